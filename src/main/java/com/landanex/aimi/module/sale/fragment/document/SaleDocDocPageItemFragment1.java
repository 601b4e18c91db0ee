/*
 * Shows a paged, filterable list of sale orders and runs actions on one order picked by
 * long-press. Filter state (status, date, shop, handler and custom dates) lives in fields and is
 * copied into a fresh OrderLsReqEntity whenever the list restarts from offset zero, while loadMore
 * reuses that request with a larger offset. Every network call goes through the presenter, and
 * results come back through loadData, which branches on the result class or on the numeric code
 * the request was sent with. Stock-out, copy and print each take two or three round trips that
 * pass through dialogs, and all of them act on the order held in currentData. Event-bus messages
 * from other screens trigger a refresh.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.request.order.OrderLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderCartInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderLsResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreLsEntity;
import com.landanex.aimi.business.bean.response.sale.YunPrinterLsResEntity;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.PrintOverviewActivity;
import com.landanex.aimi.module.sale.activity.SaleDocSureInfoActivity;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.sale.adapter.SaleDocDocItem1Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragmentx;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Serves as the presenter's view through loadData, loadNoData and the request callbacks, as the
 * warehouse dialog's listener through OnClick, and as the empty list view's retry listener through
 * onLoadAgainClick.
 */
public class SaleDocDocPageItemFragment1 extends BaseLazyFragmentx<SalePresenter, SaleModel> implements
        SaleContract.View, CommonSelectMenuDialog.CommonDialogListener, CommonListView.OnLoadDataAgainListener {
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    @BindView(R.id.ll_item1_1)
    LinearLayout mLlItem11;
    @BindView(R.id.tv_item1_1_tv)
    TextView tv_item1_1_tv;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.ll_item1_2)
    LinearLayout mLlItem12;
    @BindView(R.id.tv_under_line_item1)
    TextView tv_under_line;
    @BindView(R.id.tv_item1_2_tv)
    TextView mTvItem12Tv;
    @BindView(R.id.iv_item1_2_tv)
    ImageView mIvItem12Tv;
    @BindView(R.id.ll_item1_3)
    LinearLayout mLlItem13;
    @BindView(R.id.tv_item1_3_tv)
    TextView tv_item1_3_tv;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    @BindView(R.id.rv_item1)
    RecyclerView mRv;
    @BindView(R.id.doc_sure_swipe)
    SwipeRefreshLayout mDocSureSwipe;
    /**
     * Built over myBeans_item, so click positions reported by the adapter are used to index
     * myBeans_item directly.
     */
    public SaleDocDocItem1Adapter mAdapter;
    Unbinder unbinder;

    private List<String> mDialogList; // 对话框上的列表
    private CommonSelectMenuDialog mMenuDialog; // 选择仓库的对话框
    /**
     * Set only in initView, when the rights list holds "7"; it decides whether the handler filter
     * is shown and what refurbish writes in the handler label.
     */
    private boolean mIsCanLookOtherOrder;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.order_status_ll)
    LinearLayout mOrderStatusLl;
    @BindView(R.id.order_status_tv)
    TextView mOrderStatusTv;
    @BindView(R.id.order_status_iv)
    ImageView mOrderStatusIv;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.shop_iv)
    ImageView mShopIv;
    /**
     * Holds the popup opened by popDateMenu so its item click handler can dismiss it.
     */
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;

    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();//筛选列表
    private ArrayList<ScreenEntity> statusMenus = new ArrayList<>();//单据状态列表
    private ArrayList<ScreenEntity> shopMenus = new ArrayList<>();//门店列表
    private ArrayList<ScreenEntity> ucpMenuData = new ArrayList<>();//经手人列表
    private int menuIndex = 0; //0单据状态，1日期，2门店，3经手人
    /**
     * Backing list of the order adapter; a refresh clears and refills it, and item clicks read the
     * order id and type from it.
     */
    private List<OrderLsResEntity.DataBean> myBeans_item = new ArrayList<>();
    /**
     * Date filter value sent as the request's time field; refurbish resets it to 0 together with
     * the "全部日期" label.
     */
    private int time = 0;
    /**
     * Shop filter id, starting at "0"; it changes only when an entry is picked in the shop popup.
     */
    private String shopid = "0";
    /**
     * Handler filter id. initView sets it to "0" for users who may see other handlers' orders, and
     * to the logged-in user's uid for everyone else.
     */
    private String ucp = "0";
    /**
     * Starts at "2", the id that initMenuData pairs with "已确认". It survives refreshes and changes
     * only through the status popup or the card navigation event.
     */
    private String st = "2";//单据状态
    /**
     * Rights codes copied from BackstageProperty in onCreateView; initView checks it for "7", so
     * it has to be filled before initView runs.
     */
    private ArrayList<String> customerPermissionsList = new ArrayList<>();
    /**
     * Last list request sent. loadMore changes only its offset and sends it again, so it must be
     * built by a refresh, refurbish or popup pick first.
     */
    private OrderLsReqEntity req;
    /**
     * Warehouse entries shown in mMenuDialog; OnClick reads an entry from this list by the index
     * the dialog returns, so the list must not change while the dialog is open.
     */
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();
    /**
     * Order chosen by the last long-press; the copy, stock-out and print flows all read its id,
     * type and handler from here.
     */
    private OrderLsResEntity.DataBean currentData;
    /**
     * Id of the current choice for the menu being opened, given to PopwinOneAllAdapter so it can
     * mark that entry.
     */
    private String checkId = "";
    /**
     * Kept across onCreateView calls, so the layout is inflated once and then reused each time the
     * view is rebuilt.
     */
    private View mRootView;
    /**
     * Custom range start and end set by the date dropdown; they are sent as stime and dtime only
     * when not empty.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Creates the fragment with the given timeline type stored in its arguments under
     * ARG_TIMELINE_TYPE.
     */
    public static SaleDocDocPageItemFragment1 newInstance(int timeLineType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timeLineType);
        SaleDocDocPageItemFragment1 fragment = new SaleDocDocPageItemFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates only on the first call; later calls bind the same cached view again.
        if (mRootView == null) {
            mRootView = View.inflate(getContext(), R.layout.fragment_sale_doc_item_item, null);
        }
        bindView(mRootView);
        // Permissions are loaded before initView because initView reads customerPermissionsList to
        // choose the handler filter.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance())))
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance())); // 获取权限列表
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        mDocSureSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);

        // The adapter is given myBeans_item at the start, and setData later passes that same list
        // back on refresh.
        mAdapter = new SaleDocDocItem1Adapter<>(R.layout.item_sale_doc_item1, myBeans_item, 0);
        RecyclerViewHelper.initRecyclerViewV(this.getContext(), mRv, false, mAdapter);
        //点击对话框的内容
        mDialogList = new ArrayList<>();
        // Long-press menu entries: "复制" only with right "6", then "打印" always. The long-click
        // handler adds and removes "出库" at run time.
        if (CommonUtils.containsMyRights(mActivity, "6")) mDialogList.add("复制");
        customerPermissionsList.contains("9");

        mDialogList.add("打印");//打印图标
        // With right "7" the handler filter is visible and starts at "0"; without it the filter is
        // hidden and locked to the logged-in user's uid.
        if (customerPermissionsList.contains("7")) {//显示相关
            mIsCanLookOtherOrder = true;
            mLlItem13.setVisibility(View.VISIBLE);
            ucp = "0";
        } else {
            ucp = PublicData.getLogin_user_uid();
            mLlItem13.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Warehouse picker used by the stock-out flow; it reports the chosen index back through
        // OnClick.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择仓库", this);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first list load goes through refurbish, which resets the date filter and the labels
        // before sending.
        refurbish();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Menus are rebuilt from the stored shop and handler caches each time the page becomes
        // visible, so new cache contents show up without recreating the fragment.
        initMenuData();
    }

    /**
     * Resets the offset and date filter to 0 and sends a new request with the current status, shop
     * and handler. It does not send the custom dates, and unlike refresh it does not turn off
     * load-more.
     */
    public void refurbish() {
        pfrom = 0;
        time = 0;
        req = new OrderLsReqEntity();
        tv_item1_1_tv.setText("全部日期");
        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_black_color));
        if (mIsCanLookOtherOrder) {
            tv_item1_3_tv.setText("全部经手人");
        } else {
            tv_item1_3_tv.setText(CommonUtils.setEmptyStr(PublicData.getLogin_user_name()));
        }

        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.system_black_color));
        req.setSt(st);
        req.setTime(time);
        req.setShopid(shopid);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }


    @Override
    public void initListener() {
        super.initListener();

        // Opens the order detail screen, passing the id and type from myBeans_item and the current
        // status filter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), SaleDocSureInfoActivity.class);
            intent.putExtra("id", myBeans_item.get(position).getId());
            intent.putExtra("type", "" + myBeans_item.get(position).getType());
            intent.putExtra("status", "1");
            intent.putExtra("st", st);
            getActivity().startActivity(intent);
        });
        // Stores the pressed order in currentData first, because every menu action and every later
        // response works on that order.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            //点击列表长按后弹出对话框

            currentData = (OrderLsResEntity.DataBean) adapter.getData().get(position);
            // mDialogList is shared by all long-presses, so "出库" is added only if missing for a
            // "待出库" order and removed for an "已出库" order; any other status leaves the list as the
            // last press set it.
            if (currentData.getStatus_act().getStatus_send_txt().equals("待出库")) {
                if (!mDialogList.contains("出库")) mDialogList.add("出库");
            } else if (currentData.getStatus_act().getStatus_send_txt().equals("已出库")) {
                if (mDialogList.contains("出库")) mDialogList.remove("出库");
            }

            // The chosen entry is looked up by its text, so the index the dialog returns must
            // match the current contents of mDialogList.
            new CommonSelectMenuForStringTypeDialog(getActivity(), mDialogList, index -> {
                OrderActResEntity req = new OrderActResEntity();
                switch (mDialogList.get(index)) {
                    case "复制":
                        mPresenter.order_cart_info_get();
                        break;
                    case "出库":
                        Map<String, Object> params = new HashMap<>();
                        params.put("md", "xs");
                        params.put("ismy", "1");
                        params.put("uid", currentData.getUid_cp());
                        // Stock-out step one: asks for the order handler's stores with code 11;
                        // the type-11 branch of loadData then opens the warehouse picker.
                        mPresenter.execMap(mActivity, "/company/store_ls", params, 11);
                        break;
                    case "编辑":
                        ToastUtil.success("编辑");
                        break;
                    case "打印":
                        dealPrint();
                        break;
                    case "分享":
                        ToastUtil.success("分享");
                        break;
                }
            }).show();
            //表示消耗了事件
            return true;
        });
        //下拉刷新
        mDocSureSwipe.setOnRefreshListener(this::refresh);
        // Load-more raises the offset; the swipe gesture restarts from offset 0 through refresh.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        // Bus messages from other screens each trigger refresh; the copy message does so only when
        // its payload is "1".
        mPresenter.mRxManager.on("order_detail_copy_success", message -> {//复制后刷新
            if (message.equals("1"))
                refresh();
        });
        mPresenter.mRxManager.on("open_order_settle_commit_success", message -> {
            refresh();
        });
        mPresenter.mRxManager.on("order_detail_scrap_success", message -> {
            refresh();
        });
        mPresenter.mRxManager.on("order_detail_add_customer_success", message -> {
            refresh();
        });
        mPresenter.mRxManager.on("open_order_settle_commit_success", message -> {
            refresh();
        });

        mPresenter.mRxManager.on("doc_refurbish", message -> {
            refresh();
        });
        mPresenter.mRxManager.on("refurbish_order", message -> {
            refresh();
        });
        //支付状态完成后刷新
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH, message -> {
            refresh();
        });
        //跳转参数为待出库时切换到待出库列表
        mPresenter.mRxManager.on("card_nav_jump_param", message -> {
            // Payload "112" switches the status filter to "4", the id initMenuData pairs with
            // "待出库", updates the label and reloads.
            if (TextUtils.equals((String) message, "112")) {
                st = "4";
                mOrderStatusTv.setText("待出库"); //修改这一块标签
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object result) {

        // Order list page. pfrom 0 means the first page, so the list is replaced; otherwise the
        // new rows are appended.
        if (result instanceof OrderLsResEntity) {
            OrderLsResEntity resBean = (OrderLsResEntity) result;
            // pfrom is still the offset of the request that produced this result, because loadMore
            // and refresh set it before sending.
            boolean isRefresh = pfrom == 0;
            if (isRefresh) {
                myBeans_item.clear();
                if (CommonUtils.isNotEmptyObj(resBean.getData())) {
                    myBeans_item.addAll(resBean.getData());
                }
                setData(true, myBeans_item);
            } else {
                setData(false, resBean.getData());
            }
            return;
        }
        // Copy step two: the cart contents decide the prompt. A non-empty goods list gives prompt
        // 2, which warns that the cart will be cleared; otherwise prompt 3 is used.
        if (result instanceof OrderCartInfoResEntity) {//复制
            OrderCartInfoResEntity resEntity = (OrderCartInfoResEntity) result;
            OrderCartInfoResEntity.DataBean data = resEntity.getData();
            OrderActResEntity orderCheckForDeleteBean = new OrderActResEntity();
            orderCheckForDeleteBean.setAct(String.valueOf(currentData.getType()));
            orderCheckForDeleteBean.setOdid(currentData.getId());

            if (data.getGd_ls() != null && data.getGd_ls().size() > 0) { //复制之前先判断购物车里面有没有东西，有的话先弹框
                showStoreOutOrCopyShow(2, orderCheckForDeleteBean);
            } else {
                showStoreOutOrCopyShow(3, orderCheckForDeleteBean);
            }
            return;
        }
        // Generic results are told apart by the codes this class sends with execMap, execPostBody
        // and execUrl: 7 for order_act, 5 for order_copy, 11 for the store list and 10 for the
        // printer list.
        if (result instanceof BaseEntity) {
            BaseEntity resBean = (BaseEntity) result;
            if (resBean.getType() == 7) {//出库
                ToastUtil.success(CommonUtils.setEmptyStr(resBean.getMsg()));
                refresh();
            } else if (resBean.getType() == 5) {//复制成功
                ToastUtil.success("抄单成功");
                //发送消息到开单页面重新设置数据
                mPresenter.mRxManager.post("open_order_settle_draft_save", "");
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                refresh();
            } else if (resBean.getType() == 11) {//仓库
                // Turns the handler's stores into picker entries and opens mMenuDialog; an empty
                // result shows a toast saying the handler has no warehouse.
                SaleStoreLsEntity storeLsResBean = (SaleStoreLsEntity) mPresenter.toBean(SaleStoreLsEntity.class, resBean);
                if (CommonUtils.isNotEmptyObj(storeLsResBean.getData())) {
                    mPopStoreList.clear();
                    for (int i = 0; i < storeLsResBean.getData().size(); i++) {
                        ScreenEntity bean = new ScreenEntity();
                        bean.setName(storeLsResBean.getData().get(i).getName());
                        bean.setId((storeLsResBean.getData().get(i).getId()));
                        bean.setSelected(false);
                        mPopStoreList.add(bean);
                    }
                    if (mPopStoreList.size() > 0) {
                        mMenuDialog.setDialogData(mPopStoreList);
                        mMenuDialog.show();
                    }
                } else
                    ToastUtil.success("该经手人没有归属仓库，请设置!");
            } else if (resBean.getType() == 10) {
                //请求到打印机列表，判断是否有设备
                YunPrinterLsResEntity data = (YunPrinterLsResEntity) mPresenter.toBean(YunPrinterLsResEntity.class, resBean);
                // Cloud printing is offered only when the printer list has at least one entry.
                boolean hasCloud = false;
                if (data.getData() != null && data.getData().getLs() != null && data.getData().getLs().size() > 0) {
                    hasCloud = true;
                }
                showSelectPrintDailog(hasCloud);
            }
            return;
        }
    }


    //列表请求成功之后的处理方法
    private void setData(boolean isRefresh, List result) {
        // A null result counts as size 0, so a load-more with no rows adds nothing and goes to the
        // end-of-list branch.
        final int size = result == null ? 0 : result.size();
        if (isRefresh) {
            mAdapter.setNewData(result);
        } else {
            if (size > 0) {
                mAdapter.addData(result);
            }
        }
        // A page shorter than page_size ends paging. For example, with page_size 20, a first page
        // of 7 rows calls loadMoreEnd(true), while a full 20-row page leaves load-more open.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object result) {
        // Stops the swipe spinner first. On the first page the list is cleared and the empty view
        // shown; on later pages paging is marked as ended.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {//空数据
            myBeans_item.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding happens only when a binder exists, and any exception is printed rather than
        // allowed to escape.
        try {
            if (unbinder != null)
                unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the status, shop and handler menus as new lists each time, so earlier contents are
     * dropped instead of added to.
     */
    private void initMenuData() {
        statusMenus = new ArrayList<>();
        String[] statusNames = new String[]{"已确认", "待出库", "已出库", "欠款单", "退款单", "待处理"};
        String[] statusIds = new String[]{"2", "4", "5", "3", "30", "40"};
        // statusNames and statusIds are paired by index; for example, index 1 gives "待出库" with id
        // "4". Both arrays must keep six entries to match the loop bound.
        for (int i = 0; i < 6; i++) {
            ScreenEntity bean = new ScreenEntity();
            bean.setName(statusNames[i]);
            bean.setId(statusIds[i]);
            statusMenus.add(bean);
        }

        shopMenus = new ArrayList<>();
        // Shop menu from JSON stored under save_shop_ls_data_list; an empty or missing value
        // leaves the shop menu empty.
        String storeListCacheStr = (String) SPUtils.get(mActivity, "save_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(storeListCacheStr)) {
            List<SaleShopLsEntity> shopList = new Gson().fromJson(storeListCacheStr, new TypeToken<List<SaleShopLsEntity>>() {
            }.getType());
            if (shopList.size() > 0) {
                for (int i = 0; i < shopList.size(); i++) {
                    ScreenEntity bean7 = new ScreenEntity();
                    bean7.setName(shopList.get(i).getName());
                    bean7.setId(shopList.get(i).getId());
                    shopMenus.add(bean7);
                }
            }
        }

        ucpMenuData = new ArrayList<>();
        // Handler menu from JSON stored under save_ucp_ls_data_list, using each handler's uid as
        // the entry id so it can be sent as uid_cp.
        String storeListCacheStr1 = (String) SPUtils.get(mActivity, "save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(storeListCacheStr1)) {
            List<OrderUcpLsResEntity.DataBean> shopList2 = new Gson().fromJson(storeListCacheStr1, new TypeToken<List<OrderUcpLsResEntity.DataBean>>() {
            }.getType());
            if (shopList2.size() > 0) {
                for (int i = 0; i < shopList2.size(); i++) {
                    ScreenEntity bean7 = new ScreenEntity();
                    bean7.setName(shopList2.get(i).getName());
                    bean7.setId(shopList2.get(i).getUid());
                    ucpMenuData.add(bean7);
                }
            }
        }
    }

    @OnClick({R.id.order_status_ll, R.id.ll_item1_3, R.id.shop_ll, R.id.ll_item1_1, R.id.ll_item1_2})
    public void onViewClicked(View view) {
        // Status, shop and handler taps load the matching menu into mPopOneAllData, highlight that
        // filter and set menuIndex, which tells popDateMenu's callbacks which filter to update.
        int i = view.getId();
        switch (i) {
            case R.id.order_status_ll:
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(statusMenus);
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                // Passing the current value lets the popup mark the active choice.
                checkId = st;
                popDateMenu();
                break;
            case R.id.ll_item1_1:
                // Dates use a separate dropdown, not popDateMenu. Its callback stores the time
                // value and the custom start and end, then reloads through refresh.
                DialogUtils.showPullDownMenuDateDialog(mActivity, tv_item1_1_tv, mIvItem11Tv, mFilterAllItem1, CommonUtils.getDropOrderTime2(), time + "", (text, s, e) -> {
                    time = Global.str2IntSubZeroAndDot(text);
                    mStartTime = s;
                    mEndTime = e;
                    refresh();
                });
                break;
            case R.id.ll_item1_3:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(ucpMenuData);
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                checkId = ucp;
                popDateMenu();
                break;
            case R.id.shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(shopMenus);
                mShopTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                checkId = shopid;
                popDateMenu();
                break;
        }
    }

    /**
     * Opens a popup under the filter bar listing mPopOneAllData. Closing it by an outside touch
     * only restores the header colour and arrow for menuIndex.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list).backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 0) {//过滤条件
                        mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex == 1) {//日期
                        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex == 2) {
                        mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex == 3) {//经手人
                        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();

        // A new adapter is created on each open, so it always reflects the current mPopOneAllData
        // and checkId.
        RecyclerView rv_list = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv_list, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Dismisses the popup, writes the picked id into the filter named by menuIndex, resets
            // its header, and reloads from offset 0.
            mDatePopupLayer.dismiss();
            final ScreenEntity temp = (ScreenEntity) adapter.getData().get(position);
            if (menuIndex == 0) {//过滤条件
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                mOrderStatusTv.setText(temp.getName());
                mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                st = temp.getId();
            } else if (menuIndex == 1) {//日期
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.black_333333));
                tv_item1_1_tv.setText(temp.getName());
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                time = Global.str2IntSubZeroAndDot(temp.getId());
            } else if (menuIndex == 2) {
                mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopTv.setText(temp.getName());
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                shopid = temp.getId();
            } else if (menuIndex == 3) {//经手人
                tv_item1_3_tv.setText(temp.getName());
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                ucp = temp.getId();
            }
            //重新发出请求获取列表数据
            pfrom = 0;
            // This request is built here rather than through refresh(), so it sets the custom
            // start and end dates itself.
            req = new OrderLsReqEntity();
            req.setSt(st);
            req.setTime(time);
            req.setShopid(shopid);
            req.setPfrom(pfrom);
            req.setPnum(pnum);
            req.setUid_cp(ucp);
            // Custom dates go out only when set, which matches what refresh sends.
            if (!TextUtils.isEmpty(mStartTime)) {
                req.setStime(mStartTime);
            }
            if (!TextUtils.isEmpty(mEndTime)) {
                req.setDtime(mEndTime);
            }
            mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
        });
    }


    @Override
    public void onRequestStart(String apiName) {
        // The full-page loading view appears only when the swipe spinner is not already showing.
        if (mDocSureSwipe == null || !mDocSureSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Clears the swipe spinner after each request, whatever its outcome.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
    }

    /**
     * Rebuilds the request from every current filter, including the custom dates, and starts again
     * at offset 0.
     */
    private void refresh() {//下拉刷新
        // Load-more is turned off while the first page reloads; setData turns paging on or off
        // again through loadMoreComplete or loadMoreEnd.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        req = new OrderLsReqEntity();
        req.setSt(st);
        req.setTime(time);
        req.setShopid(shopid);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);
        if (!TextUtils.isEmpty(mStartTime)) {
            req.setStime(mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            req.setDtime(mEndTime);
        }
        Gson gson = new Gson();
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }


    /**
     * Moves the offset forward by one page and sends the stored request again. For example, with
     * pnum 20, three load-mores ask for offsets 20, 40 and 60.
     */
    private void loadMore() {
        pfrom += pnum;
        req.setPfrom(pfrom);
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();

        // Shows the empty view with a retry button whose click reaches onLoadAgainClick; a failed
        // later page is also marked on the load-more footer.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);

        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        // Takes back the offset added by loadMore, so the next try asks for the same page again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }


    /**
     * Asks for confirmation. Type 1 is stock-out, and types 2 and 3 are copy with or without the
     * cart warning; only the answer "2" sends order_act with code 7 or order_copy with code 5.
     */
    private void showStoreOutOrCopyShow(int type, OrderActResEntity orderCheckForDeleteBean) {
        String content = "";
        if (type == 1)
            content = "确定要出库吗";
        else if (type == 2)
            content = "该操作将清空购物车内待开单商品,确定要复制订单吗";
        else if (type == 3)
            content = "确定要复制订单吗";
        new AskOkAndCancelDialog(getActivity(), " 提示", content, (view, s) -> {
            // Only the answer "2" sends anything; any other answer closes the dialog without a
            // request.
            if ("2".equals(s)) {
                if (type == 1) {
                    mPresenter.execPostBody(getActivity(), "/order/order_act", 7, Global.toJsonStr(orderCheckForDeleteBean));
                }
                if (type == 2 || type == 3) {
                    mPresenter.execPostBody(getActivity(), "/order/order_copy", 5, Global.toJsonStr(orderCheckForDeleteBean));
                }
            }
        }).show();
    }

    /**
     * Fills the warehouse picker from the list stored under sale_save_store_ls_data_list in mmkv,
     * and shows it only when that list has entries.
     */
    private void aboutStoreListData() {
        mPopStoreList.clear();
        String saoma = mmkv.decodeString("sale_save_store_ls_data_list");
        if (!TextUtils.isEmpty(saoma)) {
            List<WarehouseSettingEntity.DataBean.CkBeanX> adminStoreList = new Gson().fromJson(saoma, new TypeToken<List<WarehouseSettingEntity.DataBean.CkBeanX>>() {
            }.getType());
            if (adminStoreList.size() > 0) {
                for (int i = 0; i < adminStoreList.size(); i++) {
                    ScreenEntity screenBookBean = new ScreenEntity();
                    screenBookBean.setName(adminStoreList.get(i).getName());
                    screenBookBean.setId(adminStoreList.get(i).getId());
                    screenBookBean.setSelected(false);
                    mPopStoreList.add(screenBookBean);
                }
                mMenuDialog.setDialogData(mPopStoreList);
                mMenuDialog.show();
            }
        }
    }

    @Override
    public void OnClick(int result, int position) {
        // Stock-out step three: takes the warehouse at the index the dialog returned and posts a
        // store_out act for currentData with code 7; the type-7 branch of loadData then shows a
        // toast and refreshes.
        ScreenEntity bean = mPopStoreList.get(result);
        Map<String, Object> params = new HashMap<>();
        params.put("type", String.valueOf(currentData.getType()));
        params.put("odid", currentData.getId());
        params.put("act", "store_out");
        params.put("storeid", bean.getId());
        mPresenter.execMap(getActivity(), "/order/order_act", params, 7);
    }


    /**
     * Print step one: requests the cloud printer list with code 10, whose result decides the print
     * choices.
     */
    private void dealPrint() {
        mPresenter.execUrl(UrlConstants.get_yun_printer_ls(), 10);
        //请求打印机列表
    }

    /**
     * Offers "云打印" with id "1" only when a cloud printer exists, and "本地打印" with id "2" always.
     * Each selected id starts its own print path for currentData.
     */
    private void showSelectPrintDailog(boolean hasCloud) {
        List<ScreenEntity> listLocal = new ArrayList<>();//打印方式列表
        if (hasCloud) {//有云打印机
            listLocal.add(new ScreenEntity("1", "云打印"));
        }
        listLocal.add(new ScreenEntity("2", "本地打印"));
        DialogUtils.showListDialog2(mActivity, "选择打印", listLocal, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> listSelected) {
                // Cloud print posts to print_do for the long-pressed order, passing its type_12
                // value along.
                if (listSelected.contains("1")) {//云打印
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("odid", currentData.getId());
                    params.put("type", "xs");
                    params.put("type12", currentData.getType_12() + "");
                    mPresenter.execMap(getActivity(), "/comm/print_do?", params, 101);
                }
                if (listSelected.contains("2")) {
                    // Local printing passes "2" when type_12 is 2 and "1" for any other value,
                    // including 0.
                    String type = (currentData.getType_12() + "").equals("2") ? "2" : "1";
                    PrintOverviewActivity.start2(mActivity, currentData.getId(), "xs", "0", type);
                }
            }
        });

    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

}
