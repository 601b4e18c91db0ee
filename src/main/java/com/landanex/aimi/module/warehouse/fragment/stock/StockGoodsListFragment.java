/*
 * Shows the paged stock goods list with category, warehouse and in-stock filters, a header with
 * stock totals, and a bottom menu for each goods row. Every request goes through the shared
 * presenter with an integer type code, and loadData or loadNoData send each reply to its handler
 * by that code: 1100 for a list page, 20 for the warehouse list, 30 for one goods' per-warehouse
 * counts, 1200 for a barcode lookup. The filter fields and the paging offset pfrom are shared
 * state: each filter change calls refresh, which resets pfrom to 0, while loadMore moves it
 * forward by pnum. Bus events from other screens either reload the list or start a barcode lookup.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.GoodsStockBottomMenuEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.stock.WarehouseSettingEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchGoodLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSearchProductsEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsLs_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleGoodsOverViewActivity;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.module.warehouse.adapter.stock.StockGoodsListAdapter;
import com.landanex.aimi.module.warehouse.fragment.StockMainWithVpFragment;
import com.landanex.aimi.module.warehouse.fragment.purchase.StockOpenPurchaseOrderFragment2;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面描述：库存商品列表界面
 */
public class StockGoodsListFragment extends BaseFrameFragment2<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.stock_home_nav_iv)
    ImageView mStockHomeNavIv;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.stock_add_iv)
    ImageView mStockAddIv;
    @BindView(R.id.stock_two_rv)
    RecyclerView mStockTwoRv;
    @BindView(R.id.stock_two_swipe)
    SwipeRefreshLayout mStockTwoSwipe;

    /**
     * The app bar is handed to setAppBarLayout in initListener and expanded again on each
     * onResume.
     */
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    /**
     * Created in initAdapter and then used by initListener, setData and the error handlers, so it
     * must exist before any of them runs.
     */
    private StockGoodsListAdapter mAdapter;
    /**
     * The goods row tapped last, set in the item click handler before the count request is built
     * from its id and before the bottom menu opens its overview.
     */
    private SaleGoodsInfoBean currentBean;
    /*库存商品列表*/
    private List<SaleGoodsInfoBean> entityList = new ArrayList<>();
    /**
     * Request type codes: each is passed with its request to executePostUrl and compared with
     * BaseEntity.getType() in loadData and loadNoData to tell the replies apart; the barcode
     * lookup uses the literal 1200.
     */
    private int reqGoodsType = 1100;
    private int reqStockListType = 20;
    private int reqestStockCountType = 30;
    /**
     * Built anew on each row tap and filled in two steps, first from the row and then from the
     * type 30 reply, before showBottomDialog reads it.
     */
    private GoodsStockBottomMenuEntity bottomMenuEntity;//底部弹出菜单的bean
    /**
     * Rights codes copied once in initData; only the scan button checks this list, while other
     * checks call CommonUtils.containsMyRights.
     */
    private List<String> rightsList = new ArrayList<>();
    /**
     * Set from each scan event; it goes into the lookup URL and is passed on when the lookup finds
     * no goods or several.
     */
    private String mScanProductValue = "";//扫一扫的条码
    /**
     * Keeps the part of the scan payload from the separator on, separator included, which is why
     * loadNoData compares it with "#&#purchase".
     */
    private String scanTag = "";//扫描标识

    @BindView(R.id.tv_popup_1)
    TextView mTvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView mIvPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout mLlPopup1;
    @BindView(R.id.tv_popup_2)
    TextView mTvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView mIvPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout llPop2;
    @BindView(R.id.tv_popup_3)
    TextView mTvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView mIvPopup3;

    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;

    /**
     * Server categories plus one appended entry with id "0"; only showClassifyDialog reads this
     * list.
     */
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();//商品分类列表
    private String mClassifyName1 = "";
    private String mClassifyName2 = "";
    private String mClassifyName3 = "";
    private String mClassifyId1 = "";//商品分类id
    private String mClassifyId2 = "";
    private String mClassifyId3 = "";
    /**
     * Category id sent with every list request; both the category dialog and the classify dialog
     * write it, so whichever was confirmed last decides the filter.
     */
    private String mClassifyFilterId = "";//商品分类过滤ID
    // 分类筛选
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    /**
     * Selection state of the category dialog, handed back to it on each opening so the earlier
     * choice is shown again.
     */
    private String leftCateId = "";
    private String cateId1 = "";
    private String cateId2 = "";
    private String cateId3 = "";
    private String cateTitle = "";//二级分类的名称

    /*库存管理*/
    private String mStoreId = "0";// 一级仓库id
    /**
     * Rebuilt only from list replies that carry store_ls; its size decides whether the warehouse
     * filter is visible.
     */
    private List<ScreenEntity> mPullDownStoreList = new ArrayList<>(); // 下拉菜单
    /**
     * Sent with each list request; the default "0" matches the first entry that loadData puts into
     * mPullDownInStockList.
     */
    private String mInStockId = "0";// 在库id
    private List<ScreenEntity> mPullDownInStockList = new ArrayList<>(); // 下拉菜单
    /**
     * Header views looked up in initAdapter, so they are null until the adapter has been built.
     */
    TextView tvWarehouseName;
    TextView tvWarehouseStatistical;
    RelativeLayout rl_warehouse_statistical;

    /**
     * The arguments bundle stays empty; the fragment reads no arguments.
     */
    public static StockGoodsListFragment newInstance() {
        Bundle args = new Bundle();
        StockGoodsListFragment fragment = new StockGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_list;
    }


    /**
     * Binds views, shows the add button only with right "22", styles the pull-to-refresh spinner,
     * then builds the adapter, which needs mStockTwoRv already bound.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);

        initLeftTopMenuNav(mStockHomeNavIv);

        if (CommonUtils.containsMyRights("22")) {
            mStockAddIv.setVisibility(View.VISIBLE);
        } else {
            mStockAddIv.setVisibility(View.GONE);
        }

        initRefreshLayout();

        initAdapter();
    }

    /**
     * Stores this class's simple name under "current_class_name" while the fragment is visible;
     * onSupportInvisible sets it back to an empty string.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        SPUtils.put(mActivity, "current_class_name", this.getClass()
                .getSimpleName());
    }

    /**
     * Expands the app bar again on every resume, so a header scrolled out of view shows once more.
     */
    @Override
    public void onResume() {
        super.onResume();
        app_bar.setExpanded(true);
    }

    /**
     * The adapter and entityList are kept in step by setData, so the click handler can read a row
     * from entityList by its position.
     */
    private void initAdapter() {
        mAdapter = new StockGoodsListAdapter(entityList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStockTwoRv, false, mAdapter);
        // With no item animator, replaced rows are redrawn directly.
        mStockTwoRv.setItemAnimator(null);
        // Inflated without a parent, so the layout params of the header's root element in the XML
        // are not applied.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.adapter_stock_goods_list_header_view, null);

        tvWarehouseName = headerView.findViewById(R.id.tv_warehouse_name);
        tvWarehouseStatistical = headerView.findViewById(R.id.tv_warehouse_statistical);
        rl_warehouse_statistical = headerView.findViewById(R.id.rl_warehouse_statistical);
        // Tapping the statistics row requests the warehouse list; its type 20 reply opens either
        // one warehouse's overview or the screen for all warehouses.
        rl_warehouse_statistical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStockList();
            }
        });

        mAdapter.addHeaderView(headerView);
    }

    /**
     * Both this and onLazyInitView call refresh, and each call resets paging and reloads the first
     * page.
     */
    @Override
    public void requestData() {
        super.requestData();
        refresh();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refresh();
    }

    /**
     * The rights list is read twice: once to test it is not empty and once to copy it.
     */
    @Override
    public void initData() {
        if (CommonUtils.isNotEmptyObj(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()))) {
            rightsList.addAll(BackstageProperty.Creat().getRightsList(MyApplication.getInstance()));
        }

    }


    /**
     * Pull-to-refresh reloads page one, and the load-more listener is tied to mStockTwoRv so
     * scrolling to its end calls loadMore.
     */
    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        mPresenter.mRxManager.on("refresh_stock_goods_list", o -> refresh());

        mStockTwoSwipe.setOnRefreshListener(() -> StockGoodsListFragment.this.refresh());
        mAdapter.setOnLoadMoreListener(() -> StockGoodsListFragment.this.loadMore(), mStockTwoRv);

        // Only taps on R.id.root are handled; the menu data is copied from the row first, so it is
        // ready whichever path opens the dialog.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentBean = entityList.get(position);
            switch (view.getId()) {
                case R.id.root:
                    bottomMenuEntity = new GoodsStockBottomMenuEntity();
                    bottomMenuEntity.setFrom("cg_module");
                    bottomMenuEntity.setGoodsId(currentBean.getId());
                    bottomMenuEntity.setSku(currentBean.getGd_brand());
                    bottomMenuEntity.setImgPath(currentBean.getImgs());
                    bottomMenuEntity.setVideoImg(currentBean.getVideo_img());
                    bottomMenuEntity.setName(currentBean.getTitle());
                    bottomMenuEntity.setCost(currentBean.getCost_bw());
                    bottomMenuEntity.setPrice(currentBean.getPrice());
                    // With right "15" the warehouse counts are fetched and the dialog opens from
                    // the type 30 reply, or from loadNoData when that reply is empty; without it
                    // the dialog opens at once with row data only.
                    if (CommonUtils.containsMyRights("15")) {
                        reqestStockCountData();
                    } else {
                        showBottomDialog();
                    }

                    break;

            }
        });
        aboutBroadcastListener();
    }


    /**
     * Each of these bus events reloads the list from page one, apart from the scan event, which
     * starts a barcode lookup.
     */
    private void aboutBroadcastListener() {
        /*更新该界面的商品库*/
        mPresenter.mRxManager.on("purchase_stock_change_to_refresh", o -> refresh());
        /*新增商品(包括扫一扫新增过去的)*/
        mPresenter.mRxManager.on("sale_goods_add", o -> {
            this.refresh();
        });
        mPresenter.mRxManager.on("sale_goods_add", o -> {
            refresh();
        });
        // The payload is the barcode, then "#&#", then a tag; for example "123456#&#purchase"
        // gives mScanProductValue "123456" and scanTag "#&#purchase".
        mPresenter.mRxManager.on("purchase_goods_scan_result", o -> {
            String resultScan = String.valueOf(o);
            mScanProductValue = resultScan.substring(0, resultScan.indexOf("#&#"));
            scanTag = resultScan.substring(resultScan.indexOf("#&#"));
            // When the part before the separator is empty, no lookup is sent.
            if (!TextUtils.isEmpty(mScanProductValue)) {
                mPresenter.executePostUrl(mActivity, UrlConstants.searchStockGoodsByCode(mScanProductValue, "1", pfrom, pnum), 1200);
            }

        });
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        SPUtils.put(mActivity, "current_class_name", "");

    }


    /**
     * Whatever the reply type, the pull-to-refresh spinner is stopped first.
     */
    @Override
    public void loadData(Object response) {
        if (mStockTwoSwipe != null && mStockTwoSwipe.isRefreshing()) {
            mStockTwoSwipe.setRefreshing(false);
        }
        if (response instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) response;
            if (baseEntity.getType() == reqGoodsType) {
                StockGoodsLs_resEntity resEntity = mPresenter.toBean(StockGoodsLs_resEntity.class, baseEntity);
                StockGoodsLs_resEntity.DataBean data = resEntity.getData();
                // pfrom is 0 only after refresh, so this tells a first page from a load-more page.
                boolean isRefresh = pfrom == 0;
                // An empty goods list goes to loadNoData, which empties the list on page one and
                // ends paging on later pages.
                if (CommonUtils.isEmptyObj(data.getGoods_ls())) {
                    loadNoData(response);
                } else {
                    setData(isRefresh, data.getGoods_ls());
                }

                // The header totals change only when qty_count is present; otherwise the previous
                // text stays.
                if (CommonUtils.isNotEmptyObj(resEntity.getData().getQty_count())) {
                    tvWarehouseStatistical.setText("库存总量：" + CommonUtils.setEmptyStr(resEntity.getData().getQty_count().getQty_min()) + " 库存金额：" + CommonUtils.setEmptyStr(resEntity.getData().getQty_count().getAmount()));
                }

                // The list is cleared before it is filled, so the extra entry with id "0" appears
                // once however many replies arrive.
                if (CommonUtils.isNotEmptyObj(data.getCatlist())) {
                    mClassifyList.clear();
                    mClassifyList.addAll(data.getCatlist());
                    //自制的假数据
                    ClassifyDataBean classifyDataBean = new ClassifyDataBean();
                    classifyDataBean.setId("0");
                    classifyDataBean.setFid("0");
                    classifyDataBean.setTitle("未分类");
                    mClassifyList.add(classifyDataBean);
                }
                if (CommonUtils.isNotEmptyObj(data.getCat_ls())) {
                    firstCategoryList.clear();
                    firstCategoryList.addAll(data.getCat_ls());
                }

                // A reply without store_ls leaves the previous warehouse entries in place.
                if (CommonUtils.isNotEmptyObj(data.getStore_ls())) {
                    mPullDownStoreList.clear();
                    for (StockGoodsLs_resEntity.StoreDataBean storeDataBean : data.getStore_ls()) {
                        ScreenEntity storeDataBeanEntity = new ScreenEntity();
                        storeDataBeanEntity.setId(storeDataBean.getId());
                        storeDataBeanEntity.setName(storeDataBean.getName());
                        mPullDownStoreList.add(storeDataBeanEntity);
                    }
                }

                // The warehouse filter is shown only with two or more warehouses; with one or none
                // it is hidden, and this is checked again on every list reply.
                if (mPullDownStoreList.size() > 1) {
                    llPop2.setVisibility(View.VISIBLE);
                } else {
                    llPop2.setVisibility(View.GONE);
                }

                // The in-stock menu starts with entry "0" for all goods, which matches the default
                // mInStockId, then adds one entry per qty item with its numeric id turned into a
                // string.
                if (CommonUtils.isNotEmptyObj(data.getQty())) {
                    mPullDownInStockList.clear();
                    mPullDownInStockList.add(new ScreenEntity("0", "全部商品"));
                    for (StockGoodsLs_resEntity.DataBean.QtyBean qtyBean : data.getQty()) {
                        mPullDownInStockList.add(new ScreenEntity(qtyBean.getId()+"", qtyBean.getTitle()));
                    }
                }

            } else if (baseEntity.getType() == reqStockListType) {
                // Warehouse list reply: exactly one warehouse opens its overview with that
                // warehouse's id, two or more open the all-warehouse screen with the whole list,
                // and an empty list opens nothing.
                WarehouseSettingEntity warehouseSettingEntity = mPresenter.toBean(WarehouseSettingEntity.class, baseEntity);
                List<WarehouseSettingEntity.DataBean.CkBeanX> ck_ls = warehouseSettingEntity.getData().getCk();
                if (CommonUtils.isNotEmptyObj(ck_ls)) {
                    if (ck_ls.size() == 1) {
                        //商品品类
                        ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(StockGoodsOverviewFragment.newInstance(ck_ls.get(0).getId()));
                    } else {
                        // 多仓库信息
                        ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(StockGoodsAllStockFragment.newInstance(ck_ls));
                    }
                }

            } else if (baseEntity.getType() == reqestStockCountType) {
                // Count reply: the overall total comes from info, and the menu shows at most the
                // first two warehouses; further entries are ignored.
                StockGoodsDetail_resEntity stockGoodsDetail_resEntity = mPresenter.toBean(StockGoodsDetail_resEntity.class, baseEntity);
                StockGoodsDetail_resEntity.DataBean.InfoBean info = stockGoodsDetail_resEntity.getData().getInfo();
                List<StockGoodsDetail_resEntity.DataBean.LsBean> ls = stockGoodsDetail_resEntity.getData().getLs();
                if (CommonUtils.isNotEmptyObj(info)) {
                    bottomMenuEntity.setAllStockToatl(CommonUtils.setEmptyStr(info.getQty_min_total_str()));
                }
                if (CommonUtils.isNotEmptyObj(ls)) {
                    if (ls.size() > 0) {
                        StockGoodsDetail_resEntity.DataBean.LsBean lsBean1 = ls.get(0);
                        if (CommonUtils.isNotEmptyObj(lsBean1)) {
                            bottomMenuEntity.setStock1Toal(CommonUtils.setEmptyStr(lsBean1.getQty_min_str()));
                            bottomMenuEntity.setStock1Name(CommonUtils.setEmptyStr(lsBean1.getStore_name()));
                        }
                    }
                    if (ls.size() > 1) {
                        StockGoodsDetail_resEntity.DataBean.LsBean lsBean2 = ls.get(1);
                        if (CommonUtils.isNotEmptyObj(lsBean2)) {
                            bottomMenuEntity.setStock2Total(CommonUtils.setEmptyStr(lsBean2.getQty_min_str()));
                            bottomMenuEntity.setStock2Name(CommonUtils.setEmptyStr(lsBean2.getStore_name()));
                        }
                    }
                }

                // The dialog opens here only when the row tap has already built the menu data.
                if (CommonUtils.isNotEmptyObj(bottomMenuEntity)) {
                    showBottomDialog();
                }
            } else if (baseEntity.getType() == 1200) {
                // Barcode lookup reply: no goods opens the add-goods screen with the barcode
                // filled in, several open the search screen with the barcode and mode 102, and
                // exactly one opens that goods' stock detail with empty warehouse arguments.
                PurchaseSearchProductsEntity productsEntity = mPresenter.toBean(PurchaseSearchProductsEntity.class, baseEntity);
                List<PurchaseSearchGoodLsEntity> good_ls = productsEntity.getData().getGoods_ls();
                if (CommonUtils.isEmptyObj(good_ls)) {
                    //没搜到
                    SaleAddGoodsActivity.start2(mActivity, mScanProductValue);
                } else {
                    if (good_ls.size() > 1) {
                        //如果列表中不止一条则跳转至扫码搜索列表页
                        getParentDelegate().start(SearchGoodsFragment.newInstance2(mScanProductValue, 102));
                    } else {
                        //如果列表中只有一条则直接跳转至商品详情页面
                        getParentDelegate().start(StockGoodsStockDetailFragment.newInstance(good_ls.get(0).getId(), "", ""));
                    }
                }
            }
        }
    }

    /**
     * Sends each menu tap to a screen: rl_top opens the goods overview for currentBean, tv_3 opens
     * a purchase order screen built from the menu data, and tv_1 or rl_stock_layout open the stock
     * detail for the current warehouse filter mStoreId.
     */
    private void showBottomDialog() {
        DialogUtils.showGoodsStockBottomMenuDialog(mActivity, bottomMenuEntity, new DialogUtils.DialogViewListenter() {
            @Override
            public void OnDialogViewClick(View view) {
                switch (view.getId()) {
                    case R.id.rl_top:
                        //查看商品概况
                        SaleGoodsOverViewActivity.start(mActivity, currentBean, currentBean.getId(), KeyConstants.purchase_page);
                        break;
                    case R.id.tv_3:
                        //采购入库
                        PurchaseGoodInfoEntity bean = new PurchaseGoodInfoEntity();
                        // Only id, images and video image are copied; the from-goods-list marker
                        // tells the purchase order screen where it was opened from.
                        bean.setId(bottomMenuEntity.getGoodsId());
                        bean.setImgs(bottomMenuEntity.getImgPath());
                        bean.setVideo(bottomMenuEntity.getVideoImg());
                        bean.setFromGoodListCome("from_good_list_in");
                        ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(StockOpenPurchaseOrderFragment2.newInstance(bean, "", "1", 0));
                        break;
                    case R.id.tv_1:
                    case R.id.rl_stock_layout:
                        //查看库存详情
                        getParentDelegate().start(StockGoodsStockDetailFragment.newInstance(bottomMenuEntity.getGoodsId(), mStoreId, "全部仓库"));
                        break;
                }
            }
        });
    }

    /**
     * Handles replies that carry no data, type by type in the same way as loadData, stopping the
     * spinner first.
     */
    @Override
    public void loadNoData(Object response) {
        if (mStockTwoSwipe != null && mStockTwoSwipe.isRefreshing()) {
            mStockTwoSwipe.setRefreshing(false);
        }
        if (response instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) response;
            // On page one the list is emptied and the empty view shown; on a later page
            // loadMoreEnd only marks that no more pages exist.
            if (baseEntity.getType() == reqGoodsType) {
                if (pfrom == 0) {
                    entityList.clear();
                    mAdapter.setNewData(entityList);
                    mAdapter.setEmptyView(mEmptyView);
                } else mAdapter.loadMoreEnd();
            } else if (baseEntity.getType() == 1200) {
                // A barcode with no match opens the add-goods screen when the scan came with the
                // purchase tag; for any other tag a toast shows the server message, or a default
                // text when the message is empty.
                if (scanTag.equals("#&#purchase")) {
                    //采购那边
                    SaleAddGoodsActivity.start2(mActivity, mScanProductValue);
                } else {
                    //销售那边
                    PurchaseSearchProductsEntity productsEntity = (PurchaseSearchProductsEntity) response;
                    if (TextUtils.isEmpty(productsEntity.getMsg())) {
                        ToastUtil.success("该条码不存在");
                    } else {
                        ToastUtil.error(productsEntity.getMsg());
                    }
                }

            } else if (baseEntity.getType() == reqestStockCountType) {
                showBottomDialog();
            }
        }
    }

    /**
     * The scan button needs right "40" in rightsList and then storage and camera permission before
     * the scanner starts with REQUEST_CODE_SCAN_BY_GOOD_LIST; the first filter button opens the
     * category dialog.
     */
    @OnClick({R.id.iv_stock_scan, R.id.iv_search, R.id.stock_add_iv, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // 通用的模糊搜索商品名
                getParentDelegate().start(SearchGoodsFragment.newInstance1(101));
                break;
            case R.id.iv_stock_scan:
                if (!rightsList.contains("40")) {
                    ToastUtil.error("您没有开单权限");
                    return;
                }
                XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().create();
                        ScanUtil.startScan(mActivity, MyConstants.REQUEST_CODE_SCAN_BY_GOOD_LIST, options);
                    }
                });
                break;
            case R.id.stock_add_iv:
                // 添加商品
                SaleAddGoodsActivity.start(mActivity);
                break;
            case R.id.ll_popup_1:
                categoryDialog();
                break;
            case R.id.ll_popup_2:
                showStoreDialog();
                break;
            case R.id.ll_popup_3:
                showInStockDialog();
                break;
        }
    }

    /**
     * The dialog gets the current mStoreId so it can mark the current choice; picking an entry
     * stores its id and reloads from page one.
     */
    private void showStoreDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup2, mIvPopup2, mFilterAll, mPullDownStoreList, mStoreId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                mStoreId = id;
                refresh();
            }
        });
    }

    /**
     * Same flow as the warehouse filter, applied to the in-stock filter id.
     */
    private void showInStockDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup3, mIvPopup3, mFilterAll, mPullDownInStockList, mInStockId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String id) {
                mInStockId = id;
                refresh();
            }
        });
    }

    /**
     * Needs currentBean to be set, which the row tap does just before the call; the reply comes
     * back as type 30.
     */
    private void reqestStockCountData() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_goods_store_count("", currentBean.getId(),MyApplication.getCh()), reqestStockCountType);
    }

    /**
     * The reply comes back as type 20 and opens either a single-warehouse screen or the
     * all-warehouse screen.
     */
    final void requestStockList() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_store_list("1", MyApplication.getCh()), reqStockListType);
    }

    /**
     * Confirming stores all three levels, their names and the filter id; reset clears them all, so
     * the next list request goes out with no category filter.
     */
    private void showClassifyDialog() {
        DialogUtils.showPullDownClassifyDialog(mActivity, mTvPopup1, mIvPopup1, mFilterAll, mClassifyList, mClassifyId1, mClassifyId2, mClassifyId3, mClassifyFilterId, mClassifyName1, mClassifyName2, mClassifyName3, new DialogUtils.DialogClassifyClickListenter() {

            @Override
            public void OnSelectOkClick(String id1, String id2, String id3, String currentId, String titleName1, String titleName2, String titleName3) {
                mClassifyId1 = id1;
                mClassifyId2 = id2;
                mClassifyId3 = id3;
                mClassifyFilterId = currentId;
                mClassifyName1 = titleName1;
                mClassifyName2 = titleName2;
                mClassifyName3 = titleName3;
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

    /**
     * Stores the dialog's selection and its title so the next opening shows them, then reloads;
     * this dialog has no reset callback.
     */
    private void categoryDialog() {
        DialogUtils.showPullDownCategoryDialog(mActivity, mTvPopup1, mIvPopup1, mFilterAll, firstCategoryList, leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle, new DialogUtils.DialogCategoryClickListenter() {
            @Override
            public void OnClick(String leftId, String id1, String id2, String id3, String currentId, String titleName) {
                leftCateId = leftId;
                cateId1 = id1;
                cateId2 = id2;
                cateId3 = id3;
                mClassifyFilterId = currentId;
                cateTitle = titleName;
                refresh();
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // Three entries of the same color give the spinner a single color.
        mStockTwoSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mStockTwoSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    /**
     * Load-more is turned off while page one is loading, so scrolling to the end can't start a
     * second request against the offset that was just reset.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getStockGoodsList();
    }

    /**
     * With pnum 20, pfrom goes 0, 20, 40 on each call; onRequestError moves it back one step if a
     * load fails.
     */
    private void loadMore() {
        pfrom = pfrom + pnum;
        getStockGoodsList();
    }

    /**
     * Sends every current filter, namely warehouse, category and in-stock state, together with the
     * offset, count and page.
     */
    private void getStockGoodsList() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_stock_goods_ls(mStoreId, mClassifyFilterId, mInStockId, pfrom, pnum, page), reqGoodsType);
    }

    /**
     * A first page scrolls back to the top and replaces both lists; a later page is added to both,
     * keeping entityList matched to the adapter rows.
     */
    private void setData(boolean isRrefresh, List datas) {
        final int size = datas == null ? 0 : datas.size();
        if (isRrefresh) {
            mStockTwoRv.scrollToPosition(0);
            entityList.clear();
            entityList.addAll(datas);
            mAdapter.setNewData(datas);
        } else {
            entityList.addAll(datas);
            mAdapter.addData(datas);
        }
        // Fewer rows than page_size means the last page: with page_size 20 and 7 rows, paging
        // ends. On a first page loadMoreEnd(true) hides the footer; on a later page the end footer
        // stays.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRrefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Empties the list and shows an empty view with a retry button whose tap reaches
     * onLoadAgainClick; a failed later page is also marked as failed in the load-more footer.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(StockGoodsListFragment.this);
        if (pfrom != 0) mAdapter.loadMoreFail();
    }

    /**
     * The loading view is shown only when the pull-to-refresh spinner is not already showing, so
     * the user never sees two loading indicators at once.
     */
    @Override
    public void onRequestStart(String msg) {
        //如果不是下拉进行的请求，则让底下走快速感的加载框
        if (mStockTwoSwipe == null || !mStockTwoSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    /**
     * Moves a failed load-more offset back one page, so the next load asks for the same page: 40
     * goes back to 20, and the next loadMore asks for 40 again.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Only passes the call to the base class.
     */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        super.setFragmentResult(resultCode, bundle);
    }

    /**
     * Called by the retry button in the network error view; it reloads from page one.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }
}
