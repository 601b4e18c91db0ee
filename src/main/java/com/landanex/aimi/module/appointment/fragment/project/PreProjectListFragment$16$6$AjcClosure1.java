/*
 * Carries the submit listener's arguments into the click aspect; run unpacks the listener, view
 * and join point and calls onClickBody, returning null for its void result.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreProjectListFragment$16$6$AjcClosure1 extends AroundClosure {
    public PreProjectListFragment$16$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on the array order built in the submit listener's onClick.
        PreProjectListFragment$16$6.onClickBody((PreProjectListFragment$16$6)state[0], (View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
