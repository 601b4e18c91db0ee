/*
 * Shows one times-detail record that is passed in as a serializable GroupTimesDetailEntity,
 * copying seven of its fields into text views. onBindView binds the views and sets the header
 * text. initData reads the record from the arguments and fills the views, so it depends on
 * bindView having already run. The presenter is never used: loading and listeners are left empty.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.GroupTimesDetailEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

/**
 * 次数明细详情
 */
public class MarSecKillTimesDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    private GroupTimesDetailEntity mDetailEntity;
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.tv_flow)
    TextView mTvFlow;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;


    public MarSecKillTimesDetailFragment() {
    }

    /**
     * The entity is stored under the key "data", which is the same key initData reads back.
     */
    public static MarSecKillTimesDetailFragment newInstance(GroupTimesDetailEntity member) {
        MarSecKillTimesDetailFragment fragment = new MarSecKillTimesDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", member);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sec_kill_times_detail_info_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTvReturn);
        mTvReturn.setText("次数明细详情");
    }

    @Override
    public void initData() {
        mDetailEntity = (GroupTimesDetailEntity) getArguments().getSerializable("data");
        // If no entity was passed, every field keeps whatever text the layout gives it.
        if (mDetailEntity != null) {
            mTvFlow.setText(mDetailEntity.getScode_name());
            mTvCount.setText(mDetailEntity.getTimes());
            mTvTime.setText(mDetailEntity.getAtime_txt());
            mTvShop.setText(mDetailEntity.getSp_name());
            mTvName.setText(mDetailEntity.getUname_cp());
            mTvOrderNo.setText(mDetailEntity.getNo());
            mTvRemark.setText(mDetailEntity.getTxt());
        }
    }

    @Override
    public void initListener() {

    }


    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

}
