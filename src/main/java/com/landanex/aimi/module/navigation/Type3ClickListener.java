/*
 * Click handler for the card view of type 3 rows. It keeps the adapter and row position, and on
 * click it passes a Type3ClickClosure to AspectDoubleClick's onClickListener advice instead of
 * running the body directly. If the advice proceeds, the closure calls onClickBody, which reports
 * onSetSize(pt, 0) to the adapter's navItemClickLister. The join point describing onClick is built
 * once, in the static initializer.
 */
package com.landanex.aimi.module.navigation;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Type3ClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and set before any instance exists, so each click's join point is
     * built from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final NoShowMultiCardItemAdapter adapter;
    final int pt;

    Type3ClickListener(NoShowMultiCardItemAdapter adapter, int pt) {
        this.adapter = adapter;
        this.pt = pt;
    }

    @Override
    public void onClick(View view) {
        // The state array order (listener, view, join point) must match the casts in
        // Type3ClickClosure.run.
        try {
            // 点击交给防重复点击切面处理
            AspectDoubleClick.aspectOf().onClickListener(new Type3ClickClosure(new Object[]{
                    this, view, Factory.makeJP(clickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(Type3ClickListener listener, View view, JoinPoint joinpoint) {
        listener.adapter.navItemClickLister.onSetSize(listener.pt, 0);
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("NoShowMultiCardItemAdapter.java", Type3ClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.navigation.NoShowMultiCardItemAdapter$3", "android.view.View", "view", "", "void"), 111);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        initJoinPoint();
    }
}
