/*
 * Shows a two-tab stock home screen whose pages live in a ViewPager. Tab titles, the pager adapter
 * and the TabLayout are set up in onLazyInitView. initTabView then gives each tab a custom view
 * and installs a listener that restyles tabs when the selection changes. The selected tab shows a
 * visible underline, selected state and size-22 text, while an unselected tab gets a hidden line
 * and size-14 text. Each selection also posts an event so a child page can close its popup menu.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.warehouse.adapter.stock.StockHomeTabAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;

import java.util.ArrayList;
import java.util.List;

public class StockHomeFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.rl_top)
    RelativeLayout mLlTop;
    @BindView(R.id.tb)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.stock_home_nav_iv)
    ImageView mStockHomeNavIv;
    /**
     * Tab titles in page order; initTabView reads them by index to label the custom tab views.
     */
    private List<String> mTabTextList = new ArrayList<>();

    public static StockHomeFragment newInstance() {
        Bundle args = new Bundle();
        StockHomeFragment fragment = new StockHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_stock;
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData(Object entity) {
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(mStockHomeNavIv);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mTabTextList.add(getString(R.string.warehouse));
        mTabTextList.add(getString(R.string.repertory));
        // With two pages, a limit of 1 keeps the page that is out of view alive, so switching tabs
        // does not recreate it.
        mVp.setOffscreenPageLimit(1);
        mVp.setAdapter(new StockHomeTabAdapter(getChildFragmentManager(), 1, mTabTextList));
        mTab.setupWithViewPager(mVp);
        mTab.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // A zero-height indicator hides the TabLayout underline; the custom tab_item line view
        // marks the selected tab instead.
        mTab.setSelectedTabIndicatorHeight(0);
        // setupWithViewPager creates the tabs from the adapter, so this call, which looks tabs up
        // by index, has to come after it.
        initTabView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Scratch holder rebuilt on every use; it keeps no state between calls beyond the last tab it
     * wrapped.
     */
    private StockHomeFragment.ViewHolder holder;

    private void initTabView() {
        holder = null;
        for (int i = 0; i < mTabTextList.size(); i++) {
            TabLayout.Tab tab = mTab.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            holder = new StockHomeFragment.ViewHolder(tab.getCustomView());
            holder.mTabItemName.setText(mTabTextList.get(i));
            // Only the first tab starts styled as selected, matching the pager's initial page 0;
            // the others keep the layout's default look.
            if (i == 0) {
                holder.mTabItemLine.setVisibility(View.VISIBLE);
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextSize(22);
            }
        }
        // The selection handler posts the popup-close event before restyling, so a child page can
        // dismiss its menu on any tab change; reselecting a tab does nothing.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //通知子fragment,关闭弹出菜单
                mPresenter.mRxManager.post("StockHomeTabTwoFragment-popup", "");
                holder = new StockHomeFragment.ViewHolder(tab.getCustomView());
                holder.mTabItemLine.setVisibility(View.VISIBLE);
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextSize(22);
                // Moves the pager to the tapped tab's index; for example, tapping the second tab
                // shows page 1.
                mVp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new StockHomeFragment.ViewHolder(tab.getCustomView());
                holder.mTabItemLine.setVisibility(View.GONE);
                holder.mTabItemName.setSelected(false);
                holder.mTabItemName.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Wraps a tab's custom view inflated from tab_item and finds its underline and title; both
     * casts assume these ids are TextViews.
     */
    class ViewHolder {
        TextView mTabItemLine;
        TextView mTabItemName;

        ViewHolder(View view) {
            mTabItemLine = (TextView) view.findViewById(R.id.tab_item_line);
            mTabItemName = (TextView) view.findViewById(R.id.tab_item_name);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_search, R.id.stock_home_nav_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                break;
            case R.id.stock_home_nav_iv:
                break;
        }
    }

    @Override
    public void onInternetError() {
    }

    @Override
    public void onRequestStart(String code) {
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    public void onRequestError(String msg) {

    }
}
