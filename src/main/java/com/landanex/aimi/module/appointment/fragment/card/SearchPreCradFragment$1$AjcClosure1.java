/*
 * Runs the original reset-click body when the AspectJ advice proceeds. It unpacks the listener,
 * the clicked view and the join point, which onClick packed into the state array in that order.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchPreCradFragment$1$AjcClosure1 extends AroundClosure {
  public SearchPreCradFragment$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SearchPreCradFragment$1.onClick_aroundBody0((SearchPreCradFragment$1)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
}
}
