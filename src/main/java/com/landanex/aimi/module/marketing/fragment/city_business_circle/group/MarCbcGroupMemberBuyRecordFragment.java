/*
 * Shows one customer's purchase records as a paged list with pull-to-refresh and load-more, and
 * opens an order's detail page when a row is tapped. initData reads the customer id from the
 * arguments, sets up the swipe colours and the adapter, then calls refresh to request the first
 * page. Each request is tagged 3000, and loadData replaces the list for the first page or appends
 * for later pages. The inherited offset pfrom is the shared paging state: refresh resets it to 0,
 * loadMore advances it by pnum, and a failed load-more rolls it back.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_order_lsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.city_business_circle.MarCbcGroupMemberBuyRecordAdapter;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.order.MarCbcSnapOrderDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团购群成员购买记录
 */

public class MarCbcGroupMemberBuyRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Created with no data in initAdapter; initListener dereferences it, so initAdapter must run
     * before listeners are attached.
     */
    private MarCbcGroupMemberBuyRecordAdapter adapter;
    /**
     * Customer id from the "id" argument, sent as "customerid" on every page request.
     */
    private String custId;

    /**
     * Stores the id under "id", the key initData reads back.
     */
    public static MarCbcGroupMemberBuyRecordFragment newInstance(String id) {
        final Bundle bundle = new Bundle();
        final MarCbcGroupMemberBuyRecordFragment fragment = new MarCbcGroupMemberBuyRecordFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_swipe_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("购买记录");
        initLeftTopMenuBtn(tvReturn);

        // Only fragments built through newInstance carry this argument; without it getArguments()
        // can be null.
        custId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
        refresh();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        adapter = new MarCbcGroupMemberBuyRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void getList() {
        final Map<String, Object> map = new HashMap<>();
        map.put("customerid", custId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The 3000 tag returns as the BaseEntity type, which is the only type loadData handles.
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_group_member_buy_record(), map, 3000);
    }

    @Override
    public void initListener() {
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);

        swipe.setOnRefreshListener(this::refresh);

        // Rows are Custom_order_lsResEntity.DataBean items placed by setData, so the cast matches
        // the list contents.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // 查看订单详情
            final Custom_order_lsResEntity.DataBean dataBean = (Custom_order_lsResEntity.DataBean) adapter1.getData().get(position);
            start(MarCbcSnapOrderDetailFragment.newInstance(dataBean.getId()));
        });
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is switched off while the first page is in flight, so a scroll cannot advance
        // pfrom during a reset.
        adapter.setEnableLoadMore(false);
        getList();
    }

    private void loadMore() {
        // For example, with pnum 20 the second page asks from 20 and the third from 40.
        pfrom += pnum;
        getList();
    }

    /**
     * A page shorter than pnum is treated as the last one: with pnum 20, 7 rows ends load-more;
     * passing isRefresh hides the end footer when only the first page exists.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (size < pnum) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            final BaseEntity data = (BaseEntity) object;
            int type = data.getType();
            if (type == 3000) {
                Custom_order_lsResEntity resEntity = (Custom_order_lsResEntity) mPresenter.toBean(Custom_order_lsResEntity.class, data);
                // Only refresh sets pfrom to 0, so an offset of 0 means this response replaces the
                // list.
                boolean isRefresh = pfrom == 0;
                if (resEntity.getData() != null && resEntity.getData().size() > 0) {
                    setData(isRefresh, resEntity.getData());
                } else {
                    loadNoData(data);
                }
            }

        }
    }

    @Override
    public void loadNoData(Object object) {
        // An empty first page clears the list and shows the empty view; an empty later page only
        // ends load-more and leaves pfrom where it is.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void onRequestStart(String method) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String method) {
        hideLoading(swipe);
        // Only load-more failures roll back: from 40 with pnum 20 it returns to 20, so the retried
        // loadMore asks for 40 again.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // A network error clears the list and turns the empty view into a retry prompt whose
        // button calls refresh through onLoadAgainClick.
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
        refresh();
    }

}
