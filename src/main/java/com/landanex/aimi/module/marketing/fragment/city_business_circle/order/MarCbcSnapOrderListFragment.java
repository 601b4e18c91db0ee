/*
 * Shows one status tab of a paged order list with pull-to-refresh, load-more and drop-down filters
 * for date, team, seller and buyer, plus a search keyword delivered by bus event. Tab setup,
 * swipe, filter picks, bus events and the retry button all go through refresh(), which resets the
 * offset and calls getOrderLsData(); the adapter's load-more goes through loadMore(). Replies come
 * back in loadData(). An order reply fills the list and, on the first page, rebuilds the team
 * filter. When a team other than "0" is chosen, it then asks for that team's members, and that
 * reply (type 3000) fills the seller and buyer filters. The filter fields are state that every
 * later request reads.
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
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderLsItemBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.cbc.MarCbcSnapOrderListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CommonListView's retry listener so the network-error empty view can call back into
 * onLoadAgainClick().
 */
public class MarCbcSnapOrderListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_pop_date)
    TextView mTvPopDate;
    @BindView(R.id.iv_pop_date)
    ImageView mIvPopDate;
    @BindView(R.id.tv_pop_club)
    TextView mTvPopClub;
    @BindView(R.id.iv_pop_club)
    ImageView mIvPopClub;
    @BindView(R.id.tv_pop_seller)
    TextView mTvPopSeller;
    @BindView(R.id.iv_pop_seller)
    ImageView mIvPopSeller;
    @BindView(R.id.ll_pop_seller)
    LinearLayout mLlPopSeller;
    @BindView(R.id.tv_pop_buyer)
    TextView mTvPopBuyer;
    @BindView(R.id.iv_pop_buyer)
    ImageView mIvPopBuyer;
    @BindView(R.id.ll_pop_buyer)
    LinearLayout mLlPopBuyer;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_pop_order)
    TextView mTvPopOrder;
    @BindView(R.id.iv_pop_order)
    ImageView mIvPopOrder;
    @BindView(R.id.ll_pop_order)
    LinearLayout mLlPopOrder;
    @BindView(R.id.ll_pop_date)
    LinearLayout mLlPopDate;
    @BindView(R.id.ll_pop_club)
    LinearLayout mLlPopClub;
    /**
     * Built with no data in initAdapter(); initListener() attaches its listeners to it, so it must
     * exist first.
     */
    private MarCbcSnapOrderListAdapter adapter;

    /**
     * Rebuilt only from a first-page order reply; entry 0 always has id "0" and means all teams.
     */
    private ArrayList<ScreenEntity> mGroupList = new ArrayList<>();
    /**
     * One list feeds both the seller and the buyer dialog; it is rebuilt on every type 3000 member
     * reply.
     */
    private ArrayList<ScreenEntity> mMemberList = new ArrayList<>();
    /**
     * Sent as the order status; stays null if the tab index falls outside 0–4.
     */
    private String status;
    private int index;

    /**
     * The date dialog sets timeType, sTime and eTime together; sTime and eTime stay null until the
     * first pick.
     */
    private String timeType = "0";//日期ID
    private String sTime;//开始时间
    private String eTime;//结束时间
    /**
     * "0" means no team filter; choosing a team resets mSellerId and mBuyerId to "0".
     */
    private String mGroupId = "0";//团队
    private String mSellerId = "0";//卖家
    private String mBuyerId = "0";//买家
    private String mSearchKey = "";//搜索关键字
    /**
     * Sent only when mSearchKey is non-empty.
     */
    private String mSearchTypeId;//搜索类型

    /**
     * The index is stored under "int_index" and read back in requestData(), so instances need to
     * come from here for getArguments() to hold it.
     */
    public static MarCbcSnapOrderListFragment newInstance(int index) {
        MarCbcSnapOrderListFragment fragment = new MarCbcSnapOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_snap_order_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        mTvPopClub.setText("团队");
        // The order drop-down is hidden and is not wired in the @OnClick list, so only four
        // filters are active.
        mLlPopOrder.setVisibility(View.GONE);

    }

    @Override
    public void requestData() {
        super.requestData();
        // The tab index maps to the status string with the same digit, e.g. index 2 gives status
        // "2"; any other index leaves status unchanged.
        index = getArguments().getInt("int_index");
        if (index == 0) {
            status = "0";
        } else if (index == 1) {
            status = "1";
        } else if (index == 2) {
            status = "2";
        } else if (index == 3) {
            status = "3";
        } else if (index == 4) {
            status = "4";
        }
        // The first load happens only when isCanRefreshByVp() allows it, not each time
        // requestData() runs.
        if (isCanRefreshByVp()) {
            refresh();
        }
    }

    @Override
    public void initData() {
        // Sets up the refresh colours and the adapter before initListener() uses them.
        initRefreshLayout();
        initAdapter();
    }


    private void initAdapter() {
        adapter = new MarCbcSnapOrderListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        mSwipe.setOnRefreshListener(() -> {
            refresh();
        });

        // mRv is passed so the adapter can watch that RecyclerView's scrolling to trigger
        // loadMore().
        adapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mRv);
        // 跳转详情
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Adapter data holds only SecKillOrderLsItemBean rows, so the cast follows what
            // setData() inserts.
            SecKillOrderLsItemBean item = (SecKillOrderLsItemBean) adapter.getData().get(position);

            // Opens the detail page for the row's id through the delegate three levels up, not
            // through this fragment.
            getParentDelegate().getParentDelegate().getParentDelegate().start(MarCbcSnapOrderDetailFragment.newInstance(item.getId()));
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SecKillOrderLsItemBean item = (SecKillOrderLsItemBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_order:
                    // A tap on the order-number view hands the number to Global.copyText, but only
                    // when it is non-empty.
                    if (!TextUtils.isEmpty(item.getNo())) {
                        Global.copyText(mActivity, item.getNo());
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void aboutNotifyListener() {
        // Both notify events reload from the first page, under the same isCanRefreshByVp() guard
        // as the tab load.
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", (Object o) -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        mPresenter.mRxManager.on("notify_pre_page_refresh", (Object o) -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        //搜索事件通知刷新
        mPresenter.mRxManager.on("mar_notify_order_ls_search", (Object o) -> {
            // The search payload is a PreIntentEntity; a null payload is ignored.
            PreIntentEntity intentEntity = (PreIntentEntity) o;
            if (intentEntity != null) {
                // Only payloads with index 0 apply here. The keyword is stored even when no
                // refresh is allowed now, so the next refresh still uses it.
                if (intentEntity.getIndex() == 0) {
                    mSearchKey = intentEntity.getSearch_kw();
                    mSearchTypeId = intentEntity.getSearch_type();
                    if (isCanRefreshByVp()) {
                        refresh();
                    }
                }
            }
        });
    }

    private void getOrderLsData() {
        FlashSaleEvenLsReq reqEntity = new FlashSaleEvenLsReq();
        // Each request carries the full current filter state, so a load-more page matches the
        // filters of the first page.
        reqEntity.setSt(status);// 状态
        reqEntity.setGroupid(mGroupId);// 团队
        reqEntity.setUid_sell(mSellerId);// 卖家
        reqEntity.setUid_buy(mBuyerId);// 买家
        // With an empty keyword neither kw nor kw_ch is set, so the search type is not sent on its
        // own.
        if (!TextUtils.isEmpty(mSearchKey)) {
            reqEntity.setKw(mSearchKey);// 搜索关键字
            reqEntity.setKw_ch(mSearchTypeId);
        }
        reqEntity.setTime(timeType);
        reqEntity.setStime(sTime);
        reqEntity.setDtime(eTime);
        // pfrom is the row offset and pnum the page size; refresh() sets pfrom to 0 and loadMore()
        // adds pnum.
        reqEntity.setPfrom(pfrom);
        reqEntity.setPnum(pnum);

        // The REQUEST_NO_DATA_TYPE tag is what loadData() and loadNoData() match to tell this
        // reply from the member reply.
        mPresenter.executePostBody(mActivity, UrlConstants.getCbcOrderLs(), reqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.ll_pop_seller, R.id.ll_pop_buyer, R.id.ll_pop_date, R.id.ll_pop_club})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_date://日期
                // The callback stores the three time values together and reloads from page one, so
                // a page offset never carries over to a new date range.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop, CommonUtils.getDropOrderTime2(), timeType, (timeType, sTime, eTime) -> {
                    this.timeType = timeType;
                    this.sTime = sTime;
                    this.eTime = eTime;
                    refresh();
                });
                break;
            case R.id.ll_pop_club://团队
                // A new team invalidates the old member picks, so seller and buyer go back to "0"
                // with their default labels before the reload.
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mGroupList, mGroupId, mGroupId -> {
                    this.mGroupId = mGroupId;
                    this.mSellerId ="0";
                    this.mTvPopSeller.setText("卖家");
                    this.mBuyerId = "0";
                    this.mTvPopBuyer.setText("买家");
                    refresh();
                });
                break;
            case R.id.ll_pop_seller://卖家
                // Seller and buyer both pick from mMemberList, which holds only the chosen team's
                // members.
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopSeller, mIvPopSeller, mLlPop, mMemberList, mSellerId, mSellerId -> {
                    this.mSellerId = mSellerId;
                    refresh();
                });
                break;
            case R.id.ll_pop_buyer://买家
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopBuyer, mIvPopBuyer, mLlPop, mMemberList, mBuyerId, mBuyerId -> {
                    this.mBuyerId = mBuyerId;
                    refresh();
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        // Two reply kinds arrive here: the order list (REQUEST_NO_DATA_TYPE) and team members
        // (type 3000).
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillOrderEntity orderEntity = (SecKillOrderEntity) mPresenter.toBean(SecKillOrderEntity.class, baseEntity);
                // pfrom is 0 only after refresh(), so this tells a first page from a load-more
                // page.
                boolean isRefresh = pfrom == 0;
                // 加载筛选项
                if (isRefresh) {
                    initFiltrateLs(orderEntity);
                }

                List<SecKillOrderLsItemBean> orderLsItemBeans = orderEntity.getData().getLs();
                // An empty page goes to loadNoData(). On the first page that shows the empty view;
                // on later pages it ends load-more.
                if (CommonUtils.isEmptyObj(orderLsItemBeans)) {
                    loadNoData(baseEntity);
                } else {
                    setData(isRefresh, orderLsItemBeans);
                }
                // Runs after every order reply, load-more pages included, while a team is chosen.
                // For example, mGroupId "12" sends id "12" with is_all "1" and is tagged 3000.
                if (!TextUtils.isEmpty(mGroupId) && !TextUtils.equals(mGroupId, "0")) {
                    Map<String, Object> memberMaps = new HashMap<>();
                    memberMaps.put("id", mGroupId);
                    memberMaps.put("is_all", "1");
                    memberMaps.put("pfrom", pfrom);
                    memberMaps.put("pnum", pnum);
                    mPresenter.executePostMap(mActivity, UrlConstants.getCbcGroupInfo(), memberMaps, 3000);
                }
            } else if (baseEntity.getType() == 3000) {
                // Seller and buyer filters become visible only once a member reply has arrived.
                mLlPopSeller.setVisibility(View.VISIBLE);
                mLlPopBuyer.setVisibility(View.VISIBLE);

                // The list is rebuilt from scratch: a "0" entry first, then one entry per c_ls
                // member keyed by uid. A cinfo_name "A" with name "B" is shown as "A(B)".
                mMemberList.clear();
                ScreenEntity memberEntity = new ScreenEntity();
                memberEntity.setId("0");
                memberEntity.setName("全部");
                mMemberList.add(memberEntity);
                SecKillGroupInfoEntity groupInfoEntit = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, baseEntity);
                if (groupInfoEntit.getData() != null) {
                    // The null check in the loop condition means a missing c_ls leaves only the
                    // "0" entry.
                    for (int k = 0; groupInfoEntit.getData().getC_ls() != null && k < groupInfoEntit.getData().getC_ls().size(); k++) {
                        GroupCLsBean bean = groupInfoEntit.getData().getC_ls().get(k);
                        String txt = bean.getCinfo_name() + "(" + bean.getName() + ")";

                        ScreenEntity entity = new ScreenEntity();
                        entity.setId(bean.getUid());
                        entity.setName(txt);
                        mMemberList.add(entity);
                    }
                }
            }

        }

    }


    /**
     * 筛选--分组
     *
     * @param orderEntity
     */
    private void initFiltrateLs(SecKillOrderEntity orderEntity) {
        // A null or empty group_ls keeps the previous team list instead of clearing it.
        if (orderEntity.getData().getGroup_ls() != null &&
                orderEntity.getData().getGroup_ls().size() > 0) {
            mGroupList.clear();
            ScreenEntity mScreenEntity = new ScreenEntity();
            mScreenEntity.setId("0");
            mScreenEntity.setName("全部团队");
            mGroupList.add(mScreenEntity);
            for (int i = 0; i < orderEntity.getData().getGroup_ls().size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                // Ids pass through Global.subZeroAndDot before storing, and these stored ids are
                // what gets sent as groupid.
                entity.setId(Global.subZeroAndDot(orderEntity.getData().getGroup_ls().get(i).getId()));
                entity.setName(orderEntity.getData().getGroup_ls().get(i).getTitle());
                entity.setSelected(false);
                mGroupList.add(entity);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Stops the swipe spinner because an empty result ends the refresh.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // Only order replies are handled here. Offset 0 clears the list and shows the
                // empty view; otherwise it just marks load-more as finished.
                if (pfrom == 0) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    private void initRefreshLayout() {
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
    }

    private void refresh() {
        // Disables load-more so it cannot fire while page one reloads with pfrom reset to 0.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getOrderLsData();
    }

    private void loadMore() {
        // With pnum 10, successive calls request offsets 10, 20, 30; onRequestError() steps back
        // one page on failure.
        pfrom += pnum;
        getOrderLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A page shorter than page_size means no more rows. With page_size 10 and 7 rows,
        // load-more ends, and passing isRefresh hides the end footer when the first page is
        // already short.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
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
        // A running swipe spinner already shows progress, so the state-view loading is shown only
        // when no swipe refresh is running.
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
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed load-more rolls the offset back, e.g. pfrom 20 with pnum 10 returns to 10, so a
        // retry asks for the same page. A failed first page needs no rollback.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and turns the empty view into a retry prompt whose button calls
        // onLoadAgainClick(), and through it refresh().
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        // Same rollback as onRequestError(), so a retried load-more does not skip a page.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
