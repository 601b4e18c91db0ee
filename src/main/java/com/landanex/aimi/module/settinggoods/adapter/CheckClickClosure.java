/*
 * Packs a listener, its clicked view and the join point into the closure state, so that when the
 * click aspect proceeds it runs SpecCheckClickListener.handleClick with them.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckClickClosure extends AroundClosure {
    public CheckClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SpecCheckClickListener.handleClick((SpecCheckClickListener) state[0], (View) state[1],  (JoinPoint) state[2]);
        return null;
    }
}
