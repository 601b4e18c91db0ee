/*
 * Holds a SaleCustomerScreenDialog click for the AspectJ runtime. run reads the stored dialog,
 * view and join point, not its argument, and passes them to onClick_aroundBody0.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleCustomerScreenDialog$AjcClosure1 extends AroundClosure {

    public SaleCustomerScreenDialog$AjcClosure1(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaleCustomerScreenDialog.onClick_aroundBody0((SaleCustomerScreenDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;

    }
}
