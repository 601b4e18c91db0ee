/*
 * Holds {dialog, view, joinPoint} from TemplateTipDialog.onClick so the double-click aspect can
 * run the dialog's handleClick; the args passed to run are ignored and it returns null.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TemplateTipDialogClosure extends AroundClosure {
    public TemplateTipDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TemplateTipDialog.handleClick((TemplateTipDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
