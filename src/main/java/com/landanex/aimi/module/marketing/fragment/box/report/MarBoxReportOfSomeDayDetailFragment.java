/*
 * Shows one day's blind-box sales report: a header with the day's totals and a paged, sectioned
 * list of per-customer records, plus export of the day's detail to an .xls file. onBindView reads
 * the arguments set by newInstance and builds the header and adapter, and onLazyInitView sends the
 * first request. refresh and loadMore move the shared paging offset pfrom and then call
 * getSomeDayShopSellLsInfo. Each response returns to loadData, which branches on the code passed
 * with the request: 3000 for list pages, 1 for export. The title-bar download button asks for
 * storage permission, then exportReport fetches every loaded row and loadData writes the sheet
 * through ExcelUtils.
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
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 盲盒营销 某一天 销售统计 数据消息 统计概括
 */

public class MarBoxReportOfSomeDayDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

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
     * Filled from the arguments in onBindView; mGroupId, mUidCp and mTimeStr are sent as groupid,
     * customerid and day on every request, and mTimeStr also names the exported file when the
     * sheet title is empty.
     */
    private String mGroupId, mUidCp, mTimeStr, mTime;
    /**
     * Latest parsed list response, replaced by each type-3000 result.
     */
    private SecKillReportDayDetailEntity mRecordEntity;
    private View mHeadView;
    private TextView mSalesMoneyTv;//销售金额
    private TextView mStockSalesTv;//进货金额
    private TextView mPaymentForGoodsTv;//货款
    private TextView mPaymentForGoodsMoneyTv;//利润
    private TextView mGrossSalesTv;//销售数量
    private TextView mCountsSalesTv;//销售单数
    private TextView mBillsCountsTv;//进货单数
    private RelativeLayout mDayInfoRl;//消费详情
    /**
     * mSectionList holds only the current response's entries, two per record. mAllSectionList is
     * the separate list handed to the adapter on refresh, so clearing mSectionList later does not
     * empty the adapter.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mSectionList = new ArrayList<>();
    private List<MarSecKillReportDayDetailSectionEntity> mAllSectionList = new ArrayList<>();
    private MarSecKillReportDayDetailAdapter mAdapter;
    private TextView mProfitDateTv, mProfitMoneyTv;//利润详情

    /**
     * Latest export response; when it is null, loadData returns before writing anything.
     */
    private SaleReportDayDetailEntity.DataBean mReportEntity;// 确认导出数据
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/box_sale_day_statistical_detail";// 导出 文件 路径

    /**
     * The Bundle keys used here must match the getString keys in onBindView, or those fields end
     * up null.
     */
    public static MarBoxReportOfSomeDayDetailFragment newInstance(String mGroupId, String mUidCp, String mTimeStr, String mTime) {
        Bundle args = new Bundle();
        MarBoxReportOfSomeDayDetailFragment fragment = new MarBoxReportOfSomeDayDetailFragment();
        args.putString("shop_id", mGroupId);
        args.putString("str_customer_id", mUidCp);
        args.putString("start_time", mTimeStr);
        args.putString("time", mTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_some_day_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        // Binding must run first, because the title views used on the next lines are @BindView
        // fields.
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));

        // The header is inflated with no parent. initAdapter attaches it later, so all its child
        // views are looked up here first.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.mar_box_report_sales_head_profit_layout, null, false);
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
        // getArguments() is null unless the fragment was created through newInstance, and these
        // calls would then throw.
        mGroupId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");

        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        // Must follow the header setup, because initAdapter adds mHeadView to the adapter.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested only when the fragment is first shown lazily, using the
        // current pfrom.
        getSomeDayShopSellLsInfo();
    }

    /**
     * 盲盒获取某一天 销量详情
     */
    private void getSomeDayShopSellLsInfo() {
        // Asks for pnum records starting at offset pfrom; the 3000 code brings the reply into the
        // list branch of loadData.
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("customerid", mUidCp);
        map.put("day", mTimeStr);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_report_sales_day_detail(), map, 3000);
    }

    private void initAdapter() {
        // Starts with no items; the header row stays above whatever data is added later.
        mAdapter = new MarSecKillReportDayDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which advances pfrom before requesting the next
        // page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Export runs only from the permission-granted callback, because the sheet is written to
        // external storage.
        mTitleRightIv.setOnClickListener(v -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                exportReport();
            }
        }));
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 3000) {
                mRecordEntity = (SecKillReportDayDetailEntity) mPresenter.toBean(SecKillReportDayDetailEntity.class, entity);
                // An empty data object is treated like an empty page (see loadNoData).
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    mSectionList.clear();
                    // Totals are updated only when count_all is present; otherwise the header
                    // keeps its previous text.
                    if (mRecordEntity.getData().getCount_all() != null) {
                        ReportCountAllEntity countAll = mRecordEntity.getData().getCount_all();
                        TextViewUtil.setTextDiffSize(mSalesMoneyTv, countAll.getSell_amount());// 销售额
                        TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, countAll.getProfit());// 利润额
                        mStockSalesTv.setText(countAll.getBuy_amount());// 进货额
                        mGrossSalesTv.setText(countAll.getTotal_ch_num());// 销售数量
                        mCountsSalesTv.setText(countAll.getSell_num());// 销售单数
                        mBillsCountsTv.setText(countAll.getBuy_num());// 进货单数
                    }
                    if (mRecordEntity.getData().getCount_ls() != null) {
                        mDayInfoRl.setVisibility(View.VISIBLE);
                        mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getCount_ls().getTimestr()));
                        mProfitMoneyTv.setText("销售额：" + mRecordEntity.getData().getCount_ls().getSell_amount());
                        // 消费详情
                        for (int k = 0; mRecordEntity.getData().getCount_ls().getLs() != null && k < mRecordEntity.getData().getCount_ls().getLs().size(); k++) {
                            SecKillReportDayDetailCountLsBean.LsBean detailCountLsBean = mRecordEntity.getData().getCount_ls().getLs().get(k);
                            String h = CommonUtils.setEmptyStr(detailCountLsBean.getH_i());
                            String name = CommonUtils.setEmptyStr(detailCountLsBean.getCustomer_name());
                            String phone = CommonUtils.setEmptyStr(detailCountLsBean.getCellphone());
                            String header = h + " " + name + " " + phone;

                            // A type other than 1, 2 or 3 leaves the prefix empty, so the line
                            // shows the amount alone.
                            String type = "";
                            if (detailCountLsBean.getType() == 1) {// 进货
                                type = "进货";
                            } else if (detailCountLsBean.getType() == 2) {// 销售
                                type = "销售";
                            } else if (detailCountLsBean.getType() == 3) {// 利润
                                type = "利润";
                            }

                            String one = type + CommonUtils.setEmptyStr(detailCountLsBean.getAmount());
                            // Each record adds two entries: a section header (flag true) with the
                            // time/name/phone line and type plus amount, then an item built from
                            // the record. Three records therefore give six entries.
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(true, header, one));
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(detailCountLsBean));
                        }
                    }
                    // pfrom 0 replaces the list (setData(true)); a later page such as pfrom 20 is
                    // appended (setData(false)).
                    boolean isRefreshing = pfrom == 0;
                    if (pfrom <= 0) {
                        setData(isRefreshing, mSectionList);
                    } else {
                        setData(false, mSectionList);
                    }
                } else {
                    loadNoData(result);
                }
            } else if (entity.getType() == 1) {// 导出
                // Export reply; it only takes effect after exportReport was triggered.
                mReportEntity = ((SaleReportDayDetailEntity) mPresenter.toBean(SaleReportDayDetailEntity.class, entity)).getData();
                if (mReportEntity == null) {
                    return;
                }

                //  执行导出 逻辑方法
                File file = new File(filePath);
                // Creates the export directory, with any missing parents, on first use.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Uses the server's sheet title when present, otherwise the requested day plus
                // "明细". The leading slash joins the name onto filePath.
                String fileName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? ("/" + mTimeStr + "明细.xls") : ("/" + mReportEntity.getSheet_title() + ".xls");

                // 表头文本
                String[] firstHead = new String[]{};// 合并题

                // With no title object the header stays a 12-slot array of nulls. With one it has
                // six columns in getter order: odid, h_i, customer_name, cellphone, gd_name,
                // amount.
                String[] secondHead = new String[12];// 无标题时为空表头
                SaleReportDayDetailEntity.DataBean.TitleBean titleEntity = mReportEntity.getTitle();
                if (mReportEntity.getTitle() != null) {
                    secondHead = new String[]{titleEntity.getOdid(), titleEntity.getH_i(), titleEntity.getCustomer_name(), titleEntity.getCellphone(), titleEntity.getGd_name(), titleEntity.getAmount()};
                }

                // The sheet name follows the same fallback rule as the file name.
                String[] sheetTitle = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{mTimeStr + "统计"} : new String[]{mReportEntity.getSheet_title()};// sheet名称

                String fileFullPath = filePath + fileName;

                // 调用 创建表头  初始化
                ExcelUtils.initExcel(fileFullPath, sheetTitle, secondHead, firstHead);

                // 数据导出
                ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), fileFullPath, mActivity, 1);

            }
        }
    }

    @Override
    public void loadNoData(Object msg) {
        // An empty first page clears the list and shows the empty view; an empty later page only
        // ends load-more.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        mSomeDaySwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSomeDaySwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Resets to the first page and turns off load-more, so a page request does not run during
        // the refresh.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getSomeDayShopSellLsInfo();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Advances the offset by one page; with pnum 20, successive calls request offsets 20, 40,
        // 60.
        pfrom += pnum;
        getSomeDayShopSellLsInfo();
    }

    /**
     * 设置页面数据-- 列表
     *
     * @param isRefreshing isRefreshing
     * @param data         data
     */
    private void setData(boolean isRefreshing, List data) {
        // size counts list entries, two per record, so 6 records give size 12, which is then
        // compared against page_size.
        int size = data == null ? 0 : data.size();
        if (isRefreshing) {
            // The first page is copied into mAllSectionList, so the adapter keeps its own list
            // rather than the reused mSectionList.
            mAllSectionList.clear();
            mAllSectionList.addAll(data);
            mAdapter.setNewData(mAllSectionList);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A short page stops further loading; otherwise the footer resets so the next scroll can
        // request more.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefreshing);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The swipe view can be null once the ViewBinding's unbind has cleared it, so it is
        // checked before use.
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
        // The server or request error message is shown to the user as a toast.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
        // Clears the list and turns the empty view into a retry prompt; its button calls
        // onLoadAgainClick, which reloads from offset 0.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        // When the failure happened while paging, the load-more footer is also set to its failed
        // state.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true, so the back press is not passed further.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * 盲盒获取某一天 销量详情 导出
     */
    final void exportReport() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("customerid", mUidCp);
        map.put("day", mTimeStr);
        // Starts from the first record and spans every page the list has loaded so far.
        map.put("pfrom", 0);
        // With pfrom 40 and pnum 20, this asks for 60 records from offset 0.
        map.put("pnum", pfrom + pnum);
        // Code 1 sends the reply to the export branch of loadData instead of the list branch.
        mPresenter.executePostMap(mActivity, UrlConstants.export_box_report_sales_day_detail(), map, 1);
    }
}
