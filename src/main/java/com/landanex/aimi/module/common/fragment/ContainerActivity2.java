/*
 * Blank container screen that picks its root fragment from the integer "from" extra set by start.
 * Only value 1 is handled, loading SetDeviceManageFragment into fl_container. Any other value,
 * including the default 0 when the extra is missing, leaves the container empty.
 */
package com.landanex.aimi.module.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.setting.fragment.SetDeviceManageFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

public class ContainerActivity2 extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements
        CommonContract.View {
    private int from;

    public static void start(Context from, int type) {
        Intent starter = new Intent(from, ContainerActivity2.class);
        // Uses the same launch flags as ContainerActivity: an existing instance in the task is
        // brought forward, and the screens above it are cleared.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("from", type);
        from.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_container);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        from = intent.getIntExtra("from", 0);
        switch (from) {
            case 1:
                // Loading is skipped when the fragment was restored on recreation, so it is not
                // added twice.
                if (findFragment(SetDeviceManageFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, SetDeviceManageFragment.newInstance());
                }
                break;
        }
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
