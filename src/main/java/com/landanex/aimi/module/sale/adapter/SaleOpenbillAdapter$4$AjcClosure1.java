/*
 * Runs the subtract-button click body of SaleOpenbillAdapter$4 once the around advice proceeds. It
 * reads listener, view and join point from state in the order SaleOpenbillAdapter$4.onClick packed
 * them. It ignores args and returns null for the void click.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleOpenbillAdapter$4$AjcClosure1 extends AroundClosure {
    public SaleOpenbillAdapter$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SaleOpenbillAdapter$4 listener = (SaleOpenbillAdapter$4) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        SaleOpenbillAdapter$4.onClick_aroundBody0(listener, view, joinPoint);
        return null;
    }
}
