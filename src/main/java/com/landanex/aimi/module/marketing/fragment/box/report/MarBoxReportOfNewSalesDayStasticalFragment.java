/*
 * Shows one day's box-sales statistics for a group and payment type: summary totals at the top, a
 * paged customer list below, and an Excel export. Arguments from newInstance seed the filter state
 * in onBindView. The first list request goes out in onLazyInitView; refresh, loadMore and both
 * dropdown filters reissue it through getRecord using the shared pfrom/pnum offsets. Replies
 * arrive in loadData, which routes on the request tag: 3000 fills the totals, rebuilds both filter
 * menus and feeds setData, while 1 writes the export file. The error and end callbacks stop the
 * swipe spinner and then reset the list or mark it as failed.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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
import com.landanex.aimi.module.marketing.adapter.box.MarBoxReportOfNewSalesDayStaticalAdapter;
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

public class MarBoxReportOfNewSalesDayStasticalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;
    @BindView(R.id.tv_sales_count_title)
    TextView tvSalesCountTitle;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.stock_sales_tv)
    TextView mStockSalesTv;
    @BindView(R.id.payment_for_goods_money_tv)
    TextView mPaymentForGoodsMoneyTv;
    @BindView(R.id.payment_for_goods_tv)
    TextView mPaymentForGoodsTv;
    @BindView(R.id.gross_sales_tv)
    TextView mGrossSalesTv;
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;
    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;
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
    @BindView(R.id.tv_bills_count_title)
    TextView tvBillsCountTitle;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    /**
     * Folder for every exported .xls file from this screen. loadData creates it when it is missing
     * before writing, so two exports with the same sheet title resolve to the same file name.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/box_sale_day_statistical";

    private MarBoxReportOfNewSalesDayStaticalAdapter mSalesBillsAdapter;

    /**
     * Current group filter. It starts from the shop_id argument and is replaced by the group
     * dropdown, whose leading entry carries an empty id.
     */
    String mGroupId;
    /**
     * Day sent as the day request parameter and passed on to the detail screen; mTime is only the
     * label shown in the title bar.
     */
    String mTimeStr;
    private String mTime;
    private String mGroupName;
    private SecKillReportEntity mRecordEntity;
    private SaleReportDayEntity.DataBean mReportEntity;

    /**
     * The "0" default is overwritten by the type argument in onBindView, so it only holds before
     * the view is bound.
     */
    private String mPayTypeId = "0";
    private String mPayTypeName = "";

    /**
     * Filter menu entries stay empty until the first list reply. A reply without group_ls or
     * paytype_ls keeps the previous entries.
     */
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();


    /**
     * Parameter names and bundle keys cross over: time is stored as start_time and becomes
     * mTimeStr (the request day), while statisticsTime is stored as time and becomes mTime (the
     * display label).
     */
    public static MarBoxReportOfNewSalesDayStasticalFragment newInstance(String title, String shopId, String time, String statisticsTime, String payTyId, String payTyName) {
        Bundle args = new Bundle();
        MarBoxReportOfNewSalesDayStasticalFragment fragment = new MarBoxReportOfNewSalesDayStasticalFragment();
        args.putString("shop_id", shopId);
        args.putString("start_time", time);
        args.putString("time", statisticsTime);
        args.putString("title", title);
        args.putString("type", payTyId);
        args.putString("name", payTyName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_report_new_sales_day_stastical_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binds the annotated views first, because every line below dereferences them.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleRightIv.setVisibility(View.VISIBLE);
        // The right title icon doubles as the export button; its click handler is set in
        // initListener.
        mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
        // getArguments() is dereferenced without a null check, so this fragment must be created
        // through newInstance.
        mGroupId = getArguments().getString("shop_id");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        mGroupName = getArguments().getString("title");
        mPayTypeId = getArguments().getString("type");
        mPayTypeName = getArguments().getString("name");

        mTitleContentTv.setText(mTime + "统计");
        mStoreNameTv.setText(mGroupName);
        mPayTv.setText(mPayTypeName);

        // The adapter is created here; initListener and every reply and error callback below
        // dereference mSalesBillsAdapter.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list request is sent on lazy init rather than in onBindView, with pfrom at
        // whatever value it currently holds.
        getRecord();
    }

    /**
     * The export request reads the same pfrom/pnum paging state to cover every page loaded so far.
     * The 3000 tag sends the reply to the list branch of loadData.
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("paytype", mPayTypeId);
        // pfrom is the row offset: refresh sets it to 0 and each loadMore raises it by pnum.
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("day", mTimeStr);
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_report_new_sales_day(), map, 3000);
    }

    private void initAdapter() {
        // Starts with no rows; setData fills it from count_ls replies.
        mSalesBillsAdapter = new MarBoxReportOfNewSalesDayStaticalAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initListener() {
        mSalesBillsAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mSalesBillsAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // The cast relies on setData only ever receiving the count_ls list, whose items are
            // SecKillReportCountLsBean.
            SecKillReportCountLsBean item = (SecKillReportCountLsBean) adapter1.getData().get(position);
            start(MarBoxReportOfNewSalesSomeDayDetailFragment.newInstance(mGroupId, item.getCustomerid(), mTimeStr, mTime));

        });

        //导出
        mTitleRightIv.setOnClickListener(v -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
            // The export request is only sent after storage permission is granted, since the reply
            // is written to external storage.
            @Override
            public void onPermissionGranted() {
                Map<String, Object> map = new HashMap<>();
                map.put("groupid", mGroupId);
                map.put("paytype", mPayTypeId);
                // Worked example: after two loadMore calls with pnum 20, pfrom is 40. The export
                // then asks for offset 0 and 60 rows, covering all three loaded pages.
                map.put("pfrom", 0);
                map.put("pnum", pfrom + pnum);
                map.put("day", mTimeStr);
                // Tag 1 routes the reply to the export branch of loadData.
                mPresenter.executePostMap(mActivity, UrlConstants.export_box_report_new_sales_day(), map, 1);
            }
        }));
    }

    @OnClick({R.id.pay_ll, R.id.store_name_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pay_ll:// 支付方式
                // The callback receives only the picked id, so the name is read back from mPayTv
                // afterwards. refresh() then reloads from the first page with the new filter.
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, val -> {
                    mPayTypeId = val;
                    mPayTypeName = mPayTv.getText().toString();
                    refresh();
                });
                break;
            case R.id.store_name_ll:// 社团
                // Same flow as the payment menu, but it swaps the group id and reads the name from
                // mStoreNameTv.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, val -> {
                    mGroupId = val;
                    mGroupName = mStoreNameTv.getText().toString();
                    refresh();
                });
                break;
        }

    }


    @Override
    public void loadData(Object info) {
        if (info instanceof BaseEntity) {
            final BaseEntity mBaseEntity = (BaseEntity) info;
            // The list reply carries the totals, both filter menus and one page of customer rows
            // together.
            if (mBaseEntity.getType() == 3000) {// 列表
                mRecordEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, mBaseEntity);
                // When the reply has no data at all, loadNoData clears the list on the first page
                // or ends paging on later pages.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {

                    // Totals are only written when count_all is present; otherwise the values from
                    // the previous reply stay on screen.
                    if (mRecordEntity.getData().getCount_all() != null) {
                        TextViewUtil.setTextDiffSize(mSalesMoneyTv, mRecordEntity.getData().getCount_all().getSell_amount());// 销售金额
                        TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, mRecordEntity.getData().getCount_all().getProfit());// 毛利
                        mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getBuy_amount());// 进货金额
                        mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getTotal_ch_num());
                        mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getSell_num());//  销售数量
                        mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getBuy_num());
                    }

                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {// 社团
                        // Rebuilds the group menu: first a pre-selected entry with an empty id,
                        // then one entry per returned group.
                        mPopGroupList.clear();
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setId("");
                        screenEntity.setName("全部社团");
                        screenEntity.setSelected(true);
                        mPopGroupList.add(screenEntity);

                        for (GroupCLsBean bean : mRecordEntity.getData().getGroup_ls()) {
                            screenEntity = new ScreenEntity();
                            screenEntity.setId(bean.getGroupid());
                            screenEntity.setTitle(bean.getTitle());
                            mPopGroupList.add(screenEntity);
                        }
                    }

                    if (mRecordEntity.getData().getPaytype_ls() != null && mRecordEntity.getData().getPaytype_ls().size() > 0) {// 支付方式
                        // The payment menu is rebuilt without a leading catch-all entry, one entry
                        // per returned payment type.
                        mPopPayTypeList.clear();
                        for (ReportMTimeEntity item : mRecordEntity.getData().getPaytype_ls()) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setId(item.getId());
                            screenEntity.setTitle(item.getTitle());
                            mPopPayTypeList.add(screenEntity);
                        }
                    }
                    // pfrom == 0 marks this as a first page, so setData replaces the rows instead
                    // of appending them.
                    setData(pfrom == 0, mRecordEntity.getData().getCount_ls());
                } else {
                    loadNoData(info);
                }
            } else if (mBaseEntity.getType() == 1) {// 导出
                SaleReportDayEntity reportDayEntity = (SaleReportDayEntity) mPresenter.toBean(SaleReportDayEntity.class, mBaseEntity);
                // With no data in the export reply, nothing is written and no message is shown.
                if (reportDayEntity.getData() != null) {
                    mReportEntity = reportDayEntity.getData();
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The name starts with "/" so it can be appended directly to filePath. For
                    // example, an empty sheet title and a day D give filePath + "/D统计.xls".
                    String fileName = (TextUtils.isEmpty(mReportEntity.getSheet_title()) ? "/" + mTimeStr + "统计" : "/" + mReportEntity.getSheet_title()) + ".xls";
                    String[] title = new String[12];

                    if (mReportEntity.getTitle() != null) {
                        SaleReportDayEntity.DataBean.TitleBean record = mReportEntity.getTitle();
                        // Header cells come from the reply's title bean in this fixed order: name,
                        // cellphone, sell_num, sell_amount, ch_num.
                        title = new String[]{record.getName(), record.getCellphone(), record.getSell_num(), record.getSell_amount(), record.getCh_num()};
                    }
                    String[] head = new String[]{};
                    String[] mSheetName;
                    if (TextUtils.isEmpty(mReportEntity.getSheet_title())) {
                        mSheetName = new String[]{mTimeStr + "统计"};
                    } else {
                        mSheetName = new String[]{mReportEntity.getSheet_title()};
                    }
                    String filePathName = filePath + fileName;
                    // The workbook and its header are created first; only then are the rows from
                    // getLs() written into that same path.
                    ExcelUtils.initExcel(filePathName, mSheetName, title, head);
                    ExcelUtils.writeBoxObjListToExcel2(mReportEntity.getLs(), filePathName, mActivity, 1);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object info) {
        // Stops the pull-to-refresh spinner if this reply came from a swipe.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // On the first page the list is cleared and the empty view shown; on a later page only
        // paging is ended, so rows already loaded stay.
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
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        pfrom = 0;
        // Disables load-more while the first page is reloading, so the load-more listener cannot
        // advance pfrom mid-refresh.
        mSalesBillsAdapter.setEnableLoadMore(false);
        getRecord();
    }

    private void loadMore() {
        // For example, with pnum 20 the offsets go 0, 20, 40 as the user scrolls. A failed request
        // does not roll pfrom back.
        pfrom += pnum;
        getRecord();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as 0 rows, so the paging decision below still runs.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refreshed list jumps back to the top before its rows are replaced.
            mReportRevenueRv.scrollToPosition(0);
            if (!CommonUtils.isNotEmptyObj(data)) {
                mSalesBillsAdapter.setNewData(null);
                mSalesBillsAdapter.loadMoreEnd(false);
                mSalesBillsAdapter.setEmptyView(mEmptyView);
            } else {
                mSalesBillsAdapter.setNewData(data);
            }

        } else {
            // Later pages only append non-empty data; an empty later page changes no rows and just
            // ends paging below.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mSalesBillsAdapter.addData(data);
                }
            }
        }

        // Page end is judged against a fixed 20, not pnum. A page of 15 rows calls loadMoreEnd; a
        // page of 20 or more calls loadMoreComplete, so the next scroll triggers loadMore. On a
        // first page, loadMoreEnd(true) hides the end footer.
        if (size < 20) {
            mSalesBillsAdapter.loadMoreEnd(isRefresh);
        } else {
            mSalesBillsAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A network error empties the list even when earlier pages were showing, then shows the
        // empty view with a retry button.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        // Routes the retry button to onLoadAgainClick.
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page, load-more is also marked as failed.
        if (pfrom != 0) {
            mSalesBillsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry always restarts from the first page, whichever request failed.
        refresh();
    }

    @Override
    public void onRequestError(String msg) {
        // Stops the spinner and shows the server's message; the list itself is left as it is.
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Covers requests that end without going through the reply or error paths above, so the
        // spinner never keeps spinning.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back always pops this fragment and consumes the event.
        pop();
        return true;
    }

    @Override
    public void initData() {

    }
}
