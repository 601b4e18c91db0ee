/*
 * Deferred body of the scan-entry click: run takes the listener, view and join point from the
 * state array, in the order ScanClickListener.onClick stores them, and calls handleClick.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanClickClosure extends AroundClosure {
    public ScanClickClosure(Object[] vals) {
        super(vals);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScanClickListener.handleClick((ScanClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
