/*
 * Closure the double-click aspect runs to carry out a click: it unpacks the fragment, view and
 * join point from its state array, in that order, and calls handleOnClick.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarBoxReportOfNewSalesFragmentOnClickClosure extends AroundClosure {
	public MarBoxReportOfNewSalesFragmentOnClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MarBoxReportOfNewSalesFragment.handleOnClick((MarBoxReportOfNewSalesFragment) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
