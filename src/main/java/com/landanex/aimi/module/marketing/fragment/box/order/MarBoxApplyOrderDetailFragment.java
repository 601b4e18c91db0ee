/*
 * Shows one blind-box apply order by its id and lets staff act on it, add or view courier numbers,
 * or recharge the buyer. Each server call goes through the presenter with a numeric tag, and
 * loadData branches on the returned entity type. Tag 1 loads the detail, tag 2 submits an agree or
 * reject action, and tag 3 fetches customer info for recharge. initData reads the id and triggers
 * the first load, and setDataInfo then fills the views and picks the action code and button
 * labels. onViewClick uses that cached state, so every click is ignored until the first detail
 * response has arrived.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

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
 * Server responses for all three requests come back through the overridden loadData, which tells
 * them apart by entity type.
 */
public class MarBoxApplyOrderDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    private String mOrderId;

    /**
     * Holds the last successfully parsed detail. It stays null until the first type 1 response,
     * and onViewClick returns early while it is null.
     */
    private SecKillOrderDetailEntity.DataBean mDetailInfo;
    private SecKillOrderStatusActBean mActBean;
    @BindView(R.id.tv_shop_club)
    TextView mTvShopClub;

    /**
     * Current recharge choice, used to preselect the dialog and updated when it is confirmed.
     * loadData's type 3 branch opens a different recharge screen for "1", "2" and "3", and the
     * default "1" matches the default name below.
     */
    private String mRechargeId = "1";
    private String mRechargeName = "充值蜜豆";
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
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
    @BindView(R.id.tracking_num_tv)
    TextView mTrackingNumTv;
    @BindView(R.id.tracking_num_ll)
    LinearLayout mTrackingNumLl;
    @BindView(R.id.iv_goods_img)
    ImageView mIvGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_good_grade)
    TextView mTvGoodGrade;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.iv_box_img)
    ImageView mIvBoxImg;
    @BindView(R.id.tv_box_name)
    TextView mTvBoxName;
    @BindView(R.id.tv_open_time)
    TextView mTvOpenTime;
    @BindView(R.id.tv_box_price)
    TextView mTvBoxPrice;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.recharge_ll)
    LinearLayout mRechargeLl;
    @BindView(R.id.agree_btn)
    TextView mAgreeBtn;
    @BindView(R.id.reject_btn)
    TextView mRejectBtn;

    /**
     * mAgreeType is the act code sent with agree or reject. setDataInfo assigns it from whichever
     * action block it matched last, and it stays null if the status has no actions.
     */
    private String mScrapAct, mAgreeType;

    /**
     * These three are cached by setDataInfo for the click handlers. They are only assigned when
     * the matching part of the response is present, so a later response without that part leaves
     * the previous value in place.
     */
    private SecKillOrderStatusActBean.ActsBean innerActsBean;
    private SecKillOrderGoodInfoBean goodInfoBean;
    private MarBoxOrderBlindBoxInfoBean boxInfoBean;

    /**
     * Stores the order id in the arguments Bundle under key "id", which initData reads back.
     */
    public static MarBoxApplyOrderDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxApplyOrderDetailFragment fragment = new MarBoxApplyOrderDetailFragment();
        fragment.setArguments(args);
        args.putString("id", id);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_apply_order_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        mTvReturn.setText("单据详情");
        initLeftTopMenuBtn(mTvReturn);

        // Assigns a static field of the dialog library, so the iOS style applies to every later
        // dialog from that library in the process, not only to this screen.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    @Override
    public void initData() {
        // Relies on the arguments set by newInstance; creating the fragment another way leaves
        // getArguments null here.
        mOrderId = getArguments().getString("id");
        getAskOrderDetailInfo();
    }

    private void getAskOrderDetailInfo() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("odid", mOrderId);
        // Tagged 1 so that loadData treats the reply as order detail. It is called again after a
        // successful action and whenever the refresh event arrives.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetApplyOrderDetail(), parameters, 1);
    }

    @Override
    public void initListener() {
        // Reloads the detail whenever any page posts the refresh event, including the post this
        // fragment makes after a successful action.
        mPresenter.mRxManager.on("notify_pre_page_refresh", message -> getAskOrderDetailInfo());

        mPresenter.mRxManager.on("notify_pre_page_refresh", message -> getAskOrderDetailInfo());
    }


    /**
     * Most text clicks copy the shown text to the clipboard. The two price rows copy the raw price
     * from the cached beans instead, skipping an empty one, so the box price is copied without the
     * "￥" prefix shown on screen.
     */
    @OnClick({R.id.agree_btn, R.id.recharge_btn, R.id.reject_btn, R.id.tracking_num_ll, R.id.tv_address, R.id.tv_box_price, R.id.tv_goods_name, R.id.tv_goods_price, R.id.tv_order, R.id.tv_order_num})
    public void onViewClick(View view) {
        if (mDetailInfo == null) {
            return;
        }
        // Courier info comes from obj_info, the same bean setDataInfo caches as goodInfoBean, and
        // is recomputed on every click from the latest detail.
        KuaiDiInfoBean kuaidi_info;
        if (mDetailInfo.getObj_info() != null && mDetailInfo.getObj_info().getKuaidi_info() != null) {
            kuaidi_info = mDetailInfo.getObj_info().getKuaidi_info();
        } else {
            kuaidi_info = null;
        }
        switch (view.getId()) {
            case R.id.tv_address:
                // 复制地址
                String address1 = mTvAddress.getText().toString();
                Global.copyText(mActivity, address1);
                break;
            case R.id.tv_goods_price:
                // 复制商品市场价
                if (goodInfoBean != null && !TextUtils.isEmpty(goodInfoBean.getPrice())) {
                    String market_price1 = goodInfoBean.getPrice();
                    Global.copyText(mActivity, market_price1);
                }
                break;
            case R.id.tv_order_num:
                // 复制订单号
                String no = mTvOrderNum.getText().toString();
                Global.copyText(mActivity, no);
                break;
            case R.id.tv_order:
                // 复制下单人
                String order = mTvOrder.getText().toString();
                Global.copyText(mActivity, order);
                break;
            case R.id.tv_box_price:
                // 复制盲盒市场价
                if (boxInfoBean != null && !TextUtils.isEmpty(boxInfoBean.getPrice())) {
                    String order1 = boxInfoBean.getPrice();
                    Global.copyText(mActivity, order1);
                }
                break;
            case R.id.tv_goods_name:
                // 复制商品名称
                String order2 = mTvGoodsName.getText().toString();
                Global.copyText(mActivity, order2);
                break;
            case R.id.agree_btn:
                operationCommit("1");
                break;
            // When a receive action exists, setDataInfo has relabelled this button "添加物流号". In
            // that case it opens the courier list if there is at least one courier entry, or the
            // add screen if there is none, instead of rejecting. In every other case it submits
            // ck_res "2".
            case R.id.reject_btn:
                // 拒绝
                if (innerActsBean != null) {
                    if (innerActsBean.getReceive() != null) {
                        // 有物流的单收货,没有就添加
                        if (kuaidi_info != null && kuaidi_info.getLs() != null && kuaidi_info.getLs().size() > 0) {
                            CourierInfoLsActivity.start(mActivity, mDetailInfo);
                        } else {
                            CourierNumAddActivity.start(mActivity, mDetailInfo);
                        }
                    } else {
                        operationCommit("2");
                    }
                } else {
                    operationCommit("2");
                }
                break;
            case R.id.tracking_num_ll:
                // Opens the courier list when the detail already has at least one courier entry,
                // and the add-number screen when the list is null or empty.
                if (kuaidi_info != null && kuaidi_info.getLs() != null && kuaidi_info.getLs().size() > 0) {
                    CourierInfoLsActivity.start(mActivity, mDetailInfo);
                } else {
                    CourierNumAddActivity.start(mActivity, mDetailInfo);
                }
                break;
            case R.id.recharge_btn:
                // 充值用户
                showRechargeDialog();
                break;
            default:
                break;
        }
    }


    /**
     * ckRes "1" means agree and "2" means reject. The prompt shows the current label of the
     * matching button, so it reads whatever setDataInfo put there, and any other value gives an
     * empty verb.
     */
    private void operationCommit(String ckRes) {
        DialogUtils.showEditHintDialog3("提示", "您是否要" + (TextUtils.equals(ckRes, "1") ? mAgreeBtn.getText().toString()
                : TextUtils.equals(ckRes, "2") ? mRejectBtn.getText().toString() : "") + "?", "", "请输入备注...", new DialogUtils.DialogEditListenter() {
            @Override
            public void OnSureClick(String content) {

                // The remark typed in the dialog goes out as txt_adm, together with the act code
                // from the current status. The request is tagged 2 so that loadData shows the
                // result and reloads.
                Map<String, Object> parameters = new HashMap<>();
                parameters.put("odid", mOrderId);
                parameters.put("act", mAgreeType);
                parameters.put("ck_res", ckRes);
                parameters.put("txt_adm", content);
                mPresenter.executePostMap(mActivity, UrlConstants.boxDoApplyOrderAct(), parameters, 2);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Each entity type matches the tag passed to executePostMap, and a reply with any other type
     * is ignored.
     */
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 1) {
                SecKillOrderDetailEntity orderDetail = (SecKillOrderDetailEntity) mPresenter.toBean(SecKillOrderDetailEntity.class, entity);
                // A reply without data leaves mDetailInfo and every view showing the previous
                // detail.
                if (orderDetail.getData() != null) {
                    mDetailInfo = orderDetail.getData();

                    setDataInfo();
                }
            } else if (entity.getType() == 2) {
                // After a successful action the detail is reloaded, and the refresh event is
                // broadcast so that other pages listening for it reload as well.
                ToastUtil.success(entity.getMsg());
                getAskOrderDetailInfo();
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
            } else if (entity.getType() == 3) {
                CustomerInfoResEntity customerInfo = (CustomerInfoResEntity) mPresenter.toBean(CustomerInfoResEntity.class, entity);
                // Recharge screens get different balance fields: "2" copies money_b for the
                // treasure screen and "3" copies money_q for the vouchers screen. "1" passes the
                // customer entity unchanged to the activity.
                if (CommonUtils.isNotEmptyObj(customerInfo.getData())) {
                    CustomerInfoResEntity.DataBean customer = customerInfo.getData();
                    if (mRechargeId.equals("1")) {
                        SaleMdoRechargeActivity.start(mActivity, customer);
                    } else if (TextUtils.equals(mRechargeId, "2")) {
                        CustomerInfoBean customerInfoModel = new CustomerInfoBean();
                        customerInfoModel.setId(customer.getId());
                        customerInfoModel.setName(customer.getName());
                        customerInfoModel.setCellphone(customer.getCellphone());
                        customerInfoModel.setAvatar(customer.getAvatar());
                        customerInfoModel.setMoney_b(customer.getMoney_b());
                        start(MarTreasureRechargeFragment.newInstance(1, customerInfoModel));
                    } else if (TextUtils.equals(mRechargeId, "3")) {
                        CustomerInfoBean customerInfoModel = new CustomerInfoBean();
                        customerInfoModel.setId(customer.getId());
                        customerInfoModel.setName(customer.getName());
                        customerInfoModel.setCellphone(customer.getCellphone());
                        customerInfoModel.setAvatar(customer.getAvatar());
                        customerInfoModel.setMoney_q(customer.getMoney_q());
                        start(MarVouchersRechargeFragment.newInstance(customerInfoModel));
                    }
                }
            }
        }
    }

    /**
     * Writes every section from mDetailInfo, then derives the action state. Sections whose bean is
     * missing are skipped and keep their earlier content, except the address row, which is hidden.
     */
    private void setDataInfo() {
        // 店铺信息
        mTvShopClub.setText(mDetailInfo.getShopname() + "  " + mDetailInfo.getGroup_title());

        // 下单人信息
        if (mDetailInfo.getU_info() != null) {
            mTvOrder.setText(mDetailInfo.getU_info().getBuy_rname() + " " + mDetailInfo.getU_info().getBuy_cellphone());
        }

        // 订单号
        mTvOrderNum.setText(mDetailInfo.getNo());

        // 收货地址
        if (mDetailInfo.getInfo() != null && (mDetailInfo.getInfo().getAddress() != null)) {
            mAddressLl.setVisibility(View.VISIBLE);
            String province = CommonUtils.setEmptyStr(mDetailInfo.getInfo().getAddress().getDistrict());
            String address = CommonUtils.setEmptyStr(mDetailInfo.getInfo().getAddress().getAddress());
            String sumAdd = province + " " + address;
            mTvAddress.setText(sumAdd);

        } else {
            mAddressLl.setVisibility(View.GONE);
        }

        // 类型
        mTvDes.setText(mDetailInfo.getType_txt());
        // 订单备注
        mTvRemark.setText("备注：" + mDetailInfo.getTxt_adm());
        // 时间
        mTvTime.setText(mDetailInfo.getAtime_txt());
        // 订单状态
        if (mDetailInfo.getStatus_act() != null) {
            mTvStatus.setText(mDetailInfo.getStatus_act().getStatus_txt());
        }
        // 物流信息 status=2时显示
        if (Global.subZeroAndDot(mDetailInfo.getStatus()).equals("2")) {
            mTrackingNumLl.setVisibility(View.VISIBLE);
        } else {
            mTrackingNumLl.setVisibility(View.GONE);
        }


        if (mDetailInfo.getObj_info() != null) {
            goodInfoBean = mDetailInfo.getObj_info();
            // 商品图片
            GlideUtil.loadImage(mActivity, goodInfoBean.getImg(), mIvGoodsImg);
            // 商品名称
            mTvGoodsName.setText(goodInfoBean.getTitle());
            // 获得<商品等级>物品 grade_txt
            mTvGoodGrade.setText("获得<" + goodInfoBean.getGrade_txt() + ">物品!");
            // 市场价
            mTvGoodsPrice.setText(goodInfoBean.getPrice());
            // 总计
            mTvTotal.setText("总计 ￥" + Global.subZeroAndDot(goodInfoBean.getPrice()));


            if (goodInfoBean.getManghe() != null) {
                boxInfoBean = goodInfoBean.getManghe();
                // 盲盒图片 img
                GlideUtil.loadImage(mActivity, boxInfoBean.getImg(), mIvBoxImg);
                // 盲盒名称 title
                mTvBoxName.setText(boxInfoBean.getTitle());
                // 拆盒时间 time_open_txt
                mTvOpenTime.setText(boxInfoBean.getTime_open_txt());
                // 盒价格 price
                mTvBoxPrice.setText("￥" + boxInfoBean.getPrice());
            }


            // 物流信息 显示第一条的 cpname 和 kdno
            if (goodInfoBean.getKuaidi_info() != null) {
                KuaiDiInfoBean kuaidi_info = goodInfoBean.getKuaidi_info();
                if (kuaidi_info.getLs() != null && kuaidi_info.getLs().size() > 0) {
                    String cpname = kuaidi_info.getLs().get(0).getCpname();
                    String kdno = kuaidi_info.getLs().get(0).getKdno();
                    mTrackingNumTv.setText(cpname + " " + kdno);
                } else {
                    mTrackingNumTv.setText("添加物流号");
                }
            }
        }

        // 状态
        if (mDetailInfo.getStatus_act() != null) {
            mActBean = mDetailInfo.getStatus_act();
            // A missing acts object hides the whole bottom bar, including agree, reject and
            // recharge. The recharge area inside it needs a raw status of exactly "2".
            if (mActBean.getActs() != null) {
                mBottomLl.setVisibility(View.VISIBLE);
                if (mDetailInfo.getStatus().equals("2")) {
                    mRechargeLl.setVisibility(View.VISIBLE);
                } else {
                    mRechargeLl.setVisibility(View.GONE);
                }

                innerActsBean = mActBean.getActs();

                // 发货
                if (innerActsBean.getCksend() != null) {
                    mAgreeType = innerActsBean.getCksend().getAct();
                    mAgreeBtn.setText(innerActsBean.getCksend().getTitle());
                    mRejectBtn.setClickable(true);
                }

                // 收货
                if (innerActsBean.getReceive() != null) {
                    mAgreeType = innerActsBean.getReceive().getAct();
                    mAgreeBtn.setText(innerActsBean.getReceive().getTitle());
                    mRejectBtn.setClickable(true);
                    // Only this block renames reject. onViewClick then treats reject as the
                    // courier entry point whenever receive is present.
                    mRejectBtn.setText("添加物流号");
                }

                // 提货转券
                if (innerActsBean.getCk2q() != null) {
                    mAgreeType = innerActsBean.getCk2q().getAct();
                    mAgreeBtn.setText(innerActsBean.getCk2q().getTitle());
                    mRejectBtn.setClickable(true);
                }

                // 提货
                if (innerActsBean.getCkoff() != null) {
                    mAgreeType = innerActsBean.getCkoff().getAct();
                    mAgreeBtn.setText(innerActsBean.getCkoff().getTitle());
                    mRejectBtn.setClickable(true);
                }

                // 去支付
                if (innerActsBean.getPayed() != null) {
                    mAgreeType = innerActsBean.getPayed().getAct();
                    mAgreeBtn.setText(innerActsBean.getPayed().getTitle());
                    // For payment states, reject becomes a greyed, unclickable status label
                    // instead of an action.
                    mRejectBtn.setClickable(false);
                    mRejectBtn.setText(mActBean.getStatus_txt());
                    mRejectBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.line_ebe4e4));
                }

                // 待支付
                if (innerActsBean.getTopay() != null) {
                    mAgreeType = innerActsBean.getTopay().getAct();
                    mAgreeBtn.setText(innerActsBean.getTopay().getTitle());
                    mRejectBtn.setClickable(false);
                    mRejectBtn.setText(mActBean.getStatus_txt());
                    mRejectBtn.setBackgroundColor(mActivity.getResources().getColor(R.color.line_ebe4e4));
                }

            } else {
                mBottomLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The choice list comes from CommonUtils.getDropRechargeType, with the current choice
     * preselected. On confirm, the choice is saved before the request so that loadData's type 3
     * branch can read it.
     */
    private void showRechargeDialog() {
        // 点击充值
        // 选择充值的类型后查询客户信息
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择充值类型", mRechargeId, mRechargeName, CommonUtils.getDropRechargeType(), new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String name1, String id1) {
                mRechargeId = id1;
                mRechargeName = name1;

                Map<String, Object> parameters = new HashMap<>();
                // Looks up the order's customer by customerid, tagged 3 so that loadData opens the
                // recharge screen for the chosen type.
                parameters.put("id", mDetailInfo.getCustomerid());
                mPresenter.executePostMap(mActivity, UrlConstants.getCustomerInfo(), parameters, 3);
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Empty responses are ignored, so the screen keeps whatever it last showed.
     */
    @Override
    public void loadNoData(Object object) {

    }
}
