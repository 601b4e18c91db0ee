/*
 * Shows one paged list of wallet or revenue bill entries fetched from the vouchers-detail
 * endpoint. onBindView reads the arguments that set the request's "type", its "ch" and an optional
 * "customerid". refresh and loadMore only move the inherited pfrom offset by pnum and call
 * getMyWalletDetailLsData, and loadData passes each reply to setData. A type filter arrives as a
 * String on the NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH event, is sent as "scode" and restarts the
 * list from offset 0. The first code list the server returns is cached in shared preferences under
 * "income_code_ls_save_to_local", where MyWalletDetailWithVpFragment reads it for its filter
 * dialog.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersCodeLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersDetailLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.IncomeCommonDetailInfoFragment;
import com.landanex.aimi.module.income.wallet.adapter.MyWalletDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWalletDetailInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Read from the "tag" and "from" arguments; from 1 forces request type 5, otherwise tag 1
     * gives type 9 and anything else type 4.
     */
    private int tag, from;
    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;
    private MyWalletDetailAdapter mAdapter;
    /**
     * Type list with a leading all-types entry coded "0", filled only while nothing is cached yet
     * and then stored as JSON.
     */
    private List<VouchersCodeLsBean> mAllCodeLs = new ArrayList<>();
    /**
     * A reply with fewer rows than this is treated as the last page.
     */
    private final static int PAGE_SIZE = 20;
    private String mCustomerId;
    /**
     * Taken from the "type" argument; it is sent as "ch" and handed to the adapter.
     */
    private int mCh;
    /**
     * Filter code sent as "scode"; "0" matches the all-types entry, so the first load is
     * unfiltered.
     */
    private String mQtype = "0";

    /**
     * The first argument is stored under "type", so onBindView makes it mCh while tag stays 0; the
     * request type is then 5 when from is 1 and 4 otherwise.
     */
    public static MyWalletDetailInnerLsFragment newInstance(int tag, int from) {
        MyWalletDetailInnerLsFragment fragment = new MyWalletDetailInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("type", tag);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The last argument goes under "tag" and "from" is never set, so from reads 0 and the request
     * type is 9 when that argument is 1, else 4.
     */
    public static MyWalletDetailInnerLsFragment newInstance(int tag, String customerid, int from) {
        MyWalletDetailInnerLsFragment fragment = new MyWalletDetailInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("type", tag);
        args.putString("id", customerid);
        args.putInt("tag", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_only_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Arguments must be read before initAdapter, because the adapter receives mCh when it is
        // built.
        tag = getArguments().getInt("tag");
        from = getArguments().getInt("from");
        mCh = getArguments().getInt("type");
        mCustomerId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        getMyWalletDetailLsData();
    }

    private void initAdapter() {
        // Starts with no rows; setData fills it once the first reply arrives.
        mAdapter = new MyWalletDetailAdapter(null, mCh);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
    }

    @Override
    public void initListener() {
        // Fired when the list scrolls to its footer, which advances the offset by one page.
        mAdapter.setOnLoadMoreListener(() -> MyWalletDetailInnerLsFragment.this.loadMore(), mPubRv);
        //接收筛选类型并刷新列表
        mPresenter.mRxManager.on(KeyConstants.NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH, o -> {
            // The payload must be a String code; refresh sets the offset back to 0, so the
            // filtered list starts from its first page.
            mQtype = (String) o;
            refresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because setData only ever puts VouchersBillLsBean rows into the
            // adapter.
            VouchersBillLsBean vouchersBillLsBean = (VouchersBillLsBean) adapter.getData().get(position);
            getParentDelegate().start(IncomeCommonDetailInfoFragment.newInstance2(vouchersBillLsBean));
        });
    }

    @Override
    public void loadData(Object msg) {
        if (msg instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) msg;
            // Only replies tagged with the request code used in getMyWalletDetailLsData are
            // handled.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                VouchersDetailLsRes res = mPresenter.toBean(VouchersDetailLsRes.class, entity);
                if (res.getData() != null) {
                    getWalletType(res);
                    // pfrom tells the two cases apart: after refresh it is 0 and the rows replace
                    // the list; after one loadMore it equals pnum and the rows are appended.
                    setData(pfrom == 0, res.getData().getBill_ls());
                }
            }
        }
    }

    private void getWalletType(VouchersDetailLsRes res) {
        if (res.getData().getCode_ls() != null) {
            List<VouchersCodeLsBean> code_ls = res.getData().getCode_ls();
            if (code_ls != null && code_ls.size() > 0) {
                // A non-empty cached value makes this step a no-op, so the first stored list stays
                // the one the filter dialog reads.
                String localLs = (String) SPUtils.get(mActivity, "income_code_ls_save_to_local", "");
                if (TextUtils.isEmpty(localLs)) {
                    // Cleared first so that a repeated fill does not stack a second all-types
                    // entry.
                    mAllCodeLs.clear();
                    VouchersCodeLsBean temp0Bean = new VouchersCodeLsBean();
                    temp0Bean.setTitle("全部类型");
                    temp0Bean.setCode("0");
                    mAllCodeLs.add(0, temp0Bean);
                    mAllCodeLs.addAll(code_ls);
                    SPUtils.put(mActivity, "income_code_ls_save_to_local"
                            , new Gson().toJson(mAllCodeLs));
                }
            }
        }
    }

    private void getMyWalletDetailLsData() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mCustomerId)) {
            map.put("customerid", mCustomerId);
        }
        // from takes priority over tag when picking the request type.
        if (from == 1) {
            map.put("type", 5);
        } else {
            if (tag == 1) {
                map.put("type", 9);
            } else {
                map.put("type", 4);
            }
        }
        map.put("ch", mCh);
        map.put("scode", mQtype);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        String url = UrlConstants.getVouchersDetailLs();
        // The reply comes back through loadData with REQUEST_NO_DATA_TYPE as its type.
        mPresenter.executePostMap(mActivity, url, map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void loadNoData(Object msg) {

    }

    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPubSwipe.setOnRefreshListener(() -> MyWalletDetailInnerLsFragment.this.refresh());
    }

    private void refresh() {
        //刷新的时候禁用上拉加载更多功能
        mAdapter.setEnableLoadMore(false);
        // A zero offset is what makes loadData treat the reply as a fresh first page.
        pfrom = 0;
        getMyWalletDetailLsData();
    }

    private void loadMore() {
        // For example, if pnum were 20, offsets go 0, 20, 40 as the user scrolls.
        pfrom = pfrom + pnum;
        getMyWalletDetailLsData();
    }

    private void setData(boolean isRefresh, List<VouchersBillLsBean> data) {
        // A null list counts as zero rows, so the checks below need no separate null branch.
        int size = data == null ? 0 : data.size();
        if (isRefresh) { //加载数据
            // Jumps to the top so a replaced list is not shown halfway down.
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                // An empty first page clears the rows, stops paging and shows the shared empty
                // view.
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }

        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // For example, a load-more page of 7 rows ends paging and shows the no-more footer
        // (loadMoreEnd(false)), while a full page of 20 leaves paging open.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        // The full-page loading state is shown only when the swipe spinner is not already running,
        // so the user never sees two indicators at once.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner after every finished request.
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }


    @Override
    public void onRequestError(String code) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // Rolling the offset back lets a retried load-more ask for the same page again; for
        // example, pfrom equal to pnum drops back to 0.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and turns the empty view into a retry prompt that calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When the failure happens while paging, the footer is also marked as failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always restarts from the first page.
        refresh();
    }
}
