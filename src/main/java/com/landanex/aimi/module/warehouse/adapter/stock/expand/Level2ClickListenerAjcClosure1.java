package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point in that order. run ignores its argument and uses this
 * stored state.
 */
public class Level2ClickListenerAjcClosure1 extends AroundClosure {
    public Level2ClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Level2ClickListener.onClickBody((Level2ClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
