/*
 * Shows one day's replacement detail report for a group and a customer: a header of totals above a
 * sectioned list, with pull-to-refresh, paging and an Excel export. Arguments passed to
 * newInstance are read in onBindView; onLazyInitView then sends the first list request tagged
 * 3000. loadData routes each response by its tag: 3000 fills the header and turns every record
 * into a header entry plus an item entry, which setData either puts in place of the list or
 * appends to it, and tag 1 writes an .xls file. The inherited pfrom offset is the shared paging
 * state: refresh sets it to 0, loadMore adds pnum, and loadNoData and onInternetError use it to
 * choose between the empty view and ending or failing load-more.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.seckill.ReplacementDayDetailReportEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportDayDetailCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportDayDetailEntity;
import com.landanex.aimi.business.bean.response.second_kill.MarSecKillReportDayDetailSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportDayDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives request results through CommonContract.View and the retry button's callback through
 * OnLoadDataAgainListener.
 */
public class MarSecKillReportOfReplaceSomeDayDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


  @BindView(R.id.title_return_iv)
  ImageView mTitleReturnIv;
  @BindView(R.id.title_content_tv)
  TextView mTitleContentTv;
  @BindView(R.id.title_right_iv)
  ImageView mTitleRightIv;
  @BindView(R.id.title_rl_top)
  RelativeLayout mTitleRlTop;
  @BindView(R.id.report_revenue_rv)
  RecyclerView mReportRevenueRv;
  private MarSecKillReportDayDetailAdapter mAdapter;
  private SecKillReportDayDetailEntity mRecordEntity;
  /**
   * Rebuilt from each list response, so it holds only the entries of the latest page.
   */
  private List<MarSecKillReportDayDetailSectionEntity> mSectionList = new ArrayList<>();
  //查询或者刷新或者筛选总共返回的list
  private List<MarSecKillReportDayDetailSectionEntity> mAllSectionList = new ArrayList<>();

  /**
   * These three come from the arguments and are sent as groupid, customerid and day in every
   * request.
   */
  String mGroupId;
  String mUidCp;
  String mTimeStr;
  private String mTime;


  @BindView(R.id.some_day_swipe)
  SwipeRefreshLayout mSomeDaySwipe;

  /**
   * These live in the inflated header layout rather than the fragment layout, so they are looked
   * up by hand instead of bound.
   */
  private TextView mSalesMoneyTv;
  private TextView mStockSalesTv;
  private TextView mGrossSalesTv;
  private TextView mCountsSalesTv;
  private TextView mBillsCountsTv;
  private RelativeLayout mDayInfoRl;
  private TextView mProfitDateTv;
  private TextView mProfitMoneyTv;


  /**
   * Data from the latest export response, read when the spreadsheet is written.
   */
  private ReplacementDayDetailReportEntity.DataBean mReportEntity;


  /**
   * Export directory; it is created on the first export if it does not exist.
   */
  private String filePath = CommonUtils.getExternalPath2() + "/landanex/replacement_day_detail_report";


  /**
   * Argument keys differ from the parameter names: groupid is stored as shop_id, timeStr as
   * start_time (sent as day) and timeStr2 as time.
   */
  public static MarSecKillReportOfReplaceSomeDayDetailFragment newInstance(String groupid, String str_customer_id, String timeStr , String timeStr2) {
    Bundle args = new Bundle();
    MarSecKillReportOfReplaceSomeDayDetailFragment fragment = new MarSecKillReportOfReplaceSomeDayDetailFragment();
    args.putString("shop_id", groupid);
    args.putString("str_customer_id", str_customer_id);
    args.putString("start_time", timeStr);
    args.putString("time", timeStr2);
    fragment.setArguments(args);
    return fragment;
  }


  private View mHeadView;

  @Override
  public Object setLayout() {
    return R.layout.fragment_report_sales_some_day_revenue_layout;
  }

  @Override
  public void onBindView(Bundle savedInstanceState, View view) {
    // Must run before any annotated field, such as mTitleRightIv, is touched.
    bindView(view);
    initLeftTopMenuBtn(mTitleReturnIv);
    mTitleRightIv.setVisibility(View.VISIBLE);
    mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
    // Inflated with no parent because the adapter attaches it as a header view.
    mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.mar_sec_kill_report_replace_head_profit_layout2, null, false);
    mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
    mStockSalesTv = mHeadView.findViewById(R.id.stock_sales_tv);
    mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
    mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
    mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
    mDayInfoRl = mHeadView.findViewById(R.id.day_info_rl);
    mProfitDateTv = mHeadView.findViewById(R.id.profit_date_tv);
    mProfitMoneyTv = mHeadView.findViewById(R.id.profit_money_tv);
    // Assumes the fragment was built by newInstance; without arguments getArguments() returns
    // null.
    mGroupId = getArguments().getString("shop_id");
    mUidCp = getArguments().getString("str_customer_id");
    mTimeStr = getArguments().getString("start_time");
    mTime= getArguments().getString("time");

    // Runs after mHeadView is inflated, because initAdapter adds it as the header.
    initRefreshLayout();
    initAdapter();
  }

  @Override
  public void initData() {}

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // The first page is requested only when the fragment is first shown.
    getSomeDayShopSellLsInfo();
  }

  /**
   * Sends the current paging window; the 3000 tag routes the reply to the list branch of loadData.
   */
  private void getSomeDayShopSellLsInfo() {
    Map<String, Object> map = new HashMap<>();
    map.put("groupid", mGroupId);
    map.put("customerid", mUidCp);
    map.put("day", mTimeStr);
    map.put("pfrom", pfrom);
    map.put("pnum", pnum);
    mPresenter.executePostMap(mActivity, UrlConstants.secKillGetDayDetailReplaceReportLs(), map, 3000);
  }

  private void initAdapter() {
    // Starts with no data; setData fills it once the first response arrives.
    mAdapter = new MarSecKillReportDayDetailAdapter(null);
    RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
    // 头部统计布局
    mAdapter.addHeaderView(mHeadView);
  }

  @Override
  public void initListener() {
    // initListener depends on initAdapter having already run in onBindView.
    mAdapter.setOnLoadMoreListener(this::loadMore,mReportRevenueRv);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
    });
    mTitleRightIv.setOnClickListener(v -> {
      XXPermissionsUtil.ck_permission_storage(mActivity,new xxPermissionListener() {
        @Override
        public void onPermissionGranted() {
          Map<String, Object> map = new HashMap<>();
          map.put("groupid", mGroupId);
          map.put("customerid", mUidCp);
          map.put("day", mTimeStr);
          // With pfrom at 40 and pnum at 20, this asks for 60 rows from offset 0.
          map.put("pfrom", 0);
          map.put("pnum", pfrom + pnum);
          // 1 tags the export response; it covers every page loaded so far.
          mPresenter.executePostMap(mActivity, UrlConstants.secKillExportDayDetailReplaceReportLs(), map, 1);
        }
      });
    });

  }

  /**
   * Routes each result by the tag given when it was requested: 3000 for list pages, 1 for the
   * export.
   */
  @Override
  public void loadData(Object object) {
    if (object instanceof BaseEntity) {
      BaseEntity baseEntity = (BaseEntity) object;
      if (baseEntity.getType() == 3000) {
        mRecordEntity = (SecKillReportDayDetailEntity) mPresenter.toBean(SecKillReportDayDetailEntity.class, baseEntity);
        if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
          mTitleContentTv.setText(mRecordEntity.getData().getTitle());// 动态设置一级标题
          // Cleared here so setData receives only this response's entries.
          mSectionList.clear();
          // 标题统计部分
          if (mRecordEntity.getData().getCount_all() != null) {
            ReportCountAllEntity countAll = mRecordEntity.getData().getCount_all();
            mSalesMoneyTv.setText(CommonUtils.setEmptyStr(countAll.getZh_amount()));
            mStockSalesTv.setText(countAll.getZh_num());
          }
          if (mRecordEntity.getData().getCount_ls() != null) {
            mDayInfoRl.setVisibility(View.VISIBLE);
            mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getCount_ls().getTimestr()));
            mProfitMoneyTv.setText("置换额：" + (mRecordEntity.getData().getCount_ls().getZh_amount()));
            // Each record adds two entries, a section header carrying its time, name, phone and
            // amount, followed by the record itself, so 5 records give 10 entries.
            for (int i = 0; mRecordEntity.getData().getCount_ls().getLs() != null && i < mRecordEntity.getData().getCount_ls().getLs().size(); i++) {
              SecKillReportDayDetailCountLsBean.LsBean profitData = mRecordEntity.getData().getCount_ls().getLs().get(i);
              String header = CommonUtils.setEmptyStr(profitData.getH_i()) + " " + CommonUtils.setEmptyStr(profitData.getCustomer_name()) + " " + CommonUtils.setEmptyStr(profitData.getCellphone());
              mSectionList.add(new MarSecKillReportDayDetailSectionEntity(true, header, "置换" + CommonUtils.setEmptyStr(profitData.getAmount())));
              mSectionList.add(new MarSecKillReportDayDetailSectionEntity(profitData));
            }
          }
          // Both branches amount to setData(pfrom == 0, ...): the first page replaces the list and
          // later pages are appended.
          boolean isRefresh = pfrom == 0;
          //设置数据
          if (pfrom > 0) {
            setData(false, mSectionList);
          } else {
            setData(isRefresh, mSectionList);
          }
        } else {
          // A response without data is handled exactly like an empty page.
          loadNoData(object);
        }
      } else if (baseEntity.getType() == 1) {
        mReportEntity = ((ReplacementDayDetailReportEntity) mPresenter.toBean(ReplacementDayDetailReportEntity.class, baseEntity)).getData();
        String fileName;
        File file = new File(filePath);
        if (!file.exists()) {
          file.mkdirs();
        }
        // With no sheet title from the server, the file is named after the day string plus 明细.
        if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
          fileName = "/" + mTimeStr + "明细" + ".xls";
        }else {
          fileName = "/" + mReportEntity.getSheet_title() + ".xls";
        }

        // Five header columns come from the response title, in this order; when the title is null,
        // the 12-slot array without values is passed on.
        String[] title = new String[12];
        if (mReportEntity.getTitle() != null) {
          ReplacementDayDetailReportEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
          title = new String[]{titleBean.getCustomer_name(), titleBean.getCellphone(), titleBean.getOdid(), titleBean.getTitle(), titleBean.getAmount()};
        }
        // An empty second header row, so none is written.
        String[] mTopTitle2 = new String[0];
        String[] sheetTitile = new String[1];
        if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
          sheetTitile = new String[]{"明细"};
        }else {
          sheetTitile = new String[]{mReportEntity.getSheet_title()};
        }

        // Full path is the export directory plus a slash and the file name.
        String dataStr = filePath + fileName;
        ExcelUtils.initExcel(dataStr, sheetTitile, title, mTopTitle2);
        ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), dataStr, mActivity, 1);
      }
    }
  }

  /**
   * On the first page an empty list means there is no data, so the empty view is shown; on a later
   * page it only marks the end of load-more.
   */
  @Override
  public void loadNoData(Object object) {
    if (pfrom == 0) {
      // 如果是刷新或者第一次加载，显示为空的图片
      mAdapter.setNewData(null);// 清除数组数据
      mAdapter.setEmptyView(mEmptyView);
      mAdapter.notifyDataSetChanged();
    } else {
      mAdapter.loadMoreEnd();
    }
  }

  private void initRefreshLayout() {
    // 设置下拉进度的背景色
    mSomeDaySwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
    // 设置下拉进度的主题颜色
    mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
    // 下拉时触发SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
    mSomeDaySwipe.setOnRefreshListener(this::refresh);
  }

  // 刷新操作
  private void refresh() {
    // Load-more is switched off so no append request runs while the first page is reloading.
    pfrom = 0;
    mAdapter.setEnableLoadMore(false);
    getSomeDayShopSellLsInfo();
  }

  private void loadMore() {
    // The offset moves forward by one page before the request, for example from 0 to 20 when pnum
    // is 20.
    pfrom += pnum;
    getSomeDayShopSellLsInfo();
  }

  // 设置刷新和加载更多时数据
  private void setData(boolean isRefresh, List data) {
    // Counts entries, not records, so each record counts twice.
    final int size = data == null ? 0 : data.size();
    if (isRefresh) {
      mAllSectionList.clear();
      mAllSectionList.addAll(data);
      mAdapter.setNewData(mAllSectionList);// 清除数组数据并重新
    } else {
      if (size > 0) {
        mAdapter.addData(data);
      }
    }
    // If page_size were 20, a page of 8 records gives 16 entries, which is below 20, so load-more
    // is ended.
    if (size < page_size) {
      // 第一页如果不够一页就不显示没有更多数据布局
      mAdapter.loadMoreEnd(isRefresh);
    } else {
      mAdapter.loadMoreComplete();
    }
  }

  @Override
  public void onRequestEnd() {
    // Runs after every request and stops the pull-to-refresh spinner if it is showing.
    super.onRequestEnd();
    if (null != mSomeDaySwipe && mSomeDaySwipe.isRefreshing()) {
      mSomeDaySwipe.setRefreshing(false);
    }

  }

  @Override
  public void onRequestError(String msg) {
    super.onRequestError(msg);
    if (null != mSomeDaySwipe && mSomeDaySwipe.isRefreshing()) {
      mSomeDaySwipe.setRefreshing(false);
    }

    // The server's message is shown to the user as a toast.
    ToastUtil.success(msg);
  }

  @Override
  public void onInternetError() {
    super.onInternetError();
    if (null != mSomeDaySwipe && mSomeDaySwipe.isRefreshing()) {
      mSomeDaySwipe.setRefreshing(false);
    }
    // Clears the list and shows the empty view with a retry button, which leads to
    // onLoadAgainClick and then refresh.
    mAdapter.setNewData(null);
    mAdapter.setEmptyView(mEmptyView);
    commonListView.setLoadAgainBtnShowOrNot(true);
    commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
    commonListView.setOnLoadDataAgainListener(this);

    // For a failed later page, the load-more footer is also marked as failed.
    if (pfrom != 0) {
      mAdapter.loadMoreFail();
    }
  }


  @Override
  public boolean onBackPressedSupport() {
    // Returning true tells the caller the back press was handled by popping this fragment.
    pop();
    return true;
  }

  @Override
  public void onLoadAgainClick() {
    refresh();
  }
}
