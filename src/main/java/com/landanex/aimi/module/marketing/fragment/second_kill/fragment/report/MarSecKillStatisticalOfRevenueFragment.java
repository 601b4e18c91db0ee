/*
 * Shows revenue statistics for one flash-sale customer: totals at the top and a paged list of
 * time-grouped rows below, with dropdown filters for date grouping, pay type and group. Filter
 * values come in through the arguments and live in fields that getRecord reads on every request,
 * so changing mGroupId, mPayTypeId, mTimeId, mStartTime, mEndTime or mPage changes the next
 * request. Responses come back through loadData, tagged 3000 for the list and 1 for export. Page-1
 * list responses also rebuild the dropdown option lists. The top-right icon asks for storage
 * permission, then posts an export request and writes the answer to an .xls file under filePath.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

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
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportSalesBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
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
 * 营业额统计
 */
public class MarSecKillStatisticalOfRevenueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.gross_sales_tv)
    TextView mGrossSalesTv;//毛销售额
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;//销售金额
    @BindView(R.id.payment_for_goods_money_tv)
    TextView mPaymentForGoodsMoneyTv;//货款金额
    @BindView(R.id.sales_tv)
    TextView mSalesTv;//销售金额
    @BindView(R.id.payment_for_goods_tv)
    TextView mPaymentForGoodsTv;//货款
    @BindView(R.id.stock_sales_tv)
    TextView mStockSalesTv;//成本额
    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;//票据数
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;//件数
    @BindView(R.id.date_name_tv)
    TextView mDateNameTv;//时间条件
    @BindView(R.id.pay_tv)
    TextView mPayTv;//支付方式条件
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;//社团条件
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.revenue_rv)
    RecyclerView mRevenueRv;
    @BindView(R.id.date_ll)
    LinearLayout mDateLl;//时间
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;//支付方式
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;//社团
    @BindView(R.id.date_arrow_iv)
    ImageView mDateArrowIv;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    private MarSecKillReportSalesBillsAdapter mSalesBillsAdapter;

    /**
     * Group filter sent as "groupid"; replaced by the "shop_id" argument in onBindView and later
     * by the group dropdown.
     */
    String mGroupId = "0";
    /**
     * Set only from the arguments; no dropdown changes it, so every request and detail page keeps
     * the same customer.
     */
    String mCustomerId;
    private String mGroupName = "社团", mCustomerName;
    /**
     * Pay type sent as "paytype"; the defaults are overwritten by the arguments in onBindView.
     */
    private String mPayTypeId = "0", mPayTypeName = "支付方式";
    /**
     * Hold the last decoded list response and last export payload; loadData and initOneAllMenuData
     * read them.
     */
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private ReportOfStoreSalesRecordEntity.DataBean mDataBean;
    private SecKillStatisticalExportEntity.DataBean mReportEntity;
    /**
     * The three option lists stay empty until the first page-1 list response fills them in
     * initOneAllMenuData.
     */
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * Time grouping key: "1" to "5" get their own labels and any other value gets the generic
     * ones; loadData parses it with Integer.parseInt, so when it is not empty it must be numeric.
     */
    String mTimeId = "";
    /**
     * One-based page number; refresh resets it to 1, loadMore adds 1, and page 1 decides whether
     * rows replace or extend the list and whether totals and menus update.
     */
    private int mPage = 1;
    /**
     * Empty values are left out of the request body, so the server gets no time bounds.
     */
    String mStartTime = "", mEndTime = "";
    private String mTimeTitle = "日期";
    /**
     * Export folder; loadData creates it if it does not exist before writing the file.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/snap_up_statistical";



    /**
     * The Bundle keys do not match the parameter names: groupID goes under "shop_id", payId under
     * "type", customerID under "id" and customerName under "data". onBindView reads the same keys
     * back, so a key renamed in one place must be renamed in the other.
     */
    public static MarSecKillStatisticalOfRevenueFragment newInstance(String groupName, String groupID,
                                                                     String customerName,
                                                                     String customerID,
                                                                     String payId, String payTitle,
                                                                     String timeID,
                                                                     String startTime, String endTime,
                                                                     String timeTitle) {
        Bundle args = new Bundle();
        MarSecKillStatisticalOfRevenueFragment fragment = new MarSecKillStatisticalOfRevenueFragment();
        args.putString("shop_id", groupID);
        args.putString("type", payId);
        args.putString("title", payTitle);
        args.putString("name", groupName);
        args.putString("id", customerID);
        args.putString("data", customerName);
        args.putString("time", timeID);
        args.putString("start_time", startTime);
        args.putString("end_time", endTime);
        args.putString("time_title", timeTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_report_statistical_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        // getString gives null for an argument the caller did not put in. mTimeId is later used in
        // switch and equals, so timeID has to be non-null.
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
        mTitleContentTv.setText(mCustomerName + " 统计");
        mStoreNameTv.setText(mGroupName);
        mDateNameTv.setText(mTimeTitle);
        mPayTv.setText(mPayTypeName);
        // Both steps must run before initListener and before any refresh, since those use mSwipe's
        // listener and mSalesBillsAdapter.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which asks for the next page with the current
        // filters.
        mSalesBillsAdapter.setOnLoadMoreListener(this::loadMore, mRevenueRv);
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because the adapter's rows come only from getCount_ls in setData.
            ReportCountLsEntity item = (ReportCountLsEntity) adapter.getData().get(position);
            // For every time grouping except "5", the clicked row's timestr is passed as the
            // start time. The fragment's own start time stays as it is.
            String startTime = mStartTime;
            if (!mTimeId.equals("5")) {
                startTime = item.getTimestr();
            }
            // The detail page gets the row's time value along with the current group, customer and
            // grouping. The end time is passed through unchanged.
            start(MarSecKillReportOfStatisticalDetailFragment.newInstance(item.getTime(), mGroupId, mCustomerId,
                    mTimeId, startTime, mEndTime));
        });
        // The export runs only after storage permission is granted, because the workbook is
        // written to external storage.
        mTitleRightIv.setOnClickListener(v -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                // The export reuses the group, customer, grouping and time range but not the pay
                // type. For paging it uses the inherited pfrom and pnum, not mPage. The reply
                // reaches loadData with type 1.
                FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                req.setGroupid(mGroupId);
                req.setCustomerid(mCustomerId);
                req.setGroup(mTimeId );
                req.setStime( mStartTime);
                req.setDtime(mEndTime);
                req.setPfrom(pfrom);
                req.setPnum(pnum);
                mPresenter.executePostBody(mActivity, UrlConstants.secKillExportStatisticalByOperation(), req, 1);
            }
        }));
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list request is sent from the lazy-init hook, not from onBindView.
        getRecord();
    }

    /**
     * Builds the list request from the current filter fields and tags it 3000 so loadData can
     * route the reply. For example, with mTimeId "2", empty times and mPage 2, the body holds
     * groupid, customerid, group "2", paytype and page 2, with no stime or dtime.
     */
    private void getRecord() {
        Map<String, Object> body = new HashMap<>();
        body.put("groupid", mGroupId);
        body.put("customerid", mCustomerId);
        body.put("group", mTimeId);
        body.put("paytype", mPayTypeId);//支付方式
        if (!TextUtils.isEmpty(mStartTime)) {
            body.put("stime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            body.put("dtime", mEndTime);
        }
        body.put("page", mPage);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetSaleReportLs(), body, 3000);
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setData or are cleared by
        // loadNoData.
        mSalesBillsAdapter = new MarSecKillReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRevenueRv, false, mSalesBillsAdapter);
    }

    @OnClick({R.id.date_ll, R.id.pay_ll, R.id.store_name_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.date_ll://时间
                // The callback gives the new grouping key, then the start time (kvalue), then the
                // end time (ishow).
                DialogUtils.showPullDownMenuDateDialog(mActivity, mDateNameTv, mDateArrowIv, mFilterLl, mPopDateList, mTimeId, new DialogUtils.ScreenListenter2() {
                    @Override
                    public void onValue(String keys, String kvalue, String ishow) {
                        mTimeId = keys;
                        // Groupings "4" and "5" fall to the default case and get the generic
                        // title.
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
                        mStartTime = kvalue;
                        mEndTime = ishow;
                        // Every filter change goes through refresh, so the list restarts at page 1
                        // and the totals and menus are rebuilt.
                        refresh();
                    }
                });
                break;
            case R.id.pay_ll://支付方式
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, new DialogUtils.ScreenListenter() {
                    @Override
                    public void onValue(String keys) {
                        mPayTypeId = keys;
                        // The name is taken from mPayTv's current text, so it matches whatever the
                        // dialog left on screen.
                        mPayTypeName = mPayTv.getText().toString();
                        refresh();
                    }
                });

                break;
            case R.id.store_name_ll://社团
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, new DialogUtils.ScreenListenter() {
                    @Override
                    public void onValue(String keys) {
                        mGroupId = keys;
                        mGroupName = mStoreNameTv.getText().toString();
                        refresh();
                    }
                });
                break;

        }
    }

    /**
     * Stops the refresh spinner first for any reply, then branches on the tag the request was sent
     * with.
     */
    @Override
    public void loadData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity object = (BaseEntity) data;
            if (object.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, object);
                mDataBean = mRecordEntity.getData();
                if (CommonUtils.isNotEmptyObj(mDataBean)) {
                    // Menus are rebuilt only on page 1, so loading more pages does not reset the
                    // dropdown options.
                    if (mPage == 1) {
                        initOneAllMenuData();
                    }
                    // The header labels follow the grouping. For "5" the date filter's visible
                    // text is used: if mDateNameTv shows X, the labels become X followed by the
                    // sales and goods-payment suffixes.
                    switch (mTimeId) {
                        case "1":
                            mSalesTv.setText("今日销售额");
                            mPaymentForGoodsTv.setText("今日货款额");
                            break;
                        case "2":
                            mSalesTv.setText("本月销售额");
                            mPaymentForGoodsTv.setText("本月货款额");
                            break;
                        case "3":
                            mSalesTv.setText("本季销售额");
                            mPaymentForGoodsTv.setText("本季货款额");
                            break;
                        case "4":
                            mSalesTv.setText("本年销售额");
                            mPaymentForGoodsTv.setText("本年货款额");
                            break;
                        case "5":
                            String content = mDateNameTv.getText().toString();
                            mSalesTv.setText(content + "销售额");
                            mPaymentForGoodsTv.setText(content + "货款额");
                            break;
                        default:
                            mSalesTv.setText("全部销售额");
                            mPaymentForGoodsTv.setText("全部货款额");
                            break;
                    }
                    if (CommonUtils.isNotEmptyObj(mDataBean.getCount_all())) {
                        ReportCountAllEntity countAllEntity = mDataBean.getCount_all();
                        // Totals are written only on page 1; later pages leave the header as it
                        // was.
                        if (mPage == 1) {
                            setSalesData(countAllEntity);
                        }
                    }
                    // An empty or missing list shows the empty view on page 1; on later pages it
                    // only ends load-more.
                    if (mDataBean.getCount_ls() == null || mDataBean.getCount_ls().size() <= 0) {
                        if (mPage == 1) {
                            loadNoData(data);
                        } else {
                            mSalesBillsAdapter.loadMoreEnd(false);
                        }
                    } else {
                        // The adapter's show type follows the grouping, so mTimeId "3" gives show
                        // type 3; an empty key falls back to 1.
                        if (!TextUtils.isEmpty(mTimeId)) {
                            mSalesBillsAdapter.setShowType(Integer.parseInt(mTimeId));
                        } else {
                            mSalesBillsAdapter.setShowType(1);
                        }
                        setData(mPage == 1, mDataBean.getCount_ls());
                    }
                }
            } else if (object.getType() == 1) {
                SecKillStatisticalExportEntity reportEntity = mPresenter.toBean(SecKillStatisticalExportEntity.class, object);
                mReportEntity = reportEntity.getData();
                // mkdirs also creates any missing parent folders.
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();// 递归创建自定义目录
                }
                // Current milliseconds are appended so that repeated exports get new names: with
                // sheet title A the file is "/A" + millis + ".xls", and without one it is "/统计明细"
                // + millis + ".xls".
                String excelName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/统计明细" + TimeUtils.getNowMillis() + ".xls" : "/" + mReportEntity.getSheet_title() + TimeUtils.getNowMillis() + ".xls";
                // Starts as 12 null headers and becomes the seven server column titles, in time,
                // sell count, buy count, sell amount, buy amount, profit, difference order, when a
                // title object is present.
                String[] title1 = new String[12];
                if (null != mReportEntity.getTitle()) {
                    SecKillStatisticalExportEntity.DataBean.TitleBean title = mReportEntity.getTitle();
                    title1 = new String[]{title.getTimestr(), title.getSell_num(), title.getBuy_num(), title.getSell_amount(),
                            title.getBuy_amount(), title.getProfit(), title.getAmount_diff()};
                }
                String[] title2 = new String[]{};
                String[] sheetName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"统计明细"} : new String[]{mReportEntity.getSheet_title()};
                String fileOutPath = filePath + excelName;
                // initExcel must create the file and header row before writeSaleObjListToExcel
                // adds the exported rows to the same path.
                ExcelUtils.initExcel(fileOutPath, sheetName, title1, title2);
                ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), fileOutPath, mActivity, 1);
            }
        }
    }

    /**
     * Copies the response strings into the six summary views as they are, with no formatting; with
     * a null entity all six show "0".
     */
    private void setSalesData(ReportCountAllEntity countAllEntity) {
        if (countAllEntity != null) {
            mSalesMoneyTv.setText(countAllEntity.getSell_amount());
            mPaymentForGoodsMoneyTv.setText(countAllEntity.getProfit());
            mStockSalesTv.setText(countAllEntity.getBuy_amount());
            mGrossSalesTv.setText(countAllEntity.getAmount_diff());
            mCountsSalesTv.setText(countAllEntity.getSell_num());
            mBillsCountsTv.setText(countAllEntity.getBuy_num());
        } else {
            mSalesMoneyTv.setText("0");
            mPaymentForGoodsMoneyTv.setText("0");
            mStockSalesTv.setText("0");
            mGrossSalesTv.setText("0");
            mCountsSalesTv.setText("0");
            mBillsCountsTv.setText("0");
        }
    }

    /**
     * Clears the rows and shows the inherited empty view; page 1 with no rows reaches this from
     * loadData.
     */
    @Override
    public void loadNoData(Object data) {
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        mSalesBillsAdapter.notifyDataSetChanged();
    }

    /**
     * A pull-down gesture calls refresh, which requests page 1 again.
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
    }


    /**
     * Load-more is switched off while the page-1 request is out, so loadMore cannot raise mPage
     * before the reply comes back.
     */
    private void refresh() {
        mPage = 1;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getRecord();
    }

    /**
     * The page number goes up before the request is sent, so getRecord asks for the new page.
     */
    private void loadMore() {
        mPage = mPage + 1;
        getRecord();
    }

    /**
     * isPullRefresh is true for page 1: the new rows replace the list, or the empty view is shown.
     * Later pages add their rows to the end.
     */
    private void setData(boolean isPullRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isPullRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mSalesBillsAdapter.setNewData(data);
            } else {
                mSalesBillsAdapter.setNewData(null);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mSalesBillsAdapter.addData(data);
                }
            }
        }
        // A page shorter than page_size is the last one. If page_size were 20, 7 rows on page 1
        // give loadMoreEnd(true), 7 rows on page 3 give loadMoreEnd(false), and 20 rows give
        // loadMoreComplete so more can load.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSalesBillsAdapter.loadMoreEnd(isPullRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }


    /**
     * Stops the spinner and shows the server message as a toast; the list keeps its current rows.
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
     * Clears the list and shows the empty view with a reload button. This fragment is registered
     * as the reload listener, so a tap leads to onLoadAgainClick. When pfrom is not zero, the
     * pending load-more is also marked failed.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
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

    /**
     * Repeats the last request with the same mPage and filters.
     */
    @Override
    public void onLoadAgainClick() {
        getRecord();
    }

    /**
     * The group and date lists are rebuilt only when the server sends non-empty lists; otherwise
     * their old entries stay. Each rebuilt list starts with a preselected "all" entry whose id is
     * empty.
     */
    private void initOneAllMenuData() {
        if (mDataBean != null) {
            if (mDataBean.getGroup_ls() != null && mDataBean.getGroup_ls().size() > 0) {
                mPopGroupList.clear();
                ScreenEntity allData = new ScreenEntity();
                allData.setId("");
                allData.setName("全部社团");
                allData.setSelected(true);
                mPopGroupList.add(allData);
                for (int i = 0; i < mDataBean.getGroup_ls().size(); i++) {
                    ScreenEntity data = new ScreenEntity();
                    data.setId(mDataBean.getGroup_ls().get(i).getGroupid());
                    data.setName(mDataBean.getGroup_ls().get(i).getTitle());
                    mPopGroupList.add(data);
                }
            }
            if (mDataBean.getGroup() != null && mDataBean.getGroup().size() > 0) {
                mPopDateList.clear();
                ScreenEntity allData = new ScreenEntity();
                allData.setId("");
                allData.setName("全部日期");
                allData.setSelected(true);
                mPopDateList.add(allData);
                for (int i = 0; i < mDataBean.getGroup().size(); i++) {
                    ScreenEntity data = new ScreenEntity();
                    data.setId(mDataBean.getGroup().get(i).getId());
                    data.setName(mDataBean.getGroup().get(i).getName());
                    mPopDateList.add(data);
                }
            }
            // The pay-type list is always cleared and gets no "all" entry, so it stays empty when
            // paytype_ls is null.
            mPopPayTypeList.clear();
            if (mDataBean.getPaytype_ls() != null) {
                for (int i = 0; i < mDataBean.getPaytype_ls().size(); i++) {
                    ReportMTimeEntity entity = mDataBean.getPaytype_ls().get(i);
                    ScreenEntity payTypeEntity = new ScreenEntity();
                    payTypeEntity.setName(entity.getTitle());
                    payTypeEntity.setId(entity.getId());
                    mPopPayTypeList.add(payTypeEntity);
                }
            }
        }
    }
}
