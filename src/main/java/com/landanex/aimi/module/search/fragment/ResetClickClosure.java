/*
 * Carries the reset listener, clicked view and join point as closure state, and when run calls the
 * listener's actual click body with them.
 */
package com.landanex.aimi.module.search.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetClickClosure extends  AroundClosure { 
  public ResetClickClosure(Object[] args) {
    super(args);
  }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ResetClickListener.onClickBody((ResetClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
