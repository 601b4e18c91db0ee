/*
 * Closure over the state array that HintEditCancelClickListener.onClick creates. run ignores its
 * argument, unpacks elements 0, 1 and 2 by position, calls the cancel body and returns null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HintEditCancelClickListenerAjcClosure1 extends AroundClosure {
    public HintEditCancelClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HintEditCancelClickListener.onClick_aroundBody0((HintEditCancelClickListener) state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
