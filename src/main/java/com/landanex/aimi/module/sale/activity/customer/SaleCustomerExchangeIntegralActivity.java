/*
 * Screen for spending a customer's points at one shop. It mirrors the add screen but posts ch as
 * "2" and checks the amount against the balance shown on screen before submitting. start() carries
 * the customer id, header bean and shop list. initData() selects the first shop and asks for its
 * balance, and the type-1 reply writes that balance into tvUsable. commitData() reads the balance
 * back from tvUsable. So the last balance reply for the current shop decides what may be spent,
 * and the type event plus the shop picker set the ids that get sent.
 */
package com.landanex.aimi.module.sale.activity.customer;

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
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.eventBean.EventResultBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.CustomerHeadInfoDataBean;
import com.landanex.aimi.business.bean.response.integral.CustomerIntegralInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import rx.functions.Action1;

/**
 * 兑换积分
 */
public class SaleCustomerExchangeIntegralActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    /**
     * Shown only while the amount field holds text, as the watcher in initListener toggles it.
     */
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.edt_exchange)
    FormattedEditText edtExchange;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private String custId = "";//客户id
    private String yunshopId = "";//店铺id
    /**
     * Empty until a type event arrives, and commitData() refuses to submit while it is empty.
     */
    private String typeId = "";//类型id

    private CustomerHeadInfoDataBean headBean;
    /**
     * The first entry is the default shop, and the full list is handed to the shop picker.
     */
    private List<ScreenEntity> yunshopList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_customer_exchange_integral);
        // Binding needs the layout set above it, because the views are looked up in that layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        // The keys read here are the ones start() writes.
        custId = getIntent().getStringExtra("id");
        headBean = (CustomerHeadInfoDataBean) getIntent().getSerializableExtra("bean");
        yunshopList = (List<ScreenEntity>) getIntent().getSerializableExtra("data");

        tvReturn.setText("兑换积分");
        if (CommonUtils.isNotEmptyObj(headBean)) {
            tvName.setText(headBean.getName());
            tvCompany.setText(headBean.getCompany());
        }

        // With no shops, no balance is requested, so tvUsable keeps its layout text and the
        // numeric check in commitData() fails unless that text is a number.
        if (yunshopList != null && yunshopList.size() > 0) {
            yunshopId = yunshopList.get(0).getId();
            tvShop.setText(yunshopList.get(0).getName());
            getUsableIntegral();
        }
    }

    /**
     * Requests the balance for the current shop. The reply arrives as type 1 and overwrites
     * tvUsable.
     */
    private void getUsableIntegral() {
        mPresenter.executePostUrl(this, UrlConstants.get_customer_integral_info(custId, yunshopId), 1);
    }

    public static void start(Context context, String custId,
                             CustomerHeadInfoDataBean headBean,
                             List<ScreenEntity> yunshopList) {
        Intent intent = new Intent(context, SaleCustomerExchangeIntegralActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and drops the
        // activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("id", custId);
        intent.putExtra("bean", headBean);
        // The cast throws ClassCastException if the list's runtime class is not Serializable.
        intent.putExtra("data", (Serializable) yunshopList);
        context.startActivity(intent);
    }

    @Override
    public void initListener() {
        super.initListener();

        //积分兑换类型
        mPresenter.mRxManager.on("result_customer_integral_exchange_type", (Action1<Object>) o -> {
            EventResultBean bean = (EventResultBean) o;
            typeId = bean.getId();
            tvType.setText(bean.getTitle());
        });

        edtExchange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check uses the raw editable text, including any formatting, so tvSign stays
                // visible as long as anything at all is typed.
                if (TextUtils.isEmpty(editable.toString())) {
                    tvSign.setVisibility(View.GONE);
                } else {
                    tvSign.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void loadData(Object t) {
        if (t instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) t;
            if (baseEntity.getType() == 1) {
                CustomerIntegralInfoResEntity resEntity = (CustomerIntegralInfoResEntity) mPresenter.toBean(CustomerIntegralInfoResEntity.class, baseEntity);
                CustomerIntegralInfoResEntity.DataBean dataBean = resEntity.getData();
                // This text is the balance commitData() compares against, so what is written here
                // limits the amount that can be spent.
                tvUsable.setText(CommonUtils.setEmptyStr(dataBean.getP_fract()));
            }
            if (baseEntity.getType() == 2) {//提交数据
                // The refresh signal goes out before finish(), so listeners on the overview key
                // reload after a save.
                mPresenter.mRxManager.post("refresh_customer_integral_overview", "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object t) {

    }

    @OnClick({R.id.tv_return, R.id.rl_shop, R.id.rl_type, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.rl_shop:
                // Request code 100 must match the check in onActivityResult.
                SaleCustomerExchangeShopActivity.startResult(SaleCustomerExchangeIntegralActivity.this, yunshopId, tvShop.getText().toString(), yunshopList, 100);
                break;
            case R.id.rl_type:
                // Opens the exchange-type picker, whose choice returns through the event
                // registered in initListener.
                SaleCustomerIntegralExchangeTypeActivity.start(SaleCustomerExchangeIntegralActivity.this, typeId, tvType.getText().toString());
                break;
            case R.id.tv_sure:
                commitData();
                break;
        }
    }

    private void commitData() {
        // The balance comes from the screen, not from a stored number, so it reflects the last
        // type-1 reply or the layout text.
        String usable = tvUsable.getText().toString();
        // The checks run in this order, and the first failing one shows its message and stops the
        // submit.
        if (TextUtils.equals(usable, "0")) {
            ToastUtil.error("可用积分为0,不能兑换");
            return;
        }
        // getRealText gives the amount without the widget's formatting; this is the value compared
        // and sent as "p".
        String exchange = edtExchange.getRealText();
        if (TextUtils.isEmpty(exchange)) {
            ToastUtil.error("请输入需要兑换的积分");
            return;
        }
        if (TextUtils.equals(exchange, "0")) {
            ToastUtil.error("兑换的积分要大于0");
            return;
        }

        // Compared as numbers: exchanging 150 with 120 usable is refused, while 120 of 120
        // passes. Usable text that is not a number (not loaded yet) is refused too.
        try {
            if (Double.parseDouble(exchange) > Double.parseDouble(usable)) {
                ToastUtil.error("兑换的积分不能超过可用积分");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.error("兑换的积分不能超过可用积分");
            return;
        }
        // The type is checked last, so amount errors appear before a missing type.
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.error("请选择兑换类型");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerid", custId);
        params.put("idyun", yunshopId);
        params.put("type", typeId);
        params.put("p", exchange);//数量
        params.put("ch", "2");//1添加2兑换
        params.put("txt", edtRemark.getRealText());

        // The save reply reaches loadData() as type 2.
        mPresenter.executePostMap(SaleCustomerExchangeIntegralActivity.this, UrlConstants.save_exchange_get_integral(), params, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 200 for request 100 counts as a new shop, and the balance is then
        // reloaded for it.
        if (requestCode == 100 && resultCode == 200) {
            yunshopId = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            tvShop.setText(name);
            getUsableIntegral();
        }
    }
}
