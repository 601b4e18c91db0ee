/*
 * Closure that AspectDoubleClick receives for a list-dialog cancel click. run ignores its args
 * parameter, takes the listener, view and join point from state, calls
 * ListCancelClick.onClick_aroundBody0 and returns null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListCancelClickClosure extends AroundClosure {

    public ListCancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ListCancelClick outer = (ListCancelClick) state[0];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ListCancelClick.onClick_aroundBody0(outer, (View) state[1], joinPoint);
        return null;
    }
}
