/*
 * Shows one day's revenue report for a shop as a paged list and can export that day's sales to an
 * Excel file. Arguments from newInstance are read in onBindView, which builds the header view and
 * the adapter. onLazyInitView then asks the presenter for the first page. Results come back
 * through loadData: a record entity fills the header totals and becomes section rows, and a
 * sale-day entity is written to an .xls file. The paging offset pfrom is shared by refresh,
 * loadMore, the export request and the error handlers, which use it to tell a first page from a
 * later one.
 */
package com.landanex.aimi.module.report.fragment.pre;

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
 * 报表-(某个日期)营收报表
 */
public class PreTheReportOfSomeDayRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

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
     * Views inside mHeadView; they are found in onBindView and filled in loadData.
     */
    private TextView mSalesTv;
    private TextView mSalesMoneyTv;
    private TextView mGrossSalesTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    private RelativeLayout mDayInfoRl;
    private TextView mProfitDateTv;
    private TextView mProfitMoneyTv;
    /**
     * Display label for the day, used in the title and the sales caption; it stays null when no
     * ReportCountLsEntity was passed.
     */
    private String mTime;
    private String mGroup;
    /**
     * Rows built from the latest response only; loadData clears it before each page.
     */
    private List<ReportSalesSomeDayRecordSectionEntity> mSectionList = new ArrayList<>();
    /**
     * Backing list handed to the adapter on a first page; it is cleared and refilled on each
     * refresh.
     */
    private List<ReportSalesSomeDayRecordSectionEntity> mAllSectionList = new ArrayList<>();
    private TheReportSalesSomeDayGoodsAdapter mAdapter;
    private ReportCountLsEntity mCountLsEntity;
    private ReportSalesSomeDayRecordEntity mRecordEntity;
    private SaleDayReportEntity.DataBean mReportEntity;
    /**
     * Export directory; loadData creates it on demand before writing the .xls file.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/report";


    /**
     * Time string sent to the server both for list pages and for the export request.
     */
    String mTimeStr;
    String mUidCp, mShopId;
    private View mHeadView;

    /**
     * The customer id is stored under "str_customer_id", and onBindView reads it back under that
     * same key.
     */
    public static PreTheReportOfSomeDayRevenueFragment newInstance(String shopId, String uid_cp, String group, ReportCountLsEntity entity) {
        Bundle args = new Bundle();
        PreTheReportOfSomeDayRevenueFragment fragment = new PreTheReportOfSomeDayRevenueFragment();
        args.putString("shop_id", shopId);
        args.putString("str_customer_id", uid_cp);
        args.putString("group", group);
        args.putSerializable("revenue_data", entity);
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

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before the title, header and swipe views below are touched.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        // The header is inflated with no parent so that initAdapter can attach it as the adapter's
        // header view.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.report_sales_head_profit_layout, null, false);
        mSalesTv = mHeadView.findViewById(R.id.sales_tv);
        mSalesMoneyTv = mHeadView.findViewById(R.id.sales_money_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
        mDayInfoRl = mHeadView.findViewById(R.id.day_info_rl);
        mProfitDateTv = mHeadView.findViewById(R.id.profit_date_tv);
        mProfitMoneyTv = mHeadView.findViewById(R.id.profit_money_tv);
        //获取传过来的值
        mUidCp = getArguments().getString("str_customer_id");
        mShopId = getArguments().getString("shop_id");
        mGroup = getArguments().getString("group");
        // Holds the day label and time string; when it is absent, mTime and mTimeStr stay null.
        mCountLsEntity = (ReportCountLsEntity) getArguments().getSerializable("revenue_data");
        if (mCountLsEntity != null) {
            mTimeStr = mCountLsEntity.getTimestr();
            mTime = mCountLsEntity.getTime();
        }
        mTitleContentTv.setText(mTime + "营收");
        mSalesTv.setText(mTime + "销售额");
        initRefreshLayout();
        // initListener dereferences mAdapter, so it relies on this call having already run.
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first fetch is made here rather than in onBindView, with pfrom at its starting
        // value.
        getPreReportData();
    }

    private void initAdapter() {
        // The adapter starts with no rows; setData supplies them once the first page arrives.
        mAdapter = new TheReportSalesSomeDayGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initListener() {
        // Load-more advances pfrom by pnum and fetches the next page, which arrives in loadData as
        // a later page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        // 设置某个控件的事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReportRevenueGoodLsEntity data = null;
                switch (view.getId()) {
                    case R.id.item_revenue_icon:
                        //查看客户跟进记录
                        ReportSalesSomeDayRecordSectionEntity sectionEntity = mAdapter.getData().get(position);
                        // For a goods row, t is the goods entity, and loadData copied the order's
                        // customer id into it.
                        data = sectionEntity.t;
                        //如果cusid是0客户不存在时，不跳转
                        if (!TextUtils.equals("0", data.getCusId())) {
                            start(PreCustomerFollowNoteFragment.newInstance(data.getCusId()));
                        }
                        break;
                    case R.id.title_info_tv:
                        // A section header row carries the order's customer id directly.
                        ReportSalesSomeDayRecordSectionEntity sectionEntity1 = mAdapter.getData().get(position);
                        if (!TextUtils.equals("0", sectionEntity1.getCusId())) {
                            start(PreCustomerFollowNoteFragment.newInstance(sectionEntity1.getCusId()));
                        }
                        break;
                }
            }
        });
        mTitleRightIv.setOnClickListener(view -> {
            //生成excel表格
            //判断是否有读写权限
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    ReportStatisticalGoodsReq request = new ReportStatisticalGoodsReq();
                    request.setShopid(mShopId);
                    request.setUid_cp(mUidCp);
                    request.setTime("1");
                    request.setStime(mTimeStr);
                    request.setIs_yy("1");
                    // The export starts at the first row and covers every page the list has
                    // loaded.
                    request.setPform("0");
                    // With pnum 20 after one load-more, pfrom is 20, so the export asks for 40
                    // rows starting from row 0.
                    request.setPnum(pfrom + pnum + "");
                    // The result arrives in loadData as a SaleDayReportEntity.
                    mPresenter.exportSomeDayShopSellLs(request);
                }
            });
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof ReportSalesSomeDayRecordEntity) {
            mRecordEntity = (ReportSalesSomeDayRecordEntity) data;
            //解析数据，设置数据
            if (!CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                return;
            }
            mSectionList.clear();
            if (mRecordEntity.getData().getCount() != null) {
                mSalesMoneyTv.setText(mRecordEntity.getData().getCount().getAmount());
                mGrossSalesTv.setText(mRecordEntity.getData().getCount().getProfit());
                mCountsSalesTv.setText(mRecordEntity.getData().getCount().getNumber());
                mBillsCountsTv.setText(mRecordEntity.getData().getCount().getNum_od());
            }
            // An empty day list counts as no data, so loadNoData shows the empty view on a first
            // page or ends load-more on a later one.
            if (mRecordEntity.getData().getData() == null || mRecordEntity.getData().getData().size() <= 0) {
                loadNoData(data);
                return;
            }
            //获取某一天的信息
            ReportRevenueDataEntity dayinfo = mRecordEntity.getData().getData().get(0);
            if (dayinfo.getDayinfo() != null) {
                mDayInfoRl.setVisibility(View.VISIBLE);
                mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getData().get(0).getDayinfo().getTimestr()));
                mProfitMoneyTv.setText("销售额：" + CommonUtils.setEmptyStr(mRecordEntity.getData().getData().get(0).getDayinfo().getAmount()));
            }
            //解析List<ReportRevenueOrderLsEntity>，分组，转化成新的Section数据
            for (int i = 0; i < mRecordEntity.getData().getData().get(0).getOrder_ls().size(); i++) {
                ReportRevenueOrderLsEntity orderLsEntity = mRecordEntity.getData().getData().get(0).getOrder_ls().get(i);
                //头数据
                String data1 = CommonUtils.setEmptyStr(orderLsEntity.getH_i()) + " " + CommonUtils.setEmptyStr(orderLsEntity.getCustomername()) + " " + CommonUtils.setEmptyStr(orderLsEntity.getCompany());
                ReportSalesSomeDayRecordSectionEntity sectionEntity = new ReportSalesSomeDayRecordSectionEntity(true, data1, CommonUtils.setEmptyStr(orderLsEntity.getAmount()), orderLsEntity.getCustomerid());
                mSectionList.add(sectionEntity);
                //组数据
                if (orderLsEntity.getGoods_ls() == null || orderLsEntity.getGoods_ls().size() <= 0) {
                    continue;
                }
                for (int k = 0; k < orderLsEntity.getGoods_ls().size(); k++) {
                    ReportRevenueGoodLsEntity goodLsEntity = orderLsEntity.getGoods_ls().get(k);
                    // Copies the order's customer id into each goods row, so the icon click on
                    // that row can open the customer's follow-up notes.
                    goodLsEntity.setCusId(orderLsEntity.getCustomerid());
                    sectionEntity = new ReportSalesSomeDayRecordSectionEntity(goodLsEntity);
                    mSectionList.add(sectionEntity);
                }
            }
            // pfrom is 0 on the first load or after refresh, so the first page replaces the list
            // and later pages are appended.
            boolean isRefresh = this.pfrom == 0 ? true : false;
            if (this.pfrom <= 0) {
                setData(isRefresh, mSectionList);
            } else {
                setData(false, mSectionList);
            }
        } else if (data instanceof SaleDayReportEntity) {
            mReportEntity = ((SaleDayReportEntity) data).getData();
            //生成excel表格
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The file is named after the sheet title, so exporting the same report again targets
            // the same path.
            String filePath1 = "/" + mReportEntity.getSheet_title() + ".xls";
            // If the response has no title bean, the header row stays as 12 null cells.
            String[] headList = new String[12];
            //获取表头行
            if (mReportEntity.getTitle() != null) {
                SaleDayReportTitleBean titleBean = mReportEntity.getTitle();
                // The 12 header cells are in this order, and that order sets the column layout of
                // the sheet.
                headList = new String[]{titleBean.getH_i(), titleBean.getName(), titleBean.getCellphone(), titleBean.getGdname(), titleBean.getItem_no(), titleBean.getSupp_name(), titleBean.getNumber(), titleBean.getUnit_title(), titleBean.getSpec_title(), titleBean.getPrice_0(), titleBean.getDiscount_r(), titleBean.getPrice()};
            }
            //标题栏
            String[] headStr = {mReportEntity.getSheet_title()};
            //初始化excel
            ExcelUtils.initExcel(filePath + filePath1, headStr, headList, new String[]{});
            //将明细添加到内容行
            ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), filePath + filePath1, mActivity, 1);

        }
    }

    @Override
    public void loadNoData(Object data) {
        // On a first page the list is emptied and the empty view shown; on a later page only the
        // load-more footer is ended.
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
        mSomeDaySwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff,
                R.color.blue_3388ff);
        mSomeDaySwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Resets paging to the first page and turns load-more off while the refresh request runs.
        this.pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getPreReportData();
    }

    private void getPreReportData() {
        // Requests rows starting at offset pfrom, with pnum rows per page; the time string and the
        // two "1" flags match the ones the export request sends.
        mPresenter.getSomeDayShopSellLs(mShopId, "1", mTimeStr, "1", mUidCp, pfrom + "", pnum + "");
    }

    private void loadMore() {
        // Advances by one page size, for example from 0 to 20 when pnum is 20.
        this.pfrom += pnum;
        getPreReportData();
    }

    /**
     * isRefresh is true for a first page (replace) and false for a later page (append).
     */
    private void setData(boolean isRefresh, List list) {
        // size counts the section rows of this page, headers included, and 0 stands for a null
        // list.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mAllSectionList.clear();
            mAllSectionList.addAll(list);
            mAdapter.setNewData(mAllSectionList);
        } else {
            if (size > 0) {
                // A later page is added only when it has rows; the row count is still checked
                // below to stop load-more.
                mAdapter.addData(list);
            }
        }
        // A page shorter than page_size is treated as the last one, so load-more stops. Otherwise
        // the footer is reset so the next page can be requested.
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
        // Each way a request can finish stops the pull-to-refresh spinner if it is showing, so it
        // never spins forever.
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
        // A failed later page only marks load-more as failed so the footer can retry it.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            return;
        }
        // A first-page network error clears the list and shows the empty view with a reload
        // button. That button calls onLoadAgainClick, which runs refresh.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }


    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true so the back press goes no further.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
