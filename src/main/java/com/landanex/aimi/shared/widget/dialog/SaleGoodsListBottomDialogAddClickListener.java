/*
 * Plus control for the quantity on SaleGoodsListBottomDialog. A click passes through the
 * AspectDoubleClick aspect and, if that proceeds, raises the number in tv_number by one and copies
 * it into goods_order_num.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

  class SaleGoodsListBottomDialogAddClickListener implements View.OnClickListener {
    /**
     * Dialog whose tv_number and goods_order_num this listener updates; it is set once in the
     * constructor.
     */
    final SaleGoodsListBottomDialog dialog;

    SaleGoodsListBottomDialogAddClickListener(SaleGoodsListBottomDialog saleGoodsListBottomDialogRef) {
        this.dialog = saleGoodsListBottomDialogRef;
    }

    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleGoodsListBottomDialog.java", SaleGoodsListBottomDialogAddClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleGoodsListBottomDialog$1", "android.view.View", "view", "", "void"), 169);
    }

    // Routes the click through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        try {
            // The join point joins the static onClick description with this listener and the view.
            // The closure carries both into the aspect's advice.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(new SaleGoodsListBottomDialogAddClickClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickBody(SaleGoodsListBottomDialogAddClickListener saleGoodsListBottomDialogAddClickListener, View v, JoinPoint point) {
        // Reads the count back from the view, not from goods_order_num, so the display is the
        // source of the next value. For example, "3" becomes "4" and goods_order_num becomes 4.
        int num = Integer.parseInt(saleGoodsListBottomDialogAddClickListener.dialog.tv_number.getText().toString());
        num = num + 1;
        saleGoodsListBottomDialogAddClickListener.dialog.tv_number.setText(num + "");
        saleGoodsListBottomDialogAddClickListener.dialog.goods_order_num = num;
    }
}
