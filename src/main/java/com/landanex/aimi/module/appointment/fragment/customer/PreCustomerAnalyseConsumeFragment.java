/*
 * Shows a customer's consumption records as a paged list, in one of two modes set by the "tag"
 * argument: 1 totals item counts, 2 totals money. initData reads the arguments, builds the adapter
 * and calls refresh. Both refresh and loadMore go through reqList, which posts request type 3000
 * built from the customer id, the three filter ids and the inherited pfrom/pnum offset. loadData
 * rebuilds the shop, ucp and group filter menus from every response and passes the rows to
 * setData, which fills the adapter and updates the sum label. Picking a menu entry stores its id
 * and refreshes, and the error callbacks step pfrom back so a retry asks for the same page.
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
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseConsumeChildDataEntity;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseConsumeDataEntity;
import com.landanex.aimi.business.bean.response.pre.customer.AnalyseConsumeResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.customer.AnalyseConsumeListAdapter;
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
 * 分析- 消费记录列表
 */
public class PreCustomerAnalyseConsumeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Display mode from the "tag" argument: 1 selects the count title and count totals, 2 the
     * amount ones; any other value leaves the title text and sum label untouched.
     */
    private int mTag;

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
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    /**
     * Customer id from the "id" argument, sent with every list request.
     */
    private String mCusId = "";

    /**
     * Filter ids and labels; the ids start empty, go into every request as they stand, and change
     * only when an entry is picked in the matching popup menu.
     */
    private String mShopId = "";
    private String mShopName = "";
    private String mUcpId = "";
    private String mUcpName = "";
    private String mGroupId = "";
    private String mGroupName = "";
    /**
     * Entries for the three popup menus, cleared and rebuilt from each type 3000 response, so they
     * reflect the latest page fetched.
     */
    private ArrayList<ScreenEntity> mShopPopData1 = new ArrayList<>();
    private ArrayList<ScreenEntity> mUcpPopData2 = new ArrayList<>();
    private ArrayList<ScreenEntity> mGroupPopData3 = new ArrayList<>();
    private AnalyseConsumeListAdapter<AnalyseConsumeDataEntity> mAdapter;

    //汇总
    private int mSumCount = 0;
    /**
     * Running totals since the last first-page load; later pages add to them instead of restarting
     * them.
     */
    private double mSumMoney = 0;

    /**
     * Holds the same rows as the adapter: appended on each later page, and cleared when a first
     * page arrives, whether empty or not.
     */
    private List<AnalyseConsumeDataEntity> mDataList = new ArrayList<>();

    /**
     * initData reads both keys through getArguments(), so the fragment needs to be created through
     * this method with its arguments set.
     */
    public static PreCustomerAnalyseConsumeFragment newInstance(String id, int tag) {
        PreCustomerAnalyseConsumeFragment fragment = new PreCustomerAnalyseConsumeFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_analyse_consume;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);

        // Read before initTitle and initAdapter, because both depend on mTag.
        mCusId = getArguments().getString("id");
        mTag = getArguments().getInt("tag");

        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        initTitle();
        // The adapter has to exist before refresh, which starts by disabling its load-more.
        initAdapter();
        refresh();
    }

    private void initTitle() {
        if (mTag == 1) {
            tvReturn.setText("消费次数");
        }
        if (mTag == 2) {
            tvReturn.setText("消费金额");
        }
    }

    private void initAdapter() {
        mAdapter = new AnalyseConsumeListAdapter<>(mDataList, mTag);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
    }

    @Override
    public void initListener() {
        // Scrolling to the end of the list calls loadMore, which advances the offset by one page.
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

    private void refresh() {
        // Load more is switched off while the first page reloads, and pfrom goes back to 0, which
        // is how loadData and setData tell a refresh from a next page.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        reqList();
    }

    private void reqList() {
        // The trailing 3000 tags the request; loadData handles only responses that carry that
        // type.
        mPresenter.executePostUrl(mActivity, (UrlConstants.get_consume_ls(mCusId,
                mGroupId, mUcpId,
                mShopId, pfrom, pnum)), 3000);
    }

    private void loadMore() {
        // Example: with pnum 10 the offsets go 0, 10, 20; the error handlers subtract pnum again
        // if a page fails.
        pfrom += pnum;
        reqList();
    }

    @Override
    public void loadData(Object tag) {
        // Stops the pull-to-refresh spinner whatever the response type.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        BaseEntity baseEntity = (BaseEntity) tag;
        int type = baseEntity.getType();
        if (type == 3000) {
            AnalyseConsumeResEntity data = (AnalyseConsumeResEntity) mPresenter.toBean(AnalyseConsumeResEntity.class, baseEntity);
            // The filter menus are rebuilt on every page, not only the first; a missing list
            // leaves its menu empty, and the matching popup method then shows a toast instead of a
            // menu.
            mShopPopData1.clear();
            if (CommonUtils.isNotEmptyObj(data.getData().getShop_ls())) {
                for (ShopLsBean bean : data.getData().getShop_ls()) {
                    mShopPopData1.add(new ScreenEntity(bean.getId(), bean.getName()));
                }
            }
            mUcpPopData2.clear();
            if (CommonUtils.isNotEmptyObj(data.getData().getUcp_ls())) {
                for (UcpLsBean bean : data.getData().getUcp_ls()) {
                    mUcpPopData2.add(new ScreenEntity(bean.getUid(), bean.getName()));
                }
            }
            mGroupPopData3.clear();
            if (CommonUtils.isNotEmptyObj(data.getData().getGroup_ls())) {
                for (GroupLsBean bean : data.getData().getGroup_ls()) {
                    mGroupPopData3.add(new ScreenEntity(bean.getId(), bean.getName()));
                }
            }
            // Only a first page with no orders goes to loadNoData; an empty later page goes to
            // setData, whose size check ends loading.
            boolean isRefresh = pfrom == 0;
            if (isRefresh && CommonUtils.isEmptyObj(data.getData().getMyorder_ls())) {
                loadNoData(baseEntity);
            } else {
                setData(isRefresh, data.getData().getMyorder_ls());
            }
        }
    }

    private void setData(boolean isRefresh, List<AnalyseConsumeDataEntity> datas) {
        // size stays 0 for a null list so the closing page-size check can still run.
        int size = 0;
        if (datas == null) {
            size = 0;
        } else {
            size = datas.size();
        }
        if (isRefresh) {
            mDataList.clear();
            mDataList.addAll(datas);
            mAdapter.setNewData(datas);

            // Totals restart on a first page. Example: in mode 1, goods with number_min 2 and 3
            // give 5; in mode 2, the amount_p strings "12.5" and "7.5" parse and add to 20.0.
            mSumCount = 0;
            mSumMoney = 0;
            for (AnalyseConsumeDataEntity data : datas) {
                if (CommonUtils.isNotEmptyObj(data.getGoods_ls())) {
                    for (AnalyseConsumeChildDataEntity childData : data.getGoods_ls()) {
                        if (mTag == 1) {//消费次数
                            mSumCount += childData.getNumber_min();
                        }
                        if (mTag == 2) {//消费金额
                            mSumMoney += Double.parseDouble(childData.getAmount_p());
                        }
                    }
                }
            }
            if (mTag == 1) {
                setSumCount(mSumCount);
            }
            if (mTag == 2) {
                setSumMoney(mSumMoney);
            }
            KLog.e("刷新 汇总 次数= " + mSumCount + " ,金额= " + mSumMoney + " ,mTag=" + mTag);
        } else {
            // Later pages add to the current totals, so the label sums every page loaded since the
            // last refresh.
            if (size > 0) {
                mDataList.addAll(datas);
                mAdapter.addData(datas);
                for (AnalyseConsumeDataEntity data : datas) {
                    if (CommonUtils.isNotEmptyObj(data.getGoods_ls())) {
                        for (AnalyseConsumeChildDataEntity childData : data.getGoods_ls()) {
                            if (mTag == 1) {//消费次数
                                mSumCount += childData.getNumber_min();
                            }
                            if (mTag == 2) {//消费金额
                                mSumMoney += Double.parseDouble(childData.getAmount_p());
                            }
                        }
                    }
                }
                if (mTag == 1) {
                    setSumCount(mSumCount);
                }
                if (mTag == 2) {
                    setSumMoney(mSumMoney);
                }
                KLog.e("加载更多 汇总 次数= " + mSumCount + " ,金额= " + mSumMoney + " ,mTag=" + mTag);
            }
        }
        // A page shorter than page_size is treated as the last one. loadMoreEnd marks the end, and
        // passing isRefresh hides the end footer when even the first page was short. A full page
        // only completes this load, so further scrolling can request the next page.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object tag) {
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // On the first page the list is emptied and the inherited empty view is shown; on a later
        // page this only ends load more.
        if (pfrom == 0) {
            mDataList.clear();
            mAdapter.setNewData(mDataList);
            mAdapter.setEmptyView(mEmptyView);

            // setSumMoney runs second, so the label ends as the amount line with 0.0 whichever
            // mode is active.
            setSumCount(0);
            setSumMoney(0);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void setSumCount(int sumCount) {
        tvSum.setText("当页汇总 数量：" + sumCount);
    }

    private void setSumMoney(double money) {
        // new BigDecimal(double) holds the double's exact value and doubleValue converts it back,
        // so the text uses Double's own string form, for example 20.0 or 12.5.
        BigDecimal bigDecimal = new BigDecimal(money);
        tvSum.setText("当页汇总 金额：¥" + bigDecimal.doubleValue());
    }

    /**
     * Each filter bar opens its own popup menu; clicks arrive through the debounced listeners set
     * up in the view binding.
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
        }
    }

    private void pop1() {
        // The label is highlighted first; setDefault1 in the menu callback returns it to its
        // normal colour.
        setLight1();
        if (mShopPopData1.size() > 0) {
            DialogUtils.showPullDownMenuDialog(mActivity, vLine, mShopPopData1, mShopId, new DialogUtils.DialogMenuListenter() {
                @Override
                public void OnMenuClick(int position) {
                    // A position of -100 only restores the label style and keeps the current
                    // filter; any other position selects that entry and reloads from the first
                    // page.
                    if (position == -100) {
                        setDefault1();
                    } else {
                        setDefault1();
                        mShopId = mShopPopData1.get(position).getId();
                        mShopName = mShopPopData1.get(position).getName();
                        tvPopup1.setText(mShopName);
                        refresh();
                    }
                }
            });
        } else {
            ToastUtil.error("没有门店");
        }
    }

    private void setLight1() {
        // The highlighted and default states differ only in text colour; both set the same arrow
        // image.
        tvPopup1.setTextColor(getResources().getColor(R.color.blue_3388ff));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void setDefault1() {
        tvPopup1.setTextColor(getResources().getColor(R.color.black_333333));
        ivPopup1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void pop2() {
        setLight2();
        if (mUcpPopData2.size() > 0) {
            // Same flow as pop1, for the ucp list: the current mUcpId is passed in, and a pick
            // sets mUcpId and the second label before refreshing.
            DialogUtils.showPullDownMenuDialog(mActivity, vLine, mUcpPopData2, mUcpId, new DialogUtils.DialogMenuListenter() {
                @Override
                public void OnMenuClick(int position) {
                    if (position == -100) {
                        setDefault2();
                    } else {
                        setDefault2();
                        mUcpId = mUcpPopData2.get(position).getId();
                        mUcpName = mUcpPopData2.get(position).getName();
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

    private void pop3() {
        setLight3();
        if (mGroupPopData3.size() > 0) {
            // Same flow again, for the group list and the third label.
            DialogUtils.showPullDownMenuDialog(mActivity, vLine, mGroupPopData3, mGroupId, new DialogUtils.DialogMenuListenter() {
                @Override
                public void OnMenuClick(int position) {
                    if (position == -100) {
                        setDefault3();
                    } else {
                        setDefault3();
                        mGroupId = mGroupPopData3.get(position).getId();
                        mGroupName = mGroupPopData3.get(position).getName();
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

    @Override
    public void onLoadAgainClick() {
        // A retry from the empty view starts over at the first page.
        refresh();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // The empty view gets the retry button and this fragment as its listener, which routes a
        // tap to onLoadAgainClick.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A failed later page steps pfrom back one page, for example from 20 to 10 with pnum 10,
        // so the next load more asks for the same offset; a failed first page keeps pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        // Same rollback as onInternetError, but the list is not replaced with the empty view.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        super.onRequestStart(msg);
        if (swipe != null && !swipe.isRefreshing()) {
            swipe.isRefreshing();
        }
    }
}
