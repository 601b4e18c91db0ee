/*
 * Wraps the arguments of one click so that the double-click aspect can run the listener's body
 * later: run unpacks the listener, the view and the join point from state and passes them to
 * onClickBody.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleGoodsFragment_b$5$AjcClosure1 extends AroundClosure {
  public SaleGoodsFragment_b$5$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SaleGoodsFragment_b$5.onClickBody((SaleGoodsFragment_b$5) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
