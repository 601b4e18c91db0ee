/*
 * Closure passed to AspectDoubleClick. When the aspect proceeds it, run calls
 * DialogUtils$52$4.onClickBody with the listener, view and join point stored in onClick.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogUtils$52$4$AjcClosure1 extends AroundClosure {
    
    public DialogUtils$52$4$AjcClosure1(Object[] paramArgs) {
        super(paramArgs);
    }

    @Override
    public Object run(Object[] paramArgs) {
        Object[] state = this.state;
        DialogUtils$52$4.onClickBody((DialogUtils$52$4) state[0],(View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
