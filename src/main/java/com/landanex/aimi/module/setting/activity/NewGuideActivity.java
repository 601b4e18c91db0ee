/*
 * Hosts the guide fragment declared in activity_new_guide_layout and passes it the "come_from"
 * extra that start() puts in the intent. The fragment is looked up only after setContentView,
 * since it exists once the layout is inflated; loadData and loadNoData do nothing.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.guide.fragment.NewBieGuideFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

public class NewGuideActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * If an instance is already on top, CLEAR_TOP|SINGLE_TOP delivers this intent to it instead of
     * creating a new one, so onCreate does not read come_from again.
     */
    public static void start(Context context, String comeFrom) {
        Intent starter = new Intent(context, NewGuideActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("come_from", comeFrom);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_guide_layout);
        String comeFrom = getIntent().getStringExtra("come_from");
        NewBieGuideFragment guideFragment = (NewBieGuideFragment) getSupportFragmentManager().findFragmentById(R.id.guide_fragment);
        guideFragment.setComeFrom(comeFrom);
    }


    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object data) {

    }
}
