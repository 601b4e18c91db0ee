/*
 * Lists a customer's device types page by page and opens the flow screen for the row the user
 * taps. newInstance stores the customer uid under the key id, initData reads it back and builds
 * the adapter, and requestData starts the first load through refresh. refresh, loadMore, the retry
 * button and the notify_pre_cust_kaiji_num event all end in getList. Its reply, tagged 3000,
 * reaches setData or loadNoData through loadData. The pfrom offset decides whether rows are
 * replaced or appended and whether the error handlers touch the load-more footer.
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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.customer.PreCustKijiNumResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreCustKijiNumAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 顾客预约 -- 仪器类型
 */
public class PreCustKaijiNumFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return) TextView tvReturn;
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    private PreCustKijiNumAdapter adapter;
    /**
     * Customer id read from the arguments and sent as uid with every list request.
     */
    private String uid;

    public static PreCustKaijiNumFragment newInstance(String uid) {
        Bundle args = new Bundle();
        PreCustKaijiNumFragment fragment = new PreCustKaijiNumFragment();
        // Stored under id, the key initData reads back.
        args.putString("id", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_cust_kaiji_num;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first page loads from here rather than from initData, and refresh needs the adapter
        // that initData builds.
        refresh();
    }

    @Override
    public void initData() {
        tvReturn.setText("仪器类型");
        initLeftTopMenuBtn(tvReturn);
        uid = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color,
                R.color.system_color);
    }

    private void initAdapter() {
        adapter = new PreCustKijiNumAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity,rv,adapter);
    }


    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the outer adapter field, not the callback's parameter, cast
                // to LsBean and passed with uid to the flow screen.
                PreCustKijiNumResEntity.LsBean _bean = (PreCustKijiNumResEntity.LsBean) PreCustKaijiNumFragment.this.adapter.getData().get(position);
                start(PreCustKaijiNumFlowFragment.newInstance(uid, _bean));
            }
        });


        //获取通知
        mPresenter.mRxManager.on("notify_pre_cust_kaiji_num", new Action1<Object>() {
            // Any post of this event name reloads the list from the first page.
            @Override
            public void call(Object o) {
                refresh();
            }
        });
    }

    @Override
    public void loadData(Object resultObj) {
        if (resultObj instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) resultObj;
            switch (((BaseEntity) resultObj).getType()) {
                case 3000:
                    PreCustKijiNumResEntity resEntity = (PreCustKijiNumResEntity) mPresenter.toBean(PreCustKijiNumResEntity.class, entity);
                    //是否刷新
                    boolean isRefresh = pfrom == 0;
                    if (resEntity.getData().getLs()!=null && resEntity.getData().getLs().size()>0){
                        setData(isRefresh, resEntity.getData().getLs());
                    }else {
                        loadNoData(resEntity);
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object resultObj) {
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            // Sets the text of the shared empty view; onInternetError turns the same view into a
            // retry prompt.
            commonListView.setEmpting_text("暂无数据~");
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void refresh() {
        // Load-more is paused while page one is fetched again, and pfrom 0 makes setData replace
        // the rows.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }


    private void loadMore() {
        // Sets the offset to the number of rows shown; with pnum 20 the offsets go 0, 20, 40.
        pfrom = adapter.getData().size();
        getList();
    }

    /**
     * 获取仪器类型列表
     */
    private void getList(){
        Map<String, Object> map = new HashMap<>();
        map.put("who", "u");
        map.put("uid", uid);
        map.put("type_dev", "");

        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // loadData switches on the tag 3000.
        mPresenter.executePostMap(mActivity, UrlConstants.get_kaiji_num_ls(), map, 3000);
    }

    /**
     * 设置数据到视图层
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Fewer rows than pnum marks the last page: with pnum 20, a refresh that returns 7 rows
        // ends load-more with the footer hidden, while 7 rows appended on a later page show it.
        if (size < pnum) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    /**
     * The superclass method is not called here, so only the spinner is hidden, and after page one
     * the footer turns into a retry; the rows already shown stay.
     */
    @Override
    public void onRequestError(String msg) {
        hideLoading(swipe);
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);

        // Any network error empties the list and turns the empty view into a retry prompt, whose
        // button calls onLoadAgainClick through the listener set below.
        adapter.setNewData(null);
        adapter.setEmptyView(mEmptyView);

        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // After page one the load-more footer is also marked as failed.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always starts again from the first page.
        refresh();
    }
}
