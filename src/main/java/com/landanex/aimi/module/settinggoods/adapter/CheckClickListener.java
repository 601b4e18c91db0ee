/*
 * Routes a check-box click on a property row through the double-click guard before the adapter's
 * CheckChildListener is told which row was clicked. The static block builds the join-point
 * descriptor once per class. onClick packs this listener, the view and a fresh join point into a
 * CheckClickListenerClosure and hands it to AspectDoubleClick, which decides whether the closure
 * runs onClickBody.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CheckClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final SettingGoodsMorePropertyAdapter outer;
    final int position;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory;
        staticPart = (factory = new Factory("SettingGoodsMorePropertyAdapter.java",
                CheckClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.landanex.aimi.module.settinggoods.adapter.CheckClickListener", "android.view.View",
                "v", "", "void"), 44);
    }

    /**
     * The position is fixed when the row is bound, and it is the value checkChild later receives.
     */
    CheckClickListener(SettingGoodsMorePropertyAdapter adapter, int position) {
        this.outer = adapter;
        this.position = position;
    }

    /**
     * Reads mCheckChildListener at click time, so a listener set after binding still applies.
     */
    static final void onClickBody(CheckClickListener listener, View view, JoinPoint point) {
        listener.outer.mCheckChildListener.checkChild(listener.position);
    }

    @Override
    public void onClick(View view) {
        // the click runs through the double-click guard aspect
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, point};
            click.onClickListener(new CheckClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave onClick without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
