/*
 * Shows one tab of a paged list of card records, filtered by status, time range, handler and
 * search keyword, with pull-to-refresh and load-more paging. requestData reads the tab's arguments
 * and calls refresh, which resets pfrom to 0. getList then posts the current filter fields and
 * paging offset through the presenter. loadData treats pfrom == 0 as a fresh page: it rebuilds the
 * status and date menus from the response and either replaces the list or shows the empty view.
 * Filter dialogs, bus events, swipe and retry all funnel into refresh; only scrolling to the end
 * goes through loadMore.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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

public class MarResaleCardVpInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Created in initData, so initData must run before initListener, which attaches listeners to
     * it.
     */
    private MarHelpVouchersLsAdapter adapter;
    /**
     * Sent as the in_out request parameter; replaced by the int_index argument in requestData
     * before the first request.
     */
    private int index = 1;
    /**
     * Only passed on to the detail screen. It is 0 when the fragment was built with newInstance,
     * because Bundle.getInt returns 0 for a missing key.
     */
    private int from;
    /**
     * The selected filters; "all" and "0" are the initial selections until a dialog callback
     * overwrites them.
     */
    private String status = "all";
    private String timeId = "0";
    private String mUcpId = "0";
    /**
     * Custom date range from the time dialog; each bound is left out of the request while empty.
     */
    private String sTime, eTime;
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
     * Handler choices, built from the list cached in SharedPreferences, not from the list
     * response.
     */
    private List<ScreenEntity> ucpList = new ArrayList<>();

    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopStatusList = new ArrayList<>();
    private String mSearchKey = "";

    /**
     * Last parsed list response; initPullMenuData reads its menus, so it must be set before that
     * call.
     */
    private MarTreasureLsEntity mInnerEntity;

    public static MarResaleCardVpInnerLsFragment newInstance(int index) {
        MarResaleCardVpInnerLsFragment fragment = new MarResaleCardVpInnerLsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MarResaleCardVpInnerLsFragment newInstance2(int index, int from) {
        MarResaleCardVpInnerLsFragment fragment = new MarResaleCardVpInnerLsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_index", index);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_treasure_vp_inner_ls;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // getArguments() is dereferenced directly, so the fragment must be created through one of
        // the two factories.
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

        // Converts the cached handler JSON into menu entries, using uid as the id sent back as
        // uid_cp. If the cache is missing or holds an empty list, ucpList keeps whatever it held
        // before.
        String mUcpListStr = (String) SPUtils.get(mActivity, "mdo_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(mUcpListStr)) {
            List<UcpDataBean> list = new Gson().fromJson(mUcpListStr, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (list.size() > 0) {
                ucpList.clear();
                for (int i = 0; i < list.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(list.get(i).getName());
                    entity.setId(list.get(i).getUid());
                    ucpList.add(entity);
                }
            }
        }

    }

    private void initPullMenuData() {

        //时间、状态
        if (mInnerEntity.getData() != null) {
            // Each menu is replaced only when the response carries that list, so a response
            // without mtime or act_ls keeps the previous options.
            MarTreasureLsEntity.DataBean mDataBean = mInnerEntity.getData();
            if (mDataBean.getMtime() != null) {
                mPopDateList.clear();
                mPopDateList.addAll(mDataBean.getMtime());
            }

            //状态
            if (mDataBean.getAct_ls() != null) {
                mPopStatusList.clear();
                mPopStatusList.addAll(mDataBean.getAct_ls());
            }
        }
    }

    @Override
    public void initListener() {

        aboutNotifyListener();

        // Scrolling to the end calls loadMore, which advances pfrom; clicking an item opens its
        // detail through the parent delegate with this tab's index, the item id and from.
        adapter.setOnLoadMoreListener(this::loadMore, mRv);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MarTreasureLsEntity.BillLsBean billLsBean = (MarTreasureLsEntity.BillLsBean) adapter1.getData().get(position);
            getParentDelegate().start(MarResaleCardLsItemDetailFragment.newInstance(index, billLsBean.getId(), from));
        });
    }

    private void aboutNotifyListener() {
        // Bus subscriptions. Refreshes are gated by isCanRefreshByVp, but the search handler
        // stores the keyword first, so a skipped refresh still applies the new keyword on the next
        // one.
        mPresenter.mRxManager.on("mdo_notify_recharge_refresh", o -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });

        mPresenter.mRxManager.on("get_ucp_list", o -> {
            initAllMenuData();
        });

        //搜索
        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            PreIntentEntity entity = (PreIntentEntity) o;
            if (entity != null) {
                mSearchKey = entity.getSearch_kw();
                if (isCanRefreshByVp()) {
                    refresh();
                }
            }
        });
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();

        // Builds the POST body from the current filter fields. Optional keys are omitted when
        // empty, so clearing the search text removes kw instead of sending an empty value. pfrom
        // is the offset and pnum the page length.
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
        map.put("uid_cp", mUcpId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("type", "sk");

        // REQUEST_NO_DATA_TYPE tags the request; loadData only handles responses carrying this
        // type.
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersRechargeOrReduceLs(),
                map, MyConstants.REQUEST_NO_DATA_TYPE);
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
        // Each dialog gets the current selection so it can mark it. The callback stores the new
        // value in the field (the lambda parameter shadows it, hence this.) and reloads from the
        // first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, mStatusTv, mStatusIv, mFilterLl, mPopStatusList, status, status -> {
            this.status = status;
            MarResaleCardVpInnerLsFragment.this.refresh();
        });
    }

    private void timeDialog() {
        DialogUtils.showPullDownMenuDateDialog(mActivity, mDateTv, mDateIv, mFilterLl, mPopDateList, timeId, (timeId, sTime, eTime) -> {
            this.timeId = timeId;
            this.sTime = sTime;
            this.eTime = eTime;
            MarResaleCardVpInnerLsFragment.this.refresh();
        });
    }

    private void handlerDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mHandlerTv, mHandlerIv, mFilterLl, ucpList, mUcpId, mUcpId -> {
            this.mUcpId = mUcpId;
            MarResaleCardVpInnerLsFragment.this.refresh();
        });
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity data = (BaseEntity) result;
            if (data.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInnerEntity = (MarTreasureLsEntity) mPresenter.toBean(MarTreasureLsEntity.class, data);

                // pfrom is still 0 only for a request started by refresh, since loadMore moves it
                // forward before sending.
                boolean isRefresh = pfrom == 0;

                if (isRefresh) {
                    //拉下菜单数据
                    initPullMenuData();
                }
                List billLs = mInnerEntity.getData() == null ? null : mInnerEntity.getData().getBill_ls();
                // An empty first page shows the empty view. An empty later page goes to setData,
                // which appends nothing and ends paging.
                if (isRefresh && CommonUtils.isEmptyObj(billLs)) {
                    loadNoData(mInnerEntity);
                } else {
                    setData(isRefresh, billLs);
                }

            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        if (result instanceof MarTreasureLsEntity) {
            // Clears old rows so no stale records remain under the empty view.
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(MarResaleCardVpInnerLsFragment.this::refresh);
    }


    private void refresh() {
        // Turns load-more off while the first-page request is in flight, so a scroll cannot
        // advance pfrom at the same time.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // For example, with pnum 20 the offsets go 0, 20, 40; onRequestError moves the offset back
        // so a retry asks for the same page.
        pfrom += pnum;
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        // A short page ends paging. For example, with page_size 20, a page of 15 calls loadMoreEnd
        // and a page of 20 keeps load-more active. On a refresh, loadMoreEnd(true) hides the end
        // footer.
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // The full-screen loading state is skipped during a swipe refresh, so only one spinner
        // shows.
        if (null == mSwipe || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // 加载完成
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        // 加载完成
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        // Only a failed load-more rolls back the offset and marks the footer as failed; a failed
        // refresh keeps pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Replaces the list with an empty view that has a reload button; this fragment is
        // registered as its listener, so the button reaches onLoadAgainClick and refresh.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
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
