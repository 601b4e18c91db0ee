/*
 * Shows one customer's two voucher balances and links to the pages that exchange, obtain and list
 * vouchers. start packs the customer id and header bean into the intent, and initData reads them
 * back and requests the balances under request tag 5. loadData matches that tag and fills both
 * counters. A "refresh_customer_vouchers_overview" event on the presenter's RxManager repeats the
 * request, and the click handler hands the stored balance, bean and customer id on to the next
 * page.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.CustomerHeadInfoDataBean;
import com.landanex.aimi.business.bean.response.income.VouchersInfoRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.util.HashMap;
import java.util.Map;

/**
 * 销售 - 客户详情 - 消费券管理概览
 */
public class SaleVouchersActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.cv_touzi)
    CardView cvTouzi;
    @BindView(R.id.vouchers_counts_tv)
    TextView mVouchersCountsTv;
    @BindView(R.id.vouchers_of_invest_counts_tv)
    TextView mVouchersOfInvestCountsTv;
    private String mCustomerId;
    private String mVouchersMoney;//消费券可用余额
    private String mInvestVouchersMoney;//定向投资券可用余额
    private CustomerHeadInfoDataBean headBean;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and removes the activities
     * above it, instead of stacking a second copy.
     */
    public static void start(Context context, String customerid, CustomerHeadInfoDataBean headBean) {
        Intent intent = new Intent(context, SaleVouchersActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", customerid);
        intent.putExtra("bean", headBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_vouchers_overview);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The extras are read under the same "bean" and "id" keys that start writes; if the page
        // is started any other way, both may be null and the request goes out with a null
        // customerid.
        headBean = (CustomerHeadInfoDataBean) getIntent().getSerializableExtra("bean");
        mCustomerId = getIntent().getStringExtra("id");
        tvReturn.setText("消费券");
        cvTouzi.setVisibility(View.GONE);
        // The 5 passed with the request comes back as the BaseEntity type that loadData checks.
        getCusVouchersInfo();
    }

    private void getCusVouchersInfo() {
        Map<String, Object> reqInfo = new HashMap<>();
        reqInfo.put("customerid", mCustomerId);
        mPresenter.executePostMap(this, UrlConstants.getVouchersInfo(), reqInfo, 5);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Any page that posts this event name makes both balances reload.
        mPresenter.mRxManager.on("refresh_customer_vouchers_overview", o -> getCusVouchersInfo());
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) result;
            if (bean.getType() == 5) {
                VouchersInfoRes res = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, bean);
                // When m_info is missing, the counters and the stored balances keep their previous
                // values.
                if (res.getData().getM_info() != null) {
                    mVouchersMoney = res.getData().getM_info().getMoney_q();
                    // TextUtils.isEmpty treats null and "" alike, so a missing balance shows as
                    // "0"; the stored field still holds null or "", and that is what the exchange
                    // and add pages receive.
                    mVouchersCountsTv.setText(TextUtils.isEmpty(mVouchersMoney) ? "0" : mVouchersMoney);
                    mInvestVouchersMoney = res.getData().getM_info().getMoney_b1();
                    mVouchersOfInvestCountsTv.setText(!TextUtils.isEmpty(mInvestVouchersMoney) ? mInvestVouchersMoney : "0");
                }
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }


    @OnClick({R.id.tv_return, R.id.vouchers_exchange_btn, R.id.vouchers_add_btn, R.id.vouchers_detail_btn, R.id.vouchers_of_invest_detail_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.vouchers_exchange_btn:// 消费券兑换
                // If no reply has arrived yet, mVouchersMoney is still null when it is passed on
                // here.
                SaleCustomerExchangeVouchersActivity.start(this, mVouchersMoney, headBean, mCustomerId);
                break;
            case R.id.vouchers_add_btn:// 消费券获取
                SaleCustomerAddVouchersActivity.start(this, mVouchersMoney, headBean, "1", mCustomerId);
                break;
            case R.id.vouchers_detail_btn:// 消费券明细
                // The last argument selects the ledger: "1" for ordinary vouchers here, "2" for
                // directed investment vouchers below.
                SaleCustomerVouchersDetailActivity.start(this, mCustomerId, "1");
                break;
            case R.id.vouchers_of_invest_detail_btn:// 定向投资券明细
                SaleCustomerVouchersDetailActivity.start(this, mCustomerId, "2");
                break;
        }
    }

}
