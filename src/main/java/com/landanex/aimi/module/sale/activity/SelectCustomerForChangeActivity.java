/*
 * Hosts OpenOrderSelectCustomerFragment2 in a blank container and passes it the caller's
 * come_from. onCreate both adds the fragment and subscribes to notify_sale_detail_add_customer.
 * That subscription is the only path by which a pick closes this screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.OpenOrderSelectCustomerFragment2;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;

/**
 * Picks the customer for a document that has none: hosts the customer list of open-order
 * customer selection with the caller's come_from (e.g. "sale_bills_details", whose pick is posted
 * as notify_sale_detail_add_customer with the customer id) and closes once a customer is picked.
 */
public class SelectCustomerForChangeActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    public static void start(Activity context, String comeFrom) {
        context.startActivity(new Intent(context, SelectCustomerForChangeActivity.class).putExtra("come_from", comeFrom));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_container);
        // The fragment is added only when none exists, so a recreated activity whose fragment was
        // restored does not get a second copy.
        if (findFragment(OpenOrderSelectCustomerFragment2.class) == null) {
            loadRootFragment(R.id.fl_container, OpenOrderSelectCustomerFragment2.newInstance(getIntent().getStringExtra("come_from")));
        }
        // Any post of this event finishes the screen; the payload is never read.
        mPresenter.mRxManager.on("notify_sale_detail_add_customer", o -> finish());
    }

    /**
     * This screen sends no requests of its own, so both callbacks do nothing.
     */
    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object data) {
    }
}
