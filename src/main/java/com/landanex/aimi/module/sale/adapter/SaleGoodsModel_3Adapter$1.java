/*
 * Click listener for the add button of one row in SaleGoodsModel_3Adapter. onClick does not add to
 * the count itself. It packs itself, the view and a join point into a closure and hands that
 * closure to AspectDoubleClick, whose around advice runs onClick_aroundBody0 only by proceeding
 * through the closure. The body rewrites the row's count text, stores the count in the adapter's
 * mNumbers and notifies the add listener.
 */
package com.landanex.aimi.module.sale.adapter;

import android.view.View;
import android.widget.TextView;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SaleGoodsModel_3Adapter$1 implements View.OnClickListener {
    // join point of onClick, handed to the double-click aspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    final SaleGoodsModel_3Adapter adapter;
    final TextView tvNumber;
    final int position;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static description of onClick once, when the class loads, so each click only
     * creates its own join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SaleGoodsModel_3Adapter.java", SaleGoodsModel_3Adapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.module.sale.adapter.SaleGoodsModel_3Adapter$1",
                        "android.view.View", "view", "", "void"), 55);
    }

    /**
     * Captures the adapter, the row's count view and the position at bind time; convert makes a
     * new listener on each bind, so these always belong to the row as last bound.
     */
    SaleGoodsModel_3Adapter$1(SaleGoodsModel_3Adapter adapter, TextView tvNumber, int position) {
        this.adapter = adapter;
        this.tvNumber = tvNumber;
        this.position = position;
    }

    /**
     * Adds one to the shown count, then reports it, e.g. "3" becomes 4 and addGood(position, 4) is
     * called. The text must parse as an int. Without a mGoodAddListener (the model dialog sets
     * none) the count only shows.
     */
    static final void onClick_aroundBody0(SaleGoodsModel_3Adapter$1 listener, View view, JoinPoint joinPoint) {
        int number = Integer.parseInt(listener.tvNumber.getText().toString()) + 1;
        listener.tvNumber.setText(number + "");
        listener.adapter.mNumbers.put(listener.adapter.getItem(listener.position), number);
        if (listener.adapter.mGoodAddListener != null) {
            listener.adapter.mGoodAddListener.addGood(listener.position, number);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick doubleClickAspect = AspectDoubleClick.aspectOf();

            Object[] state = new Object[]{this, view, joinPoint};
            // The count changes only if the aspect proceeds through this closure, since the
            // closure is the only path to the body.
            doubleClickAspect.onClickListener(new SaleGoodsModel_3Adapter$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
