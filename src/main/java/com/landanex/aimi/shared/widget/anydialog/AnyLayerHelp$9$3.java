/*
 * Handles a click only by dismissing the held Layer; unlike index 0 and 1, no menu callback is
 * made. onClick still sends the click through AspectDoubleClick. It builds a join point from the
 * static part set up at class load, wraps it with this and the view in an AjcClosure1, and passes
 * the linked closure to the advice. The dismiss happens only if the advice proceeds.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class AnyLayerHelp$9$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final Layer layer;
    final PayBinder binder;

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            aspectDoubleClick.onClickListener(new AnyLayerHelp$9$3$AjcClosure1(new Object[]{this, v, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Checked throwables from the advice pass out unchanged through rethrow.
            throw rethrow(th);
        }
    }

    AnyLayerHelp$9$3(PayBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AnyLayerHelp.java", AnyLayerHelp$9$3.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$9$3", "android.view.View", "v", "", "void"), 349);
    }

    static final void onClick_aroundBody0(AnyLayerHelp$9$3 clickListener, View view, JoinPoint joinPoint) {
        clickListener.layer.dismiss();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
