/*
 * Handles the third level button in the pop layer, sending the click through the double-click
 * aspect, which may proceed into onClick_aroundBody0 via AnyLayerHelp$18$3$AjcClosure1. The body
 * closes the layer and reports a fixed id and title to binder.listener, as the first and second
 * buttons do with theirs. A single static join point part, built at class initialization, serves
 * all clicks.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

//三级分类
class AnyLayerHelp$18$3 implements View.OnClickListener {
    /**
     * Set once by ajc$preClinit from the static initializer, so onClick never sees it unassigned.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final PopBinder binder;
    final Layer layer;

    AnyLayerHelp$18$3(PopBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    static final void onClick_aroundBody0(AnyLayerHelp$18$3 clickListener, View v, JoinPoint joinPoint) {
        clickListener.layer.dismiss();
        // Always id "3" with its title; the layer is closed before the listener runs.
        clickListener.binder.listener.OnSureClick("3", "三级分类");
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AnyLayerHelp.java", AnyLayerHelp$18$3.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$18$3", "android.view.View", "v", "", "void"), 634);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The closure casts args back as listener, view, join point, so this order must stay.
            aspect.onClickListener(new AnyLayerHelp$18$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
