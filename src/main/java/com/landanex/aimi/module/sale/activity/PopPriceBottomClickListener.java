/*
 * Handles taps on the price popup's footer. onClick builds a join point from a shared static part
 * and wraps the listener, view and join point in a PopPriceBottomClickClosure. It hands that
 * closure to AspectDoubleClick's around advice, and handleClick runs only when the advice runs the
 * closure.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 收起按钮监听
 */
class PopPriceBottomClickListener implements View.OnClickListener {
    final  SaleKaidanNewSaleDocActivity_2         outer;


    PopPriceBottomClickListener(SaleKaidanNewSaleDocActivity_2 outer) {
        this.outer = outer;
    }


    /**
     * Built once when the class loads and shared by every click; each click makes its own
     * JoinPoint from it.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    static {
        initPoints();
    }
    private static void initPoints() {

        Factory factory=new Factory("SaleKaidanNewSaleDocActivity_2.java", PopPriceBottomClickListener.class);

        clickPoint= factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.activity.SaleKaidanNewSaleDocActivity_2$4", "android.view.View", "arg0", "", "void"),504);

    }

    final  static void handleClick(PopPriceBottomClickListener wrapper, View v, JoinPoint joinPoint) {
        wrapper.outer.popOnePriceMenu.dismiss();
        wrapper.outer.iv_popup_price.setImageDrawable(wrapper.outer.getResources().getDrawable(R.mipmap.home_down));
        wrapper.outer.et_price.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order listener, view, join point must match the indexes that
            // PopPriceBottomClickClosure.run reads.
            Object[] state = new Object[]{this,v,joinPoint};
            aspect.onClickListener(new PopPriceBottomClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
        throw (T) thrown;
    }
}
