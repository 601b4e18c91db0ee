/*
 * Shows one customer's past sale orders in a paged list with pull-to-refresh, and lets the user
 * open an order's details, copy it into the cart or share it to WeChat. initData sends the first
 * list request using the intent's "id". Every response comes back through loadData or loadNoData,
 * which branch on the response class. Order pages go to setData; a cart-info response opens a copy
 * confirmation; a BaseEntity of type 5 means the copy succeeded. Paging uses pfrom, the offset
 * that setData moves forward by pnum, and operation (1 refresh, 2 load more), which the no-data
 * and error callbacks read. initListener needs mAdapter, which initView creates.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_order_lsResEntity;
import com.landanex.aimi.business.bean.response.order.OrderCartInfoResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.SaleCustomerHistoryOrderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.SpaceItemDecoration;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;

import java.util.ArrayList;
import java.util.List;

public class SaleCustomerHistoryOrderActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    /**
     * These fields are filled by the generated binding when onCreate calls ButterKnife.bind.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.history_swipe)
    SwipeRefreshLayout mHistorySwipe;
    private Context mContext;
    private SaleCustomerHistoryOrderAdapter mAdapter;
    private String customerid;
    /**
     * myBeans is the list the adapter is built on and holds the first page; mAllBeans holds only
     * the latest later page until it is appended.
     */
    private List<Custom_order_lsResEntity.DataBean> myBeans = new ArrayList<>();
    private List<Custom_order_lsResEntity.DataBean> mAllBeans = new ArrayList<>();

    /**
     * Set by every child click on a row, not only the more button; the copy flow and the share URL
     * both read it later.
     */
    private Custom_order_lsResEntity.DataBean mCurrentData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_history_order);
        mContext = this;
        // Must run before initRefreshLayout, which uses mHistorySwipe.
        ButterKnife.bind(this);
        initRefreshLayout();
    }


    @Override
    public void initView() {
        super.initView();
        mAdapter = new SaleCustomerHistoryOrderAdapter<Custom_order_lsResEntity.DataBean>(R.layout.item_sale_customer_history_order, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dip2px(mContext, 1));
        mRv.addItemDecoration(decoration);
        // Called when the list scrolls to its end; see loadMore.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
    }

    @Override
    public void initData() {
        super.initData();

        // May be null or empty; the share action then sends "0" as the customer id.
        customerid = getIntent().getStringExtra("id");

        mPresenter.custom_order_ls_get(customerid, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);

    }


    @Override
    public void initListener() {
        super.initListener();
        // A row tap opens the order's detail page with the order id and fixed type, status and
        // source extras.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Custom_order_lsResEntity.DataBean dataBean = (Custom_order_lsResEntity.DataBean) adapter.getData().get(position);

            Intent intent = new Intent(this, SaleDocSureInfoActivity.class);
            intent.putExtra("id", dataBean.getId());
            intent.putExtra("type", "1");
            intent.putExtra("status", "1");
            intent.putExtra("come_from", "sale_customer_history_order_ls");
            startActivity(intent);
        });

        //更多菜单：复制订单 / 发送订单
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentData = (Custom_order_lsResEntity.DataBean) adapter.getData().get(position);
            if (R.id.item_more_iv == view.getId()) {
                DialogSettings.style = DialogSettings.STYLE.STYLE_KONGZUE;
                BottomMenu.show(SaleCustomerHistoryOrderActivity.this, new String[]{"复制订单", "发送订单"}, (dialog, which) -> {
                    if (which == 0) {
                        // Copying starts with a cart query; loadData's OrderCartInfoResEntity
                        // branch uses the result to choose the confirmation text.
                        mPresenter.order_cart_info_get();
                    } else if (which == 1) {
                        // 微信分享订单明细页
                        String mcustomerid = !TextUtils.isEmpty(customerid) ? customerid : "0";
                        // The URL carries the company id, the order id, the customer id and the
                        // order amount of the row that was clicked.
                        String url = "https://cdn.shop-app.example/static/gzh/shop/index.html#/pages/sale/sale-check-info?cpid=" + PublicData.getCpid() + "&odid=" + mCurrentData.getId() + "&is_yy=0&custid=" + mcustomerid + "&money=" + mCurrentData.getAmount_gd() + "&showpay=0";
                        WXEntryActivity.shareWebPageToWechat(this, url,
                                BackstageProperty.Creat().lastPickCompany(this).getLogo(), mCurrentData.getCustomer_name(), "订单明细");
                    }
                });

            }
        });

        // Any page that posts this event closes this page.
        mPresenter.mRxManager.on("notify_sale_customer_history_order_and_customer_detail_page_close", s -> finish());
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object bean) {
        if (null != mHistorySwipe && mHistorySwipe.isRefreshing()) {
            mHistorySwipe.setRefreshing(false);
        }
        if (bean instanceof Custom_order_lsResEntity) {
            mAdapter.setEnableLoadMore(true);
            Custom_order_lsResEntity entity = (Custom_order_lsResEntity) bean;
            // Only an offset of exactly 0 replaces the list. For example, a refresh sets pfrom to
            // 0, so that page replaces the rows; setData then moves pfrom to pnum, so the next
            // page takes the else branch and is appended.
            boolean mIsRefreshOrLoadMore = pfrom == 0;
            if (pfrom <= 0) {
                myBeans.clear();
                myBeans.addAll(entity.getData());
                setData(mIsRefreshOrLoadMore, myBeans);
            } else {
                // The list is cleared first so addData appends only the new page, not earlier
                // pages again.
                mAllBeans.clear();
                mAllBeans.addAll(entity.getData());
                setData(false, mAllBeans);
            }
        } else if (bean instanceof OrderCartInfoResEntity) {
            OrderCartInfoResEntity orderCartInfoResEntity = (OrderCartInfoResEntity) bean;
            OrderCartInfoResEntity.DataBean gdArrBean = orderCartInfoResEntity.getData();
            OrderActResEntity orderActResEntity = new OrderActResEntity();
            orderActResEntity.setAct("1");
            // mCurrentData is the row whose more button started the copy, stored by the
            // child-click listener.
            orderActResEntity.setOdid(mCurrentData.getId());
            // A non-empty cart gets the warning that the cart will be emptied (type 2); an empty
            // cart gets a plain confirmation (type 3).
            if (gdArrBean.getGd_ls() != null && gdArrBean.getGd_ls().size() > 0) {
                showStoreOutOrCopyShow(2, orderActResEntity);
            } else {
                showStoreOutOrCopyShow(3, orderActResEntity);
            }
        } else if (bean instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) bean;
            switch (baseEntity.getType()) {
                // Type 5 matches the request code that showStoreOutOrCopyShow passes with the
                // order_copy post.
                case 5:
                    ToastUtil.success("抄单成功");
                    // These events tell other pages about the copy before this page closes.
                    mPresenter.mRxManager.post("sale_go_to_open_order_cart_page", "");
                    mPresenter.mRxManager.post("sale_customer_history_order_copy_success", "");
                    mPresenter.mRxManager.post("notify_the_preview_page_to_close", "");
                    finish();
                    break;
            }
        }


    }

    @Override
    public void loadNoData(Object bean) {
        if (null != mHistorySwipe && mHistorySwipe.isRefreshing()) {
            mHistorySwipe.setRefreshing(false);
        }
        // When a refresh returns no data, both lists are cleared and the empty view is shown; when
        // a load-more returns no data, loading simply ends.
        if (operation == 1) {
            myBeans.clear();
            mAllBeans.clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.setEmptyView(mEmptyView);
        } else if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Only clickType 2 or 3 sends the copy; any other value shows an empty message and posts
     * nothing.
     */
    private void showStoreOutOrCopyShow(int clickType, OrderActResEntity orderActResEntity) {
        String title = " 提示";
        String message = "";
        if (clickType == 2) {
            message = "该操作将清空购物车内待开单商品,确定要复制订单吗";
        } else if (clickType == 3) {
            message = "确定要复制订单吗";
        }
        new AskOkAndCancelDialog(SaleCustomerHistoryOrderActivity.this, title, message, (dialog1, which1) -> {
            // The copy is posted only when the dialog reports "2".
            if ("2".equals(which1)) {
                if (clickType == 2 || clickType == 3) {
                    mPresenter.execPostBody(this, "/order/order_copy", 5, Global.toJsonStr(orderActResEntity));
                }
            }
        }).show();
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    /**
     * Sets the list's height to the sum of every group and child row, each measured with
     * unspecified width and height, plus the dividers between groups. For example, 2 groups of
     * 40px, each with one 30px child, and a 1px divider give 140 + 1 = 141.
     */
    public void setListViewHeightBasedOnChildren(ExpandableListView listView) {

        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View listItem = listAdapter.getGroupView(i, true, null, listView);

            listItem.measure(0, 0); // 计算子项的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            LogUtil.d("ExpandableListView--", "height : group" + i + "次" + totalHeight);

            for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {

                View childItem = listAdapter.getChildView(i, j, false, null, listView);
                childItem.measure(0, 0); // 计算子项的宽高
                totalHeight += childItem.getMeasuredHeight(); // 统计所有子项的总高度
                LogUtil.d("ExpandableListView--", "height :group:" + i + " child:" + j + "次" + totalHeight);
            }
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // There are one fewer dividers than groups.
        layoutParams.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        listView.setLayoutParams(layoutParams);
    }

    @Override
    public void onRequestStart(String requestType) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        if (null != mHistorySwipe && mHistorySwipe.isRefreshing()) {
            mHistorySwipe.setRefreshing(false);
        }
        stateView.showContent();
    }

    private void initRefreshLayout() {
        // The spinner uses the same color for all three steps.
        mHistorySwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mHistorySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                SaleCustomerHistoryOrderActivity.this.refresh();
            }

        });
    }

    /**
     * Load-more stays off until loadData turns it back on for the response.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        mPresenter.custom_order_ls_get(customerid, MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    private void loadMore() {
        operation = 2;
        // The offset is the value setData left after the last page.
        mPresenter.custom_order_ls_get(customerid, 999, pfrom, pnum);
    }

    /**
     * 将一页订单数据填入列表，并更新分页状态
     */
    private void setData(boolean mIsRefreshOrLoadMore, List data) {
        // The offset moves forward before the rows change; with pnum 10, the first page takes
        // pfrom from 0 to 10.
        pfrom += pnum;
        int size = data == null ? 0 : data.size();
        if (mIsRefreshOrLoadMore) {
            mRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than pnum ends paging. With pnum 10, a page of 7 rows calls loadMoreEnd;
        // on a first page the true argument hides the end footer.
        if (size < pnum) {
            mAdapter.loadMoreEnd(mIsRefreshOrLoadMore);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure during load-more shows the adapter's failed state, while other errors
        // end load-more.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }
}
