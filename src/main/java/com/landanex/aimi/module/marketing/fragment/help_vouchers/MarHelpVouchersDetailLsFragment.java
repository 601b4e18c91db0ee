/*
 * Shows a paged, date-sectioned list of help-voucher bill entries with pull-to-refresh, load-more
 * and a date-range filter, and opens one entry's detail on tap. Every fetch goes through
 * getTreasureDetailLsData, which posts the current filter plus the inherited pfrom and pnum paging
 * values; the presenter answers through loadData, loadNoData or the error callbacks. pfrom is the
 * shared paging state: refresh sets it to 0, loadMore adds pnum, and a failed load-more takes pnum
 * back off. Each callback therefore reads pfrom == 0 as a first page and anything else as an
 * appended page. First-page responses also refill the choices the date dialog offers.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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
 * Description: <帮抢券明细><br>
 */
public class MarHelpVouchersDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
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

    private MarHelpVouchersDetailLsAdapter mAdapter;

    /**
     * Time filter id sent as t_type on every request. It starts at "0" and is replaced by whatever
     * id the date dialog returns.
     */
    private String mTimeId = "0";
    /**
     * Optional range bounds, sent as stime and dtime only when non-empty.
     */
    private String mStartTime;
    private String mEndTime;
    private String mScodeId;
    /**
     * Both lists are rebuilt from first-page responses (scode_ls and mtime). mPopDateList is the
     * set of choices handed to the date dialog.
     */
    private List<ScreenEntity> mScodeLs = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();

    /**
     * The arguments bundle is empty; the list needs no input to start loading.
     */
    public static MarHelpVouchersDetailLsFragment newInstance() {
        MarHelpVouchersDetailLsFragment fragment = new MarHelpVouchersDetailLsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();

        // The first fetch uses the default filter: t_type "0" and no scode, stime or dtime.
        getTreasureDetailLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_detail_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);

        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);

        mTitleContentTv.setText("帮抢券明细");

    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarHelpVouchersDetailLsAdapter(null);

        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        // With no item animator, replacing or appending pages runs no change animations.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        // mAdapter must already exist here, so initAdapter has to have run before this, or these
        // calls throw a NullPointerException.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);

        mDateLl.setOnClickListener(v -> timeDialog());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TreasureDetailLsSectionEntity item = (TreasureDetailLsSectionEntity) adapter.getData().get(position);
            // Header rows carry no bill entry, so only entry rows open the detail screen, passing
            // that entry's id.
            if (!item.isHeader) {
                start(MarHelpVouchersDetailLsInnerFragment.newInstance(item.t.getId()));
            }
        });
    }

    @Override
    public void loadData(Object object) {
        // The pull-to-refresh spinner is stopped on every response, with or without data.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Only responses tagged with the same constant that getTreasureDetailLsData sends are
            // parsed.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                TreasureDetailEntity mData = (TreasureDetailEntity) mPresenter.toBean(TreasureDetailEntity.class, baseEntity);
                TreasureDetailEntity.DataBean dataBean = mData.getData();
                List<TreasureDetailLsSectionEntity> dataList = mAdapter.getData();
                int oldSize = dataList.size();
                String headTime = "";
                //上拉加载的时候 获取最后一条entity的title日期
                TreasureDetailLsSectionEntity lastItem = oldSize > 0 ? dataList.get(oldSize - 1) : null;
                // A trailing header row, or an empty list, gives an empty string here.
                String lastTime = lastItem != null && !lastItem.isHeader ? lastItem.t.getMtime() : "";
                // pfrom is 0 only after refresh, so this flag decides between replacing the list
                // and appending to it.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {//下拉刷新
                    // The filter lists are replaced only on a first page and only when the server
                    // sends a non-empty list. An empty or missing list keeps the previous choices.
                    if (dataBean.getScode_ls() != null && dataBean.getScode_ls().size() > 0) {
                        mScodeLs.clear();
                        for (int i = 0; i < dataBean.getScode_ls().size(); i++) {
                            MdoScodeLsBean mdoStaffLsBean = dataBean.getScode_ls().get(i);
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(mdoStaffLsBean.getCode());
                            entity.setName(mdoStaffLsBean.getTitle());

                            mScodeLs.add(entity);
                        }
                    }
                    if (dataBean.getMtime() != null && dataBean.getMtime().size() > 0) {
                        mPopDateList.clear();
                        for (int i = 0; i < dataBean.getMtime().size(); i++) {
                            ReportMTimeEntity reportMTimeEntity = dataBean.getMtime().get(i);
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(reportMTimeEntity.getId());
                            entity.setName(reportMTimeEntity.getTitle());

                            mPopDateList.add(entity);
                        }
                    }
                }

                // With no bills, loadNoData shows the empty view on a first page, or ends
                // load-more on later pages.
                if (CommonUtils.isEmptyObj(dataBean.getBill_ls()) || dataBean.getBill_ls().size() == 0) {
                    loadNoData(mData);
                    return;
                }

                List<TreasureDetailLsSectionEntity> newData = new ArrayList<>();
                for (TreasureDetailLsBean treasureDetailLsBean : dataBean.getBill_ls()) {//明细

                    // headTime becomes the mtime of the group's first entry. A group with no
                    // entries keeps the previous group's value.
                    if (CommonUtils.isNotEmptyObj(treasureDetailLsBean.getLs()) && treasureDetailLsBean.getLs().size() > 0) {
                        headTime = treasureDetailLsBean.getLs().get(0).getMtime();
                        KLog.e("firstTime= " + headTime);
                    }
                    // Example: page one ends with an entry whose mtime is "A", and page two's
                    // first group starts with mtime "A". No new header is added, and its entries
                    // continue the existing section. On a refresh, a header is always added.
                    if (!isRefresh && TextUtils.equals(lastTime, headTime)) {
                    } else {
                        // The header shows the group's time, or an empty string when the time is
                        // missing.
                        newData.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(treasureDetailLsBean.getTime())));

                    }

                    if (CommonUtils.isNotEmptyObj(treasureDetailLsBean.getLs())) {
                        for (TreasureDetailLsInnerBean billsBean : treasureDetailLsBean.getLs()) {
                            newData.add(new TreasureDetailLsSectionEntity(billsBean));
                        }
                    }
                }
                // newData mixes headers and entries, so setData's page-size check counts both.
                setData(isRefresh, newData);
            }
        }
    }


    @Override
    public void loadNoData(Object object) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        if (object instanceof TreasureDetailEntity) {
            // On a first page the list is cleared and the empty view shown; on later pages
            // load-more is simply marked as finished.
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
                commonListView.setEmpting_text("暂无数据~");
            } else {
                mAdapter.loadMoreEnd();
            }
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
     * 刷新
     */
    private void refresh() {
        // Load-more is switched off so that scrolling to the end cannot start a second request
        // while the refresh is in flight.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getTreasureDetailLsData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Example: with pfrom 20 and pnum 20, the next request asks from offset 40.
        pfrom += pnum;
        getTreasureDetailLsData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // setNewData replaces the whole list, dropping entries from earlier pages.
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A short page means there are no further pages. The size includes header rows: with
        // page_size 20, 18 entries plus 3 headers count as 21, so load-more stays open.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String url) {
        // The full loading state appears only when the swipe spinner is not already showing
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
    public void onRequestError(String error) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // Undoing the loadMore step makes a retry ask for the same offset again. For example, 40
        // goes back to 20 with pnum 20.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();

        // The list is emptied and replaced by the empty view with a reload button, whose click
        // returns through onLoadAgainClick.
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
        // Reloading starts over from the first page, with pfrom reset to 0.
        refresh();
    }

    /**
     * Builds the request. type is fixed to "qq" and t_type is always sent; scode, stime and dtime
     * are sent only when set; pfrom and pnum select the page.
     */
    private void getTreasureDetailLsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "qq");
        map.put("t_type", mTimeId);
        if (!TextUtils.isEmpty(mScodeId)) {
            map.put("scode", mScodeId);
        }
        if (!TextUtils.isEmpty(mStartTime)) {
            map.put("stime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            map.put("dtime", mEndTime);
        }
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The last argument is the type tag that loadData checks before parsing the response.
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBillLs(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void timeDialog() {
        // The dialog offers mPopDateList with mTimeId preselected. Picking a range stores the id
        // and both bounds, then reloads from page one.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mTitleRightTv, mTitleRightIv,
                mTitleRlTop, mPopDateList, mTimeId, (m_id, mStartTime, mEndTime) -> {
                    // The lambda parameters shadow the fields of the same name, so the fields are
                    // written through the outer instance.
                    MarHelpVouchersDetailLsFragment.this.mTimeId = m_id;
                    MarHelpVouchersDetailLsFragment.this.mStartTime = mStartTime;
                    MarHelpVouchersDetailLsFragment.this.mEndTime = mEndTime;
                    refresh();
                });
    }

    private void statusDialog() {

    }

}
