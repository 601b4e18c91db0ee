/*
 * Shows a paged list of sign-in records that can be pulled to refresh, filtered by shop and date
 * range. initData builds the swipe layout, the adapter and the shop menu before initListener wires
 * paging and event-bus refreshes. Filter changes, pulls, retries and bus events all call refresh,
 * which resets the offset to zero and fetches the first page; loadMore steps the offset forward by
 * one page. loadData replaces or appends rows depending on whether the offset is zero, and the
 * loading indicator is driven through showLoading and hideLoading on the swipe layout.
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
import com.landanex.aimi.business.bean.response.vip_sign_in.SingInLogsRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sign_in.MarVipSignInRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarketingVipSignInRecordListInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View, CommonListView.OnLoadDataAgainListener {

    //===========================================recycleview============================================
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private MarVipSignInRecordAdapter adapter;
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
     * Shop options for the second drop-down, rebuilt from the cached shop list. Unlike the board
     * list, every cached entry is kept here, including the one with id "0".
     */
    private ArrayList<ScreenEntity> yunShopList = new ArrayList<>();

    //===========================================数据============================================
    private String yunShopId = "0";
    /**
     * The date filter values are sent with every request. sTime and eTime stay null until the time
     * dialog first reports a choice.
     */
    private String timeId = "0";//日期筛选条件
    private String sTime, eTime;//日期筛选条件 自定义时的开始结束时间

    /**
     * Takes no arguments; the bundle is set empty.
     */
    public static MarketingVipSignInRecordListInnerFragment newInstance() {
        MarketingVipSignInRecordListInnerFragment fragment = new MarketingVipSignInRecordListInnerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // The layout supplies the list, swipe layout, two drop-down menus and divider bound below.
        return R.layout.fragment_integral_list_inner;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first load uses refresh, so it always requests offset zero.
        refresh();
    }

    @Override
    public void initData() {
        // Setup order matters: initListener later calls adapter methods, so initAdapter must
        // already have run.
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    private void initAdapter() {
        adapter = new MarVipSignInRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
        // With the item animator removed, rows that are replaced or appended during paging are not
        // animated.
        rv.setItemAnimator(null);
    }

    //===========================================获取menu下拉框数据============================================
    private void initAllMenuData() {
        //门店
        String cloud_shop = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // When nothing is cached, the menu keeps its earlier contents.
        if (!TextUtils.isEmpty(cloud_shop)) {
            Gson gson = new Gson();
            List<StockDataBean> dataList1 = gson.fromJson(cloud_shop, new TypeToken<List<StockDataBean>>() {
            }.getType());
            // The old options are cleared only if the parsed list has at least one entry.
            if (dataList1.size() > 0) {
                yunShopList.clear();
                // Each cached shop becomes an unselected option with the same name and id, in
                // cached order.
                for (int i = 0; i < dataList1.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(dataList1.get(i).getName());
                    screenEntity.setId(dataList1.get(i).getId());
                    screenEntity.setSelected(false);
                    yunShopList.add(screenEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // Load-more fires when rv reaches the adapter's footer.
        adapter.setOnLoadMoreListener(MarketingVipSignInRecordListInnerFragment.this::loadMore, rv);

        adapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // A shop cache change only rebuilds the menu options; the rows are not reloaded.
        mPresenter.mRxManager.on("cloud_order_scrap_success", integer -> {//刷新门店
            initAllMenuData();
        });
    }

    private void aboutNotifyListener() {
        // Each of these events reloads from the first page with the current filters.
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
        // The request carries the filters and paging as they are at call time.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(yunShopId);
        req.setTime(timeId);
        req.setStime(sTime);
        req.setDtime(eTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // This is the same request shape as the board list, sent to the record endpoint; the type
        // tag lets loadData match the reply.
        mPresenter.executePostBody(mActivity, UrlConstants.qd_LogLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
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
        // Choosing a shop stores its id and reloads from offset zero.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, line, yunShopList, yunShopId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String type) {
                yunShopId = type;
                refresh();
            }
        });
    }

    /**
     * 显示时间筛选
     */
    private void timeDialog() {
        // The chosen option id and its start and end times replace the whole date filter before
        // reloading.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopup1, ivPopup1, line, CommonUtils.getDropOrderTime2(), timeId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String timeType, String start_time, String end_time) {
                timeId = timeType;
                sTime = start_time;
                eTime = end_time;
                refresh();
            }
        });
    }

    //===========================================返回数据处理============================================
    @Override
    public void loadData(Object data) {
        // Anything other than a BaseEntity is ignored.
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) data;
        if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
            SingInLogsRes integralListRes = mPresenter.toBean(SingInLogsRes.class, entity);
            // isRefresh is taken from pfrom before the list is touched: zero means the rows are
            // replaced, and anything else means they are appended.
            final boolean isRefresh = (pfrom == 0);
            // An empty row list ends paging, or shows the empty view if it is the first page.
            if (CommonUtils.isEmptyObj(integralListRes.getData().getLs())) {//已经全部加载完毕
                loadNoData(integralListRes);
            } else {//返回有数据
                setData(isRefresh, integralListRes.getData().getLs());
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // On the first page the rows are cleared and the empty view is set; on a later page the
        // footer shows its end state.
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
        swipe.setOnRefreshListener(MarketingVipSignInRecordListInnerFragment.this::refresh);
    }

    private void refresh() {
        // Load-more is turned off while the first page reloads, so a scroll cannot move pfrom
        // during the request.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // With pnum 20, successive calls request offsets 20, 40, 60, and so on.
        pfrom += pnum;
        getList();
    }

    private void setData(final boolean isRefresh, List data) {
        // A null list is treated as zero rows.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Scrolling back to the top keeps a reloaded first page from being shown mid-list.
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // Fewer rows than page_size means there is nothing more to fetch. For example, 5 rows
        // against a page_size of 20 ends paging, while 20 rows leaves it open.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(final String msg) {

        // The swipe layout is passed in so the helper can decide between the spinner and the full
        // loading view.
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(final String msg) {
        // After a failed page, pfrom steps back one page. For example, 40 returns to 20, so the
        // next scroll requests 40 again.
        hideLoading(swipe);
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The rows are cleared and the empty view is turned into a network error message with a
        // retry button wired to this fragment.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // The offset is left as is; only the footer is marked failed.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Retrying always restarts from the first page.
        refresh();
    }
}
