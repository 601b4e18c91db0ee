/*
 * Packs a TwoSpecClickListener, its clicked view and the join point into the closure state, so the
 * click aspect's proceed calls TwoSpecClickListener.handleClick with them.
 */
package com.landanex.aimi.module.settinggoods.expandAdapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TwoSpecClickClosure extends AroundClosure {
    public TwoSpecClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TwoSpecClickListener.handleClick((TwoSpecClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
