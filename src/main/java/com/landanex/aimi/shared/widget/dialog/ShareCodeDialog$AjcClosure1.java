/*
 * Around-closure holding a ShareCodeDialog, the tapped view and the join point, which it forwards
 * to ShareCodeDialog.handleOnClick when run.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareCodeDialog$AjcClosure1 extends AroundClosure {
    public ShareCodeDialog$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Order of state elements follows the array built in ShareCodeDialog.onClick.
        ShareCodeDialog.handleOnClick((ShareCodeDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
