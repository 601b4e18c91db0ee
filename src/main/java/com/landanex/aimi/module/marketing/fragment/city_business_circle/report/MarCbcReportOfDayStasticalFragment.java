/*
 * Shows one day's sales report: summary totals, a paged list of per-customer rows, team and
 * payment-type filter menus, and an export of the day to an .xls file. newInstance packs the
 * group, day, labels and payment type into arguments, onBindView reads them back, and
 * onLazyInitView sends the first request. getRecord posts with tag 3000 and the export posts with
 * tag 1; loadData routes each response by that tag, so the tag passed to executePostMap must match
 * the branch that handles it. The inherited offset pfrom is shared by refresh, loadMore, setData,
 * loadNoData and onInternetError, and refresh resets it to 0 so the next response replaces the
 * list instead of appending to it.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.landanex.aimi.module.marketing.adapter.city_business_circle.MarCbcReportOfDayStaticalAdapter;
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

/**
 * Implements the contract view so the presenter's responses reach loadData, and the retry listener
 * so the network-error empty view can call onLoadAgainClick.
 */
public class MarCbcReportOfDayStasticalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;//营业额
    @BindView(R.id.stock_sales_tv)
    TextView mStockSalesTv;//采销额
    @BindView(R.id.payment_for_goods_money_tv)
    TextView mPaymentForGoodsMoneyTv;//利润
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;//销售件数
    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;//采购件数
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;
    @BindView(R.id.payment_for_goods_tv)
    TextView mPaymentForGoodsTv;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    /**
     * Created in initAdapter with no data; rows arrive only through setData.
     */
    private MarCbcReportOfDayStaticalAdapter mSalesBillsAdapter;
    /**
     * mTimeStr is the day value sent to the server and used in export file names, while mTime is
     * only the label shown in the title and passed on to the detail screen.
     */
    String mTimeStr, mGroupId;
    private String mTime, mGroupName;
    /**
     * Last response to the list request, kept after loadData parses it.
     */
    private SecKillReportEntity mRecordEntity;
    /**
     * Data of the last export response, read while building the spreadsheet.
     */
    private SaleReportDayEntity.DataBean mReportEntity;

    /**
     * Export directory, created in loadData on first use if it does not exist.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/cbc_sale_day_statistical";
    //支付方式
    private String mPayTypeId = "0", mPayTypeName = "";
    /**
     * Both menu lists start empty and are filled from list responses, so a filter menu opened
     * before the first response has no entries.
     */
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();

    @BindView(R.id.ll_stock_sales)
    LinearLayout llStockSales;
    @BindView(R.id.ll_bills_counts)
    LinearLayout llBillsCounts;
    @BindView(R.id.tv_sales_count_title)
    TextView tvSalesCountTitle;
    @BindView(R.id.tv_bills_count_title)
    TextView tvBillsCountTitle;

    /**
     * The argument keys written here must match the ones read in onBindView; groupId goes under
     * "shop_id" and timeStr under "start_time".
     */
    public static MarCbcReportOfDayStasticalFragment newInstance(String title, String groupId, String timeStr, String time, String payTypeId, String payTypeName) {
        Bundle args = new Bundle();
        MarCbcReportOfDayStasticalFragment fragment = new MarCbcReportOfDayStasticalFragment();
        args.putString("shop_id", groupId);
        args.putString("start_time", timeStr);
        args.putString("time", time);
        args.putString("title", title);
        args.putString("type", payTypeId);
        args.putString("name", payTypeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_report_sales_day_stastical_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        // Expects the bundle set by newInstance; a fragment built any other way has no arguments
        // to read here.
        mGroupId = getArguments().getString("shop_id");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        mGroupName = getArguments().getString("title");
        mPayTypeId = getArguments().getString("type");
        mPayTypeName = getArguments().getString("name");

        // The title is the display label mTime followed by the word for statistics.
        mTitleContentTv.setText(mTime + "统计");
        mStoreNameTv.setText(mGroupName);
        mPayTv.setText(mPayTypeName);

        initRefreshLayout();
        initAdapter();

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request is sent on lazy init rather than in onBindView, so data loads only
        // when the fragment is first shown.
        getRecord();
    }

    /**
     * Each request carries the current filters and the paging window pfrom and pnum; the response
     * returns to loadData tagged 3000.
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("paytype", mPayTypeId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("day", mTimeStr);
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_report_sales_day(), map, 3000);
    }

    private void initAdapter() {
        mSalesBillsAdapter = new MarCbcReportOfDayStaticalAdapter(null);

        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which moves pfrom forward one page before
        // requesting.
        mSalesBillsAdapter.setOnLoadMoreListener(() -> loadMore(), mReportRevenueRv);
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen for the tapped row's customer, keeping the currently
            // selected group and day.
            SecKillReportCountLsBean bean = (SecKillReportCountLsBean) adapter.getData().get(position);
            start(MarCbcReportOfSomeDayDetailFragment.newInstance(mGroupId, bean.getCustomerid(),mTimeStr,mTime));
        });
        // Export runs only after storage permission is granted, because the file is written to
        // external storage.
        mTitleRightIv.setOnClickListener(v -> {
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("groupid", mGroupId);
                    map.put("pfrom", 0);
                    // Asks for every row loaded so far from offset 0; with a page size of 20 and
                    // pfrom at 20 after one load-more, the export requests 40 rows.
                    map.put("pnum", pfrom + pnum);
                    map.put("day", mTimeStr);
                    mPresenter.executePostMap(mActivity, UrlConstants.export_cbc_report_sales_day(), map, 1);
                }
            });

        });
    }

    @OnClick({R.id.store_name_ll, R.id.pay_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pay_ll:
                // On a new payment type the id is stored, the name is read back from the text
                // view, and the list reloads from the first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, id -> {
                    mPayTypeId = id;
                    mPayTypeName = mPayTv.getText().toString();
                    //重新请求数据
                    refresh();
                });
                break;

            case R.id.store_name_ll:
                // Same flow as the payment filter but for the group; the chosen id also becomes
                // the group sent with detail and export requests.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, id -> {
                    mGroupId = id;
                    mGroupName = mStoreNameTv.getText().toString();
                    //重新请求数据
                    refresh();
                });
                break;
            default:
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Tag 3000 marks the list response from getRecord.
            if (baseEntity.getType() == 3000) {
                mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, baseEntity);
                // A response without data is treated like an empty result, so loadNoData clears
                // the first page or ends paging.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    // Totals are updated only when count_all is present, otherwise the previous
                    // figures stay on screen; sales amount and profit are drawn with mixed text
                    // sizes.
                    if (mRecordEntity.getData().getCount_all() != null) {
                        TextViewUtil.setTextDiffSize(mSalesMoneyTv, mRecordEntity.getData().getCount_all().getSell_amount());//营业额
                        TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, mRecordEntity.getData().getCount_all().getProfit());//利润
                        mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getBuy_amount());//采销额
                        mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getSell_num());//销售件数
                        mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getBuy_num());//采购件数
                    }
                    //团队
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        mPopGroupList.clear();
                        // An all-teams entry, selected by default, always comes first, ahead of
                        // one entry per returned group.
                        ScreenEntity bean1 = new ScreenEntity();
                        bean1.setId("");
                        bean1.setName("全部团队");
                        bean1.setSelected(true);
                        mPopGroupList.add(bean1);

                        for (GroupCLsBean bean : mRecordEntity.getData().getGroup_ls()) {
                            ScreenEntity bean2 = new ScreenEntity();
                            bean2.setId(bean.getGroupid());
                            bean2.setTitle(bean.getTitle());
                            mPopGroupList.add(bean2);
                        }
                    }

                    //支付方式
                    if (mRecordEntity.getData().getPaytype_ls() != null && mRecordEntity.getData().getPaytype_ls().size() > 0) {
                        mPopPayTypeList.clear();
                        for (ReportMTimeEntity bean : mRecordEntity.getData().getPaytype_ls()) {
                            ScreenEntity bean2 = new ScreenEntity();
                            bean2.setId(bean.getId());
                            bean2.setTitle(bean.getTitle());
                            mPopPayTypeList.add(bean2);
                        }
                    }


                    // pfrom == 0 marks a first-page response, which replaces the list instead of
                    // appending to it.
                    setData(pfrom == 0, mRecordEntity.getData().getCount_ls());
                } else
                    loadNoData(data);
            } else if (baseEntity.getType() == 1) {
                SaleReportDayEntity reportEntity = (SaleReportDayEntity) mPresenter.toBean(SaleReportDayEntity.class, baseEntity);
                if (reportEntity.getData() != null) {
                    mReportEntity = reportEntity.getData();
                    File file = new File(filePath);
                    // mkdirs also creates any missing parent folders of the export path.
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    // With no sheet title and mTimeStr equal to D, the file becomes filePath +
                    // "/D统计.xls"; otherwise the sheet title names the file.
                    String fileName = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/" + mTimeStr + "统计.xls" : "/" + mReportEntity.getSheet_title() + ".xls";
                    // Header row for the spreadsheet; when the response has a title bean it
                    // becomes six cells: name, phone, purchase count, sales count, purchase amount
                    // and sales amount.
                    String[] strings = new String[12];
                    if (mReportEntity.getTitle() != null) {
                        SaleReportDayEntity.DataBean.TitleBean titleBean = mReportEntity.getTitle();
                        strings = new String[]{titleBean.getName(), titleBean.getCellphone(),
                                titleBean.getBuy_num(), titleBean.getSell_num(), titleBean.getBuy_amount(), titleBean.getSell_amount()};
                    }

                    String[] strings2 = {};
                    // The sheet name follows the same rule as the file name: the sheet title if
                    // present, else the day plus the word for statistics.
                    String[] strings3 = TextUtils.isEmpty(mReportEntity.getSheet_title()) ? new String[]{mTimeStr + "统计"}
                            : new String[]{mReportEntity.getSheet_title()};

                    String absPath = filePath + fileName;
                    ExcelUtils.initExcel(absPath, strings3, strings, strings2);
                    // The sheet is created first and then the ls rows are written into that same
                    // file.
                    ExcelUtils.writeBoxObjListToExcel(mReportEntity.getLs(), absPath, mActivity, 1);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object response) {

        // Stops the pull-to-refresh spinner so it does not keep spinning after an empty result.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // An empty first page clears the list and shows the empty view; on a later page it only
        // marks that no more data follows.
        if (pfrom == 0) {
            mSalesBillsAdapter.setNewData(null);
            mSalesBillsAdapter.setEmptyView(mEmptyView);
        } else
            mSalesBillsAdapter.loadMoreEnd();

    }


    private void initRefreshLayout() {
        // 刷新时，指示器旋转后变化的颜色
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);

        // A pull-down always restarts from the first page through refresh.
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Resetting the offset makes the next response take the replace branch in setData and
        // loadData.
        pfrom = 0;
        // Load-more is turned off while the first page is being fetched, so a scroll to the end
        // cannot send a second request at the same time.
        mSalesBillsAdapter.setEnableLoadMore(false);
        getRecord();
    }

    private void loadMore() {
        // Moves the offset forward one page; with pfrom 0 and pnum 20 the next request asks from
        // offset 20.
        pfrom += pnum;
        getRecord();
    }

    private void setData(boolean isRefresh, List data) {

        // A null list counts as size 0, so the checks below work without a null test.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mReportRevenueRv.scrollToPosition(0);
            // A first page with no rows clears old rows, stops paging and shows the empty view.
            if (CommonUtils.isNotEmptyObj(data))
                mSalesBillsAdapter.setNewData(data);
            else {
                mSalesBillsAdapter.setNewData(null);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages only append, and an empty page adds nothing.
            if (size > 0 && CommonUtils.isNotEmptyObj(data))
                mSalesBillsAdapter.addData(data);
        }

        // Fewer than 20 rows is taken as the last page; for a first page isRefresh is passed so
        // the end footer is hidden, and a full page leaves load-more open.
        if (size < 20) {
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }

    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Every finished request stops the refresh spinner, whatever its result was.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // The error message from the presenter is shown to the user.
        ToastUtil.success(message);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On the first page a network failure clears the list, and the empty view becomes a retry
        // prompt that calls refresh through onLoadAgainClick.
        if (pfrom == 0) {
            mSalesBillsAdapter.setNewData(null);
            mSalesBillsAdapter.setEmptyView(mEmptyView);
        }
        // The shared empty view shows a reload button and a network-error message, and this
        // fragment becomes its listener.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a later page the offset goes back one page and the load-more footer is set to
        // failed so it can be tapped to retry.
        if (pfrom != 0) {
            pfrom -= pnum;
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always reloads from the first page, even after a failed later page.
        refresh();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back pops this fragment from the stack and returns true so the press is handled here.
        pop();
        return true;
    }
}
