/*
 * Shows one day's sales detail for a group and customer as a paged list under a summary header,
 * and exports that detail to an .xls file. newInstance stores the arguments, onBindView reads them
 * and builds the header and adapter, and onLazyInitView sends the first page request. Replies come
 * back through loadData, tagged 3000 for list pages and 1 for the export. The paging offset pfrom
 * is shared by refresh, loadMore, the error handlers and exportReport, and mLoadingMore marks a
 * pending next-page request so an error can undo its offset step.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.seckill.SaleReportDayDetailEntity;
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
import com.landanex.aimi.shared.util.TextViewUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 某天的整体营收情况的详情
 */

public class MarBoxReportOfNewSalesSomeDayDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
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
    /**
     * 刷新布局
     */
    @BindView(R.id.some_day_swipe)
    SwipeRefreshLayout mSomeDaySwipe;

    /**
     * 主id
     */
    private String mGroupId;
    /**
     * Sent as customerid; mGroupId is sent as groupid and mTimeStr as day.
     */
    private String mUidCp;
    /**
     * 开始时间
     */
    private String mTimeStr;
    private String mTime;
    /**
     * Most recent list reply; replaced on every type 3000 response.
     */
    private SecKillReportDayDetailEntity mRecordEntity;
    /**
     * Data of the most recent export reply; rows and headers for the spreadsheet come from it.
     */
    private SaleReportDayDetailEntity.DataBean mReportEntity;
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
    private MarSecKillReportDayDetailAdapter mAdapter;
    /**
     * Rows built from the latest page only; it is cleared and refilled for each reply before being
     * handed to setData.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mSectionList = new ArrayList<>();
    /**
     * The list the adapter shows after a refresh; a refresh replaces its contents, while later
     * pages are added through the adapter.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mAllSectionList = new ArrayList<>();
    private View mHeadView;
    /**
     * True while a load-more request is pending, so a failure can roll the offset back.
     */
    private boolean mLoadingMore;
    /**
     * Folder for exported spreadsheets, fixed when the fragment is created; it is only created on
     * disk when an export reply arrives.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/box_sale_day_statistical_detail";

    /**
     * The bundle keys must match the ones onBindView reads; getArguments is not null-checked
     * there, so the fragment is meant to be created through this method.
     */
    public static MarBoxReportOfNewSalesSomeDayDetailFragment newInstance(String id, String cp, String timeStr, String time) {
        final Bundle args = new Bundle();
        final MarBoxReportOfNewSalesSomeDayDetailFragment fragment = new MarBoxReportOfNewSalesSomeDayDetailFragment();
        args.putString("shop_id", id);
        args.putString("str_customer_id", cp);
        args.putString("start_time", timeStr);
        args.putString("time", time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_some_day_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding comes first because everything below touches the bound title views.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        // Inflated without a parent so that initAdapter can attach it as the adapter header;
        // initAdapter must run after this, or a null header would be added.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.mar_box_report_new_sales_head_profit_layout, null, false);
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
        mGroupId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getSomeDayShopSellLsInfo();
    }

    /**
     * Sends the current pfrom and pnum, so callers set the offset first; tag 3000 routes the reply
     * to the list branch of loadData.
     */
    private void getSomeDayShopSellLsInfo() {
        final Map<String, Object> maps = new HashMap<>();
        maps.put("groupid", mGroupId);
        maps.put("customerid", mUidCp);
        maps.put("day", mTimeStr);
        maps.put("pfrom", pfrom);
        maps.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_report_new_sales_day_detail(), maps, 3000);
    }

    private void initAdapter() {
        // Starts with no data; rows arrive through setData once the first reply comes back.
        mAdapter = new MarSecKillReportDayDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mReportRevenueRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Taps on the download icon go through the click advice and the permission check before
        // exportReport runs.
        mTitleRightIv.setOnClickListener(new ExportClickListener(this));
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                // Clearing the flag here means a later error won't roll back an offset whose page
                // has already arrived.
                mLoadingMore = false;
                mRecordEntity = mPresenter.toBean(SecKillReportDayDetailEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    mSectionList.clear();
                    if (mRecordEntity.getData().getCount_all() != null) {
                        final ReportCountAllEntity countAll = mRecordEntity.getData().getCount_all();
                        // When count_all is absent, the header keeps whatever values it showed
                        // before.
                        TextViewUtil.setTextDiffSize(mSalesMoneyTv, countAll.getSell_amount());
                        TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, countAll.getProfit());
                        mStockSalesTv.setText(countAll.getBuy_amount());
                        mGrossSalesTv.setText(countAll.getTotal_ch_num());
                        mCountsSalesTv.setText(countAll.getSell_num());
                        mBillsCountsTv.setText(countAll.getBuy_num());
                    }
                    if (mRecordEntity.getData().getCount_ls() != null) {
                        // The day row is shown only when count_ls exists, and nothing here hides
                        // it again.
                        mDayInfoRl.setVisibility(View.VISIBLE);
                        mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getCount_ls().getTimestr()));
                        mProfitMoneyTv.setText("销售额：" + mRecordEntity.getData().getCount_ls().getSell_amount());
                        // The null check is repeated on every pass, so a missing record list adds
                        // no rows. Each record adds two entries, a section header and the record
                        // itself: three records give six entries.
                        for (int i = 0; mRecordEntity.getData().getCount_ls().getLs() != null && i < mRecordEntity.getData().getCount_ls().getLs().size(); i++) {
                            final SecKillReportDayDetailCountLsBean.LsBean lsBean = mRecordEntity.getData().getCount_ls().getLs().get(i);
                            // Time, name and phone joined by spaces; a missing part is turned into
                            // an empty string, so the spaces stay.
                            final String customerInfo = CommonUtils.setEmptyStr(lsBean.getH_i()) + " " + CommonUtils.setEmptyStr(lsBean.getCustomer_name()) + " " + CommonUtils.setEmptyStr(lsBean.getCellphone());
                            // Types 1 and 2 map to fixed labels; any other type gets no label,
                            // leaving only the amount.
                            final String type = lsBean.getType() == 1 ? "销售" : lsBean.getType() == 2 ? "拆盒" : "";
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(true, customerInfo, type + CommonUtils.setEmptyStr(lsBean.getAmount())));
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(lsBean));
                        }
                    }
                    // Offset 0 means the first page, so the list is replaced instead of added to.
                    setData(pfrom == 0, mSectionList);
                } else {
                    loadNoData(object);
                }
            } else if (baseEntity.getType() == 1) {
                // The export reply; if it has no data, no file is written and nothing is shown.
                mReportEntity = mPresenter.<SaleReportDayDetailEntity>toBean(SaleReportDayDetailEntity.class, baseEntity).getData();
                if (mReportEntity == null) {
                    return;
                }
                final File path = new File(filePath);
                if (!path.exists()) {
                    path.mkdirs();
                }
                // The sheet title becomes the file name; without one, the day string plus a fixed
                // suffix is used. The leading slash joins the name to filePath.
                final String fileName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/" + mTimeStr + "明细.xls" : "/" + mReportEntity.getSheet_title() + ".xls";//文件名
                // Without a title bean the header stays a 12-slot array of nulls; with one it
                // holds six column names in the order shown.
                String[] title = new String[12];
                if (mReportEntity.getTitle() != null) {
                    final SaleReportDayDetailEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
                    title = new String[]{// 标题的信息
                            titleBean.getOdid(), titleBean.getH_i(), titleBean.getCustomer_name(),
                            titleBean.getCellphone(), titleBean.getGd_name(), titleBean.getAmount()
                    };
                }
                String[] key = new String[]{};
                // Uses the same fallback as the file name, so the sheet and the file share the
                // sheet title when there is one.
                final String[] sheetName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{mTimeStr + "统计"} : new String[]{mReportEntity.getSheet_title()};//生成sheet表名称
                final String xlsFileName = filePath + fileName;
                // The file is set up with its sheet name and header before the rows of getLs are
                // written to the same path.
                ExcelUtils.initExcel(xlsFileName, sheetName, title, key);
                ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), xlsFileName, mActivity, 1);
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // On the first page an empty reply clears the list and shows the empty view; on a later
        // page it only marks the end of paging.
        mLoadingMore = false;
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mSomeDaySwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSomeDaySwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Going back to offset 0 makes the reply replace the list. Turning load-more off stops a
        // scroll from moving pfrom while the refresh is still pending.
        pfrom = 0;
        mLoadingMore = false;
        mAdapter.setEnableLoadMore(false);
        getSomeDayShopSellLsInfo();
    }


    private void loadMore() {
        // The offset moves forward before the request: with pnum 20, pfrom goes from 20 to 40. The
        // error handlers move it back if the request fails.
        pfrom += pnum;
        mLoadingMore = true;
        getSomeDayShopSellLsInfo();
    }

    /**
     * A null list counts as size 0. The end test compares entries rather than records: ten records
     * make 20 entries, and 20 is what gets compared with page_size.
     */
    private void setData(boolean isRefresh, List data) {
        int size;
        if (null == data) {
            size = 0;
        } else {
            size = data.size();
        }
        if (isRefresh) {
            mAllSectionList.clear();
            mAllSectionList.addAll(data);
            mAdapter.setNewData(mAllSectionList);
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        if (size < page_size) {//没有更多了
            // isRefresh is passed through as the footer flag, so the end footer is treated
            // differently on a first page than on a later one.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The null check covers a reply that arrives after the view bindings have been cleared.
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
        if (mLoadingMore) {
            // Undoes the step from loadMore: pfrom goes from 40 back to 20 with pnum 20, so a
            // retry asks for the same page again.
            pfrom -= pnum;
            mLoadingMore = false;
            mAdapter.loadMoreFail();
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
        // During load-more the loaded rows stay and only the footer is marked failed.
        if (mLoadingMore) {
            pfrom -= pnum;
            mLoadingMore = false;
            mAdapter.loadMoreFail();
            return;
        }
        // Any other network error clears the list and shows a retry button that runs a refresh.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        // The retry button calls onLoadAgainClick, which does a full refresh from offset 0.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always pops this fragment and reports the back press as handled.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Package-private so that ExportPermissionListener can call it once permission is granted. It
     * sends the list parameters, spanning every page loaded so far, tagged as type 1.
     */
    final void exportReport() {
        // Example: after two load-mores with pnum 20, pfrom is 40, so this asks for 60 rows
        // starting at 0.
        final Map<String, Object> maps = new HashMap<>();
        maps.put("groupid", mGroupId);
        maps.put("customerid", mUidCp);
        maps.put("day", mTimeStr);
        maps.put("pfrom", 0);
        maps.put("pnum", pfrom + pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.export_box_report_new_sales_day_detail(), maps, 1);
    }

}
