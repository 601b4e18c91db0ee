/*
 * Shows the details of one record of type get (1), consume (2) or transfer (3), loaded from one of
 * two endpoints. newInstance stores the type, the item id and a "from" flag as arguments. initData
 * reads them, sets the title and the amount label, and shows either the single-member block or the
 * transfer block. It then posts the id to the vouchers endpoint when from is 1, or to the treasure
 * endpoint otherwise. loadData fills the views from the response. It also rebuilds mediaList,
 * which the remark-image click listener hands to the large-image viewer.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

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
 * 记录详情：1 获取，2 消耗，3 转移
 */
public class MarTreasureLsItemDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView mTitleContentTv;
    @BindView(R.id.apply_status_tv)
    TextView mApplyStatusTv;
    @BindView(R.id.operation_after_ll)
    LinearLayout mOperationAfterLl;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.member_mdo_counts_tv)
    TextView mMemberMdoCountsTv;
    @BindView(R.id.apply_type_tv)
    TextView mApplyTypeTv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    @BindView(R.id.apply_txt_tv)
    TextView mApplyTxtTv;
    @BindView(R.id.apply_man_date_tv)
    TextView mApplyManDateTv;
    @BindView(R.id.money_type_tv)
    TextView mMoneyTypeTv;
    /**
     * Large-image entries built in loadData from imgs_big and read by the click listener at click
     * time. The viewer therefore shows whatever the most recent response supplied.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    @BindView(R.id.iv_get_expend_logo)
    ImageView ivGetExpendLogo;
    @BindView(R.id.iv_get_expend_logo_txt)
    CharAvatarRectView ivGetExpendLogoTxt;
    @BindView(R.id.tv_get_expend_name)
    TextView tvGetExpendName;
    @BindView(R.id.tv_get_expend_phone)
    TextView tvGetExpendPhone;
    @BindView(R.id.ll_get_expend)
    LinearLayout llGetExpend;
    @BindView(R.id.tv_get_shop)
    TextView tvGetShop;
    @BindView(R.id.ll_get_shop)
    LinearLayout llGetShop;
    @BindView(R.id.tv_get_type)
    TextView tvGetType;
    @BindView(R.id.ll_get_type)
    LinearLayout llGetTpye;
    @BindView(R.id.to_member_logo_iv)
    ImageView mToMemberLogoIv;
    @BindView(R.id.to_member_name_iv)
    CharAvatarRectView mToMemberNameIv;
    @BindView(R.id.to_member_name_phone_tv)
    TextView mToMemberNamePhoneTv;
    @BindView(R.id.to_member_mdo_counts_tv)
    TextView mToMemberMdoCountsTv;
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;

    /**
     * Id sent as "id" in the detail request. A null or empty value means no request is made.
     */
    private String itemId;
    /**
     * Record type taken from the "type" argument. initData uses it to set the title and labels,
     * and loadData uses it to choose which member block to fill.
     */
    private int index;
    /**
     * Source flag from the "from" argument. The value 1 picks the vouchers endpoint and shows the
     * shop and type rows; any other value picks the treasure endpoint and hides them.
     */
    private int from;

    public static MarTreasureLsItemDetailFragment newInstance(int index,String id,int from) {
        MarTreasureLsItemDetailFragment fragment = new MarTreasureLsItemDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",index);
        bundle.putString("id",id);
        bundle.putInt("from",from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_ls_item_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(mTitleContentTv);
        index = getArguments().getInt("type");
        itemId = getArguments().getString("id");
        from = getArguments().getInt("from");
        // Only the values 1, 2 and 3 are handled. Any other index leaves the title, the amount
        // label and both blocks as the layout defines them, and loadData then fills neither member
        // block.
        if(index == 1){
            mTitleContentTv.setText("获取详情");
            mMoneyTypeTv.setText("获取金额");
            llTransfer.setVisibility(View.GONE);
            llGetExpend.setVisibility(View.VISIBLE);
        }else if(index == 2){
            mTitleContentTv.setText("消耗详情");
            mMoneyTypeTv.setText("消耗金额");
            llTransfer.setVisibility(View.GONE);
            llGetExpend.setVisibility(View.VISIBLE);
        }else if(index == 3){
            mTitleContentTv.setText("转移详情");
            mMoneyTypeTv.setText("转移金额");
            llTransfer.setVisibility(View.VISIBLE);
            llGetExpend.setVisibility(View.GONE);
        }

        if(CommonUtils.isNotEmptyStr(itemId)){
            Map<String,Object> map = new HashMap<>();
            map.put("id",itemId);
            if(from == 1){
                // Both endpoints use the same request number, 1. loadData parses either response
                // with the same MdoApplyDetailEntity shape.
                mPresenter.executePostMap(mActivity, UrlConstants.get_vouchers_item_detail(), map, 1);
            }else {
                mPresenter.executePostMap(mActivity, UrlConstants.get_treasure_item_detail(), map, 1);
            }
        }
    }

    @Override
    public void initListener() {
        // The click opens the large-image viewer with mediaList. If no images have arrived yet,
        // the list is empty.
        mRemarkIv.setOnClickListener(view -> CommonUtils.lookBigImage(mActivity, mediaList));
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 1) {
                MdoApplyDetailEntity bean = (MdoApplyDetailEntity) mPresenter.toBean(MdoApplyDetailEntity.class, entity);
                if(bean.getData()!=null && bean.getData().getInfo() != null){
                    MdoApplyDetailEntity.DataBean.InfoBean info = bean.getData().getInfo();
                    // For a transfer, cu_info fills the first member block and cu2_info fills the
                    // to_member block. A block whose info is null keeps its layout state.
                    if(index == 3){
                        if(info.getCu_info() != null){
                            CustomerInfoBean cu1 = info.getCu_info();
                            // A non-empty avatar URL shows the image and hides the character
                            // avatar. Otherwise the character avatar is shown with the name, or
                            // with null text when the name is empty.
                            if(CommonUtils.isNotEmptyStr(cu1.getAvatar())){
                                mMemberNameIv.setVisibility(View.GONE);
                                mMemberLogoIv.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity,cu1.getAvatar(), mMemberLogoIv);
                            }else {
                                if(!TextUtils.isEmpty(cu1.getName())){
                                    mMemberNameIv.setVisibility(View.VISIBLE);
                                    mMemberLogoIv.setVisibility(View.GONE);
                                    mMemberNameIv.setText(cu1.getName());
                                }else {
                                    mMemberNameIv.setVisibility(View.VISIBLE);
                                    mMemberLogoIv.setVisibility(View.GONE);
                                    mMemberNameIv.setText(null);
                                }
                            }
                            mMemberNamePhoneTv.setText(cu1.getName());
                            // The cellphone is written into the view bound as mMemberMdoCountsTv.
                            // The same pattern is repeated for the second member below.
                            mMemberMdoCountsTv.setText(cu1.getCellphone());
                        }
                        if(info.getCu2_info() != null){
                            CustomerInfoBean cu2 = info.getCu2_info();
                            if(CommonUtils.isNotEmptyStr(cu2.getAvatar())){
                                mToMemberNameIv.setVisibility(View.GONE);
                                mToMemberLogoIv.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity,cu2.getAvatar(), mToMemberLogoIv);
                            }else {
                                if(!TextUtils.isEmpty(cu2.getName())){
                                    mToMemberNameIv.setVisibility(View.VISIBLE);
                                    mToMemberLogoIv.setVisibility(View.GONE);
                                    mToMemberNameIv.setText(cu2.getName());
                                }else {
                                    mToMemberNameIv.setVisibility(View.VISIBLE);
                                    mToMemberLogoIv.setVisibility(View.GONE);
                                    mToMemberNameIv.setText(null);
                                }
                            }
                            mToMemberNamePhoneTv.setText(cu2.getName());
                            mToMemberMdoCountsTv.setText(cu2.getCellphone());
                        }
                    }
                    // Get and consume records share one member block, filled from cu_info alone.
                    // Unlike the transfer branch, this branch sets the visibility of both avatar
                    // views before it checks the name.
                    if(index == 1 || index == 2){
                        if(info.getCu_info() != null){
                            CustomerInfoBean cu1 = info.getCu_info();
                            if(CommonUtils.isNotEmptyStr(cu1.getAvatar())){
                                ivGetExpendLogoTxt.setVisibility(View.GONE);
                                ivGetExpendLogo.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity,cu1.getAvatar(), ivGetExpendLogo);
                            }else {
                                    ivGetExpendLogoTxt.setVisibility(View.VISIBLE);
                                    ivGetExpendLogo.setVisibility(View.GONE);
                                if(!TextUtils.isEmpty(cu1.getName())){
                                    ivGetExpendLogoTxt.setText(cu1.getName());
                                }else {
                                    ivGetExpendLogoTxt.setText(null);
                                }
                            }
                            tvGetExpendName.setText(cu1.getName());
                            tvGetExpendPhone.setText(cu1.getCellphone());
                        }
                    }
                    if(from == 1){
                        llGetShop.setVisibility(View.VISIBLE);
                        llGetTpye.setVisibility(View.VISIBLE);
                        // Shown only for voucher records. An empty shop_txt shows the placeholder
                        // "无".
                        tvGetShop.setText(TextUtils.isEmpty(info.getShop_txt()) ? "无" : info.getShop_txt());
                        tvGetType.setText(info.getType());
                    }else {
                        llGetShop.setVisibility(View.GONE);
                        llGetTpye.setVisibility(View.GONE);
                    }

                    // These fields are written for every index, including values outside 1–3,
                    // because they sit outside the index checks.
                    mApplyTypeTv.setText(info.getType());
                    mHandlerTv.setText(info.getPaytitle2());
                    mApplyStatusTv.setText(info.getStatus_txt());
                    mDateTv.setText(info.getAtime_txt());
                    mMoneyTv.setText(info.getMoney());
                   mRemarkTv.setText(info.getTxt());
                    // Only the first thumbnail from imgs is shown. mediaList is cleared and
                    // rebuilt from imgs_big, so a response with imgs but a null imgs_big leaves it
                    // empty. When imgs is null or empty, the image area is hidden and mediaList is
                    // left as it was.
                    if(info.getImgs()!=null && info.getImgs().size()>0){
                        mImageRl.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity,info.getImgs().get(0), mRemarkIv);
                        mediaList.clear();
                        for (int i = 0; info.getImgs_big() != null && i < info.getImgs_big().size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(info.getImgs_big().get(i));
                            // The same URL is used for both the path and the cut path of each
                            // LocalMedia entry.
                            localMedia.setCutPath(info.getImgs_big().get(i));
                            mediaList.add(localMedia);
                        }
                    }else {
                        mImageRl.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
