/*
 * Shows the sales records of one shop: a header with the shop's logo or name avatar and its
 * totals, then a paged list of rows fetched through ReportPresenter. Every request is built by
 * getSellShopData from the shared fields mShopId, mTime, mStartTime, mEndTime and the inherited
 * paging offset pfrom. The date popup, the custom range picker, pull-to-refresh and load-more each
 * change those fields and then call getSellShopData. Results come back through loadData or
 * loadNoData, where pfrom == 0 means the first page, which replaces the rows; any other value
 * appends to them.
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

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.ReportCountEntity;
import com.landanex.aimi.business.bean.response.report.ReportDataLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportShopInfoEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellShopEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.statistical.ReportStatisticalSellShopRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class ReportStatisticalSellShopRecordFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {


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
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;

    private ReportStatisticalGoodsReq mReq;
    /**
     * Set from the fragment arguments in onBindView and sent unchanged with every request.
     */
    private String mShopId = "";
    /**
     * Holds the id of the chosen date menu entry; an empty string is the id of the all-dates
     * entry.
     */
    private String mTime = "";
    /**
     * This field and mEndTime are filled only by the custom range picker, and are reset to empty
     * when any other date entry is picked.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private TextView mGrossSalesTv, mProfitTv, mCountsSalesTv, mBillsCountsTv, mSellShopNameTv;
    private CharAvatarRectView mCircleNameIv;
    private ImageView mSellShopLogoIv;
    private View mHeadView;
    private ReportStatisticalSellShopEntity mGoodsEntity;
    /**
     * True only between onLazyInitView and the first entity handled by loadData, so the date menu
     * is rebuilt only on that first load.
     */
    private boolean isFirstLoad = false;
    private ReportStatisticalSellShopRecordAdapter mAdapter;
    /**
     * Backing list passed to the adapter; a first page clears and refills it rather than replacing
     * it.
     */
    private List<ReportDataLsEntity> mCountLsEntity = new ArrayList<>();
    /**
     * A page with fewer rows than this tells setData there is nothing more to load.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The list the popup adapter shows; it holds the same ScreenEntity objects as mPopDateList, so
     * selection flags set in the popup persist across openings.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Set to 1 when the date selector opens the popup; the popup callbacks act only when it
     * matches MyConstants.INT_ONE.
     */
    private int menuIndex = 0;
    private String allowedBiggestTime;
    private String allowedSmallestTime;
    private String defaultChooseDate;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Label of the last custom range, reused when the custom entry is picked again.
     */
    private String mCustomTime;

    /**
     * The shop id travels in the arguments bundle so that onBindView can read it back under the
     * same key.
     */
    public static ReportStatisticalSellShopRecordFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        ReportStatisticalSellShopRecordFragment fragment = new ReportStatisticalSellShopRecordFragment();
        args.putString(MyConstants.SHOP_ID, shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_sell_shop_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding must come first, because every step below reads the bound fields.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mShopId = getArguments().getString(MyConstants.SHOP_ID);
        mTitleContentTv.setText("销售记录");

        // The header is inflated without a parent and its child views are cached, so loadData can
        // fill them in place once initAdapter adds the header to the list.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.head_sell_shop_layout, null, false);
        mSellShopLogoIv = mHeadView.findViewById(R.id.sell_shop_logo_iv);
        mCircleNameIv = mHeadView.findViewById(R.id.circle_name_iv);
        mSellShopNameTv = mHeadView.findViewById(R.id.sell_shop_name_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mProfitTv = mHeadView.findViewById(R.id.profit_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);

        // These bounds and the default date are fixed here and passed to the range picker only
        // when it is first created, so they stay at the date on which the view was bound.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new ReportStatisticalSellShopRecordAdapter(null);
        // Starts with a null list; rows arrive later through setData.
        RecyclerViewHelper.initRecyclerViewV(getContext(), mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The flag is raised before the first request, so the response handled by loadData knows
        // it is the initial load.
        isFirstLoad = true;
        getSellShopData();
    }

    @Override
    public void loadData(Object data) {
        // The refresh spinner stops on any response, including one that carries no entity.
        if (null != mReportSalesSwipe && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        if (data instanceof ReportStatisticalSellShopEntity) {
            mGoodsEntity = (ReportStatisticalSellShopEntity) data;
            if (null != mGoodsEntity.getData()) {
                if (null != mGoodsEntity.getData().getShop_info()) {
                    ReportShopInfoEntity shopInfo = mGoodsEntity.getData().getShop_info();
                    // A non-empty image URL shows the logo; otherwise the avatar shows the shop
                    // name. The logo is made INVISIBLE rather than GONE, so it still keeps its
                    // layout space.
                    if (CommonUtils.isNotEmptyStr(shopInfo.getImgs())) {
                        mCircleNameIv.setVisibility(View.GONE);
                        mSellShopLogoIv.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, shopInfo.getImgs(), mSellShopLogoIv);
                    } else {
                        mCircleNameIv.setVisibility(View.VISIBLE);
                        mSellShopLogoIv.setVisibility(View.INVISIBLE);
                        mCircleNameIv.setText(CommonUtils.setEmptyStr(shopInfo.getName()));
                    }
                    mSellShopNameTv.setText(CommonUtils.setEmptyStr(shopInfo.getName()));
                }
                if (null != mGoodsEntity.getData().getCount()) {
                    ReportCountEntity countData = mGoodsEntity.getData().getCount();
                    mGrossSalesTv.setText("销售额：" + CommonUtils.setEmptyStr(countData.getAmount()));
                    mProfitTv.setText("毛利：" + CommonUtils.setEmptyStr(countData.getProfit()));
                    mCountsSalesTv.setText("销量：" + CommonUtils.setEmptyStr(countData.getNumber_min()));
                    mBillsCountsTv.setText("单数：" + CommonUtils.setEmptyStr(countData.getNum_od()));
                }
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                if (null != mGoodsEntity.getData().getData_ls() && mGoodsEntity.getData().getData_ls().size() > 0) {
                    // A non-empty list replaces the rows on the first page (pfrom == 0) and
                    // appends them on later pages.
                    setData(pfrom == 0, mGoodsEntity.getData().getData_ls());
                } else if (pfrom != 0) {
                    // An empty later page only ends paging and leaves the rows already loaded.
                    mAdapter.loadMoreEnd();
                } else {
                    // An empty first page clears the rows and shows the empty view, while the
                    // header stays.
                    mCountLsEntity.clear();
                    mAdapter.notifyDataSetChanged();
                    stateView.showContent();
                    mAdapter.setEmptyView(mEmptyView);
                }
            }
            // Cleared for every entity response, even when its data is null.
            isFirstLoad = false;
        }
    }

    /**
     * Rebuilds the date entries with new objects, which also drops any earlier selection flags.
     * Each id becomes mTime when its entry is picked; the custom entry's id is the one compared
     * against MyConstants.STR_FIVE.
     */
    private void initOneAllMenuData() {
        mPopDateList.clear();
        ScreenEntity menuAllEntity = new ScreenEntity();
        menuAllEntity.setId("");
        menuAllEntity.setName("全部日期");
        mPopDateList.add(menuAllEntity);

        ScreenEntity menuTodayEntity = new ScreenEntity();
        menuTodayEntity.setId("1");
        menuTodayEntity.setName("今日");
        mPopDateList.add(menuTodayEntity);

        ScreenEntity menuMonthEntity = new ScreenEntity();
        menuMonthEntity.setId("2");
        menuMonthEntity.setName("本月");
        mPopDateList.add(menuMonthEntity);

        ScreenEntity menuQuarterEntity = new ScreenEntity();
        menuQuarterEntity.setId("3");
        menuQuarterEntity.setName("本季");
        mPopDateList.add(menuQuarterEntity);

        ScreenEntity menuCustomEntity = new ScreenEntity();
        menuCustomEntity.setId("5");
        menuCustomEntity.setName("自定义");
        mPopDateList.add(menuCustomEntity);
    }

    @Override
    public void loadNoData(Object data) {
        if (null != mReportSalesSwipe && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        // On the first page the list is emptied; on a later page paging is closed, and the rows
        // already shown stay.
        if (0 == pfrom) {
            mCountLsEntity.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initData() {
        initOneAllMenuData();
    }

    @Override
    public void initListener() {
        // mAdapter must already exist, so this must run after initAdapter in onBindView. Reaching
        // the end of the list calls loadMore.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @OnClick(R.id.select_date_ll)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date_ll:
                // The current date entries are copied into the popup's list before it opens. The
                // label and the arrow turn to the accent colour until the popup closes.
                menuIndex = 1;
                this.mPopOneAllData.clear();
                this.mPopOneAllData.addAll(mPopDateList);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
        }
    }

    private void popDateMenu() {
        // A new layer is built on each opening, anchored to the filter bar. Touching outside it
        // restores the label colour and the arrow without changing the filter.
        mDatePopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_fiter_layout).backgroundDimDefault().outsideTouched(() -> {
            if (menuIndex == MyConstants.INT_ONE) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
            }
        }).animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView mPopFilterRv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        // The adapter is created anew for every popup, over the shared mPopOneAllData.
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPopFilterRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity menuEntity = (ScreenEntity) adapter.getData().get(position);
            // Single selection: every flag is cleared before the picked entry is marked, so only
            // one entry is highlighted.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            menuEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == MyConstants.INT_ONE) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTime = menuEntity.getId();
                // When the custom entry is picked again, the label shows the earlier range instead
                // of the entry name.
                if (!TextUtils.isEmpty(mCustomTime) && mTime.equals(MyConstants.STR_FIVE)) {
                    mSelectDateTv.setText(mCustomTime);
                } else {
                    mSelectDateTv.setText(menuEntity.getName());
                }
                // The custom entry opens the picker and sends nothing yet. Any other entry resets
                // to the first page, clears any custom range and fetches again.
                if (mTime.equals(MyConstants.STR_FIVE)) {
                    showCustomTimePicker();
                } else {
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getSellShopData();
                }
            }
        });
    }

    private void showCustomTimePicker() {
        // The dialog and its callback are created once and reused, so the date bounds set in
        // onBindView apply to every showing.
        if (null == mDoubleTimeSelectDialog) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity,
                    allowedSmallestTime,
                    allowedBiggestTime,
                    defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // For example, picking a start date and an end date shows the label "start 至 end".
                // The range is sent through mStartTime and mEndTime, while mTime keeps the custom
                // id.
                mSelectDateTv.setText(startTime + " 至 " + endTime);
                mCustomTime = mSelectDateTv.getText().toString();
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getSellShopData();
            });
            mDoubleTimeSelectDialog.setOnDismissListener(dialog -> {
            });
        }
        // Guards against showing a dialog that is already open.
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
        // operation 1 marks a refresh. Load-more is disabled while the first page reloads, so a
        // scroll cannot request a later page at the same time.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getSellShopData();
    }

    private void loadMore() {
        // operation 2 marks paging, which the error handlers check. The offset moves forward by
        // pnum: with a pnum of 20 it goes 0, 20, 40.
        operation = 2;
        pfrom = pfrom + pnum;
        getSellShopData();
    }

    private void getSellShopData() {
        // A new request is built each time from the current filter and paging fields, so whatever
        // changed last is what gets sent.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPform("" + pfrom);
        mReq.setPnum("" + pnum);
        mPresenter.getSellShopRecord(mReq);
    }

    private void setData(boolean isRefresh, List data) {
        int size = (null == data ? 0 : data.size());
        if (isRefresh) {
            // A first page scrolls back to the top and replaces the contents of the shared backing
            // list.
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
        // For example, 12 rows (fewer than 20) close paging, and on a first page the flag also
        // hides the end footer. A full 20 rows lets the next scroll ask for more.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String taskType) {
        // The page-level loading state is shown for every request, including refresh and
        // load-more.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // This stops the spinner and puts the list back on show once any request finishes, and the
        // empty view is attached again.
        if (null != mReportSalesSwipe && mReportSalesSwipe.isRefreshing()) {
            mReportSalesSwipe.setRefreshing(false);
        }
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setEmptyView(mEmptyView);
        // Shows the reload button and the network error text in the empty view.
        commonListView.setLoadAgainBtnShowOrNot(true);//显示 重新加载按钮
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        // A failed page fetch marks load-more as failed, so the footer lets the user try that page
        // again; loadMore sets operation to 2.
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // After a server error during paging, paging is closed rather than offered for a retry.
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }
}
