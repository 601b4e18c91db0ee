/*
 * Keeps the dialog, the view and the join point in state; run ignores its arguments and replays
 * CommonTipDialog.onClickBody with that state.
 */
package com.landanex.aimi.shared.widget.dialog2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTipDialogClosure extends AroundClosure {
    public CommonTipDialogClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonTipDialog.onClickBody((CommonTipDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
