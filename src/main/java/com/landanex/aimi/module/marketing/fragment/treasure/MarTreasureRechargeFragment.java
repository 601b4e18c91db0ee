/*
 * Lets the user raise (tag 1) or lower (tag 2) a chosen customer's balance by an amount, with a
 * remark and optional images, and submits it to the server. The customer arrives either in the
 * arguments or later through the "data" event on the presenter's RxManager, and setCustomerInfo
 * stores its id and shows its balance. The commit button runs sureDialog's checks and then a
 * confirmation dialog. Confirming either submits at once or first requests OSS credentials with
 * code 102. loadData routes responses by type: 102 starts upImage, which uploads the images one by
 * one and then calls commitRechargeApply; type 2 is the submit result, which posts refresh events
 * and pops the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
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
import com.landanex.aimi.shared.util.NumberTextWatcherForThousand;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class MarTreasureRechargeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.tv_return)
    TextView mTitleContentTv;
    /**
     * Shows thousands separators added by the watcher, so every reader strips the commas with
     * trimCommaOfString before parsing or sending the text.
     */
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    //客户信息start
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;          //客户头像
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;         //客户姓名头像
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;       //客户名字和电话
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    //客户信息end
    //customer balance start
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;           //客户当前余额
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    //customer balance end
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;         //提交按钮
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;          //备注
    @BindView(R.id.tv_recharge_count_title)
    TextView tvRechargeCountTitle;

    /**
     * Created in initListener; sureDialog and commitRechargeApply both call it, so they rely on
     * initListener having run first.
     */
    private NumberTextWatcherForThousand mNumberTextWatcherForThousand;        //金额输入框格式
    /**
     * Set from the arguments or the "data" event; while it is null the confirmation dialog fills
     * none of its views.
     */
    private CustomerInfoBean selectCustomerInfo;            //选择的客户
    /**
     * Sent as the request id; while it is empty sureDialog stops at its first check.
     */
    private String mCustomerId;

    /**
     * Images from the latest pick, replaced on each pick; upImage writes each uploaded object key
     * back as the item's file name.
     */
    List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Any value other than 1 or 2 leaves the layout's default titles in place and makes
     * commitRechargeApply send nothing.
     */
    private int index;             //页面区分tag 1-充值 2-减少
    /**
     * Both this and ossManager are set only when the type 102 response arrives.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;

    public static MarTreasureRechargeFragment newInstance(int tag) {
        MarTreasureRechargeFragment fragment = new MarTreasureRechargeFragment();
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the page with the customer already chosen; the bean travels through the Bundle as a
     * Serializable and is cast back in onBindView.
     */
    public static MarTreasureRechargeFragment newInstance(int tag, CustomerInfoBean bean) {
        MarTreasureRechargeFragment fragment = new MarTreasureRechargeFragment();
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_recharge;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        initLeftTopMenuBtn(mTitleContentTv);
        // getInt gives 0 when "tag" is absent, which matches neither branch below.
        index = getArguments().getInt("tag");
        // Null when the one-argument newInstance was used, so the select row stays as laid out
        // until a customer arrives.
        selectCustomerInfo = (CustomerInfoBean) getArguments().getSerializable("bean");
        if (selectCustomerInfo != null) {
            setCustomerInfo(selectCustomerInfo);
        }
        // The add-image button starts hidden, and only the delete button's handler makes it
        // visible again.
        mAddImageIv.setVisibility(View.GONE);
        if (index == 1) {
            mTitleContentTv.setText("充值消费宝");
            tvRechargeCountTitle.setText("充值余额");
        } else if (index == 2) {
            mTitleContentTv.setText("减少消费宝");
            tvRechargeCountTitle.setText("减少余额");
        }
    }

    @Override
    public void initListener() {
        // Created here before any click handler can reach sureDialog, which depends on it.
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);
        // Subscribes before the select screen can be opened, so a customer posted on "data" is not
        // missed.
        aboutBroadcastListener();
        mSelectLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(4)));
        mRechargeCommitBtn.setOnClickListener(v -> {
            sureDialog();
        });
        mAddImageIv.setOnClickListener(v -> CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Cleared first so a new pick replaces the old one; an empty result leaves the
                // list empty and the image area unchanged.
                mediaList.clear();
                if (result.size() > 0) {
                    mediaList.addAll(result);
                    mImageRl.setVisibility(View.VISIBLE);
                    mAddImageIv.setVisibility(View.GONE);
                    // Only the first image is previewed, loaded from its cut path.
                    GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                }
            }

            @Override
            public void onCancel() {

            }
        }));
        mRemarkIv.setOnClickListener(v -> {
            CommonUtils.lookBigImage(mActivity, mediaList);
        });
        // Clears the local selection only; upload happens later, so nothing has been sent yet.
        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    /**
     * Checks run in order: customer chosen, amount present, amount above zero, and for tag 2
     * amount not above the balance. Example: balance text "100" and input "1,500.5" strip to
     * 1500.5, which exceeds 100, so a reduction stops here. Input that does not parse as a number
     * makes parseDouble throw.
     */
    private void sureDialog() {
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }
        String mRechargeCountsStr = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(mRechargeCountsStr)) {
            ToastUtil.success("请输入金额");
            return;
        }
        if (!TextUtils.isEmpty(mRechargeCountsStr) && Double.parseDouble(mRechargeCountsStr) <= 0) {
            ToastUtil.success("金额不能为0");
            return;
        }
        // Compares against the balance text that setCustomerInfo formatted with subZeroAndDot, so
        // that text must stay a plain number.
        if (index == 2 && Double.parseDouble(mRechargeCountsStr) > Double.parseDouble(mMdoAmountTv.getText().toString())) {
            ToastUtil.success("减少金额不能大于客户的当前余额");
            return;
        }
        AnyLayer.dialog().contentView(R.layout.dialog_treasure_recharge_sure)//确认弹窗布局
                .backgroundDimDefault().bindData((Layer.DataBinder) layer -> {
                    if (selectCustomerInfo != null) {
                        TextView tvTitle = layer.getView(R.id.tv_title);
                        TextView tvMoneyTitle = layer.getView(R.id.tv_money_title);
                        if (index == 1) {
                            tvTitle.setText("充值确认");
                            tvMoneyTitle.setText("充值金额");
                        } else if (index == 2) {
                            tvTitle.setText("减少确认");
                            tvMoneyTitle.setText("减少金额");
                        }
                        ImageView ivLogo = layer.getView(R.id.iv_logo);
                        CharAvatarRectView ivLogoTxt = layer.getView(R.id.iv_logo_txt);
                        // An avatar URL takes priority; otherwise the CharAvatarRectView shows the
                        // name, or null text when there is no name.
                        if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                            ivLogoTxt.setVisibility(View.GONE);
                            ivLogo.setVisibility(View.VISIBLE);
                            GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), ivLogo);
                        } else {
                            if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                                ivLogoTxt.setVisibility(View.VISIBLE);
                                ivLogo.setVisibility(View.GONE);
                                ivLogoTxt.setText(selectCustomerInfo.getName());
                            } else {
                                ivLogoTxt.setVisibility(View.VISIBLE);
                                ivLogo.setVisibility(View.GONE);
                                ivLogoTxt.setText(null);
                            }
                        }
                        TextView tvName = layer.getView(R.id.tv_name);
                        tvName.setText(selectCustomerInfo.getName());

                        TextView tvPhone = layer.getView(R.id.tv_phone);
                        tvPhone.setText(selectCustomerInfo.getCellphone());
                        TextView tvMoney = layer.getView(R.id.tv_money);
                        // Shows the comma-stripped amount, the same string commitRechargeApply
                        // later sends.
                        tvMoney.setText(mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim()));
                        TextView tvSure = layer.getView(R.id.tv_sure);
                        // With images selected, confirming first requests STS credentials with
                        // code 102 and continues in loadData; without images it submits straight
                        // away.
                        tvSure.setOnClickListener(v -> {
                            layer.dismiss();
                            if (mediaList.size() > 0) {
                                mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                            } else {
                                commitRechargeApply();
                            }
                        });
                        TextView tvCancel = layer.getView(R.id.tv_cancel);
                        tvCancel.setOnClickListener(v -> {
                            layer.dismiss();
                        });
                    }
                }).show();
    }

    private void aboutBroadcastListener() {
        // Each event replaces the customer and redraws the header; the cast expects the posted
        // object to be a CustomerInfoBean.
        mPresenter.mRxManager.on("data", o -> {
            selectCustomerInfo = (CustomerInfoBean) o;
            setCustomerInfo(selectCustomerInfo);
        });
    }

    /**
     * Null shows the select row and hides the customer and balance rows, but leaves mCustomerId at
     * its previous value.
     */
    private void setCustomerInfo(CustomerInfoBean selectCustomerInfo) {
        if (selectCustomerInfo != null) {
            mSelectRl.setVisibility(View.GONE);
            mCusInfoLl.setVisibility(View.VISIBLE);
            mMdoAmountLl.setVisibility(View.VISIBLE);
            mCustomerId = selectCustomerInfo.getId();
            // sureDialog parses this text back for the reduction check.
            mMdoAmountTv.setText(Global.subZeroAndDot(selectCustomerInfo.getMoney_b()));
            mMemberNamePhoneTv.setText(selectCustomerInfo.getName() + " " + selectCustomerInfo.getCellphone());
            if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                mMemberNameIv.setVisibility(View.GONE);
                mMemberLogoIv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), mMemberLogoIv);
            } else {
                if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(selectCustomerInfo.getName());
                } else {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(null);
                }
            }
        } else {    //否则显示选择客户图标
            mSelectRl.setVisibility(View.VISIBLE);
            mCusInfoLl.setVisibility(View.GONE);
            mMdoAmountLl.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the customer id, the comma-stripped amount as v and the trimmed remark. Items with an
     * empty file name are skipped, and imgs is set only when at least one name remains. Request
     * code 2 matches the success branch in loadData.
     */
    private void commitRechargeApply() {
        String mRechargeCountsStr = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        MarMdoReq marMdoReq = new MarMdoReq();
        marMdoReq.setId(mCustomerId);
        marMdoReq.setV(mRechargeCountsStr);
        marMdoReq.setTxt(mRechargeRemarkEt.getText().toString().trim());
        List<String> fileNames = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                fileNames.add(mediaList.get(i).getFileName());
            }
        }
        if (fileNames.size() > 0) {
            marMdoReq.setImgs(fileNames);
        }
        if (index == 1) {
            mPresenter.executePostBody(mActivity, UrlConstants.recharge_treasure(), marMdoReq, 2);
        } else if (index == 2) {
            mPresenter.executePostBody(mActivity, UrlConstants.reduce_treasure(), marMdoReq, 2);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object o) {
        // The response type is compared with the request codes passed to the presenter: 2 for
        // submit and 102 for credentials.
        if (o instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) o;
            if (result.getType() == 2) {
                ToastUtil.success(result.getMsg());
                // Posts two refresh events before popping so screens listening on those keys can
                // reload.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (result.getType() == 102) {
                OssStsConfigEntity configEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, result);
                // When the data is null nothing further happens: no loading state is shown and
                // nothing is submitted.
                if (configEntity.getData() != null) {
                    ossStsConfig = configEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Loading is shown before the upload chain; on failure onRequestEnd is called
                    // from the UI thread.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    /**
     * Walks the list from index pt. Items whose path is a network image are skipped without
     * upload, local paths are uploaded, and an empty path submits at once even if later items
     * remain. Example: with [remote, local], pt 0 skips to 1, which uploads and then submits from
     * onSuccess with only the second item named.
     */
    private void upImage(final int pt) {
        if (mediaList != null && mediaList.size() > pt) {
            String mPath = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(mPath) && CommonUtils.isNetImage(mPath)) {
                if (mediaList.size() > pt + 1) {
                    upImage(pt + 1);
                } else {
                    commitRechargeApply();
                }
            } else if (!TextUtils.isEmpty(mPath)) {
                ossManager.uploadMdoRemarkImage(mPath);
                // The listener is set on the manager after the upload call and replaces any
                // listener set for an earlier image.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        KLog.i("success objectKey= " + objectKey);
                        // The object key becomes the file name that commitRechargeApply puts into
                        // imgs.
                        mediaList.get(pt).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > pt + 1) {
                            upImage(pt + 1);
                        } else {
                            commitRechargeApply();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.i("fail msg= " + msg);
                        // The callback may arrive off the main thread, so the toast and
                        // end-of-request run on the UI thread; the chain stops and nothing is
                        // submitted.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else {
                commitRechargeApply();
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}
