/*
 * Handles a click on the category drop-down by routing it through the double-click aspect instead
 * of running the body directly. The aspect receives a proceeding join point linked to
 * AnyLayerHelp$17$1$AjcClosure1, and proceeding runs onClick_aroundBody0, which opens the pop
 * dialog with a listener that fills tvDownTitle and AnyLayerHelp.catId. The static join point part
 * is built once when the class initializes and reused for every click.
 */
package com.landanex.aimi.shared.widget.anydialog;

import android.view.View;
import android.widget.TextView;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//点击下拉分类
class AnyLayerHelp$17$1 implements View.OnClickListener {
    /**
     * Set by ajc$preClinit from the static initializer before any onClick can run.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SpinnerEditBinder binder;
    final TextView tvDownTitle;

    AnyLayerHelp$17$1(SpinnerEditBinder binder, TextView textView) {
        this.binder = binder;
        this.tvDownTitle = textView;
    }

    /**
     * Real click body; only reached through the closure, so a click the aspect does not proceed
     * with never opens the dialog.
     */
    static final void onClick_aroundBody0(AnyLayerHelp$17$1 clickListener, View v, JoinPoint joinPoint) {
        AnyLayerHelp.showPopDialog(new AnyLayerHelp$17$1$1(clickListener));
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AnyLayerHelp.java", AnyLayerHelp$17$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp$17$1", "android.view.View", "v", "", "void"), 525);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The args order must match the casts in AnyLayerHelp$17$1$AjcClosure1.run.
            aspect.onClickListener(new AnyLayerHelp$17$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
