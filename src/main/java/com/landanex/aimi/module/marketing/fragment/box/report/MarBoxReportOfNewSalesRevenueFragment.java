/*
 * Shows a sales and profit summary for one period, plus a list of sub-period rows, for a group and
 * a payment type. onBindView reads the launch arguments into fields. onLazyInitView picks the
 * labels and the request group from mGroup and sends the first request. getRecord posts the
 * current filters, and loadData fills the summary, rebuilds both filter menus and replaces the
 * list. Picking a filter in onViewClick updates mGroupId or mPayTypeId and re-requests, while
 * tapping a row opens a finer-grained report.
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
import com.landanex.aimi.module.marketing.adapter.box.report.MarBoxReportNewSalesBillsAdapter2;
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

public class MarBoxReportOfNewSalesRevenueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.tv_sales_count_title)
    TextView tvSalesCountTitle;
    @BindView(R.id.tv_bills_count_title)
    TextView tvBillsCountTitle;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.sales_tv)
    TextView mSalesTv;
    @BindView(R.id.sales_money_tv)
    TextView mSalesMoneyTv;
    @BindView(R.id.stock_sales_tv)
    TextView mStockSalesTv;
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
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_iv)
    ImageView mPayIv;
    @BindView(R.id.pay_ll)
    LinearLayout mPayLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    /**
     * Created in initAdapter from onBindView. initListener, loadData, loadNoData and
     * onInternetError all dereference it.
     */
    private MarBoxReportNewSalesBillsAdapter2 mSalesBillsAdapter;

    /**
     * The initial values here are replaced in onBindView by the matching launch arguments.
     */
    private String mGroupId = "";
    private String mGroup = "";
    private String mGroupName = "社群";
    private String mTimeStr;
    private String mTime;
    private String mPayTypeId = "all";
    /**
     * Set only in onLazyInitView. getRecord sends it as "group", so requests made before that, or
     * when mGroup is neither "2" nor "3", send whatever value it holds.
     */
    private String mRequestGroup;
    private String mPayTypeName = "支付方式";

    private ReportOfStoreSalesRecordEntity mRecordEntity;
    /**
     * Menu options for the two filter dialogs. They start empty and are filled from each response
     * in loadData.
     */
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();



    /**
     * Every parameter is a String, so argument order is the only guard. For example, the row
     * drill-down passes "2" third, which lands under "group". The keys written here are exactly
     * the ones onBindView reads back.
     */
    public static MarBoxReportOfNewSalesRevenueFragment newInstance(String groupName, String shopId, String group, String starTime, String time, String type, String typeTitle) {
        Bundle args = new Bundle();
        MarBoxReportOfNewSalesRevenueFragment fragment = new MarBoxReportOfNewSalesRevenueFragment();
        args.putString("shop_id", shopId);
        args.putString("group", group);
        args.putString("start_time", starTime);
        args.putString("time", time);
        args.putString("type", type);
        args.putString("title", typeTitle);
        args.putString("name", groupName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_report_new_sales_revenue_layout;
    }

    @Override
    public void onBindView(Bundle mBundle, View contentView) {
        bindView(contentView);
        initLeftTopMenuBtn(mTitleReturnIv);
        // "shop_id" is stored in mGroupId, which getRecord sends as "groupid" and the store menu
        // later replaces.
        mGroupId = getArguments().getString("shop_id");
        mGroupName = getArguments().getString("name");
        mGroup = getArguments().getString("group");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        mPayTypeId = getArguments().getString("type");
        mPayTypeName = getArguments().getString("title");

        // The title is the period text from the arguments with "统计" appended.
        mTitleContentTv.setText(mTime + "统计");
        mStoreNameTv.setText(mGroupName);
        mPayTv.setText(mPayTypeName);
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // mGroup "2" shows monthly labels and requests with group "1". mGroup "3" shows quarterly
        // labels and requests with group "2". Any other value changes no label and sends no
        // request.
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

    private void getRecord() {
        // The map is rebuilt from the fields on every call, so a filter change and a reload both
        // resend the current group, pay type and start time. Only page 1 is ever requested.
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("group", mRequestGroup);
        map.put("paytype", mPayTypeId);
        map.put("stime", mTimeStr);
        map.put("dtime", "");
        map.put("page", 1);
        // 3000 tags this request. loadData acts only on entities whose type is 3000.
        mPresenter.executePostMap(mActivity, UrlConstants.get_box_report_new_sales(), map, 3000);
    }

    private void initAdapter() {
        // Built with no data. The list is filled later through setNewData in loadData.
        mSalesBillsAdapter = new MarBoxReportNewSalesBillsAdapter2(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each row is cast to ReportCountLsEntity, and its timestr and time become the next
        // screen's start time and title. From a monthly view, a row opens the day report. From a
        // quarterly view, it opens this fragment again with group "2", so quarter leads to month
        // and month leads to day. The current group and pay-type filters are carried along.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity entity = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("2")) {
                start(MarBoxReportOfNewSalesDayStasticalFragment.newInstance(mGroupName, mGroupId, entity.getTimestr(),
                        entity.getTime(), mPayTypeId, mPayTypeName));
            } else if (mGroup.equals("3")) {
                start(MarBoxReportOfNewSalesRevenueFragment.newInstance(mGroupName, mGroupId, "2", entity.getTimestr(),
                        entity.getTime(), mPayTypeId, mPayTypeName));
            }
        });
    }

    @OnClick({R.id.store_name_ll, R.id.pay_ll})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.store_name_ll:
                // The callback receives the chosen id. The name is read back from mStoreNameTv, so
                // it reflects whatever that view shows when the callback runs.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId,
                        mGroupId -> {
                            this.mGroupId = mGroupId;
                            mGroupName = mStoreNameTv.getText().toString();
                            getRecord();
                        });
                break;
            // Same flow as the store menu, but for mPayTypeId and mPayTv.
            case R.id.pay_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId,
                        mPayTypeId -> {
                            this.mPayTypeId = mPayTypeId;
                            mPayTypeName = mPayTv.getText().toString();
                            getRecord();
                        });
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // toBean converts the generic entity into the report type. An empty data object clears
            // the list through loadNoData.
            if (entity.getType() == 3000) {
                mRecordEntity = (ReportOfStoreSalesRecordEntity) mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, entity);
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    // When count_all is null, the summary views keep their previous text.
                    if (mRecordEntity.getData().getCount_all() != null) {
                        TextViewUtil.setTextDiffSize(mSalesMoneyTv, mRecordEntity.getData().getCount_all().getSell_amount());
                        TextViewUtil.setTextDiffSize(mPaymentForGoodsMoneyTv, mRecordEntity.getData().getCount_all().getProfit());
                        mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getBuy_amount());
                        mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getTotal_ch_num());
                        mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getSell_num());
                        mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getBuy_num());
                    }
                    // 社群
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        mPopGroupList.clear();
                        ScreenEntity entity1 = new ScreenEntity();
                        entity1.setId("");
                        entity1.setName("全部社群");
                        mPopGroupList.add(entity1);
                        for (SecKillGroupLsBean bean : mRecordEntity.getData().getGroup_ls()) {
                            ScreenEntity entity2 = new ScreenEntity();
                            entity2.setId(bean.getGroupid());
                            entity2.setTitle(bean.getTitle());
                            mPopGroupList.add(entity2);
                        }
                    }
                    // Pay types get no extra all option, and an empty list likewise keeps the
                    // earlier menu.
                    if (mRecordEntity.getData().getPaytype_ls() != null && mRecordEntity.getData().getPaytype_ls().size() > 0) {
                        mPopPayTypeList.clear();
                        for (ReportMTimeEntity entity1 : mRecordEntity.getData().getPaytype_ls()) {
                            ScreenEntity entity2 = new ScreenEntity();
                            entity2.setId(entity1.getId());
                            entity2.setTitle(entity1.getTitle());
                            mPopPayTypeList.add(entity2);
                        }
                    }

                    // The whole list is replaced rather than appended, which matches the
                    // single-page request.
                    mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());
                } else {
                    loadNoData(o);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Clearing the data before setting the empty view makes the adapter show mEmptyView
        // instead of stale rows.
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
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        // commonListView shows a reload button wired to this fragment. A tap on it reaches
        // onLoadAgainClick, which repeats getRecord with the current filters.
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press after popping only this fragment.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        getRecord();
    }
}
