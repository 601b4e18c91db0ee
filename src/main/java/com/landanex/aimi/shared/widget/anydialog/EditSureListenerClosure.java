/*
 * When the aspect proceeds, casts the three state slots back to listener, view and join point and
 * calls EditSureListener.onClickBody; returns null.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditSureListenerClosure extends AroundClosure {
public  EditSureListenerClosure(Object[]args) {
super(args);
}

@Override
public Object run(Object[] args) {
   Object[] state = this.state;
   EditSureListener.onClickBody((EditSureListener) state[0], (View) state[1],(JoinPoint) state[2]);
   return null;
}
}
