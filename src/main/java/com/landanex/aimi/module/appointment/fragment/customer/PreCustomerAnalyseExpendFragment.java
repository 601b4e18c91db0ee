/*
 * Shows a customer's consumption records as a paged, pull-to-refresh list with three dropdown
 * filters and a total under the list. newInstance stores the customer id and a tag in the
 * arguments. initData reads them, builds the adapter and calls refresh, which resets the offset
 * pfrom and posts a type-3000 request through the presenter. loadData refills the three filter
 * menus from each response and passes the record list to setData, which replaces or appends rows
 * and recomputes the total: quantity for tag 3, amount for tag 4. Choosing a filter item stores
 * its id and refreshes; load-more advances pfrom by pnum, and request failures step it back.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.GroupLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.ShopLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.UcpLsBean;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseExpendChildDataEntity;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseExpendDataEntity;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseExpendResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.customer.AnalyseExpendListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.socks.library.KLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * pre分析 消费 详细
 */
public class PreCustomerAnalyseExpendFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_popup_1)
    TextView tvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView ivPopup1;
    @BindView(R.id.tv_popup_2)
    TextView tvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView ivPopup2;
    @BindView(R.id.tv_popup_3)
    TextView tvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView ivPopup3;
    /**
     * Anchor view below which all three dropdown menus open.
     */
    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Holds the summary text written by setSumCount or setSumMoney; mTag decides which one runs.
     */
    @BindView(R.id.tv_sum)
    TextView tvSum;
    /**
     * Customer id from the "id" argument; it is sent with every list request.
     */
    private String mCusId = "";
    /**
     * Filter ids sent with every request stay empty until the user picks an item; the names only
     * label the dropdown text views.
     */
    private String mShopId = "";
    private String mShopName = "";
    private String mUcpId = "";
    private String mUcpName = "";
    private String mGroupId = "";
    private String mGroupName = "";
    /**
     * These menu items are rebuilt from each type-3000 response. An empty list makes the matching
     * popup show a toast instead of a menu.
     */
    private ArrayList<ScreenEntity> mShopPopData1 = new ArrayList<>();
    private ArrayList<ScreenEntity> mUcpPopData2 = new ArrayList<>();
    private ArrayList<ScreenEntity> mGroupPopData3 = new ArrayList<>();

    private AnalyseExpendListAdapter mAdapter;
    private List<AnalyseExpendDataEntity> mDataList = new ArrayList<>();
    /**
     * With 3 the screen sums service quantities and with 4 it sums service totals; any other value
     * sets no title and no total.
     */
    private int mTag;//次数 金额
    /**
     * A refresh zeroes these running totals and each load-more page adds to them, so they cover
     * every row loaded since the last refresh.
     */
    private int mSumCount = 0;//消费次数汇总
    private double mSumMoney = 0;// 消费金额汇总

    /**
     * initData reads the "id" and "tag" arguments back, so the fragment must be created here or
     * given the same arguments.
     */
    public static PreCustomerAnalyseExpendFragment newInstance(String cus_id, int tag) {
        PreCustomerAnalyseExpendFragment fragment = new PreCustomerAnalyseExpendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", cus_id);
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_analyse_consume;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    /**
     * Order matters: mCusId and mTag must be read before initTitle and initAdapter use mTag, and
     * the adapter must exist before refresh touches it.
     */
    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        mCusId = getArguments().getString("id");
        mTag = getArguments().getInt("tag");
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);//刷新 颜色
        initTitle();
        initAdapter();
        refresh();
    }

    /**
     * Tag 3 titles the screen as a consumption count and tag 4 as a consumption amount; other tags
     * keep the view's existing text.
     */
    private void initTitle() {
        if (mTag == 3) {
            tvReturn.setText("消耗次数");
        }
        if (mTag == 4) {
            tvReturn.setText("消耗金额");
        }
    }

    private void initAdapter() {
        mAdapter = new AnalyseExpendListAdapter(mDataList, mTag);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    /**
     * mAdapter must already exist here. Scrolling to the end of the RecyclerView requests the next
     * page, and pull-to-refresh restarts from the first page.
     */
    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rv);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Turns load-more off for the first-page request and resets the offset to 0, which loadData
     * reads as a fresh load.
     */
    private void refresh() {//刷新
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        reqList();
    }

    /**
     * Sends the customer id, the three filter ids and the paging window. Type 3000 comes back on
     * the response so that loadData can recognise it.
     */
    private void reqList() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_expend_ls(mCusId, mGroupId, mUcpId, mShopId, pfrom, pnum), 3000);
    }

    /**
     * Moves the window on by one page: if pnum were 10, offsets would go 0, 10, 20. The error
     * handlers step back by pnum, so the next scroll asks for the same page again.
     */
    private void loadMore() {//加载更多
        pfrom = pfrom + pnum;
        reqList();
    }

    /**
     * Stops the spinner, then handles only type-3000 responses: it rebuilds the three filter
     * menus, sends an empty first page to loadNoData, and otherwise passes the rows to setData.
     */
    @Override
    public void loadData(Object datas) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        BaseEntity baseEntity = (BaseEntity) datas;

        if (baseEntity.getType() == 3000) {
            AnalyseExpendResEntity baseResEntity = (AnalyseExpendResEntity) mPresenter.toBean(AnalyseExpendResEntity.class, baseEntity);
            // Each menu is cleared before refilling, so a response without that list leaves the
            // filter empty rather than keeping old items.
            mShopPopData1.clear();
            if (CommonUtils.isNotEmptyObj(baseResEntity.getData().getShop_ls())) {
                for (ShopLsBean bean : baseResEntity.getData().getShop_ls()) {
                    mShopPopData1.add(new ScreenEntity(bean.getId(), bean.getName()));
                }
            }
            mUcpPopData2.clear();
            if (CommonUtils.isNotEmptyObj(baseResEntity.getData().getUcp_ls())) {
                for (UcpLsBean bean : baseResEntity.getData().getUcp_ls()) {
                    // Items in this menu take their id from uid rather than id.
                    mUcpPopData2.add(new ScreenEntity(bean.getUid(), bean.getName()));
                }
            }
            mGroupPopData3.clear();
            if (CommonUtils.isNotEmptyObj(baseResEntity.getData().getGroup_ls())) {
                for (GroupLsBean bean : baseResEntity.getData().getGroup_ls()) {
                    mGroupPopData3.add(new ScreenEntity(bean.getId(), bean.getName()));
                }
            }

            // pfrom is 0 only after refresh, so this tells a first page from a load-more page.
            boolean isFresh = pfrom == 0;
            if (isFresh && CommonUtils.isEmptyObj(baseResEntity.getData().getMybook_ls())) {
                loadNoData(baseEntity);
                return;
            }
            setData(isFresh, baseResEntity.getData().getMybook_ls());
        }
    }

    /**
     * A fresh page replaces the rows and restarts the totals; a later page appends and adds to
     * them. Example with tag 3: goods with serv_qty 2 and 3 on the first page give 5, and a next
     * page with 1 makes it 6. For tag 4 each serv_total must parse as a number, or parseDouble
     * throws.
     */
    private void setData(boolean isFresh, List<AnalyseExpendDataEntity> rbookLs) {
        // size treats a null list as 0 for the paging check at the end.
        int size = rbookLs == null ? 0 : rbookLs.size();
        if (isFresh) {
            mDataList.clear();
            // mDataList mirrors the adapter rows, while the adapter itself is handed rbookLs.
            mDataList.addAll(rbookLs);
            mAdapter.setNewData(rbookLs);

            mSumCount = 0;
            mSumMoney = 0;
            for (AnalyseExpendDataEntity bean : rbookLs) {
                if (CommonUtils.isNotEmptyObj(bean.getGoods_ls())) {
                    for (AnalyseExpendChildDataEntity childBean : bean.getGoods_ls()) {
                        if (mTag == 3)
                            mSumCount += childBean.getServ_qty();
                        if (mTag == 4)
                            mSumMoney += Double.parseDouble(childBean.getServ_total());
                    }
                }
            }
            if (mTag == 3)
                setSumCount(mSumCount);
            if (mTag == 4)
                setSumMoney(mSumMoney);
            KLog.e("刷新 汇总 次数= " + mSumCount + " ,金额= " + mSumMoney+" ,mTag="+mTag);
        } else {
            // An empty later page adds nothing and leaves the totals unchanged.
            if (size > 0) {
                mDataList.addAll(rbookLs);
                mAdapter.addData(rbookLs);

                for (AnalyseExpendDataEntity bean : rbookLs) {
                    if (CommonUtils.isNotEmptyObj(bean.getGoods_ls())) {
                        for (AnalyseExpendChildDataEntity childBean : bean.getGoods_ls()) {
                            if (mTag == 3)
                                mSumCount += childBean.getServ_qty();
                            if (mTag == 4)
                                mSumMoney += Double.parseDouble(childBean.getServ_total());
                        }
                    }
                }
                if (mTag == 3)
                    setSumCount(mSumCount);
                if (mTag == 4)
                    setSumMoney(mSumMoney);
                KLog.e("加载更多 汇总 次数= " + mSumCount + " ,金额= " + mSumMoney+" ,mTag="+mTag);
            }
        }
        // A page shorter than page_size ends load-more, with isFresh passed on to loadMoreEnd. A
        // full page completes this load so the next scroll can request more.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isFresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * For an empty first page it clears the rows, shows the empty view and zeroes the total text.
     * On a later page it only marks the end of load-more.
     */
    @Override
    public void loadNoData(Object datas) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom == 0) {
            mDataList.clear();
            mAdapter.setNewData(mDataList);
            mAdapter.setEmptyView(mEmptyView);
            setSumCount(0);
            setSumMoney(0);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void setSumCount(int sumCount) {
        tvSum.setText("当页汇总 次数：" + sumCount);
    }

    private void setSumMoney(double sumMoney) {
        BigDecimal bigDecimal = new BigDecimal(sumMoney);
        tvSum.setText("当页汇总 金额：¥" + bigDecimal.doubleValue());
    }

    /**
     * Each of the three filter rows opens its own dropdown.
     */
    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_popup_1:
                pop1();
                break;
            case R.id.ll_popup_2:
                pop2();
                break;
            case R.id.ll_popup_3:
                pop3();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the first filter, then opens the menu under vLine with mShopId passed as the
     * current selection. A p of -100 only restores the default look. Any other p indexes
     * mShopPopData1; that item's id and name become the filter, and the list refreshes from the
     * first page.
     */
    private void pop1() {
        setLight1();
        if (mShopPopData1.size() > 0) {
            DialogUtils.showPullDownMenuDialog(mActivity, vLine, mShopPopData1, mShopId,
                    new DialogUtils.DialogMenuListenter() {
                        @Override
                        public void OnMenuClick(int p) {
                            if (p == -100) {
                                setDefault1();
                            } else {
                                setDefault1();
                                mShopId = mShopPopData1.get(p).getId();
                                mShopName = mShopPopData1.get(p).getName();
                                tvPopup1.setText(mShopName);

                                refresh();
                            }

                        }
                    });
        } else {
            ToastUtil.error("没有门店");
        }
    }

    /**
     * Highlight and default differ only in text colour; both set the same arrow image.
     */
    private void setLight1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setDefault1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * Runs the same flow as pop1 for the second filter, using mUcpPopData2 and mUcpId.
     */
    private void pop2() {
        setLight2();
        if (mUcpPopData2.size() > 0) {
            DialogUtils.showPullDownMenuDialog(mActivity, vLine, mUcpPopData2, mUcpId,
                    new DialogUtils.DialogMenuListenter() {
                        @Override
                        public void OnMenuClick(int p) {
                            if (p == -100) {
                                setDefault2();
                            } else {
                                setDefault2();
                                mUcpId = mUcpPopData2.get(p).getId();
                                mUcpName = mUcpPopData2.get(p).getName();
                                tvPopup2.setText(mUcpName);

                                refresh();
                            }

                        }
                    });
        } else {
            ToastUtil.error("没有经手人");
        }
    }

    private void setLight2() {
        tvPopup2.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setDefault2() {
        tvPopup2.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * Runs the same flow as pop1 for the third filter, using mGroupPopData3 and mGroupId.
     */
    private void pop3() {
        setLight3();
        if (mGroupPopData3.size() > 0) {
            DialogUtils.showPullDownMenuDialog(mActivity, vLine, mGroupPopData3, mGroupId,
                    new DialogUtils.DialogMenuListenter() {
                        @Override
                        public void OnMenuClick(int p) {
                            if (p == -100) {
                                setDefault3();
                            } else {
                                setDefault3();
                                mGroupId = mGroupPopData3.get(p).getId();
                                mGroupName = mGroupPopData3.get(p).getName();
                                tvPopup3.setText(mGroupName);

                                refresh();
                            }

                        }
                    });
        } else {
            ToastUtil.error("没有日期");
        }
    }

    private void setLight3() {
        tvPopup3.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setDefault3() {
        tvPopup3.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    /**
     * The retry button of the error view restarts from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Shows the empty view with a retry button wired to onLoadAgainClick. On a load-more failure
     * it also steps pfrom back one page so the next scroll requests that page again.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Shows no retry view, unlike onInternetError. It stops the spinner and, for load-more, rolls
     * pfrom back and marks the load as failed.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        super.onRequestStart(msg);
        if (swipe != null) {
            swipe.isRefreshing();
        }
    }
}
