/*
 * Shows a distribution dashboard: a list header with share totals and buttons, with a paged list
 * of distribution events from the d_eventLs endpoint below it. Pull-to-refresh, the retry button,
 * three RxManager events and one fragment result all go through refresh, which resets the offset
 * pfrom to zero and calls getList. requestData fetches at the current offset, and the load-more
 * footer calls loadMore, which advances pfrom by pnum. loadData fills the header only for the
 * first page, then either shows the no-plan block or hands the rows to setData. initListener uses
 * the adapter and the header views, so onBindView must have run before it.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.distribution.MarketingDistributionInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

public class MarketingDistributionBoardInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * These header views come from a separately inflated layout, not from the fragment's bound
     * layout.
     */
    private Button mHeadAddBtn;
    private View mHeadView;
    private TextView mShareProfitTv, mShareCountsTv, mShareRegisterTv, mDistributionDetailBtn, mDistributionSetBtn;// 分享收益 / 分享订单/ 分享新增注册用户/ 分销明细
    private MarketingDistributionInnerAdapter adapter;
    private LinearLayout mNoPlanLl;


    /**
     * The arguments are an empty Bundle, so the fragment takes no parameters.
     */
    public static MarketingDistributionBoardInnerFragment newInstance() {
        MarketingDistributionBoardInnerFragment fragment = new MarketingDistributionBoardInnerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_integral_board_inner;
    }

    @Override
    public void loadNoData(Object tag) {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Fetches with whatever pfrom currently holds rather than resetting it first.
        getList();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // The header is inflated with no parent and is attached later by addHeaderView in
        // initAdapter, so this inflation must happen before initAdapter runs.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.head_distribution_of_statistical_layout, null, false);
        mShareProfitTv = mHeadView.findViewById(R.id.share_profit_tv);
        mShareCountsTv = mHeadView.findViewById(R.id.share_counts_tv);
        mShareRegisterTv = mHeadView.findViewById(R.id.share_register_tv);
        mDistributionDetailBtn = mHeadView.findViewById(R.id.distribution_detail_btn);
        mDistributionSetBtn = mHeadView.findViewById(R.id.distribution_set_btn);
        mHeadAddBtn = mHeadView.findViewById(R.id.head_add_btn);
        mNoPlanLl = mHeadView.findViewById(R.id.no_plan_ll);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MarketingDistributionInnerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
        mRv.setItemAnimator(null);
        adapter.addHeaderView(mHeadView);
    }

    @Override
    public void initListener() {
        // The footer's load-more trigger calls loadMore, which advances the offset by one page.
        adapter.setOnLoadMoreListener(MarketingDistributionBoardInnerFragment.this::loadMore, mRv);
        // 新增分销
        mHeadAddBtn.setOnClickListener(v -> getParentDelegate().start(MarketingAddDistributionRuleFragment.newInstance()));
        // 分销明细
        mDistributionDetailBtn.setOnClickListener(v -> getParentDelegate().start(MarketingDistributionDetailFragment.newInstance()));
        // 分销结算设置
        mDistributionSetBtn.setOnClickListener(v -> getParentDelegate().start(MarketingDistributionSettlementSetFragment.newInstance()));
        // 点击列表事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Rows are cast to FlashSaleInnerLsEntity. A ptype of 4 opens the registration detail
            // screen and every other ptype opens the generic detail screen, and both receive the
            // row id.
            FlashSaleInnerLsEntity flashSaleInnerLsEntity = (FlashSaleInnerLsEntity) adapter1.getData().get(position);
            if (flashSaleInnerLsEntity.getPtype() == 4) {// 注册
                getParentDelegate().start(MarDistributionStarOrEndByRegisterDetailFragment.newInstance(flashSaleInnerLsEntity.getId()));
            } else {
                getParentDelegate().start(MarDistributionStarOrEndOtherDetailFragment.newInstance(flashSaleInnerLsEntity.getId()));

            }
        });

        // All three bus events do the same thing: reload from the first page.
        mPresenter.mRxManager.on("integral_refresh_page", o -> {
            refresh();
        });
        mPresenter.mRxManager.on("mar_notify_view_activity_refresh", o -> {// 刷新列表
            refresh();
        });
        mPresenter.mRxManager.on("notify_distribution_on_and_no_ls_page_refresh", o -> {// 开启或关闭分销后通知刷新
            refresh();
        });
    }

    @Override
    public void onRequestStart(String tag) {
        // A pull-to-refresh already shows its spinner, so the full loading state is skipped. Every
        // other request, including load-more pages, shows the loading state.
        if (mSwipe != null && mSwipe.isRefreshing()) {
        } else {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed first page only stops the spinner and leaves the list as it was; only a failed
        // later page marks the footer as failed.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            // The footer retry calls loadMore again, which advances the offset once more.
            pfrom -= pnum;
        }
    }

    @Override
    public void loadData(Object object) {
        // Only responses typed with REQUEST_NO_DATA_TYPE, the same constant getList passes to the
        // presenter, are handled here; anything else is ignored.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                FlashSaleInnerEntity innerEntity = (FlashSaleInnerEntity) mPresenter.toBean(FlashSaleInnerEntity.class, baseEntity);
                if (pfrom == 0) {// 下拉框刷新头部数据
                    mShareProfitTv.setText(Global.subZeroAndDot(innerEntity.getData().getFr_amount()) + "元");
                    mShareCountsTv.setText(Global.subZeroAndDot(innerEntity.getData().getFr_od_num()) + "笔");
                    mShareRegisterTv.setText(Global.subZeroAndDot(innerEntity.getData().getFr_u_num()) + "人");
                }
                // 设置空白缺省页非分页处理
                boolean isRefresh = pfrom == 0;
                // An empty first page clears the rows and shows the no-plan block inside the
                // header. An empty later page still goes to setData, where its size of zero ends
                // paging.
                if (isRefresh && CommonUtils.isEmptyObj(innerEntity.getData().getLs())) {
                    mNoPlanLl.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                } else {
                    mNoPlanLl.setVisibility(View.GONE);
                    setData(isRefresh, innerEntity.getData().getLs());
                }

            }
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is cleared and replaced by the empty view with a retry button, whose click
        // comes back through onLoadAgainClick to refresh. This also happens when a load-more page
        // fails, and in that case the footer is marked as failed as well.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(MarketingDistributionBoardInnerFragment.this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    private void getList() {
        FlashSaleEvenLsReq flashSaleEvenLsReq = new FlashSaleEvenLsReq();
        // pfrom is the item offset and pnum the page length, both sent in the POST body.
        flashSaleEvenLsReq.setPfrom(pfrom);
        flashSaleEvenLsReq.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.d_eventLs(), flashSaleEvenLsReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color
                , R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(MarketingDistributionBoardInnerFragment.this::refresh);
    }

    private void refresh() {
        // Load-more is switched off before the offset goes back to zero, so the footer cannot
        // start a next-page request while the first page is being fetched.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        pfrom += pnum;
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as size zero.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size is treated as the last one. For example, with page_size
        // 10, a later page of 4 rows is appended and loadMoreEnd(false) shows the end footer. A
        // full page of 10 instead calls loadMoreComplete, so the next scroll can load again.
        if (size < page_size) {
            // 第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 100 paired with result code 200 triggers a reload from the first page.
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }
    }
}
