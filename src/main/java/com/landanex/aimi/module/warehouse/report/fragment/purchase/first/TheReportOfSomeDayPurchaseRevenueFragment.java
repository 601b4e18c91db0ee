/*
 * Shows one day's purchase record as a header plus a sectioned list. newInstance stores a store
 * id, staff id and a serialized day summary as arguments; onBindView reads them, fills the
 * header's labels and counts, and attaches the header to the adapter. On lazy init a request for
 * that day goes to the presenter, and loadData turns the response's first day into rows: one
 * section header per order, followed by that order's goods. initListener uses mAdapter, so it
 * depends on onBindView having created the adapter first.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.first;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueGoodLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportRevenueOrderLsEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseSomeDayRecordEntity;
import com.landanex.aimi.business.bean.response.report.purchase.first.ReportPurchaseSomeDayRecordSectionEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.adapter.purchase.first.TheReportPurchaseSomeDayGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：某天采购记录
 */
public class TheReportOfSomeDayPurchaseRevenueFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    /**
     * These five fields are filled by TheReportOfSomeDayPurchaseRevenueFragment_ViewBinding from
     * the ids in the annotations.
     */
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


    /**
     * Rows given to the adapter: each order header entry is followed by that order's goods
     * entries.
     */
    private List<ReportPurchaseSomeDayRecordSectionEntity> mSectionList = new ArrayList<>();
    private TheReportPurchaseSomeDayGoodsAdapter mAdapter;
    /**
     * Built anew for each call to getCgSellLs.
     */
    private ReportStatisticalGoodsReq mReq;
    /**
     * mTime is shown as the page title, while mTimeStr is what the request sends as stime.
     */
    private String mTime;
    private String mTimeStr;
    private String mStoreId = "";
    private String mStaffId = "";
    private ReportCountLsEntity mCountLsEntity;
    /**
     * Inflated by hand rather than bound, so its child views are looked up with findViewById in
     * onBindView.
     */
    private View mHeadView;
    private TextView mPurchaseTv;
    private TextView mPurchaseMoneyTv;
    private TextView mPurchaseNumTv;
    private TextView mPurchaseCountsTv;
    private TextView mPurchaseOrderTv;
    private TextView mPurchaseOrderNumTv;
    private RelativeLayout mDayInfoRl;
    private TextView mProfitDateTv;
    private TextView mProfitMoneyTv;
    /**
     * The last response received by loadData.
     */
    private ReportPurchaseSomeDayRecordEntity mRecordEntity;

    @Override
    public void initData() {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sales_some_day_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Fills the @BindView fields; they are used right after this call.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);

        // Passing a null parent means the root layout parameters in the header layout are not
        // applied at inflation; the view is added to the adapter as a header in initAdapter.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.report_purchase_head_amount_info_layout, null, false);
        mPurchaseTv = mHeadView.findViewById(R.id.purchase_tv);
        mPurchaseMoneyTv = mHeadView.findViewById(R.id.purchase_money_tv);
        mPurchaseNumTv = mHeadView.findViewById(R.id.purchase_num_tv);
        mPurchaseCountsTv = mHeadView.findViewById(R.id.purchase_counts_tv);
        mPurchaseOrderTv = mHeadView.findViewById(R.id.purchase_order_tv);
        mPurchaseOrderNumTv = mHeadView.findViewById(R.id.purchase_order_num_tv);

        mDayInfoRl = mHeadView.findViewById(R.id.day_info_rl);
        mProfitDateTv = mHeadView.findViewById(R.id.profit_date_tv);
        mProfitMoneyTv = mHeadView.findViewById(R.id.profit_money_tv);

        // getArguments() is null if the fragment was not created through newInstance, and the
        // calls here would then throw.
        mStoreId = getArguments().getString(MyConstants.SHOP_ID);//门店id
        mStaffId = getArguments().getString(MyConstants.STAFF_ID);//员工id

        // The key must match the one written in newInstance.
        mCountLsEntity = (ReportCountLsEntity) getArguments().getSerializable("revenue_data");
        // When no summary was passed, the header labels keep their layout text and mTime and
        // mTimeStr stay null, so both the title and the request stime are null.
        if (mCountLsEntity != null) {
            mTimeStr = mCountLsEntity.getTimestr();
            mTime = mCountLsEntity.getTime();

            // The purchase amount field is not set here; loadData fills it from the response.
            mPurchaseTv.setText("采购额");
            mPurchaseNumTv.setText("采购量");
            mPurchaseCountsTv.setText(mCountLsEntity.getNumber());//件数
            mPurchaseOrderTv.setText("单数");
            mPurchaseOrderNumTv.setText(mCountLsEntity.getNum_od());//单数
        }

        mTitleContentTv.setText(mTime);
        //初始化adapter
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The request is sent on lazy init, after onBindView has created the views and the adapter
        // that loadData writes to.
        getCgSellLs();
    }

    /**
     * Storing the values as arguments rather than in fields lets them be read again when the
     * fragment is recreated.
     */
    public static TheReportOfSomeDayPurchaseRevenueFragment newInstance(String storeid, String uid, ReportCountLsEntity data) {
        Bundle args = new Bundle();
        TheReportOfSomeDayPurchaseRevenueFragment fragment = new TheReportOfSomeDayPurchaseRevenueFragment();
        args.putString(MyConstants.SHOP_ID, storeid);
        args.putString(MyConstants.STAFF_ID, uid);
        args.putSerializable("revenue_data", data);
        fragment.setArguments(args);
        return fragment;
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setNewData in loadData.
        mAdapter = new TheReportPurchaseSomeDayGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    /**
     * 请求某天的采购记录
     */
    private void getCgSellLs() {

        // The day is chosen by stime (mTimeStr); time is fixed to "1" and dtime is left empty.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStoreid(mStoreId);
        mReq.setTime("1");
        mReq.setUid_cp(mStaffId);//员工uid
        mReq.setStime(mTimeStr);
        mReq.setDtime("");
        // Adding an empty string turns the numeric paging values into strings.
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        // A successful response is handled by loadData below.
        mPresenter.getCgSellLs(mReq);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @Override
    public void loadData(Object data) {
        // Data of any other type is ignored.
        if (data instanceof ReportPurchaseSomeDayRecordEntity) {
            mRecordEntity = (ReportPurchaseSomeDayRecordEntity) data;
            // Rows are built only when the response has a non-empty day list; only the first day
            // (index 0) is read.
            if (CommonUtils.isNotEmptyObj(mRecordEntity.getData()) && mRecordEntity.getData().getData() != null
                    && mRecordEntity.getData().getData().size() > 0) {

                // A non-null dayinfo shows the day row with its date and amount and also supplies
                // the header's purchase amount.
                if (mRecordEntity.getData().getData().get(0).getDayinfo() != null) {
                    mDayInfoRl.setVisibility(View.VISIBLE);
                    mProfitDateTv.setText(CommonUtils.setEmptyStr(mRecordEntity.getData().getData().get(0).getDayinfo().getTimestr()));
                    mProfitMoneyTv.setText("采购额：" + CommonUtils.setEmptyStr(mRecordEntity.getData().getData().get(0).getDayinfo().getAmount()));
                }
                if (mRecordEntity.getData().getData().get(0).getDayinfo() != null) {
                    mPurchaseMoneyTv.setText(mRecordEntity.getData().getData().get(0).getDayinfo().getAmount());//采购额
                }

                // For example, two orders, the first with three goods and the second with none,
                // give five rows: header A, three goods rows, header B.
                for (int i = 0; i < mRecordEntity.getData().getData().get(0).getOrder_ls().size(); i++) {
                    ReportRevenueOrderLsEntity lsEntity = mRecordEntity.getData().getData().get(0).getOrder_ls().get(i);
                    // The section title joins the order's h_i, customer name and company with
                    // single spaces.
                    String title_str = CommonUtils.setEmptyStr(lsEntity.getH_i()) + " " + CommonUtils.setEmptyStr(lsEntity.getCustomername())
                            + " " + CommonUtils.setEmptyStr(lsEntity.getCompany());
                    // true marks this entry as a section header, with the order amount as its
                    // second text.
                    mSectionList.add(new ReportPurchaseSomeDayRecordSectionEntity(true, title_str, CommonUtils.setEmptyStr(lsEntity.getAmount())));

                    if (lsEntity.getGoods_ls() != null && lsEntity.getGoods_ls().size() > 0) {
                        for (int j = 0; j < lsEntity.getGoods_ls().size(); j++) {
                            ReportRevenueGoodLsEntity goodLsEntity = lsEntity.getGoods_ls().get(j);
                            mSectionList.add(new ReportPurchaseSomeDayRecordSectionEntity(goodLsEntity));
                        }
                    }
                }
                // Replaces the adapter's data with the rows just built.
                mAdapter.setNewData(mSectionList);
            }

        }
    }

    @Override
    public void loadNoData(Object data) {
        // Shows the content area and lets the adapter show its empty view instead of rows.
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onRequestStart(String msg) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Shows the error message as a toast after the base handling.
        ToastUtil.success(msg);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Leaves this page by popping it, and returns true to consume the back press.
        pop();
        return true;
    }
}
