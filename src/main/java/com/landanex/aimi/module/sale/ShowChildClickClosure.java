/*
 * Holds a ShowChildClickListener, the clicked view and the join point as its state and, when run,
 * passes them to ShowChildClickListener.performClick, returning null.
 */
package com.landanex.aimi.module.sale;

import org.aspectj.runtime.internal.AroundClosure;

public class ShowChildClickClosure  extends AroundClosure {
  public ShowChildClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state=this.state;
    ShowChildClickListener.performClick((com.landanex.aimi.module.sale.ShowChildClickListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
