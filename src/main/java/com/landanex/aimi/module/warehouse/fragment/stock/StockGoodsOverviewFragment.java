/*
 * Shows one warehouse's stock overview and leads to its detail pages. onLazyInitView sends the
 * overview request tagged overviewType. loadData fills the header, keeps the store id and name
 * that the response reports, and turns the category list into a three-level expandable tree. The
 * "refresh_stock_info" bus event sends the request again, so the page follows a warehouse saved
 * elsewhere. Clicks on a category or on the header start detail pages with the values loaded last,
 * and back either pops or finishes the host depending on the tag.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsOverview_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand.StockOverview0Item;
import com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand.StockOverview1Item;
import com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand.StockOverview2Item;
import com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand.StockOverviewExpandableItemAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存总览 of one warehouse (stock tab, search, storekeeper warehouse list, purchase report): its
 * quantity and amount and the category tree of its stock; a category opens its goods, the name
 * the warehouse info. from 1 (purchase report) lets the goods list export.
 */

public class StockGoodsOverviewFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * These views are looked up in onBindView instead of being bound by annotation.
     */
    TextView mStockNameTv;
    TextView mQuantityInStockTv;
    TextView mStockAmountTv;
    RecyclerView mStockRv;
    LinearLayout llStockName;
    TextView tv_return;//返回上一级

    private StockOverviewExpandableItemAdapter mAdapter;
    /**
     * Null until the first response with categories. It is then rebuilt on every such response.
     */
    private ArrayList<MultiItemEntity> list;
    private List<StockGoodsOverview_resEntity.DataBean.ListBean> listBeanList;


    /**
     * Despite its name, this holds the storeid the page was opened with, and the overview request
     * sends it. storeid below is the id the response reports.
     */
    private String stock_goods_id = "";//库存商品id
    /**
     * The stock quantity and amount strings from the last response. They are forwarded to
     * StockInfoFragment on a header click.
     */
    private String stock_qty = "";
    private String stock_amount = "";
    private String storeid = "";//仓库id

    /**
     * Request type tag matched in loadData.
     */
    private int overviewType = 1100;
    private String jumpTag = "";//为"1"时点击返回直接关闭页面
    private String mStoreName = "";
    /**
     * 0 when no "from" argument was put (the getInt default). It is forwarded to the goods page on
     * a category click.
     */
    private int from;

    /** storeid: the warehouse ("" = the default one). */
    public static StockGoodsOverviewFragment newInstance(String storeid) {
        // Tag "-1" means back pops this page.
        return newInstance2(storeid, "-1");
    }

    /** tag "1": back finishes the hosting screen instead of popping. */
    public static StockGoodsOverviewFragment newInstance2(String storeid, String tag) {
        Bundle args = new Bundle();
        StockGoodsOverviewFragment fragment = new StockGoodsOverviewFragment();
        // The storeid argument travels under the key "stock_goods_id".
        args.putString("stock_goods_id", storeid);
        args.putString("sale_jump_stock_overview_tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    /** from 1: opened from the purchase report. */
    public static StockGoodsOverviewFragment newInstance3(String storeid, int from) {
        StockGoodsOverviewFragment fragment = newInstance2(storeid, "-1");
        // getArguments() returns the bundle set in newInstance2, so adding "from" to it afterwards
        // still reaches onBindView.
        fragment.getArguments().putInt("from", from);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_overview_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        mStockNameTv = rootView.findViewById(R.id.stock_name_tv);
        mQuantityInStockTv = rootView.findViewById(R.id.quantity_in_stock_tv);
        mStockAmountTv = rootView.findViewById(R.id.stock_amount_tv);
        mStockRv = rootView.findViewById(R.id.stock_rv);
        llStockName = rootView.findViewById(R.id.stock_name_ll);
        tv_return = rootView.findViewById(R.id.tv_return);
        llStockName.setOnClickListener(this::onViewClicked);
        tv_return.setOnClickListener(this::onViewClicked);
        // A missing tag defaults to "-1", so back() pops unless "1" was passed.
        jumpTag = getArguments().getString("sale_jump_stock_overview_tag", "-1");
        stock_goods_id = getArguments().getString("stock_goods_id");
        from = getArguments().getInt("from");
        // The adapter must exist before initListener, which the base calls right after onBindView,
        // attaches the category click to it.
        initAdapter();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs the first time the page is shown, so the request is not sent while the page is
        // still hidden.
        getOverview();
    }

    @Override
    public void initData() {

    }

    private void getOverview() {
        // The response comes back to loadData under overviewType. Every refresh uses the same id.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_store_overview(stock_goods_id, MyApplication.getCh()), overviewType);
    }

    @Override
    public void initListener() {
        // Registered on the presenter's RxManager, which holds the page's bus subscriptions.
        mPresenter.mRxManager.on("refresh_stock_info", o -> {
                    getOverview();
                }
        );

        // storeid and mStoreName are read at click time. They stay empty until an overview
        // response with info has arrived.
        mAdapter.setOnChildClickLister(catId -> start(StockGoodsOverviewInfoFragment.newInstance2(storeid, mStoreName, catId, from)));
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            // Responses of any other type are ignored.
            if (entity.getType() == overviewType) {
                StockGoodsOverview_resEntity resEntity = (StockGoodsOverview_resEntity) mPresenter.toBean(StockGoodsOverview_resEntity.class, entity);
                StockGoodsOverview_resEntity.DataBean.InfoBean infoBean = resEntity.getData().getInfo();
                // Without info, the header, storeid and mStoreName keep their previous values.
                if (CommonUtils.isNotEmptyObj(infoBean)) {
                    mStockNameTv.setText(CommonUtils.setEmptyStr(resEntity.getData().getInfo().getStore_name()));
                    stock_qty = resEntity.getData().getInfo().getQty();
                    mQuantityInStockTv.setText(CommonUtils.setEmptyStr(stock_qty));
                    stock_amount = resEntity.getData().getInfo().getAmount();
                    mStockAmountTv.setText(CommonUtils.setEmptyStr(stock_amount));
                    // The store id and name are kept for the category click and the store-name
                    // click.
                    storeid = infoBean.getStoreid();
                    mStoreName = infoBean.getStore_name();
                }

                listBeanList = resEntity.getData().getList();
                // A missing or empty list goes to loadNoData even if info just filled the header.
                if (CommonUtils.isNotEmptyObj(listBeanList)) {

                    // Gives one top-level item per category, so this list is non-empty whenever
                    // listBeanList is.
                    list = initAdapterData();

                    if (CommonUtils.isNotEmptyObj(list)) {
                        mAdapter.setNewData(list);
                        // Every level of the tree starts out expanded.
                        mAdapter.expandAll();
                    }
                } else {
                    loadNoData(object);
                }
            }
        }
    }

    private void initAdapter() {
        // list is still null here. Rows arrive later through setNewData.
        mAdapter = new StockOverviewExpandableItemAdapter(list);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStockRv, false, mAdapter);
    }

    @Override
    public void loadNoData(Object object) {
        // When pfrom is 0, the tree is cleared and the empty view is shown.
        if (pfrom == 0) {
            // pfrom and mEmptyView are not declared in this class. Setting null data empties the
            // tree before the empty view is shown.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            // Any other pfrom only ends loading more and keeps the rows already shown.
            mAdapter.loadMoreEnd();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stock_name_ll:
                // Passes the last loaded qty and amount. Both are empty strings before the first
                // response.
                start(StockInfoFragment.newInstance(storeid, stock_qty, stock_amount));
                break;
            case R.id.tv_return:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a three-level tree of category, sub-category and third level. A node gets hasNext
     * only when it has children, and third-level nodes never do. The sub lists are cast, so they
     * must hold SubBeanX and SubBean respectively.
     */
    private ArrayList<MultiItemEntity> initAdapterData() {
        ArrayList<MultiItemEntity> res = new ArrayList<>();

        // For example, one category with two sub-categories, the first of which has three
        // third-level entries, gives one top item with two children. Only the first child has
        // hasNext set, and it holds three leaves.
        for (int i = 0; i < listBeanList.size(); i++) {
            StockGoodsOverview_resEntity.DataBean.ListBean level0 = listBeanList.get(i);

            StockOverview0Item level00 = new StockOverview0Item(level0.getCat_name()
                    , level0.getPercent(), level0.getAmount(), level0.getCatid());

            // A category whose sub list is empty or missing stays a leaf without hasNext.
            if (CommonUtils.isNotEmptyObj(level0.getSub())) {
                level00.setHasNext(true);
                for (int j = 0; j < level0.getSub().size(); j++) {
                    StockGoodsOverview_resEntity.DataBean.ListBean.SubBeanX level1 = level0.getSub().get(j);
                    StockOverview1Item level01 = new StockOverview1Item(level1.getCat_name()
                            , level1.getPercent(), level1.getAmount(), level1.getCatid());

                    if (CommonUtils.isNotEmptyObj(level1.getSub())) {
                        level01.setHasNext(true);
                        for (int k = 0; k < level1.getSub().size(); k++) {
                            StockGoodsOverview_resEntity.DataBean.ListBean.SubBeanX.SubBean level2 = level1.getSub().get(k);
                            StockOverview2Item level02 = new StockOverview2Item(level2.getCat_name()
                                    , level2.getPercent(), level2.getAmount(), level2.getCatid());
                            level01.addSubItem(level02);
                        }
                    }

                    // The level-1 item is added after its own children are built, so it carries
                    // its whole subtree.
                    level00.addSubItem(level01);
                }
            }
            res.add(level00);
        }
        return res;
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A network error only marks loading more as failed. The rows and the header stay as they
        // are.
        mAdapter.loadMoreFail();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // After a failed request the store header stops responding to clicks. Nothing in this
        // class turns it back on.
        llStockName.setEnabled(false);
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.loadMoreFail();
    }

    /**
     * Back is always consumed and routed through back(), so the jump tag decides between finishing
     * and popping.
     */
    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    /**
     * A null or any tag other than "1" pops this page. "1" finishes the whole hosting activity.
     */
    public void back() {
        if (jumpTag != null && jumpTag.equals("1")) {
            mActivity.finish();
        } else {
            pop();
        }
    }

}
