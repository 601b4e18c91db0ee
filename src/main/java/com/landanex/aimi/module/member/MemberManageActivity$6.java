/*
 * Click listener for the area below the pop-up filter list. A click builds a join point and hands
 * the real click body, which dismisses the activity's popMenu, to the AspectDoubleClick aspect
 * wrapped in an around closure. The static join-point part it needs is created once in the static
 * initializer, before any click can arrive.
 */
package com.landanex.aimi.module.member;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关闭弹出列表的点击监听，点击经过防重复点击切面处理
 */
class MemberManageActivity$6 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final MemberManageActivity outer;

   static {
      ajc$preClinit();
   }

   MemberManageActivity$6(MemberManageActivity activity) {
      this.outer = activity;
   }

   /**
    * Holds the real click body; onClick never calls it directly, so the pop-up closes only if the
    * aspect proceeds with the closure.
    */
   static final void onClick_aroundBody0(MemberManageActivity$6 listener, View view, JoinPoint joinPoint) {
      listener.outer.popMenu.dismiss();
   }

   @Override
   public void onClick(View view) {
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
         Object[] state = new Object[]{this, view, joinPoint};
         aspect.onClickListener(new MemberManageActivity$6$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         // Rethrows whatever the advice throws, checked exceptions included, without wrapping,
         // because onClick cannot declare them.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Runs from the static block, so ajc$tjp_0 is set before the first onClick builds a join point
    * from it.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("MemberManageActivity.java", MemberManageActivity$6.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.member.MemberManageActivity$6", "android.view.View", "arg0", "", "void"), 386);
   }
}
