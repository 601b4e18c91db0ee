/*
 * Click listener for the withdraw button of IncomeOfMyWalletFragment. onClick never runs the body
 * itself: it packs the listener, the view and a join point into a closure and passes it to
 * AspectDoubleClick.onClickListener. Whether and when onClick_aroundBody0 runs depends on that
 * advice. The body reads the fragment's from, mMaxReflectMoney and mChrBean fields.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IncomeOfMyWalletFragment$1 implements View.OnClickListener {
    /**
     * Static description of onClick, built once in the static initializer and reused for every
     * click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final IncomeOfMyWalletFragment fragment;

    static {
        IncomeOfMyWalletFragment$1.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IncomeOfMyWalletFragment.java", IncomeOfMyWalletFragment$1.class);
        IncomeOfMyWalletFragment$1.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.income.wallet.fragment.IncomeOfMyWalletFragment$1", "android.view.View", "v", "", "void"), 111);
    }

    IncomeOfMyWalletFragment$1(IncomeOfMyWalletFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * When from is 1, the withdraw screen opens through newInstance2 with an extra 1; otherwise it
     * opens through newInstance. Before loadData has run, it receives "" and null.
     */
    static final void onClick_aroundBody0(IncomeOfMyWalletFragment$1 listener, View view, JoinPoint point) {
        if(listener.fragment.from == 1) {
            listener.fragment.start(MyWalletReflectMoneyFragment.newInstance2(listener.fragment.mMaxReflectMoney, listener.fragment.mChrBean, 1));
        }
        else {
            listener.fragment.start(MyWalletReflectMoneyFragment.newInstance(listener.fragment.mMaxReflectMoney, listener.fragment.mChrBean));
        }
    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(IncomeOfMyWalletFragment$1.ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // Order must match the indexes read in IncomeOfMyWalletFragment$1$AjcClosure1.run.
            Object[] state = new Object[]{this, v, point};
            click.onClickListener(new IncomeOfMyWalletFragment$1$AjcClosure1(state).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
