/*
 * Shows revenue totals and a per-period breakdown for one shop over a month or a quarter, and
 * exports a month's daily sales to an .xls file. Arguments from newInstance are read in
 * onBindView; onLazyInitView then picks a request granularity one level finer than the page's
 * group and calls getRecord, whose response reaches loadData to fill the totals and the list.
 * Tapping a row drills down: a quarter opens this same fragment for a month, and a month opens a
 * single-day fragment. The download icon asks for storage permission before requesting the export,
 * and a network error offers a retry that reruns getRecord.
 */
package com.landanex.aimi.module.report.fragment.sales;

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
 * Desc  按月、按季度统计详情
 */
public class TheReportOfRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * * group 1按天 2按月 3季度
     */
    String mGroup;
    String mUidCp;
    String mShopId;
    /**
     * Start time received as "start_time"; it is sent unchanged as stime for the list request, and
     * only its first seven characters are sent for the export.
     */
    String mTimeStr;

    /**
     * Rebuilt on every getRecord call, so a retry sends the same fields again and always asks for
     * page 1.
     */
    private ReportStatisticalGoodsReq mReq;

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;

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


    /**
     * Last summary response, kept by loadData; the list shows its count_ls rows.
     */
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private TheReportSalesBillsAdapter mSalesBillsAdapter;

    private String mTime;//显示标题
    /**
     * Group sent to the server, one level finer than mGroup: "1" when mGroup is "2", and "2" when
     * mGroup is "3".
     */
    private String mRequestGroup;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    /**
     * Export folder, built once when the fragment object is created; loadData creates it on demand
     * before writing a file into it.
     */
    private String filePath = CommonUtils.getExternalPath2() + "/landanex/report";

    /**
     * Packs the five values under the keys that onBindView reads back, so a key renamed here must
     * also be renamed there.
     */
    public static TheReportOfRevenueFragment newInstance(String shopId, String str_customer_id, String group, String s_time, String time) {
        Bundle bundle = new Bundle();
        TheReportOfRevenueFragment fragment = new TheReportOfRevenueFragment();
        bundle.putString("shop_id", shopId);
        bundle.putString("str_customer_id", str_customer_id);
        bundle.putString("group", group);
        bundle.putString("start_time", s_time);
        bundle.putString("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_revenue_layout;
    }


    /**
     * Runs before onLazyInitView, which depends on mGroup being set here; a missing "group"
     * argument leaves mGroup null and makes the equals checks later throw.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mShopId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("str_customer_id");
        mGroup = getArguments().getString("group");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        // Title is the caller's display time followed by a fixed suffix.
        mTitleContentTv.setText(mTime + "\u8425\u6536");
        initAdapter();
    }

    /**
     * Only "2" and "3" are handled; any other group sends no request and the page stays empty. The
     * download icon is made visible only for the month view.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //group 2按月 3季度
        if (mGroup.equals(2 + "")) {
            mTitleRightIv.setVisibility(View.VISIBLE);
            mTitleRightIv.setImageDrawable(getResources().getDrawable(R.mipmap.download_report));
            mSalesTv.setText("\u672c\u6708\u9500\u552e\u989d");
            mRequestGroup = 1 + "";//请求的是按天
            getRecord();
        } else if (mGroup.equals(3 + "")) {
            mRequestGroup = 2 + "";//请求的是按月
            mSalesTv.setText("\u672c\u5b63\u5ea6\u9500\u552e\u989d");
            getRecord();
        }
    }

    /**
     * Builds the summary request from the arguments and mRequestGroup with an empty dtime and
     * is_yy set to "2". Because it reads mRequestGroup, it must not run before onLazyInitView has
     * set that field, which also covers the retry path.
     */
    private void getRecord() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mUidCp);
        mReq.setGroup(mRequestGroup);
        mReq.setStime(mTimeStr);
        mReq.setDtime("");
        mReq.setPage(1);
        mReq.setIs_yy(2 + "");
        mPresenter.getStoreSalesRecord(mReq);
    }


    /**
     * Starts with no data; loadData and loadNoData later replace the list contents with
     * setNewData.
     */
    private void initAdapter() {
        mSalesBillsAdapter = new TheReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initListener() {
        // Rows are cast to ReportCountLsEntity, so the list must only ever hold count_ls entries.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            //按月详情，显示的是每天明细
            if (mGroup.equals(2 + "")) {
                start(TheReportOfSomeDayRevenueFragment.newInstance(mShopId, mUidCp, 2 + "", entity));
            }
            //按季度
            else if (mGroup.equals(3 + "")) {
                // Opens a new instance of this fragment with group "2", so a quarter row leads to
                // its month page, which in turn requests daily rows.
                start(TheReportOfRevenueFragment.newInstance(mShopId, mUidCp, 2 + "", entity.getTimestr(), entity.getTime()));
            }
        });
        mTitleRightIv.setOnClickListener(v -> {
            // The export request is built only after storage permission is granted; if it is
            // refused, nothing is sent.
            XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    ReportStatisticalGoodsReq req = new ReportStatisticalGoodsReq();
                    req.setShopid(mShopId);
                    req.setUid_cp(mUidCp);
                    // The page group, not mRequestGroup, goes into the time field of the export
                    // request.
                    req.setTime(mGroup);
                    // Keeps the first seven characters of the start time; a shorter string throws
                    // StringIndexOutOfBoundsException.
                    req.setStime(mTimeStr.substring(0, 7));
                    req.setIs_yy(2 + "");
                    req.setPform(pfrom + "");
                    req.setPnum(pnum + "");
                    mPresenter.exportSomeDayShopSellLs(req);
                }
            });
        });
    }


    @Override
    public void initData() {

    }

    /**
     * Dispatches on the response type: a ReportOfStoreSalesRecordEntity fills the totals and the
     * list, and a SaleDayReportEntity is written to an .xls file. Any other object is ignored.
     */
    @Override
    public void loadData(Object isRefresh) {
        if (isRefresh instanceof ReportOfStoreSalesRecordEntity) {
            mRecordEntity = (ReportOfStoreSalesRecordEntity) isRefresh;
            // Only an empty data object leads to the empty view. If count_all is missing but data
            // exists, the totals keep their previous text and the list is still filled.
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                if (mRecordEntity.getData().getCount_all() != null) {
                    mSalesMoneyTv.setText(mRecordEntity.getData().getCount_all().getAmount());
                    mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getProfit());
                    mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getNumber());
                    mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getNum_od());
                }
                mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());
            } else {
                loadNoData(isRefresh);
            }
        } else if (isRefresh instanceof SaleDayReportEntity) {
            // Stored in a field; loadData is the only method shown that reads it.
            mReportEntity = ((SaleDayReportEntity) isRefresh).getData();

            File file = new File(filePath);
            //目录不存在时创建
            if (!file.exists()) {
                file.mkdirs();
            }
            //创建文件 名称

            String fileName = "/" + mReportEntity.getSheet_title() + ".xls";

            //并设置第一行 列名称
            String[] header = new String[12];
            // Without a title bean, the header stays a 12-slot array of nulls; when a title bean
            // is present, the same 12 columns are filled in a fixed order that the writer's rows
            // must match.
            if (mReportEntity.getTitle() != null) {
                SaleDayReportTitleBean titleBean = mReportEntity.getTitle();
                header = new String[]{
                        titleBean.getH_i(),
                        titleBean.getName(),
                        titleBean.getCellphone(),
                        titleBean.getGdname(),
                        titleBean.getItem_no(),
                        titleBean.getSupp_name(),
                        titleBean.getNumber(),
                        titleBean.getUnit_title(),
                        titleBean.getSpec_title(),
                        titleBean.getPrice_0(),
                        titleBean.getDiscount_r(),
                        titleBean.getPrice(),
                };
            }
            //第二行列名称，设置为空
            String[] title = new String[]{};
            //设置 sheet 表  名称
            String sheetName = mReportEntity.getSheet_title();
            String pathUrl = filePath + fileName;
            //初始化 Excel
            ExcelUtils.initExcel(pathUrl, new String[]{sheetName}, header, title);
            //写入数据
            ExcelUtils.writeSaleObjListToExcel(mReportEntity.getLs(), pathUrl, mActivity, 1);
        }
    }


    /**
     * Clears the list and shows the shared empty view; the totals text views are left as they
     * were.
     */
    @Override
    public void loadNoData(Object isRefresh) {
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        mSalesBillsAdapter.notifyDataSetChanged();
    }

    /**
     * Holds the data part of the last export response, which loadData uses to name the file and
     * supply its header and rows.
     */
    private SaleDayReportEntity.DataBean mReportEntity;

    /**
     * Runs the base handling first, then shows the server message as a toast.
     */
    @Override
    public void onRequestError(final String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }


    /**
     * Empties the list and turns the empty view into a retry prompt with fixed message text.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("\u7f51\u7edc\u51fa\u9519\u5566\uff0c\u8bf7\u70b9\u51fb\u6309\u94ae\u91cd\u65b0\u52a0\u8f7d");
        // Registers this fragment, so the retry button calls onLoadAgainClick.
        commonListView.setOnLoadDataAgainListener(this);
    }

    /**
     * Pops this fragment off the stack and returns true, so the host does no further back
     * handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    /**
     * 重新加载按钮点击事件
     */
    @Override
    public void onLoadAgainClick() {
        // Repeats the same summary request with the current fields, for example after a network
        // error.
        getRecord();
    }

}
