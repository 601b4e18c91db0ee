/*
 * Shows one day's flash-sale revenue statistics: totals, a paged list of per-customer rows, group
 * and pay-type filters, and an Excel export. Every server reply comes back through loadData, which
 * picks a branch by request type: 3000 is the list-and-totals query from getRecord, and 1 is the
 * export request sent from the title-bar icon. The inherited paging offset pfrom is shared by both
 * requests. refresh resets it to 0 and loadMore advances it by pnum. setData and loadNoData read
 * it to decide whether a reply replaces the list or extends it.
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
import com.landanex.aimi.business.bean.response.seckill.SaleReportDayEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportOfDayStasticalAdapter;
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

/**
 * @Description 秒杀-销售营收-某一天统计
 */
public class MarSecKillReportOfDayStasticalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;
    @BindView(R.id.payment_for_goods_tv)
    TextView mPaymentForGoodsTv;
    @BindView(R.id.payment_for_goods_money_tv)
    TextView mPaymentForGoodsMoneyTv;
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
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    /**
     * Folder under the external path where exported .xls files are written; it is created on first
     * export if it does not exist.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/sale_day_statistical";

    String mGroupId;
    private SecKillReportEntity mRecordEntity;

    private MarSecKillReportOfDayStasticalAdapter mSalesBillsAdapter;
    private String mGroupName;
    private String mTime;
    String mTimeStr;
    /**
     * Pay-type filter sent as "paytype"; the "0" default is replaced by the "type" argument in
     * onBindView.
     */
    private String mPayTypeId = "0", mPayTypeName = "";
    /**
     * Options for the two pull-down filters, rebuilt from each list reply that carries a non-empty
     * group or pay-type list; an empty reply leaves the previous options in place.
     */
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();
    private SaleReportDayEntity.DataBean mReportEntity;

    /**
     * The argument keys do not match the parameter names: mStartTime is stored as "start_time" and
     * becomes the "day" sent to the server, while timeStr is stored as "time" and is only used for
     * the title text and the detail screen.
     */
    public static MarSecKillReportOfDayStasticalFragment newInstance(String title, String mShopId, String mStartTime, String timeStr,
                                                                     String mPaytype, String mPaytypeName) {
        Bundle bundle = new Bundle();
        MarSecKillReportOfDayStasticalFragment fragment = new MarSecKillReportOfDayStasticalFragment();
        bundle.putString("shop_id", mShopId);
        bundle.putString("start_time", mStartTime);
        bundle.putString("time", timeStr);
        bundle.putString("title", title);
        bundle.putString("type", mPaytype);
        bundle.putString("name", mPaytypeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_report_sales_day_stastical_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        mGroupId = getArguments().getString("shop_id");
        // mTimeStr is the day value for every request and the fallback export file name; mTime is
        // display text only.
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        mGroupName = getArguments().getString("title");
        mPayTypeId = getArguments().getString("type");
        mPayTypeName = getArguments().getString("name");

        // The title reads as the display time followed by "统计", e.g. a mTime of "05-12" shows
        // "05-12统计".
        mTitleContentTv.setText(mTime + "统计");
        mStoreNameTv.setText(mGroupName);
        mPayTv.setText(mPayTypeName);

        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list request is sent on lazy init rather than in onBindView, so no data is
        // fetched until the fragment first becomes visible.
        getRecord();
    }

    /**
     * Sends the current filters and paging offset as a list query tagged 3000, which loadData uses
     * to tell its reply apart from an export reply.
     */
    private void getRecord() {
        Map<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("groupid", mGroupId);
        mParamsMap.put("paytype", mPayTypeId);
        mParamsMap.put("pfrom", pfrom);
        mParamsMap.put("pnum", pnum);
        mParamsMap.put("day", mTimeStr);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetDayOfSaleReportLs(), mParamsMap, 3000);
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive only through setData.
        mSalesBillsAdapter = new MarSecKillReportOfDayStasticalAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initListener() {
        //上拉加载更多
        mSalesBillsAdapter.setOnLoadMoreListener(() -> MarSecKillReportOfDayStasticalFragment.this.loadMore(), mReportRevenueRv);

        // Each row is a SecKillReportCountLsBean; the detail screen gets the current group and day
        // plus that row's customer id.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillReportCountLsBean bean = (SecKillReportCountLsBean) adapter.getData().get(position);
            start(MarSecKillReportOfSomeDayDetailFragment.newInstance(mGroupId, bean.getCustomerid(), mTimeStr, mTime));
        });

        // Storage permission is checked first, and the export request is sent only once it is
        // granted.
        mTitleRightIv.setOnClickListener(view -> {
            //进行文件下载的SD卡权限验证
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    Map<String, Object> mParamsMap = new HashMap<>();
                    mParamsMap.put("groupid", mGroupId);
                    mParamsMap.put("paytype", mPayTypeId);
                    mParamsMap.put("pfrom", 0);
                    // With pfrom at 40 and pnum at 20, the export asks for 60 rows starting at 0,
                    // matching the three pages already shown.
                    mParamsMap.put("pnum", pfrom + pnum);
                    mParamsMap.put("day", mTimeStr);
                    // The export request carries the group, pay type and day of the current view
                    // and every page loaded so far.
                    mPresenter.executePostMap(mActivity, UrlConstants.secKillExportDayOfSaleReportLs(), mParamsMap, 1);
                }
            });
        });
    }

    @OnClick({R.id.store_name_ll, R.id.pay_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.store_name_ll:
                //社团
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId,
                        new DialogUtils.DialogSelcetListener() {
                            @Override
                            public void onSelect(String mGroupId) {
                                // The callback parameter shadows the field, so the field is set
                                // through the qualified this; the group name is then read back
                                // from the text view.
                                MarSecKillReportOfDayStasticalFragment.this.mGroupId = mGroupId;
                                mGroupName = mStoreNameTv.getText().toString();
                                refresh();
                            }
                        });

                break;
            case R.id.pay_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, new DialogUtils.DialogSelcetListener() {
                    @Override
                    public void onSelect(String mPayTypeId) {
                        // Same pattern as the group filter: store the chosen pay-type id, keep the
                        // shown name and reload from the first page.
                        MarSecKillReportOfDayStasticalFragment.this.mPayTypeId = mPayTypeId;
                        mPayTypeName = mPayTv.getText().toString();
                        refresh();
                    }
                });
                break;
        }
    }

    /**
     * Only BaseEntity replies are handled, and only those typed 3000 or 1; other replies are
     * ignored.
     */
    @Override
    public void loadData(Object resultBean) {
        if (resultBean instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) resultBean;
            if (baseEntity.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(SecKillReportEntity.class, baseEntity);
                // A list reply without a data object is handled like an empty result, so the first
                // page shows the empty view and a later page ends load-more.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    if (mRecordEntity.getData().getCount_all() != null) {
                        mSalesMoneyTv.setText(mRecordEntity.getData().getCount_all().getSell_amount());
                        mPaymentForGoodsMoneyTv.setText(mRecordEntity.getData().getCount_all().getProfit());
                        mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getBuy_amount());
                        mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getAmount_diff());
                        mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getSell_num());
                        mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getBuy_num());
                    }


                    // The group menu is rebuilt from scratch so repeated replies don't add
                    // duplicate entries.
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        mPopGroupList.clear();
                        //全部比较特殊，所以特意单独添加
                        ScreenEntity mSEntityAll = new ScreenEntity();
                        // The "all groups" entry carries an empty id and starts selected; it goes
                        // first so it heads the menu.
                        mSEntityAll.setId("");
                        mSEntityAll.setName("全部社团");
                        mSEntityAll.setSelected(true);
                        mPopGroupList.add(mSEntityAll);
                        for (GroupCLsBean bean : mRecordEntity.getData().getGroup_ls()) {
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(bean.getGroupid());
                            entity.setTitle(bean.getTitle());
                            mPopGroupList.add(entity);
                        }
                    }
                    // Unlike the group menu, the pay-type menu gets no extra "all" entry; it is
                    // built only from the server list.
                    if (mRecordEntity.getData().getPaytype_ls() != null && mRecordEntity.getData().getPaytype_ls().size() > 0) {
                        mPopPayTypeList.clear();
                        for (ReportMTimeEntity bean : mRecordEntity.getData().getPaytype_ls()) {
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(bean.getId());
                            entity.setTitle(bean.getTitle());
                            mPopPayTypeList.add(entity);
                        }
                    }
                    // The reply counts as a refresh only when the offset is 0, so a first-page
                    // reply replaces the rows and later replies append.
                    setData(pfrom == 0, mRecordEntity.getData().getCount_ls());
                } else {
                    loadNoData(resultBean);
                }

            } else if (baseEntity.getType() == 1) {
                // Export reply: the report data is turned into an .xls file; a reply without data
                // writes nothing.
                SaleReportDayEntity reportEntity = mPresenter.toBean(SaleReportDayEntity.class, baseEntity);
                if (reportEntity.getData() != null) {
                    mReportEntity = reportEntity.getData();

                    File mFile = new File(filePath);
                    if (!mFile.exists()) {
                        mFile.mkdirs();
                    }

                    String fileName;

                    // The file name and the sheet name both use the server's sheet title when one
                    // is given; otherwise both use the day plus "统计".
                    if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                        fileName = "/" + mTimeStr + "统计.xls";
                    } else {
                        fileName = "/" + mReportEntity.getSheet_title() + ".xls";
                    }

                    // Without a title bean the headers stay a twelve-slot array of null entries;
                    // with one they are the eight column captions in this order.
                    String[] title = new String[12];
                    if (mReportEntity.getTitle() != null) {
                        SaleReportDayEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
                        title = new String[]{titleBean.getName(), titleBean.getCellphone(), titleBean.getBuy_num(), titleBean.getSell_num(), titleBean.getProfit(),
                                titleBean.getBuy_amount(), titleBean.getSell_amount(), titleBean.getAmount_diff()};
                    }

                    String[] sheetNames;
                    String[] headers = title;
                    if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                        sheetNames = new String[]{mTimeStr + "统计"};
                    } else {
                        sheetNames = new String[]{mReportEntity.getSheet_title()};
                    }

                    // The workbook is created with the headers first, and the rows are written to
                    // the same path afterwards, so the two calls must stay in this order.
                    String mPath = filePath + fileName;
                    ExcelUtils.initExcel(mPath,
                            sheetNames, headers, new String[]{});
                    //写入数据
                    ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), mPath, mActivity, 1);
                }
            }
        }
    }

    /**
     * Stops the pull-to-refresh spinner, then either shows the empty view on the first page or
     * stops load-more on a later page.
     */
    @Override
    public void loadNoData(Object o) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mSalesBillsAdapter.setNewData(null);
            mSalesBillsAdapter.setEmptyView(mEmptyView);
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        // 设置下拉进度的背景颜色，默认就是白色的
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // A pull-down gesture triggers refresh, which reloads from offset 0 with the current
        // filters.
        mSwipe.setOnRefreshListener(MarSecKillReportOfDayStasticalFragment.this::refresh);
    }

    /**
     * 刷新操作
     */
    private void refresh() {
        // 设置当前需要刷新的页面索引为第一页
        pfrom = 0;
        // Load-more is turned off while page 0 reloads so a scroll cannot advance pfrom
        // mid-refresh; setNewData in setData turns it back on.
        mSalesBillsAdapter.setEnableLoadMore(false);
        getRecord();
    }

    private void loadMore() {
        // The offset advances by one page size, e.g. with pnum 20 it goes 0, 20, 40; if a request
        // fails, pfrom keeps the advanced value.
        pfrom = pfrom + pnum;
        getRecord();
    }

    /**
     * 结果
     *
     * @param isRefresh
     * @param data
     */
    private void setData(boolean isRefresh, List data) {

        // A null list counts as size 0, so the end-of-list check below works on null replies too.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh scrolls back to the top so the new first page is shown from its start.
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mSalesBillsAdapter.setNewData(data);
            } else {
                mSalesBillsAdapter.setNewData(null);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Appended pages with no rows add nothing but still reach the end-of-list check below.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mSalesBillsAdapter.addData(data);
            }
        }
        // Fewer than 20 rows means no further page. On a refresh the end footer is hidden, e.g. a
        // first page of 12 rows shows no "no more" footer. On a later page it is shown, e.g. a
        // third page of 5 rows.
        if (size < 20) {
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    /**
     * Runs after each request finishes, so the spinner never stays on after a reply.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * The server's error message is shown as a toast after the spinner is stopped.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    /**
     * A network failure clears the list and turns the empty view into a retry prompt; pressing it
     * calls onLoadAgainClick.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // The list is cleared even when a later page failed, so rows already loaded are dropped
        // too.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        // On a later page load-more is also marked failed.
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    /**
     * Retry always starts again from the first page rather than repeating the failed page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Pops this fragment and returns true, so the back press is fully handled here.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();

        return true;
    }

    @Override
    public void initData() {

    }
}
