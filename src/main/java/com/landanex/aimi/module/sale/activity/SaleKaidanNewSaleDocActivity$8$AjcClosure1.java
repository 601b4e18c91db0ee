/*
 * Around-closure that holds the listener, the clicked view and the join point in its state array
 * and, when run, passes them to SaleKaidanNewSaleDocActivity$8.onClickBody and returns null.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleKaidanNewSaleDocActivity$8$AjcClosure1 extends AroundClosure {
    public SaleKaidanNewSaleDocActivity$8$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleKaidanNewSaleDocActivity$8.onClickBody((SaleKaidanNewSaleDocActivity$8) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
