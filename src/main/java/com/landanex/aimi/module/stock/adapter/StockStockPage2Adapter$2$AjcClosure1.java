/*
 * Holds the listener, clicked view and join point, so that the double-click aspect can later run
 * the original click body through run.
 */
package com.landanex.aimi.module.stock.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//闭包
public class StockStockPage2Adapter$2$AjcClosure1 extends AroundClosure {
	public StockStockPage2Adapter$2$AjcClosure1(Object[] args) {
		super(args);
		
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The slot order must match the args array that onClick builds: listener, then view, then
		// join point.
		StockStockPage2Adapter$2.onClick_aroundBody0((StockStockPage2Adapter$2) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
