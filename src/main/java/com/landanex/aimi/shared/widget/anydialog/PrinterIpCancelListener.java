/*
 * Turns a tap on the printer IP layer's cancel button into a call of AspectDoubleClick's
 * onClickListener advice, passing a PrinterIpCancelClosure that carries this listener, the tapped
 * view and a join point. The binder and layer fields give onClickBody both the layer to dismiss
 * and, through binder.listener, the callback to notify.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

//取消
class PrinterIpCancelListener implements View.OnClickListener {
    /**
     * Set once by the static initializer below, before any onClick can read it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Kept for its listener field, which onClickBody reads after dismissing.
     */
    final PrinterIpBinder binder;
    /**
     * The layer bound by PrinterIpBinder; onClickBody closes it.
     */
    final Layer layer;

    PrinterIpCancelListener(PrinterIpBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * Click body for cancel. It dismisses the layer before telling the listener. It runs only if
     * the double-click aspect proceeds with the closure built in onClick.
     */
    static final void onClickBody(PrinterIpCancelListener clickListener, View v, JoinPoint joinPoint) {
        clickListener.layer.dismiss();
        clickListener.binder.listener.OnCancelClick();
    }

    static {
        ajc$preClinit();
    }

    /**
     * Describes the intercepted click method by kind, owner type, parameter and return type; every
     * join point made in onClick is built from this one static part.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AnyLayerHelp.java", PrinterIpCancelListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$14$2", "android.view.View", "v", "", "void"), 494);
    }

    @Override
    public void onClick(View v) {
        try {
            // Each click builds a fresh join point from the static part. The body is never called
            // directly here.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The args follow the parameter order of onClickBody: listener, view, join point.
            aspect.onClickListener(new PrinterIpCancelClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass through unchanged.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is neither converted nor
        // wrapped; the declared RuntimeException is never returned and only lets onClick write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
