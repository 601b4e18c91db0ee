/*
 * Shows a paged list in sections, fetched from a detail-list endpoint. refresh and loadMore set
 * the shared offset pfrom and call getDetailList, which posts index, type and the paging values.
 * loadData then builds, for each time group in the reply, a header row followed by entry rows. On
 * the first page it also saves the reply's time filters as JSON in shared preferences, where
 * IncomeVouchersQuotaDetailVpFragment reads them for its filter menu. The choice from that menu
 * comes back as an RxManager event that sets type and reloads. The request callbacks stop the
 * swipe spinner, show empty or network-error views, and step pfrom back when a later page fails.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsInnerBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.treasure.MarTreasureDetailLsAdapter;
import com.landanex.aimi.module.marketing.fragment.vouchers.MarVouchersDetailLsInnerFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeVouchersQuotaDetailInnerLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener{

    /**
     * Holds header and entry rows together. loadData also reads its last row to decide whether a
     * new page needs a fresh section header.
     */
    private MarTreasureDetailLsAdapter mAdapter;
    /**
     * Read from the argument key "type" and sent as the in_out parameter.
     */
    private int index;
    /**
     * Sent as t_type. It starts as "23" and is replaced by the String id carried by the refresh
     * event.
     */
    private String type = "23";

    @BindView(R.id.pub_swipe)
    SwipeRefreshLayout mPubSwipe;
    @BindView(R.id.pub_rv)
    RecyclerView mPubRv;




    /**
     * The index is stored under the key "type". onBindView reads it back into index, not into the
     * type field.
     */
    public static IncomeVouchersQuotaDetailInnerLsFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",index);
        IncomeVouchersQuotaDetailInnerLsFragment fragment = new IncomeVouchersQuotaDetailInnerLsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_only_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // getArguments() is null unless the fragment was created through newInstance, so this line
        // needs that path.
        index = getArguments().getInt("type");

        initRefreshLayout();
        // mAdapter is created here. initListener and refresh dereference it, so both depend on
        // this having run first.
        initAdapter();
    }

    @Override
    public void requestData() {
        super.requestData();

        // The first page is always fetched through refresh, so pfrom starts at 0.
        refresh();
    }

    @Override
    public void initData() {
    }
    private void initAdapter() {
        mAdapter = new MarTreasureDetailLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mPubRv, mAdapter);
    }


    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mPubRv);
        // Reacts only when isCanRefreshByVp() is true. The payload is cast to String, so whoever
        // posts the event must send a String id.
        mPresenter.mRxManager.on(KeyConstants.NOTIFY_WALLET_DETAIL_LS_PAGE_REFRESH, o -> {
            if (isCanRefreshByVp()) {
                type = (String) o;
                refresh();
            }
        });

        //detail
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TreasureDetailLsSectionEntity bean = (TreasureDetailLsSectionEntity) adapter.getData().get(position);
                // Rows whose t is null are ignored, so only entry rows open a detail page.
                if (bean.t == null) {
                    return;
                }
                getParentDelegate().start(MarVouchersDetailLsInnerFragment.newInstance2(bean.t.getId(), 1));
            }
        });
    }

    @Override
    public void loadData(Object datas) {
        if (datas instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) datas;
            // Only replies tagged REQUEST_NO_DATA_TYPE are handled, and that is the tag
            // getDetailList passes.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                TreasureDetailEntity bean = (TreasureDetailEntity) mPresenter.toBean(TreasureDetailEntity.class, baseEntity);
                TreasureDetailEntity.DataBean datasBean = bean.getData();
                List items = mAdapter.getData();
                String firstTime = "";
                // lastTime becomes "" when the list is empty or its last row has no entry.
                TreasureDetailLsSectionEntity lastEntry = items.size() > 0
                        ? mAdapter.getData().get(items.size() - 1)
                        : null;
                String lastTime = lastEntry != null && lastEntry.t != null
                        ? lastEntry.t.getMtime()
                        : "";
                // An offset of 0 means this reply is the first page, which drives the header,
                // filter and replace-or-append choices below.
                boolean refresh = pfrom == 0;

                if (refresh) {
                    // The filters are saved only on the first page, with each item's id and title
                    // mapped to a ScreenEntity id and name.
                    if (datasBean.getMtime() != null && datasBean.getMtime().size() > 0) {
                        List<ScreenEntity> mLocalDatas = new ArrayList<>();
                        for (ReportMTimeEntity bean2 : datasBean.getMtime()) {
                            ScreenEntity entity = new ScreenEntity();
                            entity.setId(bean2.getId());
                            entity.setName(bean2.getTitle());
                            mLocalDatas.add(entity);
                        }
                        getPullType(mLocalDatas);
                    }
                }

                // If there are no groups, loadNoData either clears the list (first page) or ends
                // load-more (later page).
                if (CommonUtils.isEmptyObj(datasBean.getBill_ls()) || datasBean.getBill_ls().size() == 0) {
                    loadNoData(bean);
                } else {
                    List<TreasureDetailLsSectionEntity> datas2 = new ArrayList<>();
                    for (TreasureDetailLsBean dataBean : datasBean.getBill_ls()) {
                        if (CommonUtils.isNotEmptyObj(dataBean.getLs()) && dataBean.getLs().size() > 0) {
                            // firstTime becomes the mtime of this group's first entry. A group
                            // with no entries keeps the previous group's value.
                            firstTime = dataBean.getLs().get(0).getMtime();
                            KLog.e("firstTime= " + firstTime);
                        }


                        if (refresh) {
                            datas2.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(dataBean.getTime())));
                        } else {
                            // lastTime stays fixed for the whole loop. For example, if the
                            // previous page ended at mtime X and this group's first entry is also
                            // X, no header is added and the rows continue under the existing
                            // header.
                            if (!TextUtils.equals(lastTime, firstTime)) {//判断上一个界面和这个界面最顶部的2条数据是否一样，防止标题栏重复
                                datas2.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(dataBean.getTime())));
                            }
                        }

                        if (CommonUtils.isNotEmptyObj(dataBean.getLs())) {
                            for (TreasureDetailLsInnerBean data3 : dataBean.getLs()) {
                                datas2.add(new TreasureDetailLsSectionEntity(data3));
                            }
                        }
                    }
                    // The row count passed on includes headers, and setData compares that count
                    // against page_size.
                    setData(refresh, datas2);
                }
            }
        }
    }


    @Override
    public void loadNoData(Object model) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
        // On the first page the list is cleared and the empty view shown with its text. On a later
        // page only the load-more footer is ended.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            mAdapter.loadMoreEnd();
        }
    }
    /**
     * Overwrites the list stored under the same key that IncomeVouchersQuotaDetailVpFragment reads
     * when its filter row is clicked.
     */
    private void getPullType(List<ScreenEntity> mPopCodeList) {
        String json = new Gson().toJson(mPopCodeList);
        SPUtils.put(mActivity, "income_type_ls_save_to_local", json);
    }
    private void getDetailList() {
        // in_out carries the value from the arguments, and pfrom/pnum set the window, for example
        // offset 20 with size 20.
        Map<String, Object> params = new HashMap<>();
        params.put("in_out", index);
        params.put("t_type", type);//流水类型
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_vouchers_quota_detail_ls(), params, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void initRefreshLayout() {
        mPubSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mPubSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mPubSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * Load-more is turned off while the first page is requested, so scrolling cannot move pfrom
     * during the refresh.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getDetailList();
    }

    private void loadMore() {
        // With a pnum of 20, successive calls request offsets 0, 20, 40 and so on.
        pfrom = pfrom + pnum;
        getDetailList();
    }

    private void setData(boolean isRefresh, List data) {
        final int size = (null == data) ? 0 : data.size();

        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // For example, with a page_size of 20, a page of 15 rows ends loading, while 20 or more
        // rows allow another load.
        if (size < page_size) {
            //第一页如果不够pnum条数据，隐藏加载更多
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onRequestStart(String code) {
        // The full loading view is skipped during a pull-to-refresh, so only one indicator is
        // shown.
        if (mPubSwipe == null || !mPubSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mPubSwipe != null && mPubSwipe.isRefreshing()) {
            mPubSwipe.setRefreshing(false);
        }

        // Only later pages are rolled back. For example, a failed request at 40 resets pfrom to
        // 20, so the next loadMore asks for 40 again.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom = pfrom - pnum;
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();

        // The list is cleared, and the empty view offers a retry button that calls
        // onLoadAgainClick on this fragment.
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
        // A retry always restarts from the first page.
        refresh();
    }
}
