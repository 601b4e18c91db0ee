/*
 * Wraps one pending click as an AspectJ AroundClosure: the state array holds the fragment, the
 * clicked View and the join point, and run passes them to onClick_aroundBody0 and returns null.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarBoxReportOfSalesFragment$AjcClosure1 extends AroundClosure {
  public MarBoxReportOfSalesFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    MarBoxReportOfSalesFragment.onClick_aroundBody0((MarBoxReportOfSalesFragment)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
