/*
 * Closure that AspectDoubleClick receives for a screen-dialog sure click. run ignores its args
 * parameter, casts the stored listener, view and join point, calls
 * ScreenSureClick.onClick_aroundBody0 and returns null.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenSureClickClosure extends AroundClosure {

    public ScreenSureClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ScreenSureClick outer = (ScreenSureClick) state[0];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ScreenSureClick.onClick_aroundBody0(outer, (View) state[1], joinPoint);
        return null;
    }
}
