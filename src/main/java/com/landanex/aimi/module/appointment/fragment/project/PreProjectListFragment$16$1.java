/*
 * Cancel button listener for the screening dialog. onClick packs itself, the view and a join point
 * into a closure and hands it to the AspectDoubleClick advice. onClickBody, reached through the
 * closure's run, only dismisses the layer, leaving every pending and applied selection on the
 * fragment as it was.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * 取消
 */
class PreProjectListFragment$16$1 implements View.OnClickListener{
    final PreProjectListFragment$16 outer;
    /**
     * The dialog layer this button closes, passed in once from bindData.
     */
    final Layer layer;

    PreProjectListFragment$16$1(PreProjectListFragment$16 outer, Layer layer){
        this.outer = outer;
        this.layer = layer;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            PreProjectListFragment$16$1$AjcClosure1 linkClosure = new PreProjectListFragment$16$1$AjcClosure1(new Object[]{this, v, joinPoint});
            // onClickBody is reached only through the closure given to this advice call, never
            // directly from onClick.
            aspectOf.onClickListener(linkClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown unwrapped, so onClick keeps the listener
            // signature with no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClickBody(PreProjectListFragment$16$1 listener, View view, JoinPoint joinPoint){
        listener.layer.dismiss();
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        preClinit();
    }

    /**
     * Runs once at class load, so clickStaticPart is set before the first click builds a join
     * point from it.
     */
    private static void preClinit(){
        Factory factory = new Factory("PreProjectListFragment.java", PreProjectListFragment$16$1.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment$16$1", "android.view.View", "v", "", "void"), 1378);
    }
}
