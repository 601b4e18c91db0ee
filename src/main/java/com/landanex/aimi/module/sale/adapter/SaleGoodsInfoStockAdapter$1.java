/*
 * Handles a click on a child row of the stock list by passing it through an aspect before acting.
 * onClick builds a join point from the static part made once at class load. It then packs itself,
 * the view and that join point into a closure and gives the closure to the aspect's
 * onClickListener. When the aspect proceeds the closure, onClick_aroundBody0 reports the row's
 * group and child positions to the adapter's ShowChildListener.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaleGoodsInfoStockAdapter$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final SaleGoodsInfoStockAdapter adapter;
   final int groupPosition;
   final int childPosition;

   static {
      // The static part must exist before any onClick runs, since makeJP reads ajc$tjp_0.
      ajc$preClinit();
   }

   SaleGoodsInfoStockAdapter$1(SaleGoodsInfoStockAdapter adapter, int groupPosition, int childPosition) {
      this.adapter = adapter;
      this.groupPosition = groupPosition;
      this.childPosition = childPosition;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("SaleGoodsInfoStockAdapter.java", SaleGoodsInfoStockAdapter$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.adapter.SaleGoodsInfoStockAdapter$1", "android.view.View", "v", "", "void"), 171);
   }

   static final void onClick_aroundBody0(SaleGoodsInfoStockAdapter$1 listener, View view, JoinPoint joinPoint) {
      // Needs setShowChildListener to have been called on the adapter; a null listener throws
      // NullPointerException here.
      listener.adapter.mShowChildListener.ShowChild(listener.groupPosition, listener.childPosition);
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.onClickListener((new SaleGoodsInfoStockAdapter$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
