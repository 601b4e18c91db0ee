/*
 * Shows one contact record passed in at creation. newInstance stores the record as a serializable
 * argument, and onBindView reads it back, sets the title, then fills the avatar, name, date and
 * message views from it. The avatar area shows either a loaded image or a character avatar built
 * from the member's name, never both. This class makes no request of its own, and its data
 * callbacks are empty.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cbc.CbcContractRecordsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.FitTextView;

public class MarCbcMemberContractItemDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.member_add_date_tv)
    TextView mMemberAddDateTv;
    @BindView(R.id.leave_message_tv)
    TextView mLeaveMessageTv;

    private CbcContractRecordsEntity.DataBean mDataBean;

    /**
     * The record must be Serializable for putSerializable, and the fragment should be built
     * through this method so the "data" argument exists when onBindView reads it.
     */
    public static MarCbcMemberContractItemDetailFragment newInstance(CbcContractRecordsEntity.DataBean dataBean) {
        MarCbcMemberContractItemDetailFragment fragment = new MarCbcMemberContractItemDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_cbc_member_contract_record_item_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("联系记录详情");
        // The record is read back under the same "data" key used by newInstance; a fragment
        // created without arguments would fail on this line.
        mDataBean = (CbcContractRecordsEntity.DataBean) getArguments().getSerializable("data");
        if (mDataBean != null) {
            CbcContractRecordsEntity.DataBean.UidDataBean uidData = mDataBean.getUid_data();
            // When the record or its member data is null, every view keeps its layout default,
            // including date and message, which are only set inside this branch.
            if (uidData != null) {
                //logo或者会员姓名
                if (CommonUtils.isNotEmptyStr(uidData.getAvatar())) {
                    // A non-empty avatar URL wins: the image view is shown and loaded through
                    // GlideUtil, and the character avatar is hidden.
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, uidData.getAvatar(), mMemberLogoIv);
                } else {//显示字符串
                    // Both branches show the character avatar and hide the image; they differ only
                    // in the text, which is null when the name is empty or null.
                    if (!TextUtils.isEmpty(uidData.getName())) {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(uidData.getName());
                    } else {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(null);
                    }
                }
                // A null or empty name becomes "", so the name view is blanked rather than left
                // with its layout text.
                String memberName = TextUtils.isEmpty(uidData.getName()) ? "" : uidData.getName();
                mMemberNamePhoneTv.setText(memberName);//名称
                mMemberAddDateTv.setText(CommonUtils.setEmptyStr(mDataBean.getAtime()));//添加日期
                mLeaveMessageTv.setText(CommonUtils.setEmptyStr(mDataBean.getTxt()));//留言
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}
