/*
 * Hosts the customer tag picker as a standalone screen. start() puts the ids of the tags already
 * selected under "data", and onCreate passes them to CommonCustomerTagFragment with from set to 1
 * so closing the fragment finishes this activity. The view callbacks are empty because the
 * fragment handles all requests.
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

import java.util.ArrayList;

public class CommonCustomerTagActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Ids selected when the screen opened. This is null if the starter did not include the extra.
     */
    private ArrayList<String> mIdList;

    public static void start(Context context, ArrayList<String> ids) {
        Intent starter = new Intent(context, CommonCustomerTagActivity.class);
        starter.putStringArrayListExtra("data", ids);
        // Reuses an instance already on the task stack and removes the screens above it, instead
        // of stacking a new copy.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blank_container);
        ButterKnife.bind(this);
        mIdList = getIntent().getStringArrayListExtra("data");
        // Skips adding the root fragment when one was already restored after recreation.
        if (findFragment(CommonCustomerTagFragment.class) == null) {
            loadRootFragment(R.id.fl_container, CommonCustomerTagFragment.newInstance(mIdList, 1));
        }
    }

    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadNoData(Object result) {

    }
}
