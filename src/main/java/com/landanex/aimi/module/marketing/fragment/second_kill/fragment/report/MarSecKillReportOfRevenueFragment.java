/*
 * Shows a seckill sales report for one month or one quarter: totals at the top, a list of
 * per-period rows below, and dropdown filters for group and payment type. newInstance packs the
 * period and filter values into arguments, onBindView copies them into fields and sets labels and
 * the adapter, and onLazyInitView picks period labels and the request group before the first
 * fetch. getRecord posts the current fields under type code 3000, and loadData turns the matching
 * response into totals, filter options and rows. Picking a filter or tapping retry calls getRecord
 * again; tapping a row opens a finer-grained report.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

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
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report.MarSecKillReportSalesBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarSecKillReportOfRevenueFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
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
     * These defaults are overwritten from the arguments in onBindView, so they hold only until the
     * view is bound; a missing argument leaves null there.
     */
    private String mGroupId = "0";
    private String mGroupName = "全部社团";
    /**
     * Period level from the "group" argument: "2" is a month and "3" a quarter. Any other value
     * sets no labels, sends no first request and makes row taps do nothing. It must not be null,
     * since it is compared with equals.
     */
    private String mGroup;
    private String mPayTypeId = "0";
    private String mPayTypeName = "支付方式";
    private MarSecKillReportSalesBillsAdapter mSalesBillsAdapter;
    private ReportOfStoreSalesRecordEntity mRecordEntity;
    private String mTimeStr;
    private String mTime;
    /**
     * Group code sent to the server, set in onLazyInitView: a month view ("2") sends "1", a
     * quarter view ("3") sends "2". It stays null when mGroup is neither.
     */
    private String mRequestGroup;

    /**
     * Argument keys differ from parameter names: groupId is stored as "shop_id", payTypeId as
     * "type", payTypeName as "title" and timeStr as "start_time". onBindView reads them back by
     * these same keys.
     */
    public static MarSecKillReportOfRevenueFragment newInstance(String name, String groupId, String group, String timeStr, String time, String payTypeId, String payTypeName) {
        Bundle args = new Bundle();
        MarSecKillReportOfRevenueFragment fragment = new MarSecKillReportOfRevenueFragment();
        args.putString("shop_id", groupId);
        args.putString("group", group);
        args.putString("start_time", timeStr);
        args.putString("time", time);
        args.putString("type", payTypeId);
        args.putString("title", payTypeName);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_report_sales_revenue_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mGroupId = getArguments().getString("shop_id");
        mGroupName = getArguments().getString("name");
        mGroup = getArguments().getString("group");
        mTimeStr = getArguments().getString("start_time");
        mTime = getArguments().getString("time");
        mPayTypeId = getArguments().getString("type");
        mPayTypeName = getArguments().getString("title");

        // The title is the period label from the "time" argument followed by a fixed suffix.
        mTitleContentTv.setText(mTime + "统计");
        mStoreNameTv.setText(mGroupName);
        mPayTv.setText(mPayTypeName);
        // initListener and every response handler use mSalesBillsAdapter, so it has to be created
        // here before any of them run.
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first fetch is made in the lazy-init callback rather than in onBindView. For
        // example, a quarter report ("3") relabels the sales and payment totals for a quarter and
        // requests group "2".
        if (mGroup.equals("2")) {
            //销售额是本月销售额
            mSalesTv.setText("本月销售额");
            //进货是本月货款额
            mPaymentForGoodsTv.setText("本月货款额");
            mRequestGroup = "1";
            //网络请求
            getRecord();
        } else if (mGroup.equals("3")) {
            //销售额是本季度销售额
            mSalesTv.setText("本季度销售额");
            //进货是本季货款额
            mPaymentForGoodsTv.setText("本季货款额");
            mRequestGroup = "2";
            //网络请求
            getRecord();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the request from the current fields, so a filter change takes effect by updating a
     * field and then calling this. Only page 1 is requested and the end time is sent empty. 3000
     * is the same type value that loadData checks on the returned BaseEntity.
     */
    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", mGroupId);
        map.put("group", mRequestGroup);
        map.put("paytype", mPayTypeId);
        //日期开始
        map.put("stime", mTimeStr);
        //日期截至
        map.put("dtime", "");
        //分页
        map.put("page", 1);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetSaleReportLs(), map, 3000);
    }

    private void initAdapter() {
        // The adapter starts with no rows; loadData fills it through setNewData.
        mSalesBillsAdapter = new MarSecKillReportSalesBillsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mReportRevenueRv, false, mSalesBillsAdapter);
    }

    @Override
    public void initListener() {
        // Rows are ReportCountLsEntity values whose timestr and time set the period of the next
        // screen. In a month view ("2") a tap opens the day statistics fragment. In a quarter view
        // ("3") it opens this fragment again with group "2", so the tapped row is shown as a month
        // report with the same group and payment filters.
        mSalesBillsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportCountLsEntity countLsEntity = (ReportCountLsEntity) adapter.getData().get(position);
            if (mGroup.equals("2")) {
                //跳转到日统计
                start(MarSecKillReportOfDayStasticalFragment.newInstance(mGroupName, mGroupId, countLsEntity.getTimestr(), countLsEntity.getTime(), mPayTypeId, mPayTypeName));
            } else if (mGroup.equals("3")) {
                //跳转到月统计
                start(MarSecKillReportOfRevenueFragment.newInstance(mGroupName, mGroupId, "2", countLsEntity.getTimestr(), countLsEntity.getTime(), mPayTypeId, mPayTypeName));
            }

        });
    }

    /**
     * Dropdown options for the two filters. Both start empty and only loadData fills them, so a
     * dropdown opened before the first response has no entries.
     */
    private List<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    private List<ScreenEntity> mPopGroupList = new ArrayList<>();

    @OnClick({R.id.pay_ll, R.id.store_name_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.pay_ll://支付方式
                // The dialog gets the label view and the current id. On selection the new id is
                // stored, the name is read back from the text the label view now shows, and the
                // report is fetched again. The group branch below follows the same flow.
                DialogUtils.showPullDownMenuDialog2(mActivity, mPayTv, mPayIv, mFilterLl, mPopPayTypeList, mPayTypeId, id -> {
                    mPayTypeId = id;
                    mPayTypeName = mPayTv.getText().toString();
                    getRecord();
                });
                break;
            case R.id.store_name_ll://门店
                DialogUtils.showPullDownMenuDialog2(mActivity, mStoreNameTv, mStoreArrowIv, mFilterLl, mPopGroupList, mGroupId, id -> {
                    mGroupId = id;
                    mGroupName = mStoreNameTv.getText().toString();
                    getRecord();
                });
                break;
        }
    }

    @Override
    public void loadData(Object returnData) {
        if (returnData instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) returnData;
            // Only responses tagged 3000 are handled; other types are ignored.
            if (baseEntity.getType() == 3000) {
                mRecordEntity = mPresenter.toBean(ReportOfStoreSalesRecordEntity.class, baseEntity);
                // If the data object is empty the list switches to the empty view instead, and
                // totals from an earlier response stay on screen.
                if (CommonUtils.isNotEmptyObj(mRecordEntity.getData())) {
                    // Totals are copied as the server sends them, and they keep their old text
                    // when count_all is missing. Profit goes to the payment-for-goods amount, buy
                    // amount to the stock line and amount difference to the gross line.
                    if (mRecordEntity.getData().getCount_all() != null) {
                        mSalesMoneyTv.setText(mRecordEntity.getData().getCount_all().getSell_amount());
                        mPaymentForGoodsMoneyTv.setText(mRecordEntity.getData().getCount_all().getProfit());
                        mStockSalesTv.setText(mRecordEntity.getData().getCount_all().getBuy_amount());
                        mGrossSalesTv.setText(mRecordEntity.getData().getCount_all().getAmount_diff());
                        mCountsSalesTv.setText(mRecordEntity.getData().getCount_all().getSell_num());
                        mBillsCountsTv.setText(mRecordEntity.getData().getCount_all().getBuy_num());
                    }

                    //类型赋值
                    if (mRecordEntity.getData().getGroup_ls() != null && mRecordEntity.getData().getGroup_ls().size() > 0) {
                        // The group options are rebuilt only when the response lists groups, so an
                        // empty or missing list keeps the previous options. The first entry is an
                        // "all" option with an empty id, marked selected.
                        mPopGroupList.clear();
                        ScreenEntity all = new ScreenEntity();
                        all.setId("");
                        all.setName("全部社团");
                        all.setSelected(true);
                        mPopGroupList.add(all);
                        for (SecKillGroupLsBean i : mRecordEntity.getData().getGroup_ls()) {
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(i.getGroupid());
                            entity.setTitle(i.getTitle());
                            mPopGroupList.add(entity);
                        }
                    }

                    // Payment types are rebuilt the same way, but with no leading "all" entry.
                    if (mRecordEntity.getData().getPaytype_ls() != null && mRecordEntity.getData().getPaytype_ls().size() > 0) {
                        mPopPayTypeList.clear();
                        for (ReportMTimeEntity timeEntity : mRecordEntity.getData().getPaytype_ls()) {
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(timeEntity.getId());
                            entity.setTitle(timeEntity.getTitle());
                            mPopPayTypeList.add(entity);
                        }
                    }


                    // Rows are replaced rather than appended, which matches the single page that
                    // getRecord requests.
                    mSalesBillsAdapter.setNewData(mRecordEntity.getData().getCount_ls());
                } else {
                    loadNoData(returnData);
                }
            }
        }
    }


    @Override
    public void loadNoData(Object returnData) {
        // Clears the rows and shows the inherited mEmptyView.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        mSalesBillsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Shows the server message as a toast after the base class has handled it.
        ToastUtil.success(msg);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Besides emptying the list, this turns on commonListView's retry button and registers
        // this fragment as its listener, so a tap reaches onLoadAgainClick.
        mSalesBillsAdapter.setNewData(null);
        mSalesBillsAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back pops this fragment and reports the event as handled.
        pop();
        return true;
    }

    @Override
    public void onLoadAgainClick() {
        // Retries with whatever filter values the fields hold at that moment.
        getRecord();
    }
}
