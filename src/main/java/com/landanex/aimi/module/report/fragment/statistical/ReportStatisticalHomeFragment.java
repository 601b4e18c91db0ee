/*
 * Hosts the statistics screen as a tab strip over a ViewPager, building the child pages when the
 * view is bound. onBindView fills two parallel lists, pages and tab titles, in matching order. It
 * hands the pages to the pager adapter and the titles to the tab layout, then selects the first
 * tab. Two tabs are added only when the user holds right "77", so the screen shows four or six
 * tabs.
 */
package com.landanex.aimi.module.report.fragment.statistical;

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
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportStatisticalHomeFragment extends BaseFrameFragment2<ReportPresenter, ReportModel>
    implements ReportContract.View {
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.statistical_vp)
    ViewPager mStatisticalVp;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    /**
     * Parallel to mTitleList: entry i of each describes tab i, so every add must go to both lists
     * in the same order.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private ReportStatisticalTabAdapter mAdapter;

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
    public void onBindView(Bundle savedInstanceState, View view) {
        // Runs before the lines below read mIvNavigation, mScaleTb and mStatisticalVp.
        bindView(view);

        initLeftTopMenuNav(mIvNavigation);

        // Store and goods are always added first, so index 0 is always the store page.
        mFragmentList.add(ReportStatisticalShopFragment.newInstance());
        mTitleList.add("门店");

        mFragmentList.add(ReportStatisticalGoodsFragment.newInstance());
        mTitleList.add("商品");

        if (CommonUtils.containsMyRights("77")) {// 项目、预约页需对应权限
            mFragmentList.add(ReportStatisticalProjectFragment.newInstance());
            mTitleList.add("项目");
            mFragmentList.add(ReportStatisticalPreFragment.newInstance());
            mTitleList.add("预约");
        }

        // Customers and members follow the optional pair, so their indexes are 2 and 3 without
        // right 77 and 4 and 5 with it.
        mFragmentList.add(ReportStatisticalCustomersFragment.newInstance());
        mTitleList.add("客户");
        mFragmentList.add(ReportStatisticalMembersFragment.newInstance());
        mTitleList.add("成员");

        mAdapter = new ReportStatisticalTabAdapter(getChildFragmentManager(),
            1, mFragmentList);
        mStatisticalVp.setAdapter(mAdapter);
        // Titles are handed over as an array sized from mTitleList and must match the adapter's
        // pages one for one.
        mScaleTb.setViewPager(mStatisticalVp, mTitleList.toArray(new String[mTitleList.size()]));
        // Both the tab strip and the pager are set to 0 so the highlighted tab and the visible
        // page agree.
        mScaleTb.setCurrentTab(0);
        mStatisticalVp.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
    }

    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadNoData(Object bean) {

    }
}
