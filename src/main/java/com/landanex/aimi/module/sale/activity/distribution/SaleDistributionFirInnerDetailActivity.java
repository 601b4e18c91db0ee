/*
 * Shows one first-level distribution customer: a header with avatar, name and phone, join time and
 * share count, and below it a paged list of that customer's share records. Each page is requested
 * from the share-view endpoint with offset pfrom and count pnum. loadData fills the header from
 * custom_info, sets the second-level count on the first page and passes the raw record list to
 * setData. Tapping the header or a record opens the customer info screen for that id, posts a
 * refresh event with the id and closes this screen. refresh resets pfrom to 0, loadMore adds pnum
 * and a failed later page rolls it back.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionCustomerInfoEntity;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionRecordEntity;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionShareLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.adapter.distribution.SaleDistributionRecordInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

/**
 * @describe 分销详情--一级分销--客户详情
 */
public class SaleDistributionFirInnerDetailActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.circle_name_iv)
    CharAvatarRectView mCircleNameIv;
    @BindView(R.id.name_and_phone_tv)
    TextView mNameAndPhoneTv;
    @BindView(R.id.add_time_and_des_tv)
    TextView mAddTimeAndDesTv;
    @BindView(R.id.rl_info)
    LinearLayout mRlInfo;
    @BindView(R.id.share_all_tv)
    TextView mShareAllTv;
    @BindView(R.id.money_all_tv)
    TextView mMoneyAllTv;
    @BindView(R.id.sec_share_tv)
    TextView mSecShareTv;
    @BindView(R.id.share_by_tv)
    TextView mShareByTv;
    @BindView(R.id.seller_open_app_bar)
    AppBarLayout mSellerOpenAppBar;

    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;

    private static final int PAGE_SIZE = 20;

    private String mCustomerId;
    private SaleDistributionRecordInnerAdapter mAdapter;
    /**
     * Header data from the latest reply that carried custom_info.
     */
    private SaleDistributionCustomerInfoEntity mInfoEntity;

    /**
     * Launches the screen for one customer. The clear-top and single-top flags reuse an instance
     * already in the task instead of stacking another. The extra key must match the one onCreate
     * reads.
     */
    public static void start(Context context, String str_customer_id) {
        Intent starter = new Intent(context, SaleDistributionFirInnerDetailActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("str_customer_id", str_customer_id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_distribution_fir_inner_detail_layout);
        ButterKnife.bind(this);
        // Read before initData runs, since every page request sends this id.
        mCustomerId = getIntent().getStringExtra("str_customer_id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive only through setData.
        mAdapter = new SaleDistributionRecordInnerAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(this, mPubRv, mAdapter);
        mPubRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getShareDetailsData();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);
        // Rows hold the SaleDistributionShareLsEntity items exactly as the server returned them,
        // so the tapped position maps straight to a record.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SaleDistributionShareLsEntity entity = (SaleDistributionShareLsEntity) adapter.getData().get(position);
            // Order matters: open the customer screen, post the id under
            // "action_refresh_custom_info_by_id" so subscribers to that key can reload that
            // customer, then close this screen.
            SaleCustomerInfoActivity.startA(this, entity.getCustomerid());
            mPresenter.mRxManager.post("action_refresh_custom_info_by_id", entity.getCustomerid());
            this.finish();
        });
    }

    @OnClick({R.id.returnTv, R.id.tvTitle, R.id.rl_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
            case R.id.tvTitle:
                this.finish();
                break;
            // The header opens this screen's own customer, in the same three steps as a record
            // tap.
            case R.id.rl_info:
                SaleCustomerInfoActivity.startA(this, mCustomerId);
                mPresenter.mRxManager.post("action_refresh_custom_info_by_id", mCustomerId);
                finish();
                break;
        }
    }

    @Override
    public void loadData(Object eventNext) {
        if (!(eventNext instanceof BaseEntity)) {
            return;
        }
        BaseEntity baseEntity = (BaseEntity) eventNext;
        // Only replies tagged with the type getShareDetailsData sends are handled.
        if (baseEntity.getType() != MyConstants.REQUEST_NO_DATA_TYPE) {
            return;
        }
        SaleDistributionRecordEntity entity = (SaleDistributionRecordEntity) mPresenter.toBean(SaleDistributionRecordEntity.class, baseEntity);

        // The header is refreshed from every reply that includes custom_info, not just the first
        // page.
        if (entity.getData() != null && entity.getData().getCustom_info() != null) {
            mInfoEntity = entity.getData().getCustom_info();
            // With an avatar URL the image view is shown and loaded. Without one, the letter
            // avatar shows the name instead. Only one of the two is visible at a time.
            if (CommonUtils.isNotEmptyStr(mInfoEntity.getAvatar())) {
                mCircleNameIv.setVisibility(View.GONE);
                mIvHead.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, mInfoEntity.getAvatar(), mIvHead);
            } else {
                mCircleNameIv.setVisibility(View.VISIBLE);
                mIvHead.setVisibility(View.GONE);
                mCircleNameIv.setText(mInfoEntity.getName());

            }
            // Name and phone are joined by two spaces, so name "A" and phone "1" display as "A
            // 1".
            mNameAndPhoneTv.setText(CommonUtils.setEmptyStr(mInfoEntity.getName()) + "  " + CommonUtils.setEmptyStr(mInfoEntity.getCellphone()));
            mAddTimeAndDesTv.setText("已加入" + mInfoEntity.getDays());
            mShareAllTv.setText("分享总数 " + mInfoEntity.getNum_1() + "人");
        }
        final boolean homePage = pfrom == 0;
        // The second-level total is written only from the first page, so later pages leave it
        // unchanged.
        if (homePage && entity.getData() != null) {
            mSecShareTv.setText("二级分享(" + entity.getData().getTotal_1() + "人)");
        }
        if (entity.getData() != null) {
            // Records are passed through ungrouped. An empty or null list on the first page shows
            // the empty view through setData.
            setData(homePage, entity.getData().getLs());
        }
    }

    @Override
    public void loadNoData(Object eventNext) {
        if (mPubSwipe != null) { // 关闭下拉刷新 加载动画
            if (mPubSwipe.isRefreshing()) {
                mPubSwipe.setRefreshing(false);
            }
        }
        // pfrom 0 means the first page was empty, so the empty view is shown; on later pages the
        // footer ends instead.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPubSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is disabled while the first page reloads, so a footer trigger cannot move
        // pfrom during the refresh.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getShareDetailsData();
    }

    private void getShareDetailsData() {
        GlobalPubSearchReq searchReq = new GlobalPubSearchReq();
        searchReq.setCustomerid(mCustomerId);
        searchReq.setPfrom("" + pfrom);
        searchReq.setPnum("" + pnum);
        // The reply arrives in loadData tagged REQUEST_NO_DATA_TYPE, with the records after the
        // first pfrom.
        mPresenter.executePostBody(this, UrlConstants.getShareView(), searchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore() {
        // Example: with pnum 20, a first load-more asks from 20 and the next from 40.
        pfrom = pfrom + pnum;
        getShareDetailsData();
    }

    private void setData(boolean homePage, List data) {
        // size counts records only. A page of 12 is below PAGE_SIZE and ends load-more; a page of
        // 20 keeps it open.
        final int size = data == null ? 0 : data.size();
        if (homePage) { //数据
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages only append; an empty one adds nothing and ends load-more below.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(homePage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requesttype) {
        // The full loading view appears only when no swipe refresh is already showing its spinner.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mPubSwipe != null) { // 关闭下拉刷新 加载动画
            if (mPubSwipe.isRefreshing()) {
                mPubSwipe.setRefreshing(false);
            }
        }
    }

    //错误 网络
    @Override
    public void onRequestError(String msg) {
        if (mPubSwipe != null) { // 关闭下拉刷新 加载动画
            if (mPubSwipe.isRefreshing()) {
                mPubSwipe.setRefreshing(false);
            }
        }
        // A failed later page gets a retry footer, and pfrom steps back so the retry asks for the
        // same page.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    //错误 网络
    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure clears the list and shows a retry screen. Its button calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page the footer also shows its failed state. The retry button restarts from
        // the first page anyway.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying always reloads from pfrom 0 through refresh.
        refresh();
    }
}
