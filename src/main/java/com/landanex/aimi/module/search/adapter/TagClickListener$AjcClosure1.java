/*
 * Closure the double-click aspect runs to carry on with a tag click: it unpacks the listener, view
 * and join point from its state and calls TagClickListener.handleClick.
 */
package com.landanex.aimi.module.search.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TagClickListener$AjcClosure1 extends AroundClosure
{
  public TagClickListener$AjcClosure1(Object[] args) { super(args); }

  public Object run(Object[] args) {
    // The state order must match the array built in TagClickListener.onClick: listener, view, join
    // point.
    Object[] state = this.state;
    TagClickListener.handleClick((TagClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
