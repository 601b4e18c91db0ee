/*
 * Shows a RecyclerView list for the goods carriage settings screen, filled with four fixed string
 * entries. initView creates the adapter over the shared entities list and initData adds to that
 * list and hands it to the adapter, so initData relies on initView having run first. Clicks on an
 * item's root child are only logged. The return view closes the screen.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.setting.goods_setting.adapter.SettingGoodsCarriageSettingAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.LogUtil;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 商品运费设置
 * </pre>
 */
public class SettingGoodsCarriageSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel>  implements SettingContract.View {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private Context mContext;
    public SettingGoodsCarriageSettingAdapter adapter;

    /**
     * Shared backing list: the adapter is built over it, and initData appends to it.
     */
    private ArrayList<String> entities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_carriage_setting);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter gets the same list object that initData later fills.
        adapter = new SettingGoodsCarriageSettingAdapter<String>(R.layout.item_setting_goods_carriage_setting, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, adapter);


        // Only child views that the adapter registers for clicks reach this listener; the root
        // case just writes a log line.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        LogUtil.d("SettingGoodsBrandsSettingActivity", "setOnItemChildClickListener " + "我被点击了");
                        break;
                }
            }
        });
    }


    /**
     * Finishes the activity without setting a result.
     */
    public void back(View view) {
        finish();
    }


    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Each call to initData appends four more entries to the same list before passing it to
        // the adapter.
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");

        adapter.setNewData(entities);

    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }
}
