/*
 * Lets AspectDoubleClick run the row click body: run ignores its arguments and forwards the stored
 * state to NotspecClickListener.onClickBody.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.stockdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotspecOnClickClosure extends AroundClosure {
    public NotspecOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must match the array order built in onClick: listener, then view, then join
        // point.
        NotspecClickListener.onClickBody((NotspecClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
