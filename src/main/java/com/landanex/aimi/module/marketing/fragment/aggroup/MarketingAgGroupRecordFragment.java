/*
 * Shows one group activity's record page: a header that summarises the event, and a paged list of
 * its orders grouped under day headings. The activity id travels from newInstance through the
 * fragment arguments into every list request, which sends the offset pfrom and count pnum. Each
 * response goes to loadData, which fills the header, turns the orders into day sections with
 * groupingByDay and passes them to setData for the adapter. Pull-to-refresh, the retry button and
 * the "notify_pre_pre_page_refresh" bus event all reset pfrom to 0, load-more advances it, and a
 * failed later page takes it back. Tapping the activity row opens the detail page once an event
 * has been loaded.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordEnventEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordLsOrderSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.aggroup.MarketingAgGroupRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MarketingAgGroupRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * setData compares this against the number of entries built from one response to decide
     * whether another page may follow.
     */
    private static final int PAGE_SIZE = 20;
    
    /**
     * The id is stored under "id" and read back in onBindView, so the fragment must be built here
     * for that read to find it.
     */
    public static MarketingAgGroupRecordFragment newInstance(String id) {
        MarketingAgGroupRecordFragment fragment = new MarketingAgGroupRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    
    @BindView(R.id.flash_sale_cloud_shop_tv)
    TextView mFlashSaleCloudShopTv;
    @BindView(R.id.flash_sale_title_tv)
    TextView mFlashSaleTitleTv;
    @BindView(R.id.flash_sale_status_tv)
    TextView mFlashSaleStatusTv;
    @BindView(R.id.flash_people_type_tv)
    TextView mFlashPeopleTypeTv;
    @BindView(R.id.flash_sale_date_tv)
    TextView mFlashSaleDateTv;
    @BindView(R.id.flash_sale_goods_tv)
    TextView mFlashSaleGoodsTv;
    @BindView(R.id.flash_sale_order_counts_tv)
    TextView mFlashSaleOrderCountsTv;
    @BindView(R.id.flash_sale_money_tv)
    TextView mFlashSaleMoneyTv;
    @BindView(R.id.flash_sale_app_bar)
    AppBarLayout mFlashSaleAppBar;
    
    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;
    
    @BindView(R.id.activity_rl)
    RelativeLayout mActivityRl;
    
    /**
     * Starts empty; it receives only the flattened section entries produced by groupingByDay.
     */
    private MarketingAgGroupRecordAdapter mAdapter;
    private String mActivityId;
    /**
     * Null until a response carries an event, and the activity row click does nothing until then.
     */
    private FlashSaleRecordEnventEntity mEventEntity;
    
    @Override
    public Object setLayout() {
        return R.layout.fragment_ag_group_record;
    }
    
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before the title, arguments and list setup below touch them.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("活动记录");
        
        // getArguments() is null when no arguments were set, so a fragment created without
        // newInstance fails here.
        mActivityId = getArguments().getString("id");
        
        initRefreshLayout();
        initAdapter();
    }
    
    private void initAdapter() {
        // The adapter starts with no rows; all content arrives through setData or loadNoData.
        mAdapter = new MarketingAgGroupRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
        // Removing the item animator stops whole-page replacements from running change animations.
        mPubRv.setItemAnimator(null);
    }
    
    @Override
    public void initData() {
        //获取详情
        getEventOrderLsData();
    }
    
    @Override
    public void initListener() {
        // Load-more fires as mPubRv nears its end and requests the next offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);
        
        mActivityRl.setOnClickListener(view -> {
            if (mEventEntity != null) start(MarketingAgGroupRecordDetailFragment.newInstance(mEventEntity.getId()));
        });
        
        // Any post on this bus key reloads the list from the first page, which also refreshes the
        // header.
        mPresenter.mRxManager.on("notify_pre_pre_page_refresh", (o) -> {
            refresh();
        });
    }
    
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Only responses with this request type are handled, and other types are ignored.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                FlashSaleRecordEntity entity = mPresenter.toBean(FlashSaleRecordEntity.class, baseEntity);
                if (entity.getData() != null) {
                    if (entity.getData().getEvent() != null) {
                        // The header is rewritten from any response that carries an event,
                        // load-more pages included. A ctype other than 1 or 2 leaves the audience
                        // line unchanged.
                        mEventEntity = entity.getData().getEvent();
                        mFlashSaleCloudShopTv.setText(mEventEntity.getShop_name());
                        mFlashSaleStatusTv.setText(mEventEntity.getStatus_txt());
                        mFlashSaleTitleTv.setText(mEventEntity.getTitle());
                        //1所有客户 2新客首次购买
                        if (mEventEntity.getCtype() == 1) {
                            mFlashPeopleTypeTv.setText("限定人群 所有客户");
                        } else if (mEventEntity.getCtype() == 2) {
                            mFlashPeopleTypeTv.setText("限定人群 新客首次购买");
                        }
                        mFlashSaleDateTv.setText("活动时效 " + mEventEntity.getTime_from_txt() + " 至 " + mEventEntity.getTime_to_txt());
                        mFlashSaleGoodsTv.setText("参与商品 " + Global.subZeroAndDot(mEventEntity.getNum_gd()));
                        mFlashSaleOrderCountsTv.setText("订单总量 " + Global.subZeroAndDot(mEventEntity.getNum_od()));
                        mFlashSaleMoneyTv.setText("订单金额 " + mEventEntity.getTotal_od());
                    }
                    // An offset of 0 means this response answers a refresh and replaces the list,
                    // not appends to it.
                    boolean isRefresh = pfrom == 0;
                    if (CommonUtils.isNotEmptyObj(entity.getData().getLs())) {
                        setData(isRefresh, groupingByDay(entity.getData().getLs()));
                    } else {
                        // An empty order list is handled as no data: a first page shows the empty
                        // view, and a later page ends load-more.
                        loadNoData(object);
                    }
                }
            }
        }
    }
    
    @Override
    public void loadNoData(Object object) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) mPubSwipe.setRefreshing(false);
        if (pfrom == 0) {
            // The list is cleared before the empty view is shown, so stale rows from an earlier
            // load do not remain.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无订单记录~");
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
        // Load-more is switched off so that a next-page request cannot run while the first page
        // reloads.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEventOrderLsData();
    }
    
    private void getEventOrderLsData() {
        FlashSaleEvenLsReq params = new FlashSaleEvenLsReq();
        params.setId(mActivityId);
        // pfrom is the start offset and pnum the number of orders asked for.
        params.setPfrom(pfrom);
        params.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_ag_group_record(), params, MyConstants.REQUEST_NO_DATA_TYPE);
    }
    
    private void loadMore() {
        // The offset grows by one page each time; with pnum 20, requests go 0, 20, 40.
        pfrom += pnum;
        getEventOrderLsData();
    }
    
    private void setData(boolean isRefresh, List data) {
        // size counts section entries, so day headers count as well as orders; 19 orders over 2
        // days give 21 entries.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        
        // A short page ends paging, while a full page keeps load-more available for the next
        // offset.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    
    /**
     * Builds a flat list in which each day header is followed by that day's orders, in the order
     * the response listed them.
     */
    private List<FlashSaleRecordLsOrderSectionEntity> groupingByDay(List<FlashSaleRecordLsOrderEntity> lsList) {
        List<FlashSaleRecordLsOrderSectionEntity> lsRes = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(lsList)) {
            Map<String, List<FlashSaleRecordLsOrderEntity>> map = lsList.stream().collect(
                    Collectors.groupingBy(entity -> {
                        // The key is the text before the first space of atime_txt; a value with no
                        // space makes indexOf return -1 and substring throw.
                        return entity.getAtime_txt().substring(0, entity.getAtime_txt().indexOf(" "));
                    }));
            List<Map.Entry<String, List<FlashSaleRecordLsOrderEntity>>> entryList = new ArrayList(map.entrySet());
            // Day keys are sorted in descending string order, so for keys "B" and "A" the "B"
            // section comes first.
            Collections.sort(entryList, (o1, o2) -> o2.getKey().compareTo(o1.getKey()));
            FlashSaleRecordLsOrderSectionEntity section;
            FlashSaleRecordLsOrderEntity t;
            for (Map.Entry<String, List<FlashSaleRecordLsOrderEntity>> entry : entryList) {
                // The true flag marks a header entry carrying the day key, and each order then
                // gets its own entry built from the order object.
                section = new FlashSaleRecordLsOrderSectionEntity(true, entry.getKey());
                lsRes.add(section);
                for (int i = 0; i < entry.getValue().size(); i++) {
                    t = entry.getValue().get(i);
                    section = new FlashSaleRecordLsOrderSectionEntity(t);
                    lsRes.add(section);
                }
            }
        }
        return lsRes;
    }
    
    @Override
    public void onRequestStart(String msg) {
        // The full-screen loading state appears only when the swipe spinner is not already showing
        // progress.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }
    
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // This stops a pull-to-refresh spinner once any request finishes.
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) mPubSwipe.setRefreshing(false);
    }
    
    @Override
    public void onRequestError(String msg) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) mPubSwipe.setRefreshing(false);
        // Load-more failure applies to later pages only; a first-page error just stops the
        // spinner. The failed page's offset is taken back so the retry requests it again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }
    
    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is replaced by the empty view with a retry button that calls back
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        
        // A later-page failure also marks the load-more footer as failed so the user can retry it.
        if (pfrom != 0) mAdapter.loadMoreFail();
    }
    
    @Override
    public void onLoadAgainClick() {
        // A retry always starts again from the first page.
        refresh();
    }
}
