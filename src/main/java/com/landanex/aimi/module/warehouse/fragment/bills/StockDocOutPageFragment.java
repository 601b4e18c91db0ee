/*
 * Shows outbound documents in seven tabs (confirmed, awaiting outbound, shipped, return, draft,
 * arrears, voided), reusing the inbound page's layout and pager adapter. Only onBindView does any
 * work: it binds the views and wires the adapter to the tab layout. Every listener, data and error
 * callback is empty, so the fragment loads nothing itself, and the tabs show whatever pages the
 * adapter builds from these titles.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.warehouse.adapter.bills.StockDocIntoPageAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;

import java.util.Arrays;

public class StockDocOutPageFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View, OnTabSelectListener {

    @BindView(R.id.doc_into_page_tl)
    SlidingTabLayout mDocIntoPageTl;
    @BindView(R.id.doc_into_page_vp)
    ViewPager mDocIntoPageVp;
    private StockDocIntoPageAdapter mPageAdapter;

    /**
     * The adapter gets this list and the tab layout gets this array, so both see the same seven
     * titles in the same order.
     */
    private final String[] mTitles = {"已确认", "待出库", "已出库", "退货单", "草稿单", "欠款单", "已作废"};

    public static StockDocOutPageFragment newInstance() {
        Bundle args = new Bundle();
        StockDocOutPageFragment fragment = new StockDocOutPageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        // The same layout as the inbound page, which is why the tab layout and pager keep the
        // doc_into_page ids and field names.
        return R.layout.fragment_stock_doc_into_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Has to come before the adapter setup below, which uses the bound pager and tab layout.
        bindView(view);

        // The child fragment manager nests each tab's page fragment inside this fragment.
        mPageAdapter = new StockDocIntoPageAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mDocIntoPageVp.setAdapter(mPageAdapter);
        mDocIntoPageTl.setViewPager(mDocIntoPageVp, mTitles);
        // Only the tab is selected here; the pager stays on its first page, which matches tab 0.
        mDocIntoPageTl.setCurrentTab(0);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onInternetError() {

    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

}
