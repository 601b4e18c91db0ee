/*
 * Hosts the integral exchange type picker fragment in a blank container: start passes the current
 * selection id and name as extras, and initData forwards them to the fragment with from set to 1,
 * which makes the fragment finish this activity when it goes back.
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

public class SaleCustomerIntegralExchangeTypeActivity extends
    BaseOptimizeFrameActivity2<CommonPresenter,
        CommonModel> {
    private String selectId = "";
    private String selectName = "";

    public static void start(Context context, String selectId, String selectName) {
        Intent intent = new Intent(context,
                SaleCustomerIntegralExchangeTypeActivity.class);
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
        // A missing extra gives null here, replacing the "" default; the fragment's getString with
        // a "" default turns that null back into "".
        selectId = getIntent().getStringExtra("id");
        selectName = getIntent().getStringExtra("name");

        // Skips loading when the fragment is already attached, such as after the activity is
        // recreated, so no second root fragment is added.
        if (findFragment(SaleCustomerIntegralExchangeTypeFragment.class) == null) {
            loadRootFragment(R.id.fl_container, SaleCustomerIntegralExchangeTypeFragment
                    .newInstance(selectId, selectName,
                    1));
        }

    }
}
