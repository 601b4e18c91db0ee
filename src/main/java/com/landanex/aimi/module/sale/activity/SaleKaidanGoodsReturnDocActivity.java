/*
 * Lets the user set the price, discount and quantity of one goods item and posts it as a sale
 * line. initView fills the fields from the goods passed in the "bean" extra. It also installs text
 * watchers that copy each edit into price_int, discount_int or num_int and recompute the shown
 * total through calculate(). initData builds the option lists and one shared popup; each dropdown
 * row refills that popup's list and sets menuIndex before showing it, and a picked entry is
 * written to the label menuIndex names. commit() checks the inputs, builds the request from the
 * fields and the goods, and hands it to the presenter; loadData finishes with result 200 once the
 * create response arrives.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.SaleGoods_createReqEntity;
import com.landanex.aimi.business.bean.response.goods.Goods_chioseResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_createResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售退货—选择商品射单据
 */
public class SaleKaidanGoodsReturnDocActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_total_number)
    TextView tv_total_number;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    @BindView(R.id.et_remark)
    EditText et_remarks;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_discount)
    EditText et_discount;
    @BindView(R.id.et_price)
    EditText et_price;

    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.tv_pop_price)
    TextView tv_pop_price;
    @BindView(R.id.tv_quantity_unit)
    TextView tv_quantity_unit;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_popup_price_unit)
    LinearLayout ll_popup_price_unit;
    @BindView(R.id.ll_popup_quantity_unit)
    LinearLayout ll_popup_quantity_unit;
    @BindView(R.id.iv_popup_price)
    ImageView iv_popup_price;
    @BindView(R.id.iv_popup_price_unit)
    ImageView iv_popup_price_unit;
    @BindView(R.id.iv_popup_quantity_unit)
    ImageView iv_popup_quantity_unit;
    /**
     * Goods read from the intent in initView; the quantity watcher writes the typed count back
     * into it, and commit() takes its number from here rather than from et_number.
     */
    private Goods_chioseResEntity.DataBean.GoodsInfoBean myBean;

    /**
     * Single popup shared by the three dropdown rows; only its list contents and menuIndex change
     * between them.
     */
    private PopupWindow popMenu;
    private Context mContext;
    private List<Map<String, String>> menuData1;
    private List<Map<String, String>> menuData2;
    private List<Map<String, String>> menuData3;
    /**
     * Backing list of the popup adapter; the popmenubut methods swap its contents in place because
     * the adapter keeps this same list instance.
     */
    private List<Map<String, String>> menuDataall;
    private SimpleAdapter menuAdapter1;
    private ListView popListView;

    /**
     * price_int and num_int start from the goods' values; calculate() reads these fields, not the
     * text views.
     */
    private int price_int;
    /**
     * Discount as a whole percentage; 100 leaves the price unchanged, since calculate() divides by
     * 100.
     */
    private int discount_int = 100;
    private int num_int;

    /**
     * 单位选择
     */
    private int menuIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_kaidan_new_sale_doc);
        // initPopMenu later uses mContext to inflate the popup layout and build its adapter.
        this.mContext = this;
    }

    @Override
    public void initView() {
        super.initView();


        // The extra must be present: every line below dereferences myBean without a check.
        myBean = (Goods_chioseResEntity.DataBean.GoodsInfoBean) getIntent().getSerializableExtra("bean");

        tv_name.setText(CommonUtils.setEmptyStr(myBean.getTitle()));
        tv_des.setText(CommonUtils.setEmptyStr(""));
        tv_price.setText(CommonUtils.setEmptyStr(myBean.getPrice()));

        et_price.setText(CommonUtils.setEmptyStr(myBean.getPrice()));
        // Places the cursor after the prefilled price; this reads the raw price length, so
        // getPrice() must not return null here.
        et_price.setSelection(myBean.getPrice().length());
        et_discount.setText(CommonUtils.setEmptyStr("100"));
        et_number.setText(CommonUtils.setEmptyStr(myBean.getNumber() + ""));

        tv_total_number.setText(myBean.getNumber() + "");
        // Seeds the calculation fields so the first calculate(), run on the first edit, starts
        // from the goods' values; the total price text itself is not computed here.
        price_int = Global.str2IntSubZeroAndDot(myBean.getPrice());
        num_int = Global.str2IntSubZeroAndDot(myBean.getNumber() + "");

        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().trim().length() > 0) {
                    int n = Integer.parseInt(s.toString().trim());
                    // A zero or negative count is ignored: the previous count, goods number and
                    // total stay as they were.
                    if (n > 0) {
                        tv_total_number.setText(n + "");
                        myBean.setNumber(n + "");
                        num_int = n;

                        calculate();
                    }
                } else {
                    // Clearing the field counts as zero, so the goods number and the total both
                    // drop to 0 until a count is typed.
                    tv_total_number.setText(0 + "");
                    myBean.setNumber(0 + "");
                    num_int = 0;

                    calculate();
                }
            }
        });

        et_discount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().trim().length() > 0) {

                    int n = Integer.parseInt(s.toString().trim());
                    // Same rule as the count: a non-positive discount keeps the previous
                    // percentage.
                    if (n > 0) {
                        discount_int = n;

                        calculate();
                    }
                } else {

                    // An empty discount means no discount rather than zero, so the total returns
                    // to the full price.
                    discount_int = 100;

                    calculate();
                }
            }
        });

        et_price.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().trim().length() > 0) {

                    // A price with decimals ("12.50") counts by its whole part, as initView reads
                    // the goods price.
                    int n = Global.str2IntSubZeroAndDot(s.toString().trim());
                    // A price that yields zero keeps the previous price_int and total.
                    if (n > 0) {
                        price_int = n;

                        calculate();
                    }
                } else {

                    // An empty price falls back to the goods price.
                    price_int = Global.str2IntSubZeroAndDot(myBean.getPrice());

                    calculate();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        initMenuData();

        // The popup is built once here; onViewClicked and showAsDropDown use popMenu, so they rely
        // on initData having run.
        initPopMenu();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object resultBean) {
        // Only the create response counts as success; any other result type is ignored here.
        if (resultBean instanceof SaleGoods_createResEntity) {
            ToastUtil.success("添加成功");


            // Result code 200 tells the calling screen that a line was added.
            setResult(200);
            finish();

        }
    }

    @OnClick({R.id.ll_popup_price_unit, R.id.ll_popup_quantity_unit, R.id.ll_price, R.id.tv_commit, R.id.returnTv, 2131297857,})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_price:
            case R.id.ll_popup_price_unit:
            case R.id.ll_popup_quantity_unit:
                // The inner switch picks which list to load. The popmenubut call must come before
                // showAsDropDown, because it sets the menuIndex that showAsDropDown compares and
                // fills the list that gets shown.
                switch (view.getId()) {
                    case R.id.ll_price:
                        popmenubut1();

                        showAsDropDown(0, popMenu, ll_price, 0, 0);
                        // The arrow turns up while the list is open; the popup's dismiss listener
                        // turns all three arrows back down.
                        iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                        break;
                    case R.id.ll_popup_price_unit:
                        popmenubut2();

                        showAsDropDown(0, popMenu, ll_popup_price_unit, 0, 0);
                        iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                        break;
                    case R.id.ll_popup_quantity_unit:
                        popmenubut3();

                        showAsDropDown(0, popMenu, ll_popup_quantity_unit, 0, 0);
                        iv_popup_quantity_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                        break;
                }

                break;
            case R.id.returnTv:
                finish();
                break;

            case R.id.tv_commit:
                commit();
                break;

            default:
                break;
        }
    }

    /**
     * Each option becomes a single-key map under "name", the key the popup adapter copies into its
     * text view.
     */
    private void initMenuData() {
        menuData1 = new ArrayList<>();
        String[] menu1 = {"价格1", "价格2", "价格3", "价格4"};
        for (int i = 0, len = menu1.length; i < len; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", menu1[i]);
            menuData1.add(map);
        }


        menuData2 = new ArrayList<>();
        String[] menu2 = {"双", "个", "件", "条"};
        for (int i = 0, len = menu2.length; i < len; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", menu2[i]);
            menuData2.add(map);
        }


        menuData3 = new ArrayList<>();
        String[] menu3 = {"双", "个", "件", "条"};
        for (int i = 0, len = menu3.length; i < len; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", menu2[i]);
            menuData3.add(map);
        }
    }

    private void showAsDropDown(int distanceX, PopupWindow popMenu, View v, int offx, int offy) {
        // Callers always pass 0 and menuIndex is set just before the call. So a tap on the price
        // row while the popup is open closes it, while a tap on either unit row shows it again.
        if (this.popMenu.isShowing() && menuIndex == distanceX) {
            this.popMenu.dismiss();
        } else {
            if (Build.VERSION.SDK_INT >= 24) { // 7.0以上
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                // From API 24 the popup gets a fixed 440 by 200 pixel size; on older versions it
                // keeps the full-width, wrap-content size set in initPopMenu. Both branches place
                // it 15 pixels below the anchor, and the offy argument is not used.
                popMenu.setHeight(440);// z这里设置显示的高度
                popMenu.setWidth(200);
                popMenu.showAsDropDown(v, offx, 15);
            } else {
                popMenu.showAsDropDown(v, offx, 15);
            }
        }
    }

    /**
     * 初始化pop窗口
     */
    private void initPopMenu() {
        // initMenuData runs again here, replacing the lists initData built just before this call.
        initMenuData();
        View popMenuView = View.inflate(mContext, R.layout.popwin_one_list, null);
        popMenu = new PopupWindow(popMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popMenu.setFocusable(false);// 如果PopupWindow中有EditText，此处应为true
        popMenu.setOutsideTouchable(false);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        // This later call is the one in effect, overriding the false set above.
        popMenu.setOutsideTouchable(true);

        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//当这个popwind dismiss的时候
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_quantity_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            }
        });

        popListView = (ListView) popMenuView.findViewById(R.id.popwin_list_lv);
        menuDataall = new ArrayList<>();
        // The adapter holds menuDataall itself, so its contents are replaced with clear and addAll
        // plus notifyDataSetChanged, never by assigning a new list.
        menuAdapter1 = new SimpleAdapter(mContext, menuDataall, R.layout.item_one_popwin, new String[]{"name"},
                new int[]{R.id.listview_popwind_tv});
        popListView.setAdapter(menuAdapter1);

        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing first also fires the dismiss listener, which resets the arrows.
                popMenu.dismiss();

                String menuName = menuDataall.get(position).get("name");

                // menuIndex tells which row opened the list: 0 puts the name in the price label; 1
                // and 2 put it in the price or quantity unit label with a leading slash, e.g.
                // "/件".
                if (menuIndex == 0) {
                    tv_pop_price.setText(menuName);

                } else if (menuIndex == 1) {
                    tv_price_unit.setText("/" + menuName);
                } else if (menuIndex == 2) {
                    tv_quantity_unit.setText("/" + menuName);
                }


            }
        });

    }


    private void popmenubut1() {
        menuIndex = 0;
        menuDataall.clear();
        menuDataall.addAll(menuData1);
        menuAdapter1.notifyDataSetChanged();

    }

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

    private void commit() {

        String tv_price_string = et_price.getText().toString().trim();
        String discount_string = et_discount.getText().toString().trim();
        String number_string = et_number.getText().toString().trim();
        String remark_string = et_remarks.getText().toString().trim();

        // The price check here, and the discount check below, fire only when that field is empty
        // and the quantity also reads 0; in every other case the quantity checks further down
        // decide.
        if (CommonUtils.isEmpty(tv_price_string) && !CommonUtils.isEmpty(number_string) && Integer.parseInt(number_string) == 0) {
            ToastUtil.error("价格不能为空");
            return;
        }

        if (CommonUtils.isEmpty(discount_string) && !CommonUtils.isEmpty(number_string) && Integer.parseInt(number_string) == 0) {
            ToastUtil.error("折扣不能为空");
            return;
        }

        if (CommonUtils.isEmpty(number_string)) {
            ToastUtil.error("数量不能为空");
            return;
        }

        // number_string is known to be non-empty at this point, so parseInt reads the typed count
        // and a zero count stops the post.
        if (number_string != null && Integer.parseInt(number_string) == 0) {
            ToastUtil.error("数量不能为0");
            return;
        }

        SaleGoods_createReqEntity param = new SaleGoods_createReqEntity();
        param.setGoods_id(myBean.getId());
        param.setGoods_name(myBean.getTitle());
        // The posted price is the edited et_price value; an empty field falls back to the goods'
        // own price, as the total does.
        param.setPrice(CommonUtils.isEmpty(tv_price_string) ? myBean.getPrice() : tv_price_string);
        param.setCost(myBean.getCost());
        param.setSpec_id(myBean.getSpec_ls());


        // The discount is sent as the raw typed text.
        param.setDiscount(discount_string);


        param.setRemark(CommonUtils.setEmptyStr(remark_string));
        param.setGoods_img(myBean.getImgs());
        // Uses the goods number that the quantity watcher keeps in step with et_number, not
        // number_string directly.
        param.setNumber(myBean.getNumber() + "");
        mPresenter.goods_create_post(param);
    }

    private void calculate() {
        Log.i("discount_int", "discount_int=" + discount_int);

        // Integer math runs left to right: price times percent, divided by 100 with truncation,
        // then times count. For price 12, discount 85 and count 3: 12*85=1020, /100 gives 10, and
        // 10*3 gives 30, so the fraction is dropped before multiplying by the count.
        int discount_int_s = price_int * discount_int / 100 * num_int;
        Log.i("discount_int", "discount_int_s=" + discount_int_s);

        // Only the total text changes; myBean and the input fields are left as they are.
        tv_total_price.setText(discount_int_s + "");
    }


    @Override
    public void loadNoData(Object resultBean) {

    }


}
