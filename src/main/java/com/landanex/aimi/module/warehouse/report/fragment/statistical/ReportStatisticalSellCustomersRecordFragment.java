/*
 * Shows one customer's take-goods records: a header with the customer's image, name and totals, a
 * paged list of goods rows, and a date filter popup. The customer comes from the fragment
 * arguments set by newInstance. Every load (lazy init, pull-to-refresh, scroll-to-end, date
 * choice) goes through getCustomerTakeRecordsData. That method builds a request from the customer
 * id, time type, custom range and the inherited pfrom/pnum paging values, and passes it to the
 * presenter. The presenter answers through loadData or loadNoData. There, pfrom 0 means the first
 * page replaces the list; any other value means rows are appended.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.statistical.ReportStatisticalSellCustomerRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 客户拿货记录
 */
public class ReportStatisticalSellCustomersRecordFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {
    /**
     * A page with fewer rows than this is treated as the last one; see the end of setData.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    /*头部信息*/
    private ImageView mSellShopLogoIv;
    private TextView mSellShopNameTv;
    private TextView mSellShopDesTv;
    private TextView mGrossSalesTv;
    private TextView mProfitTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;

    private View mHeadView;
    private ReportCountLsEntity mCustomerEntity;
    private String mCustomerId = "";//客户id
    /**
     * Time type sent with the first request; later replaced by the id of the chosen date menu
     * item.
     */
    private String mTime = "23";//时间类型
    /**
     * Non-empty only after a custom range is confirmed in the picker; both are cleared when a
     * preset date item is chosen.
     */
    private String mStartTime = "", mEndTime = "";//自定义开始结束时间
    private String allowedSmallestTime;//最小可选时间
    private String allowedBiggestTime;//最大可选时间
    private String defaultChooseDate;//默认选中当前时间

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    /**
     * True from onLazyInitView until the next loadData carrying data, so the date menu is built
     * from that response only.
     */
    private boolean isFirstLoad = false;

    private ReportStatisticalGoodsReq mReq;
    private ReportStatisticalSellCustomersEntity mCustomersEntity;
    /**
     * Backing list handed to the adapter through setNewData; cleared and refilled on each first
     * page.
     */
    private List<ReportGoodsLsEntity> mCountLsEntity = new ArrayList<>();
    private ReportStatisticalSellCustomerRecordAdapter mAdapter;

    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Filled again from mPopDateList each time the popup opens; addAll copies references, so
     * selected flags set on its items persist in mPopDateList.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();

    private DialogLayer mDatePopupLayer;//日期
    /**
     * Text of the last confirmed custom range, shown again when the custom item is re-chosen from
     * the menu.
     */
    private String mCustomTime;
    /**
     * Set to 1 when the date menu opens; the popup callbacks compare it with MyConstants.INT_ONE
     * before restoring the date header style.
     */
    private int menuIndex = 0;

    /**
     * onBindView reads the entity back from the arguments under the same key, so the fragment
     * should be created through this method.
     */
    public static ReportStatisticalSellCustomersRecordFragment newInstance(ReportCountLsEntity mInfo) {
        Bundle args = new Bundle();
        ReportStatisticalSellCustomersRecordFragment fragment = new ReportStatisticalSellCustomersRecordFragment();
        args.putSerializable(MyConstants.CUSTOMER_INFO, mInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sell_shop_record_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binds the @BindView fields; everything below uses them, so this must come first.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        this.mCustomerEntity = (ReportCountLsEntity) getArguments().getSerializable(MyConstants.CUSTOMER_INFO);
        if (null != mCustomerEntity) {
            // Without an entity, mCustomerId keeps its initial value and the requests are still
            // sent with it.
            mCustomerId = mCustomerEntity.getRel_id();
        }

        this.mTitleContentTv.setText("拿货记录");
        // The header is inflated without a parent; initAdapter attaches it to the list, so it must
        // exist before that call.
        this.mHeadView = LayoutInflater.from(this.getActivity()).inflate(R.layout.head_sell_shop_layout, null, false);
        this.mSellShopLogoIv = (ImageView) this.mHeadView.findViewById(R.id.sell_shop_logo_iv);
        this.mSellShopNameTv = (TextView) this.mHeadView.findViewById(R.id.sell_shop_name_tv);
        this.mSellShopDesTv = (TextView) this.mHeadView.findViewById(R.id.sell_shop_des_tv);
        this.mGrossSalesTv = (TextView) this.mHeadView.findViewById(R.id.gross_sales_tv);
        this.mProfitTv = (TextView) this.mHeadView.findViewById(R.id.profit_tv);
        this.mCountsSalesTv = (TextView) this.mHeadView.findViewById(R.id.counts_sales_tv);
        this.mBillsCountsTv = (TextView) this.mHeadView.findViewById(R.id.bills_counts_tv);
        // Bounds and default for the custom range picker: from 1900-01-01 up to today, with today
        // preselected.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        // initAdapter needs mHeadView and mReportRevenueRv from above, and setHeadData fills views
        // of that header.
        initRefreshLayout();
        initAdapter();
        setHeadData();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first request is sent here, not in onBindView, and marks it as the first load so the
        // date menu is built from its response.
        isFirstLoad = true;
        getCustomerTakeRecordsData();
    }

    private void setHeadData() {
        if (mCustomerEntity != null) {
            GlideUtil.loadImage(mActivity, mCustomerEntity.getRel_img(), mSellShopLogoIv);
            this.mSellShopNameTv.setText(mCustomerEntity.getRel_name());
        }
    }

    private void initAdapter() {
        // The adapter starts without data; rows arrive later through setNewData or addData.
        mAdapter = new ReportStatisticalSellCustomerRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void loadData(Object o) {
        // The refresh spinner is stopped before the payload is checked, so it also stops when the
        // response carries no usable data.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // Responses of any other type are ignored.
        if (o instanceof ReportStatisticalSellCustomersEntity) {
            this.mCustomersEntity = (ReportStatisticalSellCustomersEntity) o;
            if (mCustomersEntity.getData() != null) {//统计数据
                if (mCustomersEntity.getData().getCount() != null) {
                    ReportCountEntity mCount = mCustomersEntity.getData().getCount();
                    mGrossSalesTv.setText("销售额：" + CommonUtils.setEmptyStr(mCount.getAmount()));
                    mProfitTv.setText("毛利：" + CommonUtils.setEmptyStr(mCount.getProfit()));
                    mCountsSalesTv.setText("销量：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(mCount.getNumber())));
                    mBillsCountsTv.setText("单数：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(mCount.getNum_od())));
                }

                // The date menu and its title are built only on the first load, so later responses
                // do not overwrite the title the user picked.
                if (isFirstLoad) {//初始化
                    initOneAllMenuData();
                }

                // Example: with pfrom 0 and 20 rows, setData replaces the list; with pfrom 20 and
                // an empty list, load-more is ended instead.
                if (mCustomersEntity.getData().getGoodsLs() != null && mCustomersEntity.getData().getGoodsLs().size() > 0) {
                    setData((pfrom == 0), mCustomersEntity.getData().getGoodsLs());
                } else if (pfrom != 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    // An empty first page clears the rows and shows the empty view.
                    mCountLsEntity.clear();
                    mAdapter.notifyDataSetChanged();
                    stateView.showContent();
                    mAdapter.setEmptyView(mEmptyView);
                }
                isFirstLoad = false;
            }
        }
    }

    //日期下拉
    private void initOneAllMenuData() {
        if (mCustomersEntity.getData() != null && mCustomersEntity.getData().getMtime() != null && mCustomersEntity.getData().getMtime().size() > 0) {
            // The first mtime entry becomes the initial title, and the popup list is rebuilt from
            // scratch.
            mSelectDateTv.setText(mCustomersEntity.getData().getMtime().get(0).getTitle());//默认显示第一条
            mPopDateList.clear();
            for (int i = 0; i < mCustomersEntity.getData().getMtime().size(); i++) {
                ScreenEntity mItemone = new ScreenEntity();
                mItemone.setId(mCustomersEntity.getData().getMtime().get(i).getId());
                mItemone.setName(mCustomersEntity.getData().getMtime().get(i).getTitle());
                mPopDateList.add(mItemone);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // Same rule as in loadData: an empty first page clears the list, while an empty later page
        // ends load-more.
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
        // Scrolling to the end of mReportRevenueRv calls loadMore, which advances pfrom by one
        // page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mReportRevenueRv);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @OnClick({R.id.select_date_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date_ll:
                // Marks the date menu as the open one, so the outside-touch and item callbacks
                // restore this header's style.
                menuIndex = 1;
                mPopOneAllData.clear();
                // The popup list is refreshed from mPopDateList on every open.
                mPopOneAllData.addAll(mPopDateList);
                // The header is highlighted while the popup is open; an outside touch or a
                // selection resets it.
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
        }
    }

    /*日期选择框*/
    private void popDateMenu() {
        // A new popup layer and adapter are created on each open, anchored under mFilterLl with a
        // dimmed background.
        mDatePopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault().outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_ONE) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView mRecyclerView = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRecyclerView, mPopAdapter);

        mPopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mDatePopupLayer.dismiss();
                // The adapter's data is mPopOneAllData, so item is one of the shared ScreenEntity
                // objects.
                ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
                // Single selection: every flag is cleared before the chosen item is marked.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                item.setSelected(true);
                mPopAdapter.setNewData(mPopOneAllData);
                if (menuIndex == MyConstants.INT_ONE) {//日期
                    // Example: if a custom range was confirmed earlier and the STR_FIVE item is
                    // chosen again, the stored range text is shown; any other item shows its own
                    // name.
                    if (TextUtils.isEmpty(mCustomTime) || !MyConstants.STR_FIVE.equals(item.getId())) {
                        mSelectDateTv.setText(item.getName());
                    } else {
                        mSelectDateTv.setText(mCustomTime);
                    }
                    mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                    mTime = item.getId();
                    // The STR_FIVE item defers the request until the picker confirms a range; any
                    // other item restarts from the first page with the custom dates cleared.
                    if (mTime.equals(MyConstants.STR_FIVE)) {
                        showCustomTimePicker();
                    } else {
                        pfrom = 0;
                        mStartTime = "";
                        mEndTime = "";
                        getCustomerTakeRecordsData();
                    }
                }
            }
        });
    }

    //选择时间间隔
    private void showCustomTimePicker() {
        // The dialog and its callbacks are created once and reused on later opens.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            //设置点击确定按钮回调
            mDoubleTimeSelectDialog.setOnDateSelectFinished((mStartTime, mEndTime) -> {
                mSelectDateTv.setText(mStartTime + " 至 " + mEndTime);
                mCustomTime = mSelectDateTv.getText().toString();
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                // The lambda parameters shadow the fields of the same names, so this. is needed to
                // store the confirmed range.
                this.mStartTime = mStartTime;
                this.mEndTime = mEndTime;
                getCustomerTakeRecordsData();
            });

            mDoubleTimeSelectDialog.setOnDismissListener(dialog -> {

            });
        }
        // Prevents showing the dialog a second time while it is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mReportSalesSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // operation records the kind of request in flight; the error handlers compare it with
        // MyConstants.INT_TWO to tell load-more from refresh.
        operation = 1;
        // Load-more is switched off during a refresh so a scroll to the end cannot change pfrom
        // while the first page is being loaded.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCustomerTakeRecordsData();
    }

    private void loadMore() {
        operation = 2;
        // Example: with pnum 20, pfrom goes from 0 to 20 and the second page is requested.
        pfrom += pnum;
        getCustomerTakeRecordsData();
    }

    private void getCustomerTakeRecordsData() {
        // A fresh request is built on every call from the current filter and paging fields; pfrom
        // and pnum are sent as strings.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setCustomerid(mCustomerId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getSellCustomersRecord(mReq);
    }


    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it falls into the last-page branch below.
        final int size = data == null ? 0 : data.size();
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
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Example: a first page of 12 rows calls loadMoreEnd(true); an appended page of 20 rows
        // calls loadMoreComplete, so another page can be requested.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onRequestStart(String msg) {
        // The loading state is shown for every request, including refresh and load-more.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // Content and the adapter's empty view are restored whatever the outcome, so the list is
        // not left behind the loading state.
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        // On a network error the empty view offers a reload button with a network message; if a
        // load-more was in flight, it is marked as failed.
        super.onInternetError();
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // The server message is shown as a toast; a failed load-more ends paging, so no further
        // pages are requested.
        ToastUtil.success(msg);
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }
}
