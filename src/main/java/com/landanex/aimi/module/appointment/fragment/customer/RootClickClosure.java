/*
 * Passes a root click into the aspect: run unpacks the listener, view and join point stored in
 * state and calls the click body; it returns null because the click returns nothing.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RootClickClosure extends AroundClosure {
    public RootClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RootClickListener.onClick_aroundBody0((RootClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
