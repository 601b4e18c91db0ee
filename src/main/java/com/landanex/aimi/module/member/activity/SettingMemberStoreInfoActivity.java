/*
 * Shows a list of store entries and sends the user to other screens. Tapping a row's root view
 * opens the edit-store screen, the add row opens the add-store screen, and return closes this one.
 * initView builds the adapter around the shared entities list. initData then appends twelve "1"
 * strings to that list and passes it to the adapter. Because initData uses adapter, it depends on
 * initView having run first. Both presenter callbacks are empty, so only initData's entries reach
 * the list.
 */
package com.landanex.aimi.module.member.activity;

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
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.member.adapter.SettingMemberStoreInfoAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

import java.util.ArrayList;

/**
 * des:仓库信息列表界面
 */

public class SettingMemberStoreInfoActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    /**
     * Set to this in onCreate and used as the source context for the intents built below.
     */
    private Context mContext;

    public SettingMemberStoreInfoAdapter adapter;

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Shared by reference with the adapter; initData appends to this same list.
     */
    private ArrayList<String> entities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_member_store_info);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();

        adapter = new SettingMemberStoreInfoAdapter(R.layout.item_setting_member_store_info, entities, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, false, adapter);

        // Only child views with id root are handled. position is not read, so every row opens the
        // same edit screen with no extras.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root:
                        Intent intent = new Intent(mContext, SettingMemberEditStoreActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void initData() {
        super.initData();
        // Appends twelve entries and never clears the list, so each further call to initData would
        // add twelve more.
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        entities.add("1");
        // Passes the adapter the same list instance it was built with, which makes it refresh its
        // rows.
        adapter.setNewData(entities);
    }

    @Override
    public void loadNoData(Object object) {

    }

    /**
     * Finishes the activity in the same way as the return button in onViewClicked.
     */
    public void back(View v) {
        finish();
    }

    /**
     * The binding class calls this for both ids. rl_add opens the add-store screen with no extras.
     */
    @OnClick({R.id.returnTv, R.id.rl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_add:
                Intent intent = new Intent(mContext, SettingMemberAddStoreActivity.class);
                startActivity(intent);
                break;
        }
    }
}
