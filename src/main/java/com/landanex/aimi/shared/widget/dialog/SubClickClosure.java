/*
 * Holds the minus listener, view and join point and, when run, calls SubClickListener.onClickBody,
 * which refuses results below zero or below num_min.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubClickClosure extends AroundClosure {
    public SubClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SubClickListener.onClickBody((SubClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
