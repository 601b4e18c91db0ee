/*
 * Wraps the click body so the around advice can run it later: run reads the listener, view and
 * join point from the stored state array and calls onClick_aroundBody0, then returns null.
 */
package com.landanex.aimi.module.common.adapter;

import org.aspectj.runtime.internal.AroundClosure;

public class SetMultSpecExpandAdapter3$1$AjcClosure1 extends AroundClosure {
 public SetMultSpecExpandAdapter3$1$AjcClosure1(Object[] args) { super(args); }
 public Object run(Object[] args) {
 Object[] state = this.state;
 SetMultSpecExpandAdapter3$1.onClick_aroundBody0((SetMultSpecExpandAdapter3$1)state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
 return null;
 }
}
