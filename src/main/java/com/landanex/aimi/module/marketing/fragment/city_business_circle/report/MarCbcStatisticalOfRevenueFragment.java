/*
 * Shows revenue statistics for one customer: sales, profit and count totals, plus a paged list of
 * per-period rows filtered by group, date period or range, and payment type. newInstance puts the
 * starting filters into the arguments, onBindView copies them into fields, and getRecord sends
 * those fields with the current page. loadData tells responses apart by type code: 3000 is the
 * report and 1 is the export. The first page of a report also rebuilds the filter menus and the
 * totals, while later pages only append rows. Any filter change or pull-to-refresh goes back to
 * page 1 through refresh, and the title-bar icon asks for storage permission and then requests an
 * export that is written to an .xls file.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillStatisticalExportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.city_business_circle.MarCbcReportSalesBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.TextViewUtil;
import com.landanex.aimi.shared.util.TimeUtils;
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
 * Acts as the presenter's view, receiving parsed responses and errors, and as the retry listener
 * that the page-1 network-error state registers on the shared empty view.
 */
public class MarCbcStatisticalOfRevenueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Argument keys do not match the parameter names: shopId goes under "shop_id" and later
     * becomes mGroupId, groupName goes under "name", customerId under "id" and customerName under
     * "data". onBindView reads these exact keys back.
     */
    public static MarCbcStatisticalOfRevenueFragment newInstance(String groupName, String shopId,
                                                                 String customerName, String customerId, String type, String title,
                                                                 String time, String start_time, String end_time, String time_title) {
        Bundle bundle = new Bundle();
        MarCbcStatisticalOfRevenueFragment fragment = new MarCbcStatisticalOfRevenueFragment();
        bundle.putString("shop_id", shopId);
        bundle.putString("type", type);
        bundle.putString("title", title);
        bundle.putString("name", groupName);
        bundle.putString("id", customerId);
        bundle.putString("data", customerName);
        bundle.putString("time", time);
        bundle.putString("start_time", start_time);
        bundle.putString("end_time", end_time);
        bundle.putString("time_title", time_title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.date_name_tv)
    TextView mDateNameTv;
    @BindView(R.id.date_arrow_iv)
    ImageView mDateArrowIv;
    @BindView(R.id.date_ll)
    LinearLayout mDateLl;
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
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;
    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.revenue_rv)
    RecyclerView mRevenueRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_sales_count_title)
    TextView tvSalesCountTitle;
    @BindView(R.id.tv_bills_count_title)
    TextView tvBillsCountTitle;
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
    private MarCbcReportSalesBillsAdapter mSalesBillsAdapter;
    /**
     * These defaults are overwritten in onBindView; a key missing from the arguments gives null
     * there, not the value shown here.
     */
    String mGroupId = "0";
    private String mGroupName = "社团";
    private String mPayTypeId = "all";
    private String mPayTypeName = "支付方式";
    String mCustomerId;
    private String mCustomerName;
    /**
     * Period codes as loadData labels them: "1" day, "2" month, "3" quarter, "4" year, "5" custom
     * range, and anything else means all time.
     */
    String mTimeId = "0";
    private String mTimeTitle = "日期";
    String mStartTime = "";
    String mEndTime = "";
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * One-based page counter; page 1 means a fresh load, which also rebuilds the menus and totals.
     */
    private int mPage = 1;
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    /**
     * Data part of the latest report; initOneAllMenuData reads it to rebuild the filter lists.
     */
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_report_statistical_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before the title bar and filter labels below are touched.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));

        mGroupId = getArguments().getString("shop_id");
        mGroupName = getArguments().getString("name");
        mPayTypeId = getArguments().getString("type");
        mPayTypeName = getArguments().getString("title");
        mCustomerId = getArguments().getString("id");
        mCustomerName = getArguments().getString("data");
        mTimeTitle = getArguments().getString("time_title");
        mTimeId = getArguments().getString("time");
        mStartTime = getArguments().getString("start_time");
        mEndTime = getArguments().getString("end_time");
        // The title starts as the customer name plus a generic suffix; the date filter callback
        // later swaps it for a period-specific one.
        mTitleContentTv.setText(mCustomerName + " 统计");
        mStoreNameTv.setText(mGroupName);
        mDateNameTv.setText(mTimeTitle);
        mPayTv.setText(mPayTypeName);

        initRefreshLayout();
        // The adapter is created here, so it exists before the swipe listener or a filter change
        // can call refresh, which uses it.
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first report request runs from the lazy-init hook, after onBindView has loaded the
        // filter fields from the arguments.
        getRecord();
    }

    /**
     * Builds the report request from the current filter fields and page. Start and end times are
     * added only when non-empty, so a period without a custom range sends neither key. The tag
     * 3000 comes back as the response type that loadData switches on.
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("customerid", mCustomerId);
        map.put("group", mTimeId);
        map.put("paytype", mPayTypeId);
        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("stime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("dtime", mEndTime);
        }

        map.put("page", mPage);
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_report_sales(), map, 3000);
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // Starts with no rows; setData fills it from each page's count_ls.
        mSalesBillsAdapter = new MarCbcReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initListener() {
        // Each load-more callback moves to the next page; onInternetError steps the counter back
        // if that request fails.
        mSalesBillsAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mRevenueRv);
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the adapter holding only count_ls rows, which is all setData
            // feeds it.
            ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            // Time id "5" is a custom range, so the chosen start time is kept. For any other id
            // the row's timestr is passed to the detail screen only; mStartTime is left as it is.
            String startTime = mStartTime;
            if (!mTimeId.equals("5")) {
                startTime = entity.getTimestr();
            }
            // The detail screen gets the row's time plus the current group, customer, period and
            // range; the payment type filter is not passed on.
            start(MarCbcReportOfStatisticalDetailFragment.newInstance(entity.getTime(), mGroupId, mCustomerId, mTimeId, startTime, mEndTime));
        });
        // 导出：先申请存储权限，授权后请求导出数据
        mTitleRightIv.setOnClickListener(
                v -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // The export request carries the same group, customer, period and range as
                        // the report but no payment type. pfrom and pnum come from the base class,
                        // and tag 1 sends the reply to the export branch of loadData.
                        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                        req.setGroupid(mGroupId);
                        req.setCustomerid(mCustomerId);
                        req.setGroup(mTimeId);
                        req.setStime(mStartTime);
                        req.setDtime(mEndTime);
                        req.setPfrom(pfrom);
                        req.setPnum(pnum);
                        mPresenter.executePostBody(mActivity, UrlConstants.export_cbc_report_count(), req, 1);
                    }
                }));

    }

    @OnClick({R.id.date_ll, R.id.pay_ll, R.id.store_name_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.date_ll:
                //日期
                DialogUtils.showPullDownMenuDateDialog(mActivity, mDateNameTv, mDateArrowIv, mFilterLl, mPopDateList, mTimeId, (data, start_time, end_time) -> {
                    // Only codes 1 to 3 get a period-specific title; 4, 5 and any other code use
                    // the plain title. Each date choice also replaces the range and starts over
                    // from page 1.
                    mTimeId = data;
                    switch (mTimeId) {
                        case "1":
                            mTitleContentTv.setText(mCustomerName + "日统计");
                            break;
                        case "2":
                            mTitleContentTv.setText(mCustomerName + " 月统计");
                            break;
                        case "3":
                            mTitleContentTv.setText(mCustomerName + " 季统计");
                            break;
                        default:
                            mTitleContentTv.setText(mCustomerName + " 统计");
                            break;
                    }
                    mStartTime = start_time;
                    mEndTime = end_time;
                    refresh();
                });
                break;
            case R.id.pay_ll:
                //支付方式
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, id -> {
                    mPayTypeId = id;
                    // The label is read back from mPayTv, the view handed to the dialog, so it
                    // picks up whatever that view shows when the callback runs.
                    mPayTypeName = mPayTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.store_name_ll:
                //社团
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, id -> {
                    mGroupId = id;
                    // Same pattern as the payment filter: the new group id and its shown label are
                    // stored, then the list restarts from page 1.
                    mGroupName = mStoreNameTv.getText().toString();
                    refresh();
                });
                break;
        }
    }


    @Override
    public void loadData(Object data) {
        // The spinner is stopped for every response, whatever its type.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                mRecordEntity = (ReportOfStoreSalesRecordEntity) mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, baseEntity);
                mDataBean = mRecordEntity.getData();
                // If the data part is empty, nothing on screen changes and loadNoData is not
                // called, so earlier totals and rows stay visible.
                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    // Menus are rebuilt only from page-1 responses, so paging never resets a menu
                    // while it is in use.
                    if (mPage == 1) {
                        initOneAllMenuData();
                    }
                    switch (mTimeId) {
                        case "1":
                            mSalesTv.setText("今日销售额");
                            mPaymentForGoodsTv.setText("今日利润额");
                            break;
                        case "2":
                            mSalesTv.setText("本月销售额");
                            mPaymentForGoodsTv.setText("本月利润额");
                            break;
                        case "3":
                            mSalesTv.setText("本季销售额");
                            mPaymentForGoodsTv.setText("本季利润额");
                            break;
                        case "4":
                            mSalesTv.setText("本年销售额");
                            mPaymentForGoodsTv.setText("本年利润额");
                            break;
                        // A custom range takes its label from the date view, so a range shown as X
                        // yields X销售额 and X利润额.
                        case "5":
                            String text = mDateNameTv.getText().toString();
                            mSalesTv.setText(text + "销售额");
                            mPaymentForGoodsTv.setText(text + "利润额");
                            break;
                        default:
                            mSalesTv.setText("全部销售额");
                            mPaymentForGoodsTv.setText("全部利润额");
                            break;
                    }
                    ReportCountAllEntity countAllEntity;
                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        countAllEntity = mDataBean.getCount_all();
                        // Totals come only from page 1. If a page-1 response has no count_all,
                        // setSalesData is not called and the previous totals stay.
                        if (mPage == 1) {
                            setSalesData(countAllEntity);
                        }
                    }

                    // Rows go to the adapter only when count_ls is non-empty. mTimeId must parse
                    // as an integer here because it becomes the adapter's show type; an empty id
                    // falls back to type 1.
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        if (!TextUtils.isEmpty(mTimeId)) {
                            int sale = Integer.parseInt(mTimeId);
                            mSalesBillsAdapter.setShowType(sale);
                        } else {
                            mSalesBillsAdapter.setShowType(1);
                        }
                        setData(mPage == 1, mDataBean.getCount_ls());
                    } else {
                        // An empty row list means a cleared screen on page 1, or the end of paging
                        // on later pages.
                        loadNoData(data);
                    }
                }
            } else if (baseEntity.getType() == 1) {
                //导出销售统计明细
                SecKillStatisticalExportEntity entity = (SecKillStatisticalExportEntity) mPresenter.toBean(SecKillStatisticalExportEntity.class, baseEntity);
                mReportEntity = entity.getData();
                // The export folder is created on first use, before the file path is built.
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The file is named after the sheet title, or a default name, plus the current
                // time in milliseconds, so each export gets a new file. The leading slash joins
                // the name onto filePath.
                String excelName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/统计明细" + TimeUtils.getNowMillis() + ".xls" : "/" + mReportEntity.getSheet_title() + TimeUtils.getNowMillis() + ".xls";
                String[] title = new String[12];
                if (mReportEntity.getTitle() != null) {
                    SecKillStatisticalExportEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
                    // Five header columns come from the response's title row: time string, sell
                    // count, buy count, sell amount and buy amount.
                    title = new String[]{titleBean.getTimestr(), titleBean.getSell_num(), titleBean.getBuy_num(), titleBean.getSell_amount(), titleBean.getBuy_amount()};
                }
                String[] colWidth = new String[]{};
                String[] sheetName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"统计明细"} : new String[]{mReportEntity.getSheet_title()};
                String filePath1 = filePath + excelName;
                // initExcel creates the workbook with its sheet name and header row at filePath1;
                // the rows are then written into that same path, so the order of these two calls
                // matters.
                ExcelUtils.initExcel(filePath1, sheetName, title, colWidth);
                ExcelUtils.writeBoxObjListToExcel(mReportEntity.getLs(), filePath1, mActivity, 1);
            }
        }
    }

    /**
     * A null entity resets all five totals to "0". Amounts go through setTextDiffSize, while
     * counts and purchase amount are set as plain text.
     */
    private void setSalesData(ReportCountAllEntity entity) {
        if (entity != null) {
            TextViewUtil.setTextDiffSize(mSalesMoneyTv, entity.getSell_amount());
            TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, entity.getProfit());
            mStockSalesTv.setText(entity.getBuy_amount());
            mCountsSalesTv.setText(entity.getSell_num());
            mBillsCountsTv.setText(entity.getBuy_num());
        } else {
            mSalesMoneyTv.setText("0");
            mPaymentForGoodsMoneyTv.setText("0");
            mStockSalesTv.setText("0");
            mCountsSalesTv.setText("0");
            mBillsCountsTv.setText("0");
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On page 1 both the totals and the rows are cleared and the empty view is shown; on later
        // pages the rows already shown stay and paging is closed.
        if (mPage == 1) {
            setSalesData(null);
            mSalesBillsAdapter.setNewData(null);
            mSalesBillsAdapter.setEmptyView(mEmptyView);
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    /**
     * Load-more is turned off while page 1 reloads, so reaching the bottom cannot start a
     * second-page request and move mPage during the refresh.
     */
    private void refresh() {
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getRecord();
    }

    private void loadMore() {
        mPage++;
        getRecord();
    }

    /**
     * A fresh load replaces the rows, and a later page appends them. A page with fewer rows than
     * page_size is treated as the last: if page_size is 10, a page of 4 rows ends paging, and a
     * page of 10 leaves it open. The is_refresh flag is passed on to loadMoreEnd.
     */
    private void setData(boolean is_refresh, List data) {
        int size = data == null ? 0 : data.size();
        if (is_refresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mSalesBillsAdapter.setNewData(data);
            } else {
                // An empty first page clears the list, closes paging and shows the empty view.
                mSalesBillsAdapter.setNewData(null);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mSalesBillsAdapter.addData(data);
            }
        }

        if (size < page_size) {
            mSalesBillsAdapter.loadMoreEnd(is_refresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // The server message is shown in a toast after the base class handles the error.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed later page keeps the shown rows and signals load-more failure. On page 1 a
        // network failure clears the list and turns the empty view into a retry prompt wired to
        // onLoadAgainClick.
        if (mPage > 1) {
            mPage--;
            mSalesBillsAdapter.loadMoreFail();
            return;
        }
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retries with the current page, which is still 1 because this listener is only registered
        // on the page-1 failure path.
        getRecord();
    }

    /**
     * Rebuilds the filter menus from the latest report. The group and date menus start with a
     * synthetic "0" all entry and are replaced only when the server sends a non-empty list;
     * otherwise the previous entries stay. The payment menu is always cleared, gets no synthetic
     * entry, and stays empty when paytype_ls is null.
     */
    private void initOneAllMenuData() {
        if (mDataBean != null) {
            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {
                mPopGroupList.clear();
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId("0");
                screenEntity.setName("全部社团");
                mPopGroupList.add(screenEntity);
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    screenEntity = new ScreenEntity();
                    screenEntity.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    screenEntity.setName(mDataBean.getGroup_ls().get(i).getTitle());
                    mPopGroupList.add(screenEntity);
                }
            }
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId("0");
                screenEntity.setName("全部日期");
                mPopDateList.add(screenEntity);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    screenEntity = new ScreenEntity();
                    screenEntity.setId(mDataBean.getGroup().get(i).getId());
                    screenEntity.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(screenEntity);
                }
            }
            mPopPayTypeList.clear();
            if (mDataBean.getPaytype_ls() != null) {
                for (int i = 0; i < mDataBean.getPaytype_ls().size(); i++) {
                    ReportMTimeEntity entity = mDataBean.getPaytype_ls().get(i);
                    ScreenEntity screenEntity1 = new ScreenEntity();
                    screenEntity1.setName(entity.getTitle());
                    screenEntity1.setId(entity.getId());
                    mPopPayTypeList.add(screenEntity1);
                }
            }

        }

    }

    /**
     * Export folder under the external storage path; the export branch of loadData creates it if
     * needed.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/cbc_snap_up_statistical";

    /**
     * Payload of the latest export; loadData reads its title row, sheet title and rows when it
     * writes the file.
     */
    private SecKillStatisticalExportEntity.DataBean mReportEntity;
}
