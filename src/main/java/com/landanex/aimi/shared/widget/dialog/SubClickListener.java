package com.landanex.aimi.shared.widget.dialog;

import android.view.View;

import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Minus button of the stepper. It writes the dialog's label and quantity only when the result
 * passes both guards.
 */
class SubClickListener implements View.OnClickListener {

    // Join point of onClick, handed to the double-click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final SaleGoodsChioseKaidanDialog dialog;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The signature gives the declaring type as SaleGoodsChioseKaidanDialog$2, and that is the
        // name the aspect sees for this listener.
        Factory factory = new Factory("SaleGoodsChioseKaidanDialog.java", SubClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.SaleGoodsChioseKaidanDialog$2", "android.view.View", "view", "",
                        "void"), 117);
    }

    SubClickListener(SaleGoodsChioseKaidanDialog saleGoodsChioseKaidanDialog) {
        this.dialog = saleGoodsChioseKaidanDialog;
    }

    /**
     * The result is goods_order_num (the bean's number until a step has set it) minus num_step. It
     * is checked against zero first and then against num_min. For example, number 3, step 1 and
     * num_min 2 give 2, which is accepted, while number 2 gives 1, which is refused.
     */
    static final void onClickBody(SubClickListener listener, View view, JoinPoint joinPoint) {
        double number = listener.dialog.goods_order_num != 0.0
                ? listener.dialog.goods_order_num : listener.dialog.mGoodsInfoBean.getNumber();
        double sub = ArithUtils.sub(number, Sell.num_step);
        if (sub < 0.0d) {
            ToastUtil.error("数量已经小于0，不能减量");
        } else if (sub < Sell.num_min) {
            ToastUtil.error("起订量是" + Sell.num_min + ",不能减量");
        } else {
            listener.dialog.tv_number.setText(Sell.init_num_p(sub));
            listener.dialog.goods_order_num = ArithUtils.sub(number, Sell.num_step);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            click.onClickListener(new SubClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
