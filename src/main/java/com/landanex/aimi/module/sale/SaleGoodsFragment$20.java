/*
 * On a click, calls resetTopScreen on the fragment. onClick passes through AspectDoubleClick with
 * a join point and a closure, as SaleGoodsFragment$18 does, but this listener holds no layer. The
 * join point description is built once, in the static initializer.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * describe: 商品弹框筛选对应
 */

class SaleGoodsFragment$20 implements View.OnClickListener {
  final  SaleGoodsFragment fragment;

  SaleGoodsFragment$20(SaleGoodsFragment fragment) {
    this.fragment = fragment;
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
            SaleGoodsFragment$20.class);
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
            "onClick", "com.landanex.aimi.module.sale.SaleGoodsFragment$20", "android.view.View", "view", "",
            "void"), 1617);
  }

  public void onClick(View view) {
    try {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
      Object[] state = new Object[]{this,view,joinPoint};
      // The state order must match the indexes read in SaleGoodsFragment$20$AjcClosure1.run.
      aspect.onClickListener(new SaleGoodsFragment$20$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }




  /**
   * Only resetTopScreen runs; no popup is dismissed here, unlike SaleGoodsFragment$18.
   */
  static final  void onClick_aroundBody0( SaleGoodsFragment$20 listener,  View view,  JoinPoint joinPoint) {
    //重置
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
