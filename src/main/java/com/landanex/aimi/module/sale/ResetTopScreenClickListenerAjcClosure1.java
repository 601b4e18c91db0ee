/*
 * Carries the listener, view and join point from ResetTopScreenClickListener.onClick in its state
 * array; run calls onClick_aroundBody0 with them in that order and always returns null.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetTopScreenClickListenerAjcClosure1 extends AroundClosure {
    public ResetTopScreenClickListenerAjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        ResetTopScreenClickListener.onClick_aroundBody0((ResetTopScreenClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
