/*
 * Shows a paged list of sale orders for one fixed status, filtered by time range and by handler,
 * and lets the user copy an order or mark it shipped out. onCreateView reads the user's rights to
 * decide whether other handlers' orders are visible. requestData then calls refurbish, which sends
 * the first page request through the presenter. Every reply comes back to loadData, loadNoData or
 * an error callback. The shared offset pfrom tells each of them whether the reply is the first
 * page or a later one. Long-press actions go through a confirmation dialog to a generic POST, and
 * a successful POST reloads the list.
 */
package com.landanex.aimi.module.sale.fragment.document;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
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
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.request.order.OrderLsReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderCartInfoResEntity;
import com.landanex.aimi.business.bean.response.order.OrderLsResEntity;
import com.landanex.aimi.business.bean.response.order.OrderUcpLsResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.activity.SaleDocSureInfoActivity;
import com.landanex.aimi.module.sale.adapter.SaleDocDocItem1Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragmentx;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Lazy-loading fragment that acts as the view for SalePresenter. Every network reply arrives
 * through the SaleContract.View callbacks below and is told apart by its entity type.
 */
public class SaleDocDocPageItemFragment3 extends BaseLazyFragmentx<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rv_item1)
    RecyclerView mRv;
    @BindView(R.id.doc_sure_swipe)
    SwipeRefreshLayout mDocSureSwipe;

    /**
     * Bundle key under which newInstance stores the timeline type.
     */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";

    public SaleDocDocItem1Adapter mAdapter;
    @BindView(R.id.tv_item1_1_tv)
    TextView tv_item1_1_tv;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.tv_under_line_item1)
    TextView tv_under_line;
    @BindView(R.id.tv_item1_3_tv)
    TextView tv_item1_3_tv;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    /**
     * Time-range popup entries. Each is a map with only a "name" key, which is the key the popup's
     * SimpleAdapter displays.
     */
    private List<Map<String, String>> menuData1;
    /**
     * Warehouse entries, built in initMenuData like menuData1.
     */
    private List<Map<String, String>> menuData2;
    /**
     * Handler popup entries with "name" and "id" (a user uid), filled from the cached handler
     * list. It stays an empty list when no cache exists.
     */
    private List<Map<String, String>> menuData3 = new ArrayList<>();

    /**
     * The backing list of the popup adapter. It is refilled from menuData1 or menuData3 before
     * each popup opens. menuIndex records which one was used (0 for time, 2 for handler), so the
     * item click knows what the chosen position means.
     */
    private List<Map<String, String>> menuDataAll = new ArrayList<>();
    private int menuIndex = 0;

    private DialogLayer mDatePopupLayer;
    private ListView popListView;
    private SimpleAdapter menuAdapter1;
    private OrderLsReqEntity req;
    private List<String> mDialogList;
    private View mRootView;
    Unbinder unbinder;

    private List<OrderLsResEntity.DataBean> myBeans_item = new ArrayList<>();
    /**
     * Row offset of the next request: 0 for the first page, then increased by pnum on each
     * load-more.
     */
    private int pfrom = 0;
    private int pnum = 20;
    /**
     * Time-range code sent to the server. Positions 0 to 3 of menuData1 map to 1 to 4, so the
     * default 2 matches the "本月" label.
     */
    private int time = 2;
    /**
     * Handler uid filter. It is empty when the user may see every handler's orders, and otherwise
     * the logged-in uid or the uid picked from the handler popup.
     */
    private String ucp = "";
    /**
     * Status filter sent with every list request, never changed here.
     */
    private String st = "4";
    private boolean more = false;
    /**
     * Order last long-pressed. The copy flow in loadData and showStoreOutOrCopyShow reads its id
     * and type, so it must be set before those run.
     */
    private OrderLsResEntity.DataBean currentData;
    public boolean mIsCanLookOtherOrder;//是否可以查看他人的零售内容 7
    private ArrayList<String> customerPermissionsList = new ArrayList();

    public static SaleDocDocPageItemFragment3 newInstance(int timelineType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        SaleDocDocPageItemFragment3 fragment = new SaleDocDocPageItemFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and reused if the view is created again, so view
        // state survives recreation.
        if (mRootView == null) {
            mRootView = View.inflate(getContext(), R.layout.fragment_sale_doc_item_item, null);
        }
        bindView(mRootView);

        // The user's rights are appended each time this runs. Repeated entries don't matter,
        // because the list is only checked with contains.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        // Right "7" lets the user see all handlers, which the request expresses with an empty ucp.
        // Without it, the list is limited to the user's own uid.
        if (customerPermissionsList.contains("7")) {
            mIsCanLookOtherOrder = true;
            ucp = "";
        } else {
            ucp = PublicData.getLogin_user_uid();
        }

        // The order matters: initListener attaches listeners to mAdapter, which initView creates.
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        mDocSureSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // The adapter starts on myBeans_item, the same list that loadData clears and refills for
        // the first page.
        mAdapter = new SaleDocDocItem1Adapter(R.layout.item_sale_doc_item1, myBeans_item, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
        // The long-press menu starts with only the copy action. The long-press handler adds or
        // removes the ship-out action per order.
        mDialogList = new ArrayList<>();
        mDialogList.add("复制");
        customerPermissionsList.contains("9");
    }

    @Override
    public void initData() {
        super.initData();

        initMenuData();
    }

    @Override
    public void requestData() {
        super.requestData();
        KLog.i("load order doc-3");

        refurbish();
    }

    /**
     * Resets paging and the time range to the month default, and resets both filter labels. It
     * keeps the current ucp and requests the first page.
     */
    public void refurbish(){
        more = false;
        pfrom = 0;
        time = 2;

        req = new OrderLsReqEntity();

        tv_item1_1_tv.setText("本月");
        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_black_color));

        if (mIsCanLookOtherOrder){
            tv_item1_3_tv.setText("全部经手人");
        }else{
            tv_item1_3_tv.setText(CommonUtils.setEmptyStr(PublicData.getLogin_user_name()));
        }
        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.system_black_color));

        req.setSt(st);
        req.setTime(time);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);
        KLog.i("refurbish 待出库== " + new Gson().toJson(req));
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the order detail, passing the id and passing the type as a string.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), SaleDocSureInfoActivity.class);
            intent.putExtra("id", myBeans_item.get(position).getId());
            intent.putExtra("type", myBeans_item.get(position).getType() + "");
            getActivity().startActivity(intent);
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            currentData = (OrderLsResEntity.DataBean) adapter.getData().get(position);
            // Keeps exactly one ship-out entry, present only for an order whose send status equals
            // the pending-outbound text. For example, long-pressing a pending order gives [copy,
            // ship-out], and then long-pressing any other order removes ship-out again.
            if (currentData.getStatus_act().getStatus_send_txt().equals("待出库") && !mDialogList.contains("出库")){
                mDialogList.add("出库");
            } else if (!currentData.getStatus_act().getStatus_send_txt().equals("待出库")) {
                mDialogList.remove("出库");
            }
            CommonSelectMenuForStringTypeDialog dialog = new CommonSelectMenuForStringTypeDialog(getActivity(), mDialogList, index1 -> {
                OrderActResEntity entity = new OrderActResEntity();
                // Dispatches on the chosen label, so the case strings must match the entries in
                // mDialogList exactly.
                switch (mDialogList.get(index1)) {
                    case "复制":
                        // Copying first asks for the cart contents. The reply reaches loadData as
                        // OrderCartInfoResEntity, which picks the confirmation text.
                        mPresenter.order_cart_info_get();
                        break;
                    case "分享":
                        ToastUtil.success("分享");
                        break;
                    case "打印":
                        ToastUtil.success("打印");
                        break;
                    case "编辑":
                        ToastUtil.success("编辑");
                        break;
                    // Ship-out needs no cart check and goes straight to confirmation type 1 with
                    // act "store_out".
                    case "出库":
                        entity.setType(String.valueOf(currentData.getType()));
                        entity.setAct("store_out");
                        entity.setOdid(currentData.getId());
                        showStoreOutOrCopyShow(1, entity);
                        break;
                }
            });
            dialog.show();
            // Returning true marks the long press as handled.
            return true;
        });
        // Pull-to-refresh reloads the first page with the current filters. Reaching the list end
        // fetches the next page.
        mDocSureSwipe.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        // Events from other screens that change orders reload this list with the current filters.
        mPresenter.mRxManager.on("open_order_settle_commit_success", ignored -> {
            refresh();
        });
        mPresenter.mRxManager.on("order_detail_scrap_success", ignored -> {
            refresh();
        });
        mPresenter.mRxManager.on("open_order_settle_commit_success", ignored -> {
            refresh();
        });
        mPresenter.mRxManager.on("doc_refurbish", ignored -> {
            refresh();
        });
    }

    @Override
    public void loadData(Object object) {
        // Re-enables load-more, which refresh disables while the first page is reloading.
        if (object instanceof OrderLsResEntity) {
            mAdapter.setEnableLoadMore(true);
            OrderLsResEntity resEntity = (OrderLsResEntity) object;
            if (CommonUtils.isNotEmptyObj(resEntity.getData())){
                // With pfrom 0 the list is replaced. Otherwise the page is appended through the
                // adapter. A reply with empty data changes nothing here.
                if (pfrom == 0) {
                    myBeans_item.clear();
                    myBeans_item.addAll(resEntity.getData());
                    setData(true, myBeans_item);
                } else {
                    setData(false, resEntity.getData());
                }
            }
        } else if (object instanceof OrderCartInfoResEntity) {
            // Getting here needs currentData from the long press that started the copy.
            OrderCartInfoResEntity.DataBean dataBean = ((OrderCartInfoResEntity) object).getData();
            OrderActResEntity entity = new OrderActResEntity();
            entity.setOdid(currentData.getId());
            // A non-empty cart leads to type 2, which warns that the cart will be cleared. An
            // empty cart leads to type 3, the plain copy prompt.
            if (dataBean.getGd_ls() != null && dataBean.getGd_ls().size() > 0) {
                showStoreOutOrCopyShow(2, entity);
            } else {
                showStoreOutOrCopyShow(3, entity);
            }
        } else if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // A generic reply is matched by its API path and by the type code that
            // showStoreOutOrCopyShow passed to execPostBody (7 for order_act, 5 for order_copy).
            if (entity.getApi().equals("/order/order_act") && entity.getType() == 7) {
                ToastUtil.success(CommonUtils.setEmptyStr(entity.getMsg()));
                refresh();
            } else if (entity.getApi().equals("/order/order_copy") && entity.getType() == 5) {
                ToastUtil.success("抄单成功");
                // After a copy, other screens are told to save the draft and to switch to the cart
                // page, and then this list reloads.
                mPresenter.mRxManager.post("open_order_settle_draft_save", "");
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        // Stops the pull-to-refresh spinner, because this reply ends the request.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        //如果是第一页
        if (pfrom == 0) {
            // An empty first page clears the rows and shows the empty view. An empty later page
            // only marks the list as fully loaded.
            myBeans_item.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else
            //如果不是第一页
            mAdapter.loadMoreEnd();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (unbinder != null) unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The time and warehouse menus are fixed at four entries each. The handler menu comes from the
     * JSON list cached in mmkv under "save_ucp_ls_data_list".
     */
    private void initMenuData() {
        menuData1 = new ArrayList<>();
        String[] names = {"今日", "本月", "本季", "一年内",};
        for (int i = 0; i < 4; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", names[i]);
            menuData1.add(map);
        }

        menuData2 = new ArrayList<>();
        String[] names2 = {"仓库", "仓库2", "仓库3", "仓库4",};
        for (int i = 0; i < 4; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", names2[i]);
            menuData2.add(map);
        }

        String userListStr = (mmkv.decodeString("save_ucp_ls_data_list"));
        if (!TextUtils.isEmpty(userListStr)) {
            Gson gson = new Gson();
            List<OrderUcpLsResEntity.DataBean> dataBeans = gson.fromJson(userListStr, new TypeToken<List<OrderUcpLsResEntity.DataBean>>() {
            }.getType());
            // A cached empty list leaves menuData3 as it was, so the popup then shows no handlers.
            if (dataBeans.size() > 0) {
                menuData3 = new ArrayList<>();
                for (int i = 0, len = dataBeans.size(); i < len; i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", dataBeans.get(i).getName());
                    map.put("id", dataBeans.get(i).getUid());
                    menuData3.add(map);
                }
            }
        }
    }

    /**
     * Opens the time-range popup, or the handler popup if the user holds right "7". The label
     * turns to the accent color and the arrow points up while the popup is open.
     */
    @OnClick({R.id.ll_item1_1, R.id.ll_item1_2, R.id.ll_item1_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item1_1: {
                menuIndex = 0;
                menuDataAll.clear();
                menuDataAll.addAll(menuData1);
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                popDateMenu();
                break;
            }
            case R.id.ll_item1_3: {
                // Users without the right stay on their own uid. They get a toast and no popup.
                if (!mIsCanLookOtherOrder){
                    ToastUtil.success("您没有权限查看其他人单据");
                    return;
                }else{
                    menuIndex = 2;
                    menuDataAll.clear();
                    menuDataAll.addAll(menuData3);
                    tv_item1_3_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                    mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                    popDateMenu();
                }

                break;
            }
            default:
                break;

        }
    }

    private void popDateMenu() {
        // The popup is anchored under tv_under_line. Touching outside closes it and turns the
        // arrow back down, without changing any filter.
        mDatePopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_date_list_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 0) {
                        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                        mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    }
                    else if (menuIndex == 2) {
                        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                        mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    }

                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        popListView = mDatePopupLayer.getView(R.id.popwin_supplier_list_lv);
        // The adapter shows the "name" value of each menuDataAll entry, so this runs after
        // onViewClicked has filled the list.
        menuAdapter1 = new SimpleAdapter(
                getActivity(),
                menuDataAll,
                R.layout.item_listview_popwin,
                new String[]{"name"},
                new int[]{R.id.listview_popwind_tv});
        popListView.setAdapter(menuAdapter1);

        popListView.setOnItemClickListener((adapterView, view, position, l) -> {
            // Any new selection restarts paging from the first row.
            pfrom = 0;
            mDatePopupLayer.dismiss();

            String name = menuDataAll.get(position).get("name");
            if (menuIndex == 0) {
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.system_black_color));

                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_color));
                tv_item1_1_tv.setText(name);
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));

                // Maps the chosen position to the time code. For example, picking "本季" at position
                // 2 sets time to 3 and requests that range with the current ucp.
                if (position == 0) {
                    time = 1;
                } else if (position == 1) {
                    time = 2;
                } else if (position == 2) {
                    time = 3;
                } else if (position == 3) {
                    time = 4;
                }
                // A fresh request is built, so later load-more calls use the new filters.
                req = new OrderLsReqEntity();
                req.setSt(st);
                req.setTime(time);
                req.setPfrom(pfrom);
                req.setPnum(pnum);
                req.setUid_cp(ucp);

                mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
            }
            else if (menuIndex == 2) {
                // The chosen handler's uid becomes the filter, and the current time range is kept.
                ucp = menuDataAll.get(position).get("id");
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_black_color));

                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.system_color));
                tv_item1_3_tv.setText(name);
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));

                req = new OrderLsReqEntity();
                req.setSt(st);
                req.setTime(time);
                req.setPfrom(pfrom);
                req.setPnum(pnum);
                req.setUid_cp(ucp);

                mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
            }

        });
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the spinner and sets the adapter's empty view when the request ends.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * Reloads the first page while keeping the current time and ucp, unlike refurbish, which
     * resets time to the month default. Load-more stays off until the list reply arrives, so the
     * end of the old list cannot request a page at the same time.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;

        req = new OrderLsReqEntity();
        req.setSt(st);
        req.setTime(time);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);

        KLog.i("refresh 待出库== " + new Gson().toJson(req));

        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    /**
     * Moves the offset on by one page (0, then 20, then 40) and reuses req, so it keeps the
     * filters of the last request built. It needs req to be set, which refurbish does on the first
     * load.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        req.setPfrom(pfrom);

        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0. It replaces an empty list on refresh and adds nothing when
        // loading more.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page with fewer rows than page_size (a field inherited from the base fragment) means
        // the server has no more rows.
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
        // Stops the spinner. Only a failed later page marks load-more as failed. A failed first
        // page leaves the list unchanged.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        if (pfrom != 0)
            mAdapter.loadMoreFail();

    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Handles a server-side error in the same way as a network error.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        if (pfrom != 0)
            mAdapter.loadMoreFail();
    }

    /**
     * Type 1 confirms a ship-out, type 2 confirms a copy that clears a non-empty cart, and type 3
     * confirms a copy into an empty cart. For a copy, act is set to the order type, "1" or "2".
     * Any other order type leaves act unset.
     */
    private void showStoreOutOrCopyShow(int type, OrderActResEntity entity) {
        String content = "";
        if (type == 1) {
            content = "确定要出库吗";
        } else if (type == 2) {
            if (currentData.getType() == 1) {
                entity.setAct("1");
            } else if (currentData.getType() == 2) {
                entity.setAct("2");
            }
            content = "该操作将清空购物车内待开单商品,确定要复制订单吗";
        } else if (type == 3) {
            if (currentData.getType() == 1) {
                entity.setAct("1");
            } else if (currentData.getType() == 2) {
                entity.setAct("2");
            }
            content = "确定要复制订单吗";
        }
        new AskOkAndCancelDialog(getActivity(), " 提示", content, (dialog, value) -> {
            // The dialog reports "2" when the user confirms. Any other value does nothing.
            if ("2".equals(value)) {
                if (type == 1) {
                    // The result comes back to loadData as a BaseEntity tagged with this path and
                    // code, which shows the message and reloads the list.
                    mPresenter.execPostBody(getActivity(), "/order/order_act", 7, Global.toJsonStr(entity));
                }
                if (type == 2 || type == 3) {
                    mPresenter.execPostBody(getActivity(), "/order/order_copy", 5, Global.toJsonStr(entity));
                }
            }
        }).show();
    }
}
