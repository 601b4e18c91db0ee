/*
 * Shows the sales records of one goods item, taken from the ReportGoodsLsEntity passed in the
 * arguments. The screen has a header with the item's picture, name, brand and totals above a paged
 * list. Every fetch goes through getSellGoodsData, which builds a request from the shared filter
 * fields (mGdId, mTime, mStartTime, mEndTime, mIsYy, pfrom, pnum). Results come back through
 * loadData or loadNoData. Refresh, the date popup and the custom range picker reset pfrom to 0,
 * and load-more advances it by pnum, so pfrom == 0 marks a first page that replaces the list.
 */
package com.landanex.aimi.module.report.fragment.statistical;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountEntity;
import com.landanex.aimi.business.bean.response.report.ReportDataLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportGoodsLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellGoodsEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalSellShopRecordAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Description:   销售记录
 */
public class ReportStatisticalSellGoodsRecordFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    /**
     * These header views are not bound; onBindView looks them up by hand in mHeadView.
     */
    private ImageView mSellShopLogoIv;
    private TextView mSellShopNameTv;
    private TextView mSellShopDesTv;
    private TextView mGrossSalesTv;
    private TextView mProfitTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;

    /**
     * Rebuilt from the current filter fields on every fetch.
     */
    private ReportStatisticalGoodsReq mReq;
    /**
     * Stays empty when the arguments carry no entity, and is sent as gdid either way.
     */
    private String mGdId = "";

    /**
     * Holds the latest response; initOneAllMenuData reads the date options from it.
     */
    private ReportStatisticalSellGoodsEntity mGoodsEntity = null;
    private ReportGoodsLsEntity mGoodsLsEntity = null;
    /**
     * setData compares each page's size with this value: a page of fewer than 20 rows ends
     * load-more.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * mTime holds the id of the chosen date option and starts as "0". mStartTime and mEndTime are
     * set only by the custom range picker and are emptied again when a preset option is chosen.
     */
    private String mTime = "0";
    private String mStartTime = "",mEndTime = "";
    /**
     * Built on first use and reused afterwards.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * 首次加载时初始化日期菜单
     */
    private boolean isFirstLoad = false;
    /**
     * Without is_yy, mIsYy keeps its default of "2".
     */
    public static ReportStatisticalSellGoodsRecordFragment newInstance(ReportGoodsLsEntity entity) {
        Bundle bundle = new Bundle();
        ReportStatisticalSellGoodsRecordFragment fragment = new ReportStatisticalSellGoodsRecordFragment();
        bundle.putSerializable("good_info", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * onBindView ignores an empty or null is_yy, which also leaves "2".
     */
    public static ReportStatisticalSellGoodsRecordFragment newInstance(ReportGoodsLsEntity entity,String is_yy) {
        Bundle bundle = new Bundle();
        ReportStatisticalSellGoodsRecordFragment fragment = new ReportStatisticalSellGoodsRecordFragment();
        bundle.putSerializable("good_info", entity);
        bundle.putString("str_is_yy", is_yy);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sell_record_inner_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        initLeftTopMenuBtn(mTitleReturnIv);
        // Assumes the fragment was created through newInstance, since it reads getArguments()
        // without a null check.
        mGoodsLsEntity = (ReportGoodsLsEntity) getArguments().getSerializable("good_info");
        if (!TextUtils.isEmpty(getArguments().getString("str_is_yy"))) {
            mIsYy = getArguments().getString("str_is_yy");
        }
        if (mGoodsLsEntity != null)
            mGdId = mGoodsLsEntity.getRel_id();
        mTitleContentTv.setText("销售记录");
        // Inflated before initAdapter, which adds this header to the list, and before setHeadData,
        // which fills it.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.head_sell_shop_layout, null, false);
        mSellShopLogoIv = mHeadView.findViewById(R.id.sell_shop_logo_iv);
        mSellShopNameTv = mHeadView.findViewById(R.id.sell_shop_name_tv);
        mSellShopDesTv = mHeadView.findViewById(R.id.sell_shop_des_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mProfitTv = mHeadView.findViewById(R.id.profit_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);

        // Picker bounds; they are read only when the range dialog is first built, so later days do
        // not move the upper bound.
        allowedSmallestTime="1900-01-01";//可选的最小日期
        allowedBiggestTime= TimeUtil.getCurData();//可选的最大日期为当前日期
        defaultChooseDate= TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
        setHeadData();

    }

    /**
     * The brand text is made visible only when a brand exists; otherwise the view keeps the
     * visibility set in the layout.
     */
    private void setHeadData() {
        if (mGoodsLsEntity != null) {
            GlideUtil.loadImage(mActivity, mGoodsLsEntity.getImgs(), mSellShopLogoIv);
            mSellShopNameTv.setText(mGoodsLsEntity.getName());
            if (!TextUtils.isEmpty(mGoodsLsEntity.getBrand())) {
                mSellShopDesTv.setVisibility(View.VISIBLE);
                mSellShopDesTv.setText(mGoodsLsEntity.getBrand());
            }

        }

    }

    /**
     * Backing list for first pages; load-more pages are appended through the adapter instead.
     */
    private List<ReportDataLsEntity> mCountLsEntity = new ArrayList<>();
    private ReportStatisticalSellShopRecordAdapter mAdapter;
    private View mHeadView;
    private PopwinOneAllAdapter mPopAdapter;
    private void initAdapter() {
        // Starts with no rows; the header is added right after, so it appears even before data
        // arrives.
        mAdapter = new ReportStatisticalSellShopRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);

    }

    /**
     * The first request waits for lazy init, and isFirstLoad makes its response fill the date
     * menu.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        isFirstLoad = true;
        getSellGoodsData();
    }

    @Override
    public void loadData(Object o) {
        if(mReportSalesSwipe != null) {
            if (mReportSalesSwipe.isRefreshing()) {
                mReportSalesSwipe.setRefreshing(false);
            }
        }
        if (o instanceof ReportStatisticalSellGoodsEntity) {
            mGoodsEntity = (ReportStatisticalSellGoodsEntity) o;
            if (mGoodsEntity.getData() != null) {
                // The menu is built only on the first load, so later responses don't overwrite the
                // chosen date title.
                if(isFirstLoad){
                    initOneAllMenuData();
                }
                // The totals are replaced on every response, including load-more pages.
                if (mGoodsEntity.getData().getCount() != null) {
                    ReportCountEntity reportCountEntity = mGoodsEntity.getData().getCount();
                    mGrossSalesTv.setText("金额：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(reportCountEntity.getAmount())));
                    mProfitTv.setText("毛利：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(reportCountEntity.getProfit())));
                    mCountsSalesTv.setText("数量：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(reportCountEntity.getNumber())));
                    mBillsCountsTv.setText("单数：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(reportCountEntity.getNum_od())));
                }
                if (mGoodsEntity.getData().getData() != null && mGoodsEntity.getData().getData().size() > 0) {
                    // On the first page the list is replaced; on later pages the rows are
                    // appended.
                    setData(pfrom == 0, mGoodsEntity.getData().getData());
                } else {
                    loadNoData(mGoodsEntity.getData().getData());
                }
                // Cleared only when the response has data, so a response without data lets the
                // next one build the menu.
                isFirstLoad = false;
            }

        }

    }

    /**
     * mPopOneAllData is what the popup shows; it is refilled from mPopDateList on each click.
     * addAll copies references, so the selected flags on the ScreenEntity objects survive between
     * popups.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();//弹出的总shop
    private List<ScreenEntity> mPopDateList = new ArrayList<>();//日期的数据

    /**
     * The date row shows the first option's title, and mPopDateList is rebuilt from the server's
     * list each time this runs.
     */
    private void initOneAllMenuData() {
        //日期列表
        if (mGoodsEntity.getData()!=null&& mGoodsEntity.getData().getMtime()!=null&&mGoodsEntity.getData().getMtime().size()>0){
            mSelectDateTv.setText(mGoodsEntity.getData().getMtime().get(0).getTitle());
            mPopDateList.clear();
            for (int i=0;i<mGoodsEntity.getData().getMtime().size();i++){
                ScreenEntity entity = new ScreenEntity();
                entity.setId(mGoodsEntity.getData().getMtime().get(i).getId());
                entity.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
                mPopDateList.add(entity);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if(mReportSalesSwipe!=null){
            if (mReportSalesSwipe.isRefreshing()){
                mReportSalesSwipe.setRefreshing(false);
            }
        }
        // A first page with no rows empties the list and shows the empty view; on a later page it
        // just ends load-more.
        if (pfrom == 0) {
            mCountLsEntity.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {


        });
    }

    @Override
    public void initData() {

    }


    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    /**
     * Set to 1 while the date menu is in use; the popup callbacks restore the date row's style
     * only for that value.
     */
    private int menuIndex = 0;
    @OnClick({R.id.select_date_ll})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.select_date_ll) {
            menuIndex=1;
            mPopOneAllData.clear();
            mPopOneAllData.addAll(mPopDateList);
            // The row stays highlighted while the popup is open; an outside touch or a choice
            // restores it.
            mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
            mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
            popDateMenu();
        }
    }
    private DialogLayer mDatePopupLayer;

    private void popDateMenu() {
        // A new popup layer, anchored to the filter bar, is built on every click.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex==1){
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }

                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView filterRv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData,0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, filterRv, mPopAdapter);
        // Dismisses the popup, then marks only the tapped entry as selected.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i=0;i<mPopOneAllData.size();i++){
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex==1) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // The choice is held in mTmpTime first. For id "5", mTime changes only when the
                // picker confirms, so cancelling keeps the old filter. Example: with mTime "2",
                // the user picks "5" and then cancels; mTime stays "2".
                mTmpTime = entity.getId();
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;
                    mSelectDateTv.setText(entity.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getSellGoodsData();
                } else {
                    showCustomTimePicker();//自定义时间段
                }
            }

        });
    }

    private String mTmpTime = "";
    private String mCustomTime;

    private void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            // On confirm, the pending id is committed, the row shows "start 至 end", and the fetch
            // restarts from the first page with the picked range.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                mTime = mTmpTime;
                mSelectDateTv.setText(startTime + " 至 " + endTime);
                mCustomTime = mSelectDateTv.getText().toString();
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getSellGoodsData();

            });
            // On cancel, the selected flags are reset to match mTime. "5" selects the last entry,
            // "0" selects the first, and any other value selects the entry with that id. An empty
            // mTime leaves nothing selected.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i=0;i<mPopOneAllData.size();i++){
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {//自定义
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else if (!mTime.equals("0")) {
                        for (int i = 0; i < mPopOneAllData.size(); i++) {
                            if (mPopOneAllData.get(i).getId().equals(mTime)) {
                                mPopOneAllData.get(i).setSelected(true);
                                break;
                            }
                        }
                    } else {
                        mPopOneAllData.get(0).setSelected(true);
                    }
                }

                mPopAdapter.setNewData(mPopOneAllData);


            });

        }
        // Guards against showing the dialog twice if it is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is disabled during the reload, and operation 1 tells the error handlers this was
     * not a load-more.
     */
    private void refresh() {
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getSellGoodsData();

    }


    /**
     * Advances the offset by pnum; with a pnum of 20 the offsets run 0, 20, 40. operation 2 makes
     * the error handlers end or fail load-more.
     */
    private void loadMore() {
        operation = 2;
        pfrom += pnum;
        getSellGoodsData();

    }
    private String mIsYy = "2";

    private void getSellGoodsData() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setGdid(mGdId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setIs_yy(mIsYy);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getSellGoodsRecord(mReq);

    }

    /**
     * Example: a refresh returning 12 rows replaces the list and, since 12 < 20, calls
     * loadMoreEnd(true). A later page of 20 rows is appended and loadMoreComplete keeps load-more
     * active.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = null == data ? 0 : data.size();
        if (isRefresh) {
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mCountLsEntity.clear();
                mCountLsEntity.addAll(data);
                mAdapter.setNewData(mCountLsEntity);
            } else {
                mCountLsEntity.clear();
                mAdapter.setNewData(mCountLsEntity);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages are appended only when they carry rows.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        //第一页如果不够一页就不显示没有更多数据布局
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    /**
     * Stops the refresh spinner once a request ends.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        // Clears the list so the empty view can show the retry message; its button leads to
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Only a failed load-more marks the load-more footer as failed.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // The server message is shown, and a failed load-more stops further paging.
        super.onRequestError(msg);
        ToastUtil.success(msg);
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (operation == 2)
            mAdapter.loadMoreEnd();
    }


    /**
     * The retry button reloads from the first page with the current filters.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
