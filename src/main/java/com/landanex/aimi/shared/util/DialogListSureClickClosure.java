/*
 * Around closure for the confirm listener: when the aspect proceeds it calls run, which unpacks
 * the listener, view and join point in the order onClick stored them and invokes onClickBody,
 * returning null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Keeps the listener, view and join point so the aspect can proceed into onClickBody.
 */
public class DialogListSureClickClosure extends AroundClosure {
    public DialogListSureClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogListSureClick.onClickBody((DialogListSureClick)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
