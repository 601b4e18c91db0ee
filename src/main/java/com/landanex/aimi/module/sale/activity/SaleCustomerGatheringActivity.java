/*
 * Screen for recording a customer payment, with an amount field, a payment method and a remark.
 * The payment method and the remark are each picked in a separate activity started for result.
 * onActivityResult pairs request 100 with result 300 for the payment method and request 101 with
 * result 301 for the remark, keeps the returned values in fields and shows them. loadData and
 * loadNoData are empty, and onViewClicked handles returnTv, tv_pay and tv_remarks.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.tool.activity.SelectGatheringActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

public class SaleCustomerGatheringActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    private Context mContext;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    /**
     * remarks_txt is sent back to the remark picker so it opens with the last text. pay_id and
     * pay_name hold the last chosen payment method.
     */
    private String remarks_txt, pay_id, pay_name;
    private CustomerInfoResEntity.DataBean myBean;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sale_customer_gathering);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object result) {

    }

    @Override
    public void loadNoData(Object type) {

    }


    @OnClick({R.id.returnTv, R.id.tv_pay, R.id.tv_remarks, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_pay:
                // Request code 100 matches the first branch of onActivityResult only when the
                // picker returns result code 300.
                startActivityForResult(new Intent(mContext, SelectGatheringActivity.class), 100);
                break;
            case R.id.tv_remarks:
                Intent intent = new Intent(mContext, SelectRemarksActivity.class);
                // On the first open remarks_txt is still null, so the picker receives no previous
                // content.
                intent.putExtra("content", remarks_txt);
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request and result codes must both match. Any other outcome, such as a cancelled picker,
        // leaves the stored values and the views unchanged.
        if (resultCode == 300 && requestCode == 100) {
            pay_id = intent.getStringExtra("pay_id");
            pay_name = intent.getStringExtra("pay_name");
            // pay_name is shown as returned, while the remark below is passed through setEmptyStr
            // first.
            tv_pay.setText(pay_name);
        } else if (resultCode == 301 && requestCode == 101) {
            remarks_txt = intent.getStringExtra("content");
            tv_remarks.setText(CommonUtils.setEmptyStr(remarks_txt));
        }
    }

}
