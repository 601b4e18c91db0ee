/*
 * Closure whose run unpacks the state array, in the order IncomeOfMyWalletFragment$1.onClick
 * builds it (listener, view, join point), and calls that listener's click body; it returns null.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IncomeOfMyWalletFragment$1$AjcClosure1 extends AroundClosure {
    public IncomeOfMyWalletFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        IncomeOfMyWalletFragment$1.onClick_aroundBody0((IncomeOfMyWalletFragment$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
