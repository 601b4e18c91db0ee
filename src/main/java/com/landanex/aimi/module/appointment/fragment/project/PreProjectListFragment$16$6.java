/*
 * Submit listener for the screening dialog. A click is routed through the AspectDoubleClick advice
 * with a join point and closure, and the closure's run calls onClickBody. That body dismisses the
 * layer, logs the four pending ids and copies each pending id and name into the fragment's applied
 * screen fields. It then calls showTopScreenDialog and refresh.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * 提交
 */
class PreProjectListFragment$16$6 implements View.OnClickListener{
    final PreProjectListFragment$16 outer;
    /**
     * The dialog layer to dismiss, passed in once from bindData.
     */
    final Layer layer;

    PreProjectListFragment$16$6(PreProjectListFragment$16 outer, Layer layer){
        this.outer = outer;
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            PreProjectListFragment$16$6$AjcClosure1 linkClosure = new PreProjectListFragment$16$6$AjcClosure1(new Object[]{this, view, joinPoint});
            // onClickBody is reached only through the closure passed to this advice call.
            aspectOf.onClickListener(linkClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unwrapped, so onClick needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClickBody(PreProjectListFragment$16$6 listener, View view, JoinPoint joinPoint){
        listener.layer.dismiss();
        // Logs the pending ids through KLog; an id that a grid listener deselected was set to
        // empty and prints as nothing after its label.
        KLog.e("关注id= " + listener.outer.fragment.mTempAttionId + " ,品牌id= " + listener.outer.fragment.mTempBrandId + " ,云店id= " + listener.outer.fragment.mTempYunshopId + " ,标签id= " + listener.outer.fragment.mTempTagId);
        // In the code shown, this copy is the only place that turns the grid choices into the
        // applied filter. Names are copied along with their ids, so each pair stays matched.
        listener.outer.fragment.screenAttionId = listener.outer.fragment.mTempAttionId;
        listener.outer.fragment.screenAttionName = listener.outer.fragment.mTempAttionName;
        listener.outer.fragment.screenBrandId = listener.outer.fragment.mTempBrandId;
        listener.outer.fragment.screenBrandName = listener.outer.fragment.mTempBrandName;
        listener.outer.fragment.screenYunshopId = listener.outer.fragment.mTempYunshopId;
        listener.outer.fragment.screenYunshopName = listener.outer.fragment.mTempYunshopName;
        listener.outer.fragment.screenTagId = listener.outer.fragment.mTempTagId;
        listener.outer.fragment.screenTagName = listener.outer.fragment.mTempTagName;
        // Both calls come after the copy, so any screen field they read already holds the
        // submitted values.
        listener.outer.fragment.showTopScreenDialog();
        listener.outer.fragment.refresh();
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        preClinit();
    }

    /**
     * Runs once from the static initializer, building the join point description of public void
     * onClick(View).
     */
    private static void preClinit(){
        Factory factory = new Factory("PreProjectListFragment.java", PreProjectListFragment$16$6.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment$16$6", "android.view.View", "view", "", "void"), 1496);
    }
}
