/*
 * Carries one click on StockDocInboundInfoMoreDialog through the AspectDoubleClick advice. Its
 * state holds the dialog, view and join point; run passes them to onClickBody and returns null,
 * since onClick returns void.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StockDocInboundInfoMoreDialogClickClosure extends AroundClosure {
    public StockDocInboundInfoMoreDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StockDocInboundInfoMoreDialog.onClickBody((StockDocInboundInfoMoreDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
