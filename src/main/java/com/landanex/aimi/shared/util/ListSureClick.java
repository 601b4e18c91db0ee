/*
 * Confirm button of the single-choice list dialog. A click is wrapped in a join point and passed
 * to AspectDoubleClick, which decides whether onClick_aroundBody0 runs. That body reads the pick
 * that ListDialogBinder's row clicks left in DialogUtils.mCurrentId and mCurrentName, closes the
 * layer, and passes the pick to the binder's listener. The static join-point description must
 * exist before the first click, and the static initializer sees to that.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * Confirm button of the single-choice list dialog bound by ListDialogBinder.
 */
class ListSureClick implements View.OnClickListener {
    /**
     * Join-point description of onClick, built once by ajc$preClinit and reused by every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ListDialogBinder binder;
    final Layer layer;

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", ListSureClick.class);
        // The signature strings and the number are handed unchanged to the aspect runtime's
        // Factory, and onClick relies on this having run.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$40$3", "android.view.View", "v", "", "void"), 1584);
    }

    /**
     * Keeps the binder, for its listener, and the layer, so the layer can be dismissed.
     */
    ListSureClick(ListDialogBinder outer, Layer layer) {
        this.binder = outer;
        this.layer = layer;
    }

    // Routes the click through the double-click guard aspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick clickAspect = AspectDoubleClick.aspectOf();
            // State handed to the closure: the listener, the clicked view and the join point, in
            // that order.
            Object[] state = {this, view, joinPoint};
            // onClick_aroundBody0 runs only if the double-click aspect proceeds through this
            // closure.
            clickAspect.onClickListener(new ListSureClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Rethrows whatever the aspect throws, unchanged and unwrapped; sneakyThrow never
            // returns normally.
            throw ListSureClick.sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so any Throwable, checked ones included, leaves
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }

    /**
     * Receives the listener, the view and the join point; only the listener is used.
     */
    static final void onClick_aroundBody0(ListSureClick clickListener, View view, JoinPoint process) {
        // If no row has been picked, only a toast shows and the dialog stays open.
        if (CommonUtils.isEmpty(DialogUtils.mCurrentId)) {
            ToastUtil.error("\u60a8\u8fd8\u6ca1\u9009\u62e9");
            return;
        }
        // The dialog closes before the callback runs, so a throwing listener still leaves it
        // closed.
        clickListener.layer.dismiss();
        clickListener.binder.listenter.OnSureClick(DialogUtils.mCurrentName, DialogUtils.mCurrentId);
    }

    static {
        // Runs when the class loads, so ajc$tjp_0 is set before any onClick.
        ListSureClick.ajc$preClinit();
    }
}
