/*
 * Shows a bottom-anchored sheet for one SaleGoodsInfoBean with its image, title and price, plus
 * and minus views that step an order quantity, and the iv_cancle, rl_top, tv_share and tv_new_doc
 * actions. The plus and minus views use their own AddClickListener and SubClickListener objects.
 * These read and write the package-private goods_order_num and tv_number and do not close the
 * sheet. All other taps go through onClick, which hands a SaleGoodsChioseKaidanDialogClosure to
 * the AspectDoubleClick aspect. They end in onClickBody, which dismisses the sheet before acting.
 * tv_new_doc passes the stepped quantity to the DialogListenter, while tv_share passes -1.0.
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
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Sell;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaleGoodsChioseKaidanDialog extends AlertDialog implements View.OnClickListener {

    // Join point of onClick, handed to the double-click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private Context mContext;

    /**
     * Called with code 3 for tv_share and code 4 for tv_new_doc; no other view reaches it.
     */
    DialogListenter cdListener = null;
    private ImageView iv_img, iv_cancle;
    private TextView tv_share, tv_new_doc, tv_name, tv_price, tv_edit;
    /**
     * Package-private so that the add and sub listeners can show the stepped quantity in it.
     */
    TextView tv_number;
    /**
     * A value of 0.0 means no step has been taken yet, and the listeners then start from the
     * bean's number. A tap on tv_new_doc before any step therefore sends 0.0, not the bean's
     * number.
     */
    double goods_order_num = 0.0;
    private RelativeLayout rl_top;
    /**
     * Must be non-null before the sheet is shown, because InitViews reads its image, title and
     * price and the listeners read its number.
     */
    SaleGoodsInfoBean mGoodsInfoBean;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleGoodsChioseKaidanDialog.java", SaleGoodsChioseKaidanDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.SaleGoodsChioseKaidanDialog", "android.view.View", "view", "",
                        "void"), 52);
    }

    public SaleGoodsChioseKaidanDialog(Context context, SaleGoodsInfoBean saleGoodsBeans, DialogListenter listenter) {
        super(context, R.style.custom_dialog);
        mContext = context;
        cdListener = listenter;
        mGoodsInfoBean = saleGoodsBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_goods_list_bottom);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        // Unlike the two outbound dialogs, a tap outside closes this sheet without calling the
        // listener.
        setCanceledOnTouchOutside(true);
        InitViews();
    }

    private void InitViews() {

        iv_img = (ImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_price = (TextView) findViewById(R.id.tv_price);
        GlideUtil.loadImageViewLoding(mContext, CommonUtils.setEmptyStr(mGoodsInfoBean.getImgs()), iv_img, R.mipmap.default_image, R.mipmap.default_image);
        tv_name.setText(CommonUtils.setEmptyStr(mGoodsInfoBean.getTitle()));
        tv_price.setText(CommonUtils.setEmptyStr(Sell.init_money_p_String(mGoodsInfoBean.getPrice())));

        iv_cancle = (ImageView) findViewById(R.id.iv_cancle);

        rl_top = (RelativeLayout) findViewById(R.id.rl_top);

        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_new_doc = (TextView) findViewById(R.id.tv_new_doc);
        tv_edit = (TextView) findViewById(R.id.tv_edit);


        iv_cancle.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_new_doc.setOnClickListener(this);
        rl_top.setOnClickListener(this);


        TextView tv_sub = (TextView) findViewById(R.id.tv_sub);
        tv_number = (TextView) findViewById(R.id.tv_number);
        TextView tv_add = (TextView) findViewById(R.id.tv_add);
        // Plus and minus use separate listeners rather than this dialog, so they bypass
        // onClickBody and leave the sheet open.
        tv_add.setOnClickListener(new AddClickListener(this));
        tv_sub.setOnClickListener(new SubClickListener(this));

    }

    /**
     * Dismisses for every routed view, iv_cancle included, before deciding what else to do.
     */
    static final void onClickBody(SaleGoodsChioseKaidanDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
        if (view.getId() == R.id.iv_cancle) {
            // only closes the dialog

        } else if (view.getId() == R.id.rl_top) {//进入商品详情
            // No extras are put on the Intent, so nothing about this bean is passed to the details
            // screen.
            Intent intent = new Intent(dialog.mContext, SaleGoodsOverViewActivity.class);
            dialog.mContext.startActivity(intent);

        } else if (view.getId() == R.id.tv_share) {
            Log.i("---", "----2");
            // Sharing sends -1.0 as the number together with code 3.
            dialog.cdListener.OnClick(view, -1.0, 3);
        } else if (view.getId() == R.id.tv_new_doc) {
            Log.i("---", "----2");
            // Sends the current goods_order_num with code 4. For example, bean number 2 and one
            // plus tap with num_step 1 send 3.0.
            dialog.cdListener.OnClick(view, dialog.goods_order_num, 4);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            click.onClickListener(new SaleGoodsChioseKaidanDialogClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface DialogListenter {
        /**
         * number is goods_order_num for code 4 and -1.0 for code 3, and num_doc carries that code.
         */
        public void OnClick(View view, double number, int num_doc);
    }
}
