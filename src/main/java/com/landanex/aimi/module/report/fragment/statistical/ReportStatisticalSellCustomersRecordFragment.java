/*
 * Displays one customer's take-goods records as a paged list with a summary header, filtered by
 * time period and, when the user holds both rights, by goods or project. Each filter change,
 * pull-to-refresh, retry or scroll-to-end rebuilds a request from the shared filter fields (mTime,
 * mStartTime, mEndTime, mIsYy) and the inherited paging offset pfrom, then hands it to the
 * presenter. Responses come back through loadData, loadNoData or the error callbacks. These stop
 * the refresh spinner and either replace the list (pfrom 0) or append to it. The filter menus are
 * built once, from the first successful response.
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
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportGoodsLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellCustomersEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalSellCustomerRecordAdapter;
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
 * The paging state pfrom, pnum and operation, along with mEmptyView, commonListView and
 * mPresenter, are inherited from the base fragment and are read and written here without local
 * declarations.
 */
public class ReportStatisticalSellCustomersRecordFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel>
        implements ReportContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * This is only the threshold for deciding that no more pages exist. The page size actually
     * requested is the inherited pnum.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.select_type_iv)
    ImageView mSelectTypeIv;
    @BindView(R.id.select_type_tv)
    TextView mSelectTypeTv;
    @BindView(R.id.select_type_ll)
    LinearLayout mSelectTypeLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;


    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private DialogLayer mDatePopupLayer;

    /**
     * Holds the latest response. initOneAllMenuData reads its time options, so it must be assigned
     * before that method runs.
     */
    private ReportStatisticalSellCustomersEntity mCustomersEntity;
    private ReportStatisticalGoodsReq mReq;

    private PopwinOneAllAdapter mPopAdapter;
    private ReportStatisticalSellCustomerRecordAdapter mAdapter;
    private ReportCountLsEntity mCustomerEntity;
    private View mHeadView;

    private TextView mGrossSalesTv;
    private TextView mProfitTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    /**
     * Stays empty when no customer entity was passed, and is then sent as the request's customer
     * id.
     */
    private String mCustomerId = "";
    private String mTime = "0";//时间筛选
    private String mStartTime = "";//起始时间
    private String mEndTime = "";//截止时间
    /**
     * Bounds and default for the custom range picker, set in onBindView to "1900-01-01" through
     * today.
     */
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private String mCustomTime;
    private ImageView mSellShopLogoIv;
    private TextView mSellShopNameTv;
    private TextView mSellShopDesTv;

    /**
     * Set true by onLazyInitView and cleared after the first response is handled, so the filter
     * menus and the date label are built only once.
     */
    private boolean isFirstLoad = false;

    /**
     * The backing list given to the adapter on refresh. Clearing it and notifying the adapter
     * empties the visible list.
     */
    private List<ReportGoodsLsEntity> mCountLsEntity = new ArrayList<>();
    /**
     * A shared buffer that the open popup displays. It is refilled from mPopDateList or
     * mPopTypeList before each popup. addAll copies references, so selection flags set through it
     * persist in the source lists.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopTypeList = new ArrayList<>();
    /**
     * Records which menu opened the popup, 1 for date and 2 for type. The outside-touch and
     * item-click handlers use it to restore the right label.
     */
    private int menuIndex = 0;

    private String mIsYy = "2";//1=按项目   2=按商品
    /**
     * The id just picked in the date menu. It is copied into mTime at once for preset periods, but
     * only after the range dialog finishes for the custom id "5".
     */
    private String mTmpTime = "";

    /**
     * The entity is stored under "customer_info" and read back under the same key in onBindView.
     */
    public static ReportStatisticalSellCustomersRecordFragment newInstance(
            ReportCountLsEntity entity) {
        Bundle args = new Bundle();
        ReportStatisticalSellCustomersRecordFragment fragment = new ReportStatisticalSellCustomersRecordFragment();
        args.putSerializable("customer_info", entity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies the layout resource that the base fragment inflates before onBindView runs.
     */
    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sell_shop_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);

        mCustomerEntity = (ReportCountLsEntity) getArguments()
                .getSerializable("customer_info");
        if(mCustomerEntity!=null){
            mCustomerId = mCustomerEntity.getRel_id();
        }
        mTitleContentTv.setText("拿货记录");
        // With both rights the type selector stays visible and mIsYy keeps its default "2". With
        // only one right the selector is hidden and mIsYy is fixed to that right's id. With
        // neither right it stays "2".
        if(CommonUtils.containsMyRights("2")&&CommonUtils.containsMyRights("51")){
            mSelectTypeLl.setVisibility(View.VISIBLE);
        }else{
            mSelectTypeLl.setVisibility(View.GONE);
            if(CommonUtils.containsMyRights("2")){
                mIsYy = "2";
            }else if(CommonUtils.containsMyRights("51")){
                mIsYy = "1";
            }
        }

        // The header is inflated with no parent and later attached through the adapter, so it
        // scrolls with the list rather than staying fixed.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.head_sell_shop_layout, null, false);
        mSellShopLogoIv = mHeadView.findViewById(R.id.sell_shop_logo_iv);
        mSellShopNameTv = mHeadView.findViewById(R.id.sell_shop_name_tv);
        mSellShopDesTv = mHeadView.findViewById(R.id.sell_shop_des_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mProfitTv = mHeadView.findViewById(R.id.profit_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);

        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        // initAdapter must run after the header is inflated, because it attaches mHeadView.
        initRefreshLayout();
        initAdapter();
        setHeadData();
    }

    /**
     * Only the logo and name come from the passed entity. The summary figures in the header are
     * filled later by loadData.
     */
    private void setHeadData() {
        if (mCustomerEntity != null) {
            GlideUtil.loadImage(mActivity, mCustomerEntity.getRel_img(), mSellShopLogoIv);
            mSellShopNameTv.setText(mCustomerEntity.getRel_name());
        }
    }

    /**
     * The adapter starts with no data. setData later supplies mCountLsEntity on a refresh, or
     * appends on later pages.
     */
    private void initAdapter() {
        mAdapter = new ReportStatisticalSellCustomerRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    /**
     * The first fetch happens here instead of onBindView. isFirstLoad is raised so that the first
     * response also builds the filter menus.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        isFirstLoad = true;
        getCustomerTakeRecordsData();
    }

    @Override
    public void initData() {

    }

    /**
     * Handles a successful response. It stops the spinner, fills the summary header when a count
     * block is present, then routes the item list. A non-empty list goes to setData, treated as a
     * refresh when pfrom is 0. An empty or null list goes to loadNoData.
     */
    @Override
    public void loadData(Object object) {
        if(mReportSalesSwipe!=null){
            if (mReportSalesSwipe.isRefreshing()) {
                mReportSalesSwipe.setRefreshing(false);
            }
        }

        if (object instanceof ReportStatisticalSellCustomersEntity) {
            mCustomersEntity = (ReportStatisticalSellCustomersEntity) object;
            if (null != mCustomersEntity.getData()) {
                if (mCustomersEntity.getData().getCount() != null) {//汇总
                    ReportCountEntity count = mCustomersEntity.getData().getCount();
                    mGrossSalesTv.setText("金额：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(count.getAmount())));//总的营业额
                    mProfitTv.setText("毛利：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(count.getProfit())));//毛利
                    mCountsSalesTv.setText("数量：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(count.getNumber())));//销售件数
                    mBillsCountsTv.setText("单数：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(count.getNum_od())));//订单个数
                }
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                if (null != mCustomersEntity.getData().getGoodsLs() && mCustomersEntity.getData().getGoodsLs().size() > 0) {
                    setData(pfrom == 0, mCustomersEntity.getData().getGoodsLs());
                } else {
                    loadNoData(mCustomersEntity.getData().getGoodsLs());

                }
                // Cleared only when data is non-null, so a response without data leaves the menus
                // to be built by the next response.
                isFirstLoad = false;

            }
        }
    }

    /**
     * The type entries follow the same rights as onBindView: id "2" when right "2" is held, id "1"
     * when right "51" is held, in that order. The date entries mirror the server's time options,
     * and the label shows the first option's title.
     */
    private void initOneAllMenuData() {
        mPopTypeList.clear();
        if(CommonUtils.containsMyRights("2")){
            ScreenEntity entity = new ScreenEntity();
            entity.setId("2");
            entity.setName("按商品");
            mPopTypeList.add(entity);
        }
        if(CommonUtils.containsMyRights("51")){
            ScreenEntity entity = new ScreenEntity();
            entity.setId("1");
            entity.setName("按项目");
            mPopTypeList.add(entity);
        }

        if (mCustomersEntity.getData()!=null&&mCustomersEntity.getData().getMtime() != null && mCustomersEntity.getData().getMtime().size() > 0) {
            mSelectDateTv.setText(mCustomersEntity.getData().getMtime().get(0).getTitle());
            mPopDateList.clear();
            for (int i = 0; i < mCustomersEntity.getData().getMtime().size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                entity.setId(mCustomersEntity.getData().getMtime().get(i).getId());
                entity.setName(mCustomersEntity.getData().getMtime().get(i).getTitle());
                mPopDateList.add(entity);
            }
        }
    }

    /**
     * With pfrom 0 the list is emptied and the empty view shown. On a later page only the
     * load-more footer is ended, so rows already loaded stay visible.
     */
    @Override
    public void loadNoData(Object object) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mCountLsEntity.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Relies on mAdapter already created in initAdapter. The item click handler is empty.
     */
    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mReportRevenueRv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * Each branch copies its own option list into the shared popup buffer, highlights its label
     * and flips its arrow, then opens the same popup.
     */
    @OnClick({R.id.select_date_ll, R.id.select_type_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.select_type_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopTypeList);
                mSelectTypeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectTypeIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
        }
    }

    /**
     * A new popup and adapter are built on every open. Both use mPopOneAllData, whose items keep
     * their earlier selected flags.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if(menuIndex==1){
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }else if(menuIndex==2){
                        mSelectTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectTypeIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }

                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        RecyclerView popRv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);

        RecyclerViewHelper.initRecyclerViewV(mActivity, popRv, mPopAdapter);
        // All flags are cleared before the clicked item is marked, so only one option stays
        // selected.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity clickItem = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            clickItem.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if(menuIndex==1){
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // Id "5" opens the range dialog and defers the change. Any other id is applied at
                // once, with the custom start and end cleared, and reloads from the first page.
                mTmpTime = clickItem.getId();
                if (!mTmpTime.equals("5")) {//非自定义
                    mTime = mTmpTime;
                    mSelectDateTv.setText(clickItem.getName());
                    pfrom = 0;
                    mStartTime = "";//起始时间
                    mEndTime = "";
                    getCustomerTakeRecordsData();
                } else {
                    showCustomTimePicker();
                }
            }else if(menuIndex==2){
                mSelectTypeTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectTypeIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mSelectTypeTv.setText(clickItem.getName());
                // The clicked id, "1" or "2", becomes the new type filter, and the list reloads
                // from offset 0.
                mIsYy = clickItem.getId();
                pfrom = 0;
                getCustomerTakeRecordsData();
            }
        });
    }

    //自定义时间选择弹窗
    private void showCustomTimePicker() {
        // The dialog is created once and reused, so its callbacks read the current field values,
        // such as mTmpTime and mPopOneAllData, at the moment they fire.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((start, end) -> {
                // mTmpTime still holds "5" here, so the request sends time "5" together with the
                // chosen start and end dates.
                mTime = mTmpTime;
                mSelectDateTv.setText(start + " 至 " + end);
                mCustomTime = mSelectDateTv.getText().toString();
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = start;
                mEndTime = end;
                getCustomerTakeRecordsData();
            });
            // This restores the flags to match the last applied mTime. Id "5" re-selects the last
            // entry, so the custom option is taken to be last in the server list. Id "0" selects
            // the first entry. Any other id is matched against each entry's id.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> { //取消选择自定义时间
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                /**恢复筛选的数组*/
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {//取消编辑后重新找到自定义并将其标红
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else if (!mTime.equals("0")) {//非自定义
                        for (int i = 0; i < mPopOneAllData.size(); i++) {
                            if (mPopOneAllData.get(i).getId().equals(mTime)) {
                                mPopOneAllData.get(i).setSelected(true);
                                break;
                            }
                        }
                    } else {//如果点击了cancle则还原tab选中为全部
                        mPopOneAllData.get(0).setSelected(true);
                    }
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Guards against showing the reused dialog a second time while it is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            //展示弹出层
            mDoubleTimeSelectDialog.show();
        }
    }

    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mReportSalesSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Load-more is turned off so that scrolling cannot start a paging request while page zero
     * reloads. operation 1 marks the request as a refresh for the error handlers.
     */
    private void refresh() {
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCustomerTakeRecordsData();
    }

    /**
     * Advances the offset by pnum. For example, with pnum 20 the second request sends pform "20"
     * and the third "40". operation 2 lets the error handlers fail or end the footer instead of
     * clearing the list.
     */
    private void loadMore() {
        operation = 2;
        pfrom += pnum;
        getCustomerTakeRecordsData();
    }

    /**
     * A fresh request object is built on each call from the current fields, so every filter and
     * the offset must be set before calling it.
     */
    private void getCustomerTakeRecordsData() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setCustomerid(mCustomerId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setIs_yy(mIsYy);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getSellCustomersRecord(mReq);
    }

    /**
     * On a refresh the list scrolls to the top and its content is replaced. On later pages the
     * rows are appended. A page with fewer than PAGE_SIZE rows ends paging. For example, 20 rows
     * keep load-more active, while 7 rows end it. Passing isRefresh hides the end footer when only
     * one short page exists.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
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
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }


        if (size < PAGE_SIZE) {
            //没有更多数据了
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Runs after each request and ensures that the spinner is stopped and the empty view is set,
     * whatever the outcome.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * On a network failure the list is cleared and replaced by the empty view with a retry button,
     * whose click reaches onLoadAgainClick. A failed paging request also marks the footer as
     * failed.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * The message is shown as a toast. A failed paging request ends the footer, while a failed
     * refresh leaves the current rows in place.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Retry always reloads from the first page with the current filters.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
