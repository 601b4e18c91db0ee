/*
 * Screen of goods tags (recommend, new goods, preference, special price, hot sale), each row with
 * its own check mark. Unlike the for-sale screen the marks are independent: onViewClicked flips
 * only the tapped row's TextView between GONE and VISIBLE and leaves the rest alone. Return
 * finishes. The choices live only in view visibility; loadData and loadNoData do nothing and
 * nothing is sent to the presenter.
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
 * 商品设置
 */
public class SettingGoodsForSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    /**
     * One mark per tag row; several may be visible at once.
     */
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_new_goods)
    TextView tv_new_goods;
    @BindView(R.id.tv_preference)
    TextView tv_preference;
    @BindView(R.id.tv_special_price)
    TextView tv_special_price;
    @BindView(R.id.tv_hot_sale)
    TextView tv_hot_sale;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_for_setting);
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
     * Return plus the five tag rows; any other view id never reaches this method.
     */
    @OnClick({R.id.returnTv, R.id.rl_recommend, R.id.rl_new_goods, R.id.rl_preference, R.id.rl_special_price, R.id.rl_hot_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_recommend:
                // Only GONE counts as off: a mark that is INVISIBLE is treated as on, so a tap
                // makes it GONE, and a second tap makes it VISIBLE.
                if (tv_recommend.getVisibility() == View.GONE) {
                    tv_recommend.setVisibility(View.VISIBLE);
                } else {
                    tv_recommend.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_new_goods:
                // Same toggle for the new goods mark; two taps bring it back to where it started.
                if (tv_new_goods.getVisibility() == View.GONE) {
                    tv_new_goods.setVisibility(View.VISIBLE);
                } else {
                    tv_new_goods.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_preference:
                if (tv_preference.getVisibility() == View.GONE) {
                    tv_preference.setVisibility(View.VISIBLE);
                } else {
                    tv_preference.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_special_price:
                // Toggling special price never touches the other four marks.
                if (tv_special_price.getVisibility() == View.GONE) {
                    tv_special_price.setVisibility(View.VISIBLE);
                } else {
                    tv_special_price.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_hot_sale:
                // The hot sale mark flips between GONE and VISIBLE on each tap, like the others.
                if (tv_hot_sale.getVisibility() == View.GONE) {
                    tv_hot_sale.setVisibility(View.VISIBLE);
                } else {
                    tv_hot_sale.setVisibility(View.GONE);
                }
                break;
        }
    }
}
