/*
 * Offers five independent options, each with a check mark that a tap on its row shows or hides.
 * The paired binding class fills the mark fields and sends all six clickable ids to onViewClicked;
 * the return view finishes the activity. The marks are not read or saved anywhere here, and
 * loadData and loadNoData do nothing.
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

public class SettingGoodsForSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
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
        // The layout must provide all five mark ids and six clickable ids, or the binding throws.
        setContentView(R.layout.activity_setting_goods_for_setting);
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

    @OnClick({R.id.returnTv, R.id.rl_recommend, R.id.rl_new_goods, R.id.rl_preference, R.id.rl_special_price, R.id.rl_hot_sale})
    public void onViewClicked(View view) {
        // Unlike the sale-channel screen, rows do not affect one another, so any number of marks,
        // from none to all five, can be visible at once.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_recommend:
                // Only GONE counts as unchecked: a mark that is VISIBLE or INVISIBLE is set to
                // GONE, so a GONE mark goes VISIBLE on one tap and back to GONE on the next.
                if (tv_recommend.getVisibility() == View.GONE) {
                    tv_recommend.setVisibility(View.VISIBLE);
                } else {
                    tv_recommend.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_new_goods:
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
                if (tv_special_price.getVisibility() == View.GONE) {
                    tv_special_price.setVisibility(View.VISIBLE);
                } else {
                    tv_special_price.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_hot_sale:
                if (tv_hot_sale.getVisibility() == View.GONE) {
                    tv_hot_sale.setVisibility(View.VISIBLE);
                } else {
                    tv_hot_sale.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Same result as the returnTv branch; the View parameter matches the click-handler shape.
     */
    public void back(View view) {
        finish();
    }
}
