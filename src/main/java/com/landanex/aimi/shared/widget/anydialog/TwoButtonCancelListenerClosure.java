/*
 * Bridges the aspect back to TwoButtonCancelListener: run casts the stored state slots to
 * listener, view and join point, calls onClickBody and returns null.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TwoButtonCancelListenerClosure extends AroundClosure {
public  TwoButtonCancelListenerClosure(Object[]args) {
super(args);
}

@Override
public Object run(Object[] args) {
   Object[] state = this.state;
   TwoButtonCancelListener.onClickBody((TwoButtonCancelListener) state[0], (View) state[1],(JoinPoint) state[2]);
   return null;
}
}
