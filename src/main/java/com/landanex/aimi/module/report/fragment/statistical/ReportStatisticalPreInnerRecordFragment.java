/*
 * Shows the appointment statistics for one customer: a header card with the customer's totals
 * above a paged list of records, filtered by date, shop and staff member. The filter values arrive
 * through newInstance arguments and are read in onBindView. onLazyInitView sends the first request
 * through getPreInnerLsData, and every later filter change, refresh or load-more goes through that
 * same method. loadData receives each response: it fills the header and either replaces or appends
 * the list rows. On the first successful response it also builds the three filter menus. The
 * fields mTime, mStartTime, mEndTime, mShopId and mUidCp hold the current filter, and each request
 * snapshots them.
 */
package com.landanex.aimi.module.report.fragment.statistical;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportCustomerInfoEntity;
import com.landanex.aimi.business.bean.response.report.ReportLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalPreInnerEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalPreInnerRecordAdapter;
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

/*
* 预约统计
* */
public class ReportStatisticalPreInnerRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.select_shop_tv)
    TextView mSelectShopTv;
    @BindView(R.id.select_shop_iv)
    ImageView mSelectShopIv;
    @BindView(R.id.select_shop_ll)
    LinearLayout mSelectShopLl;
    @BindView(R.id.select_cus_tv)
    TextView mSelectCusTv;
    @BindView(R.id.select_cus_iv)
    ImageView mSelectCusIv;
    @BindView(R.id.select_cus_ll)
    LinearLayout mSelectCusLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.report_revenue_rv)
    RecyclerView mReportRevenueRv;
    @BindView(R.id.report_sales_swipe)
    SwipeRefreshLayout mReportSalesSwipe;
    /**
     * Header view holding the customer card is attached once in initAdapter, so it stays above the
     * rows across page replacements.
     */
    private ReportStatisticalPreInnerRecordAdapter mAdapter;

    private String mShopId = "";// 门店
    private String mUidCp = "";// 成员
    private String mCustomerId = "";// 客户
    private String mTime = "0";// 时间
    private String mStartTime = "";// 开始时间
    private String mEndTime = "";// 结束时间
    private String mOrder = "";// 排序
    /**
     * Set true in onLazyInitView and cleared after a response with data, so the filter menus are
     * rebuilt only from the first usable response.
     */
    private boolean isFirstLoad = false;
    /**
     * Backing list for the adapter on the first page; setData clears and refills it, and later
     * pages are appended through the adapter instead.
     */
    private List<ReportLsEntity> mCountLsEntity = new ArrayList<>();

    private ReportStatisticalGoodsReq mReq;
    private static final int PAGE_SIZE = 20;
    private View mHeadView;
    private ImageView mSellShopLogoIv;
    private TextView mSellShopNameTv, mSellShopDesTv, mGrossSalesTv, mProfitTv, mCountsSalesTv, mBillsCountsTv;
    private ReportStatisticalPreInnerEntity mGoodsEntity;
    /**
     * Shared list the popup displays, refilled from the date, shop or staff list each time a menu
     * is opened, so it always mirrors the menu named by menuIndex.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    private PopwinOneAllAdapter mPopAdapter;
    private DialogLayer mDatePopupLayer;

    private int menuIndex = 0;//菜单查询顺序 1为日期，2为门店，3为成员
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;

    /**
     * mTmpTime keeps the date id picked in the popup until the custom range dialog confirms it, so
     * cancelling the dialog leaves mTime unchanged.
     */
    private String allowedSmallestTime, allowedBiggestTime, defaultChooseDate, mTmpTime = "";// 时间
    /**
     * Id of the current selection for the open menu, handed to the popup adapter when it is built.
     */
    private String checkId = "0";

    /**
     * Packs the six filter values into the arguments Bundle under the keys that onBindView reads
     * back, so the filter survives fragment recreation.
     */
    public static ReportStatisticalPreInnerRecordFragment newInstance(String shop_id, String uid_cp, String customer_id, String time, String startTime, String endTime) {
        Bundle args = new Bundle();
        ReportStatisticalPreInnerRecordFragment fragment = new ReportStatisticalPreInnerRecordFragment();

        args.putSerializable("shop_id", shop_id);
        args.putSerializable("staff_id", uid_cp);
        args.putSerializable("str_customer_id", customer_id);
        args.putSerializable("time", time);
        args.putSerializable("start_time", startTime);
        args.putSerializable("end_time", endTime);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_pre_record_inner_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("预约统计");

        // The arguments were stored as Serializable Strings, and getString returns them as
        // Strings.
        mShopId = getArguments().getString("shop_id");
        mUidCp = getArguments().getString("staff_id");
        mCustomerId = getArguments().getString("str_customer_id");
        mTime = getArguments().getString("time");
        mStartTime = getArguments().getString("start_time");
        mEndTime = getArguments().getString("end_time");

        // Inflated without a parent so the adapter can attach it as a header later; the header's
        // views are looked up here once and reused by every response.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.head_pre_inner_layout, null, false);
        mSellShopLogoIv = mHeadView.findViewById(R.id.sell_shop_logo_iv);
        mSellShopNameTv = mHeadView.findViewById(R.id.sell_shop_name_tv);
        mSellShopDesTv = mHeadView.findViewById(R.id.sell_shop_des_tv);
        mGrossSalesTv = mHeadView.findViewById(R.id.gross_sales_tv);
        mProfitTv = mHeadView.findViewById(R.id.profit_tv);
        mCountsSalesTv = mHeadView.findViewById(R.id.counts_sales_tv);
        mBillsCountsTv = mHeadView.findViewById(R.id.bills_counts_tv);

        // The custom range picker allows dates from this lower bound up to today, and it opens on
        // today.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();

        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty; rows arrive only through setData or loadNoData after the first response.
        mAdapter = new ReportStatisticalPreInnerRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mReportRevenueRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The first request is sent here rather than in onBindView, so data loads when the
        // fragment is first shown.
        super.onLazyInitView(savedInstanceState);
        isFirstLoad = true;
        getPreInnerLsData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object o) {
        // Every response stops the pull-to-refresh spinner, whether or not it carries data.
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        if (o instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) o;
            // Only responses tagged with the type passed in getPreInnerLsData are handled;
            // anything else is ignored.
            if (base.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mGoodsEntity = (ReportStatisticalPreInnerEntity) mPresenter.toBean(ReportStatisticalPreInnerEntity.class, base);
                // With no data block the method returns before isFirstLoad is cleared, so the
                // menus are still built from the next response that has data.
                if (mGoodsEntity.getData() == null) {
                    return;
                }
                if (isFirstLoad) {
                    initOneAllMenuData();
                }

                // The header card is updated only when info is present; otherwise it keeps the
                // previous customer's values.
                if (mGoodsEntity.getData().getInfo() != null) {
                    ReportCustomerInfoEntity info = mGoodsEntity.getData().getInfo();

                    GlideUtil.loadImage(mActivity, info.getImg(), mSellShopLogoIv);
                    mSellShopNameTv.setText(info.getName() + "  " + info.getCellphone());
                    // Blank amounts are replaced via setEmptyStr before subZeroAndDot formats them
                    // for display.
                    mGrossSalesTv.setText("消耗金额：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(info.getAmount())));
                    mProfitTv.setText("成本金额：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(info.getCost())));
                    mCountsSalesTv.setText("消耗次数：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(info.getNumber())));
                    mBillsCountsTv.setText("预约单数：" + Global.subZeroAndDot(CommonUtils.setEmptyStr(info.getNum_od())));

                }
                // pfrom == 0 marks a first-page request, so setData replaces the rows instead of
                // appending.
                if (mGoodsEntity.getData().getLs()!=null&&mGoodsEntity.getData().getLs().size() > 0) {
                    setData(pfrom == 0, mGoodsEntity.getData().getLs());
                } else {
                    loadNoData(mGoodsEntity.getData().getLs());
                }

                isFirstLoad = false;
            }
        }
    }

    /**
     * Turns the shop, date and staff lists of the response into menu entries, each list led by an
     * "all" entry whose id is empty. A list is rebuilt only when the server sent a non-empty one;
     * otherwise the previous menu stays as it was.
     */
    private void initOneAllMenuData() {
        if (mGoodsEntity.getData() != null) {
           if(mGoodsEntity.getData().getShop_ls()!=null&& mGoodsEntity.getData().getShop_ls().size()>0){
            mPopStoreList.clear();
            ScreenEntity shopAll = new ScreenEntity();
            shopAll.setId("");
            shopAll.setName("全部门店");
            // The "all" entry starts selected for shops and dates; the staff "all" entry below is
            // not marked selected.
            shopAll.setSelected(true);
            mPopStoreList.add(shopAll);
            for (int i = 0; i < mGoodsEntity.getData().getShop_ls().size(); i++) {
                ScreenEntity temp = new ScreenEntity();
                temp.setId(mGoodsEntity.getData().getShop_ls().get(i).getId());
                temp.setName(mGoodsEntity.getData().getShop_ls().get(i).getName());
                mPopStoreList.add(temp);
            }}
            if (mGoodsEntity.getData().getMtime()!=null&&mGoodsEntity.getData().getMtime().size()>0) {
                mPopDateList.clear();
                ScreenEntity shopAll = new ScreenEntity();
                shopAll.setId("");
                shopAll.setName("全部日期");
                shopAll.setSelected(true);
                mPopDateList.add(shopAll);
                for (int i = 0; i < mGoodsEntity.getData().getMtime().size(); i++) {
                    ScreenEntity temp = new ScreenEntity();
                    temp.setId(mGoodsEntity.getData().getMtime().get(i).getId());
                    // Date entries take their label from getTitle, while shop and staff entries
                    // use getName.
                    temp.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(temp);
                }
            }
            if(mGoodsEntity.getData().getStaff_ls()!=null&&mGoodsEntity.getData().getStaff_ls().size()>0){
                mPopStaffList.clear();
                ScreenEntity shopAll = new ScreenEntity();
                shopAll.setId("");
                shopAll.setName("全部成员");
                mPopStaffList.add(shopAll);
                for (int i = 0; i < mGoodsEntity.getData().getStaff_ls().size(); i++) {
                    ScreenEntity temp = new ScreenEntity();
                    temp.setId(mGoodsEntity.getData().getStaff_ls().get(i).getId());
                    temp.setName(mGoodsEntity.getData().getStaff_ls().get(i).getName());
                    mPopStaffList.add(temp);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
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
        // Scrolling to the end triggers loadMore, which advances the offset and requests the next
        // page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mReportRevenueRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @OnClick({R.id.select_date_ll, R.id.select_shop_ll, R.id.select_cus_ll})
    public void onViewClicked(View view) {
        // Each branch records which menu is open in menuIndex, copies that menu's entries into the
        // shared popup list, and highlights its tab. It then passes the current filter value as
        // checkId and opens the popup.
        switch (view.getId()) {
            case R.id.select_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                checkId = mTime;
                popDateMenu();
                break;
            case R.id.select_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mSelectShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                checkId = mShopId;
                popDateMenu();
                break;
            case R.id.select_cus_ll:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStaffList);
                mSelectCusTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectCusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                checkId = mUidCp;
                popDateMenu();
                break;
        }
    }

    private void popDateMenu() {
        // Popup anchored under the filter bar; touching outside only restores the active tab's
        // colour and arrow and leaves the filter unchanged.
        mDatePopupLayer = AnyLayer.popup(this.mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == 2) {
                        mSelectShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == 3) {
                        mSelectCusTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectCusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        // A new popup adapter is built every time the menu opens, so it always shows the entries
        // just copied into mPopOneAllData.
        RecyclerView recyclerView = (RecyclerView) mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        // Picking an entry closes the popup and moves the selected flag to that entry. It then
        // writes the entry's id into the filter field named by menuIndex and requests page one
        // again.
        mPopAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity temp = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            temp.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTmpTime = temp.getId();
                // An entry with id "5" opens the range picker instead of querying at once; any
                // other id becomes the new mTime and clears the explicit start and end dates.
                if (!temp.getId().equals("5")) {
                    mTime = mTmpTime;
                    mSelectDateTv.setText(temp.getName());
                    // Resetting the offset makes the response replace the list rather than append
                    // to it.
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getPreInnerLsData();
                } else {
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mSelectShopTv.setText(temp.getName());
                mSelectShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mShopId = temp.getId();
                pfrom = 0;
                getPreInnerLsData();
            } else if (menuIndex == 3) {
                mSelectCusTv.setText(temp.getName());
                mSelectCusTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectCusIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mUidCp = temp.getId();
                pfrom = 0;
                getPreInnerLsData();
            }
        });
    }

    private void showCustomTimePicker() {
        // The dialog and its listeners are created once and reused, so its callbacks always run
        // against this fragment's fields.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime,
                    allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            // Confirming a range commits the pending id from mTmpTime and stores both dates as the
            // explicit bounds. The label shows them joined, for example "2020-01-01 至 2020-01-31",
            // and page one is requested.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startDate, endDate) -> {
                mTime = mTmpTime;
                mSelectDateTv.setText(startDate + " 至 " + endDate);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startDate;
                mEndTime = endDate;
                // 选择时间范围后直接请求数据
                getPreInnerLsData();
            });
            // Cancelling puts the selected flag back on the entry that matches the committed
            // mTime, which is the date menu's list because the picker opens only from menuIndex 1.
            // For example, mTime "5" marks the last entry, "0" marks the first ("all dates")
            // entry, and any other id marks the entry with that id. An empty mTime leaves nothing
            // selected.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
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
        // Guards against showing the same dialog twice if an entry is tapped again while it is
        // open.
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
     * operation 1 marks a refresh for the error handlers. Load-more is disabled while page one
     * reloads, and setData re-enables paging through loadMoreEnd or loadMoreComplete once rows
     * arrive.
     */
    private void refresh() {
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getPreInnerLsData();
    }

    private void loadMore() {
        // operation 2 lets the error handlers close the load-more footer. The offset advances by
        // one page; with pnum 20 successive calls request offsets 20, 40, 60.
        operation = 2;
        pfrom += pnum;
        getPreInnerLsData();
    }

    private void getPreInnerLsData() {
        // A fresh request object is built from the current filter fields each time, so the request
        // holds the filter as it stood when it was sent.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        // mOrder starts empty, so unless it is changed the order sent is just "_desc".
        mReq.setOrder(mOrder + "_desc");
        mReq.setUid_cp(mUidCp);
        mReq.setShopid(mShopId);
        mReq.setCustomerid(mCustomerId);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        // The response comes back through loadData, loadNoData or one of the error callbacks
        // below.
        mPresenter.executePostBody(mActivity, UrlConstants.getBookCustomerLs(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Replaces the rows on the first page and appends them on later pages. It then decides whether
     * paging can continue by comparing the row count with PAGE_SIZE.
     */
    private void setData(boolean isFirstPage, List lists) {
        int size = lists == null ? 0 : lists.size();
        if (isFirstPage) {
            // Jumps back to the top so a filtered first page is seen from its start.
            mReportRevenueRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(lists)) {
                mCountLsEntity.clear();
                mCountLsEntity.addAll(lists);
                mAdapter.setNewData(mCountLsEntity);
            } else {
                mCountLsEntity.clear();
                mAdapter.setNewData(mCountLsEntity);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(lists)) {
                mAdapter.addData(lists);
            }
        }
        // A short page means the end is reached. For example, 7 rows gives loadMoreEnd, while
        // exactly 20 gives loadMoreComplete and lets another page be requested. The flag passed to
        // loadMoreEnd is true on the first page.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        // Runs after each request and makes sure the spinner stops even when no data callback
        // fires.
        super.onRequestEnd();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        // A network failure empties the list and shows the empty view with a retry button. The
        // retry button is wired to onLoadAgainClick, so one tap reloads page one.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // When a load-more fails, the footer switches to its failed state so the user can try that
        // page again.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // The server's error message is shown as a toast. When paging, the footer is closed so
        // load-more stops asking for more pages.
        ToastUtil.success(msg);
        if (mReportSalesSwipe != null && mReportSalesSwipe.isRefreshing())
            mReportSalesSwipe.setRefreshing(false);
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retry starts again from page one with the current filters.
        refresh();
    }
}
