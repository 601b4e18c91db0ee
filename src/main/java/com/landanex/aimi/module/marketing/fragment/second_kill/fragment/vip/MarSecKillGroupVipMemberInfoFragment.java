/*
 * onBindView finds the views and reads the member id, then requestData calls getInfo, which posts
 * that id to the qualified-member info path tagged TYPE_INFO. loadData accepts only replies with
 * that tag. It stores the address list, the bank list and as_cinfo, then fills the header and the
 * labels. The three tap handlers open sub-pages only once that stored data exists. A
 * "notify_pre_page_refresh" event re-runs the same request, and its reply goes through loadData
 * again.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillVipMemberInfoEntity;
import com.landanex.aimi.business.bean.response.seckill.VipAsCinfoBean;
import com.landanex.aimi.business.bean.response.seckill.VipMemberInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.LabelTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 秒杀社群 VIP member detail (from the group's member lists): the member's profile from the
 * qualified-member info path, with entries to the address list, bank cards and real-name check.
 */
public class MarSecKillGroupVipMemberInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Tag sent with the request and checked in loadData, so replies to other requests made through
     * the same presenter are ignored.
     */
    private static final int TYPE_INFO = 1;
    private ImageView mIvHead;
    private TextView mTopRealNameTv;
    private TextView mGroupTv;
    private LabelTextView mRealNameTv;
    private LabelTextView mVipPhoneTv;
    private LabelTextView mVipAddressTv;
    private LabelTextView mVipBankTv;
    private LabelTextView mVipWechatTv;
    private LabelTextView mVipBelongToTv;
    private LabelTextView mVipUpdateConditionTv;
    private LabelTextView mVipComeTv;
    private LabelTextView mVipRemarkTv;
    private LabelTextView mBuyRecordTv;
    private String mMemberId;
    /**
     * These three stay null until the first reply arrives. The click handlers test them, so a tap
     * before loading does nothing.
     */
    private List<SecKillVipMemberInfoEntity.AddLsBean> addressList;
    private List<SecKillVipMemberInfoEntity.CbankLsBean> bankList;
    private VipAsCinfoBean vipAsCinfoBean;

    /** id: the member (customer) id whose details are loaded. */
    public static MarSecKillGroupVipMemberInfoFragment newInstance(String id) {
        MarSecKillGroupVipMemberInfoFragment fragment = new MarSecKillGroupVipMemberInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_vip_member_info_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        ImageView returnIv = view.findViewById(R.id.title_return_iv);
        ((TextView) view.findViewById(R.id.title_content_tv)).setText("会员详情");
        mIvHead = view.findViewById(R.id.iv_head);
        mTopRealNameTv = view.findViewById(R.id.top_real_name_tv);
        mGroupTv = view.findViewById(R.id.group_tv);
        mRealNameTv = view.findViewById(R.id.real_name_tv);
        mVipPhoneTv = view.findViewById(R.id.vip_phone_tv);
        mVipAddressTv = view.findViewById(R.id.vip_address_tv);
        mVipBankTv = view.findViewById(R.id.vip_bank_tv);
        mVipWechatTv = view.findViewById(R.id.vip_wechat_tv);
        mVipBelongToTv = view.findViewById(R.id.vip_belong_to_tv);
        mVipUpdateConditionTv = view.findViewById(R.id.vip_update_condition_tv);
        mVipComeTv = view.findViewById(R.id.vip_come_tv);
        mVipRemarkTv = view.findViewById(R.id.vip_remark_tv);
        mBuyRecordTv = view.findViewById(R.id.tv_buy_record);
        initLeftTopMenuBtn(returnIv);
        // Read once here and reused by every getInfo call, the refreshes included.
        mMemberId = getArguments().getString("id");
    }

    @Override
    public void initListener() {
        mVipAddressTv.setOnClickListener(v -> {
            if (addressList != null) start(MarSecKillGroupVipMemberAddressListFragment.newInstance(addressList));
        });
        mVipBankTv.setOnClickListener(v -> {
            if (bankList != null) start(MarSecKillGroupVipMemberBankCardListFragment.newInstance(bankList));
        });
        mRealNameTv.setOnClickListener(v -> {
            if (vipAsCinfoBean != null) {
                // The verify page gets the real name and id-card number as they stood in the
                // latest reply.
                start(MarSecKillGroupVipMemberNameVerifyFragment.newInstance(vipAsCinfoBean.getRname(), vipAsCinfoBean.getIdcard()));
            }
        });
        // A post of "notify_pre_page_refresh" on the presenter's RxManager makes the page request
        // the details again.
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> getInfo());
    }

    @Override
    public void requestData() {
        super.requestData();
        getInfo();
    }

    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mMemberId);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillQualifiedMemberInfo(), map, TYPE_INFO);
    }

    @Override
    public void loadData(Object object) {
        // Only after this check is the reply converted to SecKillVipMemberInfoEntity through
        // toBean.
        if (!(object instanceof BaseEntity) || ((BaseEntity) object).getType() != TYPE_INFO) {
            return;
        }
        SecKillVipMemberInfoEntity entity = (SecKillVipMemberInfoEntity) mPresenter.toBean(SecKillVipMemberInfoEntity.class, (BaseEntity) object);
        SecKillVipMemberInfoEntity.DataBean data = entity.getData();
        // With no data, the page keeps whatever it showed before, including lists stored from an
        // earlier reply.
        if (data == null) {
            return;
        }
        // Stored before the labels are set, so the click handlers see the newest lists. A reply
        // with null lists disables those taps again.
        addressList = data.getAdd_ls();
        bankList = data.getCbank_ls();
        vipAsCinfoBean = data.getAs_cinfo();
        VipMemberInfoBean info = data.getInfo();
        // When info is missing, only the avatar, name, phone, source and remark keep their old
        // text; the other labels are still updated.
        if (info != null) {
            GlideUtil.loadImage(mActivity, info.getAvatar_big(), mIvHead);
            mTopRealNameTv.setText(info.getName());
            mVipPhoneTv.setContentText(info.getCellphone());
            mVipComeTv.setContentText(info.getFrom_name());
            mVipRemarkTv.setContentText(info.getRemark());
        }
        if (vipAsCinfoBean != null) {
            mRealNameTv.setContentText(vipAsCinfoBean.getRname());
            // The verify marker shows only for a non-empty real name; for example, rname "" hides
            // it.
            mRealNameTv.setIsShowVerifyTv(CommonUtils.isNotEmptyStr(vipAsCinfoBean.getRname()));
            mVipWechatTv.setContentText(vipAsCinfoBean.getWxno());
        }
        // The address and bank rows show counts, not content: a null list shows "0" and a list of
        // 3 shows "3".
        mVipAddressTv.setContentText(addressList == null ? "0" : String.valueOf(addressList.size()));
        mVipBankTv.setContentText(bankList == null ? "0" : String.valueOf(bankList.size()));
        mVipBelongToTv.setContentText(data.getGroup_title());
        mVipUpdateConditionTv.setContentText(data.getUp_title());
        mGroupTv.setText(data.getTypec_txt());
        mBuyRecordTv.setContentText(Global.subZeroAndDot(data.getBuy_num()));
    }

    /**
     * An empty reply leaves the page as it is.
     */
    @Override
    public void loadNoData(Object object) {
    }
}
