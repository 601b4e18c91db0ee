/*
 * Shows a paged list of per-count group detail rows for one customer, filtered by time range,
 * cloud shop and in/out type. newInstance stores the arguments, initData reads them into fields,
 * and getGroupTimesLs posts the current filter fields together with the inherited paging offset
 * pfrom and page length pnum. The reply comes back through loadData tagged 3000; on the first page
 * it rebuilds the three filter menus, and setData then either replaces or appends the adapter
 * rows. A filter pick, a swipe and the retry button all call refresh, which resets pfrom to 0,
 * while loadMore advances it by pnum. The error callbacks stop the swipe spinner and undo a failed
 * page step.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupTimesDetailEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupTimesDetailLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupTimesDetailAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CommonContract.View so the presenter can deliver replies to loadData and the request
 * callbacks, and implements OnLoadDataAgainListener so the retry empty view can call
 * onLoadAgainClick.
 */
public class MarSecKillToCountsDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return) TextView mTvReturn;

    @BindView(R.id.tv_popup_1) TextView mTvPopup1;
    @BindView(R.id.iv_popup_1) ImageView mIvPopup1;
    @BindView(R.id.ll_popup_1) LinearLayout mLlPopup1;
    @BindView(R.id.tv_popup_2) TextView mTvPopup2;
    @BindView(R.id.iv_popup_2) ImageView mIvPopup2;
    @BindView(R.id.ll_popup_2) LinearLayout mLlPopup2;
    @BindView(R.id.tv_popup_3) TextView mTvPopup3;
    @BindView(R.id.iv_popup_3) ImageView mIvPopup3;
    @BindView(R.id.ll_popup_3) LinearLayout mLlPopup3;
    @BindView(R.id.ll_filter_head) LinearLayout mLlFilterHead;

    @BindView(R.id.ll_head) LinearLayout mLlHead;
    @BindView(R.id.rv) RecyclerView mRv;
    @BindView(R.id.swipe) SwipeRefreshLayout mSwipe;
    /**
     * setData compares each returned page with this: a page with fewer rows than 20 marks the list
     * as finished.
     */
    private static final int PAGE_SIZE = 20;


    /**
     * Taken from the "data" argument and sent unchanged with every request.
     */
    private String mCustomerId;
    /**
     * Taken from the "id" argument, then replaced by whatever the shop filter picks.
     */
    private String mCloudShopId;


    /**
     * Taken from the "type" argument and sent unchanged with every request.
     */
    private int mType;
    /**
     * The filter ids start at "0", the same id initDropMenuData gives the leading entries of the
     * shop and type menus, so the default request matches those entries.
     */
    private String mInOutId = "0";
    private String mTimeId = "0";
    /**
     * Stay empty until the date dialog supplies a range together with mTimeId.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * Menu entries are filled only from first-page replies and passed to DialogUtils when a filter
     * row is tapped.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<ScreenEntity> mPopShopList = new ArrayList<>();
    private List<ScreenEntity> mPopTypeList = new ArrayList<>();


    private MarSecKillGroupTimesDetailAdapter mAdapter;
    /**
     * Last non-null reply data; initDropMenuData reads its menu lists from here.
     */
    private GroupTimesDetailLsEntity.DataBean mDataBean;

    public MarSecKillToCountsDetailFragment() {
    }

    /**
     * The keys "id" and "data" become mCloudShopId and mCustomerId in initData.
     */
    public static MarSecKillToCountsDetailFragment newInstance(String id, String data, int type) {
        MarSecKillToCountsDetailFragment fragment = new MarSecKillToCountsDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("data", data);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_group_sec_kill_counts_detail_layout;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound first, because initRefreshLayout and initAdapter use mSwipe and mRv.
        bindView(view);
        initLeftTopMenuBtn(mTvReturn);

        mTvReturn.setText("次数明细");

        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; setData fills it once a reply arrives.
        mAdapter = new MarSecKillGroupTimesDetailAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
    }

    @Override
    public void initData() {
        // Arguments are read here, so the first request uses the shop, customer and type from
        // newInstance with the default filters.
        mCloudShopId = getArguments().getString("id");
        mCustomerId = getArguments().getString("data");
        mType = getArguments().getInt("type");

        getGroupTimesLs();
    }


    /**
     * Every call sends the full filter state, so any field changed before the call takes effect;
     * the tag 3000 is the one loadData matches.
     */
    private void getGroupTimesLs() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerid", mCustomerId);

        map.put("idyun", mCloudShopId);
        map.put("in_out", mInOutId);
        map.put("t_type", mTimeId);
        map.put("type", mType);
        map.put("stime", mStartTime);
        map.put("dtime", mEndTime);

        map.put("pfrom", pfrom);
        map.put("pnum", pnum);

        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetGroupTimesLs(), map, 3000);
    }

    @Override
    public void initListener() {
        // Each load-more trigger on mRv calls loadMore, which requests the next offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are cast to GroupTimesDetailEntity, and the tapped row is handed to the detail
            // fragment.
            start(MarSecKillTimesDetailFragment.newInstance(((GroupTimesDetailEntity) adapter.getData().get(position))));
        });
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:

                DialogUtils.showPullDownMenuDateDialog(mActivity, mTvPopup1, mIvPopup1, mLlFilterHead, mPopDateList, mTimeId, (id, start, end) -> {
                    // The date callback sets the id and both ends of the range together, so the
                    // request never mixes an old range with a new id.
                    mTimeId = id;
                    mStartTime = start;
                    mEndTime = end;
                    refresh();
                });
                break;
            case R.id.ll_popup_2:
                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup2, mIvPopup2, mLlFilterHead, mPopShopList, mCloudShopId, mCloudShopIdStr -> {
                    mCloudShopId = mCloudShopIdStr;
                    refresh();
                });
                break;
            case R.id.ll_popup_3:

                DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup3, mIvPopup3, mLlFilterHead, mPopTypeList, mInOutId, mIdStr -> {
                    mInOutId = mIdStr;
                    refresh();
                });
                break;
        }
    }


    @Override
    public void loadData(Object pBean) {
        if (pBean instanceof BaseEntity) {
            switch (((BaseEntity) pBean).getType()) {
                case 3000: {
                    GroupTimesDetailLsEntity bean = mPresenter.toBean(GroupTimesDetailLsEntity.class, (BaseEntity) pBean);

                    // filter menus are only rebuilt from the first page
                    if (pfrom == 0) {
                        // Clearing before initDropMenuData runs keeps refreshes from duplicating
                        // entries. If the reply data is null, the menus stay empty until the next
                        // first-page reply.
                        mPopDateList.clear();
                        mPopShopList.clear();
                        mPopTypeList.clear();
                    }
                    if (bean.getData() != null) {
                        mDataBean = bean.getData();
                        if (pfrom == 0)
                            initDropMenuData();

                        if (mDataBean.getLs() == null || mDataBean.getLs().size() <= 0) {
                            // The column header is hidden whenever the reply has no rows, whether
                            // the list is null or empty.
                            mLlHead.setVisibility(View.GONE);
                        } else {
                            mLlHead.setVisibility(View.VISIBLE);
                        }

                        // pfrom == 0 tells setData to replace the rows instead of appending them.
                        setData(pfrom == 0, mDataBean.getLs());
                    }
                }
                break;
            }
        }
    }

    /**
     * The date menu is copied as it comes, with no added entry. The shop and type menus each begin
     * with an entry whose id is "0". For example, a reply listing two shops gives a shop menu of
     * three entries.
     */
    private void initDropMenuData() {
        if (mDataBean.getMtime() != null && mDataBean.getMtime().size() > 0) {
            for (int i = 0; i < mDataBean.getMtime().size(); i++) {
                ReportMTimeEntity mtimeBean = mDataBean.getMtime().get(i);
                ScreenEntity bean = new ScreenEntity();
                bean.setId(mtimeBean.getId());
                bean.setName(mtimeBean.getTitle());
                mPopDateList.add(bean);
            }
        }

        ScreenEntity allShopBean = new ScreenEntity();
        allShopBean.setId("0");
        allShopBean.setName("全部云店");
        mPopShopList.add(allShopBean);

        if (mDataBean.getShopyd_ls() != null && mDataBean.getShopyd_ls().size() > 0) {
            for (int i = 0; i < mDataBean.getShopyd_ls().size(); i++) {
                CloudShopEntity shopEntity = mDataBean.getShopyd_ls().get(i);
                ScreenEntity bean = new ScreenEntity();
                bean.setId(shopEntity.getId());
                bean.setName(shopEntity.getName());
                mPopShopList.add(bean);
            }
        }


        ScreenEntity allTypeBean = new ScreenEntity();
        allTypeBean.setId("0");
        allTypeBean.setName("全部");
        mPopTypeList.add(allTypeBean);

        if (mDataBean.getIn_out() != null && mDataBean.getIn_out().size() > 0) {
            for (int i = 0; i < mDataBean.getIn_out().size(); i++) {
                ReportMTimeEntity inOutBean = mDataBean.getIn_out().get(i);
                ScreenEntity bean = new ScreenEntity();
                bean.setId(inOutBean.getId());
                bean.setName(inOutBean.getTitle());
                mPopTypeList.add(bean);
            }
        }
    }

    /**
     * A swipe calls refresh, which reloads from offset 0.
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Resetting the offset makes loadData treat the reply as a first page.
        pfrom = 0;
        getGroupTimesLs();
    }

    private void loadMore() {
        // If pnum is 20, offsets run 0, 20, 40 as the user scrolls.
        pfrom = pfrom + pnum;
        getGroupTimesLs();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows, so the end check below still works.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On a first page the list scrolls to the top, and an empty reply shows the empty view
            // instead of the old rows.
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }

        } else {
            // Later pages only append; an empty later page adds nothing and just ends the list
            // below.
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        // Example: a first page of 12 rows calls loadMoreEnd(true), and a later page of 20 rows
        // calls loadMoreComplete, which keeps paging open.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object pBean) {
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        // On a later page the rows stay and load-more is marked failed so the footer can offer a
        // retry. Otherwise the retry empty view replaces the list; its button calls
        // onLoadAgainClick, which reloads from offset 0.
        if (pfrom != 0) {
            // Stepping the offset back makes the next load-more request the same page again, e.g.
            // 40 becomes 20, then loadMore asks for 40 once more.
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

}
