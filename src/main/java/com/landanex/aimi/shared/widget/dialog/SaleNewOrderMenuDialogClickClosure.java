/*
 * Holds the dialog, view and join point built in onClickBuilder and, when the aspect proceeds,
 * forwards them from its state array to SaleNewOrderMenuDialog.onClickBody; the args given to run
 * are ignored.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleNewOrderMenuDialogClickClosure extends AroundClosure {
    public SaleNewOrderMenuDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SaleNewOrderMenuDialog.onClickBody((SaleNewOrderMenuDialog) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
