/*
 * Shows the paged list of outgoing payment flow records under date headers, with drop-down filters
 * for time range, payment method and source. Opening the list, pull-to-refresh and every filter
 * change go through refresh, which resets the offset pfrom to 0 before requesting; load-more moves
 * pfrom on by pnum. Replies tagged 3000 arrive in loadData or loadNoData, which rebuild the time
 * and payment filter options and flatten the grouped records into header and item rows for
 * FinanceListSetionAdapter. setData keeps myBeans in step with the adapter's rows because item
 * clicks index myBeans by adapter position. Failed page loads roll pfrom back so the next
 * load-more asks for the same page.
 */
package com.landanex.aimi.module.finance.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.PayWay_resEntity;
import com.landanex.aimi.business.bean.response.commonEntity.TimeDataBean;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_resEntity;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_sectionEntity;
import com.landanex.aimi.business.bean.response.finance.FlowInfo_resEntity;
import com.landanex.aimi.business.bean.response.finance.FlowLs_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.finance.adapter.FinanceListSetionAdapter;
import com.landanex.aimi.module.search.fragment.SearchFinanceFragment;
import com.landanex.aimi.module.warehouse.fragment.provider.PaymentFlowInfoFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述:财务流水——付款流水
 */
public class FinancePayOutFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.iv_menu_payout)
    ImageView ivMenu;
    @BindView(R.id.tv_pop_1)
    TextView tvPopup1;
    @BindView(R.id.iv_pop_1)
    ImageView ivPopup1;
    @BindView(R.id.tv_pop_2)
    TextView tvPopup2;
    @BindView(R.id.iv_pop_2)
    ImageView ivPopup2;
    @BindView(R.id.tv_pop_3)
    TextView tvPopup3;
    @BindView(R.id.iv_pop_3)
    ImageView ivPopup3;
    @BindView(R.id.rv_payout)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_payout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.line_payout)
    View line;
    private FinanceListSetionAdapter mAdapter;
    /**
     * Mirrors the adapter's rows, headers included; the item click reads it by adapter position,
     * so it must change whenever the adapter data changes.
     */
    private List<FinanceLs_sectionEntity> myBeans;
    /**
     * Time filter options, refilled from each reply that carries a non-empty time list and empty
     * before the first reply.
     */
    private List<ScreenEntity> mTimeList = new ArrayList<>();
    /**
     * Payment method options, filled in the same way as the time list from the reply's pay list.
     */
    private List<ScreenEntity> mPayList = new ArrayList<>();
    /**
     * Sent as the in/out parameter of every list request and passed on to search; nothing in this
     * class reassigns it.
     */
    private String mInOut = "2";
    private String mCusId = "";
    /**
     * Filter ids sent until the user picks from a menu; only the menu callbacks change them.
     */
    private String mPayId = "0";
    private String mTimeId = "0";
    /**
     * Start and end of a custom range, left empty unless the date menu returns them.
     */
    private String mStime = "";
    private String mDtime = "";
    /**
     * Used for three things: the list request filter, the search channel, and the source passed to
     * the detail screen.
     */
    private String fromId = "1";//1销售2预约3采购4其他
    /**
     * Overwritten in the search branch of onViewClicked for each fromId from "1" to "4" before it
     * is passed to search.
     */
    private String mCh = "bill2";
    /**
     * Source menu options, built once in initData according to the user's rights.
     */
    private List<ScreenEntity> mFromList = new ArrayList<>();

    /**
     * The argument Bundle stays empty; every filter starts from its field default.
     */
    public static FinancePayOutFragment newInstance() {
        Bundle args = new Bundle();
        FinancePayOutFragment fragment = new FinancePayOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_pay_out_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // The views must be bound first, because the next two calls use ivMenu, swipeRefreshLayout
        // and recyclerView.
        bindView(view);
        initLeftTopMenuNav(ivMenu);
        initLayout();
    }

    private void initLayout() {
        // The adapter is built on this same list, so at first the list and the adapter's rows are
        // one instance.
        myBeans = new ArrayList<>();
        //下拉刷新
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        mAdapter = new FinanceListSetionAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);

    }


    @Override
    public void initData() {
        setFromData();
    }

    /**
     * Rights "2", "51" and "3" add the sales, appointment and purchase sources; the "other" source
     * is added every time. Entries are appended without clearing, so each call adds a fresh set.
     */
    private void setFromData() {
        if (CommonUtils.containsMyRights("2")) {//销售
            mFromList.add(new ScreenEntity("1", "销售"));
        }
        if (CommonUtils.containsMyRights("51")) {//预约
            mFromList.add(new ScreenEntity("2", "预约"));
        }
        if (CommonUtils.containsMyRights("3")) {//采购
            mFromList.add(new ScreenEntity("3", "采购"));
        }
        mFromList.add(new ScreenEntity("4", "其他"));
    }


    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    /**
     * Paging starts again at offset 0, and load-more is switched off before the request so
     * reaching the list end cannot start a page request meanwhile.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getFinanceList();
    }

    /**
     * With pnum of 20 the offsets go 0, 20, 40; the error handlers undo the step if the page
     * fails.
     */
    private void loadMore() {
        pfrom += pnum;
        getFinanceList();
    }

    private void getFinanceList() {

        // The tag 3000 comes back on the reply and is the type that loadData and loadNoData check
        // for.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_finance_list(mInOut, mPayId, mTimeId, fromId, mStime, mDtime, pfrom, pnum), 3000);
    }

    @Override
    public void initListener() {
        setAppBarLayout(appBar);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //item跳转
                if (!myBeans.get(position).isHeader){
                    getParentDelegate().start(PaymentFlowInfoFragment.newInstance2(myBeans.get(position).t.getId(), fromId));
                }
            }
        });

    }

    @Override
    public void loadData(Object datas) {

        // The spinner is stopped for every reply, before its type is checked.
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
        }
        if (datas instanceof BaseEntity) {
            BaseEntity baseResEntity = (BaseEntity) datas;
            if (baseResEntity.getType() == 3000) {
                FinanceLs_resEntity financeLs_resEntity = mPresenter.toBean(FinanceLs_resEntity.class, baseResEntity);
                FinanceLs_resEntity.DataBean dataBean = financeLs_resEntity.getData();
                // Options are replaced only when the reply has a non-empty list; otherwise the
                // earlier options stay.
                if (CommonUtils.isNotEmptyObj(dataBean.getTime())) {
                    mTimeList.clear();
                    for (TimeDataBean timeDataBean : dataBean.getTime()) {
                        mTimeList.add(new ScreenEntity(timeDataBean.getId(), timeDataBean.getTitle()));
                    }
                }

                if (CommonUtils.isNotEmptyObj(dataBean.getPay())) {
                    mPayList.clear();
                    for (PayWay_resEntity payWay_resEntity : dataBean.getPay()) {
                        mPayList.add(new ScreenEntity(payWay_resEntity.getId(), payWay_resEntity.getName()));
                    }
                }
                String lastTime = "";
                String firstTime = "";
                // Reads the mtime of the last row already shown, before this page is added, and
                // only when that row is a record; after a header or on an empty list it stays
                // empty.
                if (mAdapter.getData() != null && mAdapter.getData().size() > 0
                        && !mAdapter.getData().get(mAdapter.getData().size() - 1).isHeader) {
                    lastTime = mAdapter.getData().get(mAdapter.getData().size() - 1).t.getMtime();
                    KLog.e("lastTime= " + lastTime);
                }
                // Captured before the rows are built; setData uses it to choose between replacing
                // and appending.
                boolean isRefresh = pfrom == 0;
                // A missing or empty group list counts as no data: the first page shows the empty
                // view and a later page ends paging.
                if (CommonUtils.isEmptyObj(dataBean.getBill_ls()) || dataBean.getBill_ls().size() == 0) {
                    loadNoData(baseResEntity);
                } else {
                    List<FinanceLs_sectionEntity> mList = new ArrayList<>();
                    for (FlowLs_resEntity flow_lsBean : dataBean.getBill_ls()) {
                        if (CommonUtils.isNotEmptyObj(flow_lsBean.getLs())&&flow_lsBean.getLs().size()>0){
                            // If a group has no records, firstTime keeps the value from the
                            // previous group.
                            firstTime=flow_lsBean.getLs().get(0).getMtime();
                            KLog.e("firstTime= "+firstTime);
                        }
                        // Every group gets a header on the first page. On later pages a header is
                        // left out when the last row shown and the group's first record share an
                        // mtime, so those records carry on under the existing header. lastTime
                        // stays fixed for the whole reply and is compared with each group in turn.
                        if (pfrom == 0) {
                            mList.add(new FinanceLs_sectionEntity(true,CommonUtils.setEmptyStr(flow_lsBean.getTime())));
                        } else {
                            if (!TextUtils.equals(lastTime, firstTime)) {
                                mList.add(new FinanceLs_sectionEntity(true,CommonUtils.setEmptyStr(flow_lsBean.getTime())));
                            }
                        }
                        if (CommonUtils.isNotEmptyObj(flow_lsBean.getLs())) {
                            for (FlowInfo_resEntity flowInfo : flow_lsBean.getLs()) {
                                mList.add(new FinanceLs_sectionEntity(flowInfo));
                            }
                        }
                    }

                    // The list passed on holds headers as well as records.
                    setData(isRefresh, mList);
                }

            }
        }
    }

    @Override
    public void loadNoData(Object datas) {
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        if (datas instanceof BaseEntity) {
            BaseEntity baseResEntity = (BaseEntity) datas;
            if (baseResEntity.getType() == 3000) {
                // On the first page the rows are cleared and the empty view appears with a no-data
                // message; on a later page only load-more is ended.
                if (pfrom == 0) {
                    myBeans.clear();
                    mAdapter.setNewData(myBeans);
                    mAdapter.setEmptyView(mEmptyView);
                    commonListView.setEmpting_text("暂无数据~");
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }
    }

    @OnClick({R.id.iv_search_payout, R.id.ll_pop_1, R.id.ll_pop_2, R.id.ll_pop_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_payout:
                // Maps the current source to the search channel, for example fromId "2" gives
                // "bill_2"; any other value leaves mCh as it was.
                switch (fromId) {
                    case "1":
                        mCh = "bill_1";
                        break;
                    case "2"://预约
                        mCh = "bill_2";
                        break;
                    case "3":
                        mCh = "bill_3";
                        break;
                    case "4"://其他
                        mCh = "bill_4";
                        break;
                }
                getParentDelegate().start(SearchFinanceFragment.newInstance1(mCh, mInOut,fromId));
                break;
            case R.id.ll_pop_1:
                showDateDialog();
                break;
            case R.id.ll_pop_2:
                showPayDialog();
                break;
            case R.id.ll_pop_3:
                showFromDialog();
                break;
        }
    }

    private void showFromDialog() {
        // The chosen id becomes fromId and the list reloads from offset 0; it also changes the
        // search channel and the source sent to detail.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup3, ivPopup3, line, mFromList, fromId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String ID) {
                fromId = ID;
                refresh();
            }
        });
    }

    private void showDateDialog() {
        // The menu returns a time id plus start and end strings, and all three are stored before
        // the reload.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopup1, ivPopup1, line, mTimeList, mTimeId, new DialogUtils.DialogMenuDateListenter() {
            @Override
            public void OnMenuCustomClick(String timeId, String stime, String dtime) {
                mTimeId = timeId;
                mStime = stime;
                mDtime = dtime;
                refresh();
            }
        });
    }

    private void showPayDialog() {
        // The chosen payment id replaces mPayId and the list reloads from offset 0.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup2, ivPopup2, line, mPayList, mPayId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String ID) {
                mPayId = ID;
                refresh();
            }
        });
    }


    /**
     * A refresh replaces both lists with the new rows. A load-more appends to both, and only when
     * rows arrived. The adapter is given the passed list itself, so the two lists stay separate
     * but hold the same rows.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myBeans.clear();
            myBeans.addAll(data);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myBeans.addAll(data);
                mAdapter.addData(data);
            }
        }

        // size counts headers as well as records, so with page_size 20 a reply of 18 records in 3
        // date groups gives 21 rows and leaves paging open. On a first page, passing isRefresh
        // hides the end-of-list footer.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String what) {
        super.onRequestStart(what);
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {

            }
        }
    }

    @Override
    public void onInternetError() {
        // The spinner stops whether the failed request was a refresh or a page.
        super.onInternetError();
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        // A nonzero offset means a page load failed, so the offset steps back one page and the
        // adapter shows a retry state; a failed refresh leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        // Rolls back and marks the page as failed, the same as for a network error.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    //设置默认样式
    private void setDefault1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    //设置选中样式
    private void setLight1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
    }

    //设置默认样式
    private void setDefault2() {
        tvPopup2.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    //设置选中样式
    private void setLight2() {
        tvPopup2.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup2.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
    }

}
