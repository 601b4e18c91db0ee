/*
 * Holds the arguments of one StockOutboundAdapter$2 click so that the double-click aspect can run
 * the real click body when it chooses.
 */
package com.landanex.aimi.module.stock.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Auto created around closure type.
 */
@SuppressWarnings("all")
public class StockOutboundAdapter$2$AjcClosure1 extends AroundClosure {
    public StockOutboundAdapter$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the listener, the clicked View and the JoinPoint, in the order
        // StockOutboundAdapter$2.onClick packs them. The casts must follow that order.
        Object[] state = this.state;
        StockOutboundAdapter$2.onClick_aroundBody0((StockOutboundAdapter$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
