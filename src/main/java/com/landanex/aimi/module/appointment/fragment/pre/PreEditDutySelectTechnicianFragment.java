/*
 * Shows a pageable, pull-to-refresh list of staff for scheduling and lets the user pick one. A
 * refresh resets the offset pfrom to zero and a load-more advances it by pnum; both send the same
 * POST request with code 11. loadData matches responses with that code and passes the rows to
 * setData, which either replaces or appends them and decides whether more pages may load. A failed
 * later page rolls the offset back, so a retry asks for the same page. Tapping a row posts that
 * staff member's id through the presenter's RxManager and pops this fragment.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingStaffEntity;
import com.landanex.aimi.business.bean.response.pre.PreSchedulingStaffLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreSchedulingSelTecAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约排班 - 选择成员排班 ->切换成员
 */
public class PreEditDutySelectTechnicianFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    private PreSchedulingSelTecAdapter mSelTecAdapter;
    /**
     * The adapter is built on this list, and a refresh clears and refills it in place.
     */
    private List<PreSchedulingStaffLsEntity> mStaffLs = new ArrayList<>();
    /**
     * Holds the last parsed payload; only its staff list is read.
     */
    private PreSchedulingStaffEntity.DataBean mDataBean;

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_tec_rv)
    RecyclerView mSelectTecRv;
    @BindView(R.id.select_tec_swipe)
    SwipeRefreshLayout mSelectTecSwipe;
    /**
     * A page with fewer rows than this ends load-more.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The bundle is empty; no arguments are passed or read.
     */
    public static PreEditDutySelectTechnicianFragment newInstance() {
        Bundle args = new Bundle();
        PreEditDutySelectTechnicianFragment fragment = new PreEditDutySelectTechnicianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_edit_duty_select_tec_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("选择成员排班");

        initRefreshLayout();

        mSelTecAdapter = new PreSchedulingSelTecAdapter(mStaffLs);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectTecRv, false, mSelTecAdapter);
    }

    private void initRefreshLayout() {
        mSelectTecSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSelectTecSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // A pull gesture calls refresh, which restarts from offset zero.
        mSelectTecSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Turns off load-more during the refresh so scrolling cannot start a page request while the
     * first page is being fetched.
     */
    private void refresh() {
        pfrom = 0;
        mSelTecAdapter.setEnableLoadMore(false);
        getWorkerLsData();
    }

    /**
     * Advances the offset before the request. For example, with a page step of 20 the second page
     * is requested from offset 20, and onRequestError takes the 20 back if that request fails.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getWorkerLsData();
    }

    /**
     * Reads pfrom and pnum at call time, so callers set the offset first. Request code 11 is what
     * loadData matches on.
     */
    private void getWorkerLsData() {
        //预约排班获取成员列表
        mPresenter.executePostUrl(mActivity, UrlConstants.preGetStaffLs("2", pfrom, pnum), 11);
    }

    @Override
    public void initData() {
        // Uses the current pfrom rather than resetting it the way refresh does.
        getWorkerLsData();
    }

    @Override
    public void initListener() {
        // Load-more fires when the list is scrolled to its end while load-more is enabled.
        mSelTecAdapter.setOnLoadMoreListener(this::loadMore, mSelectTecRv);
        mSelTecAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Takes the row from the adapter's current data, which holds the first page plus any
            // appended pages.
            PreSchedulingStaffLsEntity entity = (PreSchedulingStaffLsEntity) adapter.getData().get(position);
            //切换成员刷新排班页面
            mPresenter.mRxManager.post("pre_select_change_staff_success_to_edit_duty", entity.getId());
            // Returns from this fragment right after the id is posted.
            pop();
        });
    }

    @Override
    public void loadData(Object data) {
        // Stops the spinner on every response, including responses with other request codes.
        if (mSelectTecSwipe != null && mSelectTecSwipe.isRefreshing()) {
            mSelectTecSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            if (entity.getType() == 11) {
                mDataBean = Global.toBean(PreSchedulingStaffEntity.class, entity).getData();
                // A missing payload returns here without touching the adapter.
                if (mDataBean == null) {
                    return;
                }
                if (mDataBean.getStaff_ls() != null && mDataBean.getStaff_ls().size() > 0) {
                    // pfrom == 0 marks the first page, which replaces the list; any other offset
                    // appends to it.
                    setData(pfrom == 0, mDataBean.getStaff_ls());
                } else {
                    // An empty first page shows the empty view, while an empty later page ends
                    // load-more.
                    if (pfrom == 0) {
                        mSelTecAdapter.setEmptyView(mEmptyView);
                    } else {
                        mSelTecAdapter.loadMoreEnd();
                    }
                    mSelTecAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void loadNoData(Object data) {
        // Only stops the refresh spinner; the list is left as it is.
        if (mSelectTecSwipe != null && mSelectTecSwipe.isRefreshing()) {
            mSelectTecSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Stops the spinner before the offset is rolled back below.
        loadNoData(null);
        // Every failure ends here once, also a failed status after loadNoData, so a failed later
        // page takes its offset back here only.
        if (pfrom > 0) {
            pfrom = pfrom - pnum;
            mSelTecAdapter.loadMoreFail();
        }
    }

    /**
     * size counts null data as zero. With PAGE_SIZE 20, a refresh of 7 rows calls
     * loadMoreEnd(true) and a later page of 7 calls loadMoreEnd(false). A page of 20 rows calls
     * loadMoreComplete, so another page may load; if that page comes back empty, loadData ends
     * load-more.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mStaffLs.clear();
            // Scrolls back to the top so the replaced list is not shown at an old scroll position.
            mSelectTecRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mStaffLs.addAll(data);
                mSelTecAdapter.setNewData(mStaffLs);
            } else {
                mSelTecAdapter.setNewData(null);
                mSelTecAdapter.loadMoreEnd(false);
                mSelTecAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                // Appends to the adapter's data, which is mStaffLs after a refresh.
                mSelTecAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSelTecAdapter.loadMoreEnd(isRefresh);
        } else {
            mSelTecAdapter.loadMoreComplete();
        }
    }
}
