/*
 * Shows a supplier's payment orders as a paged, sectioned list, with an optional opening-debt row
 * above it. refresh and loadMore build the list URL from provider_id and the inherited paging
 * fields pfrom and pnum, then send it through the presenter tagged with listNum. loadData,
 * loadNoData and the two error callbacks receive the outcome, and each reads pfrom to tell a first
 * page from a later one. Each response group becomes one header entry holding its time, followed
 * by one entry per child order. The first page replaces the list, while later pages are appended.
 * Tapping an order or the debt row opens PaymentFragment for that id.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.PaymentOrderList_ResEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderPaymentOrderLs_sectionEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.supply.PayOrderListSetionAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class PaymentOrderListFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv_pay_order_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_pay_order_list)
    SwipeRefreshLayout swipeRefreshLayout;
    private PayOrderListSetionAdapter mAdapter;
    /**
     * Id of the opening-debt record from the latest response. It stays empty until a response
     * supplies one, and the debt row's click does nothing while it is empty.
     */
    private String rece_id = "";
    /**
     * Supplier id read from the arguments in onBindView; it is part of every list request URL.
     */
    private String provider_id = "";
    /**
     * Request tag that loadData matches against getType(), so responses with any other type
     * through the shared presenter are ignored.
     */
    private int listNum = 1;
    private Gson gson = new Gson();
    /**
     * Backing list given to the adapter at construction; first-page results are written into it in
     * place.
     */
    private List<ProviderPaymentOrderLs_sectionEntity> mSectionList = new ArrayList<>();
    @BindView(R.id.tv_rece)
    TextView mTvRece;
    @BindView(R.id.rece_iv)
    ImageView mReceIv;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rece_ll)
    LinearLayout mReceLl;
    /**
     * Formatted opening-debt amount; the debt icon is hidden when this equals "0".
     */
    private String mReceMoney;


    /**
     * Stores the supplier id in the fragment arguments, which onBindView reads back.
     */
    public static PaymentOrderListFragment newInstance(String provider_id) {
        Bundle args = new Bundle();
        PaymentOrderListFragment fragment = new PaymentOrderListFragment();
        args.putString("provider_id", provider_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_pay_order_list;
    }

    @Override
    public void onBindView(final Bundle savedInstanceState, View parentView) {
        bindView(parentView);
        initLeftTopMenuBtn(returnTv);
        // Assumes the fragment was created through newInstance; without arguments this line
        // throws.
        provider_id = getArguments().getString("provider_id");

        // refresh dereferences mAdapter, so the adapter has to be built before the first refresh
        // in onLazyInitView.
        initAdapter();
    }


    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        // Shows the spinner before the first request; the response and error callbacks turn it
        // off.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter = new PayOrderListSetionAdapter(mActivity, mSectionList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
        // Reaching the end of the list calls loadMore for the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        // Tapping an order opens its payment detail, passing the order id with the same "1" flag
        // the debt row uses.
        mAdapter.setShowChildListener(new PayOrderListSetionAdapter.ShowChildListener() {
            @Override
            public void ShowChild(String id) {
                start(PaymentFragment.newInstance(id, "1"));
            }
        });
    }
    /**
     * Advances the offset before sending, so pfrom already names the page in flight. With a page
     * size of 20, say, the second request goes out with pfrom 20, and loadData appends that page
     * because pfrom is not 0.
     */
    private void loadMore() {
        pfrom += pnum;
        mPresenter.execUrl(UrlConstants.provider_order_payment_ls(provider_id, pfrom, pnum), listNum);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first list request is sent from here; initData does nothing.
        refresh();
    }


    private void refresh() {
        // Load-more is switched off so that loadMore cannot move pfrom while the first page is
        // being fetched.
        mAdapter.setEnableLoadMore(false);
        // Resetting pfrom to 0 makes the response handlers replace the list instead of appending
        // to it.
        pfrom = 0;
        mPresenter.execUrl(UrlConstants.provider_order_payment_ls(provider_id, pfrom, pnum), listNum);
    }


    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == listNum) {

                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Converts the raw entity into the typed list response; its data object supplies
                // both the debt fields and the orders.
                final PaymentOrderList_ResEntity temp = (PaymentOrderList_ResEntity) mPresenter.toBean(PaymentOrderList_ResEntity.class, (BaseEntity) o);
                //先判断是否有期初欠款
                if (CommonUtils.isEmptyObj(temp.getData().getRece())) {
                    mReceLl.setVisibility(View.GONE);
                } else {
                    mReceLl.setVisibility(View.VISIBLE);
                    // The same formatted amount is shown here and kept in mReceMoney for the icon
                    // check below.
                    mTvRece.setText("初期欠款：" + Global.subZeroAndDot(temp.getData().getRece()));
                    rece_id = temp.getData().getRecdid();
                    mReceMoney = Global.subZeroAndDot(temp.getData().getRece());
                    if (!TextUtils.isEmpty(temp.getData().getAtime_txt())) {
                        mTvTime.setVisibility(View.VISIBLE);
                        mTvTime.setText(temp.getData().getAtime_txt());
                    } else {
                        mTvTime.setVisibility(View.GONE);
                    }
                    // The icon needs both a nonzero amount and the right "72"; an amount formatted
                    // as "0" hides it even when the right is held.
                    if (!mReceMoney.equals("0") && CommonUtils.containsMyRights("72")) {
                        mReceIv.setVisibility(View.VISIBLE);
                    } else {
                        mReceIv.setVisibility(View.GONE);
                    }
                }

                List<PaymentOrderList_ResEntity.DataBean.OrderLsBean> orderLsBeanList = temp.getData().getOrder_ls();
                if (CommonUtils.isNotEmptyObj(orderLsBeanList)) {
                    // A first page is written straight into mSectionList after clearing it. A
                    // later page goes into a fresh list that is only passed to addData, so the
                    // rows already shown stay as they are.
                    final boolean isFirstPage = pfrom == 0;
                    List<ProviderPaymentOrderLs_sectionEntity> pageList =
                            isFirstPage ? mSectionList : new ArrayList<>();
                    if (isFirstPage) {
                        mSectionList.clear();
                    }
                    // Flattens the groups: each group yields a header with its time, then one
                    // entry per child. For example, groups with 2 and 3 children give 7 entries. A
                    // group with an empty time adds no header, and a group with no children adds
                    // only the header.
                    for (int i = 0; i < orderLsBeanList.size(); i++) {
                        final PaymentOrderList_ResEntity.DataBean.OrderLsBean orderLsBean = orderLsBeanList.get(i);
                        if (CommonUtils.isNotEmptyStr(orderLsBean.getTime())) {
                            pageList.add(new ProviderPaymentOrderLs_sectionEntity(true, orderLsBean.getTime()));
                        }
                        if (CommonUtils.isNotEmptyObj(orderLsBean.getLs())) {
                            for (int j = 0; j < orderLsBean.getLs().size(); j++) {
                                pageList.add(new ProviderPaymentOrderLs_sectionEntity(orderLsBean.getLs().get(j)));
                            }
                        }
                    }
                    setData(isFirstPage, pageList);
                } else if (pfrom == 0) {
                    // An empty first page clears the rows and shows the empty view.
                    mSectionList.clear();
                    mAdapter.setNewData(mSectionList);
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page ends paging; pfrom keeps its advanced value.
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }


    @Override
    public void loadNoData(Object o) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Uses the same first-page versus later-page split as loadData, keyed on pfrom.
        if (pfrom == 0) {
            mSectionList.clear();
            mAdapter.setNewData(mSectionList);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // Posting this event from anywhere in the app reloads the list from the first page.
        mPresenter.mRxManager.on("refresh_provider_order_pay_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
    }


    /**
     * Hands a built page to the adapter and decides whether more pages may follow. size counts
     * header entries as well as orders. A page shorter than page_size ends paging: on the first
     * page loadMoreEnd(true) hides the end view, and on a later page the end view is shown.
     */
    private void setData(boolean isFirstPage, List data) {
        int size;
        if (null == data)
            size = 0;
        else
            size = data.size();
        if (isFirstPage) {
            mAdapter.setNewData(data);
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        // With page_size 10, say, a first page of 6 entries calls loadMoreEnd(true), while a later
        // page of 10 entries calls loadMoreComplete so the next scroll asks for more.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Only a failed later page marks the load-more footer as failed; a failed first page just
        // stops the spinner.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }


    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            // Steps the offset back to the failed page, so the next load-more retry requests the
            // same offset again.
            pfrom -= pnum;
        }
    }

    @OnClick(R.id.rl_rece)
    public void onViewClicked() {
        // Does nothing until a response has supplied a debt record id.
        if (CommonUtils.isNotEmptyStr(rece_id)) {
            start(PaymentFragment.newInstance(rece_id, "1"));
        }
    }
}
