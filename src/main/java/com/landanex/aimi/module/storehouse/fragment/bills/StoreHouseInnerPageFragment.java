/*
 * Shows one paged list of storehouse bills inside a tabbed page, filtered by date, storehouse,
 * delivery way and staff. The child index from the arguments picks the status code sent as st, and
 * the parent index plus one is sent as type. refresh builds a request from the four filter ids and
 * asks for the first page. loadMore reuses that request with a higher offset, and loadData hands
 * each result to setData, which either replaces or appends rows. The filter choices come from JSON
 * lists cached in shared preferences, and they are rebuilt when the page becomes visible or a list
 * event arrives; picking an item in a pull-down dialog updates that filter and refreshes, as do
 * several bus events.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseOrderLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.storehouse.adapter.bills.StoreHouseInnerPageAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * <pre>
 *     desc   : 单据 内部每个子页面
 * </pre>
 */
public class StoreHouseInnerPageFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.bill_inner_page_rv)
    RecyclerView mBillInnerPageRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    //filter
    @BindView(R.id.storehouse_date_tv)
    TextView mStorehouseDateTv;
    @BindView(R.id.storehouse_date_iv)
    ImageView mStorehouseDateIv;
    @BindView(R.id.storehouse_date_ll)
    LinearLayout mStorehouseDateLl;
    @BindView(R.id.storehouse_tv)
    TextView mStorehouseTv;
    @BindView(R.id.storehouse_iv)
    ImageView mStorehouseIv;
    @BindView(R.id.storehouse_ll)
    LinearLayout mStorehouseLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.delivery_way_tv)
    TextView mDeliveryWayTv;
    @BindView(R.id.delivery_way_iv)
    ImageView mDeliveryWayIv;
    @BindView(R.id.delivery_way_ll)
    LinearLayout mDeliveryWayLl;
    @BindView(R.id.staff_name_tv)
    TextView mStaffNameTv;
    @BindView(R.id.staff_arrow_iv)
    ImageView mStaffArrowIv;
    @BindView(R.id.staff_name_ll)
    LinearLayout mStaffNameLl;


    /**
     * Which filter dialog is open: 0 delivery way, 1 date, 2 storehouse, 3 staff. It is set on
     * click and read by the dialog callback to know which label and id to update.
     */
    private int menuIndex = 0;
    /**
     * Rows in a full page; a page shorter than this tells setData there is nothing more to load.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Request for the current query; refresh rebuilds it and loadMore reuses it, so later pages
     * keep the same filters.
     */
    private StoreHouseOrderLsReqEntity mReqEntity;
    private StoreHouseInnerPageAdapter mAdapter;
    private int mType;
    /**
     * Status code sent as st and passed on to the detail page; onBindView sets it from the child
     * index.
     */
    private int mSt;
    //下拉菜单当前选中项的id
    private String checkId = "0";

    /**
     * Filter ids sent with each refresh; each starts as 0 and changes only when an item is picked
     * in its dialog. The time id is an int because the request takes it as a number.
     */
    private int mTimeId = 0;
    private String mStockId = "0";
    /**
     * Dialog item lists, refilled in place by initAllMenuData.
     */
    private List<ScreenEntity> mPopStockList = new ArrayList<>();
    private String mDeliveryId = "0";
    private List<ScreenEntity> mPopSendTypeList = new ArrayList<>();
    private String mUcpId = "0";
    private List<ScreenEntity> mPopUcpList = new ArrayList<>();

    /**
     * @param index     子index
     * @param homeIndex 父级index
     */
    public static StoreHouseInnerPageFragment newInstance(int index, int homeIndex) {
        // Both indexes go into the arguments under the keys onBindView reads back, so they are
        // kept when the fragment is recreated.
        StoreHouseInnerPageFragment fragment = new StoreHouseInnerPageFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
        args.putInt("int_father_index", homeIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_some_one_inner_pager_layout;
    }

    private int mHomeIndex;
    private int mSonIndex;

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
        // The parent index picks the bill type, sent as parent index plus one; the child index
        // picks the status.
        mHomeIndex = getArguments().getInt("int_father_index");
        mSonIndex = getArguments().getInt("int_index");
        // Maps the child tab to its status code, e.g. child 2 gives st 21; any other index leaves
        // mSt at 0.
        switch (mSonIndex) {
            case 0:
                mSt = 3;
                break;
            case 1:
                mSt = 4;
                break;
            case 2:
                mSt = 21;
                break;
            case 3:
                mSt = 22;
                break;
            default:
                break;
        }
        // The adapter must exist before refresh or the listeners use it.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        // Each data request starts over from the first page with the current filters.
        super.requestData();
        refresh();
    }

    private void initAdapter() {
        // The list starts empty; the number passed is the same parent index plus one that is sent
        // in requests.
        mAdapter = new StoreHouseInnerPageAdapter(null, mHomeIndex+1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mBillInnerPageRv, mAdapter);
        // Item animations are off, so replacing or appending rows does not animate.
        mBillInnerPageRv.setItemAnimator(null);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Rebuilds the filter lists each time the page is shown, picking up lists cached while it
        // was hidden.
        initAllMenuData();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mBillInnerPageRv);
        //filter
        mPresenter.mRxManager.on("get_stock_list", (Action1<Object>) o -> initAllMenuData());
        mPresenter.mRxManager.on("get_ucp_list", (Action1<Object>) o -> initAllMenuData());


        // Each of these events makes the list reload from the first page with the current filters.
        mPresenter.mRxManager.on("storehouse_open_order_settle_draft_save", (Action1<Object>) o -> refresh());
        mPresenter.mRxManager.on("storehouse_notify_bill_detail_to_refresh", (Action1<Object>) o -> refresh());
        mPresenter.mRxManager.on("purchase_stock_into_success", (Action1<Object>) o -> refresh());
        mPresenter.mRxManager.on("purchase_scrap_bill_success", (Action1<Object>) o -> refresh());
        mPresenter.mRxManager.on("purchase_copy_bill_success", (Action1<Object>) o -> refresh());
        mPresenter.mRxManager.on("order_detail_add_provider_success", (Action1<Object>) o -> refresh());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Takes the row's bill id and opens its detail three parent levels up, with the same
            // type and st used for the list.
            StoreHouseOrderEntity.DataBean dataBean = (StoreHouseOrderEntity.DataBean) adapter.getData().get(position);
            getParentDelegate().getParentDelegate().getParentDelegate().start(StoreHouseBillsDetailFragment.newInstance(dataBean.getId(), String.valueOf(mHomeIndex+1), String.valueOf(mSt)));
        });
    }

    @OnClick({R.id.delivery_way_ll, R.id.staff_name_ll, R.id.storehouse_date_ll, R.id.storehouse_ll})
    public void onViewClicked(View view) {
        // Each case marks its filter as open (accent color, up arrow), records which menu is open
        // and its current id, then shows its dialog. The date list comes from CommonUtils rather
        // than from the cache.
        switch (view.getId()) {
            case R.id.delivery_way_ll:
                menuIndex = 0;
                mDeliveryWayTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mDeliveryWayIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                this.checkId = mDeliveryId;
                aboutPullDownDialog(mPopSendTypeList);
                break;
            case R.id.staff_name_ll:
                menuIndex = 3;
                mStaffNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                this.checkId = mUcpId;
                aboutPullDownDialog(mPopUcpList);
                break;
            case R.id.storehouse_date_ll:
                menuIndex = 1;
                mStorehouseDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStorehouseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // The time id is an int, so it is turned into a string to match the other ids.
                this.checkId = mTimeId + "";
                aboutPullDownDialog(CommonUtils.getDropOrderTime());
                break;
            case R.id.storehouse_ll:
                menuIndex = 2;
                mStorehouseTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStorehouseIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                this.checkId = mStockId;
                aboutPullDownDialog(mPopStockList);
                break;
        }

    }

    @Override
    public void loadData(Object mData) {
        // Only responses tagged with the type used by refresh and loadMore are parsed. pfrom 0
        // means this was a refresh, so rows replace the list instead of being appended.
        if (mData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) mData;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                StoreHouseOrderEntity entity = (StoreHouseOrderEntity) mPresenter.toBean(StoreHouseOrderEntity.class, baseEntity);
                setData(pfrom == 0, entity.getData());
            }
        }
    }

    @Override
    public void loadNoData(Object mData) {
        // On an empty result, the first page clears the list and shows the empty view, while a
        // later page only ends load more.
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void aboutPullDownDialog(List<ScreenEntity> list) {
        // The callback gets either the picked position or -100 when the dialog closes without a
        // pick.
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, list, checkId, new DialogUtils.ClickAfterDismiss() {
            @Override
            public void doClickAfterDismiss(int pos) {
                // Only the open menu's label and arrow go back to normal; no id changes and there
                // is no reload.
                if (pos == -100) {
                    //dismiss后变色的操作
                    if (menuIndex == 0) {
                        mDeliveryWayTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mDeliveryWayIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 1) {
                        mStorehouseDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStorehouseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mStorehouseTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStorehouseIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 3) {
                        mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    }
                } else {
                    // pos indexes the same list the dialog was shown with, so the chosen entry's
                    // name becomes the label and its id becomes the filter.
                    ScreenEntity entity = list.get(pos);
                    if (menuIndex == 0) {
                        mDeliveryWayTv.setText(entity.getName());
                        mDeliveryWayTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mDeliveryWayIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));

                        mDeliveryId = entity.getId();
                    } else if (menuIndex == 1) {
                        mStorehouseDateTv.setText(entity.getName());
                        mStorehouseDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStorehouseDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));

                        // Date ids are parsed to int, so the ids in the date list must be numeric.
                        mTimeId = Integer.parseInt(entity.getId());
                    } else if (menuIndex == 2) {
                        mStorehouseTv.setText(entity.getName());
                        mStorehouseTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStorehouseIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));

                        mStockId = entity.getId();
                    } else if (menuIndex == 3) {
                        mStaffNameTv.setText(entity.getName());
                        mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));

                        mUcpId = entity.getId();
                    }

                    // Reloads from the first page with the new filter.
                    refresh();
                }
            }
        });
    }

    /**
     * 初始化filter3个数据
     */
    private void initAllMenuData() {
        // Each of the three cached lists is read as a JSON string; when the string is empty,
        // nothing is parsed and the existing items stay.
        String stockListData = (String) SPUtils.get(mActivity, "storehouse_save_store_ls_data_list", "");
        if (!TextUtils.isEmpty(stockListData)) {
            Gson gson = new Gson();
            List<StockDataBean> mStockList = gson.fromJson(stockListData, new TypeToken<List<StockDataBean>>() {
            }.getType());

            // The old items are cleared only when the parsed list has rows, so a cached empty
            // array leaves the previous items in place.
            if (mStockList.size() > 0) {
                mPopStockList.clear();
            }
            for (int i = 0; i < mStockList.size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                entity.setName(mStockList.get(i).getName());
                entity.setId(mStockList.get(i).getId());
                entity.setSelected(false);
                mPopStockList.add(entity);
            }
        }

        String ucpDataListData = (String) SPUtils.get(mActivity, "pre_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(ucpDataListData)) {
            Gson gson = new Gson();
            List<UcpDataBean> mUcpDataBeanList = gson.fromJson(ucpDataListData, new TypeToken<List<UcpDataBean>>() {
            }.getType());

            if (mUcpDataBeanList.size() > 0) {
                mPopUcpList.clear();
            }
            for (int i = 0; i < mUcpDataBeanList.size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                entity.setName(mUcpDataBeanList.get(i).getName());
                // Staff items use the uid as their id.
                entity.setId(mUcpDataBeanList.get(i).getUid());
                entity.setSelected(false);
                mPopUcpList.add(entity);
            }
        }

        String sendTypeListData = (String) SPUtils.get(mActivity, "common_save_send_type_ls_data_list", "");
        if (!TextUtils.isEmpty(sendTypeListData)) {
            Gson gson = new Gson();
            List<PurchaseShippLsBean> mSendTypeList = gson.fromJson(sendTypeListData, new TypeToken<List<PurchaseShippLsBean>>() {
            }.getType());

            if (mSendTypeList.size() > 0) {
                mPopSendTypeList.clear();
            }
            for (int i = 0; i < mSendTypeList.size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                // Delivery way items take their label from the title field.
                entity.setName(mSendTypeList.get(i).getTitle());
                entity.setId(mSendTypeList.get(i).getId());
                entity.setSelected(false);
                mPopSendTypeList.add(entity);
            }
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull to refresh reloads from the first page.
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Load more is switched off during a refresh, so the list cannot ask for a next page while
        // the first one loads.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        // A new request is built each time so the current filter ids go in; type is parent index
        // plus one and st is the child status.
        mReqEntity = new StoreHouseOrderLsReqEntity();
        mReqEntity.setType(String.valueOf(mHomeIndex+1));
        mReqEntity.setSt(String.valueOf(mSt));
        mReqEntity.setStoreid(mStockId);
        mReqEntity.setTime(mTimeId);
        mReqEntity.setShipp_type(mDeliveryId);
        mReqEntity.setUid_cp(mUcpId);
        mReqEntity.setPfrom(pfrom);
        mReqEntity.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getCkOrderLs(), mReqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore() {
        // Advances the offset by one page step, e.g. from 0 to pnum after the first page, and
        // resends the saved request.
        pfrom += pnum;
        mReqEntity.setPfrom(pfrom);
        mPresenter.executePostBody(mActivity, UrlConstants.getCkOrderLs(), mReqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void setData(boolean isRefresh, final List date) {
        // A null list counts as size 0.
        final int size = date == null ? 0 : date.size();
        if (isRefresh) {
            // A refresh scrolls to the top and replaces the rows; an empty refresh clears the list
            // and shows the empty view.
            mBillInnerPageRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(date)) {
                mAdapter.setNewData(date);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(date)) {
                    mAdapter.addData(date);
                }
            }
        }
        // A short page ends load more. For example, 7 rows on a refresh call loadMoreEnd(true),
        // while 20 rows call loadMoreComplete and let the next scroll load more.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String code) {
        // The full loading view is shown only when the swipe spinner is not already running, so a
        // pull to refresh does not show two indicators.
        if(mSwipe ==null ||  !mSwipe.isRefreshing()){
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner once a request ends.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String code) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed later page rolls the offset back, e.g. from 40 to 20 with pnum 20, so a retry
        // asks for the same page.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error clears the list and turns the empty view into a retry prompt, whose
        // button calls onLoadAgainClick.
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
        // Retry starts again from the first page.
        refresh();
    }


}
