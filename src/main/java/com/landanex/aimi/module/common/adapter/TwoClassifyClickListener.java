/*
 * Handles taps on a second-level row of SetMultClassifyExpandAdapter by toggling it at the
 * holder's current adapter position: collapse when the item is expanded, expand otherwise. onClick
 * builds a join point from the static part prepared when the class loads and wraps it with this
 * listener and the view in TwoClassifyClickListenerAjcClosure1. It then gives the closure to
 * AspectDoubleClick.onClickListener. The toggle in onClick_aroundBody0 happens only if the aspect
 * runs the closure. Throwables from the aspect propagate unchanged.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.business.bean.response.commonEntity.classify.TwoClassifyItem;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TwoClassifyClickListener implements View.OnClickListener {
    /**
     * Captured at bind time. The holder is kept so the click can ask for its position at the
     * moment of the tap.
     */
    final BaseViewHolder holder;
    final TwoClassifyItem item;
    final SetMultClassifyExpandAdapter adapter;
    /**
     * Set once by the static block before any instance can receive a click.
     */
    private static JoinPoint.StaticPart ON_CLICK_JOIN_POINT = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SetMultClassifyExpandAdapter.java", TwoClassifyClickListener.class);
        // Recorded as onClick of SetMultClassifyExpandAdapter$2 taking a View, and that is what
        // the join point's signature reports.
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.common.adapter.SetMultClassifyExpandAdapter$2", "android.view.View", "v", "", "void"), 68);
    }

    TwoClassifyClickListener(SetMultClassifyExpandAdapter adapter, BaseViewHolder holder, TwoClassifyItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    static final void onClick_aroundBody0(TwoClassifyClickListener listener, View view, JoinPoint point) {
        // Reading the position on click keeps the toggle on the row's current place, even after
        // earlier rows were expanded or collapsed.
        int adapterPosition = listener.holder.getAdapterPosition();
        if (listener.item.isExpanded()) {
            listener.adapter.collapse(adapterPosition);
        } else {
            listener.adapter.expand(adapterPosition);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // This listener serves as both this and target, and the clicked view is the single
            // argument.
            JoinPoint point = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = new Object[]{this, view, point};
            // The element order in args must stay listener, view, join point, because the
            // closure's run casts by these indexes.
            click.onClickListener(new TwoClassifyClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Wraps nothing: the caught Throwable itself leaves onClick, even a checked one.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the aspect's checked Throwable unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic cast erasure means no cast check happens. The declared return type exists only
        // so the call can sit after throw.
        throw (T) thrown;
    }
}
