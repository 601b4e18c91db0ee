/*
 * Runs the deferred two-level toggle: when the AspectDoubleClick aspect runs this closure, it
 * unpacks the saved listener, view and join point, calls Adapter2TwoSpecClickListener.handleClick
 * and returns null.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Adapter2TwoSpecClickClosure extends AroundClosure {
    public Adapter2TwoSpecClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Adapter2TwoSpecClickListener.handleClick((Adapter2TwoSpecClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
