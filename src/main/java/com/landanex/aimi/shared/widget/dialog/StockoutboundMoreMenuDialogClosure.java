package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StockoutboundMoreMenuDialogClosure extends AroundClosure {
    public StockoutboundMoreMenuDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state is {dialog, view, joinPoint} in the order built by
        // StockoutboundMoreMenuDialog.onClick.
        Object[] state = this.state;
        StockoutboundMoreMenuDialog.handleClick((StockoutboundMoreMenuDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
