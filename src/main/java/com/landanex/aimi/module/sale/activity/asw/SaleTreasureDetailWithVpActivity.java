/*
 * Shows a customer's consumption treasure history as two swipeable tabs. start passes the customer
 * id. onCreate binds the views, hides the income type row, and builds a MyTreasureDetailVpAdapter
 * for that customer, linking it to both the ViewPager and the SlidingTabLayout before selecting
 * the first tab. The page sends no requests of its own, so loadData and loadNoData are empty.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.income.treasure.adapter.MyTreasureDetailVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.util.Arrays;

public class SaleTreasureDetailWithVpActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.detail_tb)
    SlidingTabLayout mDetailTb;
    @BindView(R.id.income_type_tv)
    TextView mIncomeTypeTv;
    @BindView(R.id.income_type_iv)
    ImageView mIncomeTypeIv;
    @BindView(R.id.income_type_ll)
    LinearLayout mIncomeTypeLl;
    @BindView(R.id.detail_vp)
    ViewPager mDetailVp;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    /**
     * Tab labels in page order: index 0 is the obtain tab and index 1 the exchange tab.
     */
    private String[] mTitles = {"获取", "兑换"};
    private MyTreasureDetailVpAdapter mAdapter;
    private String mCustomerId;

    public static void start(Context context, String customerId) {
        Intent intent = new Intent(context, SaleTreasureDetailWithVpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", customerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_wallet_detail_with_vp_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("消费宝明细");
        // Hidden with INVISIBLE, so the row still takes up its space.
        mIncomeTypeLl.setVisibility(View.INVISIBLE);
        //获取客户id
        mCustomerId = getIntent().getStringExtra("id");
        // Must follow reading mCustomerId, because the adapter receives it at construction.
        initAdapter();
        //默认显示0，即获取页面
        mDetailTb.setCurrentTab(0);
        // Tab and pager are both set to 0, so the obtain page shows first.
        mDetailVp.setCurrentItem(0);
    }

    private void initAdapter() {
        mAdapter = new MyTreasureDetailVpAdapter(getSupportFragmentManager(), 1, Arrays.asList(mTitles), mCustomerId);
        mDetailVp.setAdapter(mAdapter);
        // The pager must hold its adapter before it is linked. The same mTitles array also backs
        // the adapter's title list, which keeps the tab labels aligned with the pages.
        mDetailTb.setViewPager(mDetailVp, mTitles);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mTitleReturnIv.setOnClickListener(view -> finish());
        // Tapping the title text also closes the page.
        mTitleContentTv.setOnClickListener(view -> finish());
    }

    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadNoData(Object result) {

    }
}
