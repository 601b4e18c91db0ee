/*
 * Shows a paged list of team activity records with pull-to-refresh, load-more and two dropdown
 * filters, one for time range and one for cloud shop. Filter choices and the pfrom/pnum paging
 * pair are kept in fields. getEvenLsData copies all of them into one request, and the response
 * returns through loadData into setData. A single popup and a single option list serve both
 * filters, so menuIndex tells the callbacks which filter they are changing. Tapping a row opens
 * the inner record screen. initListener needs the adapter that onBindView creates.
 */
package com.landanex.aimi.module.income.igou_team.fragment;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.flashsale.MarketingFlashSaleInnerAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 营销活动记录
 */
public class IgouTeamActivityLsFragment extends
  BaseBackFrameFragment<CommonPresenter, CommonModel>
  implements CommonContract.View,
  CommonListView.OnLoadDataAgainListener {

  /**
   * Each response's size is compared against this to decide whether more pages may exist. It is
   * separate from pnum, the offset step sent in requests.
   */
  private static final int PAGE_SIZE = 20;

  @BindView(R.id.iv_navigation)
  ImageView mIvNavigation;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.app_bar)
  AppBarLayout mAppBar;
  @BindView(R.id.flash_sale_rv)
  RecyclerView mFlashSaleRv;
  @BindView(R.id.flash_sale_swipe)
  SwipeRefreshLayout mFlashSaleSwipe;
  @BindView(R.id.filter_all_item1)
  LinearLayout mFilterAllItem1;
  @BindView(R.id.flash_sale_date_ll)
  LinearLayout mFlashSaleDateLl;
  @BindView(R.id.flash_sale_date_tv)
  TextView mFlashSaleDateTv;
  @BindView(R.id.flash_sale_date_iv)
  ImageView mFlashSaleDateIv;
  @BindView(R.id.flash_sale_shop_ll)
  LinearLayout mFlashSaleShopLl;
  @BindView(R.id.flash_sale_shop_tv)
  TextView mFlashSaleShopTv;
  @BindView(R.id.flash_sale_shop_iv)
  ImageView mFlashSaleShopIv;

  private MarketingFlashSaleInnerAdapter mAdapter;
  private PopwinOneAllAdapter mPopAdapter;
  /**
   * Popup shared by both filter menus. popDateMenu reassigns it each time a menu opens.
   */
  private DialogLayer mDatePopupLayer;
  /**
   * Created on the first custom-date choice and reused after that.
   */
  private DoubleDateSelectDialog mDoubleTimeSelectDialog;
  private String allowedSmallestTime;
  /**
   * Allowed range and initial date for the range picker, all set in onBindView.
   */
  private String allowedBiggestTime;
  private String defaultChooseDate;

  /**
   * Rows currently shown in the popup. Each time a menu opens they are refilled with either time
   * options or cloud shop entries, so the contents depend on which menu was opened last.
   */
  private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
  private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();

  /**
   * 0 while the time menu is open, 1 for the cloud shop menu. The popup callbacks read it to
   * decide which header to reset and which filter to update.
   */
  private int menuIndex = 0;
  /**
   * Id of the option the popup adapter marks as checked when the popup opens.
   */
  private String checkId = "0";
  // 云店id
  private String mCloudShopId = "0";
  private String mStatus;

  // 时间筛选（5-自定义日期）
  private String mTimeType = "0";
  private String mStartTime;
  private String mEndTime;
  /**
   * Time option picked in the popup but not yet committed. For id 5 it moves into mTimeType only
   * when the range picker finishes.
   */
  private String mTmpTime = "";

  public static IgouTeamActivityLsFragment newInstance() {
    IgouTeamActivityLsFragment fragment = new IgouTeamActivityLsFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void requestData() {
    super.requestData();
    getEvenLsData();
  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_igou_team_ls_rv_layout;
  }

  @Override
  public void onBindView(Bundle savedInstanceState, View view) {
    bindView(view);
    allowedSmallestTime = "1900-01-01";
    allowedBiggestTime = "2100-01-01";
    // The picker's default date is today's date, as returned by TimeUtil.
    defaultChooseDate = TimeUtil.getCurData();
    initRefreshLayout();
    initAdapter();
  }

  private void initAdapter() {
    // Starts with no rows, which arrive through setData. The item animator is turned off so
    // replacing the list does not animate.
    mAdapter = new MarketingFlashSaleInnerAdapter(null);
    RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
    mFlashSaleRv.setItemAnimator(null);
  }

  @Override
  public void initData() {
    initAllMenuData();
  }

  /*
   * 初始化所有列表数据（除时间筛选）
   * */
  private void initAllMenuData() {
    // Cloud shop options come from a JSON list cached in SharedPreferences under this key. With no
    // cached value the list stays as it was, which is empty at first.
    String shopListJson = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
    if (!TextUtils.isEmpty(shopListJson)) {
      List<StockDataBean> dataList = new Gson().fromJson(shopListJson, new TypeToken<List<StockDataBean>>() {
      }.getType());
      // An empty parsed list also leaves the existing options untouched. Otherwise the list is
      // rebuilt from scratch with every entry unselected.
      if (dataList.size() > 0) {
        mPopCloudShopList.clear();
        for (int i = 0; i < dataList.size(); i++) {
          ScreenEntity screenEntity = new ScreenEntity();
          screenEntity.setName(dataList.get(i).getName());
          screenEntity.setId(dataList.get(i).getId());
          screenEntity.setSelected(false);
          mPopCloudShopList.add(screenEntity);
        }
      }
    }
  }

  @Override
  public void initListener() {
    setAppBarLayout(mAppBar);

    aboutNotifyListener();

    // Reaching the end of the list calls loadMore, which advances the offset. Tapping a row passes
    // that row's id to the inner record screen.
    mAdapter.setOnLoadMoreListener(this::loadMore, mFlashSaleRv);
    mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
      FlashSaleInnerLsEntity bean = (FlashSaleInnerLsEntity) baseQuickAdapter.getData().get(position);
      getParentDelegate().start(IgouTeamInnerRecordFragment.newInstance(bean.getId()));
    });
  }

  /**
   * 监听刷新页面
   */
  private void aboutNotifyListener() {
    // Any post on this event key resets paging to the first page and reloads.
    mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> {
      refresh();
    });
  }

  /**
   * 获取活动列表
   */
  private void getEvenLsData() {
    // Every filter field and the paging pair go into one request. The result comes back through
    // loadData tagged with REQUEST_NO_DATA_TYPE.
    FlashSaleEvenLsReq mReq = new FlashSaleEvenLsReq();
    mReq.setShopid_yd(mCloudShopId);
    mReq.setSt(mStatus);
    mReq.setTime(mTimeType);
    mReq.setStime(mStartTime);
    mReq.setDtime(mEndTime);
    mReq.setPfrom(pfrom);
    mReq.setPnum(pnum);

    mPresenter.executePostBody(mActivity, UrlConstants.asModelGetAgEventLs(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
  }

  @OnClick({R.id.flash_sale_date_ll, R.id.flash_sale_shop_ll, R.id.tv_title, R.id.iv_navigation})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title:
      case R.id.iv_navigation:
        getParentDelegate().pop();
        break;
      case R.id.flash_sale_date_ll:
        // Fills the shared popup list with time options and checks the current time type before
        // showing the popup.
        menuIndex = 0;
        mPopOneAllData.clear();
        mPopOneAllData.addAll(CommonUtils.getDropOrderTime2());
        mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
        mFlashSaleDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
        checkId = mTimeType + "";
        popDateMenu();
        break;
      case R.id.flash_sale_shop_ll:
        // Rereads the cached shop list only when the cache is non-empty. It then shows the shop
        // options with the current shop id checked.
        if (!TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""))) {
          initAllMenuData();
        }
        menuIndex = 1;
        mPopOneAllData.clear();
        mPopOneAllData.addAll(mPopCloudShopList);
        mFlashSaleShopTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
        mFlashSaleShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
        checkId = mCloudShopId;
        popDateMenu();
        break;
    }
  }

  @Override
  public void loadData(Object data) {
    // Only responses tagged REQUEST_NO_DATA_TYPE are handled, and pfrom of 0 marks the first page.
    // An empty first page goes to loadNoData instead of setData.
    if (data instanceof BaseEntity) {
      BaseEntity entity = (BaseEntity) data;
      if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
        FlashSaleInnerEntity response = (FlashSaleInnerEntity) mPresenter.toBean(FlashSaleInnerEntity.class, entity);
        boolean isFirstPage = (pfrom == 0);
        List<FlashSaleInnerLsEntity> flashSaleLsDataList = response.getData().getLs();
        if (isFirstPage && CommonUtils.isEmptyObj(flashSaleLsDataList)) {
          loadNoData(entity);
        } else {
          setData(isFirstPage, flashSaleLsDataList);
        }
      }
    }
  }

  @Override
  public void loadNoData(Object data) {

  }

  /**
   * Opens the shared popup below the filter bar. Touching outside it restores the open header's
   * normal color and down arrow, with menuIndex choosing which header.
   */
  private void popDateMenu() {
    (mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
      .contentView(R.layout.popwin_one_all_list)
      .backgroundDimDefault()
      .outsideTouched(() -> {
        if (menuIndex == 0) {
          mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
          mFlashSaleDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
        } else if (menuIndex == 1) {
          mFlashSaleShopTv.setTextColor(getResources().getColor(R.color.black_333333));
          mFlashSaleShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
        }
      })
      .animStyle(DialogLayer.AnimStyle.TOP))
      .show();
    RecyclerView recyclerView = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
    mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
    RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
    mPopAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
      // Dismisses the popup first, then moves the single selection mark to the tapped row.
      mDatePopupLayer.dismiss();
      ScreenEntity data = (ScreenEntity) baseQuickAdapter.getData().get(position);
      // 清除全部已选中状态
      for (int i = 0; i < mPopOneAllData.size(); i++) {
        mPopOneAllData.get(i).setSelected(false);
      }
      // 设置当前选中状态
      data.setSelected(true);
      mPopAdapter.setNewData(mPopOneAllData);

      // In the time menu, any id other than 5 applies at once and clears the custom start and end
      // times. Id 5 opens the range picker instead, which applies the choice later. In the shop
      // menu, the tapped id becomes the shop filter. In both menus the offset then resets to 0 and
      // the list reloads.
      if (menuIndex == 0) {
        mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
        mFlashSaleDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
        mTmpTime = data.getId();
        if (!mTmpTime.equals("5")) {
          mTimeType = mTmpTime;
          mFlashSaleDateTv.setText(data.getName());
          pfrom = 0;
          mStartTime = "";
          mEndTime = "";
          getEvenLsData();
        } else {
          showCustomTimePicker();
        }
      } else if (menuIndex == 1) {
        mFlashSaleShopTv.setText(data.getName());
        mFlashSaleShopTv.setTextColor(getResources().getColor(R.color.black_333333));
        mFlashSaleShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
        mCloudShopId = data.getId();
      }
      pfrom = 0;
      getEvenLsData();
    });
  }

  /**
   * 显示自定义时间选择器
   */
  private void showCustomTimePicker() {
    // The callbacks are registered once, when the dialog is built. They read fields at call time,
    // so they see whatever filter state is current then.
    if (mDoubleTimeSelectDialog == null) {
      mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
      mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
      mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
        // Finishing a range commits the pending id held in mTmpTime. The header then shows both
        // dates joined by 至, and the first page is requested with those dates.
        mTimeType = mTmpTime;
        mFlashSaleDateTv.setText(startTime + " 至 " + endTime);
        mFlashSaleDateTv.setTextColor(getResources().getColor(R.color.black_333333));
        mFlashSaleDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
        pfrom = 0;
        mStartTime = startTime;
        mEndTime = endTime;
        getEvenLsData();
      });
      // Cancelling puts the popup marks back on the committed time type. Type 5 marks the last
      // row, which relies on the custom option being listed last, and type 0 marks the first row.
      // Any other type marks the row with the matching id. For example, with 0 committed and a
      // pending 5 cancelled, the mark returns to row 0.
      mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
        // 清除全部已选中状态
        for (int i = 0; i < mPopOneAllData.size(); i++) {
          mPopOneAllData.get(i).setSelected(false);
        }
        // 设置当前选中状态
        if (!TextUtils.isEmpty(mTimeType)) {
          if (mTimeType.equals("5")) {
            mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
          } else if (!mTimeType.equals("0")) {
            for (int i = 0; i < mPopOneAllData.size(); i++) {
              if (mPopOneAllData.get(i).getId().equals(mTimeType)) {
                mPopOneAllData.get(i).setSelected(true);
                break;
              }
            }
          } else {
            mPopOneAllData.get(0).setSelected(true);
          }
        }
        mPopAdapter.setNewData(mPopOneAllData);
      });
    }
    // Keeps the same dialog from being shown twice.
    if (!mDoubleTimeSelectDialog.isShowing()) {
      mDoubleTimeSelectDialog.show();
    }
  }

  private void initRefreshLayout() {
    // 设置背景色
    mFlashSaleSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
    // 设置进度动画的颜色
    mFlashSaleSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    mFlashSaleSwipe.setOnRefreshListener(this::refresh);
  }

  private void refresh() {
    // Load-more is turned off while the first page is fetched again, so scrolling cannot request a
    // later offset during the refresh.
    mAdapter.setEnableLoadMore(false);
    pfrom = 0;
    getEvenLsData();
  }

  private void loadMore() {
    // Moves the offset forward by one step. With a step of 20, successive pages start at 0, 20 and
    // 40.
    pfrom += pnum;
    getEvenLsData();
  }

  private void setData(boolean isFirstPage, List<FlashSaleInnerLsEntity> flashSaleLsDataList) {
    // A null list counts as size 0.
    int size = flashSaleLsDataList == null ? 0 : flashSaleLsDataList.size();
    // The first page replaces the list and scrolls back to the top. Later pages are appended to
    // the end.
    if (isFirstPage) {
      mFlashSaleRv.scrollToPosition(0);
      if (CommonUtils.isNotEmptyObj(flashSaleLsDataList)) {
        mAdapter.setNewData(flashSaleLsDataList);
      } else {
        mAdapter.setNewData(null);
        mAdapter.loadMoreEnd(false);
        mAdapter.setEmptyView(mEmptyView);
      }
    } else {
      if (size > 0 && CommonUtils.isNotEmptyObj(flashSaleLsDataList)) {
        mAdapter.addData(flashSaleLsDataList);
      }
    }

    // A page shorter than 20 rows means there is no more data: for example, 12 rows ends paging.
    // loadMoreEnd receives isFirstPage, which in this adapter library hides the end footer when
    // even the first page was short. A full page of 20 keeps load-more open.
    if (size < PAGE_SIZE) {
      mAdapter.loadMoreEnd(isFirstPage);
    } else {
      mAdapter.loadMoreComplete();
    }
  }

  @Override
  public void onRequestStart(String requestType) {
    // The full-screen loading state is skipped during pull-to-refresh, because the swipe spinner
    // already shows progress.
    if (mFlashSaleSwipe == null || !mFlashSaleSwipe.isRefreshing()) {
      stateView.showLoading();
    }
  }

  @Override
  public void onRequestEnd() {
    super.onRequestEnd();
    // Stops the swipe spinner once the request finishes, whatever the outcome.
    if (null != mFlashSaleSwipe && mFlashSaleSwipe.isRefreshing()) {
      mFlashSaleSwipe.setRefreshing(false);
    }
  }

  @Override
  public void onRequestError(String msg) {
    if (null != mFlashSaleSwipe && mFlashSaleSwipe.isRefreshing()) {
      mFlashSaleSwipe.setRefreshing(false);
    }
    // When a later page fails, the footer switches to its retry state.
    if (pfrom != 0) {
      mAdapter.loadMoreFail();
      // Step back to the failed page so a retry from the footer requests the same offset.
      pfrom -= pnum;
    }
  }

  @Override
  public void onInternetError() {
    super.onInternetError();
    // Clears the list and shows the empty view with a retry button. Pressing the button calls
    // onLoadAgainClick on this fragment.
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
    // A retry always starts again from offset 0, through refresh.
    refresh();
  }
}
