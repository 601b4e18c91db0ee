/*
 * Shows the income flow list: a paged, pull-to-refresh list of flow rows grouped under time
 * headers and filtered by source, time range and payment method. Each filter dialog writes its
 * field and calls refresh, which resets the offset pfrom to 0 and posts the list request tagged
 * 3000; loadMore advances pfrom by pnum. loadData copies the time and payment options from the
 * reply into the dialog lists, turns the groups into header and row entries, and setData replaces
 * or appends them. Error callbacks undo the pfrom step of a failed load-more so that it can be
 * retried.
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
import com.landanex.aimi.module.sale.activity.SaleCustomerCollectionflowInfoActivity;
import com.landanex.aimi.module.search.fragment.SearchFinanceFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务 - 收入 - 流水
 */
public class FinancePayInFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.iv_pop_1)
    ImageView ivPopup1;
    @BindView(R.id.iv_pop_2)
    ImageView ivPopup2;
    @BindView(R.id.iv_pop_4)
    ImageView ivPopup4;
    @BindView(R.id.iv_menu_payin)
    ImageView ivMenu;
    @BindView(R.id.tv_pop_1)
    TextView tvPopup1;
    @BindView(R.id.tv_pop_2)
    TextView tvPopup2;
    @BindView(R.id.tv_pop_4)
    TextView tvPopup4;
    @BindView(R.id.line_payin)
    View line;

    @BindView(R.id.rv_payin)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_payin)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    private FinanceListSetionAdapter mAdapter;

    private String mInOut = "1";//收入是1
    private String mCusId = "";
    private String fromId = "1";//1-销售 2-预约 3-采购 4-其他
    private String mPayId = "0";//默认等于0
    private String mShopId = "";
    /**
     * mTimeId, mStime and mDtime are set together by the date dialog; until then the request sends
     * the id 0 and empty start and end strings.
     */
    private String mTimeId = "0";
    private String mStime = "";
    private String mDtime = "";
    private String mCh = "bill";//bill_1-销售单，bill_2-预约单，bill_3-采购单，bill_4-其他收付款
    /**
     * Options for the three pull-down dialogs. The source list is built once from the user's
     * rights, while the time and payment lists are refilled from list replies.
     */
    private List<ScreenEntity> mFromList = new ArrayList<>();
    private List<ScreenEntity> mTimeList = new ArrayList<>();
    private List<ScreenEntity> mPayList = new ArrayList<>();


    public static FinancePayInFragment newInstance() {
        Bundle bundle = new Bundle();
        FinancePayInFragment fragment = new FinancePayInFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //根据布局文件R.layout.xxxx
    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_pay_in_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(ivMenu);
        initLayout();
    }

    private void initLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // The adapter starts with no data, and the first reply fills it through setData.
        mAdapter = new FinanceListSetionAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, mAdapter);
    }

    @Override
    public void initData() {
        setFromData();
    }

    private void setFromData() {
        // A source option is offered only when the user holds the matching right, while option 4
        // is always added.
        if (CommonUtils.containsMyRights("2")) {
            mFromList.add(new ScreenEntity("1", "销售"));
        }
        if (CommonUtils.containsMyRights("51")) {
            mFromList.add(new ScreenEntity("2", "预约"));
        }
        if (CommonUtils.containsMyRights("3")) {
            mFromList.add(new ScreenEntity("3", "采购"));
        }
        mFromList.add(new ScreenEntity("4", "其他"));
    }

    @Override
    public void requestData() {
        // refresh resets to the first page, so each requestData call replaces the list instead of
        // appending to it.
        super.requestData();
        refresh();
    }

    private void refresh() {
        pfrom = 0;
        // Load-more is switched off while the first page loads, so reaching the bottom cannot
        // start loadMore just after the offset has been reset to 0.
        mAdapter.setEnableLoadMore(false);
        getFinanceList();
    }

    private void getFinanceList() {
        // The request carries every current filter plus pfrom and pnum, and the trailing 3000 is
        // the type that loadData switches on to recognise the reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_finance_list(mInOut, mPayId, mTimeId, fromId, mStime, mDtime, pfrom, pnum), 3000);
    }

    private void loadMore() {
        // Example: if pnum were 20, the first load-more would ask from offset 20 and the next from
        // 40; the error handlers subtract pnum again.
        pfrom += pnum;
        getFinanceList();
    }

    @Override
    public void initListener() {
        setAppBarLayout(appBar);
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        mAdapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Header entries carry no flow, so clicks on them are ignored. A row opens the flow
            // detail with its id and the currently selected source fromId.
            FinanceLs_sectionEntity entity = (FinanceLs_sectionEntity) adapter.getData().get(position);
            if (!entity.isHeader) {
                SaleCustomerCollectionflowInfoActivity.start(mActivity, entity.t.getId(), fromId);
            }
        });
    }

    @Override
    public void loadData(Object result) {
        // The refresh spinner is stopped on every reply, whether it answers a refresh or a
        // load-more.
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            switch (baseEntity.getType()) {
                case 3000:
                    FinanceLs_resEntity finance_list_response;
                    finance_list_response = mPresenter.toBean(FinanceLs_resEntity.class, baseEntity);
                    final FinanceLs_resEntity.DataBean data = finance_list_response.getData();
                    // The time and payment options are replaced only when the reply carries them,
                    // so a missing or empty list keeps the previous options for the dialogs.
                    if (CommonUtils.isNotEmptyObj(data.getTime())) {
                        mTimeList.clear();
                        for (TimeDataBean timeDataBean : data.getTime()) {
                            mTimeList.add(new ScreenEntity(timeDataBean.getId(), timeDataBean.getTitle()));
                        }
                    }
                    if (CommonUtils.isNotEmptyObj(data.getPay())) {
                        mPayList.clear();
                        for (PayWay_resEntity payWayEntity : data.getPay()) {
                            mPayList.add(new ScreenEntity(payWayEntity.getId(), payWayEntity.getName()));
                        }
                    }
                    // lastTime is the mtime of the last entry already shown. A header entry has no
                    // flow and gives an empty string.
                    final List datas = mAdapter.getData();
                    String lastTime = "";
                    String firstTime = "";
                    if (datas != null && datas.size() > 0) {
                        final FinanceLs_sectionEntity ad = mAdapter.getData().get(datas.size() - 1);
                         lastTime = ad.t == null ? "" : ad.t.getMtime();
                        KLog.e("lastTime= " + lastTime);
                    }
                    // isRefresh is fixed from pfrom before the groups are built, so a first page
                    // replaces the list and later pages append to it.
                    boolean isRefresh = pfrom == 0;
                    // An empty group list goes to loadNoData, which shows the empty view on the
                    // first page and ends load-more on later pages.
                    if (CommonUtils.isEmptyObj(data.getBill_ls()) || data.getBill_ls().size() == 0) {
                        loadNoData(baseEntity);
                        return;
                    }
                    final List<FinanceLs_sectionEntity> lss = new ArrayList<>();
                    // Each group becomes an optional header entry followed by one entry per flow
                    // in the group.
                    for (FlowLs_resEntity ls : data.getBill_ls()) {
                        //firstTime是当前分组第一条的时间
                        if (CommonUtils.isNotEmptyObj(ls.getLs()) && ls.getLs().size() > 0) {
                            // Only a group's first flow is compared. lastTime is not updated
                            // inside the loop, so every group in a page is compared with the same
                            // last shown row. A group with no rows keeps the previous group's
                            // firstTime. Example: if the last shown row has mtime T, a returned
                            // group starting at T gets no header and continues under the existing
                            // one, while a group starting at another time gets a header.
                            firstTime = ls.getLs().get(0).getMtime();
                            KLog.e("firstTime= " + firstTime);
                        }

                        if (pfrom == 0) {//第一次 肯定没有lastTime 所以不能用 加个条件
                            lss.add(new FinanceLs_sectionEntity(true, CommonUtils.setEmptyStr(ls.getTime())));
                        } else {
                            //加载更多时，与已有最后一条时间不同才加分组头
                            if (!TextUtils.equals(lastTime, firstTime)) {
                                lss.add(new FinanceLs_sectionEntity(true, CommonUtils.setEmptyStr(ls.getTime())));
                            }
                        }
                        if (CommonUtils.isNotEmptyObj(ls.getLs())) {
                            for (FlowInfo_resEntity flowInfo_resEntity : ls.getLs()) {
                                lss.add(new FinanceLs_sectionEntity(flowInfo_resEntity));
                            }
                        }
                    }
                    setData(isRefresh, lss);
                    break;
            }

        }
    }

    @Override
    public void loadNoData(Object result) {
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // pfrom 0 means the first page came back empty, so the list is cleared and the empty view
        // is shown; on a later page this only marks that no more data exists.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    @OnClick({R.id.iv_search_payin, R.id.ll_pop_1, R.id.ll_pop_4, R.id.ll_pop_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_payin:
                // fromId is mapped to an index and then to the search channel mCh; for example,
                // fromId 3 gives i 2 and mCh bill_3. Any other fromId leaves mCh at its previous
                // value, which is initially bill.
                int i = -1;
                switch (fromId) {
                    case "1":
                        i = 0;
                        break;
                    case "2":
                        i = 1;
                        break;
                    case "3":
                        i = 2;
                        break;
                    case "4":
                        i = 3;
                        break;
                }

                switch (i) {
                    case 0:
                        mCh = "bill_1";
                        break;
                    case 1:
                        mCh = "bill_2";
                        break;
                    case 2:
                        mCh = "bill_3";
                        break;
                    case 3:
                        mCh = "bill_4";
                        break;
                }
                // The search screen receives the channel, the fixed income flag and the current
                // source, so its scope matches this list's source filter.
                getParentDelegate().start(SearchFinanceFragment.newInstance1(mCh, mInOut, fromId));
                break;
            case R.id.ll_pop_1:
                showFromDialog();
                break;
            case R.id.ll_pop_2:
                showDateDialog();
                break;
            case R.id.ll_pop_4:
                showPayDialog();
                break;
        }
    }

    private void showFromDialog() {
        // Each dialog gets the current selection to highlight and writes the picked id back before
        // refresh, so the new filter applies starting from the first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup1, ivPopup1, line, mFromList, fromId, menuId -> {
            fromId = menuId;
            refresh();
        });
    }

    private void showDateDialog() {
        // The date dialog returns an option id plus start and end strings, and all three go into
        // the next request.
        DialogUtils.showPullDownMenuDateDialog(mActivity, tvPopup2, ivPopup2, line, mTimeList, mTimeId, (time, stime, dtime) -> {
            mTimeId = time;
            mStime = stime;
            mDtime = dtime;
            refresh();
        });
    }

    private void showPayDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tvPopup4, ivPopup4, line, mPayList, mPayId, menuId -> {
            mPayId = menuId;
            refresh();
        });
    }

    private void setData(final boolean isRefresh, List data) {
        // A null list counts as size 0, but on refresh it is still passed to setNewData.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // size includes header entries, so headers and rows together are compared with page_size,
        // and a short count ends load-more. Example: if page_size were 20, a page of 15 rows under
        // 2 headers gives 17 and stops paging.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed load-more steps pfrom back by pnum so that the retry offered by loadMoreFail
        // asks for the same offset; a failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestStart(String requestCode) {
        super.onRequestStart(requestCode);
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.isRefreshing();
        }
    }


    @Override
    public void onRequestError(String code) {
        super.onRequestError(code);
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Same rollback as for a network error, applied when the request-error callback fires.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

}
