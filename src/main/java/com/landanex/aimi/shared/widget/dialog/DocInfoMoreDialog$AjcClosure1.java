/*
 * Holds the dialog, the clicked view and the join point in its state array and, when run, passes
 * them to DocInfoMoreDialog.onClickBody, returning null because onClick is void.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DocInfoMoreDialog$AjcClosure1 extends AroundClosure {
    public DocInfoMoreDialog$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] ajcArgs) {
        Object[] state = this.state;
        DocInfoMoreDialog.onClickBody((DocInfoMoreDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
