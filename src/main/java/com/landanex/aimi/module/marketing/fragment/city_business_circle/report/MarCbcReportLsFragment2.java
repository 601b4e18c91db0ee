/*
 * Shows a paged, pull-to-refresh list of report counts that can be filtered by group, date range
 * and pay type, and opens a revenue detail screen for a tapped row. Every fetch goes through
 * getReportLsData, which posts the current filter fields plus the inherited pfrom/pnum offset. The
 * reply comes back in loadData, which on the first page (pfrom 0) also rebuilds the three filter
 * menu lists from the response. Filter picks, swipe and the retry button reset pfrom through
 * refresh, while loadMore advances it, so pfrom decides whether a reply replaces or extends the
 * list.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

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
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportCountLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillReportEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.city_business_circle.MarCbcReportLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarCbcReportLsFragment2 extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


    @BindView(R.id.tv_pop_club)
    TextView mTvPopClub;
    @BindView(R.id.iv_pop_club)
    ImageView mIvPopClub;
    @BindView(R.id.tv_pop_date)
    TextView mTvPopDate;
    @BindView(R.id.iv_pop_date)
    ImageView mIvPopDate;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_pop_pay)
    TextView mTvPopPay;
    @BindView(R.id.iv_pop_pay)
    ImageView mIvPopPay;

    /**
     * Only compared with the size of each returned batch to decide when paging ends; the offset
     * step is the inherited pnum.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Filter ids are sent with every request; "0" for the group matches the id loadData gives the
     * all-groups menu entry. The names are passed on as labels to the detail screen.
     */
    private String mGroupId = "0";
    private String mGroupName = "团队";
    private String mTimeId = "0";
    private String mTimeTitle = "日期";
    /**
     * Custom range bounds stay null until the date menu reports them, and are sent unchanged with
     * each request.
     */
    private String mStartTime;
    private String mEndTime;
    private MarCbcReportLsAdapter mAdapter;
    /**
     * These are rebuilt from each first-page reply and handed to the pull-down dialogs, so they
     * are empty until the first reply arrives.
     */
    private ArrayList<ScreenEntity> mPopGroupList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();

    private ArrayList<ScreenEntity> mPopPayTypeList = new ArrayList<>();

    //支付类型
    private String mPayTypeId = "all";
    private String mPayTypeName = "支付方式";

    /**
     * Returns a fragment with an empty arguments bundle; all filter state starts from the field
     * defaults.
     */
    public static MarCbcReportLsFragment2 newInstance() {
        MarCbcReportLsFragment2 fragment = new MarCbcReportLsFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Base-class load hook; fetches with whatever pfrom currently holds.
     */
    @Override
    public void requestData() {
        super.requestData();
        getReportLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_report_list2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Must run first: the bound view fields are null until bindView fills them.
        bindView(view);
        mTvPopClub.setText("团队");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; setData later replaces or appends rows.
        mAdapter = new MarCbcReportLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // Needs mAdapter, which onBindView creates.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The cast holds because the adapter's rows come only from count_ls lists passed to
            // setData.
            final SecKillReportCountLsBean bean = (SecKillReportCountLsBean) adapter.getData().get(position);
            // Opens the detail screen two delegates up, passing every current filter. The start
            // and end times may still be null if no custom range was picked.
            getParentDelegate().getParentDelegate().start(MarCbcStatisticalOfRevenueFragment.newInstance(mGroupName,mGroupId,bean.getName(),bean.getCustomerid(),mPayTypeId,mPayTypeName,mTimeId,mStartTime,mEndTime,mTimeTitle));

        });
    }

    /**
     * The REQUEST_NO_DATA_TYPE tag is what loadData checks before it parses the reply.
     */
    private void getReportLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setGroupid(mGroupId);
        req.setPaytype(mPayTypeId);
        req.setTime(mTimeId);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_cbc_report_count_ls(), req, MyConstants.REQUEST_NO_DATA_TYPE);

    }

    @OnClick({R.id.ll_pop_club, R.id.ll_pop_date, R.id.ll_pop_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_club:
                // The lambda parameter shadows the field, so the assignment needs this. The
                // display name is read back from the header TextView, not from the menu list.
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mPopGroupList, mGroupId, mGroupId -> {
                    this.mGroupId = mGroupId;
                    mGroupName = mTvPopClub.getText().toString();
                    refresh();
                });
                break;
            case R.id.ll_pop_date:
                // All three time values are stored before refresh so the new request carries the
                // full range.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop, mPopDateList, mTimeId, (mTimeId, mStartTime, mEndTime) -> {
                    this.mStartTime = mStartTime;
                    this.mEndTime = mEndTime;
                    this.mTimeId = mTimeId;
                    mTimeTitle = mTvPopDate.getText().toString();
                    refresh();
                });
                break;
            case R.id.ll_pop_pay:
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPay, mIvPopPay, mLlPop, mPopPayTypeList, mPayTypeId, mPayTypeId -> {
                    this.mPayTypeId = mPayTypeId;
                    mPayTypeName = mTvPopPay.getText().toString();
                    refresh();
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object tag) {

        // Clears the swipe spinner whichever request finished.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        if (tag instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) tag;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillReportEntity bean = mPresenter.toBean(SecKillReportEntity.class, baseEntity);
                boolean isRefresh;
                // pfrom 0 marks a first-page reply, so the filter menus are rebuilt here. The
                // group menu always begins with an id "0" entry, so choosing it restores the
                // default group.
                if (pfrom == 0) {
                    isRefresh = true;
                    mPopGroupList.clear();
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName("全部团队");
                    screenEntity.setId("0");
                    mPopGroupList.add(screenEntity);
                    // A missing list leaves that menu with only the default entry, or empty for
                    // date and pay type.
                    if (bean.getData().getGroup_ls() != null) {
                        for (int i = 0; i < bean.getData().getGroup_ls().size(); i++) {
                            GroupCLsBean groupCLsBean = bean.getData().getGroup_ls().get(i);
                            ScreenEntity groupEntity = new ScreenEntity();
                            groupEntity.setName(groupCLsBean.getTitle());
                            groupEntity.setId(groupCLsBean.getGroupid());
                            mPopGroupList.add(groupEntity);
                        }
                    }
                    mPopDateList.clear();
                    if (bean.getData().getMtime() != null) {
                        for (int i = 0; i < bean.getData().getMtime().size(); i++) {
                            ReportMTimeEntity reportMTimeEntity = bean.getData().getMtime().get(i);
                            ScreenEntity timeEntity = new ScreenEntity();
                            timeEntity.setName(reportMTimeEntity.getTitle());
                            timeEntity.setId(reportMTimeEntity.getId());
                            mPopDateList.add(timeEntity);
                        }
                    }

                    mPopPayTypeList.clear();
                    if (bean.getData().getPaytype_ls() != null) {
                        for (int i = 0; i < bean.getData().getPaytype_ls().size(); i++) {
                            ReportMTimeEntity reportMTimeEntity = bean.getData().getPaytype_ls().get(i);
                            ScreenEntity payEntity = new ScreenEntity();
                            payEntity.setName(reportMTimeEntity.getTitle());
                            payEntity.setId(reportMTimeEntity.getId());
                            mPopPayTypeList.add(payEntity);
                        }
                    }

                } else {
                    isRefresh = false;
                }

                // An empty page goes to loadNoData, which shows the empty view on the first page
                // or ends paging on later pages.
                List<SecKillReportCountLsBean> newsegmentationList = bean.getData().getCount_ls();
                if (CommonUtils.isEmptyObj(newsegmentationList)) {
                    loadNoData(tag);
                } else {
                    setData(isRefresh, newsegmentationList);
                }
            }
        }

    }

    @Override
    public void loadNoData(Object tag) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        // On the first page the list is cleared to the empty view. Otherwise existing rows stay
        // and only the load-more footer changes.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);// 这里的作用是防止下拉刷新的时候还可以上拉加载
        // Resetting the offset makes loadData treat the reply as a first page, which replaces the
        // rows and rebuilds the menus.
        pfrom = 0;
        getReportLsData();
    }

    private void loadMore() {
        // With pnum 20, successive calls request offsets 20, 40, 60 after the first page at 0.
        pfrom += pnum;
        getReportLsData();
    }


    /**
     * isRefresh replaces the rows and scrolls to the top; otherwise the batch is appended.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }

        // A first page of 12 rows gives loadMoreEnd(true) and a later page of 5 gives
        // loadMoreEnd(false). A batch of 20 calls loadMoreComplete so the next scroll triggers
        // loadMore.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String key) {
        // The full-screen loader is skipped during a swipe, which already shows its own spinner.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        // Rolls the offset back so a retried load-more asks for the same page. For example, a
        // failed fetch at 40 returns pfrom to 20, and the next loadMore requests 40 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    // 网络出错
    @Override
    public void onInternetError() {
        super.onInternetError();
        // Replaces the list with the empty view and a retry button; its click reaches
        // onLoadAgainClick, which refreshes from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }


    private void aboutNotifyListener() {

    }


}
