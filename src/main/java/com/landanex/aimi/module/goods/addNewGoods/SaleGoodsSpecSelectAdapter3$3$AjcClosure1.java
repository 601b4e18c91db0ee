/*
 * Holds the third check-icon listener's state array so that run calls
 * SaleGoodsSpecSelectAdapter3$3.onClickBody with the listener, view and join point, then returns
 * null.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleGoodsSpecSelectAdapter3$3$AjcClosure1 extends AroundClosure {
	public SaleGoodsSpecSelectAdapter3$3$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		SaleGoodsSpecSelectAdapter3$3.onClickBody((SaleGoodsSpecSelectAdapter3$3)state[0],(View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
