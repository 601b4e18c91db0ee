package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the dialog, the view and the join point in state, in that order. run ignores its argument
 * and passes these to handleClick.
 */
public class ClickClosure extends AroundClosure {
    public ClickClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        SaleSelectGoodsModelDialog saleSelectGoodsModelDialog = (SaleSelectGoodsModelDialog) objArr2[0];
        SaleSelectGoodsModelDialog.handleClick(saleSelectGoodsModelDialog, (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
