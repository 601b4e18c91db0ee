/*
 * Closure that AspectDoubleClick receives for a confirm-dialog sure click. run ignores its args
 * parameter, unpacks the listener, view and join point stored by ConfirmSureClick.onClick, and
 * returns null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmSureClickClosure extends AroundClosure {

    public ConfirmSureClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfirmSureClick outer = (ConfirmSureClick) state[0];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ConfirmSureClick.onClick_aroundBody0(outer, (View) state[1], joinPoint);
        return null;
    }
}
