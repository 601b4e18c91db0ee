/*
 * Holds a ShowMultiSelectClickListener, the clicked view and the join point as its state and, when
 * run, passes them to ShowMultiSelectClickListener.performClick, returning null.
 */
package com.landanex.aimi.module.sale;

import org.aspectj.runtime.internal.AroundClosure;

public class ShowMultiSelectClickClosure  extends AroundClosure {
  public ShowMultiSelectClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state=this.state;
    ShowMultiSelectClickListener.performClick((com.landanex.aimi.module.sale.ShowMultiSelectClickListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}
