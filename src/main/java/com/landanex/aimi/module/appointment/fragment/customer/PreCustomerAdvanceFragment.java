/*
 * Records a prepaid deposit for the customer passed in as the fragment argument, either as a
 * deduction, a direct top-up or an online payment. onViewClicked checks the amount and payment
 * choice, then posts one of two requests through the presenter. loadData routes responses by type
 * tag: a pending receipt (7) leads to a signed pay-parameter request (11), whose result opens
 * GatheringOnlineActivity, and a saved receipt (1) returns a result and closes the page. The
 * payment way and remarks are picked in child fragments and come back through onFragmentResult,
 * which fills payType, pay_id and remarks_txt for the later requests to read.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.landanex.aimi.module.common.fragment.CommonRemarksFragment;
import com.landanex.aimi.module.paycenter.GatheringOnlineActivity;
import com.landanex.aimi.module.warehouse.fragment.provider.PaymentWayFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.MD5Util;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 预约 顾客 预存款
 */
public class PreCustomerAdvanceFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;
    @BindView(R.id.cb_deduct)
    CheckBox cbDeduct;
    private CustomerInfoResEntity.DataBean myBean;

    /**
     * pay_id stays null until a payment way is picked, which blocks a commit that is not a
     * deduction.
     */
    private String pay_id;
    private String pay_name;
    private String remarks_txt;//备注信息
    private String payType;//付款方式
    private WxPayParamEntity.DataBean mPayData;//支付参数

    /**
     * The argument must be Serializable or the cast throws at once; initData later reads it back
     * as a customer info data bean.
     */
    public static PreCustomerAdvanceFragment newInstance(Object data) {
        Bundle bundle = new Bundle();
        PreCustomerAdvanceFragment fragment = new PreCustomerAdvanceFragment();
        bundle.putSerializable("data", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_advance;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        // If the bean is missing, the name and company views keep their layout text, but
        // onViewClicked still calls getId on myBean when committing.
        myBean = (CustomerInfoResEntity.DataBean) getArguments().getSerializable("data");
        if (CommonUtils.isNotEmptyObj(myBean)) {
            tv_name.setText(CommonUtils.setEmptyStr(myBean.getName()));
            tv_company.setText(CommonUtils.setEmptyStr(myBean.getCompany()));
        }
    }

    @Override
    public void initListener() {
        // Pops this page whenever the named event arrives through the presenter's RxManager.
        mPresenter.mRxManager.on("notify_pre_page_close_and_refresh_customer_details", o -> {
            Log.e("xiao---", "收到广播通知");
            pop();
        });
        // A deduction takes money out of the deposit and sends no payid, so the payment-way row is
        // hidden while the box is checked and shown again when it is cleared.
        cbDeduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rlPay.setVisibility(View.GONE);
                } else {
                    rlPay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Type 7 matches the tag of the /custom/be_rece request. The returned obj_info id is
            // the object the payment is raised against, and nothing further happens without both
            // it and a chosen payType.
            if (baseEntity.getType() == 7) {
                CustomerBeReceEntity entity = mPresenter.toBean(CustomerBeReceEntity.class, (BaseEntity) object);
                if (entity.getData() != null) {
                    if (entity.getData().getObj_info() != null) {
                        String objid = entity.getData().getObj_info().getId();
                        if (!TextUtils.isEmpty(payType) && !TextUtils.isEmpty(objid)) {
                            Map<String, String> fieldMap = new HashMap<>();
                            fieldMap.put("app", PublicData.getApp());
                            // Seconds since the epoch as text, e.g. 1700000000123 ms becomes
                            // "1700000000".
                            fieldMap.put("timeline", (System.currentTimeMillis() / 1000 + ""));
                            fieldMap.put("paytype", payType);
                            fieldMap.put("cpid", PublicData.getCpid());
                            fieldMap.put("uid", PublicData.getLogin_user_uid());
                            fieldMap.put("objtype", "05");//05顾客
                            fieldMap.put("objid", Global.subZeroAndDot(objid));
                            fieldMap.put("money_pay", Global.subZeroAndDot(et_money.getText().toString().trim()));//付款金额
                            // The signature has two layers: a head hash over cpid joined with the
                            // key three times, and builderSignStr over the field map. The MD5 of
                            // head&fields&head is then sent as sign. The map and the entity carry
                            // the same values, so a field changed in one must change in the other
                            // too.
                            String sign_head = MD5Util.md5(PublicData.getCpid() + "YOUR_PAY_SIGN_KEY" + PublicData
                                    .getCpid() + "YOUR_PAY_SIGN_KEY" + PublicData.getCpid());
                            String sign_md5 = MD5Util.builderSignStr(fieldMap);
                            String sign_nature = sign_head + "&" + sign_md5 + "&" + sign_head;//签名原始字符串
                            PaySysReqEntity paySysReqEntity = new PaySysReqEntity();
                            paySysReqEntity.setApp(PublicData.getApp());
                            paySysReqEntity.setSign(MD5Util.md5(sign_nature));
                            paySysReqEntity.setTimeline((System.currentTimeMillis() / 1000 + ""));
                            paySysReqEntity.setPaytype(payType);
                            paySysReqEntity.setCpid(PublicData.getCpid());
                            paySysReqEntity.setUid(PublicData.getLogin_user_uid());
                            paySysReqEntity.setObjtype("05");
                            paySysReqEntity.setObjid(Global.subZeroAndDot(objid));
                            paySysReqEntity.setMoney_pay(Global.subZeroAndDot(et_money.getText().toString().trim()));//付款金额
                            // Tag 11 brings the pay parameters back into loadData.
                            mPresenter.executePayPostBody(mActivity, UrlConstants.wxParam(), paySysReqEntity, 11);
                        }
                    }
                }
            } else if (baseEntity.getType() == 1) {//返回前一页
                String message = baseEntity.getMsg();
                if (CommonUtils.isNotEmptyStr(message)) {
                    ToastUtil.success(message);
                }
                // Result code 200 with no bundle tells the opening fragment that a deposit was
                // saved.
                setFragmentResult(200, null);
                pop();
            } else if (baseEntity.getType() == 11) {
                WxPayParamEntity entity = mPresenter.toBean(WxPayParamEntity.class, (BaseEntity) object);
                if (entity.getData() != null) {
                    mPayData = entity.getData();
                    // Without pay_param, no payment screen starts and this page stays open.
                    if (mPayData.getPay_param() != null) {
                        GatheringOnlineActivity.start(mActivity, mPayData, "pre_customer_pre_pay",
                                myBean, "");
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    @OnClick({R.id.tv_remarks, R.id.tv_commit, R.id.rl_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remarks:
                startForResult(CommonRemarksFragment.newInstance(remarks_txt), 200);
                break;
            case R.id.rl_pay:
                startForResult(PaymentWayFragment.newInstance(pay_id, 2), 100);
                break;
            case R.id.tv_commit:
                String remarks = tv_remarks.getText().toString().trim();
                String money = et_money.getText().toString().trim();
                String signedMoney;
                // The sign carries the direction: for money 50, a deduction gives "-50" and
                // anything else "+50". An empty amount returns below before this value is used.
                if (cbDeduct.isChecked()) {
                    signedMoney = "-" + money;
                } else {
                    signedMoney = "+" + money;
                }
                if (CommonUtils.isEmpty(money)) {
                    ToastUtil.error("请输入金额");
                    return;
                }
                // A payment way is required only when money is added.
                if (!cbDeduct.isChecked() && CommonUtils.isEmpty(pay_id)) {
                    ToastUtil.error("请选择收款方式");
                    return;
                }
                // Deductions, and payment ways with no paytype, save the receipt directly (tag 1).
                // A payment way with a paytype first creates a pending receipt (tag 7), which
                // loadData continues as an online payment; that request sends no remarks.
                if (cbDeduct.isChecked() || TextUtils.isEmpty(payType)) {
                    Map<String, Object> fieldMap = new HashMap<>();
                    fieldMap.put("customerid", myBean.getId());
                    if (!cbDeduct.isChecked()) {
                        fieldMap.put("payid", pay_id);
                    }
                    fieldMap.put("money", signedMoney);
                    fieldMap.put("txt", remarks);
                    fieldMap.put("is_yy", "1");
                    mPresenter.executePostMap(mActivity, "/custom/rece_save?" + MyApplication.getHead(), fieldMap, 1);
                } else {
                    Map<String, Object> fieldMap = new HashMap<>();
                    fieldMap.put("customerid", myBean.getId());
                    fieldMap.put("payid", pay_id);
                    fieldMap.put("money", signedMoney);
                    fieldMap.put("is_yy", "1");
                    mPresenter.executePostMap(mActivity, "/custom/be_rece?" + MyApplication.getHead(), fieldMap, 7);
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request 100 is the payment-way picker and 200 the remarks editor; each counts only when
        // the child answered with result 200.
        if (requestCode == 100 && resultCode == 200) {
            // A non-empty paytype makes the next commit go through the online payment path in
            // onViewClicked.
            payType = data.getString("paytype");
            pay_id = data.getString("payment_way_id");
            pay_name = data.getString("payment_way_title");
            tv_pay.setText(pay_name);
            KLog.i("pay_id= " + pay_id + "," + "pay_name= " + pay_name);
        }
        if (requestCode == 200 && resultCode == 200) {
            remarks_txt = data.getString("data");
            tv_remarks.setText(remarks_txt);
            KLog.i("remark= " + remarks_txt);
        }
    }
}
