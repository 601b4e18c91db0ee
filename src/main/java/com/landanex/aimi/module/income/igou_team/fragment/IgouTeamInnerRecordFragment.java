/*
 * Shows one activity's order records in a paged list under a header card of activity details.
 * Requests go through the shared presenter, and each response arrives in loadData, which fills the
 * header and passes the orders to setData after grouping them into day sections. The inherited
 * pfrom offset is shared by every method: refresh resets it to zero, loadMore advances it, and the
 * callbacks read it to decide whether a response belongs to the first page or a later one. A
 * failed later page sets mLoadMoreFailed so that the next loadMore repeats the same offset instead
 * of skipping that page.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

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
import com.landanex.aimi.module.marketing.adapter.flashsale.MarketingFlashSaleRecordAdapter;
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
 * <pre>
 *     desc  : 活动订单记录
 * </pre>
 */
public class IgouTeamInnerRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Compared against the size of the grouped list, which counts day header rows as well as order
     * rows.
     */
    private static final int PAGE_SIZE = 20;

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
    @BindView(R.id.flash_people_type_tv)
    TextView mFlashPeopleTypeTv;
    /**
     * Read from the "id" argument in onBindView and sent as the id of every request.
     */
    private String mActivityId;
    private MarketingFlashSaleRecordAdapter mAdapter;

    /**
     * Stays null until a response carries an event, which is why the header click handler checks
     * it.
     */
    private FlashSaleRecordEnventEntity mEventEntity;

    /**
     * True after a later page failed; the next loadMore retries that page at the same pfrom.
     */
    private boolean mLoadMoreFailed;

    /**
     * The id is passed through the arguments Bundle, so it is restored along with the fragment.
     */
    public static IgouTeamInnerRecordFragment newInstance(String id) {
        IgouTeamInnerRecordFragment fragment = new IgouTeamInnerRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_flash_sale_activity_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must come first, because every call after it uses the bound view fields.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("活动记录");
        mFlashPeopleTypeTv.setVisibility(View.GONE);

        // The fragment assumes it was created with newInstance; otherwise getArguments() has no
        // "id" to read.
        mActivityId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; the first response supplies the rows.
        mAdapter = new MarketingFlashSaleRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
        // With no item animator, inserts and refreshes are applied without animation.
        mPubRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getEventOrderLsData();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);

        mActivityRl.setOnClickListener(v -> {
            if (mEventEntity != null) {
                start(IgouTeamActivityDetailsFragment.newInstance(mEventEntity.getId()));
            }
        });

        // A refresh can also be triggered from elsewhere by posting this event on the presenter's
        // Rx manager.
        mPresenter.mRxManager.on("notify_pre_pre_page_refresh", o -> refresh());
    }

    @Override
    public void loadData(Object data) {
        // Only responses of the request type used by getEventOrderLsData are handled; any other
        // data is ignored.
        if (data instanceof BaseEntity && ((BaseEntity) data).getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
            FlashSaleRecordEntity entity = (FlashSaleRecordEntity) mPresenter.toBean(FlashSaleRecordEntity.class, (BaseEntity) data);
            if (entity.getData() == null) {
                return;
            }
            if (entity.getData().getEvent() != null) {
                mEventEntity = entity.getData().getEvent();
                mFlashSaleCloudShopTv.setText(mEventEntity.getShop_name());
                mFlashSaleStatusTv.setText(mEventEntity.getStatus_txt());
                mFlashSaleTitleTv.setText(mEventEntity.getTitle());
                mFlashSaleDateTv.setText("活动时效 " + mEventEntity.getTime_from_txt() + " 至 " + mEventEntity.getTime_to_txt());
                mFlashSaleGoodsTv.setText("参与商品 " + Global.subZeroAndDot(mEventEntity.getNum_gd()));
                mFlashSaleOrderCountsTv.setText("订单总量 " + Global.subZeroAndDot(mEventEntity.getNum_od()));
                mFlashSaleMoneyTv.setText("订单金额 " + mEventEntity.getTotal_od());
            }
            //list
            boolean refresh = pfrom == 0;
            if (CommonUtils.isNotEmptyObj(entity.getData().getLs())) {
                setData(refresh, groupingByDay(entity.getData().getLs()));
            } else {
                // An empty page is handled like a no-data response: an empty view on the first
                // page, or the end of loading on a later one.
                loadNoData(data);
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // On the first page the list is cleared and the empty message shown; on a later page the
        // rows already shown stay and load-more is ended.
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
        // Load-more is switched off before pfrom is reset, so a pending scroll cannot issue a
        // later-page request in the middle of a refresh.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        mLoadMoreFailed = false;
        getEventOrderLsData();
    }

    /*获取活动订单*/
    private void getEventOrderLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setId(mActivityId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);

        mPresenter.executePostBody(mActivity,
                UrlConstants.asModelGetAgEventOrders(),
                req,
                MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Worked example: pfrom 0 and pnum 20 give pfrom 20. If that request fails, the flag is set,
     * so the next call sends 20 again rather than 40.
     */
    private void loadMore() {
        if (!mLoadMoreFailed) {
            pfrom += pnum;
        }
        mLoadMoreFailed = false;
        getEventOrderLsData();
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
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

        // Fewer rows than PAGE_SIZE ends paging. Because headers count, 18 orders over 3 days give
        // 21 rows, and loading continues. On a first page the true argument is passed.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    //按照日期分组，日期倒序排列
    private List<FlashSaleRecordLsOrderSectionEntity> groupingByDay(List<FlashSaleRecordLsOrderEntity> list) {
        List<FlashSaleRecordLsOrderSectionEntity> sectionList = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(list)) {
            Map<String, List<FlashSaleRecordLsOrderEntity>> userMap = list.stream()
                    .collect(Collectors.groupingBy(v -> v.getAtime_txt().substring(0, v.getAtime_txt().indexOf(" "))));

            List<Map.Entry<String, List<FlashSaleRecordLsOrderEntity>>> sortList = new ArrayList<>(userMap.entrySet());
            // Keys are sorted in descending string order. Within a day, orders keep the order they
            // arrived in, because groupingBy collects to lists in encounter order.
            Collections.sort(sortList, (o1, o2) -> o2.getKey().compareTo(o1.getKey()));
            for (Map.Entry<String, List<FlashSaleRecordLsOrderEntity>> m : sortList) {
                // Each day contributes one header row followed by its orders, so a page of 5
                // orders on 2 days yields 7 rows.
                sectionList.add(new FlashSaleRecordLsOrderSectionEntity(true, m.getKey()));
                for (int i = 0; i < m.getValue().size(); i++) {
                    FlashSaleRecordLsOrderEntity entity = m.getValue().get(i);
                    sectionList.add(new FlashSaleRecordLsOrderSectionEntity(entity));
                }
            }
        }
        return sectionList;
    }

    @Override
    public void onRequestStart(String msg) {
        // The full loading view is skipped during pull-to-refresh, so the user never sees two
        // spinners at once.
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
    public void onRequestError(String msg) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // A first-page error leaves the list as it was; only a later page is marked for retry.
        if (pfrom != 0) {
            mLoadMoreFailed = true;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Any network error replaces the list with a retry view, even one that occurs on a later
        // page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        if (pfrom != 0) {
            mLoadMoreFailed = true;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying always starts again from the first page.
        refresh();
    }


}
