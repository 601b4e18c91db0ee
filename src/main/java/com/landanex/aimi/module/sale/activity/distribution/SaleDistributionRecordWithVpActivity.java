/*
 * Shows one customer's distribution records as two swipeable tabs, first-level and second-level,
 * under a title bar that can open a detail screen. start puts the customer id in the intent, and
 * onCreate reads it back. onCreate then binds the views, builds a pager adapter from the id and
 * the tab titles, and links the tab strip to the pager. Two public methods let callers show record
 * counts (showMsgCounts) and switch between the content and the empty view (showContentView). The
 * screen also finishes when a "notify_pre_page_close" event arrives on the presenter's RxManager.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.distribution.SaleDistributionMainAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.util.Arrays;

public class SaleDistributionRecordWithVpActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * customerId is stored under the key str_customer_id, the same key onCreate reads.
     */
    public static void start(Context context, String customerId) {
        Intent intent = new Intent(context, SaleDistributionRecordWithVpActivity.class);
        // If this activity is already in the task, the existing instance and the activities above
        // it are cleared and a fresh instance is created, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("str_customer_id", customerId);
        context.startActivity(intent);
    }
    @BindView(R.id.record_tb)
    SlidingTabLayout mRecordTb;
    @BindView(R.id.record_vp)
    ViewPager mRecordVp;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.no_record_ll)
    LinearLayout mNoRecordLl;
    @BindView(R.id.content_ll)
    LinearLayout mContentLl;
    /**
     * Tab titles are held in a fixed order: index 0 is first-level and index 1 is second-level.
     * showMsgCounts relies on this order and on there being exactly two titles.
     */
    private String[] mTitles = {"一级分销", "二级分销"};
    private SaleDistributionMainAdapter mAdapter;
    private String mCustomerId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_record_layout);
        // Binding must follow setContentView, because the bindings look up views in the window's
        // decor view.
        ButterKnife.bind(this);
        // Read before initAdapter, which passes the id on to the adapter.
        mCustomerId = getIntent().getStringExtra("str_customer_id");
        mTitleContentTv.setText("分销记录");
        mTitleRightTv.setText("明细");
        initAdapter();
        mRecordTb.setCurrentTab(0);
        mRecordVp.setCurrentItem(0);
    }

    private void initAdapter() {
        // Arrays.asList gives a fixed-size list backed by mTitles, so the adapter and the tab
        // strip use the same two titles.
        mAdapter = new SaleDistributionMainAdapter(getSupportFragmentManager(), 1, Arrays.asList(mTitles), mCustomerId);
        mRecordVp.setAdapter(mAdapter);
        // The pager needs its adapter before this call. Passing mTitles here sets the tab labels.
        mRecordTb.setViewPager(mRecordVp, mTitles);
    }

    @OnClick({R.id.title_return_iv, R.id.title_content_tv, R.id.title_right_tv})
    public void onViewClicked(View view) {
        // The back arrow and the title text both close the screen. The right-hand label opens the
        // detail screen for the same customer.
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
            case R.id.title_right_tv:
                //查看明细
                SaleDistributionDetailsActivity.start(this, mCustomerId);
                break;
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // Any post of this event finishes the activity, whatever object the event carries.
        mPresenter.mRxManager.on("notify_pre_page_close", o -> finish());
        mRecordTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }

        });
        mRecordVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void loadData(Object resultBeen) {

    }

    @Override
    public void loadNoData(Object resultBeen) {

    }

    /**
     * 更新各个页面的数量
     * @param count1 一级分销人数
     * @param count2 二级分销人数
     */
    public void showMsgCounts(int count1, int count2) {
        // The title shows the total count. For example, counts 3 and 5 give 分销记录(8人).
        mTitleContentTv.setText("分销记录" + "(" + (count1 + count2) + "人)");
        //格式化多少人
        mRecordTb.getTitleView(0).setText(mTitles[0] + "(" + count1 + ")");
        mRecordTb.getTitleView(1).setText(mTitles[1] + "(" + count2 + ")");
    }

    //根据是否有记录切换内容与空页面
    public void showContentView(boolean needShow) {
        // true shows the pager area and the detail label and hides the empty view. false does the
        // reverse, and hides the detail label so there is nothing to open.
        if (needShow) {
            //有值
            mTitleRightTv.setVisibility(View.VISIBLE);
            mContentLl.setVisibility(View.VISIBLE);
            mNoRecordLl.setVisibility(View.GONE);
        } else {
            mTitleRightTv.setVisibility(View.GONE);
            mContentLl.setVisibility(View.GONE);
            mNoRecordLl.setVisibility(View.VISIBLE);
        }
    }
}
