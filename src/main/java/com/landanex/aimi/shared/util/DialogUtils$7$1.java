/*
 * Cancel-button listener for the DialogUtils$7 input dialog. onClick wraps the call in a join
 * point and a closure and passes them to AspectDoubleClick, which decides whether
 * onClick_aroundBody0 runs; that body closes the layer and then tells the binder's listenter
 * through OnCancelClick.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$7$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DialogUtils$7 binder;
    final per.goweii.anylayer.Layer layer;

    static {
        // The static part has to exist before onClick builds a join point, so it is created in the
        // static initializer.
        initJoinPoints();
    }

    DialogUtils$7$1(DialogUtils$7 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$7$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$7$1", "android.view.View", "v", "", "void"), 270);
    }

    static final void onClick_aroundBody0(DialogUtils$7$1 clickListener, View v, JoinPoint joinPoint) {
        // Dismissing first means the callback runs with the layer already closing.
        clickListener.layer.dismiss();
        clickListener.binder.listenter.OnCancelClick();
    }

    // The click is routed through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new DialogUtils$7$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
