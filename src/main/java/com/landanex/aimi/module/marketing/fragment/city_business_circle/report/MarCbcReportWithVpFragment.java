/*
 * Hosts two tabbed child pages, sales and statistics, in a ViewPager driven by a scaling tab
 * strip. onBindView fills the fragment list and the title list in the same order, so tab i shows
 * fragment i, and it starts on the first tab. The back arrow pops through the parent delegate. The
 * data callbacks are empty because this container sends no requests of its own.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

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

public class MarCbcReportWithVpFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;

    /**
     * Parallel lists: the page at index i has the title at index i.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private ReportStatisticalTabAdapter mAdapter;
    private List<String> mTitleList = new ArrayList<>();
    @BindView(R.id.float_button)
    FloatingActionButton mFloatButton;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.add_group_btn)
    ImageView mAddGroupBtn;


    public static MarCbcReportWithVpFragment newInstance() {
        Bundle args = new Bundle();

        MarCbcReportWithVpFragment fragment = new MarCbcReportWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_with_vp_layout;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        mIvNavigation.setImageResource(R.mipmap.icon_back);


        mFragmentList.add(MarCbcReportOfSalesFragment.newInstance());
        mTitleList.add("销售");

        mFragmentList.add(MarCbcReportLsFragment2.newInstance());
        mTitleList.add("统计");

        // The child fragment manager keeps the pages owned by this fragment. The middle argument
        // is passed straight on to the tab adapter.
        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(), 1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // toArray fills an array of exactly the right size, so the tab strip gets one label per
        // page.
        String[] titleArr = new String[mTitleList.size()];
        mScaleTb.setViewPager(mStatisticalVp, mTitleList.toArray(titleArr));
        // Both the tab strip and the pager are set to index 0 so that they start in agreement.
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);

    }

    @Override
    public void initListener() {
        // Hands the app bar to the base fragment before the listeners are attached.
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

        // The back arrow pops through the parent delegate, so the whole tab container closes, not
        // just the current page.
        mIvNavigation.setOnClickListener(view -> {
            getParentDelegate().pop();
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
