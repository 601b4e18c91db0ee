/*
 * Closure holding the listener, view and join point in its state array; run ignores its argument,
 * calls onClickBody with those three values in that order and returns null.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddDialogClickListenerClosure extends AroundClosure {
    public AddDialogClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddDialogClickListener.onClickBody((AddDialogClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
