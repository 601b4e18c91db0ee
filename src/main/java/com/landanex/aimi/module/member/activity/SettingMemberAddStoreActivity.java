/*
 * A screen with a back control and a storehouse row: back finishes the activity, and the row opens
 * an AddMemberStoreHouseDialog. It is wired as a SettingContract view on SettingPresenter and
 * SettingModel, but loadData and loadNoData take no action, so nothing passed to them changes the
 * screen.
 */
package com.landanex.aimi.module.member.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.widget.dialog.AddMemberStoreHouseDialog;

public class SettingMemberAddStoreActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_member_add_store);
        // mContext is set after setContentView and later serves as the dialog's context.
        mContext = this;
    }

    /**
     * 初始化视图控件
     */
    @Override
    public void initView() {
        super.initView();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void loadData(Object o) {

    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.returnTv, R.id.rl_storehouse})
    public void onViewClicked(View view) {
        // Dispatches on the view id; ids other than the two bound ones fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_storehouse:
                // Each tap builds and shows a new dialog instance.
                show_storeHouseDialog();
                break;
        }
    }

    private void show_storeHouseDialog() {
        AddMemberStoreHouseDialog dialog = new AddMemberStoreHouseDialog(mContext, "", new AddMemberStoreHouseDialog.DialogListenter() {
            @Override
            public void OnClick(int position) {

            }
        });

        dialog.show();
    }

}
