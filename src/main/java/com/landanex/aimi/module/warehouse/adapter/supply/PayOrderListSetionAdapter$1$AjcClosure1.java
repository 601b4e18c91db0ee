/*
 * AspectJ around-closure for a PayOrderListSetionAdapter row tap. When the double-click aspect
 * proceeds, run unpacks the listener, view and join point from its state array and runs the click
 * body with them.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayOrderListSetionAdapter$1$AjcClosure1 extends AroundClosure {
    public PayOrderListSetionAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PayOrderListSetionAdapter$1.onClick_aroundBody0((PayOrderListSetionAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
