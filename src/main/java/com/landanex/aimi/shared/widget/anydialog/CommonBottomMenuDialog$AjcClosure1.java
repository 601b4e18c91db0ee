/*
 * Runs CommonBottomMenuDialog's click body as an AspectJ around-closure. run casts the state slots
 * back to dialog, view and join point in the order onClick stored them, calls onClick_aroundBody0
 * and returns null.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonBottomMenuDialog$AjcClosure1 extends AroundClosure {
    public CommonBottomMenuDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        com.landanex.aimi.shared.widget.anydialog.CommonBottomMenuDialog.onClick_aroundBody0((com.landanex.aimi.shared.widget.anydialog.CommonBottomMenuDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
