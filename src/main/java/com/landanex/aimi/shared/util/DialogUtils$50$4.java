/*
 * Handles the reset button of the batch category dialog. onClick does no work itself: it packs
 * itself, the view and a join point into a closure and hands it to AspectDoubleClick's
 * onClickListener, which decides whether the closure runs. When it runs, onClickBody closes the
 * layer and calls OnResetClick on the binder's listener.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$50$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Builds the static join-point description once, from the static initializer at class load.
     * onClick needs it to be set before it builds each join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$50$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$50$4", "android.view.View", "view", "", "void"), 2071);
    }

    final DialogUtils$50 binder;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    DialogUtils$50$4(DialogUtils$50 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * The dialog is dismissed before the listener is told, so the reset callback runs after the
     * layer has begun closing.
     */
    static final void onClickBody(DialogUtils$50$4 _this, View view, JoinPoint joinPoint) {
        _this.layer.dismiss();
        _this.binder.listenter.OnResetClick();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            // 交由防重复点击切面执行
            click.onClickListener(new DialogUtils$50$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to an unchecked type parameter lets any Throwable, including checked ones, leave
     * onClick unchanged instead of being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
