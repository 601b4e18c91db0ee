/*
 * Closure run by the double-click aspect for the minus control. It unpacks listener, view and join
 * point by position and calls the listener's onClickBody.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleGoodsListBottomDialogSubClickClosure extends AroundClosure {
    public SaleGoodsListBottomDialogSubClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleGoodsListBottomDialogSubClickListener.onClickBody((SaleGoodsListBottomDialogSubClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
