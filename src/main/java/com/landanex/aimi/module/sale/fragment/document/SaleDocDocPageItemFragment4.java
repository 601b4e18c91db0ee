/*
 * Shows a paged, pull-to-refresh list of sale orders requested with status st "5", filtered by a
 * time range and by a handler (ucp), and lets a long press copy an order into the open-order cart.
 * Each list request goes through order_ls_post with an OrderLsReqEntity built from the shared
 * fields st, time, pfrom, pnum and ucp. Replies come back through loadData, loadNoData or the
 * error callbacks, which use pfrom == 0 to tell a first page from an appended one. The filter
 * popups share menuDataAll and menuIndex, which onViewClicked fills before popDateMenu reads them.
 * Copying runs as a chain: a long press stores currentData, order_cart_info_get returns the cart,
 * a confirm dialog posts /order/order_copy, and its type 5 reply refreshes the list and posts cart
 * events.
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

public class SaleDocDocPageItemFragment4 extends BaseLazyFragmentx<SalePresenter, SaleModel> implements SaleContract.View {
    Unbinder unbinder;
    @BindView(R.id.tv_item1_1_tv)
    TextView tv_item1_1_tv;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.tv_item1_3_tv)
    TextView tv_item1_3_tv;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    @BindView(R.id.tv_under_line_item1)
    TextView tv_under_line;
    @BindView(R.id.doc_sure_swipe)
    SwipeRefreshLayout mDocSureSwipe;
    @BindView(R.id.rv_item1)
    RecyclerView mRv;
    private View mRootView;
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    private DialogLayer mDatePopupLayer;
    /**
     * Working list that the open popup's adapter reads; it is cleared and refilled from menuData1
     * or menuData3 before each popup is shown.
     */
    private List<Map<String, String>> menuDataAll = new ArrayList<>();
    private List<Map<String, String>> menuData1;
    private List<Map<String, String>> menuData2;
    private List<Map<String, String>> menuData3;
    private SimpleAdapter menuAdapter1;
    private ListView popListView;
    /**
     * Tells the popup callbacks which filter is open: 0 is the time range, 2 is the handler.
     */
    private int menuIndex = 0;

    /**
     * The int is stored under ARG_TIMELINE_TYPE in the arguments bundle; nothing in this class
     * reads it back.
     */
    public static SaleDocDocPageItemFragment4 newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, param1);
        SaleDocDocPageItemFragment4 fragment = new SaleDocDocPageItemFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in mRootView, so a recreated view hierarchy reuses the same
        // layout instead of inflating again.
        if (mRootView == null) {
            mRootView = View.inflate(getContext(), R.layout.fragment_sale_doc_item_item, null);
        }
        bindView(mRootView);
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        // Right "7" allows viewing other people's orders; ucp "" then asks for every handler,
        // which matches the "全部经手人" label set in refurbish. Without it, ucp is pinned to the
        // logged-in user's uid and the handler filter is blocked in onViewClicked.
        if (customerPermissionsList.contains("7")) {
            mIsCanLookOtherOrder = true;
            ucp = "";
        } else {
            ucp = PublicData.getLogin_user_uid();//当前人的uid
        }

        // initView must run before initListener, because initListener attaches listeners to the
        // mAdapter that initView creates.
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        mDocSureSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // myBeans_item is handed to the adapter as its data list, so the click listener can index
        // myBeans_item by adapter position.
        mAdapter = new SaleDocDocItem1Adapter(R.layout.item_sale_doc_item1, myBeans_item, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);

        // Long-press menu entries; the list holds only "复制", so the copy branch of the long-press
        // switch is the one a user can reach.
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
        KLog.i("load order doc-4");
        refurbish();

    }

    // 首次请求数据
    public void refurbish() {
        // Resets every filter to the default month view (time 2, labels restored) and asks for the
        // first page; ucp is left as it is.
        pfrom = 0;
        time = 2;//本月
        req = new OrderLsReqEntity();
        tv_item1_1_tv.setText("本月");
        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_black_color));
        if (mIsCanLookOtherOrder) {
            tv_item1_3_tv.setText("全部经手人");
        } else {
            tv_item1_3_tv.setText(CommonUtils.setEmptyStr(PublicData.getLogin_user_name()));
        }
        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.system_black_color));

        req.setSt(st);
        req.setTime(time);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);

        KLog.i("已出库== " + new Gson().toJson(req));
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }


    @Override
    public void initListener() {
        super.initListener();

        // Opens the order detail screen, passing the row's id and its numeric type converted to a
        // String.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intentDocSure = new Intent(getActivity(), SaleDocSureInfoActivity.class);
            intentDocSure.putExtra("id", myBeans_item.get(position).getId());
            intentDocSure.putExtra("type", myBeans_item.get(position).getType() + "");
            getActivity().startActivity(intentDocSure);
        });
        mAdapter.setOnItemLongClickListener(((adapter, view, position) -> {
            // Stored so the later OrderCartInfoResEntity reply in loadData knows which order to
            // copy.
            currentData = (OrderLsResEntity.DataBean) adapter.getData().get(position);

            new CommonSelectMenuForStringTypeDialog(getActivity(), mDialogList, position1 -> {
                OrderActResEntity entity = new OrderActResEntity();
                switch (mDialogList.get(position1)) {
                    case "复制":
                        // Only fetches the cart here; the copy dialog opens when loadData receives
                        // the OrderCartInfoResEntity.
                        mPresenter.order_cart_info_get();
                        break;
                    case "编辑":
                        ToastUtil.success("编辑");
                        break;
                    case "打印":
                        ToastUtil.success("打印");
                        break;
                    case "分享":
                        ToastUtil.success("分享");
                        break;
                    default:
                        break;
                }
            }).show();


            return true; //return false 会在长按后又执行点击事件


        }));
        //下拉刷新
        mDocSureSwipe.setOnRefreshListener(this::refresh);
        //上拉加载
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);

        // 刷新单据
        mPresenter.mRxManager.on("refurbish_order", o -> {
            // Each of these bus events reloads page one with the current filters; the same event
            // subscribed twice runs refresh twice.
            refresh();
        });

        // 零售结算成功，数据刷新
        mPresenter.mRxManager.on("open_order_settle_commit_success", o -> {
            refresh();
        });
        // order detail 弹框中的作废单据成功后，刷新
        mPresenter.mRxManager.on("order_detail_scrap_success", o -> {
            refresh();
        });
        mPresenter.mRxManager.on("open_order_settle_commit_success", o -> {
            refresh();
        });

        // 刷新单据首页
        mPresenter.mRxManager.on("doc_refurbish", o -> {
            refresh();
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof OrderLsResEntity) {
            // Re-enables load-more, which refresh switches off while a pull-to-refresh is in
            // flight.
            mAdapter.setEnableLoadMore(true);
            OrderLsResEntity data = (OrderLsResEntity) o;
            // An empty data list changes nothing here; loadNoData covers the no-data reply.
            if (CommonUtils.isNotEmptyObj(data.getData())) {
                //第一次请求
                boolean isFirst = pfrom == 0;
                if (isFirst) {
                    myBeans_item.clear();
                    myBeans_item.addAll(data.getData());
                    // Passes myBeans_item itself, so the adapter keeps using the list the click
                    // listener indexes.
                    setData(true, myBeans_item);
                } else {
                    setData(false, data.getData());
                }
            }
        } else if (o instanceof OrderCartInfoResEntity) {
            // 获取数据成功后，进行复制操作
            OrderCartInfoResEntity orderCartInfoResEntity = (OrderCartInfoResEntity) o;
            OrderCartInfoResEntity.DataBean mdata = orderCartInfoResEntity.getData();
            OrderActResEntity entity = new OrderActResEntity();
            // currentData was set by the long press that started this copy, so odid is the id of
            // that order.
            entity.setOdid(currentData.getId());

            // A non-empty cart picks type 2, whose message warns that the cart will be cleared; an
            // empty cart picks type 3 with a plain confirmation.
            if (mdata.getGd_ls() != null && mdata.getGd_ls().size() > 0) {
                showStoreOutOrCopyShow(2, entity);
            } else {
                showStoreOutOrCopyShow(3, entity);
            }
        } else if (o instanceof BaseEntity) {
            BaseEntity response = (BaseEntity) o;
            // Only the copy reply is acted on, and only when its type is 5, the code passed to
            // execPostBody for /order/order_copy.
            if (response.getApi().equals("/order/order_copy")) {
                if (response.getType() == 5) {
                    ToastUtil.success("抄单成功");
                    // Tells other screens the copy landed: the draft is saved and the app moves to
                    // the open-order cart page, then this list reloads.
                    mPresenter.mRxManager.post("open_order_settle_draft_save", "");
                    mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                    refresh();
                }
            }
        }
    }


    /**
     * Appended pages go through addData, which grows the same list the adapter was given by
     * setNewData, so myBeans_item keeps every loaded row.
     */
    private void setData(boolean isFirst, List data) {
        int size = data == null ? 0 : data.size();
        if (isFirst) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A short page ends paging, for example 7 rows when page_size is 10. A full page calls
        // loadMoreComplete, so scrolling to the end calls loadMore again.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirst);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        // With pfrom 0 the filter matched nothing, so old rows are cleared and the empty view is
        // shown. A later page with no rows just ends load-more.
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
            // Any exception from unbinding is caught and printed so view teardown still finishes.
            if (unbinder != null)
                unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the popup rows, each a map with "name"; handler rows also carry "id", which becomes
     * ucp when picked.
     */
    private void initMenuData() {
        menuData1 = new ArrayList<>();
        String[] arr1 = {"今日", "本月", "本季", "一年内"};
        for (int i = 0; i < arr1.length; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", arr1[i]);
            menuData1.add(map);
        }

        menuData2 = new ArrayList<>();
        String[] arr2 = {"仓库", "仓库2", "仓库3", "仓库4"};
        for (int i = 0; i < arr2.length; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("name", arr2[i]);
            menuData2.add(map);
        }

        // The handler list comes from a JSON array cached in mmkv under "save_ucp_ls_data_list".
        // If the key is empty or the array has no items, menuData3 stays null.
        String strUcpList = mmkv.decodeString("save_ucp_ls_data_list");
        if (!TextUtils.isEmpty(strUcpList)) {
            Gson gson = new Gson();
            List<OrderUcpLsResEntity.DataBean> list = gson.fromJson(strUcpList, new TypeToken<List<OrderUcpLsResEntity.DataBean>>() {
            }.getType());
            if (list.size() > 0) {
                menuData3 = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("name", list.get(i).getName());
                    map.put("id", list.get(i).getUid());
                    menuData3.add(map);
                }
            }
        }
    }

    @OnClick({R.id.ll_item1_1, R.id.ll_item1_2, R.id.ll_item1_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item1_1:// 时间范围
                // pfrom is reset before the popup opens, so a selection always asks for the first
                // page.
                pfrom = 0;
                menuIndex = 0;
                menuDataAll.clear();
                menuDataAll.addAll(menuData1);
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                popDateMenu();
                break;
            case R.id.ll_item1_3:// 经手人
                // Users without right "7" get a message and no popup, so their ucp stays their own
                // uid.
                if (!mIsCanLookOtherOrder) {
                    ToastUtil.success("您没有权限查看其他人单据");
                    return;
                }
                pfrom = 0;
                menuIndex = 2;
                menuDataAll.clear();
                // 未保存经手人列表时 menuData3 为 null
                if (menuData3 != null) {
                    menuDataAll.addAll(menuData3);
                }
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                popDateMenu();
                break;
        }
    }

    private void popDateMenu() {
        // Anchored under tv_under_line and dimming the rest of the screen; the outside-touch
        // callback flips the arrow back down for whichever filter menuIndex says is open.
        mDatePopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_date_list_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 0) {
                        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                        mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex == 2) {
                        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                        mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        mDatePopupLayer.show();

        popListView = mDatePopupLayer.getView(R.id.popwin_supplier_list_lv);
        // The adapter wraps menuDataAll directly, so the popup shows whatever onViewClicked just
        // loaded into it.
        menuAdapter1 = new SimpleAdapter(getActivity(), menuDataAll,
                R.layout.item_listview_popwin,
                new String[]{"name"},
                new int[]{R.id.listview_popwind_tv});
        popListView.setAdapter(menuAdapter1);
        popListView.setOnItemClickListener((parent, view, position, id) -> {
            pfrom = 0;
            mDatePopupLayer.dismiss();
            String stName = menuDataAll.get(position).get("name");
            if (menuIndex == 0) { //时间
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_color));
                tv_item1_1_tv.setText(stName);
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                // Maps menu position to the time code as position + 1: 今日 → 1, 本月 → 2, 本季 → 3, 一年内
                // → 4, the same order as arr1.
                if (position == 0) {
                    time = 1;//今日
                } else if (position == 1) {
                    time = 2;//本月
                } else if (position == 2) {
                    time = 3;//本季
                } else if (position == 3) {
                    time = 4;//一年内
                }
                // A new request is built from the shared fields, so the handler filter in ucp is
                // kept while the time changes.
                req = new OrderLsReqEntity();
                req.setSt(st);
                req.setTime(time);
                req.setPfrom(pfrom);
                req.setPnum(pnum);
                req.setUid_cp(ucp);
                mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
            } else if (menuIndex == 2) {//经手人
                // The picked row's uid becomes ucp and is kept for refresh, loadMore and later
                // time changes; time keeps its last value.
                ucp = menuDataAll.get(position).get("id");
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.system_color));
                tv_item1_3_tv.setText(stName);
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
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
    }

    /**
     * Load-more is switched off until the first page arrives, so a scroll during the pull cannot
     * fire loadMore with a stale offset.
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
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    /**
     * Advances the offset by one page and reuses the last req, so filters stay the same. With pnum
     * 20, successive pages ask from 0, 20 and 40.
     */
    private void loadMore() {
        pfrom += pnum;
        req.setPfrom(pfrom);
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        // A failed first page leaves the list as it was; only an append shows the load-more
        // failure footer.
        if (pfrom != 0)
            mAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        // Undoes loadMore's step so a retry asks for the same page again. With pnum 20, a failed
        // request from 40 sets pfrom back to 20, and the retry moves it to 40 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    // type 1 --> 出库
    // type 2 --> 复制（购物车内有商品）
    // type 3 --> 复制（购物车为空）
    private void showStoreOutOrCopyShow(int type, OrderActResEntity entity) {
        String msg = "";
        if (type == 1) {
            msg = "确定要出库吗";
        } else if (type == 2) {
            if (currentData.getType() == 1) {
                entity.setAct("1");
            } else if (currentData.getType() == 2) {
                entity.setAct("2");
            }
            msg = "该操作将清空购物车内待开单商品,确定要复制订单吗";
        } else if (type == 3) {
            if (currentData.getType() == 1) {
                entity.setAct("1");
            } else if (currentData.getType() == 2) {
                entity.setAct("2");
            }
            msg = "确定要复制订单吗";
        }

        AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(getActivity(), " 提示", msg, (dialog1, result) -> {
            if ("2".equals(result)) {// 确定
                // Type 1 posts /order/order_act with code 7; types 2 and 3 post /order/order_copy
                // with code 5, the code loadData waits for.
                if (type == 1) {
                    mPresenter.execPostBody(getActivity(), "/order/order_act", 7, Global.toJsonStr(entity));
                }
                if (type == 2 || type == 3) {
                    mPresenter.execPostBody(getActivity(), "/order/order_copy", 5, Global.toJsonStr(entity));
                }
            }
        });
        dialog.show();
    }


    /**
     * Public adapter built in initView; every list reply updates it.
     */
    public SaleDocDocItem1Adapter mAdapter;
    public boolean mIsCanLookOtherOrder;
    private OrderLsResEntity.DataBean currentData;
    private List<String> mDialogList;
    /**
     * Rows shown by the adapter. It is cleared only when a first page arrives or no first page
     * comes back.
     */
    private List<OrderLsResEntity.DataBean> myBeans_item = new ArrayList<>();
    /**
     * Time code sent with every list request, where 2 means 本月. refurbish resets it and the time
     * popup changes it.
     */
    private int time = 2;
    /**
     * Handler uid filter; empty means all handlers. onCreateView sets it from right "7" and the
     * handler popup changes it.
     */
    private String ucp = "";
    /**
     * Status sent with every list request; nothing in this class changes it.
     */
    private String st = "5";
    /**
     * Last request built, reused by loadMore. It is first set by refurbish, refresh or a popup
     * selection.
     */
    private OrderLsReqEntity req;
    /**
     * Rights read from BackstageProperty in onCreateView; only "7" changes behavior here.
     */
    private ArrayList<String> customerPermissionsList = new ArrayList<>();

}
