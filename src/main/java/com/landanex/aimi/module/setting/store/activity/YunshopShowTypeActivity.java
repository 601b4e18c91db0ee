/*
 * Lets the user choose between two fixed display styles and returns the choice. startResult passes
 * the current value as "id". onCreate builds two ScreenEntity options with ids "4" and "5" and
 * gives them to CommonTxtSelectAdapter along with that id, so the matching row can show as
 * selected. An item child click returns the option's id and name with result code 200. Tapping the
 * title finishes without setting a result.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示样式 of the cloud shop's fast navigation: how many entries a row shows, 4 or 5; returns
 * the chosen "4" / "5" as id (with its title) and result 200.
 */
public class YunshopShowTypeActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    /** showType: the current "4" or "5". */
    public static void startResult(Activity activity, String showType, int requestCode) {
        Intent intent = new Intent(activity, YunshopShowTypeActivity.class);
        intent.putExtra("id", showType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The plain titled pick list the shop's other pickers use.
        setContentView(R.layout.activity_yunshop_sale_set_belong_shop);
        TextView tvReturn = findViewById(R.id.tv_return);
        tvReturn.setText("展示样式");
        tvReturn.setOnClickListener(v -> finish());
        // The list is rebuilt on every onCreate and never changes, so the click handler can index
        // it directly instead of asking the adapter.
        List<ScreenEntity> types = new ArrayList<>();
        types.add(new ScreenEntity("4", "每行4列"));
        types.add(new ScreenEntity("5", "每行5列"));
        CommonTxtSelectAdapter<ScreenEntity> adapter = new CommonTxtSelectAdapter<>(types, getIntent().getStringExtra("id"));
        RecyclerView rv = findViewById(R.id.rv);
        RecyclerViewHelper.initRecyclerViewV(this, rv, adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Intent intent = new Intent();
            // Example: tapping the second row, position 1, returns id "5" with the title "每行5列".
            intent.putExtra("id", types.get(position).getId());
            intent.putExtra("title", types.get(position).getName());
            // The caller checks for code 200 in onActivityResult. Leaving through the title sets
            // none.
            setResult(200, intent);
            finish();
        });
    }

    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object data) {
    }
}
