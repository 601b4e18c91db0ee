/*
 * Hosts two tabs for one order, payment records and operation records, switched through a
 * ViewPager linked to a SlidingScaleTabLayout. newInstance stores the order id, the order type and
 * the first tab's index in the arguments. onBindView reads them back, builds
 * PreGatheringAndOperateTabWithVpAdapter from the titles, type and id, and selects the starting
 * tab. The contract callbacks have empty bodies.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.appointment.adapter.bills.PreGatheringAndOperateTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.Arrays;

/**
 * 单据的付款记录与操作记录
 */
public class PreGatheringAndOperateRecordFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * The order of the titles fixes the tab indexes: 0 is payment records and 1 is operation
     * records.
     */
    private String[] mTitles = {"付款记录", "操作记录"};
    private PreGatheringAndOperateTabWithVpAdapter mTabWithVpAdapter;
    private String odid; //订单id
    private String type; //订单的类型
    /**
     * Falls back to -1 when the argument is missing.
     */
    private int mCurrentIndex = -1; //当前的下标

    public static PreGatheringAndOperateRecordFragment newInstance(String odid, String type, int currentIndex) {
        PreGatheringAndOperateRecordFragment fragment = new PreGatheringAndOperateRecordFragment();
        Bundle args = new Bundle();
        // These keys must match the ones onBindView reads.
        args.putString("str_order_id", odid);
        args.putString("str_order_type", type);
        args.putInt("current_index", currentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_detail_inner_gathering_operate_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        odid = getArguments().getString("str_order_id");
        type = getArguments().getString("str_order_type");
        mCurrentIndex = getArguments().getInt("current_index", -1);

        mTabWithVpAdapter = new PreGatheringAndOperateTabWithVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles), type, odid);
        mVp.setAdapter(mTabWithVpAdapter);

        // The tab layout is attached only after the pager has its adapter, with titles matching
        // the adapter's list.
        mScaleTb.setViewPager(mVp, mTitles);
        // Uses the index passed to newInstance, for example 1 to open on operation records.
        mScaleTb.setCurrentTab(mCurrentIndex);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadNoData(Object result) {

    }


    /**
     * 启动同级页面
     */
    public void startBrotherFragment(MySupportFragment fragment) {
        // Starts the given fragment through this fragment's own super.start.
        super.start(fragment);
    }

}
