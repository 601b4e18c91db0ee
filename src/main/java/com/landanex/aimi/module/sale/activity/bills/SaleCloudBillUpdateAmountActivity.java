/*
 * Screen that lets a seller change the payable total of a cloud order by editing the discounted
 * goods price and the freight. The order arrives as a serialized extra, initData fills the labels
 * and seeds the working values mAmountZeroValue and mEmsAmount, and each dialog edit updates one
 * of them and asks the server endpoint /common/count to add them. The presenter answers through
 * loadData, which tells the requests apart by type: 7 refreshes the shown totals, and 6 means the
 * price change was saved, so it broadcasts KEY_OF_UPDATE_PRICE_SUCCESS and closes the screen.
 */
package com.landanex.aimi.module.sale.activity.bills;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.ChpriceReq;
import com.landanex.aimi.business.bean.request.order.UpdateChpriceReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

import java.util.HashMap;

/**
 * 零售-》云单》修改价格
 */

public class SaleCloudBillUpdateAmountActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.order_amount_tv)
    TextView mOrderAmountTv;
    @BindView(R.id.origin_amount_tv)
    TextView mOriginAmountTv;
    @BindView(R.id.ems_amount_tv)
    TextView mEmsAmountTv;//运费
    @BindView(R.id.coupons_tv)
    TextView mCouponsTv;//优惠券
    @BindView(R.id.update_after_amount_tv)
    TextView mUpdateAfterAmountTv;
    @BindView(R.id.cancel_update_btn)
    TextView mCancelUpdateBtn;
    @BindView(R.id.sure_update_btn)
    TextView mSureUpdateBtn;
    @BindView(R.id.discount_amount_et)
    TextView mDiscountAmountEt;

    /**
     * Order passed in by start; if the extra is missing this stays null and initData leaves every
     * label unset.
     */
    private OrderInfoResEntity.DataBean mOrderInfo;
    /**
     * Parsed goods original price, used only as reference text in the discount dialog; stays 0
     * when amount_p is empty.
     */
    private double mTheOrderOriginalPay;

    /**
     * Kept as a double, so string concatenation writes 10 as "10.0" in the count formula and the
     * submitted request.
     */
    private double mEmsAmount = 0;//运费的价格
    private double mUpdateAmount;//应付金额（修改后的订单金额）
    /**
     * Current discounted goods price as text, seeded from the order's amount, replaced by each
     * accepted dialog entry and sent as amount_zero.
     */
    private String mAmountZeroValue;
    /**
     * Payable total as last shown; the submit button compares it with "0" to decide whether to ask
     * for confirmation.
     */
    private String toPayMoney;

    /**
     * @param context
     * @param bean    带id的
     */
    public static void start(Context context, OrderInfoResEntity.DataBean bean) {
        // With CLEAR_TOP and SINGLE_TOP, if an instance is already in the task, the activities
        // above it are cleared and that instance is reused instead of a new one being created.
        Intent intent = new Intent(context, SaleCloudBillUpdateAmountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_good_info_bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_order_update_price_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("修改价格");
        // The key must match the one written in start.
        mOrderInfo = (OrderInfoResEntity.DataBean) getIntent().getSerializableExtra("intent_good_info_bean");
    }

    @Override
    public void initData() {
        super.initData();
        if (mOrderInfo != null) {
            mOrderAmountTv.setText("￥" + Global.subZeroAndDot(mOrderInfo.getAmount_all()));

            if (!TextUtils.isEmpty(mOrderInfo.getAmount_p())) {
                mTheOrderOriginalPay = Double.parseDouble(mOrderInfo.getAmount_p());
            }

            mOriginAmountTv.setText("商品原价 ￥" + Global.subZeroAndDot(mOrderInfo.getAmount_p()));
            mDiscountAmountEt.setText("￥" + Global.subZeroAndDot(mOrderInfo.getAmount()));
            mUpdateAmount = Double.parseDouble(Global.subZeroAndDot(mOrderInfo.getAmount_all()));
            mAmountZeroValue = mOrderInfo.getAmount();

            mEmsAmountTv.setText("￥" + Global.subZeroAndDot(mOrderInfo.getAmount_shipp()));
            // The empty check keeps the default freight of 0 rather than parsing an empty string.
            if (!TextUtils.isEmpty(mOrderInfo.getAmount_shipp())) {
                mEmsAmount = Double.parseDouble(mOrderInfo.getAmount_shipp());
            }

            mUpdateAfterAmountTv.setText("￥" + Global.subZeroAndDot(mOrderInfo.getAmount_all()));
            // toPayMoney starts equal to the shown total, so submitting without any edit still
            // goes through the zero check.
            toPayMoney = Global.subZeroAndDot(mOrderInfo.getAmount_all());
        }
    }


    /**
     * 点击事件
     *
     * @param view view
     */
    @OnClick({R.id.title_return_iv, R.id.cancel_update_btn, R.id.sure_update_btn, R.id.update_amount_ll,
            R.id.update_ems_ll, R.id.title_content_tv, R.id.ems_amount_tv, R.id.discount_amount_et})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            // The back icon, the title text and cancel all close the screen without saving.
            case R.id.title_return_iv:
            case R.id.title_content_tv:
            case R.id.cancel_update_btn:
                finish();
                break;
            case R.id.sure_update_btn:
                // Only the exact string "0" brings up the confirmation; any other total is
                // submitted at once. Cancelling that dialog does nothing and the screen stays
                // open.
                if (TextUtils.equals("0", toPayMoney)) {
                    DialogUtils.showDialog2("改价", "应付金额为0，确定后将不能再次修改！", new DialogUtils.DialogClickListenter() {
                        @Override
                        public void OnSureClick() {
                            sureUpdatePricce();
                        }

                        @Override
                        public void OnCancelClick() {
                        }
                    });
                } else {
                    sureUpdatePricce();
                }
                break;
            case R.id.discount_amount_et://修改优惠价格
            case R.id.update_amount_ll:
                showAdjustThePreferentialDialog();
                break;
            case R.id.ems_amount_tv:
            case R.id.update_ems_ll:// 修改运费
                showUpdateEmsPayDialog();
                break;
        }
    }

    /**
     * Sends the working discount price and freight, not the server-computed total, as price_new
     * with act "chprice" for this order's id and type. The 6 matches the success branch in
     * loadData. mOrderInfo must be non-null because its id and type are read with no check.
     */
    private void sureUpdatePricce() {
        ChpriceReq chpriceReq = new ChpriceReq();
        chpriceReq.setAmount_zero(Global.subZeroAndDot(mAmountZeroValue));
        chpriceReq.setAmount_shipp(Global.subZeroAndDot(mEmsAmount + ""));

        UpdateChpriceReq updateChpriceReq = new UpdateChpriceReq();
        updateChpriceReq.setOdid(mOrderInfo.getId());
        updateChpriceReq.setAct("chprice");
        updateChpriceReq.setType(mOrderInfo.getType() + "");
        updateChpriceReq.setPrice_new(chpriceReq);

        mPresenter.executePostBody(this, UrlConstants.updatePrice(), updateChpriceReq, 6);

    }

    /**
     * 优惠弹框
     */
    private void showAdjustThePreferentialDialog() {
        ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(this);
        containDiyKeyboardEtDialog.setCanceledOnTouchOutside(true);
        containDiyKeyboardEtDialog.setDialogTitle("商品优惠价");
        containDiyKeyboardEtDialog.setDialogEditTextHintText("请输入商品优惠价");
        containDiyKeyboardEtDialog.setIsShowContent(true);
        containDiyKeyboardEtDialog.setDialogContent("订单原价：" + ArithUtils.double2Str(mTheOrderOriginalPay));
        containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);

        // The lambda parameter shadows the field, so this. is needed to store the entry. Empty
        // input or a value below 0 keeps the dialog open and shows a toast.
        containDiyKeyboardEtDialog.setEditCompleteListener(mAmountZeroValue -> {
            if (!TextUtils.isEmpty(mAmountZeroValue) && Double.parseDouble(mAmountZeroValue) >= 0) {
                containDiyKeyboardEtDialog.dismiss(); //隐藏弹框
                this.mAmountZeroValue = mAmountZeroValue;

                // 合计金额交由接口计算
                HashMap params = new HashMap<>();
                // Example: entering 80 with freight 10.0 posts the formula "80+10.0". The labels
                // change only when loadData receives the reply for request 7.
                params.put("formula", mAmountZeroValue + "+" + mEmsAmount);

                this.mPresenter.execPost(this, "/common/count",
                        7, params);
            } else {
                ToastUtil.error("请输入商品优惠价格");
            }
        });

        containDiyKeyboardEtDialog.show();
    }

    /**
     * 运费金额dialog
     */
    private void showUpdateEmsPayDialog() {
        ContainDiyKeyboardEtDialog containDiyKeyboardEtDialog = new ContainDiyKeyboardEtDialog(this);
        containDiyKeyboardEtDialog.setCanceledOnTouchOutside(true);
        containDiyKeyboardEtDialog.setDialogTitle("运费");
        containDiyKeyboardEtDialog.setDialogEditTextHintText("请输运费金额");

        containDiyKeyboardEtDialog.setIsShowContent(true);
        containDiyKeyboardEtDialog.setDialogContent("当前运费：" + ArithUtils.double2Str(mEmsAmount));

        containDiyKeyboardEtDialog.setDlgEditTextInputNumContainDotType(true);
        containDiyKeyboardEtDialog.setEditCompleteListener(emsValue -> {
            if (!TextUtils.isEmpty(emsValue) && Double.parseDouble(emsValue) >= 0) {
                containDiyKeyboardEtDialog.dismiss(); //隐藏弹框
                // Freight is stored before the server replies, so a later submit sends the new
                // freight even if the count request returned no total.
                this.mEmsAmount = Double.parseDouble(emsValue);

                // 合计金额交由接口计算
                HashMap params = new HashMap<>();
                // Combines the new freight with the current discount text; for example, discount
                // 80 and freight 5 give "80+5.0".
                params.put("formula", mAmountZeroValue + "+" + mEmsAmount);

                this.mPresenter.execPost(this, "/common/count",
                        7, params);
            } else {
                ToastUtil.error("请输运费金额");
            }
        });

        containDiyKeyboardEtDialog.show();
    }

    @Override
    public void loadData(Object result) {

        if (result instanceof BaseEntity) {
            BaseEntity model = (BaseEntity) result;

            // Type 7 is the /common/count reply. An empty data string leaves every label
            // unchanged; otherwise the discount and freight labels show the working values, and
            // the total label and toPayMoney take the server's sum.
            if (model.getType() == 7) {
                if (!TextUtils.isEmpty((String) model.getData())) {
                    mUpdateAmount = Double.parseDouble(Global.subZeroAndDot(mAmountZeroValue));

                    mEmsAmountTv.setText("￥" + Global.subZeroAndDot(mEmsAmount + ""));
                    mDiscountAmountEt.setText("￥" + Global.subZeroAndDot(mAmountZeroValue));

                    mUpdateAfterAmountTv.setText("￥" + Global.subZeroAndDot((String) model.getData()));
                    toPayMoney = Global.subZeroAndDot((String) model.getData());
                }
            } else if (model.getType() == 6) {//改变成功
                // Listeners subscribed to this key are told that the price changed before this
                // screen closes.
                mPresenter.mRxManager.post(KeyConstants.KEY_OF_UPDATE_PRICE_SUCCESS, "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Replies routed here only show the server's message.
        if (data instanceof BaseEntity) {
            BaseEntity model = (BaseEntity) data;
            ToastUtil.success(model.getMsg());
        }
    }

}
