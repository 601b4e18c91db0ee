/*
 * Wraps one DeleteSpecificationsDialog click as an AspectJ around-closure: run unpacks the dialog,
 * view and join point saved in state and calls onClick_aroundBody0.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteSpecificationsDialog$AjcClosure1 extends AroundClosure{public DeleteSpecificationsDialog$AjcClosure1(Object[] args){super(args);}

@Override
public Object run(Object[] args) {
Object[] state = this.state;
DeleteSpecificationsDialog.onClick_aroundBody0((DeleteSpecificationsDialog) state[0],(View) state[1],(JoinPoint) state[2]); return null;}
}
