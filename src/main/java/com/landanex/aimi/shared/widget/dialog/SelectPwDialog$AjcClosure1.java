/*
 * Around-closure holding a SelectPwDialog, the tapped view and the join point, which it passes
 * back to SelectPwDialog.handleOnClick when run.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectPwDialog$AjcClosure1 extends AroundClosure {
    public SelectPwDialog$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Unpacks the state in the same order SelectPwDialog.onClick packed it.
        SelectPwDialog.handleOnClick((SelectPwDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
