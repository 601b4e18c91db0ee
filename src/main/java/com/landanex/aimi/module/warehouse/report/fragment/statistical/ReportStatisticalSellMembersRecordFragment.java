/*
 * Shows one staff member's sales records for a chosen time range. A header carries the member's
 * avatar, role label and totals, above a paged list of record rows with pull-to-refresh, load-more
 * and a time filter popup. Every fetch goes through getSellStaffRecordsData, which builds a
 * request from the shared fields mStaffId, mTime, mStartTime and mEndTime plus the inherited
 * offset pfrom, and passes it to the presenter. Results come back through the ReportContract.View
 * callbacks: loadData fills the header and replaces or appends rows depending on pfrom, and the
 * other callbacks handle empty, network and error outcomes. onBindView must build the views and
 * adapter before onLazyInitView sends the first request, since the callbacks use them.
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
import com.landanex.aimi.business.bean.response.report.ReportStaffInfoEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalSellStaffsEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.statistical.ReportStatisticalSellShopRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 销售记录
 */
public class ReportStatisticalSellMembersRecordFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {

    /**
     * Compared with each page's row count in setData to decide whether load-more should end; the
     * request itself asks for pnum rows.
     */
    private final static int PAGE_SIZE = 20;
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
    /**
     * Read from the fragment arguments in onBindView and sent as the staff id of every request.
     */
    private String mStaffId = ""; //员工id
    /**
     * Time filter id sent with every request; replaced by the id of the popup item the user picks.
     */
    private String mTime = "23";
    private ReportStatisticalGoodsReq mReq;
    private View mHeadView;
    private ImageView mSellShopLogoIv;
    private CharAvatarRectView mCircleNameIv;
    private TextView mSellShopNameTv;
    private TextView mMemberSignTv;
    private TextView mSellShopDesTv;
    private TextView mGrossSalesTv;
    private TextView mProfitTv;
    private TextView mCountsSalesTv;
    private TextView mBillsCountsTv;
    /**
     * Custom range bounds, set only by the date picker callback and cleared when a preset time
     * item is picked.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Role label from the arguments; it decides whether the header badge shows and which style it
     * gets.
     */
    private String mSignType = "";

    private ReportStatisticalSellStaffsEntity mStaffsEntity;
    /**
     * True only while handling the response to the lazy-init request, so the time menu is built
     * from that first response alone.
     */
    private boolean isFirstLoad = false;

    /**
     * Backing list the adapter receives on a first-page load; later pages are appended through the
     * adapter instead.
     */
    private List<ReportDataLsEntity> mDataLsEntity = new ArrayList<>();

    private ReportStatisticalSellShopRecordAdapter mAdapter;
    /**
     * Items shown by the popup, refilled from mPopDateList on each open; addAll copies references,
     * so selected flags set here also stay on the mPopDateList entries.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>(); //时间
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Text of the last custom range picked, in the form start plus separator plus end, shown again
     * when the custom item is re-picked.
     */
    private String mCustomTime;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Set to 1 when the date menu opens; the popup handlers act only when it equals
     * MyConstants.INT_ONE.
     */
    private int menuIndex = 0;

    /**
     * The staff id and type go into the arguments so onBindView can read them back after the
     * fragment is recreated.
     */
    public static ReportStatisticalSellMembersRecordFragment newInstance(String staffId, String staffType) {
        Bundle bundle = new Bundle();
        ReportStatisticalSellMembersRecordFragment fragment = new ReportStatisticalSellMembersRecordFragment();
        bundle.putString(MyConstants.STAFF_ID, staffId);
        bundle.putString(MyConstants.STAFF_TYPE, staffType);
        fragment.setArguments(bundle);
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
    public void onBindView(Bundle savedInstanceState, View contentView) {
        bindView(contentView);
        initLeftTopMenuBtn(mTitleReturnIv);
        mStaffId = getArguments().getString(MyConstants.STAFF_ID);
        mSignType = getArguments().getString(MyConstants.STAFF_TYPE);
        mTitleContentTv.setText("销售记录");
        // The header is inflated with no parent because it is later handed to the adapter as a
        // header view, not attached to the layout here.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.head_sell_shop_layout, null, false);
        mSellShopLogoIv = mHeadView.findViewById(R.id.sell_shop_logo_iv);
        mCircleNameIv = mHeadView.findViewById(R.id.circle_name_iv);
        mSellShopNameTv = mHeadView.findViewById(R.id.sell_shop_name_tv);
        mMemberSignTv = mHeadView.findViewById(R.id.item_member_sign);
        mSellShopDesTv = mHeadView.findViewById(R.id.sell_shop_des_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mProfitTv = mHeadView.findViewById(R.id.profit_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);
        // The role badge is shown only when a role label was passed; its text and colors are set
        // once data arrives.
        if (!TextUtils.isEmpty(mSignType)) {
            mMemberSignTv.setVisibility(View.VISIBLE);
        } else {
            mMemberSignTv.setVisibility(View.GONE);
        }
        // The picker accepts dates from this earliest day up to today, and today is read once here
        // at bind time.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no rows; the header is added after it is attached, so the header
        // shows even before any data loads.
        mAdapter = new ReportStatisticalSellShopRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Raised before the request so the matching loadData call builds the time menu.
        isFirstLoad = true;
        getSellStaffRecordsData();
    }

    @Override
    public void loadData(Object o) {
        // Stops the pull-to-refresh spinner whatever the response holds.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        if (o instanceof ReportStatisticalSellStaffsEntity) {
            mStaffsEntity = (ReportStatisticalSellStaffsEntity) o;
            if (mStaffsEntity.getData() != null) {
                final ReportStaffInfoEntity staff_info = mStaffsEntity.getData().getStaff_info();
                if (staff_info != null) {
                    // With an avatar URL, the image is loaded and the name-based avatar hidden;
                    // otherwise the name is drawn instead, and the image view stays INVISIBLE so
                    // its space is kept.
                    if (CommonUtils.isNotEmptyStr(staff_info.getAvatar())) {
                        mCircleNameIv.setVisibility(View.GONE);
                        mSellShopLogoIv.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, staff_info.getAvatar(), mSellShopLogoIv);
                    } else {
                        mCircleNameIv.setVisibility(View.VISIBLE);
                        mSellShopLogoIv.setVisibility(View.INVISIBLE);
                        mCircleNameIv.setText(CommonUtils.setEmptyStr(staff_info.getName()));
                    }
                    mSellShopNameTv.setText(CommonUtils.setEmptyStr(staff_info.getName()));
                    // Each of the four known role labels gets its own text color and outlined
                    // background; any other label keeps the layout's default style.
                    switch (mSignType) {
                        case "老板":
                            mMemberSignTv.setTextColor(mActivity.getResources().getColor(R.color.blue_3388ff));
                            mMemberSignTv.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_stroke_blue_r3));
                            break;
                        case "店长":
                            mMemberSignTv.setTextColor(mActivity.getResources().getColor(R.color.orange_ff6600));
                            mMemberSignTv.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_stroke_orange_r3));
                            break;
                        case "店员":
                            mMemberSignTv.setTextColor(mActivity.getResources().getColor(R.color.green_669900));
                            mMemberSignTv.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_stroke_green_r3));
                            break;
                        case "管理员":
                            mMemberSignTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
                            mMemberSignTv.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_stroke_red_r3));
                            break;
                        default:
                    }
                    mMemberSignTv.setText(mSignType);
                }
                // Totals are filled only when the count block is present; otherwise the header
                // keeps its previous values.
                if (mStaffsEntity.getData().getCount() != null) {
                    final ReportCountEntity count = mStaffsEntity.getData().getCount();
                    mGrossSalesTv.setText("销售额：" + CommonUtils.setEmptyStr(count.getAmount()));
                    mProfitTv.setText("毛利：" + CommonUtils.setEmptyStr(count.getProfit()));
                    mCountsSalesTv.setText("销量：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(count.getNumber_min())));
                    mBillsCountsTv.setText("单数：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(count.getNum_od())));
                }
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                // With rows, pfrom 0 replaces the list and any other offset appends. An empty or
                // missing first page clears the rows and shows the empty view; a later one ends
                // load-more.
                if (mStaffsEntity.getData().getData_ls() != null && mStaffsEntity.getData().getData_ls().size() > 0) {
                    setData(pfrom == 0, mStaffsEntity.getData().getData_ls());
                } else if (pfrom == 0) {
                    mDataLsEntity.clear();
                    mAdapter.notifyDataSetChanged();
                    stateView.showContent();
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    mAdapter.loadMoreEnd();
                }
                // Cleared after the first response, so later refreshes and filter changes keep the
                // menu and label the user chose.
                isFirstLoad = false;
            }
        }
    }

    /**
     * Turns each mtime entry into a ScreenEntity with its id and title and uses the first entry's
     * title as the selector label; with no entries, the list and label are left as they were.
     */
    private void initOneAllMenuData() {
        if (mStaffsEntity.getData() != null && mStaffsEntity.getData().getMtime() != null && mStaffsEntity.getData().getMtime().size() > 0) {
            //时间
            mSelectDateTv.setText(mStaffsEntity.getData().getMtime().get(0).getTitle());
            mPopDateList.clear();
            for (int index = 0; index < mStaffsEntity.getData().getMtime().size(); index++) {
                final ScreenEntity timeEntity = new ScreenEntity();
                timeEntity.setId(mStaffsEntity.getData().getMtime().get(index).getId());
                timeEntity.setName(mStaffsEntity.getData().getMtime().get(index).getTitle());
                mPopDateList.add(timeEntity);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        // Same outcome as an empty page in loadData: page 0 clears the rows and shows the empty
        // view, and any later page just ends load-more.
        if (pfrom == 0) {
            mDataLsEntity.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // Load-more is bound to the list so scrolling to the end calls loadMore; row clicks do
        // nothing.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @OnClick(R.id.select_date_ll)
    public void onViewClicked(View view) {
        // Opening the menu sets menuIndex and refills the popup from the time list, and it
        // highlights the selector while the popup is open.
        if (view.getId() == R.id.select_date_ll) {
            menuIndex = 1;
            mPopOneAllData.clear();
            mPopOneAllData.addAll(mPopDateList);
            mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
            mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
            popDateMenu();
        }
    }

    /**
     * 弹出时间筛选菜单
     */
    private void popDateMenu() {
        // A new popup layer and adapter are built on each open, anchored below the filter bar.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                //点击外部区域时恢复筛选栏样式
                .outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_ONE) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        final RecyclerView contentView = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, contentView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            final ScreenEntity itemData = (ScreenEntity) adapter.getData().get(position);
            // All items are cleared first so only the tapped item ends up selected.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            itemData.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == MyConstants.INT_ONE) {
                // For the custom range item, the stored range text, once set, is shown instead of
                // the item's name.
                if (TextUtils.isEmpty(mCustomTime) || !MyConstants.STR_FIVE.equals(itemData.getId())) {
                    mSelectDateTv.setText(itemData.getName());
                } else {
                    mSelectDateTv.setText(mCustomTime);
                }
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                // mTime takes the tapped id even for the custom item, but for that item no request
                // is sent until the picker reports a range.
                mTime = itemData.getId();
                if (mTime.equals(MyConstants.STR_FIVE)) {
                    showCustomTimePicker();
                } else {
                    // A preset item resets to the first page and drops any custom bounds before
                    // fetching.
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getSellStaffRecordsData();
                }

            }
        });
    }

    private void showCustomTimePicker() {
        // The dialog is created once and reused, so its date limits and finish callback are fixed
        // on first use.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                mSelectDateTv.setText(startTime + " 至 " + endTime);
                // The label is read back so the range text can be restored when the custom item is
                // chosen again.
                mCustomTime = mSelectDateTv.getText().toString();
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getSellStaffRecordsData();
            });
            mDoubleTimeSelectDialog.setOnDismissListener(dialog -> {

            });
        }
        // Guards against stacking a second show on a dialog already on screen.
        if (!mDoubleTimeSelectDialog.isShowing()) mDoubleTimeSelectDialog.show();
    }


    private void initRefreshLayout() {
        mReportSalesSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mReportSalesSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mReportSalesSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is turned off during a refresh so a page append cannot fire while the first
        // page reloads.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getSellStaffRecordsData();
    }

    private void loadMore() {
        operation = 2;
        // The offset grows by one page per call; if pnum is 20, successive calls ask for offsets
        // 20, 40, 60.
        pfrom += pnum;
        getSellStaffRecordsData();
    }

    private void getSellStaffRecordsData() {
        // A new request is built each time from the current filter and paging fields, so each
        // fetch reflects the latest state.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setStaffid(mStaffId);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getSellStaffsRecord(mReq);
    }

    /**
     * Only called from loadData after it has checked the list is non-empty; isRefresh is true when
     * pfrom is 0.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mDataLsEntity.clear();
                mDataLsEntity.addAll(data);
                mAdapter.setNewData(mDataLsEntity);
            } else {
                mDataLsEntity.clear();
                mAdapter.setNewData(mDataLsEntity);
                mAdapter.loadMoreEnd(false);
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // A full page of 20 rows keeps load-more available; 7 rows ends it, and passing isRefresh
        // hides the end footer on a first page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String message) {
        // Every request shows the loading state, including refreshes and page appends.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        // The empty view is set again here so an empty list shows it once loading finishes.
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        // A failed append (operation 2) marks load-more as failed so the footer can be tapped to
        // retry; a failed refresh leaves the list as it was.
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        ToastUtil.success(msg);
        // After a server error during an append, load-more ends instead of offering a retry.
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }
}
