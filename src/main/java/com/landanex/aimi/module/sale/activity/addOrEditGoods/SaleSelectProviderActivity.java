/*
 * Shows supply units in a pull-to-refresh, paged list and lets the user pick one, which is posted
 * over the presenter's RxManager under "tag" before the screen closes. Every request goes through
 * mPresenter.providersGet with the current category id, handler id, sort key and the inherited
 * paging offset pfrom. The reply reaches loadData or loadNoData, which fill the adapter and
 * rebuild the filter menus from lists carried in the same reply. Three header buttons each copy
 * one prepared menu list into popwinAllData and open a popup; picking a row resets pfrom to 0,
 * stores the id in the filter field chosen by menuIndex and requests again.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.pre.PreCustomLsResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderCusTypeLsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderGroupLsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderOrderLsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderStaffLsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.search.activity.GlobalPubSearchActivity;
import com.landanex.aimi.module.warehouse.adapter.supply.StockProviderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Implements StockContract.View so the presenter's results come back through loadData, loadNoData,
 * onRequestEnd and the error callbacks below.
 */
public class SaleSelectProviderActivity extends BaseOptimizeFrameActivity<StockPresenter, StockModel> implements StockContract.View {

    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    /**
     * Once the user picks a sort from the popup, loadData stops overwriting mOrderby with the
     * server's orderby, so the chosen sort survives later pages and refreshes.
     */
    private boolean mIsClickOrder;//点击排序
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.ll_shaixuan)
    LinearLayout mLlShaixuan;

    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;
    private int menuIndex = 0;
    private PreCustomLsResEntity.DataBean.CustomLsBean mCustomerInfo;
    /**
     * Passed to the adapter at construction to mark the current supplier, and toggled by the item
     * click handler; empty means nothing chosen.
     */
    private String selectId;//选中的
    /**
     * Id handed to the popup adapter as the preselected row; onViewClicked copies it from mTypeid,
     * mOrderby or mUidcp before each popup opens.
     */
    private String mCheckId;
    private List<ProviderSuppLsEntity> myBeans = new ArrayList<>();
    private StockProviderAdapter mAdapter;

    private List<ProviderCusTypeLsEntity> cusTypeLsBeans = new ArrayList<>();//客户分类数据
    private List<ProviderGroupLsEntity> groupLsBean = new ArrayList<>();//客户状态列表
    private List<ProviderOrderLsEntity> orderLsBeans = new ArrayList<>();
    private List<ProviderStaffLsEntity> ucps = new ArrayList<>();

    /**
     * Prebuilt menu rows: popWinData1 for categories, popWinData2 for sort keys, popWinData3 for
     * handlers; popWinData4 is filled from the group list.
     */
    private ArrayList<ScreenEntity> popWinData1 = new ArrayList<>();
    private ArrayList<ScreenEntity> popWinData2 = new ArrayList<>();
    private ArrayList<ScreenEntity> popWinData3 = new ArrayList<>();
    private ArrayList<ScreenEntity> popwinAllData = new ArrayList<>();//根据不同分类 排序 经手人来确定具体数据
    private PopwinOneAllAdapter mSalePopWinOneAdapter;
    /**
     * Current filters sent with every request: category starts as "all", sort and handler as "0",
     * and the popup replaces them with the id of the picked row.
     */
    private String mTypeid = "all";
    private String mOrderby = "0";
    /**
     * Display flags from the server, forwarded to the adapter by setData together with mOrderby.
     */
    private String mIsName = "";
    private String mIsCompany = "";
    private String mUidcp = "0";
    private ArrayList<ScreenEntity> popWinData4 = new ArrayList<>();
    private DialogLayer sortPopupLayer;


    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance already in the task instead of
     * stacking another; no id is passed, so no row starts out marked.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SaleSelectProviderActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    /**
     * The id becomes selectId in onCreate, so that row is marked and tapping it again clears the
     * choice.
     */
    public static void start2(Context context, String id) {
        Intent starter = new Intent(context, SaleSelectProviderActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_open_purchase_select_provider_layout);
        ButterKnife.bind(this);

        mTopTitleTv.setText("选择供货单位");
        mIvAdd.setVisibility(View.GONE);
        // Must be read before initAdapter, because the adapter receives selectId when it is built.
        selectId = getIntent().getStringExtra("id");
        mCustomerSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {
        // First page with the default filters; pfrom is still 0 here, so loadData treats the reply
        // as a refresh.
        mPresenter.providersGet(this, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    private void initAdapter() {
        // The adapter shares myBeans; setData and loadNoData keep myBeans in step with what the
        // adapter shows.
        mAdapter = new StockProviderAdapter(R.layout.item_sale_customer_adapter, myBeans, selectId);
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerRv);
        RecyclerViewHelper.initRecyclerViewV(this, mCustomerRv, false, mAdapter);

    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);

        // Tapping the already marked supplier clears the choice and sends an empty id with the
        // placeholder name; tapping any other sends that supplier's id and name. Either way the
        // screen closes at once.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProviderSuppLsEntity entity = (ProviderSuppLsEntity) adapter.getData().get(position);
            String mNameStr = "";
            if (TextUtils.equals(selectId, entity.getId())) {//选中状态
                selectId = "";
                mNameStr = "请选择供货单位";

            } else {
                selectId = entity.getId();
                mNameStr = entity.getName();
            }
            // A fresh entity carrying only id and name is posted, so the receiver gets no other
            // supplier fields.
            ProviderSuppLsEntity newEntity = new ProviderSuppLsEntity();
            newEntity.setId(selectId);
            newEntity.setName(mNameStr);
            mPresenter.mRxManager.post("tag", newEntity);

            finish();
        });


        // Closes the picker when "purchase_select_provider_success" is posted elsewhere;
        // "refresh_provider_list" reloads the first page with the current filters.
        mPresenter.mRxManager.on("purchase_select_provider_success", o -> finish());
        mPresenter.mRxManager.on("refresh_provider_list", o -> refresh());

    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

        // Stops the pull-to-refresh spinner if a swipe started this request.
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void loadData(Object data) {
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        List<ProviderSuppLsEntity> mtempPsers = null;
        if (data instanceof ProviderResEntity) {
            ProviderResEntity.DataBean mData = ((ProviderResEntity) data).getData();
            mtempPsers = new ArrayList<>();
            // Null rows and rows whose id is "0" are dropped before display; a null supplier list
            // yields an empty page.
            for (int i = 0; mData.getSupp_ls() != null && i < mData.getSupp_ls().size(); i++) {
                ProviderSuppLsEntity myModel = mData.getSupp_ls().get(i);
                if (CommonUtils.isNotEmptyObj(myModel) && !myModel.getId().equals("0"))
                    mtempPsers.add(myModel);
            }
            if (!mIsClickOrder)
                mOrderby = CommonUtils.setEmptyStr(mData.getOrderby());
            mIsName = CommonUtils.setEmptyStr(mData.getIs_name());
            mIsCompany = CommonUtils.setEmptyStr(mData.getIs_cp());
            // An offset of 0 means this reply is a first page, so setData replaces the list
            // instead of appending.
            boolean mIsPullRefresh = pfrom == 0;
            //判断权限如果不显示权限的话 列表为不显示模式
            if (CommonUtils.containsMyRights("3")) {
                setData(mIsPullRefresh, mtempPsers);
            }

            // Menu sources are replaced on every reply and may become null; initMenuData checks
            // each for null and emptiness.
            cusTypeLsBeans = mData.getCustype_ls();
            groupLsBean = mData.getGroup_ls();
            orderLsBeans = mData.getOrder_ls();
            ucps = mData.getStaff_ls();

            initMenuData();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (data instanceof ProviderResEntity) {
            // An empty first page clears the list and shows the empty view; an empty later page
            // only ends load-more, leaving the rows already shown.
            if (pfrom == 0) {//全部都没数据
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(mEmptyView);
            } else {//没有更多数据
                mAdapter.loadMoreEnd();
            }
        }


    }

    //初始化菜单数据
    private void initMenuData() {

        // The category menu is rebuilt every time and always ends with "未分类" (id "0"); "全部分类" (id
        // "all") heads it only when categories arrived. Example: two categories give four rows:
        // all, first, second, uncategorised.
        popWinData1.clear();
        if (cusTypeLsBeans != null && cusTypeLsBeans.size() > 0) {

            ScreenEntity mCustomerAllBean = new ScreenEntity();
            mCustomerAllBean.setName("全部分类");
            mCustomerAllBean.setId("all");
            popWinData1.add(mCustomerAllBean);

            for (ProviderCusTypeLsEntity bean : cusTypeLsBeans) {
                ScreenEntity mBean = new ScreenEntity();
                mBean.setName(bean.getTitle());
                mBean.setId(bean.getId());
                popWinData1.add(mBean);
            }
        }
        ScreenEntity mCustomerWdflBean = new ScreenEntity();
        mCustomerWdflBean.setName("未分类");
        mCustomerWdflBean.setId("0");
        popWinData1.add(mCustomerWdflBean);

        // The sort, group and handler menus are cleared only when a non-empty list arrives, so an
        // empty or null list keeps the previous rows.
        if (orderLsBeans != null && orderLsBeans.size() > 0) {
            popWinData2.clear();

            for (ProviderOrderLsEntity bean : orderLsBeans) {
                popWinData2.add(new ScreenEntity(bean.getId(), bean.getName()));
            }
        }

        if (groupLsBean != null && groupLsBean.size() > 0) {
            popWinData4.clear();
            ScreenEntity mCustomerAllBean = new ScreenEntity();
            mCustomerAllBean.setName("全部");
            mCustomerAllBean.setId("0");
            popWinData4.add(mCustomerAllBean);
            for (ProviderGroupLsEntity bean : groupLsBean) {
                ScreenEntity mBean = new ScreenEntity();
                mBean.setName(bean.getName());
                mBean.setId(bean.getId());
                popWinData4.add(mBean);
            }
        }

        // When handlers arrive, row 0 is "全部经手人" with id "0", the same value as the default
        // mUidcp.
        if (ucps != null && ucps.size() > 0) {
            popWinData3.clear();
            ScreenEntity mUcpsAllBean = new ScreenEntity();
            mUcpsAllBean.setName("全部经手人");
            mUcpsAllBean.setId("0");
            popWinData3.add(mUcpsAllBean);
            for (ProviderStaffLsEntity bean : ucps) {
                ScreenEntity mBean = new ScreenEntity();
                mBean.setName(bean.getTitle());
                mBean.setId(bean.getId());
                popWinData3.add(mBean);
            }
        }
    }

    //点击分类按钮
    private void popMenuBtn1() {
        // menuIndex tells the popup's click handler which filter to update. addAll copies
        // references, so setSelected in the popup also marks the ScreenEntity objects held in
        // popWinData1.
        menuIndex = 1;
        popwinAllData.clear();
        popwinAllData.addAll(popWinData1);
    }

    //点击排序按钮
    private void popMenuBtn2() {
        menuIndex = 2;
        popwinAllData.clear();
        popwinAllData.addAll(popWinData2);

    }

    //点击经手人按钮
    private void popMenuBtn3() {
        menuIndex = 3;
        popwinAllData.clear();
        popwinAllData.addAll(popWinData3);
    }

    //PopupLayer调用方法
    private void popFilterMenu() {
        // Anchored under tv_under_line; tapping outside dismisses it and restores the header
        // colours and down arrows.
        sortPopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    setTheImgForDownIcon();
                }).animStyle(DialogLayer.AnimStyle.TOP);
        sortPopupLayer.show();
        // A new adapter is built on each opening over popwinAllData with mCheckId as the marked
        // row, so popMenuBtnN and mCheckId must both be set before this is called, as
        // onViewClicked does.
        RecyclerViewHelper.initRecyclerViewV(this, (RecyclerView) sortPopupLayer.getView(R.id.pop_filter_rv), mSalePopWinOneAdapter =
                new PopwinOneAllAdapter(R.layout.popwin_item_one_all, popwinAllData, mCheckId));
        mSalePopWinOneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            sortPopupLayer.dismiss();
            // Resetting the offset makes the coming reply a first page, replacing the list under
            // the new filter.
            pfrom = 0;
            // Only the tapped row stays selected, so reopening the same menu shows one mark.
            for (int i = 0; i < popwinAllData.size(); i++) {
                popwinAllData.get(i).setSelected(false);
            }

            String mNameStr = popwinAllData.get(position).getName();
            String mIdStr = popwinAllData.get(position).getId();
            popwinAllData.get(position).setSelected(true);
            mSalePopWinOneAdapter.setNewData(popwinAllData);

            setTheImgForDownIcon();
            // Each branch updates the header label and one filter field, then requests the first
            // page with all three filters.
            if (menuIndex == 1) {
                tv_popup_1.setText(mNameStr);
                iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                mTypeid = mIdStr;
                mPresenter.providersGet(this, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
            } else if (menuIndex == 2) {
                mIsClickOrder = true;
                tv_popup_2.setText(mNameStr);
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                // Row 0 of the sort menu is the server's first order entry; its id is replaced by
                // "0" instead of being used.
                if (position == 0) {
                    mOrderby = "0";
                    mPresenter.providersGet(this, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else {
                    mOrderby = mIdStr;
                    mPresenter.providersGet(this, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            } else if (menuIndex == 3) {
                tv_popup_3.setText(mNameStr);
                iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                // When handlers arrived, row 0 is the added "全部经手人" entry whose id is already "0",
                // so both branches send the same value.
                if (position == 0) {
                    mUidcp = "0";
                    mPresenter.providersGet(this, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else {
                    mUidcp = mIdStr;
                    mPresenter.providersGet(this, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            }

        });

    }

    //还原选项
    private void setTheImgForDownIcon() {
        // Puts all three header buttons back to the idle look: dark text and down arrows.
        tv_popup_1.setTextColor(getResources().getColor(R.color.black_333333));
        tv_popup_2.setTextColor(getResources().getColor(R.color.black_333333));
        tv_popup_3.setTextColor(getResources().getColor(R.color.black_333333));
        iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
    }


    @OnClick({R.id.top_title_tv, R.id.iv_search_customer, R.id.iv_navigation, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.iv_add, R.id.ll_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigation:
            case R.id.top_title_tv:
                // Posts "navigation_sale" and closes without sending a selection on "tag".
                mPresenter.mRxManager.post("navigation_sale", "");
                setTheImgForDownIcon();
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_3.setTextColor(getResources().getColor(R.color.system_black_color));
                finish();
                break;
            case R.id.iv_search_customer://搜索
                // Opens the shared search screen for suppliers, with "sale_select_provider" as the
                // source tag.
                GlobalPubSearchActivity.start(this, "supp", "", "sale_select_provider");
                break;
            case R.id.ll_popup_1:
                // Highlights the pressed button and flips its arrow up while the popup is open;
                // the popup's click or outside-touch handler restores it.
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_color));
                iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                popMenuBtn1();
                mCheckId = mTypeid;
                popFilterMenu();
                break;
            case R.id.ll_popup_2:
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_color));
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                popMenuBtn2();
                mCheckId = mOrderby;
                popFilterMenu();
                break;
            case R.id.ll_popup_3:
                tv_popup_3.setTextColor(getResources().getColor(R.color.system_color));
                iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                popMenuBtn3();
                mCheckId = mUidcp;
                popFilterMenu();
                break;
            default:
                break;
        }
    }

    //刷新还原数据
    public void refurbish() {
        // Resets paging, filters and header labels, then reloads. The category becomes an empty
        // string here, not the initial "all", and mIsClickOrder keeps its value, so a chosen sort
        // still blocks the server's orderby.
        pfrom = 0;
        mTypeid = "";
        mOrderby = "0";
        mUidcp = "0";
        tv_popup_1.setText("分类");
        tv_popup_2.setText("排序");
        tv_popup_3.setText("经手人");
        mPresenter.providersGet(this, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        mCustomerSwipe.setOnRefreshListener(this::refresh);
    }


    /**
     * Load-more is switched off while the first page is fetched, so a scroll to the end cannot
     * advance pfrom under the refresh.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        mPresenter.providersGet(this, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    private void loadMore() {
        // Advances the offset by one page before the request: with pnum 20, offsets go 0, 20, 40;
        // a failure steps back in onRequestError.
        pfrom = pfrom + pnum;
        mPresenter.providersGet(this, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    /**
     * On a refresh a non-empty page replaces both myBeans and the adapter data, and an empty one
     * clears them and shows the empty view. A later page is appended to both. A page shorter than
     * page_size ends paging; a full one lets the footer ask for the next.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        mAdapter.setOrderBy(mOrderby, mIsName, mIsCompany);
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                myBeans.clear();
                myBeans.addAll(data);
                mAdapter.setNewData(data);
            } else {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                myBeans.addAll(data);
                mAdapter.addData(data);
            }
        }
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        // Routes a network failure through onRequestError so the spinner stops and a failed later
        // page is rolled back the same way.
        super.onInternetError();
        onRequestError(null);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        // Only a failed later page is marked as a load-more failure and steps pfrom back, so the
        // footer's retry asks for the same page. A failed first page only stops the spinner.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

}
