/*
 * Shows a paged, filterable list of orders, each fetched with order_ls_post using a fixed st of
 * "20", and runs actions on a long-pressed order. Filter state (time, shopid, ucp and the custom
 * start and end times) lives in fields; refresh() and the popup pick rebuild req from those fields
 * at offset 0, and loadMore() moves the offset on the saved req. Every reply comes back through
 * loadData, which tells replies apart by class and, for BaseEntity, by the number the matching
 * exec call passed. A long press stores the row in currentData, and the copy, store-in and print
 * flows started from its menu read that field when their replies arrive.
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
import com.socks.library.KLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class SaleDocDocPageItemFragment5 extends BaseLazyFragmentx<SalePresenter, SaleModel> implements SaleContract.View, CommonSelectMenuDialog.CommonDialogListener, CommonListView.OnLoadDataAgainListener {

    /**
     * Key under which newInstance stores its int argument.
     */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";

    /**
     * Working copy of whichever filter menu is open; onViewClicked refills it from shopMenus or
     * ucpMenuData before popDateMenu hands it to the popup adapter.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    //UI
    @BindView(R.id.ll_item1_1)
    LinearLayout mLlItem11;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.tv_under_line_item1)
    TextView tv_under_line;
    @BindView(R.id.ll_item1_2)
    LinearLayout mLlItem12;
    @BindView(R.id.tv_item1_2_tv)
    TextView mTvItem12Tv;
    @BindView(R.id.iv_item1_2_tv)
    ImageView mIvItem12Tv;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.ll_item1_3)
    LinearLayout mLlItem13;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    @BindView(R.id.rv_item1)
    RecyclerView mRv;

    @BindView(R.id.doc_sure_swipe)
    SwipeRefreshLayout mDocSureSwipe;

    public SaleDocDocItem1Adapter mAdapter;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.shop_iv)
    ImageView mShopIv;
    private ArrayList<ScreenEntity> shopMenus = new ArrayList<>();
    private ArrayList<ScreenEntity> ucpMenuData = new ArrayList<>();
    /**
     * Which filter the popup edits: 1 for shop, 2 for handler. popDateMenu's outside-touch and
     * item-pick handlers both branch on it.
     */
    private int menuIndex = 0;
    @BindView(R.id.tv_item1_1_tv)
    TextView tv_item1_1_tv;
    @BindView(R.id.tv_item1_3_tv)
    TextView tv_item1_3_tv;
    // 动态数据
    private List<OrderLsResEntity.DataBean> myBeans_item = new ArrayList<>();
    /**
     * Date filter code sent as req time; 0 is what refurbish() resets it to, and the date dialog
     * sets it from the parsed text of the picked entry.
     */
    private int time = 0;//日期
    /**
     * Handler uid sent as uid_cp. onCreateView sets it to "0" when the rights list holds "7", else
     * to the login user's uid; the handler popup may replace it.
     */
    private String ucp = "0";
    /**
     * Fixed st value sent with every list request from this fragment.
     */
    private String st = "20";
    private ArrayList<String> customerPermissionsList = new ArrayList<>();

    @BindView(R.id.order_status_ll)
    LinearLayout mOrderStatusLl;
    public boolean mIsCanLookOtherOrder;
    private List<ScreenEntity> mPopStoreList = new ArrayList<>();
    private View mRootView;
    @BindView(R.id.order_status_iv)
    ImageView mOrderStatusIv;
    @BindView(R.id.order_status_tv)
    TextView mOrderStatusTv;

    /**
     * Shop id sent with every list request; the shop popup replaces it and refurbish() keeps it.
     */
    private String shopid = "0";
    /**
     * Last list request; loadMore reuses it and changes only pfrom, so later pages keep the
     * filters of the most recent refresh.
     */
    private OrderLsReqEntity req;
    /**
     * Row chosen by the last long press; the copy, store-in and print replies all act on this
     * order, so those flows depend on a long press coming first.
     */
    private OrderLsResEntity.DataBean currentData;
    private CommonSelectMenuDialog mMenuDialog;
    /**
     * Titles for the long-press menu, built once in initView and then edited in place as rows are
     * pressed.
     */
    private List<String> mDialogList;
    /**
     * Current id passed to the popup adapter so the list can mark the active choice.
     */
    private String checkId = "0";
    private String mStartTime = "";
    private String mEndTime = "";
    Unbinder unbinder;

    /**
     * Stores the type in the arguments Bundle so it survives fragment re-creation; nothing in the
     * code shown here reads it back.
     */
    public static SaleDocDocPageItemFragment5 newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, type);
        SaleDocDocPageItemFragment5 fragment = new SaleDocDocPageItemFragment5();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 用于缓存
        if (null == mRootView) {
            // The inflated root is kept in mRootView, so when the view is created again the same
            // views are reused and only bindView runs again.
            mRootView = View.inflate(getContext(), R.layout.fragment_sale_doc_item_item, null);
        }
        bindView(mRootView);

        mOrderStatusLl.setVisibility(View.GONE);
        // Rights are appended each time the view is created, so a reused view can gather
        // duplicates; the contains checks below give the same answer either way.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        // Holding right "7" shows the handler filter and starts ucp at "0"; without it the handler
        // filter is hidden and requests carry only the login user's uid.
        if (customerPermissionsList.contains("7")) {
            mIsCanLookOtherOrder = true;
            mLlItem13.setVisibility(View.VISIBLE);
            ucp = "0";
        } else {
            ucp = PublicData.getLogin_user_uid();
            mLlItem13.setVisibility(View.GONE);
        }
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        mDocSureSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // The adapter gets myBeans_item, the same list loadData clears and refills for a first
        // page.
        mAdapter = new SaleDocDocItem1Adapter(R.layout.item_sale_doc_item1, myBeans_item, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);

        mDialogList = new ArrayList<>();
        // "复制" needs right "6"; "打印" is added unconditionally, so the menu always has at least
        // that entry.
        if (CommonUtils.containsMyRights(mActivity, "6")) {
            mDialogList.add("复制");
        }
        //只要能查看，都能打印
        if (customerPermissionsList.contains("9")) {
        }
        mDialogList.add("打印");
    }

    @Override
    public void initData() {
        super.initData();
        // One store picker is created here and reused; the store-list reply fills it, and a pick
        // comes back through OnClick.
        mMenuDialog = new CommonSelectMenuDialog(mActivity, 3, "请选择仓库", this);

    }

    @Override
    public void requestData() {
        super.requestData();
        // The first list load happens here rather than in onCreateView.
        refurbish();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Menus are rebuilt from saved preferences each time the page becomes visible, so lists
        // saved elsewhere are picked up without re-creating the fragment.
        initMenuData();
    }

    /**
     * Full reset: offset back to 0, date filter back to 0 with its label, and the handler label
     * set from the right held. shopid and ucp are kept, no custom start or end time is sent, and
     * load-more is left as it was, unlike refresh().
     */
    public void refurbish() {
        pfrom = 0;
        time = 0;
        req = new OrderLsReqEntity();
        tv_item1_1_tv.setText("全部日期");
        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.black_333333));
        if (mIsCanLookOtherOrder) {
            tv_item1_3_tv.setText("全部经手人");
        } else {
            tv_item1_3_tv.setText(CommonUtils.setEmptyStr(PublicData.getLogin_user_name()));
        }
        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.black_333333));
        req.setSt(st);
        req.setTime(time);
        req.setShopid(shopid);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);
        KLog.i("refurbish 退货单== " + new Gson().toJson(req));
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), SaleDocSureInfoActivity.class);
            // Rows are read from myBeans_item by adapter position, so that list and the adapter's
            // rows must stay in the same order.
            intent.putExtra("id", myBeans_item.get(position).getId());
            intent.putExtra("type", "" + myBeans_item.get(position).getType());
            getActivity().startActivity(intent);
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            currentData = (OrderLsResEntity.DataBean) adapter.getData().get(position);
            // The "入库" entry is added once for "待入库" and removed for "已入库"; any other status text
            // leaves the shared list as the previous press left it.
            if (currentData.getStatus_act().getStatus_send_txt().equals("待入库")) {
                if (!mDialogList.contains("入库")) {
                    mDialogList.add("入库");
                }
            } else if (currentData.getStatus_act().getStatus_send_txt().equals("已入库")) {
                if (mDialogList.contains("入库")) {
                    mDialogList.remove("入库");
                }
            }
            new CommonSelectMenuForStringTypeDialog(getActivity(), mDialogList, index -> {
                // Entries are dispatched by title text, so a title has to match one of these case
                // labels to do anything.
                String title = mDialogList.get(index);
                switch (title) {
                    case "编辑":
                        ToastUtil.success("编辑");
                        break;
                    case "打印":
                        dealPrint();
                        break;
                    case "复制":
                        //先查询购物车
                        mPresenter.order_cart_info_get();
                        break;
                    case "入库":
                        //获取经手人的仓库列表
                        Map<String, Object> map = new HashMap<>();
                        // Asks for the stores of the order's handler (uid_cp) with md "xs" and
                        // ismy "1"; the reply comes back as type 11.
                        map.put("md", "xs");
                        map.put("ismy", "1");
                        map.put("uid", currentData.getUid_cp());
                        mPresenter.execMap(mActivity, "/company/store_ls", map, 11);
                        break;
                    case "分享":
                        ToastUtil.success("分享");
                        break;
                }
            }).show();
            return true;
        });

        mDocSureSwipe.setOnRefreshListener(() -> refresh());
        // Load-more fires when the list reaches its end and sends the saved req at the next
        // offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);

        // Each of these bus events triggers refresh(), so the list reloads from offset 0 with the
        // current filters.
        mPresenter.mRxManager.on("open_order_settle_commit_return_success", o -> refresh());

        mPresenter.mRxManager.on("order_detail_scrap_success", o -> refresh());

        mPresenter.mRxManager.on("refurbish_order", o -> refresh());

        mPresenter.mRxManager.on("order_detail_add_customer_success", o -> refresh());

        mPresenter.mRxManager.on("order_detail_put_in_storage_success", o -> refresh());
    }

    @Override
    public void loadData(Object t) {
        if (t instanceof OrderLsResEntity) {
            OrderLsResEntity entity = (OrderLsResEntity) t;
            // pfrom of 0 marks a first page, which replaces the rows; any other offset appends the
            // reply to what is shown.
            boolean isRefreshOrLoadMore_tag = (pfrom == 0);
            if (isRefreshOrLoadMore_tag) {
                myBeans_item.clear();
                // An empty or null first page still reaches setData, which clears the list and
                // ends load-more.
                if (CommonUtils.isNotEmptyObj(entity.getData())) {
                    myBeans_item.addAll(entity.getData());
                }
                setData(true, myBeans_item);
            } else {
                setData(false, entity.getData());
            }
        } else if (t instanceof OrderCartInfoResEntity) {
            //复制
            OrderCartInfoResEntity responseBody = (OrderCartInfoResEntity) t;
            OrderCartInfoResEntity.DataBean data = responseBody.getData();
            OrderActResEntity entity = new OrderActResEntity();
            entity.setOdid(currentData.getId());
            // A null or empty gd_ls picks the plain copy prompt (3); otherwise the prompt warns
            // that the cart will be cleared (2).
            if (data.getGd_ls() == null || data.getGd_ls().size() <= 0) {
                //当前购物车没有待开单的商品
                showStoreOutOrCopyShow(3, entity);
            } else {
                showStoreOutOrCopyShow(2, entity);
            }
        } else if (t instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) t;

            // The numbers below are the ones the exec calls in this class pass: 5 for
            // /order/order_copy, 7 for /order/order_act, 11 for the store list, 10 for the printer
            // list and 101 for /comm/print_do.
            if (entity.getType() == 5) {
                //抄单
                ToastUtil.success("抄单成功");
                mPresenter.mRxManager.post("open_order_settle_draft_save", "");
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                refresh();
            } else if (entity.getType() == 7) {
                ToastUtil.success(CommonUtils.setEmptyStr(entity.getMsg()));
                refresh();
            } else if (entity.getType() == 11) {
                SaleStoreLsEntity storeLsEntity = (SaleStoreLsEntity) mPresenter.toBean(SaleStoreLsEntity.class, entity);
                // Each store becomes an unselected ScreenEntity in mPopStoreList, and OnClick
                // later reads that list by index, so the two must stay in step.
                if (CommonUtils.isNotEmptyObj(storeLsEntity.getData())) { //仓库列表

                    mPopStoreList.clear();
                    for (int i = 0; i < storeLsEntity.getData().size(); i++) {
                        ScreenEntity item = new ScreenEntity();
                        item.setName(storeLsEntity.getData().get(i).getName());
                        item.setId(storeLsEntity.getData().get(i).getId());
                        item.setSelected(false);
                        mPopStoreList.add(item);
                    }
                    if (mPopStoreList.size() > 0) {
                        mMenuDialog.setDialogData(mPopStoreList);
                        mMenuDialog.show();
                    }
                } else {
                    ToastUtil.success("该经手人没有归属仓库，请设置!");
                }
            } else if (entity.getType() == 101) {
                //打印
            } else if (entity.getType() == 10) {
                YunPrinterLsResEntity yunPrinterLsResEntity = (YunPrinterLsResEntity) mPresenter.toBean(YunPrinterLsResEntity.class, t);
                // Cloud printing is offered only when the printer list is present and has at least
                // one entry; a null data or ls counts as none.
                boolean hasCloud = yunPrinterLsResEntity.getData() != null && yunPrinterLsResEntity.getData().getLs() != null && yunPrinterLsResEntity.getData().getLs().size() > 0;
                showSelectPrintDailog(hasCloud);
            }
        }
    }

    @Override
    public void loadNoData(Object t) {
        // Stops the pull spinner, since this path may not pass through onRequestEnd.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        // On a first page the rows are cleared and the empty view shown; on a later page only the
        // load-more footer is ended, and the rows already shown stay.
        if (pfrom == 0) {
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
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds both filter menus from JSON saved in SharedPreferences. An empty or missing string
     * leaves the menu empty, and new lists are assigned so the popup's earlier copy is not
     * changed.
     */
    private void initMenuData() {
        shopMenus = new ArrayList<>();
        String shop_list = (String) SPUtils.get(mActivity, "save_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(shop_list)) {
            //获取本地保存的list
            Gson gson = new Gson();
            Type type = new TypeToken<List<SaleShopLsEntity>>() {
            }.getType();
            List<SaleShopLsEntity> modelList = gson.fromJson(shop_list, type);
            if (modelList.size() > 0) {
                for (int i = 0; i < modelList.size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setName(modelList.get(i).getName());
                    item.setId(modelList.get(i).getId());
                    shopMenus.add(item);
                }
            }
        }

        ucpMenuData = new ArrayList<>();
        String ucp_ls = (String) SPUtils.get(mActivity, "save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(ucp_ls)) {
            //获取本地保存的list
            Gson gson = new Gson();
            Type type = new TypeToken<List<OrderUcpLsResEntity.DataBean>>() {
            }.getType();
            List<OrderUcpLsResEntity.DataBean> modelList = gson.fromJson(ucp_ls, type);
            if (modelList.size() > 0) {
                for (int i = 0; i < modelList.size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setName(modelList.get(i).getName());
                    // Handler entries take their id from getUid, which is the value later sent as
                    // uid_cp.
                    item.setId(modelList.get(i).getUid());
                    ucpMenuData.add(item);
                }
            }
        }
    }

    @OnClick({R.id.ll_item1_1, R.id.shop_ll, R.id.ll_item1_2, R.id.ll_item1_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item1_1: //日期
                // The date filter uses its own dropdown dialog, which is passed the current time
                // code as a string and reports the picked text plus any custom range.
                DialogUtils.showPullDownMenuDateDialog(mActivity, tv_item1_1_tv, mIvItem11Tv, mFilterAllItem1, CommonUtils.getDropOrderTime2(),
                        time + "", (dateText, mStartTime, mEndTime) -> {
                    // The date text is parsed to the integer time code. A custom range is kept in
                    // mStartTime and mEndTime, which refresh() and the popup picks send.
                    time = Global.str2IntSubZeroAndDot(dateText);// 转为int
                    SaleDocDocPageItemFragment5.this.mStartTime = mStartTime;
                    SaleDocDocPageItemFragment5.this.mEndTime = mEndTime;
                    refresh();
                }
                );
                break;
            case R.id.ll_item1_3:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(ucpMenuData);
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                // Opening the handler menu marks the current ucp as checked.
                checkId = ucp;
                popDateMenu();
                break;
            case R.id.shop_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(shopMenus);
                mShopTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                // Opening the shop menu marks the current shopid as checked.
                checkId = shopid;
                popDateMenu();
                break;
            default:
                break;
        }
    }

    private void popDateMenu() {
        // The popup is anchored to the filter bar; touching outside restores the label colour and
        // down arrow of whichever menu menuIndex names.
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 0) {
                        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex == 1) {
                        mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex == 2) {
                        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();

        RecyclerView recyclerView = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A new adapter is built on every open over mPopOneAllData, with checkId as the marked
        // entry.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter12, view, position) -> {
            // The selection rebuilds the request from the first page with the new filter. Like
            // refresh(), it sends any custom start or end time, but it leaves load-more enabled.
            mDatePopupLayer.dismiss();
            ScreenEntity screenEntity = (ScreenEntity) adapter12.getData().get(position);
            String tempName = screenEntity.getName();
            if (menuIndex == 0) {
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.black_333333));
                tv_item1_1_tv.setText(tempName);
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                //拿id
                time = Global.str2IntSubZeroAndDot(screenEntity.getId());// 转为int
            } else if (menuIndex == 1) {
                mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopTv.setText(tempName);
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                shopid = screenEntity.getId();
            } else if (menuIndex == 2) {
                tv_item1_3_tv.setText(tempName);
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                ucp = screenEntity.getId();
            }
            pfrom = 0;
            req = new OrderLsReqEntity();
            req.setSt(st);
            req.setTime(time);
            req.setShopid(shopid);
            if (!TextUtils.isEmpty(mStartTime)) {
                req.setStime(mStartTime);
            }
            if (!TextUtils.isEmpty(mEndTime)) {
                req.setDtime(mEndTime);
            }
            req.setPfrom(pfrom);
            req.setPnum(pnum);
            req.setUid_cp(ucp);
            mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
        });
    }

    @Override
    public void onRequestStart(String msg) {
        // During a pull refresh the swipe spinner is the only loading indicator; otherwise the
        // state view shows loading.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            // 下拉刷新不处理
        } else {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
    }

    /**
     * Reload used by pull-to-refresh, the bus events and retry. Load-more is turned off first so
     * it cannot fire during the reload; setData switches it back on through loadMoreComplete or
     * loadMoreEnd.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        req = new OrderLsReqEntity();
        req.setSt(st);
        req.setTime(time);
        req.setShopid(shopid);
        if (!TextUtils.isEmpty(mStartTime)) {
            req.setStime(mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            req.setDtime(mEndTime);
        }
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);
        KLog.i("refresh 已作废== " + new Gson().toJson(req));
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    private void loadMore() {
        // Offset paging with the inherited pnum: with pnum 20, pages start at 0, 20, 40. Only
        // pfrom changes, so the filters of the last refresh stay in place.
        pfrom += pnum;
        req.setPfrom(pfrom);
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    /**
     * Shows a page and sets the load-more footer. With an inherited page_size of 20, a reply of 7
     * rows ends paging, while 20 rows allows one more request; a null list counts as 0 rows.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A first page replaces the adapter data outright, even when it is empty.
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        //加载失败
        mAdapter.setEmptyView(mEmptyView);
        // A failed network call shows a retry button on the empty view; tapping it reaches
        // onLoadAgainClick, which calls refresh().
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a later page the footer shows a load failure; pfrom is left advanced on this path.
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
        // A failed later page moves pfrom back one page so the next load-more asks for the same
        // offset again: pfrom 40 with pnum 20 goes back to 20, and the retry sends 40.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    /**
     * Builds the confirmation for an order action. Types 2 and 3 set act to "1" or "2" from the
     * order type and differ only in message; an order type other than 1 or 2 leaves act unset.
     */
    private void showStoreOutOrCopyShow(int type, OrderActResEntity entity) {
        String message = "";
        if (type == 1) {
            message = "确定要出库吗";
        } else if (type == 2) {
            if (currentData.getType() == 1) {
                entity.setAct("1");
            } else if (currentData.getType() == 2) {
                entity.setAct("2");
            }
            message = "该操作将清空购物车内待开单商品,确定要复制订单吗";
        } else if (type == 3) {
            if (currentData.getType() == 1) {
                entity.setAct("1");
            } else if (currentData.getType() == 2) {
                entity.setAct("2");
            }
            message = "确定要复制订单吗";
        }
        AskOkAndCancelDialog askOkAndCancelDialog = new AskOkAndCancelDialog(getActivity(), " 提示", message,
                (v, tag) -> {
                    // Only the tag "2" from the dialog sends a request; any other tag just closes
                    // it. Type 1 posts to /order/order_act with 7, and types 2 and 3 post to
                    // /order/order_copy with 5.
                    if ("2".equals(tag)) {
                        //出库
                        if (type == 1) {
                            mPresenter.execPostBody(getActivity(), "/order/order_act", 7, Global.toJsonStr(entity));
                        }
                        //复制订单
                        if (type == 2 || type == 3) {
                            mPresenter.execPostBody(getActivity(), "/order/order_copy", 5, Global.toJsonStr(entity));
                        }
                    }
                });
        askOkAndCancelDialog.show();
    }

    /**
     * Fills the store picker from a list saved in MMKV rather than from the server; the picker
     * opens only when that list has entries.
     */
    private void aboutStoreListData() {
        mPopStoreList.clear();
        String mMMKVDemoDataList = mmkv.decodeString("sale_save_store_ls_data_list");
        if (!TextUtils.isEmpty(mMMKVDemoDataList)) {
            //获取本地保存的list
            Gson gson = new Gson();
            Type type = new TypeToken<List<WarehouseSettingEntity.DataBean.CkBeanX>>() {
            }.getType();
            List<WarehouseSettingEntity.DataBean.CkBeanX> modelList = gson.fromJson(mMMKVDemoDataList, type);
            if (modelList.size() > 0) {
                for (int i = 0; i < modelList.size(); i++) {
                    ScreenEntity item = new ScreenEntity();
                    item.setName(modelList.get(i).getName());
                    item.setId(modelList.get(i).getId());
                    item.setSelected(false);
                    mPopStoreList.add(item);
                }
                mMenuDialog.setDialogData(mPopStoreList);
                mMenuDialog.show();
            }
        }
    }

    @Override
    public void OnClick(int buttonindex, int type) {
        // buttonindex indexes mPopStoreList, which the store-list reply filled just before this
        // picker opened; the type argument is not used.
        ScreenEntity entity = mPopStoreList.get(buttonindex);
        //入库到所选仓库
        HashMap<String, Object> params = new HashMap<>();
        // Requests act "store_in" for currentData into the chosen store; the type 7 reply shows
        // the server message and reloads the list.
        params.put("type", String.valueOf(currentData.getType()));
        params.put("odid", currentData.getId());
        params.put("act", "store_in");
        params.put("storeid", entity.getId());
        mPresenter.execMap(getActivity(), "/order/order_act", params, 7);
    }

    private void dealPrint() {
        // Printing starts by fetching the cloud printer list; its type 10 reply decides which
        // print options appear.
        mPresenter.execUrl(UrlConstants.get_yun_printer_ls(), 10);
    }

    private void showSelectPrintDailog(boolean hasCloud) {
        List<ScreenEntity> list = new ArrayList<>();
        if (hasCloud) {
            list.add(new ScreenEntity("1", "云打印"));
        }
        list.add(new ScreenEntity("2", "本地打印"));
        DialogUtils.showListDialog2(mActivity, "选择打印", list, new DialogUtils.DialogListListenter() {
            @Override
            public void OnListClick(List<String> ids) {
                // Both options can be handled in one callback: "1" posts a cloud print for
                // currentData with tag 101, and "2" opens the local print preview.
                if (ids.contains("1")) {
                    //云打印
                    Map<String, Object> map = new HashMap<>();
                    map.put("odid", currentData.getId());
                    map.put("type", "xs");
                    map.put("type12", "" + currentData.getType_12());
                    mPresenter.execMap(getActivity(), "/comm/print_do?", map, 101);
                }
                if (ids.contains("2")) {
                    // 区分打印类型
                    String mPrintType = ("" + currentData.getType_12()).equals("2") ? "2" : "1";
                    PrintOverviewActivity.start2(mActivity, currentData.getId(), "xs", "0", mPrintType);

                }
            }
        });
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
