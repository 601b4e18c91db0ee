/*
 * An AroundClosure for the PreCustKaijiNumFlowFragment$4$3 listener. It carries the listener, the
 * View and the JoinPoint in state. run unpacks them in that order and calls onClick_aroundBody0
 * once the double-click aspect proceeds, returning null.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreCustKaijiNumFlowFragment$4$3$AjcClosure1 extends AroundClosure {
    public PreCustKaijiNumFlowFragment$4$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
            public Object run(Object[] args) {
        Object[] state = this.state;
        PreCustKaijiNumFlowFragment$4$3.onClick_aroundBody0((PreCustKaijiNumFlowFragment$4$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
            }
        }
