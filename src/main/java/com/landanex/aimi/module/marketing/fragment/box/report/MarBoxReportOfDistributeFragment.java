/*
 * Shows a paged list of per-price distribution counts for a box report, filtered by club and by a
 * preset or custom date range, and opens a per-price detail screen when a row is tapped. Every
 * request goes through getReportLsData with the current filters and the shared offset pfrom, and
 * the presenter's answer arrives in loadData. An answer for offset 0 also rebuilds the club and
 * date choices used by the two dropdowns, while later pages only add rows. refresh resets pfrom to
 * 0 on a filter change, pull-to-refresh or retry, loadMore advances it by pnum, and a failed
 * request rolls it back.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.landanex.aimi.module.marketing.adapter.box.MarBoxReportDistributeAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarBoxReportOfDistributeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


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

    /**
     * 当前社团
     */
    private String mGroupId = "0";
    /**
     * Display name handed to the detail screen; it is refreshed from the club text view each time
     * a club is picked.
     */
    private String mGroupName = "社团";
    /**
     * Date choice id sent as the request's time value, "0" until a choice is made.
     */
    private String mTimeId = "0";

    /**
     * 自定义时间段
     */
    private String mStartTime;
    /**
     * mStartTime and mEndTime stay null until a date is chosen, so the first request sends null
     * start and end times.
     */
    private String mEndTime;
    /**
     * The row count that marks a full page in setData; it is checked against the returned size
     * separately from pnum, the step that loadMore adds to pfrom.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Filled only by first-page answers, so the dropdowns are empty until one arrives.
     */
    private ArrayList<ScreenEntity> mPopGroupList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();

    private MarBoxReportDistributeAdapter mAdapter;

    public static MarBoxReportOfDistributeFragment newInstance() {
        MarBoxReportOfDistributeFragment fragment = new MarBoxReportOfDistributeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        getReportLsData();
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_report_of_distribute_list;
    }

    /**
     * bindView must come first, because initRefreshLayout and initAdapter both use the bound
     * mSwipe and mRv.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarBoxReportDistributeAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        // Without an item animator, replacing the whole list on refresh does not animate row
        // changes.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initData() {

    }

    /**
     * Needs mAdapter from initAdapter. Attaching load-more to mRv makes scrolling to the end call
     * loadMore.
     */
    @Override
    public void initListener() {
        aboutNotifyListener();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SecKillReportCountLsBean lsBean = (SecKillReportCountLsBean) adapter.getData().get(position);
                // The date label is taken from what the text view shows and is forwarded with the
                // current club and date filter values.
                String dateName = mTvPopDate.getText().toString();
                getParentDelegate().getParentDelegate().start(MarBoxReportOfDistributeOneTypeFragment.newInstance(mGroupName, mGroupId, lsBean.getPrice_name(), lsBean.getPrice(), dateName, mTimeId, mStartTime, mEndTime));
            }
        });
    }

    private void getReportLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setGroupid(mGroupId);
        req.setTime(mTimeId);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // REQUEST_NO_DATA_TYPE tags the request, and loadData only handles answers carrying this
        // type.
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetDistributeLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.ll_pop_club, R.id.ll_pop_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_club:
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop
                        , mPopGroupList, mGroupId, new DialogUtils.OnPullDownMenuItemClick2() {
                            @Override
                            public void onItemClick(String pName) {
                                // The callback's value is stored as the club id, while the name is
                                // read back from mTvPopClub rather than taken from the callback.
                                mGroupId = pName;
                                mGroupName = mTvPopClub.getText().toString();
                                refresh();
                            }
                        });
                break;
            case R.id.ll_pop_date:
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop
                        , mPopDateList, mTimeId, new DialogUtils.OnPullDownMenuDateItemClick() {

                            @Override
                            public void onItemClick(String rtId, String startDate, String endDate) {
                                // A preset choice and a custom range both arrive here, and all
                                // three values are replaced together before the list reloads from
                                // offset 0.
                                mStartTime = startDate;
                                mEndTime = endDate;
                                mTimeId = rtId;
                                refresh();
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        // The spinner is stopped before any type check, so a pull-to-refresh stops spinning even
        // when the answer is ignored.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) data;
            if (res.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillReportEntity entity = mPresenter.toBean(SecKillReportEntity.class, res);
                if (pfrom == 0) {
                    mPopGroupList.clear();
                    // The leading "all" entry uses id "0", the same as the default mGroupId, so
                    // choosing it repeats the initial request's club filter.
                    ScreenEntity sLs = new ScreenEntity();
                    sLs.setName("全部社团");
                    sLs.setId("0");
                    mPopGroupList.add(sLs);
                    if (entity.getData().getGroup_ls() != null) {
                        for (int i = 0; i < entity.getData().getGroup_ls().size(); i++) {
                            GroupCLsBean lsBean = entity.getData().getGroup_ls().get(i);
                            ScreenEntity sL = new ScreenEntity();
                            sL.setName(lsBean.getTitle());
                            sL.setId(lsBean.getGroupid());
                            mPopGroupList.add(sL);
                        }
                    }
                    // Unlike the club list, the date list has no fixed leading entry and holds
                    // only what mtime supplies.
                    mPopDateList.clear();
                    if (entity.getData().getMtime() != null) {
                        for (int i = 0; i < entity.getData().getMtime().size(); i++) {
                            ReportMTimeEntity timeEntity = entity.getData().getMtime().get(i);
                            ScreenEntity time = new ScreenEntity();
                            time.setName(timeEntity.getTitle());
                            time.setId(timeEntity.getId());
                            mPopDateList.add(time);
                        }
                    }
                }
                List<SecKillReportCountLsBean> countLs = entity.getData().getCount_ls();
                // An empty page goes to loadNoData, which clears the list on offset 0 or ends
                // paging on later pages.
                if (CommonUtils.isEmptyObj(countLs)) {
                    loadNoData(res);
                } else {
                    setData(pfrom == 0, countLs);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);// 这里的作用是防止下拉刷新的时候还可以上拉加载
        // With pfrom at 0, loadData treats the answer as a first page, rebuilding the dropdowns
        // and replacing the rows.
        pfrom = 0;
        getReportLsData();
    }

    private void loadMore() {
        // Example: if pnum were 20, the offsets would run 0, 20, 40; onRequestError subtracts
        // pnum, so a retry asks for the same offset again.
        pfrom += pnum;
        getReportLsData();
    }

    private void setData(boolean isRefresh, List<SecKillReportCountLsBean> dayLSs) {
        int size = dayLSs == null ? 0 : dayLSs.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(dayLSs)) {
                mAdapter.setNewData(dayLSs);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(dayLSs)) {
                    mAdapter.addData(dayLSs);
                }
            }
        }
        // Example: a first page of 7 rows calls loadMoreEnd(true), which hides the end footer; a
        // later page of 7 calls loadMoreEnd(false); a page of 20 leaves load-more open.
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full loading
        // state is shown only for other requests.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            //+下拉刷新
        } else {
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
        // This undoes loadMore's step so the next retry asks for the same page; an error on offset
        // 0 leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is cleared and the shared empty view becomes a retry prompt whose button calls
        // onLoadAgainClick.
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
        // Retry reloads from offset 0 with the current filters.
        refresh();
    }

    private void aboutNotifyListener() {

    }
}
