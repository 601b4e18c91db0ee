/*
 * Click listener for the cloud-store tag in SearchProjectAdapter. onClick does not act directly:
 * it wraps its body in an AspectJ closure and hands that to AspectDoubleClick, which decides
 * whether to run it. When the body runs, onClick_aroundBody0 passes the stored row position to the
 * adapter's OnYunshopTagClickListenter. The static join-point description is built once, when the
 * class loads, and reused for every click.
 */
package com.landanex.aimi.module.search.adapter;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchProjectAdapter$1 implements View.OnClickListener {

    /**
     * Filled by initJoinPoints in the static initializer, before any instance can be clicked.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final int position;
    final SearchProjectAdapter adapter;

    SearchProjectAdapter$1(SearchProjectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspectClick = AspectDoubleClick.aspectOf();
            // The closure carries this, the view and the join point in the same order that run
            // reads them back by index.
            aspectClick.onClickListener(new SearchProjectAdapter$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows the aspect's Throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    static final void onClick_aroundBody0(com.landanex.aimi.module.search.adapter.SearchProjectAdapter$1 listener, View v, JoinPoint joinPoint){
        // Reads mListenter at click time, so a listener set after the row was bound still receives
        // the event.
        listener.adapter.mListenter.OnTagClick(listener.position);
    }
    static{
        initJoinPoints();
    }
    private static void initJoinPoints() {
        // -----------------------------------------织入代码(onclick---start)---------------------------------------------------
        Factory factory = new Factory("SearchProjectAdapter.java", SearchProjectAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.search.adapter.SearchProjectAdapter$1", "android.view.View", "v", "", "void"), 144);
        // -----------------------------------------织入代码(onclick---end)------------------------------------------------
    }
}
