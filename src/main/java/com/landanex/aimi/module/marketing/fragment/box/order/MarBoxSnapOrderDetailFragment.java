/*
 * Shows one box snap order and lets the user copy bank numbers or run the server-offered close
 * action. initData reads the order id from the arguments and posts a detail request tagged 1.
 * loadData stores the returned data and setDataInfo fills the views from it. setDataInfo also
 * records the close action string that operationScrap later sends with the request tagged 4. A
 * successful action re-fetches the details and posts notify_pre_page_refresh so earlier pages
 * reload.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillBankBuyerOrSellerInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillBankInfoBean;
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

import java.util.HashMap;
import java.util.Map;

public class MarBoxSnapOrderDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
     * Sent as "odid" by both the detail request and the action request.
     */
    private String mOrderId;

    /**
     * Last loaded detail. onViewClick reads bank info from it, so clicks assume a detail has
     * arrived.
     */
    private SecKillOrderDetailEntity.DataBean mDetailInfo;
    /**
     * Status block of the detail, kept from the last setDataInfo that had one.
     */
    private SecKillOrderStatusActBean mActBean;
    /**
     * Available actions of the status block. Only its close entry drives the scrap button.
     */
    private SecKillOrderStatusActBean.ActsBean innerActsBean;
    //报废操作act
    private String mScrapAct;

    /**
     * The id is put after setArguments and still reaches the fragment, because the fragment holds
     * the same Bundle object.
     */
    public static MarBoxSnapOrderDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxSnapOrderDetailFragment fragment = new MarBoxSnapOrderDetailFragment();
        fragment.setArguments(args);
        args.putString("id", id);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_snap_order_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
        mTvReturn.setText("单据详情");
        initLeftTopMenuBtn(mTvReturn);
    }

    @Override
    public void initData() {
        // Expects the fragment to be built through newInstance, which is what supplies this
        // argument.
        mOrderId = getArguments().getString("id");
        getOrderDetailInfo();
    }

    private void getOrderDetailInfo() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("odid", mOrderId);
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetSnapOrderDetail(), mMap, 1);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.buyer_copy_btn, R.id.scrap_btn, R.id.seller_copy_btn})
    public void onViewClick(View view) {
        SecKillBankInfoBean bank_info = mDetailInfo.getBank_info();
        // With no bank info both sides are null, and only the matching copy button can trigger the
        // lookup below.
        SecKillBankBuyerOrSellerInfoBean buy = bank_info != null ? bank_info.getBuy() : null;
        SecKillBankBuyerOrSellerInfoBean sell = bank_info != null ? bank_info.getSell() : null;
        switch (view.getId()) {
            //买家和卖家的账户拷贝
            case R.id.buyer_copy_btn:
                Global.copyText(mActivity, buy.getBank_no());
                break;
            case R.id.scrap_btn:
                //报废实现
                operationScrap();
                break;
            case R.id.seller_copy_btn:
                Global.copyText(mActivity, sell.getBank_no());
                break;
        }
    }

    //操作
    private void operationScrap() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("odid", mOrderId);
        mMap.put("act", mScrapAct);
        // Tag 4 sends the response to the branch in loadData that toasts, reloads and notifies.
        mPresenter.executePostMap(mActivity, UrlConstants.boxDoSnapOrderAct(), mMap, 4);
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            if (((BaseEntity) result).getType() == 1) {
                SecKillOrderDetailEntity mDetailEntity = mPresenter.toBean(SecKillOrderDetailEntity.class, (BaseEntity) result);
                // A response with null data leaves the previous detail and views untouched.
                if (mDetailEntity.getData() != null) {
                    mDetailInfo = mDetailEntity.getData();
                    setDataInfo();
                }
            } else if (((BaseEntity) result).getType() == 4) {
                BaseEntity mBaseEntity = (BaseEntity) result;
                // Shows the server's message, then reloads so status text and buttons reflect the
                // new state.
                ToastUtil.success(mBaseEntity.getMsg());
                //重新获取详情
                getOrderDetailInfo();
                //通知刷新之前页面
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
            }
        }
    }

    private void setDataInfo() {
        mTvShopClub.setText(mDetailInfo.getShopname() + "  " + mDetailInfo.getGroup_title());
        mTvOrder.setText("单号：" + mDetailInfo.getNo());
        mTvTime.setText(mDetailInfo.getAtime_txt());
        mTvDes.setText(mDetailInfo.getType_txt());//类型 type_txt
        // The status text changes only when status_act is present; otherwise the old text stays.
        if (mDetailInfo.getStatus_act() != null) mTvStatus.setText(mDetailInfo.getStatus_act().getStatus_txt());//状态（中文） status_txt
        //商品信息
        if (mDetailInfo.getManghe() != null) {
            SecKillOrderGoodInfoBean manghe = mDetailInfo.getManghe();
            GlideUtil.loadImage2(mActivity, manghe.getImg(), mIvGoodsImg);
            mTvGoodsName.setText(manghe.getTitle());//title
            mTvGoodsPrice.setText(manghe.getPrice());//商品价格 price
            //买家/卖家
            if (mDetailInfo.getU_info() != null) {
                SecKillUserInfoBean u_info = mDetailInfo.getU_info();
                mTvBuyerName.setText(u_info.getBuy_rname() + "  " + u_info.getBuy_cellphone());
                mTvSellerName.setText(u_info.getSell_rname() + "  " + u_info.getSell_cellphone());
            }
            // The amount goes through Global.subZeroAndDot before the currency sign is added in
            // front.
            mTvTotal.setText("总计 ￥" + Global.subZeroAndDot(mDetailInfo.getAmount()));
            //买家和卖家的银行帐号
            if (mDetailInfo.getBank_info() != null) {
                SecKillBankInfoBean bank_info = mDetailInfo.getBank_info();
                //买家
                SecKillBankBuyerOrSellerInfoBean buy = bank_info.getBuy();
                //卖家
                SecKillBankBuyerOrSellerInfoBean sell = bank_info.getSell();
                // Each account row and its copy button are made visible only when that side
                // exists. Nothing here hides them again, so a shown row stays shown after a
                // reload.
                if (buy != null) {
                    mTvBuyerAccount.setVisibility(View.VISIBLE);
                    mBuyerCopyBtn.setVisibility(View.VISIBLE);
                    mTvBuyerAccount.setText("账号 " + buy.getBank_no());
                }
                if (sell != null) {
                    mTvSellerAccount.setVisibility(View.VISIBLE);
                    mSellerCopyBtn.setVisibility(View.VISIBLE);
                    mTvSellerAccount.setText("账号 " + sell.getBank_no());
                }
            }
        }
        //底部操作
        if (mDetailInfo.getStatus_act() != null) {
            mActBean = mDetailInfo.getStatus_act();
            if (mActBean.getActs() != null) {
                mBottomLl.setVisibility(View.VISIBLE);
                innerActsBean = mActBean.getActs();
                if (innerActsBean.getClose() != null) {
                    //报废按钮(显示)
                    mScrapBtn.setVisibility(View.VISIBLE);
                    //标识操作
                    mScrapAct = innerActsBean.getClose().getAct();

                    mScrapBtn.setText(innerActsBean.getClose().getTitle());
                }
            } else {
                mBottomLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

}
