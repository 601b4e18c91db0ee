/*
 * Holds the dialog, the clicked view and the join point built in
 * SaleSelectGoodsModelDialog.onClick, and passes them to its static handleClick when the aspect
 * proceeds through run.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleSelectGoodsModelDialog.handleClick((SaleSelectGoodsModelDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
