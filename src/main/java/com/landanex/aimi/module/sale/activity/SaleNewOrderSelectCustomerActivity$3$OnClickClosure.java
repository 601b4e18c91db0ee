/*
 * Wraps a pending click as an AspectJ around-closure. run takes the stored listener, view and join
 * point out of state in that order, calls the listener's real click body, and returns null because
 * that body is void.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleNewOrderSelectCustomerActivity$3$OnClickClosure extends AroundClosure {
    public SaleNewOrderSelectCustomerActivity$3$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleNewOrderSelectCustomerActivity$3.onClickBody((SaleNewOrderSelectCustomerActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
