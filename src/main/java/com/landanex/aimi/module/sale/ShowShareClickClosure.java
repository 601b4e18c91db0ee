/*
 * Holds a ShowShareClickListener, the clicked view and the join point as its state and, when run,
 * passes them to ShowShareClickListener.performClick, returning null.
 */
package com.landanex.aimi.module.sale;

import org.aspectj.runtime.internal.AroundClosure;

public class ShowShareClickClosure  extends AroundClosure {
  public ShowShareClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state=this.state;
    ShowShareClickListener.performClick((com.landanex.aimi.module.sale.ShowShareClickListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
