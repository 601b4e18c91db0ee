/*
 * Carries the fragment, the clicked view and the join point in its state array. When the
 * double-click aspect proceeds, run passes them to CustomerInsightPortraitFragment.onClickBody and
 * returns null.
 */
package com.landanex.aimi.module.report.fragment.insight.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//aop切面
public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerInsightPortraitFragment.onClickBody((CustomerInsightPortraitFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
