/*
 * Closure whose run unpacks the state array (listener, view, join point), as built by
 * IncomeOfMyWalletFragment$2.onClick, and calls that listener's click body; it returns null.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IncomeOfMyWalletFragment$2$AjcClosure1 extends AroundClosure {
    public IncomeOfMyWalletFragment$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IncomeOfMyWalletFragment$2.onClick_aroundBody0((IncomeOfMyWalletFragment$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
