/*
 * Lists a customer's remaining projects in pages, with pull-to-refresh and load-more. A refresh
 * resets the offset `pfrom` to 0, and each load-more adds `pnum` to it; both go into the request
 * tagged 3000. `loadData` then either replaces the list or appends to it, depending on whether
 * `pfrom` is 0. The error callbacks roll the offset back so that a retry asks for the same page
 * again. The customer info returned with each response backs the appointment action on a row.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.SurplusProCustomerInfoEntity;
import com.landanex.aimi.business.bean.response.custom.SurplusPro_dataEntity;
import com.landanex.aimi.business.bean.response.custom.SurplusPro_resEntity;
import com.landanex.aimi.business.bean.response.pre.PreProjectLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.customer.PreCustomerSurplusProjectChildAdapter;
import com.landanex.aimi.module.appointment.fragment.pre.PreBookRecordFragment;
import com.landanex.aimi.module.appointment.fragment.pre.PreProAppointmentFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

public class PreCustomerSurplusProjectChildFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private PreCustomerSurplusProjectChildAdapter mAdapter;
    /**
     * Used as a path parameter of the list request, together with `mTag`; both come from the
     * arguments in `initData`.
     */
    private String mCusId = "";
    private int mTag;
    /**
     * Null until a response carries `ct_info`; the appointment click reads it without a check.
     */
    private SurplusProCustomerInfoEntity mCustomerInfoEntity;

    public static PreCustomerSurplusProjectChildFragment newInstance(String cusId, int tag) {
        Bundle args = new Bundle();

        PreCustomerSurplusProjectChildFragment fragment = new PreCustomerSurplusProjectChildFragment();
        args.putString("id", cusId);
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_surplus_project_child;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    /**
     * `initListener` dereferences `mAdapter`, so it depends on this method having already run
     * `initAdapter`.
     */
    @Override
    public void initData() {
        mCusId = getArguments().getString("id");
        mTag = getArguments().getInt("tag");
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);

        initAdapter();
    }

    /**
     * The first page is fetched through the same `refresh` path as pull-to-refresh and the reload
     * button.
     */
    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    private void initAdapter() {
        // Starts with no data; the first successful response fills it through `setNewData`.
        mAdapter = new PreCustomerSurplusProjectChildAdapter<>(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    @Override
    public void initListener() {
        // Passing `rv` lets the adapter fire load-more when the list scrolls to its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row's `root` opens the booking records for that item's id on the
                // parent's stack.
                if (view.getId() == R.id.root) {
                    SurplusPro_dataEntity data = (SurplusPro_dataEntity) adapter.getData().get(position);
                    getParentDelegate().start(PreBookRecordFragment.newInstance(data.getId()));
                }
                // Builds the appointment entity by combining the customer from the last response
                // with the tapped project's id, remaining and total counts, title, shop and end
                // time.
                if (view.getId() == R.id.tv_appoint) {
                    SurplusPro_dataEntity data = (SurplusPro_dataEntity) adapter.getData().get(position);
                    PreProjectLsEntity bean =new PreProjectLsEntity();
                    bean.setCustomerid(mCustomerInfoEntity.getId());
                    bean.setCustomer_name(mCustomerInfoEntity.getName());
                    bean.setCustomer_cellphone(mCustomerInfoEntity.getCellphone());
                    bean.setCustomer_avatar(mCustomerInfoEntity.getAvatar());
                    bean.setProid(data.getId());
                    bean.setServ_left(data.getServ_left());
                    bean.setTitle(data.getGdname());
                    bean.setShop_name(data.getShop_name());
                    bean.setServ_total(data.getServ_total());
                    bean.setEndtime_txt(data.getEndtime_str());

                    getParentDelegate().start(PreProAppointmentFragment.newInstance(bean));
                }
            }
        });

        // When a booking succeeds elsewhere, the list is reloaded from the first page so the
        // remaining counts stay current.
        mPresenter.mRxManager.on("pre_book_appointment_success_notify_no_pre_refresh", obj ->
                refresh()
        );
    }

    /**
     * Load-more is disabled before the offset is reset, so a scroll-triggered page request can't
     * run alongside the refresh.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        reqList();
    }

    /**
     * Advances the offset by one page, for example with `pnum` 10: 0, then 10, then 20.
     */
    private void loadMore() {
        pfrom += pnum;
        reqList();
    }

    private void reqList() {
        // The tag 3000 is the type that `loadData` switches on to recognise this response.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_surplus_pro_ls(mCusId, mTag, pfrom, pnum), 3000);
    }

    @Override
    public void loadData(Object data) {
        // Any response stops the pull-to-refresh spinner first, whether or not it carries data.
        boolean isRefresh = false;
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            switch (entity.getType()) {
                case 3000:
                    SurplusPro_resEntity res = Global.toBean(SurplusPro_resEntity.class, entity);
                    // Keeps the last known customer when a response has no `ct_info`.
                    if (null != res.getData() && null != res.getData().getCt_info())
                        mCustomerInfoEntity = res.getData().getCt_info();
                    // An offset of 0 means this is the first page, so the list is replaced rather
                    // than appended to.
                    if (pfrom == 0) {
                        isRefresh = true;
                    }
                    // An empty or missing list is handed to `loadNoData`, which shows the empty
                    // view on page one or ends paging otherwise.
                    if (null != res.getData() && null != res.getData().getMypro_ls() && res.getData().getMypro_ls().size() > 0) {
                        setData(isRefresh, res.getData().getMypro_ls());
                    } else {
                        loadNoData(null != res.getData() ? res.getData().getMypro_ls() : null);
                    }
                    break;
            }
        }
    }

    /**
     * Takes a raw list; a null list counts as size 0 and is never appended.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A short page means there is nothing more to load. For example, with `page_size` 10, a
        // second page of 7 items calls `loadMoreEnd(false)` and shows the end footer.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            // A full page re-arms load-more for the next scroll to the bottom.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        // On the first page the old rows are cleared so the empty view can take their place; later
        // pages only end the paging.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Shows the empty view with a reload button, which calls back into `onLoadAgainClick`.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Undoes the offset of a failed load-more. For example, with `pfrom` at 20 and `pnum` 10,
        // it drops back to 10, and the retry from the fail footer adds 10 again to request 20 once
        // more.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Unlike a network error, this leaves the list and empty view as they are and only rolls back
     * a failed page.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }

        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Shows and hides the loading state through the swipe layout for the lifetime of each request.
     */
    @Override
    public void onRequestStart(String code) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

}
