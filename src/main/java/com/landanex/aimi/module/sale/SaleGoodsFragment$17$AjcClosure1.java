/*
 * Holds the state array built by SaleGoodsFragment$17.onClick for the double-click aspect. When
 * the aspect proceeds, run unpacks the listener, the view and the join point and calls
 * onClick_aroundBody0 with them.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleGoodsFragment$17$AjcClosure1 extends AroundClosure {
    public SaleGoodsFragment$17$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleGoodsFragment$17.onClick_aroundBody0((SaleGoodsFragment$17) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
