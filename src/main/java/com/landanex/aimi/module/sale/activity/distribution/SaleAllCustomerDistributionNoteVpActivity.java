/*
 * Hosts a tabbed ViewPager of customer record pages. The first tab is always the distribution
 * record list, and a second change record tab is added only when CommonUtils.isAswPlatform()
 * returns true. The search icon opens the global search with a key chosen by the current tab.
 * showMsgCounts lets callers put a count into the first tab's title. The presenter response
 * callbacks here have empty bodies.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.distribution.SaleAllCustomerDistributionNoteVpAdapter;
import com.landanex.aimi.module.search.activity.GlobalPubSearchActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleAllCustomerDistributionNoteVpActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    private SaleAllCustomerDistributionNoteVpAdapter mAdapter;
    /**
     * Tab titles, in order. The number of entries decides how many tabs are created.
     */
    private List<String> titles;

    public static void start(Context context) {
        Intent intent = new Intent(context, SaleAllCustomerDistributionNoteVpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_all_customer_distribution_note_vp);
        ButterKnife.bind(this);
        // The list must exist before initAdapter, because initAdapter appends to it.
        titles = new ArrayList<>();
        initAdapter();
        // Both the tab strip and the pager start on the first page.
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        titles.add("客户分销记录");
        if (CommonUtils.isAswPlatform()){
            titles.add("变更记录");
        }

        // The adapter receives the same titles list, so it sees the same tab count as the tab
        // strip.
        mAdapter = new SaleAllCustomerDistributionNoteVpAdapter(getSupportFragmentManager(), 1, titles);
        // setViewPager takes an array, so the list is copied into one of the same size.
        String[] titleArr = titles.toArray(new String[titles.size()]);

        vp.setAdapter(mAdapter);
        tab.setViewPager(vp, titleArr);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.tv_return, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tab 0 searches with the "sale_customer_distribution_note" key. Any other tab uses
            // "sale_customer_change_note".
            case R.id.iv_search:
                if (tab.getCurrentTab() == 0) {
                    GlobalPubSearchActivity.start(SaleAllCustomerDistributionNoteVpActivity.this, "custom", "", "sale_customer_distribution_note");
                } else {
                    GlobalPubSearchActivity.start(SaleAllCustomerDistributionNoteVpActivity.this, "custom", "", "sale_customer_change_note");
                }
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }


    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Rewrites the first tab's title with the given text. For example, "12" gives "客户分销记录(12)".
     * The text is inserted exactly as passed.
     */
    public void showMsgCounts(String counts) {
        tab.getTitleView(0).setText("客户分销记录(" + counts + ")");
    }
}
