/*
 * Handles clicks on a spec row that has no sub-items. Each click is routed through the
 * AspectDoubleClick aspect. The join-point static part is built once when the class loads. onClick
 * makes a join point per click, packs it with this listener and the view into an
 * EditSpecClickClosure, and passes that to the aspect. When the aspect proceeds, onClickBody posts
 * the spec's id and minimum-unit quantity on the RxBus under the edit_goods_stock key.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.sec;

import android.view.View;

import com.landanex.aimi.business.bean.eventBean.EventStockBean;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.mvpframe.rx.RxBus;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EditSpecClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ReportStockGoodsStockDetail2Adapter adapter;
    final StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean bean;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ReportStockGoodsStockDetail2Adapter.java", EditSpecClickListener.class);
        // Filled by the static block so that it is ready before any onClick call reads it through
        // makeJP.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.warehouse.report.adapter.purchase.sec.ReportStockGoodsStockDetail2Adapter$1",
                        "android.view.View", "v", "", "void"), 65);
    }

    EditSpecClickListener(ReportStockGoodsStockDetail2Adapter adapter, StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean bean) {
        this.adapter=adapter;
        this.bean=bean;
    }

    static final void onClickBody(EditSpecClickListener listener, View v, JoinPoint joinPoint) {
        RxBus.$().post("edit_goods_stock",new EventStockBean(listener.bean.getId(),listener.bean.getQty_min(),2));

    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // EditSpecClickClosure.run casts state[0], state[1] and state[2] back in exactly this
            // order, so the array layout must not change.
            Object[] args = {this, v, joinPoint};
            // the double-click aspect decides whether the click body runs
            aspect.onClickListener(new EditSpecClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets checked throwables from the aspect leave onClick without being wrapped, since
            // the generic cast is unchecked.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
