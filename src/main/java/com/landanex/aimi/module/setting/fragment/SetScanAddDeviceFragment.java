/*
 * Shows the scan layout opened from the device list, and closes it through the return button or
 * the back key, both of which pop this fragment off the stack.
 */
package com.landanex.aimi.module.setting.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;

/**
 * 扫描增加设备
 */

public class SetScanAddDeviceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    /**
     * Passes an empty argument bundle, because this screen reads no input.
     */
    public static SetScanAddDeviceFragment newInstance() {
        Bundle args = new Bundle();
        SetScanAddDeviceFragment fragment = new SetScanAddDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_set_scan_add_device;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        setupCamera();
    }

    private void setupCamera() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.tv_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                // Pops only this fragment, returning to the list that opened it.
                pop();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true stops the default back handling from also running after the pop.
        pop();
        return true;
    }

    @Override
    public void loadData(Object tClass) {

    }

    @Override
    public void loadNoData(Object tClass) {

    }
}
