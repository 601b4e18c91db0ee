/*
 * Appointment settings form. `onCreate` finds the views by id, wires the back, save and time-unit
 * taps, and posts the info request tagged `TYPE_INFO`. `loadData` receives the replies to both
 * requests, told apart by `BaseEntity` type. The info reply fills `mBean` and the form; the save
 * reply shows a toast, broadcasts `pre_setting_save_success` on the RxManager and finishes. `save`
 * and `pickTlong` both need `mBean`, so they do nothing until the info has arrived. `save` writes
 * the form back into that same bean and posts it as the body.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.PreSettingEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约设置 (settings hub, home card 9, overview shortcut 145): the appointment order settings read
 * from and saved to the company's appointment settings (yy_info / yy_save): switches ("1" on,
 * "2" off), order step and minimum (required), and the booking time unit picked from tlong_ls.
 */
public class PreAppointmentSettingActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Request tags. The presenter hands them back in `BaseEntity.getType`, so `loadData` knows
     * which call answered.
     */
    private static final int TYPE_INFO = 1;
    private static final int TYPE_SAVE = 2;
    private CheckBox cbIspricePre;
    private CheckBox cbIsscanNumStep;
    private CheckBox cbIsscanAct;
    private CheckBox cbIsSeller;
    private CheckBox cbIsTxt;
    private CheckBox cbIs2amount;
    private EditText etNumStep;
    private EditText etNumMin;
    private TextView tvTlong;
    /**
     * The loaded settings. It is null until the info reply, then edited in place and sent back
     * whole on save, so fields this form does not show go back as they came.
     */
    private PreSettingEntity.DataBean mBean;

    public static void start(Context context) {
        Intent starter = new Intent(context, PreAppointmentSettingActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_appointment_setting);
        cbIspricePre = findViewById(R.id.check_isprice_pre);
        cbIsscanNumStep = findViewById(R.id.check_isscan_num_step);
        cbIsscanAct = findViewById(R.id.check_isscan_act);
        cbIsSeller = findViewById(R.id.check_is_seller);
        cbIsTxt = findViewById(R.id.check_is_txt);
        cbIs2amount = findViewById(R.id.check_receivable);
        etNumStep = findViewById(R.id.et_num_step);
        etNumMin = findViewById(R.id.et_num_min);
        tvTlong = findViewById(R.id.tv_tlong);
        // The back view is optional: if the layout has no `returnTv`, no listener is set.
        View back = findViewById(R.id.returnTv);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        findViewById(R.id.tv_commit).setOnClickListener(v -> save());
        tvTlong.setOnClickListener(v -> pickTlong());
        // Fetched once per creation. An instance reused through `SINGLE_TOP` does not run
        // `onCreate` again, so it does not reload.
        mPresenter.executePostUrl(this, UrlConstants.getPreSettingInfo(), TYPE_INFO);
    }

    /**
     * Maps a check box to the request flag: checked gives "1" and unchecked gives "2", never an
     * empty value.
     */
    private static String flag(CheckBox cb) {
        return cb.isChecked() ? "1" : "2";
    }

    /**
     * Offers the units from `tlong_ls`. With no loaded bean or an empty list the tap is ignored.
     * Each entry becomes a `ScreenEntity` of (tlong, txt), so picking the second of [(30, a), (60,
     * b)] sets `tlong` to 60, and `tlong_txt` and the label to b.
     */
    private void pickTlong() {
        if (mBean == null || mBean.getTlong_ls() == null || mBean.getTlong_ls().isEmpty()) {
            return;
        }
        List<ScreenEntity> items = new ArrayList<>();
        for (PreSettingEntity.DataBean.TlongLsBean b : mBean.getTlong_ls()) {
            items.add(new ScreenEntity(b.getTlong(), b.getTxt()));
        }
        DialogUtils.showBottomEntityMenuDialog(this, items, position -> {
            mBean.setTlong(items.get(position).getId());
            mBean.setTlong_txt(items.get(position).getName());
            tvTlong.setText(items.get(position).getName());
        });
    }

    /**
     * Only emptiness of the trimmed text is checked; the counts are sent as typed. A failing check
     * shows a toast and returns without posting.
     */
    private void save() {
        if (mBean == null) {
            return;
        }
        String numStep = etNumStep.getText().toString().trim();
        String numMin = etNumMin.getText().toString().trim();
        if (TextUtils.isEmpty(numStep)) {
            ToastUtil.error("下单数量不能为空");
            return;
        }
        if (TextUtils.isEmpty(numMin)) {
            ToastUtil.error("起订量不能为空");
            return;
        }
        // The bean is changed before the post, so after a failed save the edited values stay in
        // `mBean` for the next attempt.
        mBean.setNum_step(numStep);
        mBean.setNum_min(numMin);
        mBean.setIsprice_pre(flag(cbIspricePre));
        mBean.setIsscan_num_step(flag(cbIsscanNumStep));
        mBean.setIsscan_act(flag(cbIsscanAct));
        mBean.setIs_seller(flag(cbIsSeller));
        mBean.setIs_txt(flag(cbIsTxt));
        mBean.setIs2amount(flag(cbIs2amount));
        mPresenter.executePostBody(this, UrlConstants.savePreSetting(), mBean, TYPE_SAVE);
    }

    @Override
    public void loadData(Object data) {
        if (!(data instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) data;
        if (entity.getType() == TYPE_INFO) {
            PreSettingEntity info = mPresenter.toBean(PreSettingEntity.class, entity);
            // A reply without data still gives an empty bean, so `save` works and sends only what
            // the form holds.
            mBean = info.getData() == null ? new PreSettingEntity.DataBean() : info.getData();
            // Only the exact string "1" checks a box; "2", null or anything else leaves it clear.
            cbIspricePre.setChecked("1".equals(mBean.getIsprice_pre()));
            cbIsscanNumStep.setChecked("1".equals(mBean.getIsscan_num_step()));
            cbIsscanAct.setChecked("1".equals(mBean.getIsscan_act()));
            cbIsSeller.setChecked("1".equals(mBean.getIs_seller()));
            cbIsTxt.setChecked("1".equals(mBean.getIs_txt()));
            cbIs2amount.setChecked("1".equals(mBean.getIs2amount()));
            etNumStep.setText(CommonUtils.setEmptyStr(mBean.getNum_step()));
            etNumMin.setText(CommonUtils.setEmptyStr(mBean.getNum_min()));
            tvTlong.setText(CommonUtils.setEmptyStr(mBean.getTlong_txt()));
        } else if (entity.getType() == TYPE_SAVE) {
            ToastUtil.success("保存成功");
            // Screens listening on this event name can refresh after the save, so the name must
            // match theirs.
            mPresenter.mRxManager.post("pre_setting_save_success", "");
            finish();
        }
    }

    @Override
    public void loadNoData(Object data) {
    }
}
