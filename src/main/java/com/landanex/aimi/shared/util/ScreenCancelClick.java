/*
 * Cancel-button listener for the screen-select dialog that ScreenSelectBinder builds. A click goes
 * to AspectDoubleClick wrapped in a ScreenCancelClickClosure. When the closure runs, the layer is
 * dismissed.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class ScreenCancelClick implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ScreenSelectBinder binder;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", ScreenCancelClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$38$2",
                        "android.view.View", "v", "", "void"), 1491);
    }

    ScreenCancelClick(ScreenSelectBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * Unlike the confirm and list cancel handlers, this one only dismisses. The binder's listenter
     * is never called, so the caller gets no callback on cancel.
     */
    static final void onClick_aroundBody0(ScreenCancelClick click, View v, JoinPoint joinPoint) {
        click.layer.dismiss();
    }

    // 点击经由防重复点击切面处理
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // Index 0 is this, 1 is the view and 2 is the join point, matching the casts in
            // ScreenCancelClickClosure.run.
            Object[] args = {this, v, joinPoint};
            aspect.onClickListener(new ScreenCancelClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught Throwable leaves as the same object, including
        // checked exceptions.
        throw (T) thrown;
    }
}
