/*
 * Shows a customer's member wallet totals. start passes the customer id, which onCreate stores
 * after binding the views and hiding the reflect and recharge buttons. initData posts the voucher
 * info request for that id, and loadData fills the wallet total and the remaining total from
 * m_info and the cash total from ch_can. Two detail links open SaleWalletDetailWithVpActivity for
 * the same customer, and the sign-in link passes an extra 1.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersInfoRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员钱包主界面
 */
public class SaleVipWalletActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.money_counts_tv)
    TextView mMoneyCountsTv;
    @BindView(R.id.money_detail_btn)
    TextView mMoneyDetailBtn;
    @BindView(R.id.reflect_btn)
    TextView mReflectBtn;
    @BindView(R.id.recharge_btn)
    TextView mRechargeBtn;
    @BindView(R.id.tv_surplus_total)
    TextView tvSurplusTotal;
    @BindView(R.id.tv_cash_total)
    TextView tvCashTotal;
    @BindView(R.id.cv_signin_balance)
    CardView cvSigninBalance;
    @BindView(R.id.tv_signin_detail)
    TextView tvSigninDetail;
    //绑定的用户id
    private String mCustomerId;

    public static void start(Context context, String customerId) {
        Intent intent = new Intent(context, SaleVipWalletActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance is reused, so onCreate does not
        // store a new id.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", customerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_income_of_my_wallet_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("会员钱包");
        // mReflectBtn keeps its space (INVISIBLE), while mRechargeBtn is removed from the layout
        // (GONE).
        mReflectBtn.setVisibility(View.INVISIBLE);
        mRechargeBtn.setVisibility(View.GONE);
        // The sign-in balance card appears only when CommonUtils.isAswPlatform() returns true.
        cvSigninBalance.setVisibility(CommonUtils.isAswPlatform() ? View.VISIBLE : View.GONE);
        mCustomerId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        // Reads mCustomerId, so it relies on onCreate having stored it first; 5 tags the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("customerid", mCustomerId);
        mPresenter.executePostMap(this, UrlConstants.getVouchersInfo(), params, 5);
    }

    @Override
    public void initListener() {
        mTitleReturnIv.setOnClickListener(view -> finish());
        mTitleContentTv.setOnClickListener(view -> finish());
        mMoneyDetailBtn.setOnClickListener(view -> SaleWalletDetailWithVpActivity.start(this, mCustomerId));
        // Opens the same detail page as above, through the overload that takes an extra 1.
        tvSigninDetail.setOnClickListener(view -> SaleWalletDetailWithVpActivity.start(this, mCustomerId, 1));
    }

    @Override
    public void loadData(Object result) {
        // No request type is checked here: any BaseEntity reply is parsed as VouchersInfoRes.
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;

            VouchersInfoRes vouchersInfoRes = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, baseEntity);
            VouchersInfoRes.MInfoBean m_info = vouchersInfoRes.getData().getM_info();
            // m_info and ch_can are handled separately, so either section updates even if the
            // other is missing.
            if (m_info != null) {
                String totalMoney = vouchersInfoRes.getData().getM_info().getMoney();
                // Empty values fall back to "0" for the wallet total and to "￥0" for the two
                // totals below.
                mMoneyCountsTv.setText(TextUtils.isEmpty(totalMoney) ? "0" : totalMoney);
                String usedMoney = vouchersInfoRes.getData().getM_info().getMoney_6();
                tvSurplusTotal.setText(TextUtils.isEmpty(usedMoney) ? "￥0" : usedMoney);
            }

            if (vouchersInfoRes.getData().getCh_can() != null) {
                String cashTotalMoney = vouchersInfoRes.getData().getCh_can().getMoney_6();
                tvCashTotal.setText(TextUtils.isEmpty(cashTotalMoney) ? "￥0" : cashTotalMoney);
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }
}
