/*
 * Click handler for top-level overview rows. onClick packs itself, the view and a join point into
 * a closure and hands it to the double-click aspect. The closure's run reaches
 * onClick_aroundBody0, which logs the row position and passes the item id to the adapter's lister.
 * The static join-point part must exist before any click, and the static initializer sets it when
 * the class loads.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述: 一级条目的点击, 经由 AspectDoubleClick 防止重复点击
 */
class StockOverviewExpandableItemAdapter$1 implements View.OnClickListener {
    /**
     * Describes the onClick execution. It is filled once per class and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Captured at bind time. The holder is kept so the log reads the adapter position when the
     * click happens rather than when the row was bound.
     */
    final StockOverviewExpandableItemAdapter adapter ;
    final BaseViewHolder holder ;
    final StockOverview0Item item ;

    StockOverviewExpandableItemAdapter$1(StockOverviewExpandableItemAdapter adapter, BaseViewHolder baseViewHolder, StockOverview0Item stockOverview0Item) { this.adapter = adapter;
        this.holder = baseViewHolder;
        this.item = stockOverview0Item; }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            // The click body runs only if the aspect proceeds with this closure. The array order
            // must match what the closure's run unpacks.
            AspectDoubleClick.aspectOf().onClickListener(new StockOverviewExpandableItemAdapter$1$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so the throw here only ends the catch block under the
            // language's flow rules, and any throwable passes through unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(StockOverviewExpandableItemAdapter$1 clickListener, View v, JoinPoint joinPoint) { KLog.e("Level 0 item pos: " + clickListener.holder.getAdapterPosition());
        // lister must have been set through setOnChildClickLister before a click, because it is
        // called here with no null check.
        clickListener.adapter.lister.clickChild(clickListener.item.id); }

    // rethrows checked throwables without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs at class load, so ajc$tjp_0 is ready before any onClick builds a join point from
        // it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("StockOverviewExpandableItemAdapter.java", StockOverviewExpandableItemAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand.StockOverviewExpandableItemAdapter$1", "android.view.View", "v", "", "void"), 60);
    }


}
