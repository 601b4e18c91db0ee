/*
 * Shows a paged list of per-goods sales statistics and lets the user narrow it by sort order, date
 * range, shop, staff member and a three-level category tree. Every filter choice is written into
 * fields and then `getCountGoodsData` builds a fresh request from all of them and hands it to the
 * presenter. The answer comes back through `loadData`, which fills the filter menus on the first
 * response, rebuilds the top category level and passes the goods rows to `setData` or
 * `loadNoData`. The offset `pfrom` and the flag `operation` decide whether a response replaces the
 * list or is appended to it.
 */
package com.landanex.aimi.module.report.fragment.statistical;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.business.bean.response.report.ReportCategoryEntity;
import com.landanex.aimi.business.bean.response.report.ReportGoodsLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportStatisticalCountGoodsEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.module.report.adapter.statistical.ReportStatisticalGoodsAdapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify1Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify2Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify3Adapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Acts as the report view for the goods statistics request, and as the retry listener for the
 * empty list view shown after a network error.
 */
public class ReportStatisticalGoodsFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel>
        implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.sales_ranking_ll)
    LinearLayout mSalesRankingLl;
    @BindView(R.id.sales_ranking_iv)
    ImageView mSalesRankingIv;
    @BindView(R.id.sales_date_ll)
    LinearLayout mSalesDateLl;
    @BindView(R.id.sales_date_tv)
    TextView mSalesDateTv;
    @BindView(R.id.sales_date_iv)
    ImageView mSalesDateIv;
    @BindView(R.id.sales_shop_ll)
    LinearLayout mSalesShopLl;
    @BindView(R.id.sales_shop_tv)
    TextView mSalesShopTv;
    @BindView(R.id.sales_shop_iv)
    ImageView mSalesShopIv;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.sales_classify_ll)
    LinearLayout mSalesClassifyLl;
    @BindView(R.id.sales_classify_tv)
    TextView mSalesClassifyTv;
    @BindView(R.id.sales_classify_iv)
    ImageView mSalesClassifyIv;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;

    /**
     * Page-size threshold checked in `setData`: a page with fewer rows than this is treated as the
     * last one.
     */
    private static final int PAGE_SIZE = 20;
    private ReportStatisticalCountGoodsEntity mGoodsEntity;
    /**
     * Rebuilt from the current filter fields on every request, so a request never carries values
     * left over from an earlier one.
     */
    private ReportStatisticalGoodsReq mReq;
    private String mShopId = "";
    private String mUidCp = "";
    private String mCatIdFir = "";
    private String mCatIdSec = "";
    private String mCatIdThird = "";
    private String mCategoryId;
    /**
     * Sort id sent with each request; it starts as "1" before any sort menu item is picked.
     */
    private String mOrder = "1";
    /**
     * Date filter id; empty means all dates, and the id "5" means a custom range held in
     * `mStartTime` and `mEndTime`.
     */
    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    private String mCustomTime;
    /**
     * Set to true by `requestData` and cleared after the first response with data, so the shop,
     * sort, date and staff menus are built only once.
     */
    private boolean isFirstLoad = false;
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private DialogLayer mDatePopupLayer;
    /**
     * Backing list of the goods adapter after a refresh; later pages are appended through
     * `addData` instead.
     */
    private List<ReportGoodsLsEntity> mCountLsEntity = new ArrayList<>();
    private ReportStatisticalGoodsAdapter mAdapter;
    /**
     * One list shared by the sort, date, shop and staff popups; it is refilled from the matching
     * source list each time a popup opens.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    private List<ScreenEntity> mPopCategotyList = new ArrayList<>();
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();//排序
    private List<ScreenEntity> mPopDateList = new ArrayList<>();//日期
    /**
     * Which single-list popup is open: 0 sort, 1 date, 2 shop, 3 staff; it decides which field the
     * chosen item updates.
     */
    private int menuIndex = 0;
    private PopwinOneAllAdapter mPopAdapter;
    private GoodsListSelectClassify1Adapter adapter;
    private GoodsListSelectClassify2Adapter adapter2;
    private GoodsListSelectClassify3Adapter adapter3;
    private DialogLayer catPopupLayer;
    private String oneName = "";
    private String twoName = "";
    private String threeName = "";
    private List<ReportCategoryEntity> mClassify = new ArrayList<>();
    private List<ReportCategoryEntity> mClassify1 = new ArrayList<>();
    private List<ReportCategoryEntity> mClassify2 = new ArrayList<>();
    private List<ReportCategoryEntity> mClassify3 = new ArrayList<>();
    /**
     * Date id picked in the popup but not yet applied; for the custom id "5" it is copied into
     * `mTime` only when the range picker finishes.
     */
    private String mTmpTime = "";

    public static ReportStatisticalGoodsFragment newInstance() {
        Bundle args = new Bundle();
        ReportStatisticalGoodsFragment fragment = new ReportStatisticalGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_goods_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initRefreshLayout();
        // Bounds for the custom range picker: any day from 1900-01-01 up to today, with today
        // preselected.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initAdapter();
    }

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // Starts with no rows; data arrives only through `setData` after the first response.
        mAdapter = new ReportStatisticalGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Marks this request as the first so that `loadData` builds the filter menus from its
        // response.
        isFirstLoad = true;
        getCountGoodsData();
    }

    @Override
    public void initListener() {
        // Scrolling to the end of the list calls `loadMore`, which asks for the next page at a
        // larger offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportGoodsLsEntity entity = (ReportGoodsLsEntity) adapter.getData().get(position);
            // Opens the sales record screen for the tapped goods row through the grandparent
            // delegate.
            getParentDelegate().getParentDelegate().start(ReportStatisticalSellGoodsRecordFragment.newInstance(entity));
        });


    }

    /**
     * Each header highlights its own label and arrow, loads its source list into the shared popup
     * data and opens the popup; the sort header changes no highlight.
     */
    @OnClick({R.id.sales_ranking_ll, R.id.sales_date_ll, R.id.sales_shop_ll, R.id.pre_cus_ll, R.id.sales_classify_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sales_classify_tv:
                mSalesClassifyTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mSalesClassifyIv.setImageResource(R.mipmap.home_pack_up);
                popCategoryMenu();
                break;
            case R.id.sales_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSalesDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            // Sorting has no highlighted state, which is why the outside-touch handler does
            // nothing for index 0.
            case R.id.sales_ranking_ll:
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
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
            case R.id.pre_cus_ll:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStaffList);
                mPreCusTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mPreCusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                break;
            default:
                break;
        }

    }

    /**
     * Builds a new popup each time it opens, anchored below the filter bar, with `mPopOneAllData`
     * as its content and the current value for `menuIndex` passed as the checked id.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    // Tapping outside closes the popup without a choice, so only the highlight set
                    // on opening is undone.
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
                            mPreCusTv.setTextColor(getResources().getColor(R.color.black_333333));
                            mPreCusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                            break;
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();

        // The id matched against items to mark the current choice; the sort popup passes an empty
        // id, so its marks come from the `selected` flags set when the menu was built.
        String checkId = "";
        switch (menuIndex) {
            case 1:
                checkId = mTime;
                break;
            case 2:
                checkId = mShopId;
                break;
            case 3:
                checkId = mUidCp;
                break;
            default:
                break;
        }

        RecyclerView rv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        // A tap clears every mark, marks the tapped item, then updates the filter field for
        // `menuIndex` and, except for a custom date, reloads from offset 0.
        mPopAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            switch (menuIndex) {
                case 0:
                    mOrder = entity.getId();
                    pfrom = 0;
                    getCountGoodsData();
                    break;
                case 1://日期
                    mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mTmpTime = entity.getId();
                    // Any date id other than "5" is applied at once and clears a custom range, so
                    // a preset period and a custom range are never sent together.
                    if (!mTmpTime.equals("5")) {
                        mTime = mTmpTime;
                        mSalesDateTv.setText(entity.getName());
                        pfrom = 0;
                        mStartTime = "";
                        mEndTime = "";
                        getCountGoodsData();
                    } else {
                        // For "5" the request waits until the picker reports a range; `mTime`
                        // stays unchanged until then.
                        showCustomTimePicker();
                    }
                    break;
                case 2://门店
                    mSalesShopTv.setText(entity.getName());
                    mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mShopId = entity.getId();
                    pfrom = 0;
                    getCountGoodsData();
                    break;
                case 3:
                    mPreCusTv.setText(entity.getName());
                    mPreCusTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mPreCusIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mUidCp = entity.getId();
                    pfrom = 0;
                    getCountGoodsData();
                    break;
            }
        });
    }

    /**
     * Creates the range dialog once and reuses it; its callbacks are also set only once, so they
     * work on whatever the fields hold at the moment they run.
     */
    public void showCustomTimePicker() {
        // 自定义时间
        if (null == mDoubleTimeSelectDialog) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            // The lambda parameters hide the fields of the same names, so the label is built from
            // the picked dates and `this.` is needed below to store them.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((mStartTime, mEndTime) -> {
                mTime = mTmpTime;
                mSalesDateTv.setText(mStartTime + " 至 " + mEndTime);
                mCustomTime = mSalesDateTv.getText().toString();
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                // The stored range is sent as the start and end time of the next request, together
                // with `mTime` equal to "5".
                this.mStartTime = mStartTime;
                this.mEndTime = mEndTime;
                getCountGoodsData();
            });
            // Cancelling restores the mark that matches the filter still in force, because the
            // popup already marked the custom item when it was tapped.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        // A preset id is turned into a position, so for example `mTime` "2" marks
                        // the item at index 2 of the date list.
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime)).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        // Guards against showing the same dialog twice when the custom item is tapped quickly
        // again.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Opens the three-column category chooser. Each tap writes the category id at once, and the
     * list reloads only on reset or commit.
     */
    private void popCategoryMenu() {
        catPopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.dialog_three_classify_list)
                .outsideTouched(() -> {
                    mSalesClassifyTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesClassifyIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        catPopupLayer.show();

        RecyclerView rv1 = catPopupLayer.getView(R.id.rv1);
        RecyclerView rv2 = catPopupLayer.getView(R.id.rv2);
        RecyclerView rv3 = catPopupLayer.getView(R.id.rv3);

        adapter = new GoodsListSelectClassify1Adapter(R.layout.item_goods_list_select_classify1, mClassify1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv1, adapter);
        adapter2 = new GoodsListSelectClassify2Adapter(R.layout.item_goods_list_select_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv2, adapter2);
        adapter3 = new GoodsListSelectClassify3Adapter(R.layout.item_goods_list_select_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv3, adapter3);


        // Choosing a top category clears the lower choices and names, then fills column two with
        // that category's children.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The lambda parameter named `adapter` hides the field, so `this.adapter` is needed to
            // reach the first-column adapter.
            this.adapter.setSelect(position);
            adapter2.setSelect(-1);
            adapter3.setSelect(-1);
            mClassify2.clear();
            String id1 = mClassify1.get(position).getId();
            oneName = "";
            twoName = "";
            threeName = "";

            oneName = CommonUtils.setEmptyStr(mClassify1.get(position).getTitle());
            mCatIdFir = id1;
            mCatIdSec = "";
            mCatIdThird = "";
            KLog.i("statistical_goods_catId one= " + id1);

            // The extra "未分类" entry has no children, so picking it leaves columns two and three
            // empty.
            if (!mClassify1.get(position).getTitle().equals("未分类")) {
                for (ReportCategoryEntity entity : mClassify1) {
                    if (!TextUtils.isEmpty(entity.getId()) && id1.equals(entity.getId())) {
                        if (entity.getSon() != null && entity.getSon().size() > 0) {
                            mClassify2.addAll(entity.getSon());
                        }
                    }
                }
            }
            adapter2.setNewData(mClassify2);
            // The third column is emptied as well, because its items belonged to the earlier
            // second-level choice.
            if (mClassify3 != null) {
                mClassify3.clear();
                adapter3.setNewData(mClassify3);
            }

        });
        // Choosing a second-level category clears the third level and fills it with the children
        // of the matching entry.
        adapter2.setOnItemChildClickListener((adapter, view, position) -> {
            adapter2.setSelect(position);
            adapter3.setSelect(-1);
            mClassify3.clear();
            String id2 = mClassify2.get(position).getId();
            twoName = "";
            threeName = "";
            twoName = CommonUtils.setEmptyStr(mClassify2.get(position).getTitle());
            mCatIdSec = id2;
            mCatIdThird = "";
            KLog.i("statistical_goods_catId two= " + id2);

            for (ReportCategoryEntity entity : mClassify2) {
                if (!TextUtils.isEmpty(entity.getId()) && id2.equals(entity.getId())) {
                    if (entity.getSon() != null && entity.getSon().size() > 0) {
                        mClassify3.addAll(entity.getSon());
                    }
                }
            }
            adapter3.setNewData(mClassify3);
        });
        // A third-level tap only records its id and name; no lower level exists.
        adapter3.setOnItemChildClickListener((adapter, view, position) -> {
            adapter3.setSelect(position);
            String id3 = mClassify3.get(position).getId();
            KLog.i("statistical_goods_catId three= " + id3);
            threeName = "";
            threeName = CommonUtils.setEmptyStr(mClassify3.get(position).getTitle());
            mCatIdThird = id3;

        });

        TextView tv_reset = catPopupLayer.getView(R.id.tv_reset);
        TextView tv_commit = catPopupLayer.getView(R.id.tv_commit);

        // Reset clears every column, id and name, sets the label to "全部类别" and reloads from offset
        // 0 with no category filter.
        tv_reset.setOnClickListener(view -> {
            if (adapter != null && mClassify1 != null) {
                adapter.setSelect(-1);
                adapter.setNewData(mClassify1);
            }
            if (adapter2 != null && mClassify2 != null) {
                mClassify2.clear();
                adapter2.setNewData(mClassify2);
            }
            if (adapter3 != null && mClassify3 != null) {
                mClassify3.clear();
                adapter3.setNewData(mClassify3);
            }
            catPopupLayer.dismiss();
            pfrom = 0;

            mCategoryId = "";

            mCatIdFir = "";
            mCatIdSec = "";
            mCatIdThird = "";

            oneName = "";
            twoName = "";
            threeName = "";

            mSalesClassifyTv.setText("全部类别");
            mSalesClassifyTv.setTextColor(getResources().getColor(R.color.black_333333));
            mSalesClassifyIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
            getCountGoodsData();
        });
        // Commit reloads with the ids already set by the taps and shows the joined names of the
        // chosen levels.
        tv_commit.setOnClickListener(view -> {
            catPopupLayer.dismiss();
            mSalesClassifyTv.setTextColor(getResources().getColor(R.color.black_333333));
            mSalesClassifyIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
            pfrom = 0;
            getCountGoodsData();

            // For example "A", "B" and an empty third name give the label "AB"; if all three names
            // are empty the label falls back to "类别".
            String s = oneName + twoName + threeName;
            KLog.e("选择类别= " + s + " ,cat id= " + mCatIdFir + "--" + mCatIdSec + "--" + mCatIdThird);
            if (CommonUtils.isEmpty(s)) {
                oneName = "";
                twoName = "";
                threeName = "";
                mSalesClassifyTv.setText("类别");
            } else {
                mSalesClassifyTv.setText(s);
            }
        });
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * A pull-to-refresh asks again from offset 0 and marks the request as a refresh.
     */
    private void refresh() {
        operation = 1;
        // Load more is turned off during a refresh so that a page request cannot run alongside it.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountGoodsData();
    }

    /**
     * Moves the offset forward by one page, for example from 0 to `pnum`, then from `pnum` to
     * twice `pnum`.
     */
    private void loadMore() {
        operation = 2;
        pfrom += pnum;
        getCountGoodsData();
    }

    /**
     * Sends all filters at once, so changing one filter keeps the others as they were.
     */
    private void getCountGoodsData() {
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setUid_cp(mUidCp);
        mReq.setCatid1(mCatIdFir);
        mReq.setCatid2(mCatIdSec);
        mReq.setCatid3(mCatIdThird);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setOrder(mOrder);
        // The offset and page size are sent as strings.
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getCountGoods(mReq);
    }

    /**
     * Handles only a goods statistics response; anything else, or a response with no data part,
     * changes nothing except stopping the refresh spinner.
     */
    @Override
    public void loadData(Object object) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (object instanceof ReportStatisticalCountGoodsEntity) {
            mGoodsEntity = (ReportStatisticalCountGoodsEntity) object;
            if (mGoodsEntity.getData() != null) {
                // The menu lists are built from the first response only, so later responses do not
                // reset the shop, date or staff choices.
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                // The category tree is replaced only when the response has categories; the lower
                // levels are cleared because they came from the old tree.
                if (mGoodsEntity.getData().getCat_ls() != null && mGoodsEntity.getData().getCat_ls().size() > 0) {
                    mClassify.clear();
                    mClassify1.clear();
                    mClassify2.clear();
                    mClassify3.clear();
                    mClassify1.addAll(mGoodsEntity.getData().getCat_ls());
                }

                // Adds an entry with id "0" at the end of the top level on each response that has
                // a data part.
                ReportCategoryEntity entity=new ReportCategoryEntity();
                entity.setId("0");
                entity.setTitle("未分类");
                mClassify1.add(entity);

                // An offset of 0 means the rows replace the list; any other offset appends them.
                if (mGoodsEntity.getData().getGoods_ls() != null && mGoodsEntity.getData().getGoods_ls().size() > 0) {
                    setData(pfrom == 0, mGoodsEntity.getData().getGoods_ls());
                } else {
                    loadNoData(mGoodsEntity.getData().getGoods_ls());
                }



                isFirstLoad = false;


            }
        }
    }

    /**
     * Turns the response lists into popup items. The shop, date and staff lists get an "all" item
     * with an empty id first, so choosing it sends an empty filter.
     */
    private void initOneAllMenuData() {
        if (null != mGoodsEntity.getData()) {
            //门店
            if (mGoodsEntity.getData().getShop_ls() != null && mGoodsEntity.getData().getShop_ls().size() > 0) {
                mPopStoreList.clear();
                // This "all" item starts marked, which matches the empty `mShopId` sent before any
                // choice.
                ScreenEntity screenEntity0 = new ScreenEntity();
                screenEntity0.setId("");
                screenEntity0.setName("全部门店");
                screenEntity0.setSelected(true);
                mPopStoreList.add(screenEntity0);
                for (int i = 0; i < mGoodsEntity.getData().getShop_ls().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mGoodsEntity.getData().getShop_ls().get(i).getId());
                    screenEntity.setName(mGoodsEntity.getData().getShop_ls().get(i).getName());
                    mPopStoreList.add(screenEntity);
                }

            }

            //排序规则
            if (mGoodsEntity.getData().getOrder_ls() != null && mGoodsEntity.getData().getOrder_ls().size() > 0) {
                mPopSalesList.clear();
                for (int i = 0; i < mGoodsEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity screenEntity0 = new ScreenEntity();
                    screenEntity0.setId(mGoodsEntity.getData().getOrder_ls().get(i).getId());
                    screenEntity0.setName(mGoodsEntity.getData().getOrder_ls().get(i).getTitle());
                    if (i == 0) {
                        screenEntity0.setSelected(true);
                    } else {
                        screenEntity0.setSelected(false);
                    }
                    mPopSalesList.add(screenEntity0);
                }

            }

            // 日期筛选
            if (mGoodsEntity.getData().getMtime() != null && mGoodsEntity.getData().getMtime().size() > 0) {
                mPopDateList.clear();
                ScreenEntity screenEntity0 = new ScreenEntity();
                screenEntity0.setId("");
                screenEntity0.setName("全部日期");
                mPopDateList.add(screenEntity0);
                for (int i = 0; i < mGoodsEntity.getData().getMtime().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mGoodsEntity.getData().getMtime().get(i).getId());
                    entity.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(entity);
                }

            }

            //职员

            if (mGoodsEntity.getData().getStaff_ls() != null && mGoodsEntity.getData().getStaff_ls().size() > 0) {
                mPopStaffList.clear();
                ScreenEntity screenEntity0 = new ScreenEntity();
                screenEntity0.setId("");
                screenEntity0.setName("全部成员");
                mPopStaffList.add(screenEntity0);
                for (int i = 0; i < mGoodsEntity.getData().getStaff_ls().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(mGoodsEntity.getData().getStaff_ls().get(i).getId());
                    entity.setName(mGoodsEntity.getData().getStaff_ls().get(i).getName());
                    mPopStaffList.add(entity);
                }
            }

        }
    }

    /**
     * With no rows at offset 0 the list is emptied and the empty view shown; at a later offset the
     * footer says there is nothing more.
     */
    @Override
    public void loadNoData(Object object) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        if (pfrom == 0) {
            mCountLsEntity.clear();
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    /**
     * Replaces or extends the goods list, then decides from the size of this batch whether more
     * pages may follow.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mStatisticalRv.scrollToPosition(0);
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
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data))
                    mAdapter.addData(data);
            }
        }
        // For example a first page of 12 rows calls `loadMoreEnd(true)`, which hides the end
        // footer, while a later page of 12 shows it; a full page of 20 leaves loading more turned
        // on.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * A network failure empties the list and turns the empty view into a retry prompt that calls
     * `onLoadAgainClick`.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // The rows are dropped even when the failure came from a later page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A failed page request marks the load-more footer as failed, so scrolling can try that
        // page again.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }


    /**
     * A server error on a later page ends paging; on a refresh the list is left as it was.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }

    }

    /**
     * Retry starts again from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
