/*
 * Unpacks the state array made in DismissListener.onClick and runs onClickBody with it when the
 * aspect proceeds; run ignores its args and returns null.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissListenerClosure extends AroundClosure {
public  DismissListenerClosure(Object[]args) {
super(args);
}

@Override
public Object run(Object[] args) {
   Object[] state = this.state;
   DismissListener.onClickBody((DismissListener) state[0], (View) state[1],(JoinPoint) state[2]);
   return null;
}
}
