/*
 * Shows the recharge records of one event: a header with the event's shop, status, rule, start
 * time and totals, and below it a paged list grouped into sections. getRecord posts the event id
 * with the offset pfrom and page size pnum, and the answer comes back through loadData. loadData
 * fills the header and replaces the list when pfrom is 0 or appends to it otherwise. refresh
 * resets pfrom to 0, loadMore advances it by pnum, and onRequestError steps it back so a failed
 * page can be asked for again.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.distribution.MarDistributionDetailInfoBean;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.business.bean.response.recharge_polite.RechargeRecordLsSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.recharge_polite.MarRechargeRecordLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * pfrom, pnum, page_size, mEmptyView and commonListView are inherited rather than declared here;
 * mPresenter delivers responses to loadData, loadNoData and the onRequest callbacks.
 */
public class MarRechargeRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.tv_return)
    TextView mReturnTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private MarRechargeRecordLsAdapter mAdapter;
    /**
     * Event id read from the arguments; sent as the "id" request parameter and handed to the
     * add-recharge screen.
     */
    private String mEventId;
    /**
     * Header info from the last response that carried one; it stays null until then, and a later
     * response without info keeps the previous value.
     */
    private MarDistributionDetailInfoBean.DataBean.InfoBean mInfoEntity;

    /**
     * Data block of the latest response with non-null data.
     */
    private MarDistributionDetailInfoBean.DataBean mDataBean;

    /**
     * The key "str_customer_id" must match the one onBindView reads; its value is used as the
     * event id.
     */
    public static MarRechargeRecordFragment newInstance(String str_customer_id) {
        Bundle args = new Bundle();
        MarRechargeRecordFragment fragment = new MarRechargeRecordFragment();
        args.putString("str_customer_id", str_customer_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_recharge_record;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mReturnTv);
        mReturnTv.setText("充值记录");
        mEventId = getArguments().getString("str_customer_id");

        initRefreshLayout();
        initAdapter();
    }


    private void initAdapter() {
        // Starts with no items; setData fills the list once the first page arrives.
        mAdapter = new MarRechargeRecordLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mAdapter);
        // Item animations are turned off, so replacing or appending sections redraws rows without
        // animation.
        rv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // Requests the page at the current pfrom, which is the first page on a fresh fragment.
        getRecord();
    }

    @Override
    public void initListener() {
        // Another screen can post this event to make this list reload from the first page.
        mPresenter.mRxManager.on("notify_pre_page_refresh", v -> {
            refresh();
        });
        // Reaching the end of the list calls loadMore, which requests the next offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, rv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    @OnClick(R.id.rl_info)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_info:
                // Does nothing until loadData has assigned mInfoEntity from a response that
                // carries info. Integer.parseInt throws NumberFormatException unless the processed
                // status is a plain integer.
                if (mInfoEntity == null) break;
                start(MarAddRechargeMoneyFragment.newInstance2(mEventId, Integer.parseInt(Global.subZeroAndDot(mInfoEntity.getStatus()))));
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        // Responses that are not a BaseEntity are ignored.
        if (!(o instanceof BaseEntity)) return;
        BaseEntity baseEntity = (BaseEntity) o;
        // Only the type tag that getRecord sends is handled.
        if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
            MarDistributionDetailInfoBean mMarDistributionDetailInfoBean = (MarDistributionDetailInfoBean) mPresenter.toBean(MarDistributionDetailInfoBean.class, baseEntity);
            // A response without a data block changes nothing, not even the load-more state.
            if (mMarDistributionDetailInfoBean.getData() == null) {
                return;
            }
            mDataBean = mMarDistributionDetailInfoBean.getData();
            if (mDataBean.getInfo() != null) {
                mInfoEntity = mDataBean.getInfo();
                tvYunshop.setText(mInfoEntity.getShop_name());
                tvStatus.setText(mInfoEntity.getStatus_title());
                // Example: title T with processed values 100 and 20 gives "T 充值100 , 赠送20".
                String rule = mInfoEntity.getTitle() + " 充值" + Global.subZeroAndDot(mInfoEntity.getV_rech()) + " , 赠送"
                        + Global.subZeroAndDot(mInfoEntity.getV_give());
                tvRule.setText(rule);
                tvTime.setText("开始时间 " + mInfoEntity.getTime_from());
                String total = "赠送金额 " + Global.subZeroAndDot(mInfoEntity.getTotal_money_give()) + "       " +
                        "充值金额 " + Global.subZeroAndDot(mInfoEntity.getTotal_money()) + "      " +
                        "充值笔数 " + Global.subZeroAndDot(mInfoEntity.getNum_od());
                tvTotal.setText(total);
            }
            // Offset 0 means this response is the first page and replaces the list; any other
            // offset appends to it.
            boolean isClear = pfrom == 0;
            // A null or empty list is handled like no data: the first page shows the empty view,
            // and later pages end loading more.
            if (CommonUtils.isEmptyObj(mDataBean.getLs()) || mDataBean.getLs().size() == 0) {
                loadNoData(o);
                return;
            }
            // The flat record list becomes section headers, each followed by its records, before
            // it reaches the adapter.
            List<RechargeRecordLsSectionEntity> mLs = groupingByDay(mDataBean.getLs());
            setData(isClear, mLs);
        }
    }

    /**
     * Groups records by the value of getMonth and emits, for each key in descending string order,
     * a header entity carrying the key followed by that key's records in their input order.
     * Example: records with keys "09", "10", "09" give header "10" with its record, then header
     * "09" with its two records. A record whose getMonth is null makes Collectors.groupingBy throw
     * NullPointerException.
     */
    private List<RechargeRecordLsSectionEntity> groupingByDay(List<FlashSaleInnerLsEntity> dataEntity) {
        List<RechargeRecordLsSectionEntity> lsSectionEntities = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(dataEntity)) {
            Map<String, List<FlashSaleInnerLsEntity>> map = dataEntity.stream().collect(Collectors.groupingBy(FlashSaleInnerLsEntity::getMonth));
            List<Map.Entry<String, List<FlashSaleInnerLsEntity>>> list = new ArrayList<>(map.entrySet());
            //排序 降序
            Collections.sort(list, (o1, o2) -> {
                String s_time1 = o1.getKey();
                String s_time2 = o2.getKey();
                // Swapped operands give descending order by plain character comparison, so "10"
                // comes before "09", but "9" would come before "10".
                return s_time2.compareTo(s_time1);
            });
            for (Map.Entry<String, List<FlashSaleInnerLsEntity>> map1 : list) {
                lsSectionEntities.add(new RechargeRecordLsSectionEntity(true, map1.getKey()));
                for (int i = 0; i < map1.getValue().size(); i++) {
                    FlashSaleInnerLsEntity flashSaleInnerLsEntity = map1.getValue().get(i);
                    lsSectionEntities.add(new RechargeRecordLsSectionEntity(flashSaleInnerLsEntity));
                }
            }
        }
        return lsSectionEntities;
    }

    @Override
    public void loadNoData(Object o) {
        // On the first page this clears the list and shows the empty view; on later pages it only
        // marks that no more pages exist.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        swipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load-more is switched off so that reaching the list's end cannot start a page request
        // while the first page reloads.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getRecord();
    }

    private void getRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mEventId);
        // pfrom is the offset of the first record requested and pnum the page size; loadData
        // checks the same type tag.
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.get_recharge_record(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void loadMore() {
        // Example: with pnum 20 the offsets go 0, 20, 40; if a page fails, onRequestError
        // subtracts pnum again.
        pfrom += pnum;
        getRecord();
    }

    private void setData(boolean isClear, List data) {
        // size counts section headers as well as records, because data is the grouped list.
        final int size = data == null ? 0 : data.size();
        if (isClear) {
            rv.scrollToPosition(0);
            // Scrolls to the top before replacing, so a refreshed list starts at its first
            // section.
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A page shorter than page_size is taken to be the last one and ends load-more; a full
        // page leaves it open for the next loadMore.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isClear);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
        // The swipe layout's spinner shows request progress for both refresh and paging.
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String msg) {
        hideLoading(swipe);
        // Only paging failures are rolled back. For example, pfrom 40 after a failed loadMore
        // returns to 20, so the same page is requested next. A failed first page keeps the current
        // list.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // A network error clears the list and turns the empty view into a retry prompt whose
        // button calls onLoadAgainClick.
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
        // A retry restarts from the first page, not from the offset that failed.
        refresh();
    }
}
