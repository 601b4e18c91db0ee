/*
 * Shows a pageable, pull-to-refresh list of customers that the user filters by type, sort order
 * and staff member, and returns the tapped customer to the fragment that opened it, with result
 * code 2000. Every fetch goes through getCustomerLs, which builds the request from the shared
 * filter fields plus the inherited pfrom offset and pnum size; the presenter answers through
 * loadData, loadNoData or the error hooks. The customer response also carries the type, sort and
 * group lists that become dropdown rows. Staff rows come from a second request tagged 3000, or
 * from a JSON copy cached in SharedPreferences. A header tap first copies one row set into
 * popwinAllData and then popFilterMenu shows it; picking a row sets pfrom to 0, so the next
 * response replaces the list.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreOpenOrderChangeCustomerAdapter;
import com.landanex.aimi.module.appointment.fragment.customer.PreCustomerEditFragment;
import com.landanex.aimi.module.sale.adapter.SalePopwinOneAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * <pre>
 *     desc   : 预约选择客户列表
 * </pre>
 */
public class PreAppointmentSelectCustomerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Threshold compared with the raw row count in setData: a response with fewer rows than this
     * is treated as the last page.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;
    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;
    @BindView(R.id.ll_shaixuan)
    LinearLayout mLlShaixuan;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;
    /**
     * Read from the "come_from" argument and passed on to the search screen; it is null when the
     * no-argument newInstance was used, since that Bundle has no such key.
     */
    private String mComeFrom;
    private PopupWindow popMenu;
    /**
     * Which dropdown is open: 1 customer type, 2 sort order, 3 staff. It stays 0 until a header is
     * tapped, and while it is 0 neither popup click handler changes a filter.
     */
    private int menuIndex = 0;
    private PreOpenOrderChangeCustomerAdapter mAdapter;
    /**
     * Backing list handed to the adapter on a refresh, so its contents are what the list shows
     * after a first page; later pages are appended through addData instead.
     */
    private List<PreCustomLsResEntity.DataBean.CustomLsBean> myBeans = new ArrayList();
    private List<PreCustomLsResEntity.DataBean.CustypeLsBean> cusTypeLsBeans = new ArrayList<>();
    private List<PreCustomLsResEntity.DataBean.GroupLsBean> groupLsBean = new ArrayList<>();
    private List<PreCustomLsResEntity.DataBean.OrderLsBean> orderLsBeans = new ArrayList<>();
    private List<OrderUcpLsResEntity.DataBean> ucps = new ArrayList<>();
    private RecyclerView popSaleRv;
    private SalePopwinOneAdapter mSalePopOneAdapter, mSalePopWinOneAdapter;
    private DialogLayer sortPopupLayer;
    /**
     * Dropdown row sets: popDataOne holds types, popDataTwo orderings, popDataThree staff and
     * popDataFour groups; popAllData backs the adapter built in initPopOneMenu.
     */
    private ArrayList<ScreenEntity> popDataOne = new ArrayList<>();
    private ArrayList<ScreenEntity> popDataTwo = new ArrayList<>();
    private ArrayList<ScreenEntity> popDataThree = new ArrayList<>();
    private ArrayList<ScreenEntity> popDataFour = new ArrayList<>();
    private ArrayList<ScreenEntity> popAllData = new ArrayList<>();
    /**
     * Request filters that persist across menus, so changing the type keeps the chosen sort and
     * staff member; mTypeid "all" and the empty strings mean no restriction.
     */
    private String mTypeid = "all", mOrderby = "", mUidcp = "", mIsyun = "", mFororder = "";
    /**
     * Index of the last picked row in the open dropdown; loadMore reads it to re-derive the filter
     * id.
     */
    private int mSelectPosition = 0;
    /**
     * Set to 1 by refresh and to 2 by loadMore, and by nothing else; the error hooks act on the
     * load-more footer only when it is 2.
     */
    private int operation = 1;
    /**
     * Only the navigation button reads this; when it is 3 the button closes the hosting activity
     * instead of posting the navigation event.
     */
    private int mChangeCustomer = -1;
    /**
     * Rows of whichever dropdown popFilterMenu is about to show; popMenuBtn1..3 refill it just
     * before each popup, so one of them must run first.
     */
    private List<ScreenEntity> popwinAllData = new ArrayList<>();
    /**
     * Number of customer rows in the last response, counted before rows with id "0" are dropped;
     * setData compares it with PAGE_SIZE.
     */
    private int mRawPageSize = 0;

    /**
     * Creates the picker with an empty argument bundle, which leaves mComeFrom null.
     */
    public static PreAppointmentSelectCustomerFragment newInstance() {
        Bundle args = new Bundle();
        PreAppointmentSelectCustomerFragment fragment = new PreAppointmentSelectCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores for_order under "come_from"; onBindView reads it back and the search button passes it
     * on.
     */
    public static PreAppointmentSelectCustomerFragment newInstance(String for_order) {
        Bundle args = new Bundle();
        PreAppointmentSelectCustomerFragment fragment = new PreAppointmentSelectCustomerFragment();
        args.putString("come_from", for_order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_open_order_select_customer_layout;
    }

    /**
     * Binds the views, reads the origin argument and creates the adapter before the RecyclerView
     * and swipe layout are set up with it. The filter bar is made INVISIBLE rather than GONE, so
     * it keeps its space in the layout while hidden.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mIvNavigation);
        mComeFrom = getArguments().getString("come_from");
        mLlShaixuan.setVisibility(View.INVISIBLE);
        mCustomerSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        initAdapter();
        RecyclerViewHelper.initRecyclerViewV(getContext(), mCustomerRv, false, mAdapter);
        initRefreshLayout();
    }

    /**
     * The adapter starts with no data; its load-more callback is loadMore, triggered when the list
     * scrolls to its footer.
     */
    private void initAdapter() {
        mAdapter = new PreOpenOrderChangeCustomerAdapter(null);
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerRv);
    }

    /**
     * Builds the full-screen popup, then requests the first customer page with the default
     * filters.
     */
    @Override
    public void initData() {
        initPopOneMenu();
        getCustomerLs();
    }

    /**
     * Sends the current filters, the offset pfrom and the page size pnum. The response is tagged
     * REQUEST_NO_DATA_TYPE so loadData can tell it apart from the staff request tagged 3000.
     */
    private void getCustomerLs() {
        mPresenter.executePostUrl(mActivity, UrlConstants.preGetCustomerLs(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, pfrom, pnum + ""), MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);

        // Tapping a row puts that customer bean under "customer_info", sets result code 2000 and
        // pops this fragment, which hands the selection to the previous fragment.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            PreCustomLsResEntity.DataBean.CustomLsBean customLsBean = (PreCustomLsResEntity.DataBean.CustomLsBean) adapter.getData().get(position);
            bundle.putSerializable("customer_info", customLsBean);
            setFragmentResult(2000, bundle);
            pop();
        });

        // A customer saved in the editor opened by iv_add triggers a refresh from offset 0;
        // closing the search screen also closes this picker.
        mPresenter.mRxManager.on("pre_add_customer_success", o -> refresh());
        mPresenter.mRxManager.on("pre_search_customer_cloase", o -> pop());
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // 请求结束 关闭刷新
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
    }

    /**
     * Handles both requests. For the customer list it re-enables load more (refresh switched it
     * off), drops null rows and rows whose id is "0", renders the rest, rebuilds the dropdown
     * rows, then loads staff rows from the cache or the server. For the staff response it rebuilds
     * popDataThree and caches it.
     */
    @Override
    public void loadData(Object mData) {
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (mData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) mData;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mAdapter.setEnableLoadMore(true);
                PreCustomLsResEntity preCustomLsResEntity = (PreCustomLsResEntity) mPresenter.toBean(PreCustomLsResEntity.class, (BaseEntity) mData);
                PreCustomLsResEntity.DataBean cData = preCustomLsResEntity.getData();
                List<PreCustomLsResEntity.DataBean.CustomLsBean> mCustomLsBeans = new ArrayList();
                // Counted before filtering: a page of 20 rows that contains two rows with id "0"
                // still counts as 20, so further pages are still expected.
                mRawPageSize = cData.getCustom_ls() == null ? 0 : cData.getCustom_ls().size();
                for (int i = 0; cData.getCustom_ls() != null && i < cData.getCustom_ls().size(); i++) {
                    PreCustomLsResEntity.DataBean.CustomLsBean bean = cData.getCustom_ls().get(i);
                    if (CommonUtils.isNotEmptyObj(bean) && !bean.getId().equals("0"))
                        mCustomLsBeans.add(bean);
                }

                // setData, which advances pfrom, runs only when at least one row survives the
                // filter; isRefresh is true for the first page, where pfrom is 0.
                if (CommonUtils.isNotEmptyObj(mCustomLsBeans))
                    setData(pfrom == 0, mCustomLsBeans);

                cusTypeLsBeans = cData.getCustype_ls();
                groupLsBean = cData.getGroup_ls();
                orderLsBeans = cData.getOrder_ls();
                initMenuData();

                // The staff list is requested from the server only while this preference is empty.
                // After the first staff response has been cached, later customer loads rebuild
                // popDataThree from the stored JSON.
                if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_open_order_save_ucp_ls_data_list", ""))) {
                    //获取所有销售数据
                    mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("yy", "4"), 3000);
                } else {
                    //直接取列表数据源
                    initUcpData();
                }
            } else if (entity.getType() == 3000) {
                // Staff rows become popDataThree behind a leading row whose empty id means no
                // staff filter; the list is replaced and cached only when the response holds at
                // least one row.
                OrderUcpLsResEntity entity3 = Global.toBean(OrderUcpLsResEntity.class, (BaseEntity) mData);
                List<OrderUcpLsResEntity.DataBean> ucpDatas = entity3.getData();
                if (ucpDatas != null && ucpDatas.size() > 0) {
                    ucps = ucpDatas;
                    //储存员工数据源
                    if (ucps.size() > 0) {
                        popDataThree.clear();
                        ScreenEntity screenEntity1 = new ScreenEntity();
                        screenEntity1.setName("全部");
                        screenEntity1.setId("");
                        popDataThree.add(screenEntity1);
                        for (OrderUcpLsResEntity.DataBean dataBean : ucps) {
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setName(dataBean.getName());
                            screenEntity.setId(dataBean.getUid());
                            popDataThree.add(screenEntity);
                        }
                    }
                    // Stores the ScreenEntity rows, leading row included, in the same shape
                    // initUcpData parses back.
                    SPUtils.put(mActivity, "sale_open_order_save_ucp_ls_data_list", new Gson().toJson(popDataThree));
                }
            }
        }
    }

    /**
     * For an empty customer response: on the first page it clears the list and shows the empty
     * view; on a later page it closes paging with the end footer.
     */
    @Override
    public void loadNoData(Object mData) {
        // 请求返回没数据 关闭刷新
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (mData instanceof PreCustomLsResEntity) {
            PreCustomLsResEntity entity3 = (PreCustomLsResEntity) mData;
            if (pfrom == 0) {
                //空态页
                myBeans.clear();
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Rebuilds each dropdown only when the server sent a non-empty list, so an empty list keeps
     * the previous rows. Type rows are a leading row with id "all", one row per type and a
     * trailing row with id "0"; for example, two types give four rows. Sort and group rows start
     * with a row whose id is empty.
     */
    private void initMenuData() {
        //类别列表
        if (cusTypeLsBeans != null && cusTypeLsBeans.size() > 0) {
            popDataOne.clear();
            ScreenEntity screenEntity = new ScreenEntity();
            screenEntity.setName("全部");
            screenEntity.setId("all");
            popDataOne.add(screenEntity);
            for (PreCustomLsResEntity.DataBean.CustypeLsBean bean : cusTypeLsBeans) {
                ScreenEntity screenEntity1 = new ScreenEntity();
                screenEntity1.setName(bean.getTitle());
                screenEntity1.setId(bean.getId());
                popDataOne.add(screenEntity1);
            }
            ScreenEntity screenEntity2 = new ScreenEntity();
            screenEntity2.setName("未分类");
            screenEntity2.setId("0");
            popDataOne.add(screenEntity2);
        }
        //排序
        if (orderLsBeans != null && orderLsBeans.size() > 0) {
            popDataTwo.clear();
            ScreenEntity screenEntity = new ScreenEntity();
            screenEntity.setName("全部");
            screenEntity.setId("");
            popDataTwo.add(screenEntity);
            for (PreCustomLsResEntity.DataBean.OrderLsBean bean : orderLsBeans) {
                ScreenEntity screenEntity1 = new ScreenEntity();
                screenEntity1.setName(bean.getName());
                screenEntity1.setId(bean.getId() + "");
                popDataTwo.add(screenEntity1);
            }
        }
        //分组列表
        if (groupLsBean != null && groupLsBean.size() > 0) {
            popDataFour.clear();
            ScreenEntity screenEntity = new ScreenEntity();
            screenEntity.setName("全部");
            screenEntity.setId("");
            popDataFour.add(screenEntity);
            for (PreCustomLsResEntity.DataBean.GroupLsBean bean : groupLsBean) {
                ScreenEntity screenEntity1 = new ScreenEntity();
                screenEntity1.setName(bean.getName());
                screenEntity1.setId(bean.getId() + "");
                popDataFour.add(screenEntity1);
            }
        }
    }

    /**
     * Rebuilds popDataThree from the cached JSON by copying only name and id into new ScreenEntity
     * objects; when the cache is empty the list is left cleared.
     */
    private void initUcpData() {
        popDataThree.clear();
        String ucpDatas = (String) SPUtils.get(mActivity, "sale_open_order_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(ucpDatas)) {
            List<ScreenEntity> list = new Gson().fromJson(ucpDatas, new TypeToken<List<ScreenEntity>>() {
            }.getType());
            if (list.size() > 0) {
                int listSize = list.size();
                for (int i = 0; i < listSize; i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(list.get(i).getName());
                    entity.setId(list.get(i).getId());
                    popDataThree.add(entity);
                }
            }
        }
    }

    //初始化一级下拉菜单
    private void initPopOneMenu() {
        // Builds a full-screen PopupWindow listing popAllData. It is neither focusable nor closed
        // by outside touches, so it closes through the bottom view, a row pick, the navigation
        // button or onHiddenChanged. Dismissing it resets all three header texts to the normal
        // color.
        View contentView = View.inflate(getActivity(), R.layout.popwin_sale_list, null);
        popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); // 创建一个PopuWidow对象
        popMenu.setFocusable(false);
        popMenu.setOutsideTouchable(false); // 点击屏幕不会消失
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        popMenu.setOnDismissListener(() -> {
            tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
            tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
            tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        });
        View sale_list_bottom_view = contentView.findViewById(R.id.sale_list_bottom);
        sale_list_bottom_view.setOnClickListener(view -> {
            popMenu.dismiss();//隐藏
        });
        popSaleRv = (RecyclerView) contentView.findViewById(R.id.rv_popwin_sale);
        mSalePopOneAdapter = new SalePopwinOneAdapter(R.layout.popwin_item_sale, popAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), popSaleRv, mSalePopOneAdapter);
        //一级点击事件, 类别
        mSalePopOneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clears every selection flag first, so only the picked row ends up marked.
            for (int i = 0; i < popAllData.size(); i++) {
                popAllData.get(i).setSelected(false);
            }
            String name = popAllData.get(position).getName();
            String id = popAllData.get(position).getId();
            mSelectPosition = position;
            popAllData.get(position).setSelected(true);
            mSalePopOneAdapter.setNewData(popAllData);
            popMenu.dismiss();

            // 根据点击的按钮不同做相应的处理
            if (menuIndex == 1) {
                tv_popup_1.setText(name);
                tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                mTypeid = id;
                mIsyun = "";
                getCustomerLs();
            } else if (menuIndex == 2) {
                tv_popup_2.setText(name);
                tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                if (position == 0) {
                    mOrderby = "";
                    getCustomerLs();
                } else {
                    mOrderby = id;
                    getCustomerLs();
                }
            } else if (menuIndex == 3) {
                tv_popup_3.setText(name);
                tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                if (position == 0) {
                    mUidcp = "";
                    getCustomerLs();
                } else {
                    mUidcp = id;
                    getCustomerLs();
                }
            }
        });
    }

    /**
     * Each menu button records which menu is open, resets mSelectPosition to 0 and copies that
     * menu's rows into popwinAllData, which popFilterMenu then displays.
     */
    private void popMenuBtn1() {
        menuIndex = 1;
        // pfrom is reset in popFilterMenu when a row is picked, so that fetch counts as a refresh
        // (pfrom == 0) and replaces the list instead of appending to it.
        mSelectPosition = 0;
        popwinAllData.clear();
        popwinAllData.addAll(popDataOne);
    }

    private void popMenuBtn2() {
        menuIndex = 2;
        mSelectPosition = 0;
        popwinAllData.clear();
        popwinAllData.addAll(popDataTwo);
    }

    private void popMenuBtn3() {  //员工
        menuIndex = 3;
        mSelectPosition = 0;
        popwinAllData.clear();
        popwinAllData.addAll(popDataThree);
    }

    /**
     * Each filter header turns blue with the collapse icon, loads its rows and then opens the
     * popup; the order matters because popFilterMenu reads popwinAllData as it is at that moment.
     */
    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, 2131298335, R.id.iv_add, R.id.iv_navigation, R.id.iv_search_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.iv_add:
                // Opens the customer editor; a successful save comes back through the
                // "pre_add_customer_success" event and refreshes the list.
                start(PreCustomerEditFragment.newInstance(""));
                break;
            case R.id.iv_navigation:  //切换侧边导航
                // Closes the host activity only when mChangeCustomer is 3. Otherwise it posts
                // "navigation_sale", resets the three headers to the collapsed look and dismisses
                // the full-screen popup.
                if (mChangeCustomer == 3) {
                    getActivity().finish();
                } else {
                    mPresenter.mRxManager.post("navigation_sale", "");
                    iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
                    tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
                    tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.system_black_color));
                    popMenu.dismiss();//隐藏
                }
                break;
            case R.id.iv_search_customer:
                start(GlobalPubSearchFragment.newInstance("custom", "", mComeFrom));
                break;
        }
    }

    /**
     * Builds a new AnyLayer popup under tv_under_line, with a new adapter over popwinAllData, on
     * every call. Touching outside it only restores the header icons and colors and leaves every
     * filter unchanged.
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
        RecyclerView pop_filter_rv = sortPopupLayer.getView(R.id.pop_filter_rv);
        mSalePopWinOneAdapter = new SalePopwinOneAdapter(R.layout.popwin_item_one_all, popwinAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), pop_filter_rv, mSalePopWinOneAdapter);
        mSalePopWinOneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            sortPopupLayer.dismiss();
            setTheImgForDownIcon();
            pfrom = 0;

            // Clears every selection flag, then marks the picked row and refreshes this popup's
            // adapter with it.
            for (int i = 0; i < popwinAllData.size(); i++) {
                popwinAllData.get(i).setSelected(false);
            }
            String name = popwinAllData.get(position).getName();
            String id = popwinAllData.get(position).getId();
            mSelectPosition = position;
            popwinAllData.get(position).setSelected(true);
            mSalePopWinOneAdapter.setNewData(popwinAllData);

            // 根据点击的按钮不同做相应的处理
            if (menuIndex == 1) {
                tv_popup_1.setText(name);
                if (position == 0) {
                    mIsyun = "";
                    mTypeid = "all";
                    getCustomerLs();
                } else {
                    mTypeid = id;
                    mIsyun = "";
                    getCustomerLs();
                }
            } else if (menuIndex == 2) {
                tv_popup_2.setText(name);
                if (position == 0) {
                    mOrderby = "";
                    getCustomerLs();
                } else {
                    mOrderby = id;
                    getCustomerLs();
                }
            } else if (menuIndex == 3) {
                tv_popup_3.setText(name);
                if (position == 0) {
                    mUidcp = "";
                    getCustomerLs();
                } else {
                    mUidcp = id;
                    getCustomerLs();
                }
            }
        });
    }

    /**
     * Restores the collapsed icons and the normal text color on all three headers; it runs when
     * the filter popup closes through a pick or an outside touch.
     */
    private void setTheImgForDownIcon() {
        iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
        tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
    }

    /**
     * When shown again it re-applies the status bar style; when hidden it resets the headers and
     * dismisses the full-screen popup, so the popup is not left open while this fragment is
     * hidden.
     */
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
            popMenu.dismiss();//隐藏
        }
    }

    // 初始化下拉刷新
    private void initRefreshLayout() {
        mCustomerSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Starts over from offset 0 with the current filters. Load more stays off until loadData
     * re-enables it for the customer response.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mSelectPosition = 0;
        mAdapter.setEnableLoadMore(false); // 这里的作用是防止下拉刷新的时候还可以上拉加载
        getCustomerLs();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // When popAllData has rows, it re-derives the open menu's filter from mSelectPosition
        // before requesting the next page at the advanced pfrom. In the type menu the last row
        // sets mIsyun to "1" with no type id, and row 0 clears both. When popAllData is empty, it
        // requests the next page with the filters already set.
        operation = 2;
        if (popAllData != null && popAllData.size() > 0) {
            String mId = popAllData.get(mSelectPosition).getId();
            if (menuIndex == 1) {
                if (mSelectPosition == popDataOne.size() - 1) {
                    mIsyun = "1";
                    mTypeid = "";
                    getCustomerLs();
                } else if (mSelectPosition == 0) {
                    mIsyun = "";
                    mTypeid = "";
                    getCustomerLs();
                } else {
                    mIsyun = "";
                    mTypeid = mId;
                    getCustomerLs();
                }
            } else if (menuIndex == 2) {
                if (mSelectPosition == 0) {
                    mOrderby = "";
                    getCustomerLs();
                } else {
                    mOrderby = mId;
                    getCustomerLs();
                }
            } else if (menuIndex == 3) {
                if (mSelectPosition == 0) {
                    mUidcp = "";
                    getCustomerLs();
                } else {
                    mUidcp = mId;
                    getCustomerLs();
                }
            }
        } else {
            if (TextUtils.equals(mFororder, "")) {
                mFororder = "";
                getCustomerLs();
            } else {
                getCustomerLs();
            }
        }
    }

    /**
     * Advances pfrom by pnum on every call; for example, with pnum 20 the request after the first
     * page starts at 20. It applies the current sort to the adapter before rendering. A refresh
     * replaces the contents of myBeans and hands that same list to the adapter; a later page is
     * appended.
     */
    private void setData(boolean isRefresh, List<PreCustomLsResEntity.DataBean.CustomLsBean> mCustomLsBeans) {
        mAdapter.setOrderBy(mOrderby);
        pfrom += (pnum);
        int size = mCustomLsBeans == null ? 0 : mCustomLsBeans.size();

        // A refresh comes from a response with pfrom 0, whether from a pull, a filter pick or the
        // initial load.
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(mCustomLsBeans)) {

                myBeans.clear();
                myBeans.addAll(mCustomLsBeans);
                mAdapter.setNewData(myBeans);
            } else {
                //空态页
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(mCustomLsBeans))
                    mAdapter.addData(mCustomLsBeans);
            }
        }
        // The end test uses PAGE_SIZE, not pnum, and counts the rows the server returned, before
        // the id "0" filter in loadData. With 12 rows on the first page, loadMoreEnd(true) hides the "no
        // more" footer. With 12 rows on a later page, loadMoreEnd(false) shows it.
        if (mRawPageSize < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A network failure during load more shows the adapter's retry footer; any other failure
     * leaves the list as it is.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A request error during load more ends paging rather than offering a retry.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
