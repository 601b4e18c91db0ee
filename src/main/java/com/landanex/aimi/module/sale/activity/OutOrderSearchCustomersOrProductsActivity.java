/*
 * Runs a two-tab search screen, products first and customers second, with fragments in a
 * ViewPager. Pressing the keyboard's search key broadcasts the typed text through the presenter's
 * RxManager, as "search_products" or "search_customers" depending on the current tab. The tab
 * strip listener and the pager listener both keep index and mSearchKey in step with the visible
 * page. A customer id passed to start goes to the pager adapter. The screen closes itself when a
 * "commit_order_success" event arrives.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.adapter.sale.SaleSearchTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.Arrays;

public class OutOrderSearchCustomersOrProductsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.search_back_iv)
    ImageView mSearchBackIv;
    @BindView(R.id.search_et_top)
    ClearEditText mSearchEtTop;
    @BindView(R.id.search_tb)
    SlidingTabLayout mSearchTb;
    @BindView(R.id.search_vp)
    ViewPager mSearchVp;
    /**
     * Tab order fixes the index mapping: position 0 is products (index 1) and position 1 is
     * customers (index 2).
     */
    private String[] mTitles = {"商品", "客户"};
    private SaleSearchTabWithVpAdapter mVpAdapter;
    //搜索关键字
    private String mSearchKey = "";
    //当前tab的下标加1,用来区分是商品(1)还是客户(2)
    private int index = 1;

    // 选择的某个客户的id
    private String customerId;

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing instance on the back stack and finishes the
     * activities above it, rather than stacking a second search page.
     */
    public static void start(Context context, String customerId) {
        Intent intent = new Intent(context, OutOrderSearchCustomersOrProductsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("open_order_customerId",customerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_customers_or_products_layout);
        // Must follow setContentView, since binding looks the views up in the window that content
        // creates.
        ButterKnife.bind(this);
        Global.hideInputMethod(this);

        customerId = getIntent().getStringExtra("open_order_customerId");

        mSearchEtTop.clearFocus();

        // Passes the customer id from the intent to the adapter, which may be null when the extra
        // was not supplied.
        mVpAdapter = new SaleSearchTabWithVpAdapter(getSupportFragmentManager(), 1, Arrays.asList(mTitles),customerId);
        mSearchVp.setAdapter(mVpAdapter);
        mSearchTb.setViewPager(mSearchVp, mTitles);
        mSearchTb.setCurrentTab(0);
        mSearchVp.setCurrentItem(0);
    }


    @Override
    public void initListener() {
        super.initListener();
        mSearchBackIv.setOnClickListener(v -> this.finish());
        mSearchTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Turns the 0-based position into the index used for dispatch; selecting position
                // 1 gives index 2, so the next search posts "search_customers".
                index = position + 1;
                mSearchKey = mSearchEtTop.getText().toString();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mSearchVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position + 1;
                mSearchKey = mSearchEtTop.getText().toString();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mSearchEtTop.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled; other editor actions fall through to the
            // default false return.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(mSearchEtTop);
                mSearchKey = v.getText().toString();
                // Empty input shows a toast and posts nothing, so neither fragment gets a search
                // request.
                if (TextUtils.isEmpty(mSearchKey)) {
                    ToastUtil.error("搜索条件不能为空");
                } else {
                    if (index == 1) {
                        mPresenter.mRxManager.post("search_products", mSearchKey);
                    } else if (index == 2) {
                        mPresenter.mRxManager.post("search_customers", mSearchKey);
                    }
                }

            }

            // Returning false lets the editor's default handling of the action run as well.
            return false;
        });
        // Closes this page after an order commit elsewhere; the isDestroy check skips finish when
        // the activity is already destroyed.
        mPresenter.mRxManager.on("commit_order_success", o -> {//下单成功后关闭搜索页
            if (!Global.isDestroy(this)) {
                this.finish();
            }
        });
    }

    @Override
    public void loadData(Object values) {

    }

    @Override
    public void loadNoData(Object values) {

    }
}
