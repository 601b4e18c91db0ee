/*
 * Builds the stock home screen: a tab strip over a pager whose pages depend on the user's rights.
 * onBindView binds the views and sets up the nav icon, initData fills the pager, and initListener
 * hooks up the app bar. initAdapter uses the bound tab and vp, so it relies on onBindView having
 * run first. Titles and page fragments are appended in matching order, so tab i always labels page
 * i. Presenter results are ignored here because the child pages load their own data.
 */
package com.landanex.aimi.module.storehouse.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.storehouse.adapter.store.StoreHouseWarehouseHomeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存首页
 */
public class StoreHouseWarehouseHomeFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.vp)
    ViewPager vp;

    private StoreHouseWarehouseHomeAdapter mAdapter;
    /**
     * Pages shown by the pager, index-aligned with mTitles.
     */
    private List<MySupportFragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();


    public static StoreHouseWarehouseHomeFragment newInstance() {
        StoreHouseWarehouseHomeFragment fragment = new StoreHouseWarehouseHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_store_with_vp;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(ivNav);
    }

    @Override
    public void initData() {
        initAdapter();
    }

    private void initAdapter() {
        // Each page is added only when containsMyRights is true for its code, so the pager holds
        // zero, one or two pages; with both, stock is page 0 and warehouse is page 1.
        if (CommonUtils.containsMyRights("86")) {
            mTitles.add("库存");
            mFragments.add(StoreHouseWarehouseStockFragment.newInstance());
        }
        if (CommonUtils.containsMyRights("89")) {
            mTitles.add("仓库");
            mFragments.add(StoreHouseWarehouseListFragment.newInstance());
        }
        // With resume-only-current behaviour, only the visible page is resumed and the off-screen
        // page stays below the resumed state.
        mAdapter = new StoreHouseWarehouseHomeAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
        vp.setAdapter(mAdapter);
        // The tab layout takes titles as an array; its length matches the adapter's page count
        // because both lists grew together.
        String[] titles = mTitles.toArray(new String[mTitles.size()]);
        tab.setViewPager(vp, titles);
        // Tab and pager are both moved to the first page so their selections start in step.
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        setAppBarLayout(appBar);
    }

    /**
     * Left empty because this screen makes no presenter requests of its own.
     */
    @Override
    public void loadData(Object object) {
    }

    @Override
    public void loadNoData(Object object) {
    }

}
