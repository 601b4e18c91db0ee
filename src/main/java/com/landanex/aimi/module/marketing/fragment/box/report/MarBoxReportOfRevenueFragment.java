/*
 * Shows a revenue report for one month or one quarter. It has totals at the top, a list of rows
 * per sub-period below, and dropdown filters for store and payment type. The level comes from the
 * "group" argument: "2" shows a month and asks the server for group "1", and "3" shows a quarter
 * and asks for group "2". getRecord posts the current filters with the tag 3000, and loadData
 * matches that tag to fill the totals, rebuild both filter menus and replace the rows. Tapping a
 * row drills down: a quarter opens a month through a new instance of this fragment, and a month
 * opens a day statistics screen.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.report.ReportOfStoreSalesRecordEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.report.MarBoxReportSalesBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.TextViewUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the reload listener so that the retry button on the network error view can call
 * onLoadAgainClick.
 */
public class MarBoxReportOfRevenueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.bills_counts_tv)
    TextView mBillsCountsTv;
    @BindView(R.id.counts_sales_tv)
    TextView mCountsSalesTv;
    @BindView(R.id.gross_sales_tv)
    TextView mGrossSalesTv;
    @BindView(R.id.stock_sales_tv)
    TextView mStockSalesTv;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;
    @BindView(R.id.report_sales_bills_ll)
    LinearLayout mReportSalesBillsLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @BindView(R.id.payment_for_goods_tv)
    TextView mPaymentForGoodsTv;
    @BindView(R.id.payment_for_goods_money_tv)
    TextView mPaymentForGoodsMoneyTv;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.store_arrow_iv)
    ImageView mStoreArrowIv;
    @BindView(R.id.store_name_ll)
    LinearLayout mStoreNameLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.tv_sales_count_title)
    TextView tvSalesCountTitle;
    @BindView(R.id.tv_bills_count_title)
    TextView tvBillsCountTitle;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    private MarBoxReportSalesBillsAdapter mSalesBillsAdapter;
    /**
     * Period level taken from the arguments. Only "2" and "3" lead to a request or a drill-down,
     * so any other value leaves the screen without data.
     */
    private String mGroup = "";
    private String mGroupId = "";//当前id
    private String mGroupName = "社团";
    /**
     * Level sent to the server, one step below mGroup ("2" sends "1", "3" sends "2"). It is null
     * until onLazyInitView sets it, so getRecord must not run before that.
     */
    private String mRequestGroup;
    /**
     * Last parsed response, replaced on every successful reply.
     */
    private ReportOfStoreSalesRecordEntity mRecordEntity;

    /**
     * These defaults are overwritten in onBindView by the "type" and "title" arguments.
     */
    private String mPayTypeId = "all";
    private String mPayTypeName = "支付方式";
    /**
     * Filter menu entries rebuilt from each response. Both lists are still empty when passed to a
     * dialog before the first reply arrives.
     */
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();
    private String mTimeStr;
    private String mTime;

    /**
     * Stores the arguments under keys that differ from the parameter names: id goes to "shop_id",
     * timeStr to "start_time", payId to "type" and payName to "title". onBindView reads the same
     * keys, so the two must change together.
     */
    public static MarBoxReportOfRevenueFragment newInstance(String name, String id, String group, String timeStr, String time, String payId, String payName) {
        Bundle args = new Bundle();
        MarBoxReportOfRevenueFragment fragment = new MarBoxReportOfRevenueFragment();
        args.putString("shop_id", id);
        args.putString("group", group);
        args.putString("start_time", timeStr);
        args.putString("time", time);
        args.putString("type", payId);
        args.putString("title", payName);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_report_sales_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binds views first, because the text views set below would otherwise still be null.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mGroupId = getArguments().getString("shop_id");
        mGroupName = getArguments().getString("name");
        mGroup = getArguments().getString("group");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        mPayTypeId = getArguments().getString("type");
        mPayTypeName = getArguments().getString("title");
        // The title is the period text with the "统计" suffix appended, and the two filter labels
        // start from the values passed in.
        mTitleContentTv.setText(mTime + "统计");
        mStoreNameTv.setText(mGroupName);
        mPayTv.setText(mPayTypeName);
        // Creates the adapter here, because initListener, loadData and the error handlers all use
        // mSalesBillsAdapter without a null check.
        initAdapter();

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Picks the labels and the server level for the two supported periods. The fetch waits for
        // lazy init, so the request is sent only when the fragment is first shown.
        if (mGroup.equals("2")) {
            mSalesTv.setText("本月销售额");
            mPaymentForGoodsTv.setText("本月利润额");
            mRequestGroup = "1";
            getRecord();
        } else if (mGroup.equals("3")) {
            mSalesTv.setText("本季度销售额");
            mPaymentForGoodsTv.setText("本季利润额");
            mRequestGroup = "2";
            getRecord();
        }
    }

    /**
     * Always asks for page 1 with an empty dtime, so only the first page of rows is loaded. It
     * runs on first show, after each filter change and on retry, each time with the current store,
     * payment type and start time.
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("group", mRequestGroup);
        map.put("paytype", mPayTypeId);
        map.put("stime", mTimeStr);
        map.put("dtime", "");
        map.put("page", 1);
        // The 3000 tag comes back as the entity type, which is how loadData tells this reply
        // apart.
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_report_sales(),
                map, 3000);
    }

    //adapter
    private void initAdapter() {
        // Starts with no data. Rows arrive through setNewData in loadData.
        mSalesBillsAdapter = new MarBoxReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);

    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Each row carries its own timestr and time, which become the start time and title of the
        // next screen. The store and payment filters carry over unchanged.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity bean = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("2")) {//本月--》某月
                start(MarBoxReportOfDayStasticalFragment.newInstance(mGroupName,
                        mGroupId, bean.getTimestr(), bean.getTime(), mPayTypeId, mPayTypeName));
            } else if (mGroup.equals("3")) {//本季度--》月
                // Opens this fragment again at month level. The new instance has mGroup "2", so
                // its onLazyInitView sends group "1" for the tapped month.
                start(MarBoxReportOfRevenueFragment.newInstance(mGroupName, mGroupId, "2",
                        bean.getTimestr(), bean.getTime(), mPayTypeId, mPayTypeName));
            }
        });
    }

    @OnClick({R.id.store_name_ll, R.id.pay_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.store_name_ll:
                // The lambda parameter shadows the field, hence this.mGroupId. The store name is
                // read back from mStoreNameTv, which the dialog receives, and the report is
                // fetched again with the payment filter unchanged.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, mGroupId -> {
                    this.mGroupId = mGroupId;
                    mGroupName = mStoreNameTv.getText().toString();
                    getRecord();
                });
                break;
            case R.id.pay_ll:
                // Same flow as the store filter, but for the payment type. The name is read from
                // mPayTv after the choice is made.
                DialogUtils.showPullDownMenuDialog2(mActivity,
                        mPayTv, mPayIv, mFilterLl,
                        mPopPayTypeList, mPayTypeId, mPayTypeId -> {
                            this.mPayTypeId = mPayTypeId;
                            mPayTypeName = mPayTv.getText().toString();
                            getRecord();
                        });
                break;
        }
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity bEntity = (BaseEntity) result;
            // Replies with any other type are ignored here.
            if (bEntity.getType() == 3000) {//获取报表成功
                mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, bEntity);
                // If the data block is empty, the list is cleared through loadNoData, but the
                // totals keep whatever they showed before.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    if (mRecordEntity.getData().getCount_all() != null) {
                        // Money totals go through setTextDiffSize, while the counts are set as
                        // plain text.
                        TextViewUtil.setTextDiffSize(mSalesMoneyTv, mRecordEntity.getData().getCount_all().getSell_amount());
                        TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, mRecordEntity.getData().getCount_all().getProfit());
                        mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getBuy_amount());
                        mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getTotal_ch_num());
                        mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getSell_num());
                        mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getBuy_num());
                    }

                    // The store menu is rebuilt only when the server sends a non-empty list, so a
                    // missing list keeps the previous menu. Its first entry has id "" and stands
                    // for all stores.
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        mPopGroupList.clear();
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setId("");
                        screenEntity.setName("全部社团");
                        mPopGroupList.add(screenEntity);
                        for (SecKillGroupLsBean bean : mRecordEntity.getData().getGroup_ls()) {
                            ScreenEntity screenEntity2 = new ScreenEntity();
                            screenEntity2.setId(bean.getGroupid());
                            screenEntity2.setTitle(bean.getTitle());
                            mPopGroupList.add(screenEntity2);
                        }
                    }

                    // Rebuilt under the same rule as the store menu. Unlike that menu, it gets no
                    // extra "all" entry added here.
                    if (mRecordEntity.getData().getPaytype_ls() != null && mRecordEntity.getData().getPaytype_ls().size() > 0) {
                        mPopPayTypeList.clear();
                        for (ReportMTimeEntity bean : mRecordEntity.getData().getPaytype_ls()) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setId(bean.getId());
                            screenEntity.setTitle(bean.getTitle());
                            mPopPayTypeList.add(screenEntity);
                        }
                    }

                    // Replaces all rows at once. There is no appending, because getRecord always
                    // requests page 1.
                    mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());
                } else
                    loadNoData(result);
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        // Clears the rows and shows the shared empty view. It is called both for an empty reply
        // and from loadData.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        mSalesBillsAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Shows the empty view in retry mode and registers this fragment as the listener, so the
        // button calls onLoadAgainClick.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops this fragment and returns true, so the back press goes no further.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        // Fetches again with the filters that were in force when the error happened.
        getRecord();
    }
}
