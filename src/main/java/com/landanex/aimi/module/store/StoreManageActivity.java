/*
 * Shows a store-management screen as a grid of six function tiles, each an icon plus a label,
 * drawn by a SimpleAdapter over a list of maps. initData fills shopManagerList and initView hands
 * that same list to the adapter, so both work on one shared list and the tiles come from whatever
 * the list holds when the grid draws. The back method and the returnTv click both close the
 * screen.
 */
package com.landanex.aimi.module.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.StoreContract;
import com.landanex.aimi.business.model.StoreModel;
import com.landanex.aimi.business.presenter.StorePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 门店管理界面
 */
public class StoreManageActivity extends BaseOptimizeFrameActivity<StorePresenter, StoreModel> implements
        StoreContract.View {

    @BindView(R.id.gv_shop_manager)
    GridView gvShopManager;
    private SimpleAdapter shopManagerAdapter;
    /**
     * Created with the field so the adapter can be given it in initView before initData adds any
     * entries; the adapter reads the maps from this same list.
     */
    private ArrayList<Map<String, Object>> shopManagerList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, StoreManageActivity.class);
        // 清除其上的 Activity，并复用栈顶已有的实例
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_manage);
    }

    @Override
    public void initView() {
        super.initView();

        // The keys in from map to the view ids by position, so "img" fills R.id.img and "text"
        // fills R.id.text; every map added in initData must use these exact keys.
        String[] from = new String[]{"img", "text"};
        shopManagerAdapter = new SimpleAdapter(this, shopManagerList, R.layout.item_new_work, from, new int[]{R.id
                .img, R.id.text});
        gvShopManager.setAdapter(shopManagerAdapter);
        // A transparent selector removes the default press highlight on grid cells.
        gvShopManager.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Tapping a tile runs this listener, which does nothing, so the tiles have no action.
        gvShopManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }


    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * Same effect as the returnTv click handled in onViewClicked.
     */
    public void back(View v) {
        finish();
    }


    @Override
    public void initData() {
        super.initData();
        // Labels and icons are paired by index: the loop runs over functionLabels.length and reads
        // src[i], so src must be at least as long. Every tile here uses the same icon.
        String[] functionLabels = new String[]{"预约管理", "会员档案", "员工管理", "卡项管理", "项目管理", "报修管理"};
        int[] src = new int[]{R.mipmap.tab_home_selected, R.mipmap.tab_home_selected, R.mipmap.tab_home_selected, R
                .mipmap.tab_home_selected, R.mipmap.tab_home_selected, R.mipmap.tab_home_selected};

        // Each pass builds one map, so six labels give six tiles.
        for (int i = 0; i < functionLabels.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("img", src[i]);
            map.put("text", functionLabels[i]);
            shopManagerList.add(map);
        }
    }


    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }
}
