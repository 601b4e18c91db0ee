/*
 * Holds an AspectJ around-closure for the fragment's click handling. Its run method unpacks the
 * stored state as fragment, view and join point, and calls onClick_aroundBody0 with them.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.first;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TheReportOfPurchaseFirstFragment$AjcClosure1 extends AroundClosure {
  public TheReportOfPurchaseFirstFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    TheReportOfPurchaseFirstFragment.onClick_aroundBody0((TheReportOfPurchaseFirstFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
