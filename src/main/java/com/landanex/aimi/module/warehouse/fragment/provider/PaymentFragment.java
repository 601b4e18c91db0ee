/*
 * Records a payment to, or a refund from, a supplier order, chosen by the type string "1" or "2".
 * newInstance stores the order id and type as arguments. onBindView reads them, sets the labels
 * and the default time, and onLazyInitView then requests the order data tagged infoType1. loadData
 * fills the form from that response. The payment way and the remark come back from child screens
 * through onFragmentResult. commitData checks the form and posts it tagged saveType2, and when
 * that response reaches loadData it broadcasts refresh events, returns result 200 and closes the
 * screen.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.CgOrderPay_ResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.fragment.CommonRemarksFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.util.Date;
import java.util.HashMap;

/**
 * <br>
 * <b>功能：</b>PaymentFragment<br>
 * <b>用途：</b>供应商--付款/退款<br>
 */
public class PaymentFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View {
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
    @BindView(R.id.rl_payment_balance)
    RelativeLayout rlBalance;

    /**
     * Order id taken from the arguments in onBindView and sent with both the load request and the
     * save request.
     */
    private String pay_order_id = "";
    /**
     * Either "1" (payment) or "2" (refund); it decides the labels, the validation branch and the
     * "act" sent on commit.
     */
    private String pay_order_type = "";
    /**
     * Set only by a pay-way result in onFragmentResult; while it is empty, both commit branches
     * stop with a toast.
     */
    private String pay_way_id = "";
    /**
     * Response tags passed to execPost so that loadData can tell the initial load (1) apart from
     * the save (2).
     */
    private int infoType1 = 1;
    private int saveType2 = 2;
    private boolean isCheckMoney;// 是否勾选--账户余额
    private int requestPayWayNum = 101;//选择支付方式的requestCode
    /**
     * Stays null until the first load response arrives, which is why the refund branch of
     * commitData checks it before comparing amounts.
     */
    private CgOrderPay_ResEntity.DataBean myBaseBean;
    private CustomDatePicker customDatePicker1;
    /**
     * Set once in onBindView and used only as the picker's starting time, so choosing a new time
     * does not move it.
     */
    private long myDate;
    /**
     * The chosen time as "yyyy-MM-dd HH:mm", sent as atime_txt; it starts as the current time and
     * is replaced by each picker choice.
     */
    private String dateTxt;

    public PaymentFragment() {
    }

    /**
     * The argument keys here must match the ones onBindView reads back.
     */
    public static PaymentFragment newInstance(String odid, String type) {
        Bundle args = new Bundle();
        PaymentFragment fragment = new PaymentFragment();
        args.putString("payment_order_id", odid);
        args.putString("payment_order_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity mEvent = (BaseEntity) data;
            if (mEvent.getType() == infoType1) {
                CgOrderPay_ResEntity mData = mPresenter.toBean(CgOrderPay_ResEntity.class, mEvent);

                myBaseBean = mData.getData();
                // The balance row is shown only when money_my is non-empty and above zero: "0"
                // hides it, while "12.5" shows it.
                if (!TextUtils.isEmpty(myBaseBean.getMoney_my()) && Double.parseDouble(myBaseBean.getMoney_my()) > 0) {
                    rlBalance.setVisibility(View.VISIBLE);
                } else {
                    rlBalance.setVisibility(View.GONE);
                }
                // Prefills the amount field with the full unpaid amount, so the default is to
                // settle the whole balance.
                edtAmount.setText(Global.subZeroAndDot("" + mData.getData().getAmount_notpay()));
                if (CommonUtils.isNotEmptyObj(myBaseBean.getSupper_info())) {
                    tvName.setText(CommonUtils.setEmptyStr(myBaseBean.getSupper_info().getName()));
                    tvCompany.setText(CommonUtils.setEmptyStr(myBaseBean.getSupper_info().getCompany()));
                }
                // The unpaid amount is shown in brackets, and the code falls back to "(0.00)" when
                // its string form is empty.
                String ss = "(" + ArithUtils.double2Str(myBaseBean.getAmount_notpay()) + ")";
                if (CommonUtils.isEmpty("" + myBaseBean.getAmount_notpay())) {
                    ss = "(0.00)";
                }
                tvNotpay.setText(ss);
                tvBalance.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBaseBean.getMoney_my())));
            }
            // A save succeeded: the events tell other screens to reload, and the commit-return
            // event is sent only for refunds, before result 200 is set and the screen is popped.
            if (mEvent.getType() == saveType2) {
                ToastUtil.error(CommonUtils.setEmptyStr(mEvent.getMsg()));
                mPresenter.mRxManager.post("action_refresh_custom_info", "");
                mPresenter.mRxManager.post("open_order_settle_commit_success", "");
                if (pay_order_type.equals("2")) {
                    mPresenter.mRxManager.post("open_order_settle_commit_return_success", "");
                }
                mPresenter.mRxManager.post("refresh_provider_info", "");
                mPresenter.mRxManager.post("refresh_provider_order_pay_list", "");
                mPresenter.mRxManager.post("purchase_bill_pay_in_or_out_success", "");
                setFragmentResult(200, new Bundle());
                pop();
            }
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_payment;
    }

    /**
     * The arguments must be read before the labels are chosen, and dateTxt must be set before
     * initDate builds the picker.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(returnTv);
        pay_order_id = getArguments().getString("payment_order_id");
        pay_order_type = getArguments().getString("payment_order_type");
        // Any type other than "1" or "2" keeps the labels from the layout.
        if (pay_order_type.equals("1")) {
            returnTv.setText("付款");
            tv_1.setText("本单欠款");
            mMoneyNameTv.setText("付款金额");
            tvType.setText("付款方式");
        } else if (pay_order_type.equals("2")) {
            returnTv.setText("退款");
            tv_1.setText("退货金额");
            mMoneyNameTv.setText("退款金额");
            tvType.setText("退款方式");
        }
        // The default time is now, formatted to the minute, so it matches the format the picker
        // callback produces.
        myDate = (new Date()).getTime();
        dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        tvTime.setText(CommonUtils.setEmptyStr(dateTxt));
        initDate();
    }

    /**
     * Runs after onBindView, so pay_order_type and pay_order_id are already filled in when "topay"
     * is requested.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("type", pay_order_type);
        mMap.put("odid", pay_order_id);
        mMap.put("act", "topay");
        mPresenter.execPost(mActivity, "/cg/order/order_pay", infoType1, mMap);
    }

    @Override
    public void initListener() {

        // Keeps isCheckMoney equal to the checkbox state, because commitData reads the field
        // rather than the view.
        ckBalance.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {//选中
                isCheckMoney = true;
            } else {
                isCheckMoney = false;
            }
        });
    }

    @OnClick({R.id.rl_payment_type, R.id.rl_payment_time, R.id.rl_payment_remark, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_payment_type:
                startForResult(PaymentWayFragment.newInstance(pay_way_id, 3), requestPayWayNum);
                break;
            case R.id.rl_payment_time:
                // Editing the time needs "12" in the rights list; otherwise a toast is shown and
                // the picker stays closed.
                if (!getMyRightsList().contains("12")) {
                    ToastUtil.success("您没有权限修改");
                    return;
                }
                customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                break;
            case R.id.rl_payment_remark:
                // Passes the current remark so the remarks screen can edit it; request code 100
                // routes the reply in onFragmentResult.
                startForResult(CommonRemarksFragment.newInstance(tvRemark.getText().toString().trim(), 0), 100);
                break;
            case R.id.tv_commit:
                commitData();
                break;
            default:
                break;
        }
    }

    /**
     * Each check that fails shows a toast and returns before anything is posted. An empty amount
     * always fails, and the remaining checks depend on the order type.
     */
    private void commitData() {
        String amount = edtAmount.getText().toString();
        String remark = tvRemark.getText().toString();
        if (CommonUtils.isEmpty(amount)) {
            ToastUtil.error("请输入付款金额");
            return;
        }
        if (pay_order_type.equals("1")) {
            if (!CommonUtils.isEmpty(amount)) {
                double inputnum = Double.parseDouble(amount);
                // 只使用了余额并无现金支付时--可输入0
                if (isCheckMoney) {
                    if (inputnum < 0) {
                        ToastUtil.error("付款金额必须大于零");
                        return;
                    }
                } else {
                    if (inputnum <= 0) {
                        ToastUtil.error("付款金额必须大于零");
                        return;
                    }
                }

            }
            if (CommonUtils.isEmpty(pay_way_id)) {
                ToastUtil.error("请选择付款方式");
                return;
            }

        } else if (pay_order_type.equals("2")) {
            // A refund must be above zero and no more than amount_notpay: with 50 unpaid, 60 is
            // rejected and 50 passes.
            double inputnum = Double.parseDouble(amount);
            if (inputnum <= 0) {
                ToastUtil.error("退款金额必须大于零");
                return;
            }
            if (myBaseBean == null) {
                ToastUtil.error("数据加载中，请稍后再试");
                return;
            }
            if (inputnum > myBaseBean.getAmount_notpay()) {
                ToastUtil.error("退款金额不能大于应退金额");
                return;
            }
            if (CommonUtils.isEmpty(pay_way_id)) {
                ToastUtil.error("请选择付款方式");
                return;
            }
        }

        // Only "act" differs between the two types; the amount is sent exactly as typed.
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("type", pay_order_type);
        mMap.put("odid", pay_order_id);
        if (pay_order_type.equals("1")) {
            mMap.put("act", "pay_in");
        } else if (pay_order_type.equals("2")) {
            mMap.put("act", "pay_out");
        }
        mMap.put("amount_receive", amount);
        mMap.put("payid", pay_way_id);
        mMap.put("atime_txt", dateTxt);
        mMap.put("txt", CommonUtils.setEmptyStr(remark));
        // When the box is ticked, the whole money_my balance is sent as "money", not only the part
        // needed.
        if (isCheckMoney) {
            mMap.put("money", myBaseBean.getMoney_my());
        }
        mPresenter.execPost(mActivity, "/cg/order/order_pay", saveType2, mMap);
    }

    /**
     * Only results with code 200 are applied, so a cancelled child screen leaves the earlier
     * choice in place.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        /**
         * 选择支付方式
         */
        if (requestCode == requestPayWayNum && resultCode == 200) {
            pay_way_id = data.getString("payment_way_id");
            String title = data.getString("payment_way_title");
            tvTypeName.setText(title);
            KLog.i("pay_way= " + pay_way_id + ",title= " + title);
        }
        if (requestCode == 100 && resultCode == 200) {
            String txt = data.getString("data");
            tvRemark.setText(txt);
            KLog.i("remark= " + txt);
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * The picker accepts times from 1970 to 2100. Its callback reformats the chosen date into
     * dateTxt and the time label, and it leaves myDate unchanged.
     */
    private void initDate() {
        customDatePicker1 = new CustomDatePicker(mActivity, date -> {
            dateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", date);
            tvTime.setText(CommonUtils.setEmptyStr(dateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false);
    }

    /**
     * Clears the shared static OrderData.myPayCheckOutData when this view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OrderData.myPayCheckOutData = null;
    }
}
