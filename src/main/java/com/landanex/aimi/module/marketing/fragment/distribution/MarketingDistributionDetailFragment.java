/*
 * Shows a paged, filterable list of distribution detail rows, with a footer of order, registration
 * and profit totals. The cloud shop, time range and optional number search are kept in fields, and
 * getList packs them into one POST. Every filter change, pull-to-refresh or search goes through
 * refresh, which restarts at the first page, while scrolling to the end calls loadMore for the
 * next one. Replies arrive in loadData, loadNoData and the request callbacks, which tell a first
 * page from a later one by whether pfrom is 0. The cloud shop menu is filled once from a JSON list
 * cached in shared preferences.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.landanex.aimi.business.bean.response.distribution.DistributionDetailResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.marketing.adapter.distribution.MarketingDistributionDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分销配置-详情
 */
public class MarketingDistributionDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_pop_date)
    TextView tvPopDate;
    @BindView(R.id.iv_pop_date)
    ImageView ivPopDate;
    @BindView(R.id.tv_pop_yunshop)
    TextView tvPopYunshop;
    @BindView(R.id.iv_pop_yunshop)
    ImageView ivPopYunshop;
    @BindView(R.id.ll_pop_yunshop)
    LinearLayout llPopYunshop;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rl_top_title)
    RelativeLayout rlTopTitle;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Last response body; setBottomTotal reads its totals from here, so it must be assigned before
     * that runs.
     */
    private DistributionDetailResEntity.DataBean dataBean;

    private MarketingDistributionDetailAdapter adapter;
    /**
     * Built by initAllMenuData and handed to the shop menu; it stays empty when nothing is cached.
     */
    private ArrayList<ScreenEntity> yunShopList = new ArrayList<>();//所有云店
    /**
     * Filter values sent by getList on every request; the ids start at "0" and the custom times at
     * empty strings until a menu choice replaces them.
     */
    private String yunShopId = "0";
    private String timeId = "0";
    private String sTime = "";
    private String eTime = "";

    /**
     * The fragment takes no parameters, so the argument Bundle is left empty.
     */
    public static MarketingDistributionDetailFragment newInstance() {
        MarketingDistributionDetailFragment fragment = new MarketingDistributionDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_distribution_detail;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }


    @Override
    public void requestData() {
        super.requestData();
        initLeftTopMenuBtn(tvReturn);
        edtSearch.setHint("请输入单号");
        // The shop menu shows only when containsMyRights accepts "28"; INVISIBLE rather than GONE
        // keeps its space in the layout.
        llPopYunshop.setVisibility(CommonUtils.containsMyRights("28") ? View.VISIBLE : View.INVISIBLE);
        // Loads the first page once the back button, hint and shop menu are set up.
        refresh();
    }

    @Override
    public void initData() {
        // initListener and refresh both use adapter, so initAdapter has to run before either of
        // them.
        initRefreshLayout();
        initAdapter();
        initAllMenuData();
    }

    private void initAdapter() {
        // Starts with no rows; setData fills it when the first page arrives.
        adapter = new MarketingDistributionDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    /**
     * 菜单数据初始化
     */
    private void initAllMenuData() {
        //云店
        String shopLsListGson = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // With no cached string the menu list stays empty; otherwise the string is parsed as a
        // JSON array of StockDataBean.
        if (!TextUtils.isEmpty(shopLsListGson)) {
            Gson gson = new Gson();
            List<StockDataBean> holidayEntities = gson.fromJson(shopLsListGson,
                    new TypeToken<List<StockDataBean>>() {
                    }.getType());
            // A cached empty array leaves earlier entries in place; otherwise the list is rebuilt,
            // copying only name and id and marking every entry unselected.
            if (holidayEntities.size() > 0) {
                yunShopList.clear();
                for (int i = 0; i < holidayEntities.size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setName(holidayEntities.get(i).getName());
                    entity.setId(holidayEntities.get(i).getId());
                    entity.setSelected(false);
                    yunShopList.add(entity);
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Pull-to-refresh, the load-more footer and the keyboard search action all run through the
        // same refresh and loadMore paging.
        swipe.setOnRefreshListener(() -> refresh());

        adapter.setOnLoadMoreListener(() -> loadMore(), rv);

        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Global.hideInputMethod(mActivity);
                // Spaces are stripped before the empty check, so input made only of spaces shows
                // the error instead of searching. Returning false lets the editor's default action
                // handling run as well.
                String searchStr = v.getText().toString().replace(" ", "");
                if (CommonUtils.isEmpty(searchStr)) {
                    ToastUtil.error("请输入订单号");
                } else {
                    refresh();
                }
            }
            return false;
        });
    }

    private void getList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopid_yd", yunShopId);
        String searchStr = edtSearch.getText().toString().replace(" ", "");
        // kw is sent only when the box holds something besides spaces, so clearing the text drops
        // the number filter.
        if (!TextUtils.isEmpty(searchStr)) {
            map.put("kw", searchStr);
        }
        map.put("time", timeId);//时间

        // The custom start and end times go out on every request, empty when the chosen time
        // option gave none.
        map.put("stime", sTime);
        map.put("dtime", eTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // 3000 is the same type that loadData and loadNoData match to recognise this list's
        // replies.
        mPresenter.executePostMap(mActivity, UrlConstants.get_distribution_detail(), map, 3000);
    }


    /**
     * ll_pop_yunshop and tv_cancel are also bound as fields; ll_pop_date and tv_goto_search only
     * trigger this method.
     */
    @OnClick({R.id.ll_pop_yunshop, R.id.tv_cancel, R.id.ll_pop_date, R.id.tv_goto_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_yunshop:
                yunshopDialog();
                break;
            case R.id.ll_pop_date:
                timeDialog();
                break;
            // Swaps the title bar for the search bar and clears earlier text; nothing is requested
            // until the search action fires.
            case R.id.tv_goto_search:
                rlTopTitle.setVisibility(View.GONE);
                llTopSearch.setVisibility(View.VISIBLE);
                edtSearch.setText("");
                break;
            // Because the text is cleared first, the refresh sends no kw and the unfiltered list
            // comes back.
            case R.id.tv_cancel:
                Global.hideInputMethod(tvCancel);
                rlTopTitle.setVisibility(View.VISIBLE);
                llTopSearch.setVisibility(View.GONE);
                edtSearch.setText("");
                refresh();
                break;
        }
    }

    /**
     * 云店选择弹出框
     */
    private void yunshopDialog() {
        // The current yunShopId lets the menu mark the active shop; a pick stores the new id and
        // reloads from the first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopYunshop, ivPopYunshop, llPop, yunShopList, yunShopId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                yunShopId = id;
                refresh();
            }
        });
    }

    /**
     * 时间选择框
     */
    private void timeDialog() {
        // The callback returns the option id plus start and end times, and all three are stored
        // before refresh so getList sends them together.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopDate, ivPopDate, llPop, CommonUtils.getDropOrderTime2(), timeId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String id, String stime, String dtime) {
                timeId = id;
                sTime = stime;
                eTime = dtime;
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // Only replies tagged 3000 belong to this list. A null data body skips everything,
            // leaving rows and totals as they were.
            if (entity.getType() == 3000) {
                dataBean = ((DistributionDetailResEntity) mPresenter.toBean(DistributionDetailResEntity.class, entity)).getData();
                if (CommonUtils.isNotEmptyObj(dataBean)) {
                    // pfrom is 0 only after refresh, so it marks a first page. An empty first page
                    // shows the empty view; an empty later page reaches setData with size 0, which
                    // ends paging.
                    boolean isRefresh = pfrom == 0;
                    if (isRefresh && CommonUtils.isEmptyObj(dataBean.getLs())) {
                        loadNoData(entity);
                    } else {
                        setData(isRefresh, dataBean.getLs());
                    }
                    // Totals are updated for every non-null body, whether first page or later.
                    setBottomTotal();
                }
            }
        }
    }

    private void setBottomTotal() {
        tvTotal.setText("当前汇总: 订单总量 " + dataBean.getOd_num() + " 注册总量 " + dataBean.getReg_num() + " 分润总额 " + dataBean.getFr_num());
    }

    @Override
    public void loadNoData(Object data) {
        // For this list's type, a first page clears the rows to the empty view and a later page
        // marks paging as finished.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (((BaseEntity) data).getType() == 3000) {
            if (pfrom == 0) {
                adapter.setNewData(null);
                adapter.setEmptyView(mEmptyView);
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void refresh() {
        // Turning off load-more while the first page is in flight keeps a scroll from starting a
        // paged request that moves pfrom meanwhile; pfrom at 0 is what makes loadData treat the
        // reply as a refresh.
        adapter.setEnableLoadMore(false);
        pfrom = 0;

        getList();
    }

    private void loadMore() {
        // The offset advances by one page per call. With a pnum of 20, successive requests start
        // at 0, 20 and 40.
        pfrom += pnum;

        getList();
    }

    /**
     * A page shorter than page_size counts as the last: with a page_size of 20, 15 rows end paging
     * and 20 rows leave the footer ready for another load. Passing isRefresh to loadMoreEnd hides
     * the end footer when everything fits on the first page.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // size < page_size 代表数据全部加载完毕
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String msg) {
        // A pull already shows its own spinner, so the full-page loading view appears only for
        // other requests.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

        // Stops the pull spinner once any request finishes.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Only a paged request marks load-more as failed so its footer offers a retry, and its
        // offset goes back one page for it. A failed first page leaves the current rows in place.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();

        // A network failure clears the rows and turns the empty view into a retry screen whose
        // button calls onLoadAgainClick; a paged request also marks its footer as failed.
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
        // Retry always starts again from the first page.
        refresh();
    }
}
