/*
 * Lists customer distribution change records with paging and pull-to-refresh, filtered by a cloud
 * shop and a time range picked from two dropdowns. Every load goes through getDistributionList,
 * which posts the filters plus the inherited pfrom offset and pnum page size under request type
 * 3000. loadData matches that type, rebuilds the dropdown options and the count in the host
 * activity, then replaces or appends rows. refresh resets pfrom to 0 and loadMore advances it. The
 * error callbacks stop the spinner and mark later pages as failed. initListener relies on the
 * adapter created in initData.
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
 * 分销管理-变更记录
 */
public class SaleAllCustomerChangeNoteInnerFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_popup_yunshop)
    TextView tvPopupYunshop;
    @BindView(R.id.iv_popup_yunshop)
    ImageView ivPopupYunshop;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_popup_time)
    TextView tvPopupTime;
    @BindView(R.id.iv_popup_time)
    ImageView ivPopupTime;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private SaleAllCustomerDistributionNoteListAdapter adapter;
    /**
     * 云店
     */
    private String yunshopId = "0";
    /**
     * 筛选时间
     */
    private String timeId = "0";
    /**
     * 快捷选择-自定义开始时间
     */
    private String sTime = "";
    /**
     * 快捷选择-自定义结束时间
     */
    private String eTime = "";
    /**
     * Shop dropdown options rebuilt from each response's yd_ls; they stay as the last non-empty
     * list received.
     */
    private ArrayList<ScreenEntity> yunshopList = new ArrayList<>();
    private ArrayList<ScreenEntity> timeList = new ArrayList<>();

    public static SaleAllCustomerChangeNoteInnerFragment newInstance() {
        SaleAllCustomerChangeNoteInnerFragment fragment = new SaleAllCustomerChangeNoteInnerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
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
        // Giving the same colour three times keeps the refresh spinner a single colour.
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        initAdapter();
    }

    /**
     * Every data request starts again from the first page with the current filters.
     */
    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    private void initAdapter() {
        // Starts with null data, so the list stays empty until the first response arrives.
        adapter = new SaleAllCustomerDistributionNoteListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        //下拉刷新
        swipe.setOnRefreshListener(this::refresh);
        //上拉加载
        adapter.setOnLoadMoreListener(this::loadMore, rv);

        // The lambda's adapter parameter shadows the field. Each tappable part of a row opens the
        // customer info screen for a different customer of the record: the customer itself, the
        // source or the destination.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomerDistributionNoteResEntity.ChangeNoteBean item = (CustomerDistributionNoteResEntity.ChangeNoteBean) adapter.getData()
                    .get(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    //基础档案
                    SaleCustomerInfoActivity.startA(mActivity, item.getCu_info().getId());
                    break;
                case R.id.tv_from:
                    SaleCustomerInfoActivity.startA(mActivity, item.getCu_from().getId());
                    break;
                case R.id.tv_to:
                    SaleCustomerInfoActivity.startA(mActivity, item.getCu_to().getId());
                    break;
                default:
                    break;
            }
        });
    }


    private void refresh() {
        // Load-more is switched off while page one reloads, so scrolling cannot start a loadMore
        // while pfrom is being reset.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getDistributionList();
    }

    private void getDistributionList() {
        Map<String, Object> map = new HashMap<>();
        map.put("idyun", yunshopId);
        map.put("t_type", timeId);
        map.put("stime", sTime);
        map.put("dtime", eTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The 3000 tag comes back on the response, and loadData uses it to pick out this request's
        // results.
        mPresenter.executePostMap(mActivity, UrlConstants.gte_change_note_list(), map, 3000);
    }

    private void loadMore() {
        // Offsets step by the page size: with pnum 10, the pages start at 0, 10 and 20.
        pfrom = pfrom + pnum;
        getDistributionList();
    }

    @Override
    public void loadData(Object res) {
        // The null check guards against a response that arrives after unbind has cleared the
        // views.
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        BaseEntity entity = (BaseEntity) res;
        if (entity.getType() == 3000) {
            CustomerDistributionNoteResEntity tempEntity = (CustomerDistributionNoteResEntity) mPresenter.toBean(CustomerDistributionNoteResEntity.class, entity);
            // The host activity must be SaleAllCustomerDistributionNoteVpActivity, or the cast
            // throws; fx_num is shown only when it is a non-empty string.
            if (CommonUtils.isNotEmptyStr(tempEntity.getData().getFx_num())) {
                ((SaleAllCustomerDistributionNoteVpActivity) mActivity).showMsgCounts(tempEntity.getData().getFx_num());
            }
            // Options are replaced only when the response carries a non-empty shop list; an empty
            // list keeps the previous entries.
            if (CommonUtils.isNotEmptyObj(tempEntity.getData().getYd_ls())) {
                yunshopList.clear();
                for (SaleCloudShopEntity bean : tempEntity.getData().getYd_ls()) {
                    yunshopList.add(new ScreenEntity(bean.getId(), bean.getName()));
                }
            }
            if (CommonUtils.isNotEmptyObj(tempEntity.getData().getMtime())) {
                timeList.clear();
                for (TimeDataBean bean : tempEntity.getData().getMtime()) {
                    timeList.add(new ScreenEntity(bean.getId(), bean.getTitle()));
                }
            }

            // A pfrom of 0 means the response answers a refresh, so its rows replace the list
            // instead of being appended.
            boolean isRefresh = pfrom == 0;
            if (CommonUtils.isEmptyObj(tempEntity.getData().getEvent_ls())) {
                loadNoData(res);
            } else {
                setData(isRefresh, tempEntity.getData().getEvent_ls());
            }
        }
    }

    /**
     * With page_size 10, a refresh returning 7 rows replaces the list and ends loading with the
     * end view hidden. A later page returning 10 rows is appended and leaves load-more open.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        // On the first page the list is cleared and the empty view is set. On later pages
        // load-more just ends, with the no-more view shown.
        if (pfrom == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(mEmptyView);
        } else {
            adapter.loadMoreEnd();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        // Shows the empty view with a reload button wired to onLoadAgainClick; for a later page
        // the load-more footer is also marked as failed so the user can retry.
        adapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) adapter.loadMoreFail();
    }

    @OnClick({R.id.ll_popup_time, R.id.ll_popup_yunshop})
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

    private void timeDialog() {
        // The callback's parameters shadow the fields, so the qualified this is needed to store
        // the chosen time id and the custom start and end times before reloading page one.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopupTime, ivPopupTime, vLine, timeList, timeId, (timeId, sTime, eTime) -> {
            SaleAllCustomerChangeNoteInnerFragment.this.timeId = timeId;
            SaleAllCustomerChangeNoteInnerFragment.this.sTime = sTime;
            SaleAllCustomerChangeNoteInnerFragment.this.eTime = eTime;
            refresh();
        });
    }

    private void yunshopDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopupYunshop, ivPopupYunshop, vLine, yunshopList, yunshopId, id -> {
            yunshopId = id;
            refresh();
        });
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) swipe.setRefreshing(false);
        // A failed later page rolls pfrom back by pnum, so a retry asks for the same offset: from
        // 20 with pnum 10 it returns to 10, and the next loadMore requests 20 again.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            adapter.loadMoreFail();
        }
    }
}
