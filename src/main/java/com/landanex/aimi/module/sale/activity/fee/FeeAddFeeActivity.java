/*
 * Screen for entering a new fee. It reads a name, amount and remark, rejects a blank name or
 * amount with an error toast, and posts the fields to the fee-edit endpoint through the shared
 * presenter with request code 1. When a reply tagged 1 reaches loadData, it broadcasts
 * "common_add_fee_type" on the presenter's RxManager and closes, which lets a listening screen
 * such as the fee picker reload its list.
 */
package com.landanex.aimi.module.sale.activity.fee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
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
 * 描述:添加费用
 */
public class FeeAddFeeActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_fee_type)
    TextView tvFeeType;
    @BindView(R.id.edt_name)
    FormattedEditText edtName;
    @BindView(R.id.edt_money)
    FormattedEditText edtMoney;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;

    private String mId = "";
    private String mTypeId = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, FeeAddFeeActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an instance already in the task is brought forward and
        // the activities above it are removed, instead of a second copy being stacked.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fee_set_add_fee);
        // Binding has to follow setContentView because the generated binder looks the views up in
        // the inflated layout and throws if a required id is missing.
        ButterKnife.bind(this);

        // tvReturn is both the title text and the back control, since a click on it runs finish in
        // onViewClicked.
        tvReturn.setText("添加费用");
    }

    @Override
    public void loadData(Object bean) {
        if (bean instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) bean;
            // Only the save reply is acted on: the 1 here matches the request code that commitData
            // passes to executePostMap.
            if (entity.getType() == 1) {
                // The event name must match the one FeeSelectActivity subscribes to, or the picker
                // will not refresh after a save.
                mPresenter.mRxManager.post("common_add_fee_type", "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_return, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_save:
                commitData();
                break;
        }
    }

    private void commitData() {
        // Trimming makes input of only spaces count as empty in the checks below.
        String name = edtName.getText().toString().trim();
        String money = edtMoney.getText().toString().trim();
        String remark = edtRemark.getText().toString().trim();


        if (CommonUtils.isEmpty(name)) {
            ToastUtil.error("请输入费用名称");
            return;
        }

        // Only emptiness is checked, so the amount is sent as the text the user typed.
        if (CommonUtils.isEmpty(money)) {
            ToastUtil.error("请输入费用金额");
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", "0");
        param.put("title", name);
        param.put("typeid", CommonUtils.setEmptyStr(mTypeId));// 费用类型ID
        param.put("fee", money);
        param.put("txt", remark);
        // The screen stays open until the reply tagged 1 arrives in loadData, which then closes
        // it.
        mPresenter.executePostMap(this, UrlConstants.edit_fee(), param, 1);

    }
}
