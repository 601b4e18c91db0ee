/*
 * Around closure that carries one first-level click into AspectDoubleClick and, when run, performs
 * OneClassifyClickListener's expand or collapse.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OneClassifyClickListenerAjcClosure1 extends AroundClosure {
    public OneClassifyClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state stored at construction and ignores the args parameter. Indexes 0, 1 and
        // 2 hold the listener, the view and the join point.
        Object[] state = this.state;
        OneClassifyClickListener.onClick_aroundBody0((OneClassifyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
