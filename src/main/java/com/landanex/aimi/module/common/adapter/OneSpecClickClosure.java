/*
 * Runs the deferred toggle for SetMultSpecExpandAdapter: when the AspectDoubleClick aspect runs
 * this closure, it unpacks the listener, view and join point, calls
 * OneSpecClickListener.handleClick and returns null.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OneSpecClickClosure extends AroundClosure {
    public OneSpecClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OneSpecClickListener.handleClick((OneSpecClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
