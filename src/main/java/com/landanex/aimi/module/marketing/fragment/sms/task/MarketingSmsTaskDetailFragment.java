/*
 * Shows one SMS task: its header details and a paged list of the phone numbers it was sent to,
 * loaded through the shared presenter. Every request is tagged with type 3000, and loadData,
 * loadNoData and the error callbacks use that tag together with the offset `pfrom` to decide how
 * to fill the list. Pull-to-refresh resets `pfrom` to 0, load-more advances it by `pnum`, and a
 * failed request rolls it back. The send button builds an EventSendSmsBean from the task's
 * template and the rows loaded so far, posts it on the RxManager bus, and closes this page.
 */
package com.landanex.aimi.module.marketing.fragment.sms.task;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventSendSmsBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sms.SmsCellphoneLsItemEntity;
import com.landanex.aimi.business.bean.response.sms.SmsTaskDetailResEntity;
import com.landanex.aimi.business.bean.response.sms.SmsTaskListResEntity;
import com.landanex.aimi.business.bean.response.sms.SmsTemplateLsItemEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sms.MarketingSmsTaskDetailListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：任务详情
 */

public class MarketingSmsTaskDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * These fields are filled when bindView runs in onBindView, so they are null before that and
     * after the binding is released.
     */
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * The header stays null until a response carries task info; onViewClicked checks it so that
     * tapping send before data arrives does nothing.
     */
    private SmsTaskListResEntity.SmsTaskEntity headEntity;
    private MarketingSmsTaskDetailListAdapter adapter;
    private String taskId;
    /**
     * `from` is 0 when opened from the task details and 1 when opened from search; only 1 also
     * closes the search page when sending.
     */
    private int from;

    /**
     * This factory puts no "from" argument, so initData reads the default of 0.
     */
    public static MarketingSmsTaskDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarketingSmsTaskDetailFragment fragment = new MarketingSmsTaskDetailFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param from 0 详情跳入  1 搜索跳入
     */
    public static MarketingSmsTaskDetailFragment newInstance2(String id, int from) {
        Bundle args = new Bundle();
        MarketingSmsTaskDetailFragment fragment = new MarketingSmsTaskDetailFragment();
        args.putString("id", id);
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_sms_task_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("任务详情");
        initLeftTopMenuBtn(tvReturn);
        // Both factories set arguments, so getArguments is not null here; a missing id becomes "".
        taskId = getArguments().getString("id", "");
        from = getArguments().getInt("from", 0);
        // The adapter is created before the first request is issued, so the response handlers
        // always find a list to fill.
        initRefreshLayout();
        initAdapter();
        getTaskDetail();
    }

    private void initAdapter() {
        // The adapter starts with no data list and receives rows through setNewData or addData as
        // pages arrive.
        adapter = new MarketingSmsTaskDetailListAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    private void getTaskDetail() {
        Map<String, Object> map = new HashMap<>();
        // The request sends the task id with the offset `pfrom` and page size `pnum`. The 3000 tag
        // comes back on the response, so only this request's results reach the handlers below.
        map.put("logid", taskId);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_task_detail(), map, 3000);
    }

    @Override
    public void initListener() {
        // Scrolling to the end of `rv` triggers loadMore, which asks for the next page.
        adapter.setOnLoadMoreListener(() -> loadMore(), rv);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity bEntity = (BaseEntity) o;
            if (bEntity.getType() == 3000) {
                SmsTaskDetailResEntity resEntity = (SmsTaskDetailResEntity) mPresenter.toBean(SmsTaskDetailResEntity.class, bEntity);
                // The header is updated only when info is present, so a page without info keeps
                // the text already shown.
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getInfo())) {
                    headEntity = resEntity.getData().getInfo();
                    tvNumber.setText("任务编号 " + headEntity.getId());
                    tvStatus.setText(headEntity.getStatus_txt());
                    tvName.setText(headEntity.getUname_cp());
                    tvTime.setText(headEntity.getAtime_txt());
                    // The description shows the template title and the template body on two lines.
                    tvDesc.setText(headEntity.getTpltitle() + "\n" + headEntity.getTpltxt());
                }
                if (CommonUtils.isNotEmptyStr(resEntity.getData().getTotal())) {
                    tvTotal.setText("共" + resEntity.getData().getTotal() + "个号码");
                }
                // `pfrom == 0` marks the first page. An empty first page goes to loadNoData and
                // clears the list. An empty later page goes to setData with size 0, which ends
                // load-more.
                boolean isRefresh = 0 == pfrom;
                if (isRefresh && CommonUtils.isEmptyObj(resEntity.getData().getLs())) {
                    loadNoData(bEntity);
                } else {
                    setData(isRefresh, resEntity.getData().getLs());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity bEntity = (BaseEntity) o;
            if (bEntity.getType() == 3000) {
                // On the first page an empty result clears the list; on later pages it only marks
                // the end of load-more.
                if (pfrom == 0) {
                    adapter.setNewData(null);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    @OnClick({R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                //群发,跳入编辑群发页面
                if (headEntity == null) {
                    break;
                }
                EventSendSmsBean sendSmsBean = new EventSendSmsBean();
                SmsTemplateLsItemEntity selectedTplEntity = new SmsTemplateLsItemEntity();
                selectedTplEntity.setId(headEntity.getTplid());
                selectedTplEntity.setTxt(headEntity.getTpltxt());
                selectedTplEntity.setTitle(headEntity.getTpltitle());
                sendSmsBean.setSelectedTplEntity(selectedTplEntity);
                List<SmsCellphoneLsItemEntity> phoneList = new ArrayList<>();
                // Only rows already loaded into the adapter are copied. For example, if 20 of 50
                // numbers are loaded, 20 are passed on. The cast assumes every adapter item is a
                // detail-list entity.
                for (SmsTaskDetailResEntity.SmsTaskDetailListEntity entity : (List<SmsTaskDetailResEntity.SmsTaskDetailListEntity>) adapter.getData()) {
                    SmsCellphoneLsItemEntity cellphoneLsItemEntity = new SmsCellphoneLsItemEntity();
                    cellphoneLsItemEntity.setId(entity.getPhid());
                    cellphoneLsItemEntity.setCellphone(entity.getCellphone());
                    cellphoneLsItemEntity.setCustomerid(entity.getCustomerid());
                    cellphoneLsItemEntity.setName(entity.getName());
                    phoneList.add(cellphoneLsItemEntity);
                }
                sendSmsBean.setSelectedPhoneList(phoneList);
                // The event is posted before the page pops, so the receiver can open the mass-send
                // page. When opened from search, the search page is closed as well.
                mPresenter.mRxManager.post("jump_mass_send_fragment", sendSmsBean);
                if (from == 1) {
                    mPresenter.mRxManager.post("close_search_sms_task_fragment", "");
                }
                pop();
                break;
        }
    }

    private void initRefreshLayout() {
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        swipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Load-more is turned off during a refresh so a load-more request cannot add rows to a
        // list that is about to be replaced.
        adapter.setEnableLoadMore(false);
        pfrom = 0;
        getTaskDetail();
    }

    private void loadMore() {
        // With `pnum` of 20, successive load-mores send offsets 20, 40 and so on.
        pfrom += pnum;
        getTaskDetail();
    }

    private void setData(boolean isRefresh, List data) {
        // A null page counts as size 0. A page shorter than `page_size` ends paging;
        // `loadMoreEnd(isRefresh)` hides the end footer when even the first page is short.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            rv.scrollToPosition(0);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (size < page_size) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String code) {
        // The full-page loading state is shown only when the swipe spinner is not already showing
        // progress.
        if (swipe == null || !swipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String code) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Only a failed load-more rolls the offset back. For example, a failure at offset 40 with
        // `pnum` 20 returns it to 20, so the retry requests the same page.
        if (pfrom != 0) {
            adapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure clears the list and shows the empty view with a reload button; that
        // button calls onLoadAgainClick here.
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
        // Reloading always restarts from the first page, with the offset set back to 0.
        refresh();
    }
}
