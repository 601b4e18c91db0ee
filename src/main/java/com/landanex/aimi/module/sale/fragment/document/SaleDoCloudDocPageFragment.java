/*
 * Shows a paged, filterable list of cloud-store orders. Each query posts the current status, shop
 * and time filters plus an item offset to "/order/order_ls" through the presenter, and loadData,
 * loadNoData or the error callbacks then rebuild or extend the list. refresh() resets the offset
 * pfrom to 0 so the list is replaced, while loadMore() advances it by pnum so the page is
 * appended; every response handler checks pfrom to tell the two apart. The filter bar opens either
 * a popup list (status, shop) or a date dialog, and a choice updates the matching filter field and
 * re-queries. Event-bus messages from other screens trigger a refresh or reload the cached shop
 * list.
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

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.order.OrderCloudLsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.sale.activity.SaleDocCloudDocInfoActivity;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.sale.adapter.SaleDocDocItem2Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseLazyFragmentx;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Also acts as CommonListView's reload listener, so the retry button shown after a network error
 * ends up in refresh().
 */
public class SaleDoCloudDocPageFragment extends BaseLazyFragmentx<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Bundle key under which newInstance stores its int argument.
     */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";

    @BindView(R.id.order_status_tv)
    TextView mOrderStatusTv;
    @BindView(R.id.order_status_iv)
    ImageView mOrderStatusIv;
    @BindView(R.id.order_status_ll)
    LinearLayout mOrderStatusLl;
    @BindView(R.id.cloud_date_tv)
    TextView mCloudDateTv;
    @BindView(R.id.cloud_date_iv)
    ImageView mCloudDateIv;
    @BindView(R.id.cloud_date_ll)
    LinearLayout mCloudDateLl;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.cloud_shop_iv)
    ImageView mCloudShopIv;
    @BindView(R.id.cloud_shop_ll)
    LinearLayout mCloudShopLl;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.cloud_rv)
    RecyclerView mCloudRv;
    @BindView(R.id.cloud_swipe)
    SwipeRefreshLayout mCloudSwipe;
    /**
     * Created over myBeans; the row-click handler reads the clicked row from myBeans by position.
     */
    public SaleDocDocItem2Adapter mAdapter;
    /**
     * Cached root; onCreateView inflates it once and reuses it when the fragment's view is
     * recreated.
     */
    private View mRootView;
    /**
     * Rows loaded so far; cleared and refilled on every response that arrives while pfrom is 0.
     */
    private List<OrderCloudLsResEntity.DataBean> myBeans = new ArrayList<>();
    /**
     * Used both as the POST path in getCloudOrders and to match BaseEntity.getApi() in loadData,
     * so only this list's responses are handled there.
     */
    private String api = "/order/order_ls";
    /**
     * Sent as "st"; starts at "13" and is replaced by the id of the status picked in the popup.
     */
    private String mStatusType = "13";// 单据状态
    /**
     * Sent as "shopid_yd"; stays "0" until a shop is picked.
     */
    private String mCloudShopId = "0";// 商铺id
    /**
     * Sent as "time"; written by the date dialog callback.
     */
    private String mTimeType = "0";// 时间筛选
    /**
     * Popup currently shown by popDateMenu; its item listener dismisses it on selection.
     */
    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Items of the open popup, refilled before each popup; for the shop menu they are the same
     * ScreenEntity objects as in mPopCloudShopList, so selected flags set here also show up there.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    /** 云商城商铺列表 */
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    /**
     * Set to 0 for status and 2 for shop in onViewClicked; popDateMenu's callbacks use it to
     * decide which header and which filter field to update.
     */
    private int menuIndex = 0;// 点击的是哪个按钮
    /**
     * Id of the current value of the menu being opened, passed to PopwinOneAllAdapter so it can
     * mark that row.
     */
    private String checkId = "0";// 选中的列表项
    // 自定义时间时相关
    private String mStartTime = "";
    private String mEndTime = "";

    public static SaleDoCloudDocPageFragment newInstance(int timelineType) {
        SaleDoCloudDocPageFragment fragment = new SaleDoCloudDocPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the first page after the base class handling has run.
     */
    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    /**
     * Binding, refresh setup, adapter and listeners run on every call even when the root is
     * reused; initAdapter must run before initListener because initListener attaches to mAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 复用已创建的根视图
        if (null == mRootView) {
            mRootView = View.inflate(getContext(), R.layout.fragment_sale_doc_cloud_page, null);
        }
        bindView(mRootView);
        initRefreshLayout();
        initAdapter();
        initListener();
        return mRootView;
    }


    @Override
    public void initData() {

    }

    /**
     * Each call replaces mAdapter and attaches it vertically to mCloudRv, which is why
     * initListener must follow to register on the new instance.
     */
    private void initAdapter() {
        mAdapter = new SaleDocDocItem2Adapter<>(R.layout.item_sale_doc_item2, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mCloudRv, false, mAdapter);
    }


    /**
     * Re-reads the cached shop list each time the fragment becomes visible, so the shop menu
     * reflects data cached by another screen.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        initAllMenuData();
    }

    /**
     * 从本地缓存读取云商门店列表，作为门店筛选菜单数据
     */
    private void initAllMenuData() {
        // 云商门店列表
        String string = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // A missing or empty cache leaves mPopCloudShopList as it was.
        if (!TextUtils.isEmpty(string)) {
            Gson gson = new Gson();
            List<StockDataBean> goodsDetailsBeans = gson.fromJson(string, new TypeToken<List<StockDataBean>>() {
            }.getType());
            // Only a non-empty parsed list replaces the menu data, and every entry starts
            // unselected.
            if (goodsDetailsBeans.size() > 0) {
                mPopCloudShopList.clear();
                for (int i = 0; i < goodsDetailsBeans.size(); i++) {
                    ScreenEntity sele = new ScreenEntity();
                    sele.setName(goodsDetailsBeans.get(i).getName());
                    sele.setId(goodsDetailsBeans.get(i).getId());
                    sele.setSelected(false);
                    mPopCloudShopList.add(sele);
                }
            }
        }
    }


    /**
     * Wires paging to loadMore, row taps to the detail screen, and event-bus keys that either
     * refresh the orders or rebuild the shop menu.
     */
    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mCloudRv);
        mPresenter.mRxManager.on("doc_refurbish", o -> {
            // 刷新
            refresh();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.root) {
                // Opens the detail screen with the row's id and its type converted to a string.
                Intent intent = new Intent(getActivity(), SaleDocCloudDocInfoActivity.class);
                intent.putExtra("id", myBeans.get(position).getId());
                intent.putExtra("type", "" + myBeans.get(position).getType());
                getActivity().startActivity(intent);
            }
        });
        // 云商作废成功
        mPresenter.mRxManager.on("cloud_order_scrap_success", o -> refresh());
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_UPDATE_PRICE_SUCCESS, o -> refresh());
        // Only the shop menu data is rebuilt here; the order list is not re-queried.
        mPresenter.mRxManager.on("notify_cloud_list_fragment_get_cloud_shop_data", o -> initAllMenuData());
    }

    /**
     * Status and shop load the shared popup's items, highlight their header and open popDateMenu;
     * the date header instead opens DialogUtils' date menu, whose callback stores the chosen time
     * type and range and refreshes.
     */
    @OnClick({R.id.order_status_ll, R.id.cloud_date_ll, R.id.cloud_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_status_ll:
                menuIndex = 0;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropCloudOrderStatusLs());
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mOrderStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // checkId takes the current filter value so the popup marks the active row.
                checkId = mStatusType;
                popDateMenu();
                break;
            case R.id.cloud_date_ll:
                // An empty start or end string from the callback makes getCloudOrders leave that
                // bound out of the request.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mCloudDateTv, mCloudDateIv, mFilterAllItem1, CommonUtils.getDropOrderTime2(), mTimeType, (timeType, s, e) -> {
                    mTimeType = timeType;
                    mStartTime = s;
                    mEndTime = e;
                    refresh();
                });
                break;
            case R.id.cloud_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopCloudShopList);
                mCloudShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mCloudShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                checkId = mCloudShopId;
                popDateMenu();
                break;
            default:
        }
    }


    /**
     * Shows mPopOneAllData in a popup anchored under mFilterAllItem1. Tapping outside only
     * restores the header style and leaves the filter unchanged; picking an item dismisses the
     * popup, marks it as the only selected entry, writes its name to the header and its id to the
     * filter chosen by menuIndex, then fetches the first page.
     */
    private void popDateMenu() {
        DialogLayer dialogLayer = mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    //外部触摸
                    if (menuIndex == 0) {
                        mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 1) {
                        mCloudDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mCloudDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mCloudShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mCloudShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        dialogLayer.show();
        RecyclerView recyclerView = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A fresh adapter per popup, with checkId as the row to highlight.
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity msg = (ScreenEntity) adapter1.getData().get(position);
            // Clears every flag first so exactly one entry ends up selected.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            msg.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            if (menuIndex == 0) {
                mOrderStatusTv.setText(msg.getName());
                mOrderStatusTv.setTextColor(getResources().getColor(R.color.black_333333));
                mOrderStatusIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mStatusType = msg.getId();
            } else if (menuIndex == 1) {
                mCloudDateTv.setText(msg.getName());
                mCloudDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mCloudDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mTimeType = msg.getId();
            } else if (menuIndex == 2) {
                mCloudShopTv.setText(msg.getName());
                mCloudShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mCloudShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mCloudShopId = msg.getId();
            }
            // With pfrom at 0, loadData treats the response as a first page and replaces the list
            // instead of appending.
            pfrom = 0;
            getCloudOrders();
        });
    }

    /**
     * Pull-to-refresh calls refresh(); the spinner is stopped again in each response and error
     * callback.
     */
    private void initRefreshLayout() {
        mCloudSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mCloudSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mCloudSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Disables load-more before resetting the offset, so a pull cannot also trigger a page append;
     * the first-page response then clears and refills the list.
     */
    public void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        getCloudOrders();
    }

    /**
     * Builds the POST body from the current filters and paging, with "ch" always "2"; results
     * arrive later in loadData, loadNoData or an error callback. With defaults and no custom range
     * the body is ch=2, st=13, shopid_yd=0, time=0, pfrom=0 and pnum.
     */
    private void getCloudOrders() {
        HashMap<String, Object> map;
        map = new HashMap<>();
        map.put("ch", "2");
        map.put("st", mStatusType);// 单据状态
        map.put("shopid_yd", mCloudShopId);// 门店
        map.put("time", mTimeType);// 时间
        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("stime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("dtime", mEndTime);
        }
        // pfrom is an item offset, not a page number: with pnum 20, successive pages start at 0,
        // 20, 40.
        map.put("pfrom", pfrom);//起始位置
        map.put("pnum", pnum);//每页显示条数
        mPresenter.execPost(getActivity(), api, 0, map);
    }

    /**
     * Advances the offset before requesting; onRequestError rolls it back by pnum so a retry asks
     * for the same page.
     */
    private void loadMore() {
        pfrom += pnum;
        getCloudOrders();
    }

    /**
     * Stops the pull spinner, then handles only responses for this endpoint. With pfrom 0 the list
     * is rebuilt from the response, and a response without data shows the empty view; otherwise
     * the page is appended.
     */
    @Override
    public void loadData(Object o) {
        if (mCloudSwipe != null && mCloudSwipe.isRefreshing()) {
            mCloudSwipe.setRefreshing(false);
        }
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getApi().equalsIgnoreCase(api)) {
                // 云商订单列表
                KLog.i(api, "---order cloud=" + api + new Gson().toJson(baseEntity));
                OrderCloudLsResEntity bean = (OrderCloudLsResEntity) mPresenter.toBean(OrderCloudLsResEntity.class, baseEntity);
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    myBeans.clear();
                    if(bean.getData() != null) {
                        myBeans.addAll(bean.getData());
                        setData(true, myBeans);
                    }else{
                        setData(true,null);
                    }
                } else {
                    setData(false, bean.getData());
                }
            }
        }
    }

    /**
     * A page shorter than page_size ends paging: with page_size 20, a page of 7 rows calls
     * loadMoreEnd, while a full page of 20 calls loadMoreComplete so the next scroll loads more.
     * isRefresh is passed through as loadMoreEnd's flag.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                // Empty first page: clears the adapter, ends paging and shows mEmptyView.
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // An empty later page adds nothing; its size 0 is below page_size, so paging ends
            // below.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * On the first page the list is emptied and the empty view shown; on later pages paging just
     * ends and loaded rows stay.
     */
    @Override
    public void loadNoData(Object o) {
        if (mCloudSwipe != null && mCloudSwipe.isRefreshing()) {
            mCloudSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mCloudSwipe != null && mCloudSwipe.isRefreshing()) {
            mCloudSwipe.setRefreshing(false);
        }
        // Only a failed load-more rolls the offset back and shows the retry footer; a failed first
        // page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        // The full loading state appears only when the pull spinner is not already showing, so a
        // pull-to-refresh does not display two indicators.
        if (mCloudSwipe == null || !mCloudSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mCloudSwipe != null && mCloudSwipe.isRefreshing()) {
            mCloudSwipe.setRefreshing(false);
        }
    }

    /**
     * Shows the empty view with a reload button whose click comes back through onLoadAgainClick;
     * during a load-more the footer also switches to its failed state.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mCloudSwipe != null && mCloudSwipe.isRefreshing()) {
            mCloudSwipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("\u7f51\u7edc\u51fa\u9519\u5566\uff0c\u8bf7\u70b9\u51fb\u6309\u94ae\u91cd\u65b0\u52a0\u8f7d");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Retry from the network-error view always restarts from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

}
