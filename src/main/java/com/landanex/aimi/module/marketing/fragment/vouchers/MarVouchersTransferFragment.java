/*
 * Moves vouchers from one customer to another: the user picks a source and a target customer,
 * enters an amount, may attach one image, and confirms in a dialog. The customer picker is opened
 * with argument 1 or 2, and each choice returns as a "name" or "data" event that fills one side of
 * the form and sets the matching customer id. Confirming either submits at once or first requests
 * OSS STS credentials under code 102, after which loadData starts upImage to upload each attached
 * image before commitTransferApply posts the transfer under code 2. When a type-2 response
 * arrives, the server message is shown, two refresh events are posted and the fragment pops. The
 * customer ids, the parsed balance and mediaList are fields shared by the event handlers, the
 * dialog and the upload chain.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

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
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.tj24.keyboad.NumberTextWatcherForThousand;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * 转移消费券
 */

public class MarVouchersTransferFragment extends BaseBackFrameFragment<CommonPresenter,CommonModel> implements CommonContract.View {
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.select_to_ll)
    LinearLayout mSelectToLl;
    @BindView(R.id.select_to_rl)
    RelativeLayout mSelectToRl;
    @BindView(R.id.to_cus_info_ll)
    LinearLayout mToCusInfoLl;

    @BindView(R.id.transfer_commit_btn)
    TextView mTransferCommitBtn;

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;

    @BindView(R.id.select_tv) TextView mSelectTv;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.member_mdo_counts_tv) TextView mMemberMdoCountsTv;
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.to_member_logo_iv)
    ImageView mToMemberLogoIv;
    @BindView(R.id.to_member_name_iv)
    CharAvatarRectView mToMemberNameIv;
    @BindView(R.id.to_member_name_phone_tv)
    TextView mToMemberNamePhoneTv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;

    @BindView(R.id.select_to_tv)
    TextView mSelectToTv;
    @BindView(R.id.transfer_remark_et)
    FormattedEditText mTransferRemarkEt;
    /**
     * Set by the "name" handler; while empty, sureDialog stops at its first check.
     */
    private String mCustomerId;
    /**
     * Set by the "data" handler; while empty, sureDialog stops at its second check.
     */
    private String mToCustomerId;
    /**
     * Source balance parsed from getMoney_q(), used as the upper bound in sureDialog; it keeps its
     * previous value (0 at first) when getMoney_q() is empty.
     */
    private double mMdoAmounts;

    private List<ScreenEntity> myBeans = new ArrayList<>();
    /**
     * Source and target customer beans from the two events; the confirmation dialog fills its
     * views only when both are non-null.
     */
    CustomerInfoBean selectCustomerInfo,selectCustomerInfo2;
    /**
     * Created in initListener, so sureDialog and commitTransferApply depend on initListener having
     * run; the output of its trimCommaOfString is what gets parsed and sent as the amount.
     */
    NumberTextWatcherForThousand mNumberTextWatcherForThousand ;

    /**
     * Holds the attached image picked through CommonUtils.addOneImage; after a successful upload
     * each entry's file name holds the OSS object key that commitTransferApply sends.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Built in loadData from the STS config returned for request 102; upImage calls it without a
     * null check, so it must be set before any local image is uploaded.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    public static MarVouchersTransferFragment newInstance() {
        Bundle args = new Bundle();
        MarVouchersTransferFragment fragment = new MarVouchersTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_vouchers_transfer;
    }

    @Override
    public void onBindView(Bundle saveInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // The add-image button starts hidden, and in this code only the delete-image handler makes
        // it visible again.
        mAddImageIv.setVisibility(View.GONE);
        mTitleContentTv.setText("转移消费券");
    }

    @Override
    public void initListener() {
        // Kept in a field because sureDialog, the dialog binder and commitTransferApply all call
        // its trimCommaOfString on the amount text.
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);

        aboutBroadcastListener();

        // Arguments 1 and 2 open the same customer picker, and its result arrives through the
        // events registered in aboutBroadcastListener.
        mSelectLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(1)));

        mSelectToLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(2)));

        mTransferCommitBtn.setOnClickListener(v -> sureDialog());

        mAddImageIv.setOnClickListener(v -> {
                    CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Clearing first keeps only the latest pick; an empty result leaves
                            // the list empty without changing which views are visible.
                            mediaList.clear();

                            if (result.size() > 0) {
                                mediaList.addAll(result);

                                mImageRl.setVisibility(View.VISIBLE);
                                mAddImageIv.setVisibility(View.GONE);
                                // The preview loads the cropped path, which is the same path
                                // upImage later uploads.
                                GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        });
        // Tapping the preview opens the full list of attached media in the large-image viewer.
        mRemarkIv.setOnClickListener(v -> CommonUtils.lookBigImage(mActivity,mediaList));

        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }
    /**
     * Checks run in order (source chosen, target chosen, amount non-empty, amount above 0, amount
     * not above mMdoAmounts), and the first one that fails shows a toast and returns. For example,
     * with a balance of 500 and an input of 600, 600 > 500 fails, so the dialog never opens.
     */
    private void sureDialog() {
        if (TextUtils.isEmpty(mCustomerId)){
            ToastUtil.success("请选择转出客户");
            return;
        }
        if (TextUtils.isEmpty(mToCustomerId)){
            ToastUtil.success("请选择转入客户");
            return;
        }
        String amountsStr = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());

        if (TextUtils.isEmpty(amountsStr)){
            ToastUtil.success("请输入金额");
            return;
        }
        if (!TextUtils.isEmpty(amountsStr)) {
            // Double.parseDouble throws on text it cannot read, so the string returned by
            // trimCommaOfString must be a plain decimal number.
            double bigDecimal = Double.parseDouble(amountsStr);
            if (bigDecimal <= 0) {
                ToastUtil.success("金额不能为0");
                return;
            }
        }
        // The amount equal to the balance passes, since only a strictly larger value is rejected;
        // for example, 500 against 500 proceeds.
        if (Double.parseDouble(amountsStr) > mMdoAmounts) {
            ToastUtil.success("转出金额不能大于转出客户的可用消费券");
            return;
        }

        AnyLayer.dialog()
                .contentView(R.layout.dialog_treasure_transfer_sure)
                .backgroundDimDefault()
                .bindData(new Layer.DataBinder(){

                    @Override
                    public void bindData(Layer layer) {
                        // With either bean null, nothing is bound, so the confirm and cancel
                        // buttons get no listeners.
                        if (selectCustomerInfo != null && selectCustomerInfo2 != null) {
                            ImageView logo = ((ImageView) layer.getView(R.id.iv_logo));
                            CharAvatarRectView logoTxt = (CharAvatarRectView) layer.getView(R.id.iv_logo_txt);
                            // The avatar image is used when present, then the name as a letter
                            // avatar, and otherwise an empty letter avatar; the target side and
                            // both event handlers follow the same three-way choice.
                            if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())){
                                logoTxt.setVisibility(View.GONE);
                                logo.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), logo);
                            }else if (!TextUtils.isEmpty(selectCustomerInfo.getName())){
                                logoTxt.setVisibility(View.VISIBLE);
                                logo.setVisibility(View.GONE);
                                logoTxt.setText(selectCustomerInfo.getName());
                            }else{
                                logoTxt.setVisibility(View.VISIBLE);
                                logo.setVisibility(View.GONE);
                                logoTxt.setText(null);
                            }
                            ((TextView) layer.getView(R.id.tv_name)).setText(selectCustomerInfo.getName());
                            ((TextView) layer.getView(R.id.tv_phone)).setText(selectCustomerInfo.getCellphone());

                            ImageView logo2 = ((ImageView) layer.getView(R.id.iv_logo2));
                            CharAvatarRectView logoTxt2 = (CharAvatarRectView) layer.getView(R.id.iv_logo_txt2);
                            if (CommonUtils.isNotEmptyStr(selectCustomerInfo2.getAvatar())){
                                logoTxt2.setVisibility(View.GONE);
                                logo2.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, selectCustomerInfo2.getAvatar(), logo2);
                            }else if (!TextUtils.isEmpty(selectCustomerInfo2.getName())){
                                logoTxt2.setVisibility(View.VISIBLE);
                                logo2.setVisibility(View.GONE);
                                logoTxt2.setText(selectCustomerInfo2.getName());
                            }else{
                                logoTxt2.setVisibility(View.VISIBLE);
                                logo2.setVisibility(View.GONE);
                                logoTxt2.setText(null);
                            }
                            ((TextView) layer.getView(R.id.tv_name2)).setText(selectCustomerInfo2.getName());
                            ((TextView) layer.getView(R.id.tv_phone2)).setText(selectCustomerInfo2.getCellphone());
                            ((TextView) layer.getView(R.id.tv_money)).setText(mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim()));

                            ((TextView) layer.getView(R.id.tv_sure)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    layer.dismiss();
                                    // With an attachment, credentials are fetched first and
                                    // submission continues from loadData; without one, the
                                    // transfer is submitted directly.
                                    if (mediaList.size() > 0) {
                                        mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                                    } else {
                                        commitTransferApply();
                                    }
                                }
                            });
                            ((TextView) layer.getView(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    layer.dismiss();
                                }
                            });
                        }
                    }
                })
                .show();
    }


    /**
     * Registers listeners on the presenter's RxManager: "name" fills the source side and "data"
     * fills the target side, and a null payload puts that side back to its select prompt.
     */
    private void aboutBroadcastListener(){
        mPresenter.mRxManager.on("name", o -> {
            selectCustomerInfo = (CustomerInfoBean) o;
            if (selectCustomerInfo != null) {
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                mCustomerId = selectCustomerInfo.getId();
                if (!TextUtils.isEmpty(selectCustomerInfo.getMoney_q())) {
                    // The parsed value becomes the cap checked in sureDialog; for example,
                    // "500.00" gives 500.0.
                    mMdoAmounts = Double.parseDouble(selectCustomerInfo.getMoney_q());
                }
                // The label uses the raw getMoney_q() string passed through Global.subZeroAndDot,
                // not the parsed double.
                mMemberMdoCountsTv.setText("可用消费券 " + Global.subZeroAndDot(selectCustomerInfo.getMoney_q()));
                mMemberNamePhoneTv.setText(selectCustomerInfo.getName() + " " + selectCustomerInfo.getCellphone());
                if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())){
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), mMemberLogoIv);
                }else if (!TextUtils.isEmpty(selectCustomerInfo.getName())){
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(selectCustomerInfo.getName());
                }else{
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(null);
                }

            } else {
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);
            }
        });

        // A null target bean shows the select prompt again but leaves mToCustomerId at its
        // previous value.
        mPresenter.mRxManager.on("data", o -> {
            selectCustomerInfo2 = (CustomerInfoBean) o;
            if (selectCustomerInfo2 != null) {
                mSelectToRl.setVisibility(View.GONE);
                mToCusInfoLl.setVisibility(View.VISIBLE);
                mToCustomerId = selectCustomerInfo2.getId();

                mToMemberNamePhoneTv.setText(selectCustomerInfo2.getName() + " " + selectCustomerInfo2.getCellphone());
                if (CommonUtils.isNotEmptyStr(selectCustomerInfo2.getAvatar())){
                    mToMemberNameIv.setVisibility(View.GONE);
                    mToMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, selectCustomerInfo2.getAvatar(), mToMemberLogoIv);
                }else if (!TextUtils.isEmpty(selectCustomerInfo2.getName())){
                    mToMemberNameIv.setVisibility(View.VISIBLE);
                    mToMemberLogoIv.setVisibility(View.GONE);
                    mToMemberNameIv.setText(selectCustomerInfo2.getName());
                }else{
                    mToMemberNameIv.setVisibility(View.VISIBLE);
                    mToMemberLogoIv.setVisibility(View.GONE);
                    mToMemberNameIv.setText(null);
                }
            } else {
                mSelectToRl.setVisibility(View.VISIBLE);
                mToCusInfoLl.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Reads the amount and remark when called, so after an upload the text in the fields at that
     * moment is what gets sent.
     */
    final void commitTransferApply() {
        String amountsStr = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        //提交转移申请
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setId2(mToCustomerId);
        req.setV(amountsStr);
        req.setTxt(mTransferRemarkEt.getText().toString().trim());

        List<String> fileKeys = new ArrayList<>();
        // Only entries with a non-empty file name add image keys, so images whose upload did not
        // set a key are left out.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                fileKeys.add(mediaList.get(i).getFileName());
            }
        }
        // Imgs is set only when at least one key exists; otherwise the request carries no image
        // list.
        if (fileKeys.size() > 0) req.setImgs(fileKeys);
        // Request code 2 is the type loadData checks to treat the response as the finished
        // transfer.
        mPresenter.executePostBody(mActivity, UrlConstants.transfer_vouchers(), req, 2);
    }


    @Override
    public void initData() {
    }


    @Override
    public void loadData(Object o) {
        // Dispatches on the entity type, which matches the code passed to the presenter: 2 for the
        // transfer and 102 for the STS credentials.
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;

            if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                // These two events let listening screens reload before this fragment pops itself.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            }else if (entity.getType() == 102) {
                //拿到OSS凭证后开始上传图片
                OssStsConfigEntity entity1 = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                // When the data is null, nothing is uploaded or submitted and no loading state is
                // shown.
                if (entity1.getData() != null) {
                    ossStsConfig = entity1.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Loading is shown before the chain starts; the upload failure path ends it
                    // through onRequestEnd.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }
    /**
     * Walks mediaList recursively from index pt. An entry whose cut path is already a network
     * image is skipped, an empty path submits at once without looking at later entries, and a
     * local path is uploaded with the next index handled in onSuccess. For example, with two local
     * images, upImage(0) uploads item 0, its success calls upImage(1), and that success submits.
     */
    private void upImage(int pt) {
        if (mediaList != null && mediaList.size() > pt) {
            String path = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {
                if (mediaList.size() > pt + 1) {
                    upImage(pt + 1);
                } else {
                    commitTransferApply();
                }
            } else
                if (TextUtils.isEmpty(path)) {
                commitTransferApply();
            } else {
                ossManager.uploadMdoRemarkImage(path);
                // Each step registers a listener that captures its own pt, so the success callback
                // stores the key on the entry that was uploaded.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        KLog.i("success objectKey= " + objectKey);
                        // Storing the object key as the file name is what lets commitTransferApply
                        // collect it as an image key.
                        mediaList.get(pt).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > pt + 1) {
                            upImage(pt + 1);
                        } else {
                            commitTransferApply();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.i("fail msg= " + msg);
                        // Failure switches to the UI thread, shows an error and ends the loading
                        // state; the chain stops here and nothing is submitted.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
