/*
 * Holds a ShowEditClickListener, the clicked view and the join point as its state and, when run,
 * passes them to ShowEditClickListener.performClick, returning null.
 */
package com.landanex.aimi.module.sale;

import org.aspectj.runtime.internal.AroundClosure;

public class ShowEditClickClosure  extends AroundClosure {
  public ShowEditClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state=this.state;
    ShowEditClickListener.performClick((com.landanex.aimi.module.sale.ShowEditClickListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
