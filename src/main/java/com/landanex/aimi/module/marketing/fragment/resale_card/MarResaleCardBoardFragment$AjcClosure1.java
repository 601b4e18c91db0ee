/*
 * Runs one click as an AspectJ around-closure: the constructor keeps the fragment, the view and
 * the join point as state, and run() passes them to handleOnClick and returns null.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarResaleCardBoardFragment$AjcClosure1 extends AroundClosure {
    public MarResaleCardBoardFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MarResaleCardBoardFragment.handleOnClick((MarResaleCardBoardFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
