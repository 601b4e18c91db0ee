/*
 * Lets the user pick the customer for a new sale order. initData fills the fixed sort and handler
 * menus, builds the drop-down popup, and requests the customer list and customer categories. The
 * presenter's replies arrive in loadData and loadNoData, which branch on the type of the response.
 * A tab click refills popwinAllData from one of three menu lists and sets menuIndex, and the
 * popup's item handler reads menuIndex to decide which query to send. Tapping a row stores the
 * customer in the activity result and saves it to the order cart; a later BaseEntity reply posts
 * on the Rx bus and closes the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerCatResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.sale.adapter.SaleCustomerAdapter;
import com.landanex.aimi.module.sale.adapter.SalePopwinOneAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.SaleCustomerScreenDialog;

import java.util.ArrayList;
import java.util.List;

public class SaleNewOrderSelectCustomerActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    //popMenu
    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;
    @BindView(R.id.tv_under_line)
    TextView tv_under_line;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private Context mContext;
    /**
     * Shows myBeans. loadData swaps in the server list and passes that same list to setNewData, so
     * a row position always indexes the list on screen.
     */
    private SaleCustomerAdapter<Custom_lsResEntity.DataBean.CustomLsBean> mAdapter;
    private List<Custom_lsResEntity.DataBean.CustomLsBean> myBeans = new ArrayList<>();

    //pop页面RecyclerView
    private RecyclerView popwin_sale_rv;
    PopupWindow popMenu;
    /**
     * Records which menu popwinAllData holds: 0 before any tab, then 1 for groups, 2 for sorting,
     * 3 for handlers. The item handler sends queries only for 1 and 2.
     */
    private int menuIndex = 0;
    private SalePopwinOneAdapter<ScreenEntity> mSalePopwinOneAdapter;
    /**
     * Group options in this order: "全部", one entry per category in server order, then "线上访客".
     * Every position between the first and the last maps to category position - 1.
     */
    private ArrayList<ScreenEntity> popwinData_1 = new ArrayList<>();
    private ArrayList<ScreenEntity> popwinData_2 = new ArrayList<>();
    private ArrayList<ScreenEntity> popwinData_3 = new ArrayList<>();
    /**
     * Backing list of the popup adapter. popmenubut1..3 clear and refill it in place, so the
     * adapter keeps the same list instance.
     */
    private ArrayList<ScreenEntity> popwinAllData = new ArrayList<>();
    private SaleCustomerScreenDialog mScreenDialog;
    private CustomerCatResEntity mCustomerCat;
    /**
     * These region ids go with every list query; this class never changes them from the empty
     * string.
     */
    private String screenProvinceId = "";
    private String screenCityId = "";
    private String screenAreaId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_new_order_select_customer);
        this.mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Starts bound to the empty myBeans until the first customer-list reply arrives.
        mAdapter = new SaleCustomerAdapter<>(R.layout.item_sale_customer_adapter, myBeans, 0);
        mAdapter.setOrderBy("");// the first list's sort code, see initData; rows need one to bind
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row root act; any other view id falls through and does nothing.
                switch (view.getId()) {
                    case R.id.root:// the row itself
                        String customerid = myBeans.get(position).getId();
                        OrderCartSaveReqEntity orderCartSaveReqEntity = new OrderCartSaveReqEntity();
                        orderCartSaveReqEntity.setCustomerid(customerid);
                        // Handed back to the caller (the order edit screen applies it) when this
                        // screen closes.
                        setResult(RESULT_OK, new Intent().putExtra("customer_id", customerid).putExtra("customer_name", myBeans.get(position).getName()));
                        // The result is set before this save request. The screen itself closes
                        // later, when a BaseEntity reply reaches loadData.
                        mPresenter.order_cart_save_post(orderCartSaveReqEntity, 1);
                        break;
                }
            }
        });
    }

    /**
     * Closes the screen and keeps whatever result a row tap has already set.
     */
    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof Custom_lsResEntity) {
            Custom_lsResEntity.DataBean dataBean = ((Custom_lsResEntity) o).getData();
            if (dataBean != null) {
                if (dataBean.getCustom_ls() != null) {
                    // Replaces the field so that later row taps index the list now shown. A null
                    // list leaves the old rows in place.
                    myBeans = dataBean.getCustom_ls();
                    mAdapter.setNewData(myBeans);
                    mAdapter.setShow(CommonUtils.setEmptyStr(dataBean.getIs_name()), CommonUtils.setEmptyStr(dataBean.getIs_cp()));
                }

            }
        } else if (o instanceof CustomerCatResEntity) {
            mCustomerCat = (CustomerCatResEntity) o;
            if (mCustomerCat != null) {
                if (mCustomerCat.getData() != null) {
                    // Appends to popwinData_1 without clearing it, so each category reply adds its
                    // own "全部 … 线上访客" block.
                    ScreenEntity configDataBean__ = new ScreenEntity();
                    configDataBean__.setName("全部");
                    popwinData_1.add(configDataBean__);
                    for (CustomerCatResEntity.DataBean addressBean :
                            mCustomerCat.getData()) {
                        ScreenEntity configDataBean = new ScreenEntity();
                        configDataBean.setName(addressBean.getTitle());
                        popwinData_1.add(configDataBean);
                    }
                    ScreenEntity configDataBean2 = new ScreenEntity();
                    configDataBean2.setName("线上访客");
                    popwinData_1.add(configDataBean2);
                }
            }
        } else if (o instanceof BaseEntity) {
            // Posts "select_customer_add" on the Rx bus, then closes and returns the result set by
            // the row tap.
            mPresenter.mRxManager.post("select_customer_add", "");
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The fixed sort and handler menus are filled here. The group menu fills only when a
        // CustomerCatResEntity reply reaches loadData.
        initMenuData();

        // The popup must exist before any tab or filter click, because those handlers and
        // showAsDropDown use popMenu directly.
        initPopOneMenu();

        // Same arguments as the group menu's "全部" choice: no category, no sort code.
        mPresenter.custom_ls_get("", "", "", "1", "", screenProvinceId, screenCityId, screenAreaId, 1001, 0, "100");
        mPresenter.customtype_ls_get_2();
    }

    @Override
    public void loadNoData(Object o) {
        // Only an empty customer-list reply clears the rows and shows the server message; any
        // other type is ignored.
        if (o instanceof Custom_lsResEntity) {
            // BaseQuickAdapter's setNewData keeps the list it was given, so clearing myBeans in
            // place and notifying empties the visible rows.
            myBeans.clear();
            mAdapter.notifyDataSetChanged();
            ToastUtil.error(((Custom_lsResEntity) o).getMsg());
        }
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.ll_shaixuan, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Group tab: unlike the other tabs, it leaves the arrow icons and the list's
            // visibility as they are.
            case R.id.ll_popup_1:
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_color));
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_3.setTextColor(getResources().getColor(R.color.system_black_color));
                popmenubut1();
                showAsDropDown(1, popMenu, tv_under_line, 0, 0);
                break;
            case R.id.ll_popup_2:
                mRv.setVisibility(View.VISIBLE);
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_color));
                tv_popup_3.setTextColor(getResources().getColor(R.color.system_black_color));
                iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                popmenubut2();
                showAsDropDown(2, popMenu, tv_under_line, 0, 0);
                break;
            case R.id.ll_popup_3:
                mRv.setVisibility(View.VISIBLE);
                iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_3.setTextColor(getResources().getColor(R.color.system_color));
                popmenubut3();
                showAsDropDown(3, popMenu, tv_under_line, 0, 0);
                break;
            // The filter button closes any open popup, then builds and shows a new dialog on every
            // tap.
            case R.id.ll_shaixuan:
                mRv.setVisibility(View.VISIBLE);
                iv_popup_1.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_2.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_3.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                tv_popup_1.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_2.setTextColor(getResources().getColor(R.color.system_black_color));
                tv_popup_3.setTextColor(getResources().getColor(R.color.system_black_color));
                popMenu.dismiss();
                show_shaixuanDialog();
                break;
            case R.id.returnTv:
                finish();
                break;
        }
    }


    /***
     * 初始化popwin 的数据
     *
     */
    private void initMenuData() {
        ScreenEntity configDataBean = new ScreenEntity();
        configDataBean.setName("全部");
        ScreenEntity configDataBean1 = new ScreenEntity();
        configDataBean1.setName("按创建时间排序");
        ScreenEntity configDataBean2 = new ScreenEntity();
        configDataBean2.setName("按欠款额度排序");
        ScreenEntity configDataBean3 = new ScreenEntity();
        configDataBean3.setName("按交易单数排序");
        ScreenEntity configDataBean4 = new ScreenEntity();
        configDataBean4.setName("按最近交易排序");
        // The order of these five labels fixes the positions 0–4 that the sort branch of the item
        // handler turns into sort codes.
        popwinData_2.add(configDataBean);
        popwinData_2.add(configDataBean1);
        popwinData_2.add(configDataBean2);
        popwinData_2.add(configDataBean3);
        popwinData_2.add(configDataBean4);

        ScreenEntity configDataBean0 = new ScreenEntity();
        configDataBean0.setName("全部");
        ScreenEntity configDataBean_1 = new ScreenEntity();
        configDataBean_1.setName("经手人1");
        ScreenEntity configDataBean_2 = new ScreenEntity();
        configDataBean_2.setName("经手人2");
        ScreenEntity configDataBean_3 = new ScreenEntity();
        configDataBean_3.setName("经手人3");
        ScreenEntity configDataBean_4 = new ScreenEntity();
        configDataBean_4.setName("经手人4");
        ScreenEntity configDataBean_5 = new ScreenEntity();
        configDataBean_5.setName("经手人5");
        // Handler labels; picking one only marks it selected and closes the popup.
        popwinData_3.add(configDataBean0);
        popwinData_3.add(configDataBean_1);
        popwinData_3.add(configDataBean_2);
        popwinData_3.add(configDataBean_3);
        popwinData_3.add(configDataBean_4);
        popwinData_3.add(configDataBean_5);
    }

    /***
     * 设置popwindowar 的展示
     *
     */
    private void showAsDropDown(int index, PopupWindow popupWindow, View v, int xoff, int yoff) {
        // popMenu is the single popup behind all three tabs, so tapping any tab while it is open
        // closes it instead of switching lists.
        if (popMenu.isShowing()) {
            popMenu.dismiss();
        } else {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else if (Build.VERSION.SDK_INT >= 24) {
                // stretch the popup from the anchor down to the bottom of the screen
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);
                // The height runs from the anchor's bottom edge to the screen bottom, plus 85 px.
                // Example: on a 1920 px screen with the anchor ending at 400, h = 1920 - 400 + 85
                // = 1605.
                int h = v.getResources().getDisplayMetrics().heightPixels - rect.bottom + 85;
                popupWindow.setHeight(h);
                popupWindow.showAsDropDown(v, xoff, yoff);
            } else {
                // Below API 24 the popup keeps the full-screen size it was created with.
                popupWindow.showAsDropDown(v, xoff, yoff);
            }
        }
    }

    /**
     * 初始化popwin dialog
     */
    private void initPopOneMenu() {
        View findViewById = View.inflate(mContext, R.layout.popwin_sale_list, null);
        // -1 is MATCH_PARENT, so the popup starts at full width and full height.
        this.popMenu = new PopupWindow(findViewById, -1, -1);
        // Not focusable and not outside-touchable, so only the bottom strip or an item pick closes
        // it.
        this.popMenu.setFocusable(false);
        this.popMenu.setOutsideTouchable(false);
        this.popMenu.setBackgroundDrawable(new BitmapDrawable());
        this.popMenu.setAnimationStyle(R.style.popwin_anim_style);
        this.popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // The bottom strip closes the popup through the double-click-guarded listener.
        findViewById.findViewById(R.id.sale_list_bottom).setOnClickListener(new SaleNewOrderSelectCustomerActivity$3(this));

        popwin_sale_rv = findViewById.findViewById(R.id.rv_popwin_sale);

        // Bound to popwinAllData, which the tab handlers refill before showing the popup.
        mSalePopwinOneAdapter = new SalePopwinOneAdapter<>(R.layout.popwin_item_sale, popwinAllData, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext,popwin_sale_rv,mSalePopwinOneAdapter);

        mSalePopwinOneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The selected flag lives on ScreenEntity objects shared with popwinData_1..3, so
                // a choice stays marked when that menu is shown again.
                for (int i = 0; i < popwinAllData.size(); i++) {
                    popwinAllData.get(i).setSelected(false);
                }
                popwinAllData.get(position).setSelected(true);
                mSalePopwinOneAdapter.setNewData(popwinAllData);
                popMenu.dismiss();

                // For menuIndex 3 (handlers) no query is sent; only the selection and the dismiss
                // happen.
                if (menuIndex == 1) {//筛选分组
                    // The last entry is the trailing "线上访客" item, queried with "1" as the fifth
                    // argument. With three categories it is position 4.
                    if (position == popwinData_1.size() - 1) {
                        mPresenter.custom_ls_get("", "", "", "1", "1", screenProvinceId, screenCityId, screenAreaId, 1001, 0, "100");

                    } else if (position == 0) {
                        mPresenter.custom_ls_get("", "", "", "1", "", screenProvinceId, screenCityId, screenAreaId, 1001, 0, "100");
                    } else {
                        // A size above 2 means at least one category entry exists. Example: in
                        // [全部, c0, c1, c2, 线上访客], position 2 sends c1's id, with "50" instead of
                        // "100" as the last argument.
                        if (popwinData_1.size() > 2) {
                            if (mCustomerCat != null) {
                                if (mCustomerCat.getData() != null) {
                                    if (mCustomerCat.getData().size() > 0)
                                        mPresenter.custom_ls_get(mCustomerCat.getData().get(position - 1).getId(), "", "", "1", "", screenProvinceId, screenCityId, screenAreaId, 1001, 0, "50");
                                }
                            }
                        }
                    }
                } else if (menuIndex == 2) {//以什么什么排序
                    // The position becomes the adapter's sort code before the query. Position 0
                    // ("全部") only updates the code and sends no query, so the current rows stay.
                    mAdapter.setOrderBy(String.valueOf(position));
                    switch (position) {
                        case 0:
                            break;
                        case 1:
                            // Positions 1–4 send the same number as the second argument, which
                            // matches the order of the sort labels in initMenuData.
                            mPresenter.custom_ls_get("", "1", "", "1", "", screenProvinceId, screenCityId, screenAreaId, 1001, 0, "100");
                            break;
                        case 2:
                            mPresenter.custom_ls_get("", "2", "", "1", "", screenProvinceId, screenCityId, screenAreaId, 1001, 0, "100");
                            break;
                        case 3:
                            mPresenter.custom_ls_get("", "3", "", "1", "", screenProvinceId, screenCityId, screenAreaId, 1001, 0, "100");
                            break;
                        case 4:
                            mPresenter.custom_ls_get("", "4", "", "1", "", screenProvinceId, screenCityId, screenAreaId, 1001, 0, "100");
                            break;
                    }
                }
            }
        });

    }

    /**
     * Each of the three menu switches copies its menu's entries by reference into popwinAllData
     * and records the menu in menuIndex before the popup opens.
     */
    private void popmenubut1() {//分组
        menuIndex = 1;
        popwinAllData.clear();
        popwinAllData.addAll(popwinData_1);
        mSalePopwinOneAdapter.setNewData(popwinAllData);
    }

    private void popmenubut2() {//排序
        menuIndex = 2;
        popwinAllData.clear();
        popwinAllData.addAll(popwinData_2);
        mSalePopwinOneAdapter.setNewData(popwinAllData);
    }

    private void popmenubut3() {//经手人
        menuIndex = 3;
        popwinAllData.clear();
        popwinAllData.addAll(popwinData_3);
        mSalePopwinOneAdapter.setNewData(popwinAllData);
    }

    private void show_shaixuanDialog() {
        // Both null arguments and a listener that ignores its result mean the dialog's choices
        // never reach screenProvinceId, screenCityId or screenAreaId.
        mScreenDialog = new SaleCustomerScreenDialog(mContext, null, null, new SaleCustomerScreenDialog.DialogListenter() {
            @Override
            public void OnClick(int flag, String content) {
            }
        });
        mScreenDialog.show();
    }


}
