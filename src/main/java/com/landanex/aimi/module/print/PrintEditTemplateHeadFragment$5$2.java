/*
 * Handles the cancel tap of the modify-address dialog through the same AspectDoubleClick around
 * advice that the confirm button uses. onClick wraps the call in
 * PrintEditTemplateHeadFragment$5$2$AjcClosure1, whose run calls onClick_aroundBody0. The body
 * only closes the edit dialog and hides the keyboard. It sends no request.
 */
package com.landanex.aimi.module.print;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class PrintEditTemplateHeadFragment$5$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;

    final PrintEditTemplateHeadFragment$5 binder;
    final Layer layer;

    static {
        ajc$preClinit();
    }

    PrintEditTemplateHeadFragment$5$2(PrintEditTemplateHeadFragment$5 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PrintEditTemplateHeadFragment.java", PrintEditTemplateHeadFragment$5$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.print.PrintEditTemplateHeadFragment$5$2", "android.view.View", "v", "", "void"), 298);
    }

    /**
     * Unlike confirm, this leaves the binder's lastLayer open, so the user goes back to the
     * address list with its entries unchanged.
     */
    static final void onClick_aroundBody0(PrintEditTemplateHeadFragment$5$2 listener, View view, JoinPoint joinPoint) {
        listener.layer.dismiss();
        listener.binder.fragment.hideSoftInput();
    }

    @Override
    public void onClick(View view) {
        try {
            // Each tap builds a new join point that pairs this listener with the clicked view, for
            // the advice to pass on.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            aspectDoubleClick.onClickListener(new PrintEditTemplateHeadFragment$5$2$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows whatever the around advice throws without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
