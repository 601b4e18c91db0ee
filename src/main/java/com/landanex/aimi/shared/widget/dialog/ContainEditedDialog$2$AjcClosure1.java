/*
 * Carries the listener, the clicked view and the join point in its state array, and when run
 * passes them in that order to ContainEditedDialog$2.onClick_aroundBody0, which does the
 * confirm-button work; run always returns null.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContainEditedDialog$2$AjcClosure1 extends AroundClosure {
    public ContainEditedDialog$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContainEditedDialog$2.onClick_aroundBody0((ContainEditedDialog$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
