/*
 * Closure over the array that StrEditSureClickListener.onClick creates. run ignores its argument,
 * casts elements 0 to 2 to listener, view and join point, calls the confirm body and returns null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StrEditSureClickListenerAjcClosure1 extends AroundClosure {
    public StrEditSureClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StrEditSureClickListener.onClick_aroundBody0((StrEditSureClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
