/*
 * Carries the fragment, the clicked view and the join point in its state array; when the around
 * advice runs it, it passes them to the fragment's click body and returns null.
 */
package com.landanex.aimi.module.report.fragment.purchase.first;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TheReportOfPurchaseFirstFragment$AjcClosure1 extends AroundClosure {
    public TheReportOfPurchaseFirstFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        TheReportOfPurchaseFirstFragment.onClick_aroundBody0((TheReportOfPurchaseFirstFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
