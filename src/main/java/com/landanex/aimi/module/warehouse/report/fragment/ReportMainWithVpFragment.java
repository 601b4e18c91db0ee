/*
 * Hosts the report section as a three-page ViewPager under a bottom CommonTabLayout, with the
 * sales, purchase and statistics pages held in mFragments. onBindView creates the pages. initData
 * then builds the tab entries and wires the pager adapter. initListener links tab taps and page
 * swipes both ways, so either control moves the other. The page fragments must exist before
 * initData wraps them into the adapter's list, and back presses need a second press within two
 * seconds to send the user to the home screen.
 */
package com.landanex.aimi.module.warehouse.report.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.adapter.ReportMainTabWithVpAdapter;
import com.landanex.aimi.module.warehouse.report.fragment.purchase.ReportPurchaseHomeFragment;
import com.landanex.aimi.module.warehouse.report.fragment.sales.TheReportOfSalesFragment2;
import com.landanex.aimi.module.warehouse.report.fragment.statistical.ReportStatisticalHomeFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 描述：报表
 */
public class ReportMainWithVpFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.main_vp)
    ViewPager mMainVp;//销售、采购、统计
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;
    /**
     * Titles and the two icon arrays are parallel by index and must keep the same length, because
     * the tab loop indexes all three with the title count.
     */
    private String[] mTitles = {"销售", "采购", "统计"};
    private int[] mIconUnselectIds = {
            R.mipmap.home_sales_n,
            R.mipmap.home_warehouse_n,
            R.mipmap.home_ranking_n};
    private int[] mIconSelectIds = {
            R.mipmap.home_sales_s,
            R.mipmap.home_warehouse_s,
            R.mipmap.home_ranking_s};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ReportMainTabWithVpAdapter mAdapter;
    /**
     * The tab at index i selects pager position i, so the page the adapter places at i should
     * match mTitles[i].
     */
    private MySupportFragment[] mFragments = new MySupportFragment[3];

    public static ReportMainWithVpFragment newInstance() {
        Bundle bundle = new Bundle();
        ReportMainWithVpFragment fragment = new ReportMainWithVpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_main_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // 底部栏
        mFragments[MyConstants.INT_ZERO] = TheReportOfSalesFragment2.newInstance();
        mFragments[MyConstants.INT_ONE] = ReportPurchaseHomeFragment.newInstance();
        mFragments[MyConstants.INT_TWO] = ReportStatisticalHomeFragment.newInstance();
    }

    @Override
    public void initData() {
        jumpStockDetail();
    }

    private void jumpStockDetail() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i],
                    mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // Arrays.asList gives a fixed-size list view backed by mFragments itself rather than a
        // copy.
        mAdapter = new ReportMainTabWithVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mFragments));
        mMainVp.setAdapter(mAdapter);
        mMainTl.setTabData(mTabEntities);
        // Tab bar and pager both start at index 0 so the highlighted tab matches the first page
        // shown.
        mMainTl.setCurrentTab(0);
        mMainVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        mMainTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection drives the pager, and the pager listener below feeds swipes back
                // to the tab bar, keeping both on the same index.
                mMainVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mMainTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * No presenter request is made in this class, so these result callbacks have nothing to
     * handle.
     */
    @Override
    public void loadData(Object resultBeanData) {
    }

    @Override
    public void loadNoData(Object resultBeanData) {
    }

    /**
     * 跳转兄弟页面
     */
    public void startBrotherFragment(MySupportFragment targetFragment) {
        // Delegates to the inherited start with this host fragment as the starting point.
        start(targetFragment);
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet, so the first press
     * always gets the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onBackPressedSupport() {
        // Example: a first press at 10000 ms sees a gap of 10000, shows the hint and stores 10000;
        // a press at 11500 sees 1500, which is under 2000, and opens the home screen. Both
        // branches return true, so back never pops this fragment.
        if (System.currentTimeMillis() - firstTime < 2000) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.error("再按一次返回键退出");
            firstTime = System.currentTimeMillis();
        }
        return true;
    }
}
