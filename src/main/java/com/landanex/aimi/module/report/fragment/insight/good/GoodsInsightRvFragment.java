/*
 * Shows a paged list of goods-insight rows fetched by a presenter POST, filtered by four dropdown
 * menus for time, cloud shop, sort order and category. Each filter lives in a field. Choosing an
 * option stores it, resets the paging offset pfrom to 0 and calls getInsightGoodsLs, which builds
 * a fresh request from all the current fields. Results come back through the CommonContract.View
 * callbacks: loadData and loadNoData replace or extend the list, and the error callbacks stop the
 * spinner and mark load-more failures. The shop and category options come from JSON lists stored
 * through SPUtils. Tapping a row opens the detail screen with the same filter values.
 */
package com.landanex.aimi.module.report.fragment.insight.good;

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
import com.landanex.aimi.business.bean.response.goods.GoodsCategoryEntity;
import com.landanex.aimi.business.bean.response.report.insight.GoodsInsightEntity;
import com.landanex.aimi.business.bean.response.report.insight.GoodsInsightLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.adapter.insight.goods.GoodsInsightRvAdapter;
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
 * Implements CommonContract.View so the presenter can deliver responses to loadData, loadNoData
 * and the error callbacks. OnLoadDataAgainListener routes the empty view's retry button to
 * refresh.
 */
public class GoodsInsightRvFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.insight_date_tv)
    TextView mInsightDateTv;
    @BindView(R.id.insight_date_iv)
    ImageView mInsightDateIv;
    @BindView(R.id.insight_date_ll)
    LinearLayout mInsightDateLl;
    @BindView(R.id.insight_shop_tv)
    TextView mInsightShopTv;
    @BindView(R.id.insight_shop_iv)
    ImageView mInsightShopIv;
    @BindView(R.id.insight_shop_ll)
    LinearLayout mInsightShopLl;
    @BindView(R.id.insight_sort_tv)
    TextView mInsightSortTv;
    @BindView(R.id.insight_sort_iv)
    ImageView mInsightSortIv;
    @BindView(R.id.insight_sort_ll)
    LinearLayout mInsightSortLl;
    @BindView(R.id.insight_area_tv)
    TextView mInsightAreaTv;
    @BindView(R.id.insight_area_iv)
    ImageView mInsightAreaIv;
    @BindView(R.id.insight_area_ll)
    LinearLayout mInsightAreaLl;

    @BindView(R.id.customer_insight_rv)
    RecyclerView mCustomerInsightRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    /**
     * Sent as shopid_yd and also used as the checked id when the shop menu opens.
     */
    private String mCloudShopId = "0";
    /**
     * Id of the chosen time option. Id "5" means a custom range, carried in mStartTime and
     * mEndTime; both stay null until a range or a preset is picked.
     */
    private String mTime = "1";
    private String mStartTime;
    private String mEndTime;
    /**
     * Only marks which category row is checked in the menu; the request carries the category as
     * the title in mCatTitle.
     */
    private String mCategoryId = "";
    private String mSortBy = "1";
    private GoodsInsightRvAdapter mAdapter;
    private List<GoodsInsightLsEntity> mInsightLs = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopCategoryList = new ArrayList<>();
    private PopwinOneAllAdapter mPopAdapter;
    private DialogLayer mDatePopupLayer;
    /**
     * Which menu is open: 1 time, 2 shop, 3 sort, 4 category. The outside-touch and item-click
     * handlers read it to know which header to reset and which filter to set.
     */
    private int menuIndex = 0;
    /**
     * Id passed to PopwinOneAllAdapter so it can highlight the currently active option.
     */
    private String checkId = "0";
    private CustomerInsightLsReq mReq;
    private String mCatTitle = "";
    /**
     * Holds the tapped time id while the custom picker is open, so mTime changes only when a range
     * is confirmed.
     */
    private String mTmpTime = "";
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private GoodsInsightEntity.DataBean mData;

    /**
     * Attaches an empty Bundle so the fragment always has an arguments object.
     */
    public static GoodsInsightRvFragment newInstance() {
        GoodsInsightRvFragment fragment = new GoodsInsightRvFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_goods_insight_layout;
    }

    /**
     * bindView must run first because every later step touches bound views. The adapter is created
     * here so that initListener can attach listeners to it.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("商品洞察");
        // The custom range picker allows dates from 1900-01-01 through today, and today is the
        // date it preselects.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    /**
     * Builds the shop and category option lists from JSON saved in SPUtils. If a key is missing or
     * holds an empty string or an empty list, that list keeps its previous contents, which start
     * out empty, so that menu would open with no options.
     */
    private void initAllMenuData() {
        String data = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(data)) {
            List<StockDataBean> stockDataList = new Gson().fromJson(data, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (stockDataList.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < stockDataList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    // Each stored shop becomes an unselected option with the same name and id.
                    screenEntity.setName(stockDataList.get(i).getName());
                    screenEntity.setId(stockDataList.get(i).getId());
                    screenEntity.setSelected(false);
                    mPopCloudShopList.add(screenEntity);
                }
            }
        }
        String asString = (String) SPUtils.get(mActivity, "report_category_ls_save_to_local", "");
        if (!TextUtils.isEmpty(asString)) {
            List<GoodsCategoryEntity.DataBean> categoryList = new Gson().fromJson(asString, new TypeToken<List<GoodsCategoryEntity.DataBean>>() {
            }.getType());
            if (categoryList.size() > 0) {
                mPopCategoryList.clear();
                for (int i = 0; i < categoryList.size(); i++) {
                    ScreenEntity categoryItem = new ScreenEntity();
                    categoryItem.setId(categoryList.get(i).getId());
                    // The category title becomes the option name, which the category branch of the
                    // item click later sends as mCatTitle.
                    categoryItem.setName(categoryList.get(i).getTitle());
                    categoryItem.setSelected(false);
                    mPopCategoryList.add(categoryItem);
                }
            }
        }
    }

    private void initAdapter() {
        // Starts with no data; rows arrive later through setNewData or addData.
        mAdapter = new GoodsInsightRvAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mCustomerInsightRv, false, mAdapter);
    }

    @Override
    public void initData() {
        // The first request uses the default filters: time "1", shop "0", sort "1" and no
        // category.
        getInsightGoodsLs();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mCustomerInsightRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the tapped row's gdid and the current shop, category title, time id and
            // custom dates, so the detail screen uses the same scope as the list.
            start(GoodsInsightDetailFragment.newInstance(
                    ((GoodsInsightLsEntity) adapter.getData().get(position)).getGdid(),
                    mCloudShopId,
                    mCatTitle,
                    mTime,
                    mStartTime,
                    mEndTime
            ));
        });
    }


    /**
     * Each case fills the shared mPopOneAllData with that menu's options, highlights its header
     * and sets checkId before opening the popup. The time and sort options are rebuilt on every
     * open. The shop and category lists hold the same ScreenEntity objects each time, so their
     * selected flags persist between openings.
     */
    @OnClick({R.id.insight_date_ll, R.id.insight_shop_ll, R.id.insight_sort_ll, R.id.insight_area_ll})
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
                mPopOneAllData.addAll(mPopCloudShopList);
                mInsightShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mInsightShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mCloudShopId;
                popDateMenu();
                break;
            case R.id.insight_sort_ll:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropGoodsInsightRvSortBy());
                mInsightSortTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mInsightSortIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mSortBy + "";
                popDateMenu();
                break;
            case R.id.insight_area_ll:
                menuIndex = 4;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopCategoryList);
                mInsightAreaTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mInsightAreaIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mCategoryId + "";
                popDateMenu();
                break;
        }
    }

    /**
     * Builds a new popup under the filter bar on every call. Touching outside it only resets the
     * header arrow and color. A row tap dismisses it, applies the choice to the filter that
     * menuIndex names, resets pfrom and reloads.
     */
    private void popDateMenu() {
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
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();

        RecyclerView rvPopwinOneAll = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);

        RecyclerViewHelper.initRecyclerViewV(mActivity, rvPopwinOneAll, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity screenEntity = (ScreenEntity) adapter.getData().get(position);
            // Clearing every flag first leaves exactly one option marked as selected.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            screenEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mInsightDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mTmpTime = screenEntity.getId();
                // Any time id other than "5" takes effect at once and clears the custom dates. Id
                // "5" opens the range picker instead, and the old mTime stays active until the
                // user confirms a range.
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;
                    mInsightDateTv.setText(screenEntity.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getInsightGoodsLs();
                } else {
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mInsightShopTv.setText(screenEntity.getName());
                mInsightShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mCloudShopId = screenEntity.getId();
                pfrom = 0;
                getInsightGoodsLs();
            } else if (menuIndex == 3) {
                mInsightSortTv.setText(screenEntity.getName());
                mInsightSortTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightSortIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                mSortBy = screenEntity.getId();
                pfrom = 0;
                getInsightGoodsLs();
            } else if (menuIndex == 4) {
                mInsightAreaTv.setText(screenEntity.getName());
                mInsightAreaTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightAreaIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                // The all-categories entry is recognised by its name and clears both fields, so
                // the request then sends an empty category title.
                if (screenEntity.getName().equals("全部分类")) {
                    mCategoryId = "";
                    mCatTitle = "";
                } else {
                    mCategoryId = screenEntity.getId();
                    mCatTitle = screenEntity.getName();
                }
                pfrom = 0;
                getInsightGoodsLs();
            }
        });
    }

    /**
     * The dialog is created once and reused. Its listeners read fields when they fire, so they
     * always see the current mTmpTime, mPopOneAllData and mPopAdapter.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity,
                    allowedSmallestTime,
                    allowedBiggestTime,
                    defaultChooseDate);

            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((begin, end) -> {
                // Confirming commits the pending time id, shows the range as "begin 至 end" with
                // the home_an icon, resets paging and reloads.
                mTime = mTmpTime;
                mInsightDateTv.setText(begin + " 至 " + end);
                mInsightDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mInsightDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = begin;
                mEndTime = end;
                getInsightGoodsLs();
            });
            // Cancelling moves the checkmark back to the time option that is still active.
            // Example: mTime "3" selects index 3 - 1 = 2. mTime "5" selects the second-to-last
            // item, and an empty mTime selects the first. The list is then pushed to the adapter
            // of the most recently built popup.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 2).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime) - 1).setSelected(true);
                    }
                } else{
                    mPopOneAllData.get(0).setSelected(true);
                }

                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    private void initRefreshLayout() {
        // White spinner background with the app's system color in all three animation slots.
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    //刷新
    private void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // With pfrom at 0, loadData treats the response as a first page and replaces the list.
        pfrom = 0;
        getInsightGoodsLs();
    }

    /**
     * Moves the offset one page forward before requesting. Example: with pfrom 0 and pnum 20, the
     * next request asks for rows from offset 20.
     */
    private void loadMore() {
        pfrom += pnum;
        getInsightGoodsLs();
    }

    /**
     * Builds a new request from the current filter fields on every call. The REQUEST_NO_DATA_TYPE
     * tag is what loadData checks to recognise the reply.
     */
    private void getInsightGoodsLs() {
        mReq = new CustomerInsightLsReq();
        mReq.setShopid_yd(mCloudShopId);
        mReq.setCattile(mCatTitle);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setSortby(mSortBy);
        mReq.setPfrom(pfrom);
        mReq.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getInsightGoodLs(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Replaces the list on a refresh or appends on a later page, then decides whether more pages
     * may follow.
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows for the page-size check below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Jumps back to the top so a new first page is not shown from the old scroll position.
            mCustomerInsightRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mInsightLs.clear();
                mInsightLs.addAll(data);
                mAdapter.setNewData(mInsightLs);
            } else {
                mInsightLs.clear();
                mAdapter.setNewData(mInsightLs);
                //如果数据为空调用此方法
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages are appended; an empty later page adds nothing and only ends loading
            // below.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Fewer rows than the page size means this was the last page. Example with pnum 20: 12
        // rows end loading, while exactly 20 rows complete it, and the next scroll asks for offset
        // 20.
        if (size < pnum) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Stops the pull-to-refresh spinner once any request finishes.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * On a network failure the list is cleared and the empty view shows a retry message and
     * button, which leads to onLoadAgainClick. A failed later page is also marked as a load-more
     * failure.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A failed later page rolls the offset back one page so the retry asks for the same rows.
     * Example: loadMore moved pfrom from 20 to 40, and the error returns it to 20.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);

        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Retry from the empty view starts again from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Handles only replies tagged REQUEST_NO_DATA_TYPE. A null data payload changes nothing. An
     * empty or null row list goes to loadNoData, and otherwise pfrom == 0 decides whether the page
     * replaces the list or is appended.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) o;
            if (base.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                GoodsInsightEntity data = (GoodsInsightEntity) mPresenter.toBean(GoodsInsightEntity.class, base);
                if (data.getData() != null) {
                    mData = data.getData();
                    if (mData.getLs() != null && mData.getLs().size() > 0) {
                        boolean isRefresh = pfrom == 0;
                        setData(isRefresh, mData.getLs());
                    } else {
                        loadNoData(base);
                    }
                }
            }
        }
    }

    /**
     * On the first page the old rows are cleared and the empty view is shown. On a later page the
     * footer switches to its end state.
     */
    @Override
    public void loadNoData(Object o) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mInsightLs.clear();
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
