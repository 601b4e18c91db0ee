/*
 * Shows one customer's paged list of count-flow records for a single device type, with an optional
 * increase or decrease filter. initData reads the uid and parent bean from the arguments and
 * builds the refresh layout and adapter. requestData, pull-to-refresh, the filter menu and the
 * retry button all go through refresh, which resets pfrom to 0, while loadMore advances it by
 * pnum. Both then call getList, which posts a request tagged 3000. loadData either replaces or
 * appends rows via setData, or hands an empty result to loadNoData. The error callbacks hide the
 * loading indicator and step pfrom back after a failed load-more. initListener and refresh
 * dereference adapter, so initData has to run before them.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.customer.PreCustKijiNumFlowResEntity;
import com.landanex.aimi.business.bean.response.pre.customer.PreCustKijiNumResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreCustKijiNumFlowAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述: 预约客户页面-本店次数流水
 * @包名: com.landanex.aimi.module.appointment.fragment.customer.PreCustKaijiNumShopFlowFragment
 */

public class PreCustKaijiNumShopFlowFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;

    /**
     * Read from the "id" argument and sent as the "uid" parameter of every list request.
     */
    private String uid;
    /**
     * Source of the type_dev parameter sent with each request, so getList needs it to be non-null.
     */
    private PreCustKijiNumResEntity.LsBean fatherBean;
    private PreCustKijiNumFlowAdapter adapter;
    /**
     * Current in_out filter, set from the popup menu; it starts empty, matching the menu's first
     * entry.
     */
    private String typeId = "";

    /**
     * The keys "id" and "bean" must stay in step with the ones initData reads back.
     */
    public static PreCustKaijiNumShopFlowFragment newInstance(String uid, PreCustKijiNumResEntity.LsBean bean) {
        PreCustKaijiNumShopFlowFragment fragment = new PreCustKaijiNumShopFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", uid);
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_cust_kaiji_num_shop_flow;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();

        // The first load goes through refresh so that paging starts at offset 0.
        refresh();
    }

    @Override
    public void initData() {
        uid = getArguments().getString("id");
        fatherBean = (PreCustKijiNumResEntity.LsBean) getArguments().getSerializable("bean");

        tvReturn.setText("本店次数流水");
        initLeftTopMenuBtn(tvReturn);

        initRefreshLayout();

        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }


    private void initAdapter() {
        // Starts with no rows; setData fills it once the first response arrives.
        adapter = new PreCustKijiNumFlowAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> {
            refresh();//刷新
        });
        adapter.setOnLoadMoreListener(() -> {
            loadMore();//加载更多
        }, rv);
    }

    @OnClick({R.id.ll_popup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup:
                List<ScreenEntity> menulist = new ArrayList<>();
                menulist.add(new ScreenEntity("", "全部类型"));
                menulist.add(new ScreenEntity("1", "增加"));
                menulist.add(new ScreenEntity("2", "减少"));
                // Picking an entry stores its id as the filter and reloads from the first page, so
                // rows from different filters are never mixed.
                DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup1, ivPopup1, llPopup, menulist, typeId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String id) {
                        typeId = id;
                        refresh();
                    }
                });
                break;
        }
    }

    @Override
    public void loadData(Object type) {
        if (type instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) type;
            // Only responses carrying the tag that getList sends are handled; any other tag is
            // ignored.
            if (baseEntity.getType() == 3000) {
                PreCustKijiNumFlowResEntity eneity = (PreCustKijiNumFlowResEntity) mPresenter.toBean(PreCustKijiNumFlowResEntity.class, baseEntity);
                // An offset of 0 means this response answers a refresh, so setData replaces the
                // rows instead of appending.
                boolean state = (pfrom == 0);
                if (eneity.getData().getLs() != null && eneity.getData().getLs().size() > 0) {
                    setData(state, eneity.getData().getLs());
                } else {
                    loadNoData(eneity);
                }
            }
        }

    }

    @Override
    public void loadNoData(Object type) {
        // An empty first page clears the list and shows the empty view, while an empty later page
        // only ends load-more and keeps the rows already shown.
        if (pfrom == 0) {
            adapter.setNewData(null);//适配器的数据化设置为空
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            adapter.loadMoreEnd();//完成
        }
    }

    private void refresh() {
        // Turned off so a load-more cannot fire while the first page is being fetched and shift
        // pfrom.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // The offset advances one page at a time; with pnum 20 the requests use 0, 20, 40 and so
        // on.
        pfrom += pnum;
        getList();
    }

    private void getList() {
        Map<String, Object> m = new HashMap<>();
        m.put("who", "cp");
        m.put("uid", uid);
        m.put("type_dev", fatherBean.getType_dev());
        m.put("in_out", typeId);//类型筛选：""全部，1增加，2减少
        m.put("pfrom", pfrom);
        m.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_kaiji_flow_ls(), m, 3000);
    }

    private void setData(boolean state, List data) {
        int size = data == null ? 0 : data.size();
        if (state) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A short page marks the end of the list. With pnum 20, a response of 7 rows ends paging,
        // while 20 rows allows another request, which may come back empty and end paging through
        // loadNoData.
        if (size < pnum) {
            adapter.loadMoreEnd(state);//完成
        } else {
            adapter.loadMoreComplete();//加载完成
        }
    }

    /**
     * 初始化数据请求
     */
    @Override
    public void onRequestStart(String msg) {
        showLoading(swipe);
    }

    /**
     * 结束数据请求
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    /**
     * 数据请求错误
     */
    @Override
    public void onRequestError(String msg) {
        hideLoading(swipe);
        // Rolls back the offset that loadMore advanced, so the next attempt asks for the same page
        // again; for example, a failed request at 40 resets pfrom to 20.
        if (pfrom != 0) {
            //加载更多出错
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    /**
     * 无网络
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // Clears the rows and shows the empty view with a retry button; pressing it calls
        // onLoadAgainClick, which reloads from the first page.
        adapter.setNewData(null);//适配器的数据化设置为空
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            //加载更多出错
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }


}
