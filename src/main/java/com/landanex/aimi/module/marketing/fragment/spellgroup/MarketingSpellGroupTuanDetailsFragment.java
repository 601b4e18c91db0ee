/*
 * Shows one group-buy group and a paged list of its orders, with the event's shop, title, dates
 * and order totals in the header. newInstance stores the group id and name, onBindView reads them
 * back and sets up the swipe refresh and the list adapter, and initData asks for the first page.
 * Each response goes to loadData, which fills the header and passes rows to setData, or to
 * loadNoData when there are none. The offset pfrom is shared by every path: refresh sets it to 0,
 * loadMore adds pnum, and a failed later page takes pnum back off.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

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
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordEnventEntity;
import com.landanex.aimi.business.bean.response.spellgroup.SpellGroupRecordDetailsTuanResEntity;
import com.landanex.aimi.business.bean.response.spellgroup.SpellGroupTuanDetailsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.spellgroup.MarketingSpellGroupRecordTuanDetailsOrderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

/** 
 * @desc 拼团规则的团详情
 *
 */

public class MarketingSpellGroupTuanDetailsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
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
    @BindView(R.id.tv_spell_group_people_num)
    TextView tvSpellGroupPeopleNum;
    @BindView(R.id.flash_sale_app_bar)
    AppBarLayout mFlashSaleAppBar;
    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;
    @BindView(R.id.activity_rl)
    RelativeLayout mActivityRl;
    /**
     * tuanId and tuanName come from the arguments; tuanResEntity holds the last group block loaded
     * into the header.
     */
    private MarketingSpellGroupRecordTuanDetailsOrderAdapter mAdapter;
    private String tuanId, tuanName;
    private SpellGroupRecordDetailsTuanResEntity tuanResEntity;

    /**
     * Event of the last response; it stays null until a response carries one, and the activity
     * row's click checks for that.
     */
    private FlashSaleRecordEnventEntity enventEntity;

    /**
     * Stores the values under the keys "id" and "name", which onBindView reads; if the fragment is
     * built without these arguments, getArguments() is null and onBindView fails.
     */
    public static MarketingSpellGroupTuanDetailsFragment newInstance(String id, String name) {
        MarketingSpellGroupTuanDetailsFragment fragment = new MarketingSpellGroupTuanDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_spell_group_record_tuan_details;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        tuanId = getArguments().getString("id");
        tuanName = getArguments().getString("name");
        // The group name becomes the title, e.g. a name "A" gives "A的拼团".
        mTitleContentTv.setText(tuanName + "的拼团");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; setData supplies them once each page arrives.
        mAdapter = new MarketingSpellGroupRecordTuanDetailsOrderAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
        // With no item animator, setNewData and addData redraw rows without change animations.
        mPubRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getTuanOrderLsData();
    }

    @Override
    public void initListener() {
        // Scrolling to the list's end calls loadMore, which requests the next page at a higher
        // offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);

        mActivityRl.setOnClickListener(view -> {
            // 活动信息未加载时不跳转
            if (enventEntity == null) {
                return;
            }
            start(MarketingSpellGroupDetailsFragment.newInstance(CommonUtils.setEmptyStr(enventEntity.getId())));
        });
    }

    @Override
    public void loadData(Object response) {
        if (response instanceof BaseEntity) {
            BaseEntity resEntity = (BaseEntity) response;
            // Only the response type that getTuanOrderLsData sends is handled here; other types
            // are ignored.
            if (resEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SpellGroupTuanDetailsResEntity tuanDetailsResEntity = (SpellGroupTuanDetailsResEntity) mPresenter.toBean(SpellGroupTuanDetailsResEntity.class, resEntity);
                if (tuanDetailsResEntity.getData() != null) {
                    // The event is kept even when the group block is missing, so the activity row
                    // can still open it.
                    enventEntity = tuanDetailsResEntity.getData().getEvent();
                    if (tuanDetailsResEntity.getData().getTuan() != null) {
                        tuanResEntity = tuanDetailsResEntity.getData().getTuan();
                        mFlashSaleCloudShopTv.setText(enventEntity.getShop_name());
                        mFlashSaleTitleTv.setText(enventEntity.getTitle());
                        mFlashSaleStatusTv.setText(tuanResEntity.getStatus_txt());
                        mFlashSaleDateTv.setText("活动时效 " + tuanResEntity.getTime_from_txt() + " 至 " + tuanResEntity.getTime_to_txt());
                        tvSpellGroupPeopleNum.setText("拼团人数 " + CommonUtils.setEmptyStr(tuanResEntity.getNum_od()));
                        mFlashSaleGoodsTv.setText("参与商品 " + Global.subZeroAndDot(tuanResEntity.getNum_gd()));
                        mFlashSaleOrderCountsTv.setText("订单总量 " + Global.subZeroAndDot(tuanResEntity.getNum_od()));
                        mFlashSaleMoneyTv.setText("订单金额 " + tuanResEntity.getTotal_od());
                    }
                    // A zero offset means this is the first page. After a refresh pfrom is 0 and
                    // the rows replace the list; after one loadMore with pnum 10, pfrom is 10 and
                    // the rows are appended.
                    boolean isRefresh = pfrom == 0;
                    // A missing or empty list goes to loadNoData. On the first page that shows the
                    // empty view, and on a later page it ends load-more.
                    if (CommonUtils.isNotEmptyObj(tuanDetailsResEntity.getData().getLs()))
                        setData(isRefresh, tuanDetailsResEntity.getData().getLs());
                    else
                        loadNoData(response);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object response) {
        if (null != mPubSwipe && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // With no rows on the first page, the list is cleared and shows the "no order records"
        // empty view; on a later page the footer is only marked as ended.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无订单记录~");
            mAdapter.notifyDataSetChanged();
        } else
            mAdapter.loadMoreEnd();
    }

    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPubSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is turned off while the first page is fetched again, so a scroll can't move pfrom
     * during the reload.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getTuanOrderLsData();
    }

    /**
     * 获取团的订单列表
     */
    private void getTuanOrderLsData() {
        // Sends the group id with the current offset and page size; the response type set here is
        // the one loadData checks.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setTuanid(tuanId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_spell_group_tuan_orders(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Adds one page to the offset, e.g. pfrom 0 and pnum 10 ask for the rows from offset 10;
     * onRequestError takes it back if the request fails.
     */
    private void loadMore() {
        pfrom += pnum;
        getTuanOrderLsData();
    }

    /**
     * A short page means the list has ended. With page_size 10 and 7 rows, loadMoreEnd is called,
     * and passing isRefresh hides the end footer when the first page is already short; a full page
     * leaves load-more open.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mPubRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (size < page_size)
            mAdapter.loadMoreEnd(isRefresh);
        else
            mAdapter.loadMoreComplete();
    }

    @Override
    public void onRequestStart(String url) {
        // The full-screen loading state shows only when the swipe spinner isn't already running,
        // so only one indicator is visible.
        if (null == mPubSwipe || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != mPubSwipe && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (null != mPubSwipe && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // When a later page fails, the footer shows a retry and the offset goes back one page,
        // e.g. pfrom 20 goes back to 10, so the retry asks for the same rows.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // After a network failure the list is cleared and the empty view gets a reload button,
        // which calls onLoadAgainClick on this fragment.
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
        // A reload always starts again from the first page.
        refresh();
    }
}
