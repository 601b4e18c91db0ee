/*
 * Screen for adding one goods line to a sales order (type 1) or a return order (type 2). The user
 * picks a spec through up to three levels, a unit, a price level and a quantity, then the line is
 * posted to /order/cart_save. Loading is chained: initData requests /order/gd_price, and that
 * response fills the price list and requests /goodsinfo/goods_spec, whose response builds the spec
 * tree, units and price rows and sets defaults. Each selection change updates specId, unitId or
 * priceId and calls changDataPrice, which fills et_price from the matching price row, and
 * calculate turns quantity times price into the totals. The spec tree is also kept as JSON in
 * PublicData; the spec click handlers reread it, and onDestroy clears it.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.KaidanMultSpecEntity;
import com.landanex.aimi.business.bean.PriceEntity;
import com.landanex.aimi.business.bean.UnitEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.KaidanMultSpecResEntity;
import com.landanex.aimi.business.bean.response.order.OrderGdPriceResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.GoodModelDialogAdapter_1;
import com.landanex.aimi.module.sale.adapter.GoodModelDialogAdapter_2;
import com.landanex.aimi.module.sale.adapter.PopwinOnePriceAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneUnitAdapter;
import com.landanex.aimi.module.sale.adapter.SaleGoodsModel_3Adapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 销售- 开销售单
 */
public class SaleKaidanNewSaleDocActivity_2 extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tvTitle)
    TextView       tvTitle;
    @BindView(R.id.iv_head)
    ImageView      iv_head;
    @BindView(R.id.tv_name)
    TextView       tv_name;
    @BindView(R.id.tv_des)
    TextView       tv_des;
    @BindView(R.id.tv_number)
    TextView       tv_number;
    @BindView(R.id.tv_price)
    TextView       tv_price;
    @BindView(R.id.tv_total_number)
    TextView       tv_total_number;
    @BindView(R.id.tv_price_unit)
    TextView       tv_price_unit;

    @BindView(R.id.tv_total_price)
    TextView       tv_total_price;
    @BindView(R.id.ll_popup_price_unit)
    LinearLayout   ll_popup_price_unit;
    @BindView(R.id.iv_popup_price_unit)
    ImageView      iv_popup_price_unit;
    /**
     * Editable unit price. It is locked while the price popup is open, and calculate and commit
     * read their price from its text.
     */
    @BindView(R.id.et_price)
    EditText       et_price;

    /**
     * Starts at 100 in initData; commit sends it unchanged as discount_r and refuses an empty
     * value.
     */
    @BindView(R.id.et_discount)
    EditText       et_discount;
    @BindView(R.id.et_remark)
    EditText       et_remarks;
    // 价格

    @BindView(R.id.tv_pop_price)
    TextView                           tv_pop_price;
    @BindView(R.id.ll_price)
    LinearLayout                       ll_price;
    @BindView(R.id.iv_popup_price)
    ImageView                          iv_popup_price;
    /**
     * PopPriceBottomClickListener.handleClick reads this field, iv_popup_price and et_price
     * directly, so they must stay visible within the package.
     */
    PopupWindow                        popOnePriceMenu;    // 选择价格列表
    private PopwinOnePriceAdapter      mPopPriceAdapter;
    /**
     * Rows of the price popup, rebuilt from myGdPriceBeans. Each row's id is the price level's
     * psort as text and becomes priceId when that row is picked.
     */
    private ArrayList<PriceEntity>     popwinOnePriceData = new ArrayList<>();
    private List<OrderGdPriceResEntity.DataBean.GdPriceBean> myGdPriceBeans     = new ArrayList<>();

    private Context                mContext;
    private SaleGoodsInfoBean       myBean;
    @BindView(R.id.rv_model_1)
    RecyclerView                    rv_model_1;
    @BindView(R.id.rv_model_2)
    RecyclerView                    rv_model_2;
    @BindView(R.id.rv_model_3)
    RecyclerView                    mRv_model_3;
    private GoodModelDialogAdapter_1 mGoodModelDialogAdapter_1;
    private GoodModelDialogAdapter_2 mGoodModelDialogAdapter_2;
    private SaleGoodsModel_3Adapter  mModel_3Adapter;
    @BindView(R.id.llModel2)
    LinearLayout                     llModel2;
    @BindView(R.id.rlModelNum)
    RelativeLayout                   rlModelNum;
    /**
     * Unit choices built from mUnitLsBean by initMenuData; copied into menuDataall each time the
     * unit popup opens.
     */
    private ArrayList<UnitEntity>    menuData2          = new ArrayList<>(); // 单位
    private ArrayList<UnitEntity>    menuData3          = new ArrayList<>();
    /**
     * The list bound to menuAdapter1. Unit clicks index into it by position, so it must hold
     * exactly what the adapter shows.
     */
    private ArrayList<UnitEntity>    menuDataall        = new ArrayList<>(); // 全量 数据
    /**
     * Tells which group menuDataall holds. popmenubut2 is the only place that sets it, always to
     * 1, and unit picks are applied only when it is 1.
     */
    private int                      menuIndex          = 0;
    private PopwinOneUnitAdapter     menuAdapter1;
    private PopupWindow              popMenu;
    private ListView                 popListView;
    //数据
    private String                                                     unitId;// 单位ID
    /**
     * Stays null until a price level is picked or defaulted in loadData.
     */
    private String                                                     priceId;// 价格id
    private String                                                     goodsId;
    private String                                                     customerid;
    private String                                                     type;// 单据类型 1开销售单  2开退货单
    /**
     * Id of the chosen spec at the deepest level that has entries; changDataPrice matches it
     * against each price row's specid.
     */
    private String specId; //规格ID
    private int price_0;
    private float    priceF;//价格
    /**
     * Quantity. tv_sub never takes it below 0, a different spec pick resets it to 0, and commit
     * refuses 0.
     */
    private int myNumber;

    /**
     * Three spec levels: every top entry, the son list of the chosen top entry, and the childSon
     * list of the chosen second-level entry. modelsList2 and modelsList3 are later pointed at
     * those inner lists rather than filled with copies.
     */
    private List<KaidanMultSpecEntity> modelsList1        = new ArrayList<>();
    private List<KaidanMultSpecEntity.DataBean> modelsList2        = new ArrayList<>();
    private List<KaidanMultSpecEntity.DataBean.DataChildBean> modelsList3        = new ArrayList<>();
    private OrderGdPriceResEntity.DataBean.SettingBean   mySettingBean   = null;
    /**
     * Price rows from goods_spec. Each row is keyed by specid and unitid and holds a list of
     * prices, one per price_i.
     */
    private List<KaidanMultSpecResEntity.DataBean.PriceLsBeanX.PriceLsBean> myPriceLsBeans     = new ArrayList<>();
    private List<KaidanMultSpecResEntity.DataBean.UnitLsBean> mUnitLsBean     = new ArrayList<>();
    private List<KaidanMultSpecEntity> myMultSpecList     = new ArrayList<>();

    //判断是否点击了不同的item
    private int myPosition1 = -1;
    private int myPosition2  =-1;
    private int myPosition3  =-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_kaidan_new_sale_doc_2);
        this.mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter starts on the initial modelsList3 instance; later level-3 lists reach it
        // only through setNewData.
        mModel_3Adapter = new SaleGoodsModel_3Adapter(R.layout.item_sale_goods_model_3_adapter, modelsList3,0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv_model_3, false, mModel_3Adapter);

    }

    @Override
    public void initData() {
        super.initData();

       // Runs before any response arrives, while mUnitLsBean is still empty, so menuData2 starts
       // empty; loadData calls it again once units arrive.
       initMenuData();
        // Creates popMenu and menuAdapter1, which popmenubut2 and the unit click handling need
        // before the first tap.
        initPopMenu();
        initPricePopMenu();

        // The caller must pass a SaleGoodsInfoBean under "bean"; goodsId and the header views come
        // from it.
        myBean = (SaleGoodsInfoBean) getIntent().getSerializableExtra("bean");
        GlideUtil.loadImageViewLoding(iv_head.getContext(),myBean.getImgs(),iv_head,R.mipmap.default_image,R.mipmap.default_image);

        goodsId = myBean.getId();
        customerid = getIntent().getStringExtra("customerid");
        type = getIntent().getStringExtra("type");
        //开销售单 标题
        if("1".equals(type)){
            tvTitle.setText("开销售单");
        }else if("2".equals(type)){
            tvTitle.setText("开退货单");
        }

        {
            // First request of the loading chain; its success branch in loadData sends the
            // goods_spec request.
            HashMap<String, Object> map = new HashMap<>();
            map.put("gdid", goodsId);
            map.put("type_od", type);
            mPresenter.execPost(this, "/order/gd_price", map); // 价格列表
        }

        tv_name.setText(CommonUtils.setEmptyStr(myBean.getTitle()));
        tv_des.setText(CommonUtils.setEmptyStr(""));
        tv_price.setText(CommonUtils.setEmptyStr(myBean.getPrice()));

        et_discount.setText(CommonUtils.setEmptyStr("100"));

    }

    @OnClick({R.id.returnTv, R.id.ll_price,             R.id.ll_popup_price_unit,
            R.id.tv_add,
            R.id.tv_sub,
            R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
            case R.id.ll_popup_price_unit:
                popmenubut2();
                // popmenubut2 sets menuIndex to 1 first, so showAsDropDown sees a matching group,
                // and a second tap on an open unit popup closes it.
                showAsDropDown(1, popMenu, ll_popup_price_unit, 0, 0);

                iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));

                break;

            // 价格
            case R.id.ll_price:
                // Price entry stays locked while the popup is open; the popup's dismiss listener
                // and handleClick unlock it.
                et_price.setEnabled(false);
                showPriceAsDropDown(0, popOnePriceMenu, ll_price, 0, 0);
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                break;
            case R.id.tv_add:
                // Each step updates the shown quantity and recomputes the totals.
                myNumber++;
                tv_number.setText(myNumber + "");
                calculate();
                break;
            // At 0 the count stays put, but the totals are still recomputed.
            case R.id.tv_sub:
                if (myNumber> 0) {
                    myNumber--;
                    tv_number.setText(myNumber + "");
                }
                calculate();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the unit choices into the adapter's list and marks group 1 before the popup is shown.
     */
    private void popmenubut2() {
        menuIndex = 1; // 第二组
        menuDataall.clear();
        menuDataall.addAll(menuData2);
        menuAdapter1.notifyDataSetChanged();
    }

    /**
     * 初始化底部单位的RecycleView
     */
    private void initMenuData() {
        // Cleared first, so a second call after goods_spec replaces the entries instead of
        // appending to them.
        menuData2.clear();

        if (mUnitLsBean != null) {
            for (KaidanMultSpecResEntity.DataBean.UnitLsBean bean : mUnitLsBean) {
                UnitEntity entity = new UnitEntity();
                entity.setName(bean.getTitle());
                entity.setId(bean.getUnit_id());
                menuData2.add(entity);
            }
        }

    }

    /**
     * Toggles across both popups. If the unit popup is open for the same group, it closes. If the
     * price popup is open, that popup closes and the unit popup does not open on this tap. Only
     * when neither popup is open does the unit popup show 15 px below the anchor.
     */
    private void showAsDropDown(int i, PopupWindow p, View v, int OffsetX, int OffsetY) {
        if (popMenu.isShowing() && menuIndex == i) {
            popMenu.dismiss();
            iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));

        } else if (popOnePriceMenu.isShowing()) {
            // 选择单位  隐藏 价格 列表
            et_price.setEnabled(true);

            popOnePriceMenu.dismiss();

        } else {
            // On API 24 and later the popup gets a fixed 440 px height and 200 px width before
            // showing. Earlier versions keep the full-width, wrap-content size set in initPopMenu.
            if (Build.VERSION.SDK_INT >= 24) {
                // 适配 android 7.0
                Rect visibleFrame = new Rect();
                v.getGlobalVisibleRect(visibleFrame);
                int heightMinus = 440;
                p.setHeight(heightMinus);

                p.setWidth(200);
                p.showAsDropDown(v, OffsetX, 15);

            } else {
                p.showAsDropDown(v, OffsetX, 15);
            }
        }
    }

    /**
     * If either popup is already open, it is closed and nothing new opens. Only when neither is
     * open does the price popup show under the anchor.
     */
    private void showPriceAsDropDown(int i, PopupWindow p, View v, int OffsetX, int OffsetY) {
        if (popMenu.isShowing()) {
            popMenu.dismiss();

        } else if (popOnePriceMenu.isShowing()) {
            popOnePriceMenu.dismiss();

        } else {

            if (Build.VERSION.SDK_INT >= 24) {// 适配 android 7.0
                Rect visibleFrame = new Rect();
                v.getGlobalVisibleRect(visibleFrame);
                // Height runs from the anchor's bottom edge to the screen's bottom, plus 85 px.
                // For example, a 1920 px screen with the anchor ending at 600 gives 1320 + 85 =
                // 1405.
                int height = v.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                int h = height + 85;
                p.setHeight(h);
                p.showAsDropDown(v, OffsetX, OffsetY);
            } else {
                p.showAsDropDown(v, OffsetX, OffsetY);
            }
        }
    }


    // 初始化单位弹窗列表
    private void initPopMenu() {
        View view = View.inflate(mContext, R.layout.popwin_unit_list, null);
        popMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable but touchable outside, with a background set, so a touch outside the unit
        // popup closes it.
        popMenu.setFocusable(false);
        popMenu.setOutsideTouchable(true);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        // Closing the unit popup resets both arrow icons.
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));

            }
        });

        RecyclerView mlistview = (RecyclerView) view.findViewById(R.id.rv_popwin_one_all);
        menuAdapter1 = new PopwinOneUnitAdapter(R.layout.popwin_item_one_unit, menuDataall,0);
        RecyclerViewHelper.initRecyclerViewV(this, mlistview, menuAdapter1);

        menuAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup closes before the pick is applied. Only a group-1 pick sets unitId,
                // updates the "/unit" label and reruns the price lookup for the new unit.
                popMenu.dismiss();
                String pname = menuDataall.get(position).getName();//单位Name

                if (menuIndex == 1) {

                    unitId = menuDataall.get(position).getId();
                    tv_price_unit.setText("/" + pname);
                    changDataPrice();
                }
            }
        });
    }


    // 初始化价格弹窗列表
    private void initPricePopMenu() {

        View view = View.inflate(this, R.layout.popwin_price_list, null);
        popOnePriceMenu = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Neither focusable nor touchable outside. It stays open until ll_price is tapped again, a
        // price is picked, or the footer is tapped.
        popOnePriceMenu.setFocusable(false);
        popOnePriceMenu.setOutsideTouchable(false);
        popOnePriceMenu.setBackgroundDrawable(new BitmapDrawable());
        popOnePriceMenu.setAnimationStyle(R.style.popwin_anim_style);
        // Every way of closing this popup ends here, so et_price is unlocked however the popup
        // closes.
        popOnePriceMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popOnePriceMenu.dismiss();
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                et_price.setEnabled(true);
            }
        });
        // 收起 图标按钮 单击 事件
        View footView = view.findViewById(R.id.ll_popwin_one_all_bottom);
        // Footer taps go through PopPriceBottomClickListener, whose handleClick closes this popup
        // and unlocks et_price.
        footView.setOnClickListener(new PopPriceBottomClickListener(this));

        RecyclerView mlistview = (RecyclerView) view.findViewById(R.id.rv_popwin_one_all);

        mPopPriceAdapter = new PopwinOnePriceAdapter(R.layout.popwin_item_one_price, popwinOnePriceData,0);
        RecyclerViewHelper.initRecyclerViewV(this, mlistview, mPopPriceAdapter);

        mPopPriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                popOnePriceMenu.dismiss();
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                // Shows the picked level and stores its id in priceId. changDataPrice below then
                // overwrites et_price with the stored price if a row matches specId and unitId.
                et_price.setText(popwinOnePriceData.get(position).getPrice());
                tv_pop_price.setText(popwinOnePriceData.get(position).getName());
                priceId = popwinOnePriceData.get(position).getId();
                // Every row is cleared and then only the picked one is marked, so exactly one row
                // shows as selected.
                for (int i = 0; i < popwinOnePriceData.size(); i++) {

                    popwinOnePriceData.get(i).setSelected(false);
                }
                popwinOnePriceData.get(position).setSelected(true);

                mPopPriceAdapter.setNewData(popwinOnePriceData);
                changDataPrice();
            }
        });

    }

    /**
     * 初始化适配器
     * popwinOnePriceData
     */
    private void initOneAllPriceMenuData() {
        // Only name and id are filled, and the id is psort as text. For example, psort 2 gives
        // "2", which changDataPrice compares with price_i as 2.0. A null source list leaves the
        // popup empty.
        popwinOnePriceData.clear();
        if (myGdPriceBeans != null) {
            for (OrderGdPriceResEntity.DataBean.GdPriceBean bean : myGdPriceBeans) {
                PriceEntity entity = new PriceEntity();
                entity.setName(bean.getTitle());
                entity.setId("" + bean.getPsort());
                popwinOnePriceData.add(entity);
            }
        }
    }


    /**
     * Both upper levels lay their items out in rows that wrap, starting at the left.
     */
    private void initModelData() {

        //规格关联 start
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(this);
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);
        layoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);
        rv_model_1.setLayoutManager(layoutManager1);
        rv_model_2.setLayoutManager(layoutManager2);
        // Adapters are created on the first call and bound to the modelsList1 and modelsList2
        // objects held at that moment; later calls only notify them, so a reassigned list must be
        // passed in with setNewData.
        if (mGoodModelDialogAdapter_1 == null){
            mGoodModelDialogAdapter_1 = new GoodModelDialogAdapter_1(SaleKaidanNewSaleDocActivity_2.this, modelsList1);
            rv_model_1.setAdapter(mGoodModelDialogAdapter_1);
            rv_model_1.setSelected(true);

        } else{
            mGoodModelDialogAdapter_1.notifyDataSetChanged();
        }

        if (mGoodModelDialogAdapter_2 == null) {
            mGoodModelDialogAdapter_2 = new GoodModelDialogAdapter_2(SaleKaidanNewSaleDocActivity_2.this, modelsList2);
            rv_model_2.setAdapter(mGoodModelDialogAdapter_2);
            rv_model_2.setSelected(true);

        } else {
            mGoodModelDialogAdapter_2.notifyDataSetChanged();
        }

    }

    /**
     * Must run after initModelData, because it registers listeners on the two adapters that method
     * creates.
     */
    private void initEvents() {
        mGoodModelDialogAdapter_1.setOnItemClickLitener(new GoodModelDialogAdapter_1.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // 判断是否是点击不同的子View
                if (position != myPosition1){
                    // A different top-level pick resets the quantity and totals to 0; tapping the
                    // same item again keeps them.
                    myPosition1 = position;
                    myNumber = 0;
                    tv_number.setText(myNumber + "");
                    calculate();
                }
                // clear() empties the lists these fields point to at this moment. After loadData
                // those are the first top entry's son list and its first child's childSon list.
                // The entry read below comes from the JSON copy reloaded from PublicData, not from
                // modelsList1.
                modelsList2.clear();
                modelsList3.clear();

                Gson gson = new Gson();
                String resModel = PublicData.getKaidanMultSpec();
                if (!TextUtils.isEmpty(resModel)) {
                    // Replaces myMultSpecList with a fresh parse of the saved JSON, so the son
                    // lists taken from it below are new objects.
                    myMultSpecList =gson.fromJson(resModel, new TypeToken<ArrayList<KaidanMultSpecEntity>>()
                            {}.getType());
                }

                LogUtil.i("model","----model-1" + gson.toJson(resModel));
                LogUtil.i("model","----model-2" + gson.toJson(myMultSpecList));
                LogUtil.i("model","----model-3" + gson.toJson(modelsList1));

                mGoodModelDialogAdapter_1.setThisPosition(position);
                mGoodModelDialogAdapter_1.notifyDataSetChanged();
                // position indexes the reloaded list, which holds the same entries in the same
                // order as modelsList1 because both come from myMultSpecList.
                KaidanMultSpecEntity model = myMultSpecList.get(position);

                // specId starts at the top entry's spec id; setModelView below moves it to the
                // first second- or third-level id when those lists are non-empty.
                specId = model.getSpecId();
                // 可显示的第二层数据
                LogUtil.i("model","----model-4" + gson.toJson(model));

                if (model.getSon() != null) {
                    modelsList2 = model.getSon();
                    // 跳转第三组时的数据
                    String resModel2 = gson.toJson(modelsList2);
                    // The chosen entry's son list is saved as JSON for the second-level click
                    // handler, which parses it again instead of using modelsList2.
                    PublicData.setKaidanMultSpec2(resModel2);

                    if (modelsList2 != null && modelsList2.size() > 0) {
                        if (modelsList2.get(0).getChildSon() != null && modelsList2.get(0).getChildSon().size() > 0) {
                            // Level 3 defaults to the first second-level entry's children. If
                            // there are none, modelsList3 stays the list cleared above and the
                            // quantity row is shown instead.
                            modelsList3 = modelsList2.get(0).getChildSon();
                        }
                    }
                }

                mGoodModelDialogAdapter_2.setNewData(modelsList2);
                mModel_3Adapter.setNewData(modelsList3);

                // Order matters here. Units are stamped onto the new lists first, then
                // setModelView picks the default positions and specId, and only then is the price
                // looked up.
                setMultSpecUnit();
                setModelView();
                changDataPrice();
            }
        });

        mGoodModelDialogAdapter_2.setOnItemClickLitener(new GoodModelDialogAdapter_2.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // 判断是否是点击不同的子View
                if (position != myPosition2){
                    // A different second-level pick resets the quantity and totals to 0.
                    myPosition2 = position;
                    myNumber = 0;
                    tv_number.setText(myNumber + "");
                    calculate();
                }
                modelsList3.clear();
                mGoodModelDialogAdapter_2.setThisPosition(position);
                mGoodModelDialogAdapter_2.notifyDataSetChanged();
                Gson gson = new Gson();
                // modelsList2 is replaced by a parse of the JSON saved for the current top entry,
                // so position indexes that parsed list.
                String resModel2 = PublicData.getKaidanMultSpec2();
                if (!TextUtils.isEmpty(resModel2)) {
                    modelsList2 = gson.fromJson(resModel2, new TypeToken<ArrayList<KaidanMultSpecEntity.DataBean>>() {
                    }.getType());
                }


                if (modelsList2 != null && modelsList2.size() > 0) {
                    KaidanMultSpecEntity.DataBean model = modelsList2.get(position);
                    // 可显示的第三层数据
                    specId = model.getId();
                    if (model.getChildSon() != null) {
                        modelsList3 = model.getChildSon();
                    }

                }

                mModel_3Adapter.setNewData(modelsList3);
                setModelView_2();
                changDataPrice();
            }
        });

        mModel_3Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.root:
                        // 判断是否是点击不同的子View
                        if (position != myPosition3){
                            // A different third-level row resets the quantity to 0. Any tap on the
                            // row then sets specId from modelsList3 and reruns the price lookup.
                            myPosition3 = position;
                            myNumber = 0;
                            tv_number.setText(myNumber + "");
                            calculate();
                        }
                        mModel_3Adapter.setThisPosition(position);
                        mModel_3Adapter.notifyDataSetChanged();

                        KaidanMultSpecEntity.DataBean.DataChildBean bean = modelsList3.get(position);
                        specId = bean.getId();
                        changDataPrice();
                        break;

                    default:
                        break;
                }
            }
        });

        mModel_3Adapter.setGoodSubListener(new SaleGoodsModel_3Adapter.GoodSubListener() {
            @Override
            public void subGood(int position, int num) {
                // myNumber takes the num the adapter reports for the row; it is set, not added to.
                myNumber = num;
                calculate();

            }
        });

        mModel_3Adapter.setGoodAddListener(new SaleGoodsModel_3Adapter.GoodAddListener() {
            @Override
            public void addGood(int position, int num) {
                myNumber = num;
                calculate();
            }
        });


    }

    // 给多属性规格赋值 单位 和 单位id
    private void setMultSpecUnit() {


        // Only the deepest non-empty level is stamped, checked from level 3 upward. Each item is
        // given every unit in turn, so it ends up with the title and id of the last entry in
        // mUnitLsBean. For example, units [box, piece] leave every item on piece.
        if (modelsList3 != null && modelsList3.size() > 0) {

            for (int i = 0; i < modelsList3.size(); i++) {
                for (KaidanMultSpecResEntity.DataBean.UnitLsBean bean : mUnitLsBean) {
                    modelsList3.get(i).setUnitName(bean.getTitle());
                    modelsList3.get(i).setUnitId(bean.getUnit_id());
                }


            }
        } else {
            if (modelsList2 != null && modelsList2.size() > 0) {
                for (int i = 0; i < modelsList2.size(); i++) {
                    for (KaidanMultSpecResEntity.DataBean.UnitLsBean bean : mUnitLsBean) {
                        modelsList2.get(i).setUnitName(bean.getTitle());
                        modelsList2.get(i).setUnitId(bean.getUnit_id());
                    }
                }


            }else {
                if (modelsList1 != null && modelsList1.size() > 0) {
                    for (int i = 0; i < modelsList1.size(); i++) {
                        for (KaidanMultSpecResEntity.DataBean.UnitLsBean bean : mUnitLsBean) {
                            modelsList1.get(i).setUnitName(bean.getTitle());
                            modelsList1.get(i).setUnitId(bean.getUnit_id());
                        }
                    }


                }
            }

        }
    }

    /**
     * Shows or hides level 2, and switches between the level-3 list and the plain quantity row.
     * Each non-empty level moves specId to its first entry and selects position 0, so specId ends
     * at the deepest level present. For example, top A with son B whose children are C and D gives
     * C's id.
     */
    private void setModelView() {
        if(modelsList2.size()==0){
            llModel2.setVisibility(View.GONE);

        }else {
            llModel2.setVisibility(View.VISIBLE);
            specId = modelsList2.get(0).getId();
            mGoodModelDialogAdapter_2.setThisPosition(0);
            mGoodModelDialogAdapter_2.notifyDataSetChanged();

        }
        if(modelsList3.size()==0){
            mRv_model_3.setVisibility(View.GONE);
            rlModelNum.setVisibility(View.VISIBLE);
        }else {
            specId = modelsList3.get(0).getId();
            mRv_model_3.setVisibility(View.VISIBLE);
            rlModelNum.setVisibility(View.GONE);
            mModel_3Adapter.setThisPosition(0);
            mModel_3Adapter.notifyDataSetChanged();

        }
    }

    /**
     * Same as the level-3 half of setModelView; used after a second-level pick, when level 2 is
     * already showing.
     */
    private void setModelView_2() {

        if(modelsList3.size()==0){
            mRv_model_3.setVisibility(View.GONE);
            rlModelNum.setVisibility(View.VISIBLE);
        }else {
            specId = modelsList3.get(0).getId();
            mRv_model_3.setVisibility(View.VISIBLE);
            rlModelNum.setVisibility(View.GONE);
            mModel_3Adapter.setThisPosition(0);
            mModel_3Adapter.notifyDataSetChanged();

        }
    }

    // -----规格相关----end

    @Override
    public void loadData(Object datas) {
        Gson gson =new Gson();
        // Responses are routed by api path. goods_spec is requested only from the gd_price success
        // branch, so it never runs before the price levels are known.
        if (datas instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) datas;
            if (result.getApi().equalsIgnoreCase("/order/gd_price")) {
                // Only type 0 is handled; any other type leaves the screen as it is.
                if (result.getType() == 0) {
                    OrderGdPriceResEntity resBean = (OrderGdPriceResEntity) mPresenter.toBean(OrderGdPriceResEntity.class, result);
                    OrderGdPriceResEntity.DataBean mresBean = resBean.getData();
                    mySettingBean = mresBean.getSetting();
                    myGdPriceBeans = mresBean.getGd_price();
                    LogUtil.i("/order/gd_price","---2-/order/gd_price" + gson.toJson(result));
                    // Price rows are built here, before goods_spec is requested, so that the
                    // goods_spec branch can default to the first one.
                    initOneAllPriceMenuData();
                    // 商品多规格单位、多规格属性、价格列表
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("goods_id", goodsId);

                    mPresenter.execGet(this, "/goodsinfo/goods_spec", map1); // 多规格属性、 价格列表；
                }

            } else if (result.getApi().equalsIgnoreCase("/goodsinfo/goods_spec")) {
                if (result.getType() == 0) {
                    KaidanMultSpecResEntity resBean = (KaidanMultSpecResEntity) mPresenter.toBean(KaidanMultSpecResEntity.class, result);
                    KaidanMultSpecResEntity.DataBean mresBean = resBean.getData();
                    LogUtil.i("/goodsinfo/goods_spec","---2-/goodsinfo/goods_spec" + gson.toJson(result));

                    // Units and price rows must be stored before initMenuData and changDataPrice
                    // below read them.
                    mUnitLsBean= mresBean.getUnit_ls();
                    myPriceLsBeans= mresBean.getPrice_ls().getPrice_ls();
                    LogUtil.i("/gdpre/unit_lsr","---2-/gdpre/unit_lsr" + gson.toJson(mUnitLsBean));

                    // 单位
                    initMenuData();

                    // Everything below, including the defaults and the click wiring, runs only
                    // when both the spec list and the unit list are present.
                    List<KaidanMultSpecResEntity.DataBean.SpecLsBean> mlistBean = mresBean.getSpec_ls();
                    // 多规格
                    if(mlistBean!=null&& mresBean.getUnit_ls()!=null) {
                        // 处理返回的规格数据
                        for (KaidanMultSpecResEntity.DataBean.SpecLsBean mSpecLsBean : mlistBean) {
                            // modelsList1
                            // 3级分类
                            KaidanMultSpecEntity modelsEntity = new KaidanMultSpecEntity();
                            // Each spec node becomes a three-level KaidanMultSpecEntity tree that
                            // copies name, id and fid at every level and nests them through son
                            // and childSon.
                            modelsEntity.setName(mSpecLsBean.getTitle());
                            modelsEntity.setId(mSpecLsBean.getId());
                            modelsEntity.setFid(mSpecLsBean.getFid());

                            if (mSpecLsBean.getList() != null) {
                                List<KaidanMultSpecEntity.DataBean> mList = new ArrayList<>();
                                for (KaidanMultSpecResEntity.DataBean.SpecLsBean.ListBeanX specLsBean_1 : mSpecLsBean.getList()) {
                                    // modelsList2
                                    KaidanMultSpecEntity.DataBean kaidanMultSpecEntity_1 = new KaidanMultSpecEntity.DataBean();
                                    kaidanMultSpecEntity_1.setName(specLsBean_1.getTitle());
                                    kaidanMultSpecEntity_1.setId(specLsBean_1.getId());
                                    kaidanMultSpecEntity_1.setFid(specLsBean_1.getFid());
                                    if (specLsBean_1.getList() != null) {
                                        List<KaidanMultSpecEntity.DataBean.DataChildBean> mListSon = new ArrayList<>();

                                        for (KaidanMultSpecResEntity.DataBean.SpecLsBean.ListBeanX.ListBean specLsBean_2 : specLsBean_1.getList()) {
                                            // modelsList3
                                            KaidanMultSpecEntity.DataBean.DataChildBean dataChildBean = new KaidanMultSpecEntity.DataBean.DataChildBean();
                                            dataChildBean.setName(specLsBean_2.getTitle());
                                            dataChildBean.setId(specLsBean_2.getId());
                                            dataChildBean.setFid(specLsBean_2.getFid());
                                            mListSon.add(dataChildBean);
                                        }
                                        kaidanMultSpecEntity_1.setChildSon(mListSon);
                                    }

                                    mList.add(kaidanMultSpecEntity_1);
                                }
                                modelsEntity.setSon(mList);
                            }

                            myMultSpecList.add(modelsEntity);
                        }

                        // The three level lists are cleared. Level 1 then gets every top entry,
                        // and levels 2 and 3 point at the first entry's son list and at that
                        // list's first childSon.
                        modelsList1.clear();
                        modelsList2.clear();
                        modelsList3.clear();
                        if (myMultSpecList != null && myMultSpecList.size() > 0) {
                            modelsList1.addAll(myMultSpecList);

                            if (modelsList1.get(0).getSon() != null) {
                                modelsList2 = modelsList1.get(0).getSon();
                                // 跳转第三组时的数据
                                String resModel2 = gson.toJson(modelsList2);
                                // Saved for the second-level click handler.
                                PublicData.setKaidanMultSpec2(resModel2);

                                if (myMultSpecList.get(0).getSon() != null && myMultSpecList.get(0).getSon().size() > 0
                                        && modelsList2.get(0).getChildSon() != null) {
                                    modelsList3 = modelsList2.get(0).getChildSon();
                                }

                            }
                        }

                        //存起来
                        String jsonModel = gson.toJson(myMultSpecList);
                        // Saved for the top-level click handler, which parses it again on each
                        // pick; onDestroy clears it.
                        PublicData.setKaidanMultSpec(jsonModel);

                        LogUtil.i("model","----model-100" +gson.toJson(modelsList1));
                        // 给多规格赋值单位
                        setMultSpecUnit();
                        //model 数据
                        initModelData();

                        // Registered only after initModelData has created the adapters.
                        initEvents();
                        mModel_3Adapter.setNewData(modelsList3);

                        // 初始化规格 id
                        if (modelsList1!=null && modelsList1.size()>0){

                            // specId starts at the first top entry; setModelView then moves it
                            // down to the first entry of the deepest level present.
                            specId = modelsList1.get(0).getId();
                        }


                        setModelView();

                        // 初始化数量
                        tv_number.setText("0");


                        // 默认单位
                        if (menuData2 != null && menuData2.size() > 0) {
                            // The first unit and the first price level become the defaults, so
                            // changDataPrice below runs with all three ids set.
                            unitId = menuData2.get(0).getId();
                            String pname = menuData2.get(0).getName();
                            tv_price_unit.setText("/" + pname);
                        }

                        //默认价格
                        if (popwinOnePriceData != null && popwinOnePriceData.size() > 0) {
                            tv_pop_price.setText(popwinOnePriceData.get(0).getName());
                            priceId = popwinOnePriceData.get(0).getId();

                        }
                        changDataPrice();

                    }


                }

            }

            else if (result.getApi().equalsIgnoreCase("/order/cart_save")) {

                // Any response routed here for cart_save shows the success toast, returns result
                // code 200 to the caller and closes the screen.
                ToastUtil.success("添加成功");
                setResult(200);
                finish();
            }


        }

    }

    /**
     * Looks up the price row matching the current specId and unitId, then the price whose price_i
     * equals priceId. If nothing matches, or no price level was set, the shown price is left as
     * it is.
     */
    private void changDataPrice()  {

        if(myPriceLsBeans!=null && priceId!=null) {

            Gson gson = new Gson();
            LogUtil.i("model", "----myPriceLsBeans-1" +gson.toJson(myPriceLsBeans));
            LogUtil.i("model","----myPriceLsBeans-2-specId=" + specId+"---unitId=" +unitId);

            for (KaidanMultSpecResEntity.DataBean.PriceLsBeanX.PriceLsBean mPriceLsBean : myPriceLsBeans) {

                // Both ids must match exactly. A null unitId never matches, because equals(null)
                // returns false.
                if (mPriceLsBean.getSpecid().equals(specId)&&mPriceLsBean.getUnitid().equals(unitId)) {
                    for (KaidanMultSpecResEntity.DataBean.PriceLsBeanX.PriceLsBean.PricesBean mPriceBean : mPriceLsBean.getPrices()) {
                        // priceId holds psort as text, so "2" parses to 2.0 and matches a price
                        // whose price_i is 2.
                        if (Double.valueOf(priceId).doubleValue() == mPriceBean.getPrice_i()){
                            et_price.setText(CommonUtils.setEmptyStr(mPriceBean.getPrice()));
                            if (mPriceBean.getPrice()!=null) {
                                // priceF keeps the parsed value, and the cursor moves to the end
                                // of the filled text.
                                priceF = Float.parseFloat(mPriceBean.getPrice());
                                et_price.setSelection(mPriceBean.getPrice().length());
                            }
                            LogUtil.i("model","----myPriceLsBeans-3" +gson.toJson(mPriceBean));

                            // The loop stops at the first matching price in this row, but later
                            // rows are still scanned and can overwrite it.
                            break;
                        }

                    }
                }

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears both JSON copies of the spec tree kept in PublicData when the screen is
        // destroyed.
        PublicData.setKaidanMultSpecNull();
        PublicData.setKaidanMultSpec2Null();
    }

    //计算价格
    private void calculate() {
        // An empty price leaves both totals as they are. Otherwise the total is quantity times
        // price in float, for example 3 × 12.5 shows "37.5".
        String price = et_price.getText().toString().trim();
        if (!CommonUtils.isEmpty(price)) {
            float priceData = Float.parseFloat(price);
            float totalPrice = myNumber * priceData;
            tv_total_price.setText(totalPrice+"");
            tv_total_number.setText(myNumber+"");
        }

    }



    @Override
    public void initListener() {
        super.initListener();
        // Text set from code, by a price pick or by changDataPrice, also triggers this watcher, so
        // a newly filled price recomputes the totals.
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Totals are recomputed only for a non-empty price above 0, so clearing the field
                // or typing 0 or a lone "." keeps the previous totals.
                if (s.toString().trim().length() > 0 && !".".equals(s.toString().trim()) && Float.valueOf(s.toString().trim()) > 0) {

                    calculate();
                }

            }
        });



    }

    /**
     * Checks run in the order price, discount, quantity, and the first failure stops with a toast.
     */
    private void commit(){
        String price = et_price.getText().toString().trim();
        String discount = et_discount.getText().toString().trim();
        String remark_txt = et_remarks.getText().toString().trim();
        if(CommonUtils.isEmpty(price)){
            ToastUtil.error("价格不能为空");
            return;
        }if(CommonUtils.isEmpty(discount)){
            ToastUtil.error("折扣不能为空");
            return;
        }
        if(myNumber == 0){
            ToastUtil.error("数量不能为0");
            return;
        }

        // A random whole number from 0 to 999999, sent as text with the line.
        int randstr = (int) (Math.random() * 1000000);

        // The single spec/unit line goes into a one-item list, together with the customer, goods
        // id, remark and order type.
        OrderCartSaveReqEntity ent = new OrderCartSaveReqEntity();
        List<OrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();
        OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
        specUnitLsBean.setRandstr(""+randstr);
        specUnitLsBean.setSpecid(specId);
        specUnitLsBean.setUnitid(unitId);
        specUnitLsBean.setPrice_i(""+priceId);
        specUnitLsBean.setPrice_0(""+price_0);
        specUnitLsBean.setPrice(price);
        specUnitLsBean.setDiscount_r(discount);
        specUnitLsBean.setNumber(""+myNumber);
        specUnitLsBeanList.add(specUnitLsBean);
        ent.setSpec_unit_ls(specUnitLsBeanList);
        ent.setCustomerid(customerid);
        ent.setGdid(goodsId);
        ent.setTxt(remark_txt);
        ent.setType(type);
        Gson gson = new Gson();
        LogUtil.i("/order/cart_save","---/order/cart_save" +gson.toJson(ent));
        // Posted as a JSON body; the reply lands in loadData's cart_save branch, which closes the
        // screen.
        mPresenter.execPostBody(this,"/order/cart_save",1, gson.toJson(ent));



    }

    // 返回
    public void  back(View view){
        // Closes the screen, the same as tapping returnTv.
        this.finish();
    }

    @Override
    public void loadNoData(Object result) {

    }
}
