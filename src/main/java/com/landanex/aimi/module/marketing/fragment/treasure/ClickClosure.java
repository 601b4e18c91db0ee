/*
 * Runs the export click body when AspectDoubleClick lets the tap through, unpacking the listener,
 * view and join point; the casts rely on the array order {listener, view, join point} built in
 * MarTreasureStatisticalClickListener.onClick.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MarTreasureStatisticalClickListener.handleClick((MarTreasureStatisticalClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
