/*
 * Shows a return-goods document screen whose three selectors, price, price unit and quantity unit,
 * share one drop-down PopupWindow and one ListView. initData builds three option lists and the
 * popup. A tap on a selector copies the matching option list into the adapter's backing list,
 * records the active selector in menuIndex, opens the popup under that selector and turns its
 * arrow up. Picking an item closes the popup, and menuIndex decides which label receives the
 * chosen name, while any dismissal turns all three arrows back down.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleKaidanReturnGoodsDocActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View{
    /**
     * Set in onCreate and used by initPopMenu to inflate the popup and build the adapter, so popup
     * creation relies on onCreate having run first.
     */
    private Context mContext;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_pop_price)
    TextView tv_pop_price;
    @BindView(R.id.iv_popup_price)
    ImageView iv_popup_price;
    @BindView(R.id.ll_popup_price_unit)
    LinearLayout ll_popup_price_unit;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.iv_popup_price_unit)
    ImageView iv_popup_price_unit;
    @BindView(R.id.ll_popup_quantity_unit)
    LinearLayout ll_popup_quantity_unit;
    @BindView(R.id.tv_quantity_unit)
    TextView tv_quantity_unit;
    @BindView(R.id.iv_popup_quantity_unit)
    ImageView iv_popup_quantity_unit;
    /**
     * Fixed option lists for the price, price-unit and quantity-unit selectors; each entry is a
     * one-key map under "name", the key the adapter reads.
     */
    private List<Map<String, String>> menuData1;
    private List<Map<String, String>> menuData2;
    private List<Map<String, String>> menuData3;
    /**
     * The single list the adapter displays. popmenubut1 to popmenubut3 swap its contents in place
     * because the adapter keeps this exact list object and would not see a replacement list.
     */
    private List<Map<String, String>> menuDataall;
    private SimpleAdapter menuAdapter1;
    private ListView popListView;
    private PopupWindow popMenu;
    /**
     * 0 = price, 1 = price unit, 2 = quantity unit; read by the item click handler to pick the
     * target label and by showAsDropDown to decide whether a tap closes the open menu.
     */
    private int menuIndex=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_kaidan_return_goods_doc);
        mContext=this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        initMenuData();
        initPopMenu();
    }

    public void back(View view) {
        this.finish();
    }

    @OnClick({R.id.returnTv, R.id.rl_info, R.id.ll_price, R.id.ll_popup_price_unit, R.id.ll_popup_quantity_unit})
    public void onViewClicked(View view) {
        // Each selector case first reloads the shared list, then shows or toggles the popup, then
        // flips that selector's arrow up; the dismiss listener flips it back down.
        switch (view.getId()) {
            case R.id.returnTv:
                this.finish();
                break;
            case R.id.rl_info:
                break;
            case R.id.ll_price:
                popmenubut1();
                showAsDropDown(0,popMenu, ll_price, 0, 0);
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                break;
            case R.id.ll_popup_price_unit:
                popmenubut2();
                showAsDropDown(0,popMenu, ll_popup_price_unit, 0, 0);
                iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                break;
            case R.id.ll_popup_quantity_unit:
                popmenubut3();
                showAsDropDown(0,popMenu, ll_popup_quantity_unit, 0, 0);
                iv_popup_quantity_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_up));
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * Builds three independent lists. menuData2 and menuData3 hold the same four unit names but
     * are separate objects, so changing one unit list does not affect the other.
     */
    private void initMenuData(){
        menuData1=new ArrayList<Map<String,String>>();
        String[] menu1={"价格1","价格2","价格3","价格4"};
        for(String m:menu1){
            Map<String, String> map=new HashMap<String,String>();
            map.put("name",m);
            menuData1.add(map);
        }

        menuData2=new ArrayList<Map<String,String>>();
        String[] menu2={"双","个","件","条"};
        for(String m:menu2){
            Map<String, String> map=new HashMap<String,String>();
            map.put("name",m);
            menuData2.add(map);
        }

        menuData3=new ArrayList<Map<String,String>>();
        String[] menu3={"双","个","件","条"};
        for(String m:menu3){
            Map<String, String> map=new HashMap<String,String>();
            map.put("name",m);
            menuData3.add(map);
        }
    }

    /**
     * 显示下拉菜单，已显示且序号相同时关闭
     */
    private void showAsDropDown(int index,PopupWindow menu, View view, int xOff, int yOff) {
        // Toggle rule: if the popup is open and menuIndex equals index, the tap closes it; in
        // every other case the popup is shown anchored to view. For example, with the price menu
        // open and menuIndex 0, a call with index 0 dismisses it.
        if(menu.isShowing()&&menuIndex==index){
            menu.dismiss();
        }else{
            // Both branches drop the menu 15 pixels below the anchor whatever yOff is. On API 24
            // and later the popup is first fixed at 500 by 200 pixels instead of the MATCH_PARENT
            // by WRAP_CONTENT size it was created with.
            if (Build.VERSION.SDK_INT < 24) {
                menu.showAsDropDown(view, xOff, 15);
            } else {
                // 适配 android 7.0
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                menu.setHeight(500);
                menu.setWidth(200);
                menu.showAsDropDown(view, xOff, 15);
            }
        }
    }

    /**
     * 初始化下拉菜单
     */
    private void initPopMenu(){
        initMenuData();
        final View v= View.inflate(mContext,
                R.layout.popwin_one_list, null);
        // Created once and reused by all three selectors; only its list contents change between
        // them.
        popMenu=new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popMenu.setFocusable(false);
        popMenu.setOutsideTouchable(false);
        //设置点击屏幕其它地方使其消失
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setAnimationStyle(R.style.popwin_anim_style);
        popMenu.setOutsideTouchable(true);
        // Resets all three arrows because the one popup serves every selector and does not record
        // which selector opened it.
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                iv_popup_price.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_price_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
                iv_popup_quantity_unit.setImageDrawable(getResources().getDrawable(R.mipmap.home_down));
            }
        });
        popListView= (ListView) v.findViewById(R.id.popwin_list_lv);

        menuDataall=new ArrayList<Map<String,String>>();
        // Maps each entry's "name" value into the listview_popwind_tv text view of each
        // item_one_popwin row.
        menuAdapter1=new SimpleAdapter(mContext, menuDataall, R.layout.item_one_popwin, new String[] {"name"},  new int[] {R.id.listview_popwind_tv});
        popListView.setAdapter(menuAdapter1);

        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismissed first, which also runs the dismiss listener and lowers the arrows,
                // before the label is updated.
                popMenu.dismiss();
                // Position i indexes menuDataall, which holds whichever option list was loaded
                // last. Picking "件" while menuIndex is 1 sets the price-unit label to "/件", while
                // the price label gets the bare name, such as "价格2".
                String msg=menuDataall.get(i).get("name");
                if (menuIndex==0){
                    tv_pop_price.setText(msg);
                }else if (menuIndex==1){
                    tv_price_unit.setText("/"+msg);
                }else if (menuIndex==2){
                    tv_quantity_unit.setText("/"+msg);
                }
            }
        });
    }

    /**
     * 切换到价格的下拉菜单
     */
    private void popmenubut1(){
        // menuIndex must be set here because the item click handler reads it later to choose the
        // label; notifyDataSetChanged makes the ListView redraw from the refilled list.
        menuIndex=0;
        menuDataall.clear();
        menuDataall.addAll(menuData1);
        menuAdapter1.notifyDataSetChanged();
    }

    /**
     * 切换到价格单位的下拉菜单
     */
    private void popmenubut2(){
        menuIndex=1;
        menuDataall.clear();
        menuDataall.addAll(menuData2);
        menuAdapter1.notifyDataSetChanged();
    }

    /**
     * 切换到数量单位的下拉菜单
     */
    private void popmenubut3(){
        menuIndex=2;
        menuDataall.clear();
        menuDataall.addAll(menuData3);
        menuAdapter1.notifyDataSetChanged();
    }

}
