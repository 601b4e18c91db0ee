/*
 * Wraps one tap on a spec check mark as a closure: the state array holds the listener, the view
 * and the join point, and run unpacks them to call the click body.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleGoodsSpecSelectAdapter$1$AjcClosure1 extends AroundClosure {
   public SaleGoodsSpecSelectAdapter$1$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SaleGoodsSpecSelectAdapter$1.onClick_aroundBody0((SaleGoodsSpecSelectAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
