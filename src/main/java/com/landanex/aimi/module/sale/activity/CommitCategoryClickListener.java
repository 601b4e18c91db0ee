/*
 * Applies the category chosen in the activity's category popup when that popup's confirm button is
 * clicked. onClick does not do the work itself. It builds a JoinPoint from the static part
 * prepared once at class load, wraps the listener, view and join point in a
 * CommitCategoryClickClosure, and hands that to AspectDoubleClick. handleClick is reached only
 * when the closure's run is invoked. It then writes filter fields on the shared activity and asks
 * its presenter for the first page.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommitCategoryClickListener implements View.OnClickListener {
    final SaleSelectGoodsKaidanActivity activity;
    /**
     * Set once in the static initializer and reused for every click; onClick relies on it being
     * set before the first call.
     */
    private static JoinPoint.StaticPart joinPoint;

    static {
        CommitCategoryClickListener.initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleSelectGoodsKaidanActivity.java", CommitCategoryClickListener.class);

        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.module.sale.activity.SaleSelectGoodsKaidanActivity$8", "android.view.View", "view", "",
                        "void"), 541);
    }

    CommitCategoryClickListener(SaleSelectGoodsKaidanActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies the catid chosen in the picker. The stock, cloud-shop, style and brand filters are
     * cleared, and the list restarts at page 0 with the current onsale and storeid.
     */
    static final void handleClick(CommitCategoryClickListener listener, View view, JoinPoint joinPoint1) {
        listener.activity.popCatMenu.dismiss();
        listener.activity.is_stock = "";//库存状态
        listener.activity.onsale_yd = "";
        listener.activity.screen_style = "";
        listener.activity.screen_brand = "";
        // pfrom 0 makes loadData replace the goods list and rebuild the category tree, and more
        // true lets the scroll listener page again; catid keeps whatever the level taps last set.
        listener.activity.more = true;

        listener.activity.pfrom = 0;
        listener.activity.mPresenter.goods_list_get(listener.activity.is_stock, listener.activity.onsale_yd, listener.activity.catid, listener.activity.onsale,
                listener.activity.pfrom, listener.activity.pnum, 0, "", "",listener.activity.storeid, 0);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint1 = Factory.makeJP(joinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object linkClosureAndJoinPoint = new CommitCategoryClickClosure(
                    new Object[]{this, view, joinPoint1}).linkClosureAndJoinPoint(69648);
            aspect.onClickListener(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            // The generic cast in rethrow lets any Throwable, checked ones included, leave onClick
            // unwrapped even though onClick declares none.
            throw rethrow(throwable);
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
