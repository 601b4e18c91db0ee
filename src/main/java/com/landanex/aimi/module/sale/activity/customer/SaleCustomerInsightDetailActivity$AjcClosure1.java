/*
 * AspectJ around-closure that unpacks its saved state into the activity, the clicked view and the
 * join point, then calls onClick_aroundBody0, which runs the advised onClick body.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleCustomerInsightDetailActivity$AjcClosure1 extends AroundClosure {
    public SaleCustomerInsightDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleCustomerInsightDetailActivity.onClick_aroundBody0((SaleCustomerInsightDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
