/*
 * Handles the only button of the plain list dialog bound by DialogUtils$46. onClick sends the
 * click through AspectDoubleClick's around advice, packing this listener, the view and a join
 * point into a DialogUtils$46$1$AjcClosure1. If the advice proceeds, onClick_aroundBody0 closes
 * the layer and calls the binder's listener with no arguments.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$46$1 implements View.OnClickListener {
    /**
     * Filled once by ajc$preClinit during class initialisation and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DialogUtils$46 binder;
    final Layer layer;

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$46$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$46$1", "android.view.View", "v", "", "void"), 1736);
    }

    DialogUtils$46$1(DialogUtils$46 outer, Layer layer) {
        this.binder = outer;
        this.layer = layer;
    }

    // Routes the click through the double-click guard aspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick clickAspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The closure's state array must keep this order, listener, view, join point, because
            // its run method casts the entries by index.
            clickAspect.onClickListener(new DialogUtils$46$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // The advice may throw any Throwable; it is rethrown as is so the click fails with the
            // original exception.
            throw DialogUtils$46$1.sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClick_aroundBody0(DialogUtils$46$1 clickListener, View view, JoinPoint process) {
        // The dialog is closed before OnSureClick, so the callback runs after dismissal.
        clickListener.layer.dismiss();
        clickListener.binder.listenter.OnSureClick();
    }

    static {
        DialogUtils$46$1.ajc$preClinit();
    }
}
