/*
 * Closure run by the double-click aspect for the dialog's own buttons. It unpacks dialog, view and
 * join point from its state array and calls the dialog's onClickBody.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleGoodsListBottomDialogClickClosure extends AroundClosure {
    public SaleGoodsListBottomDialogClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleGoodsListBottomDialog.onClickBody((SaleGoodsListBottomDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
