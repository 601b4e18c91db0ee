/*
 * Shows the detail of one record chosen by an index and an id, using one of several panel layouts.
 * newInstance puts both values in the arguments. initData reads them, sets the title and amount
 * label for index 1 or 2, and posts the id under request code 1. loadData converts the reply to
 * MdoApplyDetailEntity and fills either the two member panels (index 3) or the single member panel
 * (index 1 or 2), then the fields they share. Image URLs from the reply are kept in mediaList,
 * which the click listener on mRemarkIv passes to CommonUtils.lookBigImage.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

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

public class MarBoxjfLsItemDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Bound to the tv_return id but used as the title view: initData writes the title text into
     * it.
     */
    @BindView(R.id.tv_return)
    TextView mTitleContentTv;
    @BindView(R.id.operation_after_ll)
    LinearLayout mOperationAfterLl;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.apply_type_tv)
    TextView mApplyTypeTv;
    @BindView(R.id.apply_status_tv)
    TextView mApplyStatusTv;
    @BindView(R.id.apply_txt_tv)
    TextView mApplyTxtTv;
    @BindView(R.id.apply_man_date_tv)
    TextView mApplyManDateTv;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.member_mdo_counts_tv)
    TextView mMemberMdoCountsTv;
    @BindView(R.id.money_type_tv)
    TextView mMoneyTypeTv;
    @BindView(R.id.to_member_logo_iv)
    ImageView mToMemberLogoIv;
    @BindView(R.id.to_member_name_iv)
    CharAvatarRectView mToMemberNameIv;
    @BindView(R.id.to_member_name_phone_tv)
    TextView mToMemberNamePhoneTv;
    @BindView(R.id.to_member_mdo_counts_tv)
    TextView mToMemberMdoCountsTv;
    @BindView(R.id.ll_get_shop)
    LinearLayout llGetShop;
    @BindView(R.id.ll_get_type)
    LinearLayout llGetTpye;
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R.id.iv_get_expend_logo_txt)
    CharAvatarRectView ivGetExpendLogoTxt;
    @BindView(R.id.tv_get_expend_name)
    TextView tvGetExpendName;
    @BindView(R.id.tv_get_expend_phone)
    TextView tvGetExpendPhone;
    @BindView(R.id.iv_get_expend_logo)
    ImageView ivGetExpendLogo;
    @BindView(R.id.ll_get_expend)
    LinearLayout llGetExpend;
    @BindView(R.id.tv_get_type)
    TextView tvGetType;
    @BindView(R.id.tv_get_shop)
    TextView tvGetShop;


    /**
     * Read from the "type" argument in initData. Values 1 and 2 choose the single member panel and
     * their own title, 3 chooses the two member panels, and any other value fills only the shared
     * fields.
     */
    private int index;
    private String itemId;

    /**
     * Filled in loadData from imgs_big and read by the mRemarkIv click listener, so a click before
     * the reply arrives passes an empty list.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_ls_item_detail;
    }

    /**
     * index is stored under the key "type" and itemId under "id"; initData reads them back with
     * those same keys.
     */
    public static MarBoxjfLsItemDetailFragment newInstance(int index, String itemId) {
        MarBoxjfLsItemDetailFragment fragment = new MarBoxjfLsItemDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", index);
        args.putString("id", itemId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        // The thumbnail is always set visible here; whether it appears depends on its container
        // mImageRl, which loadData toggles.
        mRemarkIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(mTitleContentTv);
        // index is read here, before the request below is sent, so it is already set when loadData
        // receives the reply.
        index = getArguments().getInt("type");
        itemId = getArguments().getString("id");
        // Index 1 and 2 differ only in their title and amount label text; both hide llTransfer and
        // show llGetExpend. Any other value keeps the layout's default visibility and text.
        if (index == 1) {
            mTitleContentTv.setText("获取详情");
            mMoneyTypeTv.setText("获取金额");
            llTransfer.setVisibility(View.GONE);
            llGetExpend.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            mTitleContentTv.setText("兑换详情");
            mMoneyTypeTv.setText("兑换金额");
            llTransfer.setVisibility(View.GONE);
            llGetExpend.setVisibility(View.VISIBLE);
        }
        // No request is sent when CommonUtils.isNotEmptyStr rejects itemId, so the screen keeps
        // its layout defaults.
        if (CommonUtils.isNotEmptyStr(itemId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", itemId);
            String url = UrlConstants.marHelpVouchersRechargeOrReduceDetail();
            // Request code 1 is the only response type that loadData handles.
            mPresenter.executePostMap(mActivity, url, map, 1);
        }

    }

    @Override
    public void initListener() {
        // lookBigImage receives the live mediaList, so it shows whatever loadData last put there.
        mRemarkIv.setOnClickListener(v -> {
            CommonUtils.lookBigImage(mActivity, mediaList);

        });
    }

    @Override
    public void loadData(Object data) {
        // Anything other than a BaseEntity of type 1 is ignored.
        if (data instanceof BaseEntity) {
            int type = ((BaseEntity) data).getType();
            if (type == 1) {
                MdoApplyDetailEntity bean = (MdoApplyDetailEntity) mPresenter.toBean(MdoApplyDetailEntity.class, (BaseEntity) data);
                if (bean.getData() != null && bean.getData().getInfo() != null) {
                    MdoApplyDetailEntity.DataBean.InfoBean info = bean.getData().getInfo();
                    // Index 3 fills two member panels, one from cu_info and one from cu2_info,
                    // applying the same avatar rule to each.
                    if (index == 3) {
                        //转赠详情
                        if (info.getCu_info() != null) {
                            CustomerInfoBean cu = info.getCu_info();
                            // Avatar rule: a non-empty avatar URL shows the image view, loaded
                            // through GlideUtil, and hides the text avatar. Otherwise the text
                            // avatar is shown with the name, or with null text when the name is
                            // empty.
                            if (CommonUtils.isNotEmptyStr(cu.getAvatar())) {
                                mMemberNameIv.setVisibility(View.GONE);
                                mMemberLogoIv.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, cu.getAvatar(), mMemberLogoIv);
                            } else {
                                if (!TextUtils.isEmpty(cu.getName())) {
                                    mMemberNameIv.setVisibility(View.VISIBLE);
                                    mMemberLogoIv.setVisibility(View.GONE);
                                    mMemberNameIv.setText(cu.getName());
                                } else {
                                    mMemberNameIv.setVisibility(View.VISIBLE);
                                    mMemberLogoIv.setVisibility(View.GONE);
                                    mMemberNameIv.setText(null);
                                }
                            }
                            // Name and phone are written whichever avatar branch was taken.
                            mMemberNamePhoneTv.setText(cu.getName());
                            mMemberMdoCountsTv.setText(cu.getCellphone());
                        }
                        if (info.getCu2_info() != null) {
                            CustomerInfoBean cu = info.getCu2_info();
                            if (CommonUtils.isNotEmptyStr(cu.getAvatar())) {
                                mToMemberNameIv.setVisibility(View.GONE);
                                mToMemberLogoIv.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, cu.getAvatar(), mToMemberLogoIv);
                            } else {
                                if (!TextUtils.isEmpty(cu.getName())) {
                                    mToMemberNameIv.setVisibility(View.VISIBLE);
                                    mToMemberLogoIv.setVisibility(View.GONE);
                                    mToMemberNameIv.setText(cu.getName());
                                } else {
                                    mToMemberNameIv.setVisibility(View.VISIBLE);
                                    mToMemberLogoIv.setVisibility(View.GONE);
                                    mToMemberNameIv.setText(null);
                                }
                            }
                            mToMemberNamePhoneTv.setText(cu.getName());
                            mToMemberMdoCountsTv.setText(cu.getCellphone());
                        }


                    }
                    // Index 1 and 2 fill the single panel that initData made visible, using the
                    // same avatar rule.
                    if (index == 1 || index == 2) {
                        if (info.getCu_info() != null) {
                            CustomerInfoBean cu = info.getCu_info();
                            if (CommonUtils.isNotEmptyStr(cu.getAvatar())) {
                                ivGetExpendLogoTxt.setVisibility(View.GONE);
                                ivGetExpendLogo.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, cu.getAvatar(), ivGetExpendLogo);
                            } else {
                                ivGetExpendLogoTxt.setVisibility(View.VISIBLE);
                                ivGetExpendLogo.setVisibility(View.GONE);
                                if (!TextUtils.isEmpty(cu.getName())) {
                                    ivGetExpendLogoTxt.setText(cu.getName());
                                } else {
                                    ivGetExpendLogoTxt.setText(null);
                                }
                            }
                            tvGetExpendName.setText(cu.getName());
                            tvGetExpendPhone.setText(cu.getCellphone());
                        }
                    }
                    // These shared fields are written for every index, including values that have
                    // no panel branch.
                    mApplyTypeTv.setText(info.getType());
                    mHandlerTv.setText(info.getPaytitle2());
                    mApplyStatusTv.setText(info.getStatus_txt());
                    mDateTv.setText(info.getAtime_txt());
                    mMoneyTv.setText(info.getMoney());
                    mRemarkTv.setText(info.getTxt());
                    // Only the first entry of imgs becomes the thumbnail, while every imgs_big
                    // entry goes to the full-size viewer. The two lists are read separately, so
                    // their lengths need not match.
                    if (info.getImgs() != null && info.getImgs().size() > 0) {
                        mImageRl.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, info.getImgs().get(0), mRemarkIv);
                        // Clearing first keeps repeated replies from appending duplicates. When
                        // imgs_big is null, the list stays empty.
                        mediaList.clear();
                        if (info.getImgs_big() != null) {
                            for (int i = 0; i < info.getImgs_big().size(); i++) {
                                LocalMedia media = new LocalMedia();
                                media.setPath(info.getImgs_big().get(i));
                                // Path and cut path are both set to the same URL.
                                media.setCutPath(info.getImgs_big().get(i));
                                mediaList.add(media);
                            }

                        }

                    } else {
                        // With no images the container is hidden, and mediaList keeps whatever an
                        // earlier reply put in it.
                        mImageRl.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }
}
