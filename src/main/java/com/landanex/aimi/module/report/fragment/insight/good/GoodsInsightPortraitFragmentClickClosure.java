/*
 * Carries the fragment, the clicked view and the join point as closure state; when
 * AspectDoubleClick proceeds, run forwards them to GoodsInsightPortraitFragment.onClickBody and
 * returns null.
 */
package com.landanex.aimi.module.report.fragment.insight.good;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsInsightPortraitFragmentClickClosure extends AroundClosure {
    public GoodsInsightPortraitFragmentClickClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] temp) {
        GoodsInsightPortraitFragment obj = (GoodsInsightPortraitFragment) state[0];
        GoodsInsightPortraitFragment.onClickBody(obj, (View) state[1], (JoinPoint)state[2]);
        return null;
    }
}
