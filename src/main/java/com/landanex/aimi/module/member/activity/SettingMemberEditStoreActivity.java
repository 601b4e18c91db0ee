/*
 * A store settings screen with an enable checkbox, a storehouse row and a back control. Toggling
 * the checkbox opens a confirmation dialog, the enable prompt when it becomes checked and the
 * disable prompt when it becomes unchecked. A storehouse tap opens an AddMemberStoreHouseDialog.
 * Like the add screen, it implements SettingContract.View with empty loadData and loadNoData.
 */
package com.landanex.aimi.module.member.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.widget.anydialog.CommonTip2Dialog;
import com.landanex.aimi.shared.widget.dialog.AddMemberStoreHouseDialog;

public class SettingMemberEditStoreActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    @BindView(R.id.ch_store)
    CheckBox ch_store;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_member_edit_store);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();
        // The listener runs after the checked state has already changed, so the box shows the new
        // state while the dialog is open; it fires for programmatic setChecked calls as well as
        // for taps.
        ch_store.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    show_start_storeDialog();
                } else {
                    show_stop_storeDialog();
                }
            }
        });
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

    /**
     * Only returnTv and rl_storehouse are bound for clicks; ch_store is handled by its change
     * listener instead.
     */
    @OnClick({R.id.returnTv, R.id.rl_storehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_storehouse:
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

    private void show_stop_storeDialog() {
        // The prompt asks the user to confirm disabling the store, with cancel and confirm
        // buttons.
        CommonTip2Dialog dialog = new CommonTip2Dialog(mContext, "确定停用广州店吗？", "取消", "确定", new CommonTip2Dialog.DialogListenter() {
            @Override
            public void OnClick(View v, int state) {

            }

        });

        dialog.show();
    }

    private void show_start_storeDialog() {
        // Mirrors the stop dialog for enabling the store, and is shown when the box becomes
        // checked.
        CommonTip2Dialog dialog = new CommonTip2Dialog(mContext, "确定启用广州店吗？", "取消", "确定", new CommonTip2Dialog.DialogListenter() {
            @Override
            public void OnClick(View v, int state) {

            }
        });

        dialog.show();
    }
}
