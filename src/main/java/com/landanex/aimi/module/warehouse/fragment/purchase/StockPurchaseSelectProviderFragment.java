/*
 * Shows a paged, filterable list of suppliers and lets the user pick one for a purchase or return
 * flow, then closes itself. Opening arguments give the order type and an entry key. The entry key
 * sets the title and decides what a tap on a row does: post an event bus message, save the choice
 * to the purchase cart, or save it through a generic post. Every list request goes through
 * providersGet with the shared filter fields and the inherited pfrom offset. Results come back in
 * loadData or loadNoData, and those also rebuild the three filter popups from data the server
 * sends with each page.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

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
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreCustomLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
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
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.module.warehouse.adapter.supply.StockProviderAdapter;
import com.landanex.aimi.module.warehouse.fragment.provider.StockProviderAddOrEditFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Acts as the View of StockContract, so the presenter delivers every response here through
 * loadData, loadNoData, onRequestEnd and the error callbacks. Callers compare each response's
 * runtime class and type code to tell them apart.
 */
public class StockPurchaseSelectProviderFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;//下拉刷新
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.ll_shaixuan)
    LinearLayout mLlShaixuan;
    //筛选
    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;


    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;

    private String mOrderType;//1采购2退货
    /**
     * Entry key read from the "come_from" argument. It can be null when the one-argument
     * newInstance was used, and then the title comes from mOrderType alone and row taps do
     * nothing.
     */
    private String mComeFrom;

    /**
     * Built in initAdapter over myBeans, so callers that change myBeans and then call
     * setNewData(myBeans) keep the adapter and this list in step.
     */
    private StockProviderAdapter mAdapter;

    //数据
    private int menuIndex = 0;//筛选菜单
    /**
     * Rows currently shown. It is cleared on a refresh page and appended to on a load-more page.
     */
    private List<ProviderSuppLsEntity> myBeans = new ArrayList<>();

    private List<ProviderCusTypeLsEntity> cusTypeLsBeans = new ArrayList<>();
    private List<ProviderGroupLsEntity> groupLsBean = new ArrayList<>();
    private List<ProviderOrderLsEntity> orderLsBeans = new ArrayList<>();
    private List<ProviderStaffLsEntity> ucps = new ArrayList<>();
    /**
     * Items for the three visible popups: type (1), sort order (2) and handler (3). They are
     * rebuilt in initMenuData on each supplier response.
     */
    private ArrayList<ScreenEntity> popWinData1 = new ArrayList<>();
    private ArrayList<ScreenEntity> popWinData2 = new ArrayList<>();
    private ArrayList<ScreenEntity> popWinData3 = new ArrayList<>();
    /**
     * Working list that the open popup's adapter shows. popMenuBtn1 to popMenuBtn3 refill it with
     * the same ScreenEntity objects as the chosen source list, so a setSelected flag set here also
     * marks that item in popWinData1 to popWinData3.
     */
    private ArrayList<ScreenEntity> popwinAllData = new ArrayList<>();
    private PopwinOneAllAdapter mSalePopWinOneAdapter;
    private DialogLayer sortPopupLayer;
    private String mCheckId; // 筛选弹窗当前选中项


    /**
     * Filter values sent with every providersGet call. Their starting values are what the first
     * request in onLazyInitView uses.
     */
    private String mTypeid = "all";
    private String mOrderby = "0";
    private String mIsName = "";
    /**
     * Display flags copied from each supplier response and passed to the adapter together with
     * mOrderby in setData.
     */
    private String mIsCompany = "";
    private String mUidcp = "0";
    private boolean mIsClickOrder;//未点击排序时mOrderby值从后台获取初始化
    private ArrayList<ScreenEntity> popWinData4 = new ArrayList<>();//分组菜单
    /**
     * Response type code that loadData treats as a handler list, parsed into OrderUcpLsEntity.
     */
    private int handlerType = 20;
    private boolean mLoadingMore;//加载更多请求进行中

    /**
     * Supplier built from the last tapped row. It is kept because the type 7 save response arrives
     * later in loadData, which posts this object.
     */
    private PreCustomLsResEntity.DataBean.CustomLsBean mCustomerInfo;


    /**
     * Creates the fragment with only an order type, leaving mComeFrom null.
     */
    public static StockPurchaseSelectProviderFragment newInstance(String orderType) {
        Bundle bundle = new Bundle();
        StockPurchaseSelectProviderFragment fragment = new StockPurchaseSelectProviderFragment();
        bundle.putString("str_order_type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment with an order type and an entry key. onBindView reads both keys back by
     * the same strings.
     */
    public static StockPurchaseSelectProviderFragment newInstance(String orderType, String comeFrom) {
        Bundle bundle = new Bundle();
        StockPurchaseSelectProviderFragment fragment = new StockPurchaseSelectProviderFragment();
        bundle.putString("str_order_type", orderType);
        bundle.putString("come_from", comeFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_open_purchase_select_provider_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        mOrderType = getArguments().getString("str_order_type");
        mComeFrom = getArguments().getString("come_from");
        mCustomerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);

        // 根据入口设置标题
        if (!TextUtils.isEmpty(mComeFrom)) {
            //采购单入口
            if ("purchase_cart".equals(mComeFrom) || "purchase_order_settle".equals(mComeFrom)) {
                // Only "1" and "2" set a title here. Any other order type leaves the title
                // unchanged.
                if (mOrderType.equals("1")) {
                    mTopTitleTv.setText("选择供应商开采购单");
                } else if (mOrderType.equals("2")) {
                    mTopTitleTv.setText("选择供应商开退货单");
                }
            }
            //采购详情的入口
            else if ("purchase_details".equals(mComeFrom)) {
                mTopTitleTv.setText("选择供应商");
            }
            //更换供应商入口
            else if ("storehouse_order_settle_change_provider".equals(mComeFrom) || "storehouse_bills_details_provider".equals(mComeFrom)) {
                mTopTitleTv.setText("选择来货单位");
            }
        }
        //直接跳入该页面
        else {
            if (mOrderType.equals("1")) {
                mTopTitleTv.setText("选择供应商开采购单");
            } else if (mOrderType.equals("2")) {
                mTopTitleTv.setText("选择供应商开退货单");
            }
        }

        // The adapter must exist before initListener runs, because initListener attaches the row
        // click handler to mAdapter.
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mPresenter.providersGet(mActivity, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    private void initAdapter() {
        // Shares myBeans with the adapter. The trailing 1 is passed through as given.
        mAdapter = new StockProviderAdapter<>(R.layout.item_sale_customer_adapter, myBeans, 1);
        // When the list scrolls to its end, the adapter calls loadMore, which moves the offset
        // forward and requests the next page.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mCustomerRv);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mCustomerRv, false, mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProviderSuppLsEntity entity = (ProviderSuppLsEntity) adapter.getData().get(position);
            String id = entity.getId();
            mCustomerInfo = new PreCustomLsResEntity.DataBean.CustomLsBean();
            mCustomerInfo.setId(id);
            mCustomerInfo.setName(entity.getName());
            mCustomerInfo.setCompany(entity.getCompany());
            if (!TextUtils.isEmpty(mComeFrom)) {
                //采购详情 点击添加按钮进入的供应商列表
                if ("purchase_details".equals(mComeFrom)) {
                    mPresenter.mRxManager.post("notify_purchase_detail_add_provider", id);
                    pop();
                }
                //采购购物车 点击添加动作进入的供应商列表
                else if ("purchase_order_settle".equals(mComeFrom) || "purchase_cart".equals(mComeFrom)) {
                    PurchaseOrderCartSaveReqEntity reqEntity = new PurchaseOrderCartSaveReqEntity();
                    reqEntity.setSuppid(id);
                    // The type code 1 marks the response so loadData can recognise this cart save
                    // and close the page.
                    mPresenter.purchaseCartSave(mActivity, reqEntity, 1);
                }
                //采购单商品确认页面选择供应商
                else if ("storehouse_order_settle_change_provider".equals(mComeFrom)) {
                    PurchaseOrderCartSaveReqEntity reqEntity = new PurchaseOrderCartSaveReqEntity();
                    reqEntity.setSuppid(id);
                    // Type code 7 routes the reply to the branch in loadData that posts
                    // mCustomerInfo to the settle page.
                    mPresenter.execPostEntity(UrlConstants.ckCartSave(), reqEntity, 7);
                }
                //采购单商品列表页选择供应商
                else if ("storehouse_bills_details_provider".equals(mComeFrom)) {
                    mPresenter.mRxManager.post("notify_sale_detail_add_customer", id);
                    pop();
                }
            }
        });

        // 选择供应商添加完成后pop
        mPresenter.mRxManager.on("purchase_select_provider_success", o -> {
            pop();
        });
        // 供应商列表刷新事件
        mPresenter.mRxManager.on("refresh_provider_list", o -> {
            refresh();
        });
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }

        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void loadData(Object object) {
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (object instanceof ProviderResEntity) {
            // Clears the load-more flag so a later onRequestError will not roll back an offset
            // whose page has already arrived.
            mLoadingMore = false;
            ProviderResEntity.DataBean dataBean = ((ProviderResEntity) object).getData();
            List provider_list = new ArrayList<>();
            // Skips null entries and any supplier whose id is "0". Because of this a page can hold
            // fewer rows than the server sent, which setData then counts when deciding whether the
            // list has ended.
            for (int i = 0; dataBean.getSupp_ls() != null && i < dataBean.getSupp_ls().size(); i++) {
                ProviderSuppLsEntity bean = dataBean.getSupp_ls().get(i);
                if (CommonUtils.isNotEmptyObj(bean) && !bean.getId().equals("0")) {
                    provider_list.add(bean);
                }
            }
            // Until the user picks a sort item, the server's sort value replaces mOrderby, so
            // later requests and the popup's checked item follow the server's default.
            if (!mIsClickOrder) {
                mOrderby = CommonUtils.setEmptyStr(dataBean.getOrderby());
            }
            mIsName = CommonUtils.setEmptyStr(dataBean.getIs_name());
            mIsCompany = CommonUtils.setEmptyStr(dataBean.getIs_cp());

            // An offset of 0 means the first page, so setData replaces the rows instead of
            // appending them.
            boolean isRefresh = pfrom == 0;
            // Rows are shown only when the user holds right "3". Without it, the filter menus
            // below are still rebuilt from the response.
            if (CommonUtils.containsMyRights("3")) {
                setData(isRefresh, provider_list);
            }
            cusTypeLsBeans = dataBean.getCustype_ls();
            groupLsBean = dataBean.getGroup_ls();
            orderLsBeans = dataBean.getOrder_ls();
            ucps = dataBean.getStaff_ls();
            // Menu source lists are replaced with this response's lists. initMenuData copes with
            // any of them being null.
            initMenuData();
        } else if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 1) { //采购单购物车供应商 设置
                mPresenter.mRxManager.post("purchase_selected_provider", "");
                pop();
            } else if (baseEntity.getType() == handlerType) {
                OrderUcpLsEntity result = (OrderUcpLsEntity) mPresenter.toBean(OrderUcpLsEntity.class, baseEntity);
                List<OrderUcpLsEntity.DataBean> ucp_list = result.getData();
                if (CommonUtils.isNotEmptyObj(ucp_list)) {
                    popWinData3.clear();
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName("全部经手人");
                    entity.setId("");
                    popWinData3.add(entity);
                    for (int i = 0; i < ucp_list.size(); i++) {
                        ScreenEntity entity1 = new ScreenEntity();
                        entity1.setName(ucp_list.get(i).getName());
                        entity1.setId(ucp_list.get(i).getUid());
                        popWinData3.add(entity1);
                    }
                }
            } else if (baseEntity.getType() == 7) {
                // Hands the tapped supplier saved in initListener to the settle page, then closes.
                mPresenter.mRxManager.post("open_order_settle_select_provider_add", mCustomerInfo);
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (object instanceof ProviderResEntity) {
            mLoadingMore = false;
            //下拉刷新数据为空的情况
            if (pfrom == 0) {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(mEmptyView);
            } else {//加载更多数据为空的情况
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Turns the server lists into popup items. The type menu is always cleared and always ends
     * with the "0" entry, so with no types it holds only that entry. The sort, group and handler
     * menus are replaced only when their new list is non-empty, otherwise they keep their previous
     * items.
     */
    private void initMenuData() {
        //第一筛选
        popWinData1.clear();
        if (cusTypeLsBeans != null && cusTypeLsBeans.size() > 0) {
            ScreenEntity entity = new ScreenEntity();
            entity.setName("全部分类");
            // The "all" id here matches the starting value of mTypeid, so the popup can mark this
            // entry as checked on first open.
            entity.setId("all");
            popWinData1.add(entity);
            for (int i = 0; i < cusTypeLsBeans.size(); i++) {
                ScreenEntity e = new ScreenEntity();
                e.setName(cusTypeLsBeans.get(i).getTitle());
                e.setId(cusTypeLsBeans.get(i).getId());
                popWinData1.add(e);
            }
        }
        ScreenEntity entity = new ScreenEntity();
        entity.setName("未分类");
        entity.setId("0");
        popWinData1.add(entity);

        //第二筛选
        if (orderLsBeans != null && orderLsBeans.size() > 0) {
            popWinData2.clear();
            for (int i = 0; i < orderLsBeans.size(); i++) {
                // Sort items keep their server ids. The popup click handler later sends a fixed
                // "0" for the first item instead of its id.
                popWinData2.add(new ScreenEntity(orderLsBeans.get(i).getId(), orderLsBeans.get(i).getName()));
            }
        }
        //分组筛选
        if (groupLsBean != null && groupLsBean.size() > 0) {
            popWinData4.clear();
            ScreenEntity entity1 = new ScreenEntity();
            entity1.setName("全部");
            entity1.setId("0");
            popWinData4.add(entity1);
            for (int i = 0; i < groupLsBean.size(); i++) {
                ScreenEntity e = new ScreenEntity();
                e.setName(groupLsBean.get(i).getName());
                e.setId(groupLsBean.get(i).getId());
                popWinData4.add(e);
            }
        }
        //经手人筛选
        if (ucps != null && ucps.size() > 0) {
            popWinData3.clear();
            ScreenEntity entity1 = new ScreenEntity();
            entity1.setName("全部经手人");
            // The "0" id matches the starting value of mUidcp, so "all handlers" shows as checked
            // until another handler is chosen.
            entity1.setId("0");
            popWinData3.add(entity1);
            for (int i = 0; i < ucps.size(); i++) {
                ScreenEntity e = new ScreenEntity();
                e.setName(ucps.get(i).getTitle());
                e.setId(ucps.get(i).getId());
                popWinData3.add(e);
            }
        }
    }

    /**
     * 标识 pop menu
     */
    private void popMenuBtn1() {
        // menuIndex tells the shared popup click handler which filter field to update.
        menuIndex = 1;
        popwinAllData.clear();
        popwinAllData.addAll(popWinData1);
    }

    private void popMenuBtn2() {
        menuIndex = 2;
        popwinAllData.clear();
        popwinAllData.addAll(popWinData2);
    }

    private void popMenuBtn3() {
        menuIndex = 3;
        popwinAllData.clear();
        popwinAllData.addAll(popWinData3);
    }

    /**
     * 弹出排序列表
     */
    private void popFilterMenu() {
        // Builds a new popup and a new adapter on every open, anchored under tv_under_line.
        // Touching outside closes the popup and resets all three tab headers to the idle look.
        sortPopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    setTheImgForDownIcon();
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        sortPopupLayer.show();


        RecyclerView popfilterRv = (RecyclerView) sortPopupLayer.getView(R.id.pop_filter_rv);
        // mCheckId was set by onViewClicked to the current filter value so the adapter can show
        // which item is active.
        mSalePopWinOneAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, popwinAllData, mCheckId);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), popfilterRv, mSalePopWinOneAdapter);

        mSalePopWinOneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Any choice resets the offset to 0, so the new filter always starts again from the
            // first page.
            sortPopupLayer.dismiss();
            pfrom = 0;
            // Only one item stays selected. Flags are cleared across the whole list before the
            // tapped item is marked, and the change carries into the source menu list because the
            // objects are shared.
            for (int i = 0; i < popwinAllData.size(); i++) {
                popwinAllData.get(i).setSelected(false);
            }
            String titles = popwinAllData.get(position).getName();
            String indexIds = popwinAllData.get(position).getId();
            popwinAllData.get(position).setSelected(true);
            mSalePopWinOneAdapter.setNewData(popwinAllData);
            setTheImgForDownIcon();
            if (menuIndex == 1) {
                tv_popup_1.setText(titles);
                iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                mTypeid = indexIds;
                mPresenter.providersGet(mActivity, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
            } else if (menuIndex == 2) {
                mIsClickOrder = true;
                tv_popup_2.setText(titles);
                iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                // The first sort item always sends "0" whatever its server id, and mIsClickOrder
                // stays true from now on, so server responses no longer overwrite mOrderby.
                if (position == 0) {
                    mOrderby = "0";
                    mPresenter.providersGet(mActivity, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else {
                    mOrderby = indexIds;
                    mPresenter.providersGet(mActivity, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            } else if (menuIndex == 3) {
                tv_popup_3.setText(titles);
                iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                // The first handler item always sends "0" whatever its id. For a menu rebuilt from
                // a handler list response, that replaces the "" id of its first entry.
                if (position == 0) {
                    mUidcp = "0";
                    mPresenter.providersGet(mActivity, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else {
                    mUidcp = indexIds;
                    mPresenter.providersGet(mActivity, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            }
        });
    }


    @OnClick({R.id.iv_navigation, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.iv_add, R.id.iv_search_customer, R.id.iv_right_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigation://底部tab切换
                mPresenter.mRxManager.post("navigation_sale", "");
                setTheImgForDownIcon();
                tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
                tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
                tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
                break;
            case R.id.ll_popup_1:
                tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                popMenuBtn1();
                mCheckId = mTypeid;
                popFilterMenu();
                break;
            case R.id.ll_popup_2:
                tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                popMenuBtn2();
                mCheckId = mOrderby;
                popFilterMenu();
                break;
            case R.id.ll_popup_3:
                tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.system_color));
                iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                popMenuBtn3();
                mCheckId = mUidcp;
                popFilterMenu();
                break;
            case R.id.iv_add:// 添加供应商
                // Opens the add-supplier page with "0". After a save, the "refresh_provider_list"
                // bus message handled in initListener can reload this list.
                start(StockProviderAddOrEditFragment.newInstance("0"));
                break;
            case R.id.iv_search_customer:
                // Passes mComeFrom on to the search page, so a supplier picked there can follow
                // the same entry flow.
                start(GlobalPubSearchFragment.newInstance("supp", "", mComeFrom));
                break;
            default:
                break;
        }
    }

    /**
     * 设置向下的图标
     */
    private void setTheImgForDownIcon() {
        tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            CommonUtils.setStatusBarTextColor(getActivity(), true);
            CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);
        } else {
            setTheImgForDownIcon();
            tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
            tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
            tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
        }
    }

    //重置筛选并刷新
    public void refurbish() {
        pfrom = 0;
        // The type filter becomes "" here, while the starting value and the "all types" menu item
        // use "all".
        mTypeid = "";//全部类型
        mOrderby = "0";
        mUidcp = "0";
        tv_popup_1.setText("分类");
        tv_popup_2.setText("排序");
        tv_popup_3.setText("经手人");
        mPresenter.providersGet(mActivity, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    private void initRefreshLayout() {
        mCustomerSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        pfrom = 0;
        // Load more is turned off during a refresh so a scroll to the end cannot start an append
        // request while the first page is reloading.
        mAdapter.setEnableLoadMore(false);
        mPresenter.providersGet(mActivity, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    private void loadMore() {
        // Moves the offset on by one page before asking for it. With pnum 20, pfrom goes 0 → 20 →
        // 40. On a request error, onRequestError takes the same amount back off.
        pfrom += pnum;
        mLoadingMore = true;
        mPresenter.providersGet(mActivity, mTypeid, mUidcp, "", mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    private void setData(boolean isRefresh, List data) {
        // Takes the size of the filtered list, not of the raw server list, so the end-of-data
        // check below uses the rows actually kept.
        final int size = data == null ? 0 : data.size();
        //排序动态显示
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
            // Appends to both myBeans and the adapter so the two lists keep the same rows and
            // order.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    myBeans.addAll(data);
                    mAdapter.addData(data);
                }
            }
        }
        // A page shorter than page_size ends paging. For example, with page_size 20 a page of 7
        // rows calls loadMoreEnd, while exactly 20 rows allows another load-more request. Passing
        // isRefresh tells the adapter whether this was the first page.
        if (size < page_size) {//数据已全部加载
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        // After a failed load-more, the offset is taken back to the last page that loaded. For
        // example, pfrom 40 becomes 20, so a retry asks for rows 40 onward again instead of
        // skipping them.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            if (mLoadingMore) {
                pfrom -= pnum;
                mLoadingMore = false;
            }
        }
    }
}
