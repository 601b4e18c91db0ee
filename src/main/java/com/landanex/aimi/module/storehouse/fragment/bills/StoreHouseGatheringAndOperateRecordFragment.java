/*
 * Shows a tabbed pager for one order, built from the order id and starting tab passed to
 * newInstance. newInstance stores both in the argument Bundle. onBindView reads them back after
 * bindView has filled the view fields. It then builds a PreGatheringAndOperateTabWithVpAdapter
 * over mTitles and the order id, attaches it to mVp, links mScaleTb to that pager and selects the
 * starting tab. initData, initListener, loadData and loadNoData do nothing here.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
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
 * <pre>
 *     desc   : 收款及操作记录时的页面
 * </pre>
 */
public class StoreHouseGatheringAndOperateRecordFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Order id read from the "str_order_id" argument and handed to the pager adapter.
     */
    private String odid;
    /**
     * Starting tab; stays -1 when the "current_index" argument is missing.
     */
    private int mCurrentIndex = -1;
    private PreGatheringAndOperateTabWithVpAdapter mTabWithVpAdapter;

    /**
     * The keys written here must match the ones onBindView reads back, or the order id comes back
     * null.
     */
    public static StoreHouseGatheringAndOperateRecordFragment newInstance(String odid, int CurrentIndex) {
        Bundle args = new Bundle();
        StoreHouseGatheringAndOperateRecordFragment fragment = new StoreHouseGatheringAndOperateRecordFragment();
        args.putString("str_order_id", odid);
        args.putInt("current_index", CurrentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A single title, so the adapter and tab layout each get one page.
     */
    private String[] mTitles = {"操作记录"};

    @Override
    public Object setLayout() {
        return R.layout.fragment_detail_inner_gathering_operate_record_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first, since mReturnTv, mScaleTb and mVp are null until bound.
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        Bundle bundle = getArguments();
        odid = bundle.getString("str_order_id");
        mCurrentIndex = bundle.getInt("current_index", -1);
        // With this behaviour only the page on screen reaches the resumed state; the others stay
        // started.
        mTabWithVpAdapter = new PreGatheringAndOperateTabWithVpAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList(mTitles), "0", odid);
        mVp.setAdapter(mTabWithVpAdapter);
        // The tab layout builds its tabs from the pager, so the adapter is set on mVp before this
        // call.
        mScaleTb.setViewPager(mVp, mTitles);
        mScaleTb.setCurrentTab(mCurrentIndex);
    }

    @Override
    public void loadData(Object obj) {

    }

    @Override
    public void loadNoData(Object obj) {

    }


    /**
     * Lets a caller hand a fragment to start from this fragment's own start method.
     */
    public void startBrotherFragment(MySupportFragment targetFragment) {
        start(targetFragment);
    }
}
