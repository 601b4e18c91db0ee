/*
 * Shows the in/out flow detail of one multi-spec goods item. The goods entity passed to
 * newInstance supplies the request keys, getCgStoreInOutDetail sends them to the presenter, and
 * loadData turns the reply into a goods header plus a flat list of date header rows, each followed
 * by its flow rows. Paging state lives in the inherited pfrom and pnum: refresh resets pfrom to 0,
 * loadMore advances it by pnum, and pfrom == 0 decides whether rows replace or extend the list.
 * Tapping a non-header row opens that flow record's detail fragment.
 */
package com.landanex.aimi.module.report.fragment.purchase.third;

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
import com.landanex.aimi.module.report.adapter.purchase.third.TheReportPurchaseGoodsMoreSpecAdapter;
import com.landanex.aimi.module.report.fragment.purchase.second.ReportStockGoodsFlowDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：进销存详情 - 多规格商品流水详情
 */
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

    private TheReportPurchaseGoodsMoreSpecAdapter mAdapter;
    private View mHeadView;
    /**
     * Backing list handed to the adapter on refresh; loadNoData and the empty branch of setData
     * clear it.
     */
    private List<ReportPurchaseGoodMoreSpecSectionEntity> mSectionList = new ArrayList<>();
    private ImageView mHeadIv;
    private TextView mGoodNameTv;
    private TextView mGoodDesTv;
    private TextView mGoodCostTv;
    private TextView mGoodNumTv;

    private ReportPurchaseStoreInOutDetailEntity mInOutDetailEntity;
    private ReportPurchaseStoreInOutGoodEntity mGoodEntity;
    private ReportGoodInfoEntity mGoodInfoEntity;
    /**
     * Rebuilt on every fetch, so each request carries the current pfrom.
     */
    private ReportStatisticalGoodsReq mReq;

    /**
     * The entity is stored under "good_info" and read back in onBindView; without it
     * getCgStoreInOutDetail sends nothing.
     */
    public static ReportPurchaseStoreInOutMoreSpecFragment newInstance(ReportPurchaseStoreInOutGoodEntity entity) {
        Bundle args = new Bundle();
        ReportPurchaseStoreInOutMoreSpecFragment fragment = new ReportPurchaseStoreInOutMoreSpecFragment();
        args.putSerializable("good_info", entity);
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

        // Header view holding the goods image and text, inflated with no parent so that
        // initAdapter can attach it to the adapter.
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.item_report_purchase_detail_more_top_spec, null, false);
        mHeadIv = (ImageView) mHeadView.findViewById(R.id.iv_head);
        mGoodNameTv = (TextView) mHeadView.findViewById(R.id.tv_name);
        mGoodDesTv = (TextView) mHeadView.findViewById(R.id.tv_des);
        mGoodCostTv = (TextView) mHeadView.findViewById(R.id.tv_price);
        mGoodNumTv = (TextView) mHeadView.findViewById(R.id.tv_number);
        mTitleContentTv.setText("流水详情");

        // Read here so that onLazyInitView can later build the request from it.
        mGoodEntity = (ReportPurchaseStoreInOutGoodEntity) getArguments().getSerializable("good_info");

        // The refresh layout is set up before the adapter exists, but its listener only runs on a
        // user swipe, after initAdapter has created mAdapter.
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; they arrive through setData.
        mAdapter = new TheReportPurchaseGoodsMoreSpecAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mDetailMoreSpecRv, false, mAdapter);
        mAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load happens here rather than in onBindView or initData, with pfrom at
        // whatever value the base class holds.
        getCgStoreInOutDetail();
    }

    @Override
    public void initData() {

    }

    //获取进销存详情-多规格
    private void getCgStoreInOutDetail() {
        // Without the passed goods entity no request is sent and the list stays empty.
        if (mGoodEntity != null) {
            mReq = new ReportStatisticalGoodsReq();
            mReq.setGdid(mGoodEntity.getGdid());
            mReq.setStoreid(mGoodEntity.getStoreid());
            mReq.setIn_out(mGoodEntity.getIn_out());
            mReq.setTimestr(mGoodEntity.getTimestr());
            // pfrom is sent as the offset and pnum as the count, both as strings.
            mReq.setPform(pfrom + "");
            mReq.setPnum(pnum + "");
            mPresenter.getCgStoreInOutDetail(mReq);
        }
    }

    @Override
    public void loadData(Object data) {
        // Stop the spinner whether or not the reply is usable.
        if (mDetailMoreSpecSwipe != null && mDetailMoreSpecSwipe.isRefreshing()) {
            mDetailMoreSpecSwipe.setRefreshing(false);
        }

        if (data instanceof ReportPurchaseStoreInOutDetailEntity) {
            mInOutDetailEntity = (ReportPurchaseStoreInOutDetailEntity) data;

            // getData() is read without a null check, so the reply must carry a data object.
            if (mInOutDetailEntity.getData().getInfo() != null) {
                mGoodInfoEntity = mInOutDetailEntity.getData().getInfo();
                setHeadData();
            }

            // Flatten the grouped reply: dates A (2 flows) and B (1 flow) become header A, flow,
            // flow, header B, flow, five rows in all; a date with no flows still gets its header.
            List<ReportPurchaseGoodMoreSpecSectionEntity> sectionList = new ArrayList<>();
            if (mInOutDetailEntity.getData().getList() != null && mInOutDetailEntity.getData().getList().size() > 0) {
                for (int i = 0; i < mInOutDetailEntity.getData().getList().size(); i++) {
                    ReportPurchaseStoreInOutDetailEntity.DataBean.ListBean bean = mInOutDetailEntity.getData().getList().get(i);
                    sectionList.add(new ReportPurchaseGoodMoreSpecSectionEntity(true, bean.getTime(), ""));
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        for (int j = 0; j < bean.getList().size(); j++) {
                            sectionList.add(new ReportPurchaseGoodMoreSpecSectionEntity(bean.getList().get(j)));
                        }
                    }
                }
            }

            // pfrom == 0 marks a first page or a refresh, so the rows replace the list; otherwise
            // they are appended.
            setData(pfrom == 0, sectionList);
        }
    }

    private void setHeadData() {
        if (mGoodInfoEntity != null) {
            GlideUtil.loadImage(mActivity, mGoodInfoEntity.getGoods_img_small(), mHeadIv);
            mGoodNameTv.setText(mGoodInfoEntity.getGoods_name());

            // Joins brand, category and item number with " | ", skipping empty parts; brand "A",
            // no category and item "X1" give "A | X1".
            String des = (TextUtils.isEmpty(mGoodInfoEntity.getBrands_name()) ? "" : mGoodInfoEntity.getBrands_name() + " | ")
                    + (TextUtils.isEmpty(mGoodInfoEntity.getCategory_name()) ? "" : mGoodInfoEntity.getCategory_name() + " | ")
                    + (!TextUtils.isEmpty(mGoodInfoEntity.getItem_no()) ? mGoodInfoEntity.getItem_no() : "");
            // The description view is only ever made visible here, never hidden, so an empty
            // description keeps the layout's default visibility.
            if (!TextUtils.isEmpty(des)) {
                mGoodDesTv.setVisibility(View.VISIBLE);
                mGoodDesTv.setText(des);
            }
            mGoodCostTv.setText(mGoodInfoEntity.getCost());
            mGoodNumTv.setText(mGoodInfoEntity.getQty_min());
        }
    }

    @Override
    public void loadNoData(Object s) {
        if (mDetailMoreSpecSwipe != null && mDetailMoreSpecSwipe.isRefreshing()) {
            mDetailMoreSpecSwipe.setRefreshing(false);
        }
        // On the first page an empty reply clears the list; on later pages it only ends paging.
        if (pfrom == 0) {
            mSectionList.clear();
            mAdapter.setNewData(null);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // Uses mAdapter, so this must run after initAdapter has created it.
        mAdapter.setOnLoadMoreListener(this::loadMore, mDetailMoreSpecRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportPurchaseGoodMoreSpecSectionEntity sectionEntity = (ReportPurchaseGoodMoreSpecSectionEntity) adapter.getData().get(position);
            // date header rows carry no flow item
            if (!sectionEntity.isHeader) {
                // Flow rows carry their record in t; its log id keys the detail screen.
                start(ReportStockGoodsFlowDetailFragment.newInstance(sectionEntity.t.getLog_id()));
            }
        });
    }

    private void initRefreshLayout() {
        mDetailMoreSpecSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mDetailMoreSpecSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mDetailMoreSpecSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Go back to the first page and turn load-more off so that it does not fire while the
        // refresh is running.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getCgStoreInOutDetail();
    }

    private void loadMore() {
        // Advances the offset by one page; if pnum were 20, successive calls would send 20, 40,
        // 60.
        pfrom += pnum;
        getCgStoreInOutDetail();
    }

    private void setData(boolean isRefresh, List data) {
        // size counts flattened rows, headers included, so the page-size test below compares rows,
        // not flow records.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mSectionList.clear();
                mSectionList.addAll(data);
                mAdapter.setNewData(mSectionList);
            } else {
                mSectionList.clear();
                mAdapter.setNewData(mSectionList);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else if (size > 0) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }

        // Fewer rows than page_size means this was the last page; the flag passed to loadMoreEnd
        // is true only on a refresh.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Lets the base class handle the error first, then shows the message as a toast.
        super.onRequestError(msg);
        ToastUtil.success(msg);
    }
}
