/*
 * Shows one member's voucher bills as a sectioned list of day headers and bill rows, with the in
 * and out totals above it, paged by offset. onBindView reads the uid and title from the arguments
 * and builds the adapter, and onLazyInitView sends the first request. Every request goes through
 * getDetailLsData to the presenter, whose answer comes back in loadData, loadNoData,
 * onRequestError or onInternetError. All of these share the offset pfrom and the page size pnum.
 * Load-more advances pfrom before asking and refresh resets it to 0. When pfrom is 0, an answer
 * replaces the list rather than extending it.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailEntity;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsInnerBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsSectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.treasure.MarTreasureSomeOneDetailLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消费券: one member's voucher bill list (from the statistics list), grouped under time headers with
 * the day's in/out totals; pull to refresh, load more by offset.
 */
public class MarVouchersSomeOneDetailLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    /**
     * Tag sent with each list request and checked in loadData, so answers to other requests on the
     * shared presenter are ignored.
     */
    private static final int TYPE_LIST = 3000;
    private MarTreasureSomeOneDetailLsAdapter mAdapter;
    private TextView mInMoneyTv;
    private TextView mOutMoneyTv;
    private RecyclerView mListRv;
    private SwipeRefreshLayout mSwipe;
    /**
     * Member uid read from the arguments and sent as uid in every page request.
     */
    private String mUid;

    /** id: the member's uid the bills are asked for; title: the member's name, heads the page. */
    public static MarVouchersSomeOneDetailLsFragment newInstance(String id, String title) {
        // The keys id and title must match the ones onBindView reads back.
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        MarVouchersSomeOneDetailLsFragment fragment = new MarVouchersSomeOneDetailLsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_vouchers_some_one_detail_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        ImageView returnIv = view.findViewById(R.id.title_return_iv);
        TextView titleTv = view.findViewById(R.id.title_content_tv);
        mInMoneyTv = view.findViewById(R.id.in_money_tv);
        mOutMoneyTv = view.findViewById(R.id.out_money_tv);
        mListRv = view.findViewById(R.id.treasure_rv);
        mSwipe = view.findViewById(R.id.swipe);
        initLeftTopMenuBtn(returnIv);
        mUid = getArguments().getString("id");
        titleTv.setText(CommonUtils.setEmptyStr(getArguments().getString("title")) + "明细");
        mSwipe.setColorSchemeResources(R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(this::refresh);
        // The adapter starts with no rows; the first answer fills it through setNewData.
        mAdapter = new MarTreasureSomeOneDetailLsAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mListRv, false, mAdapter);
    }

    @Override
    public void initListener() {
        // The offset moves forward one page before the request. onRequestError moves it back, so
        // the same page is asked for again on retry.
        mAdapter.setOnLoadMoreListener(() -> {
            pfrom += pnum;
            getDetailLsData();
        }, mListRv);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getDetailLsData();
    }

    /**
     * Every page request carries the uid plus the current pfrom and pnum, so callers set pfrom
     * before calling.
     */
    private void getDetailLsData() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.mVouchersGetBillLs(), params, TYPE_LIST);
    }

    private void refresh() {
        // Returns to the first page. Load-more is switched off here so it cannot run alongside the
        // refresh.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getDetailLsData();
    }

    @Override
    public void loadData(Object obj) {
        if (!(obj instanceof BaseEntity) || ((BaseEntity) obj).getType() != TYPE_LIST) {
            return;
        }
        TreasureDetailEntity entity = (TreasureDetailEntity) mPresenter.toBean(TreasureDetailEntity.class, (BaseEntity) obj);
        TreasureDetailEntity.DataBean data = entity.getData();
        // An answer with no data or an empty bill_ls goes to loadNoData. On the first page that
        // empties the list; on a later page it ends load-more.
        if (data == null || CommonUtils.isEmptyObj(data.getBill_ls()) || data.getBill_ls().size() == 0) {
            loadNoData(entity);
            return;
        }
        // The totals are taken only from the first page's answer, so later pages leave them
        // unchanged.
        if (pfrom == 0 && data.getCount_all() != null) {
            mInMoneyTv.setText(data.getCount_all().getMoney_in());
            mOutMoneyTv.setText(data.getCount_all().getMoney_out());
        }
        // A group continuing from the previous page keeps its header only once.
        List<TreasureDetailLsSectionEntity> shown = mAdapter.getData();
        // Holds the mtime of the last bill row already shown. It is empty when the list is empty
        // or ends in a header, because headers carry no t.
        String lastMtime = shown.size() > 0 && shown.get(shown.size() - 1).t != null ? shown.get(shown.size() - 1).t.getMtime() : "";
        List<TreasureDetailLsSectionEntity> rows = new ArrayList<>();
        for (TreasureDetailLsBean bean : data.getBill_ls()) {
            String firstMtime = CommonUtils.isNotEmptyObj(bean.getLs()) && bean.getLs().size() > 0 ? bean.getLs().get(0).getMtime() : "";
            // On the first page every group gets its header. On later pages a group's header is
            // skipped when its first row's mtime equals the last shown mtime. Example: page one
            // ends with a row at mtime X and page two's first group starts at X. That group's rows
            // then continue under the header already shown.
            if (pfrom == 0 || !TextUtils.equals(lastMtime, firstMtime)) {
                rows.add(new TreasureDetailLsSectionEntity(true, CommonUtils.setEmptyStr(bean.getTime()), bean.getCount()));
            }
            if (CommonUtils.isNotEmptyObj(bean.getLs())) {
                for (TreasureDetailLsInnerBean inner : bean.getLs()) {
                    rows.add(new TreasureDetailLsSectionEntity(inner));
                }
            }
        }
        // The first page replaces the list and scrolls back to the top; later pages are appended.
        if (pfrom == 0) {
            mListRv.scrollToPosition(0);
            mAdapter.setNewData(rows);
        } else {
            mAdapter.addData(rows);
        }
        // rows counts headers as well as bill rows. When fewer than pnum rows came back, load-more
        // ends. If that happens on the first page, loadMoreEnd(true) also hides the end view.
        if (rows.size() < pnum) {
            mAdapter.loadMoreEnd(pfrom == 0);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object obj) {
        stopRefreshing();
        // On the first page the empty view replaces the list. On later pages only load-more ends,
        // and the rows already shown stay.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setEmpting_text("暂无数据~");
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void stopRefreshing() {
        // Called from every answer path, so the pull-to-refresh spinner does not stay on after a
        // request finishes.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        stopRefreshing();
    }

    @Override
    public void onRequestError(String msg) {
        stopRefreshing();
        ToastUtil.error(msg);
        // A failed later page steps pfrom back, so retrying load-more asks for the same page. A
        // failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        stopRefreshing();
        // Only a later page marks load-more as failed, which gives the list a tap-to-retry footer.
        if (pfrom != 0) mAdapter.loadMoreFail();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back pops this fragment and consumes the event.
        pop();
        return true;
    }
}
