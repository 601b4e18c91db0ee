/*
 * Closure over the state array from EditCancelClickListener.onClick. run ignores its argument,
 * casts elements 0, 1 and 2 back to listener, view and join point, calls the click body and
 * returns null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditCancelClickListenerAjcClosure1 extends AroundClosure {
    public EditCancelClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditCancelClickListener.onClick_aroundBody0((EditCancelClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
