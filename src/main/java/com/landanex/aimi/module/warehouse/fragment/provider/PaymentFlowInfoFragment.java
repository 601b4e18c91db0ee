/*
 * Shows the detail of one payment or bill record. newInstance2 stores the record id and a source
 * tag. onLazyInitView reads them and asks either the supplier-payment endpoint (when the tag is
 * "3") or the bill endpoint with the tag passed along. Either reply is parsed as
 * Custom_bill_infoResEntity in loadData, which fills the text views. onBindView only binds views,
 * and no listeners are set.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_bill_infoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

/**
 * desc   :供应商-收款记录详情
 */

public class PaymentFlowInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_operate)
    TextView tv_operate;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_payid)
    TextView tv_payid;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_odno)
    TextView tv_odno;
    @BindView(R.id.tv_remarks)
    TextView tv_remarks;


    /**
     * Both default to "" and are set from the arguments in onLazyInitView, not in onBindView.
     */
    private String flowId = "";//id
    private String fromId = "";//from

    /**
     * PaymentFlowFragment calls this with "3"; any other tag goes to the bill endpoint as its
     * second argument.
     */
    public static PaymentFlowInfoFragment newInstance2(String flow_id, String from) {
        Bundle args = new Bundle();
        PaymentFlowInfoFragment fragment = new PaymentFlowInfoFragment();
        args.putString("payment_flow_id", flow_id);
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object resultData) {
        if (resultData instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) resultData;
            Custom_bill_infoResEntity ryEntity = (Custom_bill_infoResEntity) mPresenter.toBean(Custom_bill_infoResEntity.class, entity);
            // When the reply has no data the views keep their layout text; setEmptyStr is applied
            // to each text field before it is shown.
            if (CommonUtils.isNotEmptyObj(ryEntity.getData())) {
                Custom_bill_infoResEntity.DataBean mData = ryEntity.getData();
                tv_operate.setText(CommonUtils.setEmptyStr(mData.getScode()));
                // The amount is not set as plain text: CommonUtils.setMoneyColor formats and
                // colours tv_money from the raw value.
                CommonUtils.setMoneyColor(mActivity,tv_money,mData.getMoney());
                tv_time.setText(CommonUtils.setEmptyStr(mData.getAtime()));
                tv_odno.setText(CommonUtils.setEmptyStr(mData.getOdid()));
                tv_payid.setText(CommonUtils.setEmptyStr(mData.getPayid()));
                tv_name.setText(CommonUtils.setEmptyStr(mData.getUname()));
                tv_remarks.setText(CommonUtils.setEmptyStr(mData.getTxt()));
            }
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_provider_payment_flow_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(returnTv);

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

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The "" defaults mean a missing argument sends an empty id rather than null.
        flowId = getArguments().getString("payment_flow_id", "");
        fromId = getArguments().getString("from", "");
        // The two branches also use different request types, REQUEST_NO_DATA_TYPE and 1.
        if (TextUtils.equals(fromId, "3")) {
            mPresenter.executePostUrl(mActivity, UrlConstants.provider_payment_info(flowId, 0, 0), MyConstants.REQUEST_NO_DATA_TYPE);
        } else {
            mPresenter.executePostUrl(mActivity, UrlConstants.get_bill_info(flowId, fromId), 1);
        }


    }
}
