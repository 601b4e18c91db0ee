/*
 * Shows the fields of one purchase record passed in from MarBoxClubEventRecordDetailFragment.
 * newInstance stores the LsBean in the argument bundle, and initData reads it back and fills the
 * text views. The presenter callbacks are left empty because this screen makes no requests.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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
import com.landanex.aimi.shared.util.Global;

public class MarBoxClubEventRecordDetailInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    public static MarBoxClubEventRecordDetailInfoFragment newInstance(SecondKillActivityDetailResEntity.LsBean bean) {
        Bundle args = new Bundle();

        MarBoxClubEventRecordDetailInfoFragment fragment = new MarBoxClubEventRecordDetailInfoFragment();
        // The bean is stored as a Serializable under the key "bean", and initData must read it
        // back with the same key.
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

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

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_activity_record_detail_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {

        // The title is set in code, then the same view is passed to initLeftTopMenuBtn.
        tvReturn.setText("活动明细详情");
        initLeftTopMenuBtn(tvReturn);

        bean = (SecondKillActivityDetailResEntity.LsBean)getArguments().getSerializable("bean");
        // When the argument is missing or empty, the text views keep the text set in the layout.
        if(CommonUtils.isNotEmptyObj(bean)){
            setInfo();
        }
    }

    private void setInfo(){
        // Only the amount goes through Global.subZeroAndDot; every other field is shown as
        // received.
        tvMoney.setText(Global.subZeroAndDot(bean.getAmount()));
        tvTime.setText(bean.getAtime_txt());
        tvYunshop.setText(bean.getShopid_yd());
        tvClub.setText(bean.getGroup_name());
        tvBuy.setText(bean.getU_name());
        tvNo.setText(bean.getNo());
    }

    @Override
    public void initListener() {
    }

    /**
     * No request is made here, so neither data callback has anything to handle.
     */
    @Override
    public void loadData(Object object) {}

    @Override
    public void loadNoData(Object object) {}
}
