/*
 * Reset button listener for the screening dialog. A click goes through the AspectDoubleClick
 * advice by way of a join point and closure. onClickBody then dismisses the layer and calls the
 * fragment's resetTopScreen; it does not copy the pending selections the way submit does.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import per.goweii.anylayer.Layer;

/**
 * 重置
 */
class PreProjectListFragment$16$7 implements View.OnClickListener{
    final PreProjectListFragment$16 outer;
    /**
     * The dialog layer that reset closes, passed in once from bindData.
     */
    final Layer layer;

    PreProjectListFragment$16$7(PreProjectListFragment$16 outer, Layer layer){
        this.outer = outer;
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            PreProjectListFragment$16$7$AjcClosure1 linkClosure = new PreProjectListFragment$16$7$AjcClosure1(new Object[]{this, view, joinPoint});
            // onClickBody runs only when reached through this closure.
            aspectOf.onClickListener(linkClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unwrapped, so onClick keeps the listener signature.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        preClinit();
    }

    /**
     * The static initializer calls this once, so clickStaticPart exists before the first click.
     */
    private static void preClinit(){
        Factory factory = new Factory("PreProjectListFragment.java", PreProjectListFragment$16$7.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment$16$7", "android.view.View", "view", "", "void"), 1519);
    }

    static final void onClickBody(PreProjectListFragment$16$7 listener, View view, JoinPoint joinPoint){
        // Dismisses first and then resets, the same order the submit listener uses.
        listener.layer.dismiss();
        listener.outer.fragment.resetTopScreen();
    }
}
