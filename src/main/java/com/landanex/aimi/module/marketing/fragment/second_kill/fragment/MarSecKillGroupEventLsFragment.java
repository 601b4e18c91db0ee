/*
 * Shows a paged, filterable list of the event records for one second-kill group, fetched by POST
 * and shown in a RecyclerView. The group id comes in through newInstance's arguments and is read
 * in requestData, which starts the first load. refresh and loadMore both set the inherited paging
 * fields (operation, pfrom, pnum) and then call getGroupEvLsData. The reply comes back through
 * loadData, tagged 3000, and goes to setData or loadNoData. The error callbacks use operation to
 * tell a failed reload from a failed next page. The date and sort dialogs change the filter fields
 * and restart from page 0.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity.MarketingSecondKillActivityRecordAdapter;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity.MarketingSecondKillActivityRecordDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarSecKillGroupEventLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * A returned page with fewer rows than this is treated as the last page. It is compared with
     * the returned size, not with pnum.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.member_sort_ll)
    LinearLayout mMemberSortLl;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.member_date_ll)
    LinearLayout mMemberDateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    private MarketingSecondKillActivityRecordAdapter mAdapter;

    /**
     * 活动的秒杀分组id
     */
    private String mGroupId;

    /**
     * Set together by the date dialog callback and sent as t_type, stime and dtime. mTime is also
     * handed back to the dialog as the current selection.
     */
    private String mTime = "0";
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Id of the chosen sort entry, sent as "order". The default "0" matches the "全部排序" entry that
     * loadData puts at the top of mPopSortList.
     */
    private String mStatusId = "0";
    /**
     * Stays empty until a response brings a non-empty order_ls, so opening the sort menu before
     * the first reply passes an empty list.
     */
    private List<ScreenEntity> mPopSortList = new ArrayList<>();


    public static MarSecKillGroupEventLsFragment newInstance(String second_kill_group_id) {
        Bundle args = new Bundle();
        MarSecKillGroupEventLsFragment fragment = new MarSecKillGroupEventLsFragment();
        // Stored under the key "id", which requestData reads back.
        args.putString("id", second_kill_group_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_group_member_ls_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        mPreCusTv.setText("日期");
        mMemberSortTv.setText("排序");
        // The adapter is created here because refresh, initListener and the load callbacks all
        // dereference mAdapter.
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarketingSecondKillActivityRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // Read before refresh because getGroupEvLsData sends it as "groupid".
        mGroupId = getArguments().getString("id");
        refresh();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            // 3000 is the tag that getGroupEvLsData passes with its request, so any other response
            // is ignored.
            if (entity.getType() == 3000) {
                SecondKillActivityInfoResEntity res = (SecondKillActivityInfoResEntity) mPresenter.toBean(SecondKillActivityInfoResEntity.class, entity);
                List<SecondKillActivityInfoResEntity.OrderLsBean> orderLsBeans = res.getData().getOrder_ls();
                // The sort menu is rebuilt on every reply that carries options. A reply without
                // options keeps the previous menu.
                if (CommonUtils.isNotEmptyObj(orderLsBeans) && orderLsBeans.size() > 0) {
                    mPopSortList.clear();
                    mPopSortList.add(new ScreenEntity("0", "全部排序"));
                    for (SecondKillActivityInfoResEntity.OrderLsBean orderLsBean : orderLsBeans) {
                        mPopSortList.add(new ScreenEntity(orderLsBean.getId() + "", orderLsBean.getTitle()));
                    }
                }
                boolean isRefresh = pfrom == 0;
                // An empty first page shows the empty view through loadNoData. An empty later page
                // goes to setData, where size 0 ends load-more.
                if (isRefresh && CommonUtils.isEmptyObj(res.getData().getEvp_ls())) {
                    loadNoData(entity);
                } else {
                    setData(isRefresh, res.getData().getEvp_ls());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // pfrom 0 means a reload, so the list is cleared and the empty view shown. Otherwise only
        // the load-more footer is ended.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    private void initOneAllMenuData() {
    }


    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are EvpLsBean items from evp_ls; the tapped one is passed to the detail
            // fragment, which is started through the parent delegate.
            SecondKillActivityInfoResEntity.EvpLsBean recordBean = (SecondKillActivityInfoResEntity.EvpLsBean) adapter.getData().get(position);
            getParentDelegate().start(MarketingSecondKillActivityRecordDetailFragment.newInstance(recordBean));
        });
    }

    @OnClick({R.id.pre_cus_ll, R.id.member_sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_cus_ll:
                //日期筛选
                DialogUtils.showPullDownMenuDateDialog(mActivity, mPreCusTv, mPreCusIv, mFilterLl, CommonUtils.getDropOrderTime2(), mTime, new DialogUtils.btnTimeListener() {
                    @Override
                    public void getTime(String time, String startTime, String endTime) {
                        mTime = time;
                        mStartTime = startTime;
                        mEndTime = endTime;
                        refresh();
                    }
                });
                break;
            case R.id.member_sort_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSortList, mStatusId, new DialogUtils.btnClickListener2() {
                    @Override
                    public void getMsg(String msg) {
                        mStatusId = msg;
                        refresh();
                    }
                });
                break;
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // operation 1 tells onInternetError and onRequestError that a reload failed. Load-more is
        // switched off so it cannot fire while page 0 is being fetched.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupEvLsData();
    }

    private void loadMore() {
        operation = 2;
        // pfrom advances by one page, for example from 0 to pnum. onInternetError subtracts pnum
        // again if this request fails.
        pfrom += pnum;
        getGroupEvLsData();
    }

    private void getGroupEvLsData() {
        // Every request sends the full filter state, so reload and load-more differ only in pfrom.
        Map<String, Object> map = new HashMap<>();
        map.put("order", mStatusId);
        map.put("groupid", mGroupId);
        map.put("t_type", mTime);
        map.put("stime", mStartTime);
        map.put("dtime", mEndTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);

        mPresenter.executePostMap(mActivity, UrlConstants.get_second_kill_activity_record(), map, 3000);

    }

    private void setData(boolean isRefresh, List<SecondKillActivityInfoResEntity.EvpLsBean> list) {
        // A null list counts as 0 rows, which makes the check below end load-more.
        int size = null == list ? 0 : list.size();
        if (isRefresh) {
            mStatisticalRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(list)) {
                mAdapter.addData(list);
            }
        }
        // For example, 12 rows against PAGE_SIZE 20 ends load-more, and 20 rows allows another
        // page. On a reload, passing isRefresh hides the end footer.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A failed next page undoes loadMore's pfrom step, so a retry asks for the same page. A
        // failed reload shows the empty view with a retry button wired to onLoadAgainClick.
        if (operation == 2) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
        }
    }

    @Override
    public void onRequestError(String error) {
        super.onRequestError(error);
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Here pfrom is not rolled back; load-more is simply ended.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
