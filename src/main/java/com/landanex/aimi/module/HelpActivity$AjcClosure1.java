/*
 * AspectJ closure for the double-click aspect: run unpacks its state array, in the order onClick
 * builds it (activity, view, join point), and passes it to the activity's click body.
 */
package com.landanex.aimi.module;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HelpActivity$AjcClosure1 extends AroundClosure {
    public HelpActivity$AjcClosure1(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HelpActivity.onClick_aroundBody0((HelpActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
