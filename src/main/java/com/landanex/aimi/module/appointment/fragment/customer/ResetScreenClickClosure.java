/*
 * Runs the real body of the filter drawer's reset click when the double-click aspect proceeds. It
 * casts its state back to the listener, view and join point that ResetScreenClickListener.onClick
 * packed.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetScreenClickClosure extends AroundClosure {
    public ResetScreenClickClosure(Object[] objs) {
        super(objs);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ResetScreenClickListener.onClick_aroundBody0((ResetScreenClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
