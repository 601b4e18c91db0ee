/*
 * Shows one tab of a paged list of records, filtered by status, time range, handler and search
 * keyword. The list is fetched from a voucher endpoint or a treasure endpoint, depending on the
 * "from" argument. requestData() reads the arguments and calls refresh(). refresh() resets the
 * page offset pfrom to 0 and calls getList(), which posts the filters. The reply comes back
 * through loadData(), which either replaces the list (first page, which also rebuilds the status
 * and date menus) or appends to it. Filter dialogs, pull-to-refresh, retry and bus events all
 * funnel into refresh(). initData() must have created the adapter before initListener() or any
 * refresh runs.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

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
import com.landanex.aimi.module.marketing.adapter.treasure.MarTreasureLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarTreasureVpInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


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
     * Read from the "int_index" argument. It is sent as the in_out request parameter and passed on
     * to the detail fragment.
     */
    private int index = 1;
    /**
     * Only the value 1 selects the voucher endpoint in getList(); every other value uses the
     * treasure endpoint.
     */
    private int from = 0;//0储值 1 卡券
    private MarTreasureLsAdapter adapter;


    //筛选条件
    private String status = "0";
    /**
     * Sent as t_type on every request. sTime and eTime are sent only when non-empty, so a time
     * option without a range sends just t_type.
     */
    private String timeId = "0";
    private String sTime;
    private String eTime;
    private String mUcpId = "0";//经办人

    //popupwindow
    private List<ScreenEntity> ucpList = new ArrayList<>();
    /**
     * The most recently parsed list response. initPullMenuData() reads the menu options from it,
     * so it must be assigned first.
     */
    private MarTreasureLsEntity mInnerEntity;

    /**
     * Date and status menu options, copied from the first page of each refreshed response.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopStatusList = new ArrayList<>();
    /**
     * Set by the search event. It is sent as kw only when non-empty, so an empty or null keyword
     * removes the parameter.
     */
    private String mSearchKey = "";//搜索关键词

    /**
     * "from" is never put into the arguments here, so requestData() reads it as 0 (Bundle.getInt's
     * default), which selects the treasure endpoint.
     */
    public static MarTreasureVpInnerLsFragment newInstance(int index) {
        MarTreasureVpInnerLsFragment fragment = new MarTreasureVpInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    public static MarTreasureVpInnerLsFragment newInstance2(int index, int from) {
        MarTreasureVpInnerLsFragment fragment = new MarTreasureVpInnerLsFragment();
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
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Assumes the fragment was created through newInstance or newInstance2; getArguments()
        // would be null otherwise.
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
        adapter = new MarTreasureLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
        // Removing the item animator means setNewData and addData redraw rows without change
        // animations.
        mRv.setItemAnimator(null);
    }

    private void initAllMenuData() {
        // Reads a JSON array of UcpDataBean stored under this key. An empty default skips parsing
        // entirely.
        String local_ucp_data = (String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(local_ucp_data)) {
            Gson gson = new Gson();
            List<UcpDataBean> tempList = gson.fromJson(local_ucp_data, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            // ucpList is cleared only when the stored list is non-empty. An empty stored array
            // "[]" therefore keeps the previous options.
            if (tempList.size() > 0) {
                ucpList.clear();
                for (int j = 0; j < tempList.size(); j++) {
                    ScreenEntity staff = new ScreenEntity();
                    staff.setName(tempList.get(j).getName());
                    // The uid becomes the option id. The handler dialog hands it back as mUcpId,
                    // and getList() sends it as uid_cp.
                    staff.setId(tempList.get(j).getUid());
                    ucpList.add(staff);
                }
            }
        }

    }

    private void initPullMenuData() {
        // Each menu list is replaced only when the response carries it, so a null mtime or
        // scode_ls keeps the earlier options.
        if (mInnerEntity.getData() != null) {
            MarTreasureLsEntity.DataBean dataBean = mInnerEntity.getData();
            if (dataBean.getMtime() != null) {
                mPopDateList.clear();
                mPopDateList.addAll(dataBean.getMtime());
            }
            if (dataBean.getScode_ls() != null) {
                mPopStatusList.clear();
                mPopStatusList.addAll(dataBean.getScode_ls());
            }
        }


    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // Scrolling to the end of mRv calls loadMore(), which advances pfrom before fetching.
        adapter.setOnLoadMoreListener(() -> MarTreasureVpInnerLsFragment.this.loadMore(), mRv);
        //条目点击listener
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Assumes every adapter item is a BillLsBean. The parent delegate opens the detail
            // screen with this tab's index, the row id and the same from value.
            MarTreasureLsEntity.BillLsBean bean = (MarTreasureLsEntity.BillLsBean) adapter.getData().get(position);
            getParentDelegate().start(MarTreasureLsItemDetailFragment.newInstance(index, bean.getId(), from));

        });
    }

    private void aboutNotifyListener() {
        // 查询时要刷新当前VpFragment 可见时
        mPresenter.mRxManager.on("mdo_notify_recharge_refresh", o -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        //经办人返回指定人员后
        mPresenter.mRxManager.on("get_ucp_list", o -> initAllMenuData());
        //订单搜索
        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            // The payload must be a PreIntentEntity; a null payload changes nothing and does not
            // refresh.
            PreIntentEntity data = (PreIntentEntity) o;
            if (data != null) {
                mSearchKey = data.getSearch_kw();
                refresh();

            }
        });
    }

    /**
     * 获取列表
     */
    private void getList() {
        // Request parameters: in_out, scode, t_type, uid_cp, pfrom and pnum are always sent. For
        // example, a first load with default filters sends in_out=index, scode="0", t_type="0",
        // uid_cp="0", pfrom=0.
        Map<String, Object> map = new HashMap<>();
        map.put("in_out", index);
        map.put("scode", status);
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
        map.put("uid_cp", mUcpId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        if (from == 1) {
            // The REQUEST_NO_DATA_TYPE tag is what loadData() checks to recognise the reply as a
            // list page.
            mPresenter.executePostMap(mActivity, UrlConstants.get_vouchers_ls(), map,
                    MyConstants.REQUEST_NO_DATA_TYPE);
        } else {
            mPresenter.executePostMap(mActivity, UrlConstants.get_treasure_ls(), map,
                    MyConstants.REQUEST_NO_DATA_TYPE);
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
        DialogUtils.showPullDownMenuDialog2(mActivity,
                mStatusTv, mStatusIv, mFilterLl, mPopStatusList, status, status -> {
                    this.status = status;
                    refresh();
                });
    }

    private void timeDialog() {
        DialogUtils.showPullDownMenuDateDialog(mActivity,
                mDateTv, mDateIv, mFilterLl, mPopDateList, timeId, (status, sTime, eTime) -> {
                    this.timeId = status;
                    this.sTime = sTime;
                    this.eTime = eTime;
                    refresh();
                });
    }

    private void handlerDialog() {

        DialogUtils.showPullDownMenuDialog2(mActivity,
                mHandlerTv, mHandlerIv, mFilterLl, ucpList, mUcpId, mUcpId -> {
                    this.mUcpId = mUcpId;
                    refresh();
                });
    }

    @Override
    public void loadData(Object object) {
        // Two reply kinds are handled: the tagged list reply, and type 1, which is a success
        // message. Any other type is ignored.
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInnerEntity = (MarTreasureLsEntity) mPresenter.toBean(MarTreasureLsEntity.class, entity);
                // refresh() is the only place that sets pfrom to 0, so pfrom == 0 means this reply
                // is a first page.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    initPullMenuData();
                }
                // An empty first page shows the empty view. An empty later page goes to setData(),
                // which ends paging because its size is 0.
                if (isRefresh && CommonUtils.isEmptyObj(mInnerEntity.getData().getBill_ls())) {
                    loadNoData(mInnerEntity);
                } else {
                    setData(isRefresh, mInnerEntity.getData().getBill_ls());
                }
            }
            // Shows the message, tells the outer screen to refresh, then reloads this list from
            // the first page.
            if (entity.getType() == 1) {
                ToastUtil.success(entity.getMsg());
                //刷新外层fragment
                mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                MarTreasureVpInnerLsFragment.this.refresh();
            }

        }
    }

    @Override
    public void loadNoData(Object o) {
        if (o instanceof MarTreasureLsEntity) {
            // Clearing the data first makes the empty view the only thing shown.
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
        // Load-more is turned off while page 0 is being fetched, so the load-more listener cannot
        // advance pfrom during the refresh.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // pfrom is an item offset, not a page number. For example, with pnum 20 successive loads
        // request offsets 0, 20, 40.
        pfrom += pnum;
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as 0 items, which ends paging below.
        int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // Fewer rows than page_size means no further page. If page_size is 10 and 7 rows arrive,
        // loadMoreEnd is called and no more loads are triggered.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String url) {
        // The full loading state is shown only when the swipe spinner is not already running, so a
        // pull-to-refresh shows a single indicator.
        if (mSwipe == null || !mSwipe.isRefreshing()) stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) mSwipe.setRefreshing(false);
        // A failed later page rolls the offset back. For example, loadMore moved pfrom from 20 to
        // 40, the request fails, and pfrom returns to 20 so a retry asks for the same page. A
        // failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is emptied and a retry button is shown that calls onLoadAgainClick(). Unlike
        // onRequestError, pfrom is not rolled back here.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0)
            adapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always restarts from the first page, whatever page failed.
        refresh();
    }
}
