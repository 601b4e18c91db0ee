/*
 * Wraps a click's saved listener, view and join point as an AspectJ around-closure; run unpacks
 * them in that order and calls the listener's click body, returning null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogUtils$48$5$AjcClosure1 extends AroundClosure {
    public DialogUtils$48$5$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogUtils$48$5.onClick_aroundBody0((DialogUtils$48$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
