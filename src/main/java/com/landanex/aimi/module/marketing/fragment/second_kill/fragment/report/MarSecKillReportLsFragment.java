/*
 * Shows a paged list of flash-sale report rows that the user can filter by group and by date
 * range, and pops back to the parent when the return text is tapped. getReportLsData builds each
 * request from the current filter fields and the inherited page offset pfrom and page length pnum.
 * loadData takes the reply, rebuilds both filter menus only when pfrom is 0, and hands the rows to
 * setData or loadNoData. Both filter choices, pull-to-refresh and the network retry button all go
 * through refresh, which resets pfrom to 0; load-more advances pfrom by pnum, and a failed later
 * page steps it back.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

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
import com.google.android.material.appbar.AppBarLayout;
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
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity.MarketingSecKillReportLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

public class MarSecKillReportLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {
    /**
     * Row count below which a reply is treated as the last page in setData; it is compared with
     * the size of the reply, while pnum is what each request asks for.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_pop_date)
    ImageView mIvPopDate;
    @BindView(R.id.iv_pop_club)
    ImageView mIvPopClub;
    @BindView(R.id.ll_pop)
    LinearLayout mLlPop;
    @BindView(R.id.tv_pop_date)
    TextView mTvPopDate;
    @BindView(R.id.tv_pop_club)
    TextView mTvPopClub;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    private MarketingSecKillReportLsAdapter mAdapter;

    /**
     * Group filter id sent with each request; "0" is also the id of the leading entry loadData
     * puts at the top of the group menu, so that entry starts out selected.
     */
    private String mGroupId = "0";
    /**
     * Date bounds set only by the date menu callback; they stay null until a date entry is picked
     * and are sent as they are.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Date filter id; like the group id, it starts at "0", the id of the leading date menu entry.
     */
    private String mTimeId = "0";

    /**
     * Menu entries rebuilt from each first-page reply; the dialogs read these lists together with
     * the current id to show the choice.
     */
    private ArrayList<ScreenEntity> mPopGroupList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();

    /**
     * Gives the fragment an empty argument bundle; nothing in this class reads arguments back.
     */
    public static MarSecKillReportLsFragment newInstance() {
        MarSecKillReportLsFragment fragment = new MarSecKillReportLsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void requestData() {
        // The base-class step runs first, then the request goes out for the current filters and
        // offset.
        super.requestData();
        getReportLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_report_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before any bound field is touched; mAdapter is created here, and
        // initListener attaches to it, so it must exist before that runs.
        bindView(view);
        // 添加不显示
        mTvAdd.setVisibility(View.GONE);
        // Only the label changes; a tap on this view still pops the fragment in onViewClicked.
        mTvReturn.setText("统计");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarketingSecKillReportLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        // With item animations off, replacing or appending a page redraws the rows without
        // animating them.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        aboutNotifyListener();
        // The adapter calls loadMore when the list is scrolled to its end, which fetches the next
        // offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
    }

    @OnClick({R.id.ll_pop_club, R.id.ll_pop_date,
            R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_club:
                //社团列表
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mPopGroupList, mGroupId, value -> {
                    mGroupId = value;
                    refresh();
                });

                break;

            case R.id.ll_pop_date:
                //日期
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop, mPopDateList, mTimeId, (id, startTime, endTime) -> {
                    mStartTime = startTime;
                    mEndTime = endTime;
                    mTimeId = id;
                    refresh();
                });
                break;
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
        }
    }

    /**
     * 密杀统计列表信息
     */
    private void getReportLsData() {
        // Each call sends the full filter state with pfrom and pnum. The tag REQUEST_NO_DATA_TYPE
        // comes back on the reply and is what loadData switches on.
        final FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setGroupid(mGroupId);
        req.setTime(mTimeId);
        req.setStime(mStartTime);
        req.setDtime(mEndTime);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.secKillGetReportLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void loadData(Object object) {
        // The refresh spinner is stopped on every reply, whether or not it holds rows.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Only BaseEntity replies carrying the tag sent by getReportLsData are handled; anything
        // else is ignored.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            switch (baseEntity.getType()) {
                case MyConstants.REQUEST_NO_DATA_TYPE:
                    SecKillReportEntity reportEntity = (SecKillReportEntity) mPresenter.toBean(SecKillReportEntity.class, baseEntity);
                    // pfrom is 0 only for a first page, since refresh resets it and loadMore only
                    // adds to it.
                    boolean pFirst = pfrom == 0;
                    //填充选项数据
                    if (pFirst) {
                        //社团
                        mPopGroupList.clear();
                        // The leading entry has id "0", the same as the default mGroupId, so
                        // picking it returns the filter to its starting value.
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setName("全部社团");
                        screenEntity.setId("0");
                        screenEntity.setSelected(false);
                        mPopGroupList.add(screenEntity);
                        // A null group list leaves the menu with just the leading entry.
                        if (reportEntity.getData().getGroup_ls() != null) {
                            for (int i = 0; i < reportEntity.getData().getGroup_ls().size(); i++) {
                                GroupCLsBean bean = reportEntity.getData().getGroup_ls().get(i);

                                ScreenEntity entity = new ScreenEntity();
                                entity.setName(bean.getTitle());
                                entity.setId(bean.getGroupid());
                                entity.setSelected(false);
                                mPopGroupList.add(entity);
                            }
                        }

                        //日期
                        mPopDateList.clear();
                        // The date menu gets the same kind of leading entry with id "0", matching
                        // the default mTimeId.
                        ScreenEntity screenEntity2 = new ScreenEntity();
                        screenEntity2.setName("全部日期");
                        screenEntity2.setId("0");
                        screenEntity2.setSelected(false);
                        mPopDateList.add(screenEntity2);
                        if (reportEntity.getData().getMtime() != null) {
                            for (int i = 0; i < reportEntity.getData().getMtime().size(); i++) {
                                ReportMTimeEntity bean = reportEntity.getData().getMtime().get(i);

                                ScreenEntity entity = new ScreenEntity();
                                entity.setName(bean.getTitle());
                                entity.setId(bean.getId());
                                entity.setSelected(false);
                                mPopDateList.add(entity);
                            }
                        }
                    }

                    List<SecKillReportCountLsBean> countLs = reportEntity.getData().getCount_ls();
                    // An empty first page goes to loadNoData, which clears the list and shows the
                    // empty view. An empty later page falls through to setData, where size 0 ends
                    // load-more.
                    if (pFirst && CommonUtils.isEmptyObj(countLs)) {
                        loadNoData(baseEntity);
                    } else {
                        setData(pFirst, countLs);
                    }

                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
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

    /**
     * 下拉刷新
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is switched off before the offset is reset, so the adapter cannot ask for a next
     * page while the first page is reloading.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getReportLsData();
    }

    private void loadMore() {
        // Example: with pnum 10, successive load-mores request offsets 10, 20, 30.
        pfrom += pnum;
        getReportLsData();
    }

    private void setData(boolean pFirst, List data) {
        // A null list counts as size 0, so the end check below still runs. Example: a first page
        // of 20 rows calls loadMoreComplete and keeps load-more active, while a later page of 7
        // rows is appended and then ends load-more.
        int size = data == null ? 0 : data.size();
        if (pFirst) {
            // A first page replaces the old rows, so the list scrolls back to the top.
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
        // loadMoreEnd(pFirst) passes true for a short first page, so the end footer is hidden when
        // the whole list fits on one page.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(pFirst);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // The full-page loading state appears only when the pull-to-refresh spinner is not already
        // showing, so only one indicator is visible.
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
        // A failed first page leaves the list as it is; only a later page marks load-more as
        // failed.
        if (pfrom != 0) {
            // The failed page's offset is taken back, so the retry footer requests it again.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure clears the list and turns the empty view into a retry prompt. Its
        // button calls onLoadAgainClick, which reloads from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Here pfrom is not stepped back, but the retry button goes through refresh, which sets it
        // to 0 anyway.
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
