/*
 * Holds the confirm listener, view and join point in its state array. When the double-click aspect
 * proceeds, run unpacks them and calls DialogUtils$50$5.onClickBody.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 确定
 */
public class DialogUtils$50$5$AjcClosure1 extends AroundClosure {

    public DialogUtils$50$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = getState();
        DialogUtils$50$5.onClickBody((DialogUtils$50$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
