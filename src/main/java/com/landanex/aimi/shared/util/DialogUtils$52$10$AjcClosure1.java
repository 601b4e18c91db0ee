/*
 * Holds the listener, clicked view and join point. When the double-click aspect proceeds, run
 * passes them to DialogUtils$52$10.onClickBody.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * OnDialogViewClick
 */
public class DialogUtils$52$10$AjcClosure1 extends AroundClosure {

    public DialogUtils$52$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        DialogUtils$52$10.onClickBody((DialogUtils$52$10) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
