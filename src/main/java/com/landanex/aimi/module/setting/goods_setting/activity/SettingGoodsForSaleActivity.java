/*
 * Lets the user pick one of three sale channels: not for sale, cloud or app. The binding class
 * fills the three check-mark fields and routes taps to onViewClicked, which shows the chosen row's
 * mark and hides the other two, while the return view finishes the activity. The choice lives only
 * in view visibility; loadData and loadNoData ignore what they receive.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

public class SettingGoodsForSaleActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    @BindView(R.id.tv_not_check)
    TextView tv_not_check;
    @BindView(R.id.tv_app_check)
    TextView tv_app_check;
    @BindView(R.id.tv_cloud_check)
    TextView tv_cloud_check;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold every id bound or clicked here, since the binding throws for any
        // required view it cannot find.
        setContentView(R.layout.activity_setting_goods_for_sale);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.returnTv, R.id.rl_not_sale, R.id.rl_cloud_sale, R.id.rl_app_sale})
    public void onViewClicked(View view) {
        // Each branch sets all three marks, so exactly one is visible after any row tap; e.g.
        // tapping the cloud row after the app row hides the app mark and shows the cloud mark.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_not_sale:
                tv_not_check.setVisibility(View.VISIBLE);
                tv_cloud_check.setVisibility(View.GONE);
                tv_app_check.setVisibility(View.GONE);
                break;
            case R.id.rl_cloud_sale:
                tv_not_check.setVisibility(View.GONE);
                tv_cloud_check.setVisibility(View.VISIBLE);
                tv_app_check.setVisibility(View.GONE);
                break;
            case R.id.rl_app_sale:
                tv_not_check.setVisibility(View.GONE);
                tv_cloud_check.setVisibility(View.GONE);
                tv_app_check.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void back(View view) {
        finish();
    }
}
