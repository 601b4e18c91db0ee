/*
 * Bottom dialog for one sale goods item. It fills image, title, brand, price and stock figures
 * from the bean, and shows or hides the stock, edit and new-document parts by the user's rights
 * codes. It also keeps an order quantity changed through plus and minus controls. Clicks on its
 * own buttons pass through the AspectDoubleClick aspect into onClickBody, which closes the dialog
 * and then opens the overview screen or reports to the listener with a type code.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.goods.activity.SaleGoodsOverViewActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaleGoodsListBottomDialog extends AlertDialog implements android.view.View.OnClickListener {
    private Context mContext;
    /**
     * Receives reported clicks as (view, quantity or -1, type code).
     */
    DialogListenter cdListener;

    public interface DialogListenter {
        public void OnClick(View view, int num, int type);
    }

    private ImageView iv_img, iv_cancle;
    private TextView tv_name, tvDes, tv_price, tv_share, tv_new_doc, tv_edit;
    private RelativeLayout rl_stock, rl_top;
    private SaleGoodsInfoBean mGoodsInfoBean;

    public SaleGoodsListBottomDialog(Context context, SaleGoodsInfoBean saleGoodsInfoBean, DialogListenter click) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = click;
        this.mGoodsInfoBean = saleGoodsInfoBean;
    }

    /**
     * Order quantity that the plus and minus listeners write whenever they change tv_number. It
     * starts at 1, and the minus listener stops at 1.
     */
    int goods_order_num = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_goods_list_bottom);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Runs after setContentView because each findViewById searches that layout.
        InitViews();
    }

    private void InitViews() {
        iv_img = (ImageView) findViewById(R.id.iv_img);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tvDes = (TextView) findViewById(R.id.tvDes);
        tv_price = (TextView) findViewById(R.id.tv_price);
        rl_stock = (RelativeLayout) findViewById(R.id.rl_stock_layout);

        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(mGoodsInfoBean.getImgs()), iv_img);
        tv_name.setText(CommonUtils.setEmptyStr(mGoodsInfoBean.getTitle()));
        // Rights code "48" shows the stock row and brand. Without it the row is INVISIBLE, which
        // keeps its space, unlike the GONE used below.
        if (CommonUtils.containsMyRights(mContext, "48")) {
            rl_stock.setVisibility(View.VISIBLE);
            tvDes.setText(CommonUtils.setEmptyStr(mGoodsInfoBean.getGd_brand()));
        } else {
            rl_stock.setVisibility(View.INVISIBLE);
        }
        // Price is hidden when empty or exactly "0". A value like "0.00" fails that string match
        // and is shown as is.
        if (CommonUtils.isEmpty(mGoodsInfoBean.getPrice()) || "0".equals(mGoodsInfoBean.getPrice())) {
            tv_price.setVisibility(View.GONE);
        } else {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setText(mGoodsInfoBean.getPrice());
        }
        rl_stock.setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_stocks_des)).setText(mGoodsInfoBean.getAllStockToatl());
        ((TextView) findViewById(R.id.tv_stock_name_1)).setText(mGoodsInfoBean.getStock1Name());
        ((TextView) findViewById(R.id.tv_stock_1_des)).setText(mGoodsInfoBean.getStock1Toal());
        ((TextView) findViewById(R.id.tv_stock_name_2)).setText(mGoodsInfoBean.getStock2Name());
        ((TextView) findViewById(R.id.tv_stock_2_des)).setText(mGoodsInfoBean.getStock2Total());

        iv_cancle = (ImageView) findViewById(R.id.iv_cancle);
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_new_doc = (TextView) findViewById(R.id.tv_new_doc);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        iv_cancle.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_new_doc.setOnClickListener(this);
        rl_top.setOnClickListener(this);
        tv_edit.setOnClickListener(this);

        // Rights code "23" controls the edit button and "6" the new-document button.
        if (CommonUtils.containsMyRights(mContext, "23")) {
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.GONE);
        }
        if (CommonUtils.containsMyRights(mContext, "6")) {
            tv_new_doc.setVisibility(View.VISIBLE);
        } else {
            tv_new_doc.setVisibility(View.GONE);
        }
        TextView tv_sub = (TextView) findViewById(R.id.tv_sub);
        tv_number = (TextView) findViewById(R.id.tv_number);
        TextView tv_add = (TextView) findViewById(R.id.tv_add);
        // Plus and minus use their own listeners, which change the quantity in place without going
        // through onClick and its dismiss.
        tv_add.setOnClickListener(new SaleGoodsListBottomDialogAddClickListener(this));
        tv_sub.setOnClickListener(new SaleGoodsListBottomDialogSubClickListener(this));
    }

    /**
     * Its text must stay a decimal integer, or the plus and minus parsing throws
     * NumberFormatException.
     */
    TextView tv_number;

    /**
     * Static description of the onClick execution, built once at class load; each click pairs it
     * with this dialog and the clicked view.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleGoodsListBottomDialog.java", SaleGoodsListBottomDialog.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleGoodsListBottomDialog", "android.view.View", "view", "", "void"), 59);
    }

    // Routes the click through the double-click guard aspect.
    @Override
    public void onClick(View v) {
        // The aspect's advice receives a closure holding the dialog, view and join point.
        // onClickBody runs only if the advice proceeds through that closure.
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(new SaleGoodsListBottomDialogClickClosure(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow declares no checked exception yet throws the original throwable unchanged,
            // so checked exceptions leave onClick unwrapped.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void onClickBody(SaleGoodsListBottomDialog saleGoodsListBottomDialog, View v, JoinPoint point) {
        // Every click routed here closes the dialog first, so the cancel icon needs no further
        // step.
        saleGoodsListBottomDialog.dismiss();
        if (v.getId() == R.id.iv_cancle) {
            // only dismiss
        } else if (v.getId() == R.id.rl_top) {
            Intent intent = new Intent(saleGoodsListBottomDialog.mContext, SaleGoodsOverViewActivity.class);
            intent.putExtra("bean", saleGoodsListBottomDialog.mGoodsInfoBean);
            intent.putExtra("goods_id", saleGoodsListBottomDialog.mGoodsInfoBean.getId());
            intent.putExtra(KeyConstants.come_from, "sale");
            intent.putExtra("action", "view");
            saleGoodsListBottomDialog.mContext.startActivity(intent);
        } else if (v.getId() == R.id.tv_share) {
            // Share, edit and stock report -1 as the quantity, with types 3, 5 and 6. Only new
            // document (type 4) passes goods_order_num, for example 3 after two taps on plus.
            saleGoodsListBottomDialog.cdListener.OnClick(v, -1, 3);
        } else if (v.getId() == R.id.tv_new_doc) {
            saleGoodsListBottomDialog.cdListener.OnClick(v, saleGoodsListBottomDialog.goods_order_num, 4);
        } else if (v.getId() == R.id.tv_edit) {
            saleGoodsListBottomDialog.cdListener.OnClick(v, -1, 5);
        } else if (v.getId() == R.id.rl_stock_layout) {
            saleGoodsListBottomDialog.cdListener.OnClick(v, -1, 6);
        }
    }
}
