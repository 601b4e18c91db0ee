/*
 * Shows the pay number of a prepared WeChat payment and lets the user start the payment or ask for
 * its status. start packs the payment data and the caller's details into the Intent, and initData
 * unpacks them and shows the pay number. onViewClicked either starts the payment through
 * WXEntryActivity or calls checkStatus. The status answer returns through the shared presenter in
 * loadData or loadNoData. Everything depends on the pay number read from mPayData: when it is
 * empty, both buttons only show an error.
 */
package com.landanex.aimi.module.paycenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayParamEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayStatusEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.SignUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Online collection of a payment the server has prepared (wx_param's pay_param, by its payno):
 * the user starts the WeChat payment, then asks the pay centre for the payment's status
 * (wx_status). A paid status (1) refreshes the customer and order screens and closes; any other
 * answer shows the server's message and the screen stays for another try.
 * comeFrom names the screen that asked (e.g. "come_from_bill", "sale_customer_pre_pay").
 */
public class GatheringOnlineActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Tag of the status request, checked in loadData so answers to other requests are ignored.
     */
    private static final int REQ_STATUS = 2;
    /**
     * Status value the pay centre returns for a completed payment.
     */
    private static final int PAID = 1;

    private WxPayParamEntity.DataBean mPayData;
    private String mComeFrom = "";
    private String mCustomerId = "";
    private String mEtime = "";
    private TextView mPayNoTv;
    private TextView mStatusTv;

    public static void start(Context context, WxPayParamEntity.DataBean payData, String comeFrom, String customerId, String etime) {
        Intent intent = new Intent(context, GatheringOnlineActivity.class);
        // payData travels as an extra and is read back with getSerializableExtra, so
        // WxPayParamEntity.DataBean must stay Serializable.
        intent.putExtra("pay_data", payData);
        intent.putExtra("come_from", comeFrom);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("etime", etime);
        context.startActivity(intent);
    }

    public static void start(Context context, WxPayParamEntity.DataBean payData, String comeFrom, CustomerInfoResEntity.DataBean customer, String etime) {
        // A null customer is sent as an empty customer id.
        start(context, payData, comeFrom, customer == null ? "" : customer.getId(), etime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gathering_online);
    }

    @Override
    public void initView() {
        super.initView();
        mPayNoTv = findViewById(R.id.tv_payno);
        mStatusTv = findViewById(R.id.tv_pay_status);
        findViewById(R.id.returnTv).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pay).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_check).setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing pay_data extra leaves mPayData null. payNo then gives an empty string and both
        // buttons refuse to act.
        mPayData = (WxPayParamEntity.DataBean) getIntent().getSerializableExtra("pay_data");
        mComeFrom = CommonUtils.setEmptyStr(getIntent().getStringExtra("come_from"));
        mCustomerId = CommonUtils.setEmptyStr(getIntent().getStringExtra("customer_id"));
        mEtime = CommonUtils.setEmptyStr(getIntent().getStringExtra("etime"));
        mPayNoTv.setText(CommonUtils.setEmptyStr(payNo()));
        // The status reads 待支付 until a status check answers.
        mStatusTv.setText("待支付");
    }

    private String payNo() {
        // Returns an empty string when there is no payment data or no pay_param.
        return mPayData == null || mPayData.getPay_param() == null ? "" : mPayData.getPay_param().getPayno();
    }

    public void onViewClicked(View view) {
        // A non-empty pay number proves that mPayData and its pay_param both exist, so the wxPay
        // call below only runs with both present.
        if (CommonUtils.isEmpty(payNo())) {
            ToastUtil.error("支付信息为空");
            return;
        }
        if (view.getId() == R.id.tv_pay) {
            WXEntryActivity.wxPay(mPayData.getPay_param());
        } else if (view.getId() == R.id.tv_check) {
            checkStatus();
        }
    }

    /** Asks the pay centre for this payment's status, signed as the other pay requests are. */
    private void checkStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("app", "app_imy");
        map.put("cpid", PublicData.getCpid());
        map.put("payno", payNo());
        // sign is computed from the map as it stands at this point, with the three entries above.
        // Any entry added after this line is not covered by the signature.
        map.put("sign", SignUtils.buildPaySignStr(map));
        // The map, sign included, is turned into parameters for the wx_status address and sent
        // through the pay-centre post.
        mPresenter.executePayPostUrl(this, UrlConstants.wx_status(CommonUtils.appendMapParam(map)), REQ_STATUS);
    }

    @Override
    public void loadData(Object data) {
        if (!(data instanceof BaseEntity) || ((BaseEntity) data).getType() != REQ_STATUS) {
            return;
        }
        WxPayStatusEntity entity = mPresenter.toBean(WxPayStatusEntity.class, data);
        WxPayStatusEntity.DataBean status = entity.getData();
        // Only status 1 counts as paid. A null data object or any other status keeps the screen
        // open and shows the reason.
        if (status != null && status.getStatus() == PAID) {
            ToastUtil.success("收款成功");
            // Posted on the presenter's RxManager so that listeners for these two keys can refresh
            // before this screen closes.
            mPresenter.mRxManager.post("action_refresh_custom_info", "");
            mPresenter.mRxManager.post("open_order_settle_commit_success", "");
            // Sets result 200 for any caller that started this screen for a result.
            setResult(200);
            finish();
        } else {
            // With no data object the top-level message is shown; otherwise the status text is
            // shown.
            mStatusTv.setText(status == null ? CommonUtils.setEmptyStr(entity.getMsg()) : CommonUtils.setEmptyStr(status.getStatus_txt()));
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (data instanceof BaseEntity) {
            // e.g. not paid yet: the server's message is shown.
            mStatusTv.setText(CommonUtils.setEmptyStr(((BaseEntity) data).getMsg()));
        }
    }
}
