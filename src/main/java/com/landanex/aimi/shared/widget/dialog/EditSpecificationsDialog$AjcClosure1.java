/*
 * Holds the dialog, the clicked view and the join point in its state array and, when run, passes
 * them in that order to EditSpecificationsDialog.onClickBody, returning null because onClick is
 * void.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditSpecificationsDialog$AjcClosure1 extends AroundClosure {
    public EditSpecificationsDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ajcArgs) {
        Object[] state = this.state;
        EditSpecificationsDialog.onClickBody((EditSpecificationsDialog) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
