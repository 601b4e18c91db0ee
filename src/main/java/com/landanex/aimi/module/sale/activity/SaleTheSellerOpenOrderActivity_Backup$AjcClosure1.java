package com.landanex.aimi.module.sale.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleTheSellerOpenOrderActivity_Backup$AjcClosure1 extends AroundClosure {
    public SaleTheSellerOpenOrderActivity_Backup$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks activity, view and join point in the order SaleTheSellerOpenOrderActivity_Backup
        // .onClick packs them; always returns null.
        SaleTheSellerOpenOrderActivity_Backup.onClick_aroundBody0((SaleTheSellerOpenOrderActivity_Backup) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
