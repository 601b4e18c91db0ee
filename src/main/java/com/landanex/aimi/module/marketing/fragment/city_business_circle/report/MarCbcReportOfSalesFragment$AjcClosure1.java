/*
 * Holds the fragment, clicked view and join point captured by MarCbcReportOfSalesFragment.onClick;
 * when the double-click aspect proceeds, run unpacks them from state in that order, calls
 * onClickAround and returns null.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarCbcReportOfSalesFragment$AjcClosure1 extends AroundClosure {
    public MarCbcReportOfSalesFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MarCbcReportOfSalesFragment.onClickAround((MarCbcReportOfSalesFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
