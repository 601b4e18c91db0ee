/*
 * Shows the paged supplier list in a swipe-refresh RecyclerView and lets the user filter it by
 * category, sort order and handler through three header drop-downs. Every list request goes
 * through getProviderList with the current filter fields and the offset pfrom. Every reply comes
 * back through loadData, loadNoData or the error callbacks, which reset or extend both the adapter
 * and the mirrored entityList. The drop-down option lists are themselves filled from those
 * replies, so a drop-down has entries only after a load has returned them. Long press opens a menu
 * built from the user's rights; tap, add and search open other fragments through the parent
 * delegate, and RxManager events posted elsewhere trigger a reload.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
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
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderCusTypeLsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderOrderLsEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderSuppLsEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.SaleBatchAddCustomerActivity;
import com.landanex.aimi.module.search.fragment.GlobalPubSearchFragment;
import com.landanex.aimi.module.warehouse.adapter.supply.StockProviderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.ContainMoreSelectPopWindowView;
import com.landanex.aimi.shared.widget.anydialog.AnyLayerHelp;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商
 */

public class StockProviderFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View, CommonListView.OnLoadDataAgainListener,
        ContainMoreSelectPopWindowView.ContainListPopuWindowListener {
    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.provider_add_iv)
    ImageView mProviderAddIv;
    @BindView(R.id.provider_search_iv)
    ImageView mProviderSearchIv;
    @BindView(R.id.provider_filter_ll)
    LinearLayout mProviderFilterLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.provider_swipe)
    SwipeRefreshLayout mProviderSwipe;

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
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    /**
     * Built in initAdapter from entityList and dereferenced by initListener and refresh, so it
     * must exist before either of them runs.
     */
    public StockProviderAdapter mAdapter;
    private ContainMoreSelectPopWindowView mPopWindowView;
    /**
     * Rebuilt by setLongClickData on each long press; the chosen index is read back from this same
     * list, so the labels compared in the callback must match the ones added there.
     */
    private List<String> mMenuList = new ArrayList<>();
    /**
     * Holds the rows in the adapter's order; click handlers index it by adapter position, so every
     * change to the adapter's data must be mirrored here.
     */
    private List<ProviderSuppLsEntity> entityList = new ArrayList<>();

    private String mIsName = "";//名称排序
    private String mIsCompany = "";//公司排序
    private String mGroup = "";//预留参数
    private String mTypeid = "all";//供应商分类 all  or 分类id   or 0未分类
    /**
     * Set once the user picks a sort; while it is true, loadData no longer overwrites mOrderby
     * with the server's value, and only the setting_refresh_provider_list event clears it.
     */
    private boolean mIsClickOrder;//是否点击了排序
    /**
     * Rebuilt in loadData from custype_ls with an "all" entry first, each server category next and
     * an entry with id 0 last, matching the three mTypeid forms.
     */
    private ArrayList<ScreenEntity> pullDownClassifyList = new ArrayList<>();//分组
    private ArrayList<ScreenEntity> pullDownSortList = new ArrayList<>();//排序
    /**
     * Starts empty and takes the server's orderby from each list reply until a sort is picked by
     * hand.
     */
    private String mOrderby = "";//排序
    private ArrayList<ScreenEntity> pullDownHandlerList = new ArrayList<>();//经办人
    /**
     * The default 0 equals the id of the first entry loadData puts into pullDownHandlerList, so
     * that entry starts selected.
     */
    private String mUidcp = "0";//经办人


    /**
     * The arguments bundle is empty; the fragment takes no input.
     */
    public static StockProviderFragment newInstance() {
        Bundle bundle = new Bundle();
        StockProviderFragment fragment = new StockProviderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_prodiver_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Binding must come first because initRefreshLayout and initAdapter use the bound swipe
        // layout and RecyclerView.
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);
        initRefreshLayout();
        initAdapter();
    }

    @Override
    public void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-expands the app bar each time the fragment resumes, so the header is not left
        // collapsed.
        app_bar.setExpanded(true);
    }

    private void initAdapter() {
        mAdapter = new StockProviderAdapter(R.layout.adapter_stock_provider, entityList, 1);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        // Sends two independent requests: the first page of suppliers, answered as
        // ProviderResEntity, and the handler list, answered in loadData's type 2 branch.
        super.requestData();
        refresh();
        getHandlers();
    }

    private void getHandlers() {
        // The 2 here pairs with the getType() == 2 branch in loadData, which turns the reply into
        // the handler options.
        mPresenter.execUrl(UrlConstants.get_handler_ls_scene("cg","4"), 2);
    }

    private void refresh() {
        // Offset 0 marks a full reload: loadData then replaces the rows and loadNoData shows the
        // empty view. Load-more is switched off so scrolling cannot ask for a later page while
        // page zero is in flight.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getProviderList();
    }

    private void getProviderList() {
        // Sends the current category, handler, group and sort values with offset pfrom and page
        // size pnum; every filter change goes through refresh, so a new filter always starts at
        // offset 0.
        mPresenter.providersGet(mActivity, mTypeid, mUidcp, mGroup, mOrderby, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum + "");
    }

    private void loadMore() {
        // Moves the offset forward by one page before asking. With pnum 20, for example, the
        // offsets run 0, 20, 40; onRequestError subtracts pnum again so a failed page is retried
        // at the same offset.
        pfrom += pnum;
        getProviderList();
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        // Each of these events reloads from page zero with the current filters.
        mPresenter.mRxManager.on("refresh_provider_list", o -> refresh());
        mPresenter.mRxManager.on("refresh_stock_info", o -> refresh());
        mProviderSwipe.setOnRefreshListener(this::refresh);
        mPresenter.mRxManager.on("sale_batch_add_success_notify_customer_list_refresh", o -> refresh());
        // Resets a manual sort: clears the flag and mOrderby so the next reply's orderby is
        // adopted again, and restores the sort header's default text, colour and arrow.
        mPresenter.mRxManager.on("setting_refresh_provider_list", o -> {
            mIsClickOrder = false;
            mOrderby = "";
            tv_popup_2.setTextColor(getResources().getColor(R.color.black_333333));
            iv_popup_2.setImageResource(R.mipmap.home_down2);
            tv_popup_2.setText("排序");
            refresh();
        });
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        // The menu is rebuilt for the pressed row's id before the dialog opens; the callback
        // compares labels rather than indexes because the entries vary with rights and id.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            setLongClickData(entityList.get(position).getId());
            new CommonSelectMenuForStringTypeDialog(getActivity(), mMenuList, index -> {
                String s = mMenuList.get(index);
                if (s.equals("编辑")) {
                    editProvider(entityList.get(position).getId());
                }
                if (s.equals("采购")) {
                    PurchaseOrderCartSaveReqEntity entity = new PurchaseOrderCartSaveReqEntity();
                    entity.setSuppid(entityList.get(position).getId());
                    // Saves a cart entry for this supplier; the reply reaches loadData as type 3,
                    // which posts purchase_copy_bill_success_go_to_cart and
                    // purchase_selected_provider.
                    mPresenter.purchaseCartSave(mActivity,entity, 3);
                }
                if (s.equals("删除")) {
                    delProviderDialog(entityList.get(position).getId());
                }
            }).show();
            // Returning true consumes the long press so the item click does not also fire.
            return true;
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            intoProvider(entityList.get(position).getId());
        });
    }

    /**
     * Entries are added in the order edit, purchase, delete. Edit and delete need right 3 and an
     * id other than 0, while purchase needs only right 40. A row with id 0 therefore offers at
     * most the purchase entry, and a user with neither right gets an empty menu.
     */
    private void setLongClickData(String ordinvid) {
        mMenuList.clear();
        if (!ordinvid.equals("0")) {
            if (CommonUtils.containsMyRights("3")) {
                mMenuList.add("编辑");
            }
        }
        if (CommonUtils.containsMyRights("40")) {
            mMenuList.add("采购");
        }
        if (!ordinvid.equals("0")) {
            if (CommonUtils.containsMyRights("3")) {
                mMenuList.add("删除");
            }
        }
    }

    private void intoProvider(String mId) {
        KLog.i("进入 供应商详情= " + mId);
        getParentDelegate().start(StockProviderInfoFragment.newInstance(mId));
    }

    private void editProvider(String mId) {
        KLog.i("进入 供应商编辑= " + mId);
        getParentDelegate().start(StockProviderAddOrEditFragment.newInstance(mId));
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        // The sort state is handed over before any rows change, so new rows bind with it.
        mAdapter.setOrderBy(mOrderby, mIsName, mIsCompany);
        // A refresh scrolls to the top and replaces both lists; entityList gets a copy of the
        // items while the adapter takes data itself. An append adds to both lists only when the
        // page has items.
        if (isRefresh) {
            mRv.scrollToPosition(0);

            entityList.clear();
            entityList.addAll(data);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                entityList.addAll(data);
                mAdapter.addData(data);
            }
        }
        // A page shorter than page_size is the last one. With page_size 20, a page of 7 rows ends
        // loading, while a page of 20 marks it complete so the next scroll calls loadMore. Passing
        // isRefresh hides the end footer when the whole list fit on the first page.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadData(Object dataBean) {
        // Stops the pull-to-refresh spinner on any reply.
        if (mProviderSwipe != null && mProviderSwipe.isRefreshing()) {
            mProviderSwipe.setRefreshing(false);
        }
        if (dataBean instanceof ProviderResEntity) {
            ProviderResEntity taskResEntity = (ProviderResEntity) dataBean;
            ProviderResEntity.DataBean data = taskResEntity.getData();
            // The server's orderby is adopted only while the user has not picked a sort, so a
            // manual choice survives reloads.
            if (!mIsClickOrder) {
                mOrderby = CommonUtils.setEmptyStr(data.getOrderby());
            }
            mIsName = CommonUtils.setEmptyStr(data.getIs_name());
            mIsCompany = CommonUtils.setEmptyStr(data.getIs_cp());
            // pfrom 0 means this reply answers refresh. An empty first page goes to loadNoData so
            // the empty view shows, while a short later page still goes through setData and ends
            // loading.
            boolean isRefresh = pfrom == 0;
            if (isRefresh && CommonUtils.isEmptyObj(taskResEntity.getData().getSupp_ls())) {
                loadNoData(taskResEntity);
            } else {
                setData(isRefresh, taskResEntity.getData().getSupp_ls());
            }

            // Option lists are rebuilt only when the reply carries entries; otherwise the earlier
            // options remain.
            if (CommonUtils.isNotEmptyObj(data.getOrder_ls())) {
                pullDownSortList.clear();
                for (ProviderOrderLsEntity bean : data.getOrder_ls()) {
                    pullDownSortList.add(new ScreenEntity(bean.getId(), bean.getName()));
                }
            }
            if (CommonUtils.isNotEmptyObj(data.getCustype_ls())) {
                pullDownClassifyList.clear();
                pullDownClassifyList.add(new ScreenEntity("all", "全部分类"));
                for (ProviderCusTypeLsEntity bean : data.getCustype_ls()) {
                    pullDownClassifyList.add(new ScreenEntity(bean.getId(), bean.getTitle()));
                }
                pullDownClassifyList.add(new ScreenEntity("0", "未分类"));
            }

        }
        // This is a separate if rather than an else, so every reply is also tested here. The
        // getType values pair with the codes used in requests here: 1 from the delete in
        // delProviderDialog, 2 from getHandlers and 3 from purchaseCartSave.
        if (dataBean instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) dataBean;
            if (baseEntity.getType() == 1) {
                KLog.i("删除供应商= " + CommonUtils.setEmptyStr(baseEntity.getMsg()));
                refresh();
            } else if (baseEntity.getType() == 2) {
                // Converts the generic reply into the handler-list shape through the presenter;
                // the rebuilt list starts with an entry of id 0, matching the default mUidcp.
                OrderUcpLsResEntity resEntity = (OrderUcpLsResEntity) mPresenter.toBean(OrderUcpLsResEntity.class,baseEntity);
                if (CommonUtils.isNotEmptyObj(resEntity.getData())) {
                    pullDownHandlerList.clear();
                    pullDownHandlerList.add(new ScreenEntity("0", "全部经手人"));
                    for (OrderUcpLsResEntity.DataBean bean : resEntity.getData()) {
                        pullDownHandlerList.add(new ScreenEntity(bean.getUid(), bean.getName()));
                    }
                }
            }else if (baseEntity.getType() == 3) {
                mPresenter.mRxManager.post("purchase_copy_bill_success_go_to_cart", "");
                mPresenter.mRxManager.post("purchase_selected_provider", "");
            }
        }
    }

    @Override
    public void loadNoData(Object dataBean) {
        if (mProviderSwipe != null && mProviderSwipe.isRefreshing()) {
            mProviderSwipe.setRefreshing(false);
        }
        if (dataBean instanceof ProviderResEntity) {
            // On the first page the rows are cleared and the empty view is set, and the adapter is
            // handed entityList itself, so both refer to the same empty list. On a later page it
            // only ends load-more and keeps the loaded rows.
            if (pfrom == 0) {
                entityList.clear();
                mAdapter.setNewData(entityList);
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.provider_search_iv, R.id.provider_add_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigation:
                mPresenter.mRxManager.post("navigation_sale", "");
                break;
            case R.id.provider_add_iv:
                // The add icon toggles: a tap while the pop window is showing dismisses it, and
                // otherwise a new one is built on the icon with this fragment as the listener that
                // receives onPopWindowListener.
                if (mPopWindowView != null && mPopWindowView.isShowing()) {
                    mPopWindowView.dismiss();
                } else {
                    mPopWindowView = new ContainMoreSelectPopWindowView(mProviderAddIv, this, 2, "2");
                }
                break;
            case R.id.provider_search_iv:
                getParentDelegate().start(GlobalPubSearchFragment.newInstance("supp", "", "purchase_provider"));
                break;
            case R.id.ll_popup_1:
                showClassifyDialog();
                break;
            case R.id.ll_popup_2:
                showSortDailog();
                break;
            case R.id.ll_popup_3:
                showHandlerDailog();
                break;
        }
    }

    private void showClassifyDialog() {
        // Shows the options with the current value; a pick stores the new value and reloads from
        // page zero. The list is empty until a reply has filled it.
        DialogUtils.showPullDownMenuDialog2(mActivity, tv_popup_1, iv_popup_1, tv_under_line, pullDownClassifyList, mTypeid, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String value) {
                mTypeid = value;
                refresh();
            }
        });
    }

    private void showSortDailog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tv_popup_2, iv_popup_2, tv_under_line, pullDownSortList, mOrderby, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String value) {
                // Marking the pick as manual stops later replies from replacing mOrderby.
                mIsClickOrder = true;
                mOrderby = value;
                refresh();
            }
        });
    }

    private void showHandlerDailog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tv_popup_3, iv_popup_3, tv_under_line, pullDownHandlerList, mUidcp, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String value) {
                // The handler id becomes the uid filter for every following page request.
                mUidcp = value;
                refresh();
            }
        });
    }

    private void delProviderDialog(final String mId) {
        // Only the confirm button sends the request. The URL carries the common head parameters
        // and the id, and the type 1 reply makes loadData reload the list.
        AnyLayerHelp.showDialog2("删除", "确定删除该供应商?", new AnyLayerHelp.DialogTwoListenter() {
            @Override
            public void OnSureClick() {
                String url = "/cg/supp/supp_del?" + MyApplication.getHead() + "&id=" + mId;
                mPresenter.execUrl(url, 1);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    private void initRefreshLayout() {
        mProviderSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mProviderSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the rows and shows the shared empty view with a reload button whose click comes
        // back as onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A pending load-more is also marked as failed when the offset is past the first page.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // The loading view appears only when the request was not started by pull-to-refresh, so
        // the two indicators never show together.
        if (mProviderSwipe == null || !mProviderSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }


    @Override
    public void onRequestError(String msg) {
        if (mProviderSwipe != null && mProviderSwipe.isRefreshing()) {
            mProviderSwipe.setRefreshing(false);
        }
        // A failed later page is marked as failed and pfrom is stepped back by pnum, for example
        // from 40 to 20, so the next load-more asks for the same page.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
        ToastUtil.success(msg);
    }

    @Override
    public void onLoadAgainClick() {
        // A retry after a network error always restarts from page zero.
        refresh();
    }

    @Override
    public void onPopWindowListener(int value) {
        // value is the view id of the pop-window item that was tapped.
        switch (value) {
            case R.id.p_remove_customer:
                //从通讯录中选择
                XXPermissionsUtil.ck_permission_contacts(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        SaleBatchAddCustomerActivity.start(mActivity, "2");
                    }
                });
                break;
            case R.id.p_change_customer:
                //添加新供应商
                getParentDelegate().start(StockProviderAddOrEditFragment.newInstance("0"));
                break;
        }
    }


}
