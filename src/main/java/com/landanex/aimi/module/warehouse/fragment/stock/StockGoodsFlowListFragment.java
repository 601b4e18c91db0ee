/*
 * Shows the stock movement history for one goods specification as a paged list grouped by day,
 * with a header showing the goods image, name and spec. Requests go through the shared presenter
 * using the offset pfrom and the page size pnum, and results come back in loadData, loadNoData or
 * the error callbacks, each of which stops the swipe spinner. loadData flattens each day group
 * into a section header followed by its records, and setData either replaces or appends them in
 * both myBeans and the adapter. The first load runs when the fragment is first shown; refresh
 * resets the offset to zero, while loadMore advances it.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_sectionEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.stock.StockGoodsFlowListSectionAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * <pre>
 *     desc   : 商品库存流水列表
 * </pre>
 */
public class StockGoodsFlowListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.rv_goods_stock)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_goods_stock)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Built in initAdapter, called from onBindView; refresh and initListener both call methods on
     * it.
     */
    public StockGoodsFlowListSectionAdapter mAdapter;
    /**
     * Mirrors the adapter's rows index for index, because the item click handler looks rows up
     * here by adapter position.
     */
    private List<StockGoodsFlowLs_sectionEntity> myBeans = new ArrayList<>();
    private String stock_goods_spec_id = "";
    /**
     * Tag sent with every request to the presenter; loadData does not check it.
     */
    private int listType = 1100;

    /**
     * Packs the spec id and the source label into the arguments bundle, and onBindView reads the
     * spec id back under the same key.
     */
    public static StockGoodsFlowListFragment newInstance(String stock_goods_spec_id, String from) {
        Bundle args = new Bundle();
        StockGoodsFlowListFragment fragment = new StockGoodsFlowListFragment();
        args.putString("stock_goods_spec_id", stock_goods_spec_id);
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_flow_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(returnTv);
        this.stock_goods_spec_id = getArguments().getString("stock_goods_spec_id");

        initAdapter();
    }


    private void initAdapter() {
        swipeRefreshLayout.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mAdapter = new StockGoodsFlowListSectionAdapter(myBeans);
        RecyclerViewHelper.initRecyclerViewV(mActivity, recyclerView, false, mAdapter);
    }

    /**
     * 懒加载-只有当前Fragment显示的时候才加载数据
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refresh();
    }

    @Override
    public void initData() {

    }

    private void refresh() {
        // Load-more is switched off while a refresh is running, so a scroll to the bottom cannot
        // start a second request during the first-page load.
        mAdapter.setEnableLoadMore(false);
        // An offset of zero makes loadData replace the rows rather than append them, and makes
        // loadNoData show the empty view.
        pfrom = 0;
        reqList();
    }

    private void reqList() {
        // The URL carries the spec id, the channel from MyApplication, the current offset and the
        // page size.
        String url = UrlConstants.get_goods_stock_flow_list(stock_goods_spec_id, MyApplication.getCh(), pfrom, pnum);
        mPresenter.executePostUrl(mActivity, url, listType);
    }

    private void loadMore() {
        // Moves the offset forward by one page. For example, with pnum 10, successive loads
        // request offsets 0, 10 and 20.
        pfrom += pnum;
        reqList();
    }

    @Override
    public void loadData(Object data) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity be = (BaseEntity) data;
            StockGoodsFlowLs_resEntity entity = (StockGoodsFlowLs_resEntity) mPresenter.toBean(StockGoodsFlowLs_resEntity.class, be);
            // Header views are filled only when the response has goods info; otherwise they keep
            // their earlier text.
            if (CommonUtils.isNotEmptyObj(entity.getData().getInfo())) {
                GlideUtil.loadImage(mActivity, entity.getData().getInfo().getGoods_img_small(), ivHead);
                tvName.setText(CommonUtils.setEmptyStr(entity.getData().getInfo().getGoods_name()));
                tvInfo.setText(CommonUtils.setEmptyStr(entity.getData().getInfo().getSpec_name()));
            }
            if (CommonUtils.isNotEmptyObj(entity.getData().getList())) {
                // Builds a flat list for the sectioned adapter: each day group adds one header
                // entry holding the day, then one entry per record. For example, two days with 3
                // and 1 records give 1+3+1+1 = 6 entries.
                List<StockGoodsFlowLs_sectionEntity> stockLsEntityLis = new ArrayList<>();
                stockLsEntityLis.clear();
                for (StockGoodsFlowLs_resEntity.DataBean.ListBeanX data1 : entity.getData().getList()) {
                    stockLsEntityLis.add(new StockGoodsFlowLs_sectionEntity(true, data1.getDay()));
                    for (StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean it : data1.getList()) {
                        stockLsEntityLis.add(new StockGoodsFlowLs_sectionEntity(it));
                    }
                }
                // pfrom == 0 means this response answers a refresh, so the rows replace the list;
                // otherwise they are appended.
                setData((pfrom == 0), stockLsEntityLis);
            } else {
                // An empty list is treated as no data. On the first page this clears the rows and
                // shows the empty view; on later pages it ends load-more.
                loadNoData("");
            }
        }

    }

    @Override
    public void loadNoData(Object data) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    public void initListener() {
        //接收刷新消息
        mPresenter.mRxManager.on("refresh_provider_order_pay_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refresh();
            }
        });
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
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from myBeans rather than from the adapter, which works only while setData
                // keeps both lists in the same order.
                StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean loggoods = myBeans.get(position).t;
                start(StockGoodsFlowDetailFragment.newInstance(loggoods.getLog_id(), MyApplication.getCh()));
            }
        });
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so an append adds nothing and load-more is ended.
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

        // size counts header entries as well as records, because the comparison with page_size
        // runs after flattening.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);

        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * 网络/服务器异常的情况
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Only a failed load-more switches the footer to its failed state; a failed refresh leaves
        // the current rows in place.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * 出错的情况
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (pfrom != 0) {
            // Rolls the offset back one page, so a retried load-more asks for the same page again.
            // A refresh at offset 0 needs no rollback.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

}
