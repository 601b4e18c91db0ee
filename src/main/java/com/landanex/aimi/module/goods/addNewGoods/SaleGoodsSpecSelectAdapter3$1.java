/*
 * Click listener for the check icon of a SpecLsBean row. It keeps the adapter and the row position
 * it was bound with. onClick never runs the body itself: it wraps the body in a closure and hands
 * it to the AspectDoubleClick aspect. When that closure runs, onClickBody reports the row to the
 * adapter's CheckChildListener and refreshes the list.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaleGoodsSpecSelectAdapter3$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final SaleGoodsSpecSelectAdapter3 adapter;
   final int position;

   static {
      Factory factory = new Factory("SaleGoodsSpecSelectAdapter3.java", SaleGoodsSpecSelectAdapter3$1.class);
      // Built once when the class loads, and describes the onClick(View v) execution that each
      // click's join point refers to.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.goods.addNewGoods.SaleGoodsSpecSelectAdapter3$1", "android.view.View", "v", "", "void"), 65);
   }

   SaleGoodsSpecSelectAdapter3$1(SaleGoodsSpecSelectAdapter3 adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   static final void onClickBody(SaleGoodsSpecSelectAdapter3$1 listener, View v, JoinPoint point) {
      // setCheckChildListener must have run before any tap, because the field is read without a
      // check; allcheck is always passed as true.
      listener.adapter.mCheckChildListener.checkChild(listener.position, true);
      listener.adapter.notifyDataSetChanged();
   }

   @Override
   public void onClick(View v) {
      try {
         AspectDoubleClick click = AspectDoubleClick.aspectOf();
         JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
         Object[] args = new Object[]{this, v, point};
         // The closure array order (listener, view, join point) must match the casts in the
         // closure's run.
         click.onClickListener(new SaleGoodsSpecSelectAdapter3$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
