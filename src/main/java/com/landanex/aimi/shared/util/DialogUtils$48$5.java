/*
 * Handles the confirm button of the dialog bound by DialogUtils$48. Clicks pass through
 * AspectDoubleClick's around advice via a DialogUtils$48$5$AjcClosure1. The body reads the static
 * DialogUtils.mTempId1 to mTempId3, mTempFilterId and mTempName1 to mTempName3 as they stand at
 * click time. It closes the layer, shows the joined names through setClassifyDefault, sends all
 * seven values to OnSelectOkClick and logs them with KLog at error level.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$48$5 implements View.OnClickListener {
    /**
     * Created once in the static initializer and reused by each onClick call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DialogUtils$48 binder;
    final Layer layer;

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$48$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$48$5", "android.view.View", "view", "", "void"), 1903);
    }

    DialogUtils$48$5(DialogUtils$48 outer, Layer layer) {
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
            clickAspect.onClickListener(new DialogUtils$48$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Rethrows the advice's Throwable untouched, even a checked one.
            throw DialogUtils$48$5.sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClick_aroundBody0(DialogUtils$48$5 clickListener, View view, JoinPoint process) {
        clickListener.layer.dismiss();
        // Java string concatenation writes a null name as the text "null"; names "A", "B" and ""
        // give "AB".
        String everyStr = DialogUtils.mTempName1 + DialogUtils.mTempName2 + DialogUtils.mTempName3;
        DialogUtils.setClassifyDefault(clickListener.binder.context, clickListener.binder.tv, clickListener.binder.iv, everyStr);
        // The ids are passed in the order id1, id2, id3, filter id, then the three names.
        clickListener.binder.listenter.OnSelectOkClick(DialogUtils.mTempId1, DialogUtils.mTempId2, DialogUtils.mTempId3, DialogUtils.mTempFilterId, DialogUtils.mTempName1, DialogUtils.mTempName2, DialogUtils.mTempName3);
        // Logging runs after the callback, so it is skipped if OnSelectOkClick throws.
        KLog.e("\u5206\u7c7b id1= " + DialogUtils.mTempId1 + " ,id2=" + DialogUtils.mTempId2 + " ,id3=" + DialogUtils.mTempId3 + " ,name1= " + DialogUtils.mTempName1 + " ,name2=" + DialogUtils.mTempName2 + " ,name3=" + DialogUtils.mTempName3 + " ,filter id= " + DialogUtils.mTempFilterId);
    }

    static {
        DialogUtils$48$5.ajc$preClinit();
    }
}
