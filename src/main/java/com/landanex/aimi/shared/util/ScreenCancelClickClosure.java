/*
 * Closure that AspectDoubleClick receives for a screen-dialog cancel click. run ignores its args
 * parameter, replays the click from the stored state through
 * ScreenCancelClick.onClick_aroundBody0, and returns null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenCancelClickClosure extends AroundClosure {

    public ScreenCancelClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenCancelClick outer = (ScreenCancelClick) state[0];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ScreenCancelClick.onClick_aroundBody0(outer, (View) state[1], joinPoint);
        return null;
    }
}
