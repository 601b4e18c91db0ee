/*
 * Edits or creates one freight template: a flat fee plus two optional thresholds, a minimum amount
 * and a minimum count, each switched on by its own checkbox. initData fills the form from a
 * template passed by the caller, if there is one. The button click checks the form and posts it to
 * the save endpoint. A save reply sets result code 200 and closes the screen, which the list
 * screen uses to reload.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.CloudFreightResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

/**
 * des:运费模板
 */
public class FreightTemplateActivity extends NaviBarActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.et_fee)
    EditText et_fee;
    @BindView(R.id.et_min_amount)
    EditText et_min_amount;
    @BindView(R.id.et_min_num)
    EditText et_min_num;
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;

    private String yunId;
    private CloudFreightResEntity.DataBean.ShippSfeeLsBean mTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_freight_template);
        ButterKnife.bind(this);
        setTitle("运费模板");
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();

        // Store id from the caller, sent as "idyun" on save.
        yunId = getIntent().getStringExtra("id");
        // Null when adding a template; the form then starts empty.
        mTemplate = (CloudFreightResEntity.DataBean.ShippSfeeLsBean) getIntent().getSerializableExtra("template");

        if (mTemplate != null) {
            et_fee.setText(CommonUtils.setEmptyStr(mTemplate.getFee()));

            // An empty or "0" minimum amount counts as unset, leaving its box unchecked and the
            // field blank; "50" checks the box and shows 50. Minimum count follows the same rule
            // below.
            if (TextUtils.isEmpty(mTemplate.getMin_amount()) || "0".equals(mTemplate.getMin_amount())) {
                check1.setChecked(false);
            } else {
                check1.setChecked(true);
                et_min_amount.setText(mTemplate.getMin_amount());
            }

            if (TextUtils.isEmpty(mTemplate.getMin_num()) || "0".equals(mTemplate.getMin_num())) {
                check2.setChecked(false);
            } else {
                check2.setChecked(true);
                et_min_num.setText(mTemplate.getMin_num());
            }
        }
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getApi().equalsIgnoreCase("/compset/sfeeyun_save")) {
                ToastUtil.success("修改成功");
                // 200 matches the result code FreightSettingsActivity checks before reloading its
                // list.
                setResult(200);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    @OnClick(R.id.rlButton)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlButton) {
            String fee = et_fee.getText().toString();
            String minA = et_min_amount.getText().toString();
            String minN = et_min_num.getText().toString();

            // The fee is always required; each threshold is required only while its box is
            // checked.
            if (CommonUtils.isEmpty(fee)) {
                ToastUtil.error("统一运费不能为空");
                return;
            }

            if (check1.isChecked() && CommonUtils.isEmpty(minA)) {
                ToastUtil.error("请输入金额");
                return;
            }

            if (check2.isChecked() && CommonUtils.isEmpty(minN)) {
                ToastUtil.error("请输入数量");
                return;
            }

            HashMap<String, Object> params = new HashMap<>();
            // An existing template is saved under its own id; a new one is sent with id "0".
            if (mTemplate != null) {
                params.put("id", mTemplate.getId());
            } else {
                params.put("id", "0");
            }
            params.put("idyun", yunId);
            params.put("fee", fee);
            // An unchecked threshold is left out of the params entirely, even if its field still
            // holds text.
            if (check1.isChecked() && !CommonUtils.isEmpty(minA)) {
                params.put("min_amount", minA);
            }
            if (check2.isChecked() && !CommonUtils.isEmpty(minN)) {
                params.put("min_num", minN);
            }

            mPresenter.execPost(this, "/compset/sfeeyun_save", params);
        }
    }
}
