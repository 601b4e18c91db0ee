/*
 * Shows the detail of one distribution event whose list rows use the other-type adapter. It has a
 * header with title, status, shop and grade, rule text, start time and order totals, above a paged
 * list. newInstance puts the event id into the arguments, and onBindView copies it into mEventId
 * for every request to the event-info URL, together with the offset pfrom and the count pnum.
 * Refresh paths reset pfrom to 0 and load-more adds pnum. Replies flow from loadData into setData,
 * and the error callbacks roll back the offset of a failed later page.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.distribution.MarDistributionDetailInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.distribution.MarDistributionOtherAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：开始和结束里面单的其他通用页面详情
 */
public class MarDistributionStarOrEndOtherDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;

    @BindView(R.id.rule_title_tv)
    TextView mRuleTitleTv; // 标题

    @BindView(R.id.rule_status_tv)
    TextView mRuleStatusTv;  // 状态文字

    @BindView(R.id.cloud_grade_tv)
    TextView mCloudGradeTv;  // 店铺名称 分销等级

    @BindView(R.id.rule_des_tv)
    TextView mRuleDesTv;   // 规则描述

    @BindView(R.id.rule_time_tv)
    TextView mRuleTimeTv;    // 活动时间 开始时间

    @BindView(R.id.rule_total_about_tv)
    TextView mRuleTotalAboutTv;   // 订单总量 已分润订单 分润金额

    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;

    private MarDistributionDetailInfoBean.DataBean mDataBean;

    private MarDistributionDetailInfoBean.DataBean.InfoBean mInfoEntity;

    private MarDistributionOtherAdapter mAdapter;

    private String mEventId;
    /**
     * Rows in a full page: a reply with fewer rows ends load-more, independent of the pnum sent.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Puts the event id under "str_customer_id", which onBindView reads into mEventId.
     */
    public static MarDistributionStarOrEndOtherDetailFragment newInstance(String id) {
        MarDistributionStarOrEndOtherDetailFragment fragment = new MarDistributionStarOrEndOtherDetailFragment();
        Bundle args = new Bundle();
        args.putString("str_customer_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_distribution_start_or_end_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding comes first, because initRefreshLayout and initAdapter use mPubSwipe and mPubRv.
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        initLeftTopMenuBtn(mTvTitle);
        mEventId = getArguments().getString("str_customer_id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts empty, setData supplies the rows, and item animations are disabled
        // for this list.
        mAdapter = new MarDistributionOtherAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
        mPubRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getRuleDetailsData();
    }

    @Override
    public void initListener() {
        // mAdapter is used here, so initAdapter must already have run in onBindView. Posting this
        // bus event reloads the list from offset 0.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> refresh());
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);
        // Row taps have no effect.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {});
    }

    @OnClick({R.id.rl_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_info:
                // Opens the start-and-end detail page for the same event id.
                start(MarDistributionStartAndEndDetailFragment.newInstance(mEventId));
                break;
        }
    }

    @Override
    public void loadData(final Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            // Handles only replies tagged REQUEST_NO_DATA_TYPE, matching the tag sent by
            // getRuleDetailsData.
            switch (entity.getType()) {
                case MyConstants.REQUEST_NO_DATA_TYPE:
                    MarDistributionDetailInfoBean bean = (MarDistributionDetailInfoBean) mPresenter.toBean(MarDistributionDetailInfoBean.class, entity);
                    // If data is null, nothing changes on screen. If only info is null, the header
                    // is left as is but the list is still updated.
                    if (bean.getData() != null) {
                        mDataBean = bean.getData();
                        if (mDataBean.getInfo() != null) {
                            mInfoEntity = mDataBean.getInfo();
                            //标题
                            mRuleTitleTv.setText(mInfoEntity.getTitle());
                            mRuleStatusTv.setText(mInfoEntity.getStatus_txt());

                            String gradeStr = "";
                            // A grade parsing to 1 adds " 一级分销", a grade parsing to 2 adds "
                            // 二级分销", and any other grade leaves only the shop name. For example,
                            // shop "B" with grade 1 reads "B 一级分销".
                            if (Global.str2IntSubZeroAndDot(mInfoEntity.getGrade()) == 1) {
                                gradeStr = " 一级分销";
                            } else if (Global.str2IntSubZeroAndDot(mInfoEntity.getGrade()) == 2) {
                                gradeStr = " 二级分销";
                            }
                            mCloudGradeTv.setText(mInfoEntity.getShop_name() + gradeStr);
                            mRuleDesTv.setText(mInfoEntity.getPtype_title());
                            mRuleTimeTv.setText("开始时间 " + mInfoEntity.getAtime_tit());


                            // Joins num_od, num_give and total_give, each passed through
                            // Global.subZeroAndDot, behind their labels with full-width spaces.
                            mRuleTotalAboutTv.setText("订单总量 " + Global.subZeroAndDot(mInfoEntity.getNum_od()) + "　已分润订单 " + Global.subZeroAndDot(mInfoEntity.getNum_give()) + "　分润金额 " + Global.subZeroAndDot(mInfoEntity.getTotal_give()));
                        }

                        // A null or empty list clears a refresh or ends load-more. pfrom 0 marks
                        // the reply as a refresh, any other offset as an appended page.
                        setData(pfrom == 0, mDataBean.getLs());

                    }
                    break;
            }

        }
    }

    @Override
    public void loadNoData(Object errCode) {
        // The null check guards against a callback after the bindings have cleared mPubSwipe.
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // An empty first page clears the rows and shows the empty view. An empty later page only
        // puts the footer into its end state and keeps the loaded rows.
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
        // Disabling load-more keeps it from firing during the reload. pfrom is set to 0 before the
        // request because getRuleDetailsData sends its current value.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getRuleDetailsData();
    }

    private void getRuleDetailsData() {
        Map<String, Object> map = new HashMap<>();
        // The first page and later pages share this request, and only the pfrom value changes.
        map.put("id", mEventId);

        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.d_eventInfo(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // pfrom is advanced before the call, for example from pnum to 2 × pnum on the second
        // load-more. A failed page is undone by the error callbacks.
        pfrom += pnum;
        getRuleDetailsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list is treated as size 0, so it falls into the short-page branch.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh scrolls to the top and replaces all rows. When the first page has no rows,
            // the list is cleared and mEmptyView is shown.
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }

        } else {
            // A later page with no rows leaves the list unchanged.
            if (data != null && data.size() > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // With PAGE_SIZE 20, a first page of 12 rows calls loadMoreEnd(true) and a later page of
        // 12 calls loadMoreEnd(false). Twenty rows call loadMoreComplete and keep load-more
        // available.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String msg) {
        // A swipe-started request keeps only the swipe spinner. Every other request, load-more
        // included, shows the full loading state.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }

    }

    @Override
    public void onRequestEnd() {
        // After the base handling, the swipe spinner is stopped for any finished request.
        super.onRequestEnd();
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // Only a failed later page is rolled back. pfrom loses the pnum that loadMore added, so a
        // retry asks for the same offset, and the footer switches to its failed state. A failed
        // first page leaves the list unchanged.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Any network error clears the list and shows the empty view with a retry button and
        // message, even for a failed later page. The button calls back into onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // The offset of a failed later page is stepped back here as well.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }


    @Override
    public void onLoadAgainClick() {
        // The retry button always reloads from offset 0.
        refresh();
    }
}
