/*
 * Shows one group member's profile and links to that member's addresses, dialer, distribution
 * records, earnings page and purchase records, and can remove the member from the group.
 * requestData reads the member id and posts an info request tagged REQUEST_NO_DATA_TYPE. loadData
 * dispatches on the returned type: that tag caches the response beans in fields and fills the
 * views through setInfo, type 3 confirms removal, and type 2 opens the customer page. Click
 * handlers read the cached beans, so most need the info response to have arrived first. An event
 * named "notify_pre_page_refresh" reloads the profile.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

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
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillVipMemberInfoEntity;
import com.landanex.aimi.business.bean.response.seckill.VipAsCinfoBean;
import com.landanex.aimi.business.bean.response.seckill.VipMemberInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.shop.MarCbcMemberInfoFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip.MarSecKillGroupVipMemberAddressListFragment;
import com.landanex.aimi.module.sale.activity.asw.mdo.SaleMdoAboutActivity;
import com.landanex.aimi.module.sale.activity.distribution.SaleDistributionRecordWithVpActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.LabelTextView;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团购群成员详情
 */
public class MarCbcGroupMemberInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.top_real_name_tv)
    TextView mTopRealNameTv;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.identity_time_tv)
    TextView mIdentityTimeTv;
    @BindView(R.id.real_name_tv)
    LabelTextView mRealNameTv;
    @BindView(R.id.vip_phone_tv)
    LabelTextView mVipPhoneTv;
    @BindView(R.id.vip_address_tv)
    LabelTextView mVipAddressTv;
    @BindView(R.id.vip_wechat_tv)
    LabelTextView mVipWechatTv;
    @BindView(R.id.vip_belong_to_tv)
    LabelTextView mVipBelongToTv;
    @BindView(R.id.vip_update_condition_tv)
    LabelTextView mVipUpdateConditionTv;
    @BindView(R.id.vip_come_tv)
    LabelTextView mVipComeTv;
    @BindView(R.id.vip_remark_tv)
    LabelTextView mVipRemarkTv;
    @BindView(R.id.tv_artisan)
    LabelTextView tvArtisan;
    @BindView(R.id.vip_handler_tv)
    LabelTextView mVipHandlerTv;
    @BindView(R.id.group_tv)
    TextView mGroupTv;
    @BindView(R.id.tv_buy_record)
    LabelTextView tvBuyRecord;
    @BindView(R.id.vip_record_tv)
    LabelTextView mVipRecordTv;
    @BindView(R.id.vip_del_btn)
    TextView tvVipDel;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;

    /**
     * Address, bank, member, profile and box beans are all taken from the last info response and
     * reused by setInfo and the click handlers.
     */
    private List<SecKillVipMemberInfoEntity.AddLsBean> addressList;
    private List<SecKillVipMemberInfoEntity.CbankLsBean> bankList;
    private VipMemberInfoBean memberInfoBean;
    private SecKillVipMemberInfoEntity.DataBean dataBean;
    private VipAsCinfoBean vipAsCinfoBean;
    private SecKillVipMemberInfoEntity.DataBean.BoxInfoBean mBoxInfoBean;
    /**
     * Group id from the "tag" argument, used only as the group in the removal request.
     */
    private String mGroupId;



    /**
     * Member id from the "id" argument, used for the info request and as cu_id when removing.
     */
    private String mMemberId;

    public static MarCbcGroupMemberInfoFragment newInstance(String id, String tag) {
        final MarCbcGroupMemberInfoFragment fragment = new MarCbcGroupMemberInfoFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_group_member_info_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // The group id is read at bind time, while the member id is read later in requestData.
        mGroupId = getArguments().getString("tag");

        mTitleContentTv.setText("会员详情");
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        mMemberId = getArguments().getString("id");
        getMembersInfoData();
    }

    @Override
    public void initListener() {
        // Lets other pages ask for this profile to be reloaded by posting this event.
        mPresenter.mRxManager.on("notify_pre_page_refresh", data -> {
            getMembersInfoData();
        });
    }

    @OnClick({R.id.vip_address_tv, R.id.vip_phone_tv, R.id.vip_record_tv, R.id.tv_artisan, R.id.tv_buy_record, R.id.vip_del_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.vip_address_tv:
                // Passes whatever address list the last response held, which is null before any
                // data loads.
                start(MarSecKillGroupVipMemberAddressListFragment.newInstance(addressList));
                break;
            case R.id.vip_phone_tv:
                final String phoneStr = mVipPhoneTv.getContentText();
                // The dial prompt appears only for a non-empty value that passes the mobile-number
                // check; other phone text ignores the tap.
                if (CommonUtils.isNotEmptyStr(phoneStr) && PublicData.isMobileNO(phoneStr)) {
                    // style is a static field, so setting it also changes the style of later
                    // dialogs elsewhere in the app.
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否需要跳到拨号页面？", "是", "否")
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                // ACTION_DIAL opens the dialer with the number filled in, and the
                                // user still places the call.
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneStr)));
                                return false;
                            });

                }
                break;
            case R.id.vip_record_tv:
                // This handler and the next two dereference memberInfoBean, so they rely on a
                // loaded info response.
                SaleDistributionRecordWithVpActivity.start(mActivity, memberInfoBean.getId());
                break;
            case R.id.tv_artisan:
                start(MarCbcMemberInfoFragment.newInstance(memberInfoBean.getUid()));
                break;
            case R.id.tv_buy_record:
                // The member info id is passed as the customer id that the purchase-record page
                // sends as "customerid".
                start(MarCbcGroupMemberBuyRecordFragment.newInstance(memberInfoBean.getId()));
                break;
            case R.id.vip_del_btn:
                // Removal runs only from the confirm button; cancel does nothing.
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
            default:
                break;
        }
    }

    private void delGroupMember() {
        final FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setId(mGroupId);
        req.setCu_id(mMemberId);
        // Tag 3 brings the reply to the type 3 branch of loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.del_cbc_group_member(), req, 3);
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            final BaseEntity data = (BaseEntity) object;
            final int type = data.getType();
            // The info request uses this tag; a response with null data leaves the views and
            // cached fields unchanged.
            if (type == MyConstants.REQUEST_NO_DATA_TYPE) {
                final SecKillVipMemberInfoEntity vipMemberInfoEntity = (SecKillVipMemberInfoEntity) mPresenter.toBean(SecKillVipMemberInfoEntity.class, data);

                dataBean = vipMemberInfoEntity.getData();
                if (dataBean != null) {
                    memberInfoBean = dataBean.getInfo();
                    vipAsCinfoBean = dataBean.getAs_cinfo();
                    addressList = dataBean.getAdd_ls();
                    bankList = dataBean.getCbank_ls();
                    mBoxInfoBean = dataBean.getMh_info();
                    setInfo();
                }
            } else if (type == 2) {
                final CustomerInfoResEntity customerInfoResEntity = (CustomerInfoResEntity) mPresenter.toBean(CustomerInfoResEntity.class, data);
                if (CommonUtils.isNotEmptyObj(customerInfoResEntity.getData())) {
                    final CustomerInfoResEntity.DataBean dataBean = customerInfoResEntity.getData();
                    SaleMdoAboutActivity.start(mActivity, dataBean);
                }
            } else if (type == 3) {

                ToastUtil.success(data.getMsg());
                // Tells the member list page to reload before this page closes, so the removed
                // member disappears from it.
                mPresenter.mRxManager.post("notify_group_member_ls_page_refresh", "");
                pop();
            }
        }
    }

    /**
     * Requires memberInfoBean, vipAsCinfoBean and dataBean to be non-null, since all three are
     * dereferenced without checks.
     */
    private void setInfo() {
        GlideUtil.loadImage(mActivity, memberInfoBean.getAvatar_big(), mIvHead);
        mTopRealNameTv.setText(memberInfoBean.getName());
        mNickNameTv.setText("原 " + vipAsCinfoBean.getRname());

        mRealNameTv.setContentText(vipAsCinfoBean.getRname());
        mRealNameTv.setIsShowVerifyTv(CommonUtils.isNotEmptyStr(vipAsCinfoBean.getRname()));
        mVipPhoneTv.setContentText(memberInfoBean.getCellphone());
        mVipPhoneTv.setIsShowVerifyTv(CommonUtils.isNotEmptyStr(memberInfoBean.getCellphone()));
        // With no addresses, the address row keeps its previous text and verify mark.
        if (addressList != null && addressList.size() > 0) {
            mVipAddressTv.setIsShowVerifyTv(true);
            // Each address is district plus address followed by a comma: two entries give
            // "D1A1,D2A2," with a trailing comma.
            final StringBuffer stringBuffer = new StringBuffer();
            for (SecKillVipMemberInfoEntity.AddLsBean item : addressList) {
                stringBuffer.append(item.getDistrict());
                stringBuffer.append(item.getAddress());
                stringBuffer.append(",");
            }
            mVipAddressTv.setContentText(stringBuffer.toString());
        }
        mVipWechatTv.setContentText(vipAsCinfoBean.getWxno());
        mVipWechatTv.setIsShowVerifyTv(CommonUtils.isNotEmptyStr(vipAsCinfoBean.getWxno()));
        mVipBelongToTv.setContentText(dataBean.getGroup_title());
        mVipUpdateConditionTv.setContentText(dataBean.getUp_title());
        mVipComeTv.setContentText(memberInfoBean.getFrom_name());
        mVipRemarkTv.setContentText(memberInfoBean.getRemark());
        mVipHandlerTv.setContentText(memberInfoBean.getUid_cp());
        // Without box info the identity time view keeps its current visibility and text.
        if (mBoxInfoBean != null) {
            if (CommonUtils.isEmpty(mBoxInfoBean.getDqtime_txt())) {
                mIdentityTimeTv.setVisibility(View.GONE);
            } else {
                mIdentityTimeTv.setVisibility(View.VISIBLE);
                mIdentityTimeTv.setText(mBoxInfoBean.getDqtime_txt());
            }
        }
        mGroupTv.setVisibility(View.VISIBLE);
        mGroupTv.setText(dataBean.getTypec_txt());
        tvArtisan.setContentText(dataBean.getSy_txt());
        // When the normalized earnings flag is "0", the earnings row loses its arrow and is
        // disabled, so its click cannot open the member earnings page.
        if (TextUtils.equals(Global.subZeroAndDot(dataBean.getIs_shouyi()), "0")) {
            tvArtisan.showRightIcon(false);
            tvArtisan.setEnabled(false);
        } else {
            tvArtisan.showRightIcon(true);
            tvArtisan.setEnabled(true);
        }

        tvBuyRecord.setContentText(Global.subZeroAndDot(dataBean.getBuy_num()));
        // An empty distribution count shows "0人"; otherwise the normalized count gets the same
        // suffix.
        mVipRecordTv.setContentText(CommonUtils.isEmpty(dataBean.getFx_num()) ? "0人" : Global.subZeroAndDot(dataBean.getFx_num()) + "人");
    }


    private void getMembersInfoData() {
        final Map<String, Object> map = new HashMap<>();
        map.put("id", mMemberId);
        // This tag routes the reply to the branch of loadData that fills the profile.
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_group_member_info(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * A no-data reply leaves the screen as it is.
     */
    @Override
    public void loadNoData(Object object) {

    }
}
