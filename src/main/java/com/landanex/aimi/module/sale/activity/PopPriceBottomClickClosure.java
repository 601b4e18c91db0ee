/*
 * Carries the listener, clicked view and join point in its state array and, when run, passes them
 * in that order to PopPriceBottomClickListener.handleClick and returns null.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopPriceBottomClickClosure extends AroundClosure {
    public PopPriceBottomClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        PopPriceBottomClickListener.handleClick((PopPriceBottomClickListener) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
