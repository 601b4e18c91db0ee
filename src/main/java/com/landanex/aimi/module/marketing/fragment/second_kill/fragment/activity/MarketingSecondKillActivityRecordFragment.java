/*
 * Shows one activity's header and totals above a paged list of its EvpLsBean rows, all keyed by
 * the id passed to newInstance. onBindView builds the swipe layout and adapter, and initData posts
 * the first page through getEventOrderLsData. loadData fills the header through setTopInfo and
 * hands the rows to setData or loadNoData. Pull-to-refresh, the reload button and the
 * "refresh_second_kill_activity_detail" event from mRxManager all call refresh, which zeroes
 * pfrom. Tapping a row opens MarketingSecondKillActivityRecordDetailFragment, and btn_next opens
 * MarketingSecondKillAddActivityFragment with the same id.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity.MarketingSecondKillActivityRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

public class MarketingSecondKillActivityRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout pubSwipe;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_club)
    TextView tvShopClub;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total1)
    TextView tvTotal1;
    @BindView(R.id.tv_total2)
    TextView tvTotal2;
    @BindView(R.id.tv_total3)
    TextView tvTotal3;
    @BindView(R.id.pub_rv)
    RecyclerView pubRv;
    /**
     * Read from the "id" argument. It is sent as the event id with every page request and passed
     * on to the add screen.
     */
    private String mActivityId;
    private MarketingSecondKillActivityRecordAdapter mAdapter;
    /**
     * Header data replaced by every response, later pages included.
     */
    private SecondKillActivityInfoResEntity.InfoBean infoBean;

    public static MarketingSecondKillActivityRecordFragment newInstance(String data) {
        MarketingSecondKillActivityRecordFragment fragment = new MarketingSecondKillActivityRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_activity_record;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        // The adapter is built here, so initListener and initData find it ready as long as
        // onBindView runs before them.
        bindView(parentView);
        tvReturn.setText("活动详情");
        initLeftTopMenuBtn(tvReturn);
        mActivityId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarketingSecondKillActivityRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, pubRv, mAdapter);
    }

    @Override
    public void initData() {
        // Posts with the current pfrom rather than resetting it as refresh does.
        getEventOrderLsData();
    }


    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(MarketingSecondKillActivityRecordFragment.this::loadMore, pubRv);
        // The row is cast to EvpLsBean and passed whole to the detail fragment, which shows its
        // title, status and time and queries by its id.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SecondKillActivityInfoResEntity.EvpLsBean it = (SecondKillActivityInfoResEntity.EvpLsBean) adapter.getData().get(position);
                start(MarketingSecondKillActivityRecordDetailFragment.newInstance(it));
            }
        });
        //刷新数据
        mPresenter.mRxManager.on("refresh_second_kill_activity_detail", (obj) -> refresh());
    }


    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseRes = (BaseEntity) result;
            // Matched by the REQUEST_NO_DATA_TYPE tag that getEventOrderLsData sends with its
            // request.
            if (baseRes.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecondKillActivityInfoResEntity res = mPresenter.toBean(SecondKillActivityInfoResEntity.class, baseRes);
                // An empty info leaves the header text from the previous response in place.
                infoBean = res.getData().getInfo();
                if (CommonUtils.isNotEmptyObj(infoBean)) setTopInfo();
                boolean isRefresh = pfrom == 0;
                // An empty first page shows the empty view. An empty later page goes to setData,
                // where size 0 ends paging.
                if (isRefresh && CommonUtils.isEmptyObj(res.getData().getEvp_ls())) {
                    loadNoData(baseRes);
                } else {
                    setData(isRefresh, res.getData().getEvp_ls());
                }
            }
        }
    }

    private void setTopInfo() {
        tvTitle.setText(infoBean.getTitle());
        tvStatus.setText(infoBean.getStatus_tit());
        // Each header line joins two values with a space. StringBuilder.append writes a null value
        // as the text "null".
        tvShopClub.setText(new StringBuilder().append(infoBean.getSp_name()).append(" ").append(infoBean.getGroup_name()).toString());
        tvTime.setText(new StringBuilder().append(infoBean.getDay_title()).append(" ").append(infoBean.getTimeck_txt()).toString());
        tvTotal1.setText(new StringBuilder().append("起始商品 ").append(infoBean.getNum_gd_int()).toString());
        tvTotal2.setText(new StringBuilder().append("抢购场次 ").append(infoBean.getMs_num()).toString());
        tvTotal3.setText(new StringBuilder().append("订单总量 ").append(infoBean.getOd_num()).toString());
    }

    @Override
    public void loadNoData(Object result) {
        if (pubSwipe != null && pubSwipe.isRefreshing()) {
            pubSwipe.setRefreshing(false);
        }
        // Clears the list and shows the empty view only for the first page. A later empty page
        // just switches the footer to its end state.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        pubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        pubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color
                , R.color.system_color);
        // The listener is set before mAdapter exists. This works because refresh reads mAdapter
        // only when a swipe fires, and initAdapter has run by then.
        pubSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Load-more is switched off during the first-page request, so a scroll can't call loadMore
        // and move pfrom at the same time.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEventOrderLsData();
    }

    private void getEventOrderLsData() {
        // Paging travels in the request body as eventid, pfrom and pnum. For example, with pnum
        // 10, successive pages send pfrom 0, 10 and 20.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setEventid(mActivityId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity,
                UrlConstants.get_second_kill_activity_record(), req,
                MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore() {
        // Moves to the next offset before posting. onRequestError steps it back if this page
        // fails.
        pfrom += pnum;
        getEventOrderLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0. A page shorter than page_size ends paging, with the end
        // footer hidden on the first page and shown on later ones. For example, if page_size were
        // 10, a later page of 3 rows shows the footer.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else if (data != null) {
            mAdapter.addData(data);
        }
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);//第一页如果不够一页就不显示没有更多数据布局
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String url) {
        // The full-screen loading state is skipped while the swipe spinner is already showing.
        if (null == pubSwipe || !pubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner whatever the request's outcome.
        if (pubSwipe != null && pubSwipe.isRefreshing()) {
            pubSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (pubSwipe != null && pubSwipe.isRefreshing()) {
            pubSwipe.setRefreshing(false);
        }
        // Only a failed later page marks load-more as failed, and its offset is stepped back so a
        // retry asks for the same page.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        // Any network error swaps the list for the empty view with a reload button that leads back
        // to onLoadAgainClick. A later page also marks its footer as failed.
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Reloading always restarts from offset 0 through refresh.
        refresh();
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Hands on the same mActivityId, so the add screen works on the activity shown here.
        start(MarketingSecondKillAddActivityFragment.newInstance(mActivityId));
    }
}
