/*
 * Shows one day's revenue for a shop. It reads the shop id, customer id, group and day entity from
 * the fragment arguments, asks the presenter for that day's order list, and turns each order and
 * its goods into section rows beneath a header of totals. Paging uses the inherited pfrom and
 * pnum: refresh resets pfrom to zero and load-more advances it, and loadData uses pfrom to decide
 * whether new rows replace or extend the list. A title-bar button, once storage permission is
 * granted, requests an export; that response also arrives in loadData and is written out as an
 * .xls file.
 */
package com.landanex.aimi.module.report.fragment.sales;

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
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueDataEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueGoodLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueOrderLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportSalesSomeDayRecordEntity;
import com.landanex.aimi.business.bean.response.report.ReportSalesSomeDayRecordSectionEntity;
import com.landanex.aimi.business.bean.response.report.SaleDayReportEntity;
import com.landanex.aimi.business.bean.response.report.SaleDayReportTitleBean;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerFollowNoteFragment;
import com.landanex.aimi.module.report.adapter.sales.TheReportSalesSomeDayGoodsAdapter;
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
 * 某日营收
 */
public class TheReportOfSomeDayRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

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

    private TheReportSalesSomeDayGoodsAdapter mAdapter;
    private ReportStatisticalGoodsReq mReq;
    private View mHeadView;
    private TextView mSalesTv, mSalesMoneyTv, mGrossSalesTv, mCountsSalesTv, mBillsCountsTv, mProfitDateTv, mProfitMoneyTv;
    private RelativeLayout mDayInfoRl;

    /**
     * Rows built from the latest list response only; cleared at the start of each list response
     * before being handed to setData.
     */
    private List<ReportSalesSomeDayRecordSectionEntity> mSectionList = new ArrayList<>();
    private ReportSalesSomeDayRecordEntity mRecordEntity;
    private ReportCountLsEntity mCountLsEntity;
    /**
     * List the adapter shows after a refresh; it holds its own copy of the first page's rows.
     */
    private List<ReportSalesSomeDayRecordSectionEntity> mAllSectionList = new ArrayList<>();
    private SaleDayReportEntity.DataBean mReportEntity;
    private String mTime, mGroup;
    /**
     * mTimeStr is sent as stime in both the list request and the export request.
     */
    String mShopId, mTimeStr, mUidCp;

    /**
     * Folder for exported spreadsheets; loadData creates it if it is missing before writing a
     * file.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/report";

    /**
     * @param shopId        门店id
     * @param customerId    uid_cp
     * @param group         分组
     * @param countLsEntity 营收实体类
     */
    public static TheReportOfSomeDayRevenueFragment newInstance(String shopId, String customerId, String group, ReportCountLsEntity countLsEntity) {
        // These keys must match the ones read back in onBindView.
        Bundle args = new Bundle();
        TheReportOfSomeDayRevenueFragment fragment = new TheReportOfSomeDayRevenueFragment();
        args.putString("shop_id", shopId);
        args.putString("str_customer_id", customerId);
        args.putString("group", group);
        // Stored as Serializable and cast back in onBindView; its timestr sets the request date
        // and its time sets the titles.
        args.putSerializable("revenue_data",countLsEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_some_day_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first, because the title views used on the next lines are only assigned by the
        // binding.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));

        // Inflated with no parent and later added as the adapter's header in initAdapter, so it
        // must exist before initAdapter runs.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.report_sales_head_profit_layout, null, false);
        //header
        mSalesTv = mHeadView.findViewById(R.id.sales_tv);//标题
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);//销售额
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);//毛利
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);//销售数
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);//单据数
        mDayInfoRl = mHeadView.findViewById(R.id.day_info_rl);//时间营收父布局
        mProfitDateTv = mHeadView.findViewById(R.id.profit_date_tv);//下单的时间
        mProfitMoneyTv = mHeadView.findViewById(R.id.profit_money_tv);//营收

        mShopId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");
        mGroup = getArguments().getString("group");
        mCountLsEntity = (ReportCountLsEntity) getArguments().getSerializable("revenue_data");
        // Without an entity, mTime and mTimeStr stay null, so the titles start with the text null
        // and the request sends a null stime.
        if(mCountLsEntity!=null){
            mTimeStr=mCountLsEntity.getTimestr();
            mTime=mCountLsEntity.getTime();
        }
        mTitleContentTv.setText(mTime + "营收");
        mSalesTv.setText(mTime + "销售额");
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list request is made here rather than in onBindView; later requests come only
        // from refresh, load-more and the reload button.
        getSomeDayShopSellLsInfo();
    }

    //某日店铺销售列表
    private void getSomeDayShopSellLsInfo() {
        // Builds a new request each time from the current pfrom and pnum, so refresh and loadMore
        // only have to change pfrom before calling this.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mUidCp);
        mReq.setTime("1");
        mReq.setStime(mTimeStr);
        mReq.setIs_yy("2");
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getSomeDayShopSellLs(mReq);
    }

    private void initAdapter() {
        // Starts with no data; rows arrive through setData.
        mAdapter = new TheReportSalesSomeDayGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_revenue_icon:
                        //跳转到客户跟进记录
                        ReportRevenueGoodLsEntity entity = mAdapter.getData().get(position).t;
                        // An id of "0" leaves the user on this page.
                        if (!TextUtils.equals("0", entity.getCusId())) {
                            start(PreCustomerFollowNoteFragment.newInstance(entity.getCusId()));
                        }
                        break;
                    case R.id.title_info_tv:
                        //跳转到客户跟进记录
                        ReportSalesSomeDayRecordSectionEntity recordEntity = mAdapter.getData().get(position);
                        if (!TextUtils.equals("0", recordEntity.getCusId())) {
                            start(PreCustomerFollowNoteFragment.newInstance(recordEntity.getCusId()));
                        }
                        break;
                }
            }
        });

        //导出按钮点击事件
        mTitleRightIv.setOnClickListener(v -> {
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // This mirrors the list request field for field, except that the export starts
                    // at the first row and covers every page the list has loaded.
                    ReportStatisticalGoodsReq req = new ReportStatisticalGoodsReq();
                    req.setShopid(mShopId);
                    req.setUid_cp(mUidCp);
                    req.setTime("1");
                    req.setStime(mTimeStr);
                    req.setIs_yy("2");
                    req.setPform("0");
                    // Example: after two load-mores with pnum 10, pfrom is 20, so the export asks
                    // for 30 rows starting at row 0.
                    req.setPnum(pfrom + pnum + "");
                    //导出某日店铺销售列表
                    mPresenter.exportSomeDayShopSellLs(req);
                }
            });
        });
    }

    /**
     * 绑定请求数据
     *
     * @param data 请求返回的实体
     */
    @Override
    public void loadData(Object data) {

        // Both the list and the export responses arrive here, so the runtime type picks the
        // branch.
        if (data instanceof ReportSalesSomeDayRecordEntity) {
            mRecordEntity = (ReportSalesSomeDayRecordEntity) data;
            // When the response's data is empty, neither setData nor loadNoData runs, so the
            // current rows stay on screen.
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                mSectionList.clear();

                //顶部header
                if (mRecordEntity.getData().getCount() != null) {
                    ReportCountEntity entity = mRecordEntity.getData().getCount();
                    mSalesMoneyTv.setText(CommonUtils.setEmptyStr(entity.getAmount()));//销售额
                    mGrossSalesTv.setText(entity.getProfit());//毛利
                    mCountsSalesTv.setText(entity.getNumber());//销售数量
                    mBillsCountsTv.setText(entity.getNum_od());//单据数量
                }
                //下单的时间的父布局
                if (mRecordEntity.getData().getData() != null && mRecordEntity.getData().getData().size() > 0) {
                    if (mRecordEntity.getData().getData().get(0).getDayinfo() != null) {
                        mDayInfoRl.setVisibility(View.VISIBLE);
                        mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getData().get(0).getDayinfo().getTimestr()));//下单的时间
                    }
                    if (mRecordEntity.getData().getData().get(0).getDayinfo() != null) {
                        mProfitMoneyTv.setText((mRecordEntity.getData().getData().get(0).getDayinfo().getAmount()));//营收
                    }

                    // Each order becomes a header row made of its time, customer name and company
                    // joined by spaces, with its amount and customer id. One child row per goods
                    // entry follows it.
                    for (int i = 0; i < mRecordEntity.getData().getData().get(0).getOrder_ls().size(); i++) {
                        ReportRevenueOrderLsEntity orderLsEntity = mRecordEntity.getData().getData().get(0).getOrder_ls().get(i);
                        String header = CommonUtils.setEmptyStr(orderLsEntity.getH_i()) + " " + CommonUtils.setEmptyStr(orderLsEntity.getCustomername()) + " " + CommonUtils.setEmptyStr(orderLsEntity.getCompany());
                        //添加父标签
                        mSectionList.add(new ReportSalesSomeDayRecordSectionEntity(true, header,
                                CommonUtils.setEmptyStr(orderLsEntity.getAmount()), orderLsEntity.getCustomerid()));
                        //如果当前订单的商品集合有数据，添加子标签
                        if (orderLsEntity.getGoods_ls() != null && orderLsEntity.getGoods_ls().size() > 0) {
                            for (int j = 0; j < orderLsEntity.getGoods_ls().size(); j++) {
                                ReportRevenueGoodLsEntity goodLsEntity = orderLsEntity.getGoods_ls().get(j);
                                // Copies the order's customer id onto each goods entry so that
                                // tapping a child row can open the customer.
                                goodLsEntity.setCusId(orderLsEntity.getCustomerid());
                                mSectionList.add(new ReportSalesSomeDayRecordSectionEntity(goodLsEntity));
                            }
                        }
                    }
                    // pfrom of 0 means a first page or a refresh, so the rows replace the list;
                    // otherwise they are appended.
                    setData(pfrom == 0, mSectionList);
                } else {
                    // An empty day list is treated as no data: loadNoData shows the empty view on
                    // the first page or ends load-more on later pages.
                    loadNoData(data);
                }
            }
        }
        //导出
        else if (data instanceof SaleDayReportEntity) {
            mReportEntity = ((SaleDayReportEntity) data).getData();

            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The file name comes from the sheet title and is placed inside filePath.
            String title = "/" + mReportEntity.getSheet_title() + ".xls";
            //导出的excel中，标题显示 字段  value值
            String[] header = new String[12];
            if (mReportEntity.getTitle() != null) {
                SaleDayReportTitleBean saleReportTitle = mReportEntity.getTitle();
                header = new String[]{saleReportTitle.getH_i(), saleReportTitle.getName(),
                        saleReportTitle.getCellphone(), saleReportTitle.getGdname(),
                        saleReportTitle.getItem_no(), saleReportTitle.getSupp_name(),
                        saleReportTitle.getNumber(), saleReportTitle.getUnit_title(),
                        saleReportTitle.getSpec_title(), saleReportTitle.getPrice_0(),
                        saleReportTitle.getDiscount_r(), saleReportTitle.getPrice()};
            }
            String[] tname = {};
            String[] sheetName = {mReportEntity.getSheet_title()};

            String fileName = filePath + title;
            //创建Excel，sheet标题
            ExcelUtils.initExcel(fileName, sheetName, header, tname);

            //开始导出，数据
            ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), fileName, mActivity, 1);

        }
    }

    /**
     * 绑定请求没有数据
     *
     * @param data 请求返回的实体
     */
    @Override
    public void loadNoData(Object data) {
        // pfrom tells a first page apart from a later page, as in loadData.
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
        pfrom = 0;
        // Stops load-more from firing while the first page is being reloaded.
        mAdapter.setEnableLoadMore(false);
        getSomeDayShopSellLsInfo();
    }

    private void loadMore() {
        // Example: with pfrom 0 and pnum 10, the next request starts at 10.
        pfrom += pnum;
        getSomeDayShopSellLsInfo();
    }

    private void setData(boolean isRefresh, List data) {
        // The size counts rows, both order headers and goods, not orders. Three orders with two
        // goods each gives 9 rows, and that number is compared with page_size.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // The rows are copied because mSectionList is cleared on the next response, which
            // would otherwise empty the list the adapter shows.
            mAllSectionList.clear();
            mAllSectionList.addAll(data);
            mAdapter.setNewData(mAllSectionList);
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        // Fewer rows than page_size ends load-more; on a refresh, passing true hides the end
        // footer.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // These views can be null once the binding has been cleared, so every request callback
        // checks before touching the spinner.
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
        // Shows the server's message as a toast.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSomeDaySwipe != null && mSomeDaySwipe.isRefreshing()) {
            mSomeDaySwipe.setRefreshing(false);
        }
        // Clears the list and shows the shared empty view with a reload button, whose tap reaches
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page, also marks load-more as failed so its footer offers a retry.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        //点击物理键，返回键时执行此方法
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always starts again from the first page.
        refresh();
    }
}
