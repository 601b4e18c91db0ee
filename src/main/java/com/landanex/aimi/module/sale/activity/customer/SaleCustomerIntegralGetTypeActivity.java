/*
 * Hosts the integral get type picker fragment in a blank container: start passes the current
 * selection id and name as extras, and initData forwards them to the fragment together with a from
 * value of 1.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

public class SaleCustomerIntegralGetTypeActivity extends
    BaseOptimizeFrameActivity2<CommonPresenter,
        CommonModel> {
    private String selectId = "";
    private String selectName = "";

    /**
     * The extras "id" and "name" must match the keys initData reads.
     */
    public static void start(Context context, String selectId, String selectName) {
        Intent intent = new Intent(context,
                SaleCustomerIntegralGetTypeActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward with
        // the activities above it removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("id", selectId);
        intent.putExtra("name", selectName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_container);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras give null here, overwriting the "" defaults.
        selectId = getIntent().getStringExtra("id");
        selectName = getIntent().getStringExtra("name");

        // The lookup prevents adding a second root fragment when one is already attached, for
        // example after the activity is recreated.
        if (findFragment(SaleCustomerIntegralGetTypeFragment.class) == null) {
            loadRootFragment(R.id.fl_container, SaleCustomerIntegralGetTypeFragment
                    .newInstance(selectId, selectName,
                    1));
        }

    }
}
