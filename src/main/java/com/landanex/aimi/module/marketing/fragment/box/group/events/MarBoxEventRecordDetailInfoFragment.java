/*
 * Shows the read-only fields of one LsBean record. newInstance stores the bean in the arguments
 * Bundle as a Serializable under "bean". After the views are bound, initData reads the bean back,
 * sets the back button caption and copies six bean fields into the bound TextViews through
 * setInfo. The fragment sends no request, so the presenter callbacks loadData and loadNoData do
 * nothing.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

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

/**
 * 订单信息
 */
public class MarBoxEventRecordDetailInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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

    private SecondKillActivityDetailResEntity.LsBean bean;

    /**
     * This is the only method that sets the "bean" argument, and initData reads it under the same
     * key, so both must change together.
     */
    public static MarBoxEventRecordDetailInfoFragment newInstance(SecondKillActivityDetailResEntity.LsBean lsBean) {
        Bundle args = new Bundle();
        MarBoxEventRecordDetailInfoFragment fragment = new MarBoxEventRecordDetailInfoFragment();
        args.putSerializable("bean", lsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_activity_record_detail_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        // Fills the @BindView fields. initData dereferences them, so it relies on this having run
        // first.
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("明细详细");
        initLeftTopMenuBtn(tvReturn);
        // Arguments are kept when Android recreates a fragment, so the bean is read from them here
        // rather than held from newInstance.
        bean = (SecondKillActivityDetailResEntity.LsBean)getArguments().getSerializable("bean");
        // A null or empty bean skips setInfo, and the layout keeps its default texts.
        if(CommonUtils.isNotEmptyObj(bean)){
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

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }
}
