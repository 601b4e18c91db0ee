/*
 * Handles the cancel button of the filter drawer. onClick wraps the real body in a
 * CancelClickClosure and hands it to the AspectDoubleClick aspect, which decides whether the body
 * runs. The body, onClick_aroundBody0, only dismisses the drawer layer. The static initializer
 * builds the join-point description once, and every click reuses it.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class CancelClickListener implements View.OnClickListener {
    final PreCustomerScreenBinder binder;
    final Layer layer;

    CancelClickListener(PreCustomerScreenBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * Reached only through CancelClickClosure.run. It dismisses without copying the drawer's draft
     * mTemp values back, so the applied filters and the list stay as they were.
     */
    static final void onClick_aroundBody0(CancelClickListener cancelClickListener, View v, JoinPoint joinPoint) {
        cancelClickListener.layer.dismiss();
    }

    // 点击经 AspectDoubleClick 切面处理（防重复点击）
    @Override
    public void onClick(View v) {
        try {
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // The state order must match the casts in CancelClickClosure.run: listener, then view,
            // then join point. aspectOf returns the aspect singleton, and linkClosureAndJoinPoint
            // lets the aspect's proceed call reach run.
            aspectOf.onClickListener(new CancelClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it. The unchecked generic
     * cast lets onClick rethrow without declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PreCustomerListFragment.java", CancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.customer.PreCustomerListFragment$7$1", "android.view.View", "v", "", "void"), 705);
    }
}
