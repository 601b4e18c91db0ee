/*
 * Shows a paged customer statistics list from the report presenter, with drop-down menus for sort
 * order, date and shop, plus an optional custom date range. requestData marks the first load, so
 * the first response that carries data also fills the three menu lists. After that, each menu
 * pick, refresh, scroll to the end or chosen range updates one filter field, resets or advances
 * pfrom, and calls getCountCustomersData, which rebuilds the request from all stored filters.
 * Responses come back through loadData or loadNoData, which either replace the list when pfrom is
 * 0 or append a page, and operation tells the error callbacks whether a load-more was running.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalCountCustomersEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.statistical.ReportStatisticalCustomerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 描述：统计-统计-统计,客户
 */

public class ReportStatisticalCustomersFragment extends
    BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {

  /**
   * Page length that setData compares each response against: fewer rows than this means there is
   * no further page.
   */
  private static final int PAGE_SIZE = 20;

  @BindView(R.id.sales_ranking_tv)
  TextView mSalesRankingTv;
  @BindView(R.id.sales_dat_tv)
  TextView mSalesDateTv;
  @BindView(R.id.sales_shop_tv)
  TextView mSalesShopTv;
  @BindView(R.id.sales_classify_tv)
  TextView mSalesClassifyTv;
  @BindView(R.id.sales_ranking_iv)
  ImageView mSalesRankingIv;
  @BindView(R.id.sales_ranking_ll)
  LinearLayout mSalesRankingLl;
  @BindView(R.id.sales_dat_iv)
  ImageView mSalesDateIv;
  @BindView(R.id.sales_date_ll)
  LinearLayout mSalesDateLl;
  @BindView(R.id.sales_shop_iv)
  ImageView mSalesShopIv;
  @BindView(R.id.sales_shop_ll)
  LinearLayout mSalesShopLl;
  @BindView(R.id.sales_classify_iv)
  ImageView mSalesClassifyIv;
  @BindView(R.id.sales_classify_ll)
  LinearLayout mSalesClassifyLl;
  @BindView(R.id.filter_ll)
  LinearLayout mFilterLl;
  @BindView(R.id.statistical_rv)
  RecyclerView mStatisticalRv;
  private ReportStatisticalCustomerAdapter mAdapter;
  @BindView(R.id.swipe)
  SwipeRefreshLayout mSwipe;

  /**
   * Bounds and default date handed to the range dialog; they are set in onBindView, so
   * showCustomTimePicker must run after that or the dialog receives nulls.
   */
  private String allowedSmallestTime;
  private String allowedBiggestTime;
  private String defaultChooseDate;

  private String mShopId = "";//门店id
  private String mCatIdFir = "";//一级分类id
  private String mCatIdSec = "";//二级分类id
  private String mCatIdThird = "";//三级分类id
  private String mOrder = "1";//排序
  private String mTime = "";//日期
  /**
   * Custom range ends, sent as stime and dtime; they are cleared when a preset date entry is
   * picked.
   */
  private String mStartTime = "";
  private String mEndTime = "";

  /**
   * Backing list handed to the adapter on page one; setData refills it in place, so the adapter
   * keeps the same list object.
   */
  private List<ReportCountLsEntity> mCountLsEntity = new ArrayList<>();
  /**
   * True from requestData until a response with data arrives, so the menu lists are built from
   * that first response only.
   */
  private boolean isFirstLoad = false;

  /**
   * Rows shown in the open popup, refilled from one of the three lists below before each opening;
   * addAll copies references, so setSelected on a row also marks the entry kept in its source
   * list, and the tick survives the next opening.
   */
  private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
  private PopwinOneAllAdapter mPopAdapter;
  private List<ScreenEntity> mPopStoreList = new ArrayList<>();
  private List<ScreenEntity> mPopSalesList = new ArrayList<>();
  private List<ScreenEntity> mPopDateList = new ArrayList<>();

  /**
   * Created lazily once and reused, so its callback is registered a single time.
   */
  private DoubleDateSelectDialog mDoubleTimeSelectDialog;
  private DialogLayer mDatePopupLayer;
  private ReportStatisticalCountCustomersEntity mGoodsEntity;
  private ReportStatisticalGoodsReq mReq;
  /**
   * Header text of the last chosen range, reused when the custom date entry is picked again.
   */
  private String mCustomTime;

  public ReportStatisticalCustomersFragment() {
  }

  public static ReportStatisticalCustomersFragment newInstance() {
    Bundle args = new Bundle();
    ReportStatisticalCustomersFragment fragment = new ReportStatisticalCustomersFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_report_statistical_goods_layout;
  }

  @Override
  public void onBindView(Bundle savedInstanceState, View rootView) {
    bindView(rootView);
    initRefreshLayout();//刷新

    // This screen filters by sort, date and shop only, so the classify menu is hidden.
    mSalesClassifyLl.setVisibility(View.GONE);

    allowedSmallestTime = "1900-01-01";
    allowedBiggestTime = TimeUtil.getCurData();//可选的最大日期为当前日期
    defaultChooseDate = TimeUtil.getCurData();//默认选择当前日期

    initAdapter();
  }

  private void initAdapter() {
    // Starts with no data; setData later hands it mCountLsEntity.
    mAdapter = new ReportStatisticalCustomerAdapter(null);
    RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
  }

  @Override
  public void initData() {
  }

  @Override
  public void requestData() {
    super.requestData();
    // Set before the request so loadData builds the menus from this response.
    isFirstLoad = true;
    getCountCustomersData();
  }

  @Override
  public void loadData(Object data) {
    // The spinner is stopped on any response, including one without rows.
    if (mSwipe != null && mSwipe.isRefreshing()) {
      mSwipe.setRefreshing(false);
    }
    if (data instanceof ReportStatisticalCountCustomersEntity) {
      mGoodsEntity = (ReportStatisticalCountCustomersEntity) data;
      // A response without a data body returns here and leaves isFirstLoad set, so the menus are
      // built from the next response that has data.
      if (mGoodsEntity.getData() == null) {
        return;
      }
      if (isFirstLoad) {
        initOneAllMenuData();
      }
      // pfrom 0 means page one: a non-empty list replaces the rows, an empty one shows the empty
      // view, and an empty later page just ends load-more.
      if (mGoodsEntity.getData().getCount_ls() != null
          && mGoodsEntity.getData().getCount_ls().size() > 0) {
        setData(pfrom == 0, mGoodsEntity.getData().getCount_ls());
      } else if (pfrom == 0) {
        mCountLsEntity.clear();
        mAdapter.notifyDataSetChanged();
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
      } else {
        mAdapter.loadMoreEnd();
      }
      isFirstLoad = false;
    }
  }

  //初始化顶部菜单
  private void initOneAllMenuData() {
    if (mGoodsEntity.getData() == null) {
      return;
    }
    // Each list is rebuilt only when the server sends entries for it; otherwise it keeps what it
    // held. The shop list starts with a selected all-stores entry whose id is empty, matching the
    // mShopId default.
    if (mGoodsEntity.getData().getShop_ls() != null
        && mGoodsEntity.getData().getShop_ls().size() > 0) {
      mPopStoreList.clear();
      ScreenEntity allStore = new ScreenEntity();
      allStore.setId("");
      allStore.setName("全部门店");
      allStore.setSelected(true);
      mPopStoreList.add(allStore);
      for (int i = 0; i < mGoodsEntity.getData().getShop_ls().size(); i++) {
        ScreenEntity itemEntity = new ScreenEntity();
        itemEntity.setId(mGoodsEntity.getData().getShop_ls().get(i).getId());
        itemEntity.setName(mGoodsEntity.getData().getShop_ls().get(i).getName());
        mPopStoreList.add(itemEntity);
      }
    }
    if (mGoodsEntity.getData().getOrder_ls() != null
        && mGoodsEntity.getData().getOrder_ls().size() > 0) {
      // The sort list has no all entry; its ids go straight into mOrder.
      mPopSalesList.clear();
      for (int i = 0; i < mGoodsEntity.getData().getOrder_ls().size(); i++) {
        ScreenEntity itemEntity = new ScreenEntity();
        itemEntity.setId(mGoodsEntity.getData().getOrder_ls().get(i).getId());
        itemEntity.setName(mGoodsEntity.getData().getOrder_ls().get(i).getTitle());
        mPopSalesList.add(itemEntity);
      }
    }
    if (mGoodsEntity.getData().getMtime() != null
        && mGoodsEntity.getData().getMtime().size() > 0) {
      mPopDateList.clear();
      // The all-dates entry has an empty id, the same as the mTime default, but it starts
      // unselected.
      ScreenEntity allDate = new ScreenEntity();
      allDate.setId("");
      allDate.setName("全部日期");
      mPopDateList.add(allDate);
      for (int i = 0; i < mGoodsEntity.getData().getMtime().size(); i++) {
        ScreenEntity itemEntity = new ScreenEntity();
        itemEntity.setId(mGoodsEntity.getData().getMtime().get(i).getId());
        itemEntity.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
        mPopDateList.add(itemEntity);
      }
    }
  }

  @Override
  public void loadNoData(Object data) {
    if (mSwipe != null && mSwipe.isRefreshing()) {
      mSwipe.setRefreshing(false);
    }
    // Same split as loadData: page one clears to the empty view, and a later page only marks
    // load-more finished.
    if (pfrom == 0) {
      mCountLsEntity.clear();
      mAdapter.notifyDataSetChanged();
      mAdapter.setEmptyView(mEmptyView);
    } else {
      mAdapter.loadMoreEnd();
    }
  }

  @Override
  public void initListener() {
    // Reaching the list end calls loadMore, with mStatisticalRv as the watched view.
    mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
          ReportCountLsEntity itemDate = (ReportCountLsEntity) adapter.getData().get(position);
          // The detail screen is pushed on the grandparent delegate, with the clicked
          // ReportCountLsEntity as its argument.
          getParentDelegate().getParentDelegate()
              .start(ReportStatisticalSellCustomersRecordFragment.newInstance(itemDate));
        }
    );
  }

  @OnClick({R.id.sales_ranking_ll, R.id.sales_date_ll, R.id.sales_shop_ll, R.id.sales_classify_ll})
  public void onViewClicked(View view) {
    // Each case records menuIndex (0 sort, 1 date, 2 shop), which the popup callbacks read to know
    // which header to update, fills the popup rows and highlights the header before opening. The
    // classify id reaches default and does nothing.
    switch (view.getId()) {
      case R.id.sales_ranking_ll://排序
        menuIndex = 0;
        mPopOneAllData.clear();
        mPopOneAllData.addAll(mPopSalesList);
        mSalesRankingTv.setTextColor(getResources().getColor(R.color.colorAccent));
        mSalesRankingIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
        popDateMenu();
        break;
      case R.id.sales_date_ll://时间
        menuIndex = 1;
        mPopOneAllData.clear();
        mPopOneAllData.addAll(mPopDateList);
        mSalesDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
        mSalesDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
        popDateMenu();
        break;
      case R.id.sales_shop_ll://门店分类
        menuIndex = 2;
        mPopOneAllData.clear();
        mPopOneAllData.addAll(mPopStoreList);
        mSalesShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
        mSalesShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
        popDateMenu();
        break;
      default:
        break;
    }
  }

  private void popDateMenu() {
    // A new layer and adapter are built on every opening, anchored under mFilterLl; dismissing by
    // an outside touch only restores the colour and arrow of the open menu's header.
    mDatePopupLayer =
        AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_fiter_layout).backgroundDimDefault()
            .outsideTouched(() -> {
              if (menuIndex == MyConstants.INT_ZERO) {
                mSalesRankingTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesRankingIv.setImageDrawable(
                    getActivity().getResources().getDrawable(R.mipmap.home_an));
              } else if (menuIndex == MyConstants.INT_ONE) {
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(
                    getActivity().getResources().getDrawable(R.mipmap.home_an));
              } else if (menuIndex == MyConstants.INT_TWO) {
                mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesShopIv.setImageDrawable(
                    getActivity().getResources().getDrawable(R.mipmap.home_an));
              }
            }).animStyle(DialogLayer.AnimStyle.TOP);//从上掉下来的效果
    mDatePopupLayer.show();
    // The list view exists only once the layer is shown, so it is looked up after show.
    RecyclerView mPopRv = mDatePopupLayer.getView(R.id.pop_filter_rv);
    mPopAdapter =
        new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
    RecyclerViewHelper.initRecyclerViewV(mActivity, mPopRv, mPopAdapter);
    mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      mDatePopupLayer.dismiss();
      ScreenEntity itemId = (ScreenEntity) adapter.getData().get(position);
      // Single choice: every row is cleared before the tapped one is marked.
      for (int i = 0; i < mPopOneAllData.size(); i++) {
        mPopOneAllData.get(i).setSelected(false);
      }
      itemId.setSelected(true);
      mPopAdapter.setNewData(mPopOneAllData);
      if (menuIndex == MyConstants.INT_ZERO) {
        mSalesRankingTv.setText(itemId.getName());
        mSalesRankingTv.setTextColor(getResources().getColor(R.color.black_333333));
        mSalesRankingIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
        // A pick sets one filter and restarts from page one; the other filters keep their values.
        mOrder = itemId.getId();
        pfrom = 0;
        getCountCustomersData();
      } else if (menuIndex == MyConstants.INT_ONE) {
        // Once a range has been picked, mCustomTime stays set and the header shows that range in
        // place of the item name when the custom entry is chosen again.
        if (TextUtils.isEmpty(mCustomTime) || !MyConstants.STR_FIVE.equals(itemId.getId())) {
          mSalesDateTv.setText(itemId.getName());
        } else {
          mSalesDateTv.setText(mCustomTime);
        }
        mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
        mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
        mTime = itemId.getId();
        // The STR_FIVE entry opens the range dialog instead of loading; the request then goes out
        // from the dialog's callback once a range is chosen.
        if (mTime.equals(MyConstants.STR_FIVE)) {
          showCustomTimePicker();
        } else {
          pfrom = 0;
          // Any other entry drops a former custom range, so stime and dtime go out empty.
          mStartTime = "";
          mEndTime = "";
          getCountCustomersData();
        }
      } else if (menuIndex == MyConstants.INT_TWO) {
        mSalesShopTv.setText(itemId.getName());
        mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
        mSalesShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
        mShopId = itemId.getId();
        pfrom = 0;
        getCountCustomersData();
      }
    });
  }

  private int menuIndex = 0;

  public void showCustomTimePicker() {
    // The dialog and its callback are created on first use only.
    if (mDoubleTimeSelectDialog == null) {
      mDoubleTimeSelectDialog =
          new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime,
              defaultChooseDate);

      // The lambda parameters shadow the fields, so this.mStartTime and this.mEndTime are needed
      // to store the range that getCountCustomersData reads.
      mDoubleTimeSelectDialog.setOnDateSelectFinished((mStartTime, mEndTime) -> {
        mSalesDateTv.setText(mStartTime + " 至 " + mEndTime);
        mCustomTime = mSalesDateTv.getText().toString();
        mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
        mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
        pfrom = 0;
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        getCountCustomersData();
      });
      mDoubleTimeSelectDialog.setOnDismissListener(dialog -> {
      });
    }
    // Keeps the same dialog from being opened twice.
    if (!mDoubleTimeSelectDialog.isShowing()) {
      mDoubleTimeSelectDialog.show();
    }
  }

  private void initRefreshLayout() {
    mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
    mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
        R.color.system_color);
    mSwipe.setOnRefreshListener(() -> refresh());
  }

  private void refresh() {
    // operation 1 marks a refresh, so the error callbacks leave the load-more footer alone.
    operation = 1;
    // Load-more is switched off before page one reloads, so a scroll to the end cannot start a
    // second request alongside it.
    mAdapter.setEnableLoadMore(false);
    pfrom = 0;
    getCountCustomersData();
  }

  private void loadMore() {
    // operation 2 marks a load-more; pfrom moves on by one page, for example from 0 to pnum.
    operation = 2;
    pfrom += pnum;
    getCountCustomersData();
  }

  private void getCountCustomersData() {
    // A new request is built on each call from all stored filters, so any change to a field takes
    // effect on the next load; pfrom goes out as pform.
    mReq = new ReportStatisticalGoodsReq();
    mReq.setShopid(mShopId);
    mReq.setTime(mTime);
    mReq.setStime(mStartTime);
    mReq.setDtime(mEndTime);
    mReq.setOrder(mOrder);
    mReq.setPform(pfrom + "");
    mReq.setPnum(pnum + "");
    mPresenter.getCountCustomers(mReq);
  }

  private void setData(boolean refresh, List data) {
    int size = data == null ? 0 : data.size();
    // refresh true replaces the rows and scrolls to the top; false appends the page.
    if (refresh) {
      mStatisticalRv.scrollToPosition(0);
      if (CommonUtils.isNotEmptyObj(data)) {
        mCountLsEntity.clear();
        mCountLsEntity.addAll(data);
        mAdapter.setNewData(mCountLsEntity);
      } else {
        mCountLsEntity.clear();
        mAdapter.setNewData(mCountLsEntity);
        mAdapter.loadMoreEnd(false);
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
      }
    } else {
      if (size > 0) {
        if (CommonUtils.isNotEmptyObj(data)) {
          mAdapter.addData(data);
        }
      }
    }
    // A short page ends paging: with 7 rows against PAGE_SIZE 20, loadMoreEnd runs, while exactly
    // 20 rows calls loadMoreComplete and lets the next scroll fetch another page.
    if (size < PAGE_SIZE) {
      mAdapter.loadMoreEnd(refresh);
    } else {
      mAdapter.loadMoreComplete();
    }
  }

  @Override
  public void onRequestStart(String action) {
    // Every request shows the loading state, which onRequestEnd replaces with the content.
    stateView.showLoading();
  }

  @Override
  public void onRequestEnd() {
    if (mSwipe != null && mSwipe.isRefreshing()) {
      mSwipe.setRefreshing(false);
    }
    stateView.showContent();
    mAdapter.setEmptyView(mEmptyView);
  }

  @Override
  public void onInternetError() {
    super.onInternetError();
    mAdapter.setEmptyView(mEmptyView);
    commonListView.setLoadAgainBtnShowOrNot(true);
    commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
    // Only a failed load-more marks the footer as failed; a failed refresh instead shows the
    // reload button in the empty view.
    if (operation == MyConstants.INT_TWO) {
      mAdapter.loadMoreFail();
    }
  }

  @Override
  public void onRequestError(String msg) {
    super.onRequestError(msg);
    // A server error during a load-more ends paging.
    if (operation == MyConstants.INT_TWO) {
      mAdapter.loadMoreEnd();
    }
  }
}
