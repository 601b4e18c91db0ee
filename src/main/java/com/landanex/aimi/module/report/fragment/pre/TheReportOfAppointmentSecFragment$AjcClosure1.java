/*
 * An AspectJ around-closure that carries the fragment, the clicked view and the join point; when
 * the double-click aspect proceeds, run ignores its argument, passes state slots 0, 1 and 2 to
 * handleViewClick and returns null.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TheReportOfAppointmentSecFragment$AjcClosure1 extends AroundClosure {
    public TheReportOfAppointmentSecFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TheReportOfAppointmentSecFragment.handleViewClick((TheReportOfAppointmentSecFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
