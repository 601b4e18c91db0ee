/*
 * Around-closure that carries a SelectAccountDialog, the tapped view and the click join point, and
 * replays them into SelectAccountDialog.handleOnClick when the aspect runs it.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectAccountDialog$AjcClosure1 extends AroundClosure {
    public SelectAccountDialog$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The indexes must match the order of the array built in SelectAccountDialog.onClick:
        // dialog, view, join point.
        SelectAccountDialog.handleOnClick((SelectAccountDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
