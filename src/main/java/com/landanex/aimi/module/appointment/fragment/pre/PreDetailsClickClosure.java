/*
 * Around closure that holds the fragment, the clicked view and the join point in its state array
 * and, when run, hands them to PreDetailsFragment.handleClick, ignoring run's own arguments and
 * returning null.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreDetailsClickClosure extends AroundClosure {
    public PreDetailsClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreDetailsFragment.handleClick((PreDetailsFragment) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
