/*
 * Wraps a SelectPersonPicActivity click so the double-click aspect can run it later. The state
 * array holds the activity, the view and the join point, and run passes them to
 * onClick_aroundBody0.
 */
package com.landanex.aimi.module.user.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectPersonPicActivity$AjcClosure1 extends AroundClosure {
  public SelectPersonPicActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SelectPersonPicActivity.onClick_aroundBody0((SelectPersonPicActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
