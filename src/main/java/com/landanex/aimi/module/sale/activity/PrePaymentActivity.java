/*
 * Records a payment in (type "1") or a refund out (type "2") against one order. onCreate reads the
 * order id, order type, customer id and time text from the Intent and sets the labels to match the
 * type. initData then posts an act=topay query with request tag 5, and its reply fills the
 * customer, unpaid and balance views. The pay way and the remark come back from picker screens
 * through onActivityResult. commitData checks the amount, then sends either a signed online-pay
 * request (tag 7, which opens GatheringOnlineActivity) or an offline pay_in/pay_out (tag 6, which
 * broadcasts refresh events and finishes); loadData tells the replies apart by these tags.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.PaySysReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayParamEntity;
import com.landanex.aimi.business.bean.response.stock.CgOrderPay_ResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pay.PreSelectPayWayActivity;
import com.landanex.aimi.module.paycenter.GatheringOnlineActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.MD5Util;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * 功能描述：订单的收款/退款
 */

public class PrePaymentActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;

    @BindView(R.id.tv_payment_name)
    TextView tvName;
    @BindView(R.id.tv_payment_company)
    TextView tvCompany;
    @BindView(R.id.tv_payment_notpay)
    TextView tvNotpay;
    @BindView(R.id.tv_payment_balance)
    TextView tvBalance;
    @BindView(R.id.ck_payment_balance)
    CheckBox ckBalance;
    @BindView(R.id.edt_payment_amount)
    EditText edtAmount;
    @BindView(R.id.money_name_tv)
    TextView mMoneyNameTv;
    @BindView(R.id.tv_payment_type)
    TextView tvType;
    @BindView(R.id.tv_payment_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_payment_time)
    TextView tvTime;
    @BindView(R.id.tv_payment_remark)
    TextView tvRemark;
    @BindView(R.id.rl_payment_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    /**
     * Order pay data from the tag-5 reply. It stays null until that reply arrives, and both the
     * refund limit check and the balance payment in commitData read it.
     */
    private CgOrderPay_ResEntity.DataBean myBaseBean;
    private CustomDatePicker customDatePicker1;
    /**
     * Creation time in milliseconds, used only as the picker's starting value; picking a time
     * updates dateTxt, not this field.
     */
    private long myDate;
    /**
     * Chosen time as "yyyy-MM-dd HH:mm" text; commitData sends it as atime_txt.
     */
    private String dateTxt;

    private String pay_order_id = "";
    private String pay_order_type = "";
    /**
     * Set only from the pay-way picker result; commitData refuses to submit while it is empty, for
     * both order types.
     */
    private String pay_way_id = "";
    /**
     * Mirrors ckBalance. When true, a zero amount passes for type "1" and money_my is added to the
     * offline request.
     */
    private boolean isCheckMoney;
    /**
     * paytype returned by the pay-way picker; a non-empty value sends commitData down the
     * online-pay path instead of the offline one.
     */
    private String payType;
    /**
     * Request codes 100 and 200 tell the pay-way result apart from the remark result in
     * onActivityResult.
     */
    private int requestPayWayNum = 100;
    private int requestRemarkNum = 200;

    private String mEtimeTxt = "";
    private String mCustomerId;
    private WxPayParamEntity.DataBean mPayData;

    /**
     * The extra keys must match those read in onCreate; start_time is passed on unchanged to
     * GatheringOnlineActivity.
     */
    public static void start(Context context, String payment_order_id, String payment_order_type, String customerId, String etimeTxt) {
        Intent intent = new Intent(context, PrePaymentActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);    //如果这个activity已经启动，则会把这个activity之上的所有activity都结束掉~
        intent.putExtra("payment_order_id", payment_order_id);
        intent.putExtra("payment_order_type", payment_order_type);
        intent.putExtra("str_customer_id", customerId);
        intent.putExtra("start_time", etimeTxt);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_stock_provider_payment);
        ButterKnife.bind(this);

        pay_order_id = getIntent().getStringExtra("payment_order_id");
        pay_order_type = getIntent().getStringExtra("payment_order_type");
        mCustomerId = getIntent().getStringExtra("str_customer_id");
        mEtimeTxt = getIntent().getStringExtra("start_time");

        // pay_order_type must be present. Only "1" and "2" change the labels; any other value
        // keeps the layout's defaults.
        if (pay_order_type.equals("1")) {
            returnTv.setText("收款");
            tv_1.setText("本单欠款");
            mMoneyNameTv.setText("收款金额");
            tvType.setText("收款方式");
            rlBalance.setVisibility(View.VISIBLE);
        } else if (pay_order_type.equals("2")) {
            returnTv.setText("退款");
            tv_1.setText("退货金额");
            mMoneyNameTv.setText("退款金额");
            tvType.setText("退款方式");
            rlBalance.setVisibility(View.VISIBLE);
        }

        myDate = new Date().getTime();//获取当前时间
        dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        tvTime.setText(CommonUtils.setEmptyStr(dateTxt));
        initDate();     //初始化时间控件
    }


    /**
     * Loads the order's pay data with act=topay; tag 5 routes the reply to the first branch of
     * loadData.
     */
    @Override
    public void initData() {
        super.initData();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", pay_order_type);
        map.put("odid", pay_order_id);
        map.put("act", "topay");
        mPresenter.executePostMap(this, UrlConstants.preOrderPay(), map, 5);
    }

    @Override
    public void loadData(Object result) {
        // Every request from this screen is told apart by the type tag it was sent with: 5 for
        // loading, 6 for offline submission and 7 for online pay parameters.
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == 5) {
                CgOrderPay_ResEntity entity = (CgOrderPay_ResEntity) mPresenter.toBean(CgOrderPay_ResEntity.class, baseEntity);
                // The bean is stored both locally and in the shared OrderData.mPreCheckOutData for
                // use by other screens.
                OrderData.mPreCheckOutData = myBaseBean = entity.getData();
                // The balance row shows only when money_my parses above zero; for example "12.5"
                // shows it, while "0" or "" hides it. This overrides the visibility set in
                // onCreate.
                if (!TextUtils.isEmpty(myBaseBean.getMoney_my()) && Double.parseDouble(myBaseBean.getMoney_my()) > 0) {
                    rlBalance.setVisibility(View.VISIBLE);
                } else {
                    rlBalance.setVisibility(View.GONE);
                }
                // Pre-fills the amount with the unpaid total, so the default submission settles
                // the whole order.
                edtAmount.setText(Global.subZeroAndDot(entity.getData().getAmount_notpay() + ""));
                if (CommonUtils.isNotEmptyObj(myBaseBean.getCustomer_info())) {
                    tvName.setText(CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getName()));
                    tvCompany.setText(CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getCompany()));
                }
                // The unpaid amount is shown in parentheses and falls back to "(0.00)" when its
                // string form is empty.
                String notpay = "(" + ArithUtils.double2Str(myBaseBean.getAmount_notpay()) + ")";
                if (CommonUtils.isEmpty(myBaseBean.getAmount_notpay() + "")) {
                    notpay = "(0.00)";
                }
                tvNotpay.setText(notpay);
                tvBalance.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBaseBean.getMoney_my())));
            } else if (baseEntity.getType() == 6) {
                ToastUtil.error(CommonUtils.setEmptyStr(baseEntity.getMsg()));
                mPresenter.mRxManager.post("action_refresh_custom_info", "");
                mPresenter.mRxManager.post("open_order_settle_commit_success", "");
                if (pay_order_type.equals("2")) {
                    mPresenter.mRxManager.post("open_order_settle_commit_return_success", "");
                }
                mPresenter.mRxManager.post("yy_refresh_customer_detail", "");
                mPresenter.mRxManager.post("refresh_provider_info", "");
                mPresenter.mRxManager.post("refresh_provider_order_pay_list", "");
                mPresenter.mRxManager.post("purchase_bill_pay_in_or_out_success", "");
                finish();
            } else if (baseEntity.getType() == 7) {
                WxPayParamEntity entity = (WxPayParamEntity) mPresenter.toBean(WxPayParamEntity.class, baseEntity);
                if (entity.getData() != null) {
                    mPayData = entity.getData();
                    if (mPayData.getPay_param() != null) {
                        GatheringOnlineActivity.start(this, mPayData, "come_from_receivable",
                                mCustomerId, mEtimeTxt);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
    }

    @Override
    public void initListener() {
        ckBalance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isCheckMoney = true;
            } else {
                isCheckMoney = false;
            }
        });


        // Both pay-status events close this screen after 100 ms. The Handler is created on the
        // thread that runs the action.
        Action1 action1 = o -> {
            new Handler().postDelayed(() -> {
                finish();
            }, 100);

        };
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_NOT_COMPLETE, action1);
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH, action1);
    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.rl_payment_type, R.id.rl_payment_time, R.id.rl_payment_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:         //返回
                finish();
                break;
            case R.id.tv_commit:        //确定
                commitData();
                break;
            case R.id.rl_payment_type:  //选择支付方式
                Intent intent = new Intent(this, PreSelectPayWayActivity.class);
                // Passes the current pay way so the picker can show it as selected.
                intent.putExtra("payment_way_id", pay_way_id);
                startActivityForResult(intent, requestPayWayNum);
                break;
            case R.id.rl_payment_time:  //选择时间
                // Changing the time requires right "12" in getMyRightsList; without it, the user
                // only sees a toast.
                if (getMyRightsList().contains("12")) {
                    customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                } else {
                    ToastUtil.success("您没有权限修改");
                }
                break;
            case R.id.rl_payment_remark:            //备注
                // The current remark is passed in so the remark screen can edit it.
                String remark = tvRemark.getText().toString().trim();
                Intent remarkIntent = new Intent(this, SelectRemarksActivity.class);
                remarkIntent.putExtra("content", remark);
                startActivityForResult(remarkIntent, requestRemarkNum);
                break;
        }
    }

    //提交
    private void commitData() {
        String amount = edtAmount.getText().toString();
        String remark = tvRemark.getText().toString();
        // An empty amount is rejected first, for both order types.
        if (CommonUtils.isEmpty(amount)) {
            ToastUtil.error("请输入收款金额");
        } else {
            if (pay_order_type.equals("1")) {   //收款
                if (!CommonUtils.isEmpty(amount)) {
                    double amt;
                    try {
                        amt = Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        ToastUtil.error("请输入收款金额");
                        return;
                    }
                    // With the balance box ticked, an amount of 0 is accepted; unticked, it must
                    // be above 0. For example, "0" passes when ticked and fails when unticked.
                    if (isCheckMoney) {
                        if (amt < 0) {
                            ToastUtil.error("收款金额必须大于零");
                            return;
                        }
                    } else {
                        if (amt <= 0) {
                            ToastUtil.error("收款金额必须大于零");
                            return;
                        }
                    }
                }
                if (CommonUtils.isEmpty(pay_way_id)) {
                    ToastUtil.error("请选择收款方式");
                    return;
                }
            } else if (pay_order_type.equals("2")) {
                // A refund must parse, be above 0, wait for the tag-5 data, and not exceed
                // amount_notpay. For example, with 50 unpaid, 60 is rejected and 50 is accepted.
                double amt;
                try {
                    amt = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    ToastUtil.error("请输入退款金额");
                    return;
                }
                if (amt <= 0) {
                    ToastUtil.error("退款金额必须大于零");
                    return;
                } else if (myBaseBean == null) {
                    ToastUtil.error("数据加载中，请稍后");
                    return;
                } else if (amt > myBaseBean.getAmount_notpay()) {
                    ToastUtil.error("退款金额不能大于应退金额");
                    return;
                }
                if (CommonUtils.isEmpty(pay_way_id)) {
                    ToastUtil.error("请选择收款方式");
                    return;
                }
            }

            // A non-empty payType means an online pay way was chosen, so pay parameters are
            // requested instead of recording the payment directly.
            if (!TextUtils.isEmpty(payType)) {
                //在线支付：参数签名后请求支付参数
                Map map = new HashMap<>();
                map.put("app", PublicData.getApp());
                // Timestamp in seconds; the same string goes into both the signed map and the
                // body.
                String timeline = System.currentTimeMillis() / 1000 + "";
                map.put("timeline", timeline);
                map.put("paytype", payType);
                map.put("cpid", PublicData.getCpid());
                map.put("uid", PublicData.getLogin_user_uid());
                map.put("objtype", "02");
                map.put("objid", pay_order_id);
                map.put("money_pay", amount);

                // The token is the md5 of cpid interleaved with a fixed string, and it depends
                // only on cpid.
                String md5TwiceToken = MD5Util.md5(PublicData.getCpid() + "PAY_SIGN_KEY_PLACEHOLDER" + PublicData.getCpid()
                        + "PAY_SIGN_KEY_PLACEHOLDER" + PublicData.getCpid());

                // sign = md5(token + "&" + builderSignStr(map) + "&" + token). The map must hold
                // exactly the values set on the body, so any new body field must also be added to
                // the map.
                String sign = md5TwiceToken + "&" + MD5Util.builderSignStr(map) + "&" + md5TwiceToken;
                PaySysReqEntity body = new PaySysReqEntity();
                body.setApp(PublicData.getApp());
                body.setSign(MD5Util.md5(sign));
                body.setTimeline(timeline);
                body.setPaytype(payType);
                body.setCpid(PublicData.getCpid());
                body.setUid(PublicData.getLogin_user_uid());
                body.setObjtype("02");
                body.setObjid(pay_order_id);
                body.setMoney_pay(amount);

                mPresenter.executePayPostBody(this, UrlConstants.wxParam(), body, 7);
            } else {
                // The offline path records the payment directly: act is pay_in for type "1" and
                // pay_out for type "2", and payid carries the chosen pay way.
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", pay_order_type);
                map.put("odid", pay_order_id);
                if (pay_order_type.equals("1")) {
                    map.put("act", "pay_in");
                } else if (pay_order_type.equals("2")) {
                    map.put("act", "pay_out");
                }
                map.put("amount_receive", amount);
                map.put("payid", pay_way_id);
                map.put("atime_txt", dateTxt);
                map.put("txt", CommonUtils.setEmptyStr(remark));
                // money_my is read from the tag-5 data, so the box only has an effect once that
                // reply has loaded.
                if (isCheckMoney) {
                    map.put("money", myBaseBean.getMoney_my());     //使用账户余额
                }
                mPresenter.executePostMap(this, UrlConstants.preOrderPay(), map, 6);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pickers signal success with result codes 200 and 301; data is read without a null
        // check in both branches.
        if (requestCode == requestPayWayNum && resultCode == 200) {
            // payType is overwritten on every pick, so an offline pick with no paytype returns the
            // submission to the offline path.
            payType = data.getStringExtra("paytype");
            pay_way_id = data.getStringExtra("payment_way_id");
            String title = data.getStringExtra("payment_way_title");
            tvTypeName.setText(title);
            KLog.i("pay_way= " + pay_way_id + ",title= " + title);
        }
        if (requestCode == requestRemarkNum && resultCode == 301) {
            String remark = data.getStringExtra("content");
            tvRemark.setText(remark);
            KLog.i("remark= " + remark);
        }
    }

    /**
     * Builds the time picker with the range 1970 to 2100. Its callback reformats the picked value
     * to "yyyy-MM-dd HH:mm" and stores it in dateTxt, the value that gets submitted.
     */
    private void initDate() {
        customDatePicker1 = new CustomDatePicker(this, timestamp -> {
            dateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", timestamp);
            tvTime.setText(CommonUtils.setEmptyStr(dateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared OrderData.myPayCheckOutData when this screen goes away.
        OrderData.myPayCheckOutData = null;
    }
}
