/*
 * Handles a dialog view click bound by DialogUtils$52. onClick hands a closure to
 * AspectDoubleClick, which decides whether onClickBody runs. The body closes the layer and then
 * forwards the clicked view to the binder's viewListenter.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$52$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final Layer layer;
    final DialogUtils$52 binder;

    static {
        ajc$preClinit();
    }

    /**
     * Run once from the static initializer; onClick relies on ajc$tjp_0 being set when it builds
     * each join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$52$10.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$52$10", "android.view.View", "v", "", "void"), 2295);
    }

    DialogUtils$52$10(DialogUtils$52 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * Dismisses first, then passes the clicked view, so the callback can tell which view was
     * pressed after the dialog starts closing.
     */
    static final void onClickBody(DialogUtils$52$10 clickListener, View v, JoinPoint joinPoint) {
        clickListener.layer.dismiss();
        clickListener.binder.viewListenter.OnDialogViewClick(v);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            // 交由防重复点击切面执行
            click.onClickListener(new DialogUtils$52$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Casting to an unchecked type parameter lets checked and unchecked Throwables alike leave
     * onClick unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
