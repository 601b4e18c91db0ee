/*
 * Lets the double-click advice run a property checkbox click later, by calling
 * CheckClickListener.onClickAroundBody with the saved state.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckClickClosure extends AroundClosure {
    public CheckClickClosure(Object[] states) {
        super(states);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the array built in CheckClickListener.onClick: listener,
        // view, join point.
        CheckClickListener.onClickAroundBody((CheckClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
