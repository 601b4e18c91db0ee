/*
 * Shows the purchase report home: a SlidingScaleTabLayout over a ViewPager with four pages
 * labelled by mTitles. All setup happens in onBindView, where the adapter is built from the titles
 * and the tab layout is tied to the same pager. initListener only hands the app bar to the
 * inherited handler.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.warehouse.report.adapter.purchase.ReportPurchaseTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;

import java.util.Arrays;

/**
 * 描述：报表-采购home
 */
public class ReportPurchaseHomeFragment extends BaseFrameFragment2<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.ll_top_4)
    RelativeLayout mLlTop4;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    /**
     * This one array feeds both the adapter and the tab layout, so page count and tab labels stay
     * in step; change titles here only.
     */
    private final String[] mTitles = {"采购", "仓库", "出库", "入库"};
    private ReportPurchaseTabAdapter mAdapter;

    public static ReportPurchaseHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        ReportPurchaseHomeFragment fragment = new ReportPurchaseHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);
        mAdapter = new ReportPurchaseTabAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mStatisticalVp.setAdapter(mAdapter);
        mScaleTb.setViewPager(mStatisticalVp, mTitles);
        // Both the tab strip and the pager are moved to index 0 so they start on the same page.
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // mAppBar is bound in onBindView, and this call needs that binding in place.
        setAppBarLayout(mAppBar);
    }

    @Override
    public void loadData(Object resultBeanData) {
    }

    @Override
    public void loadNoData(Object resultBeanData) {
    }
}
