/*
 * Lets the user pick goods to bind to the supply list whose id arrives in the "id" argument.
 * getGoodsListData requests a page of goods filtered by stock type, category and store, and
 * loadData receives the reply, fills the adapter and rebuilds the three filter dropdowns.
 * mTempSelectList holds the picked goods and is shared by row taps, the select-all checkbox, the
 * search-result event and the local "101" filter. Commit sends the picked ids as request type 7,
 * and loadData answers that reply by posting a refresh event and popping. initListener and
 * initData both use mAdapter, which onBindView creates.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.stock.StockProviderBindGdReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.PullDownInStockResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodsListEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.module.warehouse.adapter.purchase.PurchaseSelectGoodsToSupplyAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 供应列表-选择商品
 */
public class StockSelectGoodsToSupplyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    // 最多可选商品数
    private static final int MAX_SUPPLY_GOODS = 200;
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.is_all_select_cb)
    CheckBox mIsAllSelectCb;
    @BindView(R.id.select_all_ll)
    LinearLayout mSelectAllLl;
    @BindView(R.id.select_counts_tv)
    TextView mSelectCountsTv;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.classify_tv)
    TextView mClassifyTv;
    @BindView(R.id.classify_iv)
    ImageView mClassifyIv;
    @BindView(R.id.classify_ll)
    LinearLayout mClassifyLl;
    @BindView(R.id.goods_type_tv)
    TextView mGoodsTypeTv;
    @BindView(R.id.goods_type_iv)
    ImageView mGoodsTypeIv;
    @BindView(R.id.goods_type_ll)
    LinearLayout mGoodsTypeLl;
    @BindView(R.id.store_tv)
    TextView mStoreTv;
    @BindView(R.id.store_iv)
    ImageView mStoreIv;
    @BindView(R.id.store_ll)
    LinearLayout mStoreLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    /**
     * Built with an empty list; rows arrive only through setData, so the same entity objects sit
     * in the adapter and in mTempSelectList.
     */
    private PurchaseSelectGoodsToSupplyAdapter mAdapter;
    private String mProviderId; // 供应列表id
    /**
     * Sent as is_stock on each request; "101" is a local value that shows mTempSelectList instead
     * of querying.
     */
    private String mIsStockId = "0";
    /**
     * The three per-level ids and names are handed back to the category dialog so it reopens on
     * the last choice; only mClassifyFilterId is sent, as catid.
     */
    private String mClassifyName1 = "", mClassifyName2 = "", mClassifyName3 = "", mClassifyId1 = "", mClassifyId2 = "", mClassifyId3 = "", mClassifyFilterId = "";
    private String mStoreId = "0"; //仓库id
    /**
     * Data part of the latest goods-list reply, replaced on each successful load.
     */
    private PurchaseGoodsListEntity.DataBean mDataList;
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>(); // 存储分类
    private ArrayList<ScreenEntity> mPullDownStoreList = new ArrayList<>(); // 存储仓库
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>(); //存储商品类别下拉数据
    /**
     * Goods the commit button sends; row taps add and remove the same objects whose selected flag
     * the adapter shows.
     */
    private  List<PurchaseGoodInfoEntity> mTempSelectList=new ArrayList<>(); // 临时已选择列表

    /**
     * onBindView reads the supply id back with getArguments().getString("id"), so the fragment
     * must be created with this argument.
     */
    public static StockSelectGoodsToSupplyFragment newInstance(String supplyId) {
        StockSelectGoodsToSupplyFragment fragment = new StockSelectGoodsToSupplyFragment();
        Bundle args = new Bundle();
        args.putString("id", supplyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_select_goods_to_supply_layout;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTvTitle);
        initLeftTopMenuBtn(mReturnTv);
        mTvTitle.setText("添加到供应列表");
        mProviderId = getArguments().getString("id");
        initRefreshLayout();
        initAdapter();
    }

    /**
     * With no item animator, setData(position, ...) in the click handler redraws a row without the
     * default change animation.
     */
    private void initAdapter() {
        mAdapter = new PurchaseSelectGoodsToSupplyAdapter(R.layout.item_purchase_select_goods_to_supply_layout, null, 0);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
        mRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // The first load starts at offset 0 through refresh().
        setAppBarLayout(mAppBar);
        refresh();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> StockSelectGoodsToSupplyFragment.this.loadMore(), mRv);
        // A tap flips the row's selected flag and adds or removes the same object from
        // mTempSelectList, so the flag and list membership stay in step.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PurchaseGoodInfoEntity itemData= (PurchaseGoodInfoEntity) adapter.getData().get(position);
            if(!itemData.isSelected()) {
                itemData.setSelected(true);
                mTempSelectList.add(itemData);
            }else {
                itemData.setSelected(false);
                mTempSelectList.remove(itemData);
            }
            // The select-all box shows checked only once the selection reaches MAX_SUPPLY_GOODS,
            // e.g. 200 picked of 300 loaded.
            if (isAllCheck()){
                mIsAllSelectCb.setChecked(true); // 默认全选
            }else {
                mIsAllSelectCb.setChecked(false);
            }
            mSelectCountsTv.setText((mTempSelectList.size()) + "个商品");
            // Re-setting the row at its position makes the adapter redraw its checkbox state.
            mAdapter.setData(position, itemData);
        });
        // 选择商品-并刷新
        mPresenter.mRxManager.on("purchase_provider_bind_good_to_supply", args -> {
            // The payload is one goods entity chosen in the search screen opened at the
            // iv_search_goods click with this same tag; it is appended and the counter updated,
            // but the row list is not reloaded.
            PurchaseGoodInfoEntity itemData = (PurchaseGoodInfoEntity) args;
            if(itemData!=null){
                mTempSelectList.add(itemData);
                mSelectCountsTv.setText(mTempSelectList.size() + "个商品");
            }
        });

        mPresenter.mRxManager.on("purchase_provider_supply_goods_scan_result", args -> {
            // The scanned text has its spaces removed and is passed as the search keyword, with
            // its own callback tag for results.
            start(SearchGoodsFragment.newInstance2(String.valueOf(args).replace(" ", ""), 102, "purchase_provider_select_supply_goods_scan"));
        });
    }

    /**
     * True when the selection size is MAX_SUPPLY_GOODS or more.
     */
    private boolean isAllCheck() {
        return mTempSelectList.size()>=MAX_SUPPLY_GOODS;
    }

    @OnClick({R.id.store_ll, R.id.classify_ll, R.id.goods_type_ll, R.id.is_all_select_cb, R.id.scan_iv, R.id.tv_commit, R.id.iv_search_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.is_all_select_cb:
                // With exactly 200 picked, the click clears the selection and unticks every loaded
                // row.
                if(mTempSelectList.size()==MAX_SUPPLY_GOODS){
                    mTempSelectList.clear();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        PurchaseGoodInfoEntity itemData= (PurchaseGoodInfoEntity) mAdapter.getData().get(i);
                        itemData.setSelected(false);
                    }
                }else{
                    // Otherwise the selection is rebuilt from the loaded rows in order, capped at
                    // 200: with 250 rows loaded the first 200 are picked and the last 50 unticked;
                    // with 30 loaded all 30 are picked. Goods picked earlier that are not among
                    // the loaded rows are dropped by the clear.
                    mTempSelectList.clear();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        PurchaseGoodInfoEntity itemData= (PurchaseGoodInfoEntity) mAdapter.getData().get(i);
                        if (mTempSelectList.size() < MAX_SUPPLY_GOODS) {
                            itemData.setSelected(true);
                            mTempSelectList.add(itemData);
                        } else {
                            itemData.setSelected(false);
                        }
                    }
                }
                mSelectCountsTv.setText(mTempSelectList.size() + "个商品");
                // Many rows may change at once, so the whole list is redrawn.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_search_goods: // 跳转到商品搜索(不带数据)，并更新商品列表的回调
                start(SearchGoodsFragment.newInstance4("", "", 104, "purchase_provider_bind_good_to_supply"));
                break;
            case R.id.scan_iv: //  申请相机权限后扫码
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Request code 701 is passed to the HMS scan screen; its result comes back
                        // through the host activity, not this method.
                        ScanUtil.startScan(mActivity, 701, new HmsScanAnalyzerOptions.Creator().create());
                    }
                });
                break;
            case R.id.classify_ll: // 商品分类
                showClassifyDialog();
                break;
            case R.id.store_ll:  //门店
                showStoreDialog();
                break;
            case R.id.goods_type_ll: //商品类型
                showInStockDialog();
                break;
            case R.id.tv_commit: //提交已选
            {
                // Ids are gathered from mTempSelectList in pick order and sent with the supply id.
                // Type 7 makes loadData treat the reply as a commit result. An empty selection
                // sends an empty id list.
                StockProviderBindGdReq req = new StockProviderBindGdReq();
                List<String> gdids = new ArrayList<>();
                for (int i = 0; i < mTempSelectList.size(); i++) {
                    gdids.add(mTempSelectList.get(i).getId());
                }
                req.setSuppid(mProviderId);
                req.setGdids(gdids);
                mPresenter.executePostBody(mActivity, UrlConstants.purchaseSuppGdBind(), req, 7);
            }
            break;
        }
    }

    @Override
    public void loadData(Object obj) {
        // Replies are routed by the request type passed to the presenter: REQUEST_NO_DATA_TYPE for
        // goods pages, 7 for commit.
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            int type = baseEntity.getType();
            if (type == MyConstants.REQUEST_NO_DATA_TYPE) {
                PurchaseGoodsListEntity purchaseProviderDetailEntity = (PurchaseGoodsListEntity) mPresenter.toBean(PurchaseGoodsListEntity.class, baseEntity);
                // A reply without data leaves the list and filters as they were.
                if (purchaseProviderDetailEntity.getData() == null) return;
                mDataList = purchaseProviderDetailEntity.getData();
                // Below the cap the select-all box is unticked on each page load, since new rows
                // arrive unselected.
                if(mTempSelectList.size()<MAX_SUPPLY_GOODS){
                    mIsAllSelectCb.setChecked(false);
                }
                // pfrom 0 means the first page, so setData replaces the rows instead of appending.
                boolean isRefresh = pfrom == 0;
                if (null != mDataList.getGoodsInfo() && mDataList.getGoodsInfo().size() > 0) {
                    setData(isRefresh, mDataList.getGoodsInfo());
                } else {
                    loadNoData(obj);
                }
                // The category tree is replaced only when the reply carries a non-empty catlist.
                // An "未分类" entry with id and fid "0" is appended each time.
                if (CommonUtils.isNotEmptyObj(mDataList.getCatlist())) {
                    mClassifyList.clear();
                    mClassifyList.addAll(mDataList.getCatlist());
                    ClassifyDataBean item = new ClassifyDataBean();
                    item.setId("0");
                    item.setFid("0");
                    item.setTitle("未分类");
                    mClassifyList.add(item);
                }
                if (CommonUtils.isNotEmptyObj(mDataList.getStore_ls())) {
                    mPullDownStoreList.clear();
                    for (SaleGoodsStoreLsResEntity i :
                            mDataList.getStore_ls()) {
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setId(i.getId());
                        screenEntity.setName(i.getName());
                        screenEntity.setNum(i.getNum());
                        mPullDownStoreList.add(screenEntity);
                    }
                }

                // The store filter is shown only when there is a choice: one store (or none) hides
                // it.
                if (mPullDownStoreList.size() > 1) {
                    mStoreLl.setVisibility(View.VISIBLE);
                } else {
                    mStoreLl.setVisibility(View.GONE);
                }
                // Dropdown entries take the server's val as id. A "已选商品" entry with id "101" is
                // appended, which showInStockDialog handles locally.
                if (CommonUtils.isNotEmptyObj(mDataList.getGdck_ls())) {
                    mPullDownInStockList.clear();
                    for (PullDownInStockResEntity i :
                            mDataList.getGdck_ls()) {
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setId(i.getVal());
                        screenEntity.setName(i.getName());
                        mPullDownInStockList.add(screenEntity);
                    }
                    ScreenEntity itemTemp=new ScreenEntity();
                    itemTemp.setId("101");
                    itemTemp.setName("已选商品");
                    mPullDownInStockList.add(itemTemp);
                }
            }else if (type==7) {
                // After a successful bind, the previous page is told to refresh through the event
                // bus and this fragment closes.
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object type) {
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    /**
     * The current filter fields are read on each call, so every filter change followed by
     * refresh() applies them all together. pfrom is the row offset and pnum the page size.
     */
    private void getGoodsListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("is_stock", mIsStockId);
        map.put("catid", mClassifyFilterId);
        map.put("storeid", mStoreId);
        // 未绑定供应列表的商品
        map.put("ch", "nobind"); //未绑定供应列表的商品
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("page", page);
        mPresenter.executePostMap(mActivity, UrlConstants.purchaseGetGoodList(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    // 分类条件筛选
    private void showClassifyDialog() {
        // The current ids and names are passed in so the dialog opens on the active choice.
        // Confirm stores the new choice and reloads from the first page; reset clears every
        // category field and reloads.
        DialogUtils.showPullDownClassifyDialog(mActivity, mClassifyTv, mClassifyIv, mFilterAll, mClassifyList, mClassifyId1, mClassifyId2, mClassifyId3, mClassifyFilterId, mClassifyName1, mClassifyName2, mClassifyName3, new DialogUtils.DialogClassifyClickListenter() {
            @Override
            public void OnSelectOkClick(String id1, String id2, String id3, String filter_id, String desc1, String desc2, String desc3) {
                // 选择分类
                mClassifyId1 = id1;
                mClassifyId2 = id2;
                mClassifyId3 = id3;
                mClassifyFilterId = filter_id;
                mClassifyName1 = desc1;
                mClassifyName2 = desc2;
                mClassifyName3 = desc3;
                mClassifyName3 = desc3;
                refresh();
            }

            @Override
            public void OnResetClick() {
                mClassifyName1 = "";
                mClassifyName2 = "";
                mClassifyName3 = "";
                mClassifyId1 = "";
                mClassifyId2 = "";
                mClassifyId3 = "";
                mClassifyFilterId = "";
                refresh();
            }
        });

    }


    // 门店仓库
    private void showStoreDialog() {
        // The chosen store id is kept for later requests, and the list reloads from offset 0.
        DialogUtils.showPullDownMenuDialog3(mActivity, mStoreTv, mStoreIv, mFilterAll, mPullDownStoreList, mStoreId, new DialogUtils.DialogDataIdClickListenterCallback() {
            @Override
            public void OnClick(String storeId) {
                mStoreId = storeId;
                refresh();
            }
        });

    }


    // 商品类别选择
    private void showInStockDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mGoodsTypeTv, mGoodsTypeIv, mFilterAll, mPullDownInStockList, mIsStockId, new DialogUtils.DialogDataIdClickListenterCallback() {
            @Override
            public void OnClick(String is_in_stock_id) {
                mIsStockId = is_in_stock_id;
                // "101" shows the local selection in place of server rows, and pull-to-refresh is
                // disabled while it is shown. Any other choice reloads from the server.
                if(is_in_stock_id.equals("101")){
                    mSwipe.setEnabled(false);
                    setData(true, mTempSelectList);
                }else{
                    refresh();
                }
            }
        });

    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        mSwipe.setOnRefreshListener(() -> refresh());
    }

    /**
     * Load-more is switched off while the first page is fetched; setData turns the footer state
     * back on through loadMoreComplete or loadMoreEnd.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getGoodsListData();
    }

    /**
     * The offset moves forward by one page, e.g. pfrom 20 with pnum 20 requests rows from 40.
     */
    private void loadMore() {
        pfrom += pnum;
        getGoodsListData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A short batch means no more pages: with page_size 20, a batch of 12 ends load-more. On
        // the first page loadMoreEnd(true) hides the "no more" footer.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the pull-to-refresh spinner after any request, success or failure.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A failed later page stops load-more so the footer does not keep loading.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    public void onInternetError() {
        super.onInternetError();
        // The rows are cleared and the empty view gets a reload button wired to onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // For a later page, load-more is marked failed.
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onLoadAgainClick() {
        // A retry always restarts from the first page.
        refresh();
    }

}
