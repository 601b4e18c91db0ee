/*
 * Sure-button listener for the confirm dialog that ConfirmDialogBinder wires up. Each click is
 * wrapped in a ConfirmSureClickClosure and passed to AspectDoubleClick. Only when that closure
 * runs does onClick_aroundBody0 dismiss the layer and call OnSureClick on the binder's listenter.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class ConfirmSureClick implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ConfirmDialogBinder binder;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", ConfirmSureClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$4$2",
                        "android.view.View", "v", "", "void"), 238);
    }

    ConfirmSureClick(ConfirmDialogBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * The layer is dismissed first and the listener is called second, so OnSureClick runs after
     * the dialog has closed.
     */
    static final void onClick_aroundBody0(ConfirmSureClick click, View v, JoinPoint joinPoint) {
        click.layer.dismiss();
        click.binder.listenter.OnSureClick();
    }

    // 点击经由防重复点击切面处理
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // Index 0 is this, 1 is the view and 2 is the join point; ConfirmSureClickClosure.run
            // reads them back by these exact positions.
            Object[] args = {this, v, joinPoint};
            aspect.onClickListener(new ConfirmSureClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original Throwable, checked or not, is
        // thrown as is.
        throw (T) thrown;
    }
}
