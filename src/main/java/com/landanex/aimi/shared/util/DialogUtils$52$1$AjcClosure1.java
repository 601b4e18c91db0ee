/*
 * Holds the close listener, view and join point. When the double-click aspect proceeds, run passes
 * them to DialogUtils$52$1.onClickBody.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 关闭
 */
public class DialogUtils$52$1$AjcClosure1 extends AroundClosure {

    public DialogUtils$52$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        DialogUtils$52$1.onClickBody((DialogUtils$52$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
