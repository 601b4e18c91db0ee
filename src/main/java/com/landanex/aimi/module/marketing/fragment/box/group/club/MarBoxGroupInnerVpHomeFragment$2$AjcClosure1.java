/*
 * Holds the arguments of one click (the listener, the view and the join point). When run, it calls
 * the listener's real click body with them and returns null, because that body is void.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarBoxGroupInnerVpHomeFragment$2$AjcClosure1 extends AroundClosure {
    public MarBoxGroupInnerVpHomeFragment$2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MarBoxGroupInnerVpHomeFragment$2.onClick_aroundBody0((MarBoxGroupInnerVpHomeFragment$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
