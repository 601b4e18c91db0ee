/*
 * Pages a list of bill records from UrlConstants.getVouchersDetailLs() into a pull-to-refresh
 * RecyclerView. requestData reads the "type" and optional "id" arguments, then
 * getMyWalletDetailLsData posts ch, type, pfrom and pnum. loadData unwraps the reply and hands it
 * to setData, which either replaces the list (pfrom 0) or appends to it. The shared offset pfrom
 * drives the whole flow: refresh resets it to 0, loadMore advances it by pnum, and onRequestError
 * steps it back when a later page fails. onBindView must run before initListener, because the
 * load-more listener is attached to the adapter that initAdapter creates.
 */
package com.landanex.aimi.module.income.treasure.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersDetailLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.treasure.adapter.MyTreasureDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收支明细内层列表
 */
public class MyTreasureDetailInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;

    /**
     * Threshold used in setData: a page with fewer rows than this is treated as the last one.
     */
    private final static int PAGE_SIZE = 20;//默认每页加载数量
    private MyTreasureDetailAdapter mAdapter;

    /**
     * Sent as "ch"; requestData overwrites it from the "type" argument, so both factories decide
     * its value.
     */
    private int mCh = 1;
    /**
     * Sent as "type" on every request; nothing in this class changes it.
     */
    private int mType = 3;
    /**
     * Stays null when the one-argument factory is used, and then "customerid" is left out of the
     * request.
     */
    private String mCustomerId;

    /**
     * Stores ch under the key "type", which requestData later reads back into mCh.
     */
    public static MyTreasureDetailInnerLsFragment newInstance(int ch) {
        MyTreasureDetailInnerLsFragment fragment = new MyTreasureDetailInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("type", ch);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, plus an id that becomes the "customerid" request
     * parameter.
     */
    public static MyTreasureDetailInnerLsFragment newInstance(int ch, String id) {
        MyTreasureDetailInnerLsFragment fragment = new MyTreasureDetailInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("type", ch);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_only_rv_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initRefreshLayout();
        initAdapter();
    }

    /**
     * Reads the arguments on each call rather than at creation; getArguments() is non-null here
     * because both factories set a Bundle.
     */
    @Override
    public void requestData() {
        super.requestData();
        mCustomerId = getArguments().getString("id");
        mCh = getArguments().getInt("type");
        getMyWalletDetailLsData();

    }

    private void initAdapter() {
        // Starts with no data; the first setData or loadNoData call fills it.
        mAdapter = new MyTreasureDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity,mPubRv,mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore,mPubRv);
    }

    /**
     * Only reacts to results whose type equals REQUEST_NO_DATA_TYPE, the type this fragment passes
     * when posting. A reply with no data object leaves the list unchanged, and pfrom == 0 tells
     * setData to replace rather than append.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity temp = (BaseEntity) result;
            if (temp.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                VouchersDetailLsRes res = mPresenter.toBean(VouchersDetailLsRes.class, temp);
                if (res.getData() != null) {
                    setData(pfrom == 0, res.getData().getBill_ls());
                }
            }

        }
    }

    /**
     * On the first page the list is cleared and the empty view shows "暂无记录~"; on later pages this
     * only marks the end of loading more.
     */
    @Override
    public void loadNoData(Object result) {
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无记录~");
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    //-------------------------------------------------------- atc --------------------------------------------------------


    private void getMyWalletDetailLsData() {
        // Built fresh on each call, so the params always carry the current pfrom and pnum.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mCustomerId)) {
            params.put("customerid", mCustomerId);
        }
        params.put("ch",mCh);
        params.put("type", mType);
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.getVouchersDetailLs(), params, MyConstants.REQUEST_NO_DATA_TYPE);

    }

    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        mPubSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load more is switched off first so that scrolling to the bottom cannot start a second
     * request while page 0 is being fetched.
     */
    private void refresh() {//刷新
        mAdapter.setEnableLoadMore(false);
        this.pfrom = 0;
        getMyWalletDetailLsData();
    }

    private void loadMore() {
        // Example: with pnum 20, pfrom goes 0, 20, 40 on successive scrolls; onRequestError undoes
        // the step if that page fails.
        this.pfrom = this.pfrom + this.pnum;
        getMyWalletDetailLsData();
    }
    /**
     * A null list counts as size 0. A refresh with rows replaces the list and scrolls to the top,
     * and a refresh with none clears the list and shows the empty view. Appending skips empty
     * pages. Afterwards, for example, 20 rows (equal to PAGE_SIZE) keeps load more open, while 7
     * rows ends it.
     */
    private void setData(boolean isRefresh, List data) {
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
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mAdapter.addData(data);
                }
            }
        }

        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String reqcode) {
        // The full-page loading state is shown only when the user did not pull to refresh, so the
        // two indicators are not shown together.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner once the request finishes.
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String reqcode) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // Only later pages are rolled back. For example, a failure at pfrom 40 with pnum 20
        // returns it to 20, so the next scroll asks for the same page again.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            this.pfrom = this.pfrom - this.pnum;
        }
    }

    /**
     * Clears the list and turns the empty view into a retry prompt; its button calls
     * onLoadAgainClick, which restarts from page 0 through refresh.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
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
        refresh();
    }
}
