/*
 * Shows one shop's details and lets the user change two switches on it. requestData reads the shop
 * id from the "id" argument and posts it as shopid_yd with request type 1. loadData checks the
 * response type and, for type 1, fills the logo, name, district, contact line, owner, business
 * type and both check boxes. The edit button posts the id, plus status and ispush as "1" when
 * checked or "2" when not, with type 2. That reply shows the server message, posts
 * "notify_group_ls_page_refresh" and pops this screen.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cbc.CbcShopInfoEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.FitTextView;

import java.util.HashMap;
import java.util.Map;

public class MarCbcShopInfoFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.shop_logo_iv)
    ImageView mShopLogoIv;
    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R.id.shop_address_tv)
    TextView mShopAddressTv;
    @BindView(R.id.contract_tv)
    TextView mContractTv;
    @BindView(R.id.belong_to_tv)
    TextView mBelongToTv;
    @BindView(R.id.belong_business_tv)
    TextView mBelongBusinessTv;
    @BindView(R.id.is_up_cb)
    CheckBox mIsUpCb;
    @BindView(R.id.is_push_cb)
    CheckBox mIsPushCb;
    @BindView(R.id.edit_shop_btn)
    TextView mEditShopBtn;
    /**
     * Read from the arguments in requestData; the edit click sends it again, so the edit request
     * depends on requestData having run first.
     */
    private String mShopId;
    /**
     * Holds the data of the last type-1 reply; only its shop_info is read to fill the views.
     */
    private CbcShopInfoEntity.DataBean mDataBean;
    private GroupInfoBean mGroupInfoBean;

    /**
     * The id is stored under "id", the same key requestData reads back.
     */
    public static MarCbcShopInfoFragment newInstance(String shopId) {
        Bundle args = new Bundle();
        MarCbcShopInfoFragment fragment = new MarCbcShopInfoFragment();
        args.putString("id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData(Object strResult) {
        // The type echoes the last argument given to executePostMap: 1 is the detail request and 2
        // is the update request.
        if (strResult instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) strResult;
            if (baseEntity.getType() == 1) {// 获取详情
                CbcShopInfoEntity cbcShopInfoEntity = (CbcShopInfoEntity) mPresenter.toBean(CbcShopInfoEntity.class, baseEntity);
                // A reply with null data or null shop_info leaves all views as they were.
                if (cbcShopInfoEntity.getData() != null) {
                    mDataBean = cbcShopInfoEntity.getData();
                    if (mDataBean.getShop_info() != null) {
                        CbcShopInfoEntity.DataBean.ShopInfoBean shopInfoBean = mDataBean.getShop_info();
                        GlideUtil.loadImage(mActivity, shopInfoBean.getLogo(), mShopLogoIv);
                        mShopNameTv.setText(shopInfoBean.getTitle());
                        mShopAddressTv.setText(shopInfoBean.getDistrict());
                        // A space follows contacts only when contacts is non-empty: contacts "A"
                        // with phone "B" gives "A B", empty contacts gives "B", and both empty
                        // gives empty text.
                        mContractTv.setText((TextUtils.isEmpty(shopInfoBean.getContacts()) ? "" : shopInfoBean.getContacts() + " ") + (TextUtils.isEmpty(shopInfoBean.getCellphone()) ? "" : shopInfoBean.getCellphone()));
                        mBelongToTv.setText(shopInfoBean.getName());
                        mBelongBusinessTv.setText(shopInfoBean.getBtype_txt());
                        // Only a value of 1 checks a box; any other value leaves it unchecked,
                        // which matches the "1"/"2" values sent on edit.
                        mIsUpCb.setChecked(shopInfoBean.getStatus() == 1);
                        mIsPushCb.setChecked(shopInfoBean.getIspush() == 1);
                    }
                }
            } else if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // Other screens listening on this key are told to refresh before this one is
                // closed.
                mPresenter.mRxManager.post("notify_group_ls_page_refresh", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object strResult) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_cbc_shop_info_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // The title text and the back icon are both passed to initLeftTopMenuBtn, so either one
        // gets the same top-left handling.
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("店铺详情");
    }

    @Override
    public void requestData() {
        super.requestData();
        // Read here rather than in onBindView, so the id is in place right before the first detail
        // request that needs it.
        mShopId = getArguments().getString("id");
        getShopInfoData();
    }

    /**
     * Tags the request with type 1, so its reply fills the views in loadData.
     */
    private void getShopInfoData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopid_yd", mShopId);
        mPresenter.executePostMap(mActivity, UrlConstants.getCbcShopDetailInfo(), map, 1);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.edit_shop_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_shop_btn://编辑店铺
                Map<String, Object> map = new HashMap<>();
                map.put("shopid_yd", mShopId);
                // Checked maps to "1" and unchecked to "2", the inverse of the mapping loadData
                // uses to set the boxes.
                map.put("status", mIsUpCb.isChecked() ? "1" : "2");
                map.put("ispush", mIsPushCb.isChecked() ? "1" : "2");
                mPresenter.executePostMap(mActivity, UrlConstants.updateCbcShopInfo(), map, 2);
                break;
        }
    }
}
