/*
 * Shows a paged, pull-to-refresh list of customer insight rows that can be filtered by period,
 * cloud shop and region, and sorted by a chosen order. Each filter opens a drop-down built from
 * the shared list mPopOneAllData, and menuIndex records which filter opened it so the item handler
 * knows which field to update. Every filter change resets pfrom to 0 and calls
 * getInsightCustomerLs, which sends all current filter fields through the presenter. The reply
 * returns through loadData, which passes rows to setData or falls back to loadNoData. The paging
 * offset pfrom advances by pnum on load-more and is rolled back when a later page fails, and pfrom
 * == 0 marks a fresh first-page load in every callback.
 */
package com.landanex.aimi.module.report.fragment.insight.customer;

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
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.CustomerInsightLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.MyProvinceBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.adapter.insight.customer.CustomerInsightRvAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 客户洞察
 */
public class CustomerInsightRvFragment extends
        BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Views bound in bindView; each filter has a container, a label and an arrow icon that changes
     * to the up image while its drop-down is open and back to the down image when it closes.
     */
    @BindView(R.id.insight_date_iv)
    ImageView mInsightDateIv;
    @BindView(R.id.insight_date_tv)
    TextView mInsightDateTv;
    @BindView(R.id.insight_date_ll)
    LinearLayout mInsightDateLl;
    @BindView(R.id.insight_shop_iv)
    ImageView mInsightShopIv;
    @BindView(R.id.insight_shop_tv)
    TextView mInsightShopTv;
    @BindView(R.id.insight_shop_ll)
    LinearLayout mInsightShopLl;
    @BindView(R.id.insight_area_iv)
    ImageView mInsightAreaIv;
    @BindView(R.id.insight_area_tv)
    TextView mInsightAreaTv;
    @BindView(R.id.insight_area_ll)
    LinearLayout mInsightAreaLl;
    @BindView(R.id.insight_sort_iv)
    ImageView mInsightSortIv;
    @BindView(R.id.insight_sort_tv)
    TextView mInsightSortTv;
    @BindView(R.id.insight_sort_ll)
    LinearLayout mInsightSortLl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.customer_insight_rv)
    RecyclerView mCustomerInsightRv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    //商品id
    private String mGoodId;
    //客户洞察数据
    private CustomerInsightEntity.DataBean mData;
    //客户洞察列表
    private CustomerInsightRvAdapter mAdapter;
    //客户洞察req
    private CustomerInsightLsReq mReq;
    //默认都显示云店id ==0
    private String mCloudShopId = "0";
    //所在地域id
    private String mProvinceId = "0";
    /**
     * mTime holds the id of the chosen period option, and "5" is the custom range whose dates
     * travel in mStartTime and mEndTime; mProvince is the region name sent to the server, empty
     * for all regions.
     */
    private String mProvince = "", mTime = "1";   //最近N月份 是   1  2  3  4  5
    //排序方式
    private String mSortBy = "1";
    /**
     * 1 means period, 2 means shop, 3 means sort and 4 means region; it is set in onViewClicked
     * before popDateMenu and read by the layer's outside-touch and item-click handlers.
     */
    private int menuIndex;
    /**
     * Holds the first page of rows; once setData passes it to setNewData it is the adapter's own
     * list, and later pages are appended with addData.
     */
    private List<CustomerInsightLsEntity> mInsightLs = new ArrayList<>();
    /**
     * Created on the first custom-range pick and then reused, so its confirm and cancel listeners
     * are registered only once.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    //最大日期和最小日期，默认值
    private String allowedBiggestTime, allowedSmallestTime, defaultChooseDate;
    //开始日期，结束日期
    private String mStartTime, mEndTime;
    //下拉筛选数据
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /**
     * Filled by initAllMenuData from the saved shop list; stays empty if nothing was saved.
     */
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    //所在地域
    private ArrayList<ScreenEntity> mPopAreaList = new ArrayList<>();
    //下拉筛选
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Replaced each time popDateMenu runs; the item-click handler dismisses the current one before
     * applying the choice.
     */
    private DialogLayer mDatePopupLayer;
    //临时保存选择的时间段id
    private String mTmpTime = "";


    public CustomerInsightRvFragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle is empty; no parameters are passed in.
     */
    public static CustomerInsightRvFragment newInstance() {
        CustomerInsightRvFragment fragment = new CustomerInsightRvFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_customer_insight_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // bindView must run first because every later step touches bound views; initAdapter
        // creates mAdapter, which initListener, refresh and setData use.
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("客户洞察");
        // The picker allows dates from 1900-01-01 up to today, with today preselected; these
        // values are read only when the dialog is first created.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    /**
     * Rebuilds the shop and region drop-down sources from JSON strings stored under two preference
     * keys. An empty string or an empty decoded list leaves the existing source untouched.
     */
    private void initAllMenuData() {
        //云店
        String cloudShopListStr = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(cloudShopListStr)) {
            // The anonymous TypeToken keeps the generic element type so Gson can decode a list of
            // StockDataBean.
            List<StockDataBean> listCloudShop = new Gson().fromJson(cloudShopListStr, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (listCloudShop.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < listCloudShop.size(); i++) {
                    ScreenEntity mCloudEntity = new ScreenEntity();
                    mCloudEntity.setName(listCloudShop.get(i).getName());
                    mCloudEntity.setId(listCloudShop.get(i).getId());
                    mCloudEntity.setSelected(false);
                    mPopCloudShopList.add(mCloudEntity);
                }
            }
        }
        //客户地址
        String provinceList = (String) SPUtils.get(mActivity, "report_province_save_to_local", "");
        if (!TextUtils.isEmpty(provinceList)) {
            List<MyProvinceBean> mListProvince = new Gson().fromJson(provinceList, new TypeToken<List<MyProvinceBean>>() {
            }.getType());
            if (mListProvince.size() > 0) {
                mPopAreaList.clear();
                // The region list always starts with "全部区域" carrying id "0", which matches the
                // default mProvinceId so it is highlighted first.
                ScreenEntity mCloudEntity = new ScreenEntity();
                mCloudEntity.setName("全部区域");
                mCloudEntity.setId("0");
                mPopAreaList.add(mCloudEntity);
                for (int i = 0; i < mListProvince.size(); i++) {
                    ScreenEntity mProvinceEntity = new ScreenEntity();
                    mProvinceEntity.setName(mListProvince.get(i).getName());
                    // Province ids are 1-based positions, not server ids: the third saved province
                    // gets id "3". They only drive highlighting, because the request sends the
                    // province name.
                    mProvinceEntity.setId((i + 1) + "");
                    mProvinceEntity.setSelected(false);
                    mPopAreaList.add(mProvinceEntity);
                }
            }
        }

    }

    private void initAdapter() {
        //设置adapter
        mAdapter = new CustomerInsightRvAdapter(null);
        // The adapter starts without data; rows arrive through setData.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mCustomerInsightRv, false, mAdapter);
    }

    @Override
    public void initData() {
        // The first load uses the defaults: shop "0", empty province, period "1" and sort "1".
        getInsightCustomerLs();
    }

    @Override
    public void initListener() {
        //上拉加载更多
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerInsightRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen receives the row's uid and the current filters; mStartTime and
            // mEndTime stay null until a period or custom range has been chosen.
            CustomerInsightLsEntity entity = (CustomerInsightLsEntity) adapter.getData().get(position);
            start(CustomerInsightDetailFragment.newInstance(entity.getUid(),mCloudShopId,mProvince,mTime,mStartTime,mEndTime));
        });

    }

    /**
     * Each case refills mPopOneAllData from its source, highlights its label, and sets checkId to
     * the current value so the drop-down marks it. Sort uses menuIndex 3 and region uses 4.
     */
    @OnClick({R.id.insight_date_ll, R.id.insight_shop_ll, R.id.insight_area_ll, R.id.insight_sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.insight_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                mInsightDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mInsightDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mTime + "";
                popDateMenu();
                break;
            case R.id.insight_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                // addAll copies references, so setSelected calls in the drop-down also change the
                // entries kept in mPopCloudShopList.
                mPopOneAllData.addAll(mPopCloudShopList);
                mInsightShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mInsightShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mCloudShopId;
                popDateMenu();
                break;
            case R.id.insight_area_ll:
                menuIndex = 4;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopAreaList);
                mInsightAreaTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mInsightAreaIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mProvinceId;
                popDateMenu();
                break;
            case R.id.insight_sort_ll:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropInsightSortBy());
                mInsightSortTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mInsightSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mSortBy + "";
                popDateMenu();
                break;
        }
    }

    /**
     * Id of the current value for the opened filter, passed to PopwinOneAllAdapter so it can mark
     * that entry.
     */
    private String checkId = "0";

    /**
     * Shows the list popup anchored to the filter bar with a top animation. Touching outside only
     * restores the opened filter's label colour and arrow, and the value is kept.
     */
    private void popDateMenu() {
        //弹出离view底部对齐动画布局
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mInsightDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mInsightDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mInsightShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mInsightShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 3) {
                        mInsightSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mInsightSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 4) {
                        mInsightAreaTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mInsightAreaIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    }

                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        // The list view is looked up inside the shown layer, and a new adapter is built on each
        // opening over the shared mPopOneAllData.
        RecyclerView rv = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(pos);
            // Clearing every flag before marking the tapped entry leaves exactly one entry
            // selected.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mInsightDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                //保存选择的id
                mTmpTime = entity.getId();
                // Any id other than "5" takes effect at once and clears the custom dates. "5"
                // opens the picker, and mTime changes only when the picker confirms, so the id
                // waits in mTmpTime until then.
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;//选择时间段id
                    mInsightDateTv.setText(entity.getName());
                    mInsightDateTv.setText(entity.getName());
                    // Resetting pfrom makes the reply count as a refresh, which replaces the rows.
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getInsightCustomerLs();
                } else {
                    //自定义时间
                    showCustomTimePicker();
                }

            } else if (menuIndex == 2) {
                mInsightShopTv.setText(entity.getName());
                mInsightShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                // Sent as shopid_yd in the next request; "0" is the default.
                mCloudShopId = entity.getId();
                pfrom = 0;
                getInsightCustomerLs();

            } else if (menuIndex == 3) {
                mInsightSortTv.setText(entity.getName());
                mInsightSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                //保存选择的id
                mSortBy = entity.getId();
                pfrom = 0;
                getInsightCustomerLs();

            } else if (menuIndex == 4) {
                mInsightAreaTv.setText(entity.getName());
                mInsightAreaTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightAreaIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                // The region is matched by name: "全部区域" clears the province name and resets the id
                // to "0", and any other entry sends its name and keeps its id for highlighting.
                if (entity.getName().equals("全部区域")) {
                    mProvince = "";
                    mProvinceId = "0";
                } else {
                    mProvince = entity.getName();
                    mProvinceId = entity.getId();
                }
                pfrom = 0;
                getInsightCustomerLs();

            }
        });

    }

    /**
     * The listeners read the fields when they fire, not when they are registered, so the reused
     * dialog always sees the current state.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            //添加选择监听
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startYear, endYear) -> {
                //开始，结束日期
                mTime = mTmpTime;
                mInsightDateTv.setText(startYear + " 至 " + endYear);
                mInsightDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startYear;
                mEndTime = endYear;
                getInsightCustomerLs();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // Cancelling restores the drop-down mark for the previous period. For mTime "5" it
                // marks the second-to-last entry; otherwise it uses index mTime minus 1, so "2"
                // marks index 1. An empty mTime marks the first entry.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                //dialog取消，回显之前的选择
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 2).setSelected(true);
                    } else {
                        //str消除小数占位用
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime) - 1).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // The isShowing check keeps a repeated pick from showing the dialog twice.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pulling the list down runs refresh.
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off while the first page reloads, so reaching the list end cannot
        // request a page with the offset being reset.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getInsightCustomerLs();
    }

    private void loadMore() {
        // Moves the offset one page ahead; with pfrom 0 and pnum 20 the next request asks from row
        // 20.
        pfrom = pfrom + pnum;
        getInsightCustomerLs();
    }

    private void getInsightCustomerLs() {
        // A new request is built on every call, so it always carries the latest filters, dates,
        // sort and offset.
        mReq = new CustomerInsightLsReq();
        mReq.setShopid_yd(mCloudShopId);
        mReq.setProvince(mProvince);
        mReq.setGdid(mGoodId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setSortby(mSortBy);
        mReq.setPfrom(pfrom);
        mReq.setPnum(pnum);
        // loadData checks for this same type constant to recognise the reply.
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightCustomerLs(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);

    }

    /**
     * Replaces the rows on a refresh and appends them otherwise, then sets the load-more state
     * from the row count. With pnum 20, a reply of 7 rows ends paging, while exactly 20 rows marks
     * the page complete so another can be requested.
     */
    private void setData(boolean isRefresh, List lists) {
        final int size = lists == null ? 0 : lists.size();
        if (isRefresh) {
            // Returns to the top so the replaced list is shown from its first row.
            mCustomerInsightRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(lists)) {
                mInsightLs.clear();
                mInsightLs.addAll(lists);
                mAdapter.setNewData(mInsightLs);
            } else {
                //空数据页面
                mInsightLs.clear();
                mAdapter.setNewData(mInsightLs);
                // An empty refresh clears the rows, closes paging and shows the empty view.
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(lists)) {
                mAdapter.addData(lists);
            }
        }

        // 每次数据加载完成，根据返回条数设置加载更多状态
        if (size < pnum) {
            // On a refresh the argument is true, which hides the end-of-list footer under the
            // first page.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        // The spinner is stopped after each request ends; the null check covers a callback that
        // arrives after the views are unbound.
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
        // A failed first page replaces the list with the empty view, shows a retry button and a
        // network message, and routes the button to onLoadAgainClick. A failed later page shows
        // the load-more failure footer instead.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
        // A failed later page moves the offset back so a retry asks for the same rows; pfrom 40
        // with pnum 20 returns to 20.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying reloads from the first page.
        refresh();
    }

    @Override
    public void loadData(Object object) {
        // The reply is converted with the presenter's toBean. A non-empty list goes to setData,
        // which treats pfrom == 0 as a refresh; a missing or empty list goes to loadNoData; a null
        // data block leaves the list unchanged.
        if (object instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) object;
            if (base.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                CustomerInsightEntity entity = (CustomerInsightEntity) mPresenter.toBean(CustomerInsightEntity.class, base);
                if (entity.getData() != null) {
                    mData = entity.getData();
                    if (mData.getLs() != null && mData.getLs().size() > 0) {
                        setData(pfrom == 0, mData.getLs());
                    } else {
                        loadNoData(base);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
        // At offset 0, no rows means the filters matched nothing, so the stored rows are cleared
        // and the empty view is shown. Past the first page, it only marks the end of paging.
        if (pfrom == 0) {
            // 数据为空，不是没有更多
            mInsightLs.clear();
            mAdapter.setEmptyView(mEmptyView);
            // mInsightLs is cleared in place, and it is the adapter's list once setData has
            // installed it, so this notification redraws the now-empty list.
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
