/*
 * Hosts four report pages in a ViewPager behind a sliding, scaling tab strip, with a back icon
 * that leaves the whole screen. onBindView builds the page list and the title list in the same
 * order, hands the pages to an adapter that uses the child fragment manager, and links the tab
 * strip to the pager with those titles. Both the strip and the pager start on the first page.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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

public class MarBoxReportWithVpFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;

    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.add_group_btn)
    ImageView mAddGroupBtn;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;

    /**
     * mFragmentList and mTitleList are parallel: the title at index i labels the page at index i,
     * so an entry added to one list needs its partner added to the other at the same position.
     */
    private ReportStatisticalTabAdapter mAdapter;
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    public static MarBoxReportWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxReportWithVpFragment fragment = new MarBoxReportWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mIvNavigation);

        mIvNavigation.setImageResource(R.mipmap.icon_back);
        mFragmentList.add(MarBoxReportOfSalesFragment.newInstance());
        mTitleList.add("抢购");
        mFragmentList.add(MarBoxReportOfNewSalesFragment.newInstance());
        mTitleList.add("销售");
        mFragmentList.add(MarBoxReportLsFragment2.newInstance());
        mTitleList.add("统计");
        mFragmentList.add(MarBoxReportOfDistributeFragment.newInstance());
        mTitleList.add("分布");
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle
        // instead of the activity's.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // The tab strip takes the titles as an array, built here from the list so the two stay in
        // step.
        String[] strings = mTitleList.toArray(new String[mTitleList.size()]);
        mScaleTb.setViewPager(mStatisticalVp, strings);
        // The tab and the pager are each set to index 0 so that the highlighted tab matches the
        // page shown.
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        // Every callback is empty, so selecting a page runs no extra code here.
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

        // The back icon pops through getParentDelegate() rather than through this fragment.
        mIvNavigation.setOnClickListener(v -> getParentDelegate().pop());
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }
}
