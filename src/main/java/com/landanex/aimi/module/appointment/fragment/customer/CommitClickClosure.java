/*
 * Runs the real body of the filter drawer's confirm click when the double-click aspect lets it
 * through. It unpacks the listener, view and join point that CommitClickListener.onClick stored as
 * its state.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommitClickClosure extends AroundClosure {
    public CommitClickClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommitClickListener.onClick_aroundBody0((CommitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
