/*
 * Shows a paged list of voucher bill records for one ch value and type, with the records grouped
 * under headers by their time_moth key. newInstance stores ch and type as arguments, onBindView
 * reads them and builds the swipe layout and adapter, and requestData sends the first POST. Each
 * request sends pfrom as the offset and pnum as the page size: refresh resets pfrom to 0, loadMore
 * advances it by pnum, and loadData replaces the list when pfrom is 0 and appends to it otherwise.
 * Each response also feeds the ch_ls channel list into shared preferences and into mTypeList, and
 * onRequestError moves the offset back so the same page is requested again.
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
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsSection;
import com.landanex.aimi.business.bean.response.income.VouchersChLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersDetailLsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.income.vouchers.adapter.MyVouchersOfExchangeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MyVouchersOfExchangeDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;
    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;

    private MyVouchersOfExchangeAdapter mAdapter;

    /**
     * Compared in setData against the number of section rows, which includes the headers. For
     * example, 19 records spread over 2 keys give 21 rows, so load-more stays open.
     */
    private static final int PAGE_SIZE = 20;
    private int mCh;
    private String mVouchersType;
    /**
     * Filter entries rebuilt from the response's ch_ls whenever that list is non-empty. An empty
     * or missing list leaves the previous entries in place.
     */
    private List<ScreenEntity> mTypeList = new ArrayList<>();
    /**
     * Copy of the ch_ls list that getChTypeLs serialises with Gson into shared preferences.
     */
    private List<VouchersChLsBean> mAllCodeLs = new ArrayList<>();

    /**
     * ch and type go into the arguments Bundle, so onBindView can read them back after Android
     * recreates the fragment.
     */
    public static MyVouchersOfExchangeDetailLsFragment newInstance(int ch, String type) {
        MyVouchersOfExchangeDetailLsFragment fragment = new MyVouchersOfExchangeDetailLsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ch", ch);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_only_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // getArguments is assumed non-null, so the fragment must be created through newInstance.
        mCh = getArguments().getInt("ch");
        mVouchersType = getArguments().getString("type");
        initRefreshLayout();
        // mAdapter is created here, and initListener dereferences it, so binding must happen
        // before the listener is set.
        initAdapter();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mPubRv);
    }

    @Override
    public void requestData() {
        super.requestData();
        getMyWalletDetailLsData();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            // Only responses tagged with the same request type that getMyWalletDetailLsData sends
            // are handled.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                VouchersDetailLsRes vouchersDetailLsRes = (VouchersDetailLsRes) mPresenter.toBean(VouchersDetailLsRes.class, entity);
                // Runs before the null check on getData, because getChTypeLs does its own null
                // checks.
                getChTypeLs(vouchersDetailLsRes);
                if (null != vouchersDetailLsRes.getData()) {
                    // True for the first page or a pull-to-refresh, where pfrom was reset to 0.
                    boolean isRef = pfrom == 0 ? true : false;
                    if (CommonUtils.isNotEmptyObj(vouchersDetailLsRes.getData().getBill_ls())) {
                        List<VouchersBillLsSection> lsData = groupingByDay(vouchersDetailLsRes.getData().getBill_ls());
                        setData(isRef, lsData);
                    } else {
                        // An empty page shows the empty view on a first load, or closes load-more
                        // when paging.
                        loadNoData(data);
                    }
                }

                // A response without data gives a null ch_ls, and the isNotEmptyObj check below
                // then skips the rebuild.
                List<VouchersChLsBean> ch_ls = vouchersDetailLsRes.getData() == null ? null : vouchersDetailLsRes.getData().getCh_ls();
                if (CommonUtils.isNotEmptyObj(ch_ls)) {
                    mTypeList.clear();
                    for (VouchersChLsBean vouchersChLsBean : ch_ls) {
                        ScreenEntity s = new ScreenEntity(vouchersChLsBean.getId(), vouchersChLsBean.getName());
                        mTypeList.add(s);
                    }
                }
            }
        }
    }

    /**
     * 储存代金券渠道名称和id到本地
     */
    private void getChTypeLs(VouchersDetailLsRes vouchersDetailLsRes) {
        if (vouchersDetailLsRes.getData() != null && vouchersDetailLsRes.getData().getCh_ls() != null) {
            List<VouchersChLsBean> chLs = vouchersDetailLsRes.getData().getCh_ls();
            if (chLs != null && chLs.size() > 0) {
                // A non-empty stored value makes the method return early. As a result, only the
                // first non-empty ch_ls is written, and later responses do not overwrite it here.
                String voucherChLsLocal = (String) SPUtils.get(mActivity, "income_ch_ls_save_to_local", "");
                if (!TextUtils.isEmpty(voucherChLsLocal)) {
                    return;
                }
                mAllCodeLs.clear();
                mAllCodeLs.addAll(chLs);
                SPUtils.put(mActivity, "income_ch_ls_save_to_local", new Gson().toJson(mAllCodeLs));
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (pfrom == 0) {
            // Clearing the data first lets the adapter show mEmptyView instead of stale rows.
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
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.getVouchersDetailLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    //初始化刷新layout
    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPubSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Load-more is switched off while the refresh request is in flight, so a scroll cannot
        // advance pfrom while it is being reset.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getMyWalletDetailLsData();
    }

    private void loadMore() {
        // The offset moves before the request is sent. If pnum were 20, offsets would go 0, 20,
        // 40, and onRequestError subtracts pnum again on failure.
        pfrom += pnum;
        getMyWalletDetailLsData();
    }

    /**
     * On refresh the list scrolls to the top and is replaced. Otherwise the new rows are appended,
     * and an empty or null page appends nothing.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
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
        // A short page ends paging. The isRefresh argument lets a first page that is already short
        // hide the end-of-list footer.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestType) {
        // The state view's loading indicator is shown only when the swipe spinner is not already
        // running, so a pull-to-refresh does not show two indicators.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String error) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // Only paging requests roll back: the offset returns to the failed page's start, and
        // loadMoreFail lets the user retry that page.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The empty view gets a reload button whose click reaches onLoadAgainClick through this
        // fragment. That click restarts from pfrom 0, and this path does not roll the offset back.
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

    private void initAdapter() {
        mAdapter = new MyVouchersOfExchangeAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
    }


    /**
     * 按时间分组
     */
    private List<VouchersBillLsSection> groupingByDay(List<VouchersBillLsBean> clsList) {
        // Returns an empty list for null or empty input. Otherwise it returns one header row per
        // distinct key, followed by that key's records.
        List<VouchersBillLsSection> mData = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(clsList)) {
            //根据条件分组，转新的map
            Map<String, List<VouchersBillLsBean>> newMap = clsList.stream().collect(Collectors.groupingBy(VouchersBillLsBean::getTime_moth));

            //根据日期排序
            List<Map.Entry<String, List<VouchersBillLsBean>>> list = new ArrayList<>(newMap.entrySet());
            // Keys are compared as strings in descending order. For example, "b" comes before "a",
            // so this matches time order only if all keys share one fixed-width format.
            Collections.sort(list, (lhs, rhs) -> rhs.getKey().compareTo(lhs.getKey()));

            for (Map.Entry<String, List<VouchersBillLsBean>> entry : list) {
                //添加头文件
                mData.add(new VouchersBillLsSection(true, entry.getKey()));
                for (int i = 0; i < entry.getValue().size(); i++) {
                    VouchersBillLsBean temp = entry.getValue().get(i);
                    mData.add(new VouchersBillLsSection(temp));
                }
            }
        }
        return mData;
    }

}
