/*
 * Shows a replacement-order report for one period: totals in the header and a list of period rows
 * below, filterable by group and by payment type. newInstance packs the arguments, onBindView
 * reads them and fills the title and filter labels, and onLazyInitView uses the "group" mode to
 * pick the total's label and the request group before calling getRecord. The presenter posts the
 * request with tag 3000, and the reply reaches loadData, which fills the totals, rebuilds both
 * filter popup lists and replaces the rows. Picking a filter or tapping retry reruns getRecord
 * with the current state, and tapping a row opens a deeper page.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportReplaceBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarSecKillReplaceReportOfRevenueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
  @BindView(R.id.title_return_iv)
  ImageView mTitleReturnIv;
  @BindView(R.id.title_content_tv)
  TextView mTitleContentTv;
  @BindView(R.id.title_right_tv)
  TextView mTitleRightTv;
  @BindView(R.id.title_right_iv)
  ImageView mTitleRightIv;
  @BindView(R.id.title_rl_top)
  RelativeLayout mTitleRlTop;
  @BindView(R.id.sales_tv)
  TextView mSalesTv;
  @BindView(R.id.sales_money_tv)
  TextView mSalesMoneyTv;
  @BindView(R.id.stock_sales_tv)
  TextView mStockSalesTv;
  @BindView(R.id.gross_sales_tv)
  TextView mGrossSalesTv;
  @BindView(R.id.counts_sales_tv)
  TextView mCountsSalesTv;
  @BindView(R.id.bills_counts_tv)
  TextView mBillsCountsTv;
  @BindView(R.id.report_sales_bills_ll)
  LinearLayout mReportSalesBillsLl;
  @BindView(R.id.report_revenue_rv)
  RecyclerView mReportRevenueRv;
  @BindView(R.id.main_content)
  CoordinatorLayout mMainContent;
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
   * Page mode from the arguments. Only "2" and "3" are handled; any other value sends no request
   * and leaves row taps doing nothing.
   */
  private String mGroup;
  /**
   * Current group filter, sent as groupid; the group dropdown replaces it.
   */
  private String mGroupId;
  /**
   * mTime titles the page, while mTimeStr is sent as stime.
   */
  private String mTime;
  private String mTimeStr;

  /**
   * onBindView overwrites these initial values from the arguments. Bundle.getString returns null
   * for a missing key, so callers must pass every argument.
   */
  private String mGroupName= "全部社团";
  private String mPayTypeId="0";
  private String mPayTypeName= "支付方式";
  /**
   * Value sent as "group" in the request, derived from mGroup in onLazyInitView.
   */
  private String mRequestGroup;

  private MarSecKillReportReplaceBillsAdapter mReplaceBillsAdapter;
  private ReportOfStoreSalesRecordEntity mRecordEntity;
  //弹窗参数列表
  private List<ScreenEntity> mPopPayTypeList=new ArrayList<>();
  /**
   * Both popup lists start empty, so a dropdown opened before the first reply has no entries.
   * loadData refills a list only when the reply carries a non-empty one; otherwise the previous
   * entries stay.
   */
  private List<ScreenEntity> mPopGroupList=new ArrayList<>();

  /**
   * The parameter order differs from the key order: name, id, group, stime, time, type, title map
   * to name, shop_id, group, start_time, time, type, title. initListener relies on this order when
   * it reopens the page.
   */
  public static MarSecKillReplaceReportOfRevenueFragment newInstance(String name,String id, String group,String stime, String time, String type, String title) {
    Bundle args = new Bundle();
    MarSecKillReplaceReportOfRevenueFragment fragment = new MarSecKillReplaceReportOfRevenueFragment();
    args.putString("shop_id",id);
    args.putString("group",group);
    args.putString("start_time",stime);
    args.putString("time",time);
    args.putString("type",type);
    args.putString("title",title);
    args.putString("name",name);//社团名
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_mar_sec_kill_report_replace_revenue_layout;
  }

  @Override
  public void initData() {

  }

  @Override
  public void onBindView(Bundle savedInstanceState, View view) {
    // bindView must run before any @BindView field is used, including the back arrow passed to
    // initLeftTopMenuBtn.
    bindView(view);
    initLeftTopMenuBtn(mTitleReturnIv);
    mGroupId = getArguments().getString("shop_id");
    mGroup = getArguments().getString("group");
    mTimeStr = getArguments().getString("start_time");
    mTime = getArguments().getString("time");
    mGroupName = getArguments().getString("name");
    mPayTypeId = getArguments().getString("type");
    mPayTypeName = getArguments().getString("title");
    // Title is the time argument followed by a statistics suffix.
    mTitleContentTv.setText(mTime+"统计");
    mStoreNameTv.setText(mGroupName);
    mPayTv.setText(mPayTypeName);
    // Creates the adapter here so that it exists before initListener attaches the item click
    // handler to it.
    initAdapter();
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // The "group" argument must be present, because equals is called on it. Mode "2" labels the
    // total as monthly and requests group "1"; mode "3" labels it quarterly and requests group
    // "2". For example, newInstance(..., "3", ...) sends group=2.
    if (mGroup.equals("2")){//日收入
      mSalesTv.setText("本月置换额");
      mRequestGroup="1";//请求参数不同
      getRecord();
    }else if (mGroup.equals("3")){
      mSalesTv.setText("本季度置换额");
      mRequestGroup="2";//请求参数不同
      getRecord();
    }

  }

  /**
   * Builds the request from the current filter state, so changing a filter and then calling this
   * refreshes the page with the new choice. Only page 1 is requested, and tag 3000 is what
   * loadData matches to recognise the reply.
   */
  private void getRecord() {
    Map<String, Object> map=new HashMap<>();
    map.put("groupid",mGroupId);
    map.put("group",mRequestGroup);
    map.put("paytype",mPayTypeId);
    map.put("stime",mTimeStr);
    map.put("dtime","");
    map.put("page",1);
    mPresenter.executePostMap(mActivity, UrlConstants.secKillGetReplaceReportLs(), map, 3000);
  }

  private void initAdapter() {
    // Starts with no rows; setNewData in loadData supplies them.
    mReplaceBillsAdapter = new MarSecKillReportReplaceBillsAdapter(null);
    RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mReplaceBillsAdapter);
  }

  @Override
  public void initListener() {
    //adapter的监听事件
    mReplaceBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Rows are cast to ReportCountLsEntity to match getCount_ls.
      ReportCountLsEntity lsEntity = (ReportCountLsEntity) adapter.getData().get(position);
      // In mode "2" a tap opens the per-day statistics page for that row. In mode "3" a tap
      // reopens this page in mode "2", passing the row's timestr as start_time and its time as the
      // title. A quarter row therefore drills down into the month view.
      if (mGroup.equals("2")){//点一条，进入该日的统计页
        start(MarSecKillReplaceReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId, lsEntity.getTimestr(), lsEntity.getTime(), mPayTypeId, mPayTypeName));
      }else if (mGroup.equals("3")){//点一条，以group为2重新打开本页
        start(newInstance(mGroupName, mGroupId, "2", lsEntity.getTimestr(), lsEntity.getTime(), mPayTypeId, mPayTypeName));
      }
    });
  }

  @OnClick({R.id.store_name_ll, R.id.pay_ll})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.store_name_ll://社团
        // The lambda parameter shadows the field, hence this.mGroupId. The callback receives the
        // chosen id, the displayed name is read back from mStoreNameTv, and the report then
        // reloads with the new filter.
        DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv,mFilterLl, mPopGroupList, mGroupId, mGroupId -> {
          this.mGroupId = mGroupId;
          mGroupName= mStoreNameTv.getText().toString();
          getRecord();
        });
        break;
      case R.id.pay_ll://支付方式
        // Same flow as the group filter, applied to the payment type and mPayTv.
        DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl,mPopPayTypeList, mPayTypeId, mPayTypeId -> {
          this.mPayTypeId = mPayTypeId;
          mPayTypeName= mPayTv.getText().toString();
          getRecord();
        });
        break;
    }
  }

  @Override
  public void loadData(Object data) {
    if (data instanceof BaseEntity) {
      BaseEntity entity = (BaseEntity) data;
      // Only tag 3000 replies, the ones getRecord requests, are handled; other types are ignored.
      if (entity.getType() == 3000) {//置换单收入
        mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, entity);
        // When data is empty, loadNoData clears the rows, while the totals keep their previous
        // text.
        if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
          if (mRecordEntity.getData().getCount_all()!=null){//销售统计
            mSalesMoneyTv.setText(mRecordEntity.getData().getCount_all().getZh_amount());
            mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getZh_num());
            mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getZh_num_p());

          }
          if (mRecordEntity.getData().getGroup_ls()!=null&&mRecordEntity.getData().getGroup_ls().size()>0){//管理社团
            mPopGroupList.clear();
            // The group list starts with an "all groups" entry that has an empty id and is marked
            // selected. One entry per group from the reply follows it.
            ScreenEntity entity1 = new ScreenEntity();
            entity1.setId("");
            entity1.setName("全部社团");
            entity1.setSelected(true);
            mPopGroupList.add(entity1);
            for (SecKillGroupLsBean ls:mRecordEntity.getData().getGroup_ls()){
              ScreenEntity entity2 = new ScreenEntity();
              entity2.setId(ls.getGroupid());
              entity2.setTitle(ls.getTitle());
              mPopGroupList.add(entity2);
            }
          }
          if (mRecordEntity.getData().getPaytype_ls()!=null&&mRecordEntity.getData().getPaytype_ls().size()>0){//付款方式
            mPopPayTypeList.clear();
            for (ReportMTimeEntity ls:mRecordEntity.getData().getPaytype_ls()){
              ScreenEntity entity2 = new ScreenEntity();
              entity2.setId(ls.getId());
              entity2.setTitle(ls.getTitle());
              mPopPayTypeList.add(entity2);
            }
          }
          // Replaces the whole row list rather than appending to it.
          mReplaceBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());
        } else {
          loadNoData(data);
        }
      }
    }
  }

  @Override
  public boolean onBackPressedSupport() {
    // Pops this fragment and returns true, so the back press is not handled any further.
    pop();
    return true;
  }

  @Override
  public void loadNoData(Object data) {
    // Clears the rows and shows the shared empty view.
    mReplaceBillsAdapter.setNewData(null);
    mReplaceBillsAdapter.setEmptyView(mEmptyView);
    mReplaceBillsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onRequestError(String msg) {
    super.onRequestError(msg);
    ToastUtil.success(msg);
  }

  @Override
  public void onInternetError() {
    super.onInternetError();
    // On a network failure the list is emptied and the empty view gets a reload button. A tap on
    // that button comes back to onLoadAgainClick.
    mReplaceBillsAdapter.setNewData(null);
    mReplaceBillsAdapter.setEmptyView(mEmptyView);
    commonListView.setLoadAgainBtnShowOrNot(true);
    commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
    commonListView.setOnLoadDataAgainListener(this);
  }

  @Override
  public void onLoadAgainClick() {
    // Repeats the request with the filters that are current at the time of the tap.
    getRecord();
  }
}
