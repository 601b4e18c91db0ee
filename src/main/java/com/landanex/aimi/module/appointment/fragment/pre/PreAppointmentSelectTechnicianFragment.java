/*
 * Shows a paged list of service workers that the presenter fetches from the pre-booking worker
 * list URL. It supports pull-to-refresh and load-more. initData asks for the first page. refresh
 * resets the inherited offset pfrom to 0, and loadMore advances it by pnum. Both then call
 * getWorkerLsData, which tags the request as type 11. loadData picks type 11 responses and passes
 * the worker list to setData, which replaces or appends rows and decides whether paging has ended.
 * onRequestEnd and loadNoData stop the refresh spinner. Tapping a worker returns the choice in one
 * of two ways and then pops the fragment.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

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
import com.landanex.aimi.shared.util.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务人员列表
 */
public class PreAppointmentSelectTechnicianFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_tec_rv)
    RecyclerView mSelectTecRv;
    @BindView(R.id.select_tec_swipe)
    SwipeRefreshLayout mSelectTecSwipe;
    /**
     * setData compares the size of each returned batch with this to decide whether more pages
     * exist. The request itself asks for pnum items.
     */
    private static final int PAGE_SIZE = 20;

    private PreAppointmentSelTecAdapter mSelTecAdapter;
    /**
     * Backing list handed to the adapter on each refresh; it is cleared and refilled rather than
     * replaced.
     */
    private List<PreWorkerEntity> mWorkerLs = new ArrayList<>();
    /**
     * null when created through the no-argument newInstance; the value "preAll" switches the
     * item-click behaviour.
     */
    private String mComeFrom;// 来自

    /**
     * Still attaches an empty Bundle, so getArguments() in onBindView is non-null and the
     * come_from lookup returns null.
     */
    public static PreAppointmentSelectTechnicianFragment newInstance() {
        Bundle args = new Bundle();
        PreAppointmentSelectTechnicianFragment fragment = new PreAppointmentSelectTechnicianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PreAppointmentSelectTechnicianFragment newInstance(String comeFrom) {
        Bundle args = new Bundle();
        PreAppointmentSelectTechnicianFragment fragment = new PreAppointmentSelectTechnicianFragment();
        args.putString("come_from", comeFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_appointment_select_tec_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("选择服务人");
        // Relies on one of the factory methods having set arguments; a fragment built another way
        // would fail here.
        mComeFrom = getArguments().getString("come_from");
        initRefreshLayout();
        // Starts with no data. initListener and refresh dereference this adapter, so both rely on
        // onBindView having run first.
        mSelTecAdapter = new PreAppointmentSelTecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectTecRv, false, mSelTecAdapter);
    }

    private void initRefreshLayout() {
        mSelectTecSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSelectTecSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSelectTecSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load-more is switched off while the list restarts from offset 0.
        mSelTecAdapter.setEnableLoadMore(false);

        getWorkerLsData();
    }

    private void loadMore() {
        // With pnum 20, successive calls request offsets 20, 40, 60, and so on.
        pfrom += pnum;

        getWorkerLsData();
    }

    private void getWorkerLsData() {
        // Type 11 is the tag that loadData switches on to recognise this response.
        mPresenter.executePostUrl(mActivity, UrlConstants.preBookWorderLs(pfrom, pnum), 11);
    }

    @Override
    public void initData() {
        getWorkerLsData();
    }

    @Override
    public void initListener() {
        mSelTecAdapter.setOnLoadMoreListener(this::loadMore, mSelectTecRv);
        mSelTecAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreWorkerEntity preWorkerEntity = (PreWorkerEntity) adapter.getData().get(position);
            // From "preAll" the staff id goes out on the RxManager event
            // "pre_select_change_staff_success" and no fragment result is set. Otherwise the whole
            // entity returns under "result_of_worker" with request code 200.
            if (!TextUtils.isEmpty(mComeFrom) && mComeFrom.equals("preAll")) {
                mPresenter.mRxManager.post("pre_select_change_staff_success", preWorkerEntity.getStaffid());
                pop();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("result_of_worker", preWorkerEntity);

                setFragmentResult(200, bundle);
                pop();
            }
        });
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            switch (baseEntity.getType()) {
                case 11:
                    PreWorkerLsEntity preWorkerLsEntity = Global.toBean(PreWorkerLsEntity.class, baseEntity);
                    if (CommonUtils.isNotEmptyObj(preWorkerLsEntity.getData().getLs())) {
                        // pfrom of 0 means this response answers the first page, from initData or
                        // refresh.
                        boolean isRefresh = (pfrom == 0);
                        if (preWorkerLsEntity.getData().getLs() == null || preWorkerLsEntity.getData().getLs().size() <= 0) {
                            mSelTecAdapter.setEmptyView(mEmptyView);
                        } else {
                            setData(isRefresh, preWorkerLsEntity.getData().getLs());
                        }
                    } else {
                        // An empty list shows the empty view. On the first page, loadMoreEnd(true)
                        // also hides the no-more-data footer.
                        mSelTecAdapter.setEmptyView(mEmptyView);
                        mSelTecAdapter.loadMoreEnd(pfrom == 0);
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        // Stops the spinner when a request yields no data. The null check covers a call arriving
        // after the views were unbound.
        if (mSelectTecSwipe != null && mSelectTecSwipe.isRefreshing()) {
            mSelectTecSwipe.setRefreshing(false);
        }
    }

    /**
     * On refresh it scrolls to the top and replaces the rows, or clears them and shows the empty
     * view when data is empty. On later pages it appends only a non-empty batch.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mSelectTecRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mWorkerLs.clear();
                mWorkerLs.addAll(data);
                mSelTecAdapter.setNewData(mWorkerLs);
            } else {
                mWorkerLs.clear();
                mSelTecAdapter.setNewData(mWorkerLs);
                mSelTecAdapter.loadMoreEnd(false);
                mSelTecAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mSelTecAdapter.addData(data);
            }
        }
        // For example, with PAGE_SIZE 20, a batch of 7 ends paging and a batch of 20 allows
        // another loadMore. On a first page, loadMoreEnd(true) hides the end footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mSelTecAdapter.loadMoreEnd(isRefresh);
        } else {
            mSelTecAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Runs after every request, so the spinner stops whether the response had rows or not.
        if (mSelectTecSwipe != null && mSelectTecSwipe.isRefreshing()) {
            mSelectTecSwipe.setRefreshing(false);
        }
    }
}
