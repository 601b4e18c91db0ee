/*
 * Shows the screen reached after a payment is confirmed, with one finish button whose tap hands
 * control to MyApplication.toLoginOut. Callers open it through one of the two start helpers, and
 * the flagged intent reuses an existing instance instead of stacking a new one. onCreate must
 * inflate and bind the layout before initListener attaches the click handler, or tv_finish is
 * still null.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.paycenter.PayStatusResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

public class PaySuccessActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    private PayStatusResEntity.DataBean bean;
    private int from;

    /**
     * Carries the payment status data and an origin code as the extras bean and from; the renewal
     * flow passes 3 as from. With CLEAR_TOP and SINGLE_TOP together, an instance already in the
     * task is reused and the activities above it are finished.
     */
    public static void start(Context mContext, PayStatusResEntity.DataBean bean, int from) {
        Intent intent = new Intent(mContext, PaySuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("bean", bean);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }

    /**
     * Same launch with no extras, for callers that have no status data.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PaySuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object resultCode) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        tv_finish.setOnClickListener(view -> MyApplication.toLoginOut(this));
    }
}
