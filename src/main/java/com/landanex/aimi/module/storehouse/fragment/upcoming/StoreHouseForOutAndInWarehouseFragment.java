/*
 * Shows a paged list of warehouse orders of one type (tab index plus one) in state "3", fetched
 * through the presenter from UrlConstants.getCkOrderLs(), with dropdown filters for shipping type,
 * time range and staff. refresh() builds a new request from the current filter ids and resets
 * pfrom; loadMore() reuses that request and only advances pfrom. Presenter callbacks (loadData,
 * loadNoData, onRequest*) feed setData and the swipe spinner. A long press enters batch mode,
 * where mergeable rows can be selected and their ids passed to StoreHouseMergeSettleFragment.
 * initData must run before initListener, because the listeners are attached to the adapter that
 * initAdapter creates.
 */
package com.landanex.aimi.module.storehouse.fragment.upcoming;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.storehouse.StoreHouseOrderLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.UcpDataBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter2;
import com.landanex.aimi.module.storehouse.adapter.upcoming.StoreHouseForOutAndInWarehouseAdapter;
import com.landanex.aimi.module.storehouse.fragment.bills.StoreHouseBillsDetailFragment;
import com.landanex.aimi.module.storehouse.fragment.cart.StoreHouseMergeSettleFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CommonContract.View so the presenter's results and errors come back to this fragment,
 * and OnLoadDataAgainListener so the network-error retry button can reload the list.
 */
public class StoreHouseForOutAndInWarehouseFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.delivery_way_tv)
    TextView mDeliveryWayTv;
    @BindView(R.id.delivery_way_iv)
    ImageView mDeliveryWayIv;
    @BindView(R.id.delivery_way_ll)
    LinearLayout mDeliveryWayLl;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.date_arrow_iv)
    ImageView mDateArrowIv;
    @BindView(R.id.date_ll)
    LinearLayout mDateLl;
    @BindView(R.id.staff_name_tv)
    TextView mStaffNameTv;
    @BindView(R.id.staff_arrow_iv)
    ImageView mStaffArrowIv;
    @BindView(R.id.staff_name_ll)
    LinearLayout mStaffNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    @BindView(R.id.report_sales_rv)
    RecyclerView mReportSalesRv;
    @BindView(R.id.ck_all)
    CheckBox mCkAll;
    @BindView(R.id.rl_batch_head)
    RelativeLayout mRlBatchHead;
    @BindView(R.id.rv_batch)
    RecyclerView mRvBatch;
    @BindView(R.id.tv_batch_finish)
    TextView mTvBatchFinish;
    @BindView(R.id.ll_batch_action)
    LinearLayout mLlBatchAction;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    /**
     * A page with fewer rows than this is treated as the last one, which ends load-more in
     * setData.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Built only by refresh(); loadMore() changes just its pfrom, so every later page uses the
     * same filters as the first page.
     */
    private StoreHouseOrderLsReqEntity mReqEntity;
    private StoreHouseForOutAndInWarehouseAdapter mAdapter;
    /**
     * Tab index from the arguments. It is sent as order type mIndex + 1 (index 0 becomes type
     * "1"), and index 2 turns off long-press batch mode.
     */
    private int mIndex;
    /**
     * Which filter dropdown is open (0 shipping, 1 time, 2 staff); the dialog callback reads it to
     * decide which header and id to update.
     */
    private int menuIndex = 0;
    /**
     * The id of the current choice for the open dropdown, passed to the dialog as its selected
     * value.
     */
    private String checkId = "0";
    /**
     * The filter ids below start at "0" / 0 and are copied into each new request by refresh().
     */
    private String mDeliveryId = "0";
    private int mTimeId = 0;
    private String mUcpId = "0";
    private List<ScreenEntity> mPopUcpList = new ArrayList<>();//员工列表
    private List<ScreenEntity> mPopSendTypeList = new ArrayList<>();//物流列表

    private int mIsBatching = 0;//0不在批量处理，1在批量处理
    private CommonTxtAdapter2 mActionAdapter;
    private int mCurrentPosition = -1;//当前长按item
    /**
     * Actions shown in the batch bar; setLongClickBtnData fills it with the merge action only.
     */
    private List<ScreenEntity> mMenuList = new ArrayList<>();

    /**
     * Stores the index under "int_index", the key initData reads; a fragment made without this
     * factory has no arguments for initData to read.
     */
    public static StoreHouseForOutAndInWarehouseFragment newInstance(int index) {
        final StoreHouseForOutAndInWarehouseFragment fragment = new StoreHouseForOutAndInWarehouseFragment();
        final Bundle args = new Bundle();
        args.putInt("int_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_storehouse_out_and_in_warehouse_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initAllMenuData();
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    @Override
    public void initData() {
        // getArguments() returns null unless newInstance set the arguments, so this line depends
        // on that factory.
        mIndex = getArguments().getInt("int_index");
        initAdapter();
        initRefreshLayout();
        //长按菜单数据初始化
        setLongClickBtnData();
    }

    private void initAdapter() {
        // The adapter starts with no data and receives the order type; the first rows come from
        // setData after refresh().
        mAdapter = new StoreHouseForOutAndInWarehouseAdapter(null, mIndex + 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportSalesRv, mAdapter);
        // With no item animator, notifyItemChanged on a selection toggle redraws the row in place
        // without a change animation.
        mReportSalesRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        // Load-more goes through loadMore(), which relies on mReqEntity from an earlier refresh().
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mReportSalesRv);

        aboutBroadcastListener();
        aboutAdapterListener();
        // Checking select-all marks only rows with getOk_merg() == 1 and forces the rest to 0;
        // unchecking clears every row. For example, rows with ok_merg 1, 0, 1 end up selected as
        // 1, 0, 1.
        mCkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (StoreHouseOrderEntity.DataBean bean : mAdapter.getData()) {
                    if (bean.getOk_merg() == 1) {
                        bean.setIsBatchSelect(1);
                    } else {
                        bean.setIsBatchSelect(0);
                    }
                }
            } else {
                for (StoreHouseOrderEntity.DataBean bean : mAdapter.getData()) {
                    bean.setIsBatchSelect(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    private void aboutAdapterListener() {
        // In batch mode a tap toggles the selection of a mergeable row and ignores other rows.
        // Outside batch mode it opens the bill detail through the grandparent delegate, passing
        // the row's id and type, "3" and "stay_to_do".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreHouseOrderEntity.DataBean bean = (StoreHouseOrderEntity.DataBean) adapter.getData().get(position);
            if (mIsBatching == 1) {
                if (bean.getOk_merg() == 1) {
                    if (bean.getIsBatchSelect() == 1) {
                        bean.setIsBatchSelect(0);
                    } else {
                        bean.setIsBatchSelect(1);
                    }
                    mAdapter.notifyItemChanged(position);
                }
            } else {
                getParentDelegate().getParentDelegate().start(StoreHouseBillsDetailFragment.newInstance(bean.getId(), bean.getType(), "3", "stay_to_do"));
            }
        });
        // A long press starts batch mode only when not already batching and the tab index is not
        // 2. It returns true to consume the event, and false otherwise. Entering batch mode hides
        // the filter bar, shows the batch header and action bar, and builds a new action adapter
        // over mMenuList.
        mAdapter.setOnItemLongClickListener((adapter, view, pos) -> {
            if (mIsBatching == 0 && mIndex != 2) {
                mIsBatching = 1;
                mCurrentPosition = pos;
                mAdapter.setIsBatchVisible(1);
                mFilterLl.setVisibility(View.GONE);
                mRlBatchHead.setVisibility(View.VISIBLE);
                mLlBatchAction.setVisibility(View.VISIBLE);
                mActionAdapter = new CommonTxtAdapter2(null);
                RecyclerViewHelper.initRecyclerViewH(getContext(), mRvBatch, mActionAdapter);
                mActionAdapter.setNewData(mMenuList);
                mActionAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
                    final List<ScreenEntity> data = (List<ScreenEntity>) adapter1.getData();
                    final String id = data.get(position1).getId();
                    switch (id) {
                        case "1"://合并单据
                            // Collects the ids of selected rows in list order and requires at
                            // least two before merging.
                            final ArrayList<String> ids = new ArrayList<>();
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                final StoreHouseOrderEntity.DataBean mBean = (StoreHouseOrderEntity.DataBean) adapter.getData().get(i);
                                if (mBean.getIsBatchSelect() == 1) {
                                    ids.add(mBean.getId());
                                }
                            }
                            if (ids.size() < 2) {
                                ToastUtil.success("合并单据不能小于1");
                                return;
                            }
                            // Leaves batch mode before navigating. Unchecking select-all fires its
                            // listener, which clears every row's selection flag.
                            mIsBatching = 0;
                            mFilterLl.setVisibility(View.VISIBLE);
                            mRlBatchHead.setVisibility(View.GONE);
                            mLlBatchAction.setVisibility(View.GONE);
                            mAdapter.setIsBatchVisible(0);
                            if (mCkAll.isChecked()) {
                                mCkAll.setChecked(false);
                            }
                            // The merge screen gets the same order type string as the list
                            // request, for example "1" for tab 0, together with the collected ids.
                            getParentDelegate().getParentDelegate().start(StoreHouseMergeSettleFragment.newInstance(String.valueOf(mIndex + 1), ids));
                            break;
                        case "2"://批量出库
                            ToastUtil.success("批量出库");
                            break;
                    }
                });
                return true;
            } else {
                return false;
            }
        });
    }

    private void aboutBroadcastListener() {
        // Each of these events reloads the list from the first page with the current filters.
        mPresenter.mRxManager.on("order_detail_add_provider_success", o -> refresh());
        mPresenter.mRxManager.on("storehouse_open_order_settle_draft_save", o -> refresh());
        mPresenter.mRxManager.on("storehouse_notify_bill_detail_to_refresh", o -> refresh());
        // A fresh staff list only rebuilds the dropdown data; the rows are not reloaded.
        mPresenter.mRxManager.on("get_ucp_list", o -> {
            initAllMenuData();
        });
    }

    @OnClick({R.id.delivery_way_ll, R.id.date_ll, R.id.staff_name_ll, R.id.tv_batch_finish})
    public void onViewClicked(View view) {
        // Each filter header switches to the accent colour and up arrow, records menuIndex and
        // checkId, then opens its dropdown. The time options come from
        // CommonUtils.getDropOrderTime() rather than a cached list.
        switch (view.getId()) {
            case R.id.delivery_way_ll:
                menuIndex = 0;
                mDeliveryWayTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mDeliveryWayIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mDeliveryId;
                aboutPullDownDialog(mPopSendTypeList);
                break;
            case R.id.date_ll:
                menuIndex = 1;
                mDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mDateArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mTimeId;
                aboutPullDownDialog(CommonUtils.getDropOrderTime());
                break;
            case R.id.staff_name_ll:
                menuIndex = 2;
                mStaffNameTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mUcpId;
                aboutPullDownDialog(mPopUcpList);
                break;
            case R.id.tv_batch_finish:
                // Closing batch mode restores the filter bar and hides the batch controls and row
                // checkboxes.
                mIsBatching = 0;
                mFilterLl.setVisibility(View.VISIBLE);
                mRlBatchHead.setVisibility(View.GONE);
                mLlBatchAction.setVisibility(View.GONE);
                mAdapter.setIsBatchVisible(0);
                break;
            default:
                break;
        }
    }

    /**
     * 顶部下拉数据
     */
    private void aboutPullDownDialog(final List<ScreenEntity> data) {
        DialogUtils.showPullDownMenuDialog(mActivity, mFilterLl, data, checkId, pos -> {
            // pos == -100 means the dialog closed without a choice: only the open header's normal
            // colour and down arrow are restored, the filter keeps its value and nothing is
            // reloaded.
            if (pos == -100) {
                if (menuIndex == 0) {
                    mDeliveryWayTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mDeliveryWayIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                } else if (menuIndex == 1) {
                    mDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mDateArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                } else if (menuIndex == 2) {
                    mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                }
            } else {
                // Any other pos indexes the list that opened the dialog. The chosen name is shown,
                // its id stored, and the list reloaded from the first page.
                final ScreenEntity mEntity = data.get(pos);
                if (menuIndex == 0) {
                    mDeliveryWayTv.setText(mEntity.getName());
                    mDeliveryWayTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mDeliveryWayIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mDeliveryId = mEntity.getId();
                } else if (menuIndex == 1) {
                    mDateTv.setText(mEntity.getName());
                    mDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mDateArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    // The time filter is an int, so ids in the time options must be numeric
                    // strings or parseInt throws.
                    mTimeId = Integer.parseInt(mEntity.getId());
                } else if (menuIndex == 2) {
                    mStaffNameTv.setText(mEntity.getName());
                    mStaffNameTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mStaffArrowIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
                    mUcpId = mEntity.getId();
                }
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Only responses tagged with the type the list requests use are parsed. pfrom == 0
            // marks a refresh, which replaces the rows; any other value appends them.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                StoreHouseOrderEntity mEntity = (StoreHouseOrderEntity) mPresenter.toBean(StoreHouseOrderEntity.class, baseEntity);
                setData(pfrom == 0, mEntity.getData());
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // An empty result on the first page clears the rows and shows the empty view; on a later
        // page it only ends load-more.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initAllMenuData() {
        // Reads the staff list cached as JSON under this key and maps each entry's name and uid
        // into a dropdown entry. A missing or empty value, or an empty parsed list, leaves the
        // existing entries unchanged; a non-empty list replaces them.
        final String ucpJson = (String) SPUtils.get(mActivity, "pre_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(ucpJson)) {
            Gson gson = new Gson();
            List<UcpDataBean> list = gson.fromJson(ucpJson, new TypeToken<List<UcpDataBean>>() {
            }.getType());
            if (list.size() > 0) {
                mPopUcpList.clear();
                for (int i = 0; i < list.size(); i++) {
                    final ScreenEntity mEntity = new ScreenEntity();
                    mEntity.setName(list.get(i).getName());
                    mEntity.setId(list.get(i).getUid());
                    mEntity.setSelected(false);
                    mPopUcpList.add(mEntity);
                }
            }
        }
        // The shipping-type list is built the same way, using each entry's title as the name and
        // its id.
        final String sendTypeJson = (String) SPUtils.get(mActivity, "common_save_send_type_ls_data_list", "");
        if (!TextUtils.isEmpty(sendTypeJson)) {
            Gson gson1 = new Gson();
            List<PurchaseShippLsBean> list1 = gson1.fromJson(sendTypeJson, new TypeToken<List<PurchaseShippLsBean>>() {
            }.getType());
            if (list1.size() > 0) {
                mPopSendTypeList.clear();
                for (int i = 0; i < list1.size(); i++) {
                    final ScreenEntity mEntity = new ScreenEntity();
                    mEntity.setName(list1.get(i).getTitle());
                    mEntity.setId(list1.get(i).getId());
                    mEntity.setSelected(false);
                    mPopSendTypeList.add(mEntity);
                }
            }
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // 刷新背景色
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 刷新动画颜色--可以设置4个
        mReportSalesSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh reloads page one. The spinner is stopped in onRequestEnd, loadNoData or
        // onRequestError.
        mReportSalesSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        //先禁止加载更多
        mAdapter.setEnableLoadMore(false);
        // Load-more is switched off above so it cannot fire with a stale pfrom while the first
        // page reloads. Unchecking select-all here also clears the selections of the old rows.
        if (mCkAll.isChecked()) {
            mCkAll.setChecked(false);
        }
        // pfrom is reset before the request is built, so loadData and the error handlers treat
        // this response as the first page.
        pfrom = 0;
        mReqEntity = new StoreHouseOrderLsReqEntity();
        mReqEntity.setType(String.valueOf(mIndex + 1));
        mReqEntity.setSt("3");
        mReqEntity.setShipp_type(mDeliveryId);
        mReqEntity.setUid_cp(mUcpId);
        mReqEntity.setTime(mTimeId);
        mReqEntity.setPfrom(pfrom);
        mReqEntity.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getCkOrderLs(), mReqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // Each call advances the offset by one page step, giving 0, pnum, 2·pnum and so on, and
        // updates only the offset on the shared request.
        pfrom += pnum;
        mReqEntity.setPfrom(pfrom);
        mPresenter.executePostBody(mActivity, UrlConstants.getCkOrderLs(), mReqEntity, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 处理数据
     */
    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0, which ends load-more below.
        int size = data == null ? 0 : data.size();

        // A refresh scrolls back to the top. An empty first page shows the empty view instead of
        // rows.
        if (isRefresh) {
            mReportSalesRv.scrollToPosition(0);
            final boolean notEmpty = CommonUtils.isNotEmptyObj(data);
            if (notEmpty) {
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
        // A short page ends loading. Passing isRefresh keeps the "no more data" footer hidden when
        // the first page is short: a refresh returning 7 rows calls loadMoreEnd(true), while a
        // later page of 7 calls loadMoreEnd(false) and shows it. A full page of 20 calls
        // loadMoreComplete so the next scroll can load more.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(final String TAG) {
        // The full loading state is shown only when the swipe spinner is not already showing
        // progress.
        if (mReportSalesSwipe == null || !mReportSalesSwipe.isRefreshing()) {//.顶部刷新的时候不显示
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String e) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // On a later page the footer shows the failure and pfrom steps back one page, so the next
        // load-more asks for the same offset again. A first-page failure leaves pfrom at 0.
        if (pfrom != 0) {//防止第一页时候请求接口失败继续显示上拉加载更多
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error clears the rows and shows the empty view with a retry button that calls
        // onLoadAgainClick, which reloads from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {//防止第一页时候请求接口失败继续显示上拉加载更多
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * 设置长按按钮信息
     */
    private void setLongClickBtnData() {

        // Cleared first so that running initData again does not add the merge action twice; "1" is
        // the id the batch-bar click handler switches on.
        mMenuList.clear();
        mMenuList.add(new ScreenEntity("1", "合并单据"));
    }
}
