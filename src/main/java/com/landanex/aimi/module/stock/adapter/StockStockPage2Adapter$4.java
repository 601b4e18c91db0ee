/*
 * Click listener for a child row's edit button, which reports menu index 1 with the row's
 * positions through the adapter's ShowChildMenuListener. onClick only builds an AspectJ join point
 * and closure and hands them to the double-click aspect. That aspect decides whether
 * onClick_aroundBody0 runs. The join point's static part is created once, when the class loads.
 */
package com.landanex.aimi.module.stock.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StockStockPage2Adapter$4 implements View.OnClickListener {
	final StockStockPage2Adapter adapter;
	private static JoinPoint.StaticPart onClickStaticPart;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("StockStockPage2Adapter.java", StockStockPage2Adapter$4.class);
		onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.stock.adapter.StockStockPage2Adapter$4", "android.view.View", "v", "", "void"), 209);
	}

	StockStockPage2Adapter$4(StockStockPage2Adapter adapter, int groupPosition, int childPosition) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}

	@Override
	public void onClick(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(StockStockPage2Adapter$4.onClickStaticPart, this, this, view);
			Object[] args = {this, view, joinPoint};
			AspectDoubleClick.aspectOf().onClickListener(new StockStockPage2Adapter$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable unused) {
			// Passes on any Throwable from the aspect unchanged, checked or not, because onClick
			// cannot declare it.
			throw rethrow(unused);
		}
	}

	// 原点击逻辑,由防重复点击切面回调执行
	static final void onClick_aroundBody0(StockStockPage2Adapter$4 listener, View view, JoinPoint joinPoint) {
		// Index 1 marks the edit button; multi-select uses 0 and share uses 2.
		listener.adapter.mShowChildMenuListener.ShowChildMenu(1, listener.groupPosition, listener.childPosition);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	final int groupPosition;
	final int childPosition;
}
