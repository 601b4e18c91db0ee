/*
 * Wraps the edit-button click body of DialogUtils$34$3 as an AspectJ around closure, so the body
 * runs only if the double-click advice proceeds.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogUtils$34$3$AjcClosure1 extends AroundClosure {
    public DialogUtils$34$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots follow the array built in DialogUtils$34$3.onClick, which are the
        // listener, the clicked view and the join point.
        DialogUtils$34$3.onClickBody((DialogUtils$34$3)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
