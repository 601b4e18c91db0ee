/*
 * Shows one collection-flow entry in detail. initData reads the entry id from the arguments and
 * sends a single request tagged 1. loadData accepts only a BaseEntity with that tag, converts it
 * with the presenter, and fills the text fields when the data is present. The screen has no paging
 * or listeners, and an empty response leaves the layout's default text in place.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.Custom_bill_infoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

/**
 * Description :收款流水详情
 */

public class PreCustomerDetailCollectionFlowInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_payid)
    TextView tvPayid;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_odno)
    TextView tvOdno;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    /**
     * Entry id from the arguments, used for the single detail request.
     */
    private String cid;

    /**
     * Puts the id under "id" for initData; that lookup needs the arguments set here.
     */
    public static PreCustomerDetailCollectionFlowInfoFragment newInstance(String id) {
        final Bundle args = new Bundle();
        PreCustomerDetailCollectionFlowInfoFragment fragment = new PreCustomerDetailCollectionFlowInfoFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_customer_collection_flow_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        cid = getArguments().getString("id");
        // Tag 1 is what loadData checks to pick out this response; the "2" argument is passed
        // through as it stands.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_bill_info(cid, "2"), 1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                Custom_bill_infoResEntity sourceres = mPresenter.toBean(Custom_bill_infoResEntity.class, baseEntity);
                // When the data object is empty, no field is updated, so the defaults from the
                // layout stay on screen.
                if (CommonUtils.isNotEmptyObj(sourceres.getData())) {
                    Custom_bill_infoResEntity.DataBean infoBean = sourceres.getData();

                    // setEmptyStr is applied to each text value so a missing field still yields a
                    // string for setText.
                    tvOperate.setText(CommonUtils.setEmptyStr(infoBean.getScode()));
                    // The money field goes through setMoneyColor, which sets both its text and its
                    // colour from the amount, rather than plain setText.
                    CommonUtils.setMoneyColor(mActivity, tvMoney, infoBean.getMoney());
                    tvTime.setText(CommonUtils.setEmptyStr(infoBean.getAtime()));
                    tvOdno.setText(CommonUtils.setEmptyStr(infoBean.getOdid()));
                    tvPayid.setText(CommonUtils.setEmptyStr(infoBean.getPayid()));
                    tvName.setText(CommonUtils.setEmptyStr(infoBean.getUname()));
                    tvRemarks.setText(CommonUtils.setEmptyStr(infoBean.getTxt()));
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }
}
