/*
 * Carries the click listener, view and join point as closure state, so the double-click advice can
 * run the guarded click body when it proceeds, or skip it entirely.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpecCheckClickClosure extends AroundClosure {
    public SpecCheckClickClosure(Object[] args) {
        super(args);
    }

    /**
     * Unpacks state in the order onClick packed it, then runs the click body.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SpecCheckClickListener.onClickAroundBody((SpecCheckClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
