/*
 * Shows a paged list of records fetched through preBookLs with STR_TWO. The list loads page by
 * page as the user scrolls and reloads on pull to refresh. The offset pfrom and page length pnum
 * come from the base fragment: refresh resets pfrom to 0, loadMore advances it by pnum, and
 * onRequestError steps it back after a failed later page. Each reply reaches loadData, which stops
 * the refresh spinner and then replaces the list, appends to it or ends paging, depending on the
 * page's length compared with PAGE_SIZE. Tapping a record opens its details screen.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentRemindEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreRemindAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/***
 * 服务记录
 *
 */
public class PreServiceRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.remind_rv)
    RecyclerView mRemindRv;
    @BindView(R.id.remind_swipe)
    SwipeRefreshLayout mRemindSwipe;
    /**
     * Compared with each page's length in setData, where fewer rows mean there is no further page.
     */
    private static final int PAGE_SIZE = 20;
    private PreRemindAdapter mAdapter;
    /**
     * Holds the most recently received page.
     */
    private PreAppointmentRemindEntity.DataBean mRemindData;

    public static PreServiceRecordFragment newInstance() {
        PreServiceRecordFragment mFragment = new PreServiceRecordFragment();
        Bundle args = new Bundle();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_remind_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new PreRemindAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRemindRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        // Runs the base request step, then fetches the page at the current pfrom.
        super.requestData();
        getBookLs();
    }

    private void getBookLs() {
        // Uses the current pfrom and pnum, so callers set the offset before calling.
        mPresenter.executePostUrl(mActivity, UrlConstants.preBookLs(MyConstants.STR_TWO, pfrom, pnum), MyConstants.INT_SEVEN);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Reaching the end of the list calls loadMore for the next offset.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRemindRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreAppointmentRemindEntity.DataBean.LsBean item = (PreAppointmentRemindEntity.DataBean.LsBean) adapter.getData().get(position);
            // The details screen is started from the delegate two levels up rather than from this
            // fragment.
            getParentDelegate().getParentDelegate().start(PreDetailsFragment.newInstance(item.getBookid()));

        });
    }

    @Override
    public void loadData(Object object) {
        // The spinner is stopped first for every reply, whether or not it holds rows.
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        if (object instanceof BaseEntity) {
            PreAppointmentRemindEntity remind = Global.toBean(PreAppointmentRemindEntity.class, (BaseEntity) object);
            if (remind != null) {
                mRemindData = remind.getData();
                // A pfrom of 0 marks a first page or a refresh. Any other offset is a page to
                // append.
                boolean isRefresh = pfrom == 0 ? true : false;
                if (mRemindData.getLs() != null && mRemindData.getLs().size() > 0) {
                    setData(isRefresh, mRemindData.getLs());
                } else {
                    // An empty first page clears the list and shows the empty view, while an empty
                    // later page just ends paging.
                    if (pfrom == 0) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(mEmptyView);
                    } else mAdapter.loadMoreEnd();
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        loadNoData(null);
        // Every failure ends here once, also a failed status after loadNoData, so the offset is
        // taken back here only.
        if (pfrom > 0) {
            // Example: with pnum 20, loadMore moved pfrom from 20 to 40 and the request failed, so
            // pfrom returns to 20 and the next loadMore asks for 40 again.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        } else {
            // A failed first page turns load more back on, which refresh had switched off.
            mAdapter.setEnableLoadMore(true);
        }
    }

    private void setData(boolean isRefresh, List data) {
        // Null data counts as size 0.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh scrolls to the top before the rows are replaced.
            mRemindRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Example with PAGE_SIZE 20: a page of 20 rows completes the load and allows another page,
        // while a page of 7 rows ends paging.
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * -----------------------------------------------------------------------------------------------------------
     * Listener
     */
    private void initRefreshLayout() {
        mRemindSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // The same colour is given three times, so the spinner stays one colour.
        mRemindSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mRemindSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load more is switched off while the refresh request is in flight, so a scroll cannot
        // move pfrom away from 0 meanwhile.
        mAdapter.setEnableLoadMore(false);
        getBookLs();
    }

    private void loadMore() {
        pfrom += pnum;
        getBookLs();
    }
}
