/*
 * Holds the dialog, the clicked view and the join point in its state array; run ignores its own
 * arguments and calls CommonTip2Dialog.onClickBody with that state.
 */
package com.landanex.aimi.shared.widget.dialog2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTip2DialogClosure extends AroundClosure {
    public CommonTip2DialogClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonTip2Dialog.onClickBody((CommonTip2Dialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
