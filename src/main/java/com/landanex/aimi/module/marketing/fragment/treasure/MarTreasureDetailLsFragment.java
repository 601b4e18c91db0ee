/*
 * Shows a paged list of bill records, grouped under date headers. Each request is built in
 * getTreasureDetailLsData from the chosen time filter and the pfrom/pnum offset, and its response
 * arrives in loadData. On the first page, loadData also rebuilds the filter option lists. It then
 * flattens each bill group into a header entry followed by its rows, and setData either replaces
 * the list or appends to it. refresh resets pfrom to 0, loadMore advances it by pnum, and a failed
 * later page moves it back. Tapping a row opens that record's detail screen.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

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
import com.landanex.aimi.module.marketing.adapter.treasure.MarTreasureDetailLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarTreasureDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_tv)
    TextView mTitleRightTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.date_ll)
    LinearLayout mDateLl;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;

    private MarTreasureDetailLsAdapter mAdapter;

    private String mScodeId;
    /**
     * Always sent as t_type, starting at "0" until the date dialog replaces it.
     */
    private String mTimeId = "0";
    /**
     * Sent as stime and dtime only when non-empty, and set together with mTimeId by the date
     * dialog callback.
     */
    private String mStartTime, mEndTime;
    /**
     * Rebuilt from scode_ls on first-page responses only.
     */
    private List<ScreenEntity> mScodeLs = new ArrayList<>();
    /**
     * Supplies the options of the date dialog, rebuilt from mtime on first-page responses.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();

    public static MarTreasureDetailLsFragment newInstance() {
        Bundle args = new Bundle();

        MarTreasureDetailLsFragment fragment = new MarTreasureDetailLsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();

        // Starts the first fetch with whatever pfrom currently holds.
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

        mTitleContentTv.setText("消费宝明细");
    }

    @Override
    public void initData() {
        initRefreshLayout();//下拉刷新
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty; rows arrive only through setData.
        mAdapter = new MarTreasureDetailLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        mRv.setItemAnimator(null);//取消条目刷新的动画，可使局部刷新不闪烁
    }

    @Override
    public void initListener() {
        //加载完成后的监听
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
        mDateLl.setOnClickListener(v -> timeDialog());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            final TreasureDetailLsSectionEntity item = (TreasureDetailLsSectionEntity) adapter.getData().get(position);
            // Header entries carry no row object in t, so taps on date headers do nothing.
            if (item.t == null)
                return;
            start(MarTreasureDetailLsInnerFragment.newInstance(item.t.getId()));
        });

    }

    @Override
    public void loadData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);

        if (data instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) data;

            switch (baseEntity.getType()) {
                // Only responses tagged REQUEST_NO_DATA_TYPE, the tag getTreasureDetailLsData
                // sends, are handled; any other tag is ignored.
                case MyConstants.REQUEST_NO_DATA_TYPE:
                    final TreasureDetailEntity entity = mPresenter.toBean(TreasureDetailEntity.class, baseEntity);
                    final TreasureDetailEntity.DataBean mData = entity.getData();

                    final List<TreasureDetailLsSectionEntity> ls0 = mAdapter.getData();

                    // Read before any new entries are added, so it is the mtime of the last row
                    // already on screen, or "" when no row is shown.
                    String lastTime = lastRowTime(ls0);
                    String firstTime = "";
                    boolean isRefresh = pfrom == 0;


                    if (isRefresh) {

                        // A null or empty scode_ls or mtime keeps the previous options instead of
                        // clearing them.
                        if (mData.getScode_ls() != null && mData.getScode_ls().size() > 0) {
                            mScodeLs.clear();
                            for (int i = 0; i < mData.getScode_ls().size(); i++) {
                                final MdoScodeLsBean mdoScodeLsBean = mData.getScode_ls().get(i);
                                ScreenEntity screenEntity = new ScreenEntity();
                                screenEntity.setId(mdoScodeLsBean.getCode());
                                screenEntity.setName(mdoScodeLsBean.getTitle());
                                mScodeLs.add(screenEntity);
                            }
                        }

                        if (mData.getMtime() != null && mData.getMtime().size() > 0) {
                            mPopDateList.clear();
                            for (int i = 0; i < mData.getMtime().size(); i++) {
                                final ReportMTimeEntity mtimesBean = mData.getMtime().get(i);
                                ScreenEntity screenEntity = new ScreenEntity();
                                screenEntity.setId(mtimesBean.getId());
                                screenEntity.setName(mtimesBean.getTitle());
                                mPopDateList.add(screenEntity);

                            }
                        }

                    }


                    //远程分页数据集
                    if (!CommonUtils.isEmptyObj(mData.getBill_ls()) && mData.getBill_ls().size() != 0) {
                        List<TreasureDetailLsSectionEntity> list = new ArrayList<>();
                        for (TreasureDetailLsBean bean : mData.getBill_ls()) {


                            // Updated for every group that has rows, so it holds the first row's
                            // mtime of the current group, or of an earlier group when this one is
                            // empty.
                            if (CommonUtils.isNotEmptyObj(bean.getLs()) && bean.getLs().size() > 0) {
                                firstTime = bean.getLs().get(0).getMtime();
                                KLog.e("firstTime= " + firstTime);
                            }

                            // The first page gives every group a header. On later pages a header
                            // is skipped when the group's first row time equals the last shown row
                            // time. Example: the screen ends with a row at time A and the next
                            // page's group also starts at A, so its rows continue under the
                            // existing header. lastTime is never updated inside the loop, so every
                            // group is compared with that same pre-page row.
                            if (pfrom == 0) {
                                final TreasureDetailLsSectionEntity e0 = new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(bean.getTime()));
                                list.add(e0);
                            } else {
                                if (!TextUtils.equals(lastTime, firstTime)) {
                                    final TreasureDetailLsSectionEntity e0 = new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(bean.getTime()));
                                    list.add(e0);
                                }
                            }

                            if (CommonUtils.isNotEmptyObj(bean.getLs())) {
                                for (TreasureDetailLsInnerBean innerBean : bean.getLs()) {
                                    final TreasureDetailLsSectionEntity e1 = new TreasureDetailLsSectionEntity(innerBean);
                                    list.add(e1);
                                }
                            }
                        }

                        setData(isRefresh, list);
                    } else {
                        // An empty bill list is passed on as the entity itself, which loadNoData
                        // recognises by type.
                        loadNoData(entity);
                    }

                    break;
            }
        }
    }


    @Override
    public void loadNoData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);

        if (data instanceof TreasureDetailEntity) {
            // An empty first page clears the list and shows the empty view. An empty later page
            // only marks the end of the data.
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
                commonListView.setEmpting_text("暂无数据~");
            } else
                mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);//设置刷新控件的背景

        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);//设置刷新进度的颜色
        mSwipe.setOnRefreshListener(() -> refresh());//给刷新控件添加监听
    }

    private void refresh() {
        // Turns load-more off while refreshing, so a scroll to the end cannot start a page request
        // alongside the reload.
        mAdapter.setEnableLoadMore(false);//设置为不加载更多
        pfrom = 0;
        getTreasureDetailLsData();
    }

    private void loadMore() {
        // With pnum 20, successive calls request offsets 0, 20, 40 and so on.
        pfrom += pnum;
        getTreasureDetailLsData();
    }

    /**
     * Scans backward past header entries, which have null t, to find the newest real row.
     */
    private String lastRowTime(List<TreasureDetailLsSectionEntity> ls) {
        for (int i = ls.size() - 1; i >= 0; i--) {
            if (ls.get(i).t != null)
                return ls.get(i).t.getMtime();
        }
        return "";
    }

    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0)
                mAdapter.addData(data);
        }

        // size counts header entries too. Example: page_size 20 with 18 rows and 2 headers gives
        // 20, which is treated as a full page and leaves load-more active.
        if (size < page_size) //第一页如果不够 size 页，不显示更多标记
            mAdapter.loadMoreEnd(isRefresh);
        else {
            //成功获取更多数据
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestTag) {
        // The loading state appears only when the swipe spinner is not already showing, so a
        // pull-to-refresh does not display both indicators.
        if (mSwipe == null)
            stateView.showLoading();
        else if (!mSwipe.isRefreshing())
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();

        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String requestTag) {
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);


        // Undoes the advance made by loadMore so a retry asks for the same offset. Example: a
        // failed request at pfrom 40 goes back to 20, and the next loadMore asks for 40 again. A
        // failed first page keeps offset 0.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        //state_multileview 异常显示 这里只用 adapter 空显示了
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);

        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        if (pfrom != 0)
            mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    //------------------------------------get_data------------------------------------

    private void getTreasureDetailLsData() {
        // Optional filters are added only when non-empty, while t_type, pfrom and pnum are always
        // sent.
        final Map<String, Object> params = new HashMap<>();

        params.put("t_type", mTimeId);
        if (!TextUtils.isEmpty(mScodeId))
            params.put("scode", mScodeId);
        if (!TextUtils.isEmpty(mStartTime))
            params.put("stime", mStartTime);
        if (!TextUtils.isEmpty(mEndTime))
            params.put("dtime", mEndTime);

        params.put("pfrom", pfrom);
        params.put("pnum", pnum);

        // The tag passed here comes back on the response and is what the switch in loadData
        // matches.
        mPresenter.executePostMap(mActivity, UrlConstants.mTreasureGetBillLs(), params, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    //---------------------------------- dialog ------------------------------------
    private void timeDialog() {

        // Shows the options from mPopDateList with mTimeId selected. A choice stores the id and
        // date range, then reloads from the first page so old and new filter results are never
        // mixed.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mTitleRightTv, mTitleRightIv, mTitleRlTop, mPopDateList, mTimeId, (id, sdate, edate) -> {
            mTimeId = id;
            mStartTime = sdate;
            mEndTime = edate;

            refresh();
        });
    }

    private void statusDialog() {


    }

}
