/*
 * Shows one city-business-circle application order and lets the user act on it. initData reads the
 * order id and posts a detail request tagged 1. loadData branches on that tag: 1 fills the views
 * through setDataInfo, 2 confirms an agree or reject action and reloads, and 3 opens a recharge
 * screen for the order's customer. setDataInfo fills the fields mDetailInfo, goodInfoBean,
 * mActBean, innerActsBean and mAgreeType, which onViewClick, operationCommit and
 * showRechargeDialog read later, so clicks do nothing until the first detail response has arrived.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.box.MarBoxOrderBlindBoxInfoBean;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.bean.response.sale.courier.KuaiDiInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderDetailEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderGoodInfoBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillOrderStatusActBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.treasure.MarTreasureRechargeFragment;
import com.landanex.aimi.module.marketing.fragment.vouchers.MarVouchersRechargeFragment;
import com.landanex.aimi.module.sale.activity.asw.mdo.SaleMdoRechargeActivity;
import com.landanex.aimi.module.sale.activity.courier.CourierInfoLsActivity;
import com.landanex.aimi.module.sale.activity.courier.CourierNumAddActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kongzue.dialog.util.DialogSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * 城市商圈申请单详情  普通单
 *
 */
public class MarCbcApplyOrderDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.tv_shop_club)
    TextView mTvShopClub;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.tracking_num_ll)
    LinearLayout mTrackingNumLl;
    @BindView(R.id.tracking_num_tv)
    TextView mTrackingNumTv;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_goods_img)
    ImageView mIvGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_good_grade)
    TextView mTvGoodGrade;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.agree_btn)
    TextView mAgreeBtn;
    @BindView(R.id.reject_btn)
    TextView mRejectBtn;
    @BindView(R.id.recharge_ll)
    LinearLayout mRechargeLl;

    /**
     * Order id from the fragment arguments; it is sent as "odid" in both the detail request and
     * the action request.
     */
    private String mOrderId;
    /**
     * Null until the first type-1 response with data. A later response with null data leaves the
     * previous value in place.
     */
    private SecKillOrderDetailEntity.DataBean mDetailInfo;
    /**
     * Set from obj_info in setDataInfo. The price click copies its price only when this bean is
     * present and the price is non-empty.
     */
    private SecKillOrderGoodInfoBean goodInfoBean;
    private MarBoxOrderBlindBoxInfoBean boxInfoBean;
    /**
     * Action code sent as "act" by operationCommit for both agree and reject; ck_res tells the two
     * apart. setDataInfo overwrites it once for each action present, in the order cksend, receive,
     * ck2q, ckoff, payed, topay, store_in, so the last present one wins. For example, if both
     * receive and store_in are present, store_in's act is sent.
     */
    private String mAgreeType;
    private String mScrapAct;

    /**
     * The id is put after setArguments, yet it still reaches initData because the fragment holds
     * the same Bundle object rather than a copy.
     */
    public static MarCbcApplyOrderDetailFragment newInstance(String param) {
        Bundle args = new Bundle();

        MarCbcApplyOrderDetailFragment fragment = new MarCbcApplyOrderDetailFragment();
        fragment.setArguments(args);
        args.putString("id", param);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_apply_order_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        // Views must be bound before the title text is set and before the return button is wired.
        bindView(view);
        mTvReturn.setText("单据详情");
        initLeftTopMenuBtn(mTvReturn);

        // Sets a static field, so the iOS style applies to every dialog from that library created
        // after this point, not only to this screen's dialogs.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    @Override
    public void initData() {

        // Assumes the fragment was built through newInstance; without arguments, getArguments()
        // returns null and this line throws.
        mOrderId = getArguments().getString("id");
        getAskOrderDetailInfo();
    }

    private void getAskOrderDetailInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("odid", mOrderId);
        // Tag 1 tells loadData to parse the response as the order detail.
        mPresenter.executePostMap(mActivity, UrlConstants.getCbcApplyOrderInfo(), map, 1);
    }

    @Override
    public void initListener() {
        // Each post of "notify_pre_page_refresh" re-requests the detail, so the screen reflects
        // changes made on other pages such as the courier screens.
        mPresenter.mRxManager.on("notify_pre_page_refresh", s -> {
            getAskOrderDetailInfo();

        });
        mPresenter.mRxManager.on("notify_pre_page_refresh", o -> {
            getAskOrderDetailInfo();
        });
    }

    /**
     * The chosen recharge type. loadData's type-3 branch reads it when the customer info arrives
     * and handles only "1", "2" and "3". The starting pair "1" and its name preselects the first
     * entry in the dialog.
     */
    private String mRechargeId = "1";//充值类型id
    private String mRechargeName = "充值蜜豆";//充值类型名称


    @OnClick({R.id.tv_order_num, R.id.tv_order, R.id.tv_goods_name, R.id.tv_goods_price, R.id.tv_address, R.id.reject_btn,
            R.id.agree_btn, R.id.tracking_num_ll, R.id.recharge_btn})
    public void onViewClick(View view) {


        // Every click reads mDetailInfo, so a click does nothing until the type-1 detail response
        // has arrived. The courier info comes from obj_info, the same object as goodInfoBean.
        if (mDetailInfo == null) {
            return;
        }
        KuaiDiInfoBean kuaidi_info = null;
        if (mDetailInfo.getObj_info() != null && mDetailInfo.getObj_info().getKuaidi_info()!=null){
            kuaidi_info=mDetailInfo.getObj_info().getKuaidi_info();
        }

        switch (view.getId()) {
            case R.id.tv_order_num:
                String orderNum = mTvOrderNum.getText().toString();
                Global.copyText(mActivity, orderNum);
                break;
            case R.id.tv_order:
                String order = mTvOrder.getText().toString();
                Global.copyText(mActivity, order);
                break;
            case R.id.tv_goods_name:
                String title = mTvGoodsName.getText().toString();
                Global.copyText(mActivity, title);
                break;
            case R.id.tv_goods_price:
                // Copies the bean's raw price string. A missing bean or an empty price makes the
                // click do nothing.
                if (goodInfoBean != null && !TextUtils.isEmpty(goodInfoBean.getPrice())) {
                    String price = goodInfoBean.getPrice();
                    Global.copyText(mActivity, price);
                }
                break;
            case R.id.tv_address:
                String address = mTvAddress.getText().toString();
                Global.copyText(mActivity, address);
                break;
            case R.id.recharge_btn:
                showRechargeDialog();
                break;
            case R.id.agree_btn:
                operationCommit("1");
                break;
            case R.id.reject_btn:
                // When the receive action exists, setDataInfo relabels this button as "add
                // tracking number". A click then opens the courier pages instead of rejecting.
                if (innerActsBean != null && innerActsBean.getReceive() != null) {//追加物流单号
                    // md is set on the shared detail object before it is handed to the courier
                    // pages. The list page opens when at least one tracking entry exists;
                    // otherwise the add page opens.
                    mDetailInfo.setMd("assq");
                    if (kuaidi_info!=null && kuaidi_info.getLs()!=null && kuaidi_info.getLs().size()>0){
                        CourierInfoLsActivity.start(mActivity, mDetailInfo);
                    } else {
                        CourierNumAddActivity.start(mActivity, mDetailInfo);
                    }
                } else {
                    // Plain reject: same act code as agree, with ck_res "2".
                    operationCommit("2");
                }


                break;
            // This row is visible only when the status normalises to "2" (see setDataInfo), so it
            // can only be clicked in that state.
            case R.id.tracking_num_ll:
                mDetailInfo.setMd("assq");
                if (kuaidi_info!=null && kuaidi_info.getLs()!=null && kuaidi_info.getLs().size()>0){
                    CourierInfoLsActivity.start(mActivity, mDetailInfo);
                } else {
                    CourierNumAddActivity.start(mActivity, mDetailInfo);
                }
                break;
        }
    }

    /**
     * Builds the prompt from the current button label. Type "1" uses the agree label, type "2" the
     * reject label, and any other type an empty string. For example, an agree button labelled
     * "确认收货" gives "您是否要确认收货?". Confirming posts the typed remark as txt_adm, and the reply comes
     * back as tag 2. Cancel sends nothing.
     */
    private void operationCommit(final String type) {
        DialogUtils.showEditHintDialog3("提示", "您是否要" +
                        (TextUtils.equals(type, "1") ? mAgreeBtn.getText().toString() :
                                (TextUtils.equals(type, "2") ? mRejectBtn.getText().toString() : "")) + "?",
                "", "请输入备注...", new DialogUtils.DialogEditListenter() {
                    @Override
                    public void OnSureClick(String content3) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("odid", mOrderId);
                        map.put("act", mAgreeType);
                        map.put("ck_res", type);
                        map.put("txt_adm", content3);
                        mPresenter.executePostMap(mActivity, UrlConstants.operationApplyCbcOrder(), map, 2);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

    /**
     * The response type is the tag passed to executePostMap: 1 for the detail, 2 for the action
     * result, 3 for the customer info used by recharge.
     */
    @Override
    public void loadData(Object data) {

        if (data instanceof BaseEntity) {// instanceof可以判断类型 意思是 data是否baseenity 类型 或者子类 类型
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                // If data is null, nothing is redrawn and the earlier detail stays.
                SecKillOrderDetailEntity detailEntity = mPresenter.toBean(SecKillOrderDetailEntity.class, baseEntity);
                if (detailEntity.getData() != null) {
                    mDetailInfo = detailEntity.getData();
                    setDataInfo();
                }
            } else if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // Reloads this screen after a successful action. The event post lets every other
                // subscriber to the refresh event reload as well.
                getAskOrderDetailInfo();
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");

            } else if (baseEntity.getType() == 3) {
                // Branches on mRechargeId as it was set in the recharge dialog just before the
                // request. "1" passes the raw DataBean to the recharge activity. "2" and "3" copy
                // it into a CustomerInfoBean that carries money_b or money_q respectively. Any
                // other id does nothing.
                CustomerInfoResEntity infoResEntity = mPresenter.toBean(CustomerInfoResEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(infoResEntity.getData())) {
                    CustomerInfoResEntity.DataBean dataBean = infoResEntity.getData();
                    if (mRechargeId.equals("1")) {
                        SaleMdoRechargeActivity.start(mActivity, dataBean);
                    } else if (TextUtils.equals(mRechargeId, "2")) {
                        CustomerInfoBean infoBean = new CustomerInfoBean();
                        infoBean.setId(dataBean.getId());
                        infoBean.setName(dataBean.getName());
                        infoBean.setCellphone(dataBean.getCellphone());
                        infoBean.setAvatar(dataBean.getAvatar());
                        infoBean.setMoney_b(dataBean.getMoney_b());

                        start(MarTreasureRechargeFragment.newInstance(1, infoBean));
                    } else if (TextUtils.equals(mRechargeId, "3")) {
                        CustomerInfoBean infoBean = new CustomerInfoBean();
                        infoBean.setId(dataBean.getId());
                        infoBean.setName(dataBean.getName());
                        infoBean.setCellphone(dataBean.getCellphone());
                        infoBean.setAvatar(dataBean.getAvatar());
                        infoBean.setMoney_q(dataBean.getMoney_q());

                        start(MarVouchersRechargeFragment.newInstance(infoBean));
                    }
                }
            }
        }
    }

    /**
     * An empty response leaves the screen as it was.
     */
    @Override
    public void loadNoData(Object data) {

    }

    //设置信息
    private void setDataInfo() {
        //商圈 小组
        mTvShopClub.setText(mDetailInfo.getShopname() + "  " + mDetailInfo.getGroup_title());
        //联系人  手机号
        if (mDetailInfo.getU_info() != null) {
            // Contact name and phone are updated only when u_info is present; otherwise the
            // previous text stays.
            mTvOrder.setText(mDetailInfo.getU_info().getBuy_rname() + " " + mDetailInfo.getU_info().getBuy_cellphone());
        }
        //单号
        mTvOrderNum.setText(mDetailInfo.getNo());
        //地址
        if (mDetailInfo.getInfo() != null && mDetailInfo.getInfo().getAddress()!=null) {
            // The address row shows only when both info and its address exist. District and street
            // are joined with a space.
            mAddressLl.setVisibility(View.VISIBLE);
            String address = CommonUtils.setEmptyStr(mDetailInfo.getInfo().getAddress().getDistrict()) + " " + CommonUtils.setEmptyStr(mDetailInfo.getInfo().getAddress().getAddress());
            mTvAddress.setText(address);

        } else {
            mAddressLl.setVisibility(View.GONE);
        }
        // 申请类型
        mTvDes.setText(mDetailInfo.getType_txt());
        //备注
        mTvRemark.setText("备注：" + mDetailInfo.getTxt_adm());
        //申请时间
        mTvTime.setText(mDetailInfo.getAtime_txt());
        //状态
        if (mDetailInfo.getStatus_act() != null) {
            mTvStatus.setText(mDetailInfo.getStatus_act().getStatus_txt());
        }
        // The status passes through Global.subZeroAndDot before it is compared with "2". Only that
        // state shows the tracking row that onViewClick handles.
        if (Global.subZeroAndDot(mDetailInfo.getStatus()).equals("2")) {
            mTrackingNumLl.setVisibility(View.VISIBLE);
        } else {
            mTrackingNumLl.setVisibility(View.GONE);
        }
        //物品
        if (mDetailInfo.getObj_info() != null) {
            goodInfoBean = mDetailInfo.getObj_info();
            GlideUtil.loadImage(mActivity, goodInfoBean.getImgs(), mIvGoodsImg);
            mTvGoodsName.setText(goodInfoBean.getTitle());
            mTvGoodsPrice.setText(goodInfoBean.getPrice());
            // The price label shows the raw price, while the total shows the value after
            // subZeroAndDot, prefixed with "总计 ￥".
            mTvTotal.setText("总计 ￥" + Global.subZeroAndDot(goodInfoBean.getPrice()));

            if (goodInfoBean.getKuaidi_info()!=null){
                KuaiDiInfoBean kuaidi_info =goodInfoBean.getKuaidi_info();
                // 快递信息 最上面的一条
                if (kuaidi_info.getLs()!=null && kuaidi_info.getLs().size()>0){
                    String cpname = kuaidi_info.getLs().get(0).getCpname();
                    String kdno = kuaidi_info.getLs().get(0).getKdno();
                    mTrackingNumTv.setText(cpname+" " + kdno);
                } else {
                    mTrackingNumTv.setText("添加物流号");
                }
            }

        }
        //操作按钮
        if (mDetailInfo.getStatus_act() != null) {
            // Stored for the reject click, which checks innerActsBean to choose between reject and
            // adding a tracking number. If acts is null, the whole bottom bar is hidden.
            mActBean = mDetailInfo.getStatus_act();
            if (mActBean != null && mActBean.getActs() != null) {
                mBottomLl.setVisibility(View.VISIBLE);
                innerActsBean = mActBean.getActs();
                if (innerActsBean.getCksend() != null) {
                    mAgreeType = innerActsBean.getCksend().getAct();
                    mRejectBtn.setClickable(true);
                }
                //确认收货，可添加物流号
                if (innerActsBean.getReceive() != null) {
                    mAgreeType = innerActsBean.getReceive().getAct();
                    mAgreeBtn.setText(innerActsBean.getReceive().getTitle());
                    mRejectBtn.setClickable(true);
                    mRejectBtn.setText("添加物流号");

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
                //已支付：拒绝按钮不可点，显示状态文字
                if (innerActsBean.getPayed() != null) {
                    // For payed and topay, the reject button stops responding, shows the status
                    // text instead, and turns grey, so only the agree action remains.
                    mAgreeType = innerActsBean.getPayed().getAct();
                    mAgreeBtn.setText(innerActsBean.getPayed().getTitle());
                    mRejectBtn.setClickable(false);
                    mRejectBtn.setText(mActBean.getStatus_txt());
                    mRejectBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.line_ebe4e4));
                }
                if (innerActsBean.getTopay() != null) {
                    mAgreeType = innerActsBean.getTopay().getAct();
                    mAgreeBtn.setText(innerActsBean.getTopay().getTitle());
                    mRejectBtn.setClickable(false);
                    mRejectBtn.setText(mActBean.getStatus_txt());
                    mRejectBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.line_ebe4e4));
                }
                // Checked last, so its act and title replace any set above when several actions
                // are present.
                if (innerActsBean.getStore_in() != null) {
                    mAgreeType = innerActsBean.getStore_in().getAct();
                    mAgreeBtn.setText(innerActsBean.getStore_in().getTitle());
                    mRejectBtn.setClickable(true);
                }
            } else {
                mBottomLl.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Both are assigned only in setDataInfo. They stay null until a detail response with
     * status_act arrives, and innerActsBean also needs acts to be present.
     */
    private SecKillOrderStatusActBean mActBean;
    private SecKillOrderStatusActBean.ActsBean innerActsBean;

    /**
     * The current id and name preselect the choice. On confirm, the new choice is stored first,
     * then customer info is requested with the order's customer id. loadData's tag-3 branch uses
     * the stored id to pick the recharge screen. mDetailInfo is non-null here because onViewClick
     * returns early without it.
     */
    private void showRechargeDialog() {
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择充值类型", mRechargeId, mRechargeName, CommonUtils.getDropRechargeType(),
                new DialogUtils.DialogListSingleChoiceListenter() {
                    @Override
                    public void OnSureClick(String s, String s2) {
                        mRechargeId = s2;
                        mRechargeName = s;
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", mDetailInfo.getCustomerid());//客户id
                        mPresenter.executePostMap(mActivity, UrlConstants.getCustomerInfo(), map, 3);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });
    }

}
