/*
 * Carries the fragment, the clicked view and the join point, in that order, so AspectDoubleClick
 * can proceed into MarVouchersBoardFragment.handleClick; run reads the stored state, not its own
 * args.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MarVouchersBoardFragment$ClickClosure extends AroundClosure {
    public MarVouchersBoardFragment$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MarVouchersBoardFragment.handleClick((MarVouchersBoardFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
