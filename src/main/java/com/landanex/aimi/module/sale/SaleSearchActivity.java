/*
 * Screen with two vertical lists: five placeholder rows, and five named ScreenEntity options. A
 * pull-down icon swaps which of the two is visible. Tapping an option row flips its selected flag
 * and redraws the option list so SaleSearchDefineAdapter shows the new state. The view fields are
 * filled by Butter Knife binding, and the SettingContract.View callbacks do nothing here.
 */
package com.landanex.aimi.module.sale;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.ArrayList;

public class SaleSearchActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    private SaleSearchAdapter adapter;
    private SaleSearchDefineAdapter adapter_define;
    /**
     * Row data for mRv; its adapter is created with this list before the five items are added,
     * hence the setNewData call later.
     */
    private ArrayList<String> entities = new ArrayList<>();
    /**
     * Option rows for mRv_define; each entry's selected flag is the only state the toggle changes.
     */
    private ArrayList<ScreenEntity> defineData = new ArrayList<>();

    private Context mContext;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rv_define)
    RecyclerView mRv_define;
    @BindView(R.id.iv_pull_down)
    ImageView iv_pull_down;
    @BindView(R.id.ll_define)
    LinearLayout ll_define;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_search);
        // Kept for initView, which passes it to RecyclerViewHelper, so initView must not run
        // before this assignment.
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new SaleSearchAdapter<String>(R.layout.item_sale_search, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, adapter);
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");

        ScreenEntity entity1 = new ScreenEntity();
        entity1.setName("自定义1");
        ScreenEntity entity2 = new ScreenEntity();
        entity2.setName("自定义2");
        ScreenEntity entity3 = new ScreenEntity();
        entity3.setName("自定义3");
        ScreenEntity entity4 = new ScreenEntity();
        entity4.setName("自定义4");
        ScreenEntity entity5 = new ScreenEntity();
        entity5.setName("自定义5");
        defineData.add(entity1);
        defineData.add(entity2);
        defineData.add(entity3);
        defineData.add(entity4);
        defineData.add(entity5);

        // Refreshes mRv after the five additions above, which the adapter was not told about when
        // they were made.
        adapter.setNewData(entities);
        adapter_define = new SaleSearchDefineAdapter<ScreenEntity>(R.layout.item_sale_search_define, defineData, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv_define, false, adapter_define);
        adapter_define.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggle example: position 1 starts unselected, so it becomes selected; after the
                // redraw its name turns blue and its status view shows, and tapping it again
                // reverts both.
                if (defineData.get(position).isSelected()) {
                    defineData.get(position).setSelected(false);
                } else {
                    defineData.get(position).setSelected(true);
                }
                // The same list instance is passed back in; the call serves to redraw every row,
                // not to replace the data.
                adapter_define.setNewData(defineData);
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @OnClick({R.id.iv_pull_down, R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pull_down:
                // After either branch exactly one of mRv and ll_define is shown, and the arrow
                // icon reflects which panel is open.
                if (ll_define.getVisibility() == View.GONE) {
                    mRv.setVisibility(View.GONE);
                    ll_define.setVisibility(View.VISIBLE);
                    iv_pull_down.setImageResource(R.mipmap.home_up);
                } else {
                    ll_define.setVisibility(View.GONE);
                    mRv.setVisibility(View.VISIBLE);
                    iv_pull_down.setImageResource(R.mipmap.home_down);
                }
                break;
            // Both returnTv and back(View) close the screen by calling finish.
            case R.id.returnTv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object _data) {

    }

    @Override
    public void loadNoData(Object _data) {

    }
}
