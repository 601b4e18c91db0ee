/*
 * Shows the summary of one group-buy event above a paged list of its group records, all from a
 * single endpoint keyed by the event id. Each response fills the header from the event part and
 * either replaces the list (pfrom 0) or appends to it. The inherited paging fields pfrom and pnum
 * are shared by refresh, loadMore and the error handler. Refresh resets pfrom to 0, loadMore
 * advances it, and a failed page rolls it back. Tapping the header opens the event details, and
 * tapping a row opens that group's details.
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
import com.landanex.aimi.business.bean.response.spellgroup.SpellGroupRecordResEntity;
import com.landanex.aimi.business.bean.response.spellgroup.SpellGroupTuanResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.spellgroup.MarketingSpellGroupRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

/**
 * Description : 拼团记录
 */
public class MarketingSpellGroupRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
implements CommonContract.View, CommonListView.OnLoadDataAgainListener{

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
    @BindView(R.id.tv_spell_group_conut)
    TextView tvSpellGroupConut;
    @BindView(R.id.flash_sale_app_bar)
    AppBarLayout mFlashSaleAppBar;
    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;
    @BindView(R.id.activity_rl)
    RelativeLayout mActivityRl;

    /**
     * Event id from the arguments, sent as evenid with every page request. It must be set before
     * the first getEventOrderLsData call.
     */
    private String mActivityId;
    /**
     * Latest event summary received. It stays null until a response carries an event, so the
     * header ignores taps until then.
     */
    private FlashSaleRecordEnventEntity mEventEntity;

    private MarketingSpellGroupRecordAdapter mAdapter;

    public static MarketingSpellGroupRecordFragment newInstance(String id){
        MarketingSpellGroupRecordFragment fragment = new MarketingSpellGroupRecordFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_spell_group_record;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("拼团记录");

        mActivityId = getArguments().getString("id");

        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts empty, and rows arrive through setData.
        mAdapter = new MarketingSpellGroupRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
        mPubRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getEventOrderLsData();
    }

    @Override
    public void initListener() {
        // Pulling past the end runs loadMore, which moves pfrom forward by one page and requests
        // it.
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv); // 上拉加载
        mActivityRl.setOnClickListener(v -> {
            if (mEventEntity != null)
                start(MarketingSpellGroupDetailsFragment.newInstance(mEventEntity.getId()));
        });
        // A row's child click opens group details, passing that record's id and custom name.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SpellGroupTuanResEntity item = (SpellGroupTuanResEntity) adapter.getData().get(position);
            start(MarketingSpellGroupTuanDetailsFragment.newInstance(item.getId(), item.getCustom_name()));
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity){
            BaseEntity entity = (BaseEntity) object;
            // Only responses tagged with the type passed in getEventOrderLsData are handled;
            // anything else is ignored.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE){
                SpellGroupRecordResEntity obj = (SpellGroupRecordResEntity) mPresenter.toBean(SpellGroupRecordResEntity.class,entity);
                // A response without data leaves the list untouched; onRequestEnd still stops the
                // swipe spinner.
                if (obj.getData() == null) return;

                // The header is rewritten on every response that carries an event, load-more pages
                // included.
                if (obj.getData().getEvent() != null){
                    mEventEntity = obj.getData().getEvent();
                    mFlashSaleCloudShopTv.setText(mEventEntity.getShop_name());
                    mFlashSaleStatusTv.setText(mEventEntity.getStatus_txt());
                    mFlashSaleTitleTv.setText(mEventEntity.getTitle());
                    mFlashSaleDateTv.setText("活动时效 " + mEventEntity.getTime_from_txt() + " 至 " + mEventEntity.getTime_to_txt());
                    tvSpellGroupPeopleNum.setText("拼团人数 " + CommonUtils.setEmptyStr(mEventEntity.getNum_pin()));
                    mFlashSaleGoodsTv.setText("参与商品 " + Global.subZeroAndDot(mEventEntity.getNum_gd()));
                    tvSpellGroupConut.setText("拼团总量 " + CommonUtils.setEmptyStr(mEventEntity.getNum_tuan()));
                    mFlashSaleOrderCountsTv.setText("订单总量 " + Global.subZeroAndDot(mEventEntity.getNum_od()));
                    mFlashSaleMoneyTv.setText("订单金额 " + CommonUtils.setEmptyStr(mEventEntity.getTotal_od()));
                }

                // A pfrom of 0 marks a first-page or refresh response that replaces the list. Any
                // other value is a later page that is appended.
                boolean isRefresh = this.pfrom == 0;

                // A missing or empty list is handled by loadNoData, which decides between an empty
                // screen and ending load-more.
                if (CommonUtils.isNotEmptyObj(obj.getData().getLs())) {
                    setData(isRefresh,obj.getData().getLs());
                } else {
                    loadNoData(object);
                }
            }
        }
    }

    /**
     *  加载空数据 类型为 list
     */
    @Override
    public void loadNoData(Object object) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // An empty first page clears the list and shows the empty view with its message. An empty
        // later page only tells the adapter there is nothing more to load.
        if (this.pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无订单记录~");
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    /**
     * During a pull-to-refresh the swipe spinner already shows progress, so nothing is added. Any
     * other request shows the full-screen loading state.
     */
    @Override
    public void onRequestStart(String requestCode) {
        //第一次刷新时 自带刷新控件，否则显示 全屏dialog loading
        if (mPubSwipe != null && mPubSwipe.isRefreshing())
            ;
        else
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }

    /**
     * For a later page, the failure is marked on the footer and pfrom is moved back by one page,
     * so the next load-more asks for the same page again. If pnum were 10, a failed load from 20
     * resets pfrom to 10, and retrying requests 20 again.
     */
    @Override
    public void onRequestError(String msg) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        if (this.pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    /**
     * A network error empties the list and shows the empty view with a reload button. That button
     * calls onLoadAgainClick, which runs refresh from the first page.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (this.pfrom != 0)
            mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Pull-to-refresh runs the same refresh used by the reload button.
     */
    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPubSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off before pfrom is reset, so the bottom loader cannot fire while the
     * first page is being reloaded.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getEventOrderLsData();
    }

    /**
     * Builds a request with the event id, the pfrom offset and the pnum page size, and posts it
     * with the REQUEST_NO_DATA_TYPE tag that loadData checks.
     */
    private void getEventOrderLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setEvenid(mActivityId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_spell_group_tuan(),req,MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore() {
        pfrom += pnum;
        getEventOrderLsData();
    }

    /**
     * Replaces or appends a page, then decides whether more pages may exist. The size is compared
     * with page_size, not pnum. If page_size were 10, a 4-row page ends loading and a 10-row page
     * leaves load-more open.
     */
    private void setData(boolean isRefresh, List datas) {
        final int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            // On refresh the list jumps back to the top so the replaced rows are shown from their
            // first item.
            mPubRv.scrollToPosition(0);
            mAdapter.setNewData(datas);
        } else {
            mAdapter.addData(datas);
        }
        if (size < page_size) {//第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
