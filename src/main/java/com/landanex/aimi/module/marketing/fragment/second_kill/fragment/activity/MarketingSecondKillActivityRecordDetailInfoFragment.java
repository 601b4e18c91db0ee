/*
 * Read-only screen for one LsBean picked from the record list. newInstance stores the bean under
 * "bean", initData reads it back, and setInfo copies six of its values into text views. No request
 * is made, so the list-loading callbacks are left empty.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityDetailResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

public class MarketingSecondKillActivityRecordDetailInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.tv_club)
    TextView tvClub;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_no)
    TextView tvNo;
    /**
     * Set only in initData. setInfo reads it without checks, which holds because initData calls
     * setInfo only after isNotEmptyObj passes.
     */
    private SecondKillActivityDetailResEntity.LsBean bean;

    public static MarketingSecondKillActivityRecordDetailInfoFragment newInstance(SecondKillActivityDetailResEntity.LsBean bean) {
        Bundle bundle = new Bundle();
        MarketingSecondKillActivityRecordDetailInfoFragment fragment = new MarketingSecondKillActivityRecordDetailInfoFragment();
        // The key must match the "bean" key that initData reads back.
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_activity_record_detail_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
    }

    @Override
    public void initData() {
        tvReturn.setText("明细详细");
        initLeftTopMenuBtn(tvReturn);
        bean = (SecondKillActivityDetailResEntity.LsBean) getArguments().getSerializable("bean");
        // A missing or empty bean leaves every text view as the layout set it.
        if (CommonUtils.isNotEmptyObj(bean)) {
            setInfo();
        }
    }

    private void setInfo() {
        tvMoney.setText(bean.getAmount());
        tvTime.setText(bean.getAtime_txt());
        tvYunshop.setText(bean.getShopid_yd());
        tvClub.setText(bean.getGroup_name());
        tvBuy.setText(bean.getSell_name());
        tvNo.setText(bean.getNo());
    }

    /**
     * Nothing here is loaded or clicked apart from the back button that initData wires, so these
     * stay empty.
     */
    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Object result) {
    }

    @Override
    public void loadNoData(Object result) {
    }

}
