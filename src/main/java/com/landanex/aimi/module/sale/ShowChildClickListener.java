/*
 * Handles a tap on a child row's root by reporting the row's group and child positions to the
 * adapter's mShowChildListener. onClick does not call it directly: it builds an AspectJ join
 * point, packs itself, the view and that join point into a ShowChildClickClosure, and hands the
 * linked closure to the AspectDoubleClick advice. performClick therefore runs only if and when
 * that advice proceeds through the closure.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowChildClickListener implements View.OnClickListener {

  /**
   * Positions captured when the row was bound; the adapter makes a new instance on each bind.
   */
  final SaleGoodsAdapter_2 adapter;
  final int groupPosition;
  final int childPosition;

  ShowChildClickListener(SaleGoodsAdapter_2 adapter, int groupPosition, int childPosition) {
    this.adapter = adapter;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }

  @Override
  public void onClick(android.view.View v) {
    try {
      org.aspectj.lang.JoinPoint joinPoint= Factory.makeJP(clickJoinPoint, this,this,v);
      AspectDoubleClick aspect=AspectDoubleClick.aspectOf();
      Object[] state=new Object[3];
      state[0]=this;
      state[1]=v;
      state[2]=joinPoint;
      ShowChildClickClosure linkClosure=new ShowChildClickClosure(state);
      aspect.onClickListener(linkClosure.linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Lets checked throwables from the advice leave onClick, whose signature declares none.
      throw sneakyThrow(thrown);
    }

  }
  static final void performClick(ShowChildClickListener me,android.view.View v,JoinPoint joinPoint){
    me.adapter.mShowChildListener.ShowChild(me.groupPosition,me.childPosition);
  }
  // rethrows the advice's throwable unchanged, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  /**
   * Set once by the static initializer when the class loads, so every join point made in onClick
   * shares it.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;
  private static void initJoinPoints() {
    Factory factory = new Factory("SaleGoodsAdapter_2.java", ShowChildClickListener.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.SaleGoodsAdapter_2$2", "android.view.View", "v", "", "void"), 204);
  }
  static {
    initJoinPoints();
  }

}
