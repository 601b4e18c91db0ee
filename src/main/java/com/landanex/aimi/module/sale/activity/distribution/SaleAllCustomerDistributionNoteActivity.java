/*
 * Shows a paged customer distribution record list that can be filtered by cloud shop and by time.
 * initData builds the adapter and calls refresh, which resets the offset pfrom to 0 and posts the
 * filter fields with pfrom and pnum as request type 3000. loadData handles that response: it
 * updates the header count, rebuilds both filter option lists, and either replaces the rows or
 * appends them depending on whether pfrom is 0. Swipe, load-more, filter dialogs and the retry
 * button all lead back to refresh or loadMore, so yunshopId, timeId, sTime, eTime and pfrom make
 * up the shared query state.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.TimeDataBean;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerDistributionNoteResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.customer.SaleAllCustomerDistributionNoteListAdapter;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.search.activity.GlobalPubSearchActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：客户分销记录列表
 */

public class SaleAllCustomerDistributionNoteActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements
        CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_popup_yunshop)
    TextView tvPopupYunshop;
    @BindView(R.id.iv_popup_yunshop)
    ImageView ivPopupYunshop;
    @BindView(R.id.tv_popup_time)
    TextView tvPopupTime;
    @BindView(R.id.iv_popup_time)
    ImageView ivPopupTime;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    private SaleAllCustomerDistributionNoteListAdapter adapter;

    private Context context;
    /**
     * These filter values start as "0", "0", "" and "" and are sent with every request. The
     * dialogs overwrite them, and later pages reuse them until the next selection.
     */
    private String yunshopId = "0";
    private String timeId = "0";
    private String sTime = "";
    private String eTime = "";

    /**
     * Option lists for the two dropdown dialogs. They are refilled from each type-3000 response
     * that carries options.
     */
    private ArrayList<ScreenEntity> yunshopList = new ArrayList<>();
    private ArrayList<ScreenEntity> timeList = new ArrayList<>();

    /**
     * With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward and the
     * activities above it are cleared, so no second copy is created.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SaleAllCustomerDistributionNoteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_all_customer_distribution_note);
        ButterKnife.bind(this);
        this.context = this;
    }

    @Override
    public void initData() {
        super.initData();
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        initAdapter();
        refresh();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter starts with no data. Rows arrive only through setData.
        adapter = new SaleAllCustomerDistributionNoteListAdapter<CustomerDistributionNoteResEntity.CustomerDistributionNoteBean>(null);
        RecyclerViewHelper.initRecyclerViewV(context, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Binding to rv makes the adapter call loadMore when the user scrolls to the last row.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                // The row is read from the adapter at the tapped position. tv_from opens the
                // customer from getCustomerid_f1 with an extra argument of 1, and iv_head opens
                // the row's own customer.
                CustomerDistributionNoteResEntity.CustomerDistributionNoteBean data = (CustomerDistributionNoteResEntity.CustomerDistributionNoteBean) adapter.getData().get(pos);
                switch (view.getId()) {
                    case R.id.tv_from:
                        SaleCustomerInfoActivity.startA(context, data.getCustomerid_f1(), 1);
                        break;
                    case R.id.iv_head:
                        SaleCustomerInfoActivity.startA(context, data.getCustomerid());
                        break;
                }
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is switched off before the offset resets, so a scroll at the bottom cannot
        // start a second request while the first page is loading.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getDistributionList();
    }

    /**
     * 获取分销记录列表
     */
    private void getDistributionList() {
        // Every page sends the full filter set plus the paging window. For example, if pnum is 20,
        // refresh sends pfrom 0 and each loadMore sends 20, then 40, and so on.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("idyun",yunshopId);
        hashMap.put("t_type",timeId);
        hashMap.put("stime",sTime);
        hashMap.put("dtime",eTime);
        hashMap.put("pfrom",pfrom);
        hashMap.put("pnum", pnum);
        // Tag 3000 is the value loadData switches on to recognise this response.
        mPresenter.executePostMap(context, UrlConstants.gte_distribution_note_list(),hashMap, 3000);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The offset advances before the request is sent. If the request fails, onRequestError
        // steps it back.
        pfrom = pfrom + pnum;
        getDistributionList();
    }

    @Override
    public void loadData(Object data) {
        // Any response ends the pull-to-refresh spinner, whether or not rows came back.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        BaseEntity entity = (BaseEntity) data;
        switch (entity.getType()) {
            case 3000://分销记录列表
                CustomerDistributionNoteResEntity resEntity = (CustomerDistributionNoteResEntity) mPresenter.toBean(CustomerDistributionNoteResEntity.class, entity);
                // The title count changes only when fx_num is non-empty. Otherwise the previous
                // text stays.
                if (CommonUtils.isNotEmptyStr(resEntity.getData().getFx_num())){
                    tvReturn.setText("客户分销记录("+resEntity.getData().getFx_num()+")");
                }
                // Each filter list is cleared and rebuilt only when the response has options. An
                // empty or absent list keeps the previous options for the dialogs.
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getYd_ls())) {
                    yunshopList.clear();
                    for (SaleCloudShopEntity saleCloudShopEntity : resEntity.getData().getYd_ls()) {
                        ScreenEntity screenEntity = new ScreenEntity(saleCloudShopEntity.getIdyun(), saleCloudShopEntity.getName());
                        yunshopList.add(screenEntity);
                    }
                }
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getMtime())) {
                    timeList.clear();
                    for (TimeDataBean timeDataBean : resEntity.getData().getMtime()) {
                        ScreenEntity screenEntity = new ScreenEntity(timeDataBean.getId(), timeDataBean.getTitle());
                        timeList.add(screenEntity);
                    }
                }
                // pfrom is read when the response arrives. A value of 0 means a refresh, so rows
                // replace the list instead of being appended.
                boolean isRefresh = pfrom == 0;
                // An empty row list goes to loadNoData. That shows the empty view on the first
                // page and ends paging on later pages.
                if (CommonUtils.isEmptyObj(resEntity.getData().getUcr_ls())) {
                    loadNoData(entity);
                } else {
                    setData(isRefresh, resEntity.getData().getUcr_ls());
                }
                break;
        }
    }

    /**
     * @param isRefresh 是否是刷新
     * @param data      列表集合数据
     */
    private void setData(boolean isRefresh, List data) {

        // Replaces the rows on refresh and appends them otherwise. A short page then ends paging:
        // with page_size 10, a page of 7 rows calls loadMoreEnd, while 10 rows calls
        // loadMoreComplete and allows another load. On a refresh, loadMoreEnd(true) hides the end
        // footer.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // On the first page the list is cleared and the empty view is shown. On later pages the
        // existing rows are kept and load-more is simply ended.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Clicks on these four views are routed here. Search opens the global search with the "custom"
     * type and the "sale_customer_distribution_note" key.
     */
    @OnClick({R.id.tv_return, R.id.ll_popup_yunshop, R.id.ll_popup_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_popup_yunshop:
                yunshopDialog();
                break;

            case R.id.ll_popup_time:
                timeDialog();
                break;
            case R.id.tv_search:
                GlobalPubSearchActivity.start(context, "custom", "", "sale_customer_distribution_note");
                break;
        }
    }

    /**
     * 时间dialog
     */
    private void timeDialog() {
        // The menu shows timeList with timeId marked. Choosing an entry stores its id and its
        // start and end times, then reloads from offset 0.
        DialogUtils.showPullDownMenuDateDialog(context, tvPopupTime, ivPopupTime, vLine,
                timeList, timeId, new DialogUtils.DialogMenuDateListenter() {

                    @Override
                    public void OnMenuCustomClick(String idStr, String sTimeStr, String dTimeStr) {
                        timeId = idStr;
                        sTime = sTimeStr;
                        eTime = dTimeStr;
                        refresh();
                    }
                });
    }

    /**
     * 云店dialog
     */
    private void yunshopDialog() {
        // The menu shows yunshopList with yunshopId marked. Choosing a shop stores its id and
        // reloads from offset 0, keeping the current time filter.
        DialogUtils.showPullDownMenuDialog2(context, tvPopupYunshop, ivPopupYunshop, vLine,
                yunshopList, yunshopId, new DialogUtils.DialogMenuListenter2() {

                    @Override
                    public void OnMenuClick(String idStr) {
                        yunshopId = idStr;
                        refresh();
                    }
                });
    }

    /**
     * This callback is reached through the retry button that onInternetError registers on
     * commonListView.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Shows the empty view with a retry button and a network error message, and registers this
     * activity as the retry listener. If a later page was loading, the adapter footer is also set
     * to failed.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    /**
     * For a later page, the footer is marked failed and pfrom is stepped back by pnum so that the
     * next loadMore asks for the same page again. For example, if pnum is 20 and the request for
     * 40 fails, pfrom goes back to 20 and the next load requests 40 again.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

}
