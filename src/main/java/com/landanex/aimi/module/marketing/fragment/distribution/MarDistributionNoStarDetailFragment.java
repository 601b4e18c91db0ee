/*
 * Shows the details of one distribution rule, fetched by event id, and offers two actions: open
 * the edit screen, or start the rule. newInstance puts the id in the arguments. initData reads it
 * back and posts the detail request tagged 1. loadData routes each response by its type: type 1
 * fills mInfoBean and the views through setInfoData and changeFromGetType, and type 2 confirms a
 * save, posts two RxManager events and closes the screen. The start button builds a
 * FlashSaleCreateReq from mInfoBean and the fields and posts it tagged 2. A successful return from
 * the edit screen reloads the details.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.util.HashMap;
import java.util.Map;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 营销-查看分销规则详情
 */
public class MarDistributionNoStarDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
    @BindView(R.id.edit_rule_btn)
    TextView mEditRuleBtn;
    @BindView(R.id.start_rule_btn)
    TextView mStartRuleBtn;

    /**
     * Copied from the loaded rule's ptype; changeFromGetType switches on it and the start request
     * sends it back as ptype.
     */
    private String mTypeId;
    /**
     * Event id from the arguments, sent as "id" in the detail request.
     */
    private String mEventId;
    /**
     * Last loaded rule; null until a type-1 response carries data.info, and the start button does
     * nothing while it is null.
     */
    private MarDistributionDetailInfoBean.DataBean.InfoBean mInfoBean;

    /**
     * The id is stored under "id", the key initData reads, so the fragment must be created here
     * for getArguments() to be non-null.
     */
    public static MarDistributionNoStarDetailFragment newInstance(String eventId) {
        MarDistributionNoStarDetailFragment fragment = new MarDistributionNoStarDetailFragment();
        Bundle args = new Bundle();
        args.putString("id" , eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_distribution_no_start_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Views are bound first because the lines below use them.
        bindView(rootView);

        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);

        mTitleContentTv.setText("查看分销规则");
    }

    @Override
    public void initData() {
        // Reads the id written by newInstance.
        mEventId = getArguments().getString("id");
        getRuleDetailInfo();

    }

    /**
     * 获取详情
     */
    private void getRuleDetailInfo() {
        Map<String, Object> args = new HashMap<>();
        args.put("id", mEventId);
        // The last argument 1 matches the type that loadData checks to recognise this detail
        // response.
        mPresenter.executePostMap(mActivity, UrlConstants.d_eventInfo(), args, 1);

    }

    @Override
    public void initListener() {
        mEditRuleBtn.setOnClickListener(v -> {
            // Passes the currently loaded rule to prefill the edit screen; request code 100 is
            // what onFragmentResult checks.
            startForResult(MarketingAddDistributionRuleFragment.newInstance(mInfoBean) , 100);
        });

        mStartRuleBtn.setOnClickListener(v -> {
            if (mInfoBean == null) {
                return;
            }
            // These values are whatever the fields show at click time, which setInfoData filled
            // with the subZeroAndDot-formatted values.
            String ruleName = mRuleNameEt.getText().toString();
            String getTypeValue = mGetTypeEt.getText().toString();
            String rewardValue = mRewardEt.getText().toString();

            FlashSaleCreateReq req = new FlashSaleCreateReq();

            // The id is copied only when non-empty; otherwise the request's id stays unset.
            if (!TextUtils.isEmpty(mInfoBean.getId())){
                req.setId(mInfoBean.getId());
            }

            // Shop and grade come from the loaded bean, not from the screen, and ptype comes from
            // mTypeId.
            req.setShopid_yd(mInfoBean.getShopid_yd());
            req.setTitle(ruleName);
            req.setGrade(mInfoBean.getGrade());
            req.setPtype(mTypeId);
            req.setV_if(getTypeValue);
            req.setV_give(rewardValue);
            req.setTxt(mRemarkEt.getText().toString());
            // Every start request carries the fixed status "2".
            req.setStatus("2");

            // Tag 2 routes the response to the type-2 branch of loadData.
            mPresenter.executePostBody(mActivity, UrlConstants.saveDistributionRule(), req, 2);
        });
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity){
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1){
                MarDistributionDetailInfoBean infoBean = (MarDistributionDetailInfoBean) mPresenter.toBean(MarDistributionDetailInfoBean.class , baseEntity);
                // If data or info is missing, mInfoBean, mTypeId and the views keep their previous
                // values.
                if (infoBean.getData() != null && infoBean.getData().getInfo() != null){
                    mInfoBean = infoBean.getData().getInfo();
                    // mTypeId is set before setInfoData because changeFromGetType switches on it.
                    mTypeId = mInfoBean.getPtype();
                    setInfoData();
                }

            } else if (baseEntity.getType() == 2){
                ToastUtil.success(baseEntity.getMsg());
                // After the success toast, two events are posted by name (one with "2", one with
                // an empty payload), then the screen pops.
                mPresenter.mRxManager.post("mar_notify_vp_change_current_page" , "2");
                mPresenter.mRxManager.post("notify_distribution_on_and_no_ls_page_refresh" , "");
                pop();


            }
        }
    }

    private void setInfoData() {
        mCloudShopTv.setText(mInfoBean.getShop_name());

        mRuleNameEt.setText(mInfoBean.getTitle());

        // Grade is passed through subZeroAndDot and compared to "1" and "2"; any other value
        // leaves mLevelTv unchanged.
        if (Global.subZeroAndDot(mInfoBean.getGrade()).equals("1")){
            mLevelTv.setText("一级分销");
        } else if (Global.subZeroAndDot(mInfoBean.getGrade()).equals("2")){
            mLevelTv.setText("二级分销");
        }

        changeFromGetType();

        mRemarkEt.setText(mInfoBean.getTxt());


    }

    /**
     * The type label always comes from type_title. Each of the four ptype cases sets the condition
     * label, condition value, condition unit, reward label and reward value. For example, "3"
     * shows the condition as a count of orders (unit 笔) and the reward in 元. Any other ptype
     * leaves those five views as they were.
     */
    private void changeFromGetType() {
        mTypeTv.setText(mInfoBean.getType_title());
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
     * No-data callbacks leave the screen unchanged.
     */
    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a return from the edit screen (request 100) with result 200 triggers a fresh detail
        // request, so saved edits show up here.
        if (requestCode == 100 && resultCode == 200) {
            getRuleDetailInfo();
        }
    }
}
