/*
 * Around-advice closure for the tag click in SearchProjectAdapter$1. When the double-click aspect
 * proceeds, run reads the listener, view and join point from state in that order and calls the
 * click body. It returns null because onClick is void.
 */
package com.landanex.aimi.module.search.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchProjectAdapter$1$AjcClosure1 extends AroundClosure {
    public SearchProjectAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchProjectAdapter$1.onClick_aroundBody0((SearchProjectAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
