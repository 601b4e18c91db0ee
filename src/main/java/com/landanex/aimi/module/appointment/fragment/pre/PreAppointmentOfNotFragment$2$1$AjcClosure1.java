/*
 * Holds the listener, clicked view and join point so the double-click aspect can proceed into the
 * never-option click body of PreAppointmentOfNotFragment$2$1.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreAppointmentOfNotFragment$2$1$AjcClosure1 extends AroundClosure {
    public PreAppointmentOfNotFragment$2$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow the listener's packing order: listener, view, join point.
        PreAppointmentOfNotFragment$2$1.onClick_aroundBody0((PreAppointmentOfNotFragment$2$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
