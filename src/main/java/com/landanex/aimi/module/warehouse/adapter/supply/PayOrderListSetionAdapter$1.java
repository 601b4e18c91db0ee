/*
 * Click listener for one row of PayOrderListSetionAdapter, passed through AspectDoubleClick before
 * its body runs. onClick wraps this listener, the tapped view and a fresh join point in a closure
 * and gives it to the aspect. If the aspect lets the click through, onClick_aroundBody0 passes the
 * row's order id to the adapter's showChildListener. The static join point part is created once,
 * in the static initializer.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.view.View;

import com.landanex.aimi.business.bean.response.stock.PaymentOrderList_ResEntity;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PayOrderListSetionAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final PaymentOrderList_ResEntity.DataBean.OrderLsBean.LsBean bean;
    final PayOrderListSetionAdapter adapter;

    static {
        initJoinPoints();
    }

    PayOrderListSetionAdapter$1(PayOrderListSetionAdapter adapter, PaymentOrderList_ResEntity.DataBean.OrderLsBean.LsBean lsBean) {
        this.adapter = adapter;
        this.bean = lsBean;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PayOrderListSetionAdapter.java", PayOrderListSetionAdapter$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.warehouse.adapter.supply.PayOrderListSetionAdapter$1", "android.view.View", "v", "", "void"), 51);
    }

    final static void onClick_aroundBody0(PayOrderListSetionAdapter$1 listener, View v, JoinPoint joinPoint) {
        // The adapter's listener is looked up at tap time, so it must have been set before the
        // user taps a row.
        listener.adapter.showChildListener.ShowChild(listener.bean.getId());
    }

    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The element order must match the casts in the closure's run: listener, then view,
            // then join point.
            Object[] args = new Object[]{this, view, point};
            aspect.onClickListener(new PayOrderListSetionAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
