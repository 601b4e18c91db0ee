/*
 * Shows a paged detail report for one group and customer over a time range, and exports the same
 * report to an .xls file. onBindView reads the arguments stored by newInstance, and the first page
 * is requested when the fragment lazily initializes. Swipe-to-refresh and load-more send the same
 * request again with the inherited pfrom offset. loadData tells the two replies apart by request
 * tag: 3000 fills the header totals and appends flattened section rows to the adapter, and 1
 * writes the export sheet under filePath. The request-lifecycle callbacks stop the refresh
 * spinner, and on a network failure they show a retry view.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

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
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportDayDetailCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportStatisticalDetailEntity;
import com.landanex.aimi.business.bean.response.seckill.StatisticalDayReportEntity;
import com.landanex.aimi.business.bean.response.seckill.StatisticalDayReportTitleBean;
import com.landanex.aimi.business.bean.response.second_kill.MarSecKillReportDayDetailSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportStatisticalDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The common presenter sends both the list request and the export request. The
 * onLoadDataAgainListener interface lets the inherited empty-state list view call back here when
 * its retry button is pressed.
 */
public class MarCbcReportOfStatisticalDetailFragment extends
        BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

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
    @BindView(R.id.some_day_swipe)
    SwipeRefreshLayout mSomeDaySwipe;


    /**
     * These header views are found through mHeadView rather than bound by annotation, because the
     * header is inflated on its own and then added to the adapter.
     */
    private TextView mSalesMoneyTv;
    private TextView mStockSalesTv;
    private TextView mPaymentForGoodsTv;
    private TextView mPaymentForGoodsMoneyTv;
    private TextView mGrossSalesTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;

    private RelativeLayout mDayInfoRl;
    private TextView mProfitDateTv;
    private TextView mProfitMoneyTv;

    /**
     * Request parameters are copied from the fragment arguments in onBindView and stay null until
     * then, so no request may be sent before that method runs.
     */
    String mGroupId;
    String mUidCp;
    String mStartTime, mEndTime;
    /**
     * This is the time selector sent to the server. List requests replace a value that reduces to
     * "0" with "1", while the export request sends it unchanged.
     */
    String mTime;
    private MarSecKillReportStatisticalDetailAdapter mAdapter;
    /**
     * Holds the last parsed list reply and is replaced on every type 3000 reply.
     */
    private SecKillReportStatisticalDetailEntity mRecordEntity;
    private View mHeadView;
    /**
     * Holds only the rows built from the latest page. It is cleared before each page is parsed and
     * then passed to setData.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mSectionList = new ArrayList<>();
    /**
     * Holds the accumulated rows. A refresh hands this same list to the adapter through
     * setNewData, and later pages reach the adapter through addData.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mAllSectionList = new ArrayList<>();

    /**
     * Holds the payload of the latest export reply, which names the file and fills the sheet.
     */
    private StatisticalDayReportEntity.DataBean mReportEntity;
    /**
     * The export folder under the external path, created on demand before each export write.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/cbc_snap_up_statistical";

    /**
     * Stores the six values under fixed keys, and onBindView reads five of them back by the same
     * keys. The visible title is set from the response in loadData, not from the title argument.
     */
    public static MarCbcReportOfStatisticalDetailFragment newInstance(String title, String groupId, String customerId, String timeStr, String startTime, String endTime) {
        Bundle args = new Bundle();
        MarCbcReportOfStatisticalDetailFragment fragment = new MarCbcReportOfStatisticalDetailFragment();
        args.putString("shop_id", groupId);
        args.putString("str_customer_id", customerId);
        args.putString("time", timeStr);
        args.putString("start_time", startTime);
        args.putString("end_time", endTime);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_some_day_revenue_layout;
    }


    @Override
    public void initData() {

    }


    /**
     * Binds the views, inflates the summary header, copies the arguments into fields, then sets up
     * the refresh layout and the adapter. The header must be inflated before initAdapter, because
     * initAdapter adds it as the adapter header.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        // The right title icon becomes the export button, and initListener sets its click handler.
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));

        // Inflated with a null parent so that it can be attached later as the adapter's header
        // view.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.mar_cbc_report_sales_head_profit_layout, null, false);
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
        mStockSalesTv = mHeadView.findViewById(R.id.stock_sales_tv);
        mPaymentForGoodsTv = mHeadView.findViewById(R.id.payment_for_goods_tv);
        mPaymentForGoodsMoneyTv = mHeadView.findViewById(R.id.payment_for_goods_money_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.open_num_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);

        mDayInfoRl = mHeadView.findViewById(R.id.day_info_rl);
        mProfitDateTv = mHeadView.findViewById(R.id.profit_date_tv);
        mProfitMoneyTv = mHeadView.findViewById(R.id.profit_money_tv);

        // getArguments() is expected to be non-null here, which holds when the fragment is built
        // through newInstance.
        mGroupId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");
        mStartTime = getArguments().getString("start_time");
        mEndTime = getArguments().getString("end_time");
        mTime = getArguments().getString("time");
        initRefreshLayout();
        initAdapter();
    }

    /**
     * The first page is fetched on lazy init rather than in onBindView, so the request runs when
     * the fragment is first shown, using whatever the inherited pfrom holds at that moment.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getReportStatisticalInfo();
    }

    /**
     * Sends the paged list request. The reply comes back in loadData with type 3000, the tag
     * passed as the last argument.
     */
    private void getReportStatisticalInfo() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setGroupid(mGroupId);
        req.setCustomerid(mUidCp);
        // If mTime reduced by Global.subZeroAndDot equals "0", "1" is sent instead; any other
        // value is sent as the raw mTime.
        req.setTime(Global.subZeroAndDot(mTime).equals("0") ? "1" : mTime);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        // Paging uses the inherited pfrom and pnum. refresh and loadMore set pfrom before they
        // call this method.
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_cbc_report_count_detail(), req, 3000);
    }

    private void initAdapter() {
        // The adapter starts empty, and rows only arrive through setData.
        mAdapter = new MarSecKillReportStatisticalDetailAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }


    @Override
    public void initListener() {
        // Load-more fires when the list is scrolled to its end, and it advances the offset before
        // requesting again.
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Export runs only after storage permission is granted. It reuses the list parameters but
        // sends the raw mTime, and its reply reaches loadData as type 1.
        mTitleRightIv.setOnClickListener(view -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                req.setGroupid(mGroupId);
                req.setCustomerid(mUidCp);
                req.setTime(mTime);
                req.setStime(mStartTime);
                req.setDtime(mEndTime);
                req.setPfrom(pfrom);
                req.setPnum(pnum);
                mPresenter.executePostBody(mActivity, UrlConstants.export_cbc_report_count_detail(), req, 1);
            }
        }));
    }

    /**
     * Dispatches on the tag echoed back by BaseEntity.getType(). Other object types and other tags
     * are ignored.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                mRecordEntity = (SecKillReportStatisticalDetailEntity) mPresenter.toBean(SecKillReportStatisticalDetailEntity.class, baseEntity);
                // A reply with no data body counts as no data: on the first page the list is
                // cleared, and on later pages load-more is ended.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    // Cleared here so that mSectionList holds only the current page; accumulation
                    // happens in mAllSectionList or in the adapter.
                    mSectionList.clear();
                    //统计信息（不含翻页）
                    if (mRecordEntity.getData().getCount_all() != null) {
                        // The totals describe the whole query, not the current page, so each page
                        // reply overwrites the header values.
                        ReportCountAllEntity countAll = mRecordEntity.getData().getCount_all();
                        mSalesMoneyTv.setText(CommonUtils.setEmptyStr(countAll.getSell_amount()));
                        mPaymentForGoodsMoneyTv.setText(countAll.getProfit());
                        mStockSalesTv.setText(countAll.getBuy_amount());//采购
                        mGrossSalesTv.setText(countAll.getTotal_ch_num());
                        mCountsSalesTv.setText(countAll.getSell_num());//销售数量
                        mBillsCountsTv.setText(countAll.getBuy_num());//采购数量
                    }

                    //销售统计
                    if (mRecordEntity.getData().getCount_ls() != null) {
                        // Flattens the grouped response. Each group gives one header row with its
                        // time label and sales amount, then one row per item. For example, two
                        // groups with 3 and 0 items give 4 + 1 = 5 rows.
                        for (int i = 0; i < mRecordEntity.getData().getCount_ls().size(); i++) {
                            SecKillReportDayDetailCountLsBean reportDayDetailCountLsBean = mRecordEntity.getData().getCount_ls().get(i);
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(true,
                                    CommonUtils.setEmptyStr(reportDayDetailCountLsBean.getTimestr()),
                                    "销售额：" + reportDayDetailCountLsBean.getSell_amount()));
                            // The null check sits in the loop condition, so a group whose item
                            // list is null still gets its header row.
                            for (int k = 0; reportDayDetailCountLsBean.getLs() != null && k < reportDayDetailCountLsBean.getLs().size(); k++) {
                                SecKillReportDayDetailCountLsBean.LsBean lsBean = reportDayDetailCountLsBean.getLs().get(k);
                                mSectionList.add(new MarSecKillReportDayDetailSectionEntity(lsBean));
                            }
                        }
                    }

                    // In effect, setData receives isRefresh true only when pfrom is 0, and every
                    // other offset appends.
                    boolean isRefresh = pfrom == 0;
                    if (pfrom > 0)
                        isRefresh = false;
                    if (pfrom <= 0) {
                        setData(isRefresh, mSectionList);
                    } else {
                        setData(false, mSectionList);
                    }
                } else {
                    loadNoData(o);
                }
            } else if (baseEntity.getType() == 1) {
                // Export branch: parses the reply and writes it to an .xls file under filePath.
                mReportEntity = ((StatisticalDayReportEntity) mPresenter.toBean(StatisticalDayReportEntity.class, baseEntity)).getData();
                File fileDir = new File(filePath);
                // mkdirs also creates any missing parent folders on the first export.
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }

                // When the reply has a sheet title, it names both the file and the sheet;
                // otherwise a fixed default name is used for both.
                String fileName = "/统计明细.xls";
                if (!TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                    fileName = "/" + mReportEntity.getSheet_title() + ".xls";
                }
                // Without a title in the reply, the header stays as 12 null entries. With a title,
                // it becomes the six column labels in the order listed.
                String[] reportTitleValus = new String[12];
                //获取标题数组
                if (mReportEntity.getTitle() != null) {
                    StatisticalDayReportTitleBean reportTitleBean = mReportEntity.getTitle();
                    reportTitleValus = new String[]{reportTitleBean.getCustomer_name(),
                            reportTitleBean.getCellphone(),
                            reportTitleBean.getH_i(),
                            reportTitleBean.getGd_name(),
                            reportTitleBean.getType_txt(),
                            reportTitleBean.getAmount()
                    };

                }
                // No extra values are passed at init; the rows are written by
                // writeSaleObjListToExcel below.
                String[] values = new String[]{};

                String[] sheetNames = new String[]{"统计明细"};
                if (!TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                    sheetNames = new String[]{mReportEntity.getSheet_title()};
                }

                //1.xls文件完整路径
                String allFilePath = filePath + fileName;
                //2.初始化xls表单
                ExcelUtils.initExcel(allFilePath, sheetNames, reportTitleValus, values);
                // Runs after initExcel has been given the same path, sheet names and header, and
                // writes the rows of mReportEntity.getLs().
                ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), allFilePath, mActivity, 1);

            }
        }
    }


    /**
     * An empty first page clears the list and shows the inherited empty view. On later pages it
     * only marks load-more as finished, so the rows already shown stay.
     */
    @Override
    public void loadNoData(Object o) {
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    /**
     * Pulling to refresh restarts from the first page through refresh().
     */
    private void initRefreshLayout() {
        mSomeDaySwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSomeDaySwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Resets the offset to 0 and turns off load-more, so reaching the list end cannot send a
     * second request while the first page is loading.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getReportStatisticalInfo();
    }

    /**
     * Advances the offset by one page size; for example, pfrom 0 with pnum 20 becomes 20.
     */
    private void loadMore() {
        pfrom += pnum;
        getReportStatisticalInfo();
    }

    /**
     * 填充数据
     */
    private void setData(boolean isRefresh, List data) {
        // A refresh replaces the accumulated list and hands it to the adapter; otherwise a
        // non-empty page is appended. size counts section header rows as well as item rows. A page
        // shorter than page_size ends paging, for example 7 rows against page_size 10, and
        // loadMoreEnd(true) on the first page hides the no-more footer.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAllSectionList.clear();
            mAllSectionList.addAll(data);
            mAdapter.setNewData(mAllSectionList);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Runs after every request finishes, so the spinner stops whether or not data came back.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing())
            mSomeDaySwipe.setRefreshing(false);
    }

    /**
     * Stops the spinner and shows the server's message as a toast.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing())
            mSomeDaySwipe.setRefreshing(false);
        ToastUtil.success(msg);
    }

    /**
     * Clears all rows, including those from earlier pages, and shows the empty view with a retry
     * button wired to onLoadAgainClick. For a later page, the load-more footer also switches to
     * its failed state.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing())
            mSomeDaySwipe.setRefreshing(false);
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Pops this fragment and consumes the back press.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    /**
     * Retry reloads from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

}
