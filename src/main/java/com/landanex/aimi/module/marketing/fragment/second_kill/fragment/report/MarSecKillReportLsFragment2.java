/*
 * Shows a paged list of flash-sale report rows filtered by group, date and payment type, and opens
 * a revenue detail page when a row is tapped. The three filter menus are rebuilt from the first
 * page of each reply. Choosing a menu entry stores its id and its shown label, then refresh resets
 * the inherited offset pfrom to 0 and sends a new request. Load-more advances pfrom by pnum, and a
 * failed later page steps it back. The stored ids and labels, together with the tapped row's name
 * and customer id, are handed to the detail page so it opens on the same filters.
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

public class MarSecKillReportLsFragment2 extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {
    /**
     * Row count below which a reply is treated as the last page in setData; it is compared with
     * the reply size, not with pnum.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.tv_pop_club)
    TextView mTvPopClub;
    @BindView(R.id.tv_pop_date)
    TextView mTvPopDate;
    @BindView(R.id.iv_pop_club)
    ImageView mIvPopClub;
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

    private MarketingSecKillReportLsAdapter mAdapter;
    /**
     * Group filter id; "0" matches the leading entry loadData adds to the group menu. It is sent
     * with each request and passed to the detail page.
     */
    private String mGroupId = "0";
    /**
     * Label shown for the chosen group, passed to the detail page; it starts as a fixed
     * placeholder until a group is picked.
     */
    private String mGroupName = "社团";
    /**
     * Date bounds stay null until a date entry is picked, and are sent and passed on as they are.
     */
    private String mStartTime;
    private String mEndTime;
    private String mTimeId = "0";
    /**
     * Label of the chosen date, passed to the detail page together with the date id and bounds.
     */
    private String mTimeTitle = "日期";
    /**
     * Menu lists rebuilt on each first-page reply and read by the dialogs together with the
     * current id.
     */
    private ArrayList<ScreenEntity> mPopGroupList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopPayTypeList = new ArrayList<>();
    /**
     * Pay type filter; unlike the group menu, the pay menu gets no local entry carrying the
     * default id "all".
     */
    private String mPayTypeId = "all";
    private String mPayTypeName = "支付方式";

    /**
     * Gives the fragment an empty argument bundle; nothing here reads arguments back.
     */
    public static MarSecKillReportLsFragment2 newInstance() {
        MarSecKillReportLsFragment2 fragment = new MarSecKillReportLsFragment2();
        fragment.setArguments(new Bundle());
        return fragment;
    }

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
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views are bound first; mAdapter is created here and initListener attaches to it, so it
        // must exist before that runs.
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarketingSecKillReportLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        // With item animations off, page swaps and appends redraw rows without animating them.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // The adapter calls loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        // The tapped row is read from the adapter's current data at that position. The detail page
        // is started through the parent of the parent delegate, not through this fragment.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillReportCountLsBean bean = (SecKillReportCountLsBean) adapter.getData().get(position);
            getParentDelegate().getParentDelegate().start(MarSecKillStatisticalOfRevenueFragment.newInstance(mGroupName, mGroupId, bean.getName(), bean.getCustomerid(),
                    mPayTypeId, mPayTypeName, mTimeId, mStartTime, mEndTime, mTimeTitle));
        });
    }

    @OnClick({R.id.ll_pop_club, R.id.ll_pop_date, R.id.ll_pop_pay,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_club:
                //社团列表
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopClub, mIvPopClub, mLlPop, mPopGroupList, mGroupId, value -> {
                    mGroupId = value;
                    mGroupName = mTvPopClub.getText().toString();
                    refresh();
                });

                break;

            case R.id.ll_pop_date:
                //日期
                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopDate, mIvPopDate, mLlPop, mPopDateList, mTimeId, (id, startTime, endTime) -> {
                    mStartTime = startTime;
                    mEndTime = endTime;
                    mTimeId = id;
                    mTimeTitle = mTvPopDate.getText().toString();
                    refresh();
                });
                break;

            case R.id.ll_pop_pay:
                //支付方式
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPay, mIvPopPay, mLlPop, mPopPayTypeList, mPayTypeId, value -> {
                    mPayTypeId = value;
                    mPayTypeName = mTvPopPay.getText().toString();
                    refresh();
                });
                break;
        }
    }

    /**
     * 密杀统计列表信息
     */
    private void getReportLsData() {
        // Each call sends group, pay type and date filters plus pfrom and pnum; the tag
        // REQUEST_NO_DATA_TYPE comes back on the reply for loadData.
        final FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setGroupid(mGroupId);
        req.setPaytype(mPayTypeId);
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
                        // The leading group entry uses id "0", the same as the default mGroupId.
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setName("全部社团");
                        screenEntity.setId("0");
                        screenEntity.setSelected(false);
                        mPopGroupList.add(screenEntity);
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

                        //支付方式
                        mPopPayTypeList.clear();
                        if (reportEntity.getData().getPaytype_ls() != null) {
                            for (int i = 0; i < reportEntity.getData().getPaytype_ls().size(); i++) {
                                ReportMTimeEntity bean = reportEntity.getData().getPaytype_ls().get(i);

                                ScreenEntity entity = new ScreenEntity();
                                entity.setName(bean.getTitle());
                                entity.setId(bean.getId());
                                entity.setSelected(false);
                                mPopPayTypeList.add(entity);
                            }
                        }
                    }

                    List<SecKillReportCountLsBean> countLs = reportEntity.getData().getCount_ls();
                    // An empty first page goes to loadNoData for the empty view. An empty later
                    // page falls through to setData, where size 0 ends load-more.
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
        // On a first page the list is cleared and the empty view shown; on a later page load-more
        // is simply ended.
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

    private void refresh() {
        // Load-more is turned off before the offset is reset, so no next-page request fires while
        // the first page reloads.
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
        // A null list counts as size 0. Example: a first page of 20 rows keeps load-more active
        // through loadMoreComplete, while a later page of 7 rows is appended and then ends
        // load-more.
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
        if (size < PAGE_SIZE) {
            // Passing pFirst as true hides the end footer when a short first page holds the whole
            // list.
            mAdapter.loadMoreEnd(pFirst);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // The full-page loading state appears only when the pull-to-refresh spinner is not already
        // visible.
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
        // The spinner is stopped here as well, because an error reply does not pass through
        // loadData.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Only a failed later page marks load-more failed. Its offset is stepped back so the
        // retry requests the same page.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure clears the list and shows a retry prompt. Its button calls
        // onLoadAgainClick, which reloads from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a later page the footer also shows failure; pfrom is left as is, and the retry
        // button resets it through refresh.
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
