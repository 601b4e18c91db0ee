/*
 * Shows a paged, pull-to-refresh list of customer distribution records, filtered by a cloud-shop
 * choice and a time choice. The first load, a swipe, a retry and every filter change go through
 * refresh, which resets the offset pfrom to zero. Load-more advances pfrom by pnum, and both paths
 * post the same query through the presenter with tag 3000. Responses come back in loadData, which
 * updates the host activity's count, rebuilds both filter menus, and then replaces or appends rows
 * depending on whether pfrom is zero. loadNoData, onInternetError and onRequestError stop the
 * spinner and settle the adapter's load-more state.
 */
package com.landanex.aimi.module.sale.fragment.distribution;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.TimeDataBean;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerDistributionNoteResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.customer.SaleAllCustomerDistributionNoteListAdapter;
import com.landanex.aimi.module.sale.activity.SaleCustomerInfoActivity;
import com.landanex.aimi.module.sale.activity.distribution.SaleAllCustomerDistributionNoteVpActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有客户分配记录
 */
public class SaleAllCustomerDistributionNoteInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_popup_yunshop)
    TextView tvPopupYunshop;
    @BindView(R.id.iv_popup_yunshop)
    ImageView ivPopupYunshop;
    @BindView(R.id.tv_popup_time)
    TextView tvPopupTime;
    @BindView(R.id.iv_popup_time)
    ImageView ivPopupTime;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Created in initAdapter from initData; initListener and refresh dereference it, so they
     * depend on initAdapter having run first.
     */
    private SaleAllCustomerDistributionNoteListAdapter<CustomerDistributionNoteResEntity.CustomerDistributionNoteBean> adapter;

    /**
     * Sent as idyun; starts at "0" and is replaced by whatever id the cloud-shop menu returns.
     */
    private String yunshopId = "0";
    /**
     * timeId, sTime and eTime are always set together by the time menu and sent as t_type, stime
     * and dtime.
     */
    private String timeId = "0";
    private String sTime = "";
    private String eTime = "";
    /**
     * Menu options for the two pull-down dialogs, filled from responses; a response without a list
     * leaves the previous options in place.
     */
    private ArrayList<ScreenEntity> yunshopList = new ArrayList<>();
    private ArrayList<ScreenEntity> timeList = new ArrayList<>();

    public static SaleAllCustomerDistributionNoteInnerFragment newInstance() {
        SaleAllCustomerDistributionNoteInnerFragment fragment = new SaleAllCustomerDistributionNoteInnerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_all_customer_distribution_note;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // The same colour is given three times, so every stage of the refresh spinner looks the
        // same.
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    private void initAdapter() {
        // Starts with no rows; data arrives only through setNewData or addData in setData.
        adapter = new SaleAllCustomerDistributionNoteListAdapter<>(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        },rv);
        // Row clicks are handled per child view: the avatar and the "from" text each open a
        // customer profile.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerDistributionNoteResEntity.CustomerDistributionNoteBean item = (CustomerDistributionNoteResEntity.CustomerDistributionNoteBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_head://跳转客户详情
                        SaleCustomerInfoActivity.startA(mActivity, item.getCustomerid());
                        break;
                    case R.id.tv_from://由谁分享给某人
                        // Opens the profile of the customer in getCustomerid_f1 rather than
                        // getCustomerid, passing the extra argument 1.
                        SaleCustomerInfoActivity.startA(mActivity, item.getCustomerid_f1(), 1);
                        break;
                }
            }
        });

    }

    private void refresh() {
        // Disables load-more while the first page is requested, so the list cannot call loadMore
        // and move pfrom during the refresh.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getDistributionList();
    }

    /**
     * 获取客户分配列表
     */
    private void getDistributionList() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("idyun", yunshopId);
        maps.put("t_type", timeId);
        maps.put("stime", sTime);
        maps.put("dtime", eTime);
        maps.put("pfrom", pfrom);
        maps.put("pnum", pnum);
        // The tag 3000 comes back as the entity type, and loadData uses it to recognise this
        // response.
        mPresenter.executePostMap(mActivity, UrlConstants.gte_distribution_note_list(), maps, 3000);
    }

    private void loadMore() {
        // With pnum 10, the offsets requested are 0, then 10, then 20, each posted with the
        // current filters.
        pfrom += pnum;
        getDistributionList();
    }


    @Override
    public void loadData(Object result) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Only responses tagged 3000 are processed; any other type is ignored apart from stopping
        // the spinner.
        BaseEntity entity = (BaseEntity) result;
        if (entity.getType() == 3000) {//客户分配列表
            CustomerDistributionNoteResEntity resEntity = (CustomerDistributionNoteResEntity) mPresenter.toBean(CustomerDistributionNoteResEntity.class, entity);
            if (CommonUtils.isNotEmptyStr(resEntity.getData().getFx_num())) {
                ((SaleAllCustomerDistributionNoteVpActivity) mActivity).showMsgCounts(resEntity.getData().getFx_num());//显示消息计数
            }
            if (CommonUtils.isNotEmptyObj(resEntity.getData().getYd_ls())) {//云店列表
                yunshopList.clear();
                for (SaleCloudShopEntity item : resEntity.getData().getYd_ls()) {
                    yunshopList.add(new ScreenEntity(item.getIdyun(), item.getName()));
                }
            }
            if (CommonUtils.isNotEmptyObj(resEntity.getData().getMtime())) {
                timeList.clear();
                for (TimeDataBean item : resEntity.getData().getMtime()) {
                    timeList.add(new ScreenEntity(item.getId(), item.getTitle()));
                }
            }
            // pfrom is still zero only for a refresh, which decides whether rows replace the list
            // or are appended.
            boolean isRefresh = pfrom == 0;
            if (CommonUtils.isEmptyObj(resEntity.getData().getUcr_ls())) {
                // An empty page goes to loadNoData, which clears the list on a refresh and
                // otherwise only ends paging.
                loadNoData(entity);
            } else {
                setData(isRefresh, resEntity.getData().getUcr_ls());
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows, so the page-size check below still works.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // With page_size 10, a page of 7 rows ends paging, while a page of 10 calls
        // loadMoreComplete, so the next scroll triggers loadMore.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // On a refresh, old rows are dropped and the empty view is shown; when paging, loaded rows
        // stay and only the footer changes.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }


    @OnClick({R.id.ll_popup_yunshop, R.id.ll_popup_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_yunshop:
                yunshopDialog();
                break;
            case R.id.ll_popup_time:
                timeDialog();
                break;
        }
    }

    /**
     * 时间选择框
     */
    private void timeDialog() {
        // The dialog gets the options from the last response and the current timeId; its callback
        // stores the new choice and reloads from the first page.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopupTime, ivPopupTime, vLine, timeList, timeId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String timeId, String stime, String etime) {
                SaleAllCustomerDistributionNoteInnerFragment.this.timeId = timeId;
                SaleAllCustomerDistributionNoteInnerFragment.this.sTime = stime;
                SaleAllCustomerDistributionNoteInnerFragment.this.eTime = etime;
                refresh();
            }
        });
    }


    /**
     * 云店选择框
     */
    private void yunshopDialog() {
        // Picking a cloud shop stores its id and reloads from offset zero with the other filters
        // unchanged.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopupYunshop, ivPopupYunshop, vLine, yunshopList, yunshopId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                SaleAllCustomerDistributionNoteInnerFragment.this.yunshopId = id;
                refresh();
            }
        });
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Shows the empty view with a reload button whose click comes back to onLoadAgainClick,
        // which calls refresh.
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A failure while paging marks the footer as failed, leaving the loaded rows visible.
        if (pfrom != 0) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            // Rolls the offset back so the next load-more asks for the same page again; with pnum
            // 10, pfrom goes from 20 back to 10.
            pfrom -= pnum;
            adapter.loadMoreFail();
        }
    }


}
