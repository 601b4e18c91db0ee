/*
 * Holds the listener, view and join point captured at click time, and when the around advice
 * proceeds, run unpacks them from slots 0, 1 and 2 to call onClick_aroundBody0.
 */
package com.landanex.aimi.module.member;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MemberManageActivity$6$AjcClosure1 extends AroundClosure {
   public MemberManageActivity$6$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] closureState = this.state;
      MemberManageActivity$6.onClick_aroundBody0((MemberManageActivity$6) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
      return null;
   }
}
