/*
 * Handles the reset button of the dialog bound by DialogUtils$48. Clicks go through
 * AspectDoubleClick's around advice, with this listener, the view and a join point packed into a
 * DialogUtils$48$4$AjcClosure1. When the body runs, it closes the layer, hands the binder's
 * context, tv and iv with a fixed label to DialogUtils.setClassifyDefault, and then calls
 * OnResetClick.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$48$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DialogUtils$48 binder;
    final Layer layer;

    private static void ajc$preClinit() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$48$4.class);
        // The signature names the parameter "view", unlike the "v" used by the DialogUtils$42 and
        // DialogUtils$46 handlers.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$48$4", "android.view.View", "view", "", "void"), 1893);
    }

    DialogUtils$48$4(DialogUtils$48 outer, Layer layer) {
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
            clickAspect.onClickListener(new DialogUtils$48$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Checked exceptions from the advice leave onClick undeclared and unchanged.
            throw DialogUtils$48$4.sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClick_aroundBody0(DialogUtils$48$4 clickListener, View view, JoinPoint process) {
        clickListener.layer.dismiss();
        // setClassifyDefault gets a fixed literal here rather than the selected names, and it runs
        // before the listener is told of the reset.
        DialogUtils.setClassifyDefault(clickListener.binder.context, clickListener.binder.tv, clickListener.binder.iv, "\u7c7b\u522b");
        clickListener.binder.listenter.OnResetClick();
    }

    static {
        DialogUtils$48$4.ajc$preClinit();
    }
}
