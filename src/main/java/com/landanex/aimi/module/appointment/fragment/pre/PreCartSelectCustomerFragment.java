/*
 * Shows a pageable, filterable list of customers and turns a tap on one into the customer choice
 * for a cart or a bill. Every list request goes through getCustomerLs, which sends the current
 * filter fields and the paging offset. loadData receives the replies by request type: it fills the
 * adapter through setData, rebuilds the dropdown data from the same reply, and either fetches the
 * handler list or reads it from its SPUtils cache. The dropdowns opened by popFilterMenu and the
 * buttons of the right-hand filter panel change the filter fields, reset the offset and call
 * getCustomerLs again. A tap either saves the customer to a cart and waits for loadData to post
 * the result and pop the page, or posts the customer id and pops at once.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.bean.response.pre.PreCustomLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreOpenOrderChangeCustomerAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerEditFragment;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.sale.adapter.SalePopwinOneAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Acts as the CommonContract.View for a CommonPresenter. Every reply comes back through loadData,
 * loadNoData or one of the error callbacks, and the int request type passed with each call decides
 * which branch handles it.
 */
public class PreCartSelectCustomerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    /**
     * Built over myBeans itself, so clearing or filling myBeans changes the rows the adapter
     * shows.
     */
    private PreOpenOrderChangeCustomerAdapter mAdapter;
    /**
     * mComeFrom is read once from the arguments and picks what a tap on a customer does. mCheckId
     * holds the id that the next dropdown adapter marks as chosen.
     */
    private String mComeFrom, mCheckId;//筛选状态
    //筛选
    @BindView(R.id.ll_shaixuan)
    LinearLayout mLlShaixuan;

    //一二三菜单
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

    @BindView(R.id.tv_under_line) TextView tv_under_line;

    private SalePopwinOneAdapter mSalePopOneAdapter;
    private PopwinOneAllAdapter mSalePopWinOneAdapter;

    private RecyclerView popSaleRv;
    /**
     * Holds 1, 2 or 3 for the category, sort or handler dropdown last opened, and 0 until one is
     * opened. Both item-click handlers and loadMore switch on it.
     */
    private int menuIndex = 0;//点击得是那一按钮

    private PopupWindow popMenu;
    /**
     * Kept from the tap until the type 7 reply, so that loadData can post the chosen customer with
     * the event.
     */
    private PreCustomLsResEntity.DataBean.CustomLsBean mCustomerInfo;

    /**
     * Scratch list for the rows of pages after the first. setData appends it to the adapter rather
     * than replacing myBeans.
     */
    private List<PreCustomLsResEntity.DataBean.CustomLsBean> mAllCustomerList = new ArrayList<>();

    private List<PreCustomLsResEntity.DataBean.CustomLsBean> myBeans = new ArrayList<>();
    private List<PreCustomLsResEntity.DataBean.CustypeLsBean> cusTypeLsBeans = new ArrayList<>();
    private List<PreCustomLsResEntity.DataBean.GroupLsBean> groupLsBean = new ArrayList<>();
    private List<PreCustomLsResEntity.DataBean.OrderLsBean> orderLsBeans = new ArrayList<>();
    private List<PreCustomLsResEntity.DataBean.YspLsBean> yspLsBeans = new ArrayList<>();
    private List<OrderUcpLsResEntity.DataBean> ucps = new ArrayList<>();
    /**
     * popDataOne, Two, Four and Five are rebuilt from each list reply by initMenuData.
     * popDataThree is filled from the handler reply or from its cache. The dropdowns and the
     * filter panel read all five.
     */
    private ArrayList<ScreenEntity> popDataOne = new ArrayList<>();//分类
    private ArrayList<ScreenEntity> popDataTwo = new ArrayList<>();//排序
    private ArrayList<ScreenEntity> popDataThree = new ArrayList<>();//负责人
    private ArrayList<ScreenEntity> popDataFour = new ArrayList<>();//分组
    private ArrayList<ScreenEntity> popDataFive = new ArrayList<>();//会员等级
    private ArrayList<ScreenEntity> popAllData = new ArrayList<>();//列表显示数据
    /**
     * These filter values are sent with every list request. The starting values "all", "0" and "0"
     * are the same ones that picking the first entry of each dropdown sets in popFilterMenu.
     */
    private String mTypeid = "all";//分类ID
    private String mOrderby = "0";//排序ID
    private String mUidcp = "0";//负责人ID
    /**
     * mIsyun holds the member-level id and mFororder the group id from the filter panel. The panel
     * keeps at most one of them non-empty, and a category pick clears mIsyun.
     */
    private String mIsyun = "";
    private String mFororder = "";
    private String screenYunshopId = "";//门店ID
    private String screenProvinceId = "";//省份ID
    private String screenCityId = "";//城市ID
    private String screenAreaId = "";//地区ID

    /**
     * Index into popAllData of the last picked entry. refresh and each popMenuBtn call set it back
     * to 0.
     */
    private int mSelectPosition = 0;

    /**
     * Tells loadNoData and the error callbacks whether an empty or failed reply belongs to a
     * refresh (1) or a load-more (2).
     */
    private int operation = 1;//1刷新，2加载更多

    private int mPageRowCount = 0;//服务器返回的本页条数

    /**
     * Stores comeFrom under "come_from"; onBindView reads it back from the arguments.
     */
    public static PreCartSelectCustomerFragment newInstance(String comeFrom) {
        final Bundle args = new Bundle();
        PreCartSelectCustomerFragment fragment = new PreCartSelectCustomerFragment();
        args.putString("come_from", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_open_order_select_customer_layout;
    }


    @Override
    public void onBindView(final Bundle savedInstanceState, final View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mIvNavigation);
        // The assignment to mComeFrom happens inside the condition, so the field is set even when
        // the value matches nothing. The title changes only for
        // "storehouse_bills_details_customer".
        if (!TextUtils.isEmpty((mComeFrom = getArguments().getString("come_from"))) && "storehouse_bills_details_customer".equals(mComeFrom)) {
            mTopTitleTv.setText("添加收货单位");
        }
        mCustomerSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        initAdapter();
        RecyclerViewHelper.initRecyclerViewV(getContext(), mCustomerRv, false, mAdapter);
        initRefreshLayout();
    }

    private void initAdapter() {
        mAdapter = new PreOpenOrderChangeCustomerAdapter(myBeans);
        // BaseQuickAdapter calls loadMore when the list scrolls near its end, and only while
        // load-more is enabled.
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerRv);
    }

    @Override
    public void initData() {
        initPopOneMenu();
        getCustomerLs();
    }

    /**
     * Sends every filter field plus the offset pfrom and page size pnum. The reply comes back to
     * loadData with type REQUEST_NO_DATA_TYPE. The same call serves the first load, refresh,
     * filter changes and load-more; only pfrom tells them apart.
     */
    private void getCustomerLs() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_customer_ls(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, "1", screenYunshopId, screenProvinceId, screenCityId, screenAreaId, pfrom, pnum), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        // The position indexes myBeans, the adapter's own list, so it matches the row that was
        // tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCustomerInfo = myBeans.get(position);
            PurchaseOrderCartSaveReqEntity addCartInfo = new PurchaseOrderCartSaveReqEntity();
            addCartInfo.setCustomerid(mCustomerInfo.getId());
            // With an empty mComeFrom a tap does nothing. Any other value that matches neither
            // named source goes to preCartSave.
            if (!TextUtils.isEmpty(mComeFrom)) {
                if ("storehouse_settle_change_customer".equals(mComeFrom)) {
                    // Type 7 sends the reply to the first branch of loadData, which posts
                    // mCustomerInfo and pops. The page stays open until the save succeeds.
                    mPresenter.executePostBody(mActivity, UrlConstants.ckCartSave(), addCartInfo, 7);//仓库结算切换客户
                } else if ("storehouse_bills_details_customer".equals(mComeFrom)) {
                    // No request is sent here; only the customer id goes to the listener, and the
                    // page closes right away.
                    mPresenter.mRxManager.post("notify_sale_detail_add_customer", mCustomerInfo.getId());
                    pop();
                } else {
                    mPresenter.preCartSave(mActivity, addCartInfo, MyConstants.INT_GIVE_UP_OPEN);
                }
            }
        });
        // An added customer reloads the list from the first page. The other two events close the
        // page without a reload.
        mPresenter.mRxManager.on("pre_add_customer_success", o -> {
            refresh();
        });
        mPresenter.mRxManager.on(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, o -> {
            pop();
        });
        mPresenter.mRxManager.on("open_order_search_select_customer_add", o -> {
            pop();
        });
    }

    /**
     * Stops the pull-to-refresh spinner after any request ends, including failed ones, so it can't
     * keep spinning.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
    }

    @Override
    public void loadData(Object data) {
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 7) {//仓库结算切换客户
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", mCustomerInfo);
                pop();
            } else if (entity.getType() == MyConstants.INT_GIVE_UP_OPEN) {//预开
                // A pre-order cart save posts an empty string, not the customer, under the same
                // event name as the storehouse save.
                mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
                pop();
            } else if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // Undoes the setEnableLoadMore(false) done in refresh. Until a list reply arrives,
                // load-more stays off after a refresh.
                mAdapter.setEnableLoadMore(true);
                PreCustomLsResEntity response = mPresenter.toBean(PreCustomLsResEntity.class, entity);
                final PreCustomLsResEntity.DataBean dataBean = response.getData();
                if (dataBean.getCustom_ls() != null && !"".equals(dataBean.getCustom_ls())) {
                    // The offset is 0 only for the first page after a refresh, a menu pick or a
                    // filter commit, since setData moves it forward after every page.
                    boolean isRefreshed = pfrom == 0;
                    mPageRowCount = dataBean.getCustom_ls().size();
                    if (pfrom <= 0) {
                        myBeans.clear();
                        for (PreCustomLsResEntity.DataBean.CustomLsBean bean : dataBean.getCustom_ls()) {
                            // Drops empty rows and rows whose id is "0". mPageRowCount was taken
                            // before this filter, so a full page still counts as full.
                            if (CommonUtils.isNotEmptyObj(bean) && !bean.getId().equals("0")) {
                                myBeans.add(bean);
                            }
                        }
                        setData(isRefreshed, myBeans);
                    } else {
                        mAllCustomerList.clear();
                        for (PreCustomLsResEntity.DataBean.CustomLsBean bean : dataBean.getCustom_ls()) {
                            if (CommonUtils.isNotEmptyObj(bean) && !bean.getId().equals("0")) {
                                mAllCustomerList.add(bean);
                            }
                        }
                        setData(false, mAllCustomerList);
                    }

                    // The menu data is replaced on every page, including load-more pages, so the
                    // menus follow the latest reply.
                    cusTypeLsBeans = dataBean.getCustype_ls();
                    groupLsBean = dataBean.getGroup_ls();
                    orderLsBeans = dataBean.getOrder_ls();
                    yspLsBeans = dataBean.getYsp_ls();
                    initMenuData();
                    // The handler list is requested only while the SPUtils cache is empty. After
                    // the first 3000 reply, later pages rebuild popDataThree from the cache.
                    if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_open_order_save_ucp_ls_data_list", ""))) {
                        //获取负责人数据
                        mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("yy", "4"), 3000);
                    } else {
                        initUcpData();
                    }
                } else {
                    // Reached when the reply has no customer list. The adapter gets that value as
                    // its new data.
                    mAdapter.setNewData(dataBean.getCustom_ls());
                    mAdapter.notifyDataSetChanged();
                }
            } else if (entity.getType() == 3000) {
                final OrderUcpLsResEntity response = Global.toBean(OrderUcpLsResEntity.class, entity);
                List<OrderUcpLsResEntity.DataBean> beanList = response.getData();
                if (null != beanList && beanList.size() > 0) {
                    ucps = beanList;
                    if (beanList.size() > 0) {
                        popDataThree.clear();
                        ScreenEntity allScreenEntity = new ScreenEntity();
                        allScreenEntity.setName("全部");
                        allScreenEntity.setId("0");
                        popDataThree.add(allScreenEntity);
                        for (OrderUcpLsResEntity.DataBean ucpBean : ucps) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setName(ucpBean.getName());
                            screenEntity.setId(ucpBean.getUid());
                            popDataThree.add(screenEntity);
                        }
                    }
                    // Stores the built entries, the "全部" entry included, as JSON. initUcpData
                    // reads them back for later pages and later visits.
                    SPUtils.put(mActivity, "sale_open_order_save_ucp_ls_data_list", new Gson().toJson(popDataThree));//保存起来
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (data instanceof PreCustomLsResEntity) {
            PreCustomLsResEntity response = (PreCustomLsResEntity) data;
            if (TextUtils.equals(response.getMsg(), "")) {
                // On a refresh both lists are emptied and the empty view is shown. On a load-more
                // the end-of-list footer marks that no more pages exist.
                if (operation == 1) {
                    myBeans.clear();
                    mAllCustomerList.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                } else if (operation == 2) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToastUtil.error(response.getMsg());
            }
        }
    }

    //根据返回的数据更新展示数据
    private void initMenuData() {
        popDataOne.clear();
        if (null != cusTypeLsBeans && cusTypeLsBeans.size() > 0) {
            ScreenEntity allScreenEntity = new ScreenEntity();
            allScreenEntity.setName("全部");
            allScreenEntity.setId("all");
            popDataOne.add(allScreenEntity);
            for (PreCustomLsResEntity.DataBean.CustypeLsBean cuBean : cusTypeLsBeans) {
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setName(cuBean.getTitle());
                screenEntity.setId(cuBean.getId());
                popDataOne.add(screenEntity);
            }
        }
        // "未分类" with id "0" is always the last category entry. loadMore checks for it through
        // popDataOne.size() - 1.
        ScreenEntity screenEntity = new ScreenEntity();
        screenEntity.setName("未分类");
        screenEntity.setId("0");
        popDataOne.add(screenEntity);

        // The sort, group and level lists are cleared only when the reply has new entries for
        // them, so an empty section keeps the previous entries.
        if (null != orderLsBeans && orderLsBeans.size() > 0) {
            popDataTwo.clear();
            for (PreCustomLsResEntity.DataBean.OrderLsBean oBean : orderLsBeans) {
                popDataTwo.add(new ScreenEntity("" + oBean.getId(), oBean.getName()));
            }
        }

        if (null != groupLsBean && groupLsBean.size() > 0) {
            popDataFour.clear();
            ScreenEntity allScreenEntity = new ScreenEntity();
            allScreenEntity.setName("全部");
            allScreenEntity.setId("0");
            popDataFour.add(allScreenEntity);
            for (PreCustomLsResEntity.DataBean.GroupLsBean gBean : groupLsBean) {
                ScreenEntity screenEntity2 = new ScreenEntity();
                screenEntity2.setName(gBean.getName());
                screenEntity2.setId(String.valueOf(gBean.getId()));
                popDataFour.add(screenEntity2);
            }
        }

        // Unlike the group list, the level list has no leading "全部" entry, so position 0 is a real
        // level.
        if (null != yspLsBeans && yspLsBeans.size() > 0) {
            popDataFive.clear();
            for (PreCustomLsResEntity.DataBean.YspLsBean yBean : yspLsBeans) {
                ScreenEntity screenEntity2 = new ScreenEntity();
                screenEntity2.setName(yBean.getName());
                screenEntity2.setId(String.valueOf(yBean.getId()));
                popDataFive.add(screenEntity2);
            }
        }
    }

    /**
     * Copies only the name and id from the cached JSON into new entities, so no selection flag is
     * carried over. An empty cache leaves popDataThree empty.
     */
    private void initUcpData() {
        popDataThree.clear();
        final String resultString = (String) SPUtils.get(mActivity, "sale_open_order_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(resultString)) {
            final List<ScreenEntity> resultList = new Gson().fromJson(resultString, new TypeToken<List<ScreenEntity>>() {
            }.getType());
            if (resultList.size() > 0) {
                final int resultSize = resultList.size();
                for (int i = 0; i < resultSize; i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(resultList.get(i).getName());
                    screenEntity.setId(resultList.get(i).getId());
                    popDataThree.add(screenEntity);
                }
            }
        }
    }

    //初始化菜单3个中得一个弹窗
    private void initPopOneMenu() {
        // Builds the full-screen PopupWindow over popAllData once, from initData. onViewClicked
        // and onHiddenChanged call popMenu.dismiss and need it to exist.
        View view = View.inflate(getActivity(), R.layout.popwin_sale_list, null);
        popMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable and not outside-touchable, so it closes through the bottom view's click
        // listener, an item pick or an explicit dismiss call.
        popMenu.setFocusable(false);
        popMenu.setOutsideTouchable(false);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        popMenu.setOnDismissListener(() -> {
            //回到普通状态
            tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
            tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
            tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        });
        view.findViewById(R.id.sale_list_bottom).setOnClickListener(view1 -> popMenu.dismiss());
        popSaleRv = (RecyclerView) view.findViewById(R.id.rv_popwin_sale);
        mSalePopOneAdapter = new SalePopwinOneAdapter(R.layout.popwin_item_sale, popAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), popSaleRv, mSalePopOneAdapter);
        // Marks only the picked entry as selected, stores its index for loadMore and applies it to
        // the filter field of menuIndex. Unlike popFilterMenu, this path does not reset pfrom or
        // operation before it reloads.
        mSalePopOneAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            for (int i = 0; i < popAllData.size(); i++) {
                popAllData.get(i).setSelected(false);
            }
            String content = popAllData.get(position).getName();
            String id = popAllData.get(position).getId();
            mSelectPosition = position;
            popAllData.get(position).setSelected(true);
            mSalePopOneAdapter.setNewData(popAllData);
            popMenu.dismiss();
            switch (menuIndex) {
                case 1://分类
                    tv_popup_1.setText(content);
                    tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                    mTypeid = id;
                    mIsyun = "";
                    getCustomerLs();
                    break;
                case 2://排序
                    tv_popup_2.setText(content);
                    tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                    if (position == 0) {
                        mOrderby = "0";
                        getCustomerLs();
                    } else {
                        mOrderby = id;
                        getCustomerLs();
                    }
                    break;
                case 3://负责人
                    tv_popup_3.setText(content);
                    tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));

                    // In this popup, picking the first handler entry sets mUidcp to an empty
                    // string.
                    if (position == 0) {
                        mUidcp = "";
                        getCustomerLs();
                    } else {
                        mUidcp = id;
                        getCustomerLs();
                    }
                    break;
            }
        });
    }

    private List<ScreenEntity> popwinAllData = new ArrayList<>();

    /**
     * Each menu button fills popwinAllData for the popup. The offset is reset only when an entry
     * is picked, so that request loads the first page and replaces the list.
     */
    private void popMenuBtn1() {
        menuIndex = 1;
        mSelectPosition = 0;//选择index 对应position 0对应全部或默认
        popwinAllData.clear();
        popwinAllData.addAll(popDataOne);
    }

    private void popMenuBtn2() {
        menuIndex = 2;
        mSelectPosition = 0;//选择index 对应position 0对应全部或默认
        popwinAllData.clear();
        popwinAllData.addAll(popDataTwo);
    }

    private void popMenuBtn3() {
        menuIndex = 3;
        mSelectPosition = 0;//选择index 对应position 0对应全部或默认
        popwinAllData.clear();
        popwinAllData.addAll(popDataThree);
    }

    @OnClick({R.id.iv_add, R.id.iv_navigation, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.ll_shaixuan, R.id.iv_search_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add://添加客户
                start(PreCustomerEditFragment.newInstance(""));
                break;
            case R.id.iv_navigation:
                // With mChangeCustomer equal to 3 the whole activity finishes. Otherwise the page
                // posts "navigation_sale", resets the dropdown look and dismisses popMenu.
                if (mChangeCustomer == 3) {//按返回则直接退出
                    getActivity().finish();
                } else {
                    mPresenter.mRxManager.post("navigation_sale", "");
                    iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
                    tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
                    tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
                    popMenu.dismiss();
                }
                break;
            case R.id.ll_popup_1://分类
                tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn1();
                // mCheckId has to be set before popFilterMenu, because the new adapter reads it
                // once when it is created to mark the current entry.
                mCheckId = mTypeid;//选择的id
                popFilterMenu();
                break;
            case R.id.ll_popup_2://排序
                tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn2();
                mCheckId = mOrderby;//选择的id
                popFilterMenu();
                break;
            case R.id.ll_popup_3://负责人
                tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn3();
                mCheckId = mUidcp;//选择的id
                popFilterMenu();
                break;
            case R.id.ll_shaixuan://筛选
                showFilterPopup();
                break;
            case R.id.iv_search_customer://搜索客户
                start(GlobalPubSearchFragment.newInstance("custom", "", mComeFrom));
                break;
        }
    }

    //一二三的菜单弹窗
    private DialogLayer sortPopupLayer;

    /**
     * Creates a new popup layer and adapter each time it opens, over popwinAllData as filled by
     * the popMenuBtn call just before. The current mCheckId decides which entry is marked.
     */
    private void popFilterMenu() {
        sortPopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    setTheImgForDownIcon();
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        sortPopupLayer.show();
        //一二三menu侧边菜单
        RecyclerView popSaleRv = (RecyclerView) sortPopupLayer.getView(R.id.pop_filter_rv);
        mSalePopWinOneAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, popwinAllData, mCheckId);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), popSaleRv, mSalePopWinOneAdapter);

        mSalePopWinOneAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            sortPopupLayer.dismiss();
            setTheImgForDownIcon();
            // With pfrom at 0 and operation at 1, the reply to this pick replaces the list and
            // scrolls to the top, and an empty reply shows the empty view.
            pfrom = 0;//页面数
            operation = 1;
            for (int i = 0; i < popwinAllData.size(); i++) {
                popwinAllData.get(i).setSelected(false);
            }
            String content = popwinAllData.get(position).getName();
            String id = popwinAllData.get(position).getId();
            mSelectPosition = position;
            popwinAllData.get(position).setSelected(true);
            mSalePopWinOneAdapter.setNewData(popwinAllData);
            switch (menuIndex) {
                case 1://分类
                    tv_popup_1.setText(content);
                    // The first category entry maps to "all" whatever its id. For example, when no
                    // types exist the first entry is "未分类", so picking it sets "all", not "0".
                    if (position == 0) {
                        mIsyun = "";
                        mTypeid = "all";
                        getCustomerLs();
                    } else {
                        mTypeid = id;
                        mIsyun = "";
                        getCustomerLs();
                    }
                    break;
                case 2://排序
                    tv_popup_2.setText(content);
                    // Sort position 0 always sends "0". Any other position sends that entry's id.
                    if (position == 0) {//默认即是最新
                        mOrderby = "0";
                        getCustomerLs();
                    } else {
                        mOrderby = id;
                        getCustomerLs();
                    }
                    break;
                case 3://负责人
                    tv_popup_3.setText(content);
                    if (position == 0) {
                        mUidcp = "0";
                        getCustomerLs();
                    } else {
                        mUidcp = id;
                        getCustomerLs();
                    }
                    break;
            }
        });
    }

    private DialogLayer screenPopupLayer;

    /**
     * Opens a right-side dialog with two grids: groups from popDataFour, which set mFororder, and
     * member levels from popDataFive, which set mIsyun. Each grid starts marked with the current
     * value.
     */
    private void showFilterPopup() {
        screenPopupLayer = AnyLayer.dialog(mActivity)
                .contentView(R.layout.dialog_sale_customer_screen_list2)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.RIGHT)
                .asStatusBar(R.id.dialog_drag_h_v)
                .gravity(Gravity.RIGHT);
        screenPopupLayer.show();

        TextView mTvReset = screenPopupLayer.getView(R.id.tv_reset);
        LinearLayout mLlCancel = screenPopupLayer.getView(R.id.ll_cancel);
        TextView mTvCommit = screenPopupLayer.getView(R.id.tv_commit);
        RecyclerView rv = screenPopupLayer.getView(R.id.rv);
        // These copies are captured each time the panel opens, so cancel restores the values from
        // before this opening only.
        final String savedFororder = mFororder;
        final String savedIsyun = mIsyun;
        ScreenAdapter mScreenAdapter = new ScreenAdapter(R.layout.item_screen_tab, popDataFour, mFororder);
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv, mScreenAdapter, 2);

        RecyclerView rv2 = screenPopupLayer.getView(R.id.rv2);
        ScreenAdapter mScreenAdapter2 = new ScreenAdapter(R.layout.item_screen_tab, popDataFive, mIsyun);
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv2, mScreenAdapter2, 2);

        // Picking a group clears the level, and picking a level clears the group, so at most one
        // of mFororder and mIsyun is sent with a value.
        mScreenAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mFororder = popDataFour.get(position).getId();
            mScreenAdapter.setSeletId(mFororder);
            mScreenAdapter2.setSeletId("");
            mIsyun = "";
        });
        mScreenAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            mIsyun = popDataFive.get(position).getId();
            mScreenAdapter2.setSeletId(mIsyun);
            mScreenAdapter.setSeletId("");
            mFororder = "";
        });

        // Clears both panel filters and reloads from the first page. The dropdown filters stay as
        // they are.
        mTvReset.setOnClickListener(v -> {
            screenPopupLayer.dismiss();
            pfrom = 0;
            operation = 1;
            mFororder = "";
            mIsyun = "";
            getCustomerLs();
        });
        // Choices made in the panel are stored in mFororder and mIsyun as they are tapped, so
        // cancel puts back the values held when the panel opened.
        mLlCancel.setOnClickListener(v -> {
            screenPopupLayer.dismiss();
            mFororder = savedFororder;
            mIsyun = savedIsyun;
        });
        // Sends the filters tapped in the panel, starting from the first page. Dismissing by other
        // means keeps the tapped values in the fields without a reload until the next request.
        mTvCommit.setOnClickListener(v -> {
            screenPopupLayer.dismiss();
            pfrom = 0;
            operation = 1;
            getCustomerLs();
        });
    }


    //为筛选的下拉图标设置下拉状态
    private void setTheImgForDownIcon() {
        iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            CommonUtils.setStatusBarTextColor(getActivity(), true);
            CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);
        } else {
            iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
            iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
            iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
            tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
            tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
            tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
            popMenu.dismiss();
        }
    }

    private void initRefreshLayout() {
        mCustomerSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Reloads the first page with the current filters. Load-more is turned off until loadData
     * turns it back on, so a scroll can't request a page while the refresh is running.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;//页面数
        mSelectPosition = 0;//选择index 对应position 0对应全部或默认
        mAdapter.setEnableLoadMore(false);
        getCustomerLs();
    }

    /**
     * Requests the next page at the current pfrom. When popAllData holds entries, it first
     * re-applies the entry at mSelectPosition to the filter of menuIndex; otherwise it keeps the
     * filters as they are.
     */
    private void loadMore() {
        operation = 2;
        if (popAllData != null && popAllData.size() > 0) {
            // mSelectPosition has to be a valid index into popAllData. Refresh and the popMenuBtn
            // calls set it back to 0.
            String id = popAllData.get(mSelectPosition).getId();
            switch (menuIndex) {
                case 1://分类
                    // With two types, popDataOne is 全部, type A, type B, 未分类, so position 3 sends
                    // mIsyun "1" and mTypeid "0". With no types the list holds only 未分类, and
                    // position 0 takes this first branch.
                    if (mSelectPosition == popDataOne.size() - 1) {
                        mIsyun = "1";
                        mTypeid = "0";
                        getCustomerLs();
                    } else if (mSelectPosition == 0) {
                        mIsyun = "";
                        mTypeid = "0";
                        getCustomerLs();
                    } else {
                        mIsyun = "";
                        mTypeid = id;
                        getCustomerLs();
                    }
                    break;
                case 2://排序
                    if (mSelectPosition == 0) {//默认即是最新
                        mOrderby = "0";
                        getCustomerLs();
                    } else {
                        mOrderby = id;
                        getCustomerLs();
                    }
                    break;
                case 3://负责人
                    if (mSelectPosition == 0) {
                        mUidcp = "0";
                        getCustomerLs();
                    } else {
                        mUidcp = id;
                        getCustomerLs();
                    }
                    break;
            }
        } else {
            // Both branches request the next page with the filters unchanged.
            if (TextUtils.equals(mFororder, "")) {
                mFororder = "";
                getCustomerLs();
            } else {
                getCustomerLs();
            }
        }
    }


    /**
     * Starts at -1; onViewClicked compares it with 3 to choose how the back arrow behaves.
     */
    private int mChangeCustomer = -1;


    /**
     * isRefreshed replaces the adapter data and scrolls to the top. Otherwise the rows are
     * appended, and a later page with no rows left after filtering adds nothing.
     */
    private void setData(boolean isRefreshed, List data) {
        mAdapter.setOrderBy(mOrderby);
        // Moves the page offset forward by one page before the next load. For example, with pnum
        // 20 the offset goes 0, 20, 40. A refresh, a menu pick or a filter commit sets it back
        // to 0.
        pfrom += pnum;
        int size = data == null ? 0 : data.size();
        if (isRefreshed) {
            mCustomerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // mPageRowCount counts the rows the server sent, before empty rows and rows with id "0"
        // were dropped. A page of fewer than pnum rows ends paging.
        if (mPageRowCount < pnum) {
            // For example, with pnum 20, a page of 20 keeps load-more open and a page of 7 ends
            // it. loadMoreEnd(true) after a refresh passes true as the footer flag.
            mAdapter.loadMoreEnd(isRefreshed);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
