/*
 * Wraps the saved listener, view and join point so that AspectDoubleClick's around advice can call
 * SaleOpenOrderBuyRecordActivity$2.onClickBody from inside run().
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleOpenOrderBuyRecordActivity$2$AjcClosure1 extends AroundClosure {
  public SaleOpenOrderBuyRecordActivity$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SaleOpenOrderBuyRecordActivity$2.onClickBody(((SaleOpenOrderBuyRecordActivity$2) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
    return null;
  }
}
