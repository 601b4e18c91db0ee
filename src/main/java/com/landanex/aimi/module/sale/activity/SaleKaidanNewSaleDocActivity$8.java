/*
 * Click listener for a view in the price popup of SaleKaidanNewSaleDocActivity whose handling runs
 * through AspectJ around advice. onClick builds a join point from the static part made once when
 * the class loads, packs this listener, the view and that join point into a closure, and passes it
 * to AspectDoubleClick's onClickListener advice. onClickBody closes the price popup, points the
 * price arrow down and enables the price field, and it runs only when that advice runs the
 * closure.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaleKaidanNewSaleDocActivity$8 implements View.OnClickListener {
    final SaleKaidanNewSaleDocActivity activity;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleKaidanNewSaleDocActivity.java", SaleKaidanNewSaleDocActivity$8.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.landanex.aimi.module.sale.activity.SaleKaidanNewSaleDocActivity$8", "android.view.View",
                "arg0", "", "void"), 532);
    }

    SaleKaidanNewSaleDocActivity$8(SaleKaidanNewSaleDocActivity saleKaidanNewSaleDocActivity) {
        this.activity = saleKaidanNewSaleDocActivity;
    }

    /**
     * Static so the closure can call it; the closure's state must hold the listener, the view and
     * the join point in that order.
     */
    final static void onClickBody(SaleKaidanNewSaleDocActivity$8 this_, View v, JoinPoint joinPoint) {
        this_.activity.popOnePriceMenu.dismiss();
        this_.activity.iv_popup_price.setImageDrawable(this_.activity.getResources().getDrawable(R.mipmap.home_down));

        this_.activity.et_price.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(
                    new SaleKaidanNewSaleDocActivity$8$AjcClosure1(
                            new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the around advice without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }


}
