/*
 * Lists the user's bills under group headers, with pull-to-refresh, paged loading and retry.
 * requestData reads the arguments and sends the first request. The offset pfrom decides how each
 * response is applied: 0 replaces the list and any other value appends to it. Each page is grouped
 * by time_moth into header and bill rows before it reaches MyTreasureOfGetAdapter, and mPageFailed
 * lets loadMore request a failed page again at the same offset.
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
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsSection;
import com.landanex.aimi.business.bean.response.income.VouchersDetailLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.treasure.adapter.MyTreasureOfGetAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MyTreasureDetailInnerGetLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;
    private MyTreasureOfGetAdapter mAdapter;
    /**
     * Sent as ch; requestData overwrites it with the "type" argument.
     */
    private int mCh = 1;
    /**
     * Sent as type on every request and never changed.
     */
    private int mType = 3;
    private String mCustomerId;
    /**
     * A page with fewer rows than this ends paging; the count covers section rows, headers
     * included.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * True after a later page failed, so the next load-more requests the same offset again.
     */
    private boolean mPageFailed = false;

    /**
     * Stores no customer id, so the requests carry no customerid.
     */
    public static MyTreasureDetailInnerGetLsFragment newInstance(int position) {
        MyTreasureDetailInnerGetLsFragment fragment = new MyTreasureDetailInnerGetLsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the customer id under "id", and a non-empty id is sent as customerid.
     */
    public static MyTreasureDetailInnerGetLsFragment newInstance(int position, String customerId) {
        MyTreasureDetailInnerGetLsFragment fragment = new MyTreasureDetailInnerGetLsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        bundle.putString("id", customerId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_only_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {
    }

    /**
     * Arguments are read here rather than in onBindView, so they must be set before this runs;
     * both newInstance factories set them.
     */
    @Override
    public void requestData() {
        super.requestData();
        // 获取数据
        mCustomerId = getArguments().getString("id");
        mCh= getArguments().getInt("type");
        getMyWalletDetailLsData();
    }

    /**
     * The adapter starts with no data, and rows arrive through setData.
     */
    private void initAdapter() {
        mAdapter = new MyTreasureOfGetAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which advances the offset and requests the next
        // page.
        mAdapter.setOnLoadMoreListener(this::loadMore,mPubRv);
    }

    /**
     * Only responses tagged REQUEST_NO_DATA_TYPE, the tag getMyWalletDetailLsData sends, are
     * handled. A null data part is ignored, and an empty bill list goes to loadNoData.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity relevancyBaseEntity = (BaseEntity) data;
            if (relevancyBaseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                VouchersDetailLsRes getLsRes = (VouchersDetailLsRes) mPresenter.toBean(VouchersDetailLsRes.class, relevancyBaseEntity);
                if (getLsRes.getData() == null) {
                    return;
                }
                // pfrom still holds the offset last requested, so 0 means the list is replaced.
                final boolean isRefreshing = pfrom == 0;
                if (CommonUtils.isNotEmptyObj(getLsRes.getData().getBill_ls())) {
                    setData(isRefreshing, groupingByDay(getLsRes.getData().getBill_ls()));
                } else {
                    loadNoData(data);
                }
            }
        }
    }

    /**
     * On the first page the list is emptied and the empty view is shown; on a later page paging
     * just ends.
     */
    @Override
    public void loadNoData(Object model) {
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无记录~");
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Sends the current ch, type, pfrom and pnum, and adds customerid only when an id was given.
     */
    private void getMyWalletDetailLsData() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mCustomerId)) {
            map.put("customerid", mCustomerId);
        }
        map.put("ch", mCh);
        map.put("type", mType);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.getVouchersDetailLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void initRefreshLayout() {
        // 设置背景
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置圈圈的颜色
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);

        mPubSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off first so that a scroll to the end cannot start a page request
     * while the first page reloads. The failed flag is reset so paging restarts from 0.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        mPageFailed = false;
        pfrom = 0;
        getMyWalletDetailLsData();
    }

    private void loadMore() {
        // The offset advances by pnum, e.g. with pnum 20 pages start at 0, 20, 40. After a failed
        // page the same offset is requested again.
        if (!mPageFailed) {
            pfrom += pnum;
        }
        mPageFailed = false;
        getMyWalletDetailLsData();
    }

    /**
     * 设置数据到recyclerView
     *
     * @param isRefreshing 是否正在刷新页面
     * @param list         数据
     */
    private void setData(boolean isRefreshing, List list) {

        final int size = list == null ? 0 : list.size();
        if (isRefreshing) {
            mPubRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // 加载更多的数据
            if (size > 0 && CommonUtils.isNotEmptyObj(list)) {
                mAdapter.addData(list);
            }
        }
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefreshing);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Pull-to-refresh already shows its own spinner, so the loading state view is shown only for
     * other requests.
     */
    @Override
    public void onRequestStart(String requsetUrl) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
        } else {
            stateView.showLoading();
        }
    }

    /**
     * Stops the pull-to-refresh spinner once the request ends.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }

    /**
     * A failed first page leaves the list as it was. A failed later page marks the offset for
     * reuse and shows the load-more failure footer.
     */
    @Override
    public void onRequestError(String msg) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }

        if (pfrom != 0) {
            mPageFailed = true;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Unlike onRequestError, this clears the list and shows a retry button at any offset, with
     * this fragment as its listener. A later page is still marked for reuse.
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
            mPageFailed = true;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Retrying always restarts from offset 0.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * 将数据按 time_moth 分组，生成带分组头的列表
     */
    private List<VouchersBillLsSection> groupingByDay(List<VouchersBillLsBean> list) {
        List<VouchersBillLsSection> result = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(list)) {
            Map<String, List<VouchersBillLsBean>> map = list.stream()
                    .collect(Collectors.groupingBy(VouchersBillLsBean::getTime_moth));
            List<Map.Entry<String, List<VouchersBillLsBean>>> entryList = new ArrayList<>(map.entrySet());

            // 按 key 进行降序排序
            Collections.sort(entryList, (entry1, entry2) -> entry2.getKey().compareTo(entry1.getKey()));

            for (Map.Entry<String, List<VouchersBillLsBean>> entry : entryList) {
                result.add(new VouchersBillLsSection(true, entry.getKey()));
                for (int i = 0; i < entry.getValue().size(); i++) {
                    final VouchersBillLsBean bean = entry.getValue().get(i);
                    result.add(new VouchersBillLsSection(bean));
                }
            }
        }

        return result;
    }
}
