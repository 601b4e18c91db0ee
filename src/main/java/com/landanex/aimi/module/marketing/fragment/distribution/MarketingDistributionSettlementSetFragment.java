/*
 * Edits the settlement part of the distribution rule: two checkbox switches, each with a day count
 * field. initData requests the current rule with tag 2, and loadData fills the boxes, the fields
 * and the rule id from it. The save button posts the screen's values with tag 1, and a success
 * reply shows the server message and closes the screen. mRuleSetId links the two steps, so a save
 * sent before the rule has loaded carries no id.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.distribution.MarDistributionRuleInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * @desc: 分销-设置规则之结算
 */
public class MarketingDistributionSettlementSetFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.settlement_cb)
    CheckBox mSettlementCb;
    @BindView(R.id.settlement_et)
    FormattedEditText mSettlementEt;
    @BindView(R.id.withdrawal_cb)
    CheckBox mWithdrawalCb;
    @BindView(R.id.withdrawal_et)
    FormattedEditText mWithdrawalEt;
    /**
     * Id of the loaded rule, sent with the save; it stays empty until the tag 2 reply arrives.
     */
    private String mRuleSetId;


    /**
     * The arguments bundle is empty and nothing reads from it.
     */
    public static MarketingDistributionSettlementSetFragment newInstance() {
        MarketingDistributionSettlementSetFragment fragment = new MarketingDistributionSettlementSetFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_distribution_settlement_set_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("设置分润结算");
    }

    @Override
    public void initData() {
        // Tag 2 routes the reply to the branch of loadData that fills the form.
        mPresenter.executePostUrl(mActivity, UrlConstants.d_ruleInfo(), 2);
    }

    @Override
    public void initListener() {
    }

    @OnClick(value = {R.id.save_set_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.save_set_btn:
                FlashSaleCreateReq req = new FlashSaleCreateReq();
                // With no loaded id the request is sent without one.
                if (!TextUtils.isEmpty(mRuleSetId)) {
                    req.setId(mRuleSetId);
                }
                // Each checkbox is sent as "1" when checked and "2" when not; the day fields are
                // sent as typed, including an empty string.
                if (mSettlementCb.isChecked()) {
                    req.setIs_st2("1");
                } else {
                    req.setIs_st2("2");
                }
                req.setDay_st2(mSettlementEt.getText().toString());
                if (mWithdrawalCb.isChecked()) {
                    req.setIs_st3("1");
                } else {
                    req.setIs_st3("2");
                }
                req.setDay_st3(mWithdrawalEt.getText().toString());
                // Tag 1 routes the reply to the branch of loadData that toasts and closes the
                // screen.
                mPresenter.executePostBody(mActivity, UrlConstants.ruleSave(), req, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(final Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity basebean = (BaseEntity) object;
            if (basebean.getType() == 1) {
                ToastUtil.success(basebean.getMsg());
                // Closes this screen after the save succeeds.
                pop();
            } else if (basebean.getType() == 2) {
                MarDistributionRuleInfoBean bean = (MarDistributionRuleInfoBean) mPresenter.toBean(MarDistributionRuleInfoBean.class, basebean);
                // If the reply has no data or no rule_info, the form keeps its current values.
                if (bean.getData() != null && bean.getData().getRule_info() != null) {
                    MarDistributionRuleInfoBean.DataBean.RuleInfoBean ruleInfoBean = bean.getData().getRule_info();
                    mRuleSetId = ruleInfoBean.getId();

                    // Each flag is parsed to an int and compared with 1; any other value, such as
                    // 2, leaves its box unchecked.
                    int is_st2 = Global.str2IntSubZeroAndDot(ruleInfoBean.getIs_st2());
                    if (is_st2 == 1) {
                        mSettlementCb.setChecked(true);
                    } else {
                        mSettlementCb.setChecked(false);
                    }
                    int is_st3 = Global.str2IntSubZeroAndDot(ruleInfoBean.getIs_st3());
                    if (is_st3 == 1) {
                        mWithdrawalCb.setChecked(true);
                    } else {
                        mWithdrawalCb.setChecked(false);
                    }
                    // Day values go through Global.subZeroAndDot before they are shown.
                    mSettlementEt.setText(Global.subZeroAndDot(ruleInfoBean.getDay_st2()));
                    mWithdrawalEt.setText(Global.subZeroAndDot(ruleInfoBean.getDay_st3()));
                }
            }

        }
    }

    /**
     * An empty reply changes nothing, so the form keeps its current values.
     */
    @Override
    public void loadNoData(Object object1) {

    }
}
