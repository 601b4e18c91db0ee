/*
 * Confirms the goods filter popup. A click closes the layer and copies each pending mTemp id and
 * name (Attion, Brand, Yunshop, Tag, Supply) into the fragment's matching screen fields, then
 * calls showTopScreenDialog and refresh. onClick does not run this body itself: it builds a join
 * point and a closure and passes them to AspectDoubleClick, which decides whether to go on into
 * onClick_aroundBody0. The join point description is built once, in the static initializer.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * describe: 商品弹框筛选对应
 */

class SaleGoodsFragment$17 implements View.OnClickListener {
  final  SaleGoodsFragment fragment;
  final  Layer layer;

  SaleGoodsFragment$17(SaleGoodsFragment fragment, Layer layer) {
    this.fragment = fragment;
    this.layer = layer;
  }
  /**
   * Filled by initJoinPoints when the class is initialized, so every click reuses the same
   * description.
   */
  private static JoinPoint.StaticPart onClickJoinPoint = null;

  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
      Factory factory = new Factory("SaleGoodsFragment.java",
              SaleGoodsFragment$17.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
              "1", "onClick", "com.landanex.aimi.module.sale.SaleGoodsFragment$17", "android.view.View", "view", "",
              "void"), 1506);
  }

  public void onClick( View view) {
    try {
        // The state array order (listener, view, join point) must match the indexes read in
        // SaleGoodsFragment$17$AjcClosure1.run.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
      Object[] state = new Object[]{this,view,joinPoint};
      // If the aspect does not proceed, the body never runs and the pending choices are not
      // applied.
      aspect.onClickListener(new SaleGoodsFragment$17$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }




  static final  void onClick_aroundBody0( SaleGoodsFragment$17 listener,  View view,  JoinPoint joinPoint) {
    listener.layer.dismiss();

    KLog.e("关注id= " + listener.fragment.mTempAttionId + " ,品牌id= " + listener.fragment.mTempBrandId + " ,云店id= " + listener.fragment.mTempYunshopId + " ,标签id= " + listener.fragment.mTempTagId + " ,来源id= " + listener.fragment.mTempSupplyId);


    // The list listeners change only the mTemp fields; these copies move them into the screen
    // fields before showTopScreenDialog and refresh are called.
    listener.fragment.screenAttionId = listener.fragment.mTempAttionId;
    listener.fragment.screenAttionName = listener.fragment.mTempAttionName;
    listener.fragment.screenBrandId = listener.fragment.mTempBrandId;
    listener.fragment.screenBrandName = listener.fragment.mTempBrandName;
    listener.fragment.screenYunshopId = listener.fragment.mTempYunshopId;
    listener.fragment.screenYunshopName = listener.fragment.mTempYunshopName;
    listener.fragment.screenTagId = listener.fragment.mTempTagId;
    listener.fragment.screenTagName = listener.fragment.mTempTagName;
    listener.fragment.screenSupplyId = listener.fragment.mTempSupplyId;
    listener.fragment.screenSupplyName = listener.fragment.mTempSupplyName;

    listener.fragment.showTopScreenDialog();
    listener.fragment.refresh();
  }

  // 不包装，直接抛出原异常
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast is erased at run time, so the original Throwable is thrown even when it is checked;
    // the RuntimeException return type lets the caller write throw rethrow(...).
    throw (T) throwable;
  }

}
