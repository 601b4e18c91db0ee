/*
 * Closure that the double-click aspect runs to perform the real cancel click: it unpacks the
 * listener, view and join point stored by DialogUtils$7$1.onClick and passes them to
 * onClick_aroundBody0.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogUtils$7$1$AjcClosure1 extends AroundClosure {
    public DialogUtils$7$1$AjcClosure1(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        DialogUtils$7$1.onClick_aroundBody0((DialogUtils$7$1) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
