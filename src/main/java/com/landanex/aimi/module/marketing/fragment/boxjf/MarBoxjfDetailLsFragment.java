/*
 * Shows a paged, date-grouped list of points detail records and lets the user narrow it by a time
 * range picked in a pull-down dialog. getTreasureDetailLsData posts the filters and paging offset
 * through the presenter. The reply comes back through loadData, which on the first page rebuilds
 * the dialog's choices and replaces the list, and on later pages appends to it. The offset pfrom
 * is the state every path shares: pull-to-refresh, a new date choice and the retry button reset it
 * to 0, and load-more advances it by pnum.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoScodeLsBean;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsInnerBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.help_vouchers.MarHelpVouchersDetailLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 蜜盒积分明细
 */
public class MarBoxjfDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.date_ll)
    LinearLayout mDateLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    /**
     * Holds section rows: heading rows built from a group's time, and record rows whose t carries
     * one record.
     */
    private MarHelpVouchersDetailLsAdapter mAdapter;
    /**
     * Sent as t_type on every request; it starts at "0" and is replaced by the time type chosen in
     * the date dialog.
     */
    private String mTimeId = "0";
    private List<ScreenEntity> mScodeLs = new ArrayList<>();
    /**
     * Options for the date dialog, rebuilt from mtime on each first-page reply that has any; an
     * empty or absent mtime keeps the previous options.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * Each of these three is sent only when non-empty, so null leaves that filter off the request.
     */
    private String mScodeId;
    private String mStartTime;
    private String mEndTime;

    public static MarBoxjfDetailLsFragment newInstance() {

        Bundle args = new Bundle();
        MarBoxjfDetailLsFragment fragment = new MarBoxjfDetailLsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        getTreasureDetailLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_detail_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);

        mTitleContentTv.setText("蜜盒积分明细");

    }

    @Override
    public void initData() {
        // 初始化下拉刷新
        initRefreshLayout();

        // 初始化recyclerview
        initAdapter();
    }

    /**
     * 初始化recyclerview
     */
    private void initAdapter() {

        mAdapter = new MarHelpVouchersDetailLsAdapter(null);

        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        // With no item animator, replacing or appending rows shows no change animations.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        // This and the listeners below use mAdapter, so initAdapter must have run before this
        // method.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);

        mDateLl.setOnClickListener(view -> timeDialog());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TreasureDetailLsSectionEntity item = (TreasureDetailLsSectionEntity) adapter.getData().get(position);
            // Heading rows have no t, so taps on a date heading do nothing.
            if (item.t == null) {
                return;
            }
            start(MarBoxjfDetailLsInnerFragment.newInstance(item.t.getId()));
        });
    }

    @Override
    public void loadData(Object object) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;

            // Only replies tagged with the type that getTreasureDetailLsData sends are handled;
            // any other object is ignored after the spinner stops.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {

                TreasureDetailEntity treasureDetailEntity = (TreasureDetailEntity) mPresenter.toBean(TreasureDetailEntity.class, entity);
                TreasureDetailEntity.DataBean resultBean = treasureDetailEntity.getData();
                List<TreasureDetailLsSectionEntity> list = mAdapter.getData();
                int dataSize = list.size();

                // Taken before the new page is added: the mtime of the last record row now shown,
                // or "" when the list is empty or ends in a heading.
                String lastTime = "";
                if (dataSize > 0 && mAdapter.getData().get(list.size() - 1).t != null) {
                    lastTime = mAdapter.getData().get(list.size() - 1).t.getMtime();
                }

                // pfrom is 0 on the initial load, pull-to-refresh, a date change and the retry
                // button.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    if (resultBean.getScode_ls() != null && resultBean.getScode_ls().size() > 0) {
                        mScodeLs.clear();
                        for (int i = 0; i < resultBean.getScode_ls().size(); i++) {
                            MdoScodeLsBean code_ls = resultBean.getScode_ls().get(i);
                            ScreenEntity screenEntity = new ScreenEntity();

                            screenEntity.setId(code_ls.getCode());
                            screenEntity.setName(code_ls.getTitle());

                            mScodeLs.add(screenEntity);
                        }
                    }

                    if (resultBean.getMtime() != null && resultBean.getMtime().size() > 0) {
                        mPopDateList.clear();
                        for (int i = 0; i < resultBean.getMtime().size(); i++) {
                            ReportMTimeEntity mTime = resultBean.getMtime().get(i);
                            ScreenEntity screenEntity = new ScreenEntity();

                            screenEntity.setId(mTime.getId());
                            screenEntity.setName(mTime.getTitle());

                            mPopDateList.add(screenEntity);
                        }
                    }
                }

                // An empty bill list goes to loadNoData, which clears the list on a first page and
                // ends load-more on later ones; the filter options rebuilt above are kept either
                // way.
                if (CommonUtils.isEmptyObj(resultBean.getBill_ls()) || resultBean.getBill_ls().size() == 0) {
                    loadNoData(treasureDetailEntity);
                    return;
                }

                List<TreasureDetailLsSectionEntity> sectionEntityList = new ArrayList<>();
                // Holds the mtime of the first record in the latest group that had records; a
                // group with no records keeps the value from the group before.
                String firstTime = "";
                for (TreasureDetailLsBean information : resultBean.getBill_ls()) {

                    if (CommonUtils.isNotEmptyObj(information.getLs()) && information.getLs().size() > 0) {
                        firstTime = information.getLs().get(0).getMtime();
                        KLog.e("firstTime= " + firstTime);
                    }

                    if (isRefresh) {
                        TreasureDetailLsSectionEntity sectionEntity = new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(information.getTime()));
                        sectionEntityList.add(sectionEntity);
                    } else {
                        // On a later page a group gets a heading unless its first record's mtime
                        // equals lastTime. Example: if the last shown record has mtime "A" and the
                        // page's first group starts with "A", its records are appended with no new
                        // heading; if it starts with "B", a heading with the group's time is added
                        // first.
                        if (!TextUtils.equals(lastTime, firstTime)) {
                            TreasureDetailLsSectionEntity sectionEntity = new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(information.getTime()));
                            sectionEntityList.add(sectionEntity);
                        }
                    }

                    if (CommonUtils.isNotEmptyObj(information.getLs())) {
                        for (TreasureDetailLsInnerBean ls : information.getLs()) {
                            sectionEntityList.add(new TreasureDetailLsSectionEntity(ls));
                        }
                    }
                }
                // sectionEntityList counts heading rows as well as record rows, and setData
                // compares that count against page_size.
                setData(isRefresh, sectionEntityList);
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (object instanceof TreasureDetailEntity) {
            if (pfrom == 0) {
                // Passing null leaves the adapter with no rows, so the empty view can show.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
                commonListView.setEmpting_text("暂无数据~");
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);// 主题颜色
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * 刷新
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);// 这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        getTreasureDetailLsData();
    }

    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // Advanced before the request is sent; onRequestError moves it back if this later page
        // fails.
        pfrom += pnum;
        getTreasureDetailLsData();
    }

    /**
     * 设置查询成功之后的数据
     */
    private void setData(boolean isRefresh, List<TreasureDetailLsSectionEntity> list) {
        int size;
        size = list == null ? 0 : list.size();
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        // A short page ends paging. Example: with a page_size of 10 and 6 rows back, loadMoreEnd
        // runs with isRefresh as its flag; with 10 or more rows only this load is marked done, so
        // reaching the end asks for the next page.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requesttype) {
        // While the pull-down spinner is visible, the state view's loading screen is skipped, so
        // only one progress indicator shows.
        if (!(mSwipe != null && mSwipe.isRefreshing())) {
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
        // Only a later page marks load-more as failed. A failed first page leaves the list as it
        // was. The offset goes back so a retry asks for the same page again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Unlike a plain request error, a network failure clears whatever rows were showing and
        // shows the empty view with a retry button; the listener is set here so a tap reaches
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
        // Retrying restarts from the first page with the current filters, because refresh sets
        // pfrom to 0.
        refresh();
    }

    /**
     * 蜜盒积分明细
     */
    private void getTreasureDetailLsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "jf");
        map.put("t_type", mTimeId);
        if (!TextUtils.isEmpty(mScodeId))
            map.put("scode", mScodeId);
        if (!TextUtils.isEmpty(mStartTime))
            map.put("stime", mStartTime);
        if (!TextUtils.isEmpty(mEndTime))
            map.put("dtime", mEndTime);
        // pfrom is the offset of the wanted page and pnum its size, so each load-more moves
        // forward by one page.
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The reply arrives in loadData tagged REQUEST_NO_DATA_TYPE, which is the type loadData
        // checks for.
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBillLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    // ------------弹窗

    /**
     * 日期筛选弹窗
     */
    private void timeDialog() {
        // Choices come from mPopDateList, so the dialog has no options until a first-page reply
        // has filled it.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mTitleRightTv, mTitleRightIv, mTitleRlTop, mPopDateList, mTimeId, (time_type, start_date, end_date) -> {
            // A choice stores the time type and its start and end dates, then reloads from the
            // first page so the list matches the new range.
            mTimeId = time_type;

            mStartTime = start_date;
            mEndTime = end_date;
            refresh();
        });
    }

    private void statusDialog() {
    }

}
