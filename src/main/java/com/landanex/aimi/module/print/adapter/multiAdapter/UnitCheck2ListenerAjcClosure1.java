/*
 * Lets the advice resume a UnitCheck2Listener tap: run ignores its args, unpacks the listener,
 * view and join point from state, calls onClick_aroundBody0 and returns null.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UnitCheck2ListenerAjcClosure1 extends AroundClosure{
    public UnitCheck2ListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        UnitCheck2Listener.onClick_aroundBody0((UnitCheck2Listener) state[0],(View) state[1],(JoinPoint) state[2]);
        return null;
    }
}
