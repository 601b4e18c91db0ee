/*
 * Click listener for yunshop tag chips that routes each click through the AspectDoubleClick aspect
 * instead of handling it directly. onClick builds a join point, wraps the listener, view and join
 * point in a closure and hands it to the aspect, which decides whether the closure runs. When it
 * runs, handleClick reports the stored row position to the adapter's listener. The static
 * join-point description is built once in the class initializer, before any click.
 */
package com.landanex.aimi.module.search.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TagClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Fixed when the row is bound; later moves of the row do not update it.
     */
    final int position;

    final SearchGoodsAdapter adapter;

    TagClickListener(SearchGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = new Object[]{this, v, joinPoint};
            aspect.onClickListener(new TagClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables from the aspect, checked ones included, are rethrown as they are, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchGoodsAdapter.java", TagClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.search.adapter.SearchGoodsAdapter$1", "android.view.View", "v", "", "void"), 169);
    }

    static final void handleClick(TagClickListener listener, View view, JoinPoint jp) {
        // Reads the adapter's listener at click time, so the listener current at the click is the
        // one called.
        listener.adapter.mListenter.OnTagClick(listener.position);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
