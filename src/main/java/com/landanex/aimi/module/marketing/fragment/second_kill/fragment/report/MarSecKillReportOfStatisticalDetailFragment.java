/*
 * Shows a paged flash-sale sales-statistics list and exports it to an Excel file. onBindView reads
 * the request parameters from the arguments and builds the summary header and list adapter.
 * onLazyInitView then sends the first list request. Each list response arrives in loadData and is
 * flattened into day section headers, each followed by its item rows. Refresh resets the paging
 * offset pfrom to 0, and load-more advances it by pnum. The title-bar download button asks for
 * storage permission, then requests all loaded rows and writes them to an .xls file under
 * filePath.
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
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀-销售统计详情
 */

public class MarSecKillReportOfStatisticalDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Group id sent as the request's groupid; filled from the "shop_id" argument in onBindView.
     */
    String mGroupId;

    /**
     * Customer id sent as the request's customerid; filled from the "str_customer_id" argument.
     */
    String mUidCp;

    /**
     * Start and end of the time range; mTime is sent as well, and all three are passed unchanged
     * to both the list and the export request.
     */
    String mStartTime;

    String mEndTime;
    String mTime;

    /**
     * Last list response; replaced on every page, so it only describes the most recent page.
     */
    private SecKillReportStatisticalDetailEntity mRecordEntity;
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


    private MarSecKillReportStatisticalDetailAdapter mAdapter;
    /**
     * Rows built from the current response only; cleared before each page is parsed, so appending
     * it never duplicates earlier pages.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mSectionList = new ArrayList<>();
    /**
     * Backing list handed to the adapter when the first page replaces the list contents.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mAllSectionList = new ArrayList<>();
    /**
     * Summary header added to the adapter above the rows; its text views are the fields below,
     * filled from count_all.
     */
    private View mHeadView;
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
     * The argument keys must match the ones read back in onBindView, or the request fields end up
     * null.
     */
    public static MarSecKillReportOfStatisticalDetailFragment newInstance(String title,String groupID, String uid_cp,String time,String start_time,String end_time) {
        Bundle args = new Bundle();
        MarSecKillReportOfStatisticalDetailFragment fragment = new MarSecKillReportOfStatisticalDetailFragment();
        args.putString("shop_id", groupID);
        args.putString("str_customer_id", uid_cp);
        args.putString("time", time);
        args.putString("start_time", start_time);
        args.putString("end_time", end_time);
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
     * Last export response, kept only long enough to write the spreadsheet.
     */
    private StatisticalDayReportEntity.DataBean mReportEntity;
    /**
     * Export folder, computed when the fragment object is created; the file name is added in
     * loadData.
     */
    private String filePath =  CommonUtils.getExternalPath2() + "/landanex/snap_up_statistical";
    @Override
    public void loadData(Object data) {
        // Type 3000 matches the tag the list request is sent with, and type 1 matches the export
        // request's tag.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(SecKillReportStatisticalDetailEntity.class, baseEntity);
                // A response without a data object is treated like an empty page and handled by
                // loadNoData.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    mSectionList.clear();
                    // The summary header is only updated when count_all is present; otherwise it
                    // keeps the values from an earlier response.
                    if (mRecordEntity.getData().getCount_all()!=null) {
                        ReportCountAllEntity count_all = mRecordEntity.getData().getCount_all();
                        mSalesMoneyTv.setText(CommonUtils.setEmptyStr(count_all.getSell_amount()));
                        mPaymentForGoodsMoneyTv.setText(count_all.getProfit());
                        mStockSalesTv.setText(count_all.getBuy_amount());
                        mGrossSalesTv.setText(count_all.getAmount_diff());
                        mCountsSalesTv.setText(count_all.getSell_num());
                        mBillsCountsTv.setText(count_all.getBuy_num());
                    }
                    if (mRecordEntity.getData().getCount_ls()!=null) {
                        for (int i = 0; i < mRecordEntity.getData().getCount_ls().size(); i++) {
                            SecKillReportDayDetailCountLsBean bean = mRecordEntity.getData().getCount_ls().get(i);
                            // Each day becomes a section header (flag true) showing its time
                            // string and sales amount, followed by one row for each entry in its
                            // ls list; a day with no ls adds only the header.
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(true, CommonUtils.setEmptyStr(bean.getTimestr()),"销售额：" + bean.getSell_amount()));
                            for (int j = 0; bean.getLs()!=null&&j < bean.getLs().size(); j++) {
                                com.landanex.aimi.business.bean.response.seckill.SecKillReportDayDetailCountLsBean.LsBean childBean = bean.getLs().get(j);
                                mSectionList.add(new MarSecKillReportDayDetailSectionEntity(childBean));
                            }
                        }
                    }
                    // The first page (pfrom 0) replaces the list, and any later page appends to
                    // it, so both branches amount to setData(pfrom == 0, ...).
                    boolean isClean = pfrom == 0;
                    if (pfrom > 0) {
                        setData(false, mSectionList);
                    } else {
                        setData(isClean, mSectionList);
                    }
                } else {
                    loadNoData(data);
                }
            } else if (baseEntity.getType() == 1) {
                // Export branch: the returned rows are written to an .xls file rather than shown.
                mReportEntity = mPresenter.<StatisticalDayReportEntity>toBean(StatisticalDayReportEntity.class,baseEntity).getData();

                File file = new File(filePath);
                // The folder is created before the workbook is written into it, because the
                // spreadsheet file is created inside it.
                if (!file.exists()) {//判断文件夹是否存在
                    file.mkdirs();//调用mkdirs创建文件夹
                }
                // An empty sheet title falls back to a fixed file name; the same fallback names
                // the sheet heading below.
                String substring = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/统计明细.xls" : "/"+mReportEntity.getSheet_title()+".xls";

                String[] title = new String[12];
                // The column titles are the six labels from the title bean. Without one, the
                // 12-slot array is passed with no values set.
                if (mReportEntity.getTitle()!=null){
                    StatisticalDayReportTitleBean title1 = mReportEntity.getTitle();
                    String[] title11 = {title1.getCustomer_name(), title1.getCellphone(), title1.getH_i(), title1.getGd_name(), title1.getType_txt(), title1.getAmount()};
                    title=title11;

                }
                String[] title2 = new String[]{};

                String[] heads = (TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{"统计明细"} : new String[]{mReportEntity.getSheet_title()});
                String excelPath = filePath + substring;

                ExcelUtils.initExcel(excelPath, heads, title, title2);
                // The response's ls rows are written into the workbook created just above at
                // excelPath.
                ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), excelPath, mActivity, 1);
            }
        }
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views are bound first, because every line below uses the bound fields.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        // The header must be inflated before initAdapter, which adds it to the adapter.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.mar_sec_kill_report_sales_head_profit_layout, null, false);
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
        mStockSalesTv = mHeadView.findViewById(R.id.stock_sales_tv);
        mPaymentForGoodsTv = mHeadView.findViewById(R.id.payment_for_goods_tv);
        mPaymentForGoodsMoneyTv = mHeadView.findViewById(R.id.payment_for_goods_money_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
        mDayInfoRl = mHeadView.findViewById(R.id.day_info_rl);
        mProfitDateTv = mHeadView.findViewById(R.id.profit_date_tv);
        mProfitMoneyTv = mHeadView.findViewById(R.id.profit_money_tv);

        // getReportStatisticalInfo sends these fields, so they must be set before the first
        // request.
        mGroupId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");
        mStartTime = getArguments().getString("start_time");
        mEndTime = getArguments().getString("end_time");
        mTime = getArguments().getString("time");
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request goes out here, using whatever pfrom holds, which is 0 until load-more
        // runs.
        getReportStatisticalInfo();
    }

    /**
     * 获取报表统计详情
     */
    private void getReportStatisticalInfo() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setGroupid(mGroupId);
        req.setCustomerid(mUidCp);
        req.setTime(mTime);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // The response comes back to loadData with type 3000.
        mPresenter.executePostBody(mActivity,UrlConstants.secKillGetStatisticalDetail(),req, 3000);
    }

    private void initAdapter() {
        mAdapter = new MarSecKillReportStatisticalDetailAdapter(null);
        // initListener uses mAdapter, so this must run before initListener.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initListener() {
        // Each load-more call moves pfrom forward one page and requests again.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mTitleRightIv.setOnClickListener(v -> {
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
                    req.setGroupid(mGroupId);
                    req.setCustomerid(mUidCp);
                    req.setTime(mTime);
                    req.setStime(mStartTime);
                    req.setDtime(mEndTime);
                    // The export starts at the first row and covers every page loaded so far.
                    req.setPfrom(0);
                    // With pnum 20 and two load-more calls done, pfrom is 40, so 60 rows are
                    // requested from row 0.
                    req.setPnum(pfrom + pnum);
                    mPresenter.executePostBody(mActivity,UrlConstants.secKillExportStatisticalDetail(),req,1);

                }
            });
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    private void initRefreshLayout() {
        mSomeDaySwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSomeDaySwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getReportStatisticalInfo();
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        pfrom += pnum;
        getReportStatisticalInfo();
    }

    /**
     * size counts section headers as well as item rows. For example, a page with 2 days and 5
     * items gives size 7. With a page_size of 20 this marks the end of the data, because 7 is less
     * than 20.
     */
    private void setData(boolean isClean, List list) {
        int size = list == null ? 0 : list.size();

        if (isClean) {
            mAllSectionList.clear();
            mAllSectionList.addAll(list);
            // The new list replaces everything, so stale rows from an earlier refresh disappear.
            mAdapter.setNewData(mAllSectionList);

        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        // A short page ends load-more. Passing isClean for the first page follows the rule in the
        // comment below.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isClean);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The null check covers calls arriving after the view bindings have been cleared.
        if (mSomeDaySwipe != null) {
            if (mSomeDaySwipe.isRefreshing()) {
                mSomeDaySwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSomeDaySwipe != null) {
            if (mSomeDaySwipe.isRefreshing()) {
                mSomeDaySwipe.setRefreshing(false);
            }
        }
        // Every request error message is shown to the user.
        ToastUtil.success(msg);
    }

    @Override
    public void loadNoData(Object data) {
        // An empty first page shows the empty view, while an empty later page only ends load-more
        // and keeps the rows already loaded.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSomeDaySwipe != null) {
            if (mSomeDaySwipe.isRefreshing()) {
                mSomeDaySwipe.setRefreshing(false);
            }
        }
        // The list is emptied on any network error, even during load-more, and the empty view is
        // turned into a retry prompt handled by onLoadAgainClick.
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
        // Retry reloads from the first page rather than repeating the failed page.
        refresh();
    }
}
