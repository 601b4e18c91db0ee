/*
 * Hosts the follow-up category picker as a standalone screen. start() puts the current category id
 * into the intent, and onCreate reads it back and loads CommonCustomerFollowTypeFragment as the
 * root with from set to 1. That value makes the fragment finish this activity when it closes. The
 * view callbacks here do nothing; the fragment does all loading and handling.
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
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

public class CommonCustomerFollowTypeActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    private String id;

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CommonCustomerFollowTypeActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance already on the task stack is brought
        // forward and the activities above it are removed, instead of a second copy being stacked.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blank_container);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // When the activity is recreated, the fragment may already have been restored. This check
        // stops a second root fragment from being added on top of it.
        if (findFragment(CommonCustomerFollowTypeFragment.class) == null) {
            // from = 1 tells the fragment's close() to finish this activity rather than pop
            // itself.
            loadRootFragment(R.id.fl_container, CommonCustomerFollowTypeFragment.newInstance(id, 1));
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadNoData(Object result) {

    }
}
