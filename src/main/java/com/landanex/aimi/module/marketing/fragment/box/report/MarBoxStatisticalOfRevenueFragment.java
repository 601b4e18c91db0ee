/*
 * Shows box sales revenue statistics for one customer: a block of totals plus a paged list of
 * per-period rows, filtered by group, period and pay type, with an export of the statistics to an
 * .xls file. newInstance packs the filters into arguments, and onBindView unpacks them.
 * onLazyInitView sends the first request; after that, filter changes, pull-to-refresh, load-more
 * and retry all call getRecord, which uses the shared mPage. Replies come back through loadData,
 * tagged 3000 for the list and 1 for the export, and the first page also rebuilds the three filter
 * menus and the totals. The error handlers step mPage back so a failed later page can be asked for
 * again.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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
import com.landanex.aimi.module.marketing.adapter.box.report.MarBoxReportSalesBillsAdapter;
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
 * Acts as the presenter's view: the presenter posts requests and hands the results back through
 * loadData, loadNoData, onRequestError and onInternetError, and the list's retry button calls
 * onLoadAgainClick.
 */
public class MarBoxStatisticalOfRevenueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.date_ll)
    LinearLayout mDateLl;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.date_name_tv)
    TextView mDateNameTv;
    @BindView(R.id.date_arrow_iv)
    ImageView mDateArrowIv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.revenue_rv)
    RecyclerView mRevenueRv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;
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
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /*------以下为字符串ID参数------*/
    String mGroupId = "0";
    private String mGroupName = "社团";
    private String mPayTypeId = "all";
    private String mPayTypeName = "支付方式";
    String mTimeId = "0";
    private String mTimeTitle = "日期";
    String mStartTime = "";
    String mEndTime = "";
    String mCustomerId;
    private String mCustomerName;
    /**
     * Choices for the three pull-down menus. They start empty and are filled from the first page
     * of a list reply by initOneAllMenuData, so a menu opened before that reply has nothing to
     * offer.
     */
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();

    /**
     * Latest parsed list reply and its data. initOneAllMenuData reads mDataBean, so loadData sets
     * it before calling that method.
     */
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;

    private MarBoxReportSalesBillsAdapter mSalesBillsAdapter;
    /**
     * 1-based page of the sales list. loadMore raises it before its request, refresh resets it to
     * 1, and the error handlers lower it when a later page fails.
     */
    private int mPage = 1;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.tv_sales_count_title)
    TextView tvSalesCountTitle;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;
    @BindView(R.id.payment_for_goods_tv)
    TextView mPaymentForGoodsTv;
    @BindView(R.id.tv_bills_count_title)
    TextView tvBillsCountTitle;
    /**
     * Data of the last export reply; its sheet title, column titles and rows are written to the
     * spreadsheet.
     */
    private SecKillStatisticalExportEntity.DataBean mReportEntity;
    /**
     * Folder for exported sheets; loadData creates it, when it does not exist, before writing a
     * file into it.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/box_snap_up_statistical";


    /**
     * Stores the filters under fixed keys that onBindView reads back. The keys don't follow the
     * parameter names (groupId goes under "shop_id", customerName under "data", customerId under
     * "id"), so both methods must change together.
     */
    public static MarBoxStatisticalOfRevenueFragment newInstance(String groupName, String groupId, String customerName, String customerId, String payTypeId, String payTypeName, String timeId, String startTime, String endTime, String timeTitle) {
        Bundle args = new Bundle();
        MarBoxStatisticalOfRevenueFragment fragment = new MarBoxStatisticalOfRevenueFragment();
        args.putString("shop_id", groupId);
        args.putString("type", payTypeId);
        args.putString("title", payTypeName);
        args.putString("name", groupName);
        args.putString("id", customerId);
        args.putString("data", customerName);
        args.putString("time", timeId);
        args.putString("start_time", startTime);
        args.putString("end_time", endTime);
        args.putString("time_title", timeTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_report_statistical_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views are bound first because every later line here uses them.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        // The right title icon becomes the download button whose click handler is set in
        // initListener.
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));

        // Each field is overwritten from the arguments. Bundle.getString returns null for a
        // missing key, so an argument a caller leaves out replaces the field's default with null.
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
        // The title starts as the plain statistics label; picking a day, month or quarter period
        // in onViewClick changes it.
        mTitleContentTv.setText(mCustomerName + " 统计");
        mStoreNameTv.setText(mGroupName);
        mDateNameTv.setText(mTimeTitle);
        mPayTv.setText(mPayTypeName);

        // initListener attaches listeners to mSalesBillsAdapter, so the adapter must be created
        // here first.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list request is sent here, after the views are bound, with mPage still at 1.
        getRecord();
    }

    /**
     * Posts the current filters and mPage for the sales list; the tag 3000 is how loadData tells
     * this reply from the export reply tagged 1. Start and end times are added only when
     * non-empty, so with mStartTime "" the map has no stime key at all.
     */
    private void getRecord() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("groupid", mGroupId);
        paramsMap.put("customerid", mCustomerId);
        paramsMap.put("group", mTimeId);
        paramsMap.put("paytype", mPayTypeId);
        if (!TextUtils.isEmpty(mStartTime)) {
            paramsMap.put("stime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            paramsMap.put("dtime", mEndTime);
        }
        paramsMap.put("page", mPage);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_report_sales(), paramsMap, 3000);
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // Starts with no rows; loadData fills it through setData.
        mSalesBillsAdapter = new MarBoxReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initListener() {
        // Reaching the list's end calls loadMore, which requests the next page.
        mSalesBillsAdapter.setOnLoadMoreListener(() -> loadMore(), mRevenueRv);
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the adapter holding ReportCountLsEntity rows, which setData puts
            // there from count_ls.
            ReportCountLsEntity ls = (ReportCountLsEntity) adapter.getData().get(position);
            // Except for the custom range "5", the row's period string is passed to the detail
            // screen as its start time; mStartTime is left as it is.
            String startTime = mStartTime;
            if (!mTimeId.equals("5")){
                startTime = ls.getTimestr();
            }
            // The detail screen gets the row's time value plus the current group, customer, period
            // id and end time.
            start(MarBoxReportOfStatisticalDetailFragment.newInstance(ls.getTime(), mGroupId, mCustomerId, mTimeId, startTime, mEndTime));
        });

        mTitleRightIv.setOnClickListener(view -> {//下载
            // The export is only requested after storage permission is granted, because its result
            // is written as a file under filePath.
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // The export request carries group, customer, period and time range; the
                    // pay-type filter is not part of it.
                    FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                    req.setGroupid(mGroupId);
                    req.setCustomerid(mCustomerId);
                    req.setGroup(mTimeId);
                    req.setStime(mStartTime);
                    req.setDtime(mEndTime);
                    req.setPfrom(pfrom);
                    req.setPnum(pnum);
                    // Tag 1 routes the reply to the export branch of loadData.
                    mPresenter.executePostBody(mActivity, UrlConstants.export_box_report_count(), req, 1);
                }
            });
        });
    }

    @Override
    public void loadData(Object object) {
        // Any reply ends a pull-to-refresh, whether or not it holds data.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 3000) {
                // If the parsed data is empty, nothing else on screen changes for this reply.
                mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, entity);
                mDataBean = mRecordEntity.getData();
                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    // Menus are rebuilt from page 1 only, so load-more replies leave the menu
                    // lists as they are.
                    if (mPage == 1) {
                        initOneAllMenuData();
                    }
                    // Picks the captions of the two headline amounts from the period id. Ids other
                    // than "1" to "5", such as "0" for all dates, get the 全部 captions. For "5" the
                    // caption is built from the date label, so a label "X" gives "X销售额".
                    switch (mTimeId) {
                        case "1"://今日
                            mSalesTv.setText("今日销售额");
                            mPaymentForGoodsTv.setText("今日利润额");
                            break;
                        case "2"://本月
                            mSalesTv.setText("本月销售额");
                            mPaymentForGoodsTv.setText("本月利润额");
                            break;
                        case "3"://本季
                            mSalesTv.setText("本季销售额");
                            mPaymentForGoodsTv.setText("本季利润额");
                            break;
                        case "4"://本年
                            mSalesTv.setText("本年销售额");
                            mPaymentForGoodsTv.setText("本年利润额");
                            break;
                        case "5"://自定义
                            String sale = mDateNameTv.getText().toString();
                            mSalesTv.setText(sale+"销售额");
                            mPaymentForGoodsTv.setText(sale+"利润额");
                            break;
                        default:
                            mSalesTv.setText("全部销售额");
                            mPaymentForGoodsTv.setText("全部利润额");
                            break;
                    }
                    // Totals are written from page 1 only; later pages just add rows.
                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity count_all = mDataBean.getCount_all();
                        if (mPage == 1) {
                            setSalesData(count_all);
                        }
                    }
                    if (mDataBean.getCount_ls() != null && mDataBean.getCount_ls().size() > 0) {
                        // The adapter's show type is the numeric period id, so "2" gives 2, and an
                        // empty id falls back to 1. parseInt throws on an id that is not a number.
                        if (!TextUtils.isEmpty(mTimeId)) {
                            mSalesBillsAdapter.setShowType(Integer.parseInt(mTimeId));
                        } else {
                            mSalesBillsAdapter.setShowType(1);
                        }
                        // Page 1 replaces the list, and later pages append to it.
                        setData(mPage == 1, mDataBean.getCount_ls());
                    } else {
                        // An empty row list is handled like a no-data reply: page 1 clears the
                        // screen, and later pages end load-more.
                        loadNoData(object);
                    }
                }
            } else if (entity.getType() == 1) {//导出统计明细
                // The export reply is reduced to its data; without data, no file is written.
                mReportEntity = mPresenter.<SecKillStatisticalExportEntity>toBean(SecKillStatisticalExportEntity.class, entity).getData();
                if (mReportEntity == null) {
                    return;
                }
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The name is the sheet title, or the default label when the title is empty, plus
                // the current millis and ".xls". A title "A" at 1000 ms gives "/A1000.xls", and
                // the leading slash joins it onto filePath.
                String fileName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? ("/统计明细" + TimeUtils.getNowMillis() + ".xls") : ("/" + mReportEntity.getSheet_title() + TimeUtils.getNowMillis() + ".xls");
                // Without a title block the header row is twelve nulls. With one, it is seven
                // names in the order timestr, sell_num, buy_num, sell_amount, buy_amount, profit,
                // ch_num.
                String[] title = new String[12];
                if (mReportEntity.getTitle() != null) {
                    SecKillStatisticalExportEntity.DataBean.TitleBean titleB =
                            mReportEntity.getTitle();
                    title = new String[]{titleB.getTimestr(), titleB.getSell_num(), titleB.getBuy_num(), titleB.getSell_amount(), titleB.getBuy_amount(), titleB.getProfit(), titleB.getCh_num()};//标题
                }
                String[] titles = new String[]{};
                String[] sheetName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"统计明细"} : new String[]{mReportEntity.getSheet_title()};
                String newFilePath = filePath + fileName;
                // The workbook is created with its sheet name and header row before the rows from
                // getLs are written to the same path.
                ExcelUtils.initExcel(newFilePath, sheetName, title, titles);
                ExcelUtils.writeBoxObjListToExcel(mReportEntity.getLs(), newFilePath, mActivity, 1);
            }
        }
    }

    /**
     * Fills the totals block. A null argument, as loadNoData passes, resets every figure to "0".
     * The two amounts go through setTextDiffSize, and the four counts are set as plain text.
     */
    private void setSalesData(ReportCountAllEntity countAll) {
        if (countAll != null) {
            TextViewUtil.setTextDiffSize(mSalesMoneyTv, countAll.getSell_amount());
            TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, countAll.getProfit());
            mStockSalesTv.setText(countAll.getBuy_amount());
            mGrossSalesTv.setText(countAll.getTotal_ch_num());
            mCountsSalesTv.setText(countAll.getSell_num());
            mBillsCountsTv.setText(countAll.getBuy_num());
        } else {
            mSalesMoneyTv.setText("0");//销售额
            mPaymentForGoodsMoneyTv.setText("0");//利润
            mStockSalesTv.setText("0");
            mGrossSalesTv.setText("0");
            mCountsSalesTv.setText("0");
            mBillsCountsTv.setText("0");
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Only page 1 clears the screen. On later pages the rows already shown stay, load-more is
        // ended, and mPage is left on the empty page.
        if (mPage == 1) {
            setSalesData(null);
            mSalesBillsAdapter.setNewData(null);
            mSalesBillsAdapter.setEmptyView(mEmptyView);
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // getRecord's failures, a lost network among them, come here: a failed later page steps
        // the page back and fails the footer, so load more asks for it again.
        if (mPage > 1) {
            mPage--;
            mSalesBillsAdapter.loadMoreFail();
        }
        // The message is shown whichever page failed.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed later page keeps the shown rows and signals load-more failure.
        if (mPage > 1) {
            mPage--;
            mSalesBillsAdapter.loadMoreFail();
            return;
        }

        //刷新 或初始化
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        // The empty view gets a retry button whose click lands in onLoadAgainClick. mPage is 1 on
        // this path, so the retry asks for the first page again.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retries with the current filters and an unchanged mPage.
        getRecord();
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-to-refresh reloads from page 1 with the current filters.
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        mPage = 1;
        // Load-more is switched off before the reload, so the adapter does not ask for a further
        // page while page 1 is loading.
        mSalesBillsAdapter.setEnableLoadMore(false);
        getRecord();
    }

    private void loadMore() {
        // The page is raised before the request; onRequestError and onInternetError lower it again
        // if this page fails, so the next load-more asks for the same page.
        mPage++;
        getRecord();
    }

    /**
     * Shows one page of rows. loadData only calls this with a non-empty list, so the empty branch
     * under isRefresh is not reached from there. A page shorter than page_size ends load-more: a
     * short later page is appended and the end footer appears, while a short first page ends
     * load-more with the footer hidden.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mSalesBillsAdapter.setNewData(data);
            } else {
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
            //第一页如果不够一页就不显示没有更多数据布局
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @OnClick({R.id.store_name_ll, R.id.date_ll, R.id.pay_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.store_name_ll://社团
                // The callback's parameter shadows the field, hence this.mGroupId. The name is
                // read back from the label text, and the list reloads from page 1.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl,mPopGroupList,mGroupId, mGroupId -> {
                    this.mGroupId = mGroupId;
                    mGroupName = mStoreNameTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.date_ll://日期
                // The period id picks the title. "1", "2" and "3" map to 0, 1 and 2 for the day,
                // month and quarter titles, and any other id, such as "4" or "5", gives the plain
                // statistics title. For example, "2" gives id 1 and the month title.
                DialogUtils.showPullDownMenuDateDialog(mActivity,mDateNameTv, mDateArrowIv, mFilterLl,mPopDateList,mTimeId,(timeId, startTime, endTime) -> {
                    this.mTimeId = timeId;
                    int id = -1;
                    switch (timeId) {
                        case "1":
                            id = 0;
                            break;
                        case "2":
                            id = 1;
                            break;
                        case "3":
                            id = 2;
                            break;
                    }
                    switch (id) {
                        case 0://日
                            mTitleContentTv.setText(mCustomerName + "日统计");
                            break;
                        case 1://月
                            mTitleContentTv.setText(mCustomerName + " 月统计");
                            break;
                        case 2://季
                            mTitleContentTv.setText(mCustomerName + " 季统计");
                            break;
                        default:
                            mTitleContentTv.setText(mCustomerName + " 统计");
                            break;
                    }

                    // The new range is stored before refresh so that getRecord sends it; an empty
                    // start or end is left out of the request.
                    this.mStartTime = startTime;
                    this.mEndTime = endTime;
                    refresh();
                });
                break;
            case R.id.pay_ll://支付方式
                // Same steps for pay type: store the id, read the name back from the label, and
                // reload from page 1.
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, id -> {
                    mPayTypeId = id;
                    mPayTypeName = mPayTv.getText().toString();
                    refresh();
                });
                break;
        }
    }

    /**
     * Rebuilds the three menu lists from the page-1 reply. The group and date lists are replaced
     * only when the reply has entries, and each gets a leading entry with id "0", matching the "0"
     * defaults of mGroupId and mTimeId; groups "12" and "15" give "0", "12", "15". The pay-type
     * list is always cleared and gets no leading entry, so a missing or empty paytype_ls leaves it
     * empty.
     */
    private void initOneAllMenuData() {

        if (mDataBean != null) {
            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {//位置一全部社团
                mPopGroupList.clear();
                ScreenEntity itemAllGroup = new ScreenEntity();
                itemAllGroup.setId("0");
                itemAllGroup.setName("全部社团");
                mPopGroupList.add(itemAllGroup);
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    item.setName(mDataBean.getGroup_ls().get(i).getTitle());
                    mPopGroupList.add(item);
                }
            }
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {//位置二 全部日期
                mPopDateList.clear();
                ScreenEntity itemAllDate = new ScreenEntity();
                itemAllDate.setId("0");
                itemAllDate.setName("全部日期");
                mPopDateList.add(itemAllDate);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setId(mDataBean.getGroup().get(i).getId());
                    item.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(item);
                }
            }
            {
                mPopPayTypeList.clear();
                if (mDataBean.getPaytype_ls() != null) {
                    for (int i = 0; i < mDataBean.getPaytype_ls().size(); i++) {
                        ReportMTimeEntity time = mDataBean.getPaytype_ls().get(i);
                        ScreenEntity item = new ScreenEntity();
                        item.setName(time.getTitle());
                        item.setId(time.getId());
                        mPopPayTypeList.add(item);
                    }
                }
            }
        }
    }
}
