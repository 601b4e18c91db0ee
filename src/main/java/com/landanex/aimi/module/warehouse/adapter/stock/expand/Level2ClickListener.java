/*
 * Handles a tap on a third-level stock overview row. onClick routes the tap through the
 * double-click aspect via Level2ClickListenerAjcClosure1, and the aspect's advice reaches
 * onClickBody by proceeding. The body reports the item id on every tap, because StockOverview2Item
 * carries no next-level flag.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Level2ClickListener implements View.OnClickListener {
    /**
     * This null initializer runs before the static block because it comes first in the text, so
     * the value assigned by initJoinPoints is the one that stays.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final StockOverviewExpandableItemAdapter adapter;
    final StockOverview2Item item;

    static {
        initJoinPoints();
    }

    /**
     * No view holder is kept, since onClickBody never reads a position.
     */
    Level2ClickListener(StockOverviewExpandableItemAdapter adapter, StockOverview2Item stockOverview2Item) {
        this.adapter = adapter;
        this.item = stockOverview2Item;
    }

    @Override
    public void onClick(View v) {
        // 点击经 AspectDoubleClick 切面过滤连击后再执行 onClickBody
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] objects = new Object[]{this, v, point};
            click.onClickListener(new Level2ClickListenerAjcClosure1(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(Level2ClickListener level2ClickListener, View view, JoinPoint joinPoint) {
        // Every tap reports the id without a next-level check or logging, and it needs a non-null
        // lister set through setOnChildClickLister.
        level2ClickListener.adapter.lister.clickChild(level2ClickListener.item.id);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StockOverviewExpandableItemAdapter.java", Level2ClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.warehouse.adapter.stock.expand.StockOverviewExpandableItemAdapter$3", "android.view.View", "v", "", "void"), 131);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
