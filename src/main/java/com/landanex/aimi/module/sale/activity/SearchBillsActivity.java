/*
 * Lets the user search sale documents by keyword and page through the results in a list with
 * pull-to-refresh and load-more. Submitting the keyboard search action or pulling down calls
 * refresh, which resets the offset pfrom to zero. Scrolling to the end calls loadMore, which
 * reuses the current offset, and both send an order list request through the presenter with the
 * keyword in mSearchKey. loadData and loadNoData receive the results and check pfrom to decide
 * whether to replace or extend myBeans_item, and setData then advances pfrom by one page. Tapping
 * a result opens a detail screen chosen by the item's ch value.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.OrderLsReqEntity;
import com.landanex.aimi.business.bean.response.order.OrderLsResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.module.sale.adapter.SaleSearchBillsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：单据搜索页面
 */
public class SearchBillsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.search_back_iv)
    ImageView mSearchBackIv;
    @BindView(R.id.search_et_top)
    ClearEditText mSearchEtTop;
    @BindView(R.id.inner_rv)
    RecyclerView mInnerRv;
    @BindView(R.id.inner_swipe)
    SwipeRefreshLayout mInnerSwipe;

    /**
     * The list handed to the adapter: a refresh clears it before refilling, and a load-more
     * appends to it.
     */
    private List<OrderLsResEntity.DataBean> myBeans_item = new ArrayList<>();
    private SaleSearchBillsAdapter mAdapter;
    private OrderLsReqEntity req;
    private static final int PAGE_SIZE = 20;
    /**
     * Offset for the next request. While it is 0 the next response is treated as a fresh first
     * page, and setData raises it by pnum after each non-empty page.
     */
    private int pfrom = 0;
    private int pnum = PAGE_SIZE;
    private String mSearchKey = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchBillsActivity.class);
        // With these flags an instance already at the top of the task is reused, and any
        // activities stacked above an existing instance are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_bills_layout);
        // Binding must come before the init calls below, because they use the bound views.
        ButterKnife.bind(this);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SaleSearchBillsAdapter(R.layout.item_sale_search_bills_layout, myBeans_item, 0);
        // The adapter calls loadMore when mInnerRv is scrolled to its end, as long as load-more is
        // enabled.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mInnerRv);
        // 设置适配器
        RecyclerViewHelper.initRecyclerViewV(this, mInnerRv, false, mAdapter);
        // 局部刷新没动画，但是也不闪烁
        mInnerRv.setItemAnimator(null);
        // 适配器监听
        aboutAdapterListener();
    }

    private void aboutAdapterListener() {
        mAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The item is read back from the adapter's data at the tapped position. A ch equal to
            // STR_ONE opens SaleDocSureInfoActivity, STR_TWO opens SaleDocCloudDocInfoActivity,
            // and any other value does nothing.
            OrderLsResEntity.DataBean bean = (OrderLsResEntity.DataBean) adapter.getData().get(position);
            if (bean.getCh().equals(MyConstants.STR_ONE)) {
                Intent infoIntent = new Intent(this, SaleDocSureInfoActivity.class);
                infoIntent.putExtra("id", bean.getId());
                // Concatenating with an empty string makes the type extra a String whatever
                // getType returns.
                infoIntent.putExtra("type", "" + bean.getType());
                infoIntent.putExtra("status", MyConstants.STR_ONE);
                startActivity(infoIntent);
            } else if (bean.getCh().equals(MyConstants.STR_TWO)) {
                // 云单
                Intent infoIntent = new Intent(this, SaleDocCloudDocInfoActivity.class);
                infoIntent.putExtra("id", bean.getId());
                infoIntent.putExtra("type", "" + bean.getType());
                startActivity(infoIntent);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mSearchBackIv.setOnClickListener(v -> finish());
        // Only the search action is handled; any other editor action falls through to the default
        // case untouched.
        mSearchEtTop.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // 隐藏软键盘
                    Global.hideInputMethod(mSearchEtTop);
                    // 获取值并搜索
                    mSearchKey = v.getText().toString();
                    // An empty keyword shows an error toast and sends no request, so the current
                    // list stays on screen.
                    if (TextUtils.isEmpty(mSearchKey)) {
                        ToastUtil.error("搜索条件不能为空");
                    } else {
                        refresh();
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the action unconsumed, so the editor's own handling still
            // runs.
            return false;
        });
    }

    //请求数据
    @Override
    public void loadData(Object _Bean) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing())
            mInnerSwipe.setRefreshing(false);

        if (_Bean instanceof OrderLsResEntity) {
            OrderLsResEntity jObject = (OrderLsResEntity) _Bean;

            // Only a non-empty page changes the list; an empty data list leaves everything as it
            // was apart from the stopped spinner.
            if (CommonUtils.isNotEmptyObj(jObject.getData())) {
                // pfrom is still 0 only when this answers a refresh, because setData has not
                // advanced it yet. For example, after one page of 20 it is 20, and the next page
                // is appended.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    myBeans_item.clear();
                }
                myBeans_item.addAll(jObject.getData());
                setData(isRefresh, myBeans_item);
            }
        }
    }

    @Override
    public void loadNoData(Object _Bean) {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing())
            mInnerSwipe.setRefreshing(false);

        // With no data on the first page, the list is emptied and the empty view is shown. During
        // load-more, the footer is switched to its end state instead.
        if (pfrom == 0) {
            myBeans_item.clear();
            mAdapter.notifyDataSetChanged();
            stateView.showContent();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        if (mInnerSwipe != null && mInnerSwipe.isRefreshing())
            mInnerSwipe.setRefreshing(false);

        // The empty view is set again after each request so that an empty list shows it.
        stateView.showContent();
        // 重设空布局
        mAdapter.setEmptyView(mEmptyView);
    }

    private void initRefreshLayout() {
        mInnerSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mInnerSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mInnerSwipe.setOnRefreshListener(() -> refresh());
    }

    //初始化刷新
    private void refresh() {
        //每次下拉刷新，暂时禁用掉底部加载更多的监听，当下拉刷新完毕再开启
        mAdapter.setEnableLoadMore(false);
        // 1 marks a refresh; loadMore sets 2, which onInternetError and onRequestError check.
        operation = 1;
        pfrom = 0;
        // A new request object is built each time, carrying the current keyword, offset and page
        // size.
        req = new OrderLsReqEntity();
        req.setKw(mSearchKey);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    //加载更多
    private void loadMore() {
        operation = 2;
        req = new OrderLsReqEntity();
        req.setKw(mSearchKey);
        // Sends the offset that setData left behind, for example pfrom 20 with pnum 20 after the
        // first page.
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.order_ls_post(MyConstants.REQUEST_NO_DATA_TYPE, req);
    }

    //刷新数据
    private void setData(boolean isRefresh, List data) {
        // Runs only from loadData after a non-empty page. A first page moves pfrom from 0 to 20
        // and the next moves it from 20 to 40.
        pfrom += pnum;
        // size is the length of the list passed in, which loadData supplies as the whole
        // accumulated myBeans_item, not just the latest page.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh scrolls back to the top before the new contents are shown, so the view
            // does not stay at an old scroll position.
            mInnerRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                // Appended items are already in myBeans_item, so a full notify is enough to show
                // them.
                mAdapter.notifyDataSetChanged();
            }
        }
        // For example, a first page of 12 items is below 20, so loadMoreEnd(true) closes load-more
        // and hides the footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Only a failed load-more changes the footer: loadMoreFail puts it into its failed state.
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(final String msg) {
        super.onRequestError(msg);
        // After a request error during load-more, the footer is closed with loadMoreEnd instead.
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }

}
