/*
 * Shows one flash-sale order and lets the user run the action the server offers for it. The order
 * id arrives in the arguments, and initData fetches the detail with request type 1. loadData then
 * fills the header, goods, buyer and seller rows and the bottom action button from the reply. The
 * button's action key is kept in mScrapAct; tapping the button asks for confirmation, then posts
 * that key with type 4. A type 4 reply shows the server message, fetches the detail again so
 * status and button update, and posts an event so the list page reloads.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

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
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderDetailEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderGoodInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderStatusActBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillUserInfoBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.HashMap;
import java.util.Map;

/**
 *          单据详情
 */

public class MarCbcSnapOrderDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.tv_shop_club)
    TextView mTvShopClub;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_goods_img)
    ImageView mIvGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.tv_buyer_account)
    TextView mTvBuyerAccount;
    @BindView(R.id.buyer_copy_btn)
    ImageView mBuyerCopyBtn;
    @BindView(R.id.tv_seller_name)
    TextView mTvSellerName;
    @BindView(R.id.tv_seller_account)
    TextView mTvSellerAccount;
    @BindView(R.id.seller_copy_btn)
    ImageView mSellerCopyBtn;
    @BindView(R.id.buyer_and_seller_ll)
    LinearLayout mBuyerAndSellerLl;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.scrap_btn)
    TextView mScrapBtn;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    /**
     * Order id from the arguments; sent as "odid" in both the detail request and the action
     * request.
     */
    private String mOrderId;
    private SecKillOrderDetailEntity.DataBean mDetailInfo;
    private SecKillOrderStatusActBean mActBean;
    private SecKillOrderStatusActBean.ActsBean innerActsBean;
    /**
     * Action key of the button currently shown, or null when the last detail offered no action.
     */
    private String mScrapAct;

    public static MarCbcSnapOrderDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarCbcSnapOrderDetailFragment fragment = new MarCbcSnapOrderDetailFragment();
        fragment.setArguments(args);
        // Putting the id after setArguments still works, because the fragment holds this same
        // Bundle object.
        args.putString("id", id);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_snap_order_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        mTvReturn.setText("单据详情");
        initLeftTopMenuBtn(mTvReturn);

    }

    @Override
    public void initData() {
        // Relies on the bundle that newInstance sets.
        mOrderId = getArguments().getString("id");
        getOrderDetailInfo();
    }

    private void getOrderDetailInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("odid", mOrderId);
        // Type code 1 routes the reply to the detail branch of loadData.
        mPresenter.executePostMap(mActivity, UrlConstants.getCbcOrderInfo(), map, 1);
    }

    @Override
    public void initListener() {

    }


    @SuppressWarnings("all")
    @OnClick({R.id.scrap_btn})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.scrap_btn:
                operationScrap();
                break;
        }

    }

    private void operationScrap() {
        // Assigns a static setting, so dialogs shown afterwards keep this style too.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否要操作改单据？", "是", "否")
                .setButtonOrientation(LinearLayout.HORIZONTAL).setOnOkButtonClickListener((dialog, v) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("odid", mOrderId);
            map.put("act", mScrapAct);
            // Sends the action key chosen in setDataInfo; type 4 routes the reply to the refresh
            // branch of loadData.
            mPresenter.executePostMap(mActivity, UrlConstants.operationCbcOrder(), map, 4);
            return false;
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 1) {
                SecKillOrderDetailEntity resEntity = (SecKillOrderDetailEntity) mPresenter.toBean(SecKillOrderDetailEntity.class, entity);
                // A reply without data leaves the previously shown detail in place.
                if (resEntity.getData() != null) {
                    mDetailInfo = resEntity.getData();
                    setDataInfo();

                }
            } else if (entity.getType() == 4) {
                // After a successful action the detail is fetched again, so the status and the
                // button reflect the new state, and the list page is told to refresh.
                ToastUtil.success(entity.getMsg());
                //刷新数据
                getOrderDetailInfo();

                //刷新上级
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");

            }
        }
    }

    private void setDataInfo() {
        String tmpTxt = "";
        // Joins shop name and group title, each followed by a space and each only when present;
        // e.g. shop "A" and group "B" give "A B ", and no shop with group "B" gives "B ".
        tmpTxt = TextUtils.isEmpty(mDetailInfo.getGroup_title()) ? "" : mDetailInfo.getGroup_title() + " ";
        tmpTxt = (TextUtils.isEmpty(mDetailInfo.getShopname()) ? "" : mDetailInfo.getShopname() + " ") + tmpTxt;

        mTvShopClub.setText(tmpTxt);
        mTvOrder.setText("单号：" + mDetailInfo.getNo());
        mTvTime.setText(mDetailInfo.getAtime_txt());
        mTvDes.setText(mDetailInfo.getType_txt());
        if (mDetailInfo.getStatus_act() != null) {
            mTvStatus.setText(mDetailInfo.getStatus_act().getStatus_txt());
        }

        // Goods, buyer, seller and total are filled only when goods data is present, and the buyer
        // and seller rows also need u_info.
        if (mDetailInfo.getGoods() != null) {
            SecKillOrderGoodInfoBean goodInfo = mDetailInfo.getGoods();
            GlideUtil.loadImage2(mActivity, goodInfo.getImgs(), mIvGoodsImg);
            mTvGoodsName.setText(goodInfo.getTitle());
            mTvGoodsPrice.setText(Global.subZeroAndDot(goodInfo.getPrice()));

            if (mDetailInfo.getU_info() != null) {
                SecKillUserInfoBean userInfo = mDetailInfo.getU_info();
                String tmpBuy = TextUtils.isEmpty(userInfo.getBuy_rname()) ? "" : userInfo.getBuy_rname() + "  ";
                mTvBuyerName.setText(tmpBuy + userInfo.getBuy_cellphone());
                // When the account text is empty the row keeps whatever visibility it already had.
                if (!TextUtils.isEmpty(userInfo.getBuy_typec_txt())) {
                    mTvBuyerAccount.setVisibility(View.VISIBLE);
                    mTvBuyerAccount.setText(userInfo.getBuy_typec_txt());
                }
                String tmpSell = TextUtils.isEmpty(userInfo.getSell_rname()) ? "" : userInfo.getSell_rname() + "  ";
                mTvSellerName.setText(tmpSell + userInfo.getSell_cellphone());

                if (!TextUtils.isEmpty(userInfo.getSell_typec_txt())) {
                    mTvSellerAccount.setVisibility(View.VISIBLE);
                    mTvSellerAccount.setText(userInfo.getSell_typec_txt());
                }
            }

            mTvTotal.setText("总计 ￥" + Global.subZeroAndDot(mDetailInfo.getAmount()));

        }

        // When status_act is null the bottom bar and button keep their earlier state.
        if (mDetailInfo.getStatus_act() != null) {
            mActBean = mDetailInfo.getStatus_act();
            if (mActBean.getActs() != null) {
                // The bottom bar follows whether any actions exist. Separately, the button itself
                // is hidden first and shown again only for an action that is present.
                mBottomLl.setVisibility(View.VISIBLE);
                mScrapBtn.setVisibility(View.GONE);
                // Cleared so that a refreshed detail with no action cannot resend the previous
                // key.
                mScrapAct = null;

                innerActsBean = mActBean.getActs();
                // The three checks run in order and each overwrites the one before, so when
                // several actions exist the last present one wins: close, then store_in, then
                // store_out. E.g. close and store_out together show the store_out title and send
                // its act.
                if (innerActsBean.getClose() != null) {
                    mScrapBtn.setVisibility(View.VISIBLE);
                    mScrapAct = innerActsBean.getClose().getAct();
                    mScrapBtn.setText(innerActsBean.getClose().getTitle());
                }
                if (innerActsBean.getStore_in() != null) {
                    mScrapBtn.setVisibility(View.VISIBLE);
                    mScrapAct = innerActsBean.getStore_in().getAct();
                    mScrapBtn.setText(innerActsBean.getStore_in().getTitle());
                }
                if (innerActsBean.getStore_out() != null) {
                    mScrapBtn.setVisibility(View.VISIBLE);
                    mScrapAct = innerActsBean.getStore_out().getAct();
                    mScrapBtn.setText(innerActsBean.getStore_out().getTitle());
                }
            } else {
                mBottomLl.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
