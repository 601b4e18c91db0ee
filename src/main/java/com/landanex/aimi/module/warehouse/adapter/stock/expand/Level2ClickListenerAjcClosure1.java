/*
 * Around closure for Level2ClickListener: run ignores its argument, casts the stored listener,
 * view and join point and calls onClickBody, returning null.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Level2ClickListenerAjcClosure1 extends AroundClosure {
    public Level2ClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Level2ClickListener.onClickBody((Level2ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
