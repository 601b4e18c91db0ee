/*
 * Shows a paged list of SMS recharge order records with pull-to-refresh and load-more. Each fetch
 * builds a CellphoneLsReq from fixed status and uid filters plus the pfrom offset and pnum page
 * size, and posts it through the presenter. The reply comes back to loadData, which hands it to
 * setData and marks it as a first page when the offset is zero. Refresh resets the offset to zero,
 * load-more advances it, and a failed load-more steps it back so a retry asks for the same page.
 * Network errors show an empty view whose retry button runs refresh.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.sms.CellphoneLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sms.SmsRechargeRecordRes;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.sms.MarSmsRechargeRecordAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.List;

/**
 * 短信
 */

public class MarSmsRechargeRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View , CommonListView.OnLoadDataAgainListener{

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.record_rv)
    RecyclerView mRecordRv;
    @BindView(R.id.record_swipe)
    SwipeRefreshLayout mRecordSwipe;
    private MarSmsRechargeRecordAdapter mAdapter;
    /**
     * Sent as the status filter on every request and never changed here.
     */
    private String mStatusId = "2";//订单状态ID
    /**
     * Sent as uid_cp on every request.
     */
    private String mUcpId = "0";
    /**
     * A reply with fewer rows than this closes load-more; for example 12 rows ends paging, while
     * 20 leaves it open.
     */
    private static final int PAGE_SIZE = 20;//分页数值
    public static MarSmsRechargeRecordFragment newInstance() {
        MarSmsRechargeRecordFragment fragment = new MarSmsRechargeRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sms_recharge_record_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("充值记录");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts empty; the first page arrives through initData.
        mAdapter = new MarSmsRechargeRecordAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRecordRv, mAdapter);
        mRecordRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        getRechargeRecord();
    }

    @Override
    public void initListener() {
        // Each load-more trigger on mRecordRv runs loadMore, which moves the offset forward before
        // fetching.
        mAdapter.setOnLoadMoreListener(this::loadMore,mRecordRv);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity){
            BaseEntity entity = (BaseEntity) o;
            // Only replies tagged with the type passed in getRechargeRecord are parsed; other
            // replies are ignored.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE){
                SmsRechargeRecordRes recordRes = mPresenter.toBean(SmsRechargeRecordRes.class,entity);
                if (recordRes.getData() != null){
                    // An offset of zero means a first load or refresh, so the list is replaced
                    // rather than appended.
                    setData(pfrom == 0,recordRes.getData().getLs());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
    private void initRefreshLayout() {
        // 刷新时，指示器旋转后变化的颜色
        mRecordSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mRecordSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);

        mRecordSwipe.setOnRefreshListener(this::refresh);
    }
    private void refresh() {
        mAdapter.setEnableLoadMore(false);// 这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        getRechargeRecord();
    }

    /**
     * 充值记录
     */
    private void getRechargeRecord() {
        CellphoneLsReq ls = new CellphoneLsReq();
        ls.setStatus(mStatusId);
        ls.setUid_cp(mUcpId);
        ls.setPfrom(pfrom);
        ls.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.smsGetOrderLs(), ls,MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore(){
        // With pnum 20 the offsets go 0, 20, 40; onRequestError subtracts pnum again if this page
        // fails.
        pfrom += pnum ;
        getRechargeRecord();
    }
    /**
     * When isR is true the adapter contents are replaced and the list scrolls to the top;
     * otherwise rows are appended, and null data counts as size 0.
     */
    private void setData(boolean isR, List data) {
        int size = data == null ? 0 : data.size();
        if (isR) {
            mRecordRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                // An empty first page clears the list and shows the empty view instead of rows.
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)){
                    mAdapter.addData(data);
                }
            }
        }
        // Either way the load-more footer is settled here, ended for a short page or reset for a
        // full one.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isR);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onRequestStart(String msg) {
        // The full loading state is shown only when the pull spinner is not already visible, so
        // the two indicators don't stack.
        if (mRecordSwipe == null || !mRecordSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull spinner whatever the outcome of the request.
        if (mRecordSwipe != null && mRecordSwipe.isRefreshing()) {
            mRecordSwipe.setRefreshing(false);
        }
    }
    @Override
    public void onRequestError(String msg) {
        if (mRecordSwipe != null && mRecordSwipe.isRefreshing()) {
            mRecordSwipe.setRefreshing(false);

        }
        // The offset is rolled back only for load-more failures; a failed first page stays at
        // zero.
        if (pfrom != 0){
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }
    @Override
    public void onInternetError() {
        super.onInternetError();
        // Drops the listed rows and shows the empty view with a retry button that calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A pending load-more footer is switched to its failed state.
        if (pfrom != 0){
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
