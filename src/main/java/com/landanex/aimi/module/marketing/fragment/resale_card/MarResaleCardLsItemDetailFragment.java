/*
 * Shows the detail of one card record fetched from the server, in a mode chosen by the "type"
 * argument: 1 for get, 2 for consume, 3 for transfer or receive. newInstance packs the mode, the
 * record id and a "from" value into the fragment arguments. initData reads them back, sets
 * headings and block visibility for the mode, and posts a request through the presenter. loadData
 * then parses the reply into MdoApplyDetailEntity and fills the member block or blocks for the
 * mode and the common fields. It also rebuilds mediaList, which the thumbnail click hands to the
 * large-image viewer. initData and loadData both write to bound view fields, so they rely on
 * bindView having run.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoApplyDetailEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarResaleCardLsItemDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Record id from the arguments. If it fails CommonUtils.isNotEmptyStr, initData sends no
     * request and the views keep their layout defaults.
     */
    private String itemId;
    /**
     * The id is tv_return, but this view holds the title text: initData gives it to
     * initLeftTopMenuBtn and sets the heading on it for modes 1 and 2.
     */
    @BindView(R.id.tv_return)
    TextView mTitleContentTv;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    /**
     * Letter avatar that takes the place of mMemberLogoIv for the first party in mode 3. Each
     * branch in loadData shows one of the pair and hides the other.
     */
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.member_mdo_counts_tv)
    TextView mMemberMdoCountsTv;

    /**
     * The To* views mirror the member views above, for the second party (cu2_info) in mode 3.
     */
    @BindView(R.id.to_member_logo_iv)
    ImageView mToMemberLogoIv;
    @BindView(R.id.to_member_name_iv)
    CharAvatarRectView mToMemberNameIv;
    @BindView(R.id.to_member_name_phone_tv)
    TextView mToMemberNamePhoneTv;
    @BindView(R.id.to_member_mdo_counts_tv)
    TextView mToMemberMdoCountsTv;
    @BindView(R.id.apply_type_tv)
    TextView mApplyTypeTv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.apply_status_tv)
    TextView mApplyStatusTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.apply_txt_tv)
    TextView mApplyTxtTv;
    @BindView(R.id.apply_man_date_tv)
    TextView mApplyManDateTv;
    @BindView(R.id.operation_after_ll)
    LinearLayout mOperationAfterLl;
    /**
     * Label next to the amount. Only modes 1 and 2 change its text; other modes keep the layout's
     * text.
     */
    @BindView(R.id.money_type_tv)
    TextView mMoneyTypeTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    /**
     * Thumbnail of the first remark image. onBindView forces it visible, and clicking it opens the
     * large-image viewer on mediaList.
     */
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    /**
     * Wraps the thumbnail. loadData hides it when the reply has no images and shows it when it has
     * at least one.
     */
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    //    会员赠送转赠or接收
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    //    会员获取或消耗
    @BindView(R.id.iv_get_expend_logo)
    ImageView ivGetExpendLogo;
    /**
     * Letter-avatar fallback for the single member shown in modes 1 and 2. It is paired with
     * ivGetExpendLogo the same way mMemberNameIv is paired with mMemberLogoIv.
     */
    @BindView(R.id.iv_get_expend_logo_txt)
    CharAvatarRectView ivGetExpendLogoTxt;
    @BindView(R.id.tv_get_expend_name)
    TextView tvGetExpendName;
    @BindView(R.id.tv_get_expend_phone)
    TextView tvGetExpendPhone;
    @BindView(R.id.ll_get_expend)
    LinearLayout llGetExpend;
//    收款门店
    @BindView(R.id.tv_get_shop)
    TextView tvGetShop;
    @BindView(R.id.ll_get_shop)
    LinearLayout llGetShop;
//    收款方式
    @BindView(R.id.tv_get_type)
    TextView tvGetType;
    @BindView(R.id.ll_get_type)
    LinearLayout llGetTpye;
    /**
     * Mode from the "type" argument. Any value other than 1, 2 or 3 leaves the headings and both
     * member blocks as the layout has them, and loadData still fills the common fields.
     */
    private int index;
    private int from;

    /**
     * Full-size images for the viewer. Each reply with at least one thumbnail clears and refills
     * it from imgs_big; it stays empty until such a reply arrives.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Stores the values under the keys "type", "id" and "from", which initData reads back, so a
     * key must change on both sides together. Example: newInstance(2, someId, 0) opens the
     * consumption title and label, with the single-member block shown.
     */
    public static MarResaleCardLsItemDetailFragment newInstance(int type, String id, int from) {
        MarResaleCardLsItemDetailFragment fragment = new MarResaleCardLsItemDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_ls_item_detail;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // bindView fills the annotated fields first, because the next line already uses mRemarkIv.
        bindView(view);
        mRemarkIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(mTitleContentTv);
        Bundle bundle = getArguments();
        // getArguments() returns null when the fragment was built without newInstance, and these
        // reads would then throw.
        index = getArguments().getInt("type");
        itemId = bundle.getString("id");
        from = bundle.getInt("from");
//        1获取流水 2 消耗流水 3 转赠or接收
        if (index == 1) {
            mTitleContentTv.setText("获取详情");
            mMoneyTypeTv.setText("获取数量");
            llTransfer.setVisibility(View.GONE);
            llGetExpend.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            mTitleContentTv.setText("消耗详情");
            mMoneyTypeTv.setText("消耗数量");
            llTransfer.setVisibility(View.GONE);
            llGetExpend.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.isNotEmptyStr(itemId)) {
            // type=sk 为获取和消耗的接口
            Map<String, Object> map1 = new HashMap<>();
            // Every mode sends type "sk" with the same id to the same endpoint, so all three parse
            // the same MdoApplyDetailEntity and differ only in which blocks loadData fills.
            map1.put("type", "sk");
            map1.put("id", itemId);
            // The final 1 matches case 1 in loadData's switch, the only branch that handles a
            // reply.
            mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersRechargeOrReduceDetail(), map1, 1);
        }
    }

    @Override
    public void initListener() {
        mRemarkIv.setOnClickListener(view -> {
            // Passes the list as it stands at click time, which is whatever the latest reply with
            // images left in it.
            CommonUtils.lookBigImage(mActivity, mediaList);
        });
    }

    @Override
    public void loadData(Object o) {
        // Objects that are not BaseEntity, and entity types other than 1, are ignored and the
        // screen stays unchanged.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            switch (baseEntity.getType()) {
                case 1:
                    MdoApplyDetailEntity entity = (MdoApplyDetailEntity) mPresenter.toBean(MdoApplyDetailEntity.class, baseEntity);
                    // Without data or info, no view is touched, including the common fields below.
                    if (entity.getData() != null && entity.getData().getInfo() != null) {
                        MdoApplyDetailEntity.DataBean.InfoBean infoBean = entity.getData().getInfo();
                        if (index == 3) {
//                            转赠和接收
                            if (infoBean.getCu_info() != null) {
                                CustomerInfoBean cu_info = infoBean.getCu_info();
                                // Example: avatar empty and name "AB" shows the letter avatar with
                                // "AB" and hides the image view. A non-empty avatar URL hides the
                                // letter avatar and loads the image instead.
                                if (CommonUtils.isNotEmptyStr(cu_info.getAvatar())) {
                                    mMemberNameIv.setVisibility(View.GONE);
                                    mMemberLogoIv.setVisibility(View.VISIBLE);
                                    GlideUtil.loadImage(mActivity, cu_info.getAvatar(), mMemberLogoIv);
                                } else {
                                    if (!TextUtils.isEmpty(cu_info.getName())) {
                                        mMemberNameIv.setVisibility(View.VISIBLE);
                                        mMemberLogoIv.setVisibility(View.GONE);
                                        mMemberNameIv.setText(cu_info.getName());
                                    } else {
                                        mMemberNameIv.setVisibility(View.VISIBLE);
                                        mMemberLogoIv.setVisibility(View.GONE);
                                        // With no name, the letter avatar is still shown but its
                                        // text is cleared.
                                        mMemberNameIv.setText(null);
                                    }

                                }
                                // The name and cellphone lines are set whether or not an avatar
                                // exists. A null party leaves its whole block untouched.
                                mMemberNamePhoneTv.setText(cu_info.getName());
                                mMemberMdoCountsTv.setText(cu_info.getCellphone());
                            }
                            if (infoBean.getCu2_info() != null) {
                                // Same steps as the first party, but reading cu2_info and writing
                                // the To* views.
                                CustomerInfoBean cu_info = infoBean.getCu2_info();
                                if (CommonUtils.isNotEmptyStr(cu_info.getAvatar())) {
                                    mToMemberNameIv.setVisibility(View.GONE);
                                    mToMemberLogoIv.setVisibility(View.VISIBLE);
                                    GlideUtil.loadImage(mActivity, cu_info.getAvatar(), mToMemberLogoIv);
                                } else {
                                    if (!TextUtils.isEmpty(cu_info.getName())) {
                                        mToMemberNameIv.setVisibility(View.VISIBLE);
                                        mToMemberLogoIv.setVisibility(View.GONE);
                                        mToMemberNameIv.setText(cu_info.getName());
                                    } else {
                                        mToMemberNameIv.setVisibility(View.VISIBLE);
                                        mToMemberLogoIv.setVisibility(View.GONE);
                                        mToMemberNameIv.setText(null);
                                    }

                                }
                                mToMemberNamePhoneTv.setText(cu_info.getName());
                                mToMemberMdoCountsTv.setText(cu_info.getCellphone());
                            }
                        }
                        if (index == 1 || index == 2) {
//                            获取和消耗，会员信息
                            if (infoBean.getCu_info() != null) {
                                CustomerInfoBean cu_info = infoBean.getCu_info();
                                if (CommonUtils.isNotEmptyStr(cu_info.getAvatar())) {
                                    ivGetExpendLogoTxt.setVisibility(View.GONE);
                                    ivGetExpendLogo.setVisibility(View.VISIBLE);
                                    GlideUtil.loadImage(mActivity, cu_info.getAvatar(), ivGetExpendLogo);
                                } else {
                                    // Visibility is set before the name check here, which gives
                                    // the same result as the nested form used in mode 3.
                                    ivGetExpendLogoTxt.setVisibility(View.VISIBLE);
                                    ivGetExpendLogo.setVisibility(View.GONE);
                                    if (!TextUtils.isEmpty(cu_info.getName())) {
                                        ivGetExpendLogoTxt.setText(cu_info.getName());
                                    } else {
                                        ivGetExpendLogoTxt.setText(null);
                                    }

                                }
                                tvGetExpendName.setText(cu_info.getName());
                                tvGetExpendPhone.setText(cu_info.getCellphone());

                            }
                        }
                        // These fields are filled in every mode once info is present. paytitle2
                        // goes into the handler view, and money, as returned, goes into the amount
                        // view.
                        mApplyTypeTv.setText(infoBean.getType());
                        mHandlerTv.setText(infoBean.getPaytitle2());
                        mApplyStatusTv.setText(infoBean.getStatus_txt());
                        mDateTv.setText(infoBean.getAtime_txt());
                        mMoneyTv.setText(infoBean.getMoney());
                        mRemarkTv.setText(infoBean.getTxt());
                        // 添加图片
                        if (infoBean.getImgs() != null && infoBean.getImgs().size() > 0) {
                            mImageRl.setVisibility(View.VISIBLE);
                            // Only the first thumbnail URL is shown, however many imgs there are.
                            GlideUtil.loadImage(mActivity, infoBean.getImgs().get(0), mRemarkIv);
                            // Clearing before the refill keeps repeated replies from appending
                            // duplicates.
                            mediaList.clear();
                            // If imgs is non-empty but imgs_big is null, the list stays empty
                            // after the clear, so a click opens the viewer with nothing in it.
                            if (infoBean.getImgs_big() != null) {
                                for (int i = 0; i < infoBean.getImgs_big().size(); i++) {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(infoBean.getImgs_big().get(i));
                                    // The cut path is set to the same URL as the path, so the
                                    // viewer gets a full-size URL in both fields.
                                    localMedia.setCutPath(infoBean.getImgs_big().get(i));
                                    mediaList.add(localMedia);
                                }
                            }
                        } else {
                            mImageRl.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
    }
}
