/*
 * Shows one paged list of income records, filtered by the "type" argument, which is sent as in_out
 * and also given to the adapter. Loading is lazy: initData fetches nothing, and the first request
 * goes out from requestData. Paging uses the inherited pfrom offset and pnum page length. refresh
 * resets pfrom to 0 and loadMore advances it, and each response of type 3000 either replaces or
 * extends the list depending on whether pfrom is 0. A request error rolls back the offset of a
 * failed load-more, and a network error shows an empty view whose retry button calls refresh.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersDetailLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.IncomeCommonDetailInfoFragment;
import com.landanex.aimi.module.income.wallet.adapter.IncomeAkSaleDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益详情
 */
public class IncomeAkSaleDetailInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;

    /**
     * Filter value from the arguments; the adapter is built with it, so it must be set before
     * initAdapter.
     */
    private int mCh;
    private IncomeAkSaleDetailAdapter mAdapter;

    public static IncomeAkSaleDetailInnerLsFragment newInstance(int type) {
        IncomeAkSaleDetailInnerLsFragment fragment = new IncomeAkSaleDetailInnerLsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_only_rv_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        // Read here, ahead of initAdapter, so the adapter gets the real value rather than the
        // default 0.
        mCh = getArguments().getInt("type");

        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {//lazy load
        super.requestData();
        getList();
    }

    private void initAdapter() {
        mAdapter = new IncomeAkSaleDetailAdapter(null,mCh);

        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
    }

    @Override
    public void initListener() {
        // Relies on mAdapter having been created in onBindView.
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VouchersBillLsBean itemData = (VouchersBillLsBean) adapter.getData().get(position);
            // The detail screen is started through the parent delegate rather than this fragment,
            // so it opens from the screen that hosts this list.
            getParentDelegate().start(IncomeCommonDetailInfoFragment.newInstance2(itemData));
        });

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity base_entity = (BaseEntity) data;
            int type = base_entity.getType();
            switch (type) {
                case 3000:
                    final VouchersDetailLsRes res = (VouchersDetailLsRes) mPresenter.toBean(VouchersDetailLsRes.class, base_entity);
                    // Whether to replace or append is decided from pfrom at the time the response
                    // arrives; 0 means the first page.
                    boolean isRefresh = pfrom == 0;
                    // A null or empty bill list goes to loadNoData, which shows the empty view on
                    // the first page and ends load-more on later pages.
                    if (res.getData().getBill_ls() != null&&res.getData().getBill_ls().size() > 0) {
                        setData(isRefresh, res.getData().getBill_ls());
                    } else {
                        loadNoData(base_entity);
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("in_out", mCh);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_ak_income_sale_detail(), map, 3000);
    }

    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPubSwipe.setOnRefreshListener(this::refresh);
    }

    //下拉刷新
    private void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        getList();
    }

    //上拉加载
    private void loadMore() {
        // Example: with pnum 10, successive load-mores request offsets 10, 20 and 30; a failed one
        // is undone in onRequestError.
        pfrom += pnum;
        getList();
    }

    private void setData(boolean isRefresh, List data) {
        // size counts only the rows of this page, not the whole list.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A short page means no more data. With page_size 10 and 7 rows, loadMoreEnd is called,
        // and on the first page it gets true, which in this adapter library hides the end footer.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        showLoading(mPubSwipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mPubSwipe);
    }

    @Override
    public void onRequestError(String error) {
        hideLoading(mPubSwipe);
        // Only a failed load-more is rolled back. For example, pfrom 20 returns to 10, so the next
        // scroll asks for the same page again.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(mPubSwipe);
        // The list is cleared so the empty view with its retry button shows, replacing any rows
        // already loaded.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        // The shared empty view is switched to its retry state, and its button is wired to
        // onLoadAgainClick.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always restarts from the first page.
        refresh();
    }
}
