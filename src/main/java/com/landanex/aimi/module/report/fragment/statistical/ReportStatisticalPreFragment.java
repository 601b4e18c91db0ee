/*
 * Shows a paged list of booking statistics that can be filtered by shop, staff member, date range
 * and sort order, and exports the filtered result to an .xls file. Every list request is built by
 * getBookCustomer from the shared filter fields plus the paging offset inherited from the base
 * fragment, and loadData routes each response by its request type. A list response fills the
 * adapter, and the first one after requestData also builds the four filter menus. An export
 * response goes to the Excel writer. The four menus share one popup list that is refilled from the
 * chosen menu's own list before popDateMenu runs.
 */
package com.landanex.aimi.module.report.fragment.statistical;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.business.bean.request.report.ReportExcelConditionEntity;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalPreEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalPreAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ExcelUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 预约统计
 */
public class ReportStatisticalPreFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Pulling this layout calls refresh(); loadData, loadNoData, onRequestEnd and both error
     * handlers stop its spinner.
     */
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.download_btn)
    RelativeLayout mDownloadBtn;
    @BindView(R.id.sales_ranking_iv)
    ImageView mSalesRankingIv;
    @BindView(R.id.sales_ranking_ll)
    LinearLayout mSalesRankingLl;
    @BindView(R.id.sales_date_iv)
    ImageView mSalesDateIv;
    @BindView(R.id.sales_date_ll)
    LinearLayout mSalesDateLl;
    @BindView(R.id.sales_shop_iv)
    ImageView mSalesShopIv;
    @BindView(R.id.sales_shop_ll)
    LinearLayout mSalesShopLl;
    @BindView(R.id.sales_classify_iv)
    ImageView mSalesClassifyIv;
    @BindView(R.id.sales_classify_ll)
    LinearLayout mSalesClassifyLl;
    @BindView(R.id.sales_date_tv)
    TextView mSalesDateTv;
    @BindView(R.id.sales_shop_tv)
    TextView mSalesShopTv;
    @BindView(R.id.sales_classify_tv)
    TextView mSalesClassifyTv;
    /**
     * Anchor view that every filter popup is shown below.
     */
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    /**
     * Row of active-filter chips; showTopScreenView hides it when all four chip labels are empty.
     */
    @BindView(R.id.filter_sign_download)
    LinearLayout mFilterSignDownload;
    @BindView(R.id.filter_shop_name)
    TextView mFilterShopName;
    /**
     * Shop chip: tapping it clears the shop filter and reloads from the first page.
     */
    @BindView(R.id.shop_filter_ll)
    LinearLayout mShopFilterLl;
    @BindView(R.id.sales_worker_tv)
    TextView mSalesWorkerTv;
    @BindView(R.id.sales_worker_ll)
    LinearLayout mSalesWorkerLl;
    @BindView(R.id.sales_worker_iv)
    ImageView mSalesWorkerIv;
    /**
     * Staff chip: tapping it clears the member filter and reloads from the first page.
     */
    @BindView(R.id.uid_filter_ll)
    LinearLayout mUidFilterLl;
    @BindView(R.id.sort_filter_name)
    TextView mSortFilterName;
    /**
     * Sort chip: tapping it clears the sort filter and reloads from the first page.
     */
    @BindView(R.id.sort_filter_ll)
    LinearLayout mSortFilterLl;
    @BindView(R.id.uid_filter_name)
    TextView mUidFilterName;
    @BindView(R.id.date_filter_name)
    TextView mDateFilterName;
    /**
     * Date chip: tapping it clears the preset and custom date filters and reloads from the first
     * page.
     */
    @BindView(R.id.date_filter_ll)
    LinearLayout mDateFilterLl;
    private ReportStatisticalPreAdapter mAdapter;
    /**
     * Latest list response; initOneAllMenuData reads the filter options from it.
     */
    private ReportStatisticalPreEntity mBookCustomerEntity;
    /**
     * A page that returns fewer than this many rows is treated as the last page by setData.
     */
    private static final int PAGE_SIZE = 20;
    //门店id
    private String mShopId = "";
    //获取预约统计的 员工 id
    private String mUidCp;
    /**
     * Sort id from the sort menu; requests always append "_desc", so an empty value is sent as
     * "_desc".
     */
    private String mOrder = "";
    /**
     * Date option id from the date menu; the id "5" opens the custom range picker instead of being
     * applied directly.
     */
    private String mTime = "";
    /**
     * Begin and end of a custom range, set only by the picker; choosing a preset date resets both
     * to "".
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Set by requestData so that only the next successful list response rebuilds the filter menus;
     * later pages keep the user's selections.
     */
    private boolean isFirstLoad = false;
    /**
     * Created lazily on the first custom-range choice and reused afterwards.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private ReportStatisticalGoodsReq mReq;


    /**
     * Backing list passed to the adapter on a first-page load; it is cleared and refilled rather
     * than replaced.
     */
    private List<ReportLsEntity> mCountLsEntity = new ArrayList<>();
    private DialogLayer mDatePopupLayer;
    // 全部选项
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    // 门店
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();
    // 排序
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    // 日期
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    // 获取预约统计的 成员
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Which menu is open: 0 sort, 1 date, 2 shop, 3 member. It is set before popDateMenu, and both
     * popup callbacks read it.
     */
    private int menuIndex = 0;
    // 起始允许选择的时间
    private String allowedSmallestTime;
    // 最大允许选择的时间
    private String allowedBiggestTime;
    //默认选中的日期，选择器打开时默认定位时间
    private String defaultChooseDate;
    /**
     * Id of the date item last tapped, held until the custom picker is confirmed and then copied
     * into mTime.
     */
    private String mTmpTime = "";
    /**
     * Response to the export request; its rows are the ones written to the spreadsheet.
     */
    private ReportStatisticalPreEntity mWriteToExcelDataEntity;
    /**
     * Export directory, computed when the fragment is constructed.
     */
    private String filePath;

    public ReportStatisticalPreFragment() {
        // Required empty public constructor
        filePath = CommonUtils.getExternalPath2() + "/landanex/excel";
    }

    /**
     * Passes an empty arguments bundle; the fragment takes no parameters.
     */
    public static ReportStatisticalPreFragment newInstance() {
        Bundle args = new Bundle();
        ReportStatisticalPreFragment fragment = new ReportStatisticalPreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_pre_layout;
    }

    /**
     * Binds views, sets up pull-to-refresh, and bounds the custom date picker from 1900-01-01 to
     * today with today preselected. It then creates the adapter.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
        initRefreshLayout();
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initAdapter();
    }

    /**
     * The adapter starts with no data; the first list response supplies it through setData.
     */
    private void initAdapter() {
        mAdapter = new ReportStatisticalPreAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    /**
     * Marks the next list response as the first so that it builds the filter menus, then requests
     * with the current filters and offset.
     */
    @Override
    public void requestData() {
        super.requestData();
        isFirstLoad = true;
        getBookCustomer();
    }

    /**
     * Dispatches on the request type stored in the response. A list response is converted and
     * shown: with the offset at 0 it replaces the list, otherwise it is appended, and an empty row
     * list goes to loadNoData. An export response is written to Excel only if it has rows. When
     * data is null nothing changes and isFirstLoad stays set.
     */
    @Override
    public void loadData(Object o) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mBookCustomerEntity = (ReportStatisticalPreEntity) mPresenter.toBean(ReportStatisticalPreEntity.class, baseEntity);
                if (mBookCustomerEntity.getData() != null) {
                    // Menus are built before the rows are shown, and only on the first load, so
                    // later pages do not reset filter selections.
                    if (isFirstLoad) {
                        initOneAllMenuData();
                    }
                    if (mBookCustomerEntity.getData().getLs() != null && mBookCustomerEntity.getData().getLs().size() > 0) {
                        setData(pfrom == 0, mBookCustomerEntity.getData().getLs());
                    } else {
                        loadNoData(o);
                    }
                    isFirstLoad = false;
                }
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE_2) {
                // Export responses arrive with the second request type set in the download
                // handler; an export with no rows produces no file.
                mWriteToExcelDataEntity = (ReportStatisticalPreEntity) mPresenter.toBean(ReportStatisticalPreEntity.class, baseEntity);
                if (mWriteToExcelDataEntity.getData() != null && mWriteToExcelDataEntity.getData().getLs() != null
                        && mWriteToExcelDataEntity.getData().getLs().size() > 0) {
                    writeToExcelAndDownloadToLocal();
                }
            }
        }
    }

    /**
     * 初始化单选内容
     */
    private void initOneAllMenuData() {
        if (mBookCustomerEntity.getData() != null) {

            if (mBookCustomerEntity.getData().getShop_ls() != null && mBookCustomerEntity.getData().getShop_ls().size() > 0) {
                // Cleared first so that a rebuild does not add the entries twice.
                mPopStoreList.clear();
                ScreenEntity itemFirST = new ScreenEntity();
                itemFirST.setId("");
                itemFirST.setType("shop");
                itemFirST.setName("全部门店");
                itemFirST.setSelected(true);
                mPopStoreList.add(itemFirST);
                for (int i = 0; i < mBookCustomerEntity.getData().getShop_ls().size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setId(mBookCustomerEntity.getData().getShop_ls().get(i).getId());
                    item.setName(mBookCustomerEntity.getData().getShop_ls().get(i).getName());
                    item.setType("shop");
                    mPopStoreList.add(item);
                }
            }
            if (mBookCustomerEntity.getData().getOrder_ls() != null && mBookCustomerEntity.getData().getOrder_ls().size() > 0) {
                mPopSalesList.clear();
                ScreenEntity itemFirST = new ScreenEntity();
                itemFirST.setId("");
                itemFirST.setName("全部排序");
                itemFirST.setSelected(true);
                mPopSalesList.add(itemFirST);
                for (int i = 0; i < mBookCustomerEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setId(mBookCustomerEntity.getData().getOrder_ls().get(i).getId());
                    // Sort and date options take their label from getTitle, while shop and staff
                    // options use getName.
                    item.setName(mBookCustomerEntity.getData().getOrder_ls().get(i).getTitle());
                    item.setType("sort");
                    mPopSalesList.add(item);
                }
            }

            if (mBookCustomerEntity.getData().getMtime() != null && mBookCustomerEntity.getData().getMtime().size() > 0) {
                mPopDateList.clear();
                ScreenEntity itemFirST = new ScreenEntity();
                itemFirST.setId("");
                itemFirST.setName("全部日期");
                itemFirST.setType("time");
                itemFirST.setSelected(true);
                mPopDateList.add(itemFirST);
                for (int i = 0; i < mBookCustomerEntity.getData().getMtime().size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setId(mBookCustomerEntity.getData().getMtime().get(i).getId());
                    item.setName(mBookCustomerEntity.getData().getMtime().get(i).getTitle());
                    item.setType("time");
                    mPopDateList.add(item);
                }
            }
            if (mBookCustomerEntity.getData().getStaff_ls() != null && mBookCustomerEntity.getData().getStaff_ls().size() > 0) {
                mPopStaffList.clear();
                ScreenEntity itemFirST = new ScreenEntity();
                itemFirST.setId("");
                itemFirST.setName("全部成员");
                itemFirST.setType("member");
                itemFirST.setSelected(true);
                mPopStaffList.add(itemFirST);
                for (int i = 0; i < mBookCustomerEntity.getData().getStaff_ls().size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setId(mBookCustomerEntity.getData().getStaff_ls().get(i).getId());
                    item.setName(mBookCustomerEntity.getData().getStaff_ls().get(i).getName());
                    item.setType("member");
                    mPopStaffList.add(item);
                }
            }
        }
    }

    /**
     * On the first page it empties the list and shows the empty view. On a later page it only
     * marks the end of loading, so the rows already shown stay.
     */
    @Override
    public void loadNoData(Object o) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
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
     * Scrolling to the end calls loadMore. Tapping a row opens that customer's inner record list,
     * carrying the current shop, member and date filters.
     */
    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> ReportStatisticalPreFragment.this.loadMore(), mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportLsEntity reportLsEntity = (ReportLsEntity) adapter.getData().get(position);
            // The detail fragment is started from the grandparent delegate, so it opens in the
            // outer container rather than inside this page's parent.
            getParentDelegate().getParentDelegate().start(ReportStatisticalPreInnerRecordFragment.newInstance(mShopId, mUidCp, reportLsEntity.getCustomerid(), mTime, mStartTime, mEndTime));
        });
    }


    @Override
    public void initData() {

    }

    /**
     * Three kinds of click: download starts an export, the four header items open a filter popup,
     * and the four chips each clear one filter.
     */
    @OnClick({R.id.sales_ranking_ll, R.id.sales_date_ll, R.id.sales_shop_ll, R.id.sales_worker_ll, R.id.uid_filter_ll,
            R.id.date_filter_ll, R.id.shop_filter_ll, R.id.sort_filter_ll, R.id.download_btn, R.id.sales_classify_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.download_btn:
                // The export is requested only after storage permission is granted. It sends the
                // same filters and the current offset and page size, plus act "export", under the
                // second request type, so loadData routes the reply to the Excel writer.
                XXPermissionsUtil.ck_permission_storage(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        ReportStatisticalGoodsReq req = new ReportStatisticalGoodsReq();
                        req.setShopid(mShopId);
                        req.setUid_cp(mUidCp);
                        req.setTime(mTime);
                        req.setStime(mStartTime);
                        req.setDtime(mEndTime);
                        req.setOrder(mOrder + "_desc");
                        req.setAct("export");
                        req.setPform("" + pfrom);
                        req.setPnum("" + pnum);
                        mPresenter.executePostBody(mActivity, UrlConstants.getBookCustomer(), req, MyConstants
                                .REQUEST_NO_DATA_TYPE_2);
                    }
                });
                break;
            // Opening the sort menu does not highlight any header, so its outside-touch case has
            // nothing to restore.
            case R.id.sales_ranking_ll:
                menuIndex = 0;
                // The shared popup list is refilled from the chosen menu's list before each popup
                // opens.
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                popDateMenu();
                break;
            case R.id.sales_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                // The header is highlighted while its popup is open; picking an item or touching
                // outside restores the normal colour and arrow.
                mSalesDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sales_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mSalesShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            case R.id.sales_worker_ll:
                //获取预约统计的 成员
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStaffList);
                mSalesWorkerTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesWorkerIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;

            // Clears both preset and custom dates and marks the "all dates" entry, which is always
            // index 0, before reloading from the first page.
            case R.id.date_filter_ll:
                mDateFilterLl.setVisibility(View.GONE);
                mDateFilterName.setText("");
                mTime = "";
                mStartTime = "";
                mEndTime = "";
                mSalesDateTv.setText("全部日期");
                //设置item选中
                for (int i = 0; i < mPopDateList.size(); i++) {
                    if (i == 0) {
                        mPopDateList.get(i).setSelected(true);
                    } else {
                        mPopDateList.get(i).setSelected(false);
                    }
                }
                showTopScreenView();
                refresh();
                break;
            case R.id.shop_filter_ll:
                mShopFilterLl.setVisibility(View.GONE);
                mFilterShopName.setText("");
                mShopId = "";
                mSalesShopTv.setText("全部门店");
                //设置item选中
                for (int i = 0; i < mPopStoreList.size(); i++) {
                    if (i == 0) {
                        mPopStoreList.get(i).setSelected(true);
                    } else {
                        mPopStoreList.get(i).setSelected(false);
                    }
                }
                showTopScreenView();
                refresh();
                break;
            // Only the sort id is cleared; afterwards requests send "_desc" with no sort id.
            case R.id.sort_filter_ll:
                mSortFilterLl.setVisibility(View.GONE);
                mSortFilterName.setText("");
                mOrder = "";
                //设置item选中
                for (int i = 0; i < mPopSalesList.size(); i++) {
                    if (i == 0) {
                        mPopSalesList.get(i).setSelected(true);
                    } else {
                        mPopSalesList.get(i).setSelected(false);
                    }
                }
                showTopScreenView();
                refresh();
                break;
            case R.id.uid_filter_ll:
                mUidFilterLl.setVisibility(View.GONE);
                mUidFilterName.setText("");
                mUidCp = "";
                mSalesWorkerTv.setText("全部成员");
                //设置item选中
                for (int i = 0; i < mPopStaffList.size(); i++) {
                    if (i == 0) {
                        mPopStaffList.get(i).setSelected(true);
                    } else {
                        mPopStaffList.get(i).setSelected(false);
                    }
                }
                showTopScreenView();
                refresh();
                break;
        }
    }

    /***
     * 设置顶部筛选栏
     */
    private void showTopScreenView() {
        if (TextUtils.isEmpty(mSortFilterName.getText().toString()) && TextUtils.isEmpty(mDateFilterName.getText().toString()) &&
                TextUtils.isEmpty(mUidFilterName.getText().toString()) && TextUtils.isEmpty(mFilterShopName.getText().toString())) {
            mFilterSignDownload.setVisibility(View.GONE);
        } else {
            mFilterSignDownload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new popup below the filter bar each time it is called, showing whichever list was
     * copied into mPopOneAllData. An outside touch only restores header styling. Picking an item
     * dismisses the popup, keeps a single selection, applies the filter for menuIndex and
     * refreshes the chip row.
     */
    private void popDateMenu() {
        //点击弹出对话框
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    switch (menuIndex) {
                        case 0:

                            break;
                        case 1:
                            mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                            mSalesDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            break;
                        case 2:
                            mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                            mSalesShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            break;
                        case 3:
                            mSalesWorkerTv.setTextColor(getResources().getColor(R.color.black_333333));
                            mSalesWorkerIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            break;
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        RecyclerView popRv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, popRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();

            ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
            // Single selection: every flag is cleared and only the tapped item is marked. The
            // flags are shared with the source list.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            item.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            switch (menuIndex) {
                case 0:
                    //排序
                    mOrder = item.getId();
                    mSortFilterLl.setVisibility(View.VISIBLE);
                    mSortFilterName.setText(item.getName());
                    // Any new filter value restarts paging at offset 0 so that the results replace
                    // the old list.
                    pfrom = 0;
                    getBookCustomer();
                    break;
                case 1:
                    mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mTmpTime = item.getId();
                    // The custom option leaves mTime unchanged until the picker is confirmed. Any
                    // other option applies at once and drops an earlier custom range.
                    if (!mTmpTime.equals("5")) {
                        mTime = mTmpTime;
                        mSalesDateTv.setText(item.getName());
                        mDateFilterLl.setVisibility(View.VISIBLE);
                        mDateFilterName.setText(item.getName());
                        pfrom = 0;
                        mStartTime = "";
                        mEndTime = "";
                        getBookCustomer();
                    } else {
                        showCustomTimePicker();
                    }
                    break;
                case 2:
                    mSalesShopTv.setText(item.getName());
                    //门店
                    mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mShopId = item.getId();
                    mShopFilterLl.setVisibility(View.VISIBLE);
                    mFilterShopName.setText(item.getName());
                    pfrom = 0;
                    getBookCustomer();
                    break;
                case 3:
                    mSalesWorkerTv.setText(item.getName());
                    //员工uid
                    mSalesWorkerTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesWorkerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mUidCp = item.getId();
                    mUidFilterLl.setVisibility(View.VISIBLE);
                    mUidFilterName.setText(item.getName());
                    pfrom = 0;
                    getBookCustomer();
                    break;
            }
            showTopScreenView();
        });
    }

    // 弹出自定义时间选择器
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((beginDate, endDate) -> {
                mTime = mTmpTime;
                mSalesDateTv.setText(beginDate + " 至 " + endDate);
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                if (!TextUtils.isEmpty(mTime)) {
                    mDateFilterLl.setVisibility(View.VISIBLE);
                    mDateFilterName.setText(beginDate + " 至 " + endDate);
                } else {
                    mDateFilterLl.setVisibility(View.GONE);
                }
                pfrom = 0;
                mStartTime = beginDate;
                mEndTime = endDate;
                getBookCustomer();
                showTopScreenView();
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    // On cancel, the custom option is assumed to be the last entry, and any other
                    // id is used as a list index. For example, mTime "2" selects index 2, so this
                    // relies on each preset's id matching its position after the "all" entry.
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime)).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
                showTopScreenView();
            });
        }
        // Prevents a second show call while the dialog is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * White spinner background with the app's system colour; a pull reloads from the first page.
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> ReportStatisticalPreFragment.this.refresh());
    }

    /**
     * operation 1 tells the error handlers this was a reload. Load-more is disabled during the
     * reload so that scrolling cannot fire a second request at the same time.
     */
    private void refresh() {
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getBookCustomer();
    }

    /**
     * operation 2 marks a load-more for the error handlers. The offset advances by one page; with
     * pnum 20 it goes 0, 20, 40.
     */
    private void loadMore() {
        operation = 2;
        pfrom += pnum;
        getBookCustomer();
    }

    /**
     * Builds a new request from the current filter fields on every call, so any field change takes
     * effect on the next call. It posts with the list request type so that loadData treats the
     * reply as list rows.
     */
    private void getBookCustomer() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mUidCp);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setOrder(mOrder + "_desc");
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.executePostBody(mActivity, UrlConstants.getBookCustomer(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * A first-page load scrolls to the top and replaces the content through mCountLsEntity; a
     * later page appends its rows. The row count then decides the footer. For example, a first
     * page of 12 rows calls loadMoreEnd(true), which hides the end footer; a later page of 5 rows
     * calls loadMoreEnd(false), which shows it; 20 rows call loadMoreComplete and allow another
     * load.
     */
    private void setData(final boolean isRefresh, List mList) {
        int size = mList == null ? 0 : mList.size();
        if (isRefresh) {
            mStatisticalRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(mList)) {
                mCountLsEntity.clear();
                mCountLsEntity.addAll(mList);
                mAdapter.setNewData(mCountLsEntity);
            } else {
                mCountLsEntity.clear();
                mAdapter.setNewData(mCountLsEntity);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(mList))
                mAdapter.addData(mList);
        }

        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Runs after each request: it stops the spinner and attaches the empty view so that an empty
     * list shows the placeholder.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Drops the shown rows and turns the empty view into a retry screen whose button calls
     * onLoadAgainClick. A failed load-more is also marked as failed on the adapter.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (operation == 2) {
            //加载更多失败
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A failed load-more ends paging so scrolling does not keep retrying; a first-page error
     * leaves the current list as it is.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (operation == 2) {
            //加载更多失败
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * The retry button reloads from the first page with the current filters.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Writes the export rows to a time-stamped .xls file in filePath, creating the directory if
     * needed. The sheet has ten title columns, and a condition record describes the active
     * filters. Each filter's label comes from its header text when the filter is set, and from an
     * "all" label otherwise.
     */
    private void writeToExcelAndDownloadToLocal() {
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = "/预约统计报表" + TimeUtil.getCurTime3() + ".xls";
        String[] title = {"客户名称", "公司", "门店", "成员", "时间", "排序", "消耗金额", "成本金额", "消耗次数", "预约单数"};
        String[] itemCode = {};
        String[] sheetName = {"预约统计报表"};
        String filePathName = filePath + fileName;
        ExcelUtils.initExcel(filePathName, sheetName, title, itemCode);

        ReportExcelConditionEntity mEntity = new ReportExcelConditionEntity();
        // The header text holds the chosen item's name, because the selection handlers set it.
        if (!TextUtils.isEmpty(mShopId)) {
            mEntity.setShop_name(mSalesShopTv.getText().toString().trim());
        } else {
            mEntity.setShop_name("全部门店");
        }
        if (!TextUtils.isEmpty(mUidCp)) {
            mEntity.setMember_name(mSalesWorkerTv.getText().toString().trim());
        } else {
            mEntity.setMember_name("全部成员");
        }
        // For a custom range this is the "begin 至 end" text set by the picker.
        if (!TextUtils.isEmpty(mTime)) {
            mEntity.setDate_name(mSalesDateTv.getText().toString().trim());
        } else {
            mEntity.setDate_name("全部时间");
        }
        String sort_name = "";
        for (int i = 0; i < mPopSalesList.size(); i++) {
            // Skips the "all" entry's empty id and takes the label of the sort option whose id
            // matches mOrder.
            if (!TextUtils.isEmpty(mPopSalesList.get(i).getId()) && mOrder.equals(mPopSalesList.get(i).getId())) {
                sort_name = mPopSalesList.get(i).getName();
                break;
            }
        }
        if (!TextUtils.isEmpty(mOrder)) {
            mEntity.setSort_name(sort_name);
        } else {
            mEntity.setSort_name("全部排序");
        }
        ExcelUtils.writePreObjListToExcel(mWriteToExcelDataEntity.getData().getLs(),mEntity, filePathName, mActivity, 1);
    }
}
