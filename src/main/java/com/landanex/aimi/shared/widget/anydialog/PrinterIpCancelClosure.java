/*
 * AspectJ closure holding the cancel listener, the view and the join point in state; run casts
 * them back and forwards them to PrinterIpCancelListener.onClickBody, returning null.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class PrinterIpCancelClosure extends AroundClosure {
    public PrinterIpCancelClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PrinterIpCancelListener.onClickBody((PrinterIpCancelListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
