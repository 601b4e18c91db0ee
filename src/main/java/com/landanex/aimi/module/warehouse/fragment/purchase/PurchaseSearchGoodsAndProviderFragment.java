/*
 * Full-screen search with two tabs, goods and suppliers, whose pages come from
 * PurchaseSearchTabWithVpAdapter built with the supplier id and order type from newInstance. The
 * fragment runs no search itself. When the keyboard's search action fires, it posts the typed text
 * as an RxManager event, "purchase_search_products" or "purchase_search_providers" depending on
 * the current tab, and the child pages react to it. It pops itself when
 * "purchase_commit_order_success" or "purchase_search_selected_provider" is posted. Child pages
 * open further screens on its stack through startBrotherFragment.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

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
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSearchTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.Arrays;

/**
 * 采购-搜索全屏-tab（商品和供应商）
 */
public class PurchaseSearchGoodsAndProviderFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    @BindView(R.id.search_back_iv)
    ImageView mSearchBackIv;
    @BindView(R.id.search_et_top)
    ClearEditText mSearchEtTop;
    @BindView(R.id.search_tb)
    SlidingTabLayout mSearchTb;
    @BindView(R.id.search_vp)
    ViewPager mSearchVp;

    private PurchaseSearchTabWithVpAdapter mAdapter;

    private String mProviderId;//传递过来的供应商id
    private String mOrderType;//订单类型

    /**
     * Tab titles in page order: position 0 is goods and position 1 is suppliers.
     */
    private String[] mTitles = {"商品", "供应商"};                                      //导航栏文字列表
    private String mSearchKey = "";
    /**
     * Current tab as a 1-based number, 1 for goods and 2 for suppliers; it starts at 1 to match
     * the first tab selected in initAdapter.
     */
    private int index = 1;//导航栏索引，默认第一个索引

    public static PurchaseSearchGoodsAndProviderFragment newInstance(String providerId, String orderType) {
        Bundle args = new Bundle();
        PurchaseSearchGoodsAndProviderFragment fragment = new PurchaseSearchGoodsAndProviderFragment();
        args.putString("purchase_providerId", providerId);
        args.putString("purchase_orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_search_customers_or_products_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mSearchBackIv);
        //获取传递过来的数据
        mProviderId = getArguments().getString("purchase_providerId");
        mOrderType = getArguments().getString("purchase_orderType");
        mSearchEtTop.clearFocus();
        //初始化适配器
        initAdapter();
    }

    @Override
    public void initData() {
    }

    private void initAdapter() {
        // The pages receive mProviderId and mOrderType here, so onBindView must read the arguments
        // before calling initAdapter.
        mAdapter = new PurchaseSearchTabWithVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles), mProviderId, mOrderType);
        mSearchVp.setAdapter(mAdapter);
        mSearchTb.setViewPager(mSearchVp, mTitles);
        // The tab strip and the pager are both set to the first page so they agree with index = 1.
        mSearchTb.setCurrentTab(0);//设置当前选中
        mSearchVp.setCurrentItem(0);
    }


    @Override
    public void initListener() {
        //切换tab时记录索引和搜索值
        mSearchTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 becomes 1 and position 1 becomes 2, the values the search handler
                // checks.
                index = position + 1;
                mSearchKey = mSearchEtTop.getText().toString();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //滑动页面时记录索引和搜索值
        mSearchVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping pages updates index the same way tapping a tab does, so either path
                // keeps the search aimed at the visible page.
                index = position + 1;
                mSearchKey = mSearchEtTop.getText().toString();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //回车 搜索
        mSearchEtTop.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled, and the handler returns false on every path, so
            // the event is not reported as consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击键盘中的搜索
                Global.hideInputMethod(mSearchEtTop);
                mSearchKey = v.getText().toString();

                // An empty query shows an error toast and posts nothing.
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                    return false;
                }
                // The key goes out as an event rather than a call, so it reaches whichever page
                // listens for that event name; any other index value posts nothing.
                if (index == 1) {//当前界面在商品上
                    mPresenter.mRxManager.post("purchase_search_products", mSearchKey);
                } else if (index == 2) {
                    mPresenter.mRxManager.post("purchase_search_providers", mSearchKey);
                }
            }
            return false;
        });
        //订单提交成功
        mPresenter.mRxManager.on("purchase_commit_order_success", o -> {
            pop();
        });
        //选择了供应商
        mPresenter.mRxManager.on("purchase_search_selected_provider", o -> {
            pop();
        });
    }


    @Override
    public void loadData(Object obj) {
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

    }

    /**
     * 由子页面调用，从当前界面打开新界面
     *
     * @param toFragment
     */
    public void startBrotherFragment(MySupportFragment toFragment) {
        // Child pages live in this fragment's child manager; calling start here opens toFragment
        // on this fragment's own stack instead.
        start(toFragment);
    }
}
