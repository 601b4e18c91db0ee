/*
 * Shows the sales customer list as a paged RecyclerView that can be filtered by category, sort
 * order, handler and group, and lets the user open, edit or delete a customer or start an order
 * for one. Every list request goes through getCustomerLsData, which sends the filter fields held
 * on the fragment together with the inherited pfrom offset; the presenter answers through
 * loadData, loadNoData and the error callbacks. Each customer-list reply also carries the
 * category, group and sort options, which initMenuData turns into popup lists, while the handler
 * list arrives as a separate reply. A top menu button first copies its list into popwinAllData and
 * only then opens the shared popup, and a pick there rewrites one filter field and restarts from
 * the first page. Load-more steps pfrom forward by 20, and a failed later page steps it back.
 */
package com.landanex.aimi.module.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.activity.SaleAddCustomerActivity;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.SaleEditCustomerActivity;
import com.landanex.aimi.module.sale.adapter.SaleCustomerAdapter;
import com.landanex.aimi.module.sale.adapter.SalePopwinOneAdapter;
import com.landanex.aimi.module.sale.adapter.Screen1Adapter;
import com.landanex.aimi.module.sale.search.SaleSearchCustomerActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.StateView;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.landanex.aimi.shared.widget.dialog.ShareDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

/**
 * 销售 - 客户
 */

public class SaleCustomerFragment4 extends BaseFrameFragment2<SalePresenter, SaleModel> implements SaleContract.View, CommonListView.OnLoadDataAgainListener {
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.iv_navigation)
    ImageView iv_navigation;
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;
    /**
     * 刷新控件
     */
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;
    /**
     * 客户列表
     */
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.ll_shaixuan)
    LinearLayout mLlShaixuan;
    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;

    private View mRootView;

    private int menuIndex = 0; //记录排序点击的

    private StateView stateView;

    private SaleCustomerAdapter mAdapter;
    private CommonListView commonListView;
    private View mEmptyView;

    private List<Custom_lsResEntity.DataBean.CustomLsBean> myBeans = new ArrayList<>();

    /**
     * 分类
     */
    private List<Custom_lsResEntity.DataBean.CustypeLsBean> cusTypeLsBeans = new ArrayList<>();
    /**
     * 分组
     */
    private List<Custom_lsResEntity.DataBean.GroupLsBean> groupLsBean = new ArrayList<>();
    /**
     * 排序
     */
    private List<com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean> orderLsBeans = new ArrayList<>();
    /**
     * 经手人集合
     */
    private List<OrderUcpLsResEntity.DataBean> ucps = new ArrayList<>();

    private ArrayList<ScreenEntity> popWinData1 = new ArrayList<>();
    private ArrayList<ScreenEntity> popWinData2 = new ArrayList<>();
    private ArrayList<ScreenEntity> popWinData3 = new ArrayList<>();
    private ArrayList<ScreenEntity> popwinAllData = new ArrayList<>();

    /**
     * 分页数每页条目数
     */
    private String pnum = "20";
    /**
     * 分类
     */
    private String mTypeid = "";
    /**
     * 排序
     */
    private String mOrderby = "";
    /**
     * 经手人
     */
    private String mUidcp = "";
    /**
     * 选择分类最后一项时为 "1"，否则为空
     */
    private String mIsyun = "";
    /**
     * 分组
     */
    private String mFororder = "";
    /**
     * 筛选时选择的position
     */
    private int mSelectPosition = 0;
    /**
     * 选择position时所在的菜单
     */
    private int mSelectMenuIndex = 0;


    /**
     * 长按客户后显示的popwiondow数据
     */
    private List<String> mMenuList = new ArrayList<>();

    /**
     * Builds the fragment with an empty argument bundle; no arguments are read back in this class.
     */
    public static SaleCustomerFragment4 newInstance() {
        Bundle args = new Bundle();
        SaleCustomerFragment4 fragment = new SaleCustomerFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        KLog.i("load order customers");
        refurbish();
        mPresenter.order_ucp_ls_get("xs", "4");
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sale_customer_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuNav(iv_navigation);
        setLongClickBtnData();
        initRefreshLayout();
        initAdapter();
    }

    /**
     * 长按数据
     */
    private void setLongClickBtnData() {
        mMenuList.add("编辑");
        if (CommonUtils.containsMyRights("6")) {
            mMenuList.add("开单");
        }
        mMenuList.add("删除");
    }


    @Override
    public void onResume() {
        // Expands the app bar each time the fragment resumes, so the filter bar is visible again
        // after returning from another screen.
        super.onResume();
        app_bar.setExpanded(true);
    }

    private void initRefreshLayout() {
        mCustomerSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
    }

    private void initAdapter() {
        // The adapter starts out using myBeans as its list; setData may later give it the response
        // list instead, and myBeans is kept as a parallel copy that the click handlers index by
        // position.
        mAdapter = new SaleCustomerAdapter(R.layout.item_sale_customer_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mCustomerRv, false, mAdapter);
    }

    /**
     * 编辑客户信息
     */
    private void editCustomer(int postion) {
        Intent intent = new Intent(mActivity, SaleEditCustomerActivity.class);
        intent.putExtra("id", myBeans.get(postion).getId());
        startActivity(intent);
    }

    @Override
    public void initData() {
        // mEmptyView comes from commonListView and is reused as the adapter's empty view;
        // onInternetError switches this same view into its retry mode.
        stateView = StateView.inject(getActivity());
        commonListView = new CommonListView(getActivity());
        mEmptyView = commonListView.getCommonListView();
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        // Any "add_customer" event on the presenter's bus reloads the first page with the current
        // filters.
        mPresenter.mRxManager.on("add_customer", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });

        mAdapter.setOnItemClickListener((bao, view, i) -> SaleCustomerInfoActivity.startA(getActivity(), myBeans.get(i).getId()));

        mAdapter.setOnItemLongClickListener((bao, view, i) -> {
            // Delete reads the customer from the adapter's own data, while edit and open-order
            // read myBeans at the same position, so both lists must hold the same rows in the same
            // order.
            Custom_lsResEntity.DataBean.CustomLsBean bean = (Custom_lsResEntity.DataBean.CustomLsBean) bao.getData().get(i);
            new CommonSelectMenuForStringTypeDialog(getActivity(), mMenuList, (pos) -> {
                // 菜单项随权限变化，按文字判断
                String item = mMenuList.get(pos);
                if ("编辑".equals(item)) {
                    editCustomer(i);
                } else if ("开单".equals(item)) {//开单
                    String id = myBeans.get(i).getId();
                    // Saves an order cart entry that carries only the customer id; loadData
                    // handles a BaseEntity whose type is 1 by posting the open-cart events.
                    OrderCartSaveReqEntity entity = new OrderCartSaveReqEntity();
                    entity.setCustomerid(id);
                    mPresenter.order_cart_save_post(entity, 1);
                } else if ("删除".equals(item)) {
                    delDialog(bean.getId());
                }
            }).show();
            return true;
        });
        // Pull-to-refresh and load-more both end in getCustomerLsData; refresh keeps the current
        // filters, unlike refurbish.
        mCustomerSwipe.setOnRefreshListener(() -> refresh());
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mCustomerRv);
    }

    /**
     * 删除提示框
     */
    private void delDialog(String id) {
        // Only a result of "2" sends the delete request, and its reply reaches loadData as a
        // BaseEntity.
        new AskOkAndCancelDialog(mActivity, "删除", "确定删除该客户吗?", (view, result) -> {
            if ("2".equals(result)) {
                mPresenter.custom_del_get(id);
            }
        }).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KLog.i("清除客户筛选框的条件");
        // Clears the group filter when the view goes away, so a recreated view does not start with
        // an old group; the other filter fields are left as they are.
        try {
            mFororder = "";
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestStart(String url) {
        // The start of every request shows the loading state over the screen.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // Stops the refresh spinner and leaves the loading state; because the empty view is
        // attached here, it appears only after a request has finished.
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void loadData(Object obj) {
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (obj instanceof Custom_lsResEntity) {
            Custom_lsResEntity.DataBean data = ((Custom_lsResEntity) obj).getData();
            List<Custom_lsResEntity.DataBean.CustomLsBean> listCustomer = new ArrayList<>();
            // Null entries and entries that CommonUtils.isNotEmptyObj rejects are dropped, and a
            // null custom_ls gives an empty list.
            for (int i = 0; data.getCustom_ls() != null && i < data.getCustom_ls().size(); i++) {
                Custom_lsResEntity.DataBean.CustomLsBean customerLsBean = data.getCustom_ls().get(i);
                if (CommonUtils.isNotEmptyObj(customerLsBean)) {
                    listCustomer.add(customerLsBean);
                }
            }
            // An empty page skips setData, so the rows on screen stay as they were; the menu
            // options below are still rebuilt from the same reply.
            if (CommonUtils.isNotEmptyObj(listCustomer)) {
                // A pfrom of 0 marks the first page, which replaces the list; any other offset
                // appends to it.
                setData(pfrom == 0, listCustomer);
            }

            // These three lists are overwritten by every customer-list reply and may become null,
            // which initMenuData checks before it uses them.
            cusTypeLsBeans = data.getCustype_ls();
            groupLsBean = data.getGroup_ls();
            orderLsBeans = data.getOrder_ls();
            initMenuData();
        } else if (obj instanceof OrderUcpLsResEntity) {
            List<OrderUcpLsResEntity.DataBean> dataBeen = ((OrderUcpLsResEntity) obj).getData();
            // A null or empty handler list keeps the previous ucps and popWinData3.
            if (dataBeen != null && dataBeen.size() > 0) {
                ucps = dataBeen;
                initUcpData();//经手人
            }
        } else if (obj instanceof BaseEntity) {
            // Type 1 posts the two bus events that open the order cart and select the customer;
            // any other type shows the delete toast and reloads the first page.
            if (((BaseEntity) obj).getType() == 1) {
                mPresenter.mRxManager.post(MyConstants.SALE_GO_TO_OPEN_ORDER_CART_PAGE, "");
                mPresenter.mRxManager.post(MyConstants.OPEN_ORDER_SETTLE_SELECT_CUSTOMER_ADD, "");
            } else {
                ToastUtil.error("删除成功");
                //提交成功刷新数据
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (obj instanceof Custom_lsResEntity) {
            if (pfrom == 0) {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.notifyDataSetChanged();
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initMenuData() {

        // Each option list gets an "all" entry with an empty id at position 0, followed by the
        // server entries in order, so popup position i holds server entry i-1. A list that arrives
        // null or empty leaves the previous popup data untouched. Example: two categories A and B
        // give popWinData1 = [all, A, B], size 3.
        if (cusTypeLsBeans != null && cusTypeLsBeans.size() > 0) {
            popWinData1.clear();
            ScreenEntity entity = new ScreenEntity();
            entity.setName("全部分类");
            entity.setId("");
            popWinData1.add(entity);
            for (Custom_lsResEntity.DataBean.CustypeLsBean bean : cusTypeLsBeans) {
                ScreenEntity entity1 = new ScreenEntity();
                entity1.setName(bean.getTitle());
                entity1.setId(bean.getId());

                popWinData1.add(entity1);
            }

        }

        if (orderLsBeans != null && orderLsBeans.size() > 0) {
            popWinData2.clear();
            ScreenEntity entity = new ScreenEntity();
            entity.setName("全部排序");
            entity.setId("");
            popWinData2.add(entity);
            for (com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean bean : orderLsBeans) {
                ScreenEntity entity1 = new ScreenEntity();
                entity1.setName(bean.getName());
                entity1.setId(bean.getId());

                popWinData2.add(entity1);
            }
        }

        // Groups fill popWinData4, which the side filter dialog shows, rather than any of the
        // three top menus.
        if (groupLsBean != null && groupLsBean.size() > 0) {
            popWinData4.clear();
            ScreenEntity entity = new ScreenEntity();
            entity.setName("全部");
            entity.setId("");
            popWinData4.add(entity);
            for (Custom_lsResEntity.DataBean.GroupLsBean bean : groupLsBean) {
                ScreenEntity entity1 = new ScreenEntity();
                entity1.setName(bean.getName());
                entity1.setId(bean.getId());

                popWinData4.add(entity1);
            }
        }

    }

    private void initUcpData() {

        if (ucps != null && ucps.size() > 0) {
            popWinData3.clear();
            ScreenEntity entity = new ScreenEntity();
            entity.setName("全部经手人");
            entity.setId("");
            popWinData3.add(entity);
            for (OrderUcpLsResEntity.DataBean bean : ucps) {
                ScreenEntity entity1 = new ScreenEntity();
                entity1.setName(bean.getName());
                entity1.setId(bean.getUid());

                popWinData3.add(entity1);
            }
        }
    }

    /**
     * 分类
     */
    private void popMenuBtn1() {
        // menuIndex records which menu popwinAllData now mirrors; popFilterMenu and loadMore both
        // read it, so this must run before the popup opens.
        menuIndex = 1;
        popwinAllData.clear();
        popwinAllData.addAll(popWinData1);
    }

    /**
     * 排序
     */
    private void popMenuBtn2() {
        menuIndex = 2;
        popwinAllData.clear();
        popwinAllData.addAll(popWinData2);
    }

    /**
     * 经手人
     */
    private void popMenuBtn3() {
        menuIndex = 3;
        popwinAllData.clear();
        popwinAllData.addAll(popWinData3);
    }

    private DialogLayer sortPopupLayer;
    private SalePopwinOneAdapter mSalePopWinOneAdapter;

    /**
     * 筛选菜单选择
     */
    private void popFilterMenu() {

        // The popup is anchored under tv_under_line, and touching outside it closes it and resets
        // the arrows and label colours.
        sortPopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                     /*缩回下箭头*/
                    setTheImgForDownIcon();
                })
                .animStyle(DialogLayer.AnimStyle.TOP);

        sortPopupLayer.show();

        RecyclerView rv = (RecyclerView) sortPopupLayer.getView(R.id.pop_filter_rv);
        // A new adapter is built over popwinAllData on every opening, so the popup always shows
        // the list that the last popMenuBtn call copied in.
        mSalePopWinOneAdapter = new SalePopwinOneAdapter(R.layout.popwin_item_one_all, popwinAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rv, mSalePopWinOneAdapter);
        // A pick closes the popup, restarts paging at offset 0, moves the selected mark and saves
        // the position and menu for loadMore before it rewrites that menu's filter field.
        mSalePopWinOneAdapter.setOnItemChildClickListener((bao, view, pos) -> {
            sortPopupLayer.dismiss();
            pfrom = 0;
            setTheImgForDownIcon();
            for (int i = 0; i < popwinAllData.size(); i++) {
                popwinAllData.get(i).setSelected(false);
            }
            String gName = popwinAllData.get(pos).getName();
            String gId = popwinAllData.get(pos).getId();
            mSelectPosition = pos;
            mSelectMenuIndex = menuIndex;
            popwinAllData.get(pos).setSelected(true);
            mSalePopWinOneAdapter.setNewData(popwinAllData);
            //刷新ui
            if (menuIndex == 1) {
                tv_popup_1.setText(gName);
                // In the category menu, the final entry sends mIsyun "1" with no type id, position
                // 0 clears both, and any other position sends that category's id. Example: with
                // [all, A, B], position 2 sets mIsyun to "1" and position 1 sends A's id.
                if (pos == popWinData1.size() - 1) {
                    mTypeid = "";
                    mIsyun = "1";
                    getCustomerLsData();
                } else if (pos != 0) {
                    mTypeid = gId;
                    mIsyun = "";
                    getCustomerLsData();
                } else {
                    mIsyun = "";
                    mTypeid = "";
                    getCustomerLsData();
                }
            } else if (menuIndex == 2) {
                tv_popup_2.setText(gName);
                // Position 0 is the "all" entry, so it clears the field instead of sending its id;
                // the handler menu below follows the same rule.
                if (pos == 0) {
                    mOrderby = "";
                    getCustomerLsData();
                } else {
                    mOrderby = gId;
                    getCustomerLsData();
                }
            } else if (menuIndex == 3) {
                tv_popup_3.setText(gName);
                if (pos == 0) {
                    mUidcp = "";
                    getCustomerLsData();
                } else {
                    mUidcp = gId;
                    getCustomerLsData();
                }
            }
        });
    }

    private void getCustomerLsData() {
        // The three empty strings and REQUEST_NO_DATA_TYPE go out unchanged on every call; pnum is
        // already a string, so appending "" does not change it.
        mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, "", "", "", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    /**
     * 设置下拉icon箭头
     */
    private void setTheImgForDownIcon() {
        // Puts all three menu arrows and labels back to their closed look, whichever menu was
        // open.
        iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
    }

    /**
     * Each top menu button gives itself the open look, copies its options into popwinAllData and
     * then opens the shared popup; this order matters because popFilterMenu reads popwinAllData
     * and menuIndex.
     */
    @OnClick({R.id.iv_add, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.iv_navigation, R.id.iv_search_customer, R.id.ll_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shaixuan:
                showFilterPopup();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(mActivity, SaleAddCustomerActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.ll_popup_1:

                tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn1();
                popFilterMenu();

                break;

            case R.id.ll_popup_2:

                tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn2();
                popFilterMenu();

                break;

            case R.id.ll_popup_3:
                tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn3();
                popFilterMenu();
                break;

            case R.id.iv_navigation:
                // Posts "navigation_sale" on the presenter's bus and removes the open look from
                // every menu.
                mPresenter.mRxManager.post("navigation_sale", "");
                setTheImgForDownIcon();

                tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));

                break;

            case R.id.iv_search_customer:
                Intent intent1 = new Intent(mActivity, SaleSearchCustomerActivity.class);
                getActivity().startActivity(intent1);
                break;
        }
    }

    /**
     * 筛选
     */

    private DialogLayer screenPopupLayer;


    private Screen1Adapter screen1Adapter;
    private ArrayList<ScreenEntity> popWinData4 = new ArrayList<>();

    /**
     * 筛选
     */
    private void showFilterPopup() {
        // Entries whose id equals mFororder are marked selected before the dialog builds its
        // adapter, so an empty mFororder marks the "all" entry.
        for (ScreenEntity entity : popWinData4) {
            if (entity.getId().equals(mFororder)) {
                entity.setSelected(true);
            }
        }

        screenPopupLayer = AnyLayer.dialog(mActivity)
                .contentView(R.layout.dialog_sale_customer_screen_list2)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.RIGHT)
                .asStatusBar(R.id.dialog_drag_h_v)
                .gravity(Gravity.RIGHT);

        screenPopupLayer.show();

        TextView tvReset = (TextView) screenPopupLayer.getView(R.id.tv_reset);
        LinearLayout llCancel = (LinearLayout) screenPopupLayer.getView(R.id.ll_cancel);
        TextView tvCommit = (TextView) screenPopupLayer.getView(R.id.tv_commit);
        RecyclerView rv = (RecyclerView) screenPopupLayer.getView(R.id.rv);


        screen1Adapter = new Screen1Adapter(R.layout.item_screen_tab, popWinData4, 0);
        // Shows the group options as a two-column grid.
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv, false, screen1Adapter, 2);
        // A tap only moves the selected mark and stores the group in mFororder; the list request
        // waits for the confirm or reset button. Position 0 is the "all" entry and clears the
        // group.
        screen1Adapter.setOnItemChildClickListener((bao, view, i) -> {
            for (int j = 0; j < popWinData4.size(); j++) {
                popWinData4.get(j).setSelected(false);
            }
            popWinData4.get(i).setSelected(true);
            screen1Adapter.notifyDataSetChanged();
            if (i == 0) {
                mFororder = "";
            } else {
                mFororder = popWinData4.get(i).getId();
            }
        });

        //重置
        tvReset.setOnClickListener(v -> {
            // Reset drops the group and reloads from the first page; the other filters stay as
            // they are.
            screenPopupLayer.dismiss();
            pfrom = 0;
            mFororder = "";
            getCustomerLsData();
        });

        //取消
        llCancel.setOnClickListener(v -> screenPopupLayer.dismiss());

        //确认
        tvCommit.setOnClickListener(v -> {
            // Confirm sends the group stored by the last tap and starts again at offset 0.
            screenPopupLayer.dismiss();
            pfrom = 0;
            getCustomerLsData();
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the page's status bar style is restored; when hidden, every menu loses
        // its open look.
        if (!hidden) {
            CommonUtils.setStatusBarTextColor(getActivity(), true);
            CommonUtils.setStatusBarWithDrawable(getActivity(), R.drawable.head_title_bg);
        } else {
            setTheImgForDownIcon();
            tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
            tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
            tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        }
    }

    private void showShareDialog() {
        new ShareDialog(mActivity, "", position -> {

        }).show();
    }

    /**
     * Unlike refresh, this clears every filter and puts back the three menu labels before
     * requesting the first page. Setting mSelectMenuIndex to 0 stops loadMore from re-applying an
     * earlier popup pick.
     */
    public void refurbish() {
        pfrom = 0;
        pnum = "20";
        mTypeid = "";
        mOrderby = "";
        mUidcp = "";
        mIsyun = "";
        mFororder = "";
        mSelectMenuIndex = 0;
        tv_popup_1.setText("分类");
        tv_popup_2.setText("排序");
        tv_popup_3.setText("经手人");
        getCustomerLsData();
    }

    private void refresh() {
        // Keeps the filters, starts again at offset 0 and turns load-more off, so the footer
        // cannot ask for another page while the first page is pending.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getCustomerLsData();
    }

    private void loadMore() {
        // Moves the offset forward by 20, the same as pnum "20". Example: after two pages have
        // loaded, pfrom is 40.
        pfrom += 20;
        // popwinAllData holds only the menu that was opened most recently, and mSelectPosition is
        // the position picked in it. Unless that menu is the one the current pick was made in, the
        // request goes out with the fields as they are, including mFororder.
        if (popwinAllData != null && popwinAllData.size() > 0 && menuIndex == mSelectMenuIndex) {
            String gId = popwinAllData.get(mSelectPosition).getId();
            // Re-applies the popup's last pick from mSelectPosition using the same rules as
            // popFilterMenu; example: a category pick at position 1 keeps that category's id in
            // mTypeid on every later page.
            if (menuIndex == 1) {
                if (mSelectPosition == popWinData1.size() - 1) {
                    mIsyun = "1";
                    mTypeid = "";
                    getCustomerLsData();
                } else if (mSelectPosition != 0) {
                    mIsyun = "";
                    mTypeid = gId;
                    getCustomerLsData();
                } else {
                    mIsyun = "";
                    mTypeid = "";
                    getCustomerLsData();
                }
            } else if (menuIndex == MyConstants.INT_TWO) {
                if (mSelectPosition == 0) {
                    mOrderby = "";
                    getCustomerLsData();
                } else {
                    mOrderby = gId;
                    getCustomerLsData();
                }
            } else if (menuIndex == MyConstants.INT_THREE) {
                if (mSelectPosition == 0) {
                    mUidcp = "";
                    getCustomerLsData();
                } else {
                    mUidcp = gId;
                    getCustomerLsData();
                }
            }
        } else {
            // Both branches send the current fields, so mFororder still carries any group chosen
            // in the side dialog.
            if (TextUtils.equals(mFororder, "")) {
                mFororder = "";
                getCustomerLsData();
            } else {
                getCustomerLsData();
            }
        }
    }

    /**
     * With isRefresh the rows in myBeans and the adapter are replaced; otherwise the page is
     * appended to both. The sort id goes to the adapter first, so the rows are drawn with the
     * current mOrderby.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        mAdapter.setOrderBy(mOrderby);
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                myBeans.clear();
                myBeans.addAll(data);
                // The adapter takes the response list itself while myBeans holds a copy of its
                // rows; later appends add to both, which keeps positions aligned.
                mAdapter.setNewData(data);
            } else {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                myBeans.addAll(data);
                mAdapter.addData(data);
            }
        }
        // Fewer rows than page_size means this was the last page, so the footer ends, and on a
        // first page it is hidden, since loadMoreEnd's argument is its gone flag. A full page lets
        // the next scroll load more.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Switches the shared empty view to show a reload button and a network error text, with
        // this fragment as its listener.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A failed later page is marked failed on the load-more footer so it can be retried. The
        // empty view instead offers a button that calls onLoadAgainClick.
        onRequestError(null);
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (null != mCustomerSwipe && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        // Undoes loadMore's step so the footer retry asks for the same page. Example: a failure at
        // pfrom 40 drops it to 20, and the next loadMore sends 40 again. A failed first page
        // leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= 20;
            mAdapter.loadMoreFail();
        }
    }


    @Override
    public void onDestroy() {
        // Clears the group filter again when the fragment itself is destroyed.
        super.onDestroy();
        mFororder = "";
    }


}
