package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Sell;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Plus button of the stepper. It keeps the dialog so it can write the dialog's tv_number and
 * goods_order_num.
 */
class AddClickListener implements View.OnClickListener {

    // Join point of onClick, handed to the double-click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final SaleGoodsChioseKaidanDialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleGoodsChioseKaidanDialog.java", AddClickListener.class);
        // The signature gives the declaring type as SaleGoodsChioseKaidanDialog$1, and that is the
        // name the aspect sees for this listener.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.SaleGoodsChioseKaidanDialog$1", "android.view.View", "view", "",
                        "void"), 107);
    }

    AddClickListener(SaleGoodsChioseKaidanDialog saleGoodsChioseKaidanDialog) {
        this.dialog = saleGoodsChioseKaidanDialog;
    }

    static final void onClickBody(AddClickListener listener, View view, JoinPoint joinPoint) {
        // The sum starts from goods_order_num once a step has set it, else from the bean's number.
        // For example, number 2 with num_step 1 shows 3 and stores 3, and a second tap gives 4.
        double number = listener.dialog.goods_order_num != 0.0
                ? listener.dialog.goods_order_num : listener.dialog.mGoodsInfoBean.getNumber();
        listener.dialog.tv_number.setText(Sell.init_num_p(ArithUtils.add(number, Sell.num_step)));
        listener.dialog.goods_order_num = ArithUtils.add(number, Sell.num_step);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            click.onClickListener(new AddClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw sneakyThrow(...)". It
        // never returns normally.
        throw (T) thrown;
    }
}
