/*
 * Hosts three report tabs (sales, replacement and statistics) in a ViewPager under a sliding tab
 * strip. onBindView builds the child fragments and their tab titles in matching order and attaches
 * the pager adapter to the tab layout. It selects the first tab. This fragment loads no data of
 * its own, so its loadData and loadNoData do nothing. The navigation icon closes the whole screen
 * through the parent delegate.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀-报表统计（销售、置换、统计）
 */

public class MarSecKillReportWithVpFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.add_group_btn)
    ImageView mAddGroupBtn;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
    private ReportStatisticalTabAdapter mAdapter;
    /**
     * Pages and their titles are kept in two parallel lists, matched by index.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    /**
     * No arguments are stored; every child tab is created with its own newInstance.
     */
    public static MarSecKillReportWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarSecKillReportWithVpFragment fragment = new MarSecKillReportWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        mIvNavigation.setImageResource(R.mipmap.icon_back);
        // Each fragment is added right before its title, so index i in mFragmentList lines up with
        // title i. Adding a tab means adding to both lists at the same point.
        mFragmentList.add(MarSecKillReportOfSalesFragment.newInstance());
        mTitleList.add("销售");

        mFragmentList.add(MarSecKillReplaceReportFragment.newInstance());
        mTitleList.add("置换");

        mFragmentList.add(MarSecKillReportLsFragment2.newInstance());
        mTitleList.add("统计");
        // The child fragment manager makes the tab fragments children of this fragment rather than
        // of the activity.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // The title array's order must match the adapter's pages, since the tab strip pairs title
        // i with page i.
        String[] array = mTitleList.toArray(new String[mTitleList.size()]);
        mScaleTb.setViewPager(mStatisticalVp, array);
        // The tab strip and the pager are both set to the first page so they start in step.
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        // The app bar is handed over here, while initListener runs, rather than while the views
        // are bound.
        setAppBarLayout(app_bar);
        mStatisticalVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mIvNavigation.setOnClickListener((v) -> {
            // Back goes through the parent delegate, so the container holding this fragment is
            // popped rather than only this fragment.
            getParentDelegate().pop();
        });
    }

}
