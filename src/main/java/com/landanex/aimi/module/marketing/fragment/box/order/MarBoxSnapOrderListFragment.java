/*
 * Shows one status tab of a paged, filterable order list and keeps its dropdown filters in step
 * with the server's answers. Filter choices, pull-to-refresh and bus events all call refresh(),
 * which resets the offset and posts a request built from the current filter fields; loadMore()
 * advances the offset and posts the same request. Responses arrive in loadData: a list response
 * fills the adapter, rebuilds the filter option lists on the first page, and, when a group is
 * selected, fires a second request tagged 3000. The answer to that second request fills the member
 * list and reveals the seller and buyer dropdowns. Paging state (pfrom, pnum, page_size) is
 * inherited and shared by refresh, loadMore, setData and the error handlers.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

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
import com.landanex.aimi.module.marketing.adapter.box.events.order.MarBoxSnapOrderListAdapter;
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
 * @描述:秒杀订单列表
 */

public class MarBoxSnapOrderListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    //第几页
    private int index;
    /**
     * Butterknife-bound filter bar: each ll_pop_* row opens a dropdown, and its tv_ label and iv_
     * arrow are handed to that dialog together with mLlPop. The seller and buyer rows are shown or
     * hidden only by code in loadData and the order-type handler.
     */
    @BindView(R.id.ll_pop_buyer)
    LinearLayout mLlPopBuyer;
    @BindView(R.id.ll_pop_club)
    LinearLayout mLlPopClub;
    @BindView(R.id.ll_pop_date)
    LinearLayout mLlPopDate;
    @BindView(R.id.ll_pop_order)
    LinearLayout mLlPopOrder;
    @BindView(R.id.ll_pop_seller)
    LinearLayout mLlPopSeller;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_pop_buyer)
    TextView mTvPopBuyer;
    @BindView(R.id.tv_pop_club)
    TextView mTvPopClub;
    @BindView(R.id.tv_pop_date)
    TextView mTvPopDate;
    @BindView(R.id.tv_pop_order)
    TextView mTvPopOrder;
    @BindView(R.id.tv_pop_seller)
    TextView mTvPopSeller;
    @BindView(R.id.iv_pop_buyer)
    ImageView mIvPopBuyer;
    @BindView(R.id.iv_pop_club)
    ImageView mIvPopClub;
    @BindView(R.id.iv_pop_date)
    ImageView mIvPopDate;
    @BindView(R.id.iv_pop_order)
    ImageView mIvPopOrder;
    @BindView(R.id.iv_pop_seller)
    ImageView mIvPopSeller;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    /**
     * Created with no data in initAdapter, so initData must run before initListener, which
     * registers its listeners on this adapter.
     */
    private MarBoxSnapOrderListAdapter adapter;


    //订单列表状态
    private String status;
    /**
     * sTime and eTime are set only by the date dropdown. Until a date is chosen they stay null and
     * are sent that way.
     */
    private String sTime;
    private String eTime;
    //社团列表
    private ArrayList<ScreenEntity> mGroupList = new ArrayList<>();
    //社团成员列表
    private ArrayList<ScreenEntity> mMemberList = new ArrayList<>();
    //订单筛选列表
    private ArrayList<ScreenEntity> mFiltrateLs = new ArrayList<>();
    //社群列表
    private ArrayList<ScreenEntity> mGroupLs = new ArrayList<>();
    //时间段
    private String timeType = "0";
    //社团id，0表示全部
    private String mGroupId = "0";
    //卖家(默认所有)
    private String mSellerId = "0";
    //买家(默认所有)
    private String mBuyerId = "0";
    //订单搜索关键词
    private String mSearchKey = "";
    //订单搜索字段
    private String mSearchTypeId;
    //订单筛选
    private String mOrderType = "0";


    /**
     * Stores the tab index under "int_index". requestData reads it back, so any other way of
     * creating this fragment must supply the same argument.
     */
    public static MarBoxSnapOrderListFragment newInstance(int index) {
        MarBoxSnapOrderListFragment fragment = new MarBoxSnapOrderListFragment();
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
    }

    /**
     * Maps the tab index to a server status: 0 gives "0", 1 gives "1", 2 gives "3" and 3 gives
     * "10". Any other index leaves status null. The first load happens only when
     * isCanRefreshByVp() allows it.
     */
    @Override
    public void requestData() {
        super.requestData();
        Bundle bundle = getArguments();
        this.index = bundle.getInt("int_index");
        if (index == 0) {
            status = "0";
        } else if (index == 1) {
            status = "1";
        } else if (index == 2) {
            status = "3";
        } else if (index == 3) {
            status = "10";
        }
        if (isCanRefreshByVp()) {
            refresh();
        }
    }

    /**
     * Sets the spinner colours and creates the empty adapter. This must happen before initListener
     * touches the adapter.
     */
    @Override
    public void initData() {
        initRefreshLayout();
        //初始化recyclerView
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MarBoxSnapOrderListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
    }

    @Override
    public void initListener() {
        //关于通知监听
        aboutNotifyListener();
        //刷新
        mSwipe.setOnRefreshListener(() -> MarBoxSnapOrderListFragment.this.refresh());
        // 上拉加载
        adapter.setOnLoadMoreListener(() -> MarBoxSnapOrderListFragment.this.loadMore(), mRv);
        // Casts the row to SecKillOrderLsItemBean, which assumes every adapter item is one. It
        // opens the detail screen three delegate levels up, passing the row's id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillOrderLsItemBean item = (SecKillOrderLsItemBean) adapter.getData().get(position);
            getParentDelegate().getParentDelegate().getParentDelegate().start(MarBoxSnapOrderDetailFragment.newInstance(item.getId()));
        });
        // Only the tv_order child is handled. A non-empty order number is passed to
        // Global.copyText, and an empty one is ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SecKillOrderLsItemBean item = (SecKillOrderLsItemBean) adapter.getData().get(position);
            if (view.getId() == R.id.tv_order) {
                if (!TextUtils.isEmpty(item.getNo())) {
                    Global.copyText(mActivity, item.getNo());
                }
            }
        });
    }


    /**
     * Registers three bus events on the presenter's RxManager. The first two simply refresh when
     * isCanRefreshByVp() allows it.
     */
    private void aboutNotifyListener() {
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", message -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        mPresenter.mRxManager.on("notify_pre_page_refresh", message -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        // Accepts only messages whose index is 0. The keyword and keyword type are stored even
        // when the refresh is skipped, so the next refresh of this tab still uses them.
        mPresenter.mRxManager.on("mar_notify_order_ls_search", message -> {
            PreIntentEntity entity = (PreIntentEntity) message;
            if (entity != null && entity.getIndex() == 0) {
                mSearchKey = entity.getSearch_kw();
                mSearchTypeId = entity.getSearch_type();
                if (isCanRefreshByVp()) {
                    refresh();
                }
            }
        });
    }


    //获取订单列表
    private void getOrderLsData() {
        // Builds the request from every filter field. The keyword and its type are set only for a
        // non-empty key, so a cleared search sends neither. The REQUEST_NO_DATA_TYPE tag sends the
        // reply to the first branch of loadData and to loadNoData.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setSt(status);
        req.setGroupid(mGroupId);//社团id
        req.setUid_sell(mSellerId);//卖家id
        req.setUid_buy(mBuyerId);//买家id
        if (!TextUtils.isEmpty(mSearchKey)) {
            req.setKw(mSearchKey);//关键字
            req.setKw_ch(mSearchTypeId);//关键词类型
        }

        req.setType(mOrderType);//类型
        req.setTime(timeType);//时间段
        req.setStime(sTime);//开始时间
        req.setDtime(eTime);//结束时间
        req.setPfrom(pfrom);//分页起始位置
        req.setPnum(pnum);//分页条数
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetSnapOrderLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Each case opens a dropdown preselected with the current id and calls refresh() once a choice
     * is made.
     */
    @OnClick({R.id.ll_pop_buyer, R.id.ll_pop_club, R.id.ll_pop_date, R.id.ll_pop_order, R.id.ll_pop_seller})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_buyer:

                // mMemberList is filled only by the 3000 response, so this list holds just what
                // the last group-info reply returned.
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopBuyer, mIvPopBuyer, mLlPop, mMemberList, mBuyerId, new DialogUtils.onSingleListener() {
                    @Override
                    public void onChange(String mBuyerId) {
                        MarBoxSnapOrderListFragment.this.mBuyerId = mBuyerId;
                        refresh();
                    }
                });
                break;
            case R.id.ll_pop_club:
                // When the order type, normalized through Global.subZeroAndDot, equals "100", the
                // options come from mGroupLs; otherwise they come from mGroupList. Both branches
                // make the same state changes.
                if (Global.subZeroAndDot(mOrderType).equals("100")) {
                    DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mGroupLs, mGroupId, new DialogUtils.onSingleListener() {
                        @Override
                        public void onChange(String orderType) {
                            // A new group invalidates the old member choices, so seller and buyer
                            // go back to "0" and their labels are reset. After the refresh,
                            // loadData asks for the new group's members when the id is not "0".
                            MarBoxSnapOrderListFragment.this.mGroupId = orderType;
                            mSellerId = "0";
                            mTvPopSeller.setText("卖家");
                            mBuyerId = "0";
                            mTvPopBuyer.setText("买家");
                            refresh();
                        }
                    });
                } else {
                    DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mGroupList, mGroupId, new DialogUtils.onSingleListener() {
                        @Override
                        public void onChange(String orderType) {
                            MarBoxSnapOrderListFragment.this.mGroupId = orderType;
                            mSellerId = "0";
                            mTvPopSeller.setText("卖家");
                            mBuyerId = "0";
                            mTvPopBuyer.setText("买家");
                            refresh();
                        }
                    });
                }
                break;
            case R.id.ll_pop_date://下单时间
                // The options come from CommonUtils.getDropOrderTime2(). The callback stores the
                // time type together with the start and end values it returns.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop, CommonUtils.getDropOrderTime2(), timeType, new DialogUtils.onSingleDateListener() {
                    @Override
                    public void onChange(String time_type, String start_time, String end_time) {
                        MarBoxSnapOrderListFragment.this.timeType = time_type;
                        MarBoxSnapOrderListFragment.this.sTime = start_time;
                        MarBoxSnapOrderListFragment.this.eTime = end_time;
                        refresh();
                    }
                });
                break;
            case R.id.ll_pop_order://筛选订单
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopOrder, mIvPopOrder, mLlPop, mFiltrateLs, mOrderType, new DialogUtils.onSingleListener() {
                    @Override
                    public void onChange(String orderType) {
                        // Only a real change of normalized type hides the seller and buyer rows,
                        // empties the member list and resets the seller, buyer and group ids to
                        // "0". Picking the same type again keeps all three.
                        if (!TextUtils.equals(Global.subZeroAndDot(mOrderType), Global.subZeroAndDot(orderType))) {
                            mLlPopSeller.setVisibility(View.GONE);
                            mLlPopBuyer.setVisibility(View.GONE);
                            mMemberList.clear();
                            mSellerId = "0";
                            mBuyerId = "0";
                            mGroupId = "0";
                        }
                        // Type "100" relabels the group dropdown "社群"; every other type relabels
                        // it "社团". This matches which option list the club case opens.
                        if (TextUtils.equals(Global.subZeroAndDot(orderType), "100")) {
                            mTvPopClub.setText("社群");
                        } else {
                            mTvPopClub.setText("社团");
                        }
                        // mOrderType is stored normalized, so later comparisons with "100" and the
                        // request's type field use the normalized form.
                        mOrderType = Global.subZeroAndDot(orderType);
                        refresh();
                    }
                });
                break;
            case R.id.ll_pop_seller:
                // The seller dropdown shares mMemberList with the buyer dropdown, but each keeps
                // its own selected id.
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopSeller, mIvPopSeller, mLlPop, mMemberList, mSellerId, new DialogUtils.onSingleListener() {
                    @Override
                    public void onChange(String mSellerId) {
                        MarBoxSnapOrderListFragment.this.mSellerId = mSellerId;
                        refresh();
                    }
                });
                break;
        }
    }

    /**
     * Two reply kinds arrive here, told apart by the tag given to the presenter call:
     * REQUEST_NO_DATA_TYPE for the order list and 3000 for group members.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillOrderEntity orderEntity = (SecKillOrderEntity) mPresenter.toBean(SecKillOrderEntity.class, entity);
                // isRefresh is read from pfrom when the reply arrives. A refresh sets pfrom to 0,
                // so only first-page replies rebuild the dropdown options.
                boolean isRefresh = pfrom == 0;
                //初始化下拉列表
                if (isRefresh) {
                    //更新列表数据
                    initFiltrateLs(orderEntity);
                }
                //更新界面数据
                List<SecKillOrderLsItemBean> list = orderEntity.getData().getLs();
                // An empty page goes to loadNoData with the same entity, so the first page shows
                // the empty view and later pages end load-more.
                if (CommonUtils.isEmptyObj(list)) {
                    loadNoData(entity);
                } else {
                    setData(isRefresh, list);
                }
                // After every list reply, including load-more pages, a selected group other than
                // "0" triggers a member request. It carries the group id, is_all "1" and the
                // current pfrom and pnum. Type "100" uses the community endpoint, and every other
                // type uses the group endpoint.
                if (!TextUtils.isEmpty(mGroupId) && !TextUtils.equals(mGroupId, "0")) {
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("id", mGroupId);
                    maps.put("is_all", "1");
                    maps.put("pfrom", pfrom);
                    maps.put("pnum", pnum);
                    if (Global.subZeroAndDot(mOrderType).equals("100")) {
                        mPresenter.executePostMap(mActivity, UrlConstants.boxGetCommunityInfo(), maps, 3000);
                    } else {
                        mPresenter.executePostMap(mActivity, UrlConstants.boxGetGroupInfo(), maps, 3000);
                    }
                }
            } else if (entity.getType() == 3000) {
                // The seller and buyer rows appear only after a member reply. The list is rebuilt
                // from scratch, starting with "全部" whose id "0" matches the default seller and
                // buyer ids.
                mLlPopSeller.setVisibility(View.VISIBLE);
                mLlPopBuyer.setVisibility(View.VISIBLE);
                mMemberList.clear();
                ScreenEntity itemEntity = new ScreenEntity();
                itemEntity.setId("0");
                itemEntity.setName("全部");
                mMemberList.add(itemEntity);
                SecKillGroupInfoEntity infoEntity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, entity);
                if (infoEntity.getData() != null) {
                    if (infoEntity.getData().getC_ls() != null) {
                        // Each member is shown as "cinfo_name(name)" with its uid as the id. For
                        // example, cinfo_name "A" and name "B" give the label "A(B)". A missing
                        // data or c_ls leaves only the "全部" entry.
                        for (int i = 0; i < infoEntity.getData().getC_ls().size(); i++) {
                            GroupCLsBean item = infoEntity.getData().getC_ls().get(i);
                            String cInfo = item.getCinfo_name() + "(" + item.getName() + ")";
                            ScreenEntity enty = new ScreenEntity();
                            enty.setId(item.getUid());
                            enty.setName(cInfo);
                            mMemberList.add(enty);
                        }
                    }
                }
            }
        }
    }


    //初始化下拉列表
    private void initFiltrateLs(SecKillOrderEntity orderEntity) {
        // Each of the three lists is rebuilt only when the server sends a non-empty source, so an
        // absent or empty list keeps the previous options. Every rebuilt list starts with an id
        // "0" entry, matching the "0" defaults of mOrderType and mGroupId. Type and group ids go
        // through Global.subZeroAndDot, like the stored selections.
        if (orderEntity.getData().getType_ls() != null && orderEntity.getData().getType_ls().size() > 0) {
            mFiltrateLs.clear();
            ScreenEntity itemEntity = new ScreenEntity();
            itemEntity.setId("0");
            itemEntity.setName("全部");
            mFiltrateLs.add(itemEntity);
            for (int i = 0; i < orderEntity.getData().getType_ls().size(); i++) {
                ScreenEntity item = new ScreenEntity();
                item.setId(Global.subZeroAndDot(orderEntity.getData().getType_ls().get(i).getType()));
                item.setName(orderEntity.getData().getType_ls().get(i).getTitle());
                item.setSelected(false);
                mFiltrateLs.add(item);
            }
        }
        if (orderEntity.getData().getGroup_ls() != null && orderEntity.getData().getGroup_ls().size() > 0) {
            mGroupList.clear();
            ScreenEntity itemEntity = new ScreenEntity();
            itemEntity.setId("0");
            itemEntity.setName("全部社团");
            mGroupList.add(itemEntity);
            for (int i = 0; i < orderEntity.getData().getGroup_ls().size(); i++) {
                ScreenEntity item = new ScreenEntity();
                item.setId(Global.subZeroAndDot(orderEntity.getData().getGroup_ls().get(i).getId()));
                item.setName(orderEntity.getData().getGroup_ls().get(i).getTitle());
                item.setSelected(false);
                mGroupList.add(item);
            }
        }
        if (orderEntity.getData().getGroup2_ls() != null && orderEntity.getData().getGroup2_ls().size() > 0) {
            mGroupLs.clear();
            ScreenEntity itemEntity = new ScreenEntity();
            itemEntity.setId("0");
            itemEntity.setName("全部社群");
            mGroupLs.add(itemEntity);
            for (int i = 0; i < orderEntity.getData().getGroup2_ls().size(); i++) {
                ScreenEntity item = new ScreenEntity();
                item.setId(Global.subZeroAndDot(orderEntity.getData().getGroup2_ls().get(i).getId()));
                item.setName(orderEntity.getData().getGroup2_ls().get(i).getTitle());
                item.setSelected(false);
                mGroupLs.add(item);
            }
        }
    }

    //暂无数据
    @Override
    public void loadNoData(Object data) {
        // Stops the pull-to-refresh spinner first, whatever the reply kind.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // On the first page the list is cleared and the empty view is shown. On later
                // pages the data already shown stays, and load-more is marked finished.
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
     * Uses the same colour three times, so the spinner does not change colour while it turns.
     */
    private void initRefreshLayout() {
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    //刷新
    private void refresh() {
        // Turns off load-more while the first page is being fetched, so a scroll to the bottom
        // cannot start a page request on top of it.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getOrderLsData();
    }

    //加载更多
    private void loadMore() {
        // Advances the offset by one page size. For example, with pnum 10 the offsets go 0, 10,
        // 20. onRequestError undoes the step when a load-more request fails.
        pfrom = pfrom + pnum;
        getOrderLsData();
    }

    //更新界面
    private void setData(boolean isRefresh, List data) {
        // Replaces the list on refresh and appends on load-more. A page shorter than page_size
        // counts as the last one: with page_size 10, a page of 4 ends load-more. The isRefresh
        // argument, as the comment inside says, hides the no-more footer when even the first page
        // is short.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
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


    /**
     * The full loading view is shown only when the spinner is not already turning, so a
     * pull-to-refresh does not also cover the list.
     */
    @Override
    public void onRequestStart(String flag) {
        if (mSwipe != null && mSwipe.isRefreshing()) {

        } else {
            stateView.showLoading();
        }
    }


    /**
     * Stops the spinner after the base class has handled the end of the request.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * A failed load-more rolls the offset back one page, so the retry asks for the same page
     * again. For example, 20 becomes 10. A failed first page leaves the offset at 0 and the list
     * as it was.
     */
    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }

    /**
     * Clears the list and shows the empty view with a reload button and a network message. This
     * fragment is registered as the reload listener, so the button leads to onLoadAgainClick. The
     * load-more footer is marked failed only when a later page was loading.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    /**
     * Reloading always starts again from the first page with the current filters.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }


}
