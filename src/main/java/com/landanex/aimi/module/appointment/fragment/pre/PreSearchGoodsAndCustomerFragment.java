/*
 * Search screen with one keyword box and two tabs, project and customer, whose pages come from
 * PreSearchTabWithVpAdapter with the provider id and order type given to newInstance. A tab tap or
 * a page swipe sets index to position + 1. A search action then posts the keyword under
 * "purchase_search_products" for index 1 or "purchase_search_providers" for index 2, and
 * PreSearchCustomerFragment listens for the second. The screen pops itself when
 * "open_order_success" or "purchase_search_selected_provider" is posted. It sends no requests of
 * its own, so loadData and loadNoData do nothing.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.appointment.adapter.pre.PreSearchTabWithVpAdapter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.Arrays;

public class PreSearchGoodsAndCustomerFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    @BindView(R.id.search_back_iv)
    ImageView mSearchBackIv;
    @BindView(R.id.search_et_top)
    ClearEditText mSearchEtTop;
    @BindView(R.id.search_tb)
    SlidingTabLayout mSearchTb;
    @BindView(R.id.search_vp)
    ViewPager mSearchVp;

    private PreSearchTabWithVpAdapter mAdapter;
    /**
     * Titles are in page order, so page 0 is project and page 1 is customer, matching index values
     * 1 and 2.
     */
    private String[] mTitles = {"项目","客户"};
    private String mSearchKey = "";// 搜索关键字
    /**
     * Starts at 1 because page 0 is shown first.
     */
    private int index = 1;// 1项目,2客户

    private String mProviderId,mOrderType;

    public static PreSearchGoodsAndCustomerFragment newInstance(String providerId,String orderType) {
        PreSearchGoodsAndCustomerFragment fragment = new PreSearchGoodsAndCustomerFragment();
        Bundle bundle = new Bundle();
        // These keys are read back in onBindView.
        bundle.putString("purchase_providerId", providerId);
        bundle.putString("purchase_orderType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_search_customers_or_products_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mSearchBackIv);
        // The arguments are read before initAdapter because the page adapter is built from them.
        mProviderId = getArguments().getString("purchase_providerId");
        mOrderType = getArguments().getString("purchase_orderType");
        mSearchEtTop.clearFocus();
        initAdapter();
    }

    private void initAdapter() {
        // The child fragment manager makes the pager's pages children of this fragment.
        mAdapter = new PreSearchTabWithVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles),mProviderId,mOrderType);
        mSearchVp.setAdapter(mAdapter);
        // Tab strip and pager are linked and both start on the first page, in line with the
        // initial index.
        mSearchTb.setViewPager(mSearchVp, mTitles);
        mSearchTb.setCurrentTab(0);
        mSearchVp.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Both this listener and the page listener below update index, so a tap or a swipe leaves
        // the same state; mSearchKey is refreshed from the box, but only the search action posts
        // it.
        mSearchTb.setOnTabSelectListener(new OnTabSelectListener() {//切换tab
            @Override
            public void onTabSelect(int position) {
                index = position + 1;
                mSearchKey = mSearchEtTop.getText().toString();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mSearchVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {//切换tab
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position + 1;
                mSearchKey = mSearchEtTop.getText().toString();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mSearchEtTop.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search IME action is handled. An empty keyword shows an error toast and
            // posts nothing.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索监听
                Global.hideInputMethod(mSearchEtTop);
                mSearchKey = v.getText().toString();
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                } else {
                    if (index == 1) {//搜索商品
                        mPresenter.mRxManager.post("purchase_search_products", mSearchKey);
                    } else if (index == 2) {//搜索供应商或客户
                        mPresenter.mRxManager.post("purchase_search_providers", mSearchKey);
                    }
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });

        // Both subscriptions close this screen once an order is opened or a customer is chosen in
        // a child page.
        mPresenter.mRxManager.on("open_order_success", o -> {//开单成功,关闭搜索页面
                pop();
        });
        mPresenter.mRxManager.on("purchase_search_selected_provider", o -> {//关闭
                pop();

        });//选择了供应商,关闭当前页
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
    }

    /**
     * Pushes targetFragment through this fragment's own start call.
     */
    public void startBrotherFragment(MySupportFragment targetFragment) {
        start(targetFragment);
    }
}
