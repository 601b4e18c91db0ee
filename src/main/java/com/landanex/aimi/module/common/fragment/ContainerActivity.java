/*
 * Hosts PreSettleSelectYunShopFragment as the root of an otherwise blank container screen, handing
 * it a cloud shop list and the selected shop ID. start packs the list under "data" and the ID
 * under "id"; onCreate unpacks them and loads the fragment into fl_container with mode 1. The
 * activity finishes itself when a "close_last_activity" event arrives on the presenter's
 * RxManager.
 */
package com.landanex.aimi.module.common.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreShopLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.appointment.fragment.pre.PreSettleSelectYunShopFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

import java.io.Serializable;
import java.util.List;

public class ContainerActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements
        CommonContract.View {
    private List<PreShopLsEntity> yunshopLs;//云店列表
    private String yunshopId;//选中的云店 ID

    public static void start(Context from, List<PreShopLsEntity> yunshopLs, String yunshopId) {
        Intent starter = new Intent(from, ContainerActivity.class);

        // The list is cast to Serializable for the extra, so the List implementation passed in
        // must be serializable or the cast throws.
        starter.putExtra("data", (Serializable) yunshopLs);
        starter.putExtra("id", yunshopId);
        // If an instance is already in the task, the activities above it are cleared and, with
        // SINGLE_TOP, it receives the intent instead of being recreated.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blank_container);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        yunshopLs = (List<PreShopLsEntity>) intent.getSerializableExtra("data");
        yunshopId = intent.getStringExtra("id");

        // The check avoids adding a second root fragment when the activity is recreated and the
        // fragment manager has already restored one.
        if (findFragment(PreSettleSelectYunShopFragment.class) == null) {
            loadRootFragment(R.id.fl_container, PreSettleSelectYunShopFragment.newInstance2(yunshopLs, yunshopId, 1));
        }

    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initListener() {
        super.initListener();

        mPresenter.mRxManager.on("close_last_activity", (obj) -> {
            finish();
        });

    }
}
