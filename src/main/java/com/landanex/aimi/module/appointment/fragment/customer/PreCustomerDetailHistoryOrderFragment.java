/*
 * Shows a customer's past orders as a paged, pull-to-refresh list and lets the user copy one into
 * the appointment cart. initData reads the "id" argument and requests the first page; refresh and
 * loadMore reset or advance the pfrom offset and request again. All responses come back through
 * loadData, which tells them apart by getType(), matched against the code each request passes:
 * 3000 for a list page, 1 for cart info, 6 for a finished copy. Copying runs in order: row menu,
 * cart-info request, a confirmation dialog chosen by the cart's contents, then the copy request
 * built from the shared orderId.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.OrderActResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_order_lsResEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentCartInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.bills.PreBillsDetailFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreAppointmentCartFragment;
import com.landanex.aimi.module.sale.adapter.SaleCustomerHistoryOrderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreCustomerDetailHistoryOrderFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private SaleCustomerHistoryOrderAdapter mAdapter;
    /**
     * Backing list given to the adapter; a refresh clears and refills this same list instead of
     * replacing it.
     */
    private List<Custom_order_lsResEntity.DataBean> myBeans = new ArrayList<>();
    private String cid;
    /**
     * Row menu entries; only index 0 is handled, and it starts the copy flow.
     */
    private String[] strMenu = {"复制订单"};
    /**
     * Set when a row's child view is tapped and read later when the copy request is built, so it
     * holds the last tapped order.
     */
    private String orderId;

    public static PreCustomerDetailHistoryOrderFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        final PreCustomerDetailHistoryOrderFragment fragment = new PreCustomerDetailHistoryOrderFragment();
        // Read back under the same key in initData as cid, which every list request sends.
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_history_order;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
      bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        cid = getArguments().getString("id");
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mAdapter = new SaleCustomerHistoryOrderAdapter(R.layout.item_sale_customer_history_order, myBeans, 10);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
        reqLs();
    }

    private void reqLs() {
        // Code 3000 is checked in loadData; pfrom and pnum give the paging offset and count.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_order_ls(cid, "1", pfrom, pnum), 3000);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(() -> {
                    loadMore();
                }
                , rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes myBeans because the adapter shows that same list.
                Custom_order_lsResEntity.DataBean bean = myBeans.get(position);
                start(PreBillsDetailFragment.newInstance(bean.getId(),"1",bean.getNo()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Custom_order_lsResEntity.DataBean bean = myBeans.get(position);
                orderId = bean.getId();
                DialogUtils.showBottomStringMenuDialog(mActivity, Arrays.asList(strMenu), new DialogUtils.DialogMenuListenter() {
                    @Override
                    public void OnMenuClick(int index) {
                        if (index == 0){
                            // Cart info is fetched first so the dialog can warn when the cart
                            // already holds goods.
                            showCopyShow(1);
                        }
                    }
                });
            }
        });
    }

    private void showCopyShow(int type){
        // The response arrives in loadData with getType() equal to the code passed here.
        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentCartInfo(), type);
    }


    private void showStoreOutOrCopyShow(int type){
        final OrderActResEntity mActEntity = new OrderActResEntity();
        mActEntity.setOdid(orderId);
        mActEntity.setAct("1");
        // Type 2 warns that the cart will be cleared, type 3 asks a plain confirmation, and any
        // other value gives an empty message.
        DialogUtils.showDialog2("提示", type == 3 ? "确定要复制订单吗":type == 2 ? "该操作将清空购物车内待开单商品,确定要复制订单吗" : "", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Code 6 makes loadData show a success toast and open the cart screen.
                mPresenter.executePostBody(mActivity, UrlConstants.preOrderCopy(), mActEntity, 6);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }
    /**
     * 刷新
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        reqLs();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Moves the offset one page forward; onInternetError moves it back if this request fails.
        pfrom += pnum;
        reqLs();
    }

    @Override
    public void loadData(Object t) {
        // Any response ends the pull-to-refresh spinner, whichever request it answers.
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
        if (t instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) t;
            if (baseEntity.getType() == 3000) {
                final Custom_order_lsResEntity mlist = mPresenter.toBean(Custom_order_lsResEntity.class, baseEntity);
               // An empty page goes to loadNoData, which shows the empty view on the first page or
               // ends paging later.
               if (CommonUtils.isNotEmptyObj(mlist.getData())){
                   setData(pfrom == 0, mlist.getData());
               }else {
                   loadNoData(baseEntity);
               }
            }

            if (baseEntity.getType() == 1){
                final PreAppointmentCartInfoResEntity cartInfoResEntity = mPresenter.toBean(PreAppointmentCartInfoResEntity.class, baseEntity);
                // No cart data or no gd_ls list picks the plain dialog (3); otherwise the
                // clear-cart warning (2).
                if (cartInfoResEntity.getData() == null || cartInfoResEntity.getData().getGd_ls() == null){
                    showStoreOutOrCopyShow(3);
                }else {
                    showStoreOutOrCopyShow(2);
                }

            }

            if (baseEntity.getType() == 6){
                ToastUtil.success("操作成功");
                start(PreAppointmentCartFragment.newInstance());
            }

        }
    }


    @Override
    public void loadNoData(Object o) {
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
        // pfrom of 0 means the empty result was the first page, so the old rows are dropped.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(myBeans);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void setData(boolean isRefresh, List<Custom_order_lsResEntity.DataBean> data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            myBeans.clear();
            myBeans.addAll(data);
            mAdapter.setNewData(myBeans);

        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A short page ends paging: with page_size 10, a page of 4 calls loadMoreEnd; on the first
        // page the true argument hides the "no more data" footer.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
        if (pfrom != 0) {
            // Rolls the offset back so the next load-more retries the same page.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing())
            swipe.setRefreshing(false);
        if (pfrom != 0) {
            // A failed later page stops further loading instead of offering a retry.
            mAdapter.loadMoreEnd();
        }
    }
}
