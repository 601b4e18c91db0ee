/*
 * Holds the dialog, view and join point at indexes 0, 1 and 2, and on run ignores its argument
 * array and calls SaleDocOutboundInfoDialog.onClickBody with them.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleDocOutboundInfoDialogClosure extends AroundClosure {
    public SaleDocOutboundInfoDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleDocOutboundInfoDialog.onClickBody((SaleDocOutboundInfoDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
