/*
 * Runs the real body of the chip bar's reset click when the double-click aspect proceeds. It
 * unpacks the listener, view and join point stored by ResetTopScreenClickListener.onClick.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetTopScreenClickClosure extends AroundClosure {
    public ResetTopScreenClickClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ResetTopScreenClickListener.onClick_aroundBody0((ResetTopScreenClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
