/*
 * Closure that AspectDoubleClick receives for a confirm-dialog cancel click. run ignores its args
 * parameter and replays the click from the state array built in ConfirmCancelClick.onClick, then
 * returns null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmCancelClickClosure extends AroundClosure {

    public ConfirmCancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConfirmCancelClick outer = (ConfirmCancelClick) state[0];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ConfirmCancelClick.onClick_aroundBody0(outer, (View) state[1], joinPoint);
        return null;
    }
}
