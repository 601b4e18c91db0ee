/*
 * Shows one tab of a paged list of applied orders, with filters by team, date range and order
 * type. `newInstance` stores the tab index, and `requestData` turns it into the status code sent
 * to the server. `refresh` and `loadMore` move the paging offset `pfrom` and call
 * `getOrderLsData`, which posts the request through the presenter. The results come back through
 * `loadData`, `loadNoData`, `onRequestError` or `onInternetError`. The filter dialogs and the bus
 * events only change fields and call `refresh`, and each first-page response rebuilds the team and
 * type filter menus.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderLsItemBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.cbc.MarCbcApplyOrderListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * `OnLoadDataAgainListener` is implemented so that the retry button shown after a network error
 * can call `onLoadAgainClick`.
 */
public class MarCbcApplyOrderListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.iv_pop_club)
    ImageView mIvPopClub;
    @BindView(R.id.tv_pop_club)
    TextView mTvPopClub;
    @BindView(R.id.iv_pop_date)
    ImageView mIvPopDate;
    @BindView(R.id.tv_pop_date)
    TextView mTvPopDate;
    @BindView(R.id.iv_pop_order)
    ImageView mIvPopOrder;
    @BindView(R.id.tv_pop_order)
    TextView mTvPopOrder;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * `status` is derived from `index` in `requestData`. Tabs 0 to 2 send the same number, tab 3
     * sends "4" and tab 4 sends "3"; any other index leaves `status` null.
     */
    private int index;
    private String status;
    /**
     * Menu entries for the team and order-type dialogs. They stay empty until the first page
     * response arrives, and `initFiltrateLs` rebuilds them on every refresh.
     */
    private ArrayList<ScreenEntity> mGroupList = new ArrayList<>();
    /**
     * "0" is the date type used before any date is chosen; `sTime` and `eTime` stay null until the
     * date dialog returns.
     */
    private String timeType = "0";
    private String sTime;
    private String eTime;
    private ArrayList<ScreenEntity> mFiltrateLs = new ArrayList<>();


    /**
     * The index travels in the arguments bundle, so it survives fragment recreation; `requestData`
     * reads it back with the same key.
     */
    public static MarCbcApplyOrderListFragment newInstance(int index) {
        MarCbcApplyOrderListFragment f = new MarCbcApplyOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
        f.setArguments(args);
        return f;
    }


    private MarCbcApplyOrderListAdapter adapter;

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_snap_order_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // This depends on the fragment having been created through `newInstance`; otherwise
        // `getArguments` returns null and this line throws.
        index = getArguments().getInt("int_index");
        if (index == 0) status = "0";
        else if (index == 1) status = "1";
        else if (index == 2) status = "2";
        else if (index == 3) status = "4";
        else if (index == 4) status = "3";
        mTvPopClub.setText("团队");
        // The first load is skipped while `isCanRefreshByVp` returns false.
        if (isCanRefreshByVp()) {
            refresh();
        }
    }

    @Override
    public void initData() {
        initRefreshLayout();
        // `initListener` dereferences `adapter`, so it depends on this method having run first.
        initAdapter();

    }

    private void initAdapter() {
        adapter = new MarCbcApplyOrderListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }


    @Override
    public void initListener() {
        aboutNotifyListener();
        mSwipe.setOnRefreshListener(this::refresh);
        // Reaching the end of the list calls `loadMore`, which advances `pfrom` by one page.
        adapter.setOnLoadMoreListener(this::loadMore, mRv);

        adapter.setOnItemClickListener((adapter1, view1, pos) -> {
            SecKillOrderLsItemBean entity = (SecKillOrderLsItemBean) adapter1.getData().get(pos);
            // Tapping a row opens the detail fragment for that order's id, started three delegate
            // levels up.
            getParentDelegate().getParentDelegate().getParentDelegate().start(MarCbcApplyOrderDetailFragment.newInstance(entity.getId()));
        });

        adapter.setOnItemChildClickListener((adapter1, view1, pos) -> {
            SecKillOrderLsItemBean entity = (SecKillOrderLsItemBean) adapter1.getData().get(pos);
            switch (view1.getId()) {
                case R.id.tv_order:
                    // Only a non-empty order number is copied, so tapping a row without a number
                    // does nothing.
                    if (!TextUtils.isEmpty(entity.getNo()))
                        Global.copyText(mActivity, entity.getNo());
                    break;
            }
        });
    }

    private void aboutNotifyListener() {
        // Both notification events simply reload the first page, subject to the same
        // `isCanRefreshByVp` check.
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            PreIntentEntity e = (PreIntentEntity) o;
            // Only search events whose own index is 1 are taken. The keyword and type stay stored,
            // so later refreshes and load-mores keep applying them.
            if (e != null && e.getIndex() == 1) {
                mSearchKey = e.getSearch_kw();
                mSearchTypeId = e.getSearch_type();
                if (isCanRefreshByVp()) {
                    refresh();
                }
            }
        });
    }

    /**
     * The defaults line up with the menu ids built in `initFiltrateLs`: team "0" is the all-teams
     * entry. The order type starts at "1", not at the "0" used by the all-types entry.
     */
    private String mGroupId = "0";// 分组id
    private String mSearchKey = "";// 搜索关键字
    private String mSearchTypeId;
    private String mOdTypeId = "1";// 订单类别

    private void getOrderLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setSt(status);
        req.setGroupid(mGroupId);
        // The keyword and its type are sent together, and neither is sent when the keyword is
        // empty.
        if (!TextUtils.isEmpty(mSearchKey)) {
            req.setKw(mSearchKey);
            req.setKw_ch(mSearchTypeId);
        }
        req.setType(mOdTypeId);
        req.setTime(timeType);
        req.setStime(sTime);
        req.setDtime(eTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // The request is tagged `REQUEST_NO_DATA_TYPE`; `loadData` and `loadNoData` ignore
        // responses with any other type.
        mPresenter.executePostBody(mActivity, UrlConstants.getCbcApplyOrderLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.ll_pop_club, R.id.ll_pop_date, R.id.ll_pop_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_club:
                // Picking a team stores its id and restarts from the first page, so the existing
                // rows are replaced rather than appended.
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mGroupList, mGroupId, s -> {
                    mGroupId = s;
                    refresh();
                });
                break;
            case R.id.ll_pop_date:
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop, CommonUtils.getDropOrderTime2(), timeType, (type, stime, dtime) -> {
                    timeType = type;
                    sTime = stime;
                    eTime = dtime;
                    refresh();
                });
                break;
            case R.id.ll_pop_order:

                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopOrder, mIvPopOrder, mLlPop, mFiltrateLs, mOdTypeId, s -> {
                    // The chosen id goes through the same `Global.subZeroAndDot` that was applied
                    // to the ids when `mFiltrateLs` was built.
                    mOdTypeId = Global.subZeroAndDot(s);
                    refresh();
                });
                break;
        }
    }


    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity e = (BaseEntity) o;
            if (e.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillOrderEntity entity = (SecKillOrderEntity) mPresenter.toBean(SecKillOrderEntity.class, e);
                // An offset of 0 means this response answers `refresh`, so the list is replaced
                // and the filter menus are rebuilt.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    initFiltrateLs(entity);
                }
                List<SecKillOrderLsItemBean> ls = entity.getData().getLs();
                // An empty page goes to `loadNoData`. On the first page that shows the empty view;
                // on a later page it ends load-more.
                if (CommonUtils.isEmptyObj(ls)) {
                    loadNoData(e);
                } else {
                    setData(isRefresh, ls);
                }
            }
        }
    }

    private void initFiltrateLs(SecKillOrderEntity entity) {
        // Each menu starts with an entry of id "0", followed by one entry per server item. For
        // example, a `type_ls` with two types gives three order-type entries.
        mFiltrateLs.clear();
        ScreenEntity allEntity = new ScreenEntity();
        allEntity.setId("0");
        allEntity.setName("全部");
        mFiltrateLs.add(allEntity);
        if (entity.getData().getType_ls() != null && entity.getData().getType_ls().size() > 0) {
            for (int i = 0; i < entity.getData().getType_ls().size(); i++) {
                ScreenEntity kindEntity = new ScreenEntity();
                kindEntity.setId(Global.subZeroAndDot(entity.getData().getType_ls().get(i).getType()));
                kindEntity.setName(entity.getData().getType_ls().get(i).getTitle());
                kindEntity.setSelected(false);
                mFiltrateLs.add(kindEntity);
            }
        }
        // 团队
        mGroupList.clear();
        ScreenEntity firstMenu = new ScreenEntity();
        firstMenu.setId("0");
        firstMenu.setName("全部团队");
        mGroupList.add(firstMenu);
        if (entity.getData().getGroup_ls() != null && entity.getData().getGroup_ls().size() > 0) {
            for (int i = 0; i < entity.getData().getGroup_ls().size(); i++) {
                ScreenEntity kindEntity = new ScreenEntity();
                kindEntity.setId(Global.subZeroAndDot(entity.getData().getGroup_ls().get(i).getId()));
                kindEntity.setName(entity.getData().getGroup_ls().get(i).getTitle());
                kindEntity.setSelected(false);
                mGroupList.add(kindEntity);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // The pull-to-refresh spinner is stopped whether or not the response type matches.
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
        if (o instanceof BaseEntity) {
            BaseEntity e = (BaseEntity) o;
            if (e.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                if (pfrom == 0) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is turned off while the first page is fetched, so a scroll to the bottom
        // cannot start a second request that moves `pfrom`.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getOrderLsData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The offset moves by `pnum`; if the request fails, `onRequestError` or `onInternetError`
        // moves it back.
        pfrom += pnum;
        getOrderLsData();
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A short page means there is no more data. With `page_size` 10, a page of 7 rows ends
        // load-more, and on a first page the true flag asks the adapter to hide its end footer.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String requestID) {
        // The full-page loading state is shown only when the swipe spinner is not already visible,
        // so two loading indicators never appear together.
        if (mSwipe == null || (!mSwipe.isRefreshing()))
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
        // A failed load-more rolls the offset back, so the retry asks for the same page. For
        // example, with `pnum` 10, a failed request at offset 20 puts `pfrom` back to 10 for the
        // retry.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error clears the list and shows the empty view with a retry button wired to
        // `onLoadAgainClick`.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always restarts from the first page, whichever page had failed.
        refresh();
    }
}
