/*
 * Collects a round-off amount for an order and checks it against the order's discounted total
 * before reporting it through DialogListenter. The constructor takes the discount percentage and
 * the original price, and the header shows the original price. onClick passes each click through
 * AspectDoubleClick by way of SaleKaidanPreferenceTo0Dialog$AjcClosure1 to handleClick. There,
 * cancel dismisses the dialog. Confirm parses the field, requires a value above 0 and below the
 * discounted total, then dismisses and calls the listener with type 1.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 销售--收银抹零弹窗
 */
public class SaleKaidanPreferenceTo0Dialog extends android.app.AlertDialog implements View.OnClickListener {

    private Context mContext;
    private TextView tv_original_price;
    private TextView tv_cancel;
    private TextView tv_sure;
    private EditText editText;

    DialogListenter cdListener;
    private float mOriginal_price;
    /**
     * Percentage of the original price that the order costs. A value of 0 is treated as 100,
     * meaning no discount, when confirming.
     */
    private float mDiscount;

    public SaleKaidanPreferenceTo0Dialog(Context context, float discount, float original_price, DialogListenter dialogListenter) {
        super(context, R.style.custom_dialog);
        mContext = context;
        cdListener = dialogListenter;
        mOriginal_price = original_price;
        mDiscount = discount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_kaidan_preference_0_layout);
        setCanceledOnTouchOutside(false);
        // Must follow setContentView so the view lookups in InitViews find the inflated layout.
        InitViews();
    }

    private void InitViews() {
        tv_original_price = findViewById(R.id.tv_original_price);
        editText = findViewById(R.id.editText);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        String text = mOriginal_price + "";
        tv_original_price.setText("原价：" + text);

    }


    public interface DialogListenter  {
         /**
          * isText is the parsed round-off amount. This class always sends 1 as type.
          */
         void OnClick(int type, float isText);//在要实现回调的地方写上要调用的方法，
    }

    @Override
    public void onClick(View view) {
        // 经防重复点击切面转发到 handleClick
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick.aspectOf().onClickListener(new SaleKaidanPreferenceTo0Dialog$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SaleKaidanPreferenceTo0Dialog.java", SaleKaidanPreferenceTo0Dialog.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.landanex.aimi.shared.widget.dialog.SaleKaidanPreferenceTo0Dialog", "android.view.View",
                "view", "", "void"), 39);
    }


    static final void handleClick(SaleKaidanPreferenceTo0Dialog dialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
        } else if (view.getId() == R.id.tv_sure) {
            String isText = dialog.editText.getText().toString().trim();
            // Empty input becomes 0 and is then refused by the positive check. Non-numeric text
            // is refused with a toast.
            float isText_int;
            try {
                isText_int = CommonUtils.isEmpty(isText) ? 0 : Float.parseFloat(isText);
            } catch (NumberFormatException e) {
                ToastUtil.error("请输入正确的数字");
                return;
            }

            // The substitution is written back to the field, so mDiscount stays 100 for later
            // confirms on this instance.
            if (dialog.mDiscount == 0) {
                dialog.mDiscount = 100;
            }
            // Example: price 200 and discount 80 give 200 × 80 / 100 = 160, so round-offs above 0
            // and below 160 are accepted. With discount 0 the bound becomes the full 200.
            float orders_cost2 = (dialog.mOriginal_price * dialog.mDiscount) / 100.0f;

            // A blank field, already parsed as 0, is refused here along with negative amounts.
            if (isText_int <= 0) {

                ToastUtil.error("填写数据必须大于0");
            } else if (isText_int >= orders_cost2) {

                ToastUtil.error("优惠抹零数据必须小于订单金额");
            } else {

                dialog.dismiss();

                // Called after dismiss with the entered amount, not the reduced total.
                dialog.cdListener.OnClick(1, isText_int);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
