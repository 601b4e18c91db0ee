/*
 * Keeps the board fragment, clicked view and join point as AspectJ closure state; when the
 * double-click aspect proceeds, run passes them to MarBoxjfBoardFragment.onClickAround.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MarBoxjfBoardFragment.onClickAround((MarBoxjfBoardFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
