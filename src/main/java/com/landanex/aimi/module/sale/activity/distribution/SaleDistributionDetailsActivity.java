/*
 * Shows one customer's distribution share log as a paged list grouped by day. Each page is
 * requested from the share-log endpoint with offset pfrom and count pnum. loadData converts the
 * reply, groups its records into day sections and passes them to setData, which replaces the list
 * on the first page and appends on later ones. pfrom is the shared paging state: refresh resets it
 * to 0, loadMore adds pnum to it and onRequestError rolls it back. The request callbacks keep the
 * swipe spinner, the loading view and the adapter's load-more footer in step.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.search.GlobalPubSearchReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionRecordEntity;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionShareLogSectionEntity;
import com.landanex.aimi.business.bean.response.sale.distribution.SaleDistributionShareLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.distribution.SaleDistributionDetailsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 描述:销售-分销-分享明细
 */
public class SaleDistributionDetailsActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;

    /**
     * Row count below which a page is treated as the last one. It is compared with the number of
     * rows setData receives, not with pnum.
     */
    private static final int PAGE_SIZE = 20;
    private SaleDistributionDetailsAdapter mAdapter;
    /**
     * Customer whose share log is listed. It is read from the launch intent and sent with every
     * page request.
     */
    private String mCustomerId;

    /**
     * Launches the screen for one customer. CLEAR_TOP with SINGLE_TOP reuses an instance already
     * in the task and closes the screens above it, so a second copy is not stacked. The extra key
     * must match the one onCreate reads.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, SaleDistributionDetailsActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("str_customer_id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_distribution_details_layout);
        // Binding must run before any view field below is touched. initAdapter runs here because
        // initListener and initData both use mAdapter.
        ButterKnife.bind(this);
        mTitleContentTv.setText("分销明细");
        mCustomerId = getIntent().getStringExtra("str_customer_id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SaleDistributionDetailsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, mPubRv, mAdapter);
        // With no item animator, replaced or appended rows are redrawn without change animations.
        mPubRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        super.initData();
        getShowLogData();
    }

    /**
     * Builds the request from mCustomerId and the paging fields, sent as strings. For example,
     * pfrom 40 and pnum 20 ask for the records after the first 40. The reply comes back to
     * loadData tagged REQUEST_NO_DATA_TYPE.
     */
    private void getShowLogData() {
        GlobalPubSearchReq searchReq = new GlobalPubSearchReq();
        searchReq.setCustomerid(mCustomerId);
        searchReq.setPfrom("" + pfrom);
        searchReq.setPnum("" + pnum);
        mPresenter.executePostBody(this, UrlConstants.getShareLog(), searchReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The footer's load-more trigger calls loadMore, which moves pfrom forward before it
        // requests.
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);
    }

    @OnClick({R.id.title_content_tv, R.id.title_return_iv})
    public void onViewClicked(View view) {
        // The back icon and the title text both close the screen.
        switch (view.getId()) {
            case R.id.title_return_iv:
            case R.id.title_content_tv:
                finish();
                break;
        }
    }

    @Override
    public void loadData(Object eventNext) {
        // Only replies tagged REQUEST_NO_DATA_TYPE, the type getShowLogData sends, are handled;
        // anything else is ignored.
        if (!(eventNext instanceof BaseEntity)) {
            return;
        }
        BaseEntity baseEntity = (BaseEntity) eventNext;
        if (baseEntity.getType() != MyConstants.REQUEST_NO_DATA_TYPE) {
            return;
        }
        SaleDistributionRecordEntity entity = (SaleDistributionRecordEntity) mPresenter.toBean(SaleDistributionRecordEntity.class, baseEntity);
        // Read before setData so that the first page (pfrom 0) replaces the list and any other
        // page appends to it.
        boolean firstPage = pfrom == 0;
        // When data itself is null, the list is left as it is.
        if (entity.getData() != null) {
            if (CommonUtils.isNotEmptyObj(entity.getData().getLs())) {
                setData(firstPage, groupingByDay(entity.getData().getLs()));
            } else {
                // An empty page goes to loadNoData. That shows the empty view on the first page
                // and ends load-more on later pages.
                loadNoData(eventNext);
            }
        }
    }

    @Override
    public void loadNoData(Object eventNext) {
        if (mPubSwipe != null) { // 关闭下拉刷新 加载动画
            if (mPubSwipe.isRefreshing()) {
                mPubSwipe.setRefreshing(false);
            }
        }
        // pfrom 0 means the first page came back empty, so the list is cleared and replaced by the
        // empty view. Otherwise the footer switches to its no-more state.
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
        // Load-more is switched off while the first page is fetched again, so a footer trigger
        // cannot advance pfrom mid-refresh.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getShowLogData();
    }

    private void loadMore() {
        // Example: with pnum 20, successive calls request from 20, then 40, then 60.
        pfrom = pfrom + pnum;
        getShowLogData();
    }

    private void setData(boolean homePage, List data) {
        // size counts every row passed in, and from loadData that includes the day rows. For
        // example, 18 records over 3 days give 21 rows, which is not below PAGE_SIZE, so
        // loadMoreComplete runs.
        final int size = data == null ? 0 : data.size();
        if (homePage) { //数据
            // A first page always scrolls back to the top before the list is replaced.
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                // An empty first page clears the list, ends load-more and shows the empty view.
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages only append. An empty later page adds nothing and falls through to
            // loadMoreEnd below.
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

    /**
     * 按照列表中的某个字段，分组。
     */
    private List<SaleDistributionShareLogSectionEntity> groupingByDay(List<SaleDistributionShareLsEntity> lists) {
        // Stays empty for a null or empty input, so the caller always gets a list.
        List<SaleDistributionShareLogSectionEntity> dataList = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(lists)) {
            //分组  getDay_str:需要分离的字段
            Map<Object, List<SaleDistributionShareLsEntity>> group = lists.stream().collect(Collectors.groupingBy(SaleDistributionShareLsEntity::getDay_str));
            // The map from groupingBy has no defined order, so its entries are copied to a list
            // and sorted here.
            List<Map.Entry<Object, List<SaleDistributionShareLsEntity>>> mapList = new ArrayList<>(group.entrySet());
            //根据day_str倒序排序
            Collections.sort(mapList, (o1, o2) -> {
                // Keys are compared as text in reverse, so the higher string comes first: "b" is
                // placed before "a".
                String key2 = (String) o2.getKey();
                String key1 = (String) o1.getKey();
                return key2.compareTo(key1);
            });

            for (Map.Entry<Object, List<SaleDistributionShareLsEntity>> entry : mapList) {
                // Each day adds one row made from its key, followed by one row per record of that
                // day.
                dataList.add(new SaleDistributionShareLogSectionEntity(true, (String) entry.getKey()));
                for (int i = 0; i < entry.getValue().size(); i++) {
                    SaleDistributionShareLsEntity entity = entry.getValue().get(i);
                    dataList.add(new SaleDistributionShareLogSectionEntity(entity));
                }
            }
        }
        return dataList;
    }

    @Override
    public void onRequestStart(String requesttype) {
        // The full loading view appears only when the pull-to-refresh spinner is not already
        // running, so a swipe refresh shows a single indicator.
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
        // A failed later page gets a retry footer. pfrom steps back so the retry requests that
        // page again.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    //错误 网络
    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure clears the list and turns the empty view into a retry screen. Its
        // button calls onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page the footer also shows its failed state. pfrom is not rolled back here,
        // but the retry button restarts from 0 through refresh.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying always reloads from the first page.
        refresh();
    }
}
