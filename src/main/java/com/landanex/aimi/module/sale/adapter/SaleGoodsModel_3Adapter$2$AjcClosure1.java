/*
 * Wraps one subtract-button click so the double-click aspect can run it: run takes the listener,
 * view and join point from state and calls the subtract body.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleGoodsModel_3Adapter$2$AjcClosure1 extends AroundClosure {
  public SaleGoodsModel_3Adapter$2$AjcClosure1(Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = this.state;
    SaleGoodsModel_3Adapter$2.onClick_aroundBody0((SaleGoodsModel_3Adapter$2) state[0],(View) state[1],(JoinPoint) state[2]);return null;
  }
}
