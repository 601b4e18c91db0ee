/*
 * Carries the listener, view and join point into the double-click aspect; when the aspect
 * proceeds, run ignores its arguments and calls CheckClickListener.onClickBody with the three
 * stored values.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckClickListenerClosure extends AroundClosure {

    public CheckClickListenerClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckClickListener.onClickBody(((CheckClickListener) state[0]), (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
