/*
 * Shows a turnover report for one group and payment type over a period and lets the user drill
 * down into finer periods. onBindView reads the filters stored by newInstance, and onLazyInitView
 * picks the labels and request level from the group argument, then posts a request tagged 3000.
 * loadData handles that response: it fills the totals and the breakdown list and rebuilds the
 * group and pay-type dropdown options. Choosing a dropdown entry or pressing retry after a network
 * error posts the request again with the current filters. Tapping a list row opens the next, finer
 * report screen.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.city_business_circle.MarCbcReportSalesBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.TextViewUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按营业额
 */

public class MarCbcReportOfRevenueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
  @BindView(R.id.title_return_iv)
  ImageView mTitleReturnIv;
  @BindView(R.id.title_content_tv)
  TextView mTitleContentTv;
  @BindView(R.id.title_rl_top)
  RelativeLayout mTitleRlTop;
  @BindView(R.id.sales_tv)
  TextView mSalesTv;
  @BindView(R.id.sales_money_tv)
  TextView mSalesMoneyTv;
  @BindView(R.id.tv_sales_count_title)
  TextView tvSalesCountTitle;
  @BindView(R.id.counts_sales_tv)
  TextView mCountsSalesTv;
  @BindView(R.id.tv_bills_count_title)
  TextView tvBillsCountTitle;
  @BindView(R.id.bills_counts_tv)
  TextView mBillsCountsTv;
  @BindView(R.id.report_sales_bills_ll)
  LinearLayout mReportSalesBillsLl;
  @BindView(R.id.report_revenue_rv)
  RecyclerView mReportRevenueRv;
  @BindView(R.id.main_content)
  CoordinatorLayout mMainContent;
  @BindView(R.id.payment_for_goods_tv)
  TextView mPaymentForGoodsTv;
  @BindView(R.id.payment_for_goods_money_tv)
  TextView mPaymentForGoodsMoneyTv;
  @BindView(R.id.stock_sales_tv)
  TextView mStockSalesTv;
  @BindView(R.id.title_right_tv)
  TextView mTitleRightTv;
  @BindView(R.id.title_right_iv)
  ImageView mTitleRightIv;
  @BindView(R.id.store_name_tv)
  TextView mStoreNameTv;
  @BindView(R.id.store_arrow_iv)
  ImageView mStoreArrowIv;
  @BindView(R.id.store_name_ll)
  LinearLayout mStoreNameLl;
  @BindView(R.id.pay_tv)
  TextView mPayTv;
  @BindView(R.id.pay_iv)
  ImageView mPayIv;
  @BindView(R.id.pay_ll)
  LinearLayout mPayLl;
  @BindView(R.id.filter_ll)
  LinearLayout mFilterLl;
  /**
   * mGroupId is sent as groupid and changed by the group dropdown; mGroup is the period level from
   * the arguments, and only "2" and "3" are acted on.
   */
  private String mGroupId = "", mGroup = "";

  /**
   * mTime is the display label used in the title and the drill-down; mTimeStr is the start time
   * sent as stime.
   */
  private String mTime, mTimeStr;
  /**
   * These three defaults are replaced by argument values in onBindView, so they only matter before
   * that runs.
   */
  private String mGroupName = "社团";
  private String mPayTypeId = "all";
  private String mPayTypeName = "支付方式";
  private ReportOfStoreSalesRecordEntity mRecordEntity;
  /**
   * Dropdown options start empty and are rebuilt from each response only when the server sends a
   * non-empty list; otherwise the previous options stay.
   */
  private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
  private List<ScreenEntity> mPopGroupList = new ArrayList<>();
  private MarCbcReportSalesBillsAdapter mSalesBillsAdapter;
  /**
   * Request level sent as group; it is set only in onLazyInitView, and it stays null when mGroup
   * is neither "2" nor "3".
   */
  private String mRequestGroup;

  /**
   * Argument keys differ from parameter names: groupId goes to "shop_id", groupName to "name",
   * stime to "start_time", paytype to "type" and payname to "title"; onBindView reads the same
   * keys back.
   */
  public static MarCbcReportOfRevenueFragment newInstance(String groupName, String groupId, String group, String stime, String time, String paytype, String payname) {
    Bundle args = new Bundle();
    MarCbcReportOfRevenueFragment fragment = new MarCbcReportOfRevenueFragment();
    args.putString("shop_id", groupId);
    args.putString("group", group);
    args.putString("start_time", stime);
    args.putString("time", time);
    args.putString("type", paytype);
    args.putString("title", payname);
    args.putString("name", groupName);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_mar_cbc_report_sales_revenue_layout;
  }

  @Override
  public void onBindView(Bundle savedInstanceState, View contentView) {
    // Views must be bound before any field below is touched.
    bindView(contentView);
    initLeftTopMenuBtn(mTitleReturnIv);
    // Assumes creation through newInstance; a missing key gives a null value.
    mGroupId = getArguments().getString("shop_id");
    mGroupName = getArguments().getString("name");
    mGroup = getArguments().getString("group");
    mTimeStr = getArguments().getString("start_time");
    mTime = getArguments().getString("time");
    mPayTypeId = getArguments().getString("type");
    mPayTypeName = getArguments().getString("title");
    mTitleContentTv.setText(mTime + "统计");
    mStoreNameTv.setText(mGroupName);
    mPayTv.setText(mPayTypeName);
    // The adapter is created here because loadData, loadNoData, onInternetError and the item
    // listener all use mSalesBillsAdapter.
    initAdapter();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // Level "2" shows month labels and requests level "1"; level "3" shows quarter labels and
    // requests "2". Any other value sends no request.
    if (mGroup.equals("2")) {//日
      mSalesTv.setText("本月销售额");
      mPaymentForGoodsTv.setText("本月利润额");
      mRequestGroup = "1";
      getRecord();
    } else if (mGroup.equals("3")) {//月
      mSalesTv.setText("本季度销售额");
      mPaymentForGoodsTv.setText("本季利润额");
      mRequestGroup = "2";
      getRecord();
    }
  }

  /**
   * Builds the POST body from the current filters with an empty dtime and page fixed at 1; tag
   * 3000 returns as the BaseEntity type that loadData switches on.
   */
  private void getRecord() {
    Map<String, Object> map = new HashMap<>();
    map.put("groupid", mGroupId);
    map.put("group", mRequestGroup);
    map.put("paytype", mPayTypeId);
    map.put("stime", mTimeStr);
    map.put("dtime", "");
    map.put("page", 1);
    mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_report_sales(), map, 3000);
  }

  private void initAdapter() {
    // Starts with no rows; setNewData fills it when the response arrives.
    mSalesBillsAdapter = new MarCbcReportSalesBillsAdapter(null);
    RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
  }

  @Override
  public void initListener() {
    // Rows are the count_ls entries set in loadData, so each is cast to ReportCountLsEntity.
    mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
      final ReportCountLsEntity data = (ReportCountLsEntity) adapter.getData().get(position);
      if (mGroup.equals("2")) {//日
        // Example: a level "3" screen opens this fragment again with level "2", which requests
        // "1", and that screen's rows then open the day statistics fragment.
        start(MarCbcReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId, data.getTimestr(), data.getTime(), mPayTypeId, mPayTypeName));
      } else if (mGroup.equals("3")) {//月
        start(MarCbcReportOfRevenueFragment.newInstance(mGroupName, mGroupId, "2", data.getTimestr(), data.getTime(), mPayTypeId, mPayTypeName));
      }
    });
  }

  @Override
  public void initData() {

  }

  @OnClick({R.id.store_name_ll, R.id.pay_ll})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.store_name_ll://社团 选择
        // The callback receives the chosen id, and the display name is read back from mStoreNameTv
        // before the report is requested again.
        DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, title -> {
          mGroupId = title;
          mGroupName = mStoreNameTv.getText().toString();
          getRecord();
        });
        break;
      case R.id.pay_ll://支付方式
        // The same flow for payment type: the chosen id becomes paytype and the name is read back
        // from mPayTv.
        DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, title -> {
          mPayTypeId = title;
          mPayTypeName = mPayTv.getText().toString();
          getRecord();
        });

        break;
    }
  }

  @Override
  public void loadData(@Nullable Object data) {
    // Only BaseEntity results are handled, and within them only tag 3000.
    if (data instanceof BaseEntity) {
      BaseEntity baseEntity = (BaseEntity) data;
      int type = baseEntity.getType();
      switch (type) {
        case 3000:
          mRecordEntity = ((ReportOfStoreSalesRecordEntity) mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, baseEntity));
          // An empty data object falls through to loadNoData, which clears the list.
          if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
            // Totals are only written when count_all is present; otherwise the previous figures
            // stay on screen.
            if (mRecordEntity.getData().getCount_all() != null) {
              TextViewUtil.setTextDiffSize(mSalesMoneyTv, mRecordEntity.getData().getCount_all().getSell_amount());
              TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, mRecordEntity.getData().getCount_all().getProfit());
              mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getBuy_amount());
              mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getSell_num());
              mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getBuy_num());
            }
            if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
              // The group options are rebuilt with an "all groups" entry first, followed by one
              // entry per group from the response.
              mPopGroupList.clear();
              ScreenEntity screenEntity = new ScreenEntity();
              screenEntity.setId("");
              screenEntity.setName("全部社团");
              mPopGroupList.add(screenEntity);
              for (SecKillGroupLsBean secKillGroupLsBean : mRecordEntity.getData().getGroup_ls()) {
                ScreenEntity screenEntity1 = new ScreenEntity();
                screenEntity1.setId(secKillGroupLsBean.getGroupid());
                screenEntity1.setTitle(secKillGroupLsBean.getTitle());
                mPopGroupList.add(screenEntity1);
              }

            }
            if (mRecordEntity.getData().getPaytype_ls() != null && mRecordEntity.getData().getPaytype_ls().size() > 0) {
              mPopPayTypeList.clear();
              for (ReportMTimeEntity paytypeLs : mRecordEntity.getData().getPaytype_ls()) {
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId(paytypeLs.getId());
                screenEntity.setTitle(paytypeLs.getTitle());
                mPopPayTypeList.add(screenEntity);
              }
            }
            // Replaces all rows with this response's breakdown.
            mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());
          } else {
            loadNoData(data);
          }

          break;

      }
    }
  }

  @Override
  public void loadNoData(@Nullable Object data) {
    // Clears the rows and shows the empty view in their place.
    mSalesBillsAdapter.setNewData(null);
    mSalesBillsAdapter.setEmptyView(mEmptyView);
    mSalesBillsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onRequestError(String msg) {
    super.onRequestError(msg);
    ToastUtil.success(msg);
  }

  @Override
  public void onInternetError() {
    super.onInternetError();
    // Shows the empty view with a retry button; registering this fragment as the listener routes
    // the button to onLoadAgainClick.
    mSalesBillsAdapter.setNewData(null);
    mSalesBillsAdapter.setEmptyView(mEmptyView);
    commonListView.setLoadAgainBtnShowOrNot(true);
    commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
    commonListView.setOnLoadDataAgainListener(this);
  }

  @Override
  public boolean onBackPressedSupport() {
    // Pops this screen and returns true, so the back press is consumed here.
    pop();
    return true;
  }

  @Override
  public void onLoadAgainClick() {
    // Retry posts the request again with the filters as they currently stand.
    getRecord();
  }


}
