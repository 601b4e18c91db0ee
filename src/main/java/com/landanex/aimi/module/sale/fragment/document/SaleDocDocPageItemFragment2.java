/*
 * Shows a paged, filterable list of draft sales orders (status "21"), with pull-to-refresh,
 * load-more, and shop, handler and date filters. Every list request goes through
 * mPresenter.order_ls_post with an OrderLsReqEntity built from the shared fields st, time, shopid,
 * ucp, mStartTime, mEndTime and the pfrom offset. All replies come back through loadData, which
 * branches on the reply type. Editing a draft runs in three steps: a long press stores the row, a
 * cart query follows, and a confirmation posts /order/order_copy; a type-5 reply fires bus events
 * and reloads. The shop and handler menus are rebuilt from JSON cached in SPUtils each time the
 * fragment becomes visible.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * desc 草稿单 列表fragment
 */
public class SaleDocDocPageItemFragment2 extends BaseLazyFragmentx<SalePresenter, SaleModel> implements SaleContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Bundle key under which newInstance stores the list type passed by the caller.
     */
    private static final String ARG_TIMELINE_TYPE = "ARG_TIMELINE_TYPE";
    /**
     * List adapter; it is created in initView over myBeans_item, so initView must run before
     * initListener attaches listeners to it.
     */
    public SaleDocDocItem1Adapter mAdapter;
    /**
     * Kept across view recreation so onCreateView inflates the layout only once.
     */
    private View mRootView;
    @BindView(R.id.rv_item1)
    RecyclerView mRv;

    /**
     * Shared backing list for the filter popup, cleared and refilled from shopMenus or ucpMenuData
     * just before each popup opens, so the popup shows the menu whose header was tapped.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    // 店铺
    private ArrayList<ScreenEntity> shopMenus = new ArrayList<>();
    // 跟单人
    private ArrayList<ScreenEntity> ucpMenuData = new ArrayList<>();
    /**
     * Tells the popup callbacks which filter is open: 1 is the shop, 2 the handler, and 0 the date
     * label; onViewClicked sets it before calling popDateMenu.
     */
    private int menuIndex = 0;
    // 权限
    public boolean mIsCanLookOtherOrder;
    /**
     * Popup created by popDateMenu, kept so that an item click can dismiss it.
     */
    private DialogLayer mDatePopupLayer;
    /**
     * Rows of the list; a first-page reply replaces its contents and passes it to the adapter with
     * setNewData, so the item click can index it by adapter position.
     */
    private List<OrderLsResEntity.DataBean> myBeans_item = new ArrayList<>();
    // 选中时间
    private int time = 0;
    // 跟单人
    private String ucp = "0";
    // 状态
    private String st = "21";
    // 权限
    private ArrayList<String> customerPermissionsList = new ArrayList<>();

    @BindView(R.id.doc_sure_swipe)
    SwipeRefreshLayout mDocSureSwipe;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.ll_item1_1)
    LinearLayout mLlItem11;
    @BindView(R.id.iv_item1_2_tv)
    ImageView mIvItem12Tv;
    @BindView(R.id.tv_item1_2_tv)
    TextView mTvItem12Tv;
    @BindView(R.id.ll_item1_2)
    LinearLayout mLlItem12;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    @BindView(R.id.ll_item1_3)
    LinearLayout mLlItem13;
    Unbinder unbinder;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.tv_under_line_item1)
    TextView tv_under_line;
    @BindView(R.id.tv_item1_1_tv)
    TextView tv_item1_1_tv;
    @BindView(R.id.tv_item1_3_tv)
    TextView tv_item1_3_tv;
    @BindView(R.id.shop_iv)
    ImageView mShopIv;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.order_status_iv)
    ImageView mOrderStatusIv;
    @BindView(R.id.order_status_tv)
    TextView mOrderStatusTv;
    @BindView(R.id.order_status_ll)
    LinearLayout mOrderStatusLl;

    /**
     * Last list request; loadMore reuses it and changes only pfrom, so later pages keep the
     * filters of the last refresh.
     */
    private OrderLsReqEntity req;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Shop filter, "0" by default; set from the shop popup and kept through refurbish and refresh.
     */
    private String shopid = "0";
    /**
     * Id that the popup highlights, copied from shopid or ucp just before the popup opens.
     */
    private String checkId = "";
    /**
     * Row that was last long-pressed; loadData reads its id when the cart reply arrives, so the
     * cart query is only sent after a long press.
     */
    private OrderLsResEntity.DataBean currentData;

    /**
     * @param timelineType 列表类型
     * @return SaleDocDocPageItemFragment2实例
     */
    public static SaleDocDocPageItemFragment2 newInstance(int timelineType) {
        // Wraps the type in arguments so that it survives the fragment being recreated.
        Bundle args = new Bundle();
        args.putInt(ARG_TIMELINE_TYPE, timelineType);
        SaleDocDocPageItemFragment2 fragment = new SaleDocDocPageItemFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and reused, then bound again each time the fragment's view is
        // created.
        if (mRootView == null) {
            mRootView = View.inflate(getContext(), R.layout.fragment_sale_doc_item_item, null);
        }
        bindView(mRootView);
        // The status filter stays hidden because st is fixed to drafts.
        mOrderStatusLl.setVisibility(View.GONE);
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }
        // Right "7" allows viewing other handlers' orders; without it the list is limited to the
        // logged-in uid.
        if (customerPermissionsList.contains("7")) {
            mIsCanLookOtherOrder = true;
            ucp = "0";
        } else {
            ucp = PublicData.getLogin_user_uid();
        }
        // Order matters: views are bound above, initView creates mAdapter, and initListener then
        // attaches to it.
        initView();
        initData();
        initListener();
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        // All three refresh colours are the same blue.
        mDocSureSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mAdapter = new SaleDocDocItem1Adapter<OrderLsResEntity.DataBean>(R.layout.item_sale_doc_item1, myBeans_item, 0);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
        // Long-press menu entries; only "编辑" is added here, and only when the user has right "6".
        mDialogList = new ArrayList<>();
        if (CommonUtils.containsMyRights(mActivity, "6")) {
            mDialogList.add("编辑");
        }
        // Repeats the right "7" check, also showing the handler filter; here ucp becomes "" rather
        // than "0".
        if (customerPermissionsList.contains("7")) {
            mIsCanLookOtherOrder = true;
            mLlItem13.setVisibility(View.VISIBLE);
            ucp = "";
        } else {
            ucp = PublicData.getLogin_user_uid();
            mLlItem13.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void requestData() {
        super.requestData();
        refurbish();
    }

    @Override
    public void onVisible() {
        // Reloads the shop and handler menus from the cache on each visit, so the menus follow the
        // latest cached lists.
        super.onVisible();
        initMenuData();
    }


    /**
     * desc 刷新草稿单
     */
    public void refurbish() {
        // Resets the offset and date preset but keeps shopid; unlike refresh, the request built
        // here carries no stime or dtime.
        pfrom = 0;
        time = 0;
        req = new OrderLsReqEntity();
        if (customerPermissionsList.contains("7")) {
            mIsCanLookOtherOrder = true;
            ucp = "";
        } else {
            ucp = PublicData.getLogin_user_uid();
        }

        //显示提示字
        tv_item1_1_tv.setText("全部日期");
        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.black_333333));
        // The handler label follows the permission: "all handlers" for right "7", otherwise the
        // user's own name.
        if (mIsCanLookOtherOrder) {
            tv_item1_3_tv.setText("全部经手人");
        } else {
            tv_item1_3_tv.setText(CommonUtils.setEmptyStr(PublicData.getLogin_user_name()));
        }
        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.black_333333));

        req.setSt(st);
        req.setTime(time);
        req.setPfrom(pfrom);
        req.setShopid(shopid);
        req.setPnum(pnum);
        req.setUid_cp(ucp);
        KLog.i("refurbish 草稿单== " + new Gson().toJson(req));
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Opens the draft detail, passing type "3" and status "21".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), SaleDocSureInfoActivity.class);
            intent.putExtra("id", myBeans_item.get(position).getId());
            intent.putExtra("type", "3");
            intent.putExtra("status", "21");
            getActivity().startActivity(intent);
        });

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Stores the row now, because the cart reply that comes back later needs its id.
            currentData = (OrderLsResEntity.DataBean) adapter.getData().get(position);
            // The menu appears only with right "6"; the long press is consumed (true) either way.
            if (CommonUtils.containsMyRights(mActivity, "6")) {
                new CommonSelectMenuForStringTypeDialog(getActivity(), mDialogList, index -> {
                    // The switch matches on the label text, not the index, so the order of entries
                    // in mDialogList doesn't matter.
                    switch (mDialogList.get(index)) {
                        case "编辑":
                            //先查询购物车中是否有商品
                            mPresenter.order_cart_info_get();
                            break;
                        case "打印":
                            ToastUtil.success("打印");
                            break;
                        case "分享":
                            ToastUtil.success("分享");
                            break;

                    }
                }).show();
            }
            return true;
        });

        // The adapter calls loadMore when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);

        // Pull-down reloads with the current filters, including the date range.
        mDocSureSwipe.setOnRefreshListener(this::refresh);

        // A copy-success event reloads only when its payload is "21", the draft status; other
        // statuses are ignored.
        mPresenter.mRxManager.on("order_detail_copy_success", o -> {
            if (o.equals("21")) {
                //复制成功
                refresh();
            }
        });

        // A saved draft or a cart saved as a draft changes the draft list, so both events reload
        // it.
        mPresenter.mRxManager.on("open_order_settle_draft_save", o -> {
            refresh();
        });

        mPresenter.mRxManager.on("cart_save_draft_success", o -> {
            refresh();
        });
    }

    @Override
    public void loadData(Object data) {
        // The type checks run in order, so the BaseEntity branch only receives objects that are
        // not of the first two types.
        if (data instanceof OrderLsResEntity) {
            OrderLsResEntity mInfo = (OrderLsResEntity) data;
            // An offset of 0 marks a first-page reply, which replaces the rows; any other offset
            // appends.
            boolean mIsRefresh = pfrom == 0;
            if (mIsRefresh) {
                myBeans_item.clear();
                if (CommonUtils.isNotEmptyObj(mInfo.getData())) {
                    myBeans_item.addAll(mInfo.getData());
                }
                setData(true, myBeans_item);
            } else {
                // Later pages pass only the new rows to the adapter, which appends them.
                setData(false, mInfo.getData());
            }
        } else if (data instanceof OrderCartInfoResEntity) {
            OrderCartInfoResEntity entity = (OrderCartInfoResEntity) data;
            OrderCartInfoResEntity.DataBean dataBean = entity.getData();
            OrderActResEntity resEntity = new OrderActResEntity();
            // The copy request targets the long-pressed row's id.
            resEntity.setOdid(currentData.getId());
            //类型（2.有已选中商品明细 3.无已选中商品明细）
            if (dataBean.getGd_ls() != null && dataBean.getGd_ls().size() > 0) {
                //购物车中有已选中的商品明细,提示用户购物车中商品将清空
                showStoreOutOrCopyShow(2, resEntity);
            } else {
                //无已选中商品明细
                showStoreOutOrCopyShow(3, resEntity);
            }
        } else if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Only a reply tagged 5, the tag that showStoreOutOrCopyShow sends, counts as a
            // finished edit.
            if (baseEntity.getApi().equals("/order/order_copy")) {//复制成功
                if (baseEntity.getType() == 5) {
                    ToastUtil.success("编辑成功");
                    // Tells other screens the draft was saved and asks them to switch to the order
                    // cart page, then reloads this list.
                    mPresenter.mRxManager.post("open_order_settle_draft_save", "");//保存完成
                    mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");//去开单页
                    refresh();
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // An empty reply on the first page clears the rows and shows the empty view; on a later
        // page it only ends load-more.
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

    /**
     * Rebuilds the request from the current filters at offset 0. Load-more is turned off while the
     * first page reloads.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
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
        KLog.i("refresh 草稿单== " + new Gson().toJson(req));
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    /**
     * Date range from the date dialog; an empty value means no bound, and the field is left off
     * the request.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Moves the offset forward by one page; with pnum 20 the offsets go 0, 20, 40, and each
     * request carries the stored filters.
     */
    private void loadMore() {
        pfrom += pnum;
        req.setPfrom(pfrom);
        LogUtil.D("order", "---order=1=" + new Gson().toJson(req));
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    /**
     * Null data counts as 0 rows. Fewer rows than page_size means the last page: for example, with
     * page_size 20, a reply of 12 rows calls loadMoreEnd, while 20 rows calls loadMoreComplete.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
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
    public void onRequestError(String msg) {
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        // A failed later page steps the offset back, so the next load-more asks for the same page
        // again; for example, pfrom 40 goes back to 20, and the retry requests 40.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // The full loading state appears only when the pull-down spinner is not already running,
        // so the two indicators never show together.
        if (mDocSureSwipe == null || !mDocSureSwipe.isRefreshing()) {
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

    @Override
    public void onInternetError() {
        if (mDocSureSwipe != null && mDocSureSwipe.isRefreshing()) {
            mDocSureSwipe.setRefreshing(false);
        }
        // Shows the empty view with a reload button wired to onLoadAgainClick; pfrom is not
        // stepped back in this path.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    //reLoadData inEmptyView Action
    @Override
    public void onLoadAgainClick() {
        // Reload keeps the current filters.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding is skipped when unbinder is null, and any exception is only printed.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both menus start as new lists on each call, so repeated visits don't duplicate entries; an
     * empty cached string leaves a menu empty.
     */
    private void initMenuData() {
        //店铺
        shopMenus = new ArrayList<>();
        String str = (String) SPUtils.get(mActivity, "save_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            List<SaleShopLsEntity> datas = gson.fromJson(str, new TypeToken<List<SaleShopLsEntity>>() {
            }.getType());
            // Each cached shop becomes a ScreenEntity with its name and id, in the cached order.
            if (datas.size() > 0) {
                for (int i = 0, len = datas.size(); i < len; i++) {
                    ScreenEntity mMenu = new ScreenEntity();
                    mMenu.setName(datas.get(i).getName());
                    mMenu.setId(datas.get(i).getId());
                    shopMenus.add(mMenu);
                }
            }
        }

        //跟单人
        ucpMenuData = new ArrayList<>();
        String str2 = (String) SPUtils.get(mActivity, "save_ucp_ls_data_list", "");
        if (!TextUtils.isEmpty(str2)) {
            Gson gson2 = new Gson();
            List<OrderUcpLsResEntity.DataBean> datas2 = gson2.fromJson(str2, new TypeToken<List<OrderUcpLsResEntity.DataBean>>() {
            }.getType());
            if (datas2.size() > 0) {
                for (int i = 0, len = datas2.size(); i < len; i++) {
                    ScreenEntity mMenu = new ScreenEntity();
                    mMenu.setName(datas2.get(i).getName());
                    // The uid is used as the id, so a selected handler's id can go straight into
                    // uid_cp.
                    mMenu.setId(datas2.get(i).getUid());
                    ucpMenuData.add(mMenu);
                }
            }
        }
    }

    @OnClick({R.id.ll_item1_3, R.id.ll_item1_1, R.id.shop_ll, R.id.order_status_ll})
    public void onViewClicked(View view) {
        // order_status_ll is bound but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.ll_item1_1:
                // The date dialog returns a preset code and a range; the code is turned into an
                // int for time, and refresh then keeps the shop and handler filters.
                DialogUtils.showPullDownMenuDateDialog(mActivity, tv_item1_1_tv, mIvItem11Tv, mFilterAllItem1, CommonUtils.getDropOrderTime2(), time + "", (time_1, startTime, endTime) -> {
                    time = Global.str2IntSubZeroAndDot(time_1);
                    mStartTime = startTime;
                    mEndTime = endTime;
                    refresh();
                });

                break;
            case R.id.shop_ll:
                // The header turns blue with an up arrow while the popup is open; the popup's
                // outside-touch or item callbacks restore it.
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
                // Highlights the handler currently in ucp; an empty or "0" value matches no
                // handler entry unless one has that id.
                checkId = ucp;
                popDateMenu();
                break;
        }
    }

    /**
     * 弹出menu
     */
    private void popDateMenu() {
        (mDatePopupLayer = AnyLayer.popup(mFilterAllItem1)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()//半透明背景
                .outsideTouched(() -> {
                    if (menuIndex == 0) {
                        tv_item1_1_tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex == 1) {
                        mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    } else if (menuIndex==2){
                        tv_item1_3_tv.setTextColor(getResources().getColor(R.color.black_333333));
                        mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                    }
                }).animStyle(DialogLayer.AnimStyle.TOP)).show();
        // The popup list gets a new adapter each time it opens, built over mPopOneAllData with
        // checkId as the highlighted id.
        RecyclerView rv = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        // A pick closes the popup, updates the header selected by menuIndex, and stores the id in
        // time, shopid or ucp.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity mMenu = (ScreenEntity) adapter.getData().get(position);
            String name = mMenu.getName();
            if (menuIndex == 0) {
                tv_item1_1_tv.setTextColor(getResources().getColor(R.color.black_333333));
                tv_item1_1_tv.setText(name);
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                time = Global.str2IntSubZeroAndDot(mMenu.getId());
            } else if (menuIndex == 1) {
                mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopTv.setText(name);
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                shopid = mMenu.getId();
            } else if (menuIndex==2){
                tv_item1_3_tv.setText(name);
                tv_item1_3_tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down));
                ucp = mMenu.getId();
            }
            // A popup selection starts again from the first page with a new request. This request
            // carries time and any chosen date range.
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

    private List<String> mDialogList;

    /**
     * 弹出编辑草稿单的确认框
     *
     * @param type 类型（2.有已选中商品明细 3.无已选中商品明细）
     * @param resEntity
     */
    private void showStoreOutOrCopyShow(int type, OrderActResEntity resEntity) {
        // Type 2 warns that the cart will be cleared and type 3 only asks; any other type leaves
        // the text empty and posts nothing.
        String content = "";
        if (type == 2) {
            content = "该操作将清空购物车内待开单商品,确定要编辑该草稿单吗";
        } else if (type == 3) {
            content = "确定要编辑该草稿单吗";
        }
        // Act "4" is set on the request before the dialog opens, so a confirmed copy always
        // carries it.
        resEntity.setAct("4");
        new AskOkAndCancelDialog(getActivity(), " 提示", content, (view1, position1) -> {
            // Only a callback value of "2" posts the copy; it is tagged 5, which loadData checks
            // on the reply.
            if ("2".equals(position1)) {
                if (type == 2||type==3) {
                    mPresenter.execPostBody(getActivity(), "/order/order_copy", 5, Global.toJsonStr(resEntity));
                }
            }
        }).show();
    }
}
