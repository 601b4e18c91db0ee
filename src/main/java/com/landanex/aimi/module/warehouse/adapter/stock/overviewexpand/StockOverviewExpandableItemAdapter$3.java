/*
 * Click handler for leaf overview rows. onClick passes a closure holding itself, the view and a
 * join point to the double-click aspect. The closure's run reaches onClick_aroundBody0, which
 * reports the leaf's id to the adapter's lister without logging. The static join-point part is set
 * when the class loads.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述: 三级条目的点击, 经由 AspectDoubleClick 防止重复点击
 */
class StockOverviewExpandableItemAdapter$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0;
    final StockOverviewExpandableItemAdapter adapter;
    /**
     * No holder is kept, because this click body never reads a position.
     */
    final StockOverview2Item item;

    StockOverviewExpandableItemAdapter$3(StockOverviewExpandableItemAdapter adapter, StockOverview2Item stockOverview2Item) { this.adapter = adapter;
        this.item = stockOverview2Item; }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The body runs only when the aspect proceeds. The array order matches what the
            // closure's run unpacks.
            AspectDoubleClick.aspectOf().onClickListener(new StockOverviewExpandableItemAdapter$3$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns. The throw satisfies flow rules, and the original throwable
            // propagates as is.
            throw rethrow(throwable);
        }
    }

    /**
     * lister is used without a null check, so it must be set before any leaf can be clicked.
     */
    static final void onClick_aroundBody0(StockOverviewExpandableItemAdapter$3 clickListener, View v, JoinPoint joinPoint) { clickListener.adapter.lister.clickChild(clickListener.item.id); }

    // rethrows checked throwables without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Fills ajc$tjp_0 at class load, before any onClick needs it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StockOverviewExpandableItemAdapter.java", StockOverviewExpandableItemAdapter$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand.StockOverviewExpandableItemAdapter$3", "android.view.View", "v", "", "void"), 148);
    }


}
