/*
 * Shows one day's box sales statistics: summary totals, a paged per-customer list filterable by
 * group and pay type, and an export of the day's figures to an .xls file. newInstance stores the
 * filters in arguments that onBindView reads back. The first page is requested in onLazyInitView.
 * Every request goes through mPresenter with a type tag, and loadData branches on that tag: 3000
 * fills the totals, rebuilds the filter menus and feeds the list, while 1 writes the export file.
 * The inherited paging offset pfrom is shared by refresh, loadMore, setData, the export request
 * and the error handlers, and its value decides whether a reply replaces or extends the list.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SaleReportDayEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.MarBoxReportOfDayStaticalAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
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

public class MarBoxReportOfDayStasticalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.ll_bills_counts)
    LinearLayout llBillsCounts;
    @BindView(R.id.ll_stock_sales)
    LinearLayout llStockSales;
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;
    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.stock_sales_tv)
    TextView mStockSalesTv;
    @BindView(R.id.gross_sales_tv)
    TextView mGrossSalesTv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.tv_bills_count_title)
    TextView tvBillsCountTitle;
    @BindView(R.id.tv_sales_count_title)
    TextView tvSalesCountTitle;

    /**
     * Holds rows taken from count_ls; the item click handler casts each row to
     * SecKillReportCountLsBean.
     */
    private MarBoxReportOfDayStaticalAdapter mSalesBillsAdapter;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.payment_for_goods_money_tv)
    TextView mPaymentForGoodsMoneyTv;
    @BindView(R.id.payment_for_goods_tv)
    TextView mPaymentForGoodsTv;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;

    /**
     * Set only by an export reply (type 1) and read right after to build the spreadsheet.
     */
    private SaleReportDayEntity.DataBean mReportEntity;

    /**
     * Current group filter, sent as "groupid". It starts from the "shop_id" argument and is
     * replaced when a group is picked from the dropdown.
     */
    String mGroupId;
    private String mTime;
    /**
     * Day sent as "day" in both list and export requests. It also names the file and sheet when
     * the server gives no sheet title.
     */
    String mTimeStr;
    /**
     * Directory for exported files; loadData appends the file name to it.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/box_sale_day_statistical";
    private SecKillReportEntity mRecordEntity;
    /**
     * Dropdown entries. Both lists stay empty until a type-3000 reply fills them, so a dropdown
     * opened earlier shows nothing.
     */
    private List<ScreenEntity> mPopGroupList;
    private List<ScreenEntity> mPopPayTypeList;
    private String mGroupName;
    /**
     * Current pay type filter, sent as "paytype". onBindView overwrites it with the "type"
     * argument.
     */
    private String mPayTypeId = "0";

    private String mPayTypeName = "";

    /**
     * The lists are created here so the dropdowns and loadData can use them before any data has
     * arrived.
     */
    public MarBoxReportOfDayStasticalFragment() {
        mPopPayTypeList = new ArrayList<>();
        mPopGroupList = new ArrayList<>();
    }


    /**
     * The bundle keys here must match the ones read in onBindView. groupIds travels as "shop_id",
     * timeStr (the request day) as "start_time", and time (the title label) as "time".
     */
    public static MarBoxReportOfDayStasticalFragment newInstance(String groupName, String groupIds, String timeStr, String time,String payTypeId,String payTypeName) {

        Bundle bundle = new Bundle();
        MarBoxReportOfDayStasticalFragment fragment = new MarBoxReportOfDayStasticalFragment();
        bundle.putString("shop_id", groupIds);
        bundle.putString("start_time", timeStr);
        bundle.putString("time", time);
        bundle.putString("title", groupName);
        bundle.putString("type", payTypeId);
        bundle.putString("name", payTypeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_report_sales_day_stastical_layout;
    }

    @Override
    public void onBindView(Bundle saveInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        // The right title icon becomes the export button; its click handler is set in
        // initListener.
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));

        mGroupId = getArguments().getString("shop_id");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        mGroupName = getArguments().getString("title");
        mPayTypeId = getArguments().getString("type");
        mPayTypeName = getArguments().getString("name");
        mTitleContentTv.setText(mTime+"统计");
        mStoreNameTv.setText(mGroupName);
        mPayTv.setText(mPayTypeName);
        initRefreshLayout();
        initAdapter();


    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Sends the request for the first page here; later requests come from refresh and
        // loadMore.
        getRecord();
    }

    /**
     * Posts the current filters and paging window. Type 3000 routes the reply to the list branch
     * of loadData, and setData uses pfrom to decide between replacing and appending.
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("paytype", mPayTypeId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("day", mTimeStr);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_report_sales_day(), map, 3000);
    }

    private void initAdapter() {
        // Starts with no data; rows arrive through setData.
        mSalesBillsAdapter = new MarBoxReportOfDayStaticalAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The adapter calls loadMore when the list is scrolled to its end while load-more is
        // enabled.
        mSalesBillsAdapter.setOnLoadMoreListener(() -> loadMore(), mReportRevenueRv);
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {

            SecKillReportCountLsBean item = (SecKillReportCountLsBean) adapter.getData().get(position);

            // Opens the detail screen for the tapped customer, passing the current group filter,
            // the day and the title label.
            start(MarBoxReportOfSomeDayDetailFragment.newInstance(mGroupId, item.getCustomerid(),mTimeStr,mTime));

        });
        mTitleRightIv.setOnClickListener(v -> {
            // The export request is sent only after storage permission is granted.
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // 导出表格
                    Map<String, Object> map = new HashMap<>();
                    map.put("groupid", mGroupId);
                    // The export always starts at offset 0 and asks for pfrom + pnum rows, which
                    // is every row loaded so far. For example, with pnum 20 and pfrom 40 it
                    // requests 60 rows, covering the pages at 0, 20 and 40.
                    map.put("pfrom", 0);
                    map.put("pnum", pfrom + pnum);
                    map.put("day", mTimeStr);
                    // Type 1 routes this reply to the export branch of loadData.
                    mPresenter.executePostMap(mActivity, UrlConstants.export_box_report_sales_day(), map, 1);

                }
            });
        });

    }




    @OnClick({R.id.pay_ll, R.id.store_name_ll})
    public void onViewClick(View v) {
        switch (v.getId()) {

            case R.id.pay_ll:
                // 筛选支付方式
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, id -> {
                    mPayTypeId = id;
                    mPayTypeName = mPayTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.store_name_ll:
                // 筛选社团
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, id -> {
                    mGroupId = id;
                    mGroupName = mStoreNameTv.getText().toString();
                    refresh();
                });
                break;
        }
    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) obj;
            // Reply to getRecord. When data is empty, it is handled as "no data" (the else
            // branch).
            if (entity.getType() == 3000) {  // 记录
                mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {

                    // The two amounts use setTextDiffSize; the counts are plain text.
                    if (mRecordEntity.getData().getCount_all() != null) {
                        TextViewUtil.setTextDiffSize(mSalesMoneyTv, mRecordEntity.getData().getCount_all().getSell_amount());
                        TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, mRecordEntity.getData().getCount_all().getProfit());
                        mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getBuy_amount());
                        mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getTotal_ch_num());
                        mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getSell_num());
                        mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getBuy_num());
                    }
                    // The group menu is rebuilt only when group_ls is non-empty; otherwise the
                    // previous entries stay. A leading entry marked selected is placed before the
                    // groups.
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        mPopGroupList.clear();
                        ScreenEntity headBean = new ScreenEntity();
                        headBean.setId("");
                        headBean.setName("全部社团");
                        headBean.setSelected(true);
                        mPopGroupList.add(headBean);
                        for (GroupCLsBean bean : mRecordEntity.getData().getGroup_ls()) {
                            ScreenEntity entity1 = new ScreenEntity();
                            entity1.setId(bean.getGroupid());
                            entity1.setTitle(bean.getTitle());
                            mPopGroupList.add(entity1);
                        }
                    }
                    // Pay types are rebuilt the same way, but without a leading entry.
                    if (mRecordEntity.getData().getPaytype_ls() != null && mRecordEntity.getData().getPaytype_ls().size() > 0) {
                        mPopPayTypeList.clear();
                        for (ReportMTimeEntity bean : mRecordEntity.getData().getPaytype_ls()) {
                            ScreenEntity entity1 = new ScreenEntity();
                            entity1.setId(bean.getId());
                            entity1.setTitle(bean.getTitle());
                            mPopPayTypeList.add(entity1);
                        }

                    }
                    // A reply for offset 0 replaces the list; any other offset appends to it.
                    setData(pfrom == 0,mRecordEntity.getData().getCount_ls());
                } else {
                    loadNoData(obj);
                }
            } else if (entity.getType() == 1) {
                // Reply to the export request from the title icon.
                SaleReportDayEntity entity1 = (SaleReportDayEntity) mPresenter.toBean(SaleReportDayEntity.class, entity);
                if (entity1.getData() != null) {
                    mReportEntity = entity1.getData();
                    //导出excel
                    File excelFile = new File(filePath);
                    // mkdirs also creates any missing parent directories.
                    if (!excelFile.exists()) { // 判断 若目录 不存在 就新建
                        excelFile.mkdirs();
                    }

                    // Uses sheet_title when the server sends one; otherwise mTimeStr followed by
                    // "统计". For example, an empty title with mTimeStr "D" gives "/D统计.xls".
                    String fileName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/" + mTimeStr + "统计" + ".xls" :
                            "/" + mReportEntity.getSheet_title() + ".xls";

                    // Defaults to 12 null headers. When the reply has a title, this becomes 8
                    // headers in the column order listed.
                    String[] title = new String[12];//excel标题
                    if (mReportEntity.getTitle() != null) {
                        SaleReportDayEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
                        title = new String[]{titleBean.getName(), titleBean.getCellphone(), titleBean.getBuy_num(),titleBean.getSell_num(),titleBean.getProfit(), titleBean.getBuy_amount(),
                                titleBean.getSell_amount(), titleBean.getCh_num()};//excel标题
                    }

                    String[] content = {};//excel内容

                    // The sheet name follows the same rule as the file name.
                    String[] sheets = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{mTimeStr + "统计"} :
                            new String[]{mReportEntity.getSheet_title()};//sheet名称
                    // This local variable shadows the field; it holds the full file path,
                    // directory plus file name.
                    String filePath = this.filePath + fileName;
                    ExcelUtils.initExcel(filePath, sheets, title, content);
                    ExcelUtils.writeBoxObjListToExcel(mReportEntity.getLs(), filePath, mActivity, 1);
                }
            }

        }

    }

    @Override
    public void loadNoData(Object obj) {
        // Stops the pull-to-refresh spinner if it is still running.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // An empty first page clears the list and shows the empty view; an empty later page just
        // ends loading more.
        if (pfrom == 0) {
            mSalesBillsAdapter.setNewData(null);
            mSalesBillsAdapter.setEmptyView(mEmptyView);
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }

    }
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is turned off so reaching the end of the old list cannot start loadMore while
        // the first page is being fetched.
        pfrom = 0;
        mSalesBillsAdapter.setEnableLoadMore(false);
        getRecord();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Moves the offset forward by one page; with pnum 20 the offsets go 0, 20, 40.
        pfrom = pfrom + pnum;
        getRecord();
    }

    /**
     * Replaces the list for a refresh or appends a page, then decides whether more pages may
     * follow. The limit is a fixed 20 rows, not pnum: a page of 20 or more rows calls
     * loadMoreComplete so the next scroll asks again, and 7 rows calls loadMoreEnd, which ends
     * paging.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Returns to the top so the new first page is seen from its start.
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {

                mSalesBillsAdapter.setNewData(data);
            } else {
                mSalesBillsAdapter.setNewData(null);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (data != null && CommonUtils.isNotEmptyObj(data)) {

                    mSalesBillsAdapter.addData(data);
                }
            }
        }
        if (size < 20) {
            // Passing isRefresh hides the end-of-list footer when the whole list fit on one page;
            // after an appended page the footer is shown.
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the spinner whatever the outcome of the request.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);

    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A network error clears the list on any page and shows the empty view. Its retry button
        // calls onLoadAgainClick.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a later page, the load-more footer is also put in its failed state.
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always restarts from the first page.
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment; returning true means the back press is consumed here.
        pop();
        return true;
    }
}
