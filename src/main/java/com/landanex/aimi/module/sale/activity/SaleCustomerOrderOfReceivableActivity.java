/*
 * Shows a paged list of a customer's receivable orders, grouped under date headers, with an
 * optional opening-debt row; tapping an order or the debt row opens SaleDocInfoGatheringActivity.
 * initData reads the customer id and calls refresh. Pull-to-refresh and the payment-success event
 * also call refresh, which resets the offset to 0, while the adapter's load-more calls loadMore to
 * advance it by one page. Replies arrive through loadData, loadNoData or onRequestError. These
 * share pfrom to decide whether to replace the list or append a page, and to roll back a failed
 * page.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_order_rece_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerOrderReceivableSectionEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.SaleCustomerOrderReceivalbeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 单据列表-应收款
 */
public class SaleCustomerOrderOfReceivableActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.returnTv)
    TextView mReturnTv;
    @BindView(R.id.tv_rece)
    TextView mTvRece;
    @BindView(R.id.rl_rece)
    RelativeLayout mRlRece;
    @BindView(R.id.receivable_rv)
    RecyclerView mReceivableRv;
    @BindView(R.id.receivable_swipe)
    SwipeRefreshLayout mReceivableSwipe;

    /**
     * Customer id taken from the launching intent's "id" extra and passed with every list request.
     */
    private String customerid;//客户id
    /**
     * Order id of the opening-debt row. It stays empty until a reply carries a debt, and tapping
     * rl_rece does nothing while it is empty.
     */
    private String rece_id = "";//应收款id
    private SaleCustomerOrderReceivalbeAdapter mAdapter;
    /**
     * Backing list for the adapter, holding date header rows and order rows in display order.
     */
    private List<CustomerOrderReceivableSectionEntity> mSectionList = new ArrayList<>();
    // 页码
    private int pfrom = 0;
    /**
     * pfrom is a row offset, not a page number. It steps 0, 20, 40 as pages load, using pnum as
     * the step.
     */
    private static final int PAGE_SIZE = 20;
    private int pnum = PAGE_SIZE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_receivable_order_list2);
        // Binding must come before initRefreshLayout and initAdapter, which use the bound views.
        // The subscription registered next reloads from the first page after a payment commit.
        ButterKnife.bind(this);
        //支付提交成功后刷新这个页面
        mPresenter.mRxManager.on(MyConstants.OERDER_DETAIL_PAY_COMMIT_SUCCESS, new Action1<Object>() {
            @Override
            public void call(Object s) {
                refresh();
            }
        });
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter reports a tapped order id through the child listener below, which opens
        // SaleDocInfoGatheringActivity with type "1".
        mAdapter = new SaleCustomerOrderReceivalbeAdapter(MyApplication.getInstance(), mSectionList, "xs_module");
        RecyclerViewHelper.initRecyclerViewV(MyApplication.getInstance(), mReceivableRv, false, mAdapter);

        // Attaching the listener to mReceivableRv lets the adapter call loadMore when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mReceivableRv);
        mAdapter.setShowChildListener(new SaleCustomerOrderReceivalbeAdapter.ShowChildListener() {
            @Override
            public void ShowChild(String odid) {
                Intent intent = new Intent(SaleCustomerOrderOfReceivableActivity.this, SaleDocInfoGatheringActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("odid",odid);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        //接收传过来的客户id
        customerid = getIntent().getStringExtra("id");
        // Loads the first page for this customer.
        refresh();
    }

    /**
     * “返回”监听
     *
     * @param view
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void onRequestStart(String tag) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        // The swipe field is null-checked before its spinner is stopped.
        if (mReceivableSwipe != null && mReceivableSwipe.isRefreshing()) {
            mReceivableSwipe.setRefreshing(false);
        }
        stateView.showContent();
        // Setting the empty view here means it can only appear after a request has finished.
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void loadData(Object object) {
        if (mReceivableSwipe != null && mReceivableSwipe.isRefreshing()) {
            mReceivableSwipe.setRefreshing(false);
        }
        if (object instanceof Custom_order_rece_lsResEntity) {
            Custom_order_rece_lsResEntity custom_order_rece_lsResEntity = (Custom_order_rece_lsResEntity) object;
            Custom_order_rece_lsResEntity.DataBean data = custom_order_rece_lsResEntity.getData();
            // A non-empty opening debt reveals the rl_rece row and stores its order id for the tap
            // handler.
            if (CommonUtils.isNotEmptyObj(data.getRece())) {
                mRlRece.setVisibility(View.VISIBLE);
                mTvRece.setText("初期欠款：" + data.getRece());
                rece_id = data.getRecdid();
            }
            if (CommonUtils.isNotEmptyObj(data.getOrder_ls())) {
                if (data.getOrder_ls().size() > 0) {
                    // pfrom 0 means this reply answers refresh, so the old rows are discarded; any
                    // other offset means the page is appended.
                    boolean isRefresh = pfrom == 0;
                    if (isRefresh) {
                        mSectionList.clear();
                    }
                    List<CustomerOrderReceivableSectionEntity> pageList = new ArrayList<>();
                    for (int i = 0; i < data.getOrder_ls().size(); i++) {
                        Custom_order_rece_lsResEntity.DataBean.OrderLsBean orderLsBean = data.getOrder_ls().get(i);
                        // Each order group yields a header row for its time, skipped when the time
                        // is empty, followed by one row per entry in its ls list.
                        if (!TextUtils.equals(orderLsBean.getTime(), "")) {
                            pageList.add(new CustomerOrderReceivableSectionEntity(true, orderLsBean.getTime()));
                        }
                        if (orderLsBean.getLs() != null &&orderLsBean.getLs().size() > 0) {
                            for (int j = 0; j < orderLsBean.getLs().size(); j++) {
                                pageList.add(new CustomerOrderReceivableSectionEntity(orderLsBean.getLs().get(j)));
                            }
                        }

                    }
                    if (isRefresh) {
                        mSectionList.addAll(pageList);
                    }
                    // On refresh the adapter gets the whole list; on load-more it gets only the
                    // new page to append.
                    setData(isRefresh, isRefresh ? mSectionList : pageList);
                }
            }
            // A null order_ls ends load-more. An empty but non-null list leaves the load-more
            // state untouched in this method.
            if (custom_order_rece_lsResEntity.getData().getOrder_ls() == null) {
                mAdapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mReceivableSwipe != null && mReceivableSwipe.isRefreshing()) {
            mReceivableSwipe.setRefreshing(false);
        }
        if (object instanceof Custom_order_rece_lsResEntity) {
            // An empty first page clears the list and shows the empty view. An empty later page
            // only marks the end of the data.
            if (pfrom == 0) {
                mSectionList.clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @OnClick({R.id.returnTv, R.id.rl_rece})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_rece:

                //查看单据
                if (CommonUtils.isNotEmptyStr(rece_id)){
                    Intent intent = new Intent(SaleCustomerOrderOfReceivableActivity.this, SaleDocInfoGatheringActivity.class);
                    intent.putExtra("type","1");
                    intent.putExtra("odid",rece_id);
                    startActivity(intent);
                }
                break;
            default:
        }
    }

    private void initRefreshLayout() {
        mReceivableSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        //进入页面时显示刷新状态
        mReceivableSwipe.setRefreshing(true);
        mReceivableSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        // Requests pnum rows starting at offset 0.
        mPresenter.custom_order_rece_ls_get(customerid, "see", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // For example, after two successful load-mores pfrom is 40, so this requests rows 40 to
        // 59.
        pfrom += pnum;
        mPresenter.custom_order_rece_ls_get(customerid, "see", MyConstants.REQUEST_NO_DATA_TYPE, pfrom, pnum);
    }

    /**
     * 设置数据
     *
     * @param isRefresh
     * @param data
     */
    private void setData(boolean isRefresh, List data) {
        // size counts header rows as well as order rows, so the end-of-data test below compares
        // rows, not orders. For example, 15 orders under 3 date headers make 18 rows, which is
        // under 20 and ends loading.
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // loadMoreEnd(true) hides the no-more-data footer, so a short first page shows no footer
        // while a short later page does.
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
        // Network failures take the same path as request errors: the spinner stops and a failed
        // page offset is rolled back.
        onRequestError(null);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        mReceivableSwipe.setRefreshing(false);
        // Undoing loadMore's step lets the next load-more request the same page again. For
        // example, a failed request at offset 20 returns pfrom to 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }
}
