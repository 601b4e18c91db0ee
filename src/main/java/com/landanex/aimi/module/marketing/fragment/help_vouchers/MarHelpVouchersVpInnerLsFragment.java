/*
 * Shows one tab of a paged voucher record list and lets the user filter it by status, date range
 * and handler, then pages through the results. Each filter change, pull-to-refresh, retry, search
 * event or bus notification goes through refresh(), which resets the offset to 0 and calls
 * getList() to post the current filters. The reply comes back through loadData(), which rebuilds
 * the status and date menus and then either fills the adapter or shows the empty view. Load-more
 * grows the inherited offset pfrom by pnum, and onRequestError rolls it back. refresh() touches
 * the adapter, so initData must have built it before requestData runs.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.mdo.MdoRechargeAndTakeEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.treasure.MarTreasureLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.help_vouchers.MarHelpVouchersLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarHelpVouchersVpInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.status_iv)
    ImageView mStatusIv;
    @BindView(R.id.status_ll)
    LinearLayout mStatusLl;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.date_iv)
    ImageView mDateIv;
    @BindView(R.id.date_ll)
    LinearLayout mDateLl;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.handler_iv)
    ImageView mHandlerIv;
    @BindView(R.id.handler_ll)
    LinearLayout mHandlerLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    private MarTreasureLsEntity mInnerEntity;
    private MarHelpVouchersLsAdapter adapter;

    /**
     * Sent as "in_out"; it starts at 1 but requestData replaces it with the "int_index" argument.
     */
    private int index = 1;
    private String status = "all";
    /**
     * The date filter id and its optional bounds; sTime and eTime are only sent when non-empty.
     */
    private String timeId = "0";
    private String sTime;
    private String eTime;
    private String mUcpId = "0";
    /**
     * Sets the "type" parameter and is passed on to the detail screen; 1 sends "sk", anything else
     * sends "qq".
     */
    private int from;
    /**
     * Handler choices, built from a cached JSON list; entries come from name and uid, and the list
     * starts empty.
     */
    private List<ScreenEntity> ucpList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopStatusList = new ArrayList<>();
    private String mSearchKey = "";

    public static MarHelpVouchersVpInnerLsFragment newInstance(int index) {
        MarHelpVouchersVpInnerLsFragment fragment = new MarHelpVouchersVpInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * newInstance leaves "from" unset, so Bundle.getInt returns 0 and that fragment takes the "qq"
     * branch of getList.
     */
    public static MarHelpVouchersVpInnerLsFragment newInstance2(int index, int from) {
        MarHelpVouchersVpInnerLsFragment fragment = new MarHelpVouchersVpInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_treasure_vp_inner_ls;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Arguments are read here, not in onCreate, so the first request always uses the tab's own
        // index and from.
        index = getArguments().getInt("int_index");
        from = getArguments().getInt("from");
        refresh();
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();

        initAllMenuData();
    }

    private void initAdapter() {
        adapter = new MarHelpVouchersLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
        mRv.setItemAnimator(null);
    }

    private void initAllMenuData() {
        // Reads the cached handler list stored under this key; an empty string or an empty list
        // leaves ucpList unchanged.
        String mListData = (String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(mListData)) {
            List<UcpDataBean> mList = new Gson().fromJson(mListData, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (mList.size() > 0) {
                ucpList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(mList.get(i).getName());
                    entity.setId(mList.get(i).getUid());
                    ucpList.add(entity);
                }
            }
        }

    }

    private void initPullMenuData() {
        // Runs only on a first-page reply; a null mtime or act_ls keeps the previous menu entries
        // instead of clearing them.
        if (mInnerEntity.getData() != null) {
            MarTreasureLsEntity.DataBean dataBean = mInnerEntity.getData();
            if (dataBean.getMtime() != null) {
                mPopDateList.clear();
                mPopDateList.addAll(dataBean.getMtime());
            }
            if (dataBean.getAct_ls() != null) {
                mPopStatusList.clear();
                mPopStatusList.addAll(dataBean.getAct_ls());
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();

        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            MarTreasureLsEntity.BillLsBean entity = (MarTreasureLsEntity.BillLsBean) baseAdapter.getData().get(position);
            // Opens the detail screen through the parent delegate, passing this tab's index and
            // from along with the row id.
            getParentDelegate().start(MarHelpVouchersLsItemDetailFragment.newInstance(index, entity.getId(), from));
        });

        // The helper asks for the next page when the list scrolls near its end;
        // setEnableLoadMore(false) in refresh turns this off until setData completes a page.
        adapter.setOnLoadMoreListener(this::loadMore, mRv);
    }

    private void aboutNotifyListener() {
        // The two refresh events only reload when isCanRefreshByVp() is true, so hidden tabs skip
        // the request.
        mPresenter.mRxManager.on("mdo_notify_recharge_refresh", o -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        mPresenter.mRxManager.on("get_ucp_list", o -> {
            initAllMenuData(); // 员工重新加载
        });
        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            PreIntentEntity entity = (PreIntentEntity) o;
            if (entity != null) {
                // The keyword is kept even when no reload happens, so this tab's next refresh
                // still uses it.
                mSearchKey = entity.getSearch_kw();
                if (isCanRefreshByVp()) {
                    refresh();
                }
            }
        });
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // An empty or unset filter is simply left out; uid_cp falls back to "0" when no handler is
        // chosen.
        map.put("in_out", index);
        map.put("act", status);
        map.put("t_type", timeId);
        if (!TextUtils.isEmpty(sTime)) {
            map.put("stime", sTime);
        }
        if (!TextUtils.isEmpty(eTime)) {
            map.put("dtime", eTime);
        }
        if (!TextUtils.isEmpty(mSearchKey)) {
            map.put("kw", mSearchKey);
        }
        map.put("uid_cp", mUcpId); // 经手人
        // pfrom and pnum are the paging offset and page size inherited from the base class, so
        // paging and the request stay in step.
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        if (from == 1) {
            map.put("type", "sk");
            // Both branches post the same map to the same URL; only "type" differs. The
            // REQUEST_NO_DATA_TYPE tag is what loadData checks to spot this reply.
            mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersRechargeOrReduceLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
        } else {
            map.put("type", "qq");
            mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersRechargeOrReduceLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
        }
    }

    @OnClick({R.id.status_ll, R.id.date_ll, R.id.handler_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.status_ll:
                statusDialog();
                break;
            case R.id.date_ll:
                timeDialog();
                break;
            case R.id.handler_ll:
                handlerDialog();
                break;
        }
    }

    private void statusDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mStatusTv, mStatusIv, mFilterLl, mPopStatusList, status,
                (filterId) -> {
                    status = filterId;
                    refresh();
                });
    }

    /**
     * 时间筛选
     */
    private void timeDialog() {
        DialogUtils.showPullDownMenuDateDialog(mActivity, mDateTv, mDateIv, mFilterLl, mPopDateList, timeId,
                (filterId, mSTime, mETime) -> {
                    timeId = filterId;
                    sTime = mSTime;  // 起始时间
                    eTime = mETime; // 截止时间
                    refresh();
                });
    }

    /**
     * 经手人
     */
    private void handlerDialog() {
        // Uses the same pull-down menu as the status filter, but fills it with ucpList and selects
        // by handler id.
        DialogUtils.showPullDownMenuDialog2(mActivity, mHandlerTv, mHandlerIv, mFilterLl, ucpList, mUcpId,
                (filterId) -> {
                    mUcpId = filterId;
                    refresh();
                });
    }

    @Override
    public void loadData(Object loadData) {
        if (loadData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) loadData;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInnerEntity = (MarTreasureLsEntity) mPresenter.toBean(MarTreasureLsEntity.class, baseEntity);
                // pfrom is 0 only after refresh(), so an offset of 0 marks the first page.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    initPullMenuData();
                }
                // An empty first page shows the empty view; an empty later page goes to setData,
                // where size 0 ends load-more.
                if (isRefresh && CommonUtils.isEmptyObj(mInnerEntity.getData().getBill_ls())) {
                    loadNoData(mInnerEntity);
                } else {
                    setData(isRefresh, mInnerEntity.getData().getBill_ls());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object loadNoData) {
        // Only clears the list for these two reply types; any other object is ignored.
        if (loadNoData instanceof MdoRechargeAndTakeEntity || loadNoData instanceof MarTreasureLsEntity) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        pfrom = pfrom + pnum;
        getList();
    }

    /**
     * 设置列表数据
     */
    private void setData(boolean isRefresh, List data) {
        // For example, with page_size 10, a page of 7 rows calls loadMoreEnd. On the first page
        // isRefresh is true, so no footer is shown; on later pages the end-of-list footer appears.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Scrolling to the top before swapping data makes a new filter result start at its
            // first row.
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestType) {
        // During pull-to-refresh the swipe spinner already shows progress, so the full loading
        // state is shown only otherwise.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String requestType) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed later page rolls pfrom back by pnum, so retrying asks for the same page again.
        // For example, a failure at 20 with pnum 10 returns pfrom to 10, and the next loadMore
        // asks for 20 again. A failed first page leaves the list as it was.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a retry button; tapping it calls
        // onLoadAgainClick, which refreshes from offset 0.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("\u7f51\u7edc\u51fa\u9519\u5566\uff0c\u8bf7\u70b9\u51fb\u6309\u94ae\u91cd\u65b0\u52a0\u8f7d");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

}
