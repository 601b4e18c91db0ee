/*
 * Shows a customer's consumption treasure balances. start passes the customer id. onCreate binds
 * the views, sets the title, hides the exchange button and immediately requests the voucher info
 * for that id. loadData fills the two balance texts from the m_info part of the reply, and the
 * details button opens SaleTreasureDetailWithVpActivity for the same customer.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.HashMap;
import java.util.Map;

/**
 * 我的消费宝主界面
 */
public class SaleTreasureActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.can_treasure_tv)
    TextView mCanTreasureTv;
    @BindView(R.id.wait_treasure_tv)
    TextView mWaitTreasureTv;
    @BindView(R.id.treasure_exchange_btn)
    TextView mTreasureExchangeBtn;
    @BindView(R.id.treasure_detail_btn)
    TextView mTreasureDetailBtn;
    //绑定的用户id
    private String mCustomerId;

    public static void start(Context context, String customerId) {
        Intent intent = new Intent(context, SaleTreasureActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance is reused instead of recreated, so
        // onCreate and its request do not run again for a new id.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", customerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_income_of_my_consume_treasure_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("我的消费宝");
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mTreasureExchangeBtn.setVisibility(View.INVISIBLE);
        mCustomerId = getIntent().getStringExtra("id");
        // Must come after mCustomerId is read, because the request sends it as customerid.
        getCusVouchersInfo();
    }

    @Override
    public void initData() {

    }

    private void getCusVouchersInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerid", mCustomerId);
        // 5 tags this request, and loadData accepts only replies that carry the same code.
        mPresenter.executePostMap(this, UrlConstants.getVouchersInfo(), params, 5);
    }

    @Override
    public void initListener() {
        // Tapping the title text also closes the page, like the back icon.
        mTitleContentTv.setOnClickListener(view -> finish());
        mTitleReturnIv.setOnClickListener(view -> finish());
        mTreasureDetailBtn.setOnClickListener(view -> SaleTreasureDetailWithVpActivity.start(this, mCustomerId));
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == 5) {
                VouchersInfoRes vouchersInfoRes = (VouchersInfoRes) mPresenter.toBean(VouchersInfoRes.class, baseEntity);
                // When m_info is absent, both texts keep whatever the layout shows.
                if (vouchersInfoRes.getData().getM_info() != null) {
                    String totalMoney = vouchersInfoRes.getData().getM_info().getMoney_b();
                    // An empty or null money_b is shown as "0"; money_b1 below is set as received,
                    // with no such fallback.
                    mCanTreasureTv.setText(TextUtils.isEmpty(totalMoney) ? "0" : totalMoney);
                    String usedMoney = vouchersInfoRes.getData().getM_info().getMoney_b1();
                    mWaitTreasureTv.setText(usedMoney);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }
}
