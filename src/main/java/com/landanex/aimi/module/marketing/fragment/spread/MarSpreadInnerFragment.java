/*
 * Shows one tab of a paged list of promotions, with type and cloud-shop filters, pull-to-refresh
 * and load-more. The page index passed to newInstance picks a status code. Each fetch goes through
 * the common presenter, and the reply comes back in loadData. That method rebuilds the filter
 * menus on the first page, caches trimmed copies of them in mmkv, and then fills or extends the
 * adapter. Paging uses the inherited pfrom offset and pnum page size; refresh resets the offset to
 * 0, and loadMore advances it. The request callbacks show or hide the spinner, undo the offset
 * after a failed load-more and offer a retry after a network error.
 */
package com.landanex.aimi.module.marketing.fragment.spread;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.spread.SpreadLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.spread.MarSpreadInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarSpreadInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.flash_sale_date_tv)
    TextView mFlashSaleDateTv;
    @BindView(R.id.flash_sale_date_iv)
    ImageView mFlashSaleDateIv;
    @BindView(R.id.flash_sale_date_ll)
    LinearLayout mFlashSaleDateLl;
    @BindView(R.id.flash_sale_shop_tv)
    TextView mFlashSaleShopTv;
    @BindView(R.id.flash_sale_shop_iv)
    ImageView mFlashSaleShopIv;
    @BindView(R.id.flash_sale_shop_ll)
    LinearLayout mFlashSaleShopLl;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.flash_sale_rv)
    RecyclerView mFlashSaleRv;
    @BindView(R.id.flash_sale_swipe)
    SwipeRefreshLayout mFlashSaleSwipe;

    /**
     * This adapter is created in initAdapter and is used by nearly every other method, so
     * initListener and refresh depend on it already existing.
     */
    private MarSpreadInnerAdapter mAdapter;

    /**
     * Holds the status code sent with each request; requestData derives it from the page index.
     */
    private String mStatus;
    /**
     * Options for the type filter. They are replaced only when a first-page reply carries a
     * non-empty type list, so an empty list keeps the previous options.
     */
    private List<ScreenEntity> mTypeList = new ArrayList<>();
    private List<ScreenEntity> yunshopLs = new ArrayList<>();
    /**
     * The cloud-shop and type ids start as "0", which the first request sends until a filter
     * choice replaces them.
     */
    private String mCloudShopId = "0";
    private String mTypeId = "0";
    private int mIndex;

    /**
     * The index is stored in the arguments bundle rather than a field, so requestData can read it
     * back.
     */
    public static MarSpreadInnerFragment newInstance(int index) {
        MarSpreadInnerFragment fragment = new MarSpreadInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // Index 0 maps to status "2" and index 1 to "1"; any other index, for example 2 or 5, maps
        // to "3".
        mIndex = getArguments().getInt("int_index");
        if (mIndex == 0)
            mStatus = "2";
        else if (mIndex == 1)
            mStatus = "1";
        else
            mStatus = "3";
        // The first load goes through refresh, which also resets the paging offset.
        refresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_flash_kill_inner_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mView) {
        // Fills the @BindView fields; the views below are used right after this.
        bindView(mView);
        mFlashSaleDateTv.setText("类型");
        mFlashSaleShopTv.setText("云店");
        initRefreshLayout();
        initAdapter();

    }

    private void initAdapter() {
        mAdapter = new MarSpreadInnerAdapter(null);
        // Attaches the adapter to the list; the adapter starts with no data and is filled by
        // setData.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
        // Turns off the RecyclerView's default item animations.
        mFlashSaleRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // Scrolling near the end calls loadMore, which requests the next offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mFlashSaleRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast assumes every adapter item is a LsBean, as setData supplies them. The
            // detail fragment is then opened with that item's id through the parent delegate.
            SpreadLsEntity.DataBean.LsBean item = (SpreadLsEntity.DataBean.LsBean) adapter.getData().get(position);
            getParentDelegate().start(MarSpreadDetailFragment.newInstance(item.getId()));
        });
    }

    private void aboutNotifyListener() {
        // A "mar_notify_ongoing_activity_refresh" event posted on the presenter's RxManager
        // reloads this list from page one.
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> refresh());
    }


    /**
     * @说明:获取推广列表
     */
    private void getList() {
        // The request carries the current filters and status, plus pfrom as the offset and pnum as
        // the count. REQUEST_NO_DATA_TYPE tags the reply so that loadData recognises it.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(mCloudShopId);
        req.setSt(mStatus);
        req.setType(mTypeId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getSpreadLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    @OnClick({R.id.flash_sale_date_ll, R.id.flash_sale_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flash_sale_date_ll:
                // The lambda parameter shadows the field, hence this.mTypeId. Choosing a type
                // restarts paging from page one.
                DialogUtils.showPullDownMenuDialog2(mActivity, mFlashSaleDateTv, mFlashSaleDateIv, mFilterAllItem1, mTypeList, mTypeId, mTypeId -> {
                    this.mTypeId = mTypeId;
                    refresh();
                });
                break;
            case R.id.flash_sale_shop_ll:
                // The same menu dialog is used for the cloud-shop filter, driven by yunshopLs and
                // the current shop id.
                DialogUtils.showPullDownMenuDialog2(mActivity, mFlashSaleShopTv, mFlashSaleShopIv, mFilterAllItem1, yunshopLs, mCloudShopId, mCloudShopId -> {
                    this.mCloudShopId = mCloudShopId;
                    refresh();
                });
                break;
            default:

                break;
        }
    }

    @Override
    public void loadData(Object mData) {
        if (mData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) mData;
            // Only replies tagged by getList are handled; any other entity is ignored.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SpreadLsEntity result = (SpreadLsEntity) mPresenter.toBean(SpreadLsEntity.class, entity);
                // An offset of 0 means this reply is the first page. Only the first page refreshes
                // the filter menus, and only it replaces rather than appends list data.
                boolean isFirstPage = pfrom == 0;
                if (isFirstPage) {
                    if (result.getData().getYd_ls() != null && result.getData().getYd_ls().size() > 0) {
                        yunshopLs.clear();
                        yunshopLs.addAll(result.getData().getYd_ls());
                        List<ScreenEntity> yunshopScreenList = new ArrayList<>();
                        yunshopScreenList.addAll(result.getData().getYd_ls());
                        // The copy saved to mmkv drops the first entry when there are at least
                        // two. For example, 3 shops are saved as 2, while a single shop is saved
                        // unchanged. The in-memory menu keeps all entries.
                        if (result.getData().getYd_ls().size() > 1)
                            yunshopScreenList.remove(0);
                        mmkv.putString("spread_yunshop_ls", new Gson().toJson(yunshopScreenList));
                    }
                    if (result.getData().getType_ls() != null && result.getData().getType_ls().size() > 0) {
                        mTypeList.clear();
                        mTypeList.addAll(result.getData().getType_ls());
                        List<ScreenEntity> typeScreenList = new ArrayList<>();
                        typeScreenList.addAll(result.getData().getType_ls());
                        if (result.getData().getType_ls().size() > 1)
                            typeScreenList.remove(0);
                        mmkv.putString("spread_type_ls", new Gson().toJson(typeScreenList));
                    }
                }
                // An empty item list ends up in loadNoData, so an empty first page shows the empty
                // view and an empty later page ends load-more.
                if (CommonUtils.isEmptyObj(result.getData().getLs()))
                    loadNoData(entity);
                else
                    setData(isFirstPage, result.getData().getLs());

            }
        }
    }



    @Override
    public void loadNoData(Object mData) {
        if (pfrom == 0) {
            // On the first page the old rows are removed before the empty view is shown.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mFlashSaleSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFlashSaleSwipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color,
                R.color.system_color);
        mFlashSaleSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is disabled while the first page is refetched, so a load-more cannot fire on
        // stale rows. setData re-enables or ends it through loadMoreComplete and loadMoreEnd.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Advances the offset by one page, for example 0, then 10, then 20 when pnum is 10.
        pfrom += pnum;
        getList();
    }

    /**
     * 设置数据到列表中
     *
     * @param isFirstPage 是否加载第一页数据
     * @param data        当前页数据
     */
    private void setData(boolean isFirstPage, List data) {
        // Counts the items in this page; a null list counts as 0.
        int size = data == null ? 0 : data.size();

        if (isFirstPage) {
            mAdapter.setNewData(data);
        } else {
            // 将数据加载到控件中
            mAdapter.addData(data);
        }


        // A page shorter than page_size means there is nothing more to load. For example, with
        // page_size 10, a page of 7 ends loading and a page of 10 allows another load.
        if (size < page_size) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        showLoading(mFlashSaleSwipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mFlashSaleSwipe);
    }

    @Override
    public void onRequestError(String requestCode) {
        hideLoading(mFlashSaleSwipe);
        // After a failed load-more the offset is moved back one page so a retry asks for the same
        // page. For example, 20 becomes 10 when pnum is 10. A failed first page leaves the offset
        // at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(mFlashSaleSwipe);
        // A network error clears the list and shows the empty view with a retry button whose click
        // reaches onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a later page the load-more footer is also marked as failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always starts again from page one.
        refresh();
    }

}
