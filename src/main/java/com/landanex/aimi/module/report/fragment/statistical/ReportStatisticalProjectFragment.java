/*
 * Shows a paged list of sold-goods statistics with shop, date, staff, ranking and three-level
 * category filters. Every filter change rebuilds a ReportStatisticalGoodsReq in getCountGoodsData
 * and hands it to the presenter. Results come back through loadData, which on the first load fills
 * the filter menus from the same response, refreshes the category tree and passes the goods to
 * setData to replace or append them. Filter state lives in the m-prefixed string fields and is
 * read only when a request is built, so a selection must set its field before getCountGoodsData
 * runs. Paging follows pfrom: a filter change or pull-to-refresh resets it to 0 and replaces the
 * list, while load-more advances it by pnum and appends.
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

//订单经营-项目销售统计列表
public class ReportStatisticalProjectFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Threshold that decides whether more pages exist: a page shorter than 20 rows ends load-more
     * in setData. It is not sent with the request, which carries pnum instead.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.sales_shop_tv)
    TextView mSalesShopTv;
    @BindView(R.id.sales_shop_iv)
    ImageView mSalesShopIv;
    @BindView(R.id.sales_shop_ll)
    LinearLayout mSalesShopLl;
    @BindView(R.id.sales_date_tv)
    TextView mSalesDateTv;
    @BindView(R.id.sales_date_iv)
    ImageView mSalesDateIv;
    @BindView(R.id.sales_date_ll)
    LinearLayout mSalesDateLl;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.sales_classify_tv)
    TextView mSalesClassifyTv;
    @BindView(R.id.sales_classify_iv)
    ImageView mSalesClassifyIv;
    @BindView(R.id.sales_classify_ll)
    LinearLayout mSalesClassifyLl;
    @BindView(R.id.sales_ranking_iv)
    ImageView mSalesRankingIv;
    @BindView(R.id.sales_ranking_ll)
    LinearLayout mSalesRankingLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    /**
     * Latest response, stored by loadData so initOneAllMenuData can read its shop, ranking, date
     * and staff lists.
     */
    private ReportStatisticalCountGoodsEntity mGoodsEntity;

    private ReportStatisticalGoodsAdapter mAdapter;
    /**
     * Filter values copied into every request by getCountGoodsData. An empty string means no
     * restriction, matching the empty id of the all-stores, all-dates and all-members entries
     * built in initOneAllMenuData.
     */
    private String mShopId = "";
    private String mUidCp = "";
    private String mCatIdFir = "";
    private String mCatIdSec = "";
    private String mCatIdThird = "";
    /**
     * Ranking order starts as "1" before any ranking choice; picking a ranking entry replaces it
     * with that entry's id.
     */
    private String mOrder = "1";
    /**
     * Date preset id. When it is "5" the request also carries mStartTime and mEndTime from the
     * custom picker; any other preset clears those two.
     */
    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Set by requestData and cleared after the first response with data, so the four filter menus
     * are built once and later filtered responses do not rebuild them.
     */
    private boolean isFirstLoad = false;

    private PopwinOneAllAdapter mPopAdapter;
    private ReportStatisticalGoodsReq mReq;
    /**
     * Backing list for the goods adapter. setData clears and refills it for a first page, while
     * later pages are appended through adapter.addData.
     */
    private List<ReportGoodsLsEntity> mCountLsEntity = new ArrayList<>();

    /**
     * Shared data for the single filter popup. Each menu click clears it and copies in one of the
     * four source lists. Because addAll copies references, selection flags set through it change
     * the same ScreenEntity objects held by the source list.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();
    private List<ScreenEntity> mPopCategotyList = new ArrayList<>();
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * Which menu the popup is serving: 0 ranking, 1 date, 2 shop, 3 staff. It is read by the
     * outside-touch handler, the preselection switch and the item click handler in popDateMenu.
     */
    private int menuIndex = 0;
    private DialogLayer mDatePopupLayer;

    /**
     * Adapters for the three category columns, created anew on every popCategoryMenu call over
     * mClassify1, mClassify2 and mClassify3.
     */
    private GoodsListSelectClassify1Adapter adapter;
    private GoodsListSelectClassify2Adapter adapter2;
    private GoodsListSelectClassify3Adapter adapter3;
    private DialogLayer catPopupLayer;

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    /**
     * Label text of the last confirmed custom range: the start and end dates joined by 至.
     */
    private String mCustomTime;

    /**
     * Titles of the chosen category levels, joined on commit to label the category button.
     * Choosing a level clears the names of the levels below it.
     */
    private String oneName = "";
    private String twoName = "";
    private String threeName = "";

    /**
     * mClassify1 holds the top level from the response plus an appended uncategorised entry with
     * id "0". mClassify2 and mClassify3 hold the children of the entry selected one level up.
     */
    private List<ReportCategoryEntity> mClassify = new ArrayList<>();
    private List<ReportCategoryEntity> mClassify1 = new ArrayList<>();
    private List<ReportCategoryEntity> mClassify2 = new ArrayList<>();
    private List<ReportCategoryEntity> mClassify3 = new ArrayList<>();

    private String mTmpTime = "";//点击时间时用于记录,取消选择时用来重置时间
    private String allowedSmallestTime;//允许的最小时间
    private String allowedBiggestTime;//允许的最大时间
    private String defaultChooseDate;//默认选中的日期
    private String mCategoryId;

    /**
     * Creates the fragment with an empty argument bundle. Nothing is passed in, so every filter
     * starts empty except mOrder.
     */
    public static ReportStatisticalProjectFragment newInstance() {
        Bundle args = new Bundle();
        ReportStatisticalProjectFragment fragment = new ReportStatisticalProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_report_statistical_goods_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound first, because the refresh layout and adapter setup below use mSwipe
        // and mStatisticalRv.
        bindView(view);
        initRefreshLayout();
        // Date picker bounds run from 1900-01-01 to today, with today preselected. They reach the
        // dialog only when showCustomTimePicker first creates it.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();//最大时间为当前时间
        defaultChooseDate = TimeUtil.getCurData();
        initAdapter();

    }

    private void initAdapter() {
        // Starts with no rows; rows arrive through setData after the first response.
        mAdapter = new ReportStatisticalGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Marks the coming response as the first so loadData builds the filter menus, then
        // requests with the initial filters.
        isFirstLoad = true;
        getCountGoodsData();
    }

    @Override
    public void loadData(Object o) {
        // Stops the refresh spinner on any result. Only a ReportStatisticalCountGoodsEntity with
        // non-null data is used; null data leaves the list, the menus and isFirstLoad unchanged.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (o instanceof ReportStatisticalCountGoodsEntity) {
            mGoodsEntity = (ReportStatisticalCountGoodsEntity) o;
            if (mGoodsEntity.getData() != null) {
                //第一次加载有四项数据,需要初始化
                if (isFirstLoad) {
                    initOneAllMenuData();
                }

                //更新类别数据
                if (mGoodsEntity.getData().getCat_ls() != null && mGoodsEntity.getData().getCat_ls().size() > 0) {
                    // The category columns are cleared only when the response carries categories,
                    // so a response without cat_ls keeps the earlier tree.
                    mClassify.clear();
                    mClassify1.clear();
                    mClassify2.clear();
                    mClassify3.clear();
                    mClassify1.addAll(mGoodsEntity.getData().getCat_ls());
                }
                // The uncategorised entry with id "0" is appended after the response categories on
                // every response with data. Choosing it in the category popup sets only the first
                // level.
                ReportCategoryEntity categoryEntity = new ReportCategoryEntity();
                categoryEntity.setId("0");
                categoryEntity.setTitle("未分类");
                mClassify1.add(categoryEntity);

                // pfrom == 0 marks a first page, from a refresh or a new filter, so setData
                // replaces the list; otherwise it appends. An empty or missing goods list goes to
                // loadNoData instead.
                if (mGoodsEntity.getData().getGoods_ls() != null && mGoodsEntity.getData().getGoods_ls().size() > 0) {
                    setData(pfrom == 0, mGoodsEntity.getData().getGoods_ls());
                } else {
                    loadNoData(o);
                }
                // Cleared only after a response with data, so if the first request brings none,
                // the next response still builds the menus.
                isFirstLoad = false;
            }
        }
    }

    //初始化四项数据
    private void initOneAllMenuData() {
        // Each menu list is replaced only when the response has entries for it, so an empty or
        // missing list keeps the earlier menu contents.
        if (mGoodsEntity.getData() != null) {
            //门店
            if (mGoodsEntity.getData().getShop_ls() != null && mGoodsEntity.getData().getShop_ls().size() > 0) {
                mPopStoreList.clear();
                // Leading all-stores entry with an empty id, preselected, so choosing it clears
                // mShopId.
                ScreenEntity entity1_all = new ScreenEntity();
                entity1_all.setId("");
                entity1_all.setName("全部门店");
                entity1_all.setSelected(true);
                mPopStoreList.add(entity1_all);
                for (int i = 0; i < mGoodsEntity.getData().getShop_ls().size(); i++) {
                    ScreenEntity entity1 = new ScreenEntity();
                    entity1.setId(mGoodsEntity.getData().getShop_ls().get(i).getId());
                    entity1.setName(mGoodsEntity.getData().getShop_ls().get(i).getName());
                    mPopStoreList.add(entity1);
                }
            }
            //销售排名
            if (mGoodsEntity.getData().getOrder_ls() != null && mGoodsEntity.getData().getOrder_ls().size() > 0) {
                mPopSalesList.clear();
                for (int i = 0; i < mGoodsEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity entity2 = new ScreenEntity();
                    entity2.setId(mGoodsEntity.getData().getOrder_ls().get(i).getId());
                    entity2.setName(mGoodsEntity.getData().getOrder_ls().get(i).getTitle());
                    // Ranking has no all-entry; instead the first ranking option is preselected.
                    if (i == 0) {
                        entity2.setSelected(true);
                    } else {
                        entity2.setSelected(false);
                    }
                    mPopSalesList.add(entity2);
                }
            }
            //销售日期
            if (mGoodsEntity.getData().getMtime()!=null&&mGoodsEntity.getData().getMtime().size() > 0) {
                mPopDateList.clear();
                // All-dates entry at index 0 with an empty id, which shifts the date options to
                // index 1 onward. The cancel handler in showCustomTimePicker uses these positions.
                ScreenEntity entity3 = new ScreenEntity();
                entity3.setId("");
                entity3.setName("全部日期");
                mPopDateList.add(entity3);
                for (int i = 0; i < mGoodsEntity.getData().getMtime().size(); i++) {
                    ScreenEntity entity3_detail = new ScreenEntity();
                    entity3_detail.setId(mGoodsEntity.getData().getMtime().get(i).getId());
                    entity3_detail.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(entity3_detail);
                }
            }

            //开单员工/成员
            if (mGoodsEntity.getData().getStaff_ls() != null && mGoodsEntity.getData().getStaff_ls().size() > 0) {
                mPopStaffList.clear();
                // All-members entry with an empty id at index 0, so choosing it clears mUidCp.
                ScreenEntity entity4 = new ScreenEntity();
                entity4.setId("");
                entity4.setName("全部成员");
                mPopStaffList.add(entity4);
                for (int i = 0; i < mGoodsEntity.getData().getStaff_ls().size(); i++) {
                    ScreenEntity entity4_detail = new ScreenEntity();
                    entity4_detail.setId(mGoodsEntity.getData().getStaff_ls().get(i).getId());
                    entity4_detail.setName(mGoodsEntity.getData().getStaff_ls().get(i).getName());
                    mPopStaffList.add(entity4_detail);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // On a first page it empties the list and shows the empty view. On a later page it only
        // ends load-more and keeps the rows already shown.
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

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which advances pfrom and requests the next page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportGoodsLsEntity entity = (ReportGoodsLsEntity) adapter.getData().get(position);
            // Opens the sale-record screen for the tapped row through the grandparent delegate,
            // passing the row and the fixed flag "1".
            getParentDelegate().getParentDelegate().start(ReportStatisticalSellGoodsRecordFragment.newInstance(entity,
                    "1"));
        });
    }

    @OnClick({R.id.sales_shop_ll, R.id.sales_classify_tv, R.id.sales_ranking_ll, R.id.sales_date_ll, R.id.pre_cus_ll})
    public void onViewClicked(View view) {
        // The shop, date and staff menus each set menuIndex, load their source list into
        // mPopOneAllData and highlight their header before popDateMenu. The category header opens
        // its own three-column popup instead.
        switch (view.getId()) {
            case R.id.sales_shop_ll:
                //门店选择
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mSalesShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                return;
            case R.id.sales_date_ll:
                //销售日期
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSalesDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                return;
            case R.id.sales_classify_tv:
                //类别选择
                mSalesClassifyTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mSalesClassifyIv.setImageResource(R.mipmap.home_pack_up);
                popCategoryMenu();
                return;
            case R.id.sales_ranking_ll:
                //排名选择
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                popDateMenu();
                return;
            case R.id.pre_cus_ll:
                //成员选择
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStaffList);
                mPreCusTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mPreCusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
                return;
            default:
                break;
        }
    }

    //有筛选功能的弹出框
    private void popDateMenu() {
        (mDatePopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.popwin_fiter_layout).backgroundDimDefault().outsideTouched(() -> {
            // Touching outside the popup restores the header colour and arrow of whichever menu is
            // open. That dismissal changes no filter and sends no request.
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
                default:
                    break;
            }

        }).animStyle(DialogLayer.AnimStyle.TOP)).show();
        // The current filter value is handed to PopwinOneAllAdapter as the selected id. Ranking
        // always passes an empty id.
        String currentSelectedId = "";
        switch (menuIndex) {
            case 0://销售排名
                currentSelectedId = "";
                break;
            case 1://销售日期
                currentSelectedId = mTime;
                break;
            case 2:
                currentSelectedId = mShopId;
                break;
            case 3:
                currentSelectedId = mUidCp;
                break;
        }
        RecyclerView rv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        mPopAdapter = new PopwinOneAllAdapter<ScreenEntity>(R.layout.popwin_item_one_all, mPopOneAllData,
                currentSelectedId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        // An item tap dismisses the popup, moves the selected flag to the tapped entry, stores its
        // id in the filter chosen by menuIndex and requests page one.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //dialog消失
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            // Clears every flag first, so only one entry of the menu stays selected.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            switch (menuIndex) {
                case 0://销售排名
                    mOrder = entity.getId();
                    pfrom = 0;
                    getCountGoodsData();
                    break;
                case 1://销售日期
                    mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                    mTmpTime = entity.getId();
                    // Id "5" is the custom-range option. Its id waits in mTmpTime until the picker
                    // confirms, so cancelling leaves mTime unchanged.
                    if (!mTmpTime.equals("5")) {//非自定义时间
                        mTime = mTmpTime;
                        mSalesDateTv.setText(entity.getName());
                        pfrom = 0;
                        // A preset date clears any earlier custom range, so old start and end
                        // dates are not sent with a preset id.
                        this.mStartTime = "";
                        this.mEndTime = "";
                        getCountGoodsData();
                    } else {
                        showCustomTimePicker();
                    }

                    break;
                case 2:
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
                default:
                    break;
            }
        });
    }

    public void showCustomTimePicker() {

        // The two-date dialog is created once and reused, so its bounds and both listeners are
        // fixed at first use. Later calls only show it when it is hidden.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(
                    mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startDate, endDate) -> {
                // Confirming commits the pending id from mTmpTime and sends the chosen dates as
                // start and end times, starting again from page one.
                mTime = mTmpTime;
                mSalesDateTv.setText(startDate + " 至 " + endDate);
                mCustomTime = mSalesDateTv.getText().toString();
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                this.mStartTime = startDate;
                this.mEndTime = endDate;

                getCountGoodsData();
            });
            // Cancelling moves the popup selection back to the filter still held in mTime. With
            // mTime "5" the last entry is selected, and with an empty mTime the all-dates entry at
            // index 0. Otherwise the entry at the index mTime converts to is selected, so "2"
            // selects position 2; this depends on date ids matching their positions after the
            // leading all-entry.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // 取消
                // 将值重置
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime)).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    //类别选择
    private void popCategoryMenu() {

        (catPopupLayer = AnyLayer.popup(mFilterLl).contentView(R.layout.dialog_three_classify_list).outsideTouched(() -> {
            // Touching outside only restores the header style. Ids picked in the columns stay in
            // the cat id fields and take effect with the next request of any kind, such as a
            // refresh.
            mSalesClassifyTv.setTextColor(getResources().getColor(R.color.black_333333));
            mSalesClassifyIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
        }).animStyle(DialogLayer.AnimStyle.TOP)).show();

        RecyclerView rv1 = catPopupLayer.getView(R.id.rv1);
        RecyclerView rv2 = catPopupLayer.getView(R.id.rv2);
        RecyclerView rv3 = catPopupLayer.getView(R.id.rv3);

        //一级分类
        adapter = new GoodsListSelectClassify1Adapter(R.layout.item_goods_list_select_classify1, mClassify1);
        // Each column adapter holds the shared category list, so clearing mClassify2 or mClassify3
        // and calling setNewData redraws that column in place.
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv1, adapter);

        //二级分类
        adapter2 = new GoodsListSelectClassify2Adapter(R.layout.item_goods_list_select_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv2, adapter2);

        //三级级分类
        adapter3 = new GoodsListSelectClassify3Adapter(R.layout.item_goods_list_select_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv3, adapter3);

        // Choosing a top-level category clears the lower selections, names and ids, stores its id
        // as mCatIdFir and fills the second column with its children. The uncategorised entry gets
        // no children, so it sets only the first level.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // this.adapter is needed here because the lambda parameter named adapter hides the
            // field.
            this.adapter.setSelect(position);
            adapter2.setSelect(-1);
            adapter3.setSelect(-1);
            mClassify2.clear();
            String zid = mClassify1.get(position).getId();
            oneName = "";
            twoName = "";
            threeName = "";
            oneName = CommonUtils.setEmptyStr(mClassify1.get(position).getTitle());
            mCatIdFir = zid;
            mCatIdSec = "";
            mCatIdThird = "";
            KLog.i("statistical_goods_catId one= " + zid);
            if (mClassify1.get(position).getTitle().equals("未分类")) {
                //只取第一级

            } else {
                //查找下级
                for (ReportCategoryEntity entity : mClassify1) {
                    // Finds the clicked entry again by id, skipping entries whose id is empty, and
                    // copies its children into the second column.
                    if (!TextUtils.isEmpty(entity.getId()) && zid.equals(entity.getId())) {
                        if (entity.getSon() != null && entity.getSon().size() > 0) {
                            mClassify2.addAll(entity.getSon());
                        }
                    }
                }
            }

            adapter2.setNewData(mClassify2);
            if (mClassify3 != null) {
                mClassify3.clear();
                adapter3.setNewData(mClassify3);
            }
        });

        // Second level: stores mCatIdSec, clears the third-level id and name, and fills the third
        // column with the chosen entry's children.
        adapter2.setOnItemChildClickListener((adapter, view, position) -> {
            adapter2.setSelect(position);
            adapter3.setSelect(-1);
            mClassify3.clear();
            String zid = mClassify2.get(position).getId();
            twoName = "";
            threeName = "";
            twoName = CommonUtils.setEmptyStr(mClassify2.get(position).getTitle());
            mCatIdSec = zid;
            mCatIdThird = "";
            KLog.i("statistical_goods_catId two= " + zid);
            //查找下级
            for (ReportCategoryEntity entity : mClassify2) {
                if (!TextUtils.isEmpty(entity.getId()) && zid.equals(entity.getId())) {
                    if (entity.getSon() != null && entity.getSon().size() > 0) {
                        mClassify3.addAll(entity.getSon());
                    }
                }
            }
            adapter3.setNewData(mClassify3);
        });

        // The third level is the last one, so a tap only records its id and title.
        adapter3.setOnItemChildClickListener((adapter, view, position) -> {
            adapter3.setSelect(position);
            String zid = mClassify3.get(position).getId();
            KLog.i("statistical_goods_catId three= " + zid);
            threeName = "";
            threeName = CommonUtils.setEmptyStr(mClassify3.get(position).getTitle());
            mCatIdThird = zid;
        });

        TextView tv_reset = catPopupLayer.getView(R.id.tv_reset);
        TextView tv_commit = catPopupLayer.getView(R.id.tv_commit);
        // Reset clears every column, selection, id and name, closes the popup, labels the button
        // as all categories and requests page one.
        tv_reset.setOnClickListener(v -> {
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
        // Commit closes the popup and requests page one with the cat ids already set by the column
        // taps. The label is the joined level titles, or the plain category label when none was
        // picked.
        tv_commit.setOnClickListener(v -> {
            catPopupLayer.dismiss();
            mSalesClassifyTv.setTextColor(getResources().getColor(R.color.black_333333));
            mSalesClassifyIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
            pfrom = 0;
            getCountGoodsData();
            String catName = oneName + twoName + threeName;
            KLog.e("选择类别= " + catName + " ,cat id= " + mCatIdFir + "--" + mCatIdSec + "--" + mCatIdThird);
            if (CommonUtils.isEmpty(catName)) {
                oneName = "";
                twoName = "";
                threeName = "";
                mSalesClassifyTv.setText("类别");
            } else {
                mSalesClassifyTv.setText(catName);
            }
        });
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh goes to refresh, which restarts paging at offset 0.
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // operation 1 marks a refresh for the error handlers, which act only on operation 2.
        // Load-more is switched off while page one reloads.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountGoodsData();
    }

    private void loadMore() {
        // operation 2 tells onInternetError and onRequestError to close the load-more footer.
        // pfrom is a row offset, so with a pnum of 20 it goes 0, 20, 40 over successive loads.
        operation = 2;
        pfrom += pnum;
        getCountGoodsData();
    }

    private void getCountGoodsData() {
        // A new request is built from the filter fields on every call, so a changed field takes
        // effect only through this method.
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
        // Fixed flag "1" sent with every request from this screen.
        mReq.setIs_yy("1");

        // Paging goes out as offset pfrom and page size pnum, both as strings.
        mReq.setPform("" + pfrom);
        mReq.setPnum("" + pnum);

        mPresenter.getCountGoods(mReq);
    }

    private void setData(boolean isRefresh, List data) {
        // Replaces the list when isRefresh, otherwise appends, then decides from the page size
        // whether more pages remain. For example, a first page of 20 rows calls loadMoreComplete
        // and keeps load-more on, while a later page of 7 rows calls loadMoreEnd(false).
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A replaced list scrolls back to the top so the new first page is in view.
            mStatisticalRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mCountLsEntity.clear();
                mCountLsEntity.addAll(data);
                mAdapter.setNewData(mCountLsEntity);
            } else {
                mCountLsEntity.clear();
                mAdapter.setNewData(mCountLsEntity);
                //没有数据，隐藏上拉、下拉加载
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }

        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // A short first page passes true to loadMoreEnd, and a short later page passes false.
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
        // Runs when a request finishes: stops the spinner and sets the empty view on the goods
        // adapter.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Clears the rows and turns the empty view into a retry prompt whose button calls
        // onLoadAgainClick. A load-more that fails this way is marked failed on the adapter.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A server error during load-more ends load-more rather than marking it failed; after a
        // refresh only the spinner is stopped.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying from the error view starts again from page one with the current filters.
        refresh();
    }
}
