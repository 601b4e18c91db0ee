/*
 * Handles the cancel button bound by DialogUtils$3. onClick packs itself, the view and a new join
 * point into a DialogUtils$3$1$AjcClosure1 and hands it to the AspectDoubleClick advice. The body
 * in onClick_aroundBody0 runs when that closure's run is called.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$3$1 implements View.OnClickListener
{
    /**
     * Static join point part for onClick, filled by the static initializer and shared by every
     * click's makeJP call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final Layer                layer;
    final DialogUtils$3        binder;
    
    DialogUtils$3$1(final DialogUtils$3 binder, final Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }
    

    // 取消
    
    public void onClick(final View view) {
        try {
            AspectDoubleClick.aspectOf().onClickListener(new DialogUtils$3$1$AjcClosure1(new Object[] { this, view, Factory.makeJP(DialogUtils$3$1.ajc$tjp_0, this, this, view) }).linkClosureAndJoinPoint(69648));
        } catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        final Factory factory = new Factory("DialogUtils.java", DialogUtils$3$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$3$1", "android.view.View", "v", "", "void"), 176);
    }
    
    /**
     * Unlike the cancel buttons of the menu dialogs, this one notifies: it dismisses the layer,
     * then calls OnCancelClick on binder.listenter. A null listenter throws NullPointerException
     * after the layer is already closed.
     */
    static final void onClick_aroundBody0(final DialogUtils$3$1 clickListener, final View view, final JoinPoint joinPoint) {
        clickListener.layer.dismiss();
        clickListener.binder.listenter.OnCancelClick();
    }
}
