/*
 * Click listener for the tv_all_first button of the category dialog. onClick builds a join point
 * and hands a closure to AspectDoubleClick, which decides whether onClick_aroundBody0 runs. That
 * body closes the layer and commits the whole first-level category currently picked on the left,
 * with no second or third level, through DialogUtils.setTxtAndLog.
 */
package com.landanex.aimi.shared.util;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

class DialogUtils$57$2 implements View.OnClickListener {
    /**
     * Static join-point description, filled once by the static initializer before any click can
     * happen.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DialogUtils$57 binder;
    final per.goweii.anylayer.Layer layer;

    static {
        initJoinPoints();
    }

    DialogUtils$57$2(DialogUtils$57 binder, Layer layer) {
        this.binder = binder;
        this.layer = layer;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DialogUtils.java", DialogUtils$57$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.util.DialogUtils$57$2", "android.view.View", "v", "", "void"), 2535);
    }

    static final void onClick_aroundBody0(DialogUtils$57$2 clickListener, View v, JoinPoint joinPoint) {
        // The ids come from leftSelectId, so the committed category is whatever the left list last
        // selected, and rightSelectName1 supplies the title.
        clickListener.layer.dismiss();
        DialogUtils.rightSelectId1 = DialogUtils.leftSelectId;
        DialogUtils.rightSelectId2 = "";
        DialogUtils.rightSelectId3 = "";
        DialogUtils.categoryTitle = DialogUtils.rightSelectName1;
        DialogUtils.commitId = DialogUtils.rightSelectId1;
        DialogUtils.setTxtAndLog(clickListener.binder.context, clickListener.binder.tv, clickListener.binder.iv, DialogUtils.leftSelectId, DialogUtils.rightSelectId1, DialogUtils.rightSelectId2, DialogUtils.rightSelectId3, DialogUtils.commitId, DialogUtils.categoryTitle, clickListener.binder.listenter, "选中一级标题");
    }

    // The click is routed through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new DialogUtils$57$2$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable from the aspect unchanged and without declaring
            // it, since onClick cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
