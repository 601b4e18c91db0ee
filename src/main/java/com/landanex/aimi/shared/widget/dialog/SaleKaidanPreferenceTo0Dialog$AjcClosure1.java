/*
 * Wraps one click for AspectJ around advice. The state array holds the dialog, the view and the
 * join point, and run passes these three to SaleKaidanPreferenceTo0Dialog.handleClick and returns
 * null.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleKaidanPreferenceTo0Dialog$AjcClosure1 extends AroundClosure {
    public SaleKaidanPreferenceTo0Dialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleKaidanPreferenceTo0Dialog.handleClick((SaleKaidanPreferenceTo0Dialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
