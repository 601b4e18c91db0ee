/*
 * Lets the AspectJ double-click aspect run a click's real body later: run unpacks the listener,
 * view and join point from the state array and calls onClickBody.
 */
package com.landanex.aimi.module.search.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchFinanceFragment$1$AjcClosure1 extends AroundClosure {
    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        SearchFinanceFragment$1.onClickBody((SearchFinanceFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public SearchFinanceFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }
}
