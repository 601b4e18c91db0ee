/*
 * Wraps one No-button click of ContainSingleLineEtDialog$1 as an AspectJ around-closure. run
 * unpacks the listener, view and join point saved in state and calls onClick_aroundBody0.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContainSingleLineEtDialog$1$AjcClosure1 extends AroundClosure{public ContainSingleLineEtDialog$1$AjcClosure1(Object[] args){super(args);}

@Override
public Object run(Object[] args) {
Object[] state = this.state;
ContainSingleLineEtDialog$1.onClick_aroundBody0((ContainSingleLineEtDialog$1) state[0],(View) state[1],(JoinPoint) state[2]); return null;}
}
