/*
 * Wraps one click on a stock child row as a closure: the state array holds the listener, the
 * clicked view and the join point, and run unpacks them to call the click body.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleGoodsInfoStockAdapter$1$AjcClosure1 extends AroundClosure {
   public SaleGoodsInfoStockAdapter$1$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SaleGoodsInfoStockAdapter$1.onClick_aroundBody0((SaleGoodsInfoStockAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
