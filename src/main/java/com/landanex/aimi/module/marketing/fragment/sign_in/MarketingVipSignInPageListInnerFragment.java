/*
 * Shows a paged list of sign-in boards that can be pulled to refresh, filtered by shop and date
 * range, and opens a preview when an item is tapped. initData builds the swipe layout, the adapter
 * and the shop menu. initListener then wires paging, item clicks and event-bus refreshes, and it
 * needs the adapter to exist already. Each filter change, pull, retry or bus event goes through
 * refresh, which resets the offset to zero before getList; loadMore advances the offset instead.
 * Responses arrive in loadData, which replaces the rows on the first page and appends them
 * otherwise; on failure, onRequestError undoes the page step.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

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
import com.landanex.aimi.business.bean.response.vip_sign_in.SignInBoardRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sign_in.MarVipSignInInnerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarketingVipSignInPageListInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View, CommonListView.OnLoadDataAgainListener {

    //===========================================recycleview============================================
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private MarVipSignInInnerAdapter adapter;
    //===========================================menu============================================
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout llPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout llPopup2;
    @BindView(R.id.line)
    View line;
    /**
     * Shop options for the second drop-down. They are rebuilt from the cached shop list and handed
     * to the shop dialog together with the current yunShopId, which starts at "0", the same id the
     * cache uses for its skipped all-shops entry.
     */
    private ArrayList<ScreenEntity> yunShopList = new ArrayList<>();

    //===========================================数据============================================
    private String yunShopId = "0";
    /**
     * timeId, sTime and eTime are copied into every request. The time dialog sets all three at
     * once, so sTime and eTime stay null until the dialog first reports a choice.
     */
    private String timeId = "0";//日期筛选条件
    private String sTime, eTime;//日期筛选条件 自定义时的开始结束时间

    /**
     * The arguments bundle is empty; no state is passed in.
     */
    public static MarketingVipSignInPageListInnerFragment newInstance() {
        MarketingVipSignInPageListInnerFragment fragment = new MarketingVipSignInPageListInnerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // This layout is the same one the record list fragment uses, which is why both bind the
        // same view ids.
        return R.layout.fragment_integral_list_inner;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first load goes through the same path as a pull-to-refresh, so it always starts at
        // offset zero.
        refresh();
    }

    @Override
    public void initData() {
        // The swipe listener and menu setup come before initListener, which calls adapter methods
        // and would fail if initAdapter had not run.
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    private void initAdapter() {
        // The adapter starts with no rows; the first page is installed by setData.
        adapter = new MarVipSignInInnerAdapter(null, false);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        // With no item animator, rows that are replaced or appended on refresh and paging are not
        // animated.
        rv.setItemAnimator(null);
    }

    //===========================================获取menu下拉框数据============================================
    private void initAllMenuData() {
        //门店
        String cloud_shop = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // An empty string is the default when nothing is cached. In that case the menu keeps
        // whatever it held before.
        if (!TextUtils.isEmpty(cloud_shop)) {
            Gson gson = new Gson();
            List<StockDataBean> dataList1 = gson.fromJson(cloud_shop, new TypeToken<List<StockDataBean>>() {
            }.getType());
            // The old options are cleared only when the parsed list has entries, so an empty
            // cached array leaves the previous menu in place.
            if (dataList1.size() > 0) {
                yunShopList.clear();
                for (int i = 0; i < dataList1.size(); i++) {
                    // Entries with id "0" are left out of the menu. For example, cached ids [0,
                    // 12, 15] yield menu options 12 and 15 only.
                    if (dataList1.get(i).getId().equals("0")) {
                        //全部门店 直接跳过
                    } else {
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setName(dataList1.get(i).getName());
                        screenEntity.setId(dataList1.get(i).getId());
                        screenEntity.setSelected(false);
                        yunShopList.add(screenEntity);
                    }
                }
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // The adapter calls loadMore when rv scrolls to the load-more footer.
        adapter.setOnLoadMoreListener(MarketingVipSignInPageListInnerFragment.this::loadMore, rv);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The cast relies on the adapter holding only LsBean rows.
            SignInBoardRes.DataBean.LsBean sale = (SignInBoardRes.DataBean.LsBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.inner_ll://点击预览
                    // The preview is started through the parent delegate and given only the tapped
                    // board's id.
                    getParentDelegate().start(MarVipSignInPreviewFragment.newInstance(sale.getId()));
                    break;
            }
        });


        // A change to the shop cache only rebuilds the menu; it does not reload the list.
        mPresenter.mRxManager.on("cloud_order_scrap_success", integer -> {//刷新门店
            initAllMenuData();
        });

        // Each of these bus events reloads from the first page with the current filters.
        mPresenter.mRxManager.on("mar_notify_view_activity_refresh", ret -> {
            refresh();
        });
        mPresenter.mRxManager.on("notify_pre_page_refresh", ret -> {
            refresh();
        });

        mPresenter.mRxManager.on("notify_distribution_on_and_no_ls_page_refresh", ret -> {
            refresh();
        });
    }

    private void aboutNotifyListener() {
        // This registers the same event name that initListener also registers.
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", ret -> {
            refresh();
        });
        mPresenter.mRxManager.on("notify_distribution_on_and_no_ls_page_refresh", ret -> {
            refresh();
        });
    }

    //===========================================数据部分~~===========================================
    //1.获取数据
    private void getList() {
        // The request takes the shop, date and paging values as they stand at call time, so filter
        // fields must be set before refresh is called.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(yunShopId);
        req.setTime(timeId);
        req.setStime(sTime);
        req.setDtime(eTime);
        // pfrom is the row offset and pnum the number of rows asked for.
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // The REQUEST_NO_DATA_TYPE tag is what loadData checks to recognise this response.
        mPresenter.executePostBody(mActivity, UrlConstants.qd_eventLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }
    //===========================================点击事件===========================================

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1://时间段
                timeDialog();
                break;
            case R.id.ll_popup_2://门店分类
                cloudShopDialog();
                break;
        }
    }

    /**
     * 显示全部门店
     */
    private void cloudShopDialog() {
        // Picking a shop replaces yunShopId and reloads from the first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, line, yunShopList, yunShopId, id -> {
            yunShopId = id;
            refresh();
        });
    }

    /**
     * 显示时间筛选
     */
    private void timeDialog() {
        // The callback passes the chosen option id plus a start and an end time, and all three
        // replace the current date filter.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopup1, ivPopup1, line, CommonUtils.getDropOrderTime2(), timeId, (time_id, start_time, end_time) -> {
            timeId = time_id;
            sTime = start_time;
            eTime = end_time;
            refresh();
        });
    }

    //===========================================返回数据处理============================================
    @Override
    public void loadData(Object data) {
        // Results that are not a BaseEntity are ignored without touching the list.
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) data;
        if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
            SignInBoardRes integralListRes = mPresenter.toBean(SignInBoardRes.class, entity);
            // isRefresh is read from pfrom before any handling, because refresh zeroes pfrom and
            // loadMore raises it.
            final boolean isRefresh = (pfrom == 0);
            // An empty or missing row list means that either the first page has no data or paging
            // has run past the last row.
            if (CommonUtils.isEmptyObj(integralListRes.getData().getLs())) {//已经全部加载完毕
                loadNoData(integralListRes);
            } else {//返回有数据
                setData(isRefresh, integralListRes.getData().getLs());
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // At offset zero the list is cleared and the empty view is shown; past zero, existing rows
        // stay and the footer switches to its end state.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            adapter.notifyDataSetChanged();
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        swipe.setOnRefreshListener(MarketingVipSignInPageListInnerFragment.this::refresh);
    }

    private void refresh() {
        // Load-more is switched off so that scrolling during a reload cannot raise pfrom while the
        // first page is still being fetched.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // With pnum 20, an offset of 0 becomes 20, and the next call becomes 40.
        pfrom += pnum;
        getList();
    }

    private void setData(final boolean isRefresh, List data) {
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // The list jumps to the top so that a reloaded first page is not viewed from an old
            // scroll position.
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // A short page marks the end. For example, with page_size 20 and 7 rows returned, loading
        // stops; with exactly 20 rows, another page is requested when the user scrolls.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(final String msg) {
        // The full loading view appears only when the swipe spinner is not already showing, so a
        // pull never shows two indicators.
        if (swipe == null || !swipe.isRefreshing())
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(final String msg) {
        // This stops a pull spinner that is still running after a failed request.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // A failed page rolls the offset back. For example, 20 rose to 40 in loadMore, drops back
        // to 20, and the next scroll asks for 40 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Existing rows are dropped, and the empty view turns into a network error message with a
        // retry button.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Here pfrom is not rolled back; only the load-more footer is marked failed.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // The retry button reloads from the first page.
        refresh();
    }
}
