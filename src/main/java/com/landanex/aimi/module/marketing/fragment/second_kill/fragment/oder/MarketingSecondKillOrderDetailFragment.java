/*
 * Shows the detail of one seckill document, either an order (mode "1") or an application (mode
 * "2"), depending on the "data" argument. It loads the detail from the server and fills in shop,
 * goods, buyer, seller and bank views. It then builds the bottom action bar from the status_act
 * block of the response. Button taps post an action whose request number (2, 3 or 4) matches a
 * branch in loadData. That branch shows a toast, reloads the detail and posts
 * "notify_pre_page_refresh" so the list page can refresh. Both detail requests use number 1 and
 * both land in setDataInfo.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.oder;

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

public class MarketingSecondKillOrderDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_shop_club)
    TextView mTvShopClub;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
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
    @BindView(R.id.tv_buyer_phone)
    TextView mTvBuyerPhone;
    @BindView(R.id.tv_seller_name)
    TextView mTvSellerName;
    @BindView(R.id.tv_seller_phone)
    TextView mTvSellerPhone;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.agree_btn)
    TextView mAgreeBtn;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;

    @BindView(R.id.top_apply_type)
    TextView mTopApplyType;
    @BindView(R.id.top_buyer_name)
    TextView mTopBuyerName;
    @BindView(R.id.top_buyer_phone)
    TextView mTopBuyerPhone;
    @BindView(R.id.apply_ll)
    LinearLayout mApplyLl;
    @BindView(R.id.buyer_and_seller_ll)
    LinearLayout mBuyerAndSellerLl;
    @BindView(R.id.reject_btn)
    TextView mRejectBtn;
    @BindView(R.id.sec_bottom_line)
    View mSecBottomLine;
    @BindView(R.id.scrap_btn)
    TextView mScrapBtn;
    /**
     * Mode string from the arguments: "1" means an order, "2" means an application. It picks which
     * detail request and which button actions are used.
     */
    private String mOrderStatus;
    /**
     * Act string sent by the agree button. Each setDataInfo pass overwrites it, so it always
     * reflects the last rendered detail. It is null until some action block is present.
     */
    private String mAgreeType;
    /**
     * Act string of the close action, sent by the scrap button.
     */
    private String mScrapAct;
    private SecKillOrderDetailEntity.DataBean mDetailInfo;
    private SecKillOrderStatusActBean.ActsBean innerActsBean;
    private SecKillOrderStatusActBean mActBean;

    private String mOrderId;

    /**
     * dataFromPrePage is the mode string, "1" or "2", stored under "data".
     */
    public static MarketingSecondKillOrderDetailFragment newInstance(String orderId, String dataFromPrePage) {
        Bundle bundle = new Bundle();
        MarketingSecondKillOrderDetailFragment fragment = new MarketingSecondKillOrderDetailFragment();
        fragment.setArguments(bundle);
        bundle.putString("id", orderId);
        bundle.putString("data", dataFromPrePage);
        return fragment;
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Type 1 serves both detail requests. The data is only rendered when the response has
            // a non-null data block.
            if (baseEntity.getType() == 1) {//单据详情
                SecKillOrderDetailEntity entity = mPresenter.toBean(SecKillOrderDetailEntity.class, baseEntity);
                if (entity.getData() != null) {
                    mDetailInfo = entity.getData();
                    setDataInfo();
                }
            } else if (baseEntity.getType() == 2) {//同意or拒绝
                ToastUtil.success(baseEntity.getMsg());
                //重新请求一次申请单详情
                getAskOrderDetailInfo();
                //刷新上一页
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
            } else if (baseEntity.getType() == 3 || baseEntity.getType() == 4) {//操作单
                ToastUtil.success(baseEntity.getMsg());
                //重新请求一次详情
                getOrderDetailInfo();
                //刷新上一页
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_second_kill_order_detail;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        // The title is set here, right after binding, rather than in initData.
        bindView(v);
        tvReturn.setText("单据详情");
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        mOrderId = getArguments().getString("id");
        mOrderStatus = getArguments().getString("data");


        // Order mode shows the buyer/seller block and the total and hides the applicant block.
        // Application mode does the reverse. With any other value, no request is made and the
        // layout stays as inflated.
        if (mOrderStatus.equals("1")) {//单据
            getOrderDetailInfo();
            mApplyLl.setVisibility(View.GONE);
            mBuyerAndSellerLl.setVisibility(View.VISIBLE);
            mTvTotal.setVisibility(View.VISIBLE);
        } else if (mOrderStatus.equals("2")) {//申请单
            getAskOrderDetailInfo();
            mApplyLl.setVisibility(View.VISIBLE);
            mBuyerAndSellerLl.setVisibility(View.GONE);
            mTvTotal.setVisibility(View.GONE);
        }
    }

    /**
     * 获取单据详情
     */
    private void getOrderDetailInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("odid", mOrderId);
        // Request number 1 sends the response into the detail branch of loadData.
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetOrderInfo(), map, 1);
    }

    /**
     * 获取申请单详情
     */
    private void getAskOrderDetailInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("odid", mOrderId);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetAskOrderInfo(), map, 1);
    }

    private void setDataInfo() {
        // Shop name and group title are joined by two spaces on one line.
        mTvShopClub.setText(mDetailInfo.getShopname() + "  " + mDetailInfo.getGroup_title());
        mTvOrder.setText("单号：" + mDetailInfo.getNo());
        mTvTime.setText(mDetailInfo.getAtime_txt());

        // The applicant block's type line is filled in both modes. It is only visible in
        // application mode.
        mTopApplyType.setText(mDetailInfo.getType_txt());

        if (mDetailInfo.getStatus_act() != null) {
            mTvStatus.setText(mDetailInfo.getStatus_act().getStatus_txt());
        }


        // Buyer, seller, total and bank lines are all nested inside this check. When goods is
        // null, none of them are filled, even if user or bank data is present.
        if (mDetailInfo.getGoods() != null) {
            SecKillOrderGoodInfoBean goodInfoBean = mDetailInfo.getGoods();
            GlideUtil.loadImage2(mActivity, goodInfoBean.getImg(), mIvGoodsImg);
            mTvGoodsName.setText(goodInfoBean.getTitle());
            mTvGoodsPrice.setText(goodInfoBean.getPrice());

            if (mDetailInfo.getU_info() != null) {
                SecKillUserInfoBean userInfoBean = mDetailInfo.getU_info();
                // Buyer name and phone appear together on one line in the order block, and
                // separately in the applicant block below.
                mTvBuyerName.setText(userInfoBean.getBuy_rname() + "  " + userInfoBean.getBuy_cellphone());

                mTopBuyerName.setText(userInfoBean.getBuy_rname());
                mTopBuyerPhone.setText(userInfoBean.getBuy_cellphone());


                mTvSellerName.setText(userInfoBean.getSell_rname() + "  " + userInfoBean.getSell_cellphone());
                mTvTotal.setText("总计 ￥" + Global.subZeroAndDot(mDetailInfo.getAmount()));
            }

            if (mDetailInfo.getBank_info() != null) {
                SecKillBankInfoBean bankInfoBean = mDetailInfo.getBank_info();
                SecKillBankBuyerOrSellerInfoBean buy = bankInfoBean.getBuy();
                SecKillBankBuyerOrSellerInfoBean sell = bankInfoBean.getSell();
                // The account lines are only made visible when the matching side is present.
                // Otherwise they keep their layout visibility.
                if (buy != null) {
                    mTvBuyerPhone.setVisibility(View.VISIBLE);
                    mTvBuyerPhone.setText("账号 " + buy.getBank_no());
                }
                if (sell != null) {
                    mTvSellerPhone.setVisibility(View.VISIBLE);
                    mTvSellerPhone.setText("账号 " + sell.getBank_no());
                }
            }

        }

        // Builds the action bar. The five agree-style actions are checked in a fixed order
        // (cksend, ck2q, ckoff, payed, topay), and each one present overwrites mAgreeType and the
        // agree label, so the last present one wins. Example: if both ck2q and topay are present,
        // agree sends topay's act and the reject button becomes a non-clickable status label.
        if (mDetailInfo.getStatus_act() != null) {
            mActBean = mDetailInfo.getStatus_act();
            if (mActBean.getActs() != null) {
                mBottomLl.setVisibility(View.VISIBLE);//有底部

                innerActsBean = mActBean.getActs();
                if (innerActsBean.getCksend() != null) {
                    mAgreeType = innerActsBean.getCksend().getAct();
                    mAgreeBtn.setText(innerActsBean.getCksend().getTitle());
                    mRejectBtn.setClickable(true);
                }
                if (innerActsBean.getCk2q() != null) {
                    mAgreeType = innerActsBean.getCk2q().getAct();
                    mAgreeBtn.setText(innerActsBean.getCk2q().getTitle());
                    mRejectBtn.setClickable(true);
                }
                if (innerActsBean.getCkoff() != null) {
                    mAgreeType = innerActsBean.getCkoff().getAct();
                    mAgreeBtn.setText(innerActsBean.getCkoff().getTitle());
                    mRejectBtn.setClickable(true);
                }

                // For payed and topay, the reject button is turned into a status label: not
                // clickable, showing status_txt, on a grey background.
                if (innerActsBean.getPayed() != null) {
                    mAgreeType = innerActsBean.getPayed().getAct();
                    mAgreeBtn.setText(innerActsBean.getPayed().getTitle());
                    mRejectBtn.setClickable(false);
                    mRejectBtn.setText(mActBean.getStatus_txt());//拒绝按钮仅作为界面展示用
                    mRejectBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.line_ebe4e4));
                }

                if (innerActsBean.getTopay() != null) {
                    mAgreeType = innerActsBean.getTopay().getAct();
                    mAgreeBtn.setText(innerActsBean.getTopay().getTitle());
                    mRejectBtn.setClickable(false);
                    mRejectBtn.setText(mActBean.getStatus_txt());//拒绝按钮仅作为界面展示用
                    mRejectBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.line_ebe4e4));
                }


                // close shows the separator and the scrap button and stores the act the scrap
                // button will send.
                if (innerActsBean.getClose() != null) {
                    mSecBottomLine.setVisibility(View.VISIBLE);
                    mScrapBtn.setVisibility(View.VISIBLE);
                    mScrapAct = innerActsBean.getClose().getAct();
                    mScrapBtn.setText(innerActsBean.getClose().getTitle());
                }

            } else {
                // No acts block means no buttons at all, so the whole bar is hidden.
                mBottomLl.setVisibility(View.GONE);//无底部
            }

        }


    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.agree_btn, R.id.reject_btn, R.id.scrap_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.agree_btn:
                //同意
                if (mOrderStatus.equals("1")) {//单据执行操作
                    operationPayOrToPay();
                } else if (mOrderStatus.equals("2")) {//申请单执行操作
                    operationCommit("1");
                }
                break;
            case R.id.reject_btn:
                //拒绝申请单
                operationCommit("2");
                break;
            case R.id.scrap_btn:
                //作废
                operationScrap();
                break;
        }
    }

    /**
     * ckRes "1" agrees and "2" rejects. Both send the act stored in mAgreeType from the last
     * render.
     */
    private void operationCommit(String ckRes) {
        Map<String, Object> map = new HashMap<>();
        map.put("odid", mOrderId);
        map.put("act", mAgreeType);
        map.put("ck_res", ckRes);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetAskOrderAct(), map, 2);
    }

    /**
     * Sends the current agree act to the order action endpoint. Number 3 routes the reply to the
     * reload-order branch.
     */
    private void operationPayOrToPay() {
        Map<String, Object> map = new HashMap<>();
        map.put("odid", mOrderId);
        map.put("act", mAgreeType);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillOrderAct(), map, 3);
    }

    /**
     * Uses the same endpoint as operationPayOrToPay but sends the close act under number 4.
     * loadData treats the reply the same way as number 3.
     */
    private void operationScrap() {
        Map<String, Object> map = new HashMap<>();
        map.put("odid", mOrderId);
        map.put("act", mScrapAct);
        mPresenter.executePostMap(mActivity, UrlConstants.secKillOrderAct(), map, 4);
    }


}
