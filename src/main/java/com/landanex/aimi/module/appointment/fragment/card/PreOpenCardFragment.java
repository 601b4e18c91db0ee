/*
 * Entry screen for opening a card within a pre-order. It loads the pre-appointment cart, decides
 * whether the cart must be emptied first, tracks the cart's customer id and shows that customer's
 * avatar. Server replies arrive in loadData, where the type tag given at request time picks the
 * branch: 1 means cart info, while 2 or INT_GIVE_UP_OPEN means a clear. Clear replies and several
 * RxManager events each trigger a fresh cart fetch. Adding or searching cards needs custId, which
 * can only be set once a cart reply has been handled.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentCartInfoResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.fragment.pre.PreCartSelectCustomerFragment;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarCircleView;

/**
 * 预开单-开卡  总入口
 */

public class PreOpenCardFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View{
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_img)
    IMYImageView ivImg;
    @BindView(R.id.iv_char_img)
    CharAvatarCircleView ivCharImg;

    /**
     * Last cart payload; it stays null until the first tag-1 reply has been parsed, or when the
     * server returns no data.
     */
    private PreAppointmentCartInfoResEntity.DataBean mCartInfoData;
    /**
     * Customer id taken from the cart, set to an empty string when the server sends "0". onClick
     * blocks add and search while CommonUtils.isEmpty reports it empty.
     */
    private String custId;

    /**
     * The arguments bundle is left empty; the screen takes all of its state from the cart fetched
     * in initData.
     */
    public static PreOpenCardFragment newInstance() {
        Bundle args = new Bundle();
        PreOpenCardFragment fragment = new PreOpenCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_open_card;
    }


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        getCartInfo();

    }

    @Override
    public void initListener() {
        // Each of these events means the cart may have changed on another screen (a customer was
        // chosen, an order was settled or given up). The screen re-reads the cart instead of
        // patching its local state.
        mPresenter.mRxManager.on("open_order_settle_select_customer_add", o -> {
            getCartInfo();
        });
        mPresenter.mRxManager.on("open_order_search_select_customer_add", o -> {
            getCartInfo();
        });

        mPresenter.mRxManager.on("purchase_settle_commit_success", o -> {
            getCartInfo();
        });
        mPresenter.mRxManager.on("purchase_open_order_settle_give_up_open_order", o -> {
            getCartInfo();
        });

    }

    private void getCartInfo() {
        // Tag 1 comes back as the entity type and sends the reply to aboutCartInfo.
        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentCartInfo(), 1);
    }

    @OnClick({ R.id.iv_char_img, R.id.iv_img,R.id.fab_add, R.id.tv_search})
    public void onClick(View view) {
        // iv_char_img and iv_img share the customer-picker case because aboutCartInfo shows only
        // one of them at a time.
        switch (view.getId()) {

            case R.id.iv_char_img:
            case R.id.iv_img: //点击上方顶部的图片，选择客户
                start(PreCartSelectCustomerFragment.newInstance("pre_cart_change_customer"));
                break;

            case R.id.fab_add: //开卡选项

                // Both add and search hand custId to the next screen, so each stops with an error
                // toast while no customer is set.
                if(CommonUtils.isEmpty(custId)){
                    ToastUtil.error("请先选择客户后再添加");
                    return;
                }

                start(PreSelectItemOpenCardFragment.newInstance(custId));
                break;

            case R.id.tv_search: //搜索预设卡
                if(CommonUtils.isEmpty(custId)){
                    ToastUtil.error("请先选择客户后再搜索");
                    return;
                }

                start(SearchPreCradFragment.newInstance(custId, 1));
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            // Types 2 and INT_GIVE_UP_OPEN are the replies to the silent clear and the confirmed
            // clear. Re-fetching makes the screen show the emptied cart.
            if (entity.getType() == 1) {
                aboutCartInfo(entity);
            } else if (entity.getType() == 2) {
                getCartInfo();
            }else if(entity.getType() == MyConstants.INT_GIVE_UP_OPEN){
                getCartInfo();
            }

        }
    }

    @Override
    public void loadNoData(Object data) {

    }


    /**
     * Example: cardid "15" clears the cart silently and skips the avatar. Cardid "0" with two
     * goods asks the user first. Cardid "0" with no goods, a customer and an empty avatar shows
     * the customer's name in the character view.
     */
    private void aboutCartInfo(BaseEntity entity) {
        PreAppointmentCartInfoResEntity response = (PreAppointmentCartInfoResEntity) mPresenter.toBean(PreAppointmentCartInfoResEntity.class, entity);
        mCartInfoData = response.getData();
        boolean needClear = false;
        // A cardid that is neither empty nor "0" means a card is already in the cart, which this
        // screen clears without asking.
        if (mCartInfoData != null && CommonUtils.isNotEmptyStr(mCartInfoData.getCardid()) && !TextUtils.equals(mCartInfoData.getCardid(), "0")) {
            //购物车里已有卡，清空购物车
            PurchaseOrderCartSaveReqEntity saveReq = new PurchaseOrderCartSaveReqEntity();
            saveReq.setEmpty("1");
            // Tag 2 makes the clear reply re-fetch the cart, and that fresh cart runs through this
            // method again.
            mPresenter.preCartSave(mActivity, saveReq, 2);
            needClear = true;
        } else{
            // Goods without a card are only discarded after the user confirms. Cancelling leaves
            // the screen through pop().
            if(mCartInfoData != null && mCartInfoData.getGd_ls() != null && mCartInfoData.getGd_ls().size() > 0){ //需要弹弹框提示
                DialogUtils.showDialog2("提示", "将会清空购物车内的数据,是否要继续？", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        PurchaseOrderCartSaveReqEntity saveReq = new PurchaseOrderCartSaveReqEntity();
                        saveReq.setEmpty("1");
                        mPresenter.preCartSave(mActivity, saveReq, MyConstants.INT_GIVE_UP_OPEN);
                    }

                    @Override
                    public void OnCancelClick() {
                        pop();

                    }
                });

                // needClear is set as soon as the dialog is shown, not when the user confirms, so
                // the avatar stays unchanged until a later fetch.
                needClear = true;
            }
        }

        if(mCartInfoData != null) {
            // "0" is normalised to an empty string so the isEmpty checks in onClick treat it as no
            // customer. custId is updated even while a clear is pending, and keeps its old value
            // when the payload is null.
            if(TextUtils.equals(mCartInfoData.getCustomerid(), "0")){
                custId = "";
            }else{
                custId = mCartInfoData.getCustomerid();
            }
        }

        // The avatar is refreshed only when no clear is pending, because a pending clear is
        // followed by another cart read.
        if(!needClear) {
            if (mCartInfoData != null && mCartInfoData.getCustomer() != null) {
                // With no avatar URL the customer's name goes to the character view. With no
                // customer at all, the default head icon is loaded into the image view.
                if(TextUtils.isEmpty(mCartInfoData.getCustomer().getAvatar())){
                    ivCharImg.setVisibility(View.VISIBLE);
                    ivImg.setVisibility(View.GONE);
                    ivCharImg.setText(mCartInfoData.getCustomer().getName());
                }else{
                    ivCharImg.setVisibility(View.GONE);
                    ivImg.setVisibility(View.VISIBLE);
                    ivImg.loadCircleImage(mCartInfoData.getCustomer().getAvatar());
                }
            } else {
                ivCharImg.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                ivImg.loadCircleImage(R.mipmap.head_icon);
            }
        }

    }


}
