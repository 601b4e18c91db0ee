/*
 * Holds the dialog, view and join point at indexes 0, 1 and 2, matching the array built in
 * onClick, and passes them to SaleDocWaitOutboundInfoDialog.onClickBody when run.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleDocWaitOutboundInfoDialogClosure extends AroundClosure {
    public SaleDocWaitOutboundInfoDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleDocWaitOutboundInfoDialog.onClickBody((SaleDocWaitOutboundInfoDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
