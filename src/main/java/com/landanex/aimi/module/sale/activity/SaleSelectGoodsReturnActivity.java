/*
 * Shows a paged, filterable list of goods for one customer and passes the tapped item on to a
 * sale-document screen. Each filter path writes the shared filter fields, resets pfrom to 0 and
 * more to true, and calls goods_list_get; those paths are the category popup, the store picker,
 * the stock and cloud-shelf popup, and the style and brand dialog. The presenter answers through
 * loadData, which replaces or extends myBeans and rebuilds the category and store lists from that
 * same response. Scrolling to the bottom repeats the request with the current fields and pfrom
 * moved forward by pnum. The category adapter that loadData fills is created in initView, so
 * initView has to run before the first response arrives.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_createResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_listEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify1Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify2Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify3Adapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.sale.adapter.SaleSelectGoodsOpenOrderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.StateView;
import com.landanex.aimi.shared.widget.dialog.GoodsScreenDialog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

import rx.functions.Action1;

public class SaleSelectGoodsReturnActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.slRoot)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private Context mContext;
    /**
     * Chooses the branch in mPopAdapter's click handler: 2 means popwinOneAllData holds store
     * entries, and any other value treats the tapped position as one of the four stock or
     * cloud-shelf options; popmenu_one_all_2 and popmenu_one_all_3 set it.
     */
    private int menuIndex = 0;
    /**
     * Backing list of mAdapter; loadData clears it when pfrom is 0 and otherwise appends each
     * page, and item clicks index into it by adapter position.
     */
    private List<SaleGoodsInfoBean> myBeans = new ArrayList<>();
    private View emptyView;
    private StateView stateView;
    private SaleSelectGoodsOpenOrderAdapter mAdapter;
    PopupWindow popCatMenu;
    PopupWindow popOneAllMenu;
    /**
     * Every category from the latest goods-list response; levels 2 and 3 are found by scanning it
     * for entries whose fid equals the chosen parent id.
     */
    private List<SaleGoods_listEntity.DataBean.CatlistBean> mClassifys = new ArrayList<>();
    /**
     * Top-level categories, those whose fid is "0".
     */
    List<SaleGoods_listEntity.DataBean.CatlistBean> mClassify1 = new ArrayList<>();
    List<SaleGoods_listEntity.DataBean.CatlistBean> mClassify2 = new ArrayList<>();
    List<SaleGoods_listEntity.DataBean.CatlistBean> mClassify3 = new ArrayList<>();
    GoodsListSelectClassify1Adapter adapter;
    GoodsListSelectClassify2Adapter adapter2;
    GoodsListSelectClassify3Adapter adapter3;
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Backing list shared by mPopAdapter and the store popup's own adapter; it is refilled from
     * popwinOneAll_1 or popwinOneAll_2 before each showing, and addAll copies references, so
     * selection flags set on it stay on the source entries.
     */
    private ArrayList<ScreenEntity> popwinOneAllData = new ArrayList<>();
    /**
     * Store entries; it starts with four fixed names that carry no id, and every goods-list
     * response replaces them with the response's store_ls.
     */
    private ArrayList<ScreenEntity> popwinOneAll_1 = new ArrayList<>();
    /**
     * Stock and cloud-shelf options; their order matches the position branches 0 to 3 in
     * mPopAdapter's click handler.
     */
    private ArrayList<ScreenEntity> popwinOneAll_2 = new ArrayList<>();
    /**
     * pfrom is the row offset sent with each request, starting at 0 for the first page and growing
     * by pnum per bottom scroll, so with pnum 20 the offsets run 0, 20, 40. page is sent as is and
     * is only ever set back to 0.
     */
    int page, pfrom;//pfrom为0时首次加载数据
    int pnum = 20;//每页数
    String is_stock = "";//1有货,2无货
    String onsale_yd = "";//1云店上架,2云店下架
    String catid = "";//商品分类id
    /**
     * Sent with every request except the one from screen, which passes an empty value in its
     * place.
     */
    String onsale = "1";
    private String screen_style = "";
    private String screen_brand = "";
    private CommonListView commonListView;
    private GoodsScreenDialog mScreenDialog;//筛选dialog
    private List<GoodsBrandsEntity.DataBean> myBrands = new ArrayList<>();
    private List<SaleGoodsStoreLsResEntity> storeList = new ArrayList<>();
    /**
     * Gates paging at the bottom of the scroll. It starts true, is set true again whenever a
     * filter, reset or screen restarts at pfrom 0, and is set false when a response carries no
     * goods.
     */
    boolean more = true;
    private DialogLayer stockPopupLayer;
    /**
     * Empty until a store is picked; each list response ticks the store entry whose id equals it,
     * so the tick survives the rebuild of popwinOneAll_1.
     */
    String storeid = "";
    /**
     * Read from the launching intent and forwarded to the sale-document screen with each picked
     * item.
     */
    private String customerid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_select_goods_return_list);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The StateView shows a loading state from onRequestStart and the content from
        // onRequestEnd.
        stateView = StateView.inject(this);
        commonListView = new CommonListView(this);
        emptyView = commonListView.getCommonListView();

        // The goods adapter is bound to myBeans, so changes made to that list in loadData show
        // after a notify or setNewData.
        mAdapter = new SaleSelectGoodsOpenOrderAdapter<>(R.layout.item_sale_select_goods_kaidan_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        // Builds the category popup now, because loadData calls adapter.setNewData on its level-1
        // adapter on every goods-list response.
        initPopCategoryMenu();
    }

    @Override
    public void initData() {
        super.initData();
        // The option lists are filled before the popup adapter is created over the shared
        // popwinOneAllData.
        initOneAllMenuData();
        initOneAllPopMenu();
        mPresenter.mRxManager.on("sale_goods_add", new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        });

        Intent intent = getIntent();
        // Null if the launching intent has no such extra; it is only passed on when an item is
        // opened.
        customerid = intent.getStringExtra("customerid");
        // The first load asks for in-stock goods ("1") at offset 0 in the selected store (empty at
        // start). is_stock keeps the "1", so the next pages ask for the same goods.
        is_stock = "1";
        mPresenter.goods_list_get(is_stock, "", "", onsale, pfrom, pnum, page, "", "", storeid, 0);//获取商品选择列表
        // Fetches the brands the screening dialog offers; they arrive in loadData as
        // GoodsBrandsEntity, and until then the dialog gets an empty list.
        mPresenter.getBrand_lsr(mContext);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // mAdapter's data is myBeans, so the adapter position indexes the same
                        // list.
                        SaleGoodsInfoBean bean = myBeans.get(position);
                        Intent intent;
                        //标准报价单和分销报价单
                        if ("1".equals(bean.getPrice_quote_type()))
                            intent = new Intent(mContext, SaleKaidanNewSaleDocActivity.class);
                        else intent = new Intent(mContext, SaleKaidanNewSaleDocActivity_2.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("customerid", customerid);
                        intent.putExtra("type", "2");
                        // Request code 100 is matched in onActivityResult, where result code 200
                        // triggers a shopping-list refresh.
                        startActivityForResult(intent, 100);
                        break;
                    default:
                        break;
                }
            }
        });
        // Scrolling is left to the outer NestedScrollView, so paging is triggered from its scroll
        // listener rather than from the RecyclerView.
        mRv.setNestedScrollingEnabled(false);
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset equals the content height minus the viewport
                // height, which is the exact bottom; with content 3000 px and viewport 1800 px,
                // that is at scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //滚动到底部时加载下一页
                    if (more) {
                        // The offset is raised before the request, so loadData sees a non-zero
                        // pfrom and appends instead of clearing.
                        pfrom += pnum;
                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, screen_style, screen_brand, storeid, 0);//获取商品选择列表
                    } else {
                        ToastUtil.error("已无数据加载");
                    }
                }
            }
        });
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof SaleGoods_listEntity) {
            // The bottom bar is shown on every list response and hidden again by loadNoData.
            rl_bottom.setVisibility(View.VISIBLE);
            // An offset of 0 means a fresh filter or the first load, so the old rows are dropped;
            // later pages keep them.
            if (pfrom == 0) {
                myBeans.clear();
            }
            SaleGoods_listEntity.DataBean dataBean = ((SaleGoods_listEntity) object).getData();
            // A response whose goodsInfo is null ends paging until a filter resets more, and every
            // later bottom scroll just shows the no-more-data toast.
            if (dataBean.getGoodsInfo() != null) {
                myBeans.addAll(dataBean.getGoodsInfo());
                mAdapter.setNewData(myBeans);
            } else {
                more = false;
                mAdapter.notifyDataSetChanged();
            }

            mClassify1.clear();
            mClassify2.clear();
            mClassify3.clear();
            // This clears the previous response's category list before the field is pointed at the
            // new one, and the three level lists are emptied so stale children don't remain.
            mClassifys.clear();
            mClassifys = dataBean.getCatlist();
            for (SaleGoods_listEntity.DataBean.CatlistBean bean : mClassifys) {
                if ("0".equals(bean.getFid())) {
                    mClassify1.add(bean);
                }
            }
            // Only level 1 is refilled; levels 2 and 3 stay empty until a parent is tapped in the
            // popup.
            adapter.setNewData(mClassify1);

            storeList.clear();
            popwinOneAll_1.clear();
            if (CommonUtils.isNotEmptyObj(dataBean.getStore_ls())) {
                storeList.addAll(dataBean.getStore_ls());
                for (SaleGoodsStoreLsResEntity bean : storeList) {
                    ScreenEntity bean2 = new ScreenEntity();
                    bean2.setName(bean.getName());
                    bean2.setId(bean.getId());
                    bean2.setNum(bean.getNum());
                    // storeid starts empty, so no entry is ticked until a store has been picked
                    // and a later response lists that id.
                    if (storeid.equals(bean.getId())) {//列表传上来的有id再对比
                        bean2.setSelected(true);
                    }
                    popwinOneAll_1.add(bean2);
                }
            }
        } else if (object instanceof SaleGoods_createResEntity) {
            ToastUtil.success("添加成功");
            // A successful add shows a toast and then asks for the shopping list again.
            mPresenter.goods_chiose_post_2("1", "", "", "");//刷新购物单数据
        } else if (object instanceof GoodsBrandsEntity) {
            // Replaces the list object, so a screening dialog already created keeps the list it
            // was given.
            myBrands = ((GoodsBrandsEntity) object).getData();
        }

    }

    @Override
    public void loadNoData(Object object) {
        // A first-page request with no data empties the visible list, while a later page keeps
        // what is already shown.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.notifyDataSetChanged();
        }

        // loadMoreEnd is called on the level-1 category adapter, not on mAdapter, and more is not
        // changed here.
        adapter.loadMoreEnd();
        rl_bottom.setVisibility(View.GONE);
    }

    //同时只能弹出一个filterMenu
    private void showCatAsDropDown(int index, PopupWindow popupWindow, View v, int x, int y) {
        // A tap while either popup is showing only closes it, so opening the target takes a second
        // tap; the ll_popup_1 handler dismisses popOneAllMenu first, so for that tab this works as
        // an open and close toggle of popCatMenu.
        if (popOneAllMenu.isShowing()) {
            popOneAllMenu.dismiss();
        } else if (popCatMenu.isShowing()) {
            popCatMenu.dismiss();
        } else if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (Build.VERSION.SDK_INT >= 24) {
                Rect visibleFrame = new Rect();
                v.getGlobalVisibleRect(visibleFrame);
                // On API 24 and up the height runs from the anchor's visible bottom to the screen
                // bottom, plus 85 px; with a 1920 px screen and an anchor bottom at 300 px, that
                // gives 1705.
                int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + 85;
                popupWindow.setHeight(height);//设置全屏,应该设置成（全屏高度 - Y的高度 + offserY）
                popupWindow.showAsDropDown(v, x, y);
            } else {
                popupWindow.showAsDropDown(v, x, y);
            }
        }
    }


    @OnClick({R.id.ll_popup_1, R.id.ll_popup_3, R.id.ll_popup_2, R.id.tv_commit, R.id.ll_shaixuan, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The screening dialog and the option popup are closed before the category popup
            // toggles, and tab 1 gets the highlight colour and the up arrow.
            case R.id.ll_popup_1://商品分类
                if (mScreenDialog != null) {
                    mScreenDialog.dismiss();
                }
                popOneAllMenu.dismiss();
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_color));
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_3.setTextColor(getResources().getColor(R.color.system_black_color));
                iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                showCatAsDropDown(0, popCatMenu, tv_under_line, 0, 0);
                break;
            // Resets every tab's arrow and colour, closes both popups, then opens a new screening
            // dialog on each tap.
            case R.id.ll_shaixuan:
                iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                tv_popup_3.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_black_color));
                popCatMenu.dismiss();
                popOneAllMenu.dismiss();
                show_shaixuanDialog();
                break;
            // Opens the store picker, built anew on each tap.
            case R.id.ll_popup_2:
                popStockMenu();
                break;
            // Loads the stock and cloud-shelf options into the shared list, which also sets
            // menuIndex to 3, then toggles the popup.
            case R.id.ll_popup_3:
                iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                popCatMenu.dismiss();
                if (mScreenDialog != null) {
                    mScreenDialog.dismiss();
                }
                tv_popup_3.setTextColor(getResources().getColor(R.color.system_color));
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_black_color));
                popmenu_one_all_3();
                showOneAllAsDropDown(3, popOneAllMenu, tv_under_line, 0, 0);
                break;

            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                //向主界面发送消息
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();
                break;

            default:
                break;
        }
    }


    /**
     * Shows the store picker as an AnyLayer popup anchored under the tab bar. It shares
     * popwinOneAllData with popOneAllMenu, refills it from the current store entries each time,
     * and lists it through an adapter of its own, so mPopAdapter stays popOneAllMenu's.
     */
    private void popStockMenu() {
        // Tab 2 is highlighted while the layer is open, and setDefault2 restores the down arrow
        // when it closes.
        tv_popup_2.setTextColor(getResources().getColor(R.color.colorAccent));
        iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
        stockPopupLayer = AnyLayer.popup(tv_under_line)
                .contentView(R.layout.popwin_one_all_list2)
                .backgroundDimDefault()
                .outsideTouched(new DialogLayer.OutsideTouchedListener() {
                    @Override
                    public void outsideTouched() {
                        setDefault2();
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP);
        stockPopupLayer.show();

        popwinOneAllData.clear();
        popwinOneAllData.addAll(popwinOneAll_1);
        RecyclerView mRv_one_all = (RecyclerView) stockPopupLayer.getView(R.id.rv_popwin_one_all);
        PopwinOneAllAdapter stockAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, popwinOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(SaleSelectGoodsReturnActivity.this, mRv_one_all, stockAdapter);
        stockAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                stockPopupLayer.dismiss();
                setDefault2();
                // Unticks every entry before ticking the chosen one, so only one store shows as
                // selected.
                for (int i = 0; i < popwinOneAllData.size(); i++) {
                    popwinOneAllData.get(i).setSelected(false);
                }
                popwinOneAllData.get(position).setSelected(true);
                stockAdapter.notifyDataSetChanged();
                //打勾
                tv_popup_2.setText(popwinOneAllData.get(position).getName());//修改成选择的值
                storeid = popwinOneAllData.get(position).getId();
                // The chosen store replaces storeid and the list reloads from offset 0, keeping
                // every other filter field as it is.
                pfrom = 0;
                more = true;
                mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, screen_style, screen_brand, storeid, 0);//获取商品选择列表
            }
        });
    }

    /**
     * Tab 2 keeps its accent colour and only switches back to the down arrow; it runs on outside
     * touch and after a pick.
     */
    private void setDefault2() {
        tv_popup_2.setTextColor(getResources().getColor(R.color.colorAccent));
        iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down2));
    }

    private void initPopCategoryMenu() {
        View mTabMenuView = View.inflate(mContext, R.layout.popwin_sale_goods_category_list, null);
        // Both dimensions are MATCH_PARENT, and because the window is neither focusable nor
        // outside-touchable it is closed by the tab toggle, reset or confirm, not by tapping
        // outside.
        popCatMenu = new PopupWindow(mTabMenuView, -1, -1);
        popCatMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only tab 1's arrow is reset on close; its text colour stays until another tab
                // changes it.
                iv_popup_1.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_down));
            }
        });
        popCatMenu.setFocusable(false);
        popCatMenu.setOutsideTouchable(false);
        popCatMenu.setBackgroundDrawable(new BitmapDrawable());
        popCatMenu.setAnimationStyle(R.style.popwin_anim_style);

        RecyclerView mRecycleView = mTabMenuView.findViewById(R.id.rv_categogy1);
        RecyclerView mRecycleView2 = mTabMenuView.findViewById(R.id.rv_categogy2);
        RecyclerView mRecycleView3 = mTabMenuView.findViewById(R.id.rv_categogy3);
        adapter = new GoodsListSelectClassify1Adapter<>(R.layout.item_goods_list_select_classify1, mClassify1);
        RecyclerViewHelper.initRecyclerViewV(SaleSelectGoodsReturnActivity.this, mRecycleView, adapter);

        adapter2 = new GoodsListSelectClassify2Adapter<>(R.layout.item_goods_list_select_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(SaleSelectGoodsReturnActivity.this, mRecycleView2, adapter2);

        adapter3 = new GoodsListSelectClassify3Adapter<>(R.layout.item_goods_list_select_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(SaleSelectGoodsReturnActivity.this, mRecycleView3, adapter3);


        // Tapping a level-1 item lists its children in level 2 and clears level 3; catid becomes
        // this id only when it has no children, so choosing id "5" with children leaves catid
        // unchanged until a deeper pick.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                adapter.setSelect(position);
                mClassify2.clear();
                final String cat_myid = mClassify1.get(position).getId();//选择中的分类id
                Log.i("goods_list_get", "goods_list_get_catId=" + cat_myid);
                for (SaleGoods_listEntity.DataBean.CatlistBean bean : mClassifys) {
                    if (cat_myid.equals(bean.getFid()))
                        mClassify2.add(bean);
                }
                adapter2.setNewData(mClassify2);
                if (mClassify3 != null) {
                    mClassify3.clear();
                    adapter3.setNewData(mClassify3);
                }
                if (mClassify2.size() == 0) {//二级没有选择直接用一级
                    catid = cat_myid;//分类id
                }
            }
        });
        // Tapping a level-2 item works the same way one level down: its children fill level 3, and
        // catid takes this id only when there are none.
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                adapter2.setSelect(position);
                mClassify3.clear();
                final String cat_myid = mClassify2.get(position).getId();//选择中的分类id
                Log.i("goods_list_get", "goods_list_get_catId" + cat_myid);
                for (SaleGoods_listEntity.DataBean.CatlistBean bean : mClassifys) {
                    if (cat_myid.equals(bean.getFid()))
                        mClassify3.add(bean);
                }

                adapter3.setNewData(mClassify3);
                if (mClassify3.size() == 0) {//三级没有选择直接用二级
                    catid = cat_myid;//分类id
                }
            }
        });
        // Level 3 has no children, so a tap always sets catid; the list is only reloaded by the
        // confirm button or a later page.
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter2, View view, int position) {
                adapter3.setSelect(position);
                String cat_myid = mClassify3.get(position).getId();
                catid = cat_myid;//接口参数赋值
            }
        });

        TextView tv_resetting = mTabMenuView.findViewById(R.id.tv_resetting);
        TextView tv_commit = mTabMenuView.findViewById(R.id.tv_commit);
        tv_resetting.setOnClickListener(new CategoryResetListener());
        tv_commit.setOnClickListener(new CategoryConfirmListener());
    }

    /**
     * Fills the shared list with store entries and sets menuIndex to 2, so a tap in mPopAdapter
     * picks a store.
     */
    private void popmenu_one_all_2() {
        menuIndex = 2;
        popwinOneAllData.clear();
        popwinOneAllData.addAll(popwinOneAll_1);
        mPopAdapter.setNewData(popwinOneAllData);
    }

    /**
     * Fills the shared list with the four stock and cloud-shelf options; since the entries are
     * shared, a tick from an earlier pick is still set.
     */
    private void popmenu_one_all_3() {
        menuIndex = 3;
        popwinOneAllData.clear();
        popwinOneAllData.addAll(popwinOneAll_2);
        mPopAdapter.setNewData(popwinOneAllData);
    }

    private void initOneAllPopMenu() {
        View mTabMenuView = View.inflate(mContext, R.layout.popwin_one_all_list, null);
        // MATCH_PARENT width and WRAP_CONTENT height; showOneAllAsDropDown overrides the height on
        // API 24 and up.
        popOneAllMenu = new PopupWindow(mTabMenuView, -1, -2);
        popOneAllMenu.setFocusable(false);
        popOneAllMenu.setOutsideTouchable(false);
        popOneAllMenu.setBackgroundDrawable(new BitmapDrawable());
        popOneAllMenu.setAnimationStyle(R.style.popwin_anim_style);
        popOneAllMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing resets the arrows of tabs 2 and 3 together, whichever one opened it.
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            }
        });
        mTabMenuView.findViewById(R.id.ll_popwin_one_all_bottom).setOnClickListener(new OneAllBottomListener());

        RecyclerView mRv_one_all = (RecyclerView) mTabMenuView.findViewById(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, popwinOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv_one_all, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i("onItemClick", "--onItemClick+position=" + position);
                popOneAllMenu.dismiss();
                for (int i = 0; i < popwinOneAllData.size(); i++) {
                    popwinOneAllData.get(i).setSelected(false);
                }
                // setNewData is given the same list, which redraws the tick after the popup is
                // dismissed.
                popwinOneAllData.get(position).setSelected(true);
                mPopAdapter.setNewData(popwinOneAllData);
                if (menuIndex == 2) {
                    tv_popup_2.setText(popwinOneAllData.get(position).getName());//修改成选择的值
                    storeid = popwinOneAllData.get(position).getId();
                    pfrom = 0;
                    more = true;
                    mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, screen_style, screen_brand, storeid, 0);//获取商品选择列表
                } else {
                    // Every stock option also clears catid, style and brand, and the request sends
                    // empty style and brand, so the options never combine with category or
                    // screening filters; storeid is kept.
                    tv_popup_3.setText(popwinOneAllData.get(position).getName());//修改成选择的值
                    page = 0;
                    screen_style = "";
                    screen_brand = "";
                    // Position 0 asks for in-stock goods and position 1 for out-of-stock goods,
                    // each with the cloud-shelf filter cleared; a position above 3 only changes
                    // the label.
                    if (position == 0) {//有货商品
                        is_stock = "1";
                        onsale_yd = "";
                        catid = "";//商品分类id
                        pfrom = 0;
                        more = true;
                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, "", "", storeid, 0);//获取商品选择列表
                    } else if (position == 1) {//无货商品
                        is_stock = "2";
                        onsale_yd = "";
                        catid = "";//商品分类id
                        pfrom = 0;
                        more = true;
                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, "", "", storeid, 0);//获取商品选择列表
                    } else if (position == 2) {//云店上架
                        is_stock = "";
                        onsale_yd = "1";
                        catid = "";
                        pfrom = 0;
                        more = true;
                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, "", "", storeid, 0);//获取商品选择列表
                    } else if (position == 3) {//云店下架
                        is_stock = "";
                        onsale_yd = "2";
                        catid = "";
                        pfrom = 0;
                        more = true;
                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, "", "", storeid, 0);//获取商品选择列表
                    }

                }


            }
        });


    }

    private void initOneAllMenuData() {
        ScreenEntity one_all_1 = new ScreenEntity();
        // Placeholder store rows with names only and no ids; the first goods-list response clears
        // them, so they are what the store picker shows before then.
        one_all_1.setName("天河仓");
        ScreenEntity one_all_1_1 = new ScreenEntity();
        one_all_1_1.setName("白云仓");
        ScreenEntity one_all_1_2 = new ScreenEntity();
        one_all_1_2.setName("北京仓");
        ScreenEntity one_all_1_3 = new ScreenEntity();
        one_all_1_3.setName("花都仓");
        popwinOneAll_1.add(one_all_1);
        popwinOneAll_1.add(one_all_1_1);
        popwinOneAll_1.add(one_all_1_2);
        popwinOneAll_1.add(one_all_1_3);

        ScreenEntity one_all_2 = new ScreenEntity();
        one_all_2.setName("有货商品");
        ScreenEntity one_all_2_1 = new ScreenEntity();
        one_all_2_1.setName("无货商品");
        ScreenEntity one_all_2_2 = new ScreenEntity();
        one_all_2_2.setName("云店上架");
        ScreenEntity one_all_2_3 = new ScreenEntity();
        one_all_2_3.setName("云店下架");
        popwinOneAll_2.add(one_all_2);
        popwinOneAll_2.add(one_all_2_1);
        popwinOneAll_2.add(one_all_2_2);
        popwinOneAll_2.add(one_all_2_3);


    }

    private void showOneAllAsDropDown(int index, PopupWindow popupWindow, View v, int x, int y) {
        // menuIndex has just been set by popmenu_one_all_3, so for index 3 this works as a plain
        // toggle: dismiss if showing, otherwise show.
        if (popOneAllMenu.isShowing() && menuIndex == index) {
            popOneAllMenu.dismiss();
        } else {
            if (Build.VERSION.SDK_INT >= 24) {//7.0以上
                Rect visibleFrame = new Rect();
                v.getGlobalVisibleRect(visibleFrame);
                int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + 85;
                popupWindow.setHeight(height);//设置全屏,应该设置成（全屏高度 - Y的高度 + offserY）
                popupWindow.showAsDropDown(v, x, y);
            } else {
                popupWindow.showAsDropDown(v, x, y);
            }
        }
    }

    //重置分类选择并刷新列表
    class CategoryResetListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (adapter != null && mClassify1 != null) {
                // -1 removes the level-1 highlight while the top-level list stays in place for a
                // new pick.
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
            popCatMenu.dismiss();
            screen_style = "";
            screen_brand = "";
            is_stock = "";
            onsale_yd = "";
            catid = "";
            pfrom = 0;
            more = true;
            mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, "", "", storeid, 0);//获取商品选择列表
        }
    }

    class CategoryConfirmListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Keeps the chosen catid but drops stock, cloud-shelf, style and brand filters, then
            // reloads from the first page.
            popCatMenu.dismiss();
            //请求后台接口根据catid刷新数据!
            screen_style = "";
            screen_brand = "";
            is_stock = "";
            onsale_yd = "";
            pfrom = 0;
            more = true;
            mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, page, "", "", storeid, 0);//获取商品选择列表
        }
    }

    /**
     * Tapping the popup's bottom area only closes it and changes no filter.
     */
    class OneAllBottomListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            popOneAllMenu.dismiss();
        }
    }

    @Override
    public void onRequestStart(String string) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
        // The shared empty view is attached after each request, so it appears whenever myBeans
        // ends up empty.
        mAdapter.setEmptyView(emptyView);
        mAdapter.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 from the document screen refreshes the shopping list, and any other
        // result is ignored.
        if (requestCode == 100 && resultCode == 200) {
            mPresenter.goods_chiose_post_2("1", "", "", "");//刷新购物单数据
        }

    }

    private void show_shaixuanDialog() {
        // The dialog gets the brands loaded so far, and its callback sends the chosen style and
        // brand to screen.
        mScreenDialog = new GoodsScreenDialog(mContext, "", "", null, myBrands, new GoodsScreenDialog.DialogListenter() {
            @Override
            public void OnClick(String goods_style, String brand_name) {
                screen(goods_style, brand_name);
            }
        });
        mScreenDialog.show();
    }

    //筛选
    private void screen(String goods_style, String brand_name) {
        // Screening clears the stock, cloud-shelf and category filters but keeps storeid, and
        // stores the style and brand so later pages ask for them again.
        pfrom = 0;
        more = true;
        is_stock = "";
        onsale_yd = "";
        catid = "";
        screen_style = goods_style;
        screen_brand = brand_name;
        // This first screened request passes empty values for is_stock, onsale_yd, catid and
        // onsale, and page 0, while later pages send the stored fields, onsale included.
        mPresenter.goods_list_get("", "", "", "", pfrom, pnum, 0, goods_style, brand_name, storeid, 0);

        iv_popup_1.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_down));
        iv_popup_2.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_down));
        iv_popup_3.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_down));
        tv_popup_1.setTextColor(mContext.getResources().getColor(R.color.system_black_color));
        tv_popup_2.setTextColor(mContext.getResources().getColor(R.color.system_black_color));
        tv_popup_3.setTextColor(mContext.getResources().getColor(R.color.system_black_color));
        // Tab 3 is relabelled with the text of popwinOneAll_2's first entry after all tabs are
        // reset.
        tv_popup_3.setText("有货商品");
    }

}
