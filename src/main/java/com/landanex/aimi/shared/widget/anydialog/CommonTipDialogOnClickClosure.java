/*
 * Carries the dialog, the clicked view and the join point into the AspectJ around-advice, and when
 * run passes them on to CommonTipDialog.onClickAroundBody.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTipDialogOnClickClosure extends AroundClosure {
    public CommonTipDialogOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Uses the state captured at construction, not the args passed to run.
        Object[] state = this.state;
        CommonTipDialog.onClickAroundBody((CommonTipDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
