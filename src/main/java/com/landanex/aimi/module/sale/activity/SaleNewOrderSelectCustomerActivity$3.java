/*
 * Click listener for the bottom strip of the customer popup, whose real effect is dismissing the
 * activity's popMenu. The static join-point descriptor is built once, when the class loads. Each
 * onClick packs this listener, the view and a fresh join point into a closure and hands it to
 * AspectDoubleClick, which runs onClickBody through that closure when it lets the click proceed.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaleNewOrderSelectCustomerActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SaleNewOrderSelectCustomerActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleNewOrderSelectCustomerActivity.java", SaleNewOrderSelectCustomerActivity$3.class);
        // Describes the execution of this class's public onClick(View), so the aspect sees each
        // click as a run of that method.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.activity.SaleNewOrderSelectCustomerActivity$3", "android.view.View", "arg0", "", "void"), 309);
    }

    SaleNewOrderSelectCustomerActivity$3(SaleNewOrderSelectCustomerActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached only through the closure's run, so the popup closes only when the aspect proceeds
     * with the click.
     */
    static final void onClickBody(SaleNewOrderSelectCustomerActivity$3 listener, View view, JoinPoint joinPoint) {
        listener.activity.popMenu.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // the click runs through the double-click guard aspect
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order must match the casts in the closure's run: listener, view, join point.
            Object[] args = {this, view, joinPoint};
            aspect.onClickListener(new SaleNewOrderSelectCustomerActivity$3$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
