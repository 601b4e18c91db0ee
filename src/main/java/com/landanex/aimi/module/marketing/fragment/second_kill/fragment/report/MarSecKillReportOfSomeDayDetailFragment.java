/*
 * Shows one day's sales detail for a group and customer as a paged list under a summary header,
 * and can export the same records to an Excel sheet. The arguments from newInstance are read in
 * onBindView and sent with every request. onLazyInitView fetches the first page, pull-to-refresh
 * resets the offset pfrom to 0, and load-more advances it by pnum. Each reply comes back through
 * loadData, which tells list pages (type 3000) from export data (type 1) by the request type given
 * to executePostMap. Rows are staged in mSectionList, then copied or appended into
 * mAllSectionList, which the adapter shows.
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
 * 某天收款明细
 *
 */
public class MarSecKillReportOfSomeDayDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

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

    private MarSecKillReportDayDetailAdapter mAdapter;
    private SecKillReportDayDetailEntity mRecordEntity;
    private SaleReportDayDetailEntity.DataBean mReportEntity;
    private String mTime;
    private String mTimeStr;
    private String mGroupId;
    private String mUidCp;

    /**
     * Rows built from the latest type-3000 response only, cleared at the start of each one.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mSectionList = new ArrayList<>();

    // 销售额
    private TextView mSalesMoneyTv;
    // 商品进货
    private TextView mStockSalesTv;
    // 货款支出
    private TextView mPaymentForGoodsTv;
    // 货款支出金额
    private TextView mPaymentForGoodsMoneyTv;
    // 毛销售额
    private TextView mGrossSalesTv;
    // 销售件数
    private TextView mCountsSalesTv;
    // 开单笔数
    private TextView mBillsCountsTv;
    // 分组收款情况
    private RelativeLayout mDayInfoRl;
    // 收款明细日期
    private TextView mProfitDateTv;
    // 分组收款明细金额
    private TextView mProfitMoneyTv;

    private View mHeadView;
    /**
     * List handed to the adapter on refresh. It is kept apart from mSectionList so clearing that
     * staging list does not empty the rows on screen.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mAllSectionList = new ArrayList<>();
    /**
     * Folder for exported sheets under external storage, created on demand in the export branch of
     * loadData.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/sale_day_statistical_detail";


    /**
     * The keys stored here must match the ones read in onBindView. shop_id becomes the groupid
     * request field, str_customer_id becomes customerid and start_time becomes day.
     */
    public static MarSecKillReportOfSomeDayDetailFragment newInstance(String shop_id, String str_customer_id, String startTime, String time) {
        Bundle args = new Bundle();
        MarSecKillReportOfSomeDayDetailFragment fragment = new MarSecKillReportOfSomeDayDetailFragment();
        args.putString("shop_id", shop_id);
        args.putString("str_customer_id", str_customer_id);
        args.putString("start_time", startTime);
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
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        // The right title icon acts as the export button; its click is wired in initListener.
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        //----------------------------------------------头部布局--------------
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
        //----------------------------------------------头部布局--------------
        mGroupId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");

        // Arguments are read before refresh and adapter setup so every request carries group,
        // customer and day. initAdapter must run after the header is inflated, because it attaches
        // mHeadView.
        initRefreshLayout();

        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested only once the fragment is lazily initialised, using pfrom
        // and pnum as the base class holds them.
        getSomeDayShopSellLsInfo();
    }

    private void getSomeDayShopSellLsInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("customerid", mUidCp);
        map.put("day", mTimeStr);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // Request type 3000 comes back on the BaseEntity and routes the reply to the list branch
        // of loadData.
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetDayDetailOfSaleReportLs(), map, 3000);
    }

    private void initAdapter() {
        mAdapter = new MarSecKillReportDayDetailAdapter(null);
        // The adapter starts with no data, and the header is added after the RecyclerView is set
        // up.
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each load-more event from this RecyclerView goes to loadMore, which advances the offset
        // and requests the next page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Export runs only after storage permission is granted, since the sheet is written under
        // filePath.
        mTitleRightIv.setOnClickListener(view -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                exportReport();
            }
        }));
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 3000) {
                mRecordEntity = (SecKillReportDayDetailEntity) mPresenter.toBean(SecKillReportDayDetailEntity.class, baseEntity);
                // An empty data object is handled by loadNoData, which on a later page ends
                // paging.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    // Clearing per response makes each page contribute only its own rows.
                    mSectionList.clear();
                    if (mRecordEntity.getData().getCount_all() != null) {
                        ReportCountAllEntity countAll = mRecordEntity.getData().getCount_all();
                        // Header totals come from count_all; only the sales amount goes through
                        // setEmptyStr.
                        mSalesMoneyTv.setText(CommonUtils.setEmptyStr(countAll.getSell_amount()));
                        mPaymentForGoodsMoneyTv.setText(countAll.getProfit());
                        mStockSalesTv.setText(countAll.getBuy_amount());
                        mGrossSalesTv.setText(countAll.getAmount_diff());
                        mCountsSalesTv.setText(countAll.getSell_num());
                        mBillsCountsTv.setText(countAll.getBuy_num());
                    }

                    if (mRecordEntity.getData().getCount_ls() != null) {
                        mDayInfoRl.setVisibility(View.VISIBLE);
                        mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getCount_ls().getTimestr()));
                        mProfitMoneyTv.setText("销售额：" + mRecordEntity.getData().getCount_ls().getSell_amount());
                        // Each ls record yields two rows: a section header, then the record
                        // itself. The header's left text is time, customer name and phone joined
                        // by spaces. Its right text is a label by type plus the amount, e.g. type
                        // 2 with amount 100 gives 销售100. A type other than 1, 2 or 3 gives the
                        // amount with no label.
                        for (int i = 0; mRecordEntity.getData().getCount_ls().getLs() != null && i < mRecordEntity.getData().getCount_ls().getLs().size(); i++) {
                            SecKillReportDayDetailCountLsBean.LsBean bean = mRecordEntity.getData().getCount_ls().getLs().get(i);
                            String s1 = CommonUtils.setEmptyStr(bean.getH_i()) + " " + CommonUtils.setEmptyStr(bean.getCustomer_name()) + " " + CommonUtils.setEmptyStr(bean.getCellphone());
                            String s2 = bean.getType() == 1 ? "进货" : bean.getType() == 2 ? "销售" : bean.getType() == 3 ? "货款" : "";
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(true, s1, s2 + CommonUtils.setEmptyStr(bean.getAmount())));
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(bean));
                        }
                    }
                    // Only offset 0 replaces the shown list; any positive offset appends this page
                    // to what is already shown.
                    boolean isRefresh = pfrom == 0;
                    if (pfrom <= 0) {
                        setData(isRefresh, mSectionList);
                    } else {
                        setData(false, mSectionList);
                    }
                } else {
                    loadNoData(data);
                }
            } else if (baseEntity.getType() == 1) {  // 导出报表
                // Export branch, reached by the type-1 request that exportReport sends.
                mReportEntity = ((SaleReportDayDetailEntity) mPresenter.toBean(SaleReportDayDetailEntity.class, baseEntity)).getData();
                //创建目录
                File folderDir = new File(filePath);
                // mkdirs also creates any missing parent folders of filePath.
                if (!folderDir.exists()) {
                    folderDir.mkdirs();
                }
                // The file name falls back to the day string plus 明细 when the server sends no
                // sheet title.
                String excelName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/" + mTimeStr + "明细.xls" : "/" + mReportEntity.getSheet_title() + ".xls";
                //excel头
                String titles[] = new String[12];
                // With no title object the header row stays a 12-slot array of nulls. With one it
                // becomes six column names in the order shown.
                if (mReportEntity.getTitle() != null) {
                    SaleReportDayDetailEntity.DataBean.TitleBean title = mReportEntity.getTitle();
                    titles = new String[]{
                            title.getOdid(), title.getH_i(), title.getCustomer_name(), title.getCellphone(),
                            title.getGd_name(), title.getAmount(),
                    };
                }
                //excel副头，若无没有这个，则传入空数组即可[]
                String subTitles[] = new String[]{
                };
                //excel名称
                String sheetNames[] = TextUtils.isEmpty(mReportEntity.getSheet_title()) ?
                        new String[]{
                                mTimeStr + "统计"
                        } :
                        new String[]{
                                mReportEntity.getSheet_title()
                        };
                //excel生成
                String totalFile = filePath + excelName;
                // initExcel creates the file with its sheet names and header rows, and must run
                // before the ls records are written into it.
                ExcelUtils.initExcel(totalFile, sheetNames, titles, subTitles);
                ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), totalFile, mActivity, 1);
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // At offset 0 the first page had nothing, so the rows are cleared and the empty view
        // shown. A later empty page just ends load-more.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        //设置下拉进度的背景颜色，默认就是白色的
        mSomeDaySwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置下拉进度的主题颜色
        mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        //下拉时触发 SwipeRefreshLayout的下拉动画，动画完毕之后就会回调这个方法
        mSomeDaySwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Reset to the first page and disable load-more while the refresh runs, so a load-more
        // does not fire during it.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getSomeDayShopSellLsInfo();
    }

    private void loadMore() {
        // Advance the offset by one page; e.g. with pnum 20, successive calls request offsets 20,
        // 40, 60.
        pfrom += pnum;
        getSomeDayShopSellLsInfo();
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        // On refresh the page is copied into mAllSectionList and that list is given to the
        // adapter, so the next clear of mSectionList leaves shown rows alone. Otherwise a
        // non-empty page is appended.
        if (isRefresh) {
            mAllSectionList.clear();
            mAllSectionList.addAll(data);
            mAdapter.setNewData(mAllSectionList);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // size counts section rows, two per record, not records. A page with fewer rows than
        // page_size is taken as the last one, e.g. 6 rows against a page_size of 20, while a full
        // page keeps load-more on.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The view may already be unbound when the request ends, hence the null check before
        // stopping the spinner.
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
        // The server's message is shown to the user.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
        // On a network failure the list is cleared, and the empty view offers a retry button. That
        // button calls back onLoadAgainClick, which refreshes from offset 0.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a later page, load-more is also marked failed so it can be retried.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press after popping this fragment.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    final void exportReport() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("customerid", mUidCp);
        map.put("day", mTimeStr);
        map.put("pfrom", 0);
        // Export fetches everything loaded so far in one request, from 0 with a count of pfrom
        // plus pnum; e.g. after offset 40 with pnum 20 it asks for 60. Type 1 routes the reply to
        // the export branch of loadData.
        map.put("pnum", pfrom + pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillExportDayDetailOfSaleReportLs(), map, 1);
    }

}
