/*
 * Lets staff raise or lower one customer's help-voucher balance for a chosen channel, with the
 * fragment's tag choosing recharge (1) or reduce (2). initData asks for the channel list (reply
 * type 1), and loadData turns it into ScreenEntity choices and a default channel. A customer
 * arrives through the RxManager "data" event, which resets the form through setViewByType. Commit
 * runs sureDialog's checks and a confirmation dialog. With images attached, an OSS STS token is
 * fetched first (reply type 102) and upImage uploads them one by one before commitRechargeApply
 * posts the request, whose reply (type 2) posts refresh events and closes the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.mdo.MarMdoReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.help_vouchers.HelpVouchersTypeBean;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.mdo.MarMdoSelectCustomerFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.EditTextUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;
import me.dkzwm.widget.fet.MaskNumberEditText;

import per.goweii.anylayer.AnyLayer;

/**
 * 充值
 */
public class MarHelpVouchersRechargeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView mTvReturn;

    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;

    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;

    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;


    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;

    @BindView(R.id.mdo_day_amount_ll)
    LinearLayout mMdoDayAmountLl;
    @BindView(R.id.mdo_day_amount_tv)
    TextView mMdoDayAmountTv;

    @BindView(R.id.recharge_type_tv)
    TextView mRechargeTypeTv;
    @BindView(R.id.tv_recharge_count_title)
    TextView mTvRechargeCountTitle;
    @BindView(R.id.recharge_counts_tv)
    MaskNumberEditText mRechargeCountsTv;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_precent)
    TextView tvPrecent;
    @BindView(R.id.tv_tip)
    TextView tvTip;


    /**
     * Picked images: the add-image callback replaces the contents, and upImage later writes each
     * uploaded OSS object key into the matching LocalMedia file name, which commitRechargeApply
     * reads.
     */
    List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Set only when the STS reply (type 102) carries data; upImage uses ossManager for every local
     * image, so it must be set before the upload chain starts.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;

    /**
     * Id of the selected customer: null until a customer event arrives and set back to null by a
     * null event, and sureDialog refuses to go on while it is empty.
     */
    private String mCustomerId;
    /**
     * Last customer from the "data" event; setViewByType reads its qq and day_max_times as the
     * current value, falling back to "0" while it is null.
     */
    private CustomerInfoBean selectCustomerInfo;
    /**
     * Filled by loadData in the order the server sends; getPayType shows it as the choice list.
     */
    private List<ScreenEntity> myBeans = new ArrayList<>(); //选择渠道集合

    /**
     * Selected channel id; setViewByType and sureDialog only have branches for "qq",
     * "day_max_times" and "r_qiang", and the first channel of a loaded list replaces this default.
     */
    private String mTypeId = "qq"; //渠道ID, 充值应用
    /**
     * Copy of the tag argument, 1 for recharge and 2 for reduce; it decides titles, the reduce
     * ceiling check and which endpoint commitRechargeApply posts to.
     */
    private int index;

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_help_vouchers_recharge;
    }

    /**
     * Tag 1 builds the recharge screen and tag 2 the reduce screen; with any other value the
     * titles keep their layout defaults and commitRechargeApply posts nothing.
     */
    public static MarHelpVouchersRechargeFragment newInstance(int tag) {
        MarHelpVouchersRechargeFragment fragment = new MarHelpVouchersRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

        initLeftTopMenuBtn(mTvReturn);
        // getArguments() is read without a null check, so the fragment has to be created through
        // newInstance.
        int tag = getArguments().getInt("tag");
        index = tag;
        if (tag == 1) {
            mTvReturn.setText("充值帮抢券");
            mTvRechargeCountTitle.setText("充值数量");
            mRechargeCountsTv.setHint("请输入充值的数量");
        } else if (tag == 2) {
            mTvReturn.setText("减少帮抢券");
            mTvRechargeCountTitle.setText("减少数量");
            mRechargeCountsTv.setHint("请输入减少的数量");
        }
        // The percent sign and the tip only belong to the "r_qiang" success-rate form, so they
        // start hidden and empty.
        tvPrecent.setVisibility(View.GONE);
        tvTip.setText("");

        // The add-image button starts hidden; in the code here only the delete-image handler makes
        // it visible again.
        mAddImageIv.setVisibility(View.GONE);
    }

    /**
     * Request code 1 tags the channel-list reply so loadData can tell it apart from the submit (2)
     * and STS (102) replies.
     */
    @Override
    public void initData() {
        //获取渠道列表
        mPresenter.executePostUrl(mActivity, UrlConstants.marGetHelpVouchersChLs(), 1);
    }

    @Override
    public void initListener() {
        // Subscribes to the "data" event that carries the chosen customer; nothing else here fills
        // selectCustomerInfo.
        aboutBroadcastListener();
        // Opens the shared customer picker with mode 4; this fragment only learns the choice
        // through the "data" event handled in aboutBroadcastListener.
        mSelectLl.setOnClickListener(view -> start(MarMdoSelectCustomerFragment.newInstance(4)));
        mRechargeTypeTv.setOnClickListener(view -> getPayType());
        mRechargeCommitBtn.setOnClickListener(view -> sureDialog());

        mAddImageIv.setOnClickListener(view -> {
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // The list is cleared before the result size is checked, so an empty result
                    // empties the list without touching the preview views.
                    mediaList.clear();
                    if (result.size() > 0) {
                        mediaList.addAll(result);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });

        mRemarkIv.setOnClickListener(view -> CommonUtils.lookBigImage(mActivity, mediaList));
        // Removing the image empties the list, which makes the confirm button skip the STS request
        // and submit directly.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });

    }

    /**
     * 充值应用
     */
    private void getPayType() {
        DialogUtils.showListSingleChoiceDialog(mActivity, "选择类型",
                mTypeId, mRechargeTypeTv.getText().toString(),
                myBeans, new DialogUtils.DialogListSingleChoiceListenter() {

                    @Override
                    public void OnCancelClick() {
                    }

                    @Override
                    public void OnSureClick(String title, String id) {
                        // Id first, then setViewByType, then the label: setViewByType branches on
                        // mTypeId and clears the entered value, so a number typed for the old
                        // channel is never sent under the new one.
                        mTypeId = id;//类型ID
                        setViewByType();
                        mRechargeTypeTv.setText(title);
                    }
                });
    }

    /**
     * Rebuilds the entry form for mTypeId: "qq" and "day_max_times" show the customer's current
     * value and accept whole numbers, while "r_qiang" hides the current value and accepts a
     * two-decimal percentage. Any other id only clears the input.
     */
    private void setViewByType() {
        mRechargeCountsTv.setText("");
        if (mTypeId.equals("qq")) {
            mMdoAmountLl.setVisibility(View.VISIBLE);

            tvAmountTitle.setText("当前数量");
            String qq = "0";
            // With no customer or an empty qq field this shows "0"; otherwise the customer's qq
            // after Global.subZeroAndDot. sureDialog later parses this text as the reduce ceiling.
            mMdoAmountTv.setText(selectCustomerInfo == null || TextUtils.isEmpty(selectCustomerInfo.getQq()) ? qq : Global.subZeroAndDot(selectCustomerInfo.getQq()));
            if (index == 1) {
                mTvRechargeCountTitle.setText("充值数量");
                mRechargeCountsTv.setHint("请输入充值的数量");
            } else if (index == 2) {
                mTvRechargeCountTitle.setText("减少数量");
                mRechargeCountsTv.setHint("请输入减少的数量");
            }
            EditTextUtils.setIntInput(mRechargeCountsTv);

            tvPrecent.setVisibility(View.GONE);
            tvTip.setText("");

        } else if (mTypeId.equals("day_max_times")) {
            mMdoAmountLl.setVisibility(View.VISIBLE);

            tvAmountTitle.setText("当前额度");
            String day_max_times = "0";
            mMdoAmountTv.setText(selectCustomerInfo == null || TextUtils.isEmpty(selectCustomerInfo.getDay_max_times()) ? day_max_times : Global.subZeroAndDot(selectCustomerInfo.getDay_max_times()));
            if (index == 1) {
                mTvRechargeCountTitle.setText("充值额度");
                mRechargeCountsTv.setHint("请输入充值的额度");
            } else if (index == 2) {
                mTvRechargeCountTitle.setText("减少额度");
                mRechargeCountsTv.setHint("请输入减少的额度");
            }
            EditTextUtils.setIntInput(mRechargeCountsTv);

            tvPrecent.setVisibility(View.GONE);
            tvTip.setText("");

        } else if (mTypeId.equals("r_qiang")) {
            mMdoAmountLl.setVisibility(View.GONE);

            mTvRechargeCountTitle.setText("成功率");
            mRechargeCountsTv.setHint("请输入抢购的成功率");
            EditTextUtils.setTwoDecimalDigits(mRechargeCountsTv);

            tvPrecent.setVisibility(View.VISIBLE);
            // The size check guards get(2): with two or fewer channels the tip is cleared instead.
            // The tip text is the third channel's txt, which loadData stores in the type field.
            if (myBeans != null && myBeans.size() > 2 && CommonUtils.isNotEmptyStr(myBeans.get(2).getType())) {
                //这里将此参数作为成功率提示的标记
                tvTip.setText(myBeans.get(2).getType());
            } else {
                tvTip.setText("");
            }
        }
    }

    /**
     * 充值确认
     */
    private void sureDialog() {
        // Checks run in a fixed order: customer, empty input, non-positive value, reduce ceiling,
        // then the 0 to 100 range for success rate; the first failure shows a toast and returns.
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }

        // The value read here is read again from the field when the dialog and the request are
        // built, so all three see the same text as long as the field is not edited in between.
        String rmsg = mRechargeCountsTv.getRealNumber();
        if (CommonUtils.isEmpty(Global.subZeroAndDot(rmsg))) {
            if (mTypeId.equals("qq")) {
                ToastUtil.success("请输入数量");
                return;
            } else if (mTypeId.equals("day_max_times")) {
                ToastUtil.success("请输入额度");
                return;
            } else if (mTypeId.equals("r_qiang")) {
                ToastUtil.success("请输入成功率");
                return;
            }
        }

        // A parsed value of 0 or below stops here, so a zero amount, limit or rate is never
        // confirmed.
        if (!TextUtils.isEmpty(rmsg) && Double.parseDouble(rmsg) <= 0) {
            ToastUtil.success("数量不能为0");
            return;
        }

        // When reducing, more than the shown current value is refused: with 10 shown, entering 12
        // is rejected and entering 10 passes. The ceiling is parsed from mMdoAmountTv as set by
        // setViewByType.
        if ((mTypeId.equals("qq") || mTypeId.equals("day_max_times")) && index == 2) {
            if (Double.parseDouble(rmsg) > Double.parseDouble(mMdoAmountTv.getText().toString())) {
                if (mTypeId.equals("qq")) {
                    ToastUtil.success("减少数量不能大于客户的当前数量");
                } else if (mTypeId.equals("day_max_times")) {
                    ToastUtil.success("减少额度不能大于客户的当前额度");
                }
                return;
            }
        }
        // The success rate must lie within 0 to 100: 100 passes, 100.5 fails.
        if (mTypeId.equals("r_qiang")) {
            if (Double.parseDouble(rmsg) > 100 || Double.parseDouble(rmsg) < 0) {
                ToastUtil.success("成功率0 ~ 100");
                return;
            }
        }

        // The confirmation layer fills its views only when a customer is set; its title and value
        // label follow index and mTypeId, and the value gets a "%" suffix for "r_qiang".
        AnyLayer.dialog()
                .contentView(R.layout.dialog_treasure_recharge_sure)
                .backgroundDimDefault()
                .bindData(layer -> {
                    if (selectCustomerInfo != null) {
                        TextView tvTitle = layer.getView(R.id.tv_title);
                        TextView tvMoneyTitle = layer.getView(R.id.tv_money_title);
                        if (index == 1) {
                            if (mTypeId.equals("qq")) {
                                tvTitle.setText("充值确认");
                                tvMoneyTitle.setText("充值数量");
                            } else if (mTypeId.equals("day_max_times")) {
                                tvTitle.setText("充值确认");
                                tvMoneyTitle.setText("充值额度");
                            } else if (mTypeId.equals("r_qiang")) {
                                tvTitle.setText("成功率确认");
                                tvMoneyTitle.setText("成功率");
                            }
                        } else if (index == 2) {
                            if (mTypeId.equals("qq")) {
                                tvTitle.setText("减少确认");
                                tvMoneyTitle.setText("减少数量");
                            } else if (mTypeId.equals("day_max_times")) {
                                tvTitle.setText("减少确认");
                                tvMoneyTitle.setText("减少额度");
                            } else if (mTypeId.equals("r_qiang")) {
                                tvTitle.setText("成功率确认");
                                tvMoneyTitle.setText("成功率");
                            }
                        }

                        ImageView ivLogo = layer.getView(R.id.iv_logo);
                        CharAvatarRectView avatarRectView = layer.getView(R.id.iv_logo_txt);
                        if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                            avatarRectView.setVisibility(View.GONE);
                            ivLogo.setVisibility(View.VISIBLE);
                            GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), ivLogo);
                        } else if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                            avatarRectView.setVisibility(View.VISIBLE);
                            ivLogo.setVisibility(View.GONE);
                            avatarRectView.setText(selectCustomerInfo.getName());
                        } else {
                            avatarRectView.setVisibility(View.VISIBLE);
                            ivLogo.setVisibility(View.GONE);
                            avatarRectView.setText(null);
                        }
                        TextView tvName = layer.getView(R.id.tv_name);
                        tvName.setText(selectCustomerInfo.getName());

                        TextView tvPhone = layer.getView(R.id.tv_phone);
                        tvPhone.setText(selectCustomerInfo.getCellphone());

                        TextView tvMoney = layer.getView(R.id.tv_money);
                        if (mTypeId.equals("r_qiang")) {
                            tvMoney.setText(mRechargeCountsTv.getRealNumber() + "%");
                        } else {
                            tvMoney.setText(mRechargeCountsTv.getRealNumber());
                        }

                        TextView tvSubmit = layer.getView(R.id.tv_sure);
                        // The layer is dismissed first; with images attached the STS request (code
                        // 102) is sent and loadData carries on the chain, otherwise the request
                        // goes out at once.
                        tvSubmit.setOnClickListener(view -> {
                            layer.dismiss();
                            if (mediaList.size() > 0) {
                                //图片不为空时先获取tokens上传图片
                                mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                            } else {
                                commitRechargeApply();
                            }
                        });

                        TextView tvClose = layer.getView(R.id.tv_cancel);
                        tvClose.setOnClickListener(view -> layer.dismiss());
                    }
                })
                .show();
    }

    private void aboutBroadcastListener() {
        // The payload is cast to CustomerInfoBean without a type check; a null payload switches
        // the screen back to the select state.
        mPresenter.mRxManager.on("data", data -> {
            selectCustomerInfo = (CustomerInfoBean) data;
            if (selectCustomerInfo != null) {
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);

                mMdoAmountLl.setVisibility(View.VISIBLE);
                mMdoDayAmountLl.setVisibility(View.GONE);

                // Each new customer resets the channel to "qq". setViewByType shows that channel's
                // form with the customer's current amount, and the label is set from the matching
                // channel name when one exists in the loaded list.
                mTypeId = "qq";
                setViewByType();

                for (int i = 0; myBeans != null && i < myBeans.size(); i++) {
                    if (myBeans.get(i).getId().equals(mTypeId)) {
                        mRechargeTypeTv.setText(myBeans.get(i).getName());
                        break;
                    }
                }
                // Setting mCustomerId is what lets sureDialog get past its first check.
                mCustomerId = selectCustomerInfo.getId();
                mMdoDayAmountTv.setText(Global.subZeroAndDot(selectCustomerInfo.getDay_max_times()));

                mMemberNamePhoneTv.setText(selectCustomerInfo.getName() + " " + selectCustomerInfo.getCellphone());
                if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), mMemberLogoIv);
                } else if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(selectCustomerInfo.getName());
                } else {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(null);
                }

            } else {
                // Clearing the id makes sureDialog ask for a customer again.
                mCustomerId = null;
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);

                mMdoAmountLl.setVisibility(View.GONE);
                mMdoDayAmountLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 提交
     */
    private void commitRechargeApply() {
        // Builds one request: type is the channel id, id the customer, v the entered value and txt
        // the trimmed remark.
        String rmsg = mRechargeCountsTv.getRealNumber();
        MarMdoReq marMdoReq = new MarMdoReq();
        marMdoReq.setType(mTypeId);
        marMdoReq.setId(mCustomerId);
        marMdoReq.setV(rmsg);
        marMdoReq.setTxt(mRechargeRemarkEt.getText().toString().trim());
        // Only images that received an object key in upImage are listed; imgs stays unset when
        // none did.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                imgList.add(mediaList.get(i).getFileName());
            }
        }
        if (imgList.size() > 0) {
            marMdoReq.setImgs(imgList);
        }

        // Recharge and reduce go to different endpoints but share reply code 2, so loadData
        // handles both results the same way.
        if (index == 1) {
            mPresenter.executePostBody(mActivity, UrlConstants.marHelpVouchersRecharge(),
                    marMdoReq, 2);
        } else if (index == 2) {
            mPresenter.executePostBody(mActivity, UrlConstants.marHelpVouchersReduce(),
                    marMdoReq, 2);
        }
    }

    /**
     * Dispatches replies by the request code given when each call was made: 1 channel list, 2
     * submit result, 102 STS token.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1) {
                //渠道列表
                HelpVouchersTypeBean rechargeApplyBean = (HelpVouchersTypeBean) mPresenter.toBean(HelpVouchersTypeBean.class, baseEntity);
                // A null or empty channel list leaves myBeans, mTypeId and the label as they were.
                if (rechargeApplyBean.getData().getCh_ls() != null && rechargeApplyBean.getData().getCh_ls().size() > 0) {
                    myBeans.clear();
                    // The first channel becomes the selection, but setViewByType is not run here,
                    // so the input fields keep their current titles and limits until a channel or
                    // customer is chosen.
                    mTypeId = rechargeApplyBean.getData().getCh_ls().get(0).getId();
                    mRechargeTypeTv.setText(rechargeApplyBean.getData().getCh_ls().get(0).getTitle());

                    for (int i = 0; i < rechargeApplyBean.getData().getCh_ls().size(); i++) {
                        ScreenEntity screenEntity = new ScreenEntity();
                        screenEntity.setId(rechargeApplyBean.getData().getCh_ls().get(i).getId());
                        screenEntity.setName(rechargeApplyBean.getData().getCh_ls().get(i).getTitle());
                        // The channel's txt goes into the type field, which setViewByType reads
                        // from the third entry as the success-rate tip.
                        screenEntity.setType(rechargeApplyBean.getData().getCh_ls().get(i).getTxt());
                        myBeans.add(screenEntity);
                    }
                }
            } else if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // Posts two refresh events on the shared RxManager, then pops back to the previous
                // screen.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (baseEntity.getType() == 102) {
                OssStsConfigEntity entity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                // Without STS data nothing follows: no upload, no submit and no loading view.
                if (entity.getData() != null) {
                    ossStsConfig = entity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // The loading view is shown before the upload chain starts; on upload failure
                    // onFailure ends it through onRequestEnd.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private void upImage(int pt) {
        // Stops the recursion past the last index. With two local images, upImage(0) uploads the
        // first, its success calls upImage(1), and that success calls commitRechargeApply.
        if (null == mediaList || mediaList.size() <= pt) {
            return;
        }
        String cutPath = mediaList.get(pt).getCutPath();
        // An image whose path is already a network address is not uploaded again, and the chain
        // moves on to the next one or submits.
        if (!TextUtils.isEmpty(cutPath) && CommonUtils.isNetImage(cutPath)) {
            if (mediaList.size() > pt + 1) {
                upImage(pt + 1);
            } else {
                commitRechargeApply();
            }
        } else {
            if (!TextUtils.isEmpty(cutPath)) {
                ossManager.uploadMdoRemarkImage(cutPath);//默认为备注目录
                // A new listener is set for each image and captures pt, so the success callback
                // knows which LocalMedia gets the object key.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        KLog.i("success objectKey= " + objectKey);
                        // The object key becomes the file name that commitRechargeApply sends in
                        // imgs.
                        mediaList.get(pt).setFileName(objectKey);
                        if (null != mediaList) {
                            if (mediaList.size() > pt + 1) {
                                upImage(pt + 1);
                            } else {
                                commitRechargeApply();
                            }
                        } else {
                            commitRechargeApply();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.i("fail msg= " + msg);
                        // The toast and onRequestEnd run on the UI thread; the chain stops here,
                        // so nothing is submitted after a failed upload.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else {
                // An image with an empty path makes the chain submit at once, without visiting
                // later images.
                commitRechargeApply();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
    }
}
