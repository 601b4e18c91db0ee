/*
 * Shows a paged, pull-to-refresh list of sale goods from which the user picks one to link.
 * requestData, the refresh gesture and the retry button reset the offset pfrom to 0 and fetch the
 * first page. Scrolling to the end advances pfrom by pnum and fetches the next page. Each reply
 * comes back through loadData, which fills or extends the adapter or shows the empty view. Tapping
 * a row posts the goods id and title on the "select_image_url" event and closes the screen. A
 * "select_image_url_success" event also closes it, and the search button opens a goods search
 * screen.
 */
package com.landanex.aimi.module.marketing.fragment.box.items;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_listEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.adapter.SaleGoodsAdapter;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarBoxItemsLinkGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private SaleGoodsAdapter mAdapter;
    /**
     * Id received through the newInstance arguments; it is handed to the adapter's constructor
     * with the list data.
     */
    private String linkGoodsId;

    public static MarBoxItemsLinkGoodsFragment newInstance(String id) {
        MarBoxItemsLinkGoodsFragment fragment = new MarBoxItemsLinkGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_swipe_list_search;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("选择关联商品");
        // Must be read before initAdapter, which passes linkGoodsId to the adapter.
        linkGoodsId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        swipe.setColorSchemeResources(R.color.blue_3388ff,
                R.color.blue_3388ff,
                R.color.blue_3388ff);
    }

    private void initAdapter() {
        // The adapter starts with no rows; the first page arrives through setData.
        mAdapter = new SaleGoodsAdapter<>(null,linkGoodsId);
        RecyclerViewHelper.initRecyclerViewV(mActivity,rv,mAdapter);
    }
    @Override
    public void requestData() {//请求数据
        super.requestData();
        refresh();
    }
    private void loadMore() {
        // The offset moves one page at a time: if pnum were 20, successive loads would send pfrom
        // 20, 40, 60.
        pfrom += pnum;
        getGoodsList();
    }

    private void refresh() {
        // Load-more is switched off while the first page reloads, and pfrom returns to 0, which
        // loadData treats as the refresh case.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGoodsList();
    }

    /**
     * 获取商品列表 参数：idyun,pnum,pfrom
     */
    public void getGoodsList() {
        Map<String, Object> map = new HashMap<>();
        // Besides the paging window, the request carries type 3000, which loadData's switch uses
        // to recognise the reply.
        map.put("idyun", "");
        map.put("pnum", pnum);//分页
        map.put("pfrom", pfrom);//分页
        mPresenter.executePostMap(mActivity, UrlConstants.get_goods_list(), map, 3000);
    }

    @Override
    public void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //上拉加载更多
                loadMore();
            }
        }, rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires every row to be a SaleGoodsInfoBean; only its id and title are
                // copied into the posted entity.
                SaleGoodsInfoBean item = (SaleGoodsInfoBean) adapter.getData().get(position);
                CloudShopAddBannerEntity entity = new CloudShopAddBannerEntity();
                entity.setGd_id(item.getId());
                entity.setGd_name(item.getTitle());
                // The selection is handed over by event, and the fragment pops itself at once
                // without waiting for a reply.
                mPresenter.mRxManager.post("select_image_url", entity);
                pop();
            }
        });
        // A second way to close: a success event posted elsewhere also pops this screen.
        mPresenter.mRxManager.on("select_image_url_success", o -> {
            pop();
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            switch (entity.getType()) {
                case 3000: {
                    SaleGoods_listEntity _entity = (SaleGoods_listEntity) mPresenter.toBean(SaleGoods_listEntity.class, entity);
                    // pfrom still holds the offset of the request just answered, so 0 means this
                    // reply is a first page.
                    boolean isRefresh = pfrom == 0;
                    // A null or empty goods list goes to loadNoData, which clears the list on a
                    // first page or ends load-more on a later one.
                    if (_entity.getData().getGoodsInfo() != null && _entity.getData().getGoodsInfo().size() > 0) {
                        setData(isRefresh, _entity.getData().getGoodsInfo());
                    } else {
                        loadNoData(_entity);
                    }

                    break;
                }
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A short page marks the end: with a page_size of 20, a reply of 7 rows ends load-more,
        // while exactly 20 rows leave it open; on a first page the end footer is hidden.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (data instanceof SaleGoods_listEntity) {
            // On a first page the list is emptied and the empty view shown, with its retry button
            // wired to onLoadAgainClick.
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
                commonListView.setOnLoadDataAgainListener(this);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void onRequestStart(String code) {
        showLoading(swipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(swipe);
    }

    @Override
    public void onRequestError(String code) {
        hideLoading(swipe);
        // A failed later page rolls pfrom back by pnum so the next load-more asks for the same
        // window again; a failed first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(swipe);
        // A network error clears the list and shows the empty view with a retry button, whichever
        // page failed.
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
    public void onLoadAgainClick() {//网络出错点击重新加载的回调
        // Retry restarts from the first page.
        refresh();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        start(SearchGoodsFragment.newInstance1(15));
    }
}
