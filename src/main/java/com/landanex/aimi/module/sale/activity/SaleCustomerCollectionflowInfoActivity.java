/*
 * Shows the details of one collection-flow record. start() packs a record id and a source code
 * into the Intent. initData() reads them back and posts one request through the presenter, tagged
 * with type 1. loadData() receives the response, converts it to Custom_bill_infoResEntity and
 * fills the seven text views. The source code picks the endpoint: "3" uses provider_payment_info
 * with two zero arguments, and any other value, null included, goes to get_bill_info together with
 * that code.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_bill_infoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;

public class SaleCustomerCollectionflowInfoActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    private Context mContext;
    @BindView(R.id.tv_operate)
    TextView tv_operate;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_payid)
    TextView tv_payid;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_odno)
    TextView tv_odno;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    /**
     * The "1" default is overwritten in initData by the "from" extra, which is null when the
     * caller did not supply one.
     */
    private String fromId = "1";

    /**
     * "id" and "from" are the only extras initData reads, so callers that build the Intent
     * themselves must use these same keys.
     */
    public static void start(Context mContext, String uid,String from) {
        Intent intent = new Intent(mContext, SaleCustomerCollectionflowInfoActivity.class);
        intent.putExtra("id", uid);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sale_customer_collection_flow_info);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        String id = getIntent().getStringExtra("id");
        fromId = getIntent().getStringExtra("from");
        // TextUtils.equals accepts null, so a missing "from" extra falls into the else branch
        // instead of throwing.
        if (TextUtils.equals(fromId, "3")) {//门店供应商收款流水
            // The trailing 1 is the request type that loadData later switches on.
            mPresenter.executePostUrl(mContext,UrlConstants.provider_payment_info(id,0,0),1);
        }else{
            mPresenter.executePostUrl(mContext, UrlConstants.get_bill_info(id, fromId), 1);
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object result) {
        // A result that is not a BaseEntity is ignored, and the views keep their layout text.
        if (!(result instanceof BaseEntity)) {
            return;
        }
        // Only type 1, the single request made in initData, is handled; any other type falls
        // through without effect.
        switch (((BaseEntity) result).getType()) {
            case 1:
                Custom_bill_infoResEntity entity = (Custom_bill_infoResEntity) mPresenter.toBean(Custom_bill_infoResEntity.class, result);
                // If the response carries no data object, nothing is written and the views stay as
                // laid out.
                if (CommonUtils.isNotEmptyObj(entity.getData())) {
                    tv_operate.setText(CommonUtils.setEmptyStr(entity.getData().getScode()));
                    // The amount goes through CommonUtils.setMoneyColor with the context, rather
                    // than a plain setText like the other fields.
                    CommonUtils.setMoneyColor(mContext, tv_money, entity.getData().getMoney());
                    tv_time.setText(CommonUtils.setEmptyStr(entity.getData().getAtime()));
                    tv_odno.setText(CommonUtils.setEmptyStr(entity.getData().getOdid()));
                    tv_payid.setText(CommonUtils.setEmptyStr(entity.getData().getPayid()));
                    tv_name.setText(CommonUtils.setEmptyStr(entity.getData().getUname()));
                    tv_remarks.setText(CommonUtils.setEmptyStr(entity.getData().getTxt()));
                }
                break;
        }
    }

    @Override
    public void loadNoData(Object type) {

    }


    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
        }
    }
}
