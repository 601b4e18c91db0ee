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
  final  SaleGoodsFragment this$0;
  final  Layer val$layer;

  SaleGoodsFragment$17(SaleGoodsFragment this$0, Layer layer) {
    this.this$0 = this$0;
    this.val$layer = layer;
  }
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

  /**
   * The body is not called directly. It is wrapped in a closure and handed to the
   * AspectDoubleClick around advice, and it runs only if that advice runs the closure.
   */
  public void onClick( View view) {
    try {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
      // The order this, view, joinPoint must match the indexes the closure reads.
      Object[] state = new Object[]{this,view,joinPoint};
      aspect.onClickListener(new SaleGoodsFragment$17$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Rethrows the original throwable without wrapping, including checked ones.
      throw rethrow(throwable);
    }
  }




  /**
   * Confirms the filter. It closes the dialog and copies every pending mTemp value into the
   * applied screen fields. The copy must finish before showTopScreenDialog and refresh so both see
   * the new values.
   */
  static final  void onClick_aroundBody0( SaleGoodsFragment$17 listener,  View view,  JoinPoint joinPoint) {
    listener.val$layer.dismiss();

    KLog.e("关注id= " + listener.this$0.mTempAttionId + " ,品牌id= " + listener.this$0.mTempBrandId + " ,云店id= " + listener.this$0.mTempYunshopId + " ,标签id= " + listener.this$0.mTempTagId + " ,来源id= " + listener.this$0.mTempSupplyId);


    listener.this$0.screenAttionId = listener.this$0.mTempAttionId;
    listener.this$0.screenAttionName = listener.this$0.mTempAttionName;
    listener.this$0.screenBrandId = listener.this$0.mTempBrandId;
    listener.this$0.screenBrandName = listener.this$0.mTempBrandName;
    listener.this$0.screenYunshopId = listener.this$0.mTempYunshopId;
    listener.this$0.screenYunshopName = listener.this$0.mTempYunshopName;
    listener.this$0.screenTagId = listener.this$0.mTempTagId;
    listener.this$0.screenTagName = listener.this$0.mTempTagName;
    listener.this$0.screenSupplyId = listener.this$0.mTempSupplyId;
    listener.this$0.screenSupplyName = listener.this$0.mTempSupplyName;

    listener.this$0.showTopScreenDialog();
    listener.this$0.refresh();
  }

  // 不包装，直接抛出原异常
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

}
