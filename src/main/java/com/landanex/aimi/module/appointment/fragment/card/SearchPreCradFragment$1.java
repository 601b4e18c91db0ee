/*
 * Handles clicks on the reset view by routing each click through the AspectDoubleClick aspect
 * before its body runs. onClick builds a join point, wraps the real body in an AjcClosure1 closure
 * and hands that closure to the aspect. The aspect decides whether the body runs; the body only
 * calls the fragment's initCondition. The static join point description is built once, when the
 * class initializes.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchPreCradFragment$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    SearchPreCradFragment$1(SearchPreCradFragment fragment) {
        this.fragment = fragment;
    }

    final SearchPreCradFragment fragment;

    static final void onClick_aroundBody0(SearchPreCradFragment$1 listener, View view, JoinPoint joinPoint) {
        listener.fragment.initCondition();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // Only the closure reaches the aspect; onClick_aroundBody0 runs only if the aspect
            // proceeds with it.
            aspectDoubleClick.onClickListener(new SearchPreCradFragment$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, checked or not, propagate unchanged.
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchPreCradFragment.java", SearchPreCradFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.appointment.fragment.card.SearchPreCradFragment$1", "android.view.View", "v", "", "void"), 133);
    }
}
