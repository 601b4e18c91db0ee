/*
 * Shows a paged list of stock flow records for one goods spec, grouped by day. refresh and
 * loadMore post the same list request with offset pfrom and count pnum. loadData flattens each day
 * into a header entry followed by its records, and setData replaces or appends to both myBeans and
 * the adapter. pfrom is the shared state that decides whether a reply is a first page or a later
 * page, and loadNoData and both error handlers branch on it too. Tapping an item child opens
 * ReportStockGoodsFlowDetailFragment for that record's log id.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_sectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.adapter.purchase.sec.ReportPurchaseStockGoodsFlowListSectionAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 库存流水列表
 */

public class ReportStockGoodsFlowListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    /**
     * Holds the same entries as the adapter, in the same order. The item click listener looks
     * entries up here by adapter position, so setData and loadNoData change both lists together.
     */
    private List<StockGoodsFlowLs_sectionEntity> myBeans = new ArrayList<>();

    /**
     * The spec id is stored under "stock_goods_spec_id", the key that onBindView reads back.
     */
    public static ReportStockGoodsFlowListFragment newInstance(String stock_goods_spec_id) {
        Bundle args = new Bundle();
        ReportStockGoodsFlowListFragment fragment = new ReportStockGoodsFlowListFragment();
        args.putString("stock_goods_spec_id", stock_goods_spec_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv_goods_stock)
    RecyclerView recyclerView;


    /**
     * Created in initAdapter during onBindView. initListener calls setOnLoadMoreListener and
     * setOnItemChildClickListener on it, so it must not run before initAdapter.
     */
    public com.landanex.aimi.module.report.adapter.purchase.sec.ReportPurchaseStockGoodsFlowListSectionAdapter mAdapter;
    @BindView(R.id.swipe_goods_stock)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;


    private String stock_goods_spec_id = "";


    /**
     * Besides the swipe and load-more hooks, posting the RxManager event
     * "refresh_provider_order_pay_list" reloads this list from offset 0.
     */
    @Override
    public void initListener() {
        // 初始化点击事件
        mPresenter.mRxManager.on("refresh_provider_order_pay_list", o -> refresh());
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
        });
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, recyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position counts header rows as well as records, which matches the order in
                // myBeans. .t is the record bean held by a section entry.
                start(ReportStockGoodsFlowDetailFragment.newInstance(myBeans.get(position).t.getLog_id()));
            }
        });
    }

    /**
     * Request type passed to executePostUrl with every list URL, for both refresh and loadMore.
     */
    private int listType = 1100;

    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // The adapter starts on myBeans itself. After setNewData, the two hold separate lists that
        // setData keeps equal.
        mAdapter = new com.landanex.aimi.module.report.adapter.purchase.sec.ReportPurchaseStockGoodsFlowListSectionAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_flow_list;

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);
        stock_goods_spec_id = getArguments().getString("stock_goods_spec_id");
        initAdapter();

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refresh();
    }

    /**
     * Resets the offset to 0, so loadData, loadNoData and the error handlers all treat the reply
     * as the first page.
     */
    private void refresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        pfrom = 0;
        mPresenter.executePostUrl(mActivity, UrlConstants.getGoodsStockFlowList(stock_goods_spec_id, pfrom, pnum), listType);
    }

    /**
     * Advances the offset by one page before sending. For example, with pnum 20, successive calls
     * ask for offsets 20, 40 and 60.
     */
    private void loadMore() {
        pfrom += pnum;
        mPresenter.executePostUrl(mActivity, UrlConstants.getGoodsStockFlowList(stock_goods_spec_id, pfrom, pnum), listType);
    }

    @Override
    public void loadData(Object datas) {
        // The spinner is stopped before the data is checked, so it also stops when the reply is
        // not a BaseEntity or holds no list.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (datas instanceof BaseEntity) {
            BaseEntity baseJson = (BaseEntity) datas;
            StockGoodsFlowLs_resEntity entityy = (StockGoodsFlowLs_resEntity) mPresenter.toBean(StockGoodsFlowLs_resEntity.class, baseJson);
            // The goods header is rewritten from every reply, including load-more pages.
            if (CommonUtils.isNotEmptyObj(entityy.getData().getInfo())) {
                GlideUtil.loadImage(mActivity, entityy.getData().getInfo().getGoods_img_small(), ivHead);
                tvName.setText(CommonUtils.setEmptyStr(entityy.getData().getInfo().getGoods_name()));
                tvInfo.setText(CommonUtils.setEmptyStr(entityy.getData().getInfo().getSpec_name()));

            }
            // Each day becomes one header entry followed by its records. For example, two days
            // with three records each give 8 entries: header, 3, header, 3.
            if (CommonUtils.isNotEmptyObj(entityy.getData().getList())) {
                List<StockGoodsFlowLs_sectionEntity> mlists = new ArrayList<>();
                mlists.clear();
                for (StockGoodsFlowLs_resEntity.DataBean.ListBeanX bean : entityy.getData().getList()) {
                    mlists.add(new StockGoodsFlowLs_sectionEntity(true, bean.getDay()));
                    for (StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean item : bean.getList()) {
                        mlists.add(new StockGoodsFlowLs_sectionEntity(item));
                    }
                }
                // An offset of 0 marks a refresh reply, which replaces the list; any positive
                // offset appends.
                setData(pfrom == 0, mlists);
            } else {
                // 提示为 无数据
                loadNoData("");
            }
        }

    }

    /**
     * On the first page, this empties both lists and shows the empty view. On later pages, it only
     * ends load-more so the footer stops requesting.
     */
    @Override
    public void loadNoData(Object datas) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }

    }

    /**
     * size counts header entries as well as records. For example, 18 records spread over 2 days
     * give 20 entries, which is then compared with page_size. Fewer entries end load-more;
     * otherwise loadMoreComplete lets the next scroll call loadMore.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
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
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * On later pages, this marks the load-more footer as failed. pfrom keeps its advanced value
     * here, unlike in onRequestError.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }

    }

    /**
     * Also steps pfrom back by pnum. For example, after a failed request at offset 40 with pnum
     * 20, the offset returns to 20, so the next loadMore asks for 40 again.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
            pfrom -= pnum;
        }
    }
}
