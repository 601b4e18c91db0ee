/*
 * Lets the double-click aspect resume a deferred click: run reads the listener, view and join
 * point from state in that order, calls performClick, and returns null since onClick returns void.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarCbcGroupGoodsSelectBelongerFragment$1$OnClickClosure extends AroundClosure {
    public MarCbcGroupGoodsSelectBelongerFragment$1$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MarCbcGroupGoodsSelectBelongerFragment$1.performClick((MarCbcGroupGoodsSelectBelongerFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
