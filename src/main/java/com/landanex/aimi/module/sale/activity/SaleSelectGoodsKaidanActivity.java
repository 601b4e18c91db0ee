/*
 * Shows a pageable goods list for starting an order of the type given by open_order_type, narrowed
 * by a category popup, a store layer, a status popup and a screen dialog. Filter values live in
 * package-private fields that the reset, commit and bottom click listeners also use. Each path
 * that asks for a first page sets pfrom to 0 and more to true before calling
 * mPresenter.goods_list_get. loadData then replaces the list and the category tree, while a scroll
 * to the bottom adds pnum to pfrom and appends. Tapping a row opens the order screen for that
 * item.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.module.goods.activity.SaleGoodsAddGoodsInfoActivity2;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify1Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify2Adapter;
import com.landanex.aimi.module.sale.adapter.GoodsListSelectClassify3Adapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.module.sale.adapter.SaleSelectGoodsOpenOrderAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.landanex.aimi.shared.widget.dialog.GoodsScreenDialog;
import com.landanex.aimi.shared.widget.dialog.SaleGoodsChioseKaidanDialog;
import com.landanex.aimi.shared.widget.dialog.SaleGoodsListBottom2Dialog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class SaleSelectGoodsKaidanActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * These adapters show the three category levels inside popCatMenu; ResetCategoryClickListener
     * resets them directly.
     */
    GoodsListSelectClassify1Adapter adapter;
    GoodsListSelectClassify2Adapter adapter2;
    GoodsListSelectClassify3Adapter adapter3;


    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;

    /**
     * Category popup, built in initPopCategoryMenu and dismissed by the reset and commit
     * listeners.
     */
    PopupWindow popCatMenu;
    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;

    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;

    /**
     * Status popup, built in initData; popmenu_one_all_3 fills its list before each show from the
     * ll_popup_3 tab.
     */
    PopupWindow popOneAllMenu;

    private Context mContext;
    private DialogLayer stockPopupLayer;
    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;

    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;


    @BindView(R.id.tv_under_line)
    TextView tv_under_line;
    /**
     * Starts at 0. showOneAllAsDropDown compares it with its index to decide whether to close, and
     * the popup's item handler treats 2 as a store pick and any other value as a status pick.
     */
    private int menuIndex = 0;//菜单的下标，为了判断当前点击项和之前点击项是否一致

    @BindView(R.id.slRoot)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private SaleGoodsListBottom2Dialog mBottom2Dialog;
    private SaleGoodsChioseKaidanDialog mGoods_chioseDialog;

    /**
     * Backing list of mAdapter; loadData clears it on a first page and appends to it otherwise.
     */
    private List<SaleGoodsInfoBean> myBeans = new ArrayList<>();

    private SaleSelectGoodsOpenOrderAdapter mAdapter;

    /**
     * mClassifys holds the flat category list of the last first-page response. mClassify1 holds
     * its roots (fid "0"), and mClassify2 and mClassify3 hold the children of the tapped first-
     * and second-level items.
     */
    private List<SaleGoods_listEntity.DataBean.CatlistBean> mClassifys = new ArrayList<>();
    List<SaleGoods_listEntity.DataBean.CatlistBean> mClassify1 = new ArrayList<>();
    List<SaleGoods_listEntity.DataBean.CatlistBean> mClassify2 = new ArrayList<>();
    List<SaleGoods_listEntity.DataBean.CatlistBean> mClassify3 = new ArrayList<>();

    /**
     * popwinOneAllData is the list the popups display. popwinOneAll_1 holds the stores from the
     * last goods response, and popwinOneAll_2 the four fixed status entries.
     */
    private ArrayList<ScreenEntity> popwinOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> popwinOneAll_1 = new ArrayList<>();
    private ArrayList<ScreenEntity> popwinOneAll_2 = new ArrayList<>();
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Offset and page size for goods_list_get; each bottom scroll moves pfrom by pnum, so the
     * third page asks from offset 40.
     */
    int pfrom = 0;
    int pnum = 20;
    String is_stock = "";//库存状态
    String onsale_yd = "";//云店上下架
    String onsale = "1";//商品上下架
    String catid = "";//分类id
    String screen_style = "";//筛选的款式, 翻页时带上
    String screen_brand = "";//筛选的品牌, 翻页时带上
    private String customerid;
    private String openOrderType = "1";
    private List<GoodsBrandsEntity.DataBean> myBrands = new ArrayList<>();
    private GoodsScreenDialog mScreenDialog;
    /**
     * Empty until a store is picked. It goes with every goods_list_get call and is compared with
     * store ids in loadData to mark the current pick.
     */
    String storeid = "";
    private List<SaleGoodsStoreLsResEntity> storeList = new ArrayList<>();
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_select_goods_kaidan_list);
        ButterKnife.bind(this);
        mContext = this;
        // The extra is required, since equals is called on it directly; a value matching neither
        // constant leaves the title from the layout.
        openOrderType = getIntent().getStringExtra("open_order_type");

        customerid = getIntent().getStringExtra("customerid");
        if (openOrderType.equals(MyConstants.STR_ONE)) {
            tv_title.setText("选商品开销售单");

        } else if (openOrderType.equals(MyConstants.STR_TWO)) {
            tv_title.setText("选商品开退货单");
        }


    }

    @Override
    public void initView() {
        super.initView();
        // mAdapter is handed myBeans itself, so loadData's setNewData(myBeans) keeps the adapter
        // on that same list.
        mAdapter = new SaleSelectGoodsOpenOrderAdapter<>(R.layout.item_sale_select_goods_kaidan_adapter, myBeans, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);

        // loadData calls adapter.setNewData on the first goods response, so this popup and its
        // adapters must exist before then.
        initPopCategoryMenu();
    }

    @Override
    public void initData() {
        super.initData();
        // The four status entries must be in popwinOneAll_2 before popmenu_one_all_3 copies them
        // into the popup list.
        initOneAllMenuData();
        initOneAllPopMenu();

        // Resets paging so scrolling can request further pages after this first one. is_stock
        // keeps the "1", so the next pages ask for the same in-stock goods.
        more = true;
        pfrom = 0;
        is_stock = "1";
        mPresenter.goods_list_get(is_stock, "", "", onsale, pfrom, pnum, 0, "", "",storeid, 0);

        // The brands are read later by the screen dialog; the reply reaches loadData as a
        // GoodsBrandsEntity.
        mPresenter.getBrand_lsr(mContext);
    }


    @Override
    public void initListener() {
        super.initListener();
        // Only taps on a row's root view open the order screen, carrying the bean, the customer
        // and the order type; onActivityResult only calls super, so request code 100 is not acted
        // on.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.root:
                    SaleGoodsInfoBean bean = myBeans.get(position);
                    Intent intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("customerid", customerid);
                    intent.putExtra("type", openOrderType);
                    startActivityForResult(intent, 100);

                    break;

            }
        });


        // Paging is driven by the outer NestedScrollView rather than the RecyclerView, so nested
        // scrolling is turned off on the list.
        mRv.setNestedScrollingEnabled(false);
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // 判断是否已经滚动到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (more) {
                        // The page request reuses every current filter, screen style and brand
                        // included, so appended pages match the first.
                        pfrom += pnum;
                        // 滑动到底部的处理...
                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, 0, screen_style, screen_brand,storeid, 0);
                    } else {
                        ToastUtil.error("已无数据加载");
                    }

                }
            }
        });

        // Closes this screen when a commit_order_success event arrives on the presenter's
        // RxManager.
        mPresenter.mRxManager.on("commit_order_success", message -> {
            finish();
        });

    }

    public void back(View view) {
        finish();
    }

    /**
     * Turns false once a response has no goods info; the scroll listener then shows a toast
     * instead of requesting. Each first-page request sets it back to true.
     */
    boolean more;

    @Override
    public void loadData(Object type) {
        // Dispatches by response class; types other than these three are ignored.
        if (type instanceof SaleGoods_listEntity) {
            rl_bottom.setVisibility(View.VISIBLE);
            if (pfrom == 0) {
                myBeans.clear();
            }
            SaleGoods_listEntity.DataBean data = ((SaleGoods_listEntity) type).getData();

            // Only a null goods list ends paging. A non-null one, even with fewer than pnum items,
            // leaves more true, so the next bottom scroll still asks for another page.
            if (data.getGoodsInfo() != null) {
                myBeans.addAll(data.getGoodsInfo());
                mAdapter.setNewData(myBeans);
            } else {
                more = false;
                mAdapter.notifyDataSetChanged();
            }
            // The category tree is rebuilt only from first-page responses. mClassify1 gets the
            // roots whose fid is "0", and levels two and three stay empty until a first-level tap.
            if (pfrom == 0) {
                mClassify1.clear();
                mClassify2.clear();
                mClassify3.clear();
                mClassifys.clear();
                //分类不为空
                if (data.getCatlist() != null) {
                    // mClassifys is pointed at the response's own list; the clear above emptied
                    // the previous one.
                    mClassifys = data.getCatlist();
                    for (SaleGoods_listEntity.DataBean.CatlistBean bean : mClassifys) {
                        if ("0".equals(bean.getFid())) {
                            mClassify1.add(bean);
                        }
                    }
                    adapter.setNewData(mClassify1);
                }


            }



            // The store entries are rebuilt on every goods response, first page or not, and the
            // one whose id equals storeid is marked, so the store layer shows the current pick.
            storeList.clear();
            popwinOneAll_1.clear();
            if (CommonUtils.isNotEmptyObj(data.getStore_ls())) {

                storeList.addAll(data.getStore_ls());
                for (SaleGoodsStoreLsResEntity store : storeList) {
                    ScreenEntity ent = new ScreenEntity();
                    ent.setName(store.getName());
                    ent.setId(store.getId());
                    ent.setNum(store.getNum());

                    if (storeid.equals(store.getId())) {
                        ent.setSelected(true);
                    }


                    popwinOneAll_1.add(ent);
                }

            }


        } else if (type instanceof SaleGoods_createResEntity) {
            ToastUtil.success("添加成功");
            mPresenter.goods_chiose_post_2("1", "", "", "");
        } else if (type instanceof GoodsBrandsEntity) {
            // Stored for show_shaixuanDialog, which passes myBrands when it builds each new
            // dialog.
            myBrands = ((GoodsBrandsEntity) type).getData();
        }
    }

    @Override
    public void loadNoData(Object o) {
        // A first page with no data empties the list, while a later page keeps the goods already
        // shown. more is left as it is, so another bottom scroll asks again.
        if (pfrom == 0) {
            myBeans.clear();
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.loadMoreEnd();
        rl_bottom.setVisibility(View.GONE);

    }

    @Override
    public void onRequestStart(String readType) {
        stateView.showLoading();

    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
        // The empty view is attached after each request, so an empty list shows it.
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.loadMoreComplete();

    }

    @OnClick({R.id.iv_add, R.id.ll_shaixuan, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.tv_commit, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                SaleGoodsAddGoodsInfoActivity2.start(this);
                break;
            case R.id.returnTv:

                finish();
                break;
            // Both popups are dismissed before the screen dialog opens, so only one filter surface
            // is up at a time.
            case R.id.ll_shaixuan:
                iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));

                tv_popup_3.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_black_color));

                popCatMenu.dismiss();
                popOneAllMenu.dismiss();

                show_shaixuanDialog();//筛选
                break;
            // Category tab: closes the screen dialog and the status popup, highlights tab 1, then
            // toggles popCatMenu under tv_under_line.
            case R.id.ll_popup_1:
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
                showCatAsDropDown(0, popCatMenu, tv_under_line, 0, 0);//显示分类弹出
                break;
            // The store tab opens an AnyLayer popup instead of popOneAllMenu and leaves the other
            // popups as they are.
            case R.id.ll_popup_2:
                popStockMenu();//显示库存弹出
                break;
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

                // menuIndex becomes 3 before the toggle check, so a second tap while the popup is
                // showing closes it.
                popmenu_one_all_3();
                showOneAllAsDropDown(3, popOneAllMenu, tv_under_line, 0, 0);//显示可用库存弹出
                break;
            case R.id.tv_commit:

                // Posts select_customer_add with an empty payload on the RxManager, then closes
                // the screen.
                mPresenter.mRxManager.post("select_customer_add", "");
                finish();

                break;
        }
    }


    //显示库存弹出下拉
    private void popStockMenu() {

        // The store tab uses colorAccent rather than system_color; setDefault2 keeps that color
        // and only turns the arrow back down.
        tv_popup_2.setTextColor(getResources().getColor(R.color.colorAccent));
        iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));

        // A new layer is built on each tap, and an outside touch restores the arrow.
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

        // The list view is taken from the layer after show. The layer gets an adapter of its own,
        // so mPopAdapter stays the one popOneAllMenu's list shows.
        popwinOneAllData.clear();
        // The layer lists the stores from the last goods response; with none loaded it is empty.
        popwinOneAllData.addAll(popwinOneAll_1);

        RecyclerView popwin_recyclerView = stockPopupLayer.getView(R.id.rv_popwin_one_all);
        PopwinOneAllAdapter stockAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, popwinOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(this, popwin_recyclerView, stockAdapter);


        stockAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                stockPopupLayer.dismiss();
                setDefault2();

                // Clears every mark before setting the tapped one, so exactly one store ends
                // selected.
                for (int i = 0; i < popwinOneAllData.size(); i++) {
                    popwinOneAllData.get(i).setSelected(false);
                }


                popwinOneAllData.get(position).setSelected(true);
                stockAdapter.notifyDataSetChanged();

                tv_popup_2.setText(popwinOneAllData.get(position).getName());
                // Picking a store keeps every other filter and reloads from the first page.
                storeid = popwinOneAllData.get(position).getId();
                pfrom = 0;
                more = true;
                mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, 0, screen_style, screen_brand, storeid, 0);
            }
        });
    }


    //消失下拉时恢复下箭头
    private void setDefault2() {
        tv_popup_2.setTextColor(getResources().getColor(R.color.colorAccent));
        iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
    }

    //-------------------------分类-----------------------------------------------------------------

    private void initPopCategoryMenu() {
        View view = View.inflate(mContext, R.layout.popwin_sale_goods_category_list, null);
        // Fills the screen; showCatAsDropDown lowers the height on API 24 and above.
        popCatMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//view　　　　要显示的view popwindow长　popwindow宽
        popCatMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {//消失时监听的接口
            @Override
            public void onDismiss() {
                iv_popup_1.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_down));
            }
        });
        // Not focusable and not closed by outside touches, so touches outside reach the window
        // below and the popup closes only through code.
        popCatMenu.setFocusable(false);
        popCatMenu.setOutsideTouchable(false);
        popCatMenu.setBackgroundDrawable(new BitmapDrawable());//什么类型的对象都可以（非空）
        popCatMenu.setAnimationStyle(R.style.popwin_anim_style);////弹出消失动画
        RecyclerView rv_categogy1 = view.findViewById(R.id.rv_categogy1);
        RecyclerView rv_categogy2 = view.findViewById(R.id.rv_categogy2);
        RecyclerView rv_categogy3 = view.findViewById(R.id.rv_categogy3);

        // Each adapter is given its mClassify list, and the handlers below clear and refill those
        // same lists in place.
        adapter = new GoodsListSelectClassify1Adapter(R.layout.item_goods_list_select_classify1, mClassify1);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv_categogy1, adapter);

        adapter2 = new GoodsListSelectClassify2Adapter(R.layout.item_goods_list_select_classify2, mClassify2);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv_categogy2, adapter2);

        adapter3 = new GoodsListSelectClassify3Adapter(R.layout.item_goods_list_select_classify3, mClassify3);
        RecyclerViewHelper.initRecyclerViewV(mContext, rv_categogy3, adapter3);


        // A first-level tap highlights the item and fills level two with the categories whose fid
        // equals its id, emptying level three.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SaleSelectGoodsKaidanActivity.this.adapter.setSelect(position);
                mClassify2.clear();//  清空
                String catId = mClassify1.get(position).getId();


                Log.i("goods_list_get", "goods_list_get_catId=" + catId);
                for (SaleGoods_listEntity.DataBean.CatlistBean bean : mClassifys) {
                    if (catId.equals(bean.getFid())) {
                        mClassify2.add(bean);
                    }
                }
                adapter2.setNewData(mClassify2);

                if (mClassify3 != null) {
                    mClassify3.clear();
                    adapter3.setNewData(mClassify3);
                }


                // catid changes only for an item without children. For example, tapping a root
                // that has two children leaves the previous catid until a deeper level is picked.
                if (mClassify2.size() == 0)//为空传一级分类
                {
                    catid = catId;
                }
            }
        });
        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter2.setSelect(position);

                mClassify3.clear();
                String catId = mClassify2.get(position).getId();
                Log.i("goods_list_get", "goods_list_get_catId" + catId);
                for (SaleGoods_listEntity.DataBean.CatlistBean bean : mClassifys) {
                    if (catId.equals(bean.getFid())) {
                        mClassify3.add(bean);
                    }
                }

                adapter3.setNewData(mClassify3);


                // The same rule one level down: a second-level item with no children becomes
                // catid.
                if (mClassify3.size() == 0)//为空传二级分类
                {
                    catid = catId;
                }
            }
        });

        // A third-level tap sets catid directly; nothing reloads until the confirm button.
        adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter3.setSelect(position);
                String catId = mClassify3.get(position).getId();
                catid = catId;
            }
        });


        TextView tv_resetting = view.findViewById(R.id.tv_resetting);
        TextView tv_commit = view.findViewById(R.id.tv_commit);

        // Reset and confirm are handled by listener classes that read and write this activity's
        // package-private fields.
        tv_resetting.setOnClickListener(new ResetCategoryClickListener(this));//重置
        tv_commit.setOnClickListener(new CommitCategoryClickListener(this));
    }


    private void showCatAsDropDown(int menuindex, PopupWindow popCatMenu, View v, int xoff, int yoff) {
        // If the status popup is showing, this tap only closes it, and a second tap opens the
        // categories.
        if (popOneAllMenu.isShowing()) {
            popOneAllMenu.dismiss();
        } else if (popCatMenu.isShowing()) {
            popCatMenu.dismiss();
        } else {
            if (popCatMenu.isShowing()) {
                popCatMenu.dismiss();
            } else {
                // From API 24 the height is set to the space below the anchor: a 1920 px screen
                // with the anchor ending at 400 px gives 1520 px.
                if (Build.VERSION.SDK_INT >= 24) {
                    Rect rect = new Rect();
                    v.getGlobalVisibleRect(rect);
                    int h = v.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    popCatMenu.setHeight(h);
                    popCatMenu.showAsDropDown(v, xoff, yoff);
                } else {
                    popCatMenu.showAsDropDown(v, xoff, yoff);
                }
            }
        }
    }


    // 删除
    private void delDialog() {
        new AskOkAndCancelDialog(mContext, "删除", "确定删除?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View v, String content) {

            }
        }).show();
    }


    private void popmenu_one_all_2() {
        menuIndex = 2;
        popwinOneAllData.clear();
        popwinOneAllData.addAll(popwinOneAll_1);
        mPopAdapter.setNewData(popwinOneAllData);
    }

    //其他选项
    private void popmenu_one_all_3() {
        // popwinOneAllData is the list mPopAdapter holds, so it is refilled in place with the four
        // status entries.
        menuIndex = 3;
        popwinOneAllData.clear();
        popwinOneAllData.addAll(popwinOneAll_2);

        mPopAdapter.setNewData(popwinOneAllData);
    }


    private void initOneAllPopMenu() {
        View view = View.inflate(mContext, R.layout.popwin_one_all_list, null);
        // Full width, with the height wrapping the list; showOneAllAsDropDown sets a fixed height
        // on API 24 and above.
        popOneAllMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//view　要显示的view popwindow长　popwindow宽
        popOneAllMenu.setFocusable(false);
        popOneAllMenu.setOutsideTouchable(false);
        popOneAllMenu.setBackgroundDrawable(new BitmapDrawable());//什么类型的对象都可以（非空）
        popOneAllMenu.setAnimationStyle(R.style.popwin_anim_style);//弹出消失动画
        // Any dismissal turns the store and status arrows back down.
        popOneAllMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            }
        });

        // The popup's bottom area closes it through OneAllBottomClickListener.
        view.findViewById(R.id.ll_popwin_one_all_bottom).setOnClickListener(new OneAllBottomClickListener(this));
        RecyclerView popwin_recyclerView = view.findViewById(R.id.rv_popwin_one_all);


        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, popwinOneAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, popwin_recyclerView, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Log.i("onItemClick", "--onItemClick+position=" + position);
                popOneAllMenu.dismiss();
                // Clears every mark, then marks the tapped entry, leaving one entry selected.
                for (int i = 0; i < popwinOneAllData.size(); i++) {
                    popwinOneAllData.get(i).setSelected(false);
                }


                popwinOneAllData.get(position).setSelected(true);
                mPopAdapter.setNewData(popwinOneAllData);


                // A menuIndex of 2 treats the entry as a store; any other value treats it as a
                // status entry.
                if (menuIndex == 2) {

                    tv_popup_2.setText(popwinOneAllData.get(position).getName());
                    storeid = popwinOneAllData.get(position).getId();
                    pfrom = 0;
                    more = true;
                    mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, 0, screen_style, screen_brand,storeid, 0);


                } else {

                    tv_popup_3.setText(popwinOneAllData.get(position).getName());
                    // A status pick drops the style and brand set by the screen dialog.
                    screen_style = "";
                    screen_brand = "";
                    // Positions follow the order in popwinOneAll_2. Position 0 sets is_stock to 1
                    // and position 1 sets it to 2; positions 2 and 3 clear is_stock and set
                    // onsale_yd to 1 or 2. All four clear catid.
                    if (position == 0) {
                        is_stock = "1";//有货
                        onsale_yd = "";
                        catid = "";//分类id
                        more = true;

                        pfrom = 0;
                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, 0, "", "",storeid, 0);//动态筛选显示

                    } else if (position == 1) {//无货
                        is_stock = "2";//无货
                        onsale_yd = "";
                        catid = "";//分类id
                        more = true;

                        pfrom = 0;

                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, 0, "", "",storeid, 0);//动态筛选显示
                    } else if (position == 2) {
                        is_stock = "";//库存状态
                        more = true;

                        pfrom = 0;
                        onsale_yd = "1";//云店上架
                        catid = "";//分类id
                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, 0, "", "",storeid, 0);//动态筛选显示
                    } else if (position == 3) {
                        more = true;

                        pfrom = 0;
                        is_stock = "";//库存状态
                        onsale_yd = "2";//云店下架
                        catid = "";//分类id
                        mPresenter.goods_list_get(is_stock, onsale_yd, catid, onsale, pfrom, pnum, 0, "", "",storeid, 0);//动态筛选显示
                    }
                }
            }
        });

    }

    /**
     * 初始化一级菜单数据
     */
    private void initOneAllMenuData() {
        ScreenEntity m1 = new ScreenEntity();
        m1.setName("有货商品");

        ScreenEntity m2 = new ScreenEntity();
        m2.setName("无货商品");

        ScreenEntity m3 = new ScreenEntity();
        m3.setName("云店上架");

        ScreenEntity m4 = new ScreenEntity();
        m4.setName("云店下架");


        // This order fixes the positions that the status popup's item handler maps to filter
        // values; these entries carry no id.
        popwinOneAll_2.add(m1);
        popwinOneAll_2.add(m2);
        popwinOneAll_2.add(m3);
        popwinOneAll_2.add(m4);


    }

    /**
     * 一级菜单
     */
    private void showOneAllAsDropDown(int index, PopupWindow oneAllMenu, View v, int xoff, int yoff) {


        // Closes only when the popup is showing and was opened for the same index; otherwise it is
        // shown, sized to the space below the anchor on API 24 and above.
        if (popOneAllMenu.isShowing() && (menuIndex == index)) {
            popOneAllMenu.dismiss();
        } else {

            if (Build.VERSION.SDK_INT >= 24) {
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                int h = v.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                oneAllMenu.setHeight(h);
                oneAllMenu.showAsDropDown(v, xoff, yoff);

            } else {
                oneAllMenu.showAsDropDown(v, xoff, yoff);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    //----筛选----------------------------------------
    private void show_shaixuanDialog() {
        // A new dialog is built each time with the current myBrands, and its two values go to
        // screen.
        mScreenDialog = new GoodsScreenDialog(mContext, "", "", null, myBrands, new GoodsScreenDialog.DialogListenter() {

            @Override
            public void OnClick(String arg1, String arg2) {
                screen(arg1, arg2);
            }
        });
        mScreenDialog.show();
    }

    private void screen(String arg1, String arg2) {

        // Applies the dialog's values as style and brand and clears the stock, cloud-store and
        // category filters, keeping storeid; the fields hold the values, so scrolled pages reuse
        // them.
        pfrom = 0;
        more = true;

        is_stock = "";//库存状态
        onsale_yd = "";
        catid = "";//分类id
        screen_style = arg1;
        screen_brand = arg2;
        mPresenter.goods_list_get("", "", catid, "", pfrom, pnum, 0, arg1, arg2,storeid, 0);

        // Resets all three tabs to the unselected arrow and text color.
        iv_popup_1.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_down));
        iv_popup_2.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_down));
        iv_popup_3.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.home_down));

        tv_popup_1.setTextColor(mContext.getResources().getColor(R.color.system_black_color));
        tv_popup_2.setTextColor(mContext.getResources().getColor(R.color.system_black_color));
        tv_popup_3.setTextColor(mContext.getResources().getColor(R.color.system_black_color));
        tv_popup_3.setText("有货商品");
    }

}
