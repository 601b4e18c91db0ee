/*
 * Holds the arguments of an intercepted StockPurchaseFragment click; run calls onClick_aroundBody0
 * with the fragment, clicked view and join point kept in state, then returns null.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StockPurchaseFragment$AjcClosure1 extends AroundClosure {
  public StockPurchaseFragment$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StockPurchaseFragment.onClick_aroundBody0((StockPurchaseFragment)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
