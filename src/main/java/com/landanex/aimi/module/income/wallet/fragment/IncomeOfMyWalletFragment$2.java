/*
 * Click listener for the money-detail button of IncomeOfMyWalletFragment. onClick wraps the
 * listener, the view and a join point in a closure and hands it to
 * AspectDoubleClick.onClickListener. Whether and when onClick_aroundBody0 runs depends on that
 * advice. The body reads only the fragment's from field.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IncomeOfMyWalletFragment$2 implements View.OnClickListener {
    /**
     * Static description of onClick, built once in the static initializer and shared by all
     * clicks.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final IncomeOfMyWalletFragment fragment;

    static {
        IncomeOfMyWalletFragment$2.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IncomeOfMyWalletFragment.java", IncomeOfMyWalletFragment$2.class);
        IncomeOfMyWalletFragment$2.ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.income.wallet.fragment.IncomeOfMyWalletFragment$2", "android.view.View", "v", "", "void"), 124);
    }

    IncomeOfMyWalletFragment$2(IncomeOfMyWalletFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * A from value of 1 is carried on to the detail screen via newInstance2(1); any other value
     * opens the default detail screen.
     */
    static final void onClick_aroundBody0(IncomeOfMyWalletFragment$2 listener, View view, JoinPoint point) {
        if(listener.fragment.from == 1) {
            listener.fragment.start(MyWalletDetailWithVpFragment.newInstance2(1));
        }
        else {
            listener.fragment.start(MyWalletDetailWithVpFragment.newInstance());
        }
    }

    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(IncomeOfMyWalletFragment$2.ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // Order must match the indexes read in IncomeOfMyWalletFragment$2$AjcClosure1.run.
            Object[] state = new Object[]{this, v, point};
            click.onClickListener(new IncomeOfMyWalletFragment$2$AjcClosure1(state).linkClosureAndJoinPoint(0x11010));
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
