/*
 * Lists a customer's points records page by page, with filters for time, shop and record type.
 * initData reads the customer id, sets the shop filter's visibility, builds the adapter and calls
 * refresh; refresh and loadMore move pfrom, and getList posts the request with every filter and
 * the paging values. loadData fills or extends the list and refreshes the three filter option
 * lists from the same response, while loadNoData, onInternetError and onRequestError handle empty,
 * offline and failed results. Each filter dialog stores its choice and calls refresh, so any
 * change reloads from the first page.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.landanex.aimi.business.bean.response.commonEntity.ChDatabean;
import com.landanex.aimi.business.bean.response.commonEntity.TimeDataBean;
import com.landanex.aimi.business.bean.response.integral.CustomerIntegralDetailListResEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.customer.CustomerIntegralDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class SaleCustomerIntegralDetailActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.tv_popup_3)
    TextView tvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView ivPopup3;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_popup_2)
    LinearLayout llPopup2;
    @BindView(R.id.ll_popup_3)
    LinearLayout llPopup3;

    /**
     * Holds the activity itself for use inside anonymous listeners, where this would be the
     * listener object.
     */
    private Context context;
    private CustomerIntegralDetailAdapter adapter;
    private String custId;
    /**
     * "0" means no filter for the shop, time and type ids, and empty stime and etime mean no
     * custom range; loadNoData tests these values to decide whether a filter is active.
     */
    private String yunshopId = "0";
    private String timeId = "0";
    private String stime = "";
    private String etime = "";
    private String typeId = "0";
    /**
     * Options for the three filter dialogs; they stay empty until a response fills them.
     */
    private List<ScreenEntity> timeList = new ArrayList<>();
    private List<ScreenEntity> yunShopList = new ArrayList<>();
    private List<ScreenEntity> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_integral_detail);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initData() {
        super.initData();
        tvReturn.setText("积分明细");
        custId = getIntent().getStringExtra("id");
        swipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // The shop filter is only shown with right "28"
        llPopup2.setVisibility(CommonUtils.containsMyRights("28") ? View.VISIBLE : View.GONE);
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        adapter = new CustomerIntegralDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
    }

    private void getList() {
        // Request tag 1 is the type that loadData and loadNoData act on; other types are ignored.
        mPresenter.executePostUrl(this, UrlConstants.get_customer_integral_detail_list(custId, yunshopId, timeId, stime, etime, typeId, pfrom, pnum), 1);
    }

    private void refresh() {
        pfrom = 0;
        // Load more is turned off so a scroll cannot request a later page while the first page
        // reloads.
        adapter.setEnableLoadMore(false);
        getList();
    }

    private void loadMore() {
        // Steps forward by one page size; if pnum were 20, successive loads would ask for offsets
        // 20, 40 and 60, and a failed one is stepped back in onRequestError.
        pfrom += pnum;
        getList();
    }

    @Override
    public void initListener() {
        super.initListener();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerIntegralDetailListResEntity.CustomerIntegralDetailDataBean bean = (CustomerIntegralDetailListResEntity.CustomerIntegralDetailDataBean) SaleCustomerIntegralDetailActivity.this.adapter.getData().get(position);
                // The tapped record's id opens its detail screen.
                SaleCustomerIntegralDetailInfoActivity.start(context, bean.getId());
            }
        });
    }

    @Override
    public void loadData(Object entity) {
        if (entity instanceof BaseEntity) {
            BaseEntity new_entity = (BaseEntity) entity;
            if (new_entity.getType() == 1) {
                // The header is shown again whenever data arrives, since loadNoData may have
                // hidden it on an earlier empty page.
                llHead.setVisibility(View.VISIBLE);
                CustomerIntegralDetailListResEntity resEntity = (CustomerIntegralDetailListResEntity) mPresenter.toBean(CustomerIntegralDetailListResEntity.class, new_entity);
                // A pfrom of 0 marks the first page: an empty first page goes to loadNoData, while
                // an empty later page reaches setData, where its size of 0 ends paging.
                final boolean isRefresh = pfrom == 0;
                if (isRefresh && CommonUtils.isEmptyObj(resEntity.getData().getFract_ls())) {
                    loadNoData(new_entity);
                } else {
                    setData(isRefresh, resEntity.getData().getFract_ls());
                }
                // Each option list is replaced only when the response carries a non-empty one, so
                // a missing list keeps the options from the previous response.
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getDay_ls())) {
                    timeList.clear();
                    for (TimeDataBean temp : resEntity.getData().getDay_ls()) {
                        timeList.add(new ScreenEntity(temp.getId(), temp.getTitle()));
                    }
                }
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getYd_ls())) {
                    yunShopList.clear();
                    for (YunShopResEntity temp : resEntity.getData().getYd_ls()) {
                        yunShopList.add(new ScreenEntity(temp.getIdyun(), temp.getName()));
                    }
                }
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getCh_ls())) {
                    typeList.clear();
                    for (ChDatabean temp : resEntity.getData().getCh_ls()) {
                        typeList.add(new ScreenEntity(temp.getId(), temp.getName()));
                    }
                }
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // Null data counts as size 0, so it ends paging like a short page.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A page shorter than page_size is the last. With page_size 20, 12 rows call loadMoreEnd,
        // while a full 20 call loadMoreComplete so scrolling can request the next page; isRefresh
        // tells loadMoreEnd whether this was the first page.
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object entity) {
        // Stops the pull-to-refresh spinner if it is still showing.
        if (swipe != null) {
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        }
        if (entity instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) entity;
            if (result.getType() == 1) {
                // On the first page, the header with the filters is hidden unless a filter is set,
                // and the list cleared to show mEmptyView. On later pages only paging is ended.
                if (pfrom == 0) {
                    boolean filtered = !"0".equals(yunshopId) || !"0".equals(timeId)
                            || !"0".equals(typeId) || !TextUtils.isEmpty(stime)
                            || !TextUtils.isEmpty(etime);
                    llHead.setVisibility(filtered ? View.VISIBLE : View.GONE);
                    // Clearing the data lets the empty view set next take the list's place.
                    adapter.setNewData(null);
                    adapter.setEmptyView(mEmptyView);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Each finished request stops the spinner, whatever its result.
        if (swipe != null) {
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void onInternetError() {
        if (swipe != null) {
            if (swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        }
        // The empty view turns into a retry prompt whose listener is this activity, so tapping it
        // calls onLoadAgainClick and reloads the first page.
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Forwarding here lets a later page lost offline be rolled back like any other failure.
        onRequestError(null);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A failed request, a lost network too, ends here. A failed later page marks the footer as
        // failed and steps pfrom back, so a retry requests the same page again.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            // With pnum 20, a failed request at pfrom 40 returns it to 20, and the next loadMore
            // adds pnum back to ask for 40 again.
            pfrom -= pnum;
        }
    }

    public static void start(Context context, String customerId) {
        Intent starter = new Intent(context, SaleCustomerIntegralDetailActivity.class);
        // An instance already in the task is reused, and the activities above it are cleared.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", customerId);
        context.startActivity(starter);
    }

    @OnClick({R.id.tv_return, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3})
    public void onViewClicked(View view) {
        // Row 2 is hidden without right 28, and a hidden row receives no clicks.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.ll_popup_1:
                timeDialog();
                break;
            case R.id.ll_popup_2:
                yunshopDialog();
                break;
            case R.id.ll_popup_3:
                typeDialog();
                break;
        }
    }

    private void timeDialog() {
        // The dialog is given the current timeId; its callback hands back the chosen id plus a
        // custom start and end, and all three are stored before refresh reloads the first page.
        DialogUtils.showPullDownMenuDateDialog(this, tvPopup1, ivPopup1, line, timeList, timeId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String timeId, String stime, String etime) {
                SaleCustomerIntegralDetailActivity.this.timeId = timeId;
                SaleCustomerIntegralDetailActivity.this.stime = stime;
                SaleCustomerIntegralDetailActivity.this.etime = etime;
                refresh();
            }
        });
    }

    private void yunshopDialog() {
        // The chosen shop id replaces the filter, and the list reloads from the first page.
        DialogUtils.showPullDownMenuDialog2(this, tvPopup2, ivPopup2, line, yunShopList, yunshopId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                yunshopId = id;
                refresh();
            }
        });
    }

    private void typeDialog() {
        // Same menu as the shop filter, over the type options; the chosen id becomes typeId.
        DialogUtils.showPullDownMenuDialog2(this, tvPopup3, ivPopup3, line, typeList, typeId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                typeId = id;
                refresh();
            }
        });
    }
}
