/*
 * Shows one tab of a paged list of bills fetched by POST, filtered by status, time range, operator
 * and search keyword. requestData reads the tab index from the arguments and calls refresh, which
 * resets the offset pfrom to 0 and calls getList, while loadMore advances pfrom by pnum before
 * calling getList. Results arrive in loadData, which on a first page also fills the status and
 * date filter menus from the response, then replaces or appends adapter rows through setData. The
 * filter dialogs, the swipe gesture, the retry button and two of the Rx events all end in refresh,
 * so any filter change restarts from the first page.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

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

public class MarBoxjfVpInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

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

    /**
     * Tab index sent as in_out and passed to the detail page; it stays 1 until requestData reads
     * the argument.
     */
    private int index = 1;
    /**
     * Filter values sent with every request; "all" and "0" apply until a menu choice replaces
     * them, and sTime and eTime stay null until the date dialog sets them.
     */
    private String status = "all";
    private String sTime, eTime;
    private String timeId = "0";
    private String mUcpId = "0";

    /**
     * Last parsed response; initPullMenuData reads its filter lists from it.
     */
    private MarTreasureLsEntity mInnerEntity;
    private MarHelpVouchersLsAdapter adapter;

    /**
     * Options for the three pull-down menus: ucpList comes from stored operator data, the other
     * two from first-page responses.
     */
    private List<ScreenEntity> ucpList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopStatusList = new ArrayList<>();

    private String mSearchKey = "";//查询关键字

    /**
     * Stores the tab index under int_index, the key requestData reads back.
     */
    public static MarBoxjfVpInnerLsFragment newInstance(int index) {
        MarBoxjfVpInnerLsFragment fragment = new MarBoxjfVpInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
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
        // getArguments() must not be null here, so the fragment has to be created through
        // newInstance.
        index = getArguments().getInt("int_index");
        refresh();
    }

    @Override
    public void initData() {
        // initListener and refresh both use adapter, so initAdapter has to run before either of
        // them.
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    private void initAdapter() {
        // Starts with no rows; setData or loadNoData fills it later.
        adapter = new MarHelpVouchersLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
        mRv.setItemAnimator(null);//关闭item动画
    }

    /**
     * 初始化操作人数据
     */
    private void initAllMenuData() {
        // Operator list stored as JSON under this key; an empty value leaves ucpList with whatever
        // it held before.
        String ucpJson = (String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(ucpJson)) {
            List<UcpDataBean> dlist = new Gson().fromJson(ucpJson, new TypeToken<List<UcpDataBean>>() {
            }.getType());

            // An empty parsed list also keeps the old entries; otherwise each bean becomes a menu
            // entry whose id is the uid later sent as uid_cp.
            if (dlist.size() > 0) {
                ucpList.clear();
                for (int i = 0; i < dlist.size(); i++) {
                    ScreenEntity sort = new ScreenEntity();
                    sort.setName(dlist.get(i).getName());
                    sort.setId(dlist.get(i).getUid());
                    ucpList.add(sort);
                }
            }
        }
    }

    /**
     * 下拉菜单的数据
     */
    private void initPullMenuData() {
        // Runs only for first-page responses; each menu list is replaced only when the response
        // carries it, so a missing mtime or act_ls keeps the previous options.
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
        aboutNotifyListener();//有交集的消息
        //上拉加载
        adapter.setOnLoadMoreListener(this::loadMore, mRv);

        //点击进入详情
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are cast to BillLsBean, the element type of bill_ls; the row id and the tab
            // index open the detail page through the parent delegate.
            MarTreasureLsEntity.BillLsBean item = (MarTreasureLsEntity.BillLsBean) adapter.getData().get(position);
            getParentDelegate().start(MarBoxjfLsItemDetailFragment.newInstance(index, item.getId()));
        });
    }

    private void aboutNotifyListener() {
        //有交集
        mPresenter.mRxManager.on("mdo_notify_recharge_refresh", o -> {
            // Reloads from the first page only when isCanRefreshByVp returns true.
            if (isCanRefreshByVp()) refresh();
        });
        //获取所有的员工信息
        mPresenter.mRxManager.on("get_ucp_list", o -> initAllMenuData());
        //搜索
        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            // The payload is cast to PreIntentEntity; a null payload is ignored, while any keyword
            // it carries, even an empty one, replaces the current search.
            PreIntentEntity intentEntity = (PreIntentEntity) o;
            if (null != intentEntity) {
                mSearchKey = intentEntity.getSearch_kw();
                if (isCanRefreshByVp()) refresh();
            }
        });
    }

    //获取列表
    private void getList() {
        // Builds the POST body from the current filters; pfrom is the row offset and pnum the page
        // size, so pfrom 20 with pnum 20 asks for rows 20 to 39. The REQUEST_NO_DATA_TYPE tag lets
        // loadData recognise the reply.
        Map<String, Object> m = new HashMap<>();
        m.put("in_out", index);
        m.put("act", status);
        m.put("t_type", timeId);
        if (!TextUtils.isEmpty(sTime)) m.put("stime", sTime);
        if (!TextUtils.isEmpty(eTime)) m.put("dtime", eTime);
        if (!TextUtils.isEmpty(mSearchKey)) m.put("kw", mSearchKey);//没有查询则不传
        m.put("uid_cp", mUcpId);
        m.put("pfrom", pfrom);
        m.put("pnum", pnum);
        m.put("type", "jf");
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersRechargeOrReduceLs(), m, MyConstants.REQUEST_NO_DATA_TYPE);

    }


    @OnClick({R.id.status_ll, R.id.date_ll, R.id.handler_ll})
    public void onViewClicked(View view) {
        // All three filter headers share this handler, and the view id picks the dialog.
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

    //状态
    private void statusDialog() {
        // The current status is passed in as the selected entry; the lambda parameter shadows the
        // field, so this.status stores the pick before the reload.
        DialogUtils.showPullDownMenuDialog2(mActivity, mStatusTv, mStatusIv, mFilterLl, mPopStatusList, status, status -> {
            this.status = status;
            refresh();
        });
    }

    //日期
    private void timeDialog() {
        // The date menu returns a time id plus start and end strings, and all three are stored
        // before refresh so getList sends them together.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mDateTv, mDateIv, mFilterLl, mPopDateList, timeId, (timeId, sTime, eTime) -> {
            this.timeId = timeId;
            this.sTime = sTime;
            this.eTime = eTime;
            refresh();
        });
    }

    //操作人
    private void handlerDialog() {
        // A picked operator id replaces mUcpId and the list reloads from the first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, mHandlerTv, mHandlerIv, mFilterLl, ucpList, mUcpId, mUcpId -> {
            this.mUcpId = mUcpId;
            refresh();
        });
    }

    @Override
    public void loadData(Object data) {
        // Only replies tagged REQUEST_NO_DATA_TYPE by getList are handled; any other data is
        // ignored.
        if (data instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) data;
            if (mBaseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInnerEntity = (MarTreasureLsEntity) mPresenter.toBean(MarTreasureLsEntity.class, mBaseEntity);

                // pfrom 0 means this reply answers refresh rather than loadMore.
                final boolean isRefresh = (pfrom == 0);
                if (isRefresh) {
                    initPullMenuData();
                }

                List billLs = mInnerEntity.getData() == null ? null : mInnerEntity.getData().getBill_ls();
                // An empty first page shows the empty view instead of an empty list.
                if (isRefresh && CommonUtils.isEmptyObj(billLs)) {
                    loadNoData(mInnerEntity);
                } else {
                    setData(isRefresh, billLs);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (data instanceof MarTreasureLsEntity) {
            // Rows are cleared so the empty view set next is the one shown.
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
        // Load-more is switched off while the first page loads, so reaching the bottom cannot
        // start a page request at the same time.
        adapter.setEnableLoadMore(false);//禁用LoadMore
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Moves the offset one page forward before requesting, for example from 0 to pnum;
        // onRequestError steps it back if that page fails.
        pfrom += pnum;
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        // size counts the rows on this page, and a null list counts as 0.
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            // A fresh first page scrolls back to the top before its rows replace the old ones.
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // A short page means the end of the data: 7 rows when page_size is 10 ends load-more,
        // while a full page leaves it open for the next loadMore.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestUrls) {
        // During a pull refresh the swipe spinner already shows progress, so the loading state
        // view appears only for other requests.
        if (null == mSwipe || !mSwipe.isRefreshing())
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner once any request finishes.
        if (null != mSwipe && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        if (null != mSwipe && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);
        // Only a later-page failure marks load-more as failed and steps the offset back, so a
        // retry requests the same page. A first-page failure leaves the list as it was.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error clears the list and shows the empty view with a retry button; its click
        // reaches onLoadAgainClick, which reloads from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a later page the load-more footer is also marked failed.
        if (pfrom != 0) adapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
