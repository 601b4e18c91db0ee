/*
 * Shows a customer list for picking a customer, paging it through the presenter's custom_ls_get
 * and letting three dropdowns narrow it by customer type, sort order and staff member. Every list
 * request sends the same filter fields (mTypeid, mOrderby, mUidcp, mFororder, mIsyun and the
 * region ids) plus the inherited offset pfrom, and loadData replaces the rows when pfrom is 0 or
 * appends them otherwise. A tapped row is handed back according to the come_from argument: either
 * posted as an RxManager event followed by pop(), or saved to the order cart first, with pop()
 * deferred until loadData sees that save succeed. The staff dropdown entries are cached as JSON
 * through SPUtils and are only requested from the server while that cache is empty.
 */
package com.landanex.aimi.module.sale;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchCustomerLsEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.activity.SaleAddCustomerActivity;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.sale.adapter.SaleCustomerAdapter;
import com.landanex.aimi.module.sale.adapter.SalePopwinOneAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Receives presenter results through the SaleContract.View callbacks; loadData tells the response
 * kinds apart by class, and a BaseEntity only counts when getType() is 1, the type passed with the
 * cart save in initListener.
 */
public class OpenOrderSelectCustomerFragment2 extends BaseBackFrameFragment<SalePresenter, SaleModel>
        implements SaleContract.View {
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;

    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;  //刷新

    @BindView(R.id.ll_shaixuan)
    LinearLayout mLlShaixuan;
    /**
     * Which dropdown was opened last: 1 customer type, 2 sort, 3 staff; 0 until one is opened.
     * Both pick handlers and loadMore branch on it.
     */
    private int menuIndex = 0;
    /**
     * Only ever cleared, in loadNoData, when a first page or refresh comes back without rows.
     */
    private List<Custom_lsResEntity.DataBean.CustomLsBean> mAllCustomerList = new ArrayList<>();
    /**
     * Backing list of mAdapter; item clicks index into it by position, so it must stay in step
     * with what the adapter shows.
     */
    private List<Custom_lsResEntity.DataBean.CustomLsBean> myBeans = new ArrayList<>();
    private List<Custom_lsResEntity.DataBean.CustypeLsBean> cusTypeLsBeans = new ArrayList<>();
    private List<Custom_lsResEntity.DataBean.GroupLsBean> groupLsBean = new ArrayList<>();
    private List<OrderLsBean> orderLsBeans = new ArrayList<>();
    /**
     * Latest staff list from order_ucp_ls_get; popDataThree is built from it and then cached.
     */
    private List<OrderUcpLsResEntity.DataBean> ucps = new ArrayList<>();

    /**
     * Customer-type entries rebuilt by initMenuData: a 全部 entry with id all plus the server types
     * when any exist, and always a trailing 未分类 entry with id 0.
     */
    private ArrayList<ScreenEntity> popDataOne = new ArrayList<>();
    /**
     * Sort entries, one per server order_ls item, with no extra 全部 entry added.
     */
    private ArrayList<ScreenEntity> popDataTwo = new ArrayList<>();
    /**
     * Staff entries with 全部 (id 0) first, filled either from the staff response or from the cached
     * JSON.
     */
    private ArrayList<ScreenEntity> popDataThree = new ArrayList<>();
    /**
     * Group entries, replaced only when the server sends at least one group.
     */
    private ArrayList<ScreenEntity> popDataFour = new ArrayList<>();
    /**
     * List behind mSalePopOneAdapter in the full-screen popMenu; loadMore reads the last pick from
     * it at mSelectPosition.
     */
    private ArrayList<ScreenEntity> popAllData = new ArrayList<>();
    /**
     * Built once in initPopOneMenu; the navigation click and hiding the fragment both dismiss it,
     * so it must exist before either can happen.
     */
    private PopupWindow popMenu;
    private SalePopwinOneAdapter mSalePopOneAdapter;
    private PopwinOneAllAdapter mSalePopWinOneAdapter;
    /**
     * Recreated with a new adapter each time a filter button is clicked, in popFilterMenu.
     */
    private DialogLayer sortPopupLayer;

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;

    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;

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

    private RecyclerView popSaleRv;

    private SaleCustomerAdapter mAdapter;
    private String mComeFrom;//来源 sale_bills_details 账单提交单据时使用
    /**
     * Customer-type filter; "all" is the default and is what index 0 of the type dropdown sends.
     */
    private String mTypeid = "all";
    /**
     * Empty until the first customer page arrives, which supplies the server's default sort unless
     * the user has already picked one (mIsClickOrder).
     */
    private String mOrderby = "";
    /**
     * Display flags taken from each customer response and passed with mOrderby to the adapter in
     * setData.
     */
    private String mIsName = "";
    private String mIsCompany = "";
    /**
     * Staff filter; "0" is the default and also the id of the 全部 staff entry.
     */
    private String mUidcp = "0";
    /**
     * Set to "1" only by loadMore when the last type entry (未分类) is the current pick; every type
     * pick in the dropdowns clears it.
     */
    private String mIsyun = "";
    private String mFororder = "";
    private String screenProvinceId = "";
    private String screenCityId = "";
    private String screenAreaId = "";
    /**
     * Id of the current value for the dropdown about to open, passed to PopwinOneAllAdapter when
     * popFilterMenu builds it.
     */
    private String mCheckId;
    /**
     * Index of the last pick; reset to 0 whenever a dropdown is opened and on refresh.
     */
    private int mSelectPosition = 0;
    /**
     * 1 for refresh or first load, 2 for load-more; the error and no-data callbacks read it to
     * decide whether to touch the load-more footer. Filter picks leave it unchanged.
     */
    private int operation = 1;
    /**
     * Row count of the last customer page before rows with id "0" were dropped; setData compares
     * it with page_size to decide whether paging has ended.
     */
    private int mRawPageSize = 0;
    private int mChangeCustomer = -1;//为3时返回按钮直接关闭页面

    /**
     * List behind the dropdown adapter, refilled from popDataOne, Two or Three by popMenuBtn1, 2
     * or 3 just before popFilterMenu shows it.
     */
    private List<ScreenEntity> popwinAllData = new ArrayList<>();
    /**
     * Becomes true once the user picks a sort and never goes back to false, so later responses
     * stop overwriting mOrderby.
     */
    private boolean mIsClickOrder;

    /**
     * The come_from value goes into the arguments because initData reads it back from there, not
     * from a field.
     */
    public static OpenOrderSelectCustomerFragment2 newInstance(String come_from) {
        OpenOrderSelectCustomerFragment2 fragment = new OpenOrderSelectCustomerFragment2();
        Bundle args = new Bundle();
        args.putString("come_from", come_from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_open_order_select_customer_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding comes first: setViewVisible and initRefreshLayout use bound views, and
        // initListener later relies on the mAdapter created below.
        bindView(view);
        // Starts in pick mode: back icon, filter bar hidden and mChangeCustomer set to 3, so the
        // navigation button pops instead of posting navigation_sale.
        setViewVisible(false);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // myBeans is shared with the adapter; setData mutates it and hands the same list back
        // through setNewData.
        mAdapter = new SaleCustomerAdapter<>(R.layout.item_sale_customer_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mCustomerRv, false, mAdapter);
    }

    @Override
    public void initData() {
        // Replaces any value given earlier through setComeFrom.
        mComeFrom = getArguments().getString("come_from");

        // popMenu is created here, before the first request, because later navigation clicks and
        // hiding the fragment call popMenu.dismiss().
        initPopOneMenu();
        // First page with the default filters; pfrom is the inherited offset and pnum the page
        // length, sent as text.
        mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    @Override
    public void initListener() {
        // The adapter triggers loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerRv);
        setAppBarLayout(app_bar);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The customer id is read from myBeans at the tapped position, so it must match the
            // row shown there.
            String cusId = myBeans.get(i).getId();
            // With come_from empty or any value other than the three handled below, a tap does
            // nothing.
            if (!TextUtils.isEmpty(mComeFrom)) {
                if ("sale_bills_details".equals(mComeFrom)) {
                    mPresenter.mRxManager.post("notify_sale_detail_add_customer", cusId);
                    pop();
                } else if ("sale_open_order".equals(mComeFrom)) {
                    OrderCartSaveReqEntity entity = new OrderCartSaveReqEntity();
                    entity.setCustomerid(cusId);
                    // No pop here: the fragment closes only when loadData receives the BaseEntity
                    // of type 1 for this save.
                    mPresenter.order_cart_save_post(entity, 1);
                } else if ("ag_open_order".equals(mComeFrom)) {
                    GlobalPubSearchCustomerLsEntity entity = new GlobalPubSearchCustomerLsEntity();
                    entity.setId(cusId);
                    entity.setAvatar(myBeans.get(i).getAvatar());
                    entity.setName(myBeans.get(i).getName());
                    // Unlike the bills case, this listener gets id, avatar and name instead of the
                    // id alone.
                    mPresenter.mRxManager.post("notify_ag_place_the_order_add_customer", entity);
                    pop();
                }
            }
        });

        // Another page can ask this one to close via this event; the pop waits event_delay_time
        // first.
        mPresenter.mRxManager.on(MyConstants.SELECT_CUSTOMER_FINISH_PRE_PAGE, o -> {
            new Handler().postDelayed(() -> {
                pop();
            }, MyConstants.event_delay_time);
        });
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner after every request, success or failure.
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        // Attaches the empty view once a request has finished rather than before, so it is not set
        // up ahead of the first response.
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void loadData(Object object) {
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (object instanceof Custom_lsResEntity) {
            Custom_lsResEntity.DataBean data = ((Custom_lsResEntity) object).getData();
            List<Custom_lsResEntity.DataBean.CustomLsBean> list = new ArrayList<>();
            // Counted before dropping id "0" rows, so a full page stays full for paging. Example:
            // if page_size is 20 and 20 rows arrive, one with id "0", 19 are shown and load-more
            // stays enabled.
            mRawPageSize = data.getCustom_ls() == null ? 0 : data.getCustom_ls().size();
            for (int i = 0; data.getCustom_ls() != null && i < data.getCustom_ls().size(); i++) {
                Custom_lsResEntity.DataBean.CustomLsBean item = data.getCustom_ls().get(i);
                // Rows whose id is "0" are left out of the list.
                if (CommonUtils.isNotEmptyObj(item) && !item.getId().equals("0")) {
                    list.add(item);
                }
            }

            // The server's default sort only applies until the user picks a sort in the dropdown.
            if (!mIsClickOrder) {
                mOrderby = CommonUtils.setEmptyStr(data.getOrderby());
            }

            mIsName = CommonUtils.setEmptyStr(data.getIs_name());
            mIsCompany = CommonUtils.setEmptyStr(data.getIs_cp());
            if (CommonUtils.isNotEmptyObj(list)) {
                // pfrom is 0 only for a first page: refresh and a filter pick reset it. In
                // that case the list is replaced, otherwise the page is appended.
                setData(pfrom == 0, list);
            }
            // Dropdown entries are rebuilt from every customer page, load-more pages included.
            cusTypeLsBeans = data.getCustype_ls();
            groupLsBean = data.getGroup_ls();
            orderLsBeans = data.getOrder_ls();
            initMenuData();
            cusTypeLsBeans = data.getCustype_ls();
            groupLsBean = data.getGroup_ls();
            orderLsBeans = data.getOrder_ls();
            initMenuData();
            // Staff entries come from the cache when it holds anything; otherwise one
            // order_ucp_ls_get request builds and stores them, so the server is asked only while
            // the cache is empty.
            String mOrder_ucp_ls_data_list = (String) SPUtils.get(mActivity, "sale_open_order_save_ucp_ls_data_list", "");
            if (TextUtils.isEmpty(mOrder_ucp_ls_data_list)) {
                mPresenter.order_ucp_ls_get("xs", "4");
            } else {
                initUcpData();
            }
        } else if (object instanceof OrderUcpLsResEntity) {
            List<OrderUcpLsResEntity.DataBean> data = ((OrderUcpLsResEntity) object).getData();
            // An empty staff response leaves popDataThree and the cache untouched.
            if (data == null || data.size() <= 0) {
                return;
            }
            ucps = data;
            if (ucps.size() > 0) {
                popDataThree.clear();
                // Leading 全部 entry with id "0", matching the mUidcp default.
                ScreenEntity b = new ScreenEntity();
                b.setName("全部");
                b.setId("0");
                popDataThree.add(b);

                for (OrderUcpLsResEntity.DataBean u : ucps) {
                    ScreenEntity screenss = new ScreenEntity();
                    screenss.setName(u.getName());
                    screenss.setId(u.getUid());
                    popDataThree.add(screenss);
                }
            }
            // Stored as JSON under the same key that initUcpData and the customer branch above
            // read.
            SPUtils.put(mActivity, "sale_open_order_save_ucp_ls_data_list", new Gson().toJson(popDataThree));
        }
        //选择的客户已保存到购物车
        else if (object instanceof BaseEntity && ((BaseEntity) object).getType() == 1) {
            // The cart save for the tapped customer succeeded: tell the order settle page, then
            // close.
            mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
            pop();
        }

    }

    @Override
    public void loadNoData(Object object) {
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (object instanceof Custom_lsResEntity) {
            // An empty msg means the server simply had no rows; any other msg is shown as an error
            // toast and the list is kept.
            Custom_lsResEntity item = (Custom_lsResEntity) object;

            if (TextUtils.equals(item.getMsg(), "")) {
                // pfrom 0 also covers a filter pick, which resets pfrom without setting operation,
                // so the old rows are cleared then too.
                if (operation == 1 || pfrom == 0) { // 下拉刷新
                    myBeans.clear();
                    mAllCustomerList.clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEmptyView(mEmptyView);
                } else if (operation == 2) {
                    // No next page: the load-more footer switches to its end state.
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToastUtil.error(item.getMsg());
            }
        }
    }


    //初始化popwin数据
    private void initMenuData() {

        //客户类型
        popDataOne.clear();
        // 全部 is added only when the server sends types; with none, the list holds just 未分类.
        if (cusTypeLsBeans != null && cusTypeLsBeans.size() > 0) {
            ScreenEntity screenss = new ScreenEntity();
            screenss.setName("全部");
            screenss.setId("all");
            popDataOne.add(screenss);
            for (Custom_lsResEntity.DataBean.CustypeLsBean data : cusTypeLsBeans) {
                ScreenEntity screens = new ScreenEntity();
                screens.setName(data.getTitle());
                screens.setId(data.getId());
                popDataOne.add(screens);
            }
        }
        //未分类
        ScreenEntity screens = new ScreenEntity();
        // Appended after every clear, so 未分类 is always the last entry; loadMore detects it by
        // position popDataOne.size() - 1.
        screens.setName("未分类");
        screens.setId("0");
        popDataOne.add(screens);

        //排序
        popDataTwo.clear();
        // The sort list is cleared even when the server sends no sorts, which leaves that dropdown
        // empty.
        if (orderLsBeans != null && orderLsBeans.size() > 0) {
            for (OrderLsBean data : orderLsBeans) {
                popDataTwo.add(new ScreenEntity(data.getId(), data.getName()));
            }
        }
        //分组
        if (groupLsBean != null && groupLsBean.size() > 0) {
            // Groups are cleared only inside this branch, so an empty or missing group list keeps
            // the previous entries.
            popDataFour.clear();
            ScreenEntity a = new ScreenEntity();
            a.setName("全部");
            a.setId("0");
            popDataFour.add(a);
            for (Custom_lsResEntity.DataBean.GroupLsBean u : groupLsBean) {
                ScreenEntity screenss = new ScreenEntity();
                screenss.setName(u.getName());
                screenss.setId(u.getId());
                popDataFour.add(screenss);
            }
        }
    }

    //初始化员工数据
    private void initUcpData() {
        //员工数据从本地缓存读取
        popDataThree.clear();
        // Reads the JSON written by the staff branch of loadData; the copy loop keeps only name
        // and id of each entry.
        String mOrder_ucp_ls_data_list = (String) SPUtils.get(mActivity, "sale_open_order_save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(mOrder_ucp_ls_data_list)) {
            // The TypeToken carries the List element type, which Gson cannot recover from a plain
            // List class.
            List<ScreenEntity> all = new Gson().fromJson(mOrder_ucp_ls_data_list, new TypeToken<List<ScreenEntity>>() {
            }.getType());
            if (all.size() > 0) {
                for (int i = 0; i < all.size(); i++) {
                    ScreenEntity a = new ScreenEntity();
                    a.setName(all.get(i).getName());
                    a.setId(all.get(i).getId());
                    popDataThree.add(a);
                }
            }
        }
    }

    private void initPopOneMenu() {
        // A full-screen popup with its own adapter over popAllData; it is neither focusable nor
        // closed by outside touches, so only the bottom area, navigation and hiding call
        // dismiss().
        View contentView = View.inflate(getActivity(), R.layout.popwin_sale_list, null);
        popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popMenu.setFocusable(false);
        popMenu.setOutsideTouchable(false);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        // Whatever closes the popup, the three filter labels return to the normal colour.
        popMenu.setOnDismissListener(() -> {
            tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
            tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
            tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));

        });
        contentView.findViewById(R.id.sale_list_bottom).setOnClickListener(v -> popMenu.dismiss());
        popSaleRv = (RecyclerView) contentView.findViewById(R.id.rv_popwin_sale);
        mSalePopOneAdapter = new SalePopwinOneAdapter<>(R.layout.popwin_item_sale, popAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), popSaleRv, mSalePopOneAdapter);
        // Marks only the chosen entry selected, closes the popup, updates the matching label and
        // refetches with the changed filter; unlike popFilterMenu it leaves pfrom as it is.
        mSalePopOneAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            for (int a = 0; a < popAllData.size(); a++) {
                popAllData.get(a).setSelected(false);
            }
            String selected_text = popAllData.get(i).getName();
            String selected_id = popAllData.get(i).getId();
            this.mSelectPosition = i;
            popAllData.get(i).setSelected(true);
            mSalePopOneAdapter.setNewData(popAllData);
            popMenu.dismiss();
            if (menuIndex == 1) {
                tv_popup_1.setText(selected_text);
                tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                mTypeid = selected_id;
                mIsyun = "";
                mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
            } else if (menuIndex == 2) {
                tv_popup_2.setText(selected_text);
                tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                // Index 0 sends sort "0" whatever id that entry carries.
                if (mSelectPosition == 0) {
                    mOrderby = "0";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else {
                    mOrderby = selected_id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            } else if (menuIndex == 3) {
                tv_popup_3.setText(selected_text);
                tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                if (mSelectPosition == 0) {
                    mUidcp = "0";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else {
                    mUidcp = selected_id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            }
        });
    }

    /**
     * Prepares the type dropdown; the caller sets mCheckId and then calls popFilterMenu, which
     * builds its adapter over popwinAllData.
     */
    private void popMenuBtn1() {
        // 下拉菜单弹出
        menuIndex = 1;
        // pfrom is reset when an entry is picked, so that request fetches the first page and
        // loadData replaces the list instead of appending.
        mSelectPosition = 0;
        popwinAllData.clear();
        popwinAllData.addAll(popDataOne);
    }

    /**
     * Same as popMenuBtn1 but with the sort entries.
     */
    private void popMenuBtn2() {
        // 下拉菜单弹出
        menuIndex = 2;
        mSelectPosition = 0;
        popwinAllData.clear();
        popwinAllData.addAll(popDataTwo);
    }

    /**
     * Same with the staff entries, which stay empty until the staff response arrives or the cache
     * is read.
     */
    private void popMenuBtn3() {
        // 下拉菜单弹出
        menuIndex = 3;
        mSelectPosition = 0;
        popwinAllData.clear();
        popwinAllData.addAll(popDataThree);
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.iv_add, R.id.iv_navigation, R.id.iv_search_customer,
            R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                Intent intent = new Intent(mActivity, SaleAddCustomerActivity.class);
                getActivity().startActivity(intent);
                break;
            //返回按钮或者 更多按钮

            case R.id.iv_navigation:
                // 3 is set by setViewVisible(false), the pick mode, where this button shows a back
                // arrow.
                if (mChangeCustomer == 3) {
                    pop();
                } else {
                    // In list mode the button posts navigation_sale, resets the arrows and label
                    // colours and closes popMenu.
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
            case R.id.iv_search_customer:
                start(GlobalPubSearchFragment.newInstance("custom", "", mComeFrom));
                break;

            case R.id.ll_popup_1:
                tv_popup_1.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn1();
                // mCheckId must be set after popMenuBtn1 and before popFilterMenu, which passes it
                // to the new adapter.
                mCheckId = mTypeid;
                popFilterMenu();
                break;
            case R.id.ll_popup_2:
                tv_popup_2.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn2();
                mCheckId = mOrderby;
                popFilterMenu();
                break;
            case R.id.ll_popup_3:
                tv_popup_3.setTextColor(getActivity().getResources().getColor(R.color.blue_3388ff));
                iv_popup_3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                popMenuBtn3();
                mCheckId = mUidcp;
                popFilterMenu();
                break;
        }
    }

    private void popFilterMenu() {
        // A new layer is anchored under tv_under_line on each open; touching outside only resets
        // the arrows and colours, it doesn't change any filter.
        sortPopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_fiter_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    setTheImgForDownIcon();
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        sortPopupLayer.show();
        RecyclerView filterRv = (RecyclerView) sortPopupLayer.getView(R.id.pop_filter_rv);
        mSalePopWinOneAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, popwinAllData, mCheckId);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), filterRv, mSalePopWinOneAdapter);
        mSalePopWinOneAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            sortPopupLayer.dismiss();
            setTheImgForDownIcon();
            // Every pick refetches from offset 0, whichever dropdown it came from.
            pfrom = 0;
            for (int a = 0; a < popwinAllData.size(); a++) {
                popwinAllData.get(a).setSelected(false);
            }
            String selected_text = popwinAllData.get(i).getName();
            String selected_id = popwinAllData.get(i).getId();
            this.mSelectPosition = i;
            popwinAllData.get(i).setSelected(true);
            mSalePopWinOneAdapter.setNewData(popwinAllData);

            if (menuIndex == 1) {
                tv_popup_1.setText(selected_text);
                // Index 0 always sends type "all". Example: with server types A and B the list is
                // 全部, A, B, 未分类, and picking 全部 sends "all" while picking A sends A's id.
                if (i == 0) {
                    // 第一个为全部
                    mIsyun = "";
                    mTypeid = "all";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else {
                    mTypeid = selected_id;
                    mIsyun = "";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            } else if (menuIndex == 2) {
                tv_popup_2.setText(selected_text);
                // From here on loadData keeps the chosen sort instead of the server's.
                mIsClickOrder = true;
                if (i == 0) {
                    mOrderby = "0";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else {
                    mOrderby = selected_id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            } else if (menuIndex == 3) {
                tv_popup_3.setText(selected_text);
                // Index 0 is the 全部 staff entry, so the filter goes back to "0".
                if (i == 0) {
                    mUidcp = "0";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else {
                    mUidcp = selected_id;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            }
        });
    }

    /**
     * Resets arrows and label colours after the dropdown closes, either by a pick or by an outside
     * touch.
     */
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
        // Becoming visible restores the status bar style; being hidden resets the filter bar and
        // closes popMenu.
        if (!hidden) {
            CommonUtils.setStatusBarTextColor(getActivity(), true);// 设置状态栏字体颜色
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

    /**
     * 设置 swipe_refresh_layout
     *
     */
    private void initRefreshLayout() {
        mCustomerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white); //设置背景
        mCustomerSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mCustomerSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 刷新重新初始化一页的item的个数  重新加载数据
     */
    private void refresh() {
        // Refresh resets the offset and the pick index but keeps every chosen filter.
        operation = 1;
        pfrom = 0;
        mSelectPosition = 0;
        // Load-more is switched off while the refresh request is in flight.
        mAdapter.setEnableLoadMore(false);
        mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    /**
     * Requests the next page at the current pfrom, which setData advanced after the previous page
     * arrived.
     */
    private void loadMore() {
        operation = 2;
        String changeId;
        // When popAllData has entries, the filter is re-derived from the last pick in it before
        // requesting; otherwise the current filters are sent unchanged.
        if (popAllData != null && popAllData.size() > 0) {
            changeId = popAllData.get(mSelectPosition).getId();
            if (menuIndex == 1) {
                // The last type entry is 未分类, so that pick asks with mIsyun "1" and no type id.
                if (mSelectPosition == (popDataOne.size() - 1)) {
                    mIsyun = "1";
                    mTypeid = "";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                } else if (mSelectPosition == 0) {
                    mIsyun = "";
                    mTypeid = "";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");// 全部
                } else {
                    mIsyun = "";
                    mTypeid = changeId;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            } else if (menuIndex == 2) {
                if (mSelectPosition == 0) {
                    mOrderby = "0";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");// 全部
                } else {
                    mOrderby = changeId;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            } else if (menuIndex == 3) {
                if (mSelectPosition == 0) {
                    mUidcp = "";
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");// 全部
                } else {
                    mUidcp = changeId;
                    mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
                }
            }
        } else {
            if (TextUtils.equals(mFororder, "")) {
                mFororder = "";
                mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
            } else {
                mPresenter.custom_ls_get(mTypeid, mOrderby, mUidcp, mFororder, mIsyun, screenProvinceId, screenCityId, screenAreaId, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
            }

        }

    }

    private void setData(boolean isFresh, List data) {
        // The adapter gets the current sort and the name/company flags before the rows are set, so
        // this page shows with them.
        mAdapter.setOrderBy(mOrderby, mIsName, mIsCompany);
        // The offset advances by one page for each page received. Example: if pnum is 20, pfrom
        // goes 0, 20, 40 as pages arrive, and a refresh or filter pick puts it back to 0.
        pfrom += pnum;
        int size = data == null ? 0 : data.size();
        // isFresh replaces the rows; otherwise the page is appended to the existing ones.
        if (isFresh) {// 刷新
            if (CommonUtils.isNotEmptyObj(data)) {
                myBeans.clear();
                myBeans.addAll(data);
                mAdapter.setNewData(myBeans);
            } else {
                myBeans.clear();
                mAdapter.setNewData(myBeans);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
            mAdapter.addData(data);
        }
        // A page shorter than page_size, counted before the id "0" filter in loadData, is treated
        // as the last one. loadMoreEnd(isFresh) hides the load-more footer when the first page is
        // already short, and shows the end footer after a later short page.
        if (mRawPageSize < page_size) {
            mAdapter.loadMoreEnd(isFresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error during load-more marks that load-more as failed; during a refresh or
        // first load the footer is left alone.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Other request errors during load-more end paging instead of marking it failed.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * @param status true 显示更多按钮和筛选栏，false 为选择客户开单模式
     */
    public void setViewVisible(boolean status) {
        if (status) {
            // The mChangeCustomer value set here decides what the navigation button does in
            // onViewClicked.
            mChangeCustomer = -1;
            mIvNavigation.setImageResource(R.mipmap.home_more_list);
            mTopTitleTv.setText("客户");
            mLlShaixuan.setVisibility(View.VISIBLE);
        } else {

            mChangeCustomer = 3;
            mIvNavigation.setImageResource(R.mipmap.icon_back);

            mTopTitleTv.setText("选择客户开单");
            // INVISIBLE hides the filter bar but keeps its space in the layout.
            mLlShaixuan.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * initData later overwrites this with the come_from argument, so a value set before initData
     * does not last.
     */
    public void setComeFrom(String come_from) {
        mComeFrom = come_from;
    }
}
