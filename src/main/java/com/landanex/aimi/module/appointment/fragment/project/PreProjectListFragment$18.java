/*
 * Click listener that resets the fragment's top screening through resetTopScreen, with no dialog
 * involved. onClick wraps itself, the view and a join point in a closure for the AspectDoubleClick
 * advice, and the closure's run calls onClickBody.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 重置顶部筛选
 */
class PreProjectListFragment$18 implements View.OnClickListener {
    /**
     * The fragment whose resetTopScreen a click calls.
     */
    final PreProjectListFragment fragment;

    PreProjectListFragment$18(PreProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            PreProjectListFragment$18$AjcClosure1 linkClosure = new PreProjectListFragment$18$AjcClosure1(new Object[]{this, v, joinPoint});
            // onClickBody is reached only through the closure given to this advice call.
            aspectOf.onClickListener(linkClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown as is, so onClick needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static final void onClickBody(PreProjectListFragment$18 listener, View view, JoinPoint joinPoint){
        listener.fragment.resetTopScreen();
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        preClinit();
    }

    /**
     * Runs once from the static initializer, so clickStaticPart is ready before the first click.
     */
    private static void preClinit(){
        Factory factory = new Factory("PreProjectListFragment.java", PreProjectListFragment$18.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.project.PreProjectListFragment$18", "android.view.View", "view", "", "void"), 1595);
    }
}
