/*
 * Handles the confirm button of the single-select list dialog. Clicks pass through
 * AspectDoubleClick's around advice by way of a DialogUtils$42$3$AjcClosure1 holding this
 * listener, the view and a join point. The body reads the static DialogUtils.mId and mPosition,
 * which the item-click listener in DialogUtils$42.bindData writes. It then either shows the error
 * toast or closes the layer and reports the picked position.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$42$3 implements View.OnClickListener {
    /**
     * Built once in the static initializer; onClick reads it for each join point, so it must be
     * set before the first click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DialogUtils$42 binder;
    final Layer layer;

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$42$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$42$3", "android.view.View", "v", "", "void"), 1656);
    }

    DialogUtils$42$3(DialogUtils$42 outer, Layer layer) {
        this.binder = outer;
        this.layer = layer;
    }

    // Routes the click through the double-click guard aspect.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick clickAspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, joinPoint};
            clickAspect.onClickListener(new DialogUtils$42$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Rethrows whatever the advice throws, checked exceptions included, without wrapping
            // it.
            throw DialogUtils$42$3.sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast is erased and never fails, so the same throwable object propagates out
        // of onClick.
        throw (T) throwable;
    }

    static final void onClick_aroundBody0(DialogUtils$42$3 clickListener, View view, JoinPoint process) {
        // An empty static mId means no row was picked; the toast message is shown and the dialog
        // stays open.
        if (CommonUtils.isEmpty(DialogUtils.mId)) {
            ToastUtil.error(clickListener.binder.toast);
            return;
        }
        // After the check, the dialog is closed first and OnSureClick then gets the position from
        // the last item click, for example 2 if the third row was tapped last.
        clickListener.layer.dismiss();
        clickListener.binder.listenter.OnSureClick(DialogUtils.mPosition);
    }

    static {
        DialogUtils$42$3.ajc$preClinit();
    }
}
