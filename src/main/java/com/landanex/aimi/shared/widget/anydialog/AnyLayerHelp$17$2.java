/*
 * Handles the cancel button of the add dialog by passing the click to the double-click aspect,
 * which can proceed into onClick_aroundBody0 through AnyLayerHelp$17$2$AjcClosure1. The body
 * closes the layer and then tells binder.addListener the dialog was cancelled. The join point
 * static part is created once at class initialization and shared by all clicks.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

//取消
class AnyLayerHelp$17$2 implements View.OnClickListener {
    /**
     * Assigned in ajc$preClinit, run from the static initializer, so it is ready before the first
     * click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SpinnerEditBinder binder;
    final Layer layer;

    AnyLayerHelp$17$2(SpinnerEditBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    static final void onClick_aroundBody0(AnyLayerHelp$17$2 clickListener, View v, JoinPoint joinPoint) {
        // Dismissing first means the layer is already closed even if OnCancelClick throws.
        clickListener.layer.dismiss();
        clickListener.binder.addListener.OnCancelClick();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AnyLayerHelp.java", AnyLayerHelp$17$2.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$17$2", "android.view.View", "v", "", "void"), 550);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The closure casts args back in this exact order: listener, view, join point.
            aspect.onClickListener(new AnyLayerHelp$17$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
