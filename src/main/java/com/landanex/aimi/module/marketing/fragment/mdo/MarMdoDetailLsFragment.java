/*
 * Shows a paged list of bill records, split into sections under date headers, and filtered by a
 * time range and a type. Every fetch goes through getMdoDetailLsData, which posts the current
 * filters together with the inherited offset fields pfrom and pnum through the presenter. The
 * response comes back to loadData, which turns each bill group into a header entity followed by
 * row entities and hands them to setData. Pull-to-refresh, a filter change and the retry button
 * reset pfrom to 0, while load-more advances it by pnum and the error callbacks move it back. The
 * type menu is refilled from the scode list of a first-page response.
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
 * 营销-母单-详情-列表模式
 */

public class MarMdoDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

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


    /**
     * Stays 0 for instances made by newInstance, because that Bundle has no "from" key and getInt
     * falls back to 0.
     */
    private int from;//为1时请求参数带type=11
    private MarMdoDetailLsAdapter mAdapter;
    /**
     * Sent as t_type on every request; the date dialog callback replaces it together with
     * mStartTime and mEndTime.
     */
    private String mTimeId = "0"; // 时间段筛选
    /**
     * Null until the date dialog sets it, so stime and dtime are left out of requests until then.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * "0" matches the id of the "全部类型" entry that loadData puts first in mScodeLs, so that entry
     * is the default selection.
     */
    private String mScodeId = "0"; // 类型筛选
    /**
     * Options for the type dialog; it stays empty until a first page arrives with a non-empty
     * scode list.
     */
    private List<ScreenEntity> mScodeLs = new ArrayList<>();

    public static MarMdoDetailLsFragment newInstance() {
        MarMdoDetailLsFragment fragment = new MarMdoDetailLsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static MarMdoDetailLsFragment newInstance2(int from) {
        MarMdoDetailLsFragment fragment = new MarMdoDetailLsFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        getMdoDetailLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_detail_ls_vp_inner_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        // Both factories set a Bundle, so getArguments is non-null for fragments created through
        // them.
        from = getArguments().getInt("from");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarMdoDetailLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, mAdapter);
        // Removes item animations, so rows replaced or appended by setNewData and addData appear
        // without animating.
        mRv.setItemAnimator(null);
    }

    @Override
    public void initListener() {
        // The adapter calls loadMore when the list is scrolled to its end, unless load-more was
        // disabled by refresh.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MdoDetailLsSectionEntity entity = (MdoDetailLsSectionEntity) adapter.getData().get(position);
            // Opens the inner detail screen for the tapped row's bill bean, pushed through the
            // parent fragment's navigation.
            getParentDelegate().start(MarMdoDetailLsInnerFragment.newInstance(entity.t));
        });
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(() -> refresh());

    }

    private void refresh() {
        mAdapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候还可以上拉加载
        // Back to the first page; with pfrom at 0, loadData replaces the adapter data instead of
        // appending to it.
        pfrom = 0;
        getMdoDetailLsData();
    }


    private void loadMore() {
        // Example: with pfrom 0 and pnum 10, the next request asks for offset 10; onRequestError
        // or onInternetError subtracts pnum again if it fails.
        pfrom += pnum;
        getMdoDetailLsData();
    }


    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Only responses tagged REQUEST_NO_DATA_TYPE are handled, and that is the tag
            // getMdoDetailLsData passes to the presenter.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                MdoDetailEntity mdoEntity = (MdoDetailEntity) mPresenter.toBean(MdoDetailEntity.class, baseEntity);
                MdoDetailEntity.DataBean dataBean = mdoEntity.getData();
                //对数据进行分组
                String Time = "", StartTime = "";
                // Time becomes the mtime of the last row already shown, which is later compared
                // when deciding whether an appended group needs its own header.
                List<MdoDetailLsSectionEntity> localList = mAdapter.getData();
                if (localList != null && localList.size() > 0) {
                    MdoDetailLsSectionEntity mdoDetailLsSectionEntity = mAdapter.getData().get(localList.size() - 1);
                    MdoDetailBillsInnerLsBean mdoDetailLsEntity = mdoDetailLsSectionEntity.t;
                    if (mdoDetailLsEntity != null) {
                        Time = mdoDetailLsEntity.getMtime();
                    }
                }
                // The type options are rebuilt only on a first page whose scode list is non-empty;
                // otherwise the previous options are kept.
                if (pfrom == 0 && dataBean.getScode_ls() != null && dataBean.getScode_ls().size() > 0) {
                    mScodeLs.clear();
                    ScreenEntity entity0 = new ScreenEntity();
                    entity0.setId("0");
                    entity0.setName("全部类型");
                    mScodeLs.add(entity0);

                    for (int i = 0; i < dataBean.getScode_ls().size(); i++) {
                        MdoScodeLsBean mdoScodeLsBean = dataBean.getScode_ls().get(i);
                        ScreenEntity entity = new ScreenEntity();
                        entity.setId(mdoScodeLsBean.getCode());
                        entity.setName(mdoScodeLsBean.getTitle());
                        mScodeLs.add(entity);
                    }
                }
                if (!CommonUtils.isEmptyObj(dataBean.getBill_ls()) && dataBean.getBill_ls().size() != 0) {
                    List<MdoDetailLsSectionEntity> mList = new ArrayList<>();
                    List<MdoDetailBillLsBean> bills = dataBean.getBill_ls();
                    for (MdoDetailBillLsBean mdoDetailBillLsBean : bills) {
                        String time = CommonUtils.setEmptyStr(mdoDetailBillLsBean.getTime());
                        if (CommonUtils.isNotEmptyObj(mdoDetailBillLsBean.getLs()) && mdoDetailBillLsBean.getLs().size() > 0) {
                            // StartTime is the mtime of this group's first row; if the group has
                            // no rows it keeps the value from the previous group.
                            StartTime = mdoDetailBillLsBean.getLs().get(0).getMtime();
                            KLog.e("firstTime= " + StartTime);
                        }
                        // On the first page every group gets a header; on later pages the header
                        // is skipped when Time equals StartTime, so a group whose first row has
                        // the same mtime as the last row shown is appended under the existing
                        // header.
                        if (pfrom == 0) {
                            mList.add(new MdoDetailLsSectionEntity(true, time));
                        } else {
                            if (!TextUtils.equals(Time, StartTime)) {
                                mList.add(new MdoDetailLsSectionEntity(true, time));
                            }
                        }
                        if (CommonUtils.isNotEmptyObj(mdoDetailBillLsBean.getLs())) {
                            for (MdoDetailBillsInnerLsBean ls : mdoDetailBillLsBean.getLs()) {
                                mList.add(new MdoDetailLsSectionEntity(ls));
                            }
                        }
                    }
                    // The flat list holds headers and rows; it replaces the data on the first page
                    // and is appended on later pages.
                    setData(pfrom == 0, mList);
                } else {
                    // A response with no bills goes to the same empty handling used by the
                    // presenter.
                    loadNoData(mdoEntity);
                }
            }
        }
    }

    private List<MdoDetailLsSectionEntity> groupingByDay(List list) {
        List<MdoDetailLsSectionEntity> finalDataList = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(list)) {
            Map<String, List<MdoDetailBillLsBean>> job_ids_map = (Map<String, List<MdoDetailBillLsBean>>) list.stream().collect(Collectors.groupingBy(MdoDetailBillLsBean::getTime));
            List<Map.Entry<String, List<MdoDetailBillLsBean>>> resultList = new ArrayList<>(job_ids_map.entrySet());
            //对日期进行倒序
            Collections.sort(resultList, (o1, o2) -> o2.getKey().compareTo(o1.getKey()));

            for (Map.Entry<String, List<MdoDetailBillLsBean>> mapEntry : resultList) {
                if (mAdapter.getData().size() > 0) {
                    String time = mAdapter.getData().get(mAdapter.getData().size() - 1).t.getLocal_time();
                    if (!time.equals(mapEntry.getKey())) {
                        finalDataList.add(new MdoDetailLsSectionEntity(true, mapEntry.getKey()));
                    }
                } else {
                    finalDataList.add(new MdoDetailLsSectionEntity(true, mapEntry.getKey()));
                }

                for (int i = 0; i < mapEntry.getValue().size(); i++) {
                    MdoDetailBillLsBean localEntity = mapEntry.getValue().get(i);
                    for (int u = 0; u < localEntity.getLs().size(); u++) {
                        MdoDetailBillsInnerLsBean innerBean = localEntity.getLs().get(u);
                        innerBean.setLocal_time(mapEntry.getKey());
                        finalDataList.add(new MdoDetailLsSectionEntity(innerBean));
                    }
                }
            }
        }

        return finalDataList;
    }

    @Override
    public void loadNoData(Object object) {

        if (object instanceof MdoDetailEntity) {
            // An empty first page clears the list and shows the "暂无数据~" empty view; an empty later
            // page only ends load-more.
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
                commonListView.setEmpting_text("暂无数据~");
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    private void setData(boolean isRefresh, List mList) {
        // size counts headers and rows together; for example, 2 headers plus 8 rows give 10.
        final int size = mList == null ? 0 : mList.size();

        if (isRefresh) {
            mAdapter.setNewData(mList);
        } else {
            if (size > 0) {
                mAdapter.addData(mList);
            }
        }

        // A page with fewer entries than page_size is taken as the last page, so no further
        // loadMore is requested.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }


    }


    @Override
    public void onRequestStart(String msgFlag) {
        // During pull-to-refresh the swipe spinner already shows progress, so the full loading
        // view is shown only for other requests.
        if (mSwipe == null || !mSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the swipe spinner once any request finishes, including filter and retry refreshes.
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }


    }

    @Override
    public void onRequestError(String msg) {
        if (null != mSwipe && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }


        // Undoes the loadMore advance so a retry asks for the same offset; for example, pfrom 20
        // with pnum 10 goes back to 10.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();

        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list and shows an empty view with a retry button; tapping it calls
        // onLoadAgainClick, which refreshes from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);


        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();

        }


    }


    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    private void getMdoDetailLsData() {
        Map<String, Object> params = new HashMap<>();
        // t_type is always sent, scode only when it is non-empty, and stime and dtime only after
        // the date dialog has set them.
        params.put("t_type", mTimeId);
        if (!TextUtils.isEmpty(mScodeId))
            params.put("scode", mScodeId);
        if (!TextUtils.isEmpty(mStartTime))
            params.put("stime", mStartTime);
        if (!TextUtils.isEmpty(mEndTime))
            params.put("dtime", mEndTime);
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        if (from == 1) params.put("type", "11");
        // The reply is delivered back through the CommonContract.View callbacks: loadData,
        // loadNoData, onRequestError or onInternetError.
        mPresenter.executePostMap(mActivity, UrlConstants.mDoGetBillLs(), params, MyConstants.REQUEST_NO_DATA_TYPE);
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

    private void timeDialog() {
        // The callback stores the chosen period and its start and end times, then reloads from the
        // first page.
        DialogUtils.showPullDownMenuDateDialog(mActivity, mDateTv, mDateIv, mFilterLl, CommonUtils.getDropOrderTime2(), mTimeId, (t_type, stime, dtime) -> {
            mTimeId = t_type;
            mStartTime = stime;
            mEndTime = dtime;
            refresh();
        });
    }

    private void typeDialog() {
        // The menu lists mScodeLs, which is empty until a first page with type options has loaded.
        DialogUtils.showPullDownMenuDialog2(mActivity, mStatusTv, mStatusIv, mFilterLl, mScodeLs, mScodeId, (scode) -> {
            mScodeId = scode;
            refresh();
        });
    }

}
