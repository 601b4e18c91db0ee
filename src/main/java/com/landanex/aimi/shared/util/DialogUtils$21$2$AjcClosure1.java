/*
 * Wraps one cancel click as an AspectJ around closure: run unpacks listener, view and join point
 * and invokes DialogUtils$21$2.onClick_aroundBody0.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogUtils$21$2$AjcClosure1 extends AroundClosure
{
    public DialogUtils$21$2$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        DialogUtils$21$2.onClick_aroundBody0((DialogUtils$21$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
