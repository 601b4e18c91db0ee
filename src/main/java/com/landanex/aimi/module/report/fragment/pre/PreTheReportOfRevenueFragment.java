/*
 * Shows a store's revenue summary for one month or one quarter, lists the period's sales rows and,
 * for a month, exports the data to an .xls file. newInstance packs the shop, customer, group and
 * time values into the arguments, and onBindView reads them back. onLazyInitView maps the screen
 * group to a request group and asks the presenter for the sales record. loadData receives either
 * the sales record, which fills the totals and the list, or a day report, which is written to a
 * spreadsheet. Tapping a row drills down: a quarter opens this fragment again as a month, and a
 * month opens the day fragment.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.report.SaleDayReportEntity;
import com.landanex.aimi.business.bean.response.report.SaleDayReportTitleBean;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.sales.TheReportSalesBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.File;

/**
 * Acts as the presenter's view callback (loadData, loadNoData and the error hooks) and as the
 * retry listener of the shared empty list view.
 */
public class PreTheReportOfRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel>
        implements ReportContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;
    @BindView(R.id.gross_sales_tv)
    TextView mGrossSalesTv;
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;
    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    /**
     * These four values come only from the fragment arguments in onBindView; mGroup is the screen
     * group ("2" month, "3" quarter), and mTimeStr is the period start passed on to every request.
     */
    String mUidCp, mGroup, mTimeStr, mShopId;
    /**
     * The group sent to the server, one level below mGroup: "1" for a month screen and "2" for a
     * quarter screen; it stays null for any other mGroup.
     */
    private String mRequestGroup;
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private TheReportSalesBillsAdapter mSalesBillsAdapter;
    private SaleDayReportEntity.DataBean mReportEntity;
    /**
     * The export directory under the external storage path; loadData creates it on demand before
     * writing a spreadsheet.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/report";
    private String mTime;


    /**
     * uid_cp is stored under the key "str_customer_id", and onBindView reads it back from that
     * same key, so both places must change together.
     */
    public static PreTheReportOfRevenueFragment newInstance(String shopId, String uid_cp, String group, String start_time, String time) {
        Bundle bundle = new Bundle();
        PreTheReportOfRevenueFragment fragment = new PreTheReportOfRevenueFragment();
        bundle.putString("shop_id", shopId);
        bundle.putString("group", group);
        bundle.putString("start_time", start_time);
        bundle.putString("time", time);
        bundle.putString("str_customer_id", uid_cp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_revenue_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mUidCp = getArguments().getString("str_customer_id");
        mShopId = getArguments().getString("shop_id");
        mGroup = getArguments().getString("group");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        // The title is the caller-supplied period label with the revenue suffix appended.
        mTitleContentTv.setText(mTime + "营收");
        initAdapter();
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // mGroup must not be null here. Any group other than "2" or "3" sends no request and
        // leaves the totals and list empty.
        if (mGroup.equals("2")) {
            //某月
            mTitleRightIv.setVisibility(View.VISIBLE);
            // Only a month screen shows the download icon, although the click listener for it is
            // attached for every group.
            mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
            mSalesTv.setText("本月销售额");
            // A month screen asks for request group "1" and a quarter screen for "2", so each list
            // holds rows one level finer than the screen itself.
            mRequestGroup = "1";
            getSalesRecord();
        } else if (mGroup.equals("3")) {
            mSalesTv.setText("本季度销售额");
            mRequestGroup = "2";
            getSalesRecord();
        }

    }

    /**
     * Always asks for the first page, so a retry reloads from the top instead of appending.
     */
    private void getSalesRecord() {
        final ReportStatisticalGoodsReq req = new ReportStatisticalGoodsReq();
        req.setShopid(mShopId);
        req.setUid_cp(mUidCp);
        req.setGroup(mRequestGroup);
        req.setStime(mTimeStr);
        // The end time is sent empty, so the period is described only by mTimeStr and the request
        // group.
        req.setDtime("");
        req.setPage(1);
        req.setIs_yy("1");
        mPresenter.getStoreSalesRecord(req);
    }

    /**
     * The adapter starts with no data, and loadData fills it later; initListener relies on this
     * adapter already existing.
     */
    private void initAdapter() {
        mSalesBillsAdapter = new TheReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);

    }

    @Override
    public void initListener() {
        // The clicked row is cast to ReportCountLsEntity, so the adapter must hold only that type.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity item = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("2")){
                start(PreTheReportOfSomeDayRevenueFragment.newInstance(mShopId, mUidCp, "2", item));
            }else if (mGroup.equals("3")){
                // A quarter row opens a new copy of this fragment with group "2", using the row's
                // timestr as the start and its time as the title. That copy then requests group
                // "1" and, on a further tap, opens the day fragment.
                start(newInstance(mShopId, mUidCp, "2", item.getTimestr(), item.getTime()));
            }

        });
        // The export runs only after storage permission is granted, because the spreadsheet is
        // written to external storage.
        mTitleRightIv.setOnClickListener(
                view -> XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ReportStatisticalGoodsReq req = new ReportStatisticalGoodsReq();
                        req.setShopid(mShopId);
                        req.setUid_cp(mUidCp);
                        req.setTime(mGroup);
                        // Sends only the first seven characters of the start time, e.g. a
                        // "yyyy-MM-dd" value becomes "yyyy-MM". mTimeStr must therefore have at
                        // least seven characters, or substring throws.
                        req.setStime(mTimeStr.substring(0,7));
                        req.setIs_yy("1");
                        req.setPform(pfrom + "");
                        req.setPnum(pnum + "");
                        mPresenter.exportSomeDayShopSellLs(req);
                    }
                }));
    }

    @Override
    public void loadData(Object object) {
        // The presenter sends two result types through this one callback: the sales record from
        // getSalesRecord and the day report from the export request.
        if (object instanceof ReportOfStoreSalesRecordEntity) {
            mRecordEntity = (ReportOfStoreSalesRecordEntity) object;
            // If data is empty nothing is updated, and the previous totals and list stay on
            // screen.
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                if (mRecordEntity.getData().getCount_all() != null) {
                    mSalesMoneyTv.setText(mRecordEntity.getData().getCount_all().getAmount());
                    mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getProfit());
                    mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getNumber());
                    mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getNum_od());
                }
                // A null or empty row list is treated the same as no data and handed to
                // loadNoData.
                if (mRecordEntity.getData().getCount_ls() != null && mRecordEntity.getData().getCount_ls().size() > 0) {
                    mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());
                } else {
                    loadNoData(object);
                }
            }

        } else if (object instanceof SaleDayReportEntity) {
            mReportEntity = ((SaleDayReportEntity) object).getData();
            File file = new File(filePath);
            // mkdirs also creates any missing parent folders; an existing directory is left as is.
            if (file.exists()) {
            } else {
                file.mkdirs();
            }
            // The file is named after the sheet title, so exporting the same period twice writes
            // to the same path.
            String filePathT = "/" + mReportEntity.getSheet_title() + ".xls";
            String[] TITLE = new String[12];
            // No second header row is used, so the sheet has only the single TITLE row above the
            // data.
            String[] STR_TITLE = new String[]{};
            if (mReportEntity.getTitle() != null) {
                SaleDayReportTitleBean sst = mReportEntity.getTitle();
                // The twelve header cells must stay in this order, matching the columns that
                // writeSaleObjListToExcel writes for each row. Without a title, TITLE keeps twelve
                // null cells.
                TITLE = new String[]{sst.getH_i(), sst.getName(), sst.getCellphone(), sst.getGdname(), sst.getItem_no(), sst.getSupp_name(), sst.getNumber(), sst.getUnit_title(), sst.getSpec_title(), sst.getPrice_0(), sst.getDiscount_r(), sst.getPrice()};

            }
            String[] s = {mReportEntity.getSheet_title()};
            // The workbook is set up with its sheet and header first, and the rows are written
            // afterwards into the same path.
            ExcelUtils.initExcel(filePath + filePathT, s, TITLE, STR_TITLE);
            ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), filePath + filePathT, mActivity, 1);

        }
    }

    @Override
    public void loadNoData(Object object) {
        // When pfrom is 0 the whole list is replaced by the empty view. Otherwise the rows already
        // shown stay, and only the load-more footer is ended.
        if (pfrom == 0) {
            mSalesBillsAdapter.setNewData(null);
            mSalesBillsAdapter.setEmptyView(mEmptyView);
            mSalesBillsAdapter.notifyDataSetChanged();
        } else {
            mSalesBillsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // After a network failure the list is cleared and the empty view is turned into a retry
        // prompt.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        // Registering this fragment makes the retry button call onLoadAgainClick.
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops only this fragment and returns true to mark the back press as handled here.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        // Repeats the request with the same mRequestGroup and mTimeStr, starting again from page
        // 1.
        getSalesRecord();
    }
}
