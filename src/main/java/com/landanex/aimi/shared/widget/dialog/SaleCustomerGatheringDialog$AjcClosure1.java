/*
 * Wraps a SaleCustomerGatheringDialog click for the AspectJ runtime. The constructor keeps dialog,
 * view and join point as closure state, and run passes those three stored values to
 * onClick_aroundBody0, ignoring its own argument.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleCustomerGatheringDialog$AjcClosure1 extends AroundClosure {

    public SaleCustomerGatheringDialog$AjcClosure1(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleCustomerGatheringDialog.onClick_aroundBody0((SaleCustomerGatheringDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;

    }
}
