/*
 * Shows the flow detail for one goods entry picked from a store in/out list: a header with the
 * item's image, name, description, cost and quantity, and below it a paged list of records grouped
 * by time. onBindView reads the entry passed to newInstance from the arguments. It also inflates
 * the header view before initAdapter attaches it to the adapter. onLazyInitView sends the first
 * request, and the presenter answers through loadData or loadNoData. Refresh and load-more share
 * the row offset pfrom: loadMore raises it by 20, refresh resets it to 0, and a failed later page
 * rolls it back.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.third;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.report.ReportStatisticalGoodsReq;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportGoodInfoEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseGoodMoreSpecSectionEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOutDetailEntity;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOutGoodEntity;
import com.landanex.aimi.business.contract.ReportContract;
import com.landanex.aimi.business.model.ReportModel;
import com.landanex.aimi.business.presenter.ReportPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.warehouse.report.adapter.purchase.third.TheReportPurchaseGoodsMoreSpecAdapter;
import com.landanex.aimi.module.report.fragment.purchase.second.ReportStockGoodsFlowDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportPurchaseStoreInOutMoreSpecFragment extends BaseBackFrameFragment<ReportPresenter, ReportModel> implements ReportContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    @BindView(R.id.title_rl_top)
    RelativeLayout mTitleRlTop;
    @BindView(R.id.detail_more_spec_rv)
    RecyclerView mDetailMoreSpecRv;
    @BindView(R.id.detail_more_spec_swipe)
    SwipeRefreshLayout mDetailMoreSpecSwipe;

    /**
     * Header view and its child views, inflated in onBindView and filled by setHeadData whenever a
     * response carries goods info.
     */
    private View mHeadView;
    private ImageView mHeadIv;
    private TextView mGoodNameTv;
    private TextView mGoodDesTv;
    private TextView mGoodCostTv;
    private TextView mGoodNumTv;

    private TheReportPurchaseGoodsMoreSpecAdapter mAdapter;
    /**
     * Rebuilt on every request from the selected goods entry plus the current paging values.
     */
    private ReportStatisticalGoodsReq mReq;

    private ReportPurchaseStoreInOutGoodEntity mGoodEntity;

    private ReportGoodInfoEntity mGoodInfoEntity;
    private ReportPurchaseStoreInOutDetailEntity mInOutDetailEntity;
    /**
     * Rows of the first page. setData replaces its contents and hands it to the adapter, while
     * later pages are appended through addData instead.
     */
    private List<ReportPurchaseGoodMoreSpecSectionEntity> mSectionList = new ArrayList<>();

    /**
     * The selected goods entry travels as a Serializable under MyConstants.GOOD_INFO. If it is
     * null, getCgStoreInOutDetail never sends a request.
     */
    public static ReportPurchaseStoreInOutMoreSpecFragment newInstance(ReportPurchaseStoreInOutGoodEntity goodEntity) {
        Bundle args = new Bundle();
        ReportPurchaseStoreInOutMoreSpecFragment fragment = new ReportPurchaseStoreInOutMoreSpecFragment();
        args.putSerializable(MyConstants.GOOD_INFO, goodEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_store_in_out_flow_detail_more_spec_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);
        // Inflated with a null parent because it is attached later as the adapter's header view.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.item_report_purchase_detail_more_top_spec, null, false);
        mHeadIv = (ImageView) mHeadView.findViewById(R.id.iv_head);
        mGoodNameTv = (TextView) mHeadView.findViewById(R.id.tv_name);
        mGoodDesTv = (TextView) mHeadView.findViewById(R.id.tv_des);
        mGoodCostTv = (TextView) mHeadView.findViewById(R.id.tv_price);
        mGoodNumTv = (TextView) mHeadView.findViewById(R.id.tv_number);
        mTitleContentTv.setText("流水详情");
        mGoodEntity = (ReportPurchaseStoreInOutGoodEntity) getArguments().getSerializable(MyConstants.GOOD_INFO);
        initRefreshLayout();
        // Must run after the header is inflated above, since initAdapter adds mHeadView to the
        // adapter.
        initAdapter();
    }


    @Override
    public void initData() {

    }

    private void initAdapter() {
        mAdapter = new TheReportPurchaseGoodsMoreSpecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDetailMoreSpecRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested here, after the views and adapter are ready; initData does
        // nothing.
        getCgStoreInOutDetail();
    }

    private void getCgStoreInOutDetail() {
        // Without a selected goods entry no request is sent and the list stays empty.
        if (mGoodEntity != null) {
            mReq = new ReportStatisticalGoodsReq();
            mReq.setGdid(mGoodEntity.getGdid());
            mReq.setStoreid(mGoodEntity.getStoreid());
            mReq.setIn_out(mGoodEntity.getIn_out());
            mReq.setTimestr(mGoodEntity.getTimestr());
            // pfrom is the row offset and pnum the page size, both sent as strings; setPform is
            // the request's setter for the offset.
            mReq.setPform("" + pfrom);
            mReq.setPnum("" + pnum);
            mPresenter.getCgStoreInOutDetail(mReq);
        }
    }

    @Override
    public void loadData(Object body) {
        // Stops the pull-to-refresh spinner whichever page this result belongs to.
        if (mDetailMoreSpecSwipe != null && mDetailMoreSpecSwipe.isRefreshing()) {
            mDetailMoreSpecSwipe.setRefreshing(false);
        }
        if (body instanceof ReportPurchaseStoreInOutDetailEntity) {
            mInOutDetailEntity = (ReportPurchaseStoreInOutDetailEntity) body;
            // The header is only refreshed when the response has goods info; otherwise it keeps
            // what it showed before.
            if (mInOutDetailEntity.getData().getInfo() != null) {
                mGoodInfoEntity = mInOutDetailEntity.getData().getInfo();
                setHeadData();
            }
            // Flattens the grouped response into one adapter list: a section header row carrying
            // the group's time, then one row per record in that group. For example, groups with 2
            // and 1 records give 5 rows: header, 2 records, header, 1 record.
            List<ReportPurchaseGoodMoreSpecSectionEntity> list = new ArrayList<>();
            if (mInOutDetailEntity.getData().getList() != null && mInOutDetailEntity.getData().getList().size() > 0) {
                for (int i = 0; i < mInOutDetailEntity.getData().getList().size(); i++) {
                    ReportPurchaseStoreInOutDetailEntity.DataBean.ListBean listBean = mInOutDetailEntity.getData().getList().get(i);
                    list.add(new ReportPurchaseGoodMoreSpecSectionEntity(true, listBean.getTime(), ""));
                    if (listBean.getList() != null && listBean.getList().size() > 0) {
                        for (int j = 0; j < listBean.getList().size(); j++) {
                            list.add(new ReportPurchaseGoodMoreSpecSectionEntity(listBean.getList().get(j)));
                        }
                    }
                }
            }

            // pfrom == 0 marks the first page, which replaces the list, while any other offset
            // appends. The size that setData compares with page_size counts the header rows too.
            setData(pfrom == 0, list);
        }
    }

    private void setHeadData() {
        if (mGoodInfoEntity != null) {
            GlideUtil.loadImage(mActivity, mGoodInfoEntity.getGoods_img_small(), mHeadIv);
            mGoodNameTv.setText(mGoodInfoEntity.getGoods_name());
            // Appends " | " after brand and after category when each is non-empty. Brand A,
            // category B and item X1 give "A | B | X1", and three empty values give an empty
            // string.
            String text = (TextUtils.isEmpty(mGoodInfoEntity.getBrands_name()) ? "" : mGoodInfoEntity.getBrands_name() + " | ")
                    + (TextUtils.isEmpty(mGoodInfoEntity.getCategory_name()) ? "" : (mGoodInfoEntity.getCategory_name() + " | "))
                    + (TextUtils.isEmpty(mGoodInfoEntity.getItem_no()) ? "" : mGoodInfoEntity.getItem_no());
            // The description view is only made visible when there is text; otherwise its
            // visibility from the layout is left unchanged.
            if (!TextUtils.isEmpty(text)) {
                mGoodDesTv.setVisibility(View.VISIBLE);
                mGoodDesTv.setText(text);
            }
            mGoodCostTv.setText(mGoodInfoEntity.getCost());
            mGoodNumTv.setText(mGoodInfoEntity.getQty_min());
        }
    }


    @Override
    public void loadNoData(Object body) {
        if (mDetailMoreSpecSwipe != null && mDetailMoreSpecSwipe.isRefreshing()) {
            mDetailMoreSpecSwipe.setRefreshing(false);
        }
        // An empty first page clears all rows; an empty later page just ends load-more and keeps
        // the rows already shown.
        if (pfrom == 0) {
            mSectionList.clear();
            mAdapter.setNewData(null);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // Fires when the list is scrolled to its end and fetches the next offset through loadMore.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mDetailMoreSpecRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row is cast to the section entity, and its record's log id opens the
            // single-record flow detail screen.
            start(ReportStockGoodsFlowDetailFragment.newInstance(((ReportPurchaseGoodMoreSpecSectionEntity) adapter.getData().get(position)).t.getLog_id()));
        });
    }

    private void initRefreshLayout() {
        mDetailMoreSpecSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mDetailMoreSpecSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mDetailMoreSpecSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Back to the first page. Load-more is switched off so it cannot fire while this request
        // is pending.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getCgStoreInOutDetail();
    }

    private void loadMore() {
        // Moves the offset by 20 rows. onRequestError undoes this if the request fails, so a retry
        // asks for the same offset.
        pfrom += 20;
        getCgStoreInOutDetail();
    }

    /**
     * The flag is true for the first page (pfrom == 0). A non-empty result then replaces
     * mSectionList and the adapter's data, and an empty one clears both and shows the empty view.
     * For a later page the rows are appended. A page shorter than page_size ends load-more: the
     * no-more footer is hidden on the first page and shown on later ones. A full page only
     * completes the current load so the next one can start.
     */
    private void setData(boolean isLoadmore, List newData) {
        int size = newData == null ? 0 : newData.size();
        if (isLoadmore) {
            if (CommonUtils.isNotEmptyObj(newData)) {
                mSectionList.clear();
                mSectionList.addAll(newData);
                mAdapter.setNewData(mSectionList);
            } else {
                mSectionList.clear();
                mAdapter.setNewData(mSectionList);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(newData)) {
                mAdapter.addData(newData);
            }
        }
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isLoadmore);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String key) {
        // Every request, refresh and load-more included, shows the loading state until
        // onRequestEnd restores the content.
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }

    @Override
    public void onRequestError(String key) {
        super.onRequestError(key);
        // Only a failed later page rolls the offset back and marks the load-more as failed; a
        // failed first page keeps pfrom at 0.
        if (pfrom != 0) {
            pfrom -= 20;
            mAdapter.loadMoreFail();
        }
        // Shows the error key as a toast.
        ToastUtil.success(key);
    }
}
