/*
 * Turns a click on a non-spec stock row into an "edit_goods_stock" RxBus event that carries the
 * row's non-spec id, its quantity and type 2. onClick builds an AspectJ join point, packs this
 * listener, the view and that join point into a NotspecOnClickClosure, and passes the closure to
 * AspectDoubleClick. onClickBody runs only when the closure's run is called.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.stockdetail;

import android.view.View;

import com.landanex.aimi.business.bean.eventBean.EventStockBean;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.mvpframe.rx.RxBus;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 非规格商品编辑(优化双击)
 */
class NotspecClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer, so it is already set before any onClick call.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final StockGoodsStockDetail1Adapter adapter;
    final StockGoodsDetail_resEntity.DataBean.ListBean bean;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("StockGoodsStockDetail1Adapter.java", NotspecClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.warehouse.adapter.stock.stockdetail.StockGoodsStockDetail1Adapter$2", "android.view.View", "v", "", "void"), 87);
    }

    NotspecClickListener(final StockGoodsStockDetail1Adapter adapter, StockGoodsDetail_resEntity.DataBean.ListBean bean) {
        super();
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * Static so the closure can call it with its stored state; type 2 tells this row click apart
     * from the edit icon's type 1.
     */
    static final void onClickBody(NotspecClickListener listener, View v, JoinPoint joinPoint) {
        RxBus.$().post("edit_goods_stock", new EventStockBean(listener.bean.getMy_notspec_id(),
                listener.bean.getMy_notspec_qty(), 2));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            // The double-click aspect decides whether the click body runs
            AspectDoubleClick.aspectOf().onClickListener(new NotspecOnClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables pass through unwrapped, so callers see the original exception.
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
