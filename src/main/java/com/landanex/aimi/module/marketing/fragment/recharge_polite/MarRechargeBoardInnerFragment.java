/*
 * Shows a list of recharge plans below a header of totals, and loads the list in pages from the
 * recharge list endpoint through the shared presenter. requestData and refresh set pfrom to 0 and
 * call getList. loadMore moves pfrom forward by pnum. The reply comes back in loadData, which
 * fills the header only on the first page and then replaces or appends the list rows. pfrom is
 * state shared between request and reply: loadData reads it to choose between replace and append,
 * and onRequestError steps it back after a failed later page. Pull-to-refresh, three bus events,
 * the reload button and a 100/200 fragment result all lead to refresh.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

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
import com.landanex.aimi.business.bean.response.recharge.MarRechargeLsEntity;
import com.landanex.aimi.business.bean.response.recharge.RechargeLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.recharge_polite.MarRechargeInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TextViewUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

public class MarRechargeBoardInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View,
        CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Inflated once in onBindView and attached as the adapter header; it holds the totals, the add
     * and detail buttons, and the no-plan block.
     */
    private View mHeadView;
    private MarRechargeInnerAdapter adapter;
    private TextView mShareProfitTv;
    private TextView mRechargeAllTv;
    private TextView mTodayShareCountsTv;
    private TextView mTodayRechargeCountsTv;
    private TextView mRechargeDetailBtn;
    private TextView mDistributionSetBtn;
    private Button mHeadAddBtn;
    private LinearLayout mNoPlanLl;

    public static MarRechargeBoardInnerFragment newInstance() {
        MarRechargeBoardInnerFragment fragment = new MarRechargeBoardInnerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_integral_board_inner;
    }

    @Override
    public void requestData() {
        super.requestData();
        getList();
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        // Inflated with a null root and attachToRoot false, so the view stays detached until
        // addHeaderView attaches it in initAdapter.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.head_mar_recharge_of_statistical_layout, null, false);
        mShareProfitTv = mHeadView.findViewById(R.id.share_profit_tv);
        mRechargeAllTv = mHeadView.findViewById(R.id.recharge_all_tv);
        mTodayShareCountsTv = mHeadView.findViewById(R.id.share_counts_tv);
        mTodayRechargeCountsTv = mHeadView.findViewById(R.id.share_register_tv);
        mRechargeDetailBtn = mHeadView.findViewById(R.id.distribution_detail_btn);
        mDistributionSetBtn = mHeadView.findViewById(R.id.distribution_set_btn);
        mHeadAddBtn = mHeadView.findViewById(R.id.head_add_btn);
        mNoPlanLl = mHeadView.findViewById(R.id.no_plan_ll);
        // initAdapter must come after the header lookups above, because it adds mHeadView as the
        // adapter header.
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MarRechargeInnerAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, adapter);
        // With no item animator, rows change in place without animation when the list is replaced
        // or appended.
        mRv.setItemAnimator(null);
        adapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each load-more trigger calls loadMore, which moves the offset forward one page before
        // requesting.
        adapter.setOnLoadMoreListener(() -> loadMore(), mRv);

        mHeadAddBtn.setOnClickListener(v -> getParentDelegate().start(MarAddRechargeMoneyFragment.newInstance()));
        mRechargeDetailBtn.setOnClickListener(v -> getParentDelegate().start(MarRechargeDetailFragment.newInstance()));

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position is used directly as an index into the adapter's row data; the plan id it
            // finds opens that plan's record page.
            RechargeLsBean bean = (RechargeLsBean) adapter.getData().get(position);
            getParentDelegate().start(MarRechargeRecordFragment.newInstance(bean.getId()));
        });

        // Three different event names all reload the first page in the same way.
        mPresenter.mRxManager.on("integral_refresh_page", o -> {
            refresh();
        });
        mPresenter.mRxManager.on("mar_notify_view_activity_refresh", o -> {
            refresh();
        });

        mPresenter.mRxManager.on("notify_distribution_on_and_no_ls_page_refresh", o -> {
            refresh();
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // Only replies tagged REQUEST_NO_DATA_TYPE are handled, which is the tag getList
            // sends; other replies are ignored.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                MarRechargeLsEntity planEntity = (MarRechargeLsEntity) mPresenter.toBean(MarRechargeLsEntity.class, entity);
                // Header totals are written only when pfrom is 0, so load-more replies leave the
                // header unchanged.
                if (pfrom == 0) {
                    TextViewUtil.setTextDiffSize(mShareProfitTv, Global.subZeroAndDot(planEntity.getData().getTotal_money_give()));
                    TextViewUtil.setTextDiffSize(mRechargeAllTv, Global.subZeroAndDot(planEntity.getData().getTotal_money()));
                    TextViewUtil.setTextDiffSize(mTodayShareCountsTv, Global.subZeroAndDot(planEntity.getData().getMoney_give_today()));
                    TextViewUtil.setTextDiffSize(mTodayRechargeCountsTv, Global.subZeroAndDot(planEntity.getData().getMoney_today()));
                }
                boolean isRefresh = pfrom == 0;
                // An empty first page shows the no-plan block and clears the rows without calling
                // setData, so neither loadMoreEnd nor loadMoreComplete runs for it.
                if (isRefresh && CommonUtils.isEmptyObj(planEntity.getData().getLs())) {
                    mNoPlanLl.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                } else {
                    mNoPlanLl.setVisibility(View.GONE);
                    setData(isRefresh, planEntity.getData().getLs());
                }
            }
        }
    }

    /**
     * The status is fixed at "2". pfrom is the row offset and pnum is the page length.
     */
    private void getList() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setStatus("2");
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getRechargeLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Load-more is switched off first, so it cannot fire and move pfrom while the first page
        // is loading.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Example: with pnum 20, pfrom goes 0, 20, 40 on successive load-mores.
        pfrom += pnum;
        getList();
    }

    /**
     * A page shorter than page_size counts as the last one. With page_size 20, a reply of 7 rows
     * (or null, which counts as 0) calls loadMoreEnd, and a full 20 calls loadMoreComplete.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Scrolls to the top on refresh so the replaced rows show from the header down.
            mRv.scrollToPosition(0);
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void onRequestStart(String requestCode) {
        // The full-screen loading state shows only when this is not a pull-to-refresh, so the
        // swipe spinner is not doubled.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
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
    public void onRequestError(String requestCode) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Steps the offset back after a failed later page. Example: pnum 20, a failed request at
        // pfrom 40 returns it to 20, so the next loadMore asks for 40 again. A failed first page
        // leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and shows the empty view with a reload button; that button calls
        // onLoadAgainClick, which reloads from the first page.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        // 设置提示语
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * 从上一个页面返回，刷新页面
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        传回的数据
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Reloads only for request code 100 with result code 200; any other result leaves the list
        // as it is.
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }
    }
}
