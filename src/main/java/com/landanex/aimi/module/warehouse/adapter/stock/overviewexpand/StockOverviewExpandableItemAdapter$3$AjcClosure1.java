/*
 * Holds the saved state of one leaf-row click so the double-click aspect can run the real click
 * body later through run.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StockOverviewExpandableItemAdapter$3$AjcClosure1 extends AroundClosure { public StockOverviewExpandableItemAdapter$3$AjcClosure1(Object[] args) { super(args); }

    /**
     * run ignores its argument, unpacks the listener, view and join point in the order onClick
     * packed them, and returns null for the void body.
     */
    @Override
    public Object run(Object[] args) { Object[] state = this.state; { Object obj = null; StockOverviewExpandableItemAdapter$3.onClick_aroundBody0((StockOverviewExpandableItemAdapter$3)state[0], (View)state[1], (JoinPoint) state[2]); return obj; } }
}
