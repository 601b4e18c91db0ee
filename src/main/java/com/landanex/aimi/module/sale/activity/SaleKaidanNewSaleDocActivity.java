/*
 * Screen for adding one goods item to a sale or return order cart, with a chosen unit, price
 * level, price, discount and quantity. initView fills the header from the goods bean in the intent
 * and attaches watchers that recompute the total, and initData builds the unit and price popups
 * and posts /order/gd_price. loadData then chains the work: the price reply fills the price menu
 * and requests /gdpre/unit_lsr, whose reply filters the units, flattens the per-unit prices and
 * preselects the first, which in turn asks for the customer's last price. Selections share unitId,
 * priceId and price_0, and commit posts them with the typed values to /order/cart_save. initData
 * reads goodsId, so initView must run before it.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.KandanUnitPriceEntity;
import com.landanex.aimi.business.bean.PriceEntity;
import com.landanex.aimi.business.bean.UnitEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;
import com.landanex.aimi.business.bean.response.order.OrderGdPriceResEntity;
import com.landanex.aimi.business.bean.response.order.PricePreResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.adapter.PopwinOnePriceAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneUnitAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 销售开单-添加商品界面
 */
public class SaleKaidanNewSaleDocActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Views injected by ButterKnife from the ids in their annotations; et_remarks is bound to
     * R.id.et_remark.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.et_remark)
    EditText et_remarks;
    @BindView(R.id.et_discount)
    EditText et_discount;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.tv_total_number)
    TextView tv_total_number;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.iv_popup_price)
    ImageView iv_popup_price;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_pop_price)
    TextView tv_pop_price;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.ll_popup_price_unit)
    LinearLayout ll_popup_price_unit;
    @BindView(R.id.iv_popup_price_unit)
    ImageView iv_popup_price_unit;
    @BindView(R.id.tv_quantity_unit)
    TextView tv_quantity_unit;
    @BindView(R.id.ll_popup_quantity_unit)
    LinearLayout ll_popup_quantity_unit;
    @BindView(R.id.iv_popup_quantity_unit)
    ImageView iv_popup_quantity_unit;
    @BindView(R.id.tvSellInfo)
    TextView tvSellInfo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private Context mContext;
    /**
     * Goods passed in under the intent extra "bean"; the quantity watcher writes the typed number
     * back into it.
     */
    private SaleGoodsInfoBean myBean;
    /**
     * Settings from the /order/gd_price reply; when its isprice_pre is 1 the price menu starts
     * with a last-price entry.
     */
    private OrderGdPriceResEntity.DataBean.SettingBean mySettingBean;
    /**
     * Customer id from the intent; while it is null pricePre sends no last-price request.
     */
    private String customerid;
    /**
     * Order type from the intent, "1" titled as a sale and "2" as a return, and sent with every
     * request as type_od or type.
     */
    private String type;
    private String goodsId;
    /**
     * Unit popup shared by the price-unit and quantity-unit selectors; menuIndex records which one
     * filled it.
     */
    private PopupWindow popMenu;
    private ListView popListView;
    private PopwinOneUnitAdapter menuAdapter1;
    /**
     * menuDataall is the list the unit adapter was built on, so the menus are swapped by clearing
     * and refilling it rather than by replacing it; menuData2 holds the units for the price-unit
     * menu.
     */
    private ArrayList<UnitEntity> menuData2 = new ArrayList<>();
    private ArrayList<UnitEntity> menuData3 = new ArrayList<>();
    private ArrayList<UnitEntity> menuDataall = new ArrayList<>();
    /**
     * 1 after the price-unit menu was loaded, 2 after the quantity-unit menu, 0 before either.
     */
    private int menuIndex = 0;
    private List<OrderGdPriceResEntity.DataBean.GdPriceBean> myGdPriceBeans = new ArrayList<>();
    private List<OrderGdPriceResEntity.DataBean.PriceLsBean> myPriceLsBeans = new ArrayList<>();
    /**
     * One entry per unit and price level, flattened from price_ls by priceUnitData and searched by
     * changDataPrice.
     */
    private List<KandanUnitPriceEntity> myUnitPrices = new ArrayList<>();
    private List<GoodsUnitEntity.DataBean> myUnitBeans = new ArrayList<>();
    /**
     * Discount in percent; 100 means full price and is also the value used while the discount
     * field is empty.
     */
    private int discount_int = 100;
    /**
     * Quantity and unit price used by calculate; price_f stays 0 until et_price gets a positive
     * number.
     */
    private float num_f;
    private float price_f;
    /**
     * Selected price level as text: the level's psort from the price menu, "-1" for the last-price
     * entry, or the preselected entry's price id; changDataPrice parses it with Double.valueOf.
     */
    private String priceId;
    private String unitId;
    /**
     * Server price of the chosen unit and level, sent as price_0 next to the price the user typed.
     */
    private String price_0;
    /**
     * Not private because the price popup's bottom click listener closes it.
     */
    PopupWindow popOnePriceMenu;
    private ArrayList<PriceEntity> popwinOnePriceData = new ArrayList<>();
    private PopwinOnePriceAdapter mPopPriceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_kaidan_new_sale_doc);
        mContext =this;
    }

    @Override
    public void initView() {
        super.initView();

            // The intent must carry a SaleGoodsInfoBean under "bean", since every following line
            // reads it.
            myBean = (SaleGoodsInfoBean) getIntent().getSerializableExtra("bean");
            GlideUtil.loadImageViewLoding(iv_head.getContext(), myBean.getImgs(), iv_head, R.mipmap.default_image, R.mipmap.default_image);
            goodsId = myBean.getId();
            tv_name.setText(CommonUtils.setEmptyStr(myBean.getTitle()));
            tv_des.setText(CommonUtils.setEmptyStr(""));
            tv_price.setText(CommonUtils.setEmptyStr(myBean.getPrice()));
            // These setText calls run before the watchers are attached, so they do not call
            // calculate; the discount text matches discount_int's starting value of 100.
            et_discount.setText(CommonUtils.setEmptyStr("100"));
            et_number.setText(CommonUtils.setEmptyStr("" + myBean.getNumber()));
            num_f = (float) myBean.getNumber();
            tv_total_number.setText("" + myBean.getNumber());

            //数量
            et_number.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                // Positive quantities update the label, the bean and num_f, and an empty field
                // counts as 0. Zero or negative text changes nothing, so num_f keeps its last
                // value. Example: typing 2.5 gives num_f 2.5 and a total-number label of 2.5.
                @Override
                public void afterTextChanged(Editable arg0) {
                    String tempStr = arg0.toString().trim();
                    if (tempStr.length() > 0) {
                        float x = Float.parseFloat(arg0.toString().trim());
                        if (x > 0) {
                            tv_total_number.setText("" + x);
                            myBean.setNumber(x);
                            num_f = x;
                            calculate();
                        }
                    } else {
                        tv_total_number.setText("0");
                        myBean.setNumber(0);
                        num_f = 0;
                        calculate();
                    }
                }
            });
            //区折扣
            et_discount.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                // Only positive whole numbers are taken as the discount. Clearing the field falls
                // back to 100, so the total returns to full price even though the field shows
                // nothing. Example: 90 with price 10 and quantity 2 gives 18.0.
                @Override
                public void afterTextChanged(Editable arg0) {
                    String tempStr = arg0.toString().trim();
                    if (tempStr.length() > 0) {
                        int x = Integer.parseInt(arg0.toString().trim());
                        if (x > 0) {
                            discount_int = x;
                            calculate();
                        }
                    } else {
                        discount_int = 100;
                        calculate();
                    }
                }
            });
            //区金额
            et_price.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {


                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {


                }

                @Override
                public void afterTextChanged(Editable arg0) {


                    // A positive price updates price_f. Empty text only recalculates, so price_f
                    // keeps its last positive value. Unparsable text counts as 0 and does nothing.
                    String tempStr = arg0.toString().trim();
                    if (tempStr.length() > 0) {
                        float x = CommonUtils.convertToFloat(tempStr, 0);
                        if (x > 0) {
                            price_f = x;
                            calculate();
                        }
                    } else {
                        calculate();
                    }
                }
            });
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras leave customerid or type null; an unrecognised type keeps the layout's
        // title.
        customerid = getIntent().getStringExtra("customerid");
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            tvTitle.setText("开销售单");
        } else if ("2".equals(type)) {
            tvTitle.setText("开退货单");
        }
        // Both popups must exist before any reply arrives, since loadData fills
        // popwinOnePriceData, the list the price adapter was built on, and the click handlers read
        // both popups.
        initPopMenu();
        initPricePopMenu();
        HashMap<String, Object> params = new HashMap<>();
        params.put("gdid", goodsId);
        params.put("type_od", type);
        // First request of the chain. loadData tells the two /order/gd_price replies apart by
        // type: this one is handled as type 0, while pricePre passes 1.
        mPresenter.execPost(this, "/order/gd_price", params);
    }

    public void back(View view) {
        finish();
    }

    /**
     * Dispatches each reply on its api path and, for /order/gd_price, on its type; replies for
     * other paths, or that are not a BaseEntity, are ignored.
     */
    @Override
    public void loadData(Object resultBean) {
        Gson gson = new Gson();
        if (resultBean instanceof BaseEntity) {
            BaseEntity info = (BaseEntity) resultBean;
            // Stores price levels, per-unit price lists and settings, rebuilds the price menu, and
            // only then requests the unit list, because filtering that list reads myPriceLsBeans.
            if (info.getApi().equalsIgnoreCase("/order/gd_price") && info.getType() == 0) {
                LogUtil.i("/order/gd_price", "----/order/gd_price" + gson.toJson(info));
                OrderGdPriceResEntity gdPrice = (OrderGdPriceResEntity) mPresenter.toBean(OrderGdPriceResEntity.class, info);
                OrderGdPriceResEntity.DataBean dataBean = gdPrice.getData();
                myGdPriceBeans = dataBean.getGd_price();
                myPriceLsBeans = dataBean.getPrice_ls();
                mySettingBean = dataBean.getSetting();
                LogUtil.i("/order/gd_price", "---2-/order/gd_price" + gson.toJson(info));
                String price_type_gd = dataBean.getSetting().getPrice_type_gd();
                String price_type_od = dataBean.getSetting().getPrice_type_od();
                initOneAllPriceMenuData();
                mPresenter.execGet(this, "/gdpre/unit_lsr");
            } else if (info.getApi().equalsIgnoreCase("/order/gd_price") && info.getType() == 1) {
                LogUtil.i("/order/gd_price", "----/order/gd_price" + gson.toJson(info));
                PricePreResEntity pricePreResEntity = (PricePreResEntity) mPresenter.toBean(PricePreResEntity.class, info);
                PricePreResEntity.DataBean dataBean = pricePreResEntity.getData();
                if (dataBean != null) {
                    // Example: atime_txt T, price 12.5, unit_title U and number 3 give "上次  T
                    // 12.5/U *3U". A reply without data clears the label.
                    tvSellInfo.setText("上次  " + dataBean.getAtime_txt() + "  " + dataBean.getPrice() + "/" + dataBean.getUnit_title() + " *" + dataBean.getNumber() + dataBean.getUnit_title());
                } else {
                    tvSellInfo.setText("");
                }
            } else if (info.getApi().equalsIgnoreCase("/gdpre/unit_lsr")) {
                // Keeps only units that have a price list in price_ls, in the order the unit reply
                // gives them; a unit that appears once in that reply is added once, however many
                // price lists name it.
                myUnitBeans.clear();
                GoodsUnitEntity gdUnit = (GoodsUnitEntity) mPresenter.toBean(GoodsUnitEntity.class, info);
                for (GoodsUnitEntity.DataBean sub : gdUnit.getData()) {
                    boolean isExist = false;
                    for (OrderGdPriceResEntity.DataBean.PriceLsBean subPrice : myPriceLsBeans) {
                        if (sub.getId().equals(subPrice.getUnitid())) {
                            isExist = true;
                        }
                    }
                    if (isExist) {
                        myUnitBeans.add(sub);
                    }
                }
                LogUtil.i("/gdpre/unit_lsr", "---2-/gdpre/unit_lsr" + gson.toJson(myUnitBeans));

                // Both calls wait for the filtered units, since priceUnitData takes unit names
                // from myUnitBeans.
                initMenuData();
                priceUnitData();
            } else if (info.getApi().equalsIgnoreCase("/order/cart_save")) {
                ToastUtil.success("添加成功");
                setResult(200);
                finish();
            }
        }
    }

    /**
     * Replies passed here are ignored and leave the screen as it is.
     */
    @Override
    public void loadNoData(Object resultBean) {
    }

    /**
     * Shows a two-button dialog and closes the screen only when the dialog reports "1".
     */
    private void showShow(String title, String msg) {
        new AskOkAndCancelDialog(mContext, title, msg, new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String result) {
                if ("1".equals(result)) {
                    finish();
                }
            }
        }).show();
    }


    /**
     * Handles the back link, the price and unit selectors and the commit button.
     */
    @OnClick({R.id.returnTv,R.id.ll_price, R.id.ll_popup_price_unit, R.id.ll_popup_quantity_unit,R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.ll_price:
                // The price field stays disabled while the price popup is open; the popup's
                // dismiss listener and its bottom click listener enable it again.
                et_price.setEnabled(false);
                showPriceAsDropDown(0, popOnePriceMenu, ll_price, 0, 0);
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                break;
            case R.id.ll_popup_price_unit:
                // Each unit selector first loads its list into the shared popup and sets
                // menuIndex, which showAsDropDown and the item click handler then read.
                popmenubut2();
                showAsDropDown(1, popMenu, ll_popup_price_unit, 0, 0);
                iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                break;
            case R.id.ll_popup_quantity_unit:
                popmenubut3();
                showAsDropDown(2, popMenu, ll_popup_quantity_unit, 0, 0);
                iv_popup_quantity_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Turns each filtered unit into a menu entry with its title as name and its id as id; the list
     * is rebuilt from scratch on each unit reply.
     */
    private void initMenuData() {
        menuData2.clear();
        if (myUnitBeans != null) {
            for (GoodsUnitEntity.DataBean sub : myUnitBeans) {
                UnitEntity data = new UnitEntity();
                data.setName(sub.getTitle());
                data.setId(sub.getId());
                menuData2.add(data);
            }
        }
    }

    /**
     * Toggles the unit popup. If it is open for the same menu it closes and both unit arrows point
     * down; if the price popup is open that one is closed instead, so one tap never shows both.
     * Otherwise it drops below the anchor, 15 pixels down, with a fixed 200 by 440 size on Android
     * 7.0 and later.
     */
    private void showAsDropDown(int i, PopupWindow popMenu, View ll_popup, int x, int y) {
        if (popMenu.isShowing() && menuIndex == i) {
            popMenu.dismiss();
            iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            iv_popup_quantity_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
        } else if (popOnePriceMenu.isShowing()) {
            et_price.setEnabled(true);
            popOnePriceMenu.dismiss();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {     //7.0
                Rect rect = new Rect();
                ll_popup.getGlobalVisibleRect(rect);
                int h =  440;
                popMenu.setHeight(h);
                popMenu.setWidth( 200);
                popMenu.showAsDropDown(ll_popup, x, 15);
            } else {        //7.0以下
                popMenu.showAsDropDown(ll_popup, x, 15);
            }
        }
    }

    /***********************
     * 价格
     **********************/
    private void showPriceAsDropDown(int i, PopupWindow window, View ll_popup, int x, int y) {
        // Closes whichever popup is open, unit popup first; otherwise shows the price popup under
        // the anchor. On Android 7.0 and later its height runs from the anchor's bottom to the
        // screen's bottom plus 85 pixels: with a screen 1920 pixels high and an anchor ending at
        // 600, the height is 1405.
        if (popMenu.isShowing()) {
            popMenu.dismiss();
        } else if (popOnePriceMenu.isShowing()) {
            popOnePriceMenu.dismiss();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {     //7.0
                Rect rect = new Rect();
                ll_popup.getGlobalVisibleRect(rect);
                int h = ll_popup.getResources().getDisplayMetrics().heightPixels - rect.bottom + 85;
                window.setHeight(h);
                window.showAsDropDown(ll_popup, x, y);
            } else {        //7.0以下
                window.showAsDropDown(ll_popup, x, y);
            }
        }
    }

    /**
     * Builds the unit popup once. It takes no focus and closes on outside touches, and any close
     * resets all three arrow icons.
     */
    private void initPopMenu() {
        View popView = View.inflate(mContext,
                R.layout.popwin_unit_list, null);
        popMenu = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popMenu.setFocusable(false);
        popMenu.setOutsideTouchable(true);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                         @Override
                                         public void onDismiss() {
                                             iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                                             iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                                             iv_popup_quantity_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                                         }
                                     }
        );
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_popwin_one_all);
        menuAdapter1 = new PopwinOneUnitAdapter(R.layout.popwin_item_one_unit, menuDataall, 0);
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, menuAdapter1);
        menuAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                popMenu.dismiss();
                String item = menuDataall.get(position).getName();
                // Choosing a unit from the price-unit menu sets unitId, writes it to both unit
                // labels and lets changDataPrice look up the price for that unit and the current
                // price level.
                if (menuIndex == 1) {
                    unitId = menuDataall.get(position).getId();
                    tv_price_unit.setText("/" + item);
                    tv_quantity_unit.setText("/" + item);
                    changDataPrice();
                } else if (menuIndex == 2) {

                }
            }
        });


    }

    /**
     * Builds the price popup once. Outside touches do not close it, so it closes only through a
     * menu item, its bottom row or the selector toggles, and each close re-enables et_price.
     */
    private void initPricePopMenu() {
        View popView = View.inflate(this, R.layout.popwin_price_list, null);
        popOnePriceMenu = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popOnePriceMenu.setFocusable(false);
        popOnePriceMenu.setOutsideTouchable(false);
        popOnePriceMenu.setBackgroundDrawable(new BitmapDrawable());
        popOnePriceMenu.setAnimationStyle(R.style.popwin_anim_style);
        popOnePriceMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popOnePriceMenu.dismiss();
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_quantity_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                et_price.setEnabled(true);

            }
        });
        popView.findViewById(R.id.ll_popwin_one_all_bottom).setOnClickListener(new SaleKaidanNewSaleDocActivity$8(this));


        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_popwin_one_all);
        mPopPriceAdapter = new PopwinOnePriceAdapter(R.layout.popwin_item_one_price, popwinOnePriceData, 0);
        RecyclerViewHelper.initRecyclerViewV(this, recyclerView, mPopPriceAdapter);
        mPopPriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {

                popOnePriceMenu.dismiss();
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                // This setText runs the price watcher; changDataPrice below then replaces the text
                // with the price stored for this level and the current unit when one matches.
                et_price.setText(popwinOnePriceData.get(position).getPrice());
                tv_pop_price.setText(popwinOnePriceData.get(position).getName());
                priceId = popwinOnePriceData.get(position).getId();
                // Exactly one entry is marked selected before the list is handed back to the
                // adapter.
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
     * Rebuilds the price menu: an optional last-price entry with id "-1", then one entry per price
     * level, in reply order, whose id is its psort as text, so psort 2 gives id "2".
     */
    private void initOneAllPriceMenuData() {
        popwinOnePriceData.clear();
        if (mySettingBean != null) {
            if (mySettingBean.getIsprice_pre() == 1) {
                PriceEntity priceEntity = new PriceEntity();
                priceEntity.setName("上次价");
                priceEntity.setId("-1");
                popwinOnePriceData.add(priceEntity);
            }
        }
        if (myGdPriceBeans != null) {
            for (OrderGdPriceResEntity.DataBean.GdPriceBean sub : myGdPriceBeans) {
                PriceEntity data = new PriceEntity();
                data.setName(sub.getTitle());
                data.setId("" + sub.getPsort());
                popwinOnePriceData.add(data);
            }
        }

    }

    /**
     * Flattens price_ls into myUnitPrices, names each entry's level and unit, and preselects the
     * first entry.
     */
    private void priceUnitData() {

        if (myPriceLsBeans != null) {
            myUnitPrices.clear();
            for (OrderGdPriceResEntity.DataBean.PriceLsBean subg : myPriceLsBeans) {
                // Both price and price_0 start as the server price. Example: units A and B with
                // levels 1 and 2 give four entries in the order A1, A2, B1, B2.
                for (OrderGdPriceResEntity.DataBean.PriceLsBean.PricesBean sub1 : subg.getPrices()) {
                    KandanUnitPriceEntity unitPriceEntity = new KandanUnitPriceEntity();
                    unitPriceEntity.setPrice(sub1.getPrice());
                    unitPriceEntity.setPrice_0(sub1.getPrice());
                    unitPriceEntity.setUnitId(subg.getUnitid());
                    unitPriceEntity.setPriceId(sub1.getPrice_i());
                    myUnitPrices.add(unitPriceEntity);
                }
            }
        }

        if (myUnitPrices != null && myUnitPrices.size() > 0) {
            if (myGdPriceBeans != null && myGdPriceBeans.size() > 0) {
                for (int i = 0; i < myUnitPrices.size(); i++) {
                    for (OrderGdPriceResEntity.DataBean.GdPriceBean sub : myGdPriceBeans) {
                        // Level names come from the price level whose psort equals the entry's
                        // price id; entries with no such level are left unnamed here.
                        if (sub.getPsort() == myUnitPrices.get(i).getPriceId()) {
                            myUnitPrices.get(i).setPriceName(sub.getTitle());
                        }
                    }
                }
            }
        }
        if (myUnitPrices != null && myUnitPrices.size() > 0) {
            if (myUnitBeans != null && myUnitBeans.size() > 0) {
                for (int i = 0; i < myUnitPrices.size(); i++) {
                    for (GoodsUnitEntity.DataBean sub : myUnitBeans) {
                        if (sub.getId().equals(myUnitPrices.get(i).getUnitId())) {
                            myUnitPrices.get(i).setUnitName(sub.getTitle());
                        }
                    }
                }
            }
        }
        Gson gson = new Gson();
        LogUtil.i("myUnitPrices", "---myUnitPrices" + gson.toJson(myUnitPrices));

        // The first flattened entry becomes the default selection. Its text goes through the price
        // watcher, setting price_f and the total, and the cursor is moved to the end.
        if (myUnitPrices != null && myUnitPrices.size() > 0) {
            KandanUnitPriceEntity unitPriceEntity = myUnitPrices.get(0);
            et_price.setText(unitPriceEntity.getPrice());
            if (unitPriceEntity.getPrice() != null) {
                et_price.setSelection(unitPriceEntity.getPrice().length());
            }
            tv_pop_price.setText(unitPriceEntity.getPriceName());
            tv_price_unit.setText("/" + unitPriceEntity.getUnitName());
            tv_quantity_unit.setText("/" + unitPriceEntity.getUnitName());
            unitId = unitPriceEntity.getUnitId();
            priceId = unitPriceEntity.getPriceId() + "";
            price_0 = unitPriceEntity.getPrice();
            pricePre("", unitId);
        }
    }

    /**
     * Asks for this customer's last price for the goods and unit, with an empty spec id; the reply
     * comes back as type 1 and fills tvSellInfo. Nothing is sent while customerid is null, so the
     * label keeps its layout text.
     */
    private void pricePre( String specId, String unitid) {
        if (customerid != null) {

            HashMap<String, Object> params = new HashMap<>();
            params.put("gdid", goodsId);
            params.put("type_od", type);
            params.put("customerid", customerid);
            params.put("unitid", unitid);
            params.put("specid", specId);
            mPresenter.execGet(this, "/order/gd_price", 1, params);
        }
    }

    /**
     * Loads the price-unit list into the shared popup list and notifies its adapter; popmenubut3
     * does the same for the quantity-unit list with menuIndex 2.
     */
    private void popmenubut2() {
        menuIndex = 1;
        menuDataall.clear();
        menuDataall.addAll(menuData2);
        menuAdapter1.notifyDataSetChanged();
    }

    private void popmenubut3() {
        menuIndex = 2;
        menuDataall.clear();
        menuDataall.addAll(menuData3);
        menuAdapter1.notifyDataSetChanged();
    }

    /*******************
     * 提交
     ****************/
    private void commit() {
        // Checks price, discount and quantity for emptiness in that order and stops at the first
        // failure with a toast. A quantity that parses to 0, such as "0.00", is also rejected.
        // Only the typed text is sent; the computed total is not.
        String price = et_price.getText().toString().trim();
        String discount = et_discount.getText().toString().trim();
        String number = et_number.getText().toString().trim();
        String remark = et_remarks.getText().toString().trim();
        if (CommonUtils.isEmpty(price)) {
            ToastUtil.error("价格不能为空");
            return;
        }
        if (CommonUtils.isEmpty(discount)) {
            ToastUtil.error("折扣不能为空");
            return;
        }
        if (CommonUtils.isEmpty(number)) {
            ToastUtil.error("数量不能为空");
            return;
        }
        if (null != number) {
            float num = Float.parseFloat(number);
            if (num == 0) {
                ToastUtil.error("数量不能为0");
                return;
            }
        }

        // A random number from 0 to 999999 is sent as randstr with the line.
        int random = (int) (Math.random() * 1000000);

        OrderCartSaveReqEntity orderCartSaveReqEntity = new OrderCartSaveReqEntity();

        List<OrderCartSaveReqEntity.SpecUnitLsBean> specUnitLsBeanList = new ArrayList<>();


            // One line is built, with spec id "0", the selected unit, the price level id and
            // price_0, and the typed price, discount and quantity.
            OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = new OrderCartSaveReqEntity.SpecUnitLsBean();
            specUnitLsBean.setRandstr(random + "");
            specUnitLsBean.setSpecid("0");
            specUnitLsBean.setUnitid(unitId);
            specUnitLsBean.setPrice_i("" + priceId);
            specUnitLsBean.setPrice_0(price_0);
            specUnitLsBean.setPrice(price);
            specUnitLsBean.setDiscount_r(discount);
            specUnitLsBean.setNumber(number);
            specUnitLsBeanList.add(specUnitLsBean);

        orderCartSaveReqEntity.setSpec_unit_ls(specUnitLsBeanList);
        orderCartSaveReqEntity.setCustomerid(customerid);
        orderCartSaveReqEntity.setGdid(goodsId);
        orderCartSaveReqEntity.setTxt(remark);
        orderCartSaveReqEntity.setType(type);
        Gson gson = new Gson();
        LogUtil.i("/order/cart_save", "---/order/cart_save" + gson.toJson(orderCartSaveReqEntity));
        // Posts the JSON body; on success loadData's cart_save branch shows a toast, sets result
        // 200 and closes the screen.
        mPresenter.execPostBody(this, "/order/cart_save", 1, gson.toJson(orderCartSaveReqEntity));

    }

    /**
     * Computes price times discount percent times quantity in float arithmetic, so the division by
     * 100 keeps its fraction. Example: price 12.5, discount 90 and quantity 3 give 12.5 * 90 / 100
     * * 3 = 33.75, shown in Float's own string form with no rounding.
     */
    private void calculate() {
        Log.i("discount_int", "discount_int=" + discount_int);
        float price_s = price_f * discount_int / 100 * num_f;
        Log.i("discount_int", "discount_int_s=" + price_s);
        tv_total_price.setText(price_s + "");

    }

    /**
     * Looks for the entry whose price id equals priceId read as a number and whose unit id equals
     * unitId, and applies only the first match: it sets the price text through the watcher,
     * price_0 and both labels, and sends a fresh last-price request. With no match nothing
     * changes.
     */
    private void changDataPrice() {
        if (myUnitPrices != null && myUnitPrices.size() > 0 && unitId!=null) {
            for (KandanUnitPriceEntity sub : myUnitPrices) {
                if (sub.getPriceId() == Double.valueOf(priceId) && sub.getUnitId().equals(unitId)) {
                    et_price.setText(sub.getPrice());
                    if (sub.getPrice() != null) {
                        et_price.setSelection(sub.getPrice().length());
                    }
                    price_0 = sub.getPrice_0();
                    tv_pop_price.setText(sub.getPriceName());
                    tv_price_unit.setText("/" + sub.getUnitName());
                    tv_quantity_unit.setText("/" + sub.getUnitName());
                    pricePre( "", unitId);
                    break;
                }
            }
        }
    }

}
