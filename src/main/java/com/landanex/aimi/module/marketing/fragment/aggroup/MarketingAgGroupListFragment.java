/*
 * Shows one tab of a paged list of ag-group entries, fetched by POST and filtered by a date range
 * and a cloud shop. The index passed to newInstance picks the status sent to the server and the
 * screen a tapped row opens. Filter changes, pull-to-refresh, a broadcast event and the reload
 * button all go through refresh, which resets the offset. Scrolling to the end calls loadMore,
 * which advances it, and both then call getEvenLsData. Replies arrive in loadData or loadNoData,
 * where pfrom == 0 tells a first page from a later one, and the request callbacks stop the swipe
 * spinner.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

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
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.aggroup.MarketingAgGroupListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarketingAgGroupListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.tv_pop_date)
    TextView tvPopDate;
    @BindView(R.id.iv_pop_date)
    ImageView ivPopDate;
    @BindView(R.id.tv_pop_yunshop)
    TextView tvPopYunshop;
    @BindView(R.id.iv_pop_yunshop)
    ImageView ivPopYunshop;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Created in initData with no rows. initListener and the paging methods use it, so they need
     * initData to have run first.
     */
    private MarketingAgGroupListAdapter adapter;

    /**
     * Tab position read back from the arguments: 1 sends row taps to MarketingAddAgGroupFragment,
     * and any other value sends them to MarketingAgGroupRecordFragment.
     */
    private int index;
    /**
     * Status code sent as st and also given to the adapter: index 0 gives "2", 1 gives "1", and
     * any other value gives "3".
     */
    private String status;
    /**
     * Choices for the cloud shop menu, filled once from saved preferences. It stays empty when
     * nothing has been saved.
     */
    private ArrayList<ScreenEntity> yunshopList = new ArrayList<>();
    /**
     * The selected cloud shop and time choice go with every request. Both start at "0" and are
     * replaced only by the dialog callbacks.
     */
    private String yunshopId = "0";
    private String timeType = "0";
    private String sTime;//	开始时间搜索
    /**
     * End of the date range chosen in the date dialog, sent as dtime next to sTime.
     */
    private String eTime;

    /**
     * Stores the tab position under "int_index" for initData to read back. A fragment created
     * without these arguments has null getArguments, and initData fails on it.
     */
    public static MarketingAgGroupListFragment newInstance(int spm) {
        MarketingAgGroupListFragment fragment = new MarketingAgGroupListFragment();
        Bundle bdl = new Bundle();
        bdl.putInt("int_index", spm);
        fragment.setArguments(bdl);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_ag_group_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // The status must be set before initAdapter, which passes it to the adapter, and before
        // refresh, which sends it.
        index = getArguments().getInt("int_index");
        if (index == 0) status = "2";
        else if (index == 1) status = "1";
        else status = "3";
        initAllMenuData();
        initRefreshLayout();
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        adapter = new MarketingAgGroupListAdapter(null, status);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void initAllMenuData() {
        // The shop list is stored as a JSON array under a shared key. The empty default skips
        // parsing, so the menu stays empty.
        String cloud_shop_data = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        List<StockDataBean> cloudShops = null;
        if (!TextUtils.isEmpty(cloud_shop_data)) {
            cloudShops = new Gson().fromJson(cloud_shop_data, new TypeToken<List<StockDataBean>>() {
            }.getType());
            if (cloudShops.size() > 0) {
                // The list is cleared before it is refilled, so a repeated call does not duplicate
                // entries, and each entry starts unselected.
                yunshopList.clear();
                for (int i = 0; i < cloudShops.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(cloudShops.get(i).getName());
                    screenEntity.setId(cloudShops.get(i).getId());
                    screenEntity.setSelected(false);
                    yunshopList.add(screenEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // Pull-down and end-of-list scrolling feed the same request, and only pfrom tells them
        // apart.
        swipe.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, rv);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's id is passed to the next screen, and the tab position decides which
            // screen opens.
            FlashSaleInnerLsEntity entity = (FlashSaleInnerLsEntity) adapter.getData().get(position);
            if (index == 1) {
                getParentDelegate().start(MarketingAddAgGroupFragment.newInstance(entity.getId()));
            } else {
                getParentDelegate().start(MarketingAgGroupRecordFragment.newInstance(entity.getId()));
            }
        });
    }

    private void aboutNotifyListener() {
        // Any post of this event on the presenter's RxManager reloads the list from its first
        // page.
        mPresenter.mRxManager.on("mar_notify_ongoing_activity_refresh", o -> refresh());
    }

    private void getEvenLsData() {
        // Builds the request from the current filters and paging offset. The REQUEST_NO_DATA_TYPE
        // tag is what loadData and loadNoData match on.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(yunshopId);
        req.setSt(status);
        req.setTime(timeType);
        req.setStime(sTime);
        req.setDtime(eTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_ag_group_list(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.ll_pop_date, R.id.ll_pop_yunshop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_date:
                // The date dialog receives the current timeType. Its callback replaces all three
                // time fields and reloads from the first page.
                DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopDate, ivPopDate, llPop, CommonUtils.getDropOrderTime2(), timeType, new DialogUtils.DialogMenuDateListenter() {
                    @Override
                    public void OnMenuCustomClick(String selectTime1, String stime, String etime) {
                        timeType = selectTime1;
                        sTime = stime;
                        eTime = etime;
                        refresh();
                    }
                });
                break;
            case R.id.ll_pop_yunshop:
                // Choosing a shop keeps its id for later requests and restarts paging from the
                // first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, tvPopYunshop, ivPopYunshop, llPop, yunshopList, yunshopId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String id) {
                        yunshopId = id;
                        refresh();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) datas;
            switch (entity.getType()) {
                case MyConstants.REQUEST_NO_DATA_TYPE:
                    FlashSaleInnerEntity response = mPresenter.toBean(FlashSaleInnerEntity.class, entity);
                    // pfrom is still 0 only for a request sent by refresh, because loadMore
                    // advances it before sending.
                    boolean isRefresh = pfrom == 0;
                    List<FlashSaleInnerLsEntity> lsEntities = response.getData().getLs();
                    // An empty first page shows the empty view. An empty later page goes to
                    // setData, where a size below page_size ends paging.
                    if (isRefresh && CommonUtils.isEmptyObj(lsEntities)) {
                        loadNoData(entity);
                    } else {
                        setData(isRefresh, lsEntities);
                    }
                    break;
                default:
                    break;
            }

        }

    }

    @Override
    public void loadNoData(Object datas) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (datas instanceof BaseEntity) {
            switch (((BaseEntity) datas).getType()) {
                case MyConstants.REQUEST_NO_DATA_TYPE:
                    // On the first page this clears the rows and shows the empty view; on a later
                    // page it only marks the end of paging.
                    if (pfrom == 0) {
                        adapter.setNewData(null);
                        adapter.setEmptyView(mEmptyView);
                    } else {
                        adapter.loadMoreEnd();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    private void initRefreshLayout() {

        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void refresh() {
        // Load-more is switched off during a refresh, so a scroll cannot send a paging request
        // while the offset is being reset.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getEvenLsData();
    }

    private void loadMore() {
        // Advances by one page: with pnum at 20, successive calls ask from 0, then 20, then 40.
        pfrom = pfrom + pnum;
        getEvenLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size means there is no more data. Passing isRefresh as
        // loadMoreEnd's gone flag hides the end footer when everything fit on the first page.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        // The full-screen loading state shows only when the swipe spinner is not already running,
        // so a pull-to-refresh shows a single indicator.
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
    public void onRequestError(String requestCode) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Only a paging request marks load-more as failed. A failed refresh leaves the current
        // rows in place. The offset steps back so a retry asks for the same page again.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure empties the list whatever the page. The empty view gets a reload
        // button that calls onLoadAgainClick on this fragment.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // Reloading starts again at the first page with the current filters.
        refresh();
    }
}
