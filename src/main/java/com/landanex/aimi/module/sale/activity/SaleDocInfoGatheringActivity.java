/*
 * Collects payment for one order or refunds it, chosen by the Intent extra "type" ("1" collects,
 * "2" refunds). initData asks "/order/order_pay" with act "topay" for the outstanding amount,
 * customer and balance, and loadData fills the form from the reply. Child pickers return the
 * payment method, remark and store through onActivityResult. On commit, a non-empty payType sends
 * a signed request whose type-7 reply opens GatheringOnlineActivity; otherwise a pay_in/pay_out
 * post is sent, and its type-2 reply broadcasts refresh events and closes. The checkout data is
 * also shared in OrderData.myPayCheckOutData until onDestroy clears it.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.order.PaySysReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderPayCheckOutResEntity;
import com.landanex.aimi.business.bean.response.order.paycenter.WxPayParamEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.paycenter.GatheringOnlineActivity;
import com.landanex.aimi.module.sale.order.activity.OrderSelectPayidActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.MD5Util;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单-- 收款/退款
 */
public class SaleDocInfoGatheringActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tvAmountNotpay)
    TextView tvAmountNotpay;
    @BindView(R.id.etAmountReceive)
    EditText etAmountReceive;
    @BindView(R.id.tvPayName)
    TextView tvPayName;
    @BindView(R.id.checkMoney)
    CheckBox checkMoney;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    @BindView(R.id.gather_company_tv)
    TextView mGatherCompanyTv;
    @BindView(R.id.gather_date_rl)
    RelativeLayout mGatherDateRl;
    @BindView(R.id.gathering_store_rl)
    RelativeLayout mGatheringStoreRl;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.gather_title_tv)
    TextView mGatherTitleTv;
    @BindView(R.id.pay_way_tv)
    TextView mPayWayTv;
    @BindView(R.id.money_name_tv)
    TextView mMoneyNameTv;
    @BindView(R.id.tv_1)
    TextView mTv1;
    @BindView(R.id.balance_money_rl)
    RelativeLayout mBalanceMoneyRl;
    @BindView(R.id.rlPayType)
    RelativeLayout mRlPayType;
    private Context mContext;
    /**
     * Order id from the "odid" extra; sent as odid in every order_pay post and as objid in the
     * online pay request.
     */
    private String odid;
    /**
     * "1" or "2" from the "type" extra; it picks the labels, the commit checks and the act value,
     * and it must be present because initData calls equals on it.
     */
    private String type;
    /**
     * Set from the payment picker's "paytype" extra; when it is non-empty, commit takes the online
     * pay route instead of the plain order_pay post.
     */
    private String payType;
    /**
     * Id of the chosen payment method; on collect it is required unless the amount text is exactly
     * "0", and it is sent as payid only when non-empty.
     */
    private String payId;
    /**
     * Mirrors checkMoney; when true a collect of 0 passes validation and the account balance is
     * added to the post as "money".
     */
    private boolean isCheckMoney;
    /**
     * Data of the topay reply; null until that reply arrives, and a refund commit returns with no
     * message while it is null.
     */
    private OrderPayCheckOutResEntity.DataBean myBaseBean;
    /**
     * Permission codes loaded once in onCreate; when the list is empty the date row is not
     * restricted at all.
     */
    private List<String> customerPermissionsList = new ArrayList<>();
    private CustomDatePicker customDatePicker1;//时间选择器
    /**
     * Creation time in millis; it is the value the date picker opens on, and picking a date does
     * not change it.
     */
    private long myDate;
    /**
     * Time sent as atime_txt, formatted "yyyy-MM-dd HH:mm"; starts as the creation time and is
     * replaced by the picker callback.
     */
    private String dateTxt;
    private String mStoreId;
    private String mCustomerId;
    /**
     * From the "come_from" extra; when empty, GatheringOnlineActivity gets "come_from_bill" and an
     * empty start time instead.
     */
    private String mComeFrom;
    /**
     * From the "start_time" extra; passed on only when mComeFrom is set.
     */
    private String mEtimeTxt;
    /**
     * Online pay parameters kept from the type-7 reply and handed to GatheringOnlineActivity.
     */
    private WxPayParamEntity.DataBean mPayData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_info_gathering);
        ButterKnife.bind(this);
        mContext = this;
        customerPermissionsList.addAll(BackstageProperty.Creat().getRightsList(this));
        // Default receipt time is now; the label shows it before the user opens the picker.
        myDate = new Date().getTime();
        dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm");
        mTvOrderTime.setText(CommonUtils.setEmptyStr(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm")));
    }

    @Override
    public void initView() {
        super.initView();
        // The listener only records the state; it is read at commit time, not applied to the form
        // immediately.
        checkMoney.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isCheckMoney = true;
            } else {
                isCheckMoney = false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Builds the picker here, so it exists before the date row can be tapped.
        initDate();
        odid = getIntent().getStringExtra("odid");
        type = getIntent().getStringExtra("type");
        mCustomerId = getIntent().getStringExtra("str_customer_id");
        mComeFrom = getIntent().getStringExtra("come_from");
        mEtimeTxt = getIntent().getStringExtra("start_time");

        // Any other type value leaves the layout's labels unchanged.
        if (type.equals("1")) {//收款
            mGatherTitleTv.setText("收款");
            mTv1.setText("本单欠款");
            mMoneyNameTv.setText("收款金额");
            mPayWayTv.setText("收款方式");
        } else if (type.equals("2")) {//退款
            mGatherTitleTv.setText("退款");
            mTv1.setText("退货金额");
            mMoneyNameTv.setText("退款金额");
            mPayWayTv.setText("退款方式");
        }

        // loadData treats an order_pay reply of type 1 as this checkout data, matching the 1
        // passed to execPost here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("odid", odid);
        map.put("act", "topay");
        mPresenter.execPost(this, "/order/order_pay", 1, map);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Either pay-status event closes this screen, so ending the online payment flow also
        // dismisses it.
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_NOT_COMPLETE, o -> finish());
        mPresenter.mRxManager.on(KeyConstants.KEY_OF_PAY_STATUS_COMPLETE_AND_REFRESH, o -> finish());
        etAmountReceive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The method row is hidden for empty text or exactly "0"; the check is on the
                // string, so "0.0" still shows it.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!s.toString().equals("0")) {
                        mRlPayType.setVisibility(View.VISIBLE);
                    } else {
                        mRlPayType.setVisibility(View.GONE);
                    }
                } else {
                    mRlPayType.setVisibility(View.GONE);
                }
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        // Replies are told apart by api and type: order_pay type 1 is the checkout load, order_pay
        // type 2 is a finished commit, and type 7 from any other api is the online pay parameters.
        if (o instanceof BaseEntity) {
            BaseEntity entity = ((BaseEntity) o);
            Gson gson = new Gson();
            if (entity.getApi().equalsIgnoreCase("/order/order_pay")) {
                //去结账
                if (entity.getType() == 1) {
                    LogUtil.i("/order/order_pay", "---/order/order_pay" + gson.toJson(entity));
                    OrderPayCheckOutResEntity entity1 = (OrderPayCheckOutResEntity) mPresenter.toBean(OrderPayCheckOutResEntity.class, entity);
                    OrderData.myPayCheckOutData = myBaseBean = entity1.getData();

                    // Prefills the amount with the outstanding sum; this setText also runs the
                    // TextWatcher, so the method row follows the prefilled value.
                    etAmountReceive.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr("" + entity1.getData().getAmount_notpay())));//应收金额
                    if (myBaseBean != null && myBaseBean.getCustomer_info() != null) {
                        tv_name.setText(CommonUtils.setEmptyStr(entity1.getData().getCustomer_info().getName()));//会员名称
                        mGatherCompanyTv.setText(CommonUtils.setEmptyStr(entity1.getData().getCustomer_info().getCompany()));
                    } else {
                        // With no customer info a walk-in name is shown and the company label is
                        // left as laid out.
                        tv_name.setText("散客");//会员名称
                    }

                    // Shows the unpaid amount in brackets, e.g. 50 becomes "(" + double2Str(50.0)
                    // + ")".
                    String number1 = "(" + ArithUtils.double2Str((double) myBaseBean.getAmount_notpay()) + ")";

                    String money1 = "" + myBaseBean.getAmount_notpay();
                    String txt1 = number1;
                    if (CommonUtils.isEmpty(money1)) {
                        txt1 = "(0.00)";
                    }

                    tvAmountNotpay.setText(txt1);//未结清金额

                    // The balance row appears only on collect and only when money_my parses above
                    // zero, e.g. "0" or an empty string hides it.
                    if (type.equals("1") && !TextUtils.isEmpty(myBaseBean.getMoney_my()) && Double.parseDouble(myBaseBean.getMoney_my()) > 0) {
                        mBalanceMoneyRl.setVisibility(View.VISIBLE);
                        tvMoney.setText(Global.subZeroAndDot(CommonUtils.setEmptyStr(myBaseBean.getMoney_my())));//账户余额
                    } else {
                        mBalanceMoneyRl.setVisibility(View.GONE);
                    }

                } else if (entity.getType() == 2) {
                    // Commit succeeded: every mode asks listeners to refresh the customer and the
                    // order settle view, and a refund also sends the return event.
                    ToastUtil.success(entity.getMsg());
                    mPresenter.mRxManager.post("action_refresh_custom_info", "");
                    mPresenter.mRxManager.post("open_order_settle_commit_success", "");
                    if (type.equals("2")) {//退款刷新
                        mPresenter.mRxManager.post("open_order_settle_commit_return_success", "");
                    }
                    // Result code 200 tells the caller the collect or refund went through.
                    setResult(200);
                    finish();
                }
            } else if (entity.getType() == 7) {
                WxPayParamEntity entity1 = (WxPayParamEntity) mPresenter.toBean(WxPayParamEntity.class, entity);
                // A reply with no data or no pay_param stops here, and the user stays on the form.
                if (entity1.getData() != null) {
                    mPayData = entity1.getData();
                } else {
                    return;
                }
                if (mPayData.getPay_param() == null) {
                    return;
                }
                if (TextUtils.isEmpty(mComeFrom)) {
                    GatheringOnlineActivity.start(this, mPayData, "come_from_bill", mCustomerId, "");
                } else {
                    GatheringOnlineActivity.start(this, mPayData, mComeFrom, mCustomerId, mEtimeTxt);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.rlPayType, R.id.tv_remarks, R.id.gather_date_rl, R.id.gathering_store_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gather_date_rl:
                // Changing the time needs permission code "12", but only when any permission codes
                // were loaded.
                if (customerPermissionsList != null && customerPermissionsList.size() > 0) {
                    if (!customerPermissionsList.contains("12")) {
                        ToastUtil.success("您没有权限修改");
                        return;
                    }
                }
                customDatePicker1.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd HH:mm"));
                break;
            case R.id.gathering_store_rl:
                Intent store = new Intent(this, SaleStoreListActivity.class);
                // Request codes 5, 105 and 100 are matched in onActivityResult with result codes
                // 102, 301 and 200.
                startActivityForResult(store, 5);
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_remarks:
                String content = tv_remarks.getText().toString().trim();
                Intent intent = new Intent(mContext, SelectRemarksActivity.class);
                intent.putExtra("content", content);
                startActivityForResult(intent, 105);
                break;
            case R.id.rlPayType:
                Intent intent1 = new Intent(mContext, OrderSelectPayidActivity.class);
                startActivityForResult(intent1, 100);
                break;
            case R.id.tv_commit:
                String money_receive = etAmountReceive.getText().toString();
                String remarks = tv_remarks.getText().toString();

                // Commit first checks the amount, e.g. "" or "abc" is rejected with the same
                // message before any request is built.
                if (CommonUtils.isEmpty(money_receive)) {
                    ToastUtil.error("请输入收款金额");
                    return;
                }
                double amount;
                try {
                    amount = Double.parseDouble(money_receive);
                } catch (NumberFormatException e) {
                    ToastUtil.error("请输入收款金额");
                    return;
                }

                if (type.equals("1")) {//收款
                    if (!CommonUtils.isEmpty(money_receive)) {
                        // With the balance ticked a collect of 0 is allowed, e.g. "0" passes here
                        // and, since the text is exactly "0", needs no payment method either.
                        if (isCheckMoney) {//使用余额
                            if (amount < 0) {
                                ToastUtil.error("收款金额必须大于零");
                                return;
                            }
                        } else {
                            if (amount <= 0) {
                                ToastUtil.error("收款金额必须大于零");
                                return;
                            }
                        }
                    }

                    // The compare is on the raw text, so "0.00" still demands a payment method.
                    if (!etAmountReceive.getText().toString().equals("0")) {//不等于0的情况
                        if (CommonUtils.isEmpty(payId)) {
                            ToastUtil.error("请选择收款方式");
                            return;
                        }
                    }
                } else if (type.equals("2")) {//退款

                    if (!CommonUtils.isEmpty(money_receive)) {
                        if (amount <= 0) {
                            ToastUtil.error("退款金额必须大于零");
                            return;
                        }
                    }

                    if (myBaseBean == null) {
                        return;
                    }
                    // A refund cannot exceed the loaded unpaid amount, e.g. 60 against 50 is
                    // refused.
                    if (amount > myBaseBean.getAmount_notpay()) {
                        ToastUtil.error("退款金额不能大于应退金额");
                        return;
                    }

                }

                // The online route signs its parameters and expects the pay parameters back as a
                // type-7 reply.
                if (!TextUtils.isEmpty(payType)) {//在线支付
                    Map<String, String> param = new HashMap<>();
                    param.put("app", PublicData.getApp());
                    // Timeline is in whole seconds.
                    param.put("timeline", "" + System.currentTimeMillis() / 1000);
                    param.put("paytype", payType);
                    param.put("cpid", PublicData.getCpid());
                    param.put("uid", PublicData.getLogin_user_uid());

                    param.put("objtype", "01");
                    param.put("objid", odid);
                    param.put("money_pay", money_receive);

                    // Sign base is the MD5 of the cpid joined three times around a fixed key; the
                    // parameter string is wrapped in it on both sides and the whole is hashed
                    // again as the sign.
                    String sign_string = MD5Util.md5(PublicData.getCpid() + "YOUR_PAY_SIGN_SECRET" + PublicData.getCpid() + "YOUR_PAY_SIGN_SECRET" + PublicData.getCpid());
                    String sb = MD5Util.builderSignStr(param);
                    sb = sign_string + "&" + sb + "&" + sign_string;

                    // The request body repeats the signed parameters so the server can check them
                    // against the sign.
                    PaySysReqEntity entity = new PaySysReqEntity();
                    entity.setApp(PublicData.getApp());
                    entity.setSign(MD5Util.md5(sb));
                    entity.setTimeline("" + System.currentTimeMillis() / 1000);
                    entity.setPaytype(payType);
                    entity.setCpid(PublicData.getCpid());
                    entity.setUid(PublicData.getLogin_user_uid());

                    entity.setObjtype("01");
                    entity.setObjid(odid);
                    entity.setMoney_pay(money_receive);
                    mPresenter.executePayPostBody(this, UrlConstants.wxParam(), entity, 7);
                } else {//收款
                    // The plain route posts act pay_in for collect or pay_out for refund; its
                    // reply comes back as type 2.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", type);
                    map.put("odid", odid);
                    if (type.equals("1")) {
                        map.put("act", "pay_in");
                    } else if (type.equals("2")) {
                        map.put("act", "pay_out");
                    }
                    map.put("amount_receive", money_receive);

                    if (!TextUtils.isEmpty(payId)) {
                        map.put("payid", payId);
                    }
                    map.put("atime_txt", dateTxt);//收款时间
                    map.put("txt", CommonUtils.setEmptyStr(remarks));
                    // Needs myBaseBean loaded, since the ticked balance is read from the checkout
                    // data.
                    if (isCheckMoney) {
                        map.put("money", myBaseBean.getMoney_my());
                    }
                    mPresenter.execPost(this, "/order/order_pay", 2, map);
                }
                break;
            default:
                break;
        }
    }

    private void initDate() {
        // The callback reformats the picked time into dateTxt and the label; the picker accepts
        // times from 1970 to 2100.
        customDatePicker1 = new CustomDatePicker(SaleDocInfoGatheringActivity.this, date -> {
            dateTxt = TimeUtils.stringToDate("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm", date);
            mTvOrderTime.setText(CommonUtils.setEmptyStr(dateTxt));
        }, "1970-01-01 00:00:00", "2100-01-01 00:00:00");
        customDatePicker1.showSpecificTime(2);
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is paired with the result code its picker sets; other pairs, such as a
        // cancelled pick, change nothing.
        if (requestCode == 100 && resultCode == 200) {//付款方式
            // An empty or absent paytype keeps commit on the plain order_pay route.
            payType = data.getStringExtra("paytype");
            payId = data.getStringExtra("id");
            String payName = data.getStringExtra("name");
            tvPayName.setText(CommonUtils.setEmptyStr(payName));
        } else if (resultCode == 301 && requestCode == 105) {
            String remark = data.getStringExtra("content");
            tv_remarks.setText(CommonUtils.setEmptyStr(remark));
        } else if (requestCode == 5 && resultCode == 102) {
            String store_name = data.getStringExtra("name");
            mStoreId = data.getStringExtra("store_id");
            mTvStoreName.setText(store_name);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared checkout data so other screens do not read this order's values after
        // it closes.
        OrderData.myPayCheckOutData = null;
    }
}
