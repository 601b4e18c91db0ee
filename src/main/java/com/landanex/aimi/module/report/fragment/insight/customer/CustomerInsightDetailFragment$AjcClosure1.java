/*
 * Holds the fragment, clicked view and join point captured for an AspectJ around advice. When the
 * advice proceeds, run passes them to the fragment's static onClick_aroundBody0 and returns null.
 */
package com.landanex.aimi.module.report.fragment.insight.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerInsightDetailFragment$AjcClosure1 extends AroundClosure{
	public CustomerInsightDetailFragment$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override public Object run(Object[] args) {
		Object[] state = this.state;
		CustomerInsightDetailFragment.onClick_aroundBody0((CustomerInsightDetailFragment)state[0],(View)state[1],(JoinPoint) state[2]);
		return null;
	}
}
