/*
 * Handles taps on the search header's reset control by sending each click through the
 * AspectDoubleClick aspect rather than acting at once. The onClick descriptor is built once, when
 * the class loads. Each click turns it into a join point and packs listener, view and join point
 * into a ResetClickClosure for the aspect. Only when the aspect proceeds does onClickBody run,
 * clearing the fragment's search state.
 */
package com.landanex.aimi.module.search.fragment;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class ResetClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickStaticPart = null;

    final SearchSmsTaskFragment fragment;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("SearchSmsTaskFragment.java", ResetClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.search.fragment.ResetClickListener",
                        "android.view.View", "v", "", "void"), 105);
    }

    ResetClickListener(SearchSmsTaskFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickBody(ResetClickListener listener, View v, JoinPoint point) {
        listener.fragment.initCondition();
    }

    // 点击经 AspectDoubleClick 切面处理，防止重复点击
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // Order must match the indices ResetClickClosure.run reads: 0 listener, 1 view, 2 join
            // point.
            Object[] args = {this, v, point};
            click.onClickListener(new ResetClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to T is erased;
     * the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
