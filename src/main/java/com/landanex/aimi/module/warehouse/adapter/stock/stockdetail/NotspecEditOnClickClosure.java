/*
 * Lets AspectDoubleClick run the edit-icon click body: run ignores its arguments and forwards the
 * stored state to NotspecEditClickListener.onClickBody.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.stockdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotspecEditOnClickClosure extends AroundClosure {
    public NotspecEditOnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must match the array order built in onClick: listener, then view, then join
        // point.
        NotspecEditClickListener.onClickBody((NotspecEditClickListener) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
