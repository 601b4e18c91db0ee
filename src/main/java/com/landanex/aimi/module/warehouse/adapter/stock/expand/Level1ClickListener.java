/*
 * Handles a tap on a second-level stock overview row, in the same way as the top level. onClick
 * wraps itself, the view and a join point in Level1ClickListenerAjcClosure1 for the double-click
 * aspect, and onClickBody runs once the advice proceeds. A row whose item has a next level is only
 * logged, and any other row sends its id to the adapter's child-click callback.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.socks.library.KLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class Level1ClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused by every click on any instance.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    final StockOverviewExpandableItemAdapter adapter;
    final StockOverview1Item item;
    final BaseViewHolder holder;

    static {
        initJoinPoints();
    }

    Level1ClickListener(StockOverviewExpandableItemAdapter adapter, BaseViewHolder baseViewHolder, StockOverview1Item stockOverview1Item) {
        this.adapter = adapter;
        this.holder = baseViewHolder;
        this.item = stockOverview1Item;
    }

    @Override
    public void onClick(View v) {
        // 点击经 AspectDoubleClick 切面过滤连击后再执行 onClickBody
        try {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // The closure's run casts index 0 to the listener, 1 to the View and 2 to the
            // JoinPoint, so this order is fixed.
            Object[] objects = new Object[]{this, v, point};
            click.onClickListener(new Level1ClickListenerAjcClosure1(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect is rethrown as is, because sneakyThrow does not wrap
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClickBody(Level1ClickListener level1ClickListener, View view, JoinPoint joinPoint) {
        // Logged as -1 when the holder is no longer bound to an adapter position at click time.
        KLog.e("Level 1 item pos: " + level1ClickListener.holder.getAdapterPosition());
        if (level1ClickListener.item.isHasNext()) {
            KLog.e("下一级= " + level1ClickListener.item.isHasNext());
        } else {
            KLog.e("下一级= " + level1ClickListener.item.isHasNext());
            // Reached only when isHasNext is false, which is its default until setHasNext(true) is
            // called; a missing lister throws here.
            level1ClickListener.adapter.lister.clickChild(level1ClickListener.item.id);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StockOverviewExpandableItemAdapter.java", Level1ClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.warehouse.adapter.stock.expand.StockOverviewExpandableItemAdapter$2", "android.view.View", "v", "", "void"), 84);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
