/*
 * Shows a paged, pull-to-refresh list of staff fetched from the server, lets the user pick one or
 * several of them, and returns the picked entries to the fragment that opened it. The arguments
 * carry the staff already chosen, which are marked as selected as each page arrives. They also
 * carry a type: 1 means single choice, and any other value, including a missing one, means
 * multiple choice. Paging uses the inherited offset pfrom and step pnum. refresh resets pfrom to
 * 0, loadMore advances it, and getWorkerLsData sends the request whose reply reaches loadData with
 * type 11.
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
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约-选择技师
 */

public class PreSchedulingSelectTechnicianFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_tec_rv)
    RecyclerView mSelectTecRv;
    @BindView(R.id.select_tec_swipe)
    SwipeRefreshLayout mSelectTecSwipe;
    @BindView(R.id.select_tec_cancel)
    TextView mSelectTecCancel;
    @BindView(R.id.select_tec_sure)
    TextView mSelectTecSure;

    // 每页数据的大小
    private static final int PAGE_SIZE = 20;
    /**
     * Data part of the latest staff reply; it is only read inside loadData.
     */
    private PreSchedulingStaffEntity.DataBean mDataBean;
    private PreSchedulingSelTecAdapter mSelTecAdapter;
    /**
     * The adapter is built on this list, and the confirm button and single-choice clicks read the
     * selection flags from it.
     */
    private List<PreSchedulingStaffLsEntity> mStaffLs = new ArrayList<>();
    /**
     * Staff chosen before this screen opened, taken from the arguments. It is never null after
     * onBindView and is only used to pre-mark matching rows.
     */
    private List<PreSchedulingStaffLsEntity> mIntentStaffLs = new ArrayList<>();
    // 1--单选，其他--多选
    private int mSelectType = 0;


    public static PreSchedulingSelectTechnicianFragment newInstance() {
        Bundle args = new Bundle();
        PreSchedulingSelectTechnicianFragment fragment = new PreSchedulingSelectTechnicianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list must be Serializable at runtime, such as an ArrayList, or the cast throws
     * ClassCastException.
     */
    public static PreSchedulingSelectTechnicianFragment newInstance(List<PreSchedulingStaffLsEntity> staffLs) {
        Bundle args = new Bundle();
        PreSchedulingSelectTechnicianFragment fragment = new PreSchedulingSelectTechnicianFragment();
        args.putSerializable("str_staff_ls", (Serializable) staffLs);
        fragment.setArguments(args);
        return fragment;
    }

    public static PreSchedulingSelectTechnicianFragment newInstance(List<PreSchedulingStaffLsEntity> staffLs, int type) {
        Bundle args = new Bundle();
        PreSchedulingSelectTechnicianFragment fragment = new PreSchedulingSelectTechnicianFragment();
        args.putSerializable("str_staff_ls", (Serializable) staffLs);
        args.putInt("str_order_type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_select_tec_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("选择成员排班");
        // With the no-argument newInstance neither key exists, so the list falls back to empty and
        // getInt returns 0, which gives multiple choice.
        mIntentStaffLs = (List<PreSchedulingStaffLsEntity>) getArguments().getSerializable("str_staff_ls");
        if (mIntentStaffLs == null) {
            mIntentStaffLs = new ArrayList<>();
        }
        mSelectType = getArguments().getInt("str_order_type");
        initRefreshLayout();
        mSelTecAdapter = new PreSchedulingSelTecAdapter(mStaffLs);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectTecRv, false, mSelTecAdapter);
        // With no item animator, setData on a single row redraws it in place without the default
        // change animation.
        mSelectTecRv.setItemAnimator(null);
    }

    /**
     * 初始化swipe
     */
    private void initRefreshLayout() {
        mSelectTecSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSelectTecSwipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff,
                R.color.blue_3388ff);
        mSelectTecSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is switched off while page 0 reloads, so reaching the end of the list cannot
        // request a later page at the same time.
        mSelTecAdapter.setEnableLoadMore(false);
        getWorkerLsData();
    }

    private void loadMore() {
        // The offset is advanced before the request, and onRequestError steps it back by pnum if
        // this page fails. For example, with pnum 20 the offset goes from 20 to 40, then back to
        // 20.
        pfrom += pnum;
        getWorkerLsData();
    }

    private void getWorkerLsData() {
        // The reply comes back with type 11, which routes it to case 11 of loadData; the offset
        // and page size go into the URL.
        mPresenter.executePostUrl(mActivity, UrlConstants.preGetStaffLs("2", pfrom, pnum), 11);
    }

    @Override
    public void initData() {
        getWorkerLsData();
    }

    @Override
    public void initListener() {
        // Uses the adapter created in onBindView, so this must run after it.
        mSelTecAdapter.setOnLoadMoreListener(this::loadMore, mSelectTecRv);
        mSelTecAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreSchedulingStaffLsEntity staffLs = (PreSchedulingStaffLsEntity) adapter.getData().get(position);

            if (mSelectType == 1) {// 单选
                // Single choice clears every loaded row and sets only the tapped one. The whole
                // list is then redrawn, because the previously chosen row can be anywhere.
                for (PreSchedulingStaffLsEntity entity : mStaffLs) {
                    entity.setSelected(false);
                }
                staffLs.setSelected(true);
                mSelTecAdapter.notifyDataSetChanged();
            } else {// 多选
                // Multiple choice flips the tapped row and refreshes only that position.
                if (staffLs.isSelected()) {
                    staffLs.setSelected(false);
                } else {
                    staffLs.setSelected(true);
                }
                mSelTecAdapter.setData(position, staffLs);
            }
        });
        mSelectTecSure.setOnClickListener(v -> {
            // Collects the selected rows in list order, including pre-marked rows that were never
            // tapped.
            List<PreSchedulingStaffLsEntity> results = new ArrayList<>();
            for (int i = 0; i < mStaffLs.size(); i++) {
                if (mStaffLs.get(i).isSelected()) {
                    results.add(mStaffLs.get(i));
                }
            }
            // With nothing picked, the screen stays open and shows a message instead of returning
            // an empty list.
            if (results.size() <= 0) {
                ToastUtil.success("请选择成员");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("result_of_staff_ls", (Serializable) results);
            // The caller reads the picked staff from result code 200 under the key
            // result_of_staff_ls.
            setFragmentResult(200, bundle);
            pop();
        });
        mSelectTecCancel.setOnClickListener(v -> pop());
    }

    @Override
    public void loadData(Object o) {
        // The spinner is stopped first for every reply, whatever its type.
        if (mSelectTecSwipe != null && mSelectTecSwipe.isRefreshing()) {
            mSelectTecSwipe.setRefreshing(false);
        }
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            switch (entity.getType()) {
                case 11:
                    PreSchedulingStaffEntity preSchedulingStaffEntity = Global.toBean(PreSchedulingStaffEntity.class, entity);
                    mDataBean = preSchedulingStaffEntity.getData();
                    if (mDataBean != null) {
                        // Read before setData because a zero offset means this reply is the first
                        // page and replaces the list.
                        boolean isRefresh = pfrom == 0;
                        if (mDataBean.getStaff_ls() != null && mDataBean.getStaff_ls().size() > 0) {
                            // For each preselected staff member, the first row in this page with
                            // the same id is marked. Both ids pass through Global.subZeroAndDot
                            // before the comparison. Each page is checked as it arrives, so a
                            // preselected member on page three is marked only when that page
                            // loads.
                            for (int i = 0; i < mIntentStaffLs.size(); i++) {
                                PreSchedulingStaffLsEntity tma = mIntentStaffLs.get(i);
                                for (int j = 0; j < mDataBean.getStaff_ls().size(); j++) {
                                    PreSchedulingStaffLsEntity staffLs = mDataBean.getStaff_ls().get(j);
                                    if (Global.subZeroAndDot(tma.getId()).equals(Global.subZeroAndDot(staffLs.getId()))) {
                                        staffLs.setSelected(true);
                                        break;
                                    }
                                }
                            }
                            setData(isRefresh, mDataBean.getStaff_ls());
                        } else {
                            // An empty first page shows the empty view; an empty later page only
                            // ends load-more.
                            if (pfrom == 0) {
                                mSelTecAdapter.setEmptyView(mEmptyView);
                            } else {
                                mSelTecAdapter.loadMoreEnd();
                            }
                            mSelTecAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mSelectTecSwipe != null && mSelectTecSwipe.isRefreshing()) {
            mSelectTecSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        loadNoData(null);
        // Every failure ends here once, also a failed status after loadNoData, so a failed later
        // page takes its offset back and offers a retry here only; the list stays as it was.
        if (pfrom > 0) {
            pfrom = pfrom - pnum;
            mSelTecAdapter.loadMoreFail();
        }
    }

    /**
     * Replaces the list for a first page or appends for later ones, then uses the page length to
     * decide whether more pages exist.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Clearing the list and scrolling to the top drop rows from an earlier load before the
            // new first page is shown.
            mStaffLs.clear();
            mSelectTecRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mStaffLs.addAll(data);
                mSelTecAdapter.setNewData(mStaffLs);
            } else {
                // An empty first page clears the adapter, ends paging and shows the empty view.
                mSelTecAdapter.setNewData(null);
                mSelTecAdapter.loadMoreEnd(false);
                mSelTecAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mSelTecAdapter.addData(data);
                }
            }
        }
        // A page shorter than PAGE_SIZE is taken as the last one: 20 rows leave load-more active,
        // while 7 rows end it, with isRefresh passed as loadMoreEnd's flag.
        if (size < PAGE_SIZE) {
            mSelTecAdapter.loadMoreEnd(isRefresh);
        } else {
            mSelTecAdapter.loadMoreComplete();
        }
    }
}
