/*
 * Records an advance payment to a supplier. newInstance stores a serializable supplier bean, and
 * onBindView reads it back to show the name and company and to keep the supplier id. The remark
 * and payment-method rows open picker fragments for a result, and onFragmentResult copies what
 * they return into tvRemark and way_id. Commit checks the amount and the payment method, then
 * posts supplier id, method id, amount and remark through the presenter. A BaseEntity reply
 * reaches loadData, which shows the server message, posts a refresh_provider_info event and pops
 * back.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderInfoEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.module.common.fragment.CommonRemarksFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.HashMap;

/**
 * desc   :供应商-收款
 */

public class AdvancePaymentFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_advance_pay_name)
    TextView tvName;
    @BindView(R.id.tv_advance_pay_company)
    TextView tvCompany;
    @BindView(R.id.tv_advance_pay_way)
    TextView tvWay;
    @BindView(R.id.tv_advance_pay_remark)
    TextView tvRemark;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.edt_advance_pay_money)
    EditText edtMoney;

    private ProviderInfoEntity.DataBean myBean;
    /**
     * Request code for the payment-method picker, matched in onFragmentResult; the remark picker
     * uses the literal 100 instead.
     */
    private int requestPayWayNum = 120;
    /**
     * Tag handed to execPostEntity with the save request; no other code here reads it.
     */
    private int saveNum = 1;

    /**
     * Stays empty until the payment-method picker returns with code 200, and commit refuses to
     * send while it is empty.
     */
    private String way_id = "";//支付方式id
    private String provider_id = "";//供应商id

    /**
     * The argument must implement Serializable or the cast throws ClassCastException; onBindView
     * later casts it back to ProviderInfoEntity.DataBean under the same key.
     */
    public static AdvancePaymentFragment newInstance(Object data) {
        Bundle args = new Bundle();
        AdvancePaymentFragment fragment = new AdvancePaymentFragment();
        args.putSerializable("advance_payment_data", (Serializable) data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object resultData) {
        // Any BaseEntity reply is treated as a finished save: the message is shown, the event is
        // posted through the presenter's RxManager, and the fragment pops back.
        if (resultData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) resultData;
            ToastUtil.success(CommonUtils.setEmptyStr(entity.getMsg()));
            mPresenter.mRxManager.post("refresh_provider_info", "");
            pop();
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_advance_pay;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(returnTv);
        // Reads back the bean that newInstance stored; when it is empty the labels keep their
        // layout text and provider_id stays "".
        myBean = (ProviderInfoEntity.DataBean) getArguments().get("advance_payment_data");
        if (CommonUtils.isNotEmptyObj(myBean)) {
            tvName.setText(CommonUtils.setEmptyStr(myBean.getName()));
            tvCompany.setText(CommonUtils.setEmptyStr(myBean.getCompany()));
            provider_id = myBean.getId();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadNoData(Object resultData) {

    }


    @OnClick({R.id.tv_advance_pay_remark, R.id.tv_advance_pay_way, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_advance_pay_remark:
                // Pre-fills the remark picker with the current trimmed remark; its reply comes
                // back under request code 100.
                startForResult(CommonRemarksFragment.newInstance(tvRemark.getText().toString().trim(), 0), 100);
                break;
            case R.id.tv_advance_pay_way:
                // Passes the current way_id so the picker gets the earlier choice, with 3 as its
                // second argument.
                startForResult(PaymentWayFragment.newInstance(way_id, 3), requestPayWayNum);
                break;
            case R.id.tv_commit:
                String getMoney = edtMoney.getText().toString().trim();
                String getRemark = tvRemark.getText().toString().trim();
                // Only emptiness is checked; the trimmed text is sent as typed, so "  50 " goes
                // out as "50" and nothing here parses it as a number.
                if (CommonUtils.isEmpty(getMoney)) {
                    ToastUtil.error("请输入预付金额");
                    return;
                }
                if (CommonUtils.isEmpty(way_id)) {
                    ToastUtil.error("请选择收款方式");
                    return;
                }
                // The save path with the query string from MyApplication.getHead() appended after
                // "?".
                String url = "/cg/supp/rece_save?" + MyApplication.getHead();
                HashMap<String, String> map = new HashMap<>();
                map.put("suppid", provider_id);
                map.put("payid", way_id);
                map.put("money", getMoney);
                map.put("txt", getRemark);
                // The reply comes back through loadData, not through this method.
                mPresenter.execPostEntity(url, map, saveNum);
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only resultCode 200 changes state; any other code keeps the previous way_id and label.
        if (requestCode == requestPayWayNum && resultCode == 200) {
            way_id = data.getString("payment_way_id");
            String getMsg = data.getString("payment_way_title");
            tvWay.setText(getMsg);
            KLog.i("pay_way= " + way_id + ",title= " + getMsg);
        }
        // The remark picker returns its text under the key "data", which replaces the shown
        // remark.
        if (requestCode == 100 && resultCode == 200) {
            String getMsg = data.getString("data");
            tvRemark.setText(getMsg);
            KLog.i("remark= " + getMsg);
        }
    }
}
