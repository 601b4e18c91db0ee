/*
 * Shows a paged, date-sectioned list of consumption-voucher bill records with pull-to-refresh,
 * load-more and a time-range filter. getVouchersDetailLsData posts the current filter plus the
 * inherited pfrom/pnum paging values, and the presenter answers through loadData, loadNoData or
 * the request callbacks. loadData rebuilds the filter options on the first page and flattens each
 * date group into a header entry followed by its records, which setData either replaces or
 * appends. refresh resets pfrom to 0, loadMore advances it by pnum, and onRequestError steps it
 * back after a failed page.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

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

public class MarVouchersDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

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


    /**
     * mTimeId starts at "0", the id loadData gives the all-time entry, so the first request asks
     * for all time; the other filters stay null and are left out of the request until set.
     */
    private String mTimeId = "0", mStartTime, mEndTime, mScodeId;
    /**
     * Store code options, rebuilt from scode_ls on first-page responses.
     */
    private List<ScreenEntity> mScodeLs = new ArrayList<>();
    /**
     * Time options for the date pop-up; once loadData fills it, index 0 is the all-time entry.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();

    /**
     * The arguments bundle is empty; this fragment reads no arguments.
     */
    public static MarVouchersDetailLsFragment newInstance() {
        MarVouchersDetailLsFragment fragment = new MarVouchersDetailLsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        getVouchersDetailLsData();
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
        mTitleContentTv.setText("消费券明细");

    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
    }

    /**
     * The adapter starts with no data; item animations are turned off so page appends and list
     * replacements don't animate.
     */
    private void initAdapter() {
        mAdapter = new MarTreasureDetailLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        mRv.setItemAnimator(null);
    }

    /**
     * Uses mAdapter, so initData must have created it before this runs.
     */
    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mDateLl.setOnClickListener(v -> timeDialog());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Section headers carry no record (t is null) and are ignored; record rows open the
            // detail page with the record id, and that fragment's default from value queries the
            // bill info endpoint.
            TreasureDetailLsSectionEntity tagBean = (TreasureDetailLsSectionEntity)adapter.getData().get(position);
            if (tagBean.t == null) return;
            start(MarVouchersDetailLsInnerFragment.newInstance(tagBean.t.getId()));
        });
    }

    @Override
    public void loadData(Object data) {
        BaseEntity<TreasureDetailEntity> baseEntity;
        if (data instanceof BaseEntity) {
            baseEntity = (BaseEntity) data;
            // Only responses tagged with the request type used by getVouchersDetailLsData are
            // handled.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                TreasureDetailEntity entity = mPresenter.toBean(TreasureDetailEntity.class, baseEntity);
                TreasureDetailEntity.DataBean info = entity.getData();
                List<TreasureDetailLsSectionEntity> mData = mAdapter.getData();
                String lastTime = "", firstTime = "";
                // Mtime of the last record already in the list, read before the new page is added;
                // empty if the list is empty or ends with a header. It stays fixed for the whole
                // loop below.
                lastTime = (mData.size() > 0 && mData.get(mData.size() - 1).t != null ? mAdapter.getData().get(mData.size() - 1).t.getMtime() : "");

                // pfrom is 0 for the first page or a refresh, so this decides between replacing
                // and appending.
                boolean refresh = pfrom == 0;
                if (refresh) {//第一次请求
                    // Filter options are rebuilt only on the first page and only when the response
                    // carries them; otherwise the previous options remain.
                    if (info.getScode_ls() != null && info.getScode_ls().size() > 0) {
                        mScodeLs.clear();
                        for (int i = 0; i < info.getScode_ls().size(); i++) {
                            MdoScodeLsBean scodeLsBean = info.getScode_ls().get(i);
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setId(scodeLsBean.getCode());
                            screenEntity.setName(scodeLsBean.getTitle());
                            mScodeLs.add(screenEntity);
                        }
                    }
                    if (info.getMtime() != null && info.getMtime().size() > 0) {
                        mPopDateList.clear();
                        // Prepended all-time option with id "0", preselected, matching mTimeId's
                        // default.
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setId("0");
                        screenEntity.setName("全部时间");
                        screenEntity.setSelected(true);
                        mPopDateList.add(screenEntity);
                        for (int i = 0; i < info.getMtime().size(); i++) {
                            ReportMTimeEntity mTimeEntity = info.getMtime().get(i);
                            ScreenEntity entity1 = new ScreenEntity();
                            entity1.setId(mTimeEntity.getId());
                            entity1.setName(mTimeEntity.getTitle());
                            mPopDateList.add(entity1);
                        }
                    }
                }
                // A missing or empty bill_ls goes to loadNoData, which ends paging or shows the
                // empty view.
                if (!CommonUtils.isEmptyObj(info.getBill_ls()) && info.getBill_ls().size() != 0) {
                    List<TreasureDetailLsSectionEntity> list = new ArrayList<>();
                    for (TreasureDetailLsBean item : info.getBill_ls()) {
                        if (CommonUtils.isNotEmptyObj(item.getLs()) && item.getLs().size() > 0) {
                            // When a group has no records, firstTime keeps the previous group's
                            // value.
                            firstTime = item.getLs().get(0).getMtime();
                            KLog.e("firstTime= " + firstTime);
                        }

                        //第一次请求或者时间与上一次的时间不一样则需要添加时间区间
                        if (pfrom == 0) {
                            TreasureDetailLsSectionEntity section = new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(item.getTime()));
                            list.add(section);
                        } else if (!TextUtils.equals(lastTime, firstTime)) {
                            // Example: if the list ends with a record whose mtime is T and the
                            // next page's first group also starts with T, no header is added and
                            // its records join the existing group; a different mtime starts a new
                            // header.
                            TreasureDetailLsSectionEntity section = new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(item.getTime()));
                            list.add(section);
                        }
                        //添加数据到对应日期分组当中
                        if (CommonUtils.isNotEmptyObj(item.getLs())) {
                            for (TreasureDetailLsInnerBean innerItem : item.getLs()) {
                                list.add(new TreasureDetailLsSectionEntity(innerItem));
                            }
                        }
                    }
                    // A refresh replaces the adapter data; later pages append.
                    setData(refresh, list);

                } else {
                    loadNoData(entity);
                }


            }
        }


    }


    @Override
    public void loadNoData(Object noData) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Only the no-data path in loadData passes a TreasureDetailEntity. On the first page the
        // list is cleared and the empty view shown; on later pages load-more is marked finished.
        if (noData instanceof TreasureDetailEntity) {
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
                commonListView.setEmpting_text("暂无数据~");
            } else
                mAdapter.loadMoreEnd();
        }

    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh goes through refresh so paging restarts at 0.
        mSwipe.setOnRefreshListener(this::refresh);
    }


    /**
     * 刷新
     */
    private void refresh() {
        // Load-more is disabled during the refresh so a scroll can't advance pfrom while the first
        // page is loading.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getVouchersDetailLsData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Advances the offset by one page before requesting, e.g. with pnum 20, pfrom 0 becomes
        // 20.
        pfrom += pnum;
        getVouchersDetailLsData();
    }


    /**
     * size counts header entries as well as records. A list shorter than page_size ends paging,
     * and loadMoreEnd gets isRefresh so a short first page hides the end footer; a full list keeps
     * load-more armed. Example: with page_size 20, a page of 2 headers and 5 records (size 7) ends
     * paging.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            // An empty later page appends nothing but still ends paging below.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String msg) {
        // The full loading view is skipped during pull-to-refresh, whose spinner already shows
        // progress.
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
        // A failed later page rolls pfrom back, so the next load-more retries the same offset:
        // with pnum 20, pfrom 20 returns to 0 and the retry asks for 20 again.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();

        // On a network failure the list is cleared, and the empty view offers a reload button that
        // calls back onLoadAgainClick.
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
        // Reload restarts from the first page.
        refresh();
    }

    /**
     * 获取消费卷列表明细
     */
    private void getVouchersDetailLsData() {
        // t_type is always sent; scode, stime and dtime only when set, so the default request
        // carries just t_type and the paging values.
        Map<String, Object> map = new HashMap<>();
        map.put("t_type", mTimeId);
        if (!TextUtils.isEmpty(mScodeId)) map.put("scode", mScodeId);
        if (!TextUtils.isEmpty(mStartTime)) map.put("stime", mStartTime);
        if (!TextUtils.isEmpty(mEndTime)) map.put("dtime", mEndTime);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The request type tags the response so loadData accepts it.
        mPresenter.executePostMap(mActivity, UrlConstants.mVouchersGetBillLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 时间弹框
     */
    private void timeDialog() {
        // The callback's parameters shadow the fields, hence the this. assignments; any pick
        // resets paging through refresh.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mTitleRightTv, mTitleRightIv, mTitleRlTop, mPopDateList, mTimeId, (mTimeId, mStartTime, mEndTime) -> {
            this.mTimeId = mTimeId;
            this.mStartTime = mStartTime;
            this.mEndTime = mEndTime;
            refresh();
        });
    }

    /**
     * 状态
     */
    private void statusDialog() {
    }
}
