/*
 * Lists resale-card bill entries page by page, grouped under time headers, with pull-to-refresh,
 * load-more and a period filter. getTreasureDetailLsData posts the filters and the inherited
 * paging pair pfrom/pnum. loadData turns each returned group into a header row plus entry rows and
 * passes them to setData, which replaces or appends the adapter data and decides whether more
 * pages remain. refresh resets pfrom to 0, loadMore advances it, and the error callbacks undo or
 * mark the failed page. A first-page response also refills the period options used by timeDialog,
 * whose choice reloads from the first page; tapping an entry opens its detail screen.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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
 * 转卖卡明细列表
 */
public class MarResaleCardDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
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
    /**
     * Holds a mix of header and entry rows of type TreasureDetailLsSectionEntity; it is created in
     * initData, so initListener can only run after initData.
     */
    private MarHelpVouchersDetailLsAdapter mAdapter;

    /**
     * Takes no arguments; the bundle is empty and every filter starts at its field default.
     */
    public static MarResaleCardDetailLsFragment newInstance() {
        MarResaleCardDetailLsFragment fragment = new MarResaleCardDetailLsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // Issues the list request with the current filters and paging offset.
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
        mTitleContentTv.setText("转卖卡明细");
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarHelpVouchersDetailLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        // With no item animator, replacing or appending pages updates rows without change
        // animations.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        // Reaching the end of the list calls loadMore; tapping the date row opens the period menu.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mDateLl.setOnClickListener(v -> timeDialog());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TreasureDetailLsSectionEntity item = (TreasureDetailLsSectionEntity) adapter.getData().get(position);
            // Header rows carry no t, so a tap on a header does nothing; only entry rows open the
            // detail screen, passing their id.
            if (item.t != null) {
                start(MarResaleCardDetailLsInnerFragment.newInstance(item.t.getId()));
            }
        });
    }

    @Override
    public void loadData(Object o) {
        // The pull-to-refresh spinner is stopped whatever the response holds.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Only responses tagged REQUEST_NO_DATA_TYPE, the tag getTreasureDetailLsData uses,
            // are handled; any other type is ignored.
            switch (baseEntity.getType()) {
                case MyConstants.REQUEST_NO_DATA_TYPE:
                    TreasureDetailEntity treasureEntity = (TreasureDetailEntity) mPresenter.toBean(TreasureDetailEntity.class, baseEntity);
                    TreasureDetailEntity.DataBean data = treasureEntity.getData();

                    List list = mAdapter.getData();


                    //lastTime作用是比较前一个月份和后一个月别  如果不同月份就要显示月份  如果相同就不显示
                    final int num = list.size();
                    // If the list is empty or its last row is a header, whose t is null, lastTime
                    // is "" and any group's first time will differ from it.
                    TreasureDetailLsSectionEntity lastRow = num > 0 ? mAdapter.getData().get(num - 1) : null;
                    String lastTime = lastRow != null && lastRow.t != null ? lastRow.t.getMtime() : "";
                    String firstTime = "";

                    // pfrom 0 means this response is the first page, either the initial load or a
                    // refresh.
                    boolean isFresh = pfrom == 0;
                    if (isFresh) {
                        // The option lists are replaced only when the response carries a non-empty
                        // list, so an empty or missing one keeps the previous options.
                        if (data.getScode_ls() != null && data.getScode_ls().size() > 0) {
                            mScodeLs.clear();
                            for (int i = 0; i < data.getScode_ls().size(); i++) {
                                MdoScodeLsBean mdoScodeLsBean = data.getScode_ls().get(i);
                                ScreenEntity screenEntity = new ScreenEntity();
                                screenEntity.setId(mdoScodeLsBean.getCode());
                                screenEntity.setName(mdoScodeLsBean.getTitle());
                                mScodeLs.add(screenEntity);
                            }
                        }

                        if (data.getMtime() != null && data.getMtime().size() > 0) {
                            mPopDateList.clear();
                            for (int i = 0; i < data.getMtime().size(); i++) {
                                ReportMTimeEntity reportMTimeEntity = data.getMtime().get(i);
                                ScreenEntity screenEntity = new ScreenEntity();
                                screenEntity.setId(reportMTimeEntity.getId());
                                screenEntity.setName(reportMTimeEntity.getTitle());
                                mPopDateList.add(screenEntity);
                            }
                        }
                    }

                    // An empty bill_ls stops here: on the first page it shows the empty view, on
                    // later pages it ends paging.
                    if (CommonUtils.isEmptyObj(data.getBill_ls()) || data.getBill_ls().size() == 0) {
                        loadNoData(treasureEntity);
                        return;
                    }

                    //构造 data
                    List<TreasureDetailLsSectionEntity> copyList = new ArrayList<>();
                    for (TreasureDetailLsBean datum : data.getBill_ls()) {

                        // firstTime takes the mtime of the group's first entry; a group with no
                        // entries leaves it at the previous group's value.
                        if (CommonUtils.isNotEmptyObj(datum.getLs()) && datum.getLs().size() > 0) {
                            firstTime = datum.getLs().get(0).getMtime();
                            KLog.e("firstTime= " + firstTime);
                        }

                        // On the first page every group gets its header. On later pages a group's
                        // header is added only when its first entry's mtime differs from the mtime
                        // of the last row shown before this response; lastTime is not updated
                        // inside the loop. Example: the last shown row has mtime A and the new
                        // page has groups starting with A and B; the A group's rows are appended
                        // under the existing header, and the B group gets a new header.
                        if (pfrom == 0) {
                            copyList.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(datum.getTime())));
                        } else {
                            //多条数据的月份如果相同就不显示
                            if (!TextUtils.equals(lastTime, firstTime)) {
                                copyList.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(datum.getTime())));
                            }
                        }
                        // Each entry becomes its own row after the header, in server order.
                        if (CommonUtils.isNotEmptyObj(datum.getLs())) {
                            for (TreasureDetailLsInnerBean lsBean : datum.getLs()) {
                                TreasureDetailLsSectionEntity sectionEntity = new TreasureDetailLsSectionEntity(lsBean);
                                copyList.add(sectionEntity);
                            }
                        }
                    }

                    // copyList counts headers as well as entries, and setData compares that total
                    // with page_size; two groups of 3 and 4 entries on a first page give 9 rows.
                    setData(isFresh, copyList);
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        if (o instanceof TreasureDetailEntity) {
            // On the first page the adapter is emptied and shows mEmptyView with a no-data text;
            // on later pages only load-more is ended, so rows already shown stay.
            if (pfrom == 0) {
                //当获取的条目数为零时执行下面两个方法
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);

                commonListView.setEmpting_text("暂无数据~");
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);

        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off, so a scroll to the end cannot advance pfrom while the first
        // page is being fetched.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getTreasureDetailLsData();
    }

    private void loadMore() {
        // Moves the offset one page forward; for example pfrom 20 with pnum 20 becomes 40.
        pfrom += pnum;
        getTreasureDetailLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so a refresh with null clears the adapter and ends paging.
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0)
                mAdapter.addData(data);
        }

        // A page shorter than page_size is taken as the last one. After a refresh,
        // loadMoreEnd(true) hides the end footer; after a load-more it stays visible as the end
        // marker.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestType) {
        // The page loading state appears only when the pull-to-refresh spinner is not already
        // showing, so at most one indicator is visible.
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

        // A failed load-more steps pfrom back one page, so retrying from the footer requests the
        // same page again; a failed first page keeps pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network failure replaces the list with the empty view and a reload button whose click
        // reaches onLoadAgainClick, which refreshes from the first page.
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

    private void getTreasureDetailLsData() {
        Map<String, Object> map = new HashMap<>();
        // t_type is always sent and defaults to "0"; scode, stime and dtime are added only when
        // set, so an unset filter leaves its key out.
        map.put("type", "sk");
        map.put("t_type", mTimeId);
        if (!TextUtils.isEmpty(mScodeId))
            map.put("scode", mScodeId);
        if (!TextUtils.isEmpty(mStartTime))
            map.put("stime", mStartTime);
        if (!TextUtils.isEmpty(mEndTime))
            map.put("dtime", mEndTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The REQUEST_NO_DATA_TYPE tag is what loadData switches on to recognise this response.
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBillLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Current filter values sent with each request; timeDialog sets mTimeId and the date range
     * together.
     */
    private String mScodeId;
    private String mStartTime, mEndTime;
    private String mTimeId = "0";

    /**
     * Both lists are filled from a first-page response's scode_ls and mtime lists; mPopDateList
     * feeds the period menu.
     */
    private List<ScreenEntity> mScodeLs = new ArrayList<>();//状态
    private List<ScreenEntity> mPopDateList = new ArrayList<>();//期间

    private void statusDialog() {
    }

    private void timeDialog() {
        // The menu receives mPopDateList and the current mTimeId. On a selection the callback
        // stores the id and date range, then reloads from the first page.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mTitleRightTv, mTitleRightIv, mTitleRlTop, mPopDateList, mTimeId, (id, startTime, endTime) -> {
            mTimeId = id;
            mStartTime = startTime;
            mEndTime = endTime;

            refresh();
        });
    }
}
