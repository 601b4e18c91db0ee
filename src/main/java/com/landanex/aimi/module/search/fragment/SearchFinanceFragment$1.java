/*
 * Handles taps on the reset control in the finance search list by routing them through the AspectJ
 * double-click aspect. The static initializer builds the join point descriptor once. Each onClick
 * packs this listener, the view and a new join point into a closure, and the aspect decides
 * whether to invoke onClickBody. onClickBody clears the search condition and hides both result
 * lists.
 */
package com.landanex.aimi.module.search.fragment;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchFinanceFragment$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SearchFinanceFragment fragment;

    static {
        // The descriptor must exist before any onClick builds a join point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchFinanceFragment.java", SearchFinanceFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.search.fragment.SearchFinanceFragment$1", "android.view.View", "v", "", "void"), 193);
    }

    SearchFinanceFragment$1(SearchFinanceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs only when the aspect proceeds with the closure. Clearing the text fires the fragment's
     * text watcher before the lists are hidden.
     */
    static final void onClickBody(SearchFinanceFragment$1 listener, View view, JoinPoint joinPoint) {
        listener.fragment.initCondition();
        listener.fragment.setListIsShow(0);
    }

    // Routes the click through the double-click guard aspect
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new SearchFinanceFragment$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
