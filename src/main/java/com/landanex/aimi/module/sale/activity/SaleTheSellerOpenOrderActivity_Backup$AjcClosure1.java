/*
 * Runs the click body of SaleTheSellerOpenOrderActivity_Backup when the AspectJ around advice lets
 * the call proceed.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs the click body with the activity, view and join point kept in state by
 * onClick, in that order.
 */
public class SaleTheSellerOpenOrderActivity_Backup$AjcClosure1 extends AroundClosure {
    public SaleTheSellerOpenOrderActivity_Backup$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Ignores its args parameter and reads this.state instead. The three slots must hold the
     * activity, the view and the join point, or the casts fail. It returns null because the body
     * returns nothing.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleTheSellerOpenOrderActivity_Backup.onClick_aroundBody0((SaleTheSellerOpenOrderActivity_Backup) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
