/*
 * Shows a grid of marketing-tool tiles, each with an image and a label, through a SimpleAdapter.
 * The adapter reads from marketManagerList, a list of maps: initView creates the adapter on that
 * list, and initData appends six entries to it. No notifyDataSetChanged call appears here, so the
 * grid shows whatever the list holds when it lays out. Tile taps and the loadData and loadNoData
 * callbacks have empty bodies, so the screen only displays tiles, and the return view closes it.
 */
package com.landanex.aimi.module.market;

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
 * Description 营销管理
 **/
public class MarketManageActivity extends BaseOptimizeFrameActivity<StorePresenter, StoreModel> implements StoreContract.View {


    /**
     * Binds each map's "img" value to R.id.img and its "text" value to R.id.text in item_new_work.
     */
    private SimpleAdapter marketManagerAdapter;
    /**
     * Each entry holds an Integer drawable id under "img" and a String label under "text"; the
     * adapter keeps this same list, so it must not be replaced by a new one.
     */
    private ArrayList<Map<String, Object>> marketManagerList = new ArrayList<>();

    @BindView(R.id.gv_market_manager)
    GridView gvMarketManager;


    /**
     * No extras are passed; the screen builds its content from fixed local arrays.
     */
    public static void start(Context mActivity) {
        Intent intent = new Intent(mActivity, MarketManageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);// 背后的意图是开启一个新的Activity并且按要求从父Activity一直清空（可以从清单文件中设置Activity的启动模式）
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_manage);
    }

    @Override
    public void loadData(Object baseBean) {
    }

    @Override
    public void loadNoData(Object baseBean) {
    }

    @Override
    public void initView() {
        super.initView();

        // Keys and view ids pair up by position; SimpleAdapter treats an Integer value for an
        // ImageView as a resource id.
        String[] from = new String[]{"img", "text"};
        marketManagerAdapter = new SimpleAdapter(this, marketManagerList, R.layout.item_new_work, from, new int[]{R.id.img, R.id.text});
        gvMarketManager.setAdapter(marketManagerAdapter);
        gvMarketManager.setSelector(new ColorDrawable(Color.TRANSPARENT));//:取消GridView的选中效果
        // The handler body is empty, so tapping a tile does nothing.
        gvMarketManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });


    }


    /**
     * Its public, View-taking signature is the form a layout onClick attribute needs; it simply
     * closes the screen.
     */
    public void back(View view){
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // texts and imags are parallel arrays read by the same index, and the loop below reads
        // exactly six from each, so both need at least six entries.
        String[] texts = {"红包拓客", "拼团优惠", "砍价活动", "限时优惠", "转发有礼", "充值有礼"};
        int[] imags = {
                R.mipmap.tab_home_selected,
                R.mipmap.tab_home_selected,
                R.mipmap.tab_home_selected,
                R.mipmap.tab_home_selected,
                R.mipmap.tab_home_selected,
                R.mipmap.tab_home_selected,};
        // The list is never cleared here, so each call to initData appends another six tiles.
        for (int j = 0; j < 6; j++) {
            Map<String, Object> map = new HashMap<>();
            map.put("img", imags[j]);
            map.put("text", texts[j]);
            marketManagerList.add(map);
        }

    }


    @OnClick({
            R.id.returnTv
    })
    public void onViewClicked(View view) {
        // Only returnTv is registered for this handler, so every other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.returnTv://返回
                finish();
                break;
        }
    }

}
