/*
 * Runs the real body of the filter drawer's cancel click when the double-click aspect lets it
 * through. Its state array holds the listener, view and join point packed by
 * CancelClickListener.onClick.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickClosure extends AroundClosure {
    public CancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CancelClickListener.onClick_aroundBody0((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
