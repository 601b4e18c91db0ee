/*
 * Bottom-anchored dialog that shows one goods item's image, title and price, lets the user adjust
 * a quantity, and reports share or return choices through DialogListenter. Clicks on its own
 * buttons go through onClick, which routes them through ChioseReturnClickClosure and the
 * AspectDoubleClick aspect to the static handleClick. The add and subtract buttons use separate
 * listener classes that edit tv_number and goods_order_num directly. Views are found only in
 * InitViews during onCreate, so the view fields stay null until the dialog is first shown.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.Goods_chioseResEntity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 退货信息
 */
public class SaleGoodsChioseReturnDialog extends AlertDialog implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private ImageView iv_cancle, iv_img;
    private TextView tv_name, tv_price, tv_share, tv_edit, tv_return;
    private RelativeLayout rl_top;
    /**
     * Quantity sent with the return action. It starts at 1 and is kept equal to tv_number's text
     * by AddNumberListener and SubNumberListener.
     */
    int goods_order_num = 1;
    /**
     * Called for share and return clicks without a null check, so it must be non-null whenever
     * those buttons can be tapped.
     */
    DialogListenter cdListener;
    private Context mContext;
    /**
     * Read in InitViews, so it must be non-null by the time onCreate runs.
     */
    private Goods_chioseResEntity.DataBean.GoodsInfoBean mGoodsInfoBean;

    static {
        Factory factory = new Factory("SaleGoodsChioseReturnDialog.java", SaleGoodsChioseReturnDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleGoodsChioseReturnDialog", "android.view.View", "view", "", "void"), 49);
    }

    public SaleGoodsChioseReturnDialog(Context context, Goods_chioseResEntity.DataBean.GoodsInfoBean bean, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = listener;
        mGoodsInfoBean = bean;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            // Keep the order this, view, join point to match the casts in
            // ChioseReturnClickClosure.run.
            Object[] args = {this, v, joinPoint};
            aspectOf.onClickListener(new ChioseReturnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice also leave onClick unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Dismisses for every view, then acts by id. iv_cancle only closes, rl_top opens
     * SaleGoodsOverViewActivity, tv_share calls the listener with -1 and type 3, and tv_return
     * calls it with the current quantity and type 4. For example, after two taps on add, a return
     * tap sends OnClick(v, 3, 4).
     */
    static final void handleClick(SaleGoodsChioseReturnDialog dialog, View v, JoinPoint joinPoint) {
        dialog.dismiss();
        if (v.getId() == R.id.iv_cancle) {

        } else if (v.getId() == R.id.rl_top) {
            // Started from the dialog's stored context with no extras.
            Intent intent = new Intent(dialog.mContext, SaleGoodsOverViewActivity.class);
            dialog.mContext.startActivity(intent);
        } else if (v.getId() == R.id.tv_share) {
            Log.i("---", "----2");
            dialog.cdListener.OnClick(v, -1, 3);
        } else if (v.getId() == R.id.tv_return) {
            Log.i("---", "----2");
            dialog.cdListener.OnClick(v, dialog.goods_order_num, 4);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_goods_return);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // findViewById finds nothing until setContentView has set the layout, so InitViews must
        // come after it.
        InitViews();
    }

    /**
     * Receives share clicks as (v, -1, 3) and return clicks as (v, quantity, 4).
     */
    public interface DialogListenter {
        void OnClick(View v, int i, int type);
    }

    /**
     * Fills the header from mGoodsInfoBean, then wires iv_cancle, tv_share, tv_return and rl_top
     * to this dialog's onClick, and the add and subtract buttons to their own listeners.
     */
    private void InitViews() {
        iv_img = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);

        GlideUtil.loadImageViewLoding(mContext, CommonUtils.setEmptyStr(mGoodsInfoBean.getImgs()), iv_img, R.mipmap.default_image, R.mipmap.default_image);
        tv_name.setText(CommonUtils.setEmptyStr(mGoodsInfoBean.getTitle()));
        tv_price.setText("¥ " + CommonUtils.setEmptyStr(mGoodsInfoBean.getPrice()));
        iv_cancle = findViewById(R.id.iv_cancle);
        rl_top = findViewById(R.id.rl_top);
        tv_share = findViewById(R.id.tv_share);
        tv_return = findViewById(R.id.tv_return);
        tv_edit = findViewById(R.id.tv_edit);

        iv_cancle.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_return.setOnClickListener(this);
        rl_top.setOnClickListener(this);

        TextView tv_sub = findViewById(R.id.tv_sub);

        // Must be assigned before the add and subtract listeners are attached, because both read
        // and write it on every tap.
        tv_number = findViewById(R.id.tv_number);
        TextView tv_add = findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new AddNumberListener(this));
        tv_sub.setOnClickListener(new SubNumberListener(this));

    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Package-private so the number listeners can reach it. Both parse its text as an int, so the
     * text must stay a whole number.
     */
    TextView tv_number;
}
