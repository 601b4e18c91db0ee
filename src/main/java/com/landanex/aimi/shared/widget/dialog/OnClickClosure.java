/*
 * Carries the dialog, the clicked view and the join point in its state array. When run, it passes
 * them to CommonSelectMenuForStringTypeDialog.handleOnClick and returns null, since that handler
 * returns nothing.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonSelectMenuForStringTypeDialog.handleOnClick((CommonSelectMenuForStringTypeDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
