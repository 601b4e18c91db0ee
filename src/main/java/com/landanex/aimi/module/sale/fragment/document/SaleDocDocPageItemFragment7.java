/*
 * Shows one tab of sales orders as a paged list, filtered by a fixed status code, a time range and
 * a handler, with a swipe refresh and load-more. Each list request goes through the presenter's
 * order_ls_post, and results come back through loadData, loadNoData or the error callbacks, which
 * share the pfrom offset to tell a first page from a later one. A long press opens a menu for
 * copying an order or sending it out of stock. Copying first fetches the cart, so the confirmation
 * can warn when the cart will be cleared. A confirmed action posts to the server, and its reply,
 * matched by the request code, refreshes the list. Bus events from other screens reset the filters
 * and reload.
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
 * Lazily loaded list fragment; the paging fields pfrom, pnum and page_size, the presenter, mmkv
 * and mEmptyView are inherited from the base class.
 */
public class SaleDocDocPageItemFragment7 extends BaseLazyFragmentx<SalePresenter, SaleModel> implements SaleContract.View {
    /**
     * Bundle key under which newInstance stores the type passed by the caller.
     */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    @BindView(R.id.doc_sure_swipe)
    SwipeRefreshLayout mDocSureSwipe;
    @BindView(R.id.rv_item1)
    RecyclerView mRv;
    @BindView(R.id.tv_under_line_item1)
    TextView tv_under_line;
    @BindView(R.id.tv_item1_1_tv)
    TextView tv_item1_1_tv;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.tv_item1_3_tv)
    TextView tv_item1_3_tv;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    Unbinder unbinder;
    private View mRootView;

    /**
     * Backing list of the popup's SimpleAdapter, refilled from menuData1 or menuData3 just before
     * each popup opens.
     */
    private List<Map<String,String>> menuDateAll = new ArrayList<>();
    private List<Map<String,String>> menuData1; //筛选方式1
    private List<Map<String,String>> menuData3; //ucp_ls
    private List<Map<String,String>> menuData2;
    /**
     * 0 while the time menu is open and 2 while the handler menu is open; the popup's click and
     * outside-touch handlers branch on it.
     */
    private int menuIndex = 0;
    /**
     * The default of 2 matches the "本月" label that refurbish writes.
     */
    private int time = 2;// 1 今日 2 本月 3 本季 4 一年内
    private SimpleAdapter menuAdapter1;
    private ListView popListView;
    private DialogLayer mDatePopupLayer;
    /**
     * Sent as uid_cp; an empty value is used when the user may view every handler's orders,
     * otherwise it holds the logged-in user's uid.
     */
    private String ucp = "";//经手人
    /**
     * Status filter sent unchanged in every list request built here.
     */
    private String st = "3";

    public SaleDocDocItem1Adapter mAdapter;
    /**
     * Same list instance given to the adapter, so clearing it and notifying empties the visible
     * list; item clicks read from it by position.
     */
    private List<OrderLsResEntity.DataBean> myBeans_item = new ArrayList<>();
    /**
     * Last list request; loadMore reuses it and changes only pfrom, so the current filters carry
     * over to later pages.
     */
    private OrderLsReqEntity req;
    private boolean mIsCanLookOtherOrder;
    /**
     * Order chosen by the last long press, read later when the cart info reply arrives and when
     * building action requests.
     */
    private OrderLsResEntity.DataBean currentData;
    /**
     * Long-press menu entries; the list lives for the whole fragment, so "出库" is added or removed
     * on each press to fit the pressed order.
     */
    private List<String> mDialogList;
    private ArrayList<String> customerPermissionsList = new ArrayList<>();

    /**
     * Creates the fragment with its type in the arguments bundle.
     */
    public static SaleDocDocPageItemFragment7 newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, type);
        SaleDocDocPageItemFragment7 fragment = new SaleDocDocPageItemFragment7();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused, but binding and setup still run on each call.
        if (mRootView == null){
            mRootView = View.inflate(getContext(), R.layout.fragment_sale_doc_item_item, null);
        }
        bindView(mRootView);
        // Permissions are copied before initView because initView reads them; repeated calls can
        // add duplicate entries, which the contains checks below tolerate.
        if(CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance())))
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        mDocSureSwipe.setColorSchemeResources(R.color.system_color,R.color.system_color,R.color.system_color);
        // The adapter starts with myBeans_item as its data.
        mAdapter = new SaleDocDocItem1Adapter(R.layout.item_sale_doc_item1, myBeans_item, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
        mDialogList=new ArrayList<>();
        mDialogList.add("复制");
        customerPermissionsList.contains("9");
        // 权限"7"可查看其他经手人的单据
        if(customerPermissionsList.contains("7")){
            mIsCanLookOtherOrder = true;
            ucp="";
        }else{
            // Without the permission, every request is limited to the logged-in user's orders.
            ucp = PublicData.getLogin_user_uid();
        }

    }

    @Override
    public void initData() {
        super.initData();
        // The time and handler menus are rebuilt each time the view is set up.
        initMenuData();
    }

    @Override
    public void requestData() {
        // Lazy-load hook: the first visible load resets the filters and fetches page one.
        super.requestData();
        KLog.i("load order doc-7");
        refurbish();
    }
    /**
     * Resets both filters to their defaults (this month, and all handlers or the user's own
     * orders), restores the labels and requests the first page.
     */
    public void refurbish() {
        pfrom = 0;
        time = 2;
        req = new OrderLsReqEntity();
        tv_item1_1_tv.setText("本月");
        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_black_color));
        if(mIsCanLookOtherOrder){
            ucp = "";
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
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the order detail with the order id, its type as a string and status "1".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), SaleDocSureInfoActivity.class);
            intent.putExtra("id", myBeans_item.get(position).getId());
            intent.putExtra("type", myBeans_item.get(position).getType()+"");
            intent.putExtra("status", "1");
            getActivity().startActivity(intent);
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            currentData = (OrderLsResEntity.DataBean) adapter.getData().get(position);
            // "出库" is shown only when the order's send status text is "待出库"; the contains check
            // keeps it from being added twice across presses.
            if (currentData.getStatus_act().getStatus_send_txt().equals("待出库")&&!mDialogList.contains("出库")){
                mDialogList.add("出库");
            } else if (!currentData.getStatus_act().getStatus_send_txt().equals("待出库")) {
                mDialogList.remove("出库");
            }
            new CommonSelectMenuForStringTypeDialog(getActivity(), mDialogList,
                    index -> {
                        OrderActResEntity orderActResEntity = new OrderActResEntity();
                        // The choice is matched by entry text rather than by index, because the
                        // entries change from press to press.
                        switch (mDialogList.get(index)) {
                            case "出库":
                                orderActResEntity.setType(String.valueOf(currentData.getType()));
                                orderActResEntity.setAct("store_out");
                                orderActResEntity.setOdid(currentData.getId());
                                // Store-out goes straight to a confirmation, which posts order_act
                                // with request code 7.
                                showStoreOutOrCopyShow(1,orderActResEntity);
                                break;
                            case "编辑":
                                ToastUtil.success("编辑");
                                break;
                            case "分享":
                                ToastUtil.success("分享");
                                break;
                            case "复制":
                                // Copy first asks for the cart; the reply reaches loadData, which
                                // picks the confirmation text from whether the cart holds goods.
                                mPresenter.order_cart_info_get();
                                break;
                            case "打印":
                                ToastUtil.success("打印");
                                break;
                            default:
                                break;
                        }
                    }
            ).show();
            // Returns true to mark the long press as handled.
            return true;
        });
        // Swipe refresh keeps the current filters, unlike refurbish, which resets them.
        mDocSureSwipe.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        // The copy event reloads only when its message is "1"; the other events always reset the
        // filters and reload.
        mPresenter.mRxManager.on("order_detail_copy_success", message -> {
            if (message.equals("1")){
                refurbish();
            }
        });
        mPresenter.mRxManager.on("open_order_settle_commit_success", message -> {
            refurbish();
        });
        mPresenter.mRxManager.on("order_detail_scrap_success", message -> {
            refurbish();
        });
        mPresenter.mRxManager.on("open_order_settle_commit_success", message -> {
            refurbish();
        });
        mPresenter.mRxManager.on("doc_refurbish", message -> {
            refurbish();
        });
    }
    @Override
    public void loadData(Object datas) {
        // Dispatches on the reply type: order list, cart info, or an action result.
        if(datas instanceof OrderLsResEntity){
            OrderLsResEntity entity = (OrderLsResEntity) datas;
            if (CommonUtils.isNotEmptyObj(entity.getData())){
                // pfrom of 0 marks a first-page reply, which replaces the list; later pages are
                // appended. An empty data list changes nothing here.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    myBeans_item.clear();
                    myBeans_item.addAll(entity.getData());
                    setData(true, myBeans_item);
                } else {
                    setData(false, entity.getData());
                }
            }
        }
        else if (datas instanceof OrderCartInfoResEntity){
            OrderCartInfoResEntity orderCartInfoResEntity = (OrderCartInfoResEntity) datas;
            OrderCartInfoResEntity.DataBean data = orderCartInfoResEntity.getData();
            OrderActResEntity orderActResEntity = new OrderActResEntity();
            orderActResEntity.setAct(String.valueOf(currentData.getType()));
            orderActResEntity.setOdid(currentData.getId());
            // A non-empty cart chooses action 2, whose text warns that the cart will be cleared;
            // an empty or missing goods list chooses action 3.
            if (data.getGd_ls()!=null&&data.getGd_ls().size()>0){
                showStoreOutOrCopyShow(2,orderActResEntity);
            }else {
                showStoreOutOrCopyShow(3,orderActResEntity);
            }
        }
        else if (datas instanceof BaseEntity){
            BaseEntity baseEntity = (BaseEntity) datas;
            // Types 7 and 5 are the request codes passed with order_act and order_copy in
            // showStoreOutOrCopyShow, so they mark a store-out or copy result.
            if(baseEntity.getType()==7) {
                ToastUtil.success(CommonUtils.setEmptyStr(baseEntity.getMsg()));
                refresh();
            }else if (baseEntity.getType()==5){
                ToastUtil.success("抄单成功");
                // After a copy, two bus events notify other screens before the list reloads.
                mPresenter.mRxManager.post("open_order_settle_draft_save","");
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page","");
                refresh();
            }
        }
    }


    /**
     * Updates the adapter and load-more state. Example: with page_size 20, a reply of 20 rows
     * calls loadMoreComplete so another page can be requested, while 7 rows calls loadMoreEnd.
     */
    private void setData(boolean isRefresh, List data) {
        int mPageSize = page_size;
        int size = (data == null ? 0 : data.size());
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        // A reply with no data stops the spinner; on the first page it empties the list and shows
        // the empty view, and on a later page it ends load-more.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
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
        // Unbinding is wrapped so that an exception is printed instead of thrown from view
        // teardown.
        try {
            if (unbinder != null)
                unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initMenuData() {
        menuData1 = new ArrayList<>();
        // Positions 0 to 3 of this menu map to time values 1 to 4 in popDateMenu.
        String[] title1 = new String[]{"今日", "本月", "本季","一年内"};
        for (int i = 0; i < title1.length; i++) {
            Map<String,String> item = new HashMap<>();
            item.put("name", title1[i]);
            menuData1.add(item);
        }
        menuData2 = new ArrayList<>();
        String[] title2 = new String[]{"仓库", "仓库2", "仓库3", "仓库4"};
        for (int i = 0; i < title2.length; i++) {
            Map<String,String> item = new HashMap<>();
            item.put("name", title2[i]);
            menuData2.add(item);
        }
        // Handlers come from a JSON list cached in mmkv; if it is missing or the list is empty,
        // menuData3 stays null and the handler menu opens with no entries.
        String temp = mmkv.decodeString("save_ucp_ls_data_list");
        if (!TextUtils.isEmpty(temp)) {
            List<OrderUcpLsResEntity.DataBean> ucp_ls = new Gson().fromJson(temp,
                    new TypeToken<List<OrderUcpLsResEntity.DataBean>>() {
                    }.getType());
            if(ucp_ls.size()>0){
                menuData3 = new ArrayList<>();
                for (int i = 0; i < ucp_ls.size(); i++) {
                    Map<String,String> item = new HashMap<>();
                    item.put("name", ucp_ls.get(i).getName());
                    // The uid stored as "id" becomes ucp when the entry is picked.
                    item.put("id", ucp_ls.get(i).getUid());
                    menuData3.add(item);
                }
            }
        }
    }

    /**
     * The time chip always opens its menu; the handler chip opens only for users with permission
     * "7" and otherwise shows a toast.
     */
    @OnClick({R.id.ll_item1_1, 2131298259, R.id.ll_item1_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item1_1:
                menuIndex = 0;
                menuDateAll.clear();
                menuDateAll.addAll(menuData1);
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                // The arrow points up while the popup is open and is set back down on an outside
                // touch or a selection.
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                popDateMenu();
                break;
            case R.id.ll_item1_3:
                if (!mIsCanLookOtherOrder){
                    ToastUtil.success("您没有权限查看其他人单据");
                    return;
                }
                menuIndex = 2;
                menuDateAll.clear();
                if (menuData3 != null)
                    menuDateAll.addAll(menuData3);
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up));
                popDateMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup anchored under tv_under_line each time, listing the "name" value of every
     * entry in menuDateAll.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_date_list_layout)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    // An outside touch only flips the arrow back; it sends no request and leaves
                    // the text color as it is.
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
        menuAdapter1 = new SimpleAdapter(getActivity(), menuDateAll, R.layout.item_listview_popwin, new String[]{"name"}, new int[]{R.id.listview_popwind_tv});
        popListView.setAdapter(menuAdapter1);
        popListView.setOnItemClickListener((parent, view, position, id) -> {
            // Any selection restarts paging from the first page.
            pfrom = 0;
            mDatePopupLayer.dismiss();
            String itemName = menuDateAll.get(position).get("name");
            if (menuIndex == 0) {
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_color));
                tv_item1_1_tv.setText(itemName);
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                // Example: picking "本季" at position 2 sets time to 3.
                if (position == 0) {
                    time = 1;
                } else if (position == 1) {
                    time = 2;
                } else if (position == 2) {
                    time = 3;
                } else if (position == 3) {
                    time = 4;
                }
                // The new request keeps the current ucp, so the handler filter survives a change
                // of time range.
                req = new OrderLsReqEntity();
                req.setSt(st);
                req.setTime(time);
                req.setPfrom(pfrom);
                req.setPnum(pnum);
                req.setUid_cp(ucp);

                mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);

            } else if (menuIndex == 2) {
                // The chosen handler's uid replaces ucp, while the current time range is kept.
                ucp = menuDateAll.get(position).get("id");
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.system_color));
                tv_item1_3_tv.setText(itemName);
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
        // Every finished request stops the swipe spinner if it is showing.
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }

    }

    private void refresh() {
        // Load-more is switched off so that it can't fire while the first page reloads.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        req = new OrderLsReqEntity();
        req.setSt(st);
        req.setTime(time);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);
        Gson gson = new Gson();
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);

    }

    private void loadMore() {
        // Advances the offset by one page, for example from 20 to 40 when pnum is 20, and resends
        // the last request.
        pfrom = pfrom + pnum;
        req.setPfrom(pfrom);
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        // Only a failed later page is marked on the adapter; a failed first page just stops the
        // spinner.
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
        if (pfrom != 0) {
            // The offset rolls back one page, so retrying load-more asks for the same rows again;
            // for example, 40 becomes 20.
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }
    /**
     * Confirms an action before posting it: 1 is store-out, 2 is a copy that will clear a
     * non-empty cart, and 3 is a copy into an empty cart.
     */
    private void showStoreOutOrCopyShow(int action,OrderActResEntity orderActResEntity){
        String title = "";
        switch (action){
            case 1:
                title = "确定要出库吗";
                break;
            case 2:
                title = "该操作将清空购物车内待开单商品,确定要复制订单吗";
                break;
            case 3:
                title = "确定要复制订单吗";
                break;
            default:
                break;
        }
                    new AskOkAndCancelDialog(
                            getActivity(),
                            " 提示",
                            title,
                            (view, choice) -> {
                                // Only the choice "2" posts a request; any other choice closes the
                                // dialog without one.
                                if ("2".equals(choice)) {
                                    if (action==1)
                                        mPresenter.execPostBody(getActivity(),"/order/order_act",7, Global.toJsonStr(orderActResEntity));
                                    if (action==2||action==3)
                                        mPresenter.execPostBody(getActivity(),"/order/order_copy",5, Global.toJsonStr(orderActResEntity));
                                }
                            }
                    ).show();

    }
}
