/*
 * Runs CommonTip2Dialog's click body as an AspectJ around-closure. run takes dialog, view and join
 * point from the state array that onClick filled, calls onClick_aroundBody0 and returns null.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTip2Dialog$AjcClosure1 extends AroundClosure {
    public CommonTip2Dialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.landanex.aimi.shared.widget.anydialog.CommonTip2Dialog.onClick_aroundBody0((com.landanex.aimi.shared.widget.anydialog.CommonTip2Dialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
