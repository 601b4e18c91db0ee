/*
 * Shows one day's city business circle sales detail as a header of totals above a paged list, and
 * exports that day's detail to an .xls file. onBindView reads the arguments set by newInstance and
 * builds the header and adapter. onLazyInitView then posts the list request with code 3000, and
 * pull-to-refresh, load-more and the retry button send it again with a changed pfrom offset. The
 * title's right icon asks for storage permission and then posts an export request with code 1.
 * Both replies reach loadData, which branches on the response type to fill the list through
 * setData or to write the spreadsheet.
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
 * 城市商圈 某天 销售统计详情
 */
public class MarCbcReportOfSomeDayDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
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

    private MarSecKillReportDayDetailAdapter mAdapter;
    private SecKillReportDayDetailEntity mRecordEntity;
    /**
     * Rows built from the latest list response only; it is cleared at the start of each 3000
     * reply, so it never holds more than one page.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mSectionList = new ArrayList<>();
    /**
     * List handed to the adapter on a refresh; it is emptied and refilled from mSectionList
     * whenever pfrom is 0.
     */
    private List<MarSecKillReportDayDetailSectionEntity> mAllSectionList = new ArrayList<>();

    private View mHeadView;
    private TextView mSalesMoneyTv, mStockSalesTv, mPaymentForGoodsTv, mPaymentForGoodsMoneyTv, mCountsSalesTv, mBillsCountsTv, mProfitDateTv, mProfitMoneyTv;
    private RelativeLayout mDayInfoRl;
    private String mTime, mTimeStr;
    private String mGroupId;
    private String mUidCp;
    /**
     * Folder for exported sheets; loadData creates it if it does not exist before writing.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/cbc_sale_day_statistical_detail";
    private SaleReportDayDetailEntity.DataBean mReportEntity;

    /**
     * Stores each value under the key onBindView reads back. start_time becomes mTimeStr, which
     * both requests send as "day", while end_time is kept under "time".
     */
    public static MarCbcReportOfSomeDayDetailFragment newInstance(String id, String mUidCp, String start_time, String end_time) {
        Bundle args = new Bundle();
        MarCbcReportOfSomeDayDetailFragment fragment = new MarCbcReportOfSomeDayDetailFragment();
        args.putString("shop_id", id);
        args.putString("str_customer_id", mUidCp);
        args.putString("start_time", start_time);
        args.putString("time", end_time);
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
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));

        // The header must be inflated and its views looked up before initAdapter runs, because
        // initAdapter attaches mHeadView as the list header and loadData later writes into these
        // views.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.mar_cbc_report_sales_head_profit_layout, null, false);
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
        mStockSalesTv = mHeadView.findViewById(R.id.stock_sales_tv);
        mPaymentForGoodsTv = mHeadView.findViewById(R.id.payment_for_goods_tv);
        mPaymentForGoodsMoneyTv = mHeadView.findViewById(R.id.payment_for_goods_money_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
        mDayInfoRl = mHeadView.findViewById(R.id.day_info_rl);
        mProfitDateTv = mHeadView.findViewById(R.id.profit_date_tv);
        mProfitMoneyTv = mHeadView.findViewById(R.id.profit_money_tv);

        // getArguments is read without a null check; it relies on the bundle set by newInstance.
        mGroupId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");

        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        initRefreshLayout();
        initAdapter();
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First list request; it needs the shop id, customer id and day read in onBindView.
        getSomeDayShopSellLsInfo();
    }

    /**
     * Posts the paged day detail query, with pfrom as the offset and pnum as the page length;
     * refresh and loadMore change pfrom. loadData recognises the reply by the code 3000.
     */
    private void getSomeDayShopSellLsInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("customerid", mUidCp);
        map.put("day", mTimeStr);

        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_report_sales_day_detail(), map, 3000);
    }

    private void initAdapter() {
        mAdapter = new MarSecKillReportDayDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initListener() {
        // mAdapter is created in onBindView, so this must run after it; scrolling to the end calls
        // loadMore, which moves pfrom forward.
        mAdapter.setOnLoadMoreListener(MarCbcReportOfSomeDayDetailFragment.this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // The export only starts once storage permission is granted, since the sheet is written
        // under the external path in filePath.
        mTitleRightIv.setOnClickListener(v -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                exportReport();
            }
        }));
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) data;
            if (result.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(SecKillReportDayDetailEntity.class, result);
                // An empty data block goes to loadNoData, which shows the empty view on the first
                // page or ends load-more on later ones.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    mTitleContentTv.setText(mRecordEntity.getData().getTitle());
                    mSectionList.clear();
                    if (mRecordEntity.getData().getCount_all() != null) {
                        ReportCountAllEntity reportCountAllEntity = mRecordEntity.getData().getCount_all();
                        TextViewUtil.setTextDiffSize(mSalesMoneyTv, reportCountAllEntity.getSell_amount());
                        TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, reportCountAllEntity.getProfit());
                        mStockSalesTv.setText(reportCountAllEntity.getBuy_amount());//库存销售
                        mCountsSalesTv.setText(reportCountAllEntity.getSell_num());//销售数
                        mBillsCountsTv.setText(reportCountAllEntity.getBuy_num());//进货数
                    }
                    if (mRecordEntity.getData().getCount_ls() != null) {
                        mDayInfoRl.setVisibility(View.VISIBLE);
                        mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getCount_ls().getTimestr()));
                        mProfitMoneyTv.setText("销售额：" + mRecordEntity.getData().getCount_ls().getSell_amount());
                        // Each record adds two entries: a section header holding time, customer
                        // name and phone plus a label and amount, then the record itself. Example:
                        // type 2 with amount "50" gives "销售50", and a type outside 1–3 gives just
                        // "50".
                        for (int i = 0; mRecordEntity.getData().getCount_ls().getLs() != null && i < mRecordEntity.getData().getCount_ls().getLs().size(); i++) {
                            SecKillReportDayDetailCountLsBean.LsBean bean = mRecordEntity.getData().getCount_ls().getLs().get(i);
                            String info = CommonUtils.setEmptyStr(bean.getH_i()) + " " + CommonUtils.setEmptyStr(bean.getCustomer_name()) + " " + CommonUtils.setEmptyStr(bean.getCellphone());
                            String ty = "";
                            if (bean.getType() == 1) {
                                ty = "进货";
                            } else if (bean.getType() == 2) {
                                ty = "销售";
                            } else if (bean.getType() == 3) {
                                ty = "利润";
                            }
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(true, info, ty + CommonUtils.setEmptyStr(bean.getAmount())));
                            mSectionList.add(new MarSecKillReportDayDetailSectionEntity(bean));
                        }
                    }
                    // When pfrom is 0 the page replaces the list; otherwise its entries are
                    // appended.
                    setData(pfrom == 0, pfrom <= 0 ? mSectionList : mSectionList);
                } else {
                    loadNoData(data);
                }
            } else if (result.getType() == 1) {
                // Type 1 is the export reply; its data supplies the sheet title, column titles and
                // rows.
                mReportEntity = mPresenter.<SaleReportDayDetailEntity>toBean(SaleReportDayDetailEntity.class, result).getData();
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Without a sheet title the file is named after the day, so a day value d gives
                // "/d明细.xls" and a sheet named "d统计".
                String original_file = (TextUtils.isEmpty(mReportEntity.getSheet_title()) ? ("/" + mTimeStr + "明细" + ".xls") : ("/" + mReportEntity.getSheet_title() + ".xls"));
                String[] rowsName = new String[]{};
                String[] colsName = new String[12];
                // When a title bean is present, its six values become the column headers;
                // otherwise the 12-slot array is passed unchanged.
                if (mReportEntity.getTitle() != null) {
                    SaleReportDayDetailEntity.DataBean.TitleBean tb = mReportEntity.getTitle();
                    colsName = new String[]{tb.getOdid(), tb.getH_i(), tb.getCustomer_name(), tb.getCellphone(), tb.getGd_name(), tb.getAmount()};
                }
                String[] name = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{mTimeStr + "统计"} : new String[]{mReportEntity.getSheet_title()};

                // The sheet and its headers are created first, and then the rows are written into
                // the same file path.
                ExcelUtils.initExcel(filePath + original_file, name, colsName, rowsName);
                ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), filePath + original_file, mActivity, 1);
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // pfrom 0 means the first page, so the list is cleared and the empty view shown; on later
        // pages only the load-more footer is ended.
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
        mSomeDaySwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Resetting the offset makes the next reply replace the list through setData.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载 **！！**
        getSomeDayShopSellLsInfo();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The offset moves forward one page length each time; with pnum 20, pfrom goes 0, 20, 40.
        pfrom += pnum;
        getSomeDayShopSellLsInfo();
    }

    /**
     * 往mAdapter里添加数据
     *
     * @param isRefresh true刷新 ，false 加载数据
     * @param list      刷新或加载的数据
     */
    private void setData(boolean isRefresh, List list) {
        final int size = list == null ? 0 : list.size();//如果是空的就传过来0
        if (isRefresh) {
            mAllSectionList.clear();
            mAllSectionList.addAll(list);
            mAdapter.setNewData(mAllSectionList);
        } else if (size > 0) {
            mAdapter.addData(list);
        }
        // size counts section entries, two per record, against page_size. For example, 8 records
        // give 16 entries, and if page_size were 20 then 16 < 20 ends paging; on a refresh the
        // flag is passed to loadMoreEnd.
        if (size < page_size) {//如果没有更多数据了 **！！**
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The null check covers replies that arrive after unbind has set the swipe layout to null.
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
        // A network failure clears the list and shows the empty view with a reload button; that
        // button calls onLoadAgainClick, which refreshes from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page the load-more footer is also put into its failed state.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns true so the back press is consumed once this fragment is popped.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Sends the same filters and current pfrom/pnum as the list request, but to the export URL
     * with code 1, so the reply takes the type 1 branch of loadData.
     */
    final void exportReport() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("customerid", mUidCp);
        map.put("day", mTimeStr);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.export_cbc_report_sales_day_detail(), map, 1);
    }
}
