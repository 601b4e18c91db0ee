/*
 * Shows a paged list of bill records of one type, grouped under time headers, with a date-range
 * filter and a code filter above it. getMdoDetailLsData posts the current filters and paging
 * offset. loadData flattens the response's bill groups into header and item rows and passes them
 * to setData, which replaces the list on refresh or appends to it on load more. The shared offset
 * pfrom decides which of the two happens: refresh and every filter change reset it to 0, loadMore
 * advances it by pnum, and a failed later page rolls it back. Tapping an item opens its detail
 * screen.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.landanex.aimi.business.bean.response.mdo.MdoDetailBillLsBean;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailBillsInnerLsBean;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailLsSectionEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoScodeLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.mdo.MarMdoDetailLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Receives request results and errors from the presenter through CommonContract.View, and retry
 * clicks from the empty view through OnLoadDataAgainListener.
 */
public class MarMdoWaitDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.date_iv)
    ImageView mDateIv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.status_iv)
    ImageView mStatusIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    private MarMdoDetailLsAdapter mAdapter;

    /**
     * Filter state sent with every request: mTimeId is the chosen time option, mStartTime and
     * mEndTime are its range and are left out of the request while empty, and mScodeId is the
     * chosen code.
     */
    private String mTimeId = "0";
    private String mStartTime, mEndTime;
    private String mScodeId = "0";
    /**
     * Code filter options shown by typeDialog; loadData rebuilds them from the first page of a
     * refresh.
     */
    private List<ScreenEntity> mScodeLs = new ArrayList<>();
    /**
     * Sent as the request's type value; onBindView replaces it with the "ch" argument.
     */
    private String mType="dd2";

    /**
     * The type is stored under "ch", which onBindView reads back into mType.
     */
    public static MarMdoWaitDetailLsFragment newInstance(String type) {
       MarMdoWaitDetailLsFragment fragment = new MarMdoWaitDetailLsFragment();
       Bundle bundle = new Bundle();
        bundle.putString("ch", type);
       fragment.setArguments(bundle);
       return fragment;
   }
    @Override
    public void requestData() {
        super.requestData();
        // Each time the base asks for data, the list is fetched with the current offset and
        // filters.
        getMdoDetailLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_detail_ls_vp_inner_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        mType=getArguments().getString("ch");
    }

    @Override
    public void initData() {
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarMdoDetailLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        // With no item animator, replacing or appending rows does not animate.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        // Load more fires when the list is scrolled to its end, and it advances the offset before
        // requesting.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are section entities, and t holds the item bean that is handed to the detail
            // screen.
            MdoDetailLsSectionEntity data = (MdoDetailLsSectionEntity) adapter.getData().get(position);
            getParentDelegate().start(MarMdoWaitDetailLsInnerFragment.newInstance(data.t));
        });
    }

    @OnClick({R.id.date_ll, R.id.status_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.date_ll:
                timeDialog();
                break;
            case R.id.status_ll:
                typeDialog();
                break;
        }
    }

    @Override
    public void loadData(Object strDate) {
        // Only responses tagged REQUEST_NO_DATA_TYPE are handled, which is the tag
        // getMdoDetailLsData uses.
        if (strDate instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) strDate;
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                MdoDetailEntity mdoDetailEntity = mPresenter.toBean(MdoDetailEntity.class, entity);
                MdoDetailEntity.DataBean data = mdoDetailEntity.getData();

                // Keeps the mtime of the last row already shown, so that on load more a page
                // continuing that row's group does not add its header again.
                List<MdoDetailLsSectionEntity> tempData = mAdapter.getData();
                String currentData = "";
                if (tempData != null && tempData.size() > 0 && tempData.get(tempData.size() - 1).t != null) {
                    currentData = mAdapter.getData().get(tempData.size() - 1).t.getMtime();
                }

                // A pfrom of 0 means this response is the first page of a refresh.
                boolean isRefresh = pfrom == 0;
                if (isRefresh) {
                    // The code options are only replaced when the response carries some; otherwise
                    // the earlier options stay.
                    if (data.getScode_ls() != null && data.getScode_ls().size() > 0) {
                        mScodeLs.clear();
                        for (int i=0;i<data.getScode_ls().size();i++) {
                            MdoScodeLsBean scodeBean = data.getScode_ls().get(i);
                            ScreenEntity screenEntity=new ScreenEntity();
                            screenEntity.setId(scodeBean.getCode());
                            screenEntity.setName(scodeBean.getTitle());
                            mScodeLs.add(screenEntity);
                        }
                    }
                }

                if (!CommonUtils.isEmptyObj(data.getBill_ls()) && data.getBill_ls().size() != 0) {
                    String firstTime = "";
                    List<MdoDetailLsSectionEntity> mTempData = new ArrayList<>();
                    // Each bill group becomes a header row with its time, followed by one row per
                    // inner record. For example, group A with 2 records and group B with 3 give 7
                    // rows: header A, 2 items, header B, 3 items.
                    for (MdoDetailBillLsBean ls : data.getBill_ls()) {
                        if (CommonUtils.isNotEmptyObj(ls.getLs()) && ls.getLs().size() > 0) {
                            // firstTime holds the first mtime of the latest non-empty group, so a
                            // group with no records is compared using the previous group's value.
                            firstTime = ls.getLs().get(0).getMtime();
                            KLog.e("firstTime= " + firstTime);
                        }
                        if (pfrom == 0) {
                            mTempData.add(new MdoDetailLsSectionEntity(true, CommonUtils.setEmptyStr(ls.getTime())));
                        } else {
                            // On load more, the header is skipped while firstTime equals the mtime
                            // of the last row already shown.
                            if (!TextUtils.equals(currentData, firstTime)) {
                                mTempData.add(new MdoDetailLsSectionEntity(true, CommonUtils.setEmptyStr(ls.getTime())));
                            }
                        }
                        if (CommonUtils.isNotEmptyObj(ls.getLs())) {
                            for (MdoDetailBillsInnerLsBean innerLsBean : ls.getLs()) {
                                mTempData.add(new MdoDetailLsSectionEntity(innerLsBean));
                            }
                        }
                    }
                    setData(isRefresh, mTempData);
                } else {
                    // An empty or missing bill list shows the empty view on refresh, or ends
                    // paging on load more.
                    loadNoData(mdoDetailEntity);
                }
            }
        }
    }

    private List<MdoDetailLsSectionEntity> groupingByDay(List<MdoDetailBillLsBean> billList) {
        List<MdoDetailLsSectionEntity> data = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(billList)) {
            Map<String, List<MdoDetailBillLsBean>> map = billList.stream().collect(Collectors.groupingBy(MdoDetailBillLsBean::getTime));
            // 将mapList集合中的Map按照时间降序排序
            List<Map.Entry<String, List<MdoDetailBillLsBean>>> mapList = new ArrayList<>(map.entrySet());
            Collections.sort(mapList, (o1, o2) -> o2.getKey().compareTo(o1.getKey()));

            if (mapList.size() > 0) {
                for (Map.Entry<String, List<MdoDetailBillLsBean>> serviceTemp : mapList) {
                    if (mAdapter.getData().size() > 0) {
                        String time = mAdapter.getData().get(mAdapter.getData().size() - 1).t.getLocal_time();
                        if (!time.equals(serviceTemp.getKey())) {
                            data.add(new MdoDetailLsSectionEntity(true, serviceTemp.getKey()));
                        }
                    } else {
                        data.add(new MdoDetailLsSectionEntity(true, serviceTemp.getKey()));
                    }

                    for (int i = 0; i < serviceTemp.getValue().size(); i++) {
                        MdoDetailBillLsBean temp = serviceTemp.getValue().get(i);
                        for (int j = 0; j < temp.getLs().size(); j++) {
                            MdoDetailBillsInnerLsBean orderItem = temp.getLs().get(j);
                            orderItem.setLocal_time(serviceTemp.getKey());
                            data.add(new MdoDetailLsSectionEntity(orderItem));
                        }
                    }
                }
            }
        }
        return data;
    }

    @Override
    public void loadNoData(Object strDate) {
        if (strDate instanceof MdoDetailEntity) {
            // On refresh the list is cleared and the empty view shown; on load more the footer
            // switches to its end state, so no further page is requested.
            if (pfrom == 0) {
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
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load more is turned off while the first page reloads, so a scroll can't request a later
        // page at the same time.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getMdoDetailLsData();
    }

    private void loadMore() {
        // For example, with pnum 20 and pfrom 20, the next request starts at offset 40, which is
        // the third page.
        pfrom += pnum;
        getMdoDetailLsData();
    }

    /**
     * A page shorter than page_size ends paging. The size counts header rows too: with page_size
     * 20, a page of 3 headers and 15 items is 18 rows and marks the end. On refresh, isRefresh is
     * passed as true so the end footer is hidden.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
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
    public void onRequestStart(String code) {
        // The full-page loading state is shown only when the swipe spinner isn't already visible,
        // so two spinners never appear together.
        if (mSwipe == null || !mSwipe.isRefreshing())
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        if (mSwipe != null && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);
        // A failed later page rolls the offset back so that a retry asks for the same page. For
        // example, pfrom 40 with pnum 20 returns to 20, and the next loadMore requests 40 again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error clears the list and shows a retry button; clicking it calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);// 显示按钮
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always restarts from the first page.
        refresh();
    }

    private void getMdoDetailLsData() {
        // Empty filter values are left out of the request, while type, t_type, pfrom and pnum are
        // always sent. The response comes back to loadData tagged REQUEST_NO_DATA_TYPE.
        Map<String, Object> par = new HashMap<>();
        par.put("type", mType);
        par.put("t_type", mTimeId);

        if (!TextUtils.isEmpty(mScodeId)) {
            par.put("scode", mScodeId);
        }
        if (!TextUtils.isEmpty(mStartTime)) {
            par.put("stime", mStartTime);
        }
        if (!TextUtils.isEmpty(mEndTime)) {
            par.put("dtime", mEndTime);
        }

        par.put("pfrom", pfrom);
        par.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersBillLs(), par, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void timeDialog() {
        // The dialog lists the time options with mTimeId marked; a choice stores its id and range
        // and reloads from the first page.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mDateTv, mDateIv, mFilterLl, CommonUtils.getDropOrderTime2(), mTimeId, (time_id, from, end) -> {
            mTimeId = time_id;
            mStartTime = from;
            mEndTime = end;
            refresh();
        });
    }

    private void typeDialog() {
        // The code dialog lists mScodeLs, so it only has options once a refresh has returned some.
        DialogUtils.showPullDownMenuDialog2(mActivity, mStatusTv, mStatusIv, mFilterLl, mScodeLs, mScodeId, (typeId) -> {
            mScodeId = typeId;
            refresh();
        });
    }
}
