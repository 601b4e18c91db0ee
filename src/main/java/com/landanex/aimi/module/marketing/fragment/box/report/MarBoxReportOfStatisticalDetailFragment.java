/*
 * Shows a paged statistical detail report as a list under a header of totals, and can export the
 * report to an .xls file. onBindView reads the arguments set by newInstance and builds the header
 * and adapter, and onLazyInitView sends the first list request. Responses come back through
 * loadData and are told apart by the tag passed to executePostBody: 3000 fills the header and the
 * list, and 1 writes the spreadsheet. The paging fields pfrom and pnum are shared by every
 * request: pull-to-refresh resets pfrom to 0, load-more advances it by pnum, and export reads both
 * to cover every row loaded so far.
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
 * 限时抢购明细
 */
public class MarBoxReportOfStatisticalDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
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
     * Header text views found in mHeadView; loadData fills them from count_all, and mGrossSalesTv,
     * bound to open_num_tv, shows total_ch_num.
     */
    private TextView mSalesMoneyTv, mStockSalesTv, mPaymentForGoodsTv, mPaymentForGoodsMoneyTv, mGrossSalesTv,
            mCountsSalesTv, mBillsCountsTv;
    private RelativeLayout mDayInfoRl;
    private TextView mProfitDateTv, mProfitMoneyTv;
    private View mHeadView;
    private MarSecKillReportStatisticalDetailAdapter mAdapter;
    //商品集合
    private List<MarSecKillReportDayDetailSectionEntity> mSectionList = new ArrayList<>();
    /**
     * mSectionList holds only the entries built from the latest 3000 response and is cleared on
     * each one; mAllSectionList is the list handed to the adapter when a refresh replaces the
     * data.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mAllSectionList = new ArrayList<>();

    /**
     * Filled from the arguments in onBindView and sent with every list and export request.
     */
    String mGroupId, mUidCp, mTime, mStartTime, mEndTime;
    /**
     * Last parsed list response, kept for the title and the header totals.
     */
    private SecKillReportStatisticalDetailEntity mRecordEntity;
    private StatisticalDayReportEntity.DataBean mReportEntity;

    /**
     * The group id is stored under "shop_id" and the customer id under "str_customer_id";
     * onBindView reads them back with these same keys, so a key renamed here must also be renamed
     * there.
     */
    public static MarBoxReportOfStatisticalDetailFragment newInstance(
            String title,
            String str_group_id,
            String customer_id,
            String time,
            String start_time,
            String end_time
    ) {
        Bundle args = new Bundle();
        MarBoxReportOfStatisticalDetailFragment fragment = new MarBoxReportOfStatisticalDetailFragment();
        args.putString("shop_id", str_group_id);
        args.putString("str_customer_id", customer_id);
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
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Must run first, because every @BindView field used below is still null until the binding
        // is made.
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);

        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        // Inflated without a parent; initAdapter later attaches it as the adapter's header, so the
        // lookups below must run on mHeadView, not on rootView.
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

        // Expects the Bundle set by newInstance; a fragment built without arguments would fail
        // here.
        mGroupId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");
        mStartTime = getArguments().getString("start_time");
        mEndTime = getArguments().getString("end_time");
        mTime = getArguments().getString("time");
        // initAdapter needs mHeadView already inflated, and initListener later calls methods on
        // mAdapter, so both setup calls stay at the end of this method.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested only when the fragment is first shown, with pfrom at its
        // current value.
        getReportStatisticalInfo();
    }

    private void getReportStatisticalInfo() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();

        req.setGroupid(mGroupId);
        req.setCustomerid(mUidCp);
        // When mTime, after Global.subZeroAndDot, reads "0", the request sends "1" instead; any
        // other value is sent unchanged.
        req.setTime(Global.subZeroAndDot(mTime).equals("0") ? "1" : mTime);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // Tag 3000 is how loadData recognises this reply as a list page.
        mPresenter.executePostBody(mActivity, UrlConstants.get_box_report_count_detail(), req, 3000);
    }

    private void initAdapter() {
        mAdapter = new MarSecKillReportStatisticalDetailAdapter(null, 1);

        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        // The header sits above the rows and stays in place when setNewData later swaps the data.
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // The export request is sent only after storage permission is granted.
        mTitleRightIv.setOnClickListener(v -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();

                req.setGroupid(mGroupId);
                req.setCustomerid(mUidCp);
                // Unlike the list request, mTime goes out as given, without the "0" to "1"
                // mapping.
                req.setTime(mTime);
                req.setStime(mStartTime);
                req.setDtime(mEndTime);
                req.setPfrom(0);
                // Asks for everything loaded so far in one page: with pnum 10 after two load-mores
                // (pfrom 20), this requests offset 0 with 30 rows.
                req.setPnum(pfrom + pnum);
                // Tag 1 routes the reply to the spreadsheet branch of loadData.
                mPresenter.executePostBody(mActivity, UrlConstants.export_box_report_count_detail(), req, 1);
            }
        }));
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(SecKillReportStatisticalDetailEntity.class, baseEntity);
                // An empty data object is handled as no data: a cleared list on the first page, or
                // the end of loading on later pages.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    mSectionList.clear();
                    // When count_all is absent, the header keeps the totals from the previous
                    // response.
                    if (mRecordEntity.getData().getCount_all() != null) {
                        ReportCountAllEntity countAll = mRecordEntity.getData().getCount_all();
                        //销售额
                        mSalesMoneyTv.setText(CommonUtils.setEmptyStr(countAll.getSell_amount()));
                        //商品利润
                        mPaymentForGoodsMoneyTv.setText(countAll.getProfit());
                        //进货额
                        mStockSalesTv.setText(countAll.getBuy_amount());
                        //总开单数
                        mGrossSalesTv.setText(countAll.getTotal_ch_num());
                        //销售件数
                        mCountsSalesTv.setText(countAll.getSell_num());
                        //进货单数
                        mBillsCountsTv.setText(countAll.getBuy_num());
                    }

                    // Flattens each count_ls entry into one section header (timestr plus its sales
                    // amount) followed by one row for each item in its ls; a null ls gives only
                    // the header. Two days with 3 and 0 items give 5 entries.
                    if (mRecordEntity.getData().getCount_ls() != null) {
                        for (int position = 0; position < mRecordEntity.getData().getCount_ls().size(); position++) {
                            SecKillReportDayDetailCountLsBean bean = mRecordEntity.getData().getCount_ls().get(position);
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(true, CommonUtils.setEmptyStr(bean.getTimestr()), "销售额：" + bean.getSell_amount()));
                            for (int index = 0; bean.getLs() != null && index < bean.getLs().size(); index++) {
                                SecKillReportDayDetailCountLsBean.LsBean lsBean = bean.getLs().get(index);
                                mSectionList.add(new MarSecKillReportDayDetailSectionEntity(lsBean));
                            }
                        }
                    }
                    // Together the two branches replace the data only when pfrom is exactly 0 and
                    // append it in every other case.
                    boolean isRefresh = pfrom == 0;
                    if (pfrom <= 0) {
                        setData(isRefresh, mSectionList);
                    } else {
                        setData(false, mSectionList);
                    }
                } else {
                    loadNoData(object);
                }
            } else if (baseEntity.getType() == 1) {
                // Export reply; when it holds no data, nothing is written.
                StatisticalDayReportEntity reportEntity = mPresenter.toBean(StatisticalDayReportEntity.class, baseEntity);
                mReportEntity = reportEntity.getData();
                if (mReportEntity == null) {
                    return;
                }

                // Creates the export directory on the first export; later exports reuse it.
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The sheet title names the file, with a default name when the title is empty; the
                // leading "/" joins it onto filePath.
                String fileName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/统计明细.xls" : "/" + mReportEntity.getSheet_title() + ".xls";
                // Without a title bean the header row is 12 empty cells; with one, it has six
                // columns in the order listed.
                String[] title = new String[12];
                if (mReportEntity.getTitle() != null) {
                    StatisticalDayReportTitleBean titleBean = mReportEntity.getTitle();
                    title = new String[]{titleBean.getCustomer_name(),
                            titleBean.getCellphone(), titleBean.getH_i(), titleBean.getGd_name(),
                            titleBean.getType_txt(), titleBean.getAmount()};
                }
                String[] secondTitle = new String[0];
                String[] sheetTitles = TextUtils.isEmpty(mReportEntity.getSheet_title())
                        ? new String[]{"统计明细"} : new String[]{mReportEntity.getSheet_title()};

                // initExcel is called first with the same path, sheet names and header rows, then
                // writeSaleObjListToExcel writes the ls rows into that file.
                ExcelUtils.initExcel(filePath + fileName, sheetTitles, title, secondTitle);
                ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), filePath + fileName, mActivity, 1);
            }
        }
    }


    /**
     * Set when the fragment is created and used both as the directory to create and as the prefix
     * of the exported file's path.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/box_snap_up_statistical";

    @Override
    public void loadNoData(Object object) {
        // On the first page an empty result clears the list and shows the empty view; on later
        // pages it only ends load-more.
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
        // 设置下拉时圆圈的颜色
        mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R
                .color.blue_3388ff);
        mSomeDaySwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is turned off so it cannot fire while the first page reloads; setData sets the
     * load-more state again when the reply arrives.
     */
    private void refresh() {
        // 重置状态相关变量
        pfrom = 0;
        mAdapter.setEnableLoadMore(false); // 禁用

        getReportStatisticalInfo();
    }

    private void loadMore() {
        // pfrom moves forward before the request is sent, so the reply is appended rather than
        // replacing the list.
        pfrom += pnum;
        getReportStatisticalInfo();
    }

    /**
     * Replaces the adapter data on refresh and appends it otherwise. size counts section headers
     * as well as item rows, so with page_size 10 a page that flattens to 7 entries ends load-more.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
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
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Each end or failure of a request stops the pull-to-refresh spinner if it is showing.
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
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
        // Clears the list and shows the empty view with a retry button; a tap calls
        // onLoadAgainClick, which reloads from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page the load-more footer is also marked as failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back pops this fragment and reports the event as handled.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
