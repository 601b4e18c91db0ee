/*
 * Loads how much is still owed on an order and records a refund payout against it. initData reads
 * "odid" and "type" from the launching intent and posts "/order/order_pay" with act "topay" as
 * request 1. loadData uses that reply to fill the amount field, customer name and outstanding
 * label, and copies the data into OrderData.myPayCheckOutData. Picking an account (request 100) or
 * a remark (request 105) opens a child screen, and onActivityResult stores what it returns. Commit
 * checks the amount and the account, then posts act "pay_out" as request 2; that reply closes the
 * screen with result 200.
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

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderPayCheckOutResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.sale.order.activity.OrderSelectPayidActivity;
import com.landanex.aimi.module.tool.activity.SelectRemarksActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

public class SaleDocInfoRefundActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    private Context mContext;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tvAmountNotpay)
    TextView tvAmountNotpay;
    @BindView(R.id.etAmountReceive)
    EditText etAmountReceive;

    private String payId;
    @BindView(R.id.tvPayName)
    TextView tvPayName;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;
    /**
     * Order id from the launching intent, sent unchanged in both the load and the payout request.
     */
    private String odid;
    /**
     * Order kind from the launching intent, echoed as the "type" parameter of both requests.
     */
    private String type;
    private OrderPayCheckOutResEntity.DataBean myBaseBean;
    /**
     * Upper limit for the refund on commit; it stays 0 until the request-1 reply arrives, so any
     * positive amount entered before then is rejected.
     */
    private float mAmount_notpay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_doc_info_refund);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        odid = getIntent().getStringExtra("odid");
        type = getIntent().getStringExtra("type");

        // 加载收付款信息
        HashMap<String, Object> params4pay = new HashMap<>();
        params4pay.put("type", type);
        params4pay.put("odid", odid);
        params4pay.put("act", "topay");
        // The number 1 tags this request, so its reply arrives in loadData with getType() == 1.
        mPresenter.execPost(SaleDocInfoRefundActivity.this, "/order/order_pay", 1, params4pay);
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            Gson gson = new Gson();
            // Replies are matched first by API path, then by getType() to tell the load (1) apart
            // from the payout (2).
            if (baseEntity.getApi().equalsIgnoreCase("/order/order_pay")) { //收付款信息
                if (baseEntity.getType() == 1) {
                    LogUtil.i("/order/order_pay", "---" + "/order/order_pay" + gson.toJson(baseEntity));
                    OrderPayCheckOutResEntity myResponseBase = (OrderPayCheckOutResEntity) mPresenter.toBean(OrderPayCheckOutResEntity.class, baseEntity);
                    if (CommonUtils.isNotEmptyObj(myResponseBase.getData())) {
                        myBaseBean = myResponseBase.getData();
                        OrderData.myPayCheckOutData = myResponseBase.getData();
                        mAmount_notpay = myResponseBase.getData().getAmount_notpay();
                        // 即时填写金额
                        etAmountReceive.setText(CommonUtils.setEmptyStr(mAmount_notpay + ""));
                        if (myBaseBean != null && myBaseBean.getCustomer_info() != null)
                            tv_name.setText(CommonUtils.setEmptyStr(myResponseBase.getData().getCustomer_info().getName()));

                        // Wraps the amount in brackets for the label, e.g. 120.5 becomes
                        // "(120.5)".
                        String add = "(" + CommonUtils.setEmptyStr(mAmount_notpay + "") + ")";
                        if (CommonUtils.isEmpty(mAmount_notpay + ""))
                            add = "(0.0)";
                        tvAmountNotpay.setText(add);


                    }
                } else if (baseEntity.getType() == 2) {
                    LogUtil.i("/order/order_pay", "---" + "/order/order_pay" + gson.toJson(baseEntity));
                    ToastUtil.success("收款成功");
                    // Result code 200 tells the caller that the payout was recorded.
                    setResult(200);
                    finish();
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    @OnClick({R.id.returnTv,R.id.tv_commit, R.id.rlPayType,R.id.tv_remarks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_remarks:
                String s = tv_remarks.getText().toString().trim();
                Intent remarkintent=new Intent(mContext,SelectRemarksActivity.class);
                // Passes the current remark so the remarks screen opens with it already filled in.
                remarkintent.putExtra("content",s);
                startActivityForResult(remarkintent, 105);
                break;
            case R.id.rlPayType: // 选择收款账户
                Intent intent = new Intent(mContext, OrderSelectPayidActivity.class);
                // Request code 100 is matched in onActivityResult to read the chosen account.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_commit:

                // 参数编辑
                String etAmountReceive_ = etAmountReceive.getText().toString();
                String remark = tv_remarks.getText().toString();
                // 退款金额
                if (CommonUtils.isEmpty(etAmountReceive_)) {
                    ToastUtil.error("请输入退款金额");
                    return;
                } else if (!CommonUtils.isEmpty(etAmountReceive_)) {
                    float vfloat;
                    try {
                        // Text that is not a number, e.g. "abc", throws here and shows the same
                        // prompt as an empty field.
                        vfloat = Float.parseFloat(etAmountReceive_);
                    } catch (NumberFormatException e) {
                        ToastUtil.error("请输入退款金额");
                        return;
                    }
                    if (vfloat <= 0) {
                        ToastUtil.error("退款金额必须大于零");
                        return;
                    }

                    // The refund cannot exceed the outstanding amount: with 50 owed, 60 is
                    // rejected and 50 passes.
                    if (vfloat > mAmount_notpay) {
                        ToastUtil.error("填入退款金额不能大于退货金额");
                        return;
                    }
                }
                // payId is only set when the account picker returns, so the user must choose an
                // account before committing.
                if (CommonUtils.isEmpty(payId)) {
                    ToastUtil.error("请选择收款账户");
                    return;
                }

                HashMap<String, Object> params4pay = new HashMap<>();
                params4pay.put("type", type);
                params4pay.put("odid", odid);
                params4pay.put("act", "pay_out");
                params4pay.put("amount_receive", etAmountReceive_);
                params4pay.put("payid", payId);
                // The remark is only sent when the user has entered one.
                if (!CommonUtils.isEmpty(remark))
                    params4pay.put("txt", remark);
                // The number 2 tags this request; its reply makes loadData show success and close
                // the screen.
                mPresenter.execPost(SaleDocInfoRefundActivity.this, "/order/order_pay", 2, params4pay);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The account picker returns result 200 with "id" and "name" extras; the id is kept for
        // the payout and the name is shown.
        if (requestCode == 100 && resultCode == 200) { // 选择收款账户返回
            payId = data.getStringExtra("id");
            String name1 = data.getStringExtra("name");
            tvPayName.setText(CommonUtils.setEmptyStr(name1));

        }else  if (resultCode == 301&& requestCode == 105) {
            String content = data.getStringExtra("content");
            tv_remarks.setText(CommonUtils.setEmptyStr(content));
        }
    }
}
