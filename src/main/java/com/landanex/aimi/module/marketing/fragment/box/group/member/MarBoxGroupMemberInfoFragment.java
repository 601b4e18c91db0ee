/*
 * Shows one member's detail page within a group, fills it from a single info request, opens
 * sub-pages for that member and can remove the member from the group. The factories store the
 * member id under "id", plus the group id under "tag" and an entry flag under "from". onBindView
 * reads the group id and the flag, and initData reads the member id and posts the info request
 * with type REQUEST_NO_DATA_TYPE. loadData sorts each response by its type: an info reply fills
 * the fields and calls setInfo, type 2 opens the customer page, and type 3 ends a removal. A
 * "notify_pre_page_refresh" event fetches the info again.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.CustomerHeadInfoDataBean;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillVipMemberInfoEntity;
import com.landanex.aimi.business.bean.response.seckill.VipAsCinfoBean;
import com.landanex.aimi.business.bean.response.seckill.VipMemberInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubMemberHelpCountsFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubMemberIntegralCountsFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubMemberSnapCardCountsFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip.MarSecKillGroupVipMemberAddressListFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip.MarSecKillGroupVipMemberBankCardListFragment;
import com.landanex.aimi.module.sale.activity.asw.SaleTreasureActivity;
import com.landanex.aimi.module.sale.activity.asw.SaleVipWalletActivity;
import com.landanex.aimi.module.sale.activity.asw.SaleVouchersActivity;
import com.landanex.aimi.module.sale.activity.asw.mdo.SaleMdoAboutActivity;
import com.landanex.aimi.module.sale.activity.distribution.SaleDistributionRecordWithVpActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.LabelTextView;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 会员详情
 **/

public class MarBoxGroupMemberInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    /**
     * Remove-member button, visible only when the fragment was opened with from equal to 1.
     */
    @BindView(R.id.vip_del_btn)
    TextView tvVipDel;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.top_real_name_tv)
    TextView mTopRealNameTv;
    @BindView(R.id.identity_time_tv)
    TextView mIdentityTimeTv;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.member_tv)
    TextView mMemberTv;
    @BindView(R.id.group_tv)
    TextView mGroupTv;
    @BindView(R.id.vip_tv)
    TextView mVipTv;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    /**
     * The LabelTextView rows below each show a content text, and setInfo turns their verify marker
     * on or off with setIsShowVerifyTv.
     */
    @BindView(R.id.real_name_tv)
    LabelTextView mRealNameTv;
    @BindView(R.id.vip_phone_tv)
    LabelTextView mVipPhoneTv;
    @BindView(R.id.vip_bank_card_tv)
    LabelTextView mVipBankCardTv;
    @BindView(R.id.vip_address_tv)
    LabelTextView mVipAddressTv;
    @BindView(R.id.vip_wechat_tv)
    LabelTextView mVipWechatTv;
    @BindView(R.id.vip_verify_name_tv)
    LabelTextView mVipVerifyNameTv;
    @BindView(R.id.vip_belong_to_tv)
    LabelTextView mVipBelongToTv;
    @BindView(R.id.vip_update_condition_tv)
    LabelTextView mVipUpdateConditionTv;
    @BindView(R.id.vip_come_tv)
    LabelTextView mVipComeTv;
    @BindView(R.id.vip_remark_tv)
    LabelTextView mVipRemarkTv;
    @BindView(R.id.vip_handler_tv)
    LabelTextView mVipHandlerTv;
    @BindView(R.id.wallet_counts_tv)
    LabelTextView mWalletCountsTv;
    @BindView(R.id.mdo_counts_tv)
    LabelTextView mMdoCountsTv;
    @BindView(R.id.help_counts_tv)
    LabelTextView mHelpCountsTv;
    @BindView(R.id.resale_card_counts_tv)
    LabelTextView mResaleCardCountsTv;
    @BindView(R.id.integral_counts_tv)
    LabelTextView mIntegralCountsTv;
    @BindView(R.id.tv_vouchers)
    LabelTextView tvVouchers;
    @BindView(R.id.tv_treasure)
    LabelTextView tvTreasure;
    @BindView(R.id.vip_record_tv)
    LabelTextView mVipRecordTv;


    /**
     * Stores only the member id, so "tag" and "from" are absent: getInt("from") gives 0 and hides
     * the remove button, and getString("tag") gives null for mGroupId.
     */
    public static MarBoxGroupMemberInfoFragment newInstance(String flag) {
        MarBoxGroupMemberInfoFragment fragment = new MarBoxGroupMemberInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Member id from the "id" argument, sent as "id" in the info request and as cu_id in the
     * removal request.
     */
    private String mMemberId;
    /**
     * Group id from the "tag" argument, sent as the id of the removal request.
     */
    private String mGroupId;
    /**
     * Payload of the latest info reply that had data; setInfo reads the title texts and the
     * "1"/other flags from it.
     */
    private SecKillVipMemberInfoEntity.DataBean dataBean;
    /**
     * Box details from the same payload; may be null, so setInfo checks it before each use.
     */
    private SecKillVipMemberInfoEntity.DataBean.BoxInfoBean mBoxInfoBean;
    private VipMemberInfoBean memberInfoBean;
    private VipAsCinfoBean vipAsCinfoBean;
    private List<SecKillVipMemberInfoEntity.AddLsBean> addressList;
    private List<SecKillVipMemberInfoEntity.CbankLsBean> bankList;

    /**
     * Entry flag from the "from" argument; 1 shows the remove button, and any other value,
     * including the 0 default, hides it.
     */
    private int from;

    /**
     * Factory used when removal must be possible: it supplies the group id the removal request
     * needs and the flag that shows the button.
     */
    public static MarBoxGroupMemberInfoFragment newInstance2(String flag, String groupId, int from) {
        MarBoxGroupMemberInfoFragment fragment = new MarBoxGroupMemberInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", flag);
        bundle.putString("tag", groupId);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_vip_member_info_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views are bound first, because every line below reads bound fields.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // Both factories set arguments, so getArguments() is non-null here; a missing "from" key
        // reads as 0.
        from = getArguments().getInt("from");
        mGroupId = getArguments().getString("tag");
        mTitleContentTv.setText("会员详情");
        if (from == 1) {
            tvVipDel.setVisibility(View.VISIBLE);
        } else {
            tvVipDel.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        // The member id must be set before getMembersInfoData, which puts it in the request map.
        mMemberId = getArguments().getString("id");
        getMembersInfoData();
    }

    @Override
    public void initListener() {
        // Another page can post this event to make this page fetch again; loadData and setInfo
        // then run again on the new reply.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> getMembersInfoData());
    }

    @OnClick({R.id.vip_box_set_tv, R.id.resale_card_counts_tv, R.id.help_counts_tv,
            R.id.integral_counts_tv, R.id.vip_address_tv, R.id.mdo_counts_tv,
            R.id.vip_verify_name_tv, R.id.vip_bank_card_tv, R.id.vip_phone_tv,
            R.id.wallet_counts_tv,
            R.id.tv_vouchers,
            R.id.vip_del_btn,
            R.id.tv_treasure,
            R.id.vip_record_tv})
    public void onViewClick(View view) {
        // memberInfoBean, vipAsCinfoBean, addressList and bankList are assigned only in loadData,
        // so the handlers that use them do nothing until the info request has returned.
        if ((memberInfoBean == null || vipAsCinfoBean == null)
                && view.getId() != R.id.vip_del_btn && view.getId() != R.id.vip_phone_tv) {
            return;
        }
        // Each branch passes a field of the loaded info, such as the customer id, the member id or
        // the uid, to the page it opens.
        switch (view.getId()) {
            case R.id.wallet_counts_tv:
                // The wallet page is keyed by the customer id from vipAsCinfoBean, while most
                // other pages below use memberInfoBean.getId().
                SaleVipWalletActivity.start(mActivity, vipAsCinfoBean.getCustomerid());
                break;
            case R.id.vip_verify_name_tv:
                start(MarBoxGroupMemberNameVerifyFragment.newInstance(vipAsCinfoBean.getRname(), vipAsCinfoBean.getIdcard()));
                break;
            case R.id.vip_address_tv:
                // Passes the address list from the last reply; it may be null if the reply had
                // none.
                start(MarSecKillGroupVipMemberAddressListFragment.newInstance(addressList));
                break;
            case R.id.vip_box_set_tv:
                start(MarBoxMemberBoxSetFragment.newInstance(memberInfoBean.getUid()));
                break;
            case R.id.vip_record_tv://分销记录
                SaleDistributionRecordWithVpActivity.start(mActivity, memberInfoBean.getId());
                break;
            // Allowed before loading, since removal uses only mGroupId and mMemberId from the
            // arguments; the request is sent only after the user confirms.
            case R.id.vip_del_btn:
                DialogUtils.showDialog2("移除", "确定移除该会员吗?", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        delGroupMember();
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
                break;
            case R.id.vip_bank_card_tv:
                start(MarSecKillGroupVipMemberBankCardListFragment.newInstance(bankList));
                break;
            case R.id.resale_card_counts_tv:
                start(MarBoxClubMemberSnapCardCountsFragment.newInstance(memberInfoBean.getId()));
                break;
            case R.id.help_counts_tv:
                start(MarBoxClubMemberHelpCountsFragment.newInstance(memberInfoBean.getId()));
                break;
            case R.id.mdo_counts_tv:
                // This branch opens no page itself: it asks for the customer info with type 2, and
                // loadData opens SaleMdoAboutActivity when the reply has data.
                Map<String, Object> map4 = new HashMap<>();
                map4.put("id", vipAsCinfoBean.getCustomerid());
                mPresenter.executePostMap(mActivity, UrlConstants.getCustomerInfo(), map4, 2);
                break;
            case R.id.integral_counts_tv:
                start(MarBoxClubMemberIntegralCountsFragment.newInstance(memberInfoBean.getId()));
                break;
            case R.id.vip_phone_tv:
                // Reads the number already on screen, so before the info has loaded the text is
                // empty and the tap does nothing.
                String phoneSt = mVipPhoneTv.getContentText();
                if (CommonUtils.isNotEmptyStr(phoneSt)) {
                    // Only text that passes isMobileNO gets the prompt; any other non-empty text
                    // is ignored.
                    if (PublicData.isMobileNO(phoneSt)) {
                        // DialogSettings.style is a static setting, so this also sets the style of
                        // later dialogs that do not set their own.
                        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                        MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否需要跳到拨号页面？", "是", "否").setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((baseDialog, v1) -> {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            startActivity(new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + phoneSt))); // 跳转到拨号界面，同时传递电话号码
                            return false;
                        });
                    }
                }
                break;

            case R.id.tv_treasure://商户宝
                SaleTreasureActivity.start(mActivity, memberInfoBean.getId());

                break;
            case R.id.tv_vouchers: {

                // The vouchers page gets a header bean holding only the member's name and company,
                // plus the member id.
                CustomerHeadInfoDataBean dataBean = new CustomerHeadInfoDataBean();
                dataBean.setName(memberInfoBean.getName());
                dataBean.setCompany(memberInfoBean.getCompany());
                SaleVouchersActivity.start(
                        mActivity, memberInfoBean.getId(), dataBean
                );
                break;

            }



            default:
                break;
        }
    }

    /**
     * Posts the group id and member id as a body with type 3, so the reply reaches the type-3
     * branch of loadData.
     */
    private void delGroupMember() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setId(mGroupId);
        req.setCu_id(mMemberId);
        mPresenter.executePostBody(mActivity, UrlConstants.boxDelMember(), req, 3);

    }


    @Override
    public void loadData(Object data) {
        // Replies are told apart only by getType, which matches the type passed when each request
        // was sent.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // Parses the info reply with the presenter's toBean.
                SecKillVipMemberInfoEntity secKillVipMemberInfoEntity = mPresenter.toBean(SecKillVipMemberInfoEntity.class, baseEntity);
                dataBean = secKillVipMemberInfoEntity.getData();
                // When data is null, the earlier fields and views stay as they were, so a refresh
                // with no data changes nothing on screen.
                if (dataBean != null) {
                    memberInfoBean = dataBean.getInfo();
                    vipAsCinfoBean = dataBean.getAs_cinfo();
                    addressList = dataBean.getAdd_ls();
                    bankList = dataBean.getCbank_ls();
                    mBoxInfoBean = dataBean.getMh_info();
                    setInfo();
                }
            } else if (baseEntity.getType() == 2) {
                CustomerInfoResEntity customerInfoResEntity = mPresenter.toBean(CustomerInfoResEntity.class, baseEntity);
                // The customer page opens only when the reply carries data; otherwise the tap has
                // no visible effect.
                if (CommonUtils.isNotEmptyObj(customerInfoResEntity.getData())) {
                    CustomerInfoResEntity.DataBean info = customerInfoResEntity.getData();
                    SaleMdoAboutActivity.start(mActivity, info);
                }
            } else if (baseEntity.getType() == 3) {
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh", "");
                pop();
            }
        }
    }


    /**
     * Needs memberInfoBean, vipAsCinfoBean and dataBean to be set, which loadData does just before
     * calling this.
     */
    private void setInfo() {
        GlideUtil.loadImage(mActivity, memberInfoBean.getAvatar_big(), mIvHead);
        mTopRealNameTv.setText(memberInfoBean.getName());
        // The nickname line shows the real name with a "原 " prefix, so an empty name leaves only
        // the prefix.
        mNickNameTv.setText("原 " + vipAsCinfoBean.getRname());
        mRealNameTv.setContentText(vipAsCinfoBean.getRname());
        // Each verify marker is shown only when the matching value is non-empty; the phone and
        // WeChat rows below follow the same rule.
        mRealNameTv.setIsShowVerifyTv(CommonUtils.isNotEmptyStr(vipAsCinfoBean.getRname()));

        mVipPhoneTv.setContentText(memberInfoBean.getCellphone());
        mVipPhoneTv.setIsShowVerifyTv(CommonUtils.isNotEmptyStr(memberInfoBean.getCellphone()));
        // Joins every address as district then address then a comma, so two entries D1/A1 and
        // D2/A2 give "D1A1,D2A2,". An empty or null list leaves the row and its marker as they
        // were.
        if (addressList != null && addressList.size() > 0) {
            mVipAddressTv.setIsShowVerifyTv(true);
            StringBuffer sb = new StringBuffer();
            for (SecKillVipMemberInfoEntity.AddLsBean item : addressList) {
                sb.append(item.getDistrict());
                sb.append(item.getAddress());
                sb.append(",");
            }
            mVipAddressTv.setContentText(sb.toString());
        }
        mVipWechatTv.setContentText(vipAsCinfoBean.getWxno());
        mVipWechatTv.setIsShowVerifyTv(CommonUtils.isNotEmptyStr(vipAsCinfoBean.getWxno()));
        // Name verification counts only when both the id name and the id card number are
        // non-empty.
        mVipVerifyNameTv.setIsShowVerifyTv(CommonUtils.isNotEmptyStr(vipAsCinfoBean.getIdname()) && CommonUtils.isNotEmptyStr(vipAsCinfoBean.getIdcard()));
        // The bank marker shows only for the exact string "1"; TextUtils.equals also handles a
        // null flag without throwing.
        mVipBankCardTv.setIsShowVerifyTv(TextUtils.equals(dataBean.getBank_ck(), "1"));
        mVipBelongToTv.setContentText(dataBean.getGroup_title());
        mVipUpdateConditionTv.setContentText(dataBean.getUp_title());
        mVipComeTv.setContentText(memberInfoBean.getFrom_name());
        mVipRemarkTv.setContentText(memberInfoBean.getRemark());
        mVipHandlerTv.setContentText(memberInfoBean.getUid_cp());

        if (mBoxInfoBean != null) {
            // The identity-time text is hidden when empty and shown otherwise; with no box info
            // its visibility is not changed.
            if (CommonUtils.isEmpty(mBoxInfoBean.getDqtime_txt())) {
                mIdentityTimeTv.setVisibility(View.GONE);
            } else {
                mIdentityTimeTv.setVisibility(View.VISIBLE);
                mIdentityTimeTv.setText(mBoxInfoBean.getDqtime_txt());
            }

        }
        // Each of the four badges is visible only when its flag is the string "1" and hidden for
        // any other value or null.
        mMemberTv.setVisibility(TextUtils.equals(dataBean.getIs_jxs(), "1") ? View.VISIBLE : View.GONE);
        mGroupTv.setVisibility(TextUtils.equals(dataBean.getIs_head(), "1") ? View.VISIBLE : View.GONE);
        mVipTv.setVisibility(TextUtils.equals(dataBean.getIs_st(), "1") ? View.VISIBLE : View.GONE);
        tvAdmin.setVisibility(TextUtils.equals(dataBean.getIs_adm(), "1") ? View.VISIBLE : View.GONE);

        mWalletCountsTv.setContentText(memberInfoBean.getMoney_xf());
        mMdoCountsTv.setContentText(memberInfoBean.getMoney_d());
        tvVouchers.setContentText(CommonUtils.setEmptyStr(memberInfoBean.getMoney_q()));
        tvTreasure.setContentText(CommonUtils.setEmptyStr(memberInfoBean.getMoney_b()));


        // The help, resale-card and points counts come from the box info, so without it these rows
        // keep their earlier text.
        if (mBoxInfoBean != null) {
            mHelpCountsTv.setContentText(mBoxInfoBean.getQq());
            mResaleCardCountsTv.setContentText(mBoxInfoBean.getSk());
            mIntegralCountsTv.setContentText(mBoxInfoBean.getJf());
        }

    }


    /**
     * An empty reply changes nothing on screen.
     */
    @Override
    public void loadNoData(Object data) {

    }


    /**
     * Uses REQUEST_NO_DATA_TYPE as the request type, which is the type loadData checks to parse
     * the info reply.
     */
    private void getMembersInfoData() {
        final String url = UrlConstants.boxGetMemberInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mMemberId);
        mPresenter.executePostMap(mActivity, url, map, MyConstants.REQUEST_NO_DATA_TYPE);
    }


}
