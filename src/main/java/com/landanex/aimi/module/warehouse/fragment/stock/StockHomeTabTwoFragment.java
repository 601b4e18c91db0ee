/*
 * Shows a paged goods list with pull-to-refresh and load-more, narrowed by a three-level category
 * popup, a warehouse menu, a goods-status menu and a right-side drawer of view and brand filters.
 * Each filter only sets fields such as catid, storeId, is_stock, onsale_yd, attention and brandId,
 * then calls refresh(), which resets the offset pfrom and sends every current filter through
 * getGoodsLlistData to the presenter. Replies come back through loadData, loadNoData and the
 * request callbacks. These use the operation flag set by refresh or loadMore to decide whether to
 * replace the list or end or fail the load-more footer. The list reply also carries the category
 * tree that fills the category popup, and a brand reply started in requestData fills the brand
 * grid of the drawer.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseGoodsListEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify1Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify2Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify3Adapter;
import com.landanex.aimi.module.sale.adapter.Screen1Adapter;
import com.landanex.aimi.module.sale.adapter.Screen2Adapter;
import com.landanex.aimi.module.stock.adapter.StockHomeTabTwoAdapter;
import com.landanex.aimi.module.warehouse.DialogUtils;
import com.landanex.aimi.module.warehouse.fragment.StockMainWithVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.dialog.StockKucunListBottomDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Acts as the stock contract view and as the listener for the drop-down menus that DialogUtils
 * builds, so a single pair of callbacks serves both the warehouse and the status menu; menuIndex
 * tells them apart.
 */
public class StockHomeTabTwoFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View, DialogUtils.DialogItemClickListener, DialogUtils.DialogOutSideTouchedListener {
    /**
     * Must match pnum: a reply with fewer rows than this is taken as the last page, so with pnum
     * at 20 a reply of 12 rows ends loading and a reply of 20 allows another load more.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.stock_home_nav_iv)
    ImageView mStockHomeNavIv;
    @BindView(R.id.tv_popup_1)
    TextView mTvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView mIvPopup1;
    @BindView(R.id.tv_popup_2)
    TextView mTvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView mIvPopup2;
    @BindView(R.id.tv_popup_3)
    TextView mTvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView mIvPopup3;
    @BindView(R.id.ll_popup_1)
    LinearLayout mLlPopup1;
    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    @BindView(R.id.ll_popup_3)
    LinearLayout mLlPopup3;
    @BindView(R.id.stock_two_rv)
    RecyclerView mStockTwoRv;
    @BindView(R.id.stock_two_swipe)
    SwipeRefreshLayout mStockTwoSwipe;
    @BindView(R.id.stock_two_fab)
    FloatingActionButton mStockTwoFab;
    @BindView(R.id.stock_add_iv)
    ImageView mStockAddIv;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_under_line)
    TextView mTvUnderLine;
    @BindView(R.id.filtrate_ll)
    LinearLayout mFiltrateLl;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;

    /**
     * Backing list of the adapter; setData clears and refills this same object on a first page, so
     * the adapter and this field stay the same list.
     */
    private List<PurchaseGoodInfoEntity> entityList = new ArrayList<>();
    /**
     * Five fixed status entries whose positions dialogOnItemClick maps to is_stock and onsale_yd
     * values.
     */
    private List<ScreenEntity> popThreeAllProduct = new ArrayList<>();
    /**
     * Warehouse entries shown by the second drop-down; the picked entry's id becomes storeId.
     */
    private List<ScreenEntity> popTwoAllStock = new ArrayList<>();
    private StockHomeTabTwoAdapter mAdapter;
    /**
     * The names picked at each category level, joined only to label the first tab; they are never
     * sent with a request.
     */
    private String oneName = "";
    private String twoName = "";
    private String threeName = "";
    private String mOrderType;
    private String mProviderId;

    /**
     * Flat category list from the latest list reply; the level lists below are built from it by
     * matching fid against a parent id.
     */
    private List<ClassifyDataBean> mClassify = new ArrayList<>();
    /**
     * Top-level categories, those whose fid is "0"; mClassify2 and mClassify3 hold the children of
     * the current level-one and level-two pick.
     */
    private List<ClassifyDataBean> mClassify1 = new ArrayList<>();
    private List<ClassifyDataBean> mClassify2 = new ArrayList<>();
    private List<ClassifyDataBean> mClassify3 = new ArrayList<>();
    private GoodsListSelectClassify1Adapter adapter;
    private GoodsListSelectClassify2Adapter adapter2;
    private GoodsListSelectClassify3Adapter adapter3;
    /**
     * Rebuilt each time the category tab is tapped; the reset and commit buttons dismiss this
     * instance.
     */
    private DialogLayer catPopupLayer;

    /**
     * Offset of the next page to request; 0 means the next reply is a first page, and setData
     * advances it by pnum after each non-empty page.
     */
    private int pfrom = 0;
    /**
     * Rows asked for per request and the step added to pfrom, so pages start at 0, 20, 40 and so
     * on.
     */
    private int pnum = 20;

    private String is_stock = ""; //商品主状态，1，有货 2，无货
    private String onsale_yd = ""; //商品云店状态，1，已上架 2，未上架
    /**
     * Not sent: the goods list request (StockPresenter.goodsListGet) takes no onsale filter.
     */
    private String onsale = "1";

    /**
     * Sets an empty argument bundle; the fragment reads no arguments.
     */
    public static StockHomeTabTwoFragment newInstance() {
        Bundle args = new Bundle();
        StockHomeTabTwoFragment fragment = new StockHomeTabTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_goods_list;
    }


    /**
     * Views must be bound before the refresh layout and adapter use them, and mAdapter must exist
     * before any refresh() call, since refresh touches it directly.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(mStockHomeNavIv);
        initRefreshLayout();
        initAdapter();
    }

    /**
     * The adapter gets entityList itself, and scrolling to the end of the list calls loadMore,
     * which asks for the page at the current pfrom.
     */
    private void initAdapter() {
        mAdapter = new StockHomeTabTwoAdapter(entityList);
        mAdapter.setOnLoadMoreListener(this::loadMore, mStockTwoRv);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mStockTwoRv, false, mAdapter);
        mStockTwoRv.setItemAnimator(null);

    }

    /**
     * Starts from the first page of the list and in the same pass asks for the brand list, whose
     * reply fills myBrands for the filter drawer.
     */
    @Override
    public void requestData() {
        super.requestData();
        pfrom = 0;
        refresh();

        mPresenter.brandLsrGet(mActivity);
    }

    @Override
    public void initListener() {

    }

    /**
     * Fills the fixed warehouse and status menu entries before either drop-down can be opened.
     */
    @Override
    public void initData() {
        initOneAllMenuData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Single entry point for successful replies; a list reply updates the rows and the category
     * tree, while a brand reply only replaces myBrands.
     */
    @Override
    public void loadData(Object data) {
        if (mStockTwoSwipe != null && mStockTwoSwipe.isRefreshing()) {
            mStockTwoSwipe.setRefreshing(false);
        }
        if (data instanceof PurchaseGoodsListEntity) {
            PurchaseGoodsListEntity.DataBean dataBean = ((PurchaseGoodsListEntity) data).getData();
            // True when this reply answers a refresh, because refresh set pfrom to 0 and only
            // setData, on a non-empty page, moves it forward.
            boolean isRefreshOrLoadMore = pfrom == 0;

            // Only a non-empty page reaches setData, so pfrom moves forward only when rows arrive.
            if (dataBean.getGoodsInfo() != null && dataBean.getGoodsInfo().size() > 0) {
                List<PurchaseGoodInfoEntity> goodInfo = dataBean.getGoodsInfo();
                setData(isRefreshOrLoadMore, goodInfo);
            } else if (!isRefreshOrLoadMore) {
                // An empty page after a load more only ends loading; the rows already shown stay.
                mAdapter.loadMoreEnd();
            } else {
                // An empty first page clears the screen and shows the empty view; pfrom is
                // not advanced in this case.
                entityList.clear();
                mAdapter.notifyDataSetChanged();
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }


            // The category levels are rebuilt from every list reply, so any level-two or
            // level-three list built in the popup is emptied again here.
            mClassify1.clear();
            mClassify2.clear();
            mClassify3.clear();
            mClassify.clear();
            // mClassify now refers to the reply's own list; if the reply carries no list, all four
            // category lists stay empty and the popup shows nothing.
            if (dataBean.getCatlist() != null) {
                mClassify = dataBean.getCatlist();
                for (ClassifyDataBean entitySub : mClassify) {
                    if ("0".equals(entitySub.getFid())) {
                        mClassify1.add(entitySub);
                    }
                }
            }
        } else if (data instanceof GoodsBrandsEntity) {
            // Replaces the brand list; setFilterPopupData reads it the next time the drawer opens.
            myBrands = ((GoodsBrandsEntity) data).getData();
        }
    }


    /**
     * Handles a reply that has no data; operation tells whether it answered a refresh (1) or a
     * load more (2).
     */
    @Override
    public void loadNoData(Object info) {
        if (mStockTwoSwipe != null && mStockTwoSwipe.isRefreshing()) {
            mStockTwoSwipe.setRefreshing(false);
        }
        // On a refresh the old rows are dropped and the empty view is shown, so stale rows from
        // the previous filters never stay on screen.
        if (operation == 1) {
            entityList.clear();
            mAdapter.notifyDataSetChanged();
            stateView.showContent();
            mAdapter.setEmptyView(mEmptyView);

        } else if (operation == MyConstants.INT_TWO) {
            // A load more with no data only stops the footer; the rows already loaded stay.
            mAdapter.loadMoreEnd();
        }

    }


    /**
     * Taps on the tab bar, the add buttons and the filter entry; tapping a tab swaps its arrow to
     * the pack-up icon, and setLight later puts the down arrow back.
     */
    @OnClick({R.id.stock_two_fab, R.id.stock_add_iv, R.id.filtrate_ll, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stock_two_fab:
            // Both the floating button and the add icon open the stock-building screen through the
            // parent fragment, so this fragment must be hosted inside StockMainWithVpFragment for
            // the cast to hold.
            case R.id.stock_add_iv:
                ((StockMainWithVpFragment) getParentDelegate()).startBrotherFragment(
                        StockBuildStockFragment.newInstance());
                break;
            case R.id.filtrate_ll://显示侧抽屉筛选
                showFilterPopup();
                break;
            case R.id.ll_popup_1://显示类别选择
                // Records which tab opened a menu, so the shared dialog callbacks update that tab
                // and apply the right filter.
                menuIndex = 0;
                mIvPopup1.setImageResource(R.mipmap.home_pack_up);
                popCategoryMenu();
                break;
            case R.id.ll_popup_2://显示仓库下拉选择
                menuIndex = 1;
                mIvPopup2.setImageResource(R.mipmap.home_pack_up);
                // The warehouse and status menus both anchor under mFilterAll and report back
                // through dialogOnItemClick and dialogOnOutsideTouched.
                DialogUtils.putDownDialogMenu(mActivity, mFilterAll, popTwoAllStock, this, this);
                break;
            case R.id.ll_popup_3://显示商品状态下拉选择
                menuIndex = 2;
                mIvPopup3.setImageResource(R.mipmap.home_pack_up);
                DialogUtils.putDownDialogMenu(mActivity, mFilterAll, popThreeAllProduct, this, this);
                break;
        }
    }

    private DialogLayer filterPopupLayer;



    private Screen1Adapter screen1Adapter;
    private List<ScreenEntity> filterData = new ArrayList<>();
    private String brandId = "";
    private String storeId = "";

    /**
     * Opens the right-side drawer with a two-column style grid of view filters and a grid of
     * brands; the selections write attention and brandId directly, and only reset or commit send a
     * new request.
     */
    private void showFilterPopup() {
        // The drawer's lists are rebuilt before showing, so the current attention and brandId
        // values come back already marked as selected.
        setFilterPopupData();
        filterPopupLayer = AnyLayer.dialog(mActivity)
                .contentView(R.layout.dialog_sale_goods_screen_list2)
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.RIGHT)
                .asStatusBar(R.id.dialog_drag_h_v)
                .gravity(Gravity.RIGHT);
        filterPopupLayer.show();
        TextView tv_reset = filterPopupLayer.getView(R.id.tv_reset);
        LinearLayout ll_cancel = filterPopupLayer.getView(R.id.ll_cancel);
        TextView tv_commit = filterPopupLayer.getView(R.id.tv_commit);
        RecyclerView rv = filterPopupLayer.getView(R.id.rv);
        // New adapters are made each time the drawer opens, and they wrap filterData and
        // filterBrandData, the lists setFilterPopupData just refilled.
        screen1Adapter = new Screen1Adapter<>(R.layout.item_screen_tab, filterData, 0);
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv, false, screen1Adapter, 2);
        RecyclerView rv2 = filterPopupLayer.getView(R.id.rv2);
        screen2Adapter = new Screen2Adapter<>(R.layout.item_screen_tab, filterBrandData, 0);
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv2, false, screen2Adapter, 3);


        // Single choice: every entry is unmarked and the tapped one is marked, then attention
        // takes the id of the entry at that position.
        screen1Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (int i = 0; i < filterData.size(); i++) {
                filterData.get(i).setSelected(false);
            }
            filterData.get(position).setSelected(true);
            screen1Adapter.notifyDataSetChanged();
            // The position order follows the list order built in setFilterPopupData, so position 1
            // maps to "4" and position 2 maps to "2"; a change to one order must be made in the
            // other as well.
            if (position == 0) {
                attention = "1";
            } else if (position == 1) {
                attention = "4";
            } else if (position == 2) {
                attention = "2";
            } else if (position == 3) {
                attention = "3";
            }
        });


        // Single choice over brands; brandId takes the tapped brand's id, and the request sends it
        // once reset or commit runs.
        screen2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (int i = 0; i < filterBrandData.size(); i++) {
                filterBrandData.get(i).setSelected(false);
            }
            filterBrandData.get(position).setSelected(true);
            screen2Adapter.notifyDataSetChanged();
            brandId = filterBrandData.get(position).getId();
        });

        // Clears both drawer filters and loads the first page again; storeId, catid and the status
        // filters are left as they are.
        tv_reset.setOnClickListener(v -> {
            filterPopupLayer.dismiss();
            attention = "";
            brandId = "";
            refresh();
        });

        // Only closes the drawer; any value tapped before this stays in attention or brandId and
        // goes out with the next request.
        ll_cancel.setOnClickListener(v -> {
            filterPopupLayer.dismiss();
        });

        // Sends the chosen attention and brandId by reloading from the first page.
        tv_commit.setOnClickListener(v -> {
            filterPopupLayer.dismiss();
            refresh();
        });

    }



    private String attention = "";//察看:  1，30天内没有出售 2，7天内发布 3，30天内发布 4，销量最多
    private Screen2Adapter screen2Adapter;
    private List<ScreenEntity> filterBrandData = new ArrayList<>();

    /**
     * Rebuilds the four view choices and the brand list from myBrands, marking the entries whose
     * id equals the current attention or brandId; an empty attention or brandId marks nothing.
     */
    private void setFilterPopupData() {
        ScreenEntity entity1 = new ScreenEntity();
        entity1.setName("30天内沒有出售商品");
        entity1.setId("1");
        ScreenEntity entity2 = new ScreenEntity();
        entity2.setName("销量最多");
        entity2.setId("4");
        ScreenEntity entity3 = new ScreenEntity();
        entity3.setName("7天内发布的商品");
        entity3.setId("2");
        ScreenEntity entity4 = new ScreenEntity();
        entity4.setName("30天内发布");
        entity4.setId("3");
        filterData.clear();
        filterData.add(entity1);
        filterData.add(entity2);
        filterData.add(entity3);
        filterData.add(entity4);
        // The four entries carry the same ids that the click handler writes into attention, which
        // lets the saved value find its entry again here.
        if (filterData != null && filterData.size() > 0) {
            for (ScreenEntity entity : filterData) {
                if (CommonUtils.isNotEmptyStr(attention)) {
                    if (entity.getId().equals(attention)) {
                        entity.setSelected(true);
                    }
                }
            }
        }
        // With no brand reply yet, myBrands is empty and the brand grid shows no items.
        filterBrandData.clear();
        if (myBrands != null && myBrands.size() > 0) {
            for (int i = 0; i < myBrands.size(); i++) {
                ScreenEntity brand = new ScreenEntity();
                brand.setName(myBrands.get(i).getTitle());
                brand.setId(myBrands.get(i).getId());
                if (CommonUtils.isNotEmptyStr(brandId)) {
                    if (brandId.equals(brand.getId())) {
                        brand.setSelected(true);
                    }
                }
                filterBrandData.add(brand);
            }
        }
    }


    /**
     * 记录菜单点击的序号
     */
    private int menuIndex;

    /**
     * Closing a drop-down by touching outside it only restores the colour and down arrow of the
     * tab that opened it; no filter changes and no request is sent.
     */
    @Override
    public void dialogOnOutsideTouched() {
        if (menuIndex == MyConstants.INT_ZERO) { //第1个分类
            setLight(mTvPopup1, mIvPopup1);
        } else if (menuIndex == MyConstants.INT_ONE) { //第2个
            setLight(mTvPopup2, mIvPopup2);
        } else if (menuIndex == MyConstants.INT_TWO) { //  第3个
            setLight(mTvPopup3, mIvPopup3);
        }
    }

    /**
     * Applies a pick from the warehouse or status drop-down, labels its tab with the entry's name
     * and reloads from the first page; menuIndex 0 never arrives here because the category tab
     * uses its own popup.
     */
    @Override
    public void dialogOnItemClick(int position) {
        // Warehouse pick: storeId takes the id of the picked entry.
        if (menuIndex == MyConstants.INT_ONE) {
            mTvPopup2.setText(popTwoAllStock.get(position).getName());
            storeId = popTwoAllStock.get(position).getId();
            setLight(mTvPopup2, mIvPopup2);
            refresh();
        } else if (menuIndex == MyConstants.INT_TWO) {
            mTvPopup3.setText(popThreeAllProduct.get(position).getName());
            setLight(mTvPopup3, mIvPopup3);
            // Status pick: positions 1 and 2 set is_stock, positions 3 and 4 set onsale_yd, and
            // each clears the other field, so at most one of the two is sent as a filter; position
            // 0 clears both.
            if (position == MyConstants.INT_ZERO) {
                is_stock = "";
                onsale_yd = "";
                // refresh() resets pfrom to 0, so loadData treats the reply as a first page and
                // replaces the list.
                refresh();
            } else if (position == MyConstants.INT_ONE) {
                is_stock = "1";
                onsale_yd = "";
                refresh();
            } else if (position == MyConstants.INT_TWO) {
                is_stock = "2";
                onsale_yd = "";
                refresh();
            } else if (position == MyConstants.INT_THREE) {
                onsale_yd = "1";
                is_stock = "";
                refresh();
            } else if (position == MyConstants.INT_FOUR) {

                onsale_yd = "2";
                is_stock = "";
                refresh();
            }
        }
    }


    /**
     * 废弃
     */
    private void showDialog2() {
        StockKucunListBottomDialog dialog = new StockKucunListBottomDialog(mActivity, null, (view, tag) -> {
        });
        dialog.show();
    }


    /**
     * 初始化一层菜单数据
     */
    private void initOneAllMenuData() {
        // The entry order here fixes the positions that dialogOnItemClick reads, so reordering
        // these entries changes which filter each position applies.
        popTwoAllStock.clear();
        ScreenEntity s1 = new ScreenEntity();
        s1.setName("全部仓库");
        ScreenEntity s2 = new ScreenEntity();
        s2.setName("初始仓库");
        popTwoAllStock.add(s1);
        popTwoAllStock.add(s2);
        popThreeAllProduct.clear();
        ScreenEntity s4 = new ScreenEntity();
        s4.setName("全部商品");
        ScreenEntity s5 = new ScreenEntity();
        s5.setName("有货商品");
        ScreenEntity s6 = new ScreenEntity();
        s6.setName("无货商品");


        ScreenEntity s7 = new ScreenEntity();
        s7.setName("云店上架");
        ScreenEntity s8 = new ScreenEntity();
        s8.setName("云店下架");
        popThreeAllProduct.add(s4);
        popThreeAllProduct.add(s5);
        popThreeAllProduct.add(s6);
        popThreeAllProduct.add(s7);
        popThreeAllProduct.add(s8);
    }

    /**
     * 显示一级类目,二级类目,三级类目
     */
    private void popCategoryMenu() {
        // Shows the three category columns under mFilterAll; an outside touch only re-highlights
        // the tab and keeps catid as it was.
        catPopupLayer = AnyLayer.popup(mFilterAll)
                .contentView(R.layout.popwin_sale_goods_category_list)
                .outsideTouched(() -> setLight(mTvPopup1, mIvPopup1))
                .animStyle(DialogLayer.AnimStyle.TOP);
        catPopupLayer.show();
        RecyclerView rvCategogy1 = catPopupLayer.getView(R.id.rv_categogy1);
        RecyclerView rvCategogy2 = catPopupLayer.getView(R.id.rv_categogy2);
        RecyclerView rvCategogy3 = catPopupLayer.getView(R.id.rv_categogy3);

        // Each column's adapter wraps one level list, so clearing and refilling mClassify2 or
        // mClassify3 and calling setNewData changes what that column shows.
        adapter = new GoodsListSelectClassify1Adapter<>(R.layout.item_goods_list_select_classify1, mClassify1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvCategogy1, adapter);
        adapter2 = new GoodsListSelectClassify2Adapter<>(R.layout.item_goods_list_select_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvCategogy2, adapter2);
        adapter3 = new GoodsListSelectClassify3Adapter<>(R.layout.item_goods_list_select_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rvCategogy3, adapter3);

        // Choosing a level-one category sets catid to its id, resets the lower picks and names,
        // and fills column two with every entry of mClassify whose fid equals that id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.adapter.setSelect(position);
            adapter2.setSelect(-1);
            adapter3.setSelect(-1);
            // Cleared before the scan so the children of a previous level-one pick are not kept; a
            // pick with no children leaves column two empty.
            mClassify2.clear();
            ////这时候,第一层的类目也定位确定了,而第二层第三层还没有确定, 放空
            String id = mClassify1.get(position).getId();
            oneName = "";
            twoName = "";
            threeName = "";
            String title = mClassify1.get(position).getTitle();
            oneName = CommonUtils.setEmptyStr(title);
            catid = id;
            KLog.i("goods_list_get_catId one= " + id);
            // For example, a level-one entry with id "5" puts every entry with fid "5" into column
            // two, and catid becomes "5" until a lower level is picked.
            for (ClassifyDataBean value : mClassify) {
                String fid = value.getFid();
                if (id.equals(fid)) {
                    mClassify2.add(value);
                }
            }

            // Column three is emptied as well, because its entries belonged to the previous
            // level-two pick.
            adapter2.setNewData(mClassify2);
            if (mClassify3 != null) {
                mClassify3.clear();
                adapter3.setNewData(mClassify3);
            }
        });
        // Choosing a level-two category sets catid to its id and fills column three with that
        // entry's children, found by the same fid match over mClassify.
        adapter2.setOnItemChildClickListener(((adapter, view, position) -> {
            adapter2.setSelect(position);
            adapter3.setSelect(-1);
            mClassify3.clear();
            String id = mClassify2.get(position).getId();
            twoName = "";
            threeName = "";
            String title = mClassify2.get(position).getTitle();
            twoName = CommonUtils.setEmptyStr(title);
            // catid always holds the deepest level picked, so a request asks for the most specific
            // category chosen.
            catid = id;
            KLog.i("goods_list_get_catId two= " + id);
            for (ClassifyDataBean value : mClassify) {
                String fid = value.getFid();
                if (id.equals(fid)) {
                    mClassify3.add(value);
                }
            }
            adapter3.setNewData(mClassify3);
        }));
        // A level-three pick has no children to load; it only marks the item, sets threeName and
        // moves catid down to this id.
        adapter3.setOnItemChildClickListener(((adapter, view, position) -> {
            adapter3.setSelect(position);
            String id = mClassify3.get(position).getId();
            KLog.i("goods_list_get_catId three= " + id);
            threeName = "";
            String title = mClassify3.get(position).getTitle();
            threeName = CommonUtils.setEmptyStr(title);
            catid = id;
        }));
        TextView tvResetting = catPopupLayer.getView(R.id.tv_resetting);
        TextView tvCommit = catPopupLayer.getView(R.id.tv_commit);
        // Clears every pick, hides the popup and reloads with an empty catid, which sends no
        // category filter; the tab goes back to its plain colour and label.
        tvResetting.setOnClickListener(v -> {
            if (adapter != null && mClassify1 != null) {
                adapter.setSelect(-1);
                adapter.setNewData(mClassify1);
            }
            if (adapter2 != null && mClassify2 != null) {
                mClassify2.clear();
                adapter2.setNewData(mClassify2);
            }
            if (adapter3 != null && mClassify3 != null) {
                mClassify3.clear();
                adapter3.setNewData(mClassify3);
            }
            catPopupLayer.dismiss();
            setDefault(mTvPopup1, mIvPopup1);
            catid = "";
            refresh();
            oneName = "";
            twoName = "";
            threeName = "";
            mTvPopup1.setText("类别");
            mTvPopup1.setTextColor(getResources().getColor(R.color.system_black_color));
        });
        // Reloads with the current catid and labels the tab with the picked names joined together;
        // if no name was picked, the label goes back to the plain one.
        tvCommit.setOnClickListener(v -> {

            catPopupLayer.dismiss();
            setLight(mTvPopup1, mIvPopup1);
            refresh();
            // For example, picks titled A and then B give the label "AB"; a title that
            // CommonUtils.setEmptyStr turns into an empty string adds nothing to the label.
            String name = oneName + twoName + threeName;
            KLog.e("选择类别= " + name);
            if (CommonUtils.isEmpty(name)) {
                oneName = "";
                twoName = "";
                threeName = "";
                mTvPopup1.setText("类别");
            } else {
                mTvPopup1.setText(name);
            }
        });
    }

    /**
     * Plain tab look used after a category reset; setLight differs only in the text colour, since
     * both put back the down arrow.
     */
    private void setDefault(TextView tv, ImageView iv) {
        tv.setTextColor(getResources().getColor(R.color.black_333333));
        iv.setImageResource(R.mipmap.home_down);
    }

    /**
     * 点亮tab
     */
    private void setLight(TextView tv, ImageView iv) {
        // Marks a tab as having been used, and also puts back the down arrow that the tab tap
        // swapped for the pack-up icon.
        tv.setTextColor(getResources().getColor(R.color.blue_3388ff));
        iv.setImageResource(R.mipmap.home_down);
    }


    /**
     * Id of the category sent with each request; an empty string means no category filter.
     */
    private String catid = "";


    /**
     * Pulling down reloads the first page with the current filters, and loadData stops the spinner
     * when a reply arrives.
     */
    private void initRefreshLayout() {
        //进度圆圈的背景色,这里用白色
        mStockTwoSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置进度的颜色,这里用颜色资源设置了三个颜色,依次循环显示,每转一圈换一个颜色,
        // 如果需要设置一种颜色,直接在xml中配置 @color/colorAccent即可
        mStockTwoSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);


        mStockTwoSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    /**
     * Every filter change comes through here: operation 1 makes the reply handlers treat the reply
     * as a first page, and pfrom 0 asks for that first page.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        // Load more is turned off while the first page loads, so a scroll to the end cannot start
        // a second request at the old offset.
        mAdapter.setEnableLoadMore(false);
        getGoodsLlistData();
    }

    /**
     * Asks for the page at the current pfrom, which setData already moved past the rows on screen;
     * operation 2 routes an empty or failed reply to the footer.
     */
    private void loadMore() {
        operation = 2;
        getGoodsLlistData();
    }

    /**
     * Filled by the brand reply in loadData; used only to build the drawer's brand grid.
     */
    private List<GoodsBrandsEntity.DataBean> myBrands = new ArrayList<>();

    /**
     * Every request carries all current filters at once, so a change to any one filter keeps the
     * others in force.
     */
    private void getGoodsLlistData() {
        mPresenter.goodsListGet(is_stock, catid, pfrom, pnum, page, attention, brandId, storeId, onsale_yd);
    }


    /**
     * 填充商品列表数据
     *
     * @param isRefreshOrLoadMore //是刷新还是加载
     * @param goodInfo
     */
    private void setData(boolean isRefreshOrLoadMore, List<PurchaseGoodInfoEntity> goodInfo) {
        // Advanced before the rows are used, so the next load more asks for the rows after this
        // page: a first page at 0 moves pfrom to 20, and the next request starts at 20.
        pfrom += pnum;
        int size = 0;
        if (goodInfo != null)
            size = goodInfo.size();
        // A first page scrolls back to the top and replaces every row; a later page is appended
        // after the rows already shown.
        if (isRefreshOrLoadMore) {
            mStockTwoRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(goodInfo)) {
                entityList.clear();
                entityList.addAll(goodInfo);
                mAdapter.setNewData(entityList);
            } else {
                entityList.clear();
                mAdapter.setNewData(entityList);
                mAdapter.loadMoreEnd(false);
                stateView.showContent();
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // loadData calls this only with a non-empty page, so on a load more the new rows are
            // always appended.
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(goodInfo)) {
                    // the adapter holds entityList, so addData appends the new page to it
                    mAdapter.addData(goodInfo);
                }
            }
        }

        // A short page ends loading; passing isRefreshOrLoadMore hides the end footer when the
        // whole list fits on the first page, while a full page lets the next scroll call loadMore.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefreshOrLoadMore);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Every request, including a load more, switches the state view to its loading state until
     * onRequestEnd.
     */
    @Override
    public void onRequestStart(String action) {
        stateView.showLoading();
    }

    /**
     * Stops the pull spinner and shows the content again once any request finishes, and sets the
     * empty view for a list with no rows.
     */
    @Override
    public void onRequestEnd() {
        if (mStockTwoSwipe != null && mStockTwoSwipe.isRefreshing()) {
            mStockTwoSwipe.setRefreshing(false);
        }
        stateView.showContent();
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * A network failure during a load more marks the footer as failed, so the adapter can offer to
     * try that page again with the same pfrom.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        if (operation == MyConstants.INT_TWO) { //加载更多失败
            mAdapter.loadMoreFail();
        }
    }

    /**
     * A request error during a load more ends the footer, so scrolling does not keep asking for
     * the page that failed.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (operation == MyConstants.INT_TWO) {
            mAdapter.loadMoreEnd();
        }
    }
}
