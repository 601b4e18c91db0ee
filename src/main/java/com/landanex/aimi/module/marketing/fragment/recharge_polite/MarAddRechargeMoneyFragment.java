/*
 * Drives the screen for creating, editing, viewing or stopping a recharge rule. The mode comes
 * from the arguments: initData reads the rule id and status code, sets which views are editable,
 * and for an existing rule asks the presenter for its details. onViewClicked checks the form and
 * sends either an add, edit or stop request. loadData handles both replies, telling them apart by
 * the type tag passed with each request: 2 fills the form, 1 confirms a save and closes the
 * screen. The shop id is shared state, set by the detail reply or by the shop selector's result.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.recharge_polite.RechargeInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.fragment.SelectYunShopFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * @功能 营销推广-充值设置
 */
public class MarAddRechargeMoneyFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;

    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;

    @BindView(R.id.iv_yunshop)
    ImageView ivYunshop;

    @BindView(R.id.rl_yunshop)
    RelativeLayout rlYunshop;

    @BindView(R.id.edt_rule_name)
    EditText edtRuleName;

    @BindView(R.id.edt_recharge_money)
    MaskNumberEditText edtRechargeMoney;

    @BindView(R.id.edt_give_money)
    MaskNumberEditText edtGiveMoney;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.iv_start_time)
    ImageView ivStartTime;

    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;

    @BindView(R.id.edt_remark)
    EditText edtRemark;

    @BindView(R.id.cb_use)
    CheckBox cbUse;

    @BindView(R.id.rl_use)
    RelativeLayout rlUse;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Rebuilt on every call to popTimePicker, so it only ever holds the most recent picker.
     */
    private TimePickerView pvTime;
    /**
     * Status codes compared against status: 1 is editable, 2 is an active rule shown read-only
     * with a stop action, 3 is a stopped rule shown read-only with no action button.
     */
    private int st0 = 0;
    private int st1 = 1;
    private int st2 = 2;
    private int st3 = 3;
    /**
     * Read from the arguments in initData and defaults to 0 when newInstance supplied no status.
     */
    private int status;
    /**
     * Must be non-empty before a non-stop save; it is also handed to the shop selector as the
     * current choice.
     */
    private String yunshopId;
    /**
     * 规则id
     */
    private String ruleId;

    /**
     * Supplies no id, so initData treats the screen as a new rule.
     */
    public static MarAddRechargeMoneyFragment newInstance() {
        MarAddRechargeMoneyFragment fragment = new MarAddRechargeMoneyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The id and status stored here are read back in initData; an id of "0" still counts as a new
     * rule.
     */
    public static MarAddRechargeMoneyFragment newInstance2(String id, int status) {
        MarAddRechargeMoneyFragment fragment = new MarAddRechargeMoneyFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_add_recharge_rule;
    }

    @Override
    public void loadNoData(Object result) {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    /**
     * Runs after the views are bound and sets the screen's mode before any data is loaded.
     */
    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        EditTextUtils.setTwoDecimalDigits(edtRechargeMoney);
        EditTextUtils.setTwoDecimalDigits(edtGiveMoney);
        ruleId = getArguments().getString("id");
        status = getArguments().getInt("status");
        // A null, empty or "0" id selects the new-rule branch; any other id is treated as an
        // existing rule.
        if (!CommonUtils.isEmpty(ruleId) && !TextUtils.equals(ruleId, "0")) {
            if (status == st2) {//启用中，只读，可停用
                tvReturn.setText("充值规则详情");
                tvSave.setText("停用此规则");
                rlYunshop.setEnabled(false);
                ivYunshop.setVisibility(View.GONE);
                edtRuleName.setEnabled(false);
                edtRechargeMoney.setEnabled(false);
                edtGiveMoney.setEnabled(false);
                rlStartTime.setEnabled(false);
                ivStartTime.setVisibility(View.GONE);
                edtRemark.setEnabled(false);
                rlUse.setVisibility(View.GONE);
                tvSave.setVisibility(View.VISIBLE);
            } else if (status == st1) {//编辑
                tvReturn.setText("编辑充值规则");
                tvSave.setText("保存");
                rlYunshop.setEnabled(true);
                ivYunshop.setVisibility(View.VISIBLE);
                edtRuleName.setEnabled(true);
                edtRechargeMoney.setEnabled(true);
                edtGiveMoney.setEnabled(true);
                rlStartTime.setEnabled(true);
                ivStartTime.setVisibility(View.VISIBLE);
                edtRemark.setEnabled(true);
                rlUse.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
            } else if (status == st3) {//停用状态再看
                tvReturn.setText("充值规则详情");
                rlYunshop.setEnabled(false);
                ivYunshop.setVisibility(View.GONE);
                edtRuleName.setEnabled(false);
                edtRechargeMoney.setEnabled(false);
                edtGiveMoney.setEnabled(false);
                rlStartTime.setEnabled(false);
                ivStartTime.setVisibility(View.GONE);
                edtRemark.setEnabled(false);
                rlUse.setVisibility(View.GONE);
                tvSave.setVisibility(View.GONE);
            }
            // Runs for every existing id, even when status matches none of the three codes, in
            // which case the views keep their layout defaults.
            getInfo();
        } else {
            tvReturn.setText("新建充值规则");
            tvSave.setText("创建充值规则");
            rlYunshop.setEnabled(true);
            ivYunshop.setVisibility(View.VISIBLE);
            edtRuleName.setEnabled(true);
            edtRechargeMoney.setEnabled(true);
            edtGiveMoney.setEnabled(true);
            rlStartTime.setEnabled(true);
            ivStartTime.setVisibility(View.VISIBLE);
            edtRemark.setEnabled(true);
            rlUse.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tag 2 routes the reply to the form-filling branch of loadData.
     */
    private void getInfo() {
        mPresenter.executePostUrl(mActivity, UrlConstants.get_recharge_info(ruleId), 2);
    }

    @Override
    public void initListener() {
        // Shows the tip only while the enable box is ticked.
        cbUse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tvTip.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

    }

    /**
     * Type 1 is treated as the reply to a save or stop request and type 2 as the rule details,
     * matching the tags passed with those requests.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 1) {
                ToastUtil.success(entity.getMsg());
                // The box is read when the reply arrives, so the value posted ("2" if ticked,
                // otherwise "1") matches the status the save sent, or the loaded status when
                // stopping.
                if (cbUse.isChecked()) {
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                    mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                } else {
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "1");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "1");
                }
                // Closes this screen only after a successful reply; the refresh events above are
                // posted first.
                pop();
            }
            if (entity.getType() == 2) {
                RechargeInfoResEntity resEntity = (RechargeInfoResEntity) mPresenter.toBean(RechargeInfoResEntity.class, entity);
                RechargeInfoResEntity.DataBean dataBean = resEntity.getData();
                tvYunshop.setText(dataBean.getShop_name());
                yunshopId = dataBean.getShopid_yd();
                edtRuleName.setText(dataBean.getTitle());
                edtRechargeMoney.setText(Global.subZeroAndDot(dataBean.getV_rech()));
                edtGiveMoney.setText(Global.subZeroAndDot(dataBean.getV_give()));
                tvStartTime.setText(dataBean.getTime_from_txt());
                edtRemark.setText(dataBean.getTxt_info());
                // Only a loaded status of "2" ticks the box.
                cbUse.setChecked(TextUtils.equals(dataBean.getStatus(), "2"));
                // Set directly because setChecked does not fire the listener when the box already
                // has that state.
                tvTip.setVisibility(cbUse.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }


    @OnClick({R.id.rl_yunshop, R.id.rl_start_time, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_yunshop://营销推广_充值设置_限定云店（默认选中当前）
                // Request code 100 is matched in onFragmentResult.
                startForResult(SelectYunShopFragment.newInstance(yunshopId), 100);
                break;
            case R.id.rl_start_time://营销推广_充值设置_开始时间选择
                // Hides the keyboard so it does not cover the picker.
                Global.hideInputMethod(view);
                popTimePicker();
                break;
            case R.id.tv_save:
                // In status 2 the save button stops the rule after the user confirms; no form
                // checks run.
                if (status == st2) {//规则停用
                    DialogUtils.showDialog2("停用", "确定停用该规则吗？", new DialogUtils.DialogClickListenter() {
                        @Override
                        public void OnSureClick() {
                            // The stop request carries only the action and the rule id.
                            FlashSaleCreateReq req = new FlashSaleCreateReq();
                            req.setAct("stop");
                            req.setId(ruleId);
                            mPresenter.executePostBody(mActivity, UrlConstants.save_recharge(), req, 1);
                        }

                        @Override
                        public void OnCancelClick() {

                        }
                    });
                } else {
                    // Checks run in order and the first failure shows a toast and returns, so no
                    // request is sent.
                    if (TextUtils.isEmpty(yunshopId)) {
                        ToastUtil.success("请选择云店");
                        return;
                    }
                    String ruleName = edtRuleName.getText().toString();
                    if (TextUtils.isEmpty(ruleName)) {
                        ToastUtil.error("请填写规则名称");
                        return;
                    }
                    String rechargeMoney = edtRechargeMoney.getText().toString();
                    if (TextUtils.isEmpty(rechargeMoney)) {
                        ToastUtil.error("请填写充值金额");
                        return;
                    }
                    String giveMoney = edtGiveMoney.getText().toString();
                    if (TextUtils.isEmpty(giveMoney)) {
                        ToastUtil.error("请填写赠送金额");
                        return;
                    }
                    // Both amounts are compared as numbers: giving 50 against a recharge of 30 is
                    // rejected, and equal amounts pass.
                    if (Double.parseDouble(giveMoney) > Double.parseDouble(rechargeMoney)) {
                        ToastUtil.error("赠送金额不能大于充值金额");
                        return;
                    }
                    String startTime = tvStartTime.getText().toString();
                    if (TextUtils.isEmpty(startTime)) {
                        ToastUtil.error("请选择开始时间");
                        return;
                    }
                    FlashSaleCreateReq req = new FlashSaleCreateReq();
                    // Uses the same id test as initData: an existing id sends "edt" with that id,
                    // and otherwise "add" with id "0".
                    if (!CommonUtils.isEmpty(ruleId) && !TextUtils.equals(ruleId, "0")) {
                        req.setAct("edt");
                        req.setId(ruleId);
                    } else {
                        req.setAct("add");
                        req.setId("0");
                    }
                    req.setShopid_yd(yunshopId);
                    req.setTitle(ruleName);
                    req.setV_rech(rechargeMoney);
                    req.setV_give(giveMoney);
                    req.setTime_from(startTime);
                    req.setTxt_info(edtRemark.getText().toString());
                    // A ticked box saves status "2", otherwise "1", the same codes loadData uses
                    // to tick the box.
                    if (cbUse.isChecked()) {
                        req.setStatus("2");
                    } else {
                        req.setStatus("1");
                    }
                    mPresenter.executePostBody(mActivity, UrlConstants.save_recharge(), req, 1);
                }
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void popTimePicker() {
        // The picker starts on the current date, and its range is limited by the two bounds set
        // below.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so each bound falls in the month after the number
        // written here.
        startDate.set(2022, 7, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2040, 11, 30);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvStartTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Accepts only the shop selector's reply (request 100) with result code 200, reading its
        // id and name.
        if (requestCode == 100 && resultCode == 200) {
            yunshopId = data.getString("id");
            tvYunshop.setText(data.getString("name"));
        }
    }
}
