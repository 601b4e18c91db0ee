/*
 * Minus control for the quantity on SaleGoodsListBottomDialog. A click passes through the
 * AspectDoubleClick aspect and, if that proceeds, lowers tv_number by one while it is above 1 and
 * stores the result in goods_order_num.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class SaleGoodsListBottomDialogSubClickListener implements View.OnClickListener {
    /**
     * Dialog whose tv_number and goods_order_num this listener updates; it is set once in the
     * constructor.
     */
    final SaleGoodsListBottomDialog dialog;

    SaleGoodsListBottomDialogSubClickListener(SaleGoodsListBottomDialog saleGoodsListBottomDialogRef) {
        this.dialog = saleGoodsListBottomDialogRef;
    }

    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleGoodsListBottomDialog.java", SaleGoodsListBottomDialogSubClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleGoodsListBottomDialog$2", "android.view.View", "view", "", "void"), 177);
    }

    // Routes the click through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        try {
            // The join point joins the static onClick description with this listener and the view.
            // The closure carries both into the aspect's advice.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(new SaleGoodsListBottomDialogSubClickClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickBody(SaleGoodsListBottomDialogSubClickListener saleGoodsListBottomDialogSubClickListener, View v, JoinPoint point) {
        int num = Integer.parseInt(saleGoodsListBottomDialogSubClickListener.dialog.tv_number.getText().toString());
        // Values of 1 or less are left alone. "2" becomes "1" and goods_order_num becomes 1, while
        // "1" stays "1" with goods_order_num unwritten.
        if (num > 1) {
            num = num - 1;
            saleGoodsListBottomDialogSubClickListener.dialog.tv_number.setText(num + "");
            saleGoodsListBottomDialogSubClickListener.dialog.goods_order_num = num;
        }
    }
}
