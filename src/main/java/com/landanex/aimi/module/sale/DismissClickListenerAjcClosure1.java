/*
 * Carries the listener, view and join point from DismissClickListener.onClick in its state array;
 * run calls onClick_aroundBody0 with them in that order and returns null.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissClickListenerAjcClosure1 extends AroundClosure {
    public DismissClickListenerAjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        DismissClickListener.onClick_aroundBody0((DismissClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
