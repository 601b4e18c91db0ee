/*
 * Lists the technicians on the duty roster one page at a time and opens their duty editors.
 * refresh() resets the shared paging offset pfrom to 0 and getList() posts the roster request; the
 * load-more listener advances pfrom by pnum before asking for the next page. Every reply arrives
 * in loadData, loadNoData or onRequestError, and pfrom decides whether the rows replace the list
 * or are appended. The roster is reloaded when the screen becomes visible and when either
 * duty-edit event is posted on the presenter's bus.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreWorkerEntity;
import com.landanex.aimi.business.bean.response.pre.PreWorkerLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreAppointmentSelTecAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.List;

/**
 * 排班: the technicians on the duty roster (book worker list, paged). Tapping one opens their
 * duty editor (right 82); 新增 opens PreSchedulingEditFragment for a new duty. from 1 (opened
 * from the home) reopens the drawer when leaving.
 */
@SuppressWarnings("unchecked")
public class PreSchedulingTechnicianFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Request tag sent with the list call; loadData ignores any BaseEntity that does not carry it.
     */
    private static final int TYPE_LIST = 11;
    private SwipeRefreshLayout mSwipe;
    private RecyclerView mRv;
    private PreAppointmentSelTecAdapter mAdapter;
    /**
     * The "from" argument; 1 makes close() post "open_drawer" before popping.
     */
    private int mFrom;

    public static PreSchedulingTechnicianFragment newInstance() {
        return newInstance2(0);
    }

    /** from 1: opened from the home screen's card or shortcut. */
    public static PreSchedulingTechnicianFragment newInstance2(int from) {
        // Kept in the arguments so onBindView can read it back when the fragment is built.
        Bundle args = new Bundle();
        args.putInt("from", from);
        PreSchedulingTechnicianFragment fragment = new PreSchedulingTechnicianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_scheduling_technician_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // getArguments() is always set by newInstance2; building the fragment any other way would
        // fail here.
        mFrom = getArguments().getInt("from");
        ImageView returnIv = view.findViewById(R.id.title_return_iv);
        ((TextView) view.findViewById(R.id.title_content_tv)).setText("排班");
        TextView addTv = view.findViewById(R.id.title_right_tv);
        addTv.setText("新增");
        // The add button is only shown to users holding the "82" right, the same right the row
        // click checks.
        addTv.setVisibility(CommonUtils.containsMyRights("82") ? View.VISIBLE : View.GONE);
        // An empty id opens the editor for a new duty rather than an existing one.
        addTv.setOnClickListener(v -> start(PreSchedulingEditFragment.newInstance("")));
        returnIv.setOnClickListener(v -> close());
        mSwipe = view.findViewById(R.id.swipe);
        mRv = view.findViewById(R.id.rv);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
        mAdapter = new PreAppointmentSelTecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            // pfrom is moved before the request, so loadData sees a non-zero offset and appends.
            // For example, with pfrom 0 and pnum 10, the second page asks from 10.
            pfrom += pnum;
            getList();
        }, mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without the "82" right, taps on a row do nothing.
            if (CommonUtils.containsMyRights("82")) {
                PreWorkerEntity worker = mAdapter.getData().get(position);
                start(PreEditSchedulingTechnicianFragment.newInstance(worker.getStaffid(), worker.getDuty_id()));
            }
        });
        // Both editor events reload the roster from the first page.
        mPresenter.mRxManager.on("pre_duty_edit_remove_man_success", o -> refresh());
        mPresenter.mRxManager.on("pre_duty_edit_change_man_success", o -> refresh());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Back from the duty editors (they only pop): show the roster as saved.
        refresh();
    }

    private void refresh() {
        // Going back to offset 0 makes the next reply replace the list.
        pfrom = 0;
        // Keeps a scroll to the bottom from asking for a later page while the first page is being
        // reloaded.
        mAdapter.setEnableLoadMore(false);
        getList();
    }

    private void getList() {
        mPresenter.executePostUrl(mActivity, UrlConstants.preBookWorderLs(pfrom, pnum), TYPE_LIST);
    }

    @Override
    public void loadData(Object result) {
        // Replies tagged for other requests from the shared presenter are dropped here.
        if (!(result instanceof BaseEntity) || ((BaseEntity) result).getType() != TYPE_LIST) {
            return;
        }
        PreWorkerLsEntity entity = (PreWorkerLsEntity) mPresenter.toBean(PreWorkerLsEntity.class, (BaseEntity) result);
        // A reply with no data block counts as an empty page.
        List ls = entity.getData() == null ? null : entity.getData().getLs();
        // On the first page the rows replace the list, and the empty view is shown when none came
        // back.
        if (pfrom == 0) {
            mAdapter.setNewData(ls);
            if (ls == null || ls.isEmpty()) {
                mAdapter.setEmptyView(mEmptyView);
            }
        } else if (ls != null) {
            mAdapter.addData(ls);
        }
        // A page shorter than pnum is taken as the last one. For example, with pnum 10 and 7 rows,
        // load-more ends; with exactly 10, another page may be asked for.
        if (ls == null || ls.size() < pnum) {
            // Passing true on the first page hides the load-more footer, so a short single page
            // shows no "no more" row.
            mAdapter.loadMoreEnd(pfrom == 0);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object result) {
        // With no data on the first page the list is cleared and the empty view shown; on later
        // pages only load-more ends.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Null check for a request that ends before onBindView has found the view.
        if (mSwipe != null) mSwipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        // Stops the pull-to-refresh spinner here as well as in onRequestEnd, then shows the
        // server's message.
        if (mSwipe != null) mSwipe.setRefreshing(false);
        ToastUtil.error(msg);
    }

    private void close() {
        // Only the home-screen entry (from 1) asks the home screen to reopen its drawer.
        if (mFrom == 1) {
            mPresenter.mRxManager.post("open_drawer", "");
        }
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        close();
        // Returning true stops the default back handling, so the back key also goes through
        // close().
        return true;
    }
}
