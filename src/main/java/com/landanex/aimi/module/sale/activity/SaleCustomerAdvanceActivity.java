/*
 * Shows one customer's name and company and records an advance receipt or a deduction against that
 * customer's balance. initData fills the header from the "bean" extra, the pay-method row and
 * remarks row open picker screens, and onActivityResult stores what they return. The commit button
 * takes one of two server paths: a plain save (response type 6) that closes the page, or a
 * receivable call (type 7) whose returned object id is signed and sent as a pay request (type 11).
 * The type 11 reply then opens the online gathering screen. loadData tells the three replies apart
 * by their type code.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.PaySysReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerBeReceEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayParamEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.paycenter.GatheringOnlineActivity;
import com.landanex.aimi.module.tool.activity.SelectGatheringActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.MD5Util;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment-method fields below are null until the pay picker returns, so the commit path checks
 * them before using them.
 */
public class SaleCustomerAdvanceActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    private Context mContext;
    private CustomerInfoResEntity.DataBean myBean;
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
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.cb_deduct)
    CheckBox cbDeduct;
    /**
     * payType, pay_id and pay_name come from the pay picker and remarks_txt from the remarks
     * picker; a non-empty payType is what routes a commit to the online pay path.
     */
    private String payType, pay_id, pay_name, remarks_txt;
    private WxPayParamEntity.DataBean mPayData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_advance);
        mContext = this;
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The same bean is passed on to GatheringOnlineActivity once pay parameters arrive, so it
        // must be the serializable CustomerInfoResEntity.DataBean.
        myBean = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("bean");
        if (CommonUtils.isNotEmptyObj(myBean)) {
            tv_name.setText(CommonUtils.setEmptyStr(myBean.getName()));
            tv_company.setText(CommonUtils.setEmptyStr(myBean.getCompany()));
        }
        // Any page that posts this event closes this one as well, which is how the flow is
        // dismissed after an online payment.
        mPresenter.mRxManager.on("notify_pre_page_close_and_refresh_customer_details", o -> finish());
    }

    @Override
    public void initListener() {
        super.initListener();
        cbDeduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A deduction takes money from the balance and needs no payment method, so the pay
                // row is hidden while the box is checked.
                if (isChecked) {
                    rlPay.setVisibility(View.GONE);
                } else {
                    rlPay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity myData = (BaseEntity) data;
            // Type 7 is the reply to /custom/be_rece; its object id becomes objid in the pay
            // request.
            if (myData.getType() == 7) {
                CustomerBeReceEntity resEntity = (CustomerBeReceEntity) mPresenter.toBean(CustomerBeReceEntity.class, myData);
                if (resEntity.getData() != null) {
                    if (resEntity.getData().getObj_info() != null) {
                        String objId = resEntity.getData().getObj_info().getId();
                        // If payType was cleared or the server sent no id, nothing is sent and no
                        // message is shown.
                        if (!TextUtils.isEmpty(payType) && !TextUtils.isEmpty(objId)) {
                            Map<String, String> param = new HashMap();
                            param.put("app", PublicData.getApp());
                            param.put("timeline", System.currentTimeMillis() / 1000 + "");
                            param.put("paytype", payType);
                            param.put("cpid", PublicData.getCpid());
                            param.put("uid", PublicData.getLogin_user_uid());
                            param.put("objtype", "05");
                            param.put("objid", Global.subZeroAndDot(objId));
                            param.put("money_pay", Global.subZeroAndDot(et_money.getText().toString().trim()));

                            // The outer key is the MD5 of cpid, a fixed string, cpid, the fixed
                            // string again, and cpid, so it changes per company.
                            String sign = MD5Util.md5(PublicData.getCpid() + "YOUR_SIGN_KEY" + PublicData.getCpid() + "YOUR_SIGN_KEY" + PublicData.getCpid());
                            // The request sign wraps the canonical parameter string in that key on
                            // both sides, joined with "&", and then hashes it. The map must hold
                            // the same values that are set on reqEntity below, or the server's
                            // sign check fails.
                            String keySign = sign + "&" + MD5Util.builderSignStr(param) + "&" + sign;

                            PaySysReqEntity reqEntity = new PaySysReqEntity();
                            reqEntity.setApp(PublicData.getApp());
                            reqEntity.setSign(MD5Util.md5(keySign));
                            // The time is read again here, so it can differ by a second from the
                            // timeline value that was signed.
                            reqEntity.setTimeline(System.currentTimeMillis() / 1000 + "");
                            reqEntity.setPaytype(payType);
                            reqEntity.setCpid(PublicData.getCpid());
                            reqEntity.setUid(PublicData.getLogin_user_uid());
                            reqEntity.setObjtype("05");
                            reqEntity.setObjid(Global.subZeroAndDot(objId));
                            reqEntity.setMoney_pay(Global.subZeroAndDot(et_money.getText().toString().trim()));
                            // Code 11 brings the reply back into loadData as the pay-parameter
                            // branch.
                            mPresenter.executePayPostBody(this, UrlConstants.wxParam(), reqEntity, 11);
                        }
                    }
                }
            } else if (myData.getType() == 6) {
                // Type 6 is the reply to /custom/rece_save: the save is done, so the server
                // message is shown and the page closes.
                String msg = myData.getMsg();
                if (CommonUtils.isNotEmptyStr(msg)) {
                    ToastUtil.success(msg);
                }
                // Result 201 tells the calling screen the customer balance changed.
                setResult(201);
                finish();
            } else if (myData.getType() == 11) {
                // Without pay_param there is nothing to hand to the gathering screen, so the reply
                // is ignored.
                WxPayParamEntity wxPayParamEntity = (WxPayParamEntity) mPresenter.toBean(WxPayParamEntity.class, myData);
                if (null != wxPayParamEntity.getData()) {
                    mPayData = wxPayParamEntity.getData();
                    if (null == mPayData.getPay_param())
                        return;
                    GatheringOnlineActivity.start(this, mPayData, "sale_customer_pre_pay", myBean, "");
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.rl_pay, R.id.tv_remarks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_pay:
                // Request 100 pairs with result code 300 in onActivityResult.
                Intent intent3 = new Intent(mContext, SelectGatheringActivity.class);
                startActivityForResult(intent3, 100);
                break;
            case R.id.tv_remarks:
                // The current remarks are passed so the remarks screen opens with them for
                // editing.
                Intent intent4 = new Intent(mContext, SelectRemarksActivity.class);
                intent4.putExtra("content", remarks_txt);
                startActivityForResult(intent4, 101);
                break;
            case R.id.tv_commit:
                String remarks = tv_remarks.getText().toString().trim();
                String money = et_money.getText().toString().trim();
                // The checkbox sets the sign of the amount: with "50" entered, deducting sends
                // "-50" and receiving sends "+50".
                String signedMoney;
                if (cbDeduct.isChecked()) {
                    signedMoney = "-" + money;
                } else {
                    signedMoney = "+" + money;
                }
                // The sign is built before this check, but an empty amount returns here before
                // anything is sent.
                if (CommonUtils.isEmpty(money)) {
                    ToastUtil.error("请输入金额");
                    return;
                }
                // A pay method is required only when receiving money, never for a deduction.
                if (!cbDeduct.isChecked()) {
                    if (CommonUtils.isEmpty(pay_id)) {
                        ToastUtil.error("请选择收款方式");
                        return;
                    }
                }
                // Receiving with an online pay type goes through be_rece (code 7) and then the
                // signed pay request. Remarks are not sent on this path.
                if (!cbDeduct.isChecked() && !TextUtils.isEmpty(payType)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("customerid", myBean.getId());
                    map.put("payid", pay_id);
                    map.put("money", signedMoney);
                    mPresenter.executePostMap(this, "/custom/be_rece?" + MyApplication.getHead(), map, 7);
                } else {
                    // Deductions, and receipts whose pay method has no pay type, are saved
                    // directly along with the remarks. payid is left out for deductions.
                    Map<String, Object> map = new HashMap<>();
                    map.put("customerid", myBean.getId());
                    if (!cbDeduct.isChecked()) {
                        map.put("payid", pay_id);
                    }
                    map.put("money", signedMoney);
                    map.put("txt", remarks);
                    mPresenter.executePostMap(this, "/custom/rece_save?" + MyApplication.getHead(), map, 6);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker answers with its own result code (300 for pay, 301 for remarks), and the
        // request code is checked as well, so a stray result changes nothing.
        if (resultCode == 300) {
            if (requestCode == 100) {
                payType = data.getStringExtra("paytype");
                pay_id = data.getStringExtra("pay_id");
                pay_name = data.getStringExtra("pay_name");
                tv_pay.setText(pay_name);
            }
        } else if (resultCode == 301) {
            if (requestCode == 101) {
                remarks_txt = data.getStringExtra("content");
                tv_remarks.setText(CommonUtils.setEmptyStr(remarks_txt));
            }
        }
    }
}
