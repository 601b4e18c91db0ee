/*
 * Shows one tab of a paged flash-sale order list, filtered by cloud shop, group, seller, buyer,
 * date and status. The tab number passed to newInstance picks the status code and whether the
 * status dropdown shows. Each dropdown choice stores its value in a field and calls refresh, which
 * restarts at offset zero. mOrderStatus then picks which of two list endpoints is posted to. The
 * presenter returns replies through loadData or the error callbacks, where the reply type code
 * separates list pages from the group member lookup that fills the seller and buyer menus.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.oder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderLsItemBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.order.MarketingSecondKillOrderListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The CommonContract.View callbacks (loadData, loadNoData and the onRequest methods) receive every
 * presenter reply. The load-again listener lets the empty view's retry button call back into this
 * fragment.
 */
public class MarketingSecondKillOrderListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_pop_shop)
    TextView tvPopShop;
    @BindView(R.id.iv_pop_shop)
    ImageView ivPopShop;
    @BindView(R.id.tv_pop_seller)
    TextView mTvPopSeller;
    @BindView(R.id.iv_pop_seller)
    ImageView mIvPopSeller;
    @BindView(R.id.ll_pop_seller)
    LinearLayout mLlPopSeller;
    @BindView(R.id.tv_pop_date)
    TextView tvPopDate;
    @BindView(R.id.iv_pop_date)
    ImageView ivPopDate;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_pop_buyer)
    TextView mTvPopBuyer;
    @BindView(R.id.iv_pop_buyer)
    ImageView mIvPopBuyer;
    @BindView(R.id.ll_pop_buyer)
    LinearLayout mLlPopBuyer;
    @BindView(R.id.tv_pop_club)
    TextView mTvPopClub;
    @BindView(R.id.iv_pop_club)
    ImageView mIvPopClub;
    @BindView(R.id.ll_pop_club)
    LinearLayout mLlPopClub;
    @BindView(R.id.iv_pop_status)
    ImageView mIvPopStatus;
    @BindView(R.id.tv_pop_status)
    TextView mTvPopStatus;
    @BindView(R.id.ll_pop_status)
    LinearLayout mLlPopStatus;
    /**
     * Tab number read from the arguments in requestData. It decides the status code and which
     * status dropdown, if any, onViewClicked opens.
     */
    private int index;
    /**
     * Chooses the endpoint in refresh and loadMore: "1" posts to the order list, "2" posts to the
     * ask-order list. It is also passed to the detail page.
     */
    private String mOrderStatus = "1";

    /**
     * The tab number travels in the arguments Bundle under "int_index", so requestData can read it
     * back after the fragment is recreated.
     */
    public static MarketingSecondKillOrderListFragment newInstance(int index) {
        MarketingSecondKillOrderListFragment fragment = new MarketingSecondKillOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("int_index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_order_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    private MarketingSecondKillOrderListAdapter adapter;
    /**
     * Status code sent as the "st" request field. It is set per tab in requestData, and the status
     * dropdown may change it later.
     */
    private String status;
    private ArrayList<ScreenEntity> yunshopList = new ArrayList<>();
    private ArrayList<ScreenEntity> mGroupList = new ArrayList<>();
    private ArrayList<ScreenEntity> mMemberList = new ArrayList<>();
    /**
     * Each filter id starts as "0" and is sent as is until a dropdown changes it. In the member
     * menu built in loadData, the "0" entry is labelled 全部.
     */
    private String yunshopId = "0";
    private String timeType = "0";
    private String mGroupId = "0";
    private String mSellerId = "0";
    private String mBuyerId = "0";
    /**
     * Start and end times of a custom date range. They come from the date or status dropdown
     * callbacks and are sent as stime and dtime.
     */
    private String sTime, eTime;
    /**
     * The search keyword and its type come from the "mar_notify_order_ls_search" event. They are
     * only added to a request when the keyword is non-empty.
     */
    private String mSearchTypeId, mSearchKey = "";

    /**
     * Maps tab numbers 0 to 5 to status codes and shows the status dropdown only on tabs 0 and 4,
     * with a starting label for each. It then loads the first page. Any other tab number leaves
     * status null.
     */
    @Override
    public void requestData() {
        super.requestData();
        index = getArguments().getInt("int_index");
        if (index == 0) {
            status = "0";
            mTvPopStatus.setText("抢购单");
            mLlPopStatus.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            status = "1";
            mLlPopStatus.setVisibility(View.GONE);
        } else if (index == 2) {
            status = "2";
            mLlPopStatus.setVisibility(View.GONE);
        } else if (index == 3) {
            status = "3";
            mLlPopStatus.setVisibility(View.GONE);
        } else if (index == 4) {
            status = "4";
            mTvPopStatus.setText("待置换");
            mLlPopStatus.setVisibility(View.VISIBLE);
        } else if (index == 5) {
            // Tab 5 does not follow the tab-equals-status pattern: it sends status "10".
            status = "10";
            mLlPopStatus.setVisibility(View.GONE);
        }
        refresh();
    }

    @Override
    public void initData() {
        initAllMenuData();
        initRefreshLayout();
        initAdapter();
    }

    /**
     * Built with no data; rows arrive later through setNewData or addData. refresh and the
     * listeners use this adapter, so it must exist before they run.
     */
    private void initAdapter() {
        adapter = new MarketingSecondKillOrderListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    /**
     * Rebuilds the cloud shop and group menus from JSON lists saved in SPUtils, turning each saved
     * item into an unselected ScreenEntity with its id and name. The group menu takes its name
     * from the item title.
     */
    private void initAllMenuData() {
        String yunshops = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");//保存菜单云店下的云店数据集合
        if (!TextUtils.isEmpty(yunshops)) {
            List<StockDataBean> allyunshoplist = new Gson().fromJson(yunshops, new TypeToken<List<StockDataBean>>() {
            }.getType());
            // A menu is cleared only when the saved list has items. An empty saved list therefore
            // keeps the previous menu entries instead of emptying the menu.
            if (allyunshoplist.size() > 0) {
                yunshopList.clear();
                for (int i = 0; i < allyunshoplist.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(allyunshoplist.get(i).getName());
                    screenEntity.setId(allyunshoplist.get(i).getId());
                    screenEntity.setSelected(false);
                    yunshopList.add(screenEntity);
                }
            }
        }
        String groups = (String) SPUtils.get(mActivity, "mar_order_ls_save_group_ls_data_list", "");//保存菜单抢购单下的分组数据集合
        if (!TextUtils.isEmpty(groups)) {
            List<SecKillGroupLsBean> allGroupList = new Gson().fromJson(groups, new TypeToken<List<SecKillGroupLsBean>>() {
            }.getType());
            if (allGroupList.size() > 0) {
                mGroupList.clear();
                for (int i = 0; i < allGroupList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(allGroupList.get(i).getTitle());
                    screenEntity.setId(allGroupList.get(i).getId());
                    screenEntity.setSelected(false);
                    mGroupList.add(screenEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // A pull-to-refresh only reloads when isCanRefreshByVp allows it. Otherwise the spinner
        // stays until the request callbacks stop it.
        swipe.setOnRefreshListener(() -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        // Fires loadMore when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillOrderLsItemBean bean = (SecKillOrderLsItemBean) adapter.getData().get(position);
            // Opens the detail page through two levels of parent delegates, passing the order id
            // and mOrderStatus, so the detail page knows which of the two lists the row came from.
            getParentDelegate().getParentDelegate().start(MarketingSecondKillOrderDetailFragment.newInstance(bean.getId(), mOrderStatus));
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SecKillOrderLsItemBean bean = (SecKillOrderLsItemBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_order:
                    if (!TextUtils.isEmpty(bean.getNo())) {
                        Global.copyText(mActivity, bean.getNo());
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Subscribes to app-wide RxManager events. Three of them reload the list, but only when
     * isCanRefreshByVp allows it.
     */
    private void aboutNotifyListener() {
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        mPresenter.mRxManager.on("notify_next_page_reget_data", o -> {
            // Only rebuilds the shop and group menus from SPUtils. The list itself is not
            // reloaded.
            initAllMenuData();
        });
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
        // The keyword and type are stored even when no refresh runs now, so the next refresh from
        // any source uses them.
        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            PreIntentEntity entity = (PreIntentEntity) o;
            if (entity != null) {
                mSearchKey = entity.getSearch_kw();
                mSearchTypeId = entity.getSearch_type();
                if (isCanRefreshByVp()) {
                    refresh();
                }
            }
        });
    }

    /**
     * Builds the request for the mOrderStatus "1" list from every filter field plus the paging
     * offset and size, and tags it REQUEST_NO_DATA_TYPE so loadData treats the reply as a list
     * page.
     */
    private void getOrderLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(yunshopId);
        req.setSt(status);
        req.setGroupid(mGroupId);
        req.setUid_sell(mSellerId);
        req.setUid_buy(mBuyerId);
        // When the keyword is empty, both kw and kw_ch are left out of the request, not sent
        // blank.
        if (!TextUtils.isEmpty(mSearchKey)) {
            req.setKw(mSearchKey);
            req.setKw_ch(mSearchTypeId);
        }
        req.setTime(timeType);
        req.setStime(sTime);
        req.setDtime(eTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.secKillGetOrderLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Same request as getOrderLsData but for the ask-order list. It sends no seller or buyer ids,
     * so those dropdown choices do not affect this list.
     */
    private void getAskOrderLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(yunshopId);
        req.setSt(status);
        req.setGroupid(mGroupId);
        if (!TextUtils.isEmpty(mSearchKey)) {
            req.setKw(mSearchKey);
            req.setKw_ch(mSearchTypeId);
        }
        req.setTime(timeType);
        req.setStime(sTime);
        req.setDtime(eTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.secKillGetAskOrderLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Each dropdown writes its choice into the matching filter field and reloads from the first
     * page. llPop and the label and arrow views are passed in for the menu to anchor and update.
     */
    @OnClick({R.id.ll_pop_shop, R.id.ll_pop_seller, R.id.ll_pop_date, R.id.ll_pop_buyer, R.id.ll_pop_club, R.id.ll_pop_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_shop:
                DialogUtils.showPullDownMenuDialog2(mActivity, tvPopShop, ivPopShop, llPop, yunshopList, yunshopId, data -> {
                    yunshopId = data;
                    refresh();
                });
                break;
            case R.id.ll_pop_seller:
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopSeller, mIvPopSeller, llPop, mMemberList, mSellerId, sData -> {
                    mSellerId = sData;
                    refresh();
                });
                break;
            case R.id.ll_pop_buyer:
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopBuyer, mIvPopBuyer, llPop, mMemberList, mBuyerId, bData -> {
                    mBuyerId = bData;
                    refresh();
                });
                break;
            case R.id.ll_pop_date:
                DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopDate, ivPopDate, llPop, CommonUtils.getDropOrderTime2(), timeType, (dropId, sTime, eTime) -> {
                    timeType = dropId;
                    this.sTime = sTime;
                    this.eTime = eTime;
                    refresh();
                });
                break;
            case R.id.ll_pop_club:
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, llPop, mGroupList, mGroupId, cData -> {
                    mGroupId = cData;
                    // The member menu belongs to the previously chosen group, so the seller and
                    // buyer filters go back to "0" with their default labels. mMemberList is only
                    // replaced when the next group info reply arrives.
                    mSellerId = "0";
                    mTvPopSeller.setText("卖家");
                    mBuyerId = "0";
                    mTvPopBuyer.setText("买家");
                    refresh();
                });
                break;
            case R.id.ll_pop_status:
                // Tab 0 keeps status "0" and lets the menu pick mOrderStatus, which switches the
                // endpoint. The date filter is reset to "0" with its default label, and the range
                // takes whatever times the callback passes.
                if (index == 0) {
                    DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopStatus, mIvPopStatus, llPop, CommonUtils.getDropSecKillOrderStatus(), mOrderStatus, (drId, sTime, eTime) -> {
                        status = "0";
                        mOrderStatus = drId;
                        timeType = "0";
                        tvPopDate.setText("日期");
                        this.sTime = sTime;
                        this.eTime = eTime;
                        refresh();
                    });
                }
                if (index == 4) {
                    // Tab 4 lets the menu pick the status itself and derives the endpoint from it.
                    // For example, picking "1" sets mOrderStatus to "2", so refresh posts to the
                    // ask-order list. Any other value leaves mOrderStatus unchanged.
                    DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopStatus, mIvPopStatus, llPop, CommonUtils.getDropSecKillStatus(), status, (drId, sTime, eTime) -> {
                        status = drId;
                        if (status.equals("4")) {
                            mOrderStatus = "1";
                        } else if (status.equals("1")) {
                            mOrderStatus = "2";
                        }
                        tvPopDate.setText("日期");
                        timeType = "0";
                        this.sTime = sTime;
                        this.eTime = eTime;
                        refresh();
                    });
                }
                break;
        }
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillOrderEntity orderEntity = mPresenter.toBean(SecKillOrderEntity.class, entity);
                // A reply counts as a first page when the offset is still 0, so setData replaces
                // the rows instead of appending.
                boolean isRefresh = pfrom == 0;
                List<SecKillOrderLsItemBean> ls = orderEntity.getData().getLs();
                if (CommonUtils.isEmptyObj(ls)) {
                    loadNoData(entity);
                } else {
                    setData(isRefresh, ls);
                }
                //0抢购单 4待置换
                if ((index != 4) && (index != 0) && !TextUtils.isEmpty(mGroupId) && !TextUtils.equals(mGroupId, "0")) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", mGroupId);
                    map.put("is_all", "1");
                    map.put("pfrom", pfrom);
                    map.put("pnum", pnum);
                    mPresenter.executePostMap(mActivity, UrlConstants.secKillGetGroupInfo(), map, 3000);
                }
            } else if (entity.getType() == 3000) {
                //成员列表
                mLlPopSeller.setVisibility(View.VISIBLE);
                mLlPopBuyer.setVisibility(View.VISIBLE);
                mMemberList.clear();
                ScreenEntity screenEntity2 = new ScreenEntity();
                screenEntity2.setId("0");
                screenEntity2.setName("全部");
                mMemberList.add(screenEntity2);
                SecKillGroupInfoEntity memberLsBeanEntity = mPresenter.toBean(SecKillGroupInfoEntity.class, entity);
                if (memberLsBeanEntity.getData() != null) {
                    for (int i = 0; (memberLsBeanEntity.getData().getC_ls() != null) && (i < memberLsBeanEntity.getData().getC_ls().size()); i++) {
                        GroupCLsBean iBean = memberLsBeanEntity.getData().getC_ls().get(i);
                        // Each member shows as its cinfo_name followed by its name in parentheses,
                        // and its uid becomes the filter id.
                        String text = iBean.getCinfo_name() + "(" + iBean.getName() + ")";
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setId(iBean.getUid());
                        screenEntity.setName(text);
                        mMemberList.add(screenEntity);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                if (pfrom == 0) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    /**
     * Resets the offset to 0 and posts the request for the list that mOrderStatus selects.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        // When mOrderStatus is neither "1" nor "2", no request is sent and the list stays as it
        // was.
        if (mOrderStatus.equals("1")) {
            getOrderLsData();
        } else if (mOrderStatus.equals("2")) {
            getAskOrderLsData();
        }
    }

    /**
     * Moves the offset forward by one page before requesting. For example, if pnum is 20, pfrom
     * goes 0, 20, 40. The error handlers subtract pnum again when that page fails.
     */
    private void loadMore() {
        pfrom += pnum;
        if (mOrderStatus.equals("1")) {
            getOrderLsData();
        } else if (mOrderStatus.equals("2")) {
            getAskOrderLsData();
        }
    }

    /**
     * Replaces or appends the rows. A reply shorter than page_size is treated as the last page;
     * otherwise the footer is reset so the next scroll can load more.
     */
    private void setData(boolean isRef, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRef) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRef);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * The full-screen loading state is skipped during a pull-to-refresh so the two progress
     * indicators do not show together.
     */
    @Override
    public void onRequestStart(String what) {
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String error) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Only a failed later page is marked on the load-more footer. A failed first page leaves
        // the list as it was. The offset goes back so a retry asks for the same page.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    /**
     * Unlike onRequestError, this clears the list whichever page failed and shows the empty view
     * with a reload button wired to onLoadAgainClick. A failed later page also has its offset
     * rolled back.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    private void getCountMembersData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mGroupId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetGroupInfo(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }
}
