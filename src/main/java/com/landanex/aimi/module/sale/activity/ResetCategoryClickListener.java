/*
 * Clears the category picker and every list filter when the category popup's reset button is
 * clicked, then reloads the first page. The click takes the same path as the other listeners.
 * onClick makes a JoinPoint from the static part built at class load, wraps the listener, view and
 * join point in a ResetCategoryClickClosure, and gives it to AspectDoubleClick. handleClick
 * therefore runs only when that closure is run, and it writes the activity's package-private
 * fields directly.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ResetCategoryClickListener implements View.OnClickListener {
    final SaleSelectGoodsKaidanActivity activity;
    private static JoinPoint.StaticPart joinPoint;

    static {
        ResetCategoryClickListener.initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleSelectGoodsKaidanActivity.java", ResetCategoryClickListener.class);

        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.sale.activity.SaleSelectGoodsKaidanActivity$7", "android.view.View", "view", "",
                        "void"), 517);
    }

    ResetCategoryClickListener(SaleSelectGoodsKaidanActivity activity) {
        this.activity = activity;
    }

    static final void handleClick(ResetCategoryClickListener listener, View view, JoinPoint joinPoint) {
        // Each level is touched only when both its adapter and its list exist. The first level
        // keeps its items and only loses its highlight (-1). Levels two and three are emptied,
        // because only a tap on the level above refills them.
        if (listener.activity.adapter != null && listener.activity.mClassify1 != null) {
            listener.activity.adapter.setSelect(-1);
            listener.activity.adapter.setNewData(listener.activity.mClassify1);
        }

        if (listener.activity.adapter2 != null && listener.activity.mClassify2 != null) {
            listener.activity.mClassify2.clear();
            listener.activity.adapter2.setNewData(listener.activity.mClassify2);
        }
        if (listener.activity.adapter3 != null && listener.activity.mClassify3 != null) {
            listener.activity.mClassify3.clear();
            listener.activity.adapter3.setNewData(listener.activity.mClassify3);
        }

        listener.activity.popCatMenu.dismiss();
        listener.activity.is_stock = "";//库存状态
        listener.activity.onsale_yd = "";
        listener.activity.screen_style = "";
        listener.activity.screen_brand = "";
        // Unlike the commit listener, this clears catid too, so the request below covers all
        // categories; storeid and onsale are kept.
        listener.activity.catid = "";//分类id
        listener.activity.more = true;

        // pfrom 0 makes loadData replace the goods list and rebuild mClassify1 from the response.
        listener.activity.pfrom = 0;
        listener.activity.mPresenter.goods_list_get(listener.activity.is_stock, listener.activity.onsale_yd, listener.activity.catid, listener.activity.onsale,
                listener.activity.pfrom, listener.activity.pnum, 0, "", "",listener.activity.storeid, 0);
    }

    @Override
    public void onClick(View view) {

        try {
            JoinPoint joinPoint1 = Factory.makeJP(joinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object linkClosureAndJoinPoint = new ResetCategoryClickClosure(
                    new Object[]{this, view, joinPoint1}).linkClosureAndJoinPoint(69648);
            aspect.onClickListener(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
