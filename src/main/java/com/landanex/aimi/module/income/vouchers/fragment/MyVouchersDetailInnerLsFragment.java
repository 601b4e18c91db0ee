/*
 * Shows one channel's voucher bill entries for one voucher type as a paged list with
 * pull-to-refresh and load-more. Every fetch goes through getMyWalletDetailLsData, which posts the
 * offset pfrom and the count pnum kept by the base class. Replies arrive in loadData, loadNoData,
 * onRequestError or onInternetError, which treat pfrom 0 as a first page and any other value as a
 * page to append. Replies that carry a channel list also seed a SharedPreferences cache that
 * MyVouchersDetailWithVpFragment reads for its filter menu.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersChLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersDetailLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.vouchers.adapter.MyVouchersDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消费券明细中的列表
 */
public class MyVouchersDetailInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;
    /**
     * Used only to decide whether more pages may follow: a reply shorter than this ends load-more.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 渠道ID
     */
    private int mCh;
    private String mVouchersType;
    private MyVouchersDetailAdapter mAdapter;
    /**
     * Rebuilt from the channel list of each reply that has one, mapping each channel's id and name
     * to a ScreenEntity.
     */
    private List<ScreenEntity> mTypeList = new ArrayList<>();
    private List<VouchersChLsBean> mAllCodeLs = new ArrayList<>();

    /**
     * The channel and type go into the argument bundle under "ch" and "type", and onBindView reads
     * them back. The fragment must be created here or given the same keys, or getArguments() is
     * null there.
     */
    public static MyVouchersDetailInnerLsFragment newInstance(int ch, String type) {
        MyVouchersDetailInnerLsFragment fragment = new MyVouchersDetailInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("ch", ch);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_only_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        mCh = getArguments().getInt("ch");
        mVouchersType = getArguments().getString("type");
            initRefreshLayout();
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        getMyWalletDetailLsData();
    }

    private void initAdapter() {
        mAdapter = new MyVouchersDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
        mAdapter.setVouchersCh(mCh);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mPubRv);
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // Only replies tagged with the same type constant that getMyWalletDetailLsData sends
            // are handled here.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                VouchersDetailLsRes res = (VouchersDetailLsRes) mPresenter.toBean(VouchersDetailLsRes.class, entity);
                getChTypeLs(res);
                if (res.getData() != null) {
                    // pfrom is 0 after a refresh or on the first request, so these rows replace
                    // the list; otherwise they are appended.
                    setData(pfrom == 0, res.getData().getBill_ls());
                }
                if (res.getData() != null && CommonUtils.isNotEmptyObj(res.getData().getCh_ls())) {
                    mTypeList.clear();
                    for (VouchersChLsBean bean : res.getData().getCh_ls()) {
                        mTypeList.add(new ScreenEntity(bean.getId(), bean.getName()));
                    }
                }

            }
        }
    }

    /**
     * 从返回的列表中拿到渠道列表
     */
    private void getChTypeLs(VouchersDetailLsRes res) {
        if (res.getData() != null && res.getData().getCh_ls() != null) {
            List<VouchersChLsBean> ch_ls = res.getData().getCh_ls();
            if (ch_ls != null && ch_ls.size() > 0) {
                // The channel list is stored only while the key is still empty, so the first
                // non-empty list received stays cached and later replies never overwrite it.
                String incomeString = (String) SPUtils.get(mActivity, "income_ch_ls_save_to_local", "");
                if (TextUtils.isEmpty(incomeString)) {
                    mAllCodeLs.clear();
                    mAllCodeLs.addAll(ch_ls);
                    SPUtils.put(mActivity, "income_ch_ls_save_to_local", new Gson().toJson(mAllCodeLs));
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // An empty first page shows the empty view with its text; an empty later page just marks
        // the end of loading.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无记录~");
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void getMyWalletDetailLsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", mVouchersType);
        map.put("ch", mCh);
        // Offset and count let the server page the results: with pnum 20, for example, the
        // requests go pfrom 0, 20, 40 as the user scrolls.
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.getVouchersDetailLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPubSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getMyWalletDetailLsData();
    }

    private void loadMore() {
        // Example: with pfrom 20 and pnum 20 the next request asks from 40, and onRequestError
        // steps it back to 20 if that request fails.
        pfrom += pnum;
        getMyWalletDetailLsData();
    }

    /**
     * 设置数据
     */
    private void setData(boolean isRefresh, List list) {
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                // An empty first page clears the rows, stops load-more and shows the empty view.
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(list)) {
                    mAdapter.addData(list);
                }
            }
        }

        // Example: a first page of 7 rows calls loadMoreEnd(true), a later page of 7 calls
        // loadMoreEnd(false), and any page of 20 rows calls loadMoreComplete so another page can
        // load.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // While a pull-to-refresh is running, its own spinner is the indicator, so the full-page
        // loading state is shown only for other requests.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing())
            stateView.showLoading();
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
        // A failed load-more undoes its offset step, so a retry asks for the same page again; a
        // failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure clears the list and turns the empty view into a retry screen whose
        // button calls onLoadAgainClick, which restarts from the first page.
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

    @Override
    public void initData() {

    }

}
