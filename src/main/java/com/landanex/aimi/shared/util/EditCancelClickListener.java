/*
 * Cancel-button click handler for the numeric-entry dialog that NumberEditDataBinder builds.
 * onClick wraps itself, the view and an AspectJ join point in an
 * EditCancelClickListenerAjcClosure1 and hands it to the AspectDoubleClick aspect. The body is
 * reached only through that closure. It dismisses the layer and then reports cancellation to the
 * binder's listener.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class EditCancelClickListener implements View.OnClickListener {
    /**
     * Static join-point part for onClick. It is created once in the static initializer, before any
     * click can reach makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final NumberEditDataBinder binder;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", EditCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.EditCancelClickListener",
                        "android.view.View", "v", "", "void"), 345);
    }

    EditCancelClickListener(NumberEditDataBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * The layer is dismissed before OnCancelClick runs. The view and join point arguments are not
     * used.
     */
    static final void onClick_aroundBody0(EditCancelClickListener listener, View v, JoinPoint point) {
        listener.layer.dismiss();
        listener.binder.listener.OnCancelClick();
    }

    // The click body runs through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // Index order 0 = listener, 1 = view, 2 = join point; the closure's run method depends
            // on it.
            Object[] state = {this, v, point};
            click.onClickListener(new EditCancelClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Sneaky rethrow: because of erasure, a checked Throwable escapes onClick unchanged. The
     * RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
