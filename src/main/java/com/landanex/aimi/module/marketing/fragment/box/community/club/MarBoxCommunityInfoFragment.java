/*
 * Shows one community's settings as read-only and lets the user open the edit screen for it.
 * newInstance stores the community id in the arguments. initData reads the id back, requests the
 * info with request type 3 and disables the inputs. loadData handles the type-3 response by
 * filling the views from the group info. A "refresh_box_commmunity_list" event on the presenter's
 * RxManager repeats the request, and tapping tv_into_edit pushes MarBoxAddCommunityFragment with
 * the same id.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.box.community.MarBoxAddCommunityFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

public class MarBoxCommunityInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_desc)
    EditText edtDesc;
    @BindView(R.id.cb_show_txt)
    CheckBox cbShowTxt;
    @BindView(R.id.cb_show_prize)
    CheckBox cbShowPrize;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.cb_use)
    CheckBox cbUse;

    private String topImgPath;
    private String relTopImgPath;
    private String communityId;
    /**
     * The last group info received. It stays null until the first non-empty response arrives.
     */
    private GroupInfoBean infoBean;


    /**
     * The id travels in the arguments bundle under "id", which initData reads back. Create this
     * fragment through this method, because getArguments() is otherwise null.
     */
    public static MarBoxCommunityInfoFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxCommunityInfoFragment fragment = new MarBoxCommunityInfoFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_community_info;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    /**
     * The inputs are disabled every time, so this screen only displays. The request is handled in
     * loadData, which fills the views once the type-3 response comes back.
     */
    @Override
    public void initData() {
        communityId = getArguments().getString("id");
        getInfo();
        edtTitle.setEnabled(false);
        edtDesc.setEnabled(false);
        cbShowTxt.setEnabled(false);
        cbShowPrize.setEnabled(false);
        cbUse.setEnabled(false);
    }

    private void getInfo() {
        // The trailing 3 tags the request. loadData's switch matches the response on that same
        // type, so the two values must change together.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_community_info(communityId), 3);

    }

    @Override
    public void initListener() {
        // Any post of this event reloads the info. The event name must match the sender's string
        // exactly, spelling included.
        mPresenter.mRxManager.on("refresh_box_commmunity_list", o -> getInfo());
    }

    @Override
    public void loadData(Object data) {
        // Results that are not a BaseEntity, and types other than 3, are ignored.
        if (data instanceof BaseEntity) {
            BaseEntity openEntity = (BaseEntity) data;
            switch (openEntity.getType()) {
                case 3:
                    SecKillGroupInfoEntity entity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, openEntity);
                    // Only a non-empty group info replaces infoBean, so an empty response leaves
                    // the previous values on screen.
                    if (CommonUtils.isNotEmptyObj(entity.getData().getGroup_info())) {
                        infoBean = entity.getData().getGroup_info();
                        if (CommonUtils.isNotEmptyObj(infoBean)) {
                            setGoodsInfo();
                        }
                    }
                    break;
            }
        }
    }

    private void setGoodsInfo() {
        topImgPath = infoBean.getImg_bk();
        relTopImgPath = infoBean.getImg_bk_rel();
        loadTopImg();

        edtTitle.setText(infoBean.getTitle());
        edtDesc.setText(infoBean.getDesc_txt());
        // The flags arrive as strings. A box is checked only for exactly "1", so "0", null or any
        // other value shows unchecked.
        cbShowTxt.setChecked(TextUtils.equals(infoBean.getIs_show_txt(), "1"));
        cbShowPrize.setChecked(TextUtils.equals(infoBean.getIs_show_gd(), "1"));
        tvYunshop.setText(infoBean.getYd_name());
        tvLevel.setText(infoBean.getGrade_txt());
        // Province and city are joined with no separator, so "A" and "B" show as "AB". A null part
        // appears as the text "null" under Java string concatenation.
        tvPlace.setText(infoBean.getProvince_txt() + infoBean.getCity_txt());
        tvVerify.setText(infoBean.getIntype_txt());
        cbUse.setChecked(TextUtils.equals(infoBean.getStatus(), "1"));
    }

    private void loadTopImg() {
        if (CommonUtils.isEmpty(topImgPath)) {
            ivDelete.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadImage(mActivity, topImgPath, ivImg);
        ivDelete.setVisibility(View.GONE);
    }

    /**
     * Empty, so no-data results change nothing on screen.
     */
    @Override
    public void loadNoData(Object data) {

    }


    /**
     * The generated binding wires only tv_into_edit to this method. Any other id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.tv_into_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_into_edit:
                // The editor is started through the parent delegate with the same community id.
                // When it later posts the refresh event, this screen reloads.
                getParentDelegate().start(MarBoxAddCommunityFragment.newInstance(communityId));
                break;
        }
    }
}
