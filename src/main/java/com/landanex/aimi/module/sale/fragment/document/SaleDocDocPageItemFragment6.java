/*
 * Shows a paged list of sale orders for one fixed status code, filtered by date, shop and handler,
 * and lets the user drill into an order. When the view is created, the user's rights list decides
 * whether all handlers can be browsed or only the logged-in user's orders. The lazy base class
 * calls requestData for the first page, and onVisible reloads the shop and handler menu choices
 * from SharedPreferences each time the page shows. Each filter change, swipe, retry and bus event
 * rebuilds the request at offset 0 and posts it through the presenter. Results come back to
 * loadData or loadNoData, which replace the list on the first page and append on later ones;
 * loadMore only advances the offset on the last request.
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
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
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
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Presenter results arrive through the SaleContract.View callbacks below, and the retry button of
 * the shared empty view calls back into onLoadAgainClick.
 */
public class SaleDocDocPageItemFragment6 extends BaseLazyFragmentx<SalePresenter, SaleModel> implements SaleContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.doc_sure_swipe)
    SwipeRefreshLayout mDocSureSwipe;
    @BindView(R.id.rv_item1)
    RecyclerView mRv;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.ll_item1_1)
    LinearLayout mLlItem11;
    @BindView(R.id.shop_iv)
    ImageView mShopIv;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.iv_item1_2_tv)
    ImageView mIvItem12Tv;
    @BindView(R.id.tv_item1_2_tv)
    TextView mTvItem12Tv;
    @BindView(R.id.ll_item1_2)
    LinearLayout mLlItem12;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    @BindView(R.id.tv_item1_3_tv)
    TextView tv_item1_3_tv;
    @BindView(R.id.ll_item1_3)
    LinearLayout mLlItem13;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.tv_under_line_item1)
    TextView tv_under_line;
    @BindView(R.id.order_status_iv)
    ImageView mOrderStatusIv;
    @BindView(R.id.order_status_tv)
    TextView mOrderStatusTv;
    @BindView(R.id.order_status_ll)
    LinearLayout mOrderStatusLl;

    @BindView(R.id.tv_item1_1_tv)
    TextView tv_item1_1_tv;

    /**
     * Rebuilt on every shop or handler menu open in popDateMenu, so it always points at the popup
     * currently showing.
     */
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Set to true only when the rights list contains "7"; it shows the handler filter and decides
     * which handler label refurbish writes.
     */
    public boolean mIsCanLookOtherOrder;
    public SaleDocDocItem1Adapter mAdapter;

    /**
     * Backing list of the popup, shared with PopwinOneAllAdapter; onViewClicked clears it and
     * refills it from shopMenus or ucpMenuData before each open.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> shopMenus = new ArrayList<>();//门店 这里都是由外界请求数据，恒定不变的
    private ArrayList<ScreenEntity> ucpMenuData = new ArrayList<>();

    /**
     * Starts at 0; onViewClicked sets 1 for the shop menu and 2 for the handler menu, and both
     * popup callbacks branch on it to know which label and filter to update.
     */
    private int menuIndex = 0;

    /**
     * Handed to the adapter in initView, so list positions from item clicks index straight into
     * it.
     */
    private List<OrderLsResEntity.DataBean> myBeans_item = new ArrayList<>();
    /**
     * Date choice sent as the request's time field; the date dialog and the popup's date branch
     * parse it from a string, and refurbish resets it to 0.
     */
    private int time = 0;
    /**
     * Handler filter sent as uid_cp: "0" for every handler, the logged-in uid when the user lacks
     * right "7", or the id picked in the popup.
     */
    private String ucp = "0";
    /**
     * Status code sent unchanged in every list request; nothing in this class reassigns it.
     */
    private String st = "22";

    /**
     * Last list request built; loadMore changes only its pfrom, so later pages keep the filters of
     * the last rebuild.
     */
    private OrderLsReqEntity req;
    Unbinder unbinder;
    private String shopid = "0";
    /**
     * Id of the entry to mark as selected in the popup, copied from shopid or ucp just before it
     * opens.
     */
    private String checkId = "";

    /**
     * Custom range from the date dialog; only refresh and a popup pick copy these into the
     * request, and only when they are non-empty.
     */
    private String mStartTime = "";
    private String mEndTime = "";


    private List<String> mDialogList;
    private View mRootView;
    /**
     * Order whose cart-info response is being handled; its id becomes the odid and its type picks
     * the copy act.
     */
    private OrderLsResEntity.DataBean currentData;
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";


    /**
     * Stores the timeline type in the arguments under ARG_TIMELINE_TYPE before the framework
     * attaches the fragment.
     */
    public static SaleDocDocPageItemFragment6 newInstance(int timelineType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        SaleDocDocPageItemFragment6 fragment = new SaleDocDocPageItemFragment6();
        fragment.setArguments(args);
        return fragment;
    }


    private ArrayList<String> customerPermissionsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused if the view is created again, but bindView
        // still runs each time to rebind the fields.
        if (mRootView == null) {
            mRootView = View.inflate(getContext(), R.layout.fragment_sale_doc_item_item, null);
        }
        bindView(mRootView);
        mOrderStatusLl.setVisibility(View.GONE);
        // The rights list is appended on every view creation; duplicates do not change the
        // contains check below.
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        // Right "7" lets the user see every handler, so the handler filter is shown and starts at
        // "0"; without it the filter is hidden and pinned to the login uid.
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
        // The adapter wraps myBeans_item itself rather than a copy, which keeps click positions
        // and the field in step.
        mAdapter = new SaleDocDocItem1Adapter<>(R.layout.item_sale_doc_item1, myBeans_item, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
        mDialogList = new ArrayList<>();
        mDialogList.add("删除");
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Called by the lazy base class when the first load is due, and it always fetches the first
     * page through refurbish.
     */
    @Override
    public void requestData() {
        super.requestData();
        refurbish();
    }

    /**
     * Rebuilds the menu lists on every visit, so shop or handler lists saved elsewhere in the
     * meantime show up in the next popup.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        initMenuData();
    }

    /**
     * Resets the offset and the date choice to 0, restores the date and handler labels, and sends
     * a request without stime or dtime. shopid and ucp are kept, so a shop or handler picked
     * earlier still applies.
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
        // Every field is set before posting, because the request object is new and loadMore later
        // reuses it.
        req.setSt(st);
        req.setTime(time);
        req.setShopid(shopid);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);
        KLog.i("已作废== " + new Gson().toJson(req));
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }


    @Override
    public void initListener() {
        super.initListener();
        // Opens the order detail screen with the tapped order's id and a fixed type "4".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //订单详情
            Intent intent = new Intent(getActivity(), SaleDocSureInfoActivity.class);
            intent.putExtra("id", myBeans_item.get(position).getId());
            intent.putExtra("type", "4");
            getActivity().startActivity(intent);
        });

        // Pull-to-refresh keeps every current filter, including the custom range, because it goes
        // through refresh and not refurbish.
        mDocSureSwipe.setOnRefreshListener(this::refresh);

        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        // Three bus events all reload the first page, so order changes made on other screens show
        // up here.
        mPresenter.mRxManager.on("order_detail_scrap_success", o -> {
            refresh();
        });
        mPresenter.mRxManager.on("doc_refurbish", o -> {
            refresh();
        });
        //成功作废
        mPresenter.mRxManager.on("cloud_order_scrap_success", o -> {
            refresh();
        });
    }


    @Override
    public void loadData(Object o) {
        // The order-list and cart-info types are tested before the general BaseEntity branch, so
        // each is handled by its own branch first.
        if (o instanceof OrderLsResEntity) {
            // Load-more is turned back on here after refresh turned it off for the duration of the
            // request.
            mAdapter.setEnableLoadMore(true);
            OrderLsResEntity baseEntity = (OrderLsResEntity) o;
            // An offset of 0 marks a first page: the list is cleared and refilled; for example,
            // after one loadMore with pnum 20 the offset is 20 and rows are appended.
            boolean isRefresh = pfrom == 0;
            if (isRefresh) {
                myBeans_item.clear();
                if (CommonUtils.isNotEmptyObj(baseEntity.getData())) {
                    myBeans_item.addAll(baseEntity.getData());
                }
                // The same list that was just refilled is handed to the adapter, so the field and
                // the adapter's data stay one list.
                setData(true, myBeans_item);
            } else {
                setData(false, baseEntity.getData());
            }
        } else if (o instanceof OrderCartInfoResEntity) {
            OrderCartInfoResEntity baseEntity = (OrderCartInfoResEntity) o;
            OrderCartInfoResEntity.DataBean info = baseEntity.getData();
            OrderActResEntity orderActResEntity = new OrderActResEntity();
            orderActResEntity.setOdid(currentData.getId());
            // A non-empty cart leads to dialog type 2, which warns that the cart will be cleared;
            // an empty cart goes straight to the plain copy prompt, type 3.
            if (info.getGd_ls() != null && info.getGd_ls().size() > 0) {
                //购物车有数据
                showStoreOutOrCopyShow(2, orderActResEntity);
            } else {
                //购物车没有数据直接抄单
                showStoreOutOrCopyShow(3, orderActResEntity);
            }

        } else if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Only the copy response with code 5 and the delete act with code 11 are handled;
            // other BaseEntity responses are ignored. After a copy, the cart is cached first and
            // only then does the app switch to the cart page.
            if (baseEntity.getApi().equals("/order/order_copy") && baseEntity.getType() == 5) {
                ToastUtil.success("抄单成功");
                mPresenter.mRxManager.post("open_order_settle_draft_save", "");//抄单成功   统一缓存一次购物车
                mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");//抄单成功   跳转开单购物车页面
                refresh();
            } else if (baseEntity.getApi().equals("/order/order_act") && baseEntity.getType() == 11) {
                ToastUtil.success(CommonUtils.setEmptyStr(baseEntity.getMsg()));
                refresh();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // Stops the swipe spinner, then either empties the list and shows the empty view on a
        // first page, or ends load-more on a later page.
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
        try {
            // The guard covers the case where no Unbinder was stored, and the catch keeps view
            // teardown from failing if unbinding throws.
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds both popup menus from JSON lists stored in SharedPreferences, mapping shops by id and
     * handlers by uid into ScreenEntity name and id. New lists are created on each call, so a
     * missing or empty string leaves that menu empty rather than stale.
     */
    private void initMenuData() {
        shopMenus = new ArrayList<>();
        String save_shop_ls_data_list = (String) SPUtils.get(mActivity, "save_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(save_shop_ls_data_list)) {
            List<SaleShopLsEntity> beanList = new Gson().fromJson(save_shop_ls_data_list, new TypeToken<List<SaleShopLsEntity>>() {
            }.getType());
            if (beanList.size() > 0) {
                for (int i = 0, size = beanList.size(); i < size; i++) {
                    ScreenEntity bean = new ScreenEntity();
                    bean.setName(beanList.get(i).getName());
                    bean.setId(beanList.get(i).getId());
                    shopMenus.add(bean);
                }
            }

        }
        ucpMenuData = new ArrayList<>();
        String save_ucp_ls_data_list = (String) SPUtils.get(mActivity, "save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(save_ucp_ls_data_list)) {
            List<OrderUcpLsResEntity.DataBean> myBeans = new Gson().fromJson(save_ucp_ls_data_list, new TypeToken<List<OrderUcpLsResEntity.DataBean>>() {
            }.getType());
            if (myBeans.size() > 0) {
                for (int i = 0, size = myBeans.size(); i < size; i++) {
                    ScreenEntity bean = new ScreenEntity();
                    bean.setName(myBeans.get(i).getName());
                    bean.setId(myBeans.get(i).getUid());
                    ucpMenuData.add(bean);
                }
            }

        }


    }

    /**
     * The date row opens its own dialog and refreshes directly; the shop and handler rows load the
     * matching menu into the popup list, highlight their label and arrow, set the preselected id
     * and open the popup.
     */
    @OnClick({R.id.ll_item1_1, R.id.shop_ll, R.id.ll_item1_2, R.id.ll_item1_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_item1_1:
                // The current time value is passed as a string so the dialog can preselect it; the
                // callback stores the parsed choice and any custom range, then reloads with every
                // filter.
                DialogUtils.showPullDownMenuDateDialog(mActivity, tv_item1_1_tv, mIvItem11Tv, mFilterAllItem1, CommonUtils.getDropOrderTime2(), time + "", (select1, stime, dtime) -> {
                    time = Global.str2IntSubZeroAndDot(select1);
                    mStartTime = stime;
                    mEndTime = dtime;
                    refresh();
                });
                break;
            case R.id.shop_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(shopMenus);
                mShopTv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                checkId = shopid;
                popDateMenu();
                break;
            case R.id.ll_item1_3:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(ucpMenuData);
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.blue_3388ff));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_pack_up));
                checkId = ucp;
                popDateMenu();
                break;
        }
    }

    /**
     * Builds a popup anchored under the filter bar. Touching outside restores the colour and arrow
     * of the label for menuIndex. Picking an entry dismisses the popup, updates that label and its
     * filter field, and requests the first page.
     */
    private void popDateMenu() {
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    //点击弹窗外部时触发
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
        RecyclerView rv_popwin_one_all = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A new adapter is created on each open with checkId, so the entry matching the current
        // filter is shown as selected.
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv_popwin_one_all, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            // The entry is read from the adapter's data, which is mPopOneAllData, filled for the
            // menu that opened the popup.
            ScreenEntity bean = (ScreenEntity) adapter.getData().get(position);
            String name = bean.getName();
            if (menuIndex == 0) {
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.black_333333));
                tv_item1_1_tv.setText(name);
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                time = Global.str2IntSubZeroAndDot(bean.getId());
            } else if (menuIndex == 1) {
                mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopTv.setText(name);
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                shopid = bean.getId();
            } else if (menuIndex == 2) {

                tv_item1_3_tv.setText(name);
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                ucp = bean.getId();
            }
            // A pick restarts from the first page with a fresh request. That request keeps any
            // custom start or end time set by the date dialog.
            pfrom = 0;
            req = new OrderLsReqEntity();
            if (!TextUtils.isEmpty(mStartTime)) {
                req.setStime(mStartTime);
            }
            if (!TextUtils.isEmpty(mEndTime)) {
                req.setDtime(mEndTime);
            }
            req.setSt(st);
            req.setTime(time);
            req.setShopid(shopid);
            req.setPfrom(pfrom);
            req.setPnum(pnum);
            req.setUid_cp(ucp);
            mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
        });


    }

    /**
     * While the swipe spinner is running, the full-screen loading state is skipped so the two
     * indicators do not stack.
     */
    @Override
    public void onRequestStart(String method) {
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {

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
     * Unlike refurbish, this keeps the date choice and adds the custom start and end only when the
     * dialog has set them.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        req = new OrderLsReqEntity();
        if (!TextUtils.isEmpty(mStartTime)) {
            req.setStime(mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            req.setDtime(mEndTime);
        }
        req.setSt(st);
        req.setTime(time);
        req.setShopid(shopid);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setUid_cp(ucp);
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    /**
     * Moves the offset forward one page on the last request, for example from 0 to 20 with pnum
     * 20; every other filter stays as last sent.
     */
    private void loadMore() {
        pfrom += pnum;
        req.setPfrom(pfrom);
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }


    /**
     * A page shorter than page_size means the data is exhausted: with page_size 20 and 7 rows,
     * load-more ends, and on a first page the no-more footer is hidden.
     */
    private void setData(boolean isRefresh, List datas) {
        final int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            mAdapter.setNewData(datas);
        } else {
            if (size > 0) {
                mAdapter.addData(datas);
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
        // Shows the empty view with a retry button whose listener is this fragment, so tapping it
        // runs onLoadAgainClick and a full refresh.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String method) {
        super.onRequestError(method);
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        // Rolls the offset back after a failed later page, so the next load-more asks for the same
        // rows; for example, a failed request at 40 returns the offset to 20, and the next
        // loadMore goes back to 40.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }


    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Type 1 posts to /order/order_act with code 7, types 2 and 3 post to /order/order_copy with
     * code 5, and type 4 posts a "del" act with code 11. For the copy types, the act is "1" or "2"
     * taken from the current order's type, and is left unset for other order types.
     */
    private void showStoreOutOrCopyShow(int type, OrderActResEntity orderActResEntity) {
        String message = "";
        if (type == 1) {
            message = "确定要出库吗";
        } else if (type == 2) {
            if (currentData.getType() == 1) {
                orderActResEntity.setAct("1");
            } else if (currentData.getType() == 2) {
                orderActResEntity.setAct("2");
            }
            message = "该操作将清空购物车内待开单商品,确定要复制订单吗";
        } else if (type == 3) {
            if (currentData.getType() == 1) {
                orderActResEntity.setAct("1");
            } else if (currentData.getType() == 2) {
                orderActResEntity.setAct("2");
            }
            message = "确定要复制订单吗";
        } else if (type == 4) {
            orderActResEntity.setAct("del");
            message = "确定要删除订单吗";
        }
        new AskOkAndCancelDialog(getActivity(), " 提示", message, (view, type1) -> {
            // Only the dialog result "2" confirms; any other result closes it without a request,
            // and loadData later reacts to the response codes 5 and 11.
            if ("2".equals(type1)) {
                if (type == 1) {
                    //出库执行
                    mPresenter.execPostBody(getActivity(), "/order/order_act", 7, Global.toJsonStr(orderActResEntity));
                }
                if (type == 2 || type == 3) {
                    mPresenter.execPostBody(getActivity(), "/order/order_copy", 5, Global.toJsonStr(orderActResEntity));
                }
                if (type == 4) {
                    mPresenter.execPostBody(getActivity(), "/order/order_act", 11, Global.toJsonStr(orderActResEntity));
                }
            }
        }).show();
    }

}
