/*
 * Shows the order records of one flash-sale event. At the top is a header with the event's shop,
 * status, title, audience, schedule and totals, and below it is a paged list of orders split into
 * day sections. onBindView reads the event id from the arguments, and initData sends the first
 * request; every page then goes through getEventOrderLsData using the inherited pfrom offset and
 * pnum size. loadData fills the header and passes the orders through groupingByDay into setData,
 * where a pfrom of 0 means the page replaces the list and any other value means it is appended.
 * Pull-to-refresh, the retry button and the RxManager event all go through refresh, which resets
 * pfrom to 0.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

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
import com.landanex.aimi.module.marketing.adapter.flashkill.MarketingFlashKillRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * description: 营销 -> 限时秒杀 -> 活动详情 -> 活动记录
 */

public class MarketingFlashKillRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;
    @BindView(R.id.activity_rl)
    RelativeLayout mActivityRl;
    @BindView(R.id.flash_sale_cloud_shop_tv)
    TextView mFlashSaleCloudShopTv;
    @BindView(R.id.flash_sale_status_tv)
    TextView mFlashSaleStatusTv;
    @BindView(R.id.flash_sale_title_tv)
    TextView mFlashSaleTitleTv;
    @BindView(R.id.flash_people_type_tv)
    TextView mFlashPeopleTypeTv;
    @BindView(R.id.flash_sale_date_tv)
    TextView mFlashSaleDateTv;
    @BindView(R.id.flash_sale_time_tv)
    TextView mFlashSaleTimeTv;
    @BindView(R.id.flash_sale_goods_tv)
    TextView mFlashSaleGoodsTv;
    @BindView(R.id.flash_sale_order_counts_tv)
    TextView mFlashSaleOrderCountsTv;
    @BindView(R.id.flash_sale_money_tv)
    TextView mFlashSaleMoneyTv;
    @BindView(R.id.flash_sale_app_bar)
    AppBarLayout mFlashSaleAppBar;

    /**
     * Created with no data in initAdapter; loadData, setData and loadNoData replace, append to or
     * end its contents.
     */
    private MarketingFlashKillRecordAdapter mAdapter;
    /**
     * Stays null until a response carries an event, so the header click does nothing before the
     * first successful load.
     */
    private FlashSaleRecordEnventEntity mEventEntity;

    /**
     * Read from the "id" argument in onBindView and sent with every page request.
     */
    private String mActivityId;
    /**
     * A grouped page shorter than this is treated as the last page in setData.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * @param id 活动id
     */
    public static MarketingFlashKillRecordFragment newInstance(String id) {

        // The "id" key must match the one onBindView reads back into mActivityId.
        Bundle args = new Bundle();
        MarketingFlashKillRecordFragment fragment = new MarketingFlashKillRecordFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_flash_kill_activity_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("活动记录");
        // Must run before initData, because getEventOrderLsData puts this id into every request.
        mActivityId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarketingFlashKillRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
        // Turns off item animations, so lists replaced on refresh appear without per-item change
        // animations.
        mPubRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getEventOrderLsData();
    }

    @Override
    public void initListener() {
        // When the list nears its end, the adapter calls loadMore, which advances pfrom by pnum
        // and requests the next page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);
        mActivityRl.setOnClickListener(v -> {
            if (mEventEntity != null) {
                start(MarketingFlashKillDetailsFragment.newInstance(mEventEntity.getId()));
            }
        });
        // Another screen can post this RxManager event to make this list reload from the first
        // page.
        mPresenter.mRxManager.on("notify_pre_pre_page_refresh", o -> refresh());
    }

    @Override
    public void loadData(Object o) {
        // Only responses tagged REQUEST_NO_DATA_TYPE, the tag getEventOrderLsData sends, are
        // handled here; other tags are ignored.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                FlashSaleRecordEntity mEntity = (FlashSaleRecordEntity) mPresenter.toBean(FlashSaleRecordEntity.class, baseEntity);
                if (mEntity.getData() != null) {
                    if (mEntity.getData().getEvent() != null) {
                        mEventEntity = mEntity.getData().getEvent();
                        mFlashSaleCloudShopTv.setText(mEventEntity.getShop_name());
                        mFlashSaleStatusTv.setText(mEventEntity.getStatus_txt());
                        mFlashSaleTitleTv.setText(mEventEntity.getTitle());
                        // A ctype of 1 means all customers and 2 means new customers buying for
                        // the first time; any other value leaves the text view as it was.
                        if (mEventEntity.getCtype() == 1) {
                            mFlashPeopleTypeTv.setText("限定人群 所有客户");
                        } else if (mEventEntity.getCtype() == 2) {
                            mFlashPeopleTypeTv.setText("限定人群 新客首次购买");
                        }
                        mFlashSaleDateTv.setText(mEventEntity.getDay_txt());
                        mFlashSaleTimeTv.setText(mEventEntity.getTime_txt());
                        mFlashSaleGoodsTv.setText("活动场次 " + Global.subZeroAndDot(mEventEntity.getNum_times()) + "  参与商品 " + Global.subZeroAndDot(mEventEntity.getNum_gd()));
                        mFlashSaleOrderCountsTv.setText("订单总量 " + Global.subZeroAndDot(mEventEntity.getNum_od()));
                        mFlashSaleMoneyTv.setText("订单金额 " + mEventEntity.getTotal_od());
                    }
                    // Read before setData: an offset of 0 means this response is the first page
                    // and replaces the list.
                    boolean mRefresh = pfrom == 0;
                    // An empty order list goes to loadNoData, which shows the empty view on the
                    // first page or ends load-more on later pages.
                    if (CommonUtils.isNotEmptyObj(mEntity.getData().getLs())) {
                        setData(mRefresh, groupingByDay(mEntity.getData().getLs()));
                    } else loadNoData(o);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // On the first page the list is cleared and the empty view shows a no-records message; on
        // later pages the earlier rows stay and load-more is only marked finished.
        if (pfrom == 0) {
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
        // Keeps the adapter from firing loadMore while the first page is being reloaded.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEventOrderLsData();
    }

    private void getEventOrderLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setId(mActivityId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_flash_kill_activity_record_list(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore() {
        // Moves to the next page. For example, with pnum 20 the offsets go 0, 20, 40;
        // onRequestError subtracts pnum again if the request fails.
        pfrom += pnum;
        getEventOrderLsData();
    }

    private void setData(boolean refresh, List data) {
        int size;
        // Counts section header rows as well as orders. For example, 20 orders spread over 2 days
        // give a size of 22, which is at least PAGE_SIZE, so load-more stays enabled.
        size = data == null ? 0 : data.size();
        if (refresh) {
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                // On refresh the list is scrolled to the top first, then its contents are swapped
                // for the new page.
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data))
                mAdapter.addData(data);
        }
        // Passing refresh to loadMoreEnd hides the "no more" footer when the first page is already
        // short.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(refresh);
        } else mAdapter.loadMoreComplete();
    }

    /**
     * Builds the section list the adapter shows: for each day, one header row followed by that
     * day's orders.
     */
    private List<FlashSaleRecordLsOrderSectionEntity> groupingByDay(List ls) {
        List<FlashSaleRecordLsOrderSectionEntity> list = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(ls)) {
            // The key is the part of atime_txt before its first space, so each atime_txt must
            // contain a space; without one, indexOf returns -1 and substring throws. Within a key,
            // orders keep the order they had in the response.
            Map<String, List<FlashSaleRecordLsOrderEntity>> orders = (Map<String, List<FlashSaleRecordLsOrderEntity>>) ls.stream().collect(Collectors.groupingBy(o -> ((FlashSaleRecordLsOrderEntity) o).getAtime_txt().substring(0, ((FlashSaleRecordLsOrderEntity) o).getAtime_txt().indexOf(" "))));
            List<Map.Entry<String, List<FlashSaleRecordLsOrderEntity>>> entryList = new ArrayList(orders.entrySet());
            // Sorts keys as strings in descending order, so for equal-width year-month-day text
            // the later days come first.
            Collections.sort(entryList, (o1, o2) -> o2.getKey().compareTo(o1.getKey()));
            for (Map.Entry<String, List<FlashSaleRecordLsOrderEntity>> map : entryList) {
                // Header rows use the constructor that takes a flag and the day key; order rows
                // wrap the order entity.
                list.add(new FlashSaleRecordLsOrderSectionEntity(true, map.getKey()));
                for (int i = 0; i < map.getValue().size(); i++) {
                    FlashSaleRecordLsOrderEntity entity = map.getValue().get(i);
                    list.add(new FlashSaleRecordLsOrderSectionEntity(entity));
                }

            }
        }
        return list;
    }

    @Override
    public void onRequestStart(String requestTag) {
        // The full-page loading view is shown only when no pull-to-refresh spinner is already
        // showing.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String requestTag) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // When a load-more page fails, the footer shows failure and the offset is rolled back, so
        // the next load-more asks for the same page again.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows the empty view with a retry button; tapping it calls
        // onLoadAgainClick, which calls refresh.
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
        // Retries from the first page, with pfrom reset to 0.
        refresh();
    }
}
