/*
 * onClick does not close the layer itself. It packs the listener, the clicked view and a join
 * point built from ajc$tjp_0 into a DialogUtils$23$2$AjcClosure1 and gives it to the
 * AspectDoubleClick advice. The closure's run then calls onClick_aroundBody0, which holds the real
 * dismiss.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * Cancel button of the menu dialog. It dismisses the layer and does not notify menuListenter.
 */
class DialogUtils$23$2 implements View.OnClickListener
{
    /**
     * Static join point part for onClick; the static initializer sets it before any instance
     * exists, so makeJP never sees it unset.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final Layer layer;
    final DialogUtils$23               binder;
    
    DialogUtils$23$2(final DialogUtils$23 binder, final Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }
    

    // 取消
    
    public void onClick(final View view) {
        try {
            AspectDoubleClick.aspectOf().onClickListener(new DialogUtils$23$2$AjcClosure1(new Object[] { this, view, Factory.makeJP(DialogUtils$23$2.ajc$tjp_0, this, this, view) }).linkClosureAndJoinPoint(69648));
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
        final Factory factory = new Factory("DialogUtils.java", DialogUtils$23$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$23$2", "android.view.View", "v", "", "void"), 766);
    }
    
    /**
     * The only action is layer.dismiss(); binder is stored but not used here.
     */
    static final void onClick_aroundBody0(final DialogUtils$23$2 clickListener, final View view, final JoinPoint joinPoint) {
        clickListener.layer.dismiss();
    }
}
