/*
 * Around closure for the cancel listener: when the aspect proceeds it calls run, which unpacks
 * state in the order onClick stored it (listener, view, join point) and invokes onClickBody,
 * returning null because the body is void.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Stores the listener, view and join point for the aspect to proceed into onClickBody.
 */
public class DialogListCancelClickClosure extends AroundClosure {
    public DialogListCancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogListCancelClick.onClickBody((DialogListCancelClick)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
