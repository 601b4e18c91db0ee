/*
 * Lets the user change the payable amount of a pre-order bill passed in as a serialized bean.
 * initData shows the bean's amounts and seeds the editable value from the bean's amount. Tapping
 * the amount row opens a numeric dialog, and its accepted value becomes both the shown discount
 * and the shown payable amount. Confirming sends that value in a price-change request with code 6.
 * When the answer returns as type 6, loadData broadcasts an update event and closes the fragment.
 * If the payable amount is exactly "0", a confirmation dialog comes first.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.ChpriceReq;
import com.landanex.aimi.business.bean.request.order.UpdateChpriceReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.bills.PreBillsDetailEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.ContainDiyKeyboardEtDialog;

public class PreYunBillsChangePriceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.order_amount_tv)
    TextView mOrderAmountTv;
    @BindView(R.id.origin_amount_tv)
    TextView mOriginAmountTv;
    @BindView(R.id.update_after_amount_tv)
    TextView mUpdateAfterAmountTv;
    @BindView(R.id.cancel_update_btn)
    TextView mCancelUpdateBtn;
    @BindView(R.id.sure_update_btn)
    TextView mSureUpdateBtn;
    @BindView(R.id.discount_amount_et)
    TextView mDiscountAmountEt;

    /**
     * Both are numeric copies of the amounts; mTheOrderOriginalPay comes from amount_p and is
     * shown as the original price in the edit dialog.
     */
    private double mUpdateAmount,//应付金额
            mTheOrderOriginalPay;//原价金额
    /**
     * String sent as amount_zero in the request; it starts as the bean's amount and each accepted
     * dialog entry replaces it.
     */
    private String mAmountZeroValue;
    /**
     * Formatted payable amount; the confirm button compares it against the exact string "0".
     */
    private String toPayMoney;
    private PreBillsDetailEntity.DataBean bean;

    public static PreYunBillsChangePriceFragment newInstance(PreBillsDetailEntity.DataBean bean) {
        PreYunBillsChangePriceFragment fragment = new PreYunBillsChangePriceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_yun_bills_detail_change_price;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("修改价格");

        // If the bean is null, the views keep their layout text and the amount fields keep their
        // defaults.
        bean = (PreBillsDetailEntity.DataBean) getArguments().getSerializable("bean");
        if (bean != null) {
            mOrderAmountTv.setText("￥" + Global.subZeroAndDot(bean.getAmount_all()));
            // Parsed only when present, so an empty amount_p leaves the original price at 0.
            if (!TextUtils.isEmpty(bean.getAmount_p()))
                mTheOrderOriginalPay = Double.parseDouble(bean.getAmount_p());
            mOriginAmountTv.setText("项目原价 ￥" + Global.subZeroAndDot(bean.getAmount_p()));
            mDiscountAmountEt.setText("￥" + Global.subZeroAndDot(bean.getAmount()));
            mUpdateAmount = Double.parseDouble(Global.subZeroAndDot(bean.getAmount_all()));
            mAmountZeroValue = bean.getAmount();
            mUpdateAfterAmountTv.setText("￥" + Global.subZeroAndDot(bean.getAmount_all()));
            toPayMoney = Global.subZeroAndDot(bean.getAmount_all());
        }

    }

    @OnClick({R.id.cancel_update_btn, R.id.sure_update_btn, R.id.update_amount_ll})
    public void onClickViewed(View view) {
        switch (view.getId()) {
            case R.id.cancel_update_btn:
                pop();
                break;
            case R.id.sure_update_btn:
                // An exact string test, so only a value formatted to "0" triggers the warning
                // dialog; any other value submits directly.
                if (TextUtils.equals("0", toPayMoney)) {//如果应付金额改为0了
                    DialogUtils.showDialog2("改价", "应付金额为0，确定后将不能再次修改！", new DialogUtils.DialogClickListenter() {
                        @Override
                        public void OnSureClick() {
                            // The request is sent only from the sure button, and cancelling the
                            // warning sends nothing.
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
            case R.id.update_amount_ll: {
                showAdjustThePreferentialDialog();
            }
            break;
            default:
                break;
        }
    }

    private void sureUpdatePricce() {
        ChpriceReq priceReq = new ChpriceReq();
        // The edited amount is nested inside ChpriceReq as price_new, with the bean's id and type
        // and the act "chprice" around it. Request code 6 comes back as baseEntity type 6 in
        // loadData.
        priceReq.setAmount_zero(Global.subZeroAndDot(mAmountZeroValue));
        UpdateChpriceReq updateChpriceReq = new UpdateChpriceReq();
        updateChpriceReq.setOdid(bean.getId());
        updateChpriceReq.setAct("chprice");
        updateChpriceReq.setType(bean.getType() + "");
        updateChpriceReq.setPrice_new(priceReq);
        mPresenter.executePostBody(mActivity, UrlConstants.updatePriceYy(), updateChpriceReq, 6);
    }

    private void showAdjustThePreferentialDialog() {
        ContainDiyKeyboardEtDialog dialog = new ContainDiyKeyboardEtDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setDialogTitle("项目优惠价");
        dialog.setDialogEditTextHintText("请输入项目优惠价");
        dialog.setIsShowContent(true);
        dialog.setDialogContent("订单原价：" + ArithUtils.double2Str(mTheOrderOriginalPay));
        // Restricts the dialog keyboard to digits and a decimal point.
        dialog.setDlgEditTextInputNumContainDotType(true);//设置只能输入数字的键盘弹出
        // The lambda parameter shadows the field of the same name, which is why the assignments
        // below go through this.
        dialog.setEditCompleteListener(mAmountZeroValue -> {
            // An empty or negative entry shows an error and returns before dismiss, so the dialog
            // stays open for another try.
            if (TextUtils.isEmpty(mAmountZeroValue) || Double.parseDouble(mAmountZeroValue) < 0) {
                ToastUtil.error("请输入项目优惠价格");
                return;
            } else {
                dialog.dismiss();
            }
            // One accepted value drives all four fields: entering 88 shows "￥88" as both discount
            // and payable, and 88 is what the request sends.
            this.mAmountZeroValue = mAmountZeroValue;//优惠金额
            mUpdateAmount = Double.parseDouble(Global.subZeroAndDot(mAmountZeroValue));
            mDiscountAmountEt.setText("￥" + Global.subZeroAndDot(this.mAmountZeroValue));//更新 优惠金额
            mUpdateAfterAmountTv.setText("￥" + Global.subZeroAndDot(this.mAmountZeroValue));//更新  应付金额
            toPayMoney = Global.subZeroAndDot(this.mAmountZeroValue);

        });
        dialog.show();
    }

    @Override
    public void loadData(Object backData) {
        if (backData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) backData;
            // For type 7 the payable amount comes from the server's returned string, while the
            // discount display still comes from the locally stored mAmountZeroValue.
            if (baseEntity.getType() == 7) {//优惠金额
                String toPayMoney = (String) baseEntity.getData();
                if (!TextUtils.isEmpty(toPayMoney)) {
                    mUpdateAmount = Double.parseDouble(Global.subZeroAndDot(mAmountZeroValue));
                    mDiscountAmountEt.setText("￥" + Global.subZeroAndDot(mAmountZeroValue));//更新 优惠金额
                    mUpdateAfterAmountTv.setText("￥" + Global.subZeroAndDot(toPayMoney));//更新  应付金额
                    this.toPayMoney = Global.subZeroAndDot(toPayMoney);
                }
            } else if (baseEntity.getType() == 6) {//编辑小计type=6
                // The success event is posted before pop so that subscribers can refresh while
                // this screen closes.
                mPresenter.mRxManager.post(KeyConstants.KEY_OF_UPDATE_PRICE_SUCCESS, "");

                pop();
            }
        }
    }


    @Override
    public void loadNoData(Object backData) {
        if (backData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) backData;
            // A no-data answer only shows the server's message, and the screen stays open.
            ToastUtil.success(baseEntity.getMsg());
        }
    }


    @Override
    public void initListener() {


    }

}
