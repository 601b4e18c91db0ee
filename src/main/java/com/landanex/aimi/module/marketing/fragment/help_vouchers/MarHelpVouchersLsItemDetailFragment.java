/*
 * Shows one help-voucher gain or spend record, fetched by id from the server. newInstance packs
 * the record kind, id and source flag into arguments. initData reads them back, sets the title and
 * money label for kind 1 or 2, and posts the id through the shared presenter with request tag 1.
 * loadData takes the reply for that tag and fills the person block chosen by the kind, the common
 * text rows and the attachment thumbnail. mediaList is written by loadData and read by the
 * thumbnail click handler, so the viewer shows whatever the last reply carried.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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

/**
 * @Description: 助力券
 */
public class MarHelpVouchersLsItemDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * Passed to initLeftTopMenuBtn in initData and then given the screen title text there.
     */
    @BindView(R.id.tv_return)
    TextView mTitleContentTv;//标题

    /**
     * loadData shows exactly one of the image and the letter view of this pair, and only when the
     * kind is 3.
     */
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;//申请人 头像
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;//首字母
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;//申请人 名称
    @BindView(R.id.member_mdo_counts_tv)
    TextView mMemberMdoCountsTv;//申请人 手机号

    /**
     * Second person's pair, filled from cu2_info under the same kind-3 rule.
     */
    @BindView(R.id.to_member_logo_iv)
    ImageView mToMemberLogoIv;//会员 头像
    @BindView(R.id.to_member_name_iv)
    CharAvatarRectView mToMemberNameIv;//首字母
    @BindView(R.id.to_member_name_phone_tv)
    TextView mToMemberNamePhoneTv;//会员 名称
    @BindView(R.id.to_member_mdo_counts_tv)
    TextView mToMemberMdoCountsTv;//会员 手机号

    @BindView(R.id.apply_type_tv)
    TextView mApplyTypeTv;//申请类型
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;//处理人员
    @BindView(R.id.apply_status_tv)
    TextView mApplyStatusTv;//申请状态
    @BindView(R.id.date_tv)
    TextView mDateTv;//申请时间
    @BindView(R.id.apply_txt_tv)
    TextView mApplyTxtTv;// 商品备注
    @BindView(R.id.apply_man_date_tv)
    TextView mApplyManDateTv;//发起人

    @BindView(R.id.operation_after_ll)
    LinearLayout mOperationAfterLl;//后续操作
    @BindView(R.id.money_type_tv)
    TextView mMoneyTypeTv;//类型
    @BindView(R.id.money_tv)
    TextView mMoneyTv;//金额
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;//备注
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;

    /**
     * Hidden for kinds 1 and 2 in initData; for any other kind the layout's own visibility stays.
     */
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;//转入
    /**
     * Shown for kinds 1 and 2; loadData fills it from cu_info with the same image-or-letter rule
     * as the other person blocks.
     */
    @BindView(R.id.ll_get_expend)
    LinearLayout llGetExpend;//获取人
    @BindView(R.id.iv_get_expend_logo)
    ImageView ivGetExpendLogo;
    @BindView(R.id.iv_get_expend_logo_txt)
    CharAvatarRectView ivGetExpendLogoTxt;
    @BindView(R.id.tv_get_expend_name)
    TextView tvGetExpendName;
    @BindView(R.id.tv_get_expend_phone)
    TextView tvGetExpendPhone;
    @BindView(R.id.ll_get_shop)
    LinearLayout llGetShop;//获取店铺
    @BindView(R.id.tv_get_shop)
    TextView tvGetShop;
    @BindView(R.id.ll_get_type)
    LinearLayout llGetTpye;//获取类型
    @BindView(R.id.tv_get_type)
    TextView tvGetType;


    /**
     * Full-size attachment entries, rebuilt from imgs_big in loadData and handed to the image
     * viewer on a thumbnail tap; a tap before any reply passes an empty list.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    //1获取详情 2消耗详情
    private int index;
    /**
     * Record id from the arguments; no request is sent when CommonUtils.isNotEmptyStr rejects it.
     */
    private String itemId;

    /**
     * Source flag from the arguments; both branches in initData post the same request with the
     * same tag, so it does not change what is fetched.
     */
    private int from;

    /**
     * Keys must match initData: the kind goes under "type", the id under "id" and the source flag
     * under "from". Example: newInstance(2, "x", 0) opens the spend view and fetches record x.
     */
    public static MarHelpVouchersLsItemDetailFragment newInstance(int index, String id, int from) {
        MarHelpVouchersLsItemDetailFragment fragment = new MarHelpVouchersLsItemDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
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
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // bindView attaches the annotated fields to rootView before anything below writes to them;
        // the thumbnail itself is forced visible, while its container mImageRl is shown or hidden
        // later by loadData.
        bindView(rootView);
        mRemarkIv.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(mTitleContentTv);
        // Bundle.getInt returns 0 for a missing key, and 0 matches neither kind branch below, so
        // the layout's default labels would stay.
        index = getArguments().getInt("type");
        itemId = getArguments().getString("id");
        from = getArguments().getInt("from");
        // Kind 1 labels the screen as a gain and kind 2 as a spend; both swap the transfer row for
        // the person row. Any other kind, such as 3, keeps the layout's labels.
        if (index == 1) {
            mTitleContentTv.setText("获取详情");
            mMoneyTypeTv.setText("获取金额");

            llTransfer.setVisibility(View.GONE);
            llGetExpend.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            mTitleContentTv.setText("消耗详情");
            mMoneyTypeTv.setText("消耗金额");

            llTransfer.setVisibility(View.GONE);
            llGetExpend.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.isNotEmptyStr(itemId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("id", itemId);
            if (from == 1) {
                // loadData only handles replies whose getType is 1, matching the tag passed here.
                mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersRechargeOrReduceDetail(), params, 1);
            } else {
                mPresenter.executePostMap(mActivity, UrlConstants.marHelpVouchersRechargeOrReduceDetail(), params, 1);
            }
        }

    }

    @Override
    public void initListener() {

        // The lambda reads mediaList at tap time, so it sees the images of the latest reply rather
        // than those present when the listener was set.
        mRemarkIv.setOnClickListener(view -> CommonUtils.lookBigImage(mActivity, mediaList));

    }

    @Override
    public void loadData(Object datas) {
        // Replies that are not a BaseEntity, that carry another tag, or that lack data.info are
        // ignored and leave the screen as it was.
        if (datas instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) datas;
            if (baseEntity.getType() == 1) {
                MdoApplyDetailEntity entity = mPresenter.toBean(MdoApplyDetailEntity.class, baseEntity);
                if (entity.getData() != null && entity.getData().getInfo() != null) {
                    MdoApplyDetailEntity.DataBean.InfoBean infoBean = entity.getData().getInfo();

                    if (index == 3) {
                        if (infoBean.getCu_info() != null) {
                            CustomerInfoBean member = infoBean.getCu_info();
                            boolean headPicExist = false;
                            // The image is used only when the avatar string is non-empty;
                            // otherwise the letter view shows the name, or is set to null when the
                            // name is empty, so a letter from an earlier reply is not left behind.
                            if (CommonUtils.isNotEmptyStr(member.getAvatar())) {
                                headPicExist = true;
                            }
                            if (headPicExist) {
                                mMemberNameIv.setVisibility(View.GONE);
                                mMemberLogoIv.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, member.getAvatar(), mMemberLogoIv);//加载头像
                            } else {
                                String tameName = member.getName();
                                if (!TextUtils.isEmpty(tameName)) {
                                    mMemberNameIv.setVisibility(View.VISIBLE);
                                    mMemberLogoIv.setVisibility(View.GONE);
                                    mMemberNameIv.setText(member.getName());
                                } else {
                                    mMemberNameIv.setVisibility(View.VISIBLE);
                                    mMemberLogoIv.setVisibility(View.GONE);
                                    mMemberNameIv.setText(null);
                                }
                            }
                            mMemberNamePhoneTv.setText(member.getName());
                            mMemberMdoCountsTv.setText(member.getCellphone());
                        }

                        if (infoBean.getCu2_info() != null) {
                            CustomerInfoBean member = infoBean.getCu2_info();
                            boolean headPicExist = false;
                            if (CommonUtils.isNotEmptyStr(member.getAvatar())) {
                                headPicExist = true;
                            }
                            if (headPicExist) {
                                mToMemberNameIv.setVisibility(View.GONE);
                                mToMemberLogoIv.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, member.getAvatar(), mToMemberLogoIv);//加载头像
                            } else {
                                String tameName = member.getName();
                                if (!TextUtils.isEmpty(tameName)) {
                                    mToMemberNameIv.setVisibility(View.VISIBLE);
                                    mToMemberLogoIv.setVisibility(View.GONE);
                                    mToMemberNameIv.setText(member.getName());
                                } else {
                                    mToMemberNameIv.setVisibility(View.VISIBLE);
                                    mToMemberLogoIv.setVisibility(View.GONE);
                                    mToMemberNameIv.setText(null);
                                }
                            }
                            mToMemberNamePhoneTv.setText(member.getName());
                            mToMemberMdoCountsTv.setText(member.getCellphone());
                        }
                    }

                    // Kinds 1 and 2 fill the person row from cu_info; both visibility changes
                    // happen before the name check here, unlike the kind-3 block, with the same
                    // result.
                    if (index == 1 || index == 2) {
                        if (infoBean.getCu_info() != null) {
                            CustomerInfoBean member = infoBean.getCu_info();
                            boolean headPicExist = false;
                            if (CommonUtils.isNotEmptyStr(member.getAvatar())) {
                                headPicExist = true;
                            }
                            if (headPicExist) {
                                ivGetExpendLogoTxt.setVisibility(View.GONE);
                                ivGetExpendLogo.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, member.getAvatar(), ivGetExpendLogo);//加载头像
                            } else {
                                ivGetExpendLogoTxt.setVisibility(View.VISIBLE);
                                ivGetExpendLogo.setVisibility(View.GONE);
                                String tameName = member.getName();
                                if (!TextUtils.isEmpty(tameName)) {
                                    ivGetExpendLogoTxt.setText(member.getName());
                                } else {
                                    ivGetExpendLogoTxt.setText(null);
                                }
                            }
                            tvGetExpendName.setText(member.getName());
                            tvGetExpendPhone.setText(member.getCellphone());
                        }
                    }


                    // These rows are filled for every kind, including ones that matched no person
                    // block; the handler row takes paytitle2.
                    mApplyTypeTv.setText(infoBean.getType());
                    mHandlerTv.setText(infoBean.getPaytitle2());//处理人员
                    mApplyStatusTv.setText(infoBean.getStatus_txt());
                    mDateTv.setText(infoBean.getAtime_txt());
                    mMoneyTv.setText(infoBean.getMoney());
                    mRemarkTv.setText(infoBean.getTxt());
                    //附件
                    if (infoBean.getImgs() != null && infoBean.getImgs().size() > 0) {
                        // The thumbnail uses imgs[0] while the viewer list comes from imgs_big, so
                        // two thumbnails and two big images give one thumbnail on screen and both
                        // big images on tap.
                        mImageRl.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, infoBean.getImgs().get(0), mRemarkIv);
                        // Cleared before refilling so a second reply does not append to the first
                        // one's entries; when imgs_big is null the loop condition fails at once
                        // and the list stays empty.
                        mediaList.clear();
                        for (int i = 0; infoBean.getImgs_big() != null && i < infoBean.getImgs_big().size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(infoBean.getImgs_big().get(i));
                            // Path and cut path are both set to the same big-image URL for each
                            // entry.
                            localMedia.setCutPath(infoBean.getImgs_big().get(i));
                            mediaList.add(localMedia);
                        }
                    } else {
                        // With no thumbnails the container is hidden, and mediaList keeps whatever
                        // it already held.
                        mImageRl.setVisibility(View.GONE);
                    }


                }
            }
        }
    }

    /**
     * Nothing is done here, so when this callback fires every view keeps what it showed before.
     */
    @Override
    public void loadNoData(Object msg) {

    }
}
