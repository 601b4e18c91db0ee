/*
 * Lets the user pick a quote type from three fixed options with codes "0", "1" and "2", and hands
 * the caller's current code to the list adapter. Tapping a row returns its code as the "type"
 * extra with result code 200 and closes the screen. The return button closes it with no result.
 * SettingGoodsPriceSettingActivity starts it and reads the reply under request code 100.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品管理-默认价格设置-商品默认关联方式-关联方式（无关联/按单位/按规格）
 */
public class SettingGoodsQuote_typeActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private CommonTxtSelectAdapter selectAdapter;
    private Context context;
    /**
     * Quote type code received from the caller in the "type" extra. It is only passed to the
     * adapter.
     */
    private String priceQuoteType;

    /**
     * Options shown. The adapter gets this same list, so a click position maps directly to an
     * option and its code.
     */
    private List<ScreenEntity> beans = new ArrayList<>();

    /**
     * The caller must handle request code 100 and check for result code 200 to receive the picked
     * code.
     */
    public static void startResult(Activity activity, String type) {
        Intent intent = new Intent(activity, SettingGoodsQuote_typeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_quote_type);
        context = this;
        priceQuoteType = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        super.initView();
        selectAdapter = new CommonTxtSelectAdapter<ScreenEntity>(beans, priceQuoteType);
        RecyclerViewHelper.initRecyclerViewV(context, recyclerView, selectAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Clearing first keeps the list at exactly three rows even if initData runs again.
        beans.clear();
        beans.add(new ScreenEntity("0", "无关联"));
        beans.add(new ScreenEntity("1", "按单位"));
        beans.add(new ScreenEntity("2", "按规格"));
        selectAdapter.setNewData(beans);
    }

    @Override
    public void initListener() {
        super.initListener();
        selectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        Intent intent = new Intent();
                        // The returned code is the id of the tapped option; for example, the
                        // second row returns "1". Result code 200 is the value the caller checks,
                        // so any other code would be ignored there.
                        intent.putExtra("type", beans.get(position).getId());
                        /**  设置返回码和返回携带的数据 */
                        SettingGoodsQuote_typeActivity.this.setResult(200, intent);
                        finish();
                        break;
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    /**
     * Closing this way sets no result, so the caller keeps its current quote type.
     */
    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object tag) {

    }
}
