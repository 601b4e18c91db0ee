/*
 * On a click, dismisses the popup layer and calls resetTopScreen on the fragment. As in
 * SaleGoodsFragment$17, onClick hands a join point and a closure to AspectDoubleClick, and only
 * onClick_aroundBody0 does the work. Unlike SaleGoodsFragment$17, it copies no pending choices
 * into the screen fields. The join point description is built once, in the static initializer.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * describe: 商品弹框筛选对应
 */

class SaleGoodsFragment$18 implements View.OnClickListener {
  final  SaleGoodsFragment fragment;
  final  Layer layer;

  SaleGoodsFragment$18(SaleGoodsFragment fragment, Layer layer) {
    this.fragment = fragment;
    this.layer = layer;
  }
  /**
   * Set once by initJoinPoints during class initialization and reused for every click.
   */
  private static JoinPoint.StaticPart onClickJoinPoint = null;
  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
    Factory factory = new Factory("SaleGoodsFragment.java",
            SaleGoodsFragment$18.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
            "onClick", "com.landanex.aimi.module.sale.SaleGoodsFragment$18", "android.view.View", "view", "",
            "void"), 1531);
  }

  public void onClick(View view) {
    try {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
      Object[] state = new Object[]{this,view,joinPoint};
      // The state order must match the indexes read in SaleGoodsFragment$18$AjcClosure1.run; if
      // the aspect does not proceed, neither the dismiss nor the reset happens.
      aspect.onClickListener(new SaleGoodsFragment$18$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }




  static final  void onClick_aroundBody0( SaleGoodsFragment$18 listener,  View view,  JoinPoint joinPoint) {
    // The layer is dismissed before resetTopScreen runs.
    listener.layer.dismiss();
    listener.fragment.resetTopScreen();
  }

  // 不包装，直接抛出原异常
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // Throws the original Throwable unchanged; the return type only lets onClick write throw
    // rethrow(...).
    throw (T) throwable;
  }
}
