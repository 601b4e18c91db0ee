/*
 * Screen that lets the user enter an amount and a remark for one customer and post them as a
 * transfer setting. start() passes the customer in the intent, onCreate binds the views and reads
 * that customer back, and initData shows the customer's usable amount. Pressing the sure button
 * builds a MarMdoReq and posts it through the presenter. A successful reply arrives in loadData,
 * which posts refresh events to earlier pages and closes the screen.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.mdo.MarMdoReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 转移设置
 */
public class SaleMdoTransferSetActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;


    @BindView(R.id.tv_usable_mdo)
    TextView tvUsableMdo;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.edt_limit_money)
    FormattedEditText edtLimitMoney;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;


    /**
     * Customer passed in by start() under the "data" key; null when the intent carries no such
     * extra.
     */
    private CustomerInfoResEntity.DataBean mCustomerInfo;
    private String mCustomerId;

    /**
     * Parsed from the customer's getMoney_d(); stays 0.0 when that text is empty or no customer
     * was passed.
     */
    private double mMdoAmounts;//金额

    public static void start(Context context, CustomerInfoResEntity.DataBean customer) {
        Intent intent = new Intent(context, SaleMdoTransferSetActivity.class);
        // CLEAR_TOP with SINGLE_TOP makes Android reuse an existing instance of this screen in the
        // task and close the activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("data", customer);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdo_transfer_set);
        ButterKnife.bind(this);
        mTitleContentTv.setText("转移设置");
        // Must read the same "data" key that start() writes; initData relies on this value.
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initData() {
        // With no customer, mCustomerId stays null and the usable-amount text is left as the
        // layout sets it.
        if (null != mCustomerInfo) {
            mCustomerId = mCustomerInfo.getId();
            // Empty text shows "0"; otherwise it is parsed, e.g. "12.50" gives 12.5, and a
            // non-numeric value makes parseDouble throw NumberFormatException.
            if (TextUtils.isEmpty(mCustomerInfo.getMoney_d())) {
                tvUsableMdo.setText("0");
            } else {
                mMdoAmounts = Double.parseDouble(mCustomerInfo.getMoney_d());
                tvUsableMdo.setText(Global.subZeroAndDot(mCustomerInfo.getMoney_d()));
            }
        }

    }

    @Override
    public void initListener() {
        mTitleReturnIv.setOnClickListener(view -> finish());
        // Tapping the title text closes the screen just as the return icon does.
        mTitleContentTv.setOnClickListener(view -> finish());
        tvSure.setOnClickListener(v -> commitTransferSet());
    }

    private void commitTransferSet() {
        // The amount is trimmed and sent as text, so " 50 " is posted as "50"; whitespace-only
        // input counts as empty and stops here.
        String limitMoney = edtLimitMoney.getText().toString().trim();
        if (TextUtils.isEmpty(limitMoney)) {
            ToastUtil.success("请输入金额");
            return;
        }
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setV(limitMoney);
        req.setTxt(edtRemark.getText().toString().trim());

        // Posts the request body to the transfer-set URL with tag 1; the reply comes back through
        // loadData.
        mPresenter.executePostBody(this, UrlConstants.mdo_transfer_set(), req, 1);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Only a reply of type 1 is acted on; any other type or non-BaseEntity data leaves the
            // screen open with no message.
            if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                // The amount is read again when the reply arrives, so it carries the field's
                // current text, not necessarily what was sent.
                String trim = edtLimitMoney.getText().toString().trim();
                // Sends the amount to "notify_pre_page_refresh" and an empty string to
                // "notify_pre_pre_page_refresh" before finish(), so listeners get both events.
                mPresenter.mRxManager.post("notify_pre_page_refresh", trim);
                mPresenter.mRxManager.post("notify_pre_pre_page_refresh", "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }
}
