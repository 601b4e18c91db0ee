/*
 * Cancel-button click handler for the title-and-content dialog. onClick packs itself, the clicked
 * view and an AspectJ join point into a DialogSureClickListenerAjcClosure1 and passes it to the
 * AspectDoubleClick aspect. onClick never calls the body directly: the body, onClick_aroundBody0,
 * runs only through that closure. The body closes the layer and then notifies the binder's
 * listener.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogSureClickListener implements View.OnClickListener {
    /**
     * Static join-point part describing onClick's signature. The static initializer builds it
     * once, before any instance exists, so Factory.makeJP always receives a non-null part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TitleContentDataBinder binder;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", DialogSureClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogSureClickListener",
                        "android.view.View", "v", "", "void"), 93);
    }

    DialogSureClickListener(TitleContentDataBinder binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    /**
     * The layer is dismissed before OnSureClick is called. The view and join point arguments are
     * not used here.
     */
    static final void onClick_aroundBody0(DialogSureClickListener listener, View v, JoinPoint point) {
        listener.layer.dismiss();
        listener.binder.listener.OnSureClick();
    }

    // The click body runs through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // The order this, v, point must match the indices the closure's run method reads: 0, 1
            // and 2.
            Object[] state = {this, v, point};
            click.onClickListener(new DialogSureClickListenerAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Rethrows any Throwable as unchecked. The cast to T is erased at runtime, so a checked
     * exception leaves onClick without a throws clause. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
