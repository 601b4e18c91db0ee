/*
 * Drives a form that either creates a new integral rule or edits an existing one, chosen by
 * whether the "id" argument is empty. In edit mode the shop, rule and type rows are locked, and a
 * detail request fills the form through loadData and setRuleDetail. The user picks a yunshop from
 * a list cached in shared preferences, a rule and a type through child fragments that report back
 * to onFragmentResult, and a year from a picker. commitData checks the fields for the chosen rule
 * and type and posts the request; a successful save broadcasts refresh events and closes the page.
 * yunshopId, ruleId, typeId and activityId carry the choices from these steps to the save.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.databean.StockDataBean;
import com.landanex.aimi.business.bean.response.integral.IntegralRuleInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 新建 编辑积分规则
 */

public class MarketingAddIntegralRuleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rl_yunshop)
    RelativeLayout rlYunshop;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.rl_reach)
    RelativeLayout rlReach;
    @BindView(R.id.tv_reach)
    TextView tvReach;
    @BindView(R.id.ll_common_integral)
    LinearLayout llCommonIntegral;
    @BindView(R.id.ll_custom_integral)
    LinearLayout llCustomIntegral;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_yunshop_arrow)
    TextView tvYunshopArrow;
    @BindView(R.id.tv_rule_arrow)
    TextView tvRuleArrow;
    @BindView(R.id.tv_type_arrow)
    TextView tvTypeArrow;
    @BindView(R.id.edt_ceiling)
    FormattedEditText edtCeiling;
    @BindView(R.id.edt_reach)
    FormattedEditText edtReach;
    @BindView(R.id.edt_reward)
    FormattedEditText edtReward;
    @BindView(R.id.edt_remark)
    FormattedEditText edtRemark;
    @BindView(R.id.cb_use)
    CheckBox cbUse;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Built once in initData by initTimePk and reused on each tap of the time row, so the picker
     * keeps its last scroll position between openings.
     */
    private TimePickerView pvTime;
    /**
     * yunshopId starts as "" while ruleId and typeId start as null; both count as unset because
     * the checks use TextUtils.isEmpty or TextUtils.equals. activityId is empty in create mode and
     * holds the rule id in edit mode.
     */
    private String activityId, yunshopId = "", ruleId, typeId;
    /**
     * Choices for the yunshop dialog, filled only from the cached shop list in initYunshopData; it
     * stays empty if nothing is cached.
     */
    private List<ScreenEntity> yunshopList = new ArrayList<>();
    /**
     * The last rule detail received; setRuleDetail reads it right after loadData assigns it.
     */
    private IntegralRuleInfoResEntity.DataBean dataBean;

    /**
     * Sets an empty Bundle so that initData can call getArguments() without a null check and gets
     * "" for "id", which selects create mode.
     */
    public static MarketingAddIntegralRuleFragment newInstance() {
        MarketingAddIntegralRuleFragment fragment = new MarketingAddIntegralRuleFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Opens the form in edit mode; the id is used both to fetch the rule detail and as the id sent
     * with the save.
     */
    public static MarketingAddIntegralRuleFragment newInstance2(String id) {
        MarketingAddIntegralRuleFragment fragment = new MarketingAddIntegralRuleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_add_integral_rule;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // The default "" covers the no-id factory, so the isEmpty test below decides between
        // create and edit mode.
        activityId = getArguments().getString("id", "");
        //初始化云店数据
        initYunshopData();
        //初始化时间控件
        initTimePk();
        // Disabling the rows stops their click handling, so in edit mode the shop, rule and type
        // can't be changed; the time row stays enabled.
        if (!TextUtils.isEmpty(activityId)) {
            tvReturn.setText("编辑积分规则");
            tvSave.setText("保存积分规则");
            rlYunshop.setEnabled(false);
            rlRule.setEnabled(false);
            rlType.setEnabled(false);
            tvYunshopArrow.setVisibility(View.GONE);
            tvRuleArrow.setVisibility(View.GONE);
            tvTypeArrow.setVisibility(View.GONE);
            //获取规则详情
            getRuleDetail();
        } else {
            tvReturn.setText("新建积分规则");
            tvSave.setText("创建积分规则");
            rlYunshop.setEnabled(true);
            rlRule.setEnabled(true);
            rlType.setEnabled(true);
            tvYunshopArrow.setVisibility(View.VISIBLE);
            tvRuleArrow.setVisibility(View.VISIBLE);
            tvTypeArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the year-only picker. If the current year is Y, the allowed range runs from Y+1 to
     * Y+51, so a rule can't expire in the current year.
     */
    private void initTimePk() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Parses the current year from a "yyyy" string and adds one to get the first year the
        // picker offers.
        int year = Integer.parseInt(TimeUtils.getNowTimeString("yyyy")) + 1;
        startDate.set(year, 1, 1);
        endDate.set(year + 50, 1, 1);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(getTime(date));
            }
        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(0xff3388FF)//确定按钮文字颜色
                .setCancelColor(0xff333333)//取消按钮文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("选择有效期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xff333333)//标题文字颜色
                .setTitleBgColor(0xffFFFFFF)//标题背景颜色
                .setBgColor(0xffFFFFFF)//滚轮背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Posts the detail request with tag 2; loadData's type 2 branch parses a rule detail and fills
     * the form.
     */
    private void getRuleDetail() {
        //获取规则详情
        mPresenter.executePostUrl(mActivity, UrlConstants.get_integral_rule_detail(activityId), 2);
    }

    /**
     * Rebuilds yunshopList from the JSON list stored under the shop-list preference key. If the
     * key is missing or empty, the list keeps its current contents.
     */
    private void initYunshopData() {
        String jsonShops = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (!TextUtils.isEmpty(jsonShops)) {
            Gson gson = new Gson();
            List<StockDataBean> shopsList = gson.fromJson(jsonShops, new TypeToken<List<StockDataBean
                    >>() {
            }.getType());
            if (shopsList.size() > 0) {
                yunshopList.clear();
                for (int i = 0; i < shopsList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    // Skips entries whose id is empty or "0". For ids "0", "5" and "" only the "5"
                    // entry becomes a choice. Every kept entry starts unselected.
                    if (TextUtils.isEmpty(shopsList.get(i).getId()) || shopsList.get(i).getId().equals("0")) {
                        continue;
                    }
                    screenEntity.setName(shopsList.get(i).getName());
                    screenEntity.setId(shopsList.get(i).getId());
                    screenEntity.setSelected(false);
                    yunshopList.add(screenEntity);
                }
            }
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Handles both server replies: type 1 follows a save and type 2 carries a rule detail. Other
     * results and other types are ignored.
     */
    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            // A checked "use" box saved status "2", so the ongoing list is refreshed and the pager
            // moves to page "2", and the view list is also told to refresh. Otherwise page "1" is
            // refreshed and shown.
            if (baseEntity.getType() == 1) {
                ToastUtil.success(baseEntity.getMsg());
                //判断是否启用
                if (cbUse.isChecked()) {
                    //通知活动列表刷新并切换页面
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "2");
                    mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "2");
                } else {
                    //通知活动列表刷新并切换页面
                    mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", "1");
                    mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "1");
                }
                // Only an edit reports result code 200 back to the fragment that opened this one.
                // A create just closes the page.
                if (!TextUtils.isEmpty(activityId)) {
                    setFragmentResult(200, null);
                }
                pop();
            }
            // The detail is converted with the presenter's toBean and stored in dataBean before
            // setRuleDetail runs, because setRuleDetail reads only that field.
            if (baseEntity.getType() == 2) {
                IntegralRuleInfoResEntity resEntity = mPresenter.toBean(IntegralRuleInfoResEntity.class, baseEntity);
                dataBean = resEntity.getData();
                setRuleDetail();
            }
        }
    }

    /**
     * Fills the form from dataBean and copies the ids into yunshopId, ruleId and typeId so that a
     * later commitData sends them unchanged. Rule "1" shows the common block with year and
     * ceiling; rule "2" shows the custom block with type, amount and reward.
     */
    private void setRuleDetail() {
        // Overwrites activityId with the id from the server, which the save then sends with act
        // "edt".
        activityId = dataBean.getId();
        //云店
        yunshopId = dataBean.getShopid_yd();
        tvYunshop.setText(dataBean.getShop_name());
        //积分规则
        ruleId = dataBean.getIsbase();
        tvRule.setText(dataBean.getIsbase_txt());
        if (TextUtils.equals(ruleId, "1")) {
            llCommonIntegral.setVisibility(View.VISIBLE);
            llCustomIntegral.setVisibility(View.GONE);
            //有效期
            tvTime.setText(dataBean.getY_stop());
            //积分获取上限
            edtCeiling.setText(dataBean.getP_top());
        }
        if (TextUtils.equals(ruleId, "2")) {
            llCommonIntegral.setVisibility(View.GONE);
            llCustomIntegral.setVisibility(View.VISIBLE);
            //类型
            typeId = dataBean.getType();
            tvType.setText(dataBean.getType_txt());
            // Must run before edtReach and edtReward are filled, because showLayoutWithTypeId
            // clears both fields. Calling it afterwards would wipe the loaded amounts.
            showLayoutWithTypeId();
            //每购买金额
            edtReach.setText(dataBean.getM());
            //单笔奖励积分
            edtReward.setText(dataBean.getP());
        }
        //备注
        edtRemark.setText(dataBean.getTxt());
        //是否启用
        cbUse.setChecked(TextUtils.equals(dataBean.getStatus(), "2"));
    }

    @Override
    public void loadNoData(Object result) {
    }

    /**
     * In edit mode the shop, rule and type rows are disabled, so only time, save and return reach
     * this switch. Rule and type open child fragments with request codes 100 and 200, which
     * onFragmentResult tells apart.
     */
    @OnClick({R.id.rl_yunshop, R.id.rl_rule, R.id.rl_time, R.id.rl_type, R.id.tv_save, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_yunshop:
                //选择云店
                yunshopDialog();
                break;
            case R.id.rl_rule:
                //选择积分规则
                startForResult(MarketingIntegralRuleTypeFragment.newInstance(ruleId, tvYunshop.getText().toString()), 100);
                break;
            case R.id.rl_time:
                //选择积分有效期
                pvTime.show();
                break;
            case R.id.rl_type:
                //选择获取类型
                startForResult(MarketingIntegralGetTypeFragment.newInstance(typeId, tvType.getText().toString()), 200);
                break;
            case R.id.tv_save:
                //保存规则
                commitData();
                break;
            case R.id.tv_return:
                //返回
                pop();
                break;
        }
    }

    /**
     * Builds a separate, unshared picker each time it is called. Its range starts at the current
     * year, not the next, and it is shown at once.
     */
    private void timeDialog() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int year = Integer.parseInt(TimeUtils.getNowTimeString("yyyy"));
        startDate.set(year, 1, 1);
        endDate.set(year + 50, 1, 1);
        TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(getTime(date));
            }
        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(0xff3388FF)//确定按钮文字颜色
                .setCancelColor(0xff333333)//取消按钮文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("选择有效期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xff333333)//标题文字颜色
                .setTitleBgColor(0xffFFFFFF)//标题背景颜色
                .setBgColor(0xffFFFFFF)//滚轮背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * The picker shows only the year, so the date is formatted as "yyyy". That four-digit string
     * is what commitData sends as the rule's end year.
     */
    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date) {//可根据需要自行截取数据显示
        KLog.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * Checks the fields in order and stops at the first missing one with an error toast. Rule "1"
     * needs a year and a ceiling. Rule "2" needs a type, and type "1" needs both an amount and a
     * reward.
     */
    private void commitData() {
        if (TextUtils.isEmpty(yunshopId)) {
            ToastUtil.error("请选择云店");
            return;
        }
        if (TextUtils.isEmpty(ruleId)) {
            ToastUtil.error("请选择积分规则");
            return;
        }
        if (TextUtils.equals(ruleId, "1")) {
            if (TextUtils.isEmpty(tvTime.getText().toString())) {
                ToastUtil.error("请选择积分有效期");
                return;
            }
            if (TextUtils.isEmpty(edtCeiling.getRealText())) {
                ToastUtil.error("请输入积分获取上限");
                return;
            }
        }
        if (TextUtils.equals(ruleId, "2")) {
            if (TextUtils.isEmpty(typeId)) {
                ToastUtil.error("请选择积分获取类型");
                return;
            }
            if (TextUtils.equals(typeId, "1")) {
                if (TextUtils.isEmpty(edtReach.getRealText())) {
                    ToastUtil.error("请输入订单金额");
                    return;
                }
                if (TextUtils.isEmpty(edtReward.getRealText())) {
                    ToastUtil.error("请输入奖励积分");
                    return;
                }
            }
            // Types "2", "3" and "4" hide or skip the amount row, so only the reward is required
            // for them.
            if (TextUtils.equals(typeId, "2") || TextUtils.equals(typeId, "3") || TextUtils.equals(typeId, "4")) {
                if (TextUtils.isEmpty(edtReward.getRealText())) {
                    ToastUtil.error("请输入奖励积分");
                    return;
                }
            }
        }

        // A new rule is sent with act "add" and id "0"; an edited rule is sent with act "edt" and
        // its own id.
        FlashSaleCreateReq req = new FlashSaleCreateReq();
        if (!TextUtils.isEmpty(activityId)) {
            req.setAct("edt");
            req.setId(activityId);
        } else {
            req.setAct("add");
            req.setId("0");
        }
        req.setShopid_yd(yunshopId);
        req.setIsbase(ruleId);
        if (TextUtils.equals(ruleId, "1")) {
            req.setY_stop(tvTime.getText().toString());
            req.setP_top(edtCeiling.getRealText());
        }
        if (TextUtils.equals(ruleId, "2")) {
            req.setType(typeId);
            req.setM(edtReach.getRealText());
            req.setP(edtReward.getRealText());
        }
        req.setTxt(edtRemark.getRealText());
        // Status "2" means enabled and "1" means disabled, the same values setRuleDetail reads
        // back to set the checkbox.
        if (cbUse.isChecked()) {
            req.setStatus("2");
        } else {
            req.setStatus("1");
        }
        mPresenter.executePostBody(mActivity, UrlConstants.save_integral_rule(), req, 1);
    }

    /**
     * Passes the current id and name so the dialog can mark the existing choice. On confirm, the
     * chosen id is stored for commitData and the name is shown.
     */
    private void yunshopDialog() {
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择云店",
                yunshopId,
                tvYunshop.getText().toString(),
                yunshopList,
                new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String name, String id) {
                        yunshopId = id;
                        tvYunshop.setText(name);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    /**
     * Acts only on result code 200. Request 100 carries the rule choice and request 200 carries
     * the type choice, each as an "id" and "name" pair in the Bundle.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Reading data here assumes the child fragment always supplies a Bundle along with code
        // 200.
        if (requestCode == 100 && resultCode == 200) {
            //积分规则选择
            ruleId = data.getString("id", "");
            String name = data.getString("name", "");
            tvRule.setText(name);
            //展示不同布局
            showLayoutWithRuleId();
        }
        if (requestCode == 200 && resultCode == 200) {
            //积分获取类型选择
            typeId = data.getString("id", "");
            String name = data.getString("name", "");
            tvType.setText(name);
            //展示不同布局
            showLayoutWithTypeId();
        }
    }

    /**
     * Called when a new rule is picked. It switches the visible block and clears that block's
     * inputs, so values from an earlier choice aren't sent.
     */
    private void showLayoutWithRuleId() {
        if (TextUtils.equals(ruleId, "1")) {
            llCommonIntegral.setVisibility(View.VISIBLE);
            llCustomIntegral.setVisibility(View.GONE);
            tvTime.setText("");
            edtCeiling.setText("");
        }
        if (TextUtils.equals(ruleId, "2")) {
            llCommonIntegral.setVisibility(View.GONE);
            llCustomIntegral.setVisibility(View.VISIBLE);
            // Resetting typeId makes commitData require a fresh type choice after the user
            // switches to rule "2".
            typeId = "";
            tvType.setText("");
            edtReach.setText("");
            edtReward.setText("");
        }
    }

    /**
     * Clears the amount and reward on every type change, then adjusts the labels.
     */
    private void showLayoutWithTypeId() {
        edtReach.setText("");
        edtReward.setText("");
        // Types "1", "5" and "6" show the amount row; every other value, including empty, hides
        // it.
        if (TextUtils.equals(typeId, "1") || TextUtils.equals(typeId, "5") || TextUtils.equals(typeId, "6")) {
            rlReach.setVisibility(View.VISIBLE);
            tvReach.setText("每购买金额");
        } else {
            rlReach.setVisibility(View.GONE);
        }
        // Types "3" and "4" label the reward as per person; all other types label it as per order.
        if (TextUtils.equals(typeId, "3") || TextUtils.equals(typeId, "4")) {
            tvReward.setText("单人奖励积分");
        } else {
            tvReward.setText("单笔奖励积分");
        }
    }
}
