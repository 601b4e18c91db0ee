/*
 * AroundClosure whose run, called when the click advice proceeds, unpacks the stored listener,
 * view and join point and calls Type3ClickListener.onClickBody.
 */
package com.landanex.aimi.module.navigation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Type3ClickClosure extends AroundClosure {
  public Type3ClickClosure(Object[] args){ super(args); }

  public Object run(Object[] args) {
    Object[] state = this.state;
    Type3ClickListener.onClickBody((Type3ClickListener) state[0],(View) state[1], (JoinPoint) state[2] );
    return null;
  }
}
