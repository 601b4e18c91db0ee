/*
 * Shows a pager of statistics pages under a scaling tab strip, with one tab per title in mTitles.
 * onBindView binds the views, builds the pager adapter over those titles, connects the tab strip
 * to the pager and selects the first tab. initListener hands the app bar to the base class.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.warehouse.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;

import java.util.Arrays;

public class ReportStatisticalHomeFragment extends BaseFrameFragment2<ReportPresenter, ReportModel>
        implements ReportContract.View {
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    /**
     * Given both to the adapter and to the tab strip, so the labels and pages stay in step; four
     * entries mean four tabs.
     */
    private final String[] mTitles = {"门店","商品","客户","成员"};
    private ReportStatisticalTabAdapter mAdapter;

    /**
     * The argument Bundle is empty; the fragment takes no parameters.
     */
    public static ReportStatisticalHomeFragment newInstance() {
        Bundle args = new Bundle();
        ReportStatisticalHomeFragment fragment = new ReportStatisticalHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mView) {
        // Runs first because the bound fields used below are null until it does.
        bindView(mView);
        initLeftTopMenuNav(mIvNavigation);
        // The child fragment manager scopes the pages to this fragment rather than to its
        // activity.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(),1, Arrays.asList(mTitles));
        mStatisticalVp.setAdapter(mAdapter);
        mScaleTb.setViewPager(mStatisticalVp, mTitles);
        // The tab strip and the pager are both set to index 0 so they start on the same tab.
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
    }

    @Override
    public void initData() {}

    @Override
    public void loadData(Object bean) {}

    @Override
    public void loadNoData(Object errDesc) {}
}
