/*
 * Shows one distribution rule in read-only form and lets the user switch it off. newInstance
 * stores the rule id, initData posts it to the detail endpoint, and loadData receives the answer:
 * type 1 fills mInfoBean and mTypeId and draws the form, while type 2 confirms the stop. Stopping
 * builds a save request from the cached bean plus the current field text, with status "3". The
 * success path then posts refresh events over mRxManager and pops this fragment. mInfoBean and
 * mTypeId are shared state that the stop action needs, so it does nothing until a detail response
 * has arrived.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleCreateReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.distribution.MarDistributionDetailInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.HashMap;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * Description: 分销规则详情（下架、暂停）
 */

public class MarDistributionStartAndEndDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * mEventId is the rule id taken from the arguments. mTypeId is the rule's ptype, copied from
     * the detail response; it picks the labels in changeFromGetType and is sent back unchanged
     * when stopping.
     */
    private String mEventId, mTypeId;

    /**
     * The id is stored under the key "id", which is the key initData reads back, so this factory
     * is the expected way to create the fragment.
     */
    public static MarDistributionStartAndEndDetailFragment newInstance(String id) {
        MarDistributionStartAndEndDetailFragment fragment = new MarDistributionStartAndEndDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_distribution_start_or_end_detail_inner_layout;
    }

    /**
     * Stays null until a type 1 response carries data.info; stopRule returns early while it is
     * null, so a tap before loading sends nothing.
     */
    private MarDistributionDetailInfoBean.DataBean.InfoBean mInfoBean;

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Both the title text and the back icon are passed to initLeftTopMenuBtn, so either one
        // can serve as the top-left control.
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("查看分销规则");

    }

    @Override
    public void initData() {
        // getArguments is only populated when the fragment was built through newInstance.
        mEventId = getArguments().getString("id");

        //分销规则详情
        getRuleDetailInfo();
    }

    /**
     * 获取规则详情信息
     */
    private void getRuleDetailInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mEventId);
        // Tag 1 matches the type that loadData checks to recognise the detail response.
        mPresenter.executePostMap(mActivity, UrlConstants.d_eventInfo(), map, 1);
    }

    @Override
    public void initListener() {
        mStopRuleBtn.setOnClickListener(view -> {
            // The stop request is sent only from the OK ("是") button; "否" just closes the dialog.
            MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要停用该分销规则?", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        stopRule();
                        return false;
                    });
        });
    }

    private void stopRule() {
        if (mInfoBean == null) {
            return;
        }
        // Values are read back from the form fields that setInfoData filled, so the request
        // carries whatever text they hold now rather than the raw bean values.
        String title = mRuleNameEt.getText().toString();
        String ifvalue = mGetTypeEt.getText().toString();
        String reward = mRewardEt.getText().toString();

        FlashSaleCreateReq req = new FlashSaleCreateReq();
        // The id is set only when it is non-empty, so a blank id leaves the request's id unset.
        if (!TextUtils.isEmpty(mInfoBean.getId())) {
            req.setId(mInfoBean.getId());
        }
        req.setShopid_yd(mInfoBean.getShopid_yd());
        req.setTitle(title);
        req.setGrade(mInfoBean.getGrade());
        req.setPtype(mTypeId);
        req.setV_if(ifvalue);
        req.setV_give(reward);
        req.setTxt(mRemarkEt.getText().toString());
        // Status "3" is the same value that loadData uses to hide the stop button, so a reload
        // after stopping hides it.
        req.setStatus("3");//停用
        // Tag 2 routes the save result to the type 2 branch of loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.saveDistributionRule(), req, 2);
    }

    @Override
    public void loadData(Object objetc) {
        if (objetc instanceof BaseEntity) {
            BaseEntity data = (BaseEntity) objetc;
            if (data.getType() == 1) {
                MarDistributionDetailInfoBean infoBean = (MarDistributionDetailInfoBean) mPresenter.toBean(MarDistributionDetailInfoBean.class, data);
                if (infoBean.getData() != null && infoBean.getData().getInfo() != null) {
                    mInfoBean = infoBean.getData().getInfo();

                    //分销方式
                    mTypeId = mInfoBean.getPtype();
                    // The status string is converted through Global.str2IntSubZeroAndDot. When it
                    // gives 3, the rule is already stopped and the button is hidden; any other
                    // value shows it.
                    if (Global.str2IntSubZeroAndDot(mInfoBean.getStatus()) == 3) {
                        mStopRuleBtn.setVisibility(View.GONE);
                    } else {
                        mStopRuleBtn.setVisibility(View.VISIBLE);
                    }
                    //基础信息展示
                    setInfoData();
                }
            } else if (data.getType() == 2) {
                ToastUtil.success(data.getMsg());
                // The value "3" asks the pager to switch page, and the two refresh events update
                // the list pages. All three are posted before pop so the listeners act while this
                // screen closes.
                mPresenter.mRxManager.post("mar_notify_vp_change_current_page", "3");//切换到暂停或者下架里面
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");//刷新前一个页面
                mPresenter.mRxManager.post("notify_distribution_on_and_no_ls_page_refresh", "");//刷新前一个页面
                pop();
            }
        }
    }

    /**
     * 设置基础信息
     */
    private void setInfoData() {
        mCloudShopTv.setText(mInfoBean.getShop_name());
        mRuleNameEt.setText(mInfoBean.getTitle());
        // Only grades "1" and "2" map to a label; any other value leaves mLevelTv as it was in the
        // layout.
        if (Global.subZeroAndDot(mInfoBean.getGrade()).equals("1")) {
            mLevelTv.setText("一级分销");
        } else if (Global.subZeroAndDot(mInfoBean.getGrade()).equals("2")) {
            mLevelTv.setText("二级分销");
        }


        changeFromGetType();
        mRemarkEt.setText(mInfoBean.getTxt());
    }

    /**
     * 改变分销方式信息
     */
    private void changeFromGetType() {
        mTypeTv.setText(mInfoBean.getType_title());
        // mTypeId must be non-null here, because a switch on a null String throws
        // NullPointerException. A ptype outside 1–4 sets only mTypeTv and leaves the condition and
        // reward rows unlabelled and empty. For example, ptype "3" shows the condition in "笔" and
        // the reward in "元".
        switch (mTypeId) {
            case "1":
                mGetTypeTitleTv.setText("单笔订单金额");
                mGetTypeEt.setText(Global.subZeroAndDot(mInfoBean.getV_if()));
                mGetTypeUnitTv.setText("元");
                mRewardTitleTv.setText("单笔奖励金额");
                mRewardEt.setText(Global.subZeroAndDot(mInfoBean.getV_give()));
                mRewardUnitTv.setText("元");
                break;
            case "2":
                mGetTypeTitleTv.setText("累计金额达到");
                mGetTypeEt.setText(Global.subZeroAndDot(mInfoBean.getV_if()));
                mGetTypeUnitTv.setText("元");
                mRewardTitleTv.setText("奖金分润金额");
                mRewardEt.setText(Global.subZeroAndDot(mInfoBean.getV_give()));
                mRewardUnitTv.setText("元");
                break;
            case "3":
                mGetTypeTitleTv.setText("订单成功交易");
                mGetTypeEt.setText(Global.subZeroAndDot(mInfoBean.getV_if()));
                mGetTypeUnitTv.setText("笔");
                mRewardTitleTv.setText("达成奖励金额");
                mRewardEt.setText(Global.subZeroAndDot(mInfoBean.getV_give()));
                mRewardUnitTv.setText("元");
                break;
            case "4":
                mGetTypeTitleTv.setText("客户注册达到");
                mGetTypeEt.setText(Global.subZeroAndDot(mInfoBean.getV_if()));
                mGetTypeUnitTv.setText("人");
                mRewardTitleTv.setText("达成奖励金额");
                mRewardEt.setText(Global.subZeroAndDot(mInfoBean.getV_give()));
                mRewardUnitTv.setText("元");
                break;
        }
    }

    /**
     * These fields are assigned by MarDistributionStartAndEndDetailFragment_ViewBinding and set
     * back to null when it unbinds.
     */
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.cloud_shop_tv)
    TextView mCloudShopTv;
    @BindView(R.id.cloud_shop_iv)
    ImageView mCloudShopIv;
    @BindView(R.id.cloud_shop_rl)
    RelativeLayout mCloudShopRl;
    @BindView(R.id.rule_name_et)
    FormattedEditText mRuleNameEt;
    @BindView(R.id.level_tv)
    TextView mLevelTv;
    @BindView(R.id.level_arrow_iv)
    ImageView mLevelArrowIv;
    @BindView(R.id.level_rl)
    RelativeLayout mLevelRl;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.type_arrow_iv)
    ImageView mTypeArrowIv;
    @BindView(R.id.type_rl)
    RelativeLayout mTypeRl;
    @BindView(R.id.get_type_title_tv)
    TextView mGetTypeTitleTv;
    @BindView(R.id.get_type_et)
    FormattedEditText mGetTypeEt;
    @BindView(R.id.get_type_unit_tv)
    TextView mGetTypeUnitTv;
    @BindView(R.id.reward_title_tv)
    TextView mRewardTitleTv;
    @BindView(R.id.reward_et)
    FormattedEditText mRewardEt;
    @BindView(R.id.reward_unit_tv)
    TextView mRewardUnitTv;
    @BindView(R.id.remark_et)
    FormattedEditText mRemarkEt;
    @BindView(R.id.stop_rule_btn)
    TextView mStopRuleBtn;

    /**
     * An empty result is ignored, so the form keeps whatever it last showed.
     */
    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the pair 100/200 triggers a reload of the detail; any other result leaves the form
        // as it is.
        if (requestCode == 100 && resultCode == 200) {
            //刷新
            getRuleDetailInfo();
        }
    }
}
