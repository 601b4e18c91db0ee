/*
 * Shows a paged, filterable customer list with pull-to-refresh and load-more. Every request goes
 * through the presenter with a numeric type, and each reply comes back through loadData, which
 * switches on that type. Type 3000 is the list page plus filter options, 1 is the handler list, 2
 * is a delete, 5 is a cart save and 10 is a pin toggle. Filters come from three places: the
 * pull-down fields mTypeId, mOrderby and mUidcp; the applied screen* fields sent with each
 * request; and the mTemp* drafts that the drawer edits until confirm copies them over. pfrom is
 * the paging offset, and 0 marks a first-page request in every response handler.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.pre.CustomerListReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.OrderLsBean;
import com.landanex.aimi.business.bean.response.custom.Area_resEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentCartFragment;
import com.landanex.aimi.module.common.adapter.CommonTxtDeleteAdapter;
import com.landanex.aimi.module.sale.activity.CustomerCatListActivity;
import com.landanex.aimi.module.sale.adapter.SaleCustomerAdapter;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

public class PreCustomerListFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.iv_popup_3)
    ImageView ivPopup3;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.tv_popup_3)
    TextView tvPopup3;
    @BindView(R.id.tv_under_line)
    TextView tvUnderLine;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv_top_screen)
    RecyclerView rvTopScreen;
    @BindView(R.id.ll_top_screen)
    LinearLayout llTopScreen;
    @BindView(R.id.tv_reset_top_screen)
    TextView tvResetTopScreen;

    /**
     * Row last long-pressed. The menu actions read its id after the menu closes, so it must be set
     * before setLongClickData and the actions run.
     */
    Custom_lsResEntity.DataBean.CustomLsBean currentBean;

    /**
     * Mirrors the adapter's rows. Click handlers index into it by adapter position and loadMore
     * uses its size as the next offset, so it must change in step with every setNewData or addData
     * call.
     */
    private List<Custom_lsResEntity.DataBean.CustomLsBean> myBeans = new ArrayList<>();
    private SaleCustomerAdapter mAdapter;
    /**
     * Passed with mOrderby to the adapter's setOrderBy on every page. This class only reads these
     * two values.
     */
    private String mIsName = "1";
    private String mIsCompany = "1";

    /**
     * Rebuilt on each long-press. The menu callback switches on the label text, so the labels
     * added here must match the case strings exactly.
     */
    List<String> mMenuList = new ArrayList<>();
    private Custom_lsResEntity.DataBean mData;

    //分类
    private ArrayList<ScreenEntity> mPullDownClassifyList = new ArrayList<>();
    /**
     * Matches the "all" entry that loadData puts first in mPullDownClassifyList, so the initial
     * menu shows that entry as selected.
     */
    private String mTypeId = "all";
    private String mTypeName = "全部分类";
    //排序
    private ArrayList<ScreenEntity> mPullDownSortList = new ArrayList<>();
    private String mOrderby = "0";
    //经手人
    private ArrayList<ScreenEntity> mPullDownHandlerList = new ArrayList<>();
    /**
     * Matches the "0" entry that loadData puts first in mPullDownHandlerList.
     */
    private String mUidcp = "0";


    public static PreCustomerListFragment newInstance() {
        Bundle args = new Bundle();
        PreCustomerListFragment fragment = new PreCustomerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // initAdapter must run before anything calls refresh or initListener, because both use
        // mAdapter.
        initLeftTopMenuNav(ivNavigation);
        initRefreshLayout();
        initAdapter();
    }

    /**
     * 将需要的数据放入到list
     */
    private void setLongClickData() {
        // Without a pressed row there is nothing to act on, and the previous menu contents are
        // kept.
        if (null == currentBean) {
            return;
        }
        mMenuList.clear();
        CommonUtils.containsMyRights("60");
        // Entry order is: the order entry if right "52" is held, then pin or unpin, then delete if
        // right "60" is held. Example: a pinned row with both rights gives [开单, 取消置顶, 删除].
        if (CommonUtils.containsMyRights("52")) {
            mMenuList.add("开单");
        }
        // istop "1" means the row is pinned, so the menu offers unpinning. Any other value offers
        // pinning.
        if (CommonUtils.setEmptyStr(currentBean.getIstop()).equals("1")) {
            if (!mMenuList.contains("取消置顶")) {
                mMenuList.add("取消置顶");
            }
        } else {
            if (!mMenuList.contains("置顶")) {
                mMenuList.add("置顶");
            }
        }
        if (CommonUtils.containsMyRights("60")) {
            mMenuList.add("删除");
        }

    }

    @Override
    public void requestData() {
        super.requestData();
        reqUcpList();
        refresh();
    }
    /**
     * 获取经手人列表
     */
    private void reqUcpList() {
        // The reply comes back as type 1 and fills mPullDownHandlerList.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_handler_ls_scene("yy", "4"), 1);
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
    }

    private void initAdapter() {
        mAdapter = new SaleCustomerAdapter(R.layout.item_sale_customer_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), rv, mAdapter);
    }

    public void refresh() {
        // Setting pfrom to 0 marks this as a first-page request, so loadData replaces the rows
        // instead of appending. Load-more is switched off so the adapter does not fetch a further
        // page while the first one is reloading.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getCustomerLsData();
    }

    /**
     * Sets the offset to the number of rows already loaded, one page past the last loaded page.
     * For example, with pnum 20 and one full page shown, offset 0 becomes 20.
     */
    private void loadMore() {
        pfrom = myBeans.size();
        getCustomerLsData();
    }


    private void getCustomerLsData() {
        // Combines the three pull-down values, the six applied drawer filters (not the drafts) and
        // the paging window into one request. The reply arrives as type 3000.
        CustomerListReqEntity entity = new CustomerListReqEntity();
        entity.setTypeid(mTypeId);
        entity.setOrderby(mOrderby);
        entity.setUid_cp(mUidcp);
        entity.setGroup(screenGroupId);
        entity.setIdyun(screenYunshopId);
        entity.setProvince(screenProvinceId);
        entity.setCity(screenCityId);
        entity.setArea(screenAreaId);
        entity.setTagid(screenTagId);
        entity.setIs_yy("1");
        entity.setPfrom(pfrom);
        entity.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_customer_ls(), entity, 3000);
    }

    @Override
    public void initListener() {
        setAppBarLayout(appBar);
        // A pull gesture reloads from offset 0 with the current filters.
        swipe.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, rv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen for the tapped row's id, read from myBeans, which must match
            // the adapter's order.
            getParentDelegate().start(PreCustomerDetailFragment.newInstance(myBeans.get(position).getId()));
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Stores the row first, because setLongClickData and every menu action read
            // currentBean.
            currentBean = myBeans.get(position);
            setLongClickData();
            DialogUtils.showBottomStringMenuDialog(mActivity, mMenuList, new DialogUtils.DialogMenuListenter() {
                @Override
                public void OnMenuClick(int position) {
                    switch (mMenuList.get(position)) {
                        case "编辑":
                            getParentDelegate().start(PreCustomerEditFragment.newInstance(currentBean.getId()));
                            break;
                        case "开单":
                            PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
                            entity.setCustomerid(currentBean.getId());
                            // Saves a cart for this customer. A type-5 reply opens the cart
                            // screen.
                            mPresenter.executePostBody(mActivity, UrlConstants.pre_cart_save(), entity, 5);

                            break;
                        case "删除":
                            deleteDialog();
                            break;
                        case "取消置顶":
                            // 取消置顶
                            topCustomer("2");
                            break;
                        case "置顶":
                            // 置顶客户
                            topCustomer("1");
                            break;
                        default:
                            break;
                    }
                }

            });
            return true;
        });

        // Any sender posting this event on the presenter's RxManager triggers a first-page reload,
        // for example after another screen changes a customer.
        mPresenter.mRxManager.on("yy_refresh_customer_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
    }

    /**
     * 置顶
     */
    final void topCustomer(String orderby) {
        // Sends the current row's id and the pin flag. The type-10 reply reloads the list so the
        // new pin order shows.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_customer_top(currentBean.getId(),orderby), 10);
    }

    /**
     * 删除弹框
     */
    final void deleteDialog() {
        DialogUtils.showDialog2("删除", "确定删除该客户吗？", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Runs only on confirm. The type-2 reply shows its message and reloads.
                mPresenter.executePostUrl(mActivity, UrlConstants.delete_customer(currentBean.getId()), 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void loadData(Object data) {
        // Stops the refresh spinner for every reply type, not only list pages.
        if (swipe != null) if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        if (data instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) data;
            // Each filter option list is replaced only when the reply carries a non-empty one. A
            // missing or empty list keeps the previous options. Example: a page without tag_ls
            // leaves screenTagList as it was.
            if (res.getType() == 3000) {
                Custom_lsResEntity entity = mPresenter.toBean(Custom_lsResEntity.class, res);
                mData = entity.getData();
                if (CommonUtils.isNotEmptyObj(mData.getGroup_ls())) {
                    screenGroupList.clear();
                    screenGroupList.addAll(mData.getGroup_ls());
                }
                if (CommonUtils.isNotEmptyObj(mData.getYd_ls())) {
                    screenYunshopList.clear();
                    screenYunshopList.addAll(mData.getYd_ls());
                }
                if (CommonUtils.isNotEmptyObj(mData.getTag_ls())) {
                    screenTagList.clear();
                    screenTagList.addAll(mData.getTag_ls());
                }
                if (CommonUtils.isNotEmptyObj(mData.getProv_ls())) {
                    screenProvinceList.clear();
                    screenProvinceList.addAll(mData.getProv_ls());
                }
                if (CommonUtils.isNotEmptyObj(mData.getCity_ls())) {
                    screenCityList.clear();
                    screenCityList.addAll(mData.getCity_ls());
                }
                if (CommonUtils.isNotEmptyObj(mData.getArea_ls())) {
                    screenAreaList.clear();
                    screenAreaList.addAll(mData.getArea_ls());
                }

                // An empty first page goes to loadNoData to show the empty view. An empty later
                // page goes to setData, which ends load-more.
                boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(entity.getData().getCustom_ls())) {
                    loadNoData(data);
                } else {
                    setData(isRefresh, entity.getData().getCustom_ls());
                }

                // Wraps the server's categories with "all" first and "0" last. Example: server
                // types A and B give [all, A, B, 0]. If custype_ls is empty, the old menu stays.
                if (CommonUtils.isNotEmptyObj(mData.getCustype_ls())) {
                    mPullDownClassifyList.clear();
                    mPullDownClassifyList.add(new ScreenEntity("all", "全部分类"));
                    for (Custom_lsResEntity.DataBean.CustypeLsBean bean : mData.getCustype_ls()) {
                        mPullDownClassifyList.add(new ScreenEntity(bean.getId(), bean.getTitle()));
                    }
                    mPullDownClassifyList.add(new ScreenEntity("0", "未分类"));
                }
                // Cleared on every list reply, so if order_ls is missing the sort menu ends up
                // empty.
                mPullDownSortList.clear();
                if (CommonUtils.isNotEmptyObj(entity.getData().getOrder_ls())) {
                    for (OrderLsBean bean : entity.getData().getOrder_ls()) {
                        mPullDownSortList.add(new ScreenEntity(bean.getId(), bean.getName()));
                    }
                }
            }
            if (res.getType() == 1) {
                OrderUcpLsResEntity entity = mPresenter.toBean(OrderUcpLsResEntity.class, res);
                if (CommonUtils.isNotEmptyObj(entity.getData())) {
                    mPullDownHandlerList.clear();
                    // The leading "0" entry matches the default mUidcp.
                    mPullDownHandlerList.add(new ScreenEntity("0", "全部经手人"));
                    for (OrderUcpLsResEntity.DataBean bean : entity.getData()) {
                        mPullDownHandlerList.add(new ScreenEntity(bean.getUid(), bean.getName()));
                    }
                }
            }
            if (res.getType() == 2) {
                // Shows the reply message through the error toast, then reloads so a deleted row
                // disappears.
                ToastUtil.error(res.getMsg());
                refresh();
            }

            if (res.getType() == 5) {
                getParentDelegate().start(PreAppointmentCartFragment.newInstance());
            }
            if(res.getType()==10){
                refresh();
            }
        }
    }

    /**
     * 设置数据
     */
    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0 for the paging decision below.
        int size = data == null ? 0 : data.size();

        //设置排序方式
        mAdapter.setOrderBy(mOrderby, mIsName, mIsCompany);

        if (isRefresh) {
            myBeans.clear();
            myBeans.addAll(data);
            // On refresh, the adapter gets the same list object that was copied into myBeans, so
            // the two hold the same rows.
            mAdapter.setNewData(data);
        } else if (size > 0) {
            myBeans.addAll(data);
            mAdapter.addData(data);
        }
        // Compares the rows received with page_size. Example: if page_size were 20, a page of 7
        // rows ends paging, while a page of 20 completes it so the next scroll calls loadMore.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void loadNoData(Object data) {
        if (swipe != null) if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        // A first-page miss clears the rows and shows the empty view. A later-page miss only ends
        // load-more, keeping the rows already shown.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null) if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Turns the shared empty view into a retry prompt. Its button calls onLoadAgainClick,
        // which reloads from offset 0.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        // On a later page the loaded rows stay, and the footer switches to its failed state.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null) if (swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        // Only a later-page failure marks load-more as failed. A first-page failure just stops the
        // spinner and leaves the current rows.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Expands the app bar each time the fragment resumes, so the filter bar is visible again.
        appBar.setExpanded(true);
    }

    @OnClick({R.id.iv_add, R.id.iv_search, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.ll_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // An empty id opens the edit screen for a new customer.
                getParentDelegate().start(PreCustomerEditFragment.newInstance(""));
                break;
            case R.id.iv_search:
                getParentDelegate().start(GlobalPubSearchFragment.newInstance("custom","","pre_customer_list"));
                break;
            case R.id.ll_popup_1:
                pullDownClassifyEditDialog();
                break;
            case R.id.ll_popup_2:
                pullDownSortDialog();
                break;
            case R.id.ll_popup_3:
                pullDownHandlerDialog();
                break;
            case R.id.ll_shaixuan:
                // Opens the drawer, which edits drafts that start from the applied filters.
                showScreenDialog();
                break;
        }
    }

    //下拉菜单  分类 编辑Dialog
    private void pullDownClassifyEditDialog() {
        // Passes the current id and name so the menu can mark the selection. Confirming stores the
        // choice and reloads from offset 0.
        DialogUtils.showPullDownMenuEditDialog(mActivity, tvPopup1, ivPopup1, tvUnderLine, mPullDownClassifyList, mTypeId, mTypeName, new DialogUtils.DialogMenuEditListenter() {
            @Override
            public void OnSureClick(String text, String id) {
                mTypeId = id;
                mTypeName = text;
                refresh();
            }

            @Override
            public void OnEditJumpClick() {
                gotoCustomerTypeActivity();
            }
        });
    }

    // 致灰色下拉图标
    private void setTheImgForDownIcon() {
        //致灰色箭头
        ivPopup1.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
        ivPopup2.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
        ivPopup3.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));

        tvPopup1.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tvPopup2.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
        tvPopup3.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
    }

    /**
     * 去客户分类管理
     */
    private void gotoCustomerTypeActivity() {
        // Opens category management and passes the current type id.
        CustomerCatListActivity.start2(mActivity, mTypeId, 1);
    }

    // 下拉菜单  排序Dialog
    private void pullDownSortDialog() {
        // Shows mPullDownSortList with mOrderby marked. A pick replaces mOrderby and reloads.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, tvUnderLine, mPullDownSortList, mOrderby, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                mOrderby = id;
                refresh();
            }
        });
    }

    // 下拉菜单  经手人Dialog
    private void pullDownHandlerDialog() {
        // Shows mPullDownHandlerList with mUidcp marked. A pick replaces mUidcp and reloads.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup3, ivPopup3, tvUnderLine, mPullDownHandlerList, mUidcp, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                mUidcp = id;
                refresh();
            }
        });
    }

    private void setDefault1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setLight1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setDefault2() {
        tvPopup2.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setLight2() {
        tvPopup2.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setDefault3() {
        tvPopup3.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setLight3() {
        tvPopup3.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }


    // 筛选 智能、云店、标签、省份、城市、区域
    List<Custom_lsResEntity.DataBean.GroupLsBean> screenGroupList = new ArrayList<>();//组别
    /**
     * Option lists are filled by loadData and read by PreCustomerScreenBinder when the drawer
     * opens. The screen* ids and names below are the applied filters sent with requests, and an
     * empty id means no filter for that field.
     */
    List<SaleCloudShopEntity> screenYunshopList = new ArrayList<>();
    List<ScreenTagResEntity> screenTagList = new ArrayList<>();//标签
    List<Area_resEntity> screenProvinceList = new ArrayList<>();//省份
    List<Area_resEntity> screenCityList = new ArrayList<>();//城市
    List<Area_resEntity> screenAreaList = new ArrayList<>();//区域
    String screenGroupId = "";
    String screenGroupName = "";
    String screenYunshopId = "";
    String screenYunshopName = "";
    String screenTagId = "";
    String screenTagName = "";
    String screenProvinceId = "";
    String screenProvinceName = "";
    String screenCityId = "";
    String screenCityName = "";
    String screenAreaId = "";
    String screenAreaName = "";

    /**
     * Drafts edited by the drawer. CommitClickListener copies them into the screen* fields, while
     * cancel and reset leave the applied values untouched.
     */
    String mTempGroupId = "";
    String mTempGroupName = "";
    String mTempYunshopId = "";
    String mTempYunshopName = "";
    String mTempTagId = "";
    String mTempTagName = "";
    String mTempProvinceId = "";
    String mTempProvinceName = "";
    String mTempCityId = "";
    String mTempCityName = "";
    String mTempAreaId = "";
    String mTempAreaName = "";

    private void showScreenDialog() {

        // Copies applied filters into the drafts so the drawer opens showing them. This is also
        // why cancelling discards edits: the drafts are overwritten on the next open.
        mTempGroupId = screenGroupId;
        mTempGroupName = screenGroupName;
        mTempYunshopId = screenYunshopId;
        mTempYunshopName = screenYunshopName;
        mTempTagId = screenTagId;
        mTempTagName = screenTagName;
        mTempProvinceId = screenProvinceId;
        mTempProvinceName = screenProvinceName;
        mTempCityId = screenCityId;
        mTempCityName = screenCityName;
        mTempAreaId = screenAreaId;
        mTempAreaName = screenAreaName;

        AnyLayer.dialog(mActivity)
                .contentView(R.layout.dialog_common_screen_5_layout)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.RIGHT)
                .asStatusBar(R.id.dialog_drag_h_v)
                .gravity(Gravity.RIGHT)
                .bindData(new PreCustomerScreenBinder(this))
                .show();
    }

    private List<ScreenEntity> topScreenList = new ArrayList<>();
    private CommonTxtDeleteAdapter topScreenAdapter;

    /**
     * 显示顶部已选的筛选项
     */
    final void showTopScreenDialog() {
        // A new adapter is created and attached on each call. Chips get a two-letter prefix per
        // filter so equal ids from different filters stay distinct. Example: group "5" becomes
        // "gr5" and tag "5" becomes "ta5".
        topScreenAdapter = new CommonTxtDeleteAdapter(topScreenList);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvTopScreen, topScreenAdapter);
        topScreenList.clear();
        if (CommonUtils.isNotEmptyStr(screenGroupId)) {
            topScreenList.add(new ScreenEntity("gr" + screenGroupId, screenGroupName));
        }
        if (CommonUtils.isNotEmptyStr(screenYunshopId)) {
            topScreenList.add(new ScreenEntity("yu" + screenYunshopId, screenYunshopName));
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
        // Shows the chip bar only when at least one applied filter has an id.
        llTopScreen.setVisibility(topScreenList.size() > 0 ? View.VISIBLE : View.GONE);

        topScreenAdapter.setNewData(topScreenList);
        topScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the applied id whose prefixed form equals the tapped chip's id. The name
                // is kept, but chips and requests both check only the id.
                if (topScreenList.get(position).getId().equals("gr" + screenGroupId)) {
                    screenGroupId = "";
                }
                if (topScreenList.get(position).getId().equals("yu" + screenYunshopId)) {
                    screenYunshopId = "";
                }
                if (topScreenList.get(position).getId().equals("ta" + screenTagId)) {
                    screenTagId = "";
                }
                if (topScreenList.get(position).getId().equals("pr" + screenProvinceId)) {
                    screenProvinceId = "";
                }
                if (topScreenList.get(position).getId().equals("ci" + screenCityId)) {
                    screenCityId = "";
                }
                if (topScreenList.get(position).getId().equals("ar" + screenAreaId)) {
                    screenAreaId = "";
                }

                // Removes the chip from the adapter's list, which topScreenList fills via
                // setNewData. The bar hides once none are left, and the list reloads without that
                // filter.
                topScreenAdapter.remove(position);

                if (topScreenList.size() == 0) {
                    llTopScreen.setVisibility(View.GONE);
                }
                refresh();
            }
        });
        // The reset text clears every chip and filter through resetTopScreen.
        tvResetTopScreen.setOnClickListener(new ResetTopScreenClickListener(this));
    }

    /**
     * 删除所有顶部筛选项
     */
    final void resetTopScreen() {
        // Clears all six applied filters, hides the chip bar and reloads. The pull-down type, sort
        // and handler choices are not reset, and the drafts are overwritten on the next drawer
        // open.
        llTopScreen.setVisibility(View.GONE);
        topScreenList.clear();
        if (topScreenAdapter != null) {
            topScreenAdapter = null;
        }
        screenGroupId = "";
        screenGroupName = "";
        screenYunshopId = "";
        screenYunshopName = "";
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
}
