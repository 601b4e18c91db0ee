/*
 * Handles clicks on the bottom area of the fragment's popup menu by closing the popup, with each
 * click routed through the AspectDoubleClick aspect first. onClick packs itself, the view and a
 * join point into a closure and hands it to the aspect, which decides whether onClickBody runs.
 * The static part of the join point is built once, when the class loads.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaleGoodsFragment_b$5 implements View.OnClickListener {
  final SaleGoodsFragment_b fragment;

  SaleGoodsFragment_b$5(SaleGoodsFragment_b fragment) {
    this.fragment = fragment;
  }

  private static JoinPoint.StaticPart joinPointStaticPart = null;

  /**
   * Holds the actual click action; reaching it only through the closure is what lets the aspect
   * skip it.
   */
  static final void onClickBody(SaleGoodsFragment_b$5 listener, View view, JoinPoint joinPoint) {
      listener.fragment.popMenu.dismiss();
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(SaleGoodsFragment_b$5.joinPointStaticPart, this, this, v);
      AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
      Object[] state = new Object[] {this, v, joinPoint};
      // the aspect debounces repeated clicks before running onClickBody
      aspectDoubleClick.onClickListener(new SaleGoodsFragment_b$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // rethrows any throwable unchecked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The generic cast lets checked throwables from the aspect leave onClick, which declares none.
    throw (T) thrown;
  }

  /**
   * Must run before any click, because makeJP reads joinPointStaticPart; the static initializer
   * below guarantees that order.
   */
  private static void preClinit() {
    Factory factory = new Factory("SaleGoodsFragment_b.java", SaleGoodsFragment_b$5.class);
    joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleGoodsFragment_b$5", "android.view.View", "arg0", "", "void"), 330);
  }

  static {
    preClinit();
  }

}
