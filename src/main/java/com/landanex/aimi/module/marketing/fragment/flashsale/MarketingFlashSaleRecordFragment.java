/*
 * Shows the order records of one flash-sale event: a header card with the event's shop, title,
 * status, audience, time span and totals, above a paged list of orders grouped under per-day
 * section rows. Requests go out through getEventOrderLsData with the inherited pfrom offset and
 * pnum size, and the response arrives in loadData. loadData fills the header, regroups the page
 * with groupingByDay and hands it to setData, which replaces or appends rows. Pull-to-refresh, the
 * retry button and a bus event all reset pfrom to 0 through refresh, while loadMore advances it;
 * the error callbacks reset the list, footer and offset.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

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
 * 闪购活动记录
 */
public class MarketingFlashSaleRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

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
     * Event id passed in through newInstance; read once in onBindView and sent with every request.
     */
    private String mActivityId;
    private MarketingFlashSaleRecordAdapter mAdapter;
    /**
     * Event from the latest response; it stays null until the first one arrives, which is why the
     * header click checks it before opening the details page.
     */
    private FlashSaleRecordEnventEntity mEventEntity;

    /**
     * Threshold for ending load-more in setData; it is compared with the number of rows after
     * grouping, which includes the day header rows.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Stores the id under the key "id", the same key onBindView reads back.
     */
    public static MarketingFlashSaleRecordFragment newInstance(String id) {
        MarketingFlashSaleRecordFragment fragment = new MarketingFlashSaleRecordFragment();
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
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("\u6d3b\u52a8\u8bb0\u5f55");
        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null and this line throws.
        mActivityId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive only through setData, or are cleared by loadNoData and
        // onInternetError.
        mAdapter = new MarketingFlashSaleRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
        // Turns off item animations, so replacing or appending section rows redraws the list
        // without animating each change.
        mPubRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getEventOrderLsData();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);
        mActivityRl.setOnClickListener(v -> { //进入闪购活动详情页
            if (mEventEntity != null) {
                start(MarketingFlashSaleDetailsFragment.newInstance(mEventEntity.getId()));
            }
        });
        // Any post on this event key reloads the list from the first page.
        mPresenter.mRxManager.on("notify_pre_pre_page_refresh", o -> {
            refresh();
        });
    }

    @Override
    public void loadData(Object object) {
        // Only responses tagged with the same constant that getEventOrderLsData sends are handled;
        // a response whose data is null changes nothing here.
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) { //订单数据列表
                FlashSaleRecordEntity enventEntity = (FlashSaleRecordEntity) mPresenter.toBean(FlashSaleRecordEntity.class, entity);
                if (enventEntity.getData() != null) {
                    if (enventEntity.getData().getEvent() != null) {
                        // The header card is rewritten on every page that carries an event, not
                        // only on the first page.
                        mEventEntity = enventEntity.getData().getEvent();
                        mFlashSaleCloudShopTv.setText(mEventEntity.getShop_name());
                        mFlashSaleStatusTv.setText(mEventEntity.getStatus_txt());
                        mFlashSaleTitleTv.setText(mEventEntity.getTitle());
                        // Ctype 1 and 2 pick between two fixed audience labels; any other value
                        // leaves whatever text the view already shows.
                        if (mEventEntity.getCtype() == 1) {
                            mFlashPeopleTypeTv.setText("\u9650\u5b9a\u4eba\u7fa4 \u6240\u6709\u5ba2\u6237");
                        } else if (mEventEntity.getCtype() == 2) {
                            mFlashPeopleTypeTv.setText("\u9650\u5b9a\u4eba\u7fa4 \u65b0\u5ba2\u9996\u6b21\u8d2d\u4e70");
                        }
                        mFlashSaleDateTv.setText("\u6d3b\u52a8\u65f6\u6548 "
                            + mEventEntity.getTime_from_txt() + " \u81f3 "
                            + mEventEntity.getTime_to_txt());
                        // Goods and order counts pass through Global.subZeroAndDot before display,
                        // while the order total is appended exactly as returned.
                        mFlashSaleGoodsTv.setText("\u53c2\u4e0e\u5546\u54c1 "
                            + Global.subZeroAndDot(mEventEntity.getNum_gd()));
                        mFlashSaleOrderCountsTv.setText("\u8ba2\u5355\u603b\u91cf "
                            + Global.subZeroAndDot(mEventEntity.getNum_od()));
                        mFlashSaleMoneyTv.setText("\u8ba2\u5355\u91d1\u989d "
                            + mEventEntity.getTotal_od());
                    }
                    // An offset of 0 means this page replaces the list; any other offset means it
                    // is appended below the rows already shown.
                    boolean isRefresh = pfrom == 0;
                    if (CommonUtils.isNotEmptyObj(enventEntity.getData().getLs())) {
                        List<FlashSaleRecordLsOrderSectionEntity> mList = groupingByDay(enventEntity.getData().getLs());
                        setData(isRefresh, mList);
                    } else {
                        // An empty page goes through loadNoData: an empty view on the first page,
                        // end of load-more on later pages.
                        loadNoData(object);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // An empty first page clears the list and shows the empty view with a fixed message; an
        // empty later page only marks that no more pages remain.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("\u6682\u65e0\u8ba2\u5355\u8bb0\u5f55~");
            mAdapter.notifyDataSetChanged();
        } else if (pfrom != 0) {
            mAdapter.loadMoreEnd(); //数据全部加载完毕
        }
    }

    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPubSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Resetting the offset to 0 makes loadData treat the coming response as a first page and
        // replace the list rather than append.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEventOrderLsData();
    }

    private void getEventOrderLsData() { //闪购活动记录
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setId(mActivityId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getEventOrder(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore() {
        // Advances the offset by one page before requesting; onRequestError subtracts it again if
        // that request fails, so the next attempt asks for the same page. Example: if pnum were
        // 20, successive offsets would be 0, 20, 40.
        pfrom += pnum;
        getEventOrderLsData();
    }

    private void setData(boolean isToRefresh, List<FlashSaleRecordLsOrderSectionEntity> mList) {
        // Size counts grouped rows with headers included; a page of 20 orders spread over 2 days
        // gives 22 rows.
        int size = mList == null ? 0 : mList.size();
        // A refresh scrolls to the top and replaces the data; an empty refresh also ends load-more
        // and shows the empty view.
        if (isToRefresh) {
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(mList)) {
                mAdapter.setNewData(mList);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(mList)) {
                mAdapter.addData(mList);
            }
        }
        // Fewer rows than PAGE_SIZE ends load-more, otherwise the footer returns to its idle
        // state. Example: 7 rows calls loadMoreEnd, 22 rows calls loadMoreComplete.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isToRefresh); //传入true时隐藏加载更多布局
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 以日期来进行数据的分组，通过分组将map集合中的数据转为list，传递给adapter
     */
    private List<FlashSaleRecordLsOrderSectionEntity> groupingByDay(List<FlashSaleRecordLsOrderEntity> data) {
        List<FlashSaleRecordLsOrderSectionEntity> list = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(data)) {
            // Groups by the text before the first space of atime_txt; a value with no space makes
            // indexOf return -1 and substring throws. Orders keep their input order inside each
            // group.
            Map<String, List<FlashSaleRecordLsOrderEntity>> listMap = data.stream().collect(Collectors.groupingBy(e -> {
                return e.getAtime_txt().substring(0, e.getAtime_txt().indexOf(" "));
            }));
            List<Map.Entry<String, List<FlashSaleRecordLsOrderEntity>>> result = new ArrayList<>(listMap.entrySet());
            // The lambda's parameter names are swapped, so keys end up in descending string order;
            // this sort is needed because the map from groupingBy has no order of its own.
            Collections.sort(result, (o2, o1) -> o1.getKey().compareTo(o2.getKey()));
            for (Map.Entry<String, List<FlashSaleRecordLsOrderEntity>> stringListEntry : result) {
                // Each group becomes one header row carrying the key, followed by one row per
                // order. Example: orders keyed X, X, Y, where Y sorts after X, give header Y,
                // order, header X, order, order.
                list.add(new FlashSaleRecordLsOrderSectionEntity(true, stringListEntry.getKey()));
                for (int j = 0; j < stringListEntry.getValue().size(); j++) {
                    FlashSaleRecordLsOrderEntity entity = stringListEntry.getValue().get(j);
                    list.add(new FlashSaleRecordLsOrderSectionEntity(entity));
                }
            }
        }
        return list;
    }

    @Override
    public void onRequestStart(String tag) {
        // The full-page loading view appears only when the pull-to-refresh spinner is not already
        // showing, so one request never shows both indicators.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner once any request finishes, whatever its outcome.
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // A failed later page marks the load-more footer as failed and rolls back the offset
        // loadMore added; a failed first page only stops the spinner.
        if (pfrom != 0) {
            mAdapter.loadMoreFail(); //显示加载失败
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure clears the list and shows the empty view with a retry button wired to
        // onLoadAgainClick, which reloads from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("\u7f51\u7edc\u51fa\u9519\u5566\uff0c\u8bf7\u70b9\u51fb\u6309\u94ae\u91cd\u65b0\u52a0\u8f7d");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail(); //显示加载失败
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
