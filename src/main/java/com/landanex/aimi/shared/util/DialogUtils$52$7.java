/*
 * Click listener whose onClick does not do the work itself. It hands AspectDoubleClick a closure,
 * and when the aspect proceeds that closure, onClickBody dismisses the layer and passes the view
 * to outer.viewListenter. The static join-point description is built once, when the class loads.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$52$7 implements View.OnClickListener {

    /**
     * One instance is shared by every listener of this class. The static initializer sets it
     * before any constructor can run.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$52$7.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$52$7", "android.view.View", "v","", "void"), 2252);
    }

    final Layer layer;
    final DialogUtils$52 outer;


    DialogUtils$52$7(DialogUtils$52 outer, Layer layer) {
        this.outer = outer;
        this.layer = layer;
    }

    /**
     * The layer is dismissed before viewListenter is notified, so the callback runs after
     * dismiss() has been called. jp is not used.
     */
    static final void onClickBody(DialogUtils$52$7 clickListener, View view, JoinPoint jp) {
        clickListener.layer.dismiss();
        //view点击
        clickListener.outer.viewListenter.OnDialogViewClick(view);
    }

    @Override
    public void onClick(View view) {
        try {
            // A new join point is made for each click, with this listener as both this and target,
            // and the clicked view as the only argument.
            JoinPoint makeJP = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // The order must match the casts in the closure's run: listener at index 0, view at 1,
            // join point at 2.
            Object[] state = {this, view, makeJP};
            aspectOf.onClickListener(new DialogUtils$52$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the aspect or the body leaves onClick unchanged, including
            // checked ones that onClick cannot declare.
            throw rethrow(th);
        }
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
