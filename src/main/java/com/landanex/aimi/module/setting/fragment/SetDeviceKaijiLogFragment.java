/*
 * Shows a device's log records page by page, with pull-to-refresh and load-more on scroll. refresh
 * resets the offset pfrom to 0 and loadMore advances it by pnum; both call getList, which posts
 * the device id and paging values tagged 3000. loadData replaces the rows for the first page and
 * appends them for later pages. The request error callback steps the offset back so the next
 * scroll asks for the same page. initListener and refresh both use the adapter that initData
 * creates.
 */
package com.landanex.aimi.module.setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.SetDeviceKaijiLogResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.setting.adapter.SetDeviceKaijiLogAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备 - 开机记录
 */
public class SetDeviceKaijiLogFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private SetDeviceKaijiLogAdapter adapter;
    /**
     * Read from the id argument set by newInstance and sent as devid with every page request.
     */
    private String deviceId;

    public static SetDeviceKaijiLogFragment newInstance(String id) {
        Bundle args = new Bundle();
        SetDeviceKaijiLogFragment fragment = new SetDeviceKaijiLogFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_set_device_kaiji_log;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    @Override
    public void initData() {
        tvReturn.setText("开机记录");
        initLeftTopMenuBtn(tvReturn);
        deviceId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void initAdapter() {
        // Starts empty; the first page reply fills it through setNewData.
        adapter = new SetDeviceKaijiLogAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(() -> refresh());
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == 3000) {
                SetDeviceKaijiLogResEntity resEntity = mPresenter.toBean(SetDeviceKaijiLogResEntity.class, baseEntity);
                // An offset of 0 marks the first page, and this decides in setData whether rows
                // replace or extend the list.
                boolean noTitleData = pfrom == 0;
                if (resEntity.getData().getLs() != null && resEntity.getData().getLs().size() > 0) {
                    setData(noTitleData, resEntity.getData().getLs());
                } else {
                    this.loadNoData(resEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        // On the first page, no data shows the empty view; on later pages it only marks the list
        // finished.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            adapter.loadMoreEnd();
        }
    }

    private void refresh() {
        // Load-more is turned off while the first page reloads, so a scroll cannot start a request
        // with the old offset.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getList();
    }

    private void loadMore() {
        // Example: with pnum of 20 the offsets go 0, 20, 40, each asking for the next 20 rows.
        pfrom += pnum;
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("devid", deviceId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_device_kaiji_log(), map, 3000);
    }

    private void setData(boolean noTitleData, List data) {
        int size = data == null ? 0 : data.size();
        if (noTitleData) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // A short page means there are no more rows. If pnum were 20 and 7 rows arrive, load-more
        // ends, while exactly 20 rows leaves it open.
        if (size < pnum) {
            adapter.loadMoreEnd(noTitleData);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String datatype) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        hideLoading(swipe);
        // Only a load-more failure rolls back, say from 40 to 20, so the next scroll requests the
        // failed page again; a failed refresh stays at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // Clears the rows and shows the empty view with a reload button. A tap on that button
        // comes to onLoadAgainClick and restarts from the first page.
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

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }
}
