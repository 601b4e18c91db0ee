/*
 * Shows the sales customer list with paging, menus for category, sort and handler, a right-side
 * filter dialog, removable filter chips and a pull-down second floor of summary tiles. Every list
 * request goes through getCustomerLsData: refresh starts it at offset 0 and loadMore advances it
 * by one page. The filter dialog edits the mTemp fields, commit copies them onto the screen
 * fields, and showTopScreenDialog builds chips from those. loadData dispatches presenter responses
 * by their request tag and fills the list, menus, tiles and dialog options from the customer-list
 * response.
 */
package com.landanex.aimi.module.sale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.SecondFloorEntity;
import com.landanex.aimi.business.bean.request.pre.CustomerListReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean;
import com.landanex.aimi.business.bean.response.custom.Area_resEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.memberlevel.LevelResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.activity.SaleAllCustomerFollowNoteActivity;
import com.landanex.aimi.module.common.adapter.CommonTxtDeleteAdapter;
import com.landanex.aimi.module.sale.activity.CustomerCatListActivity;
import com.landanex.aimi.module.sale.activity.SaleAddCustomerActivity;
import com.landanex.aimi.module.sale.activity.SaleBatchAddCustomerActivity;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.SaleEditCustomerActivity;
import com.landanex.aimi.module.sale.activity.distribution.SaleAllCustomerDistributionNoteVpActivity;
import com.landanex.aimi.module.sale.adapter.SaleCustomerAdapter;
import com.landanex.aimi.module.sale.adapter.customer.SaleCustomerSecondFloorListAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.ContainMoreSelectPopWindowView;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

public class SaleCustomerFragment extends BaseFrameFragment2<SalePresenter, SaleModel>
        implements SaleContract.View, CommonListView.OnLoadDataAgainListener, ContainMoreSelectPopWindowView.ContainListPopuWindowListener {
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;
    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;

    @BindView(R.id.header)
    TwoLevelHeader mHeader;
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.customer_swipe)
    SwipeRefreshLayout mCustomerSwipe;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.iv_navigation)
    ImageView iv_navigation;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.second_floor_content)
    FrameLayout mSecondFloorContent;
    @BindView(R.id.rv_floor)
    RecyclerView rvFloor;
    @BindView(R.id.tv_up)
    TextView tvUp;

    @BindView(R.id.ll_shaixuan)
    LinearLayout mLlShaixuan;

    @BindView(R.id.top_title_tv)
    TextView mTopTitleTv;

    /**
     * Last customer-list payload, replaced on each tag 3000 response.
     */
    private Custom_lsResEntity.DataBean bean;
    private SaleCustomerAdapter mAdapter;
    private DialogLayer sortPopupLayer;
    private ContainMoreSelectPopWindowView mPopWindowView;

    private SaleCustomerSecondFloorListAdapter floorListAdapter;

    /**
     * Set once the user picks a sort; while true, list responses no longer overwrite mOrderby with
     * the server's order. Only the setting_refresh_customer_list event clears it.
     */
    private boolean mIsClickOrder = false;

    private ArrayList<ScreenEntity> mPullDownClassifyList = new ArrayList<>();//分类
    private ArrayList<ScreenEntity> mPullDownSortList = new ArrayList<>();//排序
    private ArrayList<ScreenEntity> mPullDownHandlerList = new ArrayList<>();//经手人

    /**
     * Category id sent with every request; "all" is also the id of the first entry in the category
     * menu.
     */
    private String mTypeId = "all";
    private String mTypeName = "全部分类";
    private String mOrderby = "";
    private String mUidcp = "";//经手人
    /**
     * Display flags taken from each list response and passed to the adapter together with the sort
     * key.
     */
    private String mIsName = "";
    private String mIsCompany = "";
    private int mSelectPosition = 0;
    /**
     * Rebuilt by setLongClickBtnData on each long press; the menu handler switches on these exact
     * labels, so both places must use the same strings.
     */
    List<String> mMenuList = new ArrayList<>();//长按menu

    @BindView(R.id.ll_top_screen)
    LinearLayout llTopScreen;
    @BindView(R.id.tv_reset_top_screen)
    TextView tvResetTopScreen;
    @BindView(R.id.rv_top_screen)
    RecyclerView rvTopScreen;
    private CommonTxtDeleteAdapter topScreenAdapter;
    /**
     * Chips for the applied filters; each id is a prefix plus the filter id, e.g. "gr" and group
     * "7" give "gr7", which the chip click handler uses to find the filter to clear.
     */
    private List<ScreenEntity> topScreenList = new ArrayList<>();

    private List<SecondFloorEntity> floorList = new ArrayList<>();

    /**
     * Options for the filter dialog; loadData replaces each one only when a list response carries
     * a non-empty list for it.
     */
    List<Custom_lsResEntity.DataBean.GroupLsBean> screenGroupList = new ArrayList<>();
    List<SaleCloudShopEntity> screenYunshopList = new ArrayList<>();
    List<LevelResEntity.GradeLsBean> screenLevelList = new ArrayList<>();
    List<ScreenTagResEntity> screenTagList = new ArrayList<>();
    List<Area_resEntity> screenProvinceList = new ArrayList<>();
    List<Area_resEntity> screenCityList = new ArrayList<>();
    List<Area_resEntity> screenAreaList = new ArrayList<>();
    /**
     * Applied filters: sent with every list request and shown as chips. An empty string means no
     * filter for that field.
     */
    String screenGroupId = "";
    String screenGroupName = "";
    String screenYunshopId = "";
    String screenYunshopName = "";
    String screenLevelId = "";
    String screenLevelName = "";
    String screenTagId = "";
    String screenTagName = "";
    String screenProvinceId = "";
    String screenProvinceName = "";
    String screenCityId = "";
    String screenCityName = "";
    String screenAreaId = "";
    String screenAreaName = "";


    /**
     * Pending filters edited in the dialog; showScreenDialog copies the applied set into them, and
     * only the commit button copies them back.
     */
    String mTempGroupId = "";
    String mTempGroupName = "";
    String mTempYunshopId = "";
    String mTempYunshopName = "";
    String mTempLevelId = "";
    String mTempLevelName = "";
    String mTempTagId = "";
    String mTempTagName = "";
    String mTempProvinceId = "";
    String mTempProvinceName = "";
    String mTempCityId = "";
    String mTempCityName = "";
    String mTempAreaId = "";
    String mTempAreaName = "";


    public static SaleCustomerFragment newInstance() {
        Bundle args = new Bundle();
        SaleCustomerFragment fragment = new SaleCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        KLog.i("load order customers");
        // The cast means this fragment must be hosted by SaleHomeActivity.
        String comeFrom = ((SaleHomeActivity) mActivity).getComeFrom();
        if (!TextUtils.isEmpty(comeFrom)) {
            // Each known comeFrom marker presets one fixed group id before the first load; an
            // empty or unknown marker leaves screenGroupId unchanged.
            if ("integral_view".equals(comeFrom)) {
                // 积分卡片
                screenGroupId = "7";
            } else if ("level_view".equals(comeFrom)) {
                //会员等级卡片
                screenGroupId = "8";
            } else if ("mdo_board_view".equals(comeFrom)) {
                //分销员+多级卡片
                screenGroupId = "9";
            } else if ("treasure_board_view".equals(comeFrom)) {
                //藏宝阁卡片
                screenGroupId = "10";
            } else if ("vouchers_board_view".equals(comeFrom)) {
                //代金券卡片
                screenGroupId = "11";
            } else if ("help_vouchers_board_view".equals(comeFrom)) {
                //助力券卡片
                screenGroupId = "12";
            } else if ("resale_card_board_view".equals(comeFrom)) {
                //转售卡卡片
                screenGroupId = "13";
            } else if ("box_integral_board_view".equals(comeFrom)) {
                //盒子积分卡片
                screenGroupId = "14";
            } else if ("mdo_board_wait_view".equals(comeFrom)) {
                //会员卡 -- 待入账
                screenGroupId = "15";
            } else if ("mdo_board_earnings_view".equals(comeFrom)) {
                //会员卡 -- 已赚取
                screenGroupId = "16";
            } else if ("mdo_board_team_view".equals(comeFrom)) {
                //会员卡 -- 我的团队
                screenGroupId = "17";
            }
        }
        // The first page is loaded with any preset group; the handler list requested next comes
        // back as an OrderUcpLsResEntity and fills mPullDownHandlerList.
        refresh();
        mPresenter.order_ucp_ls_get("xs", "4");
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sale_customer_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views are bound first because each following init call uses bound views.
        bindView(view);
        initLeftTopMenuNav(iv_navigation);
        initRefreshLayout();
        initAdapter();
        initTopAdapter();
        initFloorAdapter();
    }

    private void initAdapter() {
        // The adapter starts without data; the first tag 3000 response fills it.
        mAdapter = new SaleCustomerAdapter(R.layout.item_sale_customer_adapter, null, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mCustomerRv, false, mAdapter);
    }

    private void initTopAdapter() {
        topScreenAdapter = new CommonTxtDeleteAdapter(null);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvTopScreen, topScreenAdapter);
    }

    private void initFloorAdapter() {
        floorListAdapter = new SaleCustomerSecondFloorListAdapter(null);
        // Two-column grid for the second-floor summary tiles.
        RecyclerViewHelper.initRecyclerViewG(mActivity, rvFloor, floorListAdapter, 2);
    }

    /**
     * Builds the long-press menu for mCurrentBean from the user's rights and its pinned state, and
     * does nothing when no customer is current. Edit and delete appear only for a customer whose
     * id is not "0" while right "8" is held; the open-order entry needs right "6". Exactly one of
     * pin or unpin is added, chosen by istop being "1". The order is edit, open order, pin or
     * unpin, delete.
     */
    private void setLongClickBtnData() {
        if (mCurrentBean != null) {
            mMenuList.clear();

            if (!mCurrentBean.getId().equals("0") && CommonUtils.containsMyRights("8")) {
                mMenuList.add("编辑");
            }
            if (CommonUtils.containsMyRights("6")) {
                mMenuList.add("开单");
            }

            if (TextUtils.equals(mCurrentBean.getIstop(), "1")) {
                if (!mMenuList.contains("取消置顶")) {
                    mMenuList.add("取消置顶");
                }
            } else {
                if (!mMenuList.contains("置顶")) {
                    mMenuList.add("置顶");
                }
            }
            if (!mCurrentBean.getId().equals("0") && CommonUtils.containsMyRights("8")) {
                mMenuList.add("删除");
            }
        }
    }

    /**
     * Customer of the last long press; edit, delete, pin and open order all read its id.
     */
    Custom_lsResEntity.DataBean.CustomLsBean mCurrentBean;

    private void initRefreshLayout() {
        // The swipe gesture is switched off; pull-to-refresh goes through mRefreshLayout instead.
        mCustomerSwipe.setEnabled(false);
        mCustomerSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff, R.color.blue_3388ff);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-expands the app bar each time the fragment resumes.
        app_bar.setExpanded(true);
    }

    @Override
    public void initListener() {
        // Swipe refresh and the adapter's load-more both end in getCustomerLsData and differ only
        // in pfrom.
        mCustomerSwipe.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mCustomerRv);

        app_bar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            //偏移值为0的时候代表完全展开，偏移值等于总的伸缩范围就代表完全折叠
            if (verticalOffset == 0) {
                setExpandedColor();
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                setCollapsedColor();
            } else {
                setExpandedColor();
            }
        });

        // Event-bus hooks: adding a customer or finishing a batch add reloads the list from the
        // first page.
        mPresenter.mRxManager.on("add_customer", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });

        mPresenter.mRxManager.on("sale_batch_add_success_notify_customer_list_refresh", o -> {
            refresh();
        });

        // Calls the host activity's setComeFrom; requestData reads that activity's comeFrom
        // marker.
        mPresenter.mRxManager.on("integral_jump_to_sale_customer_fragment", o -> {
            ((SaleHomeActivity) mActivity).setComeFrom();
        });


        mPresenter.mRxManager.on("setting_refresh_customer_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Dropping the user's sort choice lets the next response's order apply again; the
                // sort tab's label, colour and arrow are restored before the reload.
                mIsClickOrder = false;
                mOrderby = "";
                tv_popup_2.setText("排序");
                tv_popup_2.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
                iv_popup_2.setImageResource(R.mipmap.home_down2);
                refresh();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Custom_lsResEntity.DataBean.CustomLsBean item = (Custom_lsResEntity.DataBean.CustomLsBean) adapter.getData().get(position);
            SaleCustomerInfoActivity.startA(mActivity, item.getId());
        });

        // The row is stored as mCurrentBean before the menu is built, because the menu and every
        // action read it.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            mCurrentBean = (Custom_lsResEntity.DataBean.CustomLsBean) adapter.getData().get(position);
            setLongClickBtnData();
            DialogUtils.showBottomStringMenuDialog(mActivity, mMenuList, new DialogUtils.DialogMenuListenter() {
                @Override
                public void OnMenuClick(int position) {
                    // Dispatch is by label text, so it depends on setLongClickBtnData using the
                    // same strings.
                    switch (mMenuList.get(position)) {
                        case "删除":
                            //删除
                            delDialog();
                            break;
                        case "编辑":
                            //编辑
                            editCustomer();
                            break;
                        // Pin sends status "1" and unpin sends "2" through topCustomer; its tag 10
                        // response reloads the list.
                        case "置顶":
                            //置顶
                            topCustomer("1");
                            break;
                        case "取消置顶":
                            //取消置顶
                            topCustomer("2");
                            break;
                        // Saves an order cart for this customer with request tag 1; loadData
                        // answers that tag by posting the events that open the cart and add the
                        // customer in order settlement.
                        case "开单":
                            //开单
                            OrderCartSaveReqEntity reqEntity = new OrderCartSaveReqEntity();
                            reqEntity.setCustomerid(mCurrentBean.getId());
                            mPresenter.order_cart_save_post(reqEntity, 1);
                            break;
                    }
                }
            });
            return true;
        });

        // A pull on mRefreshLayout reloads the list; leaving the two-level state ends the refresh
        // and fades the second floor out.
        mRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                if (oldState == RefreshState.TwoLevel) {
                    mRefreshLayout.finishRefresh();
                    isShowFloor(0);
                }
            }
        });
        mHeader.setOnTwoLevelListener(refreshLayout -> {
            // Opening the second floor fades its content in to full opacity.
            isShowFloor(1);
            return true;
        });
        floorListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                backOneFloor();
                resetTopScreenNotRefresh();
                SecondFloorEntity item = (SecondFloorEntity) adapter.getData().get(position);
                switch (item.getTitle()) {
                    case "客户总量":
                        initCondition();
                        refresh();
                        break;
                    case "新客数量":
                        todoItemClick("4", "全部新客");
                        break;
                    case "应收总额":
                        todoItemClick("3", "欠款客户");
                        break;
                    case "可用积分":
                        todoItemClick("7", "有可用积分客户");
                        break;
                    case "跟进记录":
                        SaleAllCustomerFollowNoteActivity.start(mActivity);
                        break;
                    case "分销记录":
                        SaleAllCustomerDistributionNoteVpActivity.start(mActivity);
                        break;
                }
            }
        });
        // Removing a chip clears each applied filter whose prefixed id matches it, e.g. chip "pr"
        // plus the province id clears screenProvinceId. It then drops the chip and reloads with
        // the remaining filters.
        topScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = topScreenList.get(position).getId();
                if (item.equals("gr" + screenGroupId)) {
                    screenGroupId = "";
                }
                if (item.equals("yu" + screenYunshopId)) {
                    screenYunshopId = "";
                }
                if (item.equals("level" + screenLevelId)) {
                    screenLevelId = "";
                }
                if (item.equals("ta" + screenTagId)) {
                    screenTagId = "";
                }
                if (item.equals("pr" + screenProvinceId)) {
                    screenProvinceId = "";
                }
                if (item.equals("ci" + screenCityId)) {
                    screenCityId = "";
                }
                if (item.equals("ar" + screenAreaId)) {
                    screenAreaId = "";
                }
                topScreenAdapter.remove(position);
                // With no chips left the chip bar is hidden.
                if (topScreenList.size() == 0) {
                    llTopScreen.setVisibility(View.GONE);
                }
                refresh();
            }
        });
        tvResetTopScreen.setOnClickListener(new ResetTopScreenClickListener(this));
        // Card navigation "107" applies the preset group "18" and its chip. Every pending callback
        // and message on the shared application handler is removed, so repeated events leave one
        // delayed reload after event_delay_time.
        mPresenter.mRxManager.on("card_nav_jump_param", new Action1<Object>() {
            @Override
            public void call(Object o) {
                String param = (String) o;
                if (TextUtils.equals(param, "107")) {
                    // 今日新客
                    screenGroupName = "今日新客";
                    screenGroupId = "18";
                    showTopScreenDialog();
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> refresh(), MyConstants.event_delay_time);
                }
            }
        });
    }

    /**
     * Applies one preset group from a summary tile: resets the menus, sets the group id and name,
     * appends its "gr" chip, shows the chip bar and reloads. It only appends, so callers clear the
     * chips first, as the tile handler does.
     */
    private void todoItemClick(String groupId, String groupName) {
        initCondition();
        screenGroupId = groupId;
        screenGroupName = groupName;
        topScreenList.add(new ScreenEntity("gr" + screenGroupId, screenGroupName));
        topScreenAdapter.setNewData(topScreenList);
        llTopScreen.setVisibility(View.VISIBLE);
        refresh();
    }

    /**
     * Puts category, sort and handler back to their defaults and restores the three tab labels;
     * only these ids, the sort key and the labels change.
     */
    private void initCondition() {
        mTypeId = "all";
        tv_popup_1.setText("类别");
        mOrderby = "";
        tv_popup_2.setText("排序");
        mUidcp = "";
        tv_popup_3.setText("经手人");
    }

    final void editCustomer() {
        Intent intent = new Intent(mActivity, SaleEditCustomerActivity.class);
        // The edit screen receives the long-pressed customer's id as the "id" extra.
        intent.putExtra("id", mCurrentBean.getId());
        startActivity(intent);
    }

    final void delDialog() {
        // Cancel does nothing; confirm sends the delete request for mCurrentBean's id.
        DialogUtils.showDialog2("删除", "确定删除该客户吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnCancelClick() {

            }

            @Override
            public void OnSureClick() {
                mPresenter.custom_del_get(mCurrentBean.getId());
            }
        });
    }

    final void topCustomer(String status) {
        // Sends the pin status with tag 10; loadData reloads the list when a tag 10 response
        // arrives.
        mPresenter.execUrl(UrlConstants.save_customer_top(mCurrentBean.getId(), status), 10);
    }

    @Override
    public void onRequestStart(String tag) {
        // Shows the loading state unless the swipe layout already shows its own spinner; a null
        // swipe reference also shows it.
        if (mCustomerSwipe == null || !mCustomerSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        // Whichever refresh indicator is active is stopped and the floor faded out, and the state
        // view returns to content.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            isShowFloor(0);
        }

        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        stateView.showContent();
    }

    @Override
    public void loadData(Object result) {
        // The pull refresh is ended first, so a response while the second floor is open also hides
        // it.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            isShowFloor(0);
        }
        // While the swipe layout is refreshing, this call only stops its spinner and does not
        // process the payload.
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        } else {
            if (result instanceof OrderUcpLsResEntity) {
                List<OrderUcpLsResEntity.DataBean> data = ((OrderUcpLsResEntity) result).getData();
                // The handler menu is rebuilt only when data arrives, with a leading entry whose
                // id is empty, so picking it clears mUidcp.
                if (data != null && data.size() > 0) {
                    mPullDownHandlerList.clear();
                    mPullDownHandlerList.add(new ScreenEntity("", "全部经手人"));
                    for (OrderUcpLsResEntity.DataBean dataBean : data) {
                        mPullDownHandlerList.add(new ScreenEntity(dataBean.getUid(), dataBean.getName()));
                    }
                }
            } else if (result instanceof BaseEntity) {
                BaseEntity res = (BaseEntity) result;
                // The type is the tag given with the request: 1 from the cart save, 3000 from
                // getCustomerLsData and 10 from topCustomer.
                if (res.getType() == 1) {
                    mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                    // 通知订单结算添加客户
                    mPresenter.mRxManager.post("open_order_settle_select_customer_add", "");
                } else if (res.getType() == 5) {
                    refresh();
                } else if (res.getType() == 3000) {
                    // The customer-list payload refreshes the summary tiles, dialog options,
                    // display flags, list page and category and sort menus, in that order.
                    bean = ((Custom_lsResEntity) mPresenter.toBean(Custom_lsResEntity.class, res)).getData();
                    if (CommonUtils.isNotEmptyObj(bean.getCount_ls())) {
                        // Tiles are rebuilt only when count_ls is present; the jf_num and fx_num
                        // tiles appear only when those values are non-empty, so there are four to
                        // six tiles.
                        floorList.clear();
                        floorList.add(new SecondFloorEntity(CommonUtils.setEmptyStr(bean.getCount_ls().getCustom_num()), "客户总量"));
                        floorList.add(new SecondFloorEntity(CommonUtils.setEmptyStr(bean.getCount_ls().getCustom_num_new()), "新客数量"));
                        floorList.add(new SecondFloorEntity(CommonUtils.setEmptyStr(bean.getCount_ls().getPrice_count()), "应收总额"));
                        if (CommonUtils.isNotEmptyStr(bean.getCount_ls().getJf_num())) {
                            floorList.add(new SecondFloorEntity(bean.getCount_ls().getJf_num(), "可用积分"));
                        }
                        floorList.add(new SecondFloorEntity(CommonUtils.setEmptyStr(bean.getCount_ls().getGj_num()), "跟进记录"));
                        if (CommonUtils.isNotEmptyStr(bean.getCount_ls().getFx_num())) {
                            floorList.add(new SecondFloorEntity(bean.getCount_ls().getFx_num(), "分销记录"));
                        }
                    }
                    // Without count_ls, floorList keeps its previous tiles and those are set
                    // again.
                    if (floorList.size() > 0) {
                        floorListAdapter.setNewData(floorList);
                    }
                    // Each option list is replaced only by a non-empty list from the server, so an
                    // empty one keeps the previous options.
                    if (CommonUtils.isNotEmptyObj(bean.getGroup_ls())) {
                        screenGroupList.clear();
                        screenGroupList.addAll(bean.getGroup_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(bean.getYd_ls())) {
                        screenYunshopList.clear();
                        screenYunshopList.addAll(bean.getYd_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(bean.getUgd_ls())) {
                        screenLevelList.clear();
                        screenLevelList.addAll(bean.getUgd_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(bean.getTag_ls())) {
                        screenTagList.clear();
                        screenTagList.addAll(bean.getTag_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(bean.getProv_ls())) {
                        screenProvinceList.clear();
                        screenProvinceList.addAll(bean.getProv_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(bean.getCity_ls())) {
                        screenCityList.clear();
                        screenCityList.addAll(bean.getCity_ls());
                    }
                    if (CommonUtils.isNotEmptyObj(bean.getArea_ls())) {
                        screenAreaList.clear();
                        screenAreaList.addAll(bean.getArea_ls());
                    }
                    // The server's order is adopted until the user picks a sort in showSortDialog.
                    if (!mIsClickOrder) {
                        mOrderby = CommonUtils.setEmptyStr(bean.getOrderby());
                    }
                    mIsName = CommonUtils.setEmptyStr(bean.getIs_name());
                    mIsCompany = CommonUtils.setEmptyStr(bean.getIs_cp());
                    if (bean.getCustom_ls() != null && bean.getCustom_ls().size() > 0) {
                        // pfrom 0 means this page answers a refresh, so it replaces the list; any
                        // other offset appends.
                        setData(pfrom == 0, bean.getCustom_ls());
                    } else {
                        // An empty page goes to loadNoData, which shows the empty view on the
                        // first page or ends load-more on later pages.
                        loadNoData(res);
                    }

                    // The category menu is rebuilt on every list response: "all" first, then the
                    // server's categories, then id "0" last.
                    mPullDownClassifyList.clear();
                    mPullDownClassifyList.add(new ScreenEntity("all", "全部分类"));
                    if (CommonUtils.isNotEmptyObj(bean.getCustype_ls())) {
                        if (bean.getCustype_ls() != null && bean.getCustype_ls().size() > 0) {
                            for (Custom_lsResEntity.DataBean.CustypeLsBean item : bean.getCustype_ls()) {
                                mPullDownClassifyList.add(new ScreenEntity(item.getId(), item.getTitle()));
                            }

                        }
                    }
                    mPullDownClassifyList.add(new ScreenEntity("0", "未分类"));

                    // Sort options are replaced only when present; unlike categories, no fixed
                    // entries are added.
                    if (CommonUtils.isNotEmptyObj(bean.getOrder_ls())) {
                        mPullDownSortList.clear();
                        for (OrderLsBean orderLsBean : bean.getOrder_ls()) {
                            mPullDownSortList.add(new ScreenEntity(orderLsBean.getId(), orderLsBean.getName()));
                        }
                    }

                } else if (res.getType() == 10) {
                    refresh();
                } else {
                    // Any other tag shows the response's message and reloads.
                    ToastUtil.error(res.getMsg());
                    refresh();
                }
            }

        }
    }

    @Override
    public void loadNoData(Object result) {
        // Both refresh indicators are stopped for any empty result; only a tag 3000 result changes
        // the list.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            isShowFloor(0);
        }

        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        if (result instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) result;
            if (res.getType() == 3000) {
                // On the first page the list is cleared and the empty view shown; on a later page
                // load-more is marked finished.
                if (pfrom == 0) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3
            , R.id.ll_shaixuan
            , R.id.iv_add
            , R.id.iv_search_customer
            , R.id.tv_up
    })
    public void onViewClicked(View view) {
        // The add icon toggles its popup, search opens the global search, the three tabs open
        // their menus, the floor's up button closes the floor and the filter button opens the
        // filter dialog.
        switch (view.getId()) {
            case R.id.iv_add:
                // A tap while the popup is showing closes it; otherwise a new popup is created on
                // mIvAdd, with this fragment receiving its choices in onPopWindowListener.
                if (mPopWindowView != null && mPopWindowView.isShowing()) {
                    mPopWindowView.dismiss();
                } else {
                    mPopWindowView = new ContainMoreSelectPopWindowView(mIvAdd, this, 2, "1");
                }
                break;
            case R.id.iv_search_customer:
                getParentDelegate().start(GlobalPubSearchFragment.newInstance("custom", "", "sale_customer"));
                break;
            case R.id.ll_popup_3:
                showHandlerDialog();
                break;
            case R.id.ll_popup_1:
                showClassifyEditDialog();
                break;
            case R.id.ll_popup_2:
                showSortDialog();
                break;
            case R.id.tv_up:
                backOneFloor();
                break;
            case R.id.ll_shaixuan:
                showScreenDialog();
                break;
            default:
                break;

        }
    }

    private void isShowFloor(int isShow) {
        // The int is used directly as the target alpha: 0 fades the floor out and 1 fades it in.
        mSecondFloorContent.animate().alpha(isShow).setDuration(MyConstants.floor_time);
    }

    private void backOneFloor() {
        isShowFloor(0);
        // Fades the floor out and tells the header to leave the two-level state.
        mHeader.finishTwoLevel();
    }

    /**
     * 获取客户列表first
     */
    final void refresh() {
        // Paging restarts at offset 0 and load-more is switched off while the first page loads.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//首次不执行
        getCustomerLsData();
    }

    /**
     * more
     * Load Data From Server
     */
    private void loadMore() {
        // Advances the offset by one page, e.g. from 0 to 20 with a page of 20; onRequestError
        // moves it back if the request fails.
        pfrom += pnum;
        getCustomerLsData();
    }

    /**
     * Every request carries the three menu choices and all seven applied filter ids, so a change
     * to any of them takes effect on the next refresh or loadMore. Tag 3000 marks the response for
     * loadData.
     */
    private void getCustomerLsData() {
        CustomerListReqEntity entity = new CustomerListReqEntity();
        entity.setTypeid(mTypeId);
        entity.setOrderby(mOrderby);
        entity.setUid_cp(mUidcp);
        entity.setGroup(screenGroupId);
        entity.setIdyun(screenYunshopId);
        entity.setGrade_id(screenLevelId);
        entity.setProvince(screenProvinceId);
        entity.setCity(screenCityId);
        entity.setArea(screenAreaId);
        entity.setTagid(screenTagId);
        entity.setPfrom(pfrom);
        entity.setPnum(pnum);
        mPresenter.execPostBody2(mActivity, UrlConstants.get_customer_ls(), entity, 3000);
    }

    private void setData(boolean isRefresh, List<Custom_lsResEntity.DataBean.CustomLsBean> data) {
        int size = data == null ? 0 : data.size();
        // Display options reach the adapter before the rows are set or appended.
        mAdapter.setOrderBy(mOrderby, mIsName, mIsCompany);
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }

        // A page shorter than page_size means there is no more data: with page_size 20, 15 rows
        // call loadMoreEnd, while exactly 20 call loadMoreComplete and allow another loadMore.
        if (size < page_size) {
            //第一页如果不够一页,null
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Shows the empty view with a retry button and a network message; the retry calls
        // onLoadAgainClick, which refreshes. The usual error cleanup follows.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        onRequestError(null);
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
            isShowFloor(0);
        }
        if (mCustomerSwipe != null && mCustomerSwipe.isRefreshing()) {
            mCustomerSwipe.setRefreshing(false);
        }
        // For a failed later page, loadMore's advance is undone, e.g. 40 back to 20, and load-more
        // is marked failed; a failed first page keeps offset 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * 分类弹窗
     */
    private void showClassifyEditDialog() {
        // The category menu opens with the current id and name preselected; a choice stores both
        // and reloads, and the edit action opens the category list screen.
        DialogUtils.showPullDownMenuEditDialog(mActivity, tv_popup_1, iv_popup_1
                , tv_under_line, mPullDownClassifyList, mTypeId
                , mTypeName, new DialogUtils.DialogMenuEditListenter() {
                    @Override
                    public void OnSureClick(String title, String id) {
                        mTypeId = id;
                        mTypeName = title;
                        refresh();
                    }

                    @Override
                    public void OnEditJumpClick() {
                        gotoCustomerTypeActivity();
                    }
                });
    }

    private void gotoCustomerTypeActivity() {
        CustomerCatListActivity.start2(mActivity, mTypeId, 1);
    }

    /**
     * 排序弹窗
     */
    private void showSortDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tv_popup_2, iv_popup_2, tv_under_line,
                mPullDownSortList, mOrderby, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String type) {
                        // Setting mIsClickOrder keeps the chosen order when later responses arrive
                        // with the server's order.
                        mIsClickOrder = true;
                        mOrderby = type;
                        refresh();
                    }
                });
    }

    /**
     * 经手人
     */
    private void showHandlerDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tv_popup_3, iv_popup_3, tv_under_line,
                mPullDownHandlerList, mUidcp, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String type) {
                        // The first entry's empty id clears the handler filter.
                        mUidcp = type;
                        refresh();
                    }
                });
    }

    @Override
    public void onPopWindowListener(int id) {
        // Single add opens the add-customer screen, reusing an existing instance and clearing
        // activities above it; batch add asks for contacts permission first and opens only once it
        // is granted.
        switch (id) {
            case R.id.p_change_customer:
                Intent intent = new Intent(mActivity, SaleAddCustomerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mActivity.startActivity(intent);
                break;
            case R.id.p_remove_customer:
                XXPermissionsUtil.ck_permission_contacts(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        SaleBatchAddCustomerActivity.start(mActivity, "1");
                    }
                });
                break;
        }
    }

    private void showScreenDialog() {
        // Every applied filter is copied into the pending set, so the dialog starts from the
        // current state and earlier cancelled edits are dropped.
        mTempGroupId = screenGroupId;
        mTempGroupName = screenGroupName;
        mTempYunshopId = screenYunshopId;
        mTempYunshopName = screenYunshopName;
        mTempLevelId = screenLevelId;
        mTempLevelName = screenLevelName;
        mTempTagId = screenTagId;
        mTempTagName = screenTagName;
        mTempProvinceId = screenProvinceId;
        mTempProvinceName = screenProvinceName;
        mTempCityId = screenCityId;
        mTempCityName = screenCityName;
        mTempAreaId = screenAreaId;
        mTempAreaName = screenAreaName;
        // The dialog slides in from the right with a dimmed background and is filled by
        // ScreenDialogBinder.
        AnyLayer.dialog(mActivity)
                //内容布局
                .contentView(R.layout.dialog_common_screen_6_layout)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.RIGHT)
                .asStatusBar(R.id.dialog_drag_h_v)
                .gravity(Gravity.RIGHT)
                //数据绑定
                .bindData(new ScreenDialogBinder(this))
                .show();

    }


    final void showTopScreenDialog() {
        // Rebuilds the chip bar from the applied filters without reloading: one chip per non-empty
        // id, in group, yunshop, level, tag, province, city and area order, each id given its own
        // prefix.
        topScreenList.clear();
        if (CommonUtils.isNotEmptyStr(screenGroupId)) {
            topScreenList.add(new ScreenEntity("gr" + screenGroupId, screenGroupName));
        }
        if (CommonUtils.isNotEmptyStr(screenYunshopId)) {
            topScreenList.add(new ScreenEntity("yu" + screenYunshopId, screenYunshopName));
        }
        if (CommonUtils.isNotEmptyStr(screenLevelId)) {
            topScreenList.add(new ScreenEntity("level" + screenLevelId, screenLevelName));
        }
        if (CommonUtils.isNotEmptyStr(screenTagId)) {
            topScreenList.add(new ScreenEntity("ta" + screenTagId, screenTagName));
        }
        if (CommonUtils.isNotEmptyStr(screenProvinceId)) {
            topScreenList.add(new ScreenEntity("pr" + screenProvinceId, screenProvinceName));
        }
        if (CommonUtils.isNotEmptyStr(screenCityId)) {
            topScreenList.add(new ScreenEntity("ci" + screenCityId, screenCityName));
        }
        if (CommonUtils.isNotEmptyStr(screenAreaId)) {
            topScreenList.add(new ScreenEntity("ar" + screenAreaId, screenAreaName));
        }
        // The bar is shown only when at least one chip exists.
        llTopScreen.setVisibility(topScreenList.size() > 0 ? View.VISIBLE : View.GONE);
        topScreenAdapter.setNewData(topScreenList);
    }

    final void resetTopScreen() {
        // Clears every applied filter and the chips, hides the bar and reloads; the category, sort
        // and handler choices are kept.
        llTopScreen.setVisibility(View.GONE);
        topScreenList.clear();
        screenGroupId = "";
        screenGroupName = "";
        screenYunshopId = "";
        screenYunshopName = "";
        screenLevelId = "";
        screenLevelName = "";
        screenTagId = "";
        screenTagName = "";
        screenProvinceId = "";
        screenProvinceName = "";
        screenCityId = "";
        screenCityName = "";
        screenAreaId = "";
        screenAreaName = "";


        refresh();
    }

    private void resetTopScreenNotRefresh() {
        // Same clearing as resetTopScreen but with no reload, for callers that set their own
        // filter and reload afterwards.
        llTopScreen.setVisibility(View.GONE);
        topScreenList.clear();
        screenGroupId = "";
        screenGroupName = "";
        screenYunshopId = "";
        screenYunshopName = "";
        screenLevelId = "";
        screenLevelName = "";
        screenTagId = "";
        screenTagName = "";
        screenProvinceId = "";
        screenProvinceName = "";
        screenCityId = "";
        screenCityName = "";
        screenAreaId = "";
        screenAreaName = "";
    }

}
