/*
 * Shows a paged list of per-goods sales statistics and lets the user narrow it by ranking order,
 * date (preset entry or custom range), shop and a three-level category tree. Each filter action
 * writes into the fragment's filter fields, sets the inherited offset pfrom to 0 and calls
 * getCountGoodsData, which packs all those fields into a fresh request for the presenter. The
 * presenter answers through loadData or loadNoData. The first answer after requestData also fills
 * the ranking, date and shop menus, and each answer carrying categories replaces the level-one
 * category list. Goods rows go through setData, which replaces the list at offset 0 and appends
 * otherwise, while loadMore moves the offset forward by pnum for the next page.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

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
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify1Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify2Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify3Adapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.warehouse.report.adapter.statistical.ReportStatisticalGoodsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * 商品
 */

public class ReportStatisticalGoodsFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {

    /**
     * Threshold for deciding whether another page may exist: setData ends load-more when a page
     * has fewer rows than this.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    /**
     * Rebuilt on every getCountGoodsData call, so only the filter fields carry values from one
     * request to the next.
     */
    private ReportStatisticalGoodsReq mReq;
    /**
     * Filter fields sent with every request. All start empty except mOrder, which starts at "1".
     * Each is overwritten only by its own menu, the three category ids are cleared together on
     * reset, and picking a higher category level clears the lower ids.
     */
    private String mShopId = "";
    private String mCatIdFir = "";
    private String mCatIdSec = "";
    private String mCatIdThird = "";
    private String mOrder = "1";
    /**
     * mTime holds the id of the picked date entry. mStartTime and mEndTime are filled only by the
     * custom range picker and are cleared whenever a non-custom date entry is chosen.
     */
    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Set by requestData and cleared after the first response that carries data, so the shop,
     * ranking and date menus are built from that single response.
     */
    private boolean isFirstLoad = false;

    /**
     * Backing list the adapter holds after setNewData; refreshes clear and refill it in place.
     */
    private List<ReportGoodsLsEntity> mCountLsEntity = new ArrayList<>();
    private ReportStatisticalGoodsAdapter mAdapter;


    @BindView(R.id.sales_ranking_tv)
    TextView mSalesRankingTv;
    @BindView(R.id.sales_ranking_ll)
    LinearLayout mSalesRankingLl;
    @BindView(R.id.sales_dat_tv)
    TextView mSalesDateTv;
    @BindView(R.id.sales_date_ll)
    LinearLayout mSalesDateLl;
    @BindView(R.id.sales_shop_tv)
    TextView mSalesShopTv;
    @BindView(R.id.sales_shop_ll)
    LinearLayout mSalesShopLl;
    @BindView(R.id.sales_classify_tv)
    TextView mSalesClassifyTv;
    @BindView(R.id.sales_classify_ll)
    LinearLayout mSalesClassifyLl;

    @BindView(R.id.sales_ranking_iv)
    ImageView mSalesRankingIv;
    @BindView(R.id.sales_dat_iv)
    ImageView mSalesDateIv;
    @BindView(R.id.sales_shop_iv)
    ImageView mSalesShopIv;
    @BindView(R.id.sales_classify_iv)
    ImageView mSalesClassifyIv;

    /**
     * Created on the first custom-date pick and reused afterwards, so its bounds are the ones set
     * in onBindView.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private DialogLayer mDatePopupLayer;
    private DialogLayer catPopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    private GoodsListSelectClassify1Adapter adapter;
    private GoodsListSelectClassify2Adapter adapter2;
    private GoodsListSelectClassify3Adapter adapter3;

    /**
     * Shared content of the ranking/date/shop popup, which each header click refills from its own
     * menu list. Only references are copied, so selection flags set through it stay on the
     * entities in mPopSalesList, mPopDateList or mPopStoreList and show again the next time that
     * menu opens.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();//全部门店
    private List<ScreenEntity> mPopCategotyList = new ArrayList<>();
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * Which header opened the shared popup (0 ranking, 1 date, 2 shop); the popup's outside-touch
     * and item handlers branch on it.
     */
    private int menuIndex = 0;

    private String defaultChooseDate;
    private String allowedBiggestTime;
    private String allowedSmallestTime;
    /**
     * Text of the last custom range, kept so the header can show it again when the custom entry is
     * re-picked; cleared when another date entry is chosen.
     */
    private String mCustomTime;
    private String mCategoryId;
    private ReportStatisticalCountGoodsEntity mGoodsEntity;

    /**
     * Titles of the picked category levels, joined into the category header label on commit.
     */
    private String oneName="";
    private String twoName="";
    private String threeName="";
    private List<ReportCategoryEntity> mClassify = new ArrayList<>();
    /**
     * Category tree shown in the popup. Level one comes from the response's cat_ls, and levels two
     * and three are filled from the son lists of the picked parent.
     */
    private List<ReportCategoryEntity> mClassify1 = new ArrayList<>();
    private List<ReportCategoryEntity> mClassify2 = new ArrayList<>();//二级分类
    private List<ReportCategoryEntity> mClassify3 = new ArrayList<>();//三级分类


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
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initRefreshLayout();
        // Bounds and starting value for the custom date picker: earliest 1900-01-01, latest and
        // initially selected both the current date as TimeUtil.getCurData returns it.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; setData later hands it mCountLsEntity through setNewData.
        mAdapter = new ReportStatisticalGoodsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Marks the coming response as the first one, so loadData builds the filter menus from it.
        isFirstLoad = true;
        getCountGoodsData();
    }

    @Override
    public void loadData(Object data) {
        // Any pull-to-refresh spinner is stopped before the response is examined.
        if (mSwipe != null) {
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }
        }
        if (data instanceof ReportStatisticalCountGoodsEntity) {
            mGoodsEntity = (ReportStatisticalCountGoodsEntity) data;
            if (mGoodsEntity.getData() != null) {
                // Menus are built once only; later responses leave them unchanged even if their
                // shop or order lists differ.
                if (isFirstLoad) {
                    initOneAllMenuData();
                }
                // A non-empty cat_ls replaces the level-one categories and empties the lower
                // levels. An empty or missing one keeps the current tree.
                if (mGoodsEntity.getData().getCat_ls() != null && mGoodsEntity.getData().getCat_ls().size() > 0) {
                    mClassify.clear();
                    mClassify1.clear();
                    mClassify2.clear();
                    mClassify3.clear();
                    mClassify1.addAll(mGoodsEntity.getData().getCat_ls());
                }
                if (mGoodsEntity.getData().getGoods_ls() != null && mGoodsEntity.getData().getGoods_ls().size() > 0) {
                    // pfrom 0 marks a first-page request (every filter change and refresh sets
                    // it), so setData replaces the rows; any other offset appends.
                    setData(pfrom == 0, mGoodsEntity.getData().getGoods_ls());
                } else if (pfrom == 0) {
                    mCountLsEntity.clear();
                    mAdapter.notifyDataSetChanged();
                    stateView.showContent();
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    mAdapter.loadMoreEnd();
                }
                // Cleared only when data was present, so a first response without data lets the
                // next response build the menus.
                isFirstLoad = false;
            }
        }
    }

    /**
     * Fills the three header menus from the response. The shop list gets a leading "全部门店" entry
     * with an empty id, marked selected. The date list gets a leading "全部日期" entry with an empty
     * id. The ranking list is copied as is, using titles as names. Each list is rebuilt only when
     * its source list is non-empty.
     */
    private void initOneAllMenuData() {
        if (mGoodsEntity.getData() != null) {
            if (mGoodsEntity.getData().getShop_ls() != null && mGoodsEntity.getData().getShop_ls().size() > 0) {
                mPopStoreList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部门店");
                entity.setSelected(true);
                mPopStoreList.add(entity);
                for (int i = 0; i < mGoodsEntity.getData().getShop_ls().size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setId(mGoodsEntity.getData().getShop_ls().get(i).getId());
                    item.setName(mGoodsEntity.getData().getShop_ls().get(i).getName());
                    mPopStoreList.add(item);
                }
            }

            if (mGoodsEntity.getData().getOrder_ls() != null && mGoodsEntity.getData().getOrder_ls().size() > 0) {
                mPopSalesList.clear();
                for (int i = 0; i < mGoodsEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setId(mGoodsEntity.getData().getOrder_ls().get(i).getId());
                    item.setName(mGoodsEntity.getData().getOrder_ls().get(i).getTitle());
                    mPopSalesList.add(item);
                }
            }

            if (mGoodsEntity.getData().getMtime() != null && mGoodsEntity.getData().getMtime().size() > 0) {
                mPopDateList.clear();
                ScreenEntity entity = new ScreenEntity();
                entity.setId("");
                entity.setName("全部日期");
                mPopDateList.add(entity);
                for (int i = 0; i < mGoodsEntity.getData().getMtime().size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setId(mGoodsEntity.getData().getMtime().get(i).getId());
                    item.setName(mGoodsEntity.getData().getMtime().get(i).getTitle());
                    mPopDateList.add(item);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Uses the same first-page versus later-page split as loadData when the response carries
        // no data.
        if (mSwipe != null) {
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }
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
        // Scrolling near the end calls loadMore, which requests the next offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportGoodsLsEntity goodsLsEntity = (ReportGoodsLsEntity) adapter.getData().get(position);
            // Opens the sales record of the tapped goods through the delegate two levels up, so
            // the enclosing container pushes the new screen rather than this fragment.
            getParentDelegate().getParentDelegate().start(ReportStatisticalSellGoodsRecordFragment.newInstance(goodsLsEntity));
        });
    }

    @OnClick({R.id.sales_ranking_ll, R.id.sales_classify_tv, R.id.sales_shop_ll, R.id.sales_date_ll})
    public void onViewClicked(View view) {
        // Each filter header highlights itself, sets menuIndex and copies its list into
        // mPopOneAllData before opening the shared popup. The category header opens its own
        // three-column popup instead.
        switch (view.getId()) {
            case R.id.sales_classify_tv:
                mSalesClassifyTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mSalesClassifyIv.setImageResource(R.mipmap.home_pack_up);
                popCategoryMenu();
                break;
            case R.id.sales_date_ll: {
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mSalesDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
            }
            break;
            case R.id.sales_ranking_ll: {
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopSalesList);
                mSalesRankingTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesRankingIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
            }
            break;
            case R.id.sales_shop_ll: {
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopStoreList);
                mSalesShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSalesShopIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_pack_up));
                popDateMenu();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 排行、日期、门店筛选
     */
    private void popDateMenu() {
        // A new popup is built on every call. Touching outside only returns the header chosen by
        // menuIndex to its idle colour and arrow; filters and rows stay as they were.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == MyConstants.INT_ZERO) {
                        mSalesRankingTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSalesRankingIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == MyConstants.INT_ONE) {
                        mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSalesDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    } else if (menuIndex == MyConstants.INT_TWO) {
                        mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSalesShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                    }
                }).animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();
        RecyclerView filterRv = mDatePopupLayer.getView(R.id.pop_filter_rv);
        // The adapter reads mPopOneAllData, which the header click has just filled.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, filterRv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
            // Single choice: every entry is cleared before the tapped one is marked, and then the
            // list is redrawn.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            entity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            // Ranking: the entry id becomes the order parameter and the first page is reloaded.
            if (menuIndex == MyConstants.INT_ZERO) {
                mSalesRankingTv.setText(entity.getName());
                mSalesRankingTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesRankingIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mOrder = entity.getId();
                pfrom = 0;
                getCountGoodsData();
            } else if (menuIndex == MyConstants.INT_ONE) {
                // The date header shows the entry name, except when the custom entry (id
                // MyConstants.STR_FIVE) is picked again after a range was chosen. Example: after
                // choosing a range the header shows that range text, and re-picking the custom
                // entry keeps it while the picker reopens.
                if (TextUtils.isEmpty(mCustomTime) || !MyConstants.STR_FIVE.equals(entity.getId())) {
                    mSalesDateTv.setText(entity.getName());
                } else {
                    mSalesDateTv.setText(mCustomTime);
                }
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mTime = entity.getId();
                // The custom entry sends no request here; the picker's callback reloads once a
                // range is chosen. Any other entry drops the custom range, so stime and dtime go
                // out empty.
                if (mTime.equals(MyConstants.STR_FIVE)) {
                    showCustomTimePicker();
                } else {
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    mCustomTime = "";
                    getCountGoodsData();
                }

            } else if (menuIndex == MyConstants.INT_TWO) {
                // Shop: the entry id becomes shopid, and the leading all-shops entry sends its
                // empty id.
                mSalesShopTv.setText(entity.getName());
                mSalesShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                mShopId = entity.getId();
                pfrom = 0;
                getCountGoodsData();
            }
        });
    }

    /***
     * 自定义时间
     */
    public void showCustomTimePicker() {
        // The dialog and its callback are made once. Later calls only show it again, and only if
        // it is not already showing.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            //设置回调
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // The header shows "start 至 end", and the same text is kept in mCustomTime until a
                // preset date entry clears it.
                mSalesDateTv.setText(startTime + " 至 " + endTime);
                // Stored so a later pick of the custom entry can restore this text in the header.
                mCustomTime = mSalesDateTv.getText().toString();
                mSalesDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSalesDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                // mTime still holds the custom entry id, so the request sends it together with the
                // start and end dates.
                mStartTime = startTime;
                mEndTime = endTime;
                getCountGoodsData();
            });
            mDoubleTimeSelectDialog.setOnDismissListener(dialog -> {

            });
        }

        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * 类别
     */
    private void popCategoryMenu() {
        // Built anew on each open, with three fresh adapters over the shared level lists, so the
        // lists and the id and name fields keep the last picks between openings.
        catPopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_sale_goods_category_list)
                .outsideTouched(() -> {
                    mSalesClassifyTv.setTextColor(getResources().getColor(R.color.black_333333));
                    mSalesClassifyIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
                }).animStyle(DialogLayer.AnimStyle.TOP);
        catPopupLayer.show();
        RecyclerView classify1View = catPopupLayer.getView(R.id.rv_categogy1);
        RecyclerView classify2View = catPopupLayer.getView(R.id.rv_categogy2);
        RecyclerView classify3View = catPopupLayer.getView(R.id.rv_categogy3);

        adapter = new GoodsListSelectClassify1Adapter(R.layout.item_goods_list_select_classify1, mClassify1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, classify1View, adapter);
        adapter2 = new GoodsListSelectClassify2Adapter(R.layout.item_goods_list_select_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, classify2View, adapter2);
        adapter3 = new GoodsListSelectClassify3Adapter(R.layout.item_goods_list_select_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(mActivity, classify3View, adapter3);
        //一级分类
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.adapter.setSelect(position);
            adapter2.setSelect(-1);
            adapter3.setSelect(-1);
            mClassify2.clear();
            String catid = mClassify1.get(position).getId();
            oneName = "";
            twoName = "";
            threeName = "";
            oneName = CommonUtils.setEmptyStr(mClassify1.get(position).getTitle());
            mCatIdFir = catid;
            mCatIdSec = "";
            mCatIdThird = "";
            KLog.i("statistical_goods_catId one= "+catid);
            if (!mClassify1.get(position).getTitle().equals("未分类")) {
                for (ReportCategoryEntity entity : mClassify1) {
                    if (!TextUtils.isEmpty(entity.getId())) {
                        if (catid.equals(entity.getId())) {
                            if (entity.getSon() != null && entity.getSon().size() > 0) {
                                mClassify2.addAll(entity.getSon());
                            }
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
        //二级分类
        adapter2.setOnItemChildClickListener((adapter, view, position) -> {
            adapter2.setSelect(position);
            adapter3.setSelect(-1);
            mClassify3.clear();
            String catid = mClassify2.get(position).getId();
            twoName ="";
            threeName ="";
            twoName = CommonUtils.setEmptyStr(mClassify2.get(position).getTitle());
            mCatIdSec = catid;
            mCatIdThird = "";
            KLog.i("statistical_goods_catId two= "+catid);
            for (ReportCategoryEntity entity : mClassify2) {
                if (!TextUtils.isEmpty(entity.getId())) {
                    if (catid.equals(entity.getId())) {
                        if (entity.getSon() != null && entity.getSon().size() > 0) {
                            mClassify3.addAll(entity.getSon());
                        }
                    }
                }
            }
            adapter3.setNewData(mClassify3);
        });
        //三级分类
        adapter3.setOnItemChildClickListener((adapter, view, position) -> {
            adapter3.setSelect(position);
            String catid = mClassify3.get(position).getId();
            KLog.i("statistical_goods_catId three= "+catid);
            threeName = "";
            threeName = CommonUtils.setEmptyStr(mClassify3.get(position).getTitle());
            mCatIdThird = catid;

        });
        TextView tvResetting = catPopupLayer.getView(R.id.tv_resetting);
        TextView tvCommit = catPopupLayer.getView(R.id.tv_commit);
        // Reset: empties levels two and three, clears every category id and name, labels the
        // header "全部类别" and reloads the first page without category filters.
        tvResetting.setOnClickListener(v -> {//重置
            if (adapter != null && mClassify1 != null) {
                adapter.setSelect(-1);
                adapter.setNewData(mClassify1);
            }
            if (adapter2 != null) {
                if (mClassify2 != null) {
                    mClassify2.clear();
                    adapter2.setNewData(mClassify2);
                }
            }
            if (adapter3 != null) {
                if (mClassify3 != null){
                    mClassify3.clear();
                    adapter3.setNewData(mClassify3);
                }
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
        tvCommit.setOnClickListener(v -> {//确定
            catPopupLayer.dismiss();
            mSalesClassifyTv.setTextColor(getResources().getColor(R.color.black_333333));
            mSalesClassifyIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_an));
            pfrom = 0;
            // The request uses only the ids, so it can go out before the label is set.
            getCountGoodsData();
            // Titles are joined with no separator. Example: picking "A" then "B" gives "AB". With
            // no pick all three names are empty and the header reads "类别".
            String categoryName = oneName + twoName + threeName;
            KLog.e("选择类别= " + categoryName +" ,cat id= "+mCatIdFir+"--"+mCatIdSec+"--"+mCatIdThird);
            if (CommonUtils.isEmpty(categoryName)){
                oneName = "";
                twoName = "";
                threeName = "";
                mSalesClassifyTv.setText("类别");
            }else {
                mSalesClassifyTv.setText(categoryName);
            }
        });

    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh reloads the first page with the current filters.
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // operation tells the error callbacks whether a refresh (1) or a page load (2) was
        // running. Filter-driven reloads leave it at whatever refresh or loadMore last set.
        operation = MyConstants.INT_ONE;
        // Load-more is switched off so a scroll cannot ask for a further page while the first page
        // is being fetched again.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountGoodsData();
    }

    private void loadMore() {
        operation = MyConstants.INT_TWO;
        // Offset paging: each call moves pfrom forward by pnum. With pnum 20, pages start at 0,
        // 20, 40.
        pfrom = pfrom + pnum;
        getCountGoodsData();
    }

    private void getCountGoodsData() {
        // Every current filter, plus the offset (as pform) and the page count, is sent as a
        // string.
        mReq = new ReportStatisticalGoodsReq();
        mReq.setShopid(mShopId);
        mReq.setCatid1(mCatIdFir);
        mReq.setCatid2(mCatIdSec);
        mReq.setCatid3(mCatIdThird);
        mReq.setTime(mTime);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setOrder(mOrder);
        mReq.setPform(pfrom + "");
        mReq.setPnum(pnum + "");
        mPresenter.getCountGoods(mReq);
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0 for the paging check below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh jumps back to the top and replaces the contents of the shared backing
            // list.
            mStatisticalRv.scrollToPosition(0);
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
            // Later pages are appended to the rows already shown.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mAdapter.addData(data);
                }
            }
        }
        // Example with PAGE_SIZE 20: a first page of 12 rows calls loadMoreEnd(true), a later page
        // of 12 calls loadMoreEnd(false) so the end footer shows, and any page of 20 calls
        // loadMoreComplete so the next scroll can load again.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // Shows the loading state for every request, including page loads and refreshes.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // Ends any spinner and shows the content, with the empty view set in case the list is
        // empty.
        if (mSwipe != null) {
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }
        }
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void onInternetError() {
        // Network failure: the empty view turns into a retry button with an error message. During
        // a page load the footer reports failure so that page can be retried.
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
        // Other request errors end paging instead, so no further page is requested by scrolling.
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }
}
