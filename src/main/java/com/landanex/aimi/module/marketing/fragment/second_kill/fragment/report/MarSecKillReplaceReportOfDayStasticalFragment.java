/*
 * Shows one day's replacement report as a paged list with summary totals, and can export that
 * report to an .xls file. Arguments from newInstance set the group, pay type and day. The first
 * page loads lazily, and refresh, load-more, filter choices and retry all go through getRecord
 * with the shared pfrom/pnum offset. loadData routes presenter replies by tag: 3000 fills the
 * totals, the filter menus and the list, and 1 writes the export file. A row click opens that
 * customer's detail for the same group and day.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.ReplacementDayReportEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportOfReplaceDayStasticalAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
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

public class MarSecKillReplaceReportOfDayStasticalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView            mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView             mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView            mTitleRightIv;
    @BindView(R.id.title_right_tv)
    TextView             mTitleRightTv;
    @BindView(R.id.title_rl_top)
    RelativeLayout       mTitleRlTop;
    @BindView(R.id.bills_counts_tv)
    TextView             mBillsCountsTv;
    @BindView(R.id.sales_money_tv)
    TextView             mSalesMoneyTv;
    @BindView(R.id.counts_sales_tv)
    TextView             mCountsSalesTv;
    @BindView(R.id.stock_sales_tv)
    TextView             mStockSalesTv;
    @BindView(R.id.gross_sales_tv)
    TextView             mGrossSalesTv;
    @BindView(R.id.sales_tv)
    TextView             mSalesTv;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout         mReportSalesBillsLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView         mReportRevenueRv;
    @BindView(R.id.store_name_tv)
    TextView             mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView            mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout         mStoreNameLl;
    @BindView(R.id.pay_tv)
    TextView             mPayTv;
    @BindView(R.id.pay_iv)
    ImageView            mPayIv;
    @BindView(R.id.pay_ll)
    LinearLayout         mPayLl;
    @BindView(R.id.filter_ll)
    LinearLayout         mFilterLl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout   mSwipe;
    @BindView(R.id.main_content)
    CoordinatorLayout    mMainContent;

    /**
     * mTimeStr is the day sent to the server and used in the export file name; mTime is only shown
     * in the title and passed on to the detail screen.
     */
    private String                                          mGroupId, mGroupName, mTime, mTimeStr;
    private SecKillReportEntity                             mRecordEntity;
    private ReplacementDayReportEntity.DataBean             mReportEntity;
    private MarSecKillReportOfReplaceDayStasticalAdapter    mReplaceBillsAdapter;
    /**
     * Directory for exported sheets. loadData creates it on demand before writing.
     */
    private String                                          filePath     = CommonUtils.getExternalPath2() + "/landanex/replacement_day_report";

    /**
     * The "0" default is replaced in onBindView by the "type" argument, which becomes null if that
     * argument was never set.
     */
    private String                            mPayTypeId = "0", mPayTypeName = "";
    private List<ScreenEntity>                mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity>                mPopGroupList = new ArrayList<>();

    /**
     * Pay type id and name are stored under the keys "type" and "name", which onBindView reads
     * back. A fragment built any other way has null arguments, and onBindView would throw.
     */
    public static MarSecKillReplaceReportOfDayStasticalFragment newInstance(String title, String shop_id, String start_time, String time, String pay_type_id, String pay_type_name) {
        Bundle bundle = new Bundle();
        MarSecKillReplaceReportOfDayStasticalFragment fragment = new MarSecKillReplaceReportOfDayStasticalFragment();
        bundle.putString("shop_id", shop_id);
        bundle.putString("start_time", start_time);
        bundle.putString("time", time);
        bundle.putString("title", title);
        bundle.putString("type", pay_type_id);
        bundle.putString("name", pay_type_name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_report_replace_day_stastical_layout;
    }

    @Override
    public void onBindView(Bundle saveInstanceState, View view) {
        // Views must be bound first, because every later line in this method uses a bound field.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        mGroupId = getArguments().getString("shop_id");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        mGroupName = getArguments().getString("title");
        mPayTypeId = getArguments().getString("type");
        mPayTypeName = getArguments().getString("name");
        mTitleContentTv.setText(mTime + "统计");
        mStoreNameTv.setText(mGroupName);
        mPayTv.setText(mPayTypeName);
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested only at lazy init, not in onBindView, so the request waits
        // until the fragment is first shown.
        getRecord();
    }

    /**
     * Every list request uses tag 3000, so loadData can tell it apart from the export reply, which
     * uses tag 1. pfrom and pnum come from the base class and set the page offset and size.
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("paytype", mPayTypeId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("day", mTimeStr);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetReplaceDayReportLs(), map, 3000);
    }

    private void initAdapter() {
        // Starts empty; rows arrive through setData after the first reply.
        mReplaceBillsAdapter = new MarSecKillReportOfReplaceDayStasticalAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mReplaceBillsAdapter);
    }

    @Override
    public void initListener() {
        // Scrolling to the list end calls loadMore, which advances pfrom by one page and requests
        // again.
        mReplaceBillsAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mReplaceBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillReportCountLsBean mBean = (SecKillReportCountLsBean) adapter.getData().get(position);
            // The detail screen takes the group id at the time of the click, so it follows any
            // group chosen in the filter since the fragment opened.
            start(MarSecKillReportOfReplaceSomeDayDetailFragment.newInstance(mGroupId, mBean.getCustomerid(), mTimeStr, mTime));
        });

        mTitleRightIv.setOnClickListener(v -> {
            // Export runs only after storage permission is granted. A refusal does nothing here.
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override public void onPermissionGranted() {
                    exportReport();
                }
            });
        });
    }

    @OnClick({R.id.store_name_ll, R.id.pay_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pay_ll:
                // The callback gets the chosen id. The name is read back from the text view, not
                // from the list, and the list reloads from the first page under the new filter.
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, mId -> {
                    mPayTypeId = mId;
                    mPayTypeName = mPayTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.store_name_ll:
                // The leading entry built in loadData has an empty id, so choosing it sends an
                // empty groupid.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, mId -> {
                    mGroupId = mId;
                    mGroupName = mStoreNameTv.getText().toString();
                    refresh();
                });
                break;
        }
    }

    @Override
    public void loadData(Object res) {
        if (res instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) res;
            if (entity.getType() == 3000) {
                // Summary texts are set only when count_all is present; otherwise the previous
                // values stay on screen.
                mRecordEntity = mPresenter.toBean(SecKillReportEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    if (mRecordEntity.getData().getCount_all() != null) {
                        mSalesMoneyTv.setText(mRecordEntity.getData().getCount_all().getZh_amount());//销售金额
                        mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getZh_num());
                        mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getZh_num_p());
                    }

                    // Both menus are rebuilt only when the reply lists some entries. An empty or
                    // missing list keeps the menu from an earlier reply.
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        mPopGroupList.clear();
                        // The first group entry is preselected and stands for all groups with an
                        // empty id, followed by one entry per returned group.
                        ScreenEntity mFirstBean = new ScreenEntity();
                        mFirstBean.setId("");
                        mFirstBean.setName("全部社团");
                        mFirstBean.setSelected(true);
                        mPopGroupList.add(mFirstBean);
                        for (GroupCLsBean mBean : mRecordEntity.getData().getGroup_ls()) {
                            ScreenEntity mSubBean = new ScreenEntity();
                            mSubBean.setId(mBean.getGroupid());
                            mSubBean.setTitle(mBean.getTitle());//社团名称
                            mPopGroupList.add(mSubBean);
                        }
                    }

                    if (mRecordEntity.getData().getPaytype_ls() != null && mRecordEntity.getData().getPaytype_ls().size() > 0) {
                        mPopPayTypeList.clear();
                        for (ReportMTimeEntity mTypeBean : mRecordEntity.getData().getPaytype_ls()) {
                            ScreenEntity mSubTypeBean = new ScreenEntity();
                            mSubTypeBean.setId(mTypeBean.getId());//payType
                            mSubTypeBean.setTitle(mTypeBean.getTitle());//title
                            mPopPayTypeList.add(mSubTypeBean);
                        }
                    }

                    // The reply counts as a first page whenever the current offset is zero, so
                    // refresh replaces the rows and load-more appends them.
                    setData(pfrom == 0, mRecordEntity.getData().getCount_ls());
                } else {
                    loadNoData(res);
                }
            } else if (entity.getType() == 1) {
                ReplacementDayReportEntity mShopReportEntity = mPresenter.toBean(ReplacementDayReportEntity.class, entity);
                // A reply with null data writes nothing, and no message is shown here.
                if (mShopReportEntity.getData() != null) {
                    mReportEntity = mShopReportEntity.getData();
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String fileName;
                    // Without a sheet title, the file is named after the request day, and the
                    // sheet name below falls back the same way.
                    if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                        fileName = "/" + mTimeStr + "统计.xls";
                    } else {
                        fileName = "/" + mReportEntity.getSheet_title() + ".xls";
                    }

                    // Without a title object, initExcel gets twelve null headers. With one, it
                    // gets four columns: name, phone, amount and count.
                    String[] title = new String[12];
                    if (mReportEntity.getTitle() != null) {
                        ReplacementDayReportEntity.DataBean.TitleBean header = mReportEntity.getTitle();
                        title = new String[]{header.getName(), header.getCellphone(), header.getZh_amount(), header.getZh_num()};
                    }
                    String[] title2 = new String[]{};

                    String[] sheets;
                    if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                        sheets = new String[]{"统计"};
                    } else {
                        sheets = new String[]{mReportEntity.getSheet_title()};
                    }
                    String fileAllPath = filePath + fileName;
                    ExcelUtils.initExcel(fileAllPath, sheets, title, title2);
                    // The sheet must be set up by initExcel before the rows are written into the
                    // same path.
                    ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), fileAllPath, mActivity, 1);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object res) {
        // Stops the refresh spinner, whether the empty result came from a pull-down or not.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // An empty first page clears the list and shows the empty view. An empty later page only
        // ends load-more, so rows already shown stay.
        if (pfrom == 0) {
            mReplaceBillsAdapter.setNewData(null);
            mReplaceBillsAdapter.setEmptyView(mEmptyView);
        } else {
            mReplaceBillsAdapter.loadMoreEnd();
        }
    }

    @Override public void initData() {
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        pfrom = 0;
        mReplaceBillsAdapter.setEnableLoadMore(false);// 这里的作用是防止下拉刷新的时候还可以上拉加载
        getRecord();
    }

    private void loadMore() {
        pfrom += pnum;
        getRecord();
    }

    /**
     * Appends or replaces rows, then decides whether more pages may follow.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the list returns to the top, so the new first page is not shown from an
            // old scroll position.
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mReplaceBillsAdapter.setNewData(data);
            } else {
                mReplaceBillsAdapter.setNewData(null);
                mReplaceBillsAdapter.loadMoreEnd(false);
                mReplaceBillsAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mReplaceBillsAdapter.addData(data);
            }
        }
        // Fewer than 20 rows marks the last page: 7 rows ends load-more, while 20 keeps it open
        // for another request.
        if (size < 20) {
            mReplaceBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mReplaceBillsAdapter.loadMoreComplete();
        }
    }

    @Override public void onRequestEnd() {
        // Runs after every request, including the export, and stops the pull-down spinner if it is
        // showing.
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // The server or error message is shown to the user as a toast.
        ToastUtil.success(msg);
    }

    @Override public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On the first page, shows the empty view with a retry button, and the retry button
        // reloads from the first page.
        if (pfrom == 0) {
            mReplaceBillsAdapter.setNewData(null);
            mReplaceBillsAdapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
        } else {
            // The failed page is rolled back from pfrom, so the next load-more asks for the same
            // offset again. With pnum 20, a failure at pfrom 40 resets it to 20, and the retry
            // goes back to 40.
            mReplaceBillsAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override public void onLoadAgainClick() {
        // Retry always starts again from the first page.
        refresh();
    }

    @Override public boolean onBackPressedSupport() {
        // Pops this fragment and returns true, so the back press is not handled again elsewhere.
        pop();
        return true;
    }

    /**
     * This sends the current group, pay type and day with every page loaded so far, and the reply
     * is handled under tag 1 in loadData.
     */
    final void exportReport() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("paytype", mPayTypeId);
        map.put("pfrom", 0);
        // One request covers all loaded rows. After two load-mores with pnum 20, pfrom is 40, so
        // 60 rows are requested from offset 0.
        map.put("pnum", pfrom + pnum);
        map.put("day", mTimeStr);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillExportReplaceDayReportLs(), map, 1);
    }

}
