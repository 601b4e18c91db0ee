/*
 * Handles a tap on the check mark of one spec row. onClick builds a join point from the static
 * part set at class load. It packs itself, the view and that join point into a closure and passes
 * the closure to the aspect's onClickListener. When the aspect proceeds, onClick_aroundBody0
 * reports the row position with flag true to the adapter's CheckChildListener and then redraws the
 * whole list.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaleGoodsSpecSelectAdapter$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final SaleGoodsSpecSelectAdapter adapter;
   final int position;

   static {
      ajc$preClinit();
   }

   SaleGoodsSpecSelectAdapter$1(SaleGoodsSpecSelectAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("SaleGoodsSpecSelectAdapter.java", SaleGoodsSpecSelectAdapter$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.adapter.SaleGoodsSpecSelectAdapter$1", "android.view.View", "v", "", "void"), 80);
   }

   static final void onClick_aroundBody0(SaleGoodsSpecSelectAdapter$1 listener, View view, JoinPoint joinPoint) {
      // The listener must update the bean's check value before the redraw below, since convert
      // draws the mark from getCheck.
      listener.adapter.mCheckChildListener.checkChild(listener.position, true);
      listener.adapter.notifyDataSetChanged();
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.onClickListener((new SaleGoodsSpecSelectAdapter$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
