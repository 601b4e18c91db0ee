/*
 * Collects a percentage discount and a round-off amount for an order cost given at construction,
 * checks them and reports them through DialogListenter. A touch outside the dialog does not close
 * it. Clicks go from onClick through AspectDoubleClick to handleClick by way of
 * SaleKaiDanDiscountDialog$AjcClosure1. On confirm, the discount must be non-empty, non-zero and
 * at most 100, and the round-off must be below the original cost. The discounted cost minus the
 * round-off must also stay above zero. Only then is the dialog dismissed and the listener called
 * with type 1.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaleKaiDanDiscountDialog extends android.app.AlertDialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_original_price;
    private TextView tv_cancel;
    private TextView tv_sure;
    private EditText et_discount;
    private EditText et_no_small;


    DialogListenter cdListener;
    /**
     * Order cost before any discount. It is shown in the header and is the base for every check in
     * handleClick.
     */
    private float mOriginal_cost;

    public SaleKaiDanDiscountDialog(Context context, float original_cost, DialogListenter dialogListenter) {
        super(context, R.style.custom_dialog);
        mContext = context;
        mOriginal_cost = original_cost;
        cdListener = dialogListenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_kaidan_discount_layout);
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    private void InitViews() {
        et_no_small = findViewById(R.id.et_no_small);
        et_discount = findViewById(R.id.et_discount);
        tv_original_price = findViewById(R.id.tv_original_price);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
       // The float is appended in Java's default form, so a cost of 200 shows as 200.0.
       tv_original_price.setText("订单原价：" + mOriginal_cost);

    }


    public interface DialogListenter  {
        /**
         * This class always passes 1 as type. discount_int is the entered percentage and
         * noSmall_isText the round-off amount, each 0 when its field was left blank.
         */
        void OnClick(int type, float discount_int, float noSmall_isText);//在要实现回调的地方写上要调用的方法，
    }

    @Override
    public void onClick(View view) {
        // 经防重复点击切面转发到 handleClick
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick.aspectOf().onClickListener(new SaleKaiDanDiscountDialog$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SaleKaiDanDiscountDialog.java", SaleKaiDanDiscountDialog.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.landanex.aimi.shared.widget.dialog.SaleKaiDanDiscountDialog", "android.view.View",
                "view", "", "void"), 39);
    }


    static final void handleClick(SaleKaiDanDiscountDialog dialog, View view, JoinPoint joinPoint) {
        // Both fields are read and parsed on every click, cancel included. Empty becomes 0, and
        // text parseFloat rejects closes the dialog on cancel or shows an error on confirm.
        String discount = dialog.et_discount.getText().toString().trim();
        String noSmall = dialog.et_no_small.getText().toString().trim();
        float discount_int;
        float noSmall_isText;
        try {
            discount_int = CommonUtils.isEmpty(discount) ? 0 : Float.parseFloat(discount);
            noSmall_isText = CommonUtils.isEmpty(noSmall) ? 0 : Float.parseFloat(noSmall);
        } catch (NumberFormatException e) {
            if (view.getId() == R.id.tv_cancel) {
                dialog.dismiss();
            } else if (view.getId() == R.id.tv_sure) {
                ToastUtil.error("请输入正确的数字");
            }
            return;
        }

        if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
        } else if (view.getId() == R.id.tv_sure) {
            // A blank field parses to 0, so both a blank and an entered 0 reach the else branch
            // that asks for a discount.
            if (!CommonUtils.isEmpty(discount) && discount_int != 0) {
                if (!CommonUtils.isEmpty(discount) && discount_int > 100) {
                    ToastUtil.error("折扣不能超过100");
                } else {

                    // The round-off is compared with the original cost here, and the discounted
                    // cost is checked next. Example: cost 200, discount 10, round-off 30 passes
                    // this test because 30 < 200, but fails the next one because 20 − 30 = −10.
                    if (noSmall_isText >= dialog.mOriginal_cost) {
                        ToastUtil.error("优惠抹零数据必须小于原价");
                    } else {
                        // The discount is a percentage of the original cost. A discount of 80 on a
                        // cost of 200 gives 80 × 200 / 100 = 160, and with a round-off of 10 the
                        // remainder of 150 passes.
                        float orders_cost = discount_int * dialog.mOriginal_cost / 100.0f;
                        if (orders_cost - noSmall_isText <= 0) {
                            Log.i("discount_int","" + (orders_cost - noSmall_isText));
                            ToastUtil.error("优惠总价不能少于0");
                        } else {

                            dialog.dismiss();

                            // dismiss runs before the callback, so the listener sees the dialog
                            // already closed. It receives the parsed inputs, not the computed
                            // total.
                            dialog.cdListener.OnClick(1, discount_int, noSmall_isText);
                        }
                    }
                }
            } else {
                ToastUtil.error("请填写折扣");
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
