/*
 * Exchanges a customer's vouchers. start() passes the usable amount, header bean and customer id,
 * and initData shows them. A text watcher shows or hides a sign beside the amount. The type picker
 * is opened with code "2", and its choice returns through the
 * "result_customer_integral_exchange_type" bus event into typeId. Submitting checks the entry
 * against the shown usable amount and the chosen type, then posts the form. loadData closes the
 * screen after posting two refresh events on the matching response.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.CustomerHeadInfoDataBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 客户详情兑换消费券
 */
public class SaleCustomerExchangeVouchersActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.edt_exchange)
    FormattedEditText edtExchange;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Used only to fill tvUsable; commitData later reads the shown text, not this field.
     */
    private String mVouchersMoney;
    private String mCustomerId;
    private CustomerHeadInfoDataBean headBean;
    /**
     * Empty until the picker reports a choice, and commitData stops while it is empty.
     */
    private String typeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_exchange_vouchers_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        mVouchersMoney = getIntent().getStringExtra("num");
        headBean = (CustomerHeadInfoDataBean) getIntent().getSerializableExtra("bean");
        mCustomerId = getIntent().getStringExtra("id");

        tvReturn.setText("兑换消费券");
        // Falls back to "0", so a missing amount makes commitData refuse with the zero-usable
        // message.
        tvUsable.setText(TextUtils.isEmpty(mVouchersMoney) ? "0" : mVouchersMoney);
        if (CommonUtils.isNotEmptyObj(headBean)) {
            tvName.setText(headBean.getName());
            tvCompany.setText(headBean.getCompany());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mPresenter.mRxManager.on("result_customer_integral_exchange_type", o -> {
            EventResultBean bean = (EventResultBean) o;
            typeId = bean.getId();
            tvType.setText(bean.getTitle());
        });

        edtExchange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tests the raw editable text, so the sign appears as soon as any character is
                // present and hides once the field is cleared.
                if (TextUtils.isEmpty(s.toString())) {
                    tvSign.setVisibility(View.GONE);
                } else {
                    tvSign.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // As on the add screen, only type 2, the last argument commitData gives
            // executePostMap, ends the screen; other objects are ignored.
            if (baseEntity.getType() == 2) {
                mPresenter.mRxManager.post("refresh_customer_vouchers_overview", "");
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
    }

    @OnClick({R.id.tv_return, R.id.rl_type, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.rl_type:// 选择兑换类型
                // The picker code is fixed at "2" here, where the add screen forwards its "type"
                // extra.
                SaleCustomerVouchersExchangeTypeActivity.start(this, typeId, tvType.getText().toString(), "2");
                break;
            case R.id.tv_sure:// 提交
                commitData();
                break;
        }
    }

    private void commitData() {
        // Reads the displayed amount, which initData set to the extra or to "0".
        String usableStr = tvUsable.getText().toString();
        // This is a text comparison, so a usable text such as "0.00" passes here. It is then
        // caught by the numeric limit check, since any positive entry exceeds 0.0.
        if (TextUtils.equals("0", usableStr)) {
            ToastUtil.error("可用消费券为0,不能兑换");
            return;
        }
        String exchangeStr = edtExchange.getRealText();
        if (TextUtils.isEmpty(exchangeStr)) {
            ToastUtil.error("请输入需要兑换的消费券");
            return;
        }
        if (TextUtils.equals("0", exchangeStr)) {
            ToastUtil.error("兑换的消费券要大于0");
            return;
        }
        // Example: usable "150" with entry "200" parses to 200.0 > 150.0, so overLimit is true and
        // the submit stops, while an entry of "150" is allowed. An empty usable text also counts
        // as over the limit.
        boolean overLimit;
        try {
            overLimit = TextUtils.isEmpty(usableStr)
                    || Double.parseDouble(exchangeStr) > Double.parseDouble(usableStr);
        } catch (NumberFormatException e) {
            ToastUtil.error("请输入需要兑换的消费券");
            return;
        }
        if (overLimit) {
            ToastUtil.error("兑换的消费券不能超过可用消费券");
            return;
        }
        // The type is checked last, so amount problems are reported before a missing type.
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.error("请选择兑换类型");
            return;
        }
        // Each check above returns after its toast, so only the first failed rule is shown and a
        // request goes out only when all pass.
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerid", mCustomerId);
        map.put("type", "6");// 6是消费券
        map.put("qtype", typeId);
        map.put("p", exchangeStr);
        // 1.添加，2.兑换
        map.put("ch", "2");
        map.put("txt", edtRemark.getRealText());
        mPresenter.executePostMap(this, UrlConstants.exchangeOrAddVouchers(), map, 2);
    }

    /**
     * There is no type argument, unlike the add screen; the extras are "num", "bean" and "id",
     * matching the keys initData reads.
     */
    public static void start(Context context, String num, CustomerHeadInfoDataBean bean, String id) {
        Intent intent = new Intent(context, SaleCustomerExchangeVouchersActivity.class);
        // An instance already in the task is reused and the screens above it are finished, instead
        // of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("num", num);
        intent.putExtra("bean", bean);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
