/*
 * Holds the fragment, view and join point packed by onClick, and when the aspect runs it, passes
 * them to MarTreasureBoardFragment.handleClick.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MarTreasureBoardFragment.handleClick((MarTreasureBoardFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
