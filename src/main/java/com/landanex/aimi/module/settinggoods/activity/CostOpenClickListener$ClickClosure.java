/*
 * Carries one click's state to the double-click aspect; run unpacks the listener, the view and the
 * join point, calls CostOpenClickListener.handleClick and returns null.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CostOpenClickListener$ClickClosure extends AroundClosure {
    public CostOpenClickListener$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
         // Slot order must match the array built in CostOpenClickListener.onClick; a different
         // order fails here with a ClassCastException.
         CostOpenClickListener.handleClick((CostOpenClickListener) state[0],(View) state[1],(JoinPoint)state[2]);
return null;
    }
}
