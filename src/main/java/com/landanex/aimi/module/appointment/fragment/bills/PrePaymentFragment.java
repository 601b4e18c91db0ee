/*
 * Drives the prepayment screen where an order's outstanding amount is either collected (type "1")
 * or refunded (type "2"). Arguments from newInstance are read in onBindView, and onLazyInitView
 * then fetches the order summary as request 5, which loadData uses to fill in the name, company,
 * unpaid amount and optional balance. On commit, the flow branches on payType. If a pay way that
 * carries a paytype was picked, a signed request 7 fetches online payment parameters and hands
 * them to GatheringOnlineActivity. Otherwise request 6 records the payment directly, and loadData
 * then broadcasts refresh events, returns result 200 and pops. Request codes 101 and 100 bring
 * back the chosen pay way and the remark text from child fragments.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.landanex.aimi.module.appointment.fragment.pay.PreSelectPayWayFragment;
import com.landanex.aimi.module.common.fragment.CommonRemarksFragment;
import com.landanex.aimi.module.paycenter.GatheringOnlineActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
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

public class PrePaymentFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_payment_name)
    TextView tvName;
    @BindView(R.id.tv_payment_company)
    TextView tvCompany;
    @BindView(R.id.tv_payment_notpay)
    TextView tvNotpay;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.edt_payment_amount)
    EditText edtAmount;
    @BindView(R.id.tv_payment_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_payment_time)
    TextView tvTime;
    @BindView(R.id.tv_payment_balance)
    TextView tvBalance;
    @BindView(R.id.ck_payment_balance)
    CheckBox ckBalance;
    @BindView(R.id.tv_payment_remark)
    TextView tvRemark;
    @BindView(R.id.money_name_tv)
    TextView mMoneyNameTv;
    @BindView(R.id.tv_payment_type)
    TextView tvType;
    @BindView(R.id.rl_payment_type)
    RelativeLayout rlPaymentType;
    @BindView(R.id.rl_payment_balance)
    RelativeLayout rlBalance;


    /**
     * Order id and order type from the arguments, plus the pay way id from
     * PreSelectPayWayFragment; these feed every request map, and an empty pay_way_id blocks commit
     * where a pay way is required.
     */
    private String pay_order_id = "";
    private String pay_order_type = "";
    private String pay_way_id = "";
    /**
     * Set only from the pay-way result; when non-empty, commit takes the online payment branch
     * instead of recording the payment directly.
     */
    private String payType;
    /**
     * Time text sent as atime_txt; it starts as the bind time and is replaced by the date picker
     * callback.
     */
    private String dateTxt;
    /**
     * Order summary from request 5; commitData reads its unpaid amount and balance, so commit
     * assumes that request has already completed.
     */
    private CgOrderPay_ResEntity.DataBean myBaseBean;

    private int requestPayWayNum = 101;
    private CustomDatePicker customDatePicker1;
    /**
     * Epoch millis at bind time, used only as the picker's initial position; the picker callback
     * never updates it, so the picker always reopens at that first time.
     */
    private long myDate;
    /**
     * Mirrors ckBalance; when true, commit relaxes the collection minimum to zero and sends the
     * full balance as "money".
     */
    private boolean isCheckMoney;
    private String mEtimeTxt="";
    private String mCustomerId;
    /**
     * Online payment data from request 7, passed on to GatheringOnlineActivity.
     */
    private WxPayParamEntity.DataBean mPayData;

    /**
     * Builds the fragment with no start time, so "start_time" is absent and onBindView's getString
     * gives null for mEtimeTxt rather than the "" initializer.
     */
    public static PrePaymentFragment newInstance(String pay_order_id, String pay_order_type,
                                                 String customerId) {
        Bundle fragmentArguments = new Bundle();
        PrePaymentFragment fragment = new PrePaymentFragment();
        fragmentArguments.putString("payment_order_id", pay_order_id);
        fragmentArguments.putString("payment_order_type", pay_order_type);
        fragmentArguments.putString("str_customer_id", customerId);
        fragment.setArguments(fragmentArguments);
        return fragment;
    }
    /**
     * Same as the three-argument factory, but also stores a start time that is forwarded to
     * GatheringOnlineActivity when an online payment starts.
     */
    public static PrePaymentFragment newInstance(String pay_order_id, String pay_order_type,
                                                 String customerId, String mEtimeTxt) {
        Bundle fragmentArguments = new Bundle();
        PrePaymentFragment fragment = new PrePaymentFragment();
        fragmentArguments.putString("payment_order_id", pay_order_id);
        fragmentArguments.putString("payment_order_type", pay_order_type);
        fragmentArguments.putString("str_customer_id", customerId);
        fragmentArguments.putString("start_time", mEtimeTxt);
        fragment.setArguments(fragmentArguments);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 5) {
                CgOrderPay_ResEntity entity = (CgOrderPay_ResEntity) mPresenter.toBean(CgOrderPay_ResEntity.class, baseEntity);
                // Also published to OrderData.mPreCheckOutData so other screens can read the same
                // summary.
                OrderData.mPreCheckOutData = myBaseBean = entity.getData();
                // The balance row appears only for a positive balance: an empty value or "0.00"
                // hides it, and "25.5" shows it.
                if (TextUtils.isEmpty(myBaseBean.getMoney_my())) {
                    rlBalance.setVisibility(View.GONE);
                } else {
                    if (Double.parseDouble(myBaseBean.getMoney_my()) > 0) {
                        rlBalance.setVisibility(View.VISIBLE);
                    } else {
                        rlBalance.setVisibility(View.GONE);
                    }
                }
                // Prefills the amount with the full unpaid sum, and this triggers the TextWatcher,
                // which shows or hides the pay-way row.
                edtAmount.setText(Global.subZeroAndDot(entity.getData().getAmount_notpay() + ""));
                if (CommonUtils.isNotEmptyObj(myBaseBean.getCustomer_info())) {
                    tvName.setText(CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getName()));
                    tvCompany.setText(CommonUtils.setEmptyStr(myBaseBean.getCustomer_info().getCompany()));
                }

                String val = "(" + ArithUtils.double2Str(myBaseBean.getAmount_notpay()) + ")";
                if (CommonUtils.isEmpty(myBaseBean.getAmount_notpay() + "")) {
                    val = "(0.00)";
                }
                tvNotpay.setText(val);

                tvBalance.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBaseBean.getMoney_my())));

            } else if(baseEntity.getType() == 6) {
                // Shows the server message, then fires each refresh event so dependent lists and
                // detail screens reload; the return-specific event is sent only for refunds.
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
                // Result 200 tells the caller that a payment was recorded before this fragment is
                // popped.
                setFragmentResult(200, new Bundle());
                pop();
            }else if(baseEntity.getType() == 7) {
                WxPayParamEntity entity = (WxPayParamEntity) mPresenter.toBean(WxPayParamEntity.class, baseEntity);
                // GatheringOnlineActivity is started only when both the data and its pay_param are
                // present; otherwise nothing happens and the screen stays open.
                if(entity.getData()!=null){
                    mPayData=entity.getData();
                    if(mPayData.getPay_param()!=null){
                        GatheringOnlineActivity.start(mActivity,mPayData,"come_from_pre_bill",mCustomerId,mEtimeTxt);
                    }
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_payment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(returnTv);

        // Type and order id must be read here, because onLazyInitView and commitData use them; a
        // null type would throw at the equals calls below.
        pay_order_id = getArguments().getString("payment_order_id");
        pay_order_type = getArguments().getString("payment_order_type");
        mCustomerId=getArguments().getString("str_customer_id");
        mEtimeTxt=getArguments().getString("start_time");

        // Relabels the shared layout: collection shows the order's debt and the received amount,
        // while refund shows the returned-goods amount and the refund amount.
        if (pay_order_type.equals("1")) {//收款
            returnTv.setText("收款");
            tv_1.setText("本单欠款");
            mMoneyNameTv.setText("收款金额");
            tvType.setText("收款方式");
        } else if (pay_order_type.equals("2")) {//退款
            returnTv.setText("退款");
            tv_1.setText("退货金额");
            mMoneyNameTv.setText("退款金额");
            tvType.setText("退款方式");
        }

        // The payment time defaults to now, formatted to minute precision, e.g. "2024-03-05
        // 14:07".
        myDate = new Date().getTime();
        dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        tvTime.setText(CommonUtils.setEmptyStr(dateTxt));

        initDate();
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Map<String, Object> mapFirst = new HashMap<>();
        mapFirst.put("type", pay_order_type);
        mapFirst.put("odid", pay_order_id);
        mapFirst.put("act", "topay");
        mPresenter.executePostMap(mActivity,
                UrlConstants.preOrderPay(), mapFirst, 5);
    }

    @Override
    public void initListener() {
        ckBalance.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                isCheckMoney = true;
            } else {
                isCheckMoney = false;
            }
        });
        // Either pay-status event closes this screen 100 ms later; the same action is registered
        // for both outcomes.
        Action1 toDoClientBack = (Action1<String>) event -> new Handler().postDelayed(()->{
            pop();
        },100);

        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_NOT_COMPLETE, toDoClientBack);
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH, toDoClientBack);
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The pay-way row is hidden for empty text or exactly "0", so "0.0" or "00" still
            // shows it; commitData uses the same exact "0" test.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!s.toString().equals("0")) {
                        rlPaymentType.setVisibility(View.VISIBLE);
                    } else {
                        rlPaymentType.setVisibility(View.GONE);
                    }
                } else {
                    rlPaymentType.setVisibility(View.GONE);
                }
            }
        });

    }

    @OnClick({R.id.rl_payment_time, R.id.rl_payment_type, R.id.rl_payment_remark, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_payment_time:
                // Changing the payment time needs right "12" in the user's rights list; otherwise
                // only a message is shown.
                if (getMyRightsList().contains("12")) {
                    customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                } else {
                    ToastUtil.success("您没有权限修改");
                }
                break;
            case R.id.rl_payment_type:
                // The current pay_way_id is passed in, and the choice comes back in
                // onFragmentResult under requestPayWayNum.
                startForResult(PreSelectPayWayFragment.newInstance(pay_way_id), requestPayWayNum);
                break;
            case R.id.rl_payment_remark:
                // The remark editor is opened with the current text, and the result comes back
                // under request code 100.
                startForResult(CommonRemarksFragment.newInstance(tvRemark.getText().toString().trim(), 0), 100);
                break;
            case R.id.tv_commit:
                commitData();
                break;
        }
    }

    private void commitData() {
        String amount = edtAmount.getText().toString();
        String contents = tvRemark.getText().toString();

        // An empty amount is rejected first, so the parseDouble calls below never see an empty
        // string.
        if (CommonUtils.isEmpty(amount)) {
            ToastUtil.error("请输入收款金额");
            return;
        }
        // For collection, a checked balance allows zero (e.g. "0" paid entirely from balance), and
        // otherwise the amount must be above zero. A pay way is required unless the text is
        // exactly "0".
        if (pay_order_type.equals("1")) {
            if (!CommonUtils.isEmpty(amount)) {
                if (isCheckMoney) {
                    if (Double.parseDouble(amount) < 0) {
                        ToastUtil.error("收款金额必须大于零");
                        return;
                    }
                } else {
                    if (Double.parseDouble(amount) <= 0) {
                        ToastUtil.error("收款金额必须大于零");
                        return;
                    }
                }
            }
            if (!edtAmount.getText().toString().equals("0")) {
                if (CommonUtils.isEmpty(pay_way_id)) {
                    ToastUtil.error("请选择收款方式");
                    return;
                }
            }
        } else if (pay_order_type.equals("2")) {
            if (Double.parseDouble(amount) <= 0) {
                ToastUtil.error("退款金额必须大于零");
                return;
            }
            if (Double.parseDouble(amount) > myBaseBean.getAmount_notpay()) {
                ToastUtil.error("退款金额不能大于应退金额");
                return;
            }
            if (CommonUtils.isEmpty(pay_way_id)) {
                ToastUtil.error("请选择收款方式");
                return;
            }
        }

        // A paytype from the chosen pay way selects the online flow (request 7); without one, the
        // payment is recorded directly (request 6).
        if(!TextUtils.isEmpty(payType)){
            Map<String, Object> map = new HashMap<>();
            map.put("app", PublicData.getApp());
            map.put("timeline", System.currentTimeMillis() / 1000 + "");
            map.put("paytype", payType);
            map.put("cpid", PublicData.getCpid());
            map.put("uid", PublicData.getLogin_user_uid());
            map.put("objtype", "02");
            map.put("objid", pay_order_id);
            map.put("money_pay", amount);

            // The token is the MD5 of the company id interleaved with a fixed constant. The final
            // sign is the MD5 of that token, the map's sign string, and the token again, joined
            // with "&".
            String md5Token = MD5Util.md5(PublicData.getCpid()+ "PAY_SIGN_SECRET_PLACEHOLDER" + PublicData.getCpid()+ "PAY_SIGN_SECRET_PLACEHOLDER"+PublicData.getCpid());
            String md5Sign = md5Token+"&" + MD5Util.builderSignStr(map) +"&"+md5Token;
            // The body repeats the values of the signed map, so a field added to one must be added
            // to the other or the sign will not match.
            PaySysReqEntity entity=new PaySysReqEntity();
            entity.setApp(PublicData.getApp());
            entity.setSign(MD5Util.md5(md5Sign));
            entity.setTimeline(System.currentTimeMillis() / 1000 + "");
            entity.setPaytype(payType);
            entity.setCpid(PublicData.getCpid());
            entity.setUid(PublicData.getLogin_user_uid());
            entity.setObjtype("02");
            entity.setObjid(pay_order_id);
            entity.setMoney_pay(amount);

            //微信支付
            mPresenter.executePayPostBody(mActivity, UrlConstants.wxParam(), entity, 7);
        }else {
            Map<String, Object> map = new HashMap<>();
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
            map.put("txt", CommonUtils.setEmptyStr(contents));
            // Using the balance sends the whole balance from the order summary, not a part of it.
            if (isCheckMoney) {
                map.put("money", myBaseBean.getMoney_my());
            }
            mPresenter.executePostMap(mActivity, UrlConstants.preOrderPay(), map, 6);
        }

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == requestPayWayNum && resultCode == 200) {//收款方式
            payType=data.getString("paytype");
            pay_way_id = data.getString("payment_way_id");
            String pay_way_title = data.getString("payment_way_title");
            tvTypeName.setText(pay_way_title);
            KLog.i("pay_way= " + pay_way_id + ",title= " + pay_way_title);
        }
        if (requestCode == 100 && resultCode == 200) {//备注回传
            String remarks = data.getString("data");
            tvRemark.setText(remarks);
            KLog.i("remark= " + remarks);
        }

    }

    /**
     * The picker is limited to 1970 through 2100. Its callback reformats the chosen timestamp to
     * minute precision and stores it in dateTxt, which is what commit sends.
     */
    private void initDate() {

        customDatePicker1 = new CustomDatePicker(mActivity, (timestamp) -> {
            dateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", timestamp);
            tvTime.setText(CommonUtils.setEmptyStr(dateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");

        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OrderData.myPayCheckOutData = null;
    }
}
