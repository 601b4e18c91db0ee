/*
 * Handles the filter drawer's reset button. onClick wraps the body in a ResetScreenClickClosure
 * and hands it to AspectDoubleClick, which decides whether it runs. The body dismisses the drawer
 * and calls the fragment's resetTopScreen, which clears every applied filter and chip and reloads
 * the list. The join-point description is built once at class load.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class ResetScreenClickListener implements View.OnClickListener {
    final PreCustomerScreenBinder binder;
    final Layer layer;

    ResetScreenClickListener(PreCustomerScreenBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * Filled once by the static initializer and shared by every click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static  void ajc$preClinit() {
        Factory factory = new Factory("PreCustomerListFragment.java", ResetScreenClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.customer.PreCustomerListFragment$7$9", "android.view.View", "view", "", "void"), 904);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Dismisses first, then resets, reaching the fragment through the binder. The drafts are not
     * cleared here; the next drawer open overwrites them from the cleared filters.
     */
    static final void onClick_aroundBody0(ResetScreenClickListener listener, View v, JoinPoint joinPoint) {
        listener.layer.dismiss();
        listener.binder.fragment.resetTopScreen();
    }

    // 点击经 AspectDoubleClick 切面处理（防重复点击）
    @Override
    public void onClick(View v) {
        try {
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // The state order must match the casts in ResetScreenClickClosure.run: listener, then
            // view, then join point.
            aspectOf.onClickListener(new ResetScreenClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows any Throwable unchanged, so onClick needs no checked exception declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
