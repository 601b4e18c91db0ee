/*
 * Shows one sales document's records in a three-page pager with a scaling tab strip above it. The
 * document type, document id and starting tab index come from the launching intent. Type and id go
 * to the pager adapter, which builds the pages, and the tab strip is tied to the pager using the
 * same title array. The contract's data callbacks are empty here. The return label and `back` both
 * close the screen.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.order.adapter.OrderDocGatheringTabWithVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.Arrays;

/**
 * 功能:销售单据-单据信息+收款 操作
 */

public class SaleDocDocGatheringOperateActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {

    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.scale_tb)
    SlidingScaleTabLayout mScaleTb;
    @BindView(R.id.vp)
    ViewPager mVp;

    private OrderDocGatheringTabWithVpAdapter mTabWithVpAdapter;
    /**
     * These titles set the adapter's page count and the tab labels. Their order must match the
     * adapter's `getItem` positions 0, 1 and 2.
     */
    private String[] mTitles = new String[]{"付款记录", "操作记录", "退货记录"};
    private String type, odid;
    private int mCurrentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_doc_info_gathering_operate);
        // Fills the `@BindView` fields. `initView` uses `mVp` and `mScaleTb`, so it relies on this
        // binding having already run.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();

        type = getIntent().getStringExtra("type");
        odid = getIntent().getStringExtra("odid");

        // Defaults to -1 when the caller sends no index, and that value is passed unchanged to
        // `setCurrentTab`.
        mCurrentIndex = getIntent().getIntExtra("current_index", -1);

        // With `BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT`, only the visible page's fragment reaches
        // the resumed state; the other pages stop at started.
        mTabWithVpAdapter = new OrderDocGatheringTabWithVpAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                Arrays.asList(mTitles), type, odid);
        mVp.setAdapter(mTabWithVpAdapter);
        mScaleTb.setViewPager(mVp, mTitles);
        mScaleTb.setCurrentTab(mCurrentIndex);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void loadData(Object datas) {

    }

    @Override
    public void loadNoData(Object datas) {

    }

    /**
     * Does the same as the return label, but takes a `View` so it can serve as a click handler.
     */
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }
}
