/*
 * Screen for choosing where goods are on sale: three rows, not on sale, cloud and app, each with
 * its own check mark. onViewClicked shows the tapped row's mark and hides the other two, so
 * exactly one mark is visible after any row tap; return finishes. The choice lives only in view
 * visibility: loadData and loadNoData do nothing, and nothing is sent to the presenter.
 */
package com.landanex.aimi.module.settinggoods.activity;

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

/**
 * 在售商品设置
 */
public class SettingGoodsForSaleActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    /**
     * These three marks act as one group; onViewClicked keeps at most one of them visible.
     */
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
        setContentView(R.layout.activity_setting_goods_for_sale);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    public void back(View view) {
        finish();

    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }



    /**
     * Only these ids are wired to this method; a tap on any other view never reaches it.
     */
    @OnClick({R.id.returnTv, R.id.rl_not_sale, R.id.rl_cloud_sale, R.id.rl_app_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_not_sale:
                // Tapping "not on sale" shows its mark and hides cloud and app; tapping it again
                // leaves the same state.
                tv_not_check.setVisibility(View.VISIBLE);
                tv_cloud_check.setVisibility(View.GONE);
                tv_app_check.setVisibility(View.GONE);
                break;
            case R.id.rl_cloud_sale:
                // The cloud row: its mark is shown, the other two are hidden.
                tv_not_check.setVisibility(View.GONE);
                tv_cloud_check.setVisibility(View.VISIBLE);
                tv_app_check.setVisibility(View.GONE);
                break;
            case R.id.rl_app_sale:
                tv_not_check.setVisibility(View.GONE);
                tv_cloud_check.setVisibility(View.GONE);
                // As the last case, this one needs no break to stop a fall-through.
                tv_app_check.setVisibility(View.VISIBLE);
        }
    }
}
