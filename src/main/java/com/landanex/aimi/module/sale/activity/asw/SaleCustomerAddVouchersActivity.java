/*
 * Adds vouchers to one customer. start() packs the usable amount, header bean, a type code and the
 * customer id into the intent, and initData reads them back to fill the header. Picking a type
 * opens the type picker, and the choice comes back through the
 * "result_customer_integral_exchange_type" bus event, which sets typeId. Submitting checks the
 * entry and typeId and posts the form. On the matching response, loadData posts two refresh events
 * and closes the screen.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

// 添加消费券
public class SaleCustomerAddVouchersActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    @BindView(R.id.edt_exchange)
    FormattedEditText edtExchange;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Usable amount from the caller, shown only; when it is missing the screen shows "0".
     */
    private String mVouchersMoney;
    private String mCustomerId;
    private CustomerHeadInfoDataBean headBean;
    /**
     * Empty until a type is picked, and commitData refuses to submit while it is empty.
     */
    private String typeId = "";
    /**
     * Taken from the caller's "type" extra and handed unchanged to the type picker.
     */
    private String mCh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_add_vouchers_layout);
        // Binding has to follow setContentView because the views are looked up in the window's
        // decor view; until then every @BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        mVouchersMoney = getIntent().getStringExtra("num");
        mCustomerId = getIntent().getStringExtra("id");
        headBean = (CustomerHeadInfoDataBean) getIntent().getSerializableExtra("bean");
        mCh = getIntent().getStringExtra("type");

        tvReturn.setText("添加消费券");

        // When the intent carries no bean, the name and company keep the layout's own text.
        if (CommonUtils.isNotEmptyObj(headBean)) {
            tvName.setText(headBean.getName());
            tvCompany.setText(headBean.getCompany());
        }

        tvUsable.setText(TextUtils.isEmpty(mVouchersMoney) ? "0" : mVouchersMoney);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The handler stays registered on the presenter's bus, so each new pick overwrites typeId
        // and the shown title, and the last pick wins.
        mPresenter.mRxManager.on("result_customer_integral_exchange_type", o -> {
            EventResultBean bean = (EventResultBean) o;
            typeId = bean.getId();
            tvType.setText(bean.getTitle());
        });
    }

    /**
     * The parameter order differs from the extras: num goes to "num", bean to "bean", type to
     * "type" and id to "id", the same keys initData reads.
     */
    public static void start(Context context, String num, CustomerHeadInfoDataBean bean, String type, String id) {
        Intent intent = new Intent(context, SaleCustomerAddVouchersActivity.class);
        // With these flags, an instance already in the task is reused and the screens above it are
        // finished, rather than a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("num", num);
        intent.putExtra("id", id);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void loadData(Object object) {
        // Only a response whose type is 2 counts as a finished submit; 2 is the number commitData
        // passes as the last argument to executePostMap. Any other object is ignored and the
        // screen stays open.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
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
                // Passes the current id and title so the picker knows the existing choice; on the
                // first open these are "" and the layout's default title.
                SaleCustomerVouchersExchangeTypeActivity.start(this, typeId, tvType.getText().toString(), mCh);
                break;
            case R.id.tv_sure:// 提交
                commitData();
                break;
        }
    }

    private void commitData() {
        // getRealText gives the entry without the widget's formatting, so the checks and the "p"
        // field see the bare number.
        String exchangeStr = edtExchange.getRealText();
        if (TextUtils.isEmpty(exchangeStr)) {
            ToastUtil.error("请输入需要添加的消费券");
            return;
        }
        // This compares text, not value, so only the exact entry "0" is refused here.
        if (TextUtils.equals("0", exchangeStr)) {
            ToastUtil.error("添加的消费券要大于0");
            return;
        }
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.error("请选择添加类型");
            return;
        }
        // Each check above returns after its toast, so the user sees only the first failed rule
        // and nothing is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerid", mCustomerId);
        map.put("type", "6");
        map.put("qtype", typeId);
        map.put("p", exchangeStr);
        // 1.添加，2.兑换
        map.put("ch", "1");
        map.put("txt", edtRemark.getRealText());
        mPresenter.executePostMap(this, UrlConstants.exchangeOrAddVouchers(), map, 2);
    }
}
