package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the listener, view and join point in that order. run ignores its argument and uses this
 * stored state.
 */
public class Level0ClickListenerAjcClosure1 extends AroundClosure {
    public Level0ClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        Level0ClickListener.onClickBody((Level0ClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
