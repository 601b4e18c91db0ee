/*
 * Shows the details of one integral rule, loaded by id, and lets the user edit or stop it.
 * initData reads the id and requests the detail with type 1; loadData sends type 1 replies to
 * setInfo and type 2 (stop) replies to the refresh events and pop. dataBean is set by the detail
 * reply and read both by setInfo and by the stop branch. Editing opens the rule editor for result
 * 100, and a result code of 200 relabels the time title and reloads the detail.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.integral.IntegralRuleInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

public class MarketingIntegralRuleDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_ceiling)
    TextView tvCeiling;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_common_integral)
    LinearLayout llCommonIntegral;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_reach_title)
    TextView tvReachTitle;
    @BindView(R.id.rl_reach)
    RelativeLayout rlReach;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_reach_money)
    TextView tvReachMoney;
    @BindView(R.id.tv_reward_title)
    TextView tvRewardTitle;
    @BindView(R.id.tv_reward_val)
    TextView tvRewardVal;
    @BindView(R.id.ll_custom_integral)
    LinearLayout llCustomIntegral;
    @BindView(R.id.tv_create_time_title)
    TextView tvCreateTimeTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_return)
    TextView tvReturn;


    private String activityId;
    private IntegralRuleInfoResEntity.DataBean dataBean;

    public static MarketingIntegralRuleDetailFragment newInstance(String ruleId) {
        MarketingIntegralRuleDetailFragment fragment = new MarketingIntegralRuleDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", ruleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_integral_rule_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        // A missing id falls back to an empty string, which is then put into the detail URL.
        activityId = getArguments().getString("id", "");
        tvReturn.setText("积分规则");
        getRuleDetail();
    }

    private void getRuleDetail() {
        // Type 1 tells loadData that this reply is the rule detail.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_integral_rule_detail(activityId), 1);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;

            if (baseEntity.getType() == 1) {
                IntegralRuleInfoResEntity resEntity = (IntegralRuleInfoResEntity) mPresenter.toBean(IntegralRuleInfoResEntity.class, baseEntity);
                dataBean = resEntity.getData();
                setInfo();
            }
            if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // dataBean comes from the earlier detail reply and is assumed loaded before a stop
                // succeeds; the list screen that listens for this event reloads whatever the
                // payload is.
                mPresenter.mRxManager.post("mar_notify_ongoing_activity_refresh", dataBean.getStatus());
                mPresenter.mRxManager.post("mar_notify_view_activity_refresh", "");
                // After a successful stop the screen closes and returns to the previous one.
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
    }

    private void setInfo() {
        tvYunshop.setText(dataBean.getShop_name());
        tvRule.setText(dataBean.getIsbase_txt());
        // Isbase "1" shows the common block with stop time and ceiling, and "2" shows the custom
        // block; any other value leaves both blocks as the layout sets them.
        if (TextUtils.equals(dataBean.getIsbase(), "1")) {
            llCommonIntegral.setVisibility(View.VISIBLE);
            llCustomIntegral.setVisibility(View.GONE);
            tvTime.setText(dataBean.getY_stop());
            tvCeiling.setText(dataBean.getP_top());
        }
        if (TextUtils.equals(dataBean.getIsbase(), "2")) {
            llCommonIntegral.setVisibility(View.GONE);
            llCustomIntegral.setVisibility(View.VISIBLE);
            showLayoutWithTypeId(dataBean.getType());
            tvType.setText(dataBean.getType_txt());
            tvReachMoney.setText(dataBean.getM());
            tvRewardVal.setText(dataBean.getP());
        }
        tvCreateTime.setText(dataBean.getEtime_txt());
        tvRemark.setText(dataBean.getTxt());
        // Status "3" hides the bottom action bar with edit and stop; every other status shows it.
        if (TextUtils.equals(dataBean.getStatus(), "3")) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    private void showLayoutWithTypeId(String typeId) {
        // Types 1, 5 and 6 show the reach-amount row; types 3 and 4 get the per-person reward
        // title, and every other type gets the per-order title.
        if (TextUtils.equals(typeId, "1") || TextUtils.equals(typeId, "5") || TextUtils.equals(typeId, "6")) {
            rlReach.setVisibility(View.VISIBLE);
            tvReachTitle.setText("每购买金额");
        } else {
            rlReach.setVisibility(View.GONE);
        }

        if (TextUtils.equals(typeId, "3") || TextUtils.equals(typeId, "4")) {
            tvRewardTitle.setText("单人奖励积分");
        } else {
            tvRewardTitle.setText("单笔奖励积分");
        }
    }

    @OnClick({
            R.id.tv_edit,
            R.id.tv_return,
            R.id.tv_stop,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Request code 100 is the one onFragmentResult checks to reload after an edit.
                startForResult(MarketingAddIntegralRuleFragment.newInstance2(activityId), 100);
                break;
            case R.id.tv_return:
                pop();
                break;
            case R.id.tv_stop:
                stopRule();
                break;
        }
    }

    private void stopRule() {
        DialogUtils.showDialog2("提示", "是否永久停用此规则?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                FlashSaleCreateReq req = new FlashSaleCreateReq();
                req.setAct("stop");
                req.setId(activityId);
                mPresenter.executePostBody(mActivity, UrlConstants.save_integral_rule(), req, 2);
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only code 200 returned for request 100 triggers a reload; the title changes to mark the
        // shown time as a change time.
        if (requestCode == 100 && resultCode == 200) {
            tvCreateTimeTitle.setText("变更时间");
            getRuleDetail();
        }
    }
}
