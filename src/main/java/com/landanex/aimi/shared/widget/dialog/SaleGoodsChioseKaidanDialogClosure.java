/*
 * Keeps the sheet, view and join point at indexes 0, 1 and 2, as onClick builds them, and on run
 * passes them to SaleGoodsChioseKaidanDialog.onClickBody, returning null.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleGoodsChioseKaidanDialogClosure extends AroundClosure {
    public SaleGoodsChioseKaidanDialogClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleGoodsChioseKaidanDialog.onClickBody((SaleGoodsChioseKaidanDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
