/*
 * Screen that moves an amount of a source customer's available balance to a target customer, with
 * an optional remark and one optional attached image. The customer selector screen is opened for
 * each side, and its results come back through the bus events subscribed in
 * aboutBroadcastListener; these fill the customer fields and the on-screen cards. Committing
 * validates the input and shows a confirmation dialog. With an image attached, the dialog's
 * confirm button first requests upload credentials (tag 102), upImage then uploads the images one
 * by one, and commitTransferApply posts the transfer (tag 2). loadData routes both responses, and
 * the transfer's success refreshes other screens and closes this one.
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
 * Uses the shared CommonPresenter/CommonModel pair, so every server reply, whatever the request,
 * arrives in loadData and is told apart by its type value.
 */
public class MarTreasureTransferFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.member_mdo_counts_tv)
    TextView mMemberMdoCountsTv;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.select_to_tv)
    TextView mSelectToTv;
    @BindView(R.id.select_to_rl)
    RelativeLayout mSelectToRl;
    @BindView(R.id.select_to_ll)
    LinearLayout mSelectToLl;
    @BindView(R.id.to_cus_info_ll)
    LinearLayout mToCusInfoLl;
    @BindView(R.id.to_member_name_iv)
    CharAvatarRectView mToMemberNameIv;
    @BindView(R.id.to_member_logo_iv)
    ImageView mToMemberLogoIv;
    @BindView(R.id.to_member_name_phone_tv)
    TextView mToMemberNamePhoneTv;
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.transfer_remark_et)
    FormattedEditText mTransferRemarkEt;
    @BindView(R.id.transfer_commit_btn)
    TextView mTransferCommitBtn;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;

    private List<ScreenEntity> myBeans = new ArrayList<>();
    /**
     * Adds thousands separators to the amount field as the user types, so every read of that field
     * goes through trimCommaOfString to get a plain number back.
     */
    NumberTextWatcherForThousand mNumberTextWatcherForThousand;
    /**
     * Holds at most the latest picked image list; upImage later overwrites each uploaded entry's
     * fileName with its storage object key, which commitTransferApply sends.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Source customer id, set by the "name" event; sureDialog refuses to continue while it is
     * empty.
     */
    private String mCustomerId;
    /**
     * Target customer id, set by the "data" event; it may equal mCustomerId.
     */
    private String mToCustomerId;
    /**
     * Source customer's available balance parsed from money_b, the upper bound sureDialog checks
     * the amount against; it keeps its old value when a newly selected customer has an empty
     * money_b.
     */
    private double mMdoAmounts;
    /**
     * Created from the credentials in the 102 response and used by upImage for the uploads.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    /**
     * Whole source bean kept, not just the id, so the confirmation dialog can show its avatar,
     * name and phone.
     */
    CustomerInfoBean selectCustomerInfo;// 转出客户
    CustomerInfoBean selectCustomerInfo2;// 转入客户

    /**
     * The arguments bundle is empty; the screen takes no input from its caller.
     */
    public static MarTreasureTransferFragment newInstance() {
        MarTreasureTransferFragment fragment = new MarTreasureTransferFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_treasure_transfer;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views are bound before the title and image controls below are touched.
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // The add-image icon starts hidden and is only shown again by the delete-image button.
        mAddImageIv.setVisibility(View.GONE);
        mTitleContentTv.setText("转移消费宝");
    }

    @Override
    public void initListener() {
        // The watcher keeps a reference to the field, which is why trimCommaOfString is called on
        // this same instance everywhere.
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);
        // Subscribes to the selection events before any click can open the selector, so a returned
        // customer is not missed.
        aboutBroadcastListener();
        // Opens the selector in mode 1 for the source side and, on the next line, mode 2 for the
        // target side.
        mSelectLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(1)));
        mSelectToLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(2)));
        mTransferCommitBtn.setOnClickListener(v -> sureDialog());
        mAddImageIv.setOnClickListener(v -> {
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    // Clears first so a new pick replaces the old one; an empty result leaves the
                    // list empty and the views as they were.
                    mediaList.clear();
                    if (list.size() > 0) {
                        mediaList.addAll(list);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        // 预览第一张图片
                        GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {
                }
            });

        });
        // Full-screen preview of the picked images.
        mRemarkIv.setOnClickListener(v -> {
            CommonUtils.lookBigImage(mActivity, mediaList);
        });
        // Drops the attachment and restores the add button, so a later commit skips the credential
        // request.
        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    /**
     * Checks run in order: source, target, amount present, amount above zero, amount within
     * balance. For example, "1,500.50" becomes 1500.5, and with a balance of 1000 it is rejected
     * before any dialog appears.
     */
    private void sureDialog() {
        // 确定转移
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择转出客户");
            return;
        }
        if (TextUtils.isEmpty(mToCustomerId)) {
            ToastUtil.success("请选择转入客户");
            return;
        }
        String s = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(s)) {
            ToastUtil.success("请输入金额");
            return;
        }
        if (!TextUtils.isEmpty(s) && Double.parseDouble(s) <= 0) {
            ToastUtil.success("金额不能为0");
            return;
        }
        if (Double.parseDouble(s) > mMdoAmounts) {
            ToastUtil.success("转出金额不能大于转出客户的可用消费宝");
            return;
        }

        // The confirmation dialog only displays and confirms; the actual request is sent from its
        // confirm button.
        AnyLayer.dialog()
                .contentView(R.layout.dialog_treasure_transfer_sure)
                .backgroundDimDefault()
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer layer) {
                        // If either customer bean is null, nothing in the dialog is filled or
                        // wired, including its buttons.
                        if (selectCustomerInfo == null || selectCustomerInfo2 == null)
                            return;
                        ImageView ivLogo = (ImageView) layer.getView(R.id.iv_logo);
                        CharAvatarRectView iv_logo_txt = (CharAvatarRectView) layer.getView(R.id.iv_logo_txt);
                        // Avatar choice: a non-empty avatar URL loads the photo; otherwise a
                        // letter avatar shows the name, or stays blank when there is no name.
                        if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                            iv_logo_txt.setVisibility(View.GONE);
                            ivLogo.setVisibility(View.VISIBLE);
                            GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), ivLogo);
                        } else if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                            iv_logo_txt.setVisibility(View.VISIBLE);
                            ivLogo.setVisibility(View.GONE);
                            iv_logo_txt.setText(selectCustomerInfo.getName());
                        } else {
                            iv_logo_txt.setVisibility(View.VISIBLE);
                            ivLogo.setVisibility(View.GONE);
                            iv_logo_txt.setText(null);
                        }
                        TextView tvName = (TextView) layer.getView(R.id.tv_name);
                        tvName.setText(selectCustomerInfo.getName());
                        TextView tvPhone = (TextView) layer.getView(R.id.tv_phone);
                        tvPhone.setText(selectCustomerInfo.getCellphone());

                        ImageView ivLogo2 = (ImageView) layer.getView(R.id.iv_logo2);
                        CharAvatarRectView iv_logo_txt2 = (CharAvatarRectView) layer.getView(R.id.iv_logo_txt2);
                        // Same avatar choice as above, for the target customer.
                        if (CommonUtils.isNotEmptyStr(selectCustomerInfo2.getAvatar())) {
                            iv_logo_txt2.setVisibility(View.GONE);
                            ivLogo2.setVisibility(View.VISIBLE);
                            GlideUtil.loadImage(mActivity, selectCustomerInfo2.getAvatar(), ivLogo2);
                        } else if (!TextUtils.isEmpty(selectCustomerInfo2.getName())) {
                            iv_logo_txt2.setVisibility(View.VISIBLE);
                            ivLogo2.setVisibility(View.GONE);
                            iv_logo_txt2.setText(selectCustomerInfo2.getName());
                        } else {
                            iv_logo_txt2.setVisibility(View.VISIBLE);
                            ivLogo2.setVisibility(View.GONE);
                            iv_logo_txt2.setText(null);
                        }
                        TextView tvName2 = (TextView) layer.getView(R.id.tv_name2);
                        tvName2.setText(selectCustomerInfo2.getName());
                        TextView tvPhone2 = (TextView) layer.getView(R.id.tv_phone2);
                        tvPhone2.setText(selectCustomerInfo2.getCellphone());

                        TextView tvMoney = (TextView) layer.getView(R.id.tv_money);
                        // Re-reads the field at bind time with commas stripped, so the dialog
                        // shows the same plain value that will be sent.
                        String s = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
                        tvMoney.setText(s);

                        TextView tvSure = (TextView) layer.getView(R.id.tv_sure);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses first so the dialog is gone before the request starts.
                                layer.dismiss();
                                if (mediaList.size() > 0) {
                                    // An attached image must be uploaded first: this fetches
                                    // credentials, and loadData's 102 branch starts upImage, which
                                    // ends in commitTransferApply.
                                    mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                                } else {
                                    commitTransferApply();// 传送提交
                                }
                            }
                        });
                        TextView tvCancal = (TextView) layer.getView(R.id.tv_cancel);
                        tvCancal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layer.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * 监听选择客户后回调的数据（RxBus的方式）
     */
    private void aboutBroadcastListener() {
        //转出客户
        mPresenter.mRxManager.on("name", message -> {
            CustomerInfoBean item = (CustomerInfoBean) message;
            // Stored even when null; the null branch below restores the "select" row and hides the
            // customer card.
            selectCustomerInfo = item;
            if (item != null) {
                //转入转出可以选取同一个客户，不作判断
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                //选中后--可用消费宝显示
                mCustomerId = item.getId();
                if (!TextUtils.isEmpty(item.getMoney_b())) {
                    // Parsed only when present, because parseDouble would throw on an empty
                    // string.
                    mMdoAmounts = Double.parseDouble(item.getMoney_b());
                }
                mMemberMdoCountsTv.setText("可用消费宝 " + Global.subZeroAndDot(item.getMoney_b()));
                mMemberNamePhoneTv.setText(item.getName() + " " + item.getCellphone());
                if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, item.getAvatar(), mMemberLogoIv);
                } else if (!TextUtils.isEmpty(item.getName())) {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(item.getName());
                } else {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(null);
                }
            } else {
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);
            }
        });
        //转入客户
        mPresenter.mRxManager.on("data", message -> {
            CustomerInfoBean item = (CustomerInfoBean) message;
            // Target selection mirrors the source one but needs no balance, since only the source
            // amount is checked.
            selectCustomerInfo2 = item;
            if (item != null) {
                mSelectToRl.setVisibility(View.GONE);
                mToCusInfoLl.setVisibility(View.VISIBLE);
                mToCustomerId = item.getId();
                mToMemberNamePhoneTv.setText(item.getName() + " " + item.getCellphone());
                if (CommonUtils.isNotEmptyStr(item.getAvatar())) {
                    mToMemberNameIv.setVisibility(View.GONE);
                    mToMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, item.getAvatar(), mToMemberLogoIv);
                } else if (!TextUtils.isEmpty(item.getName())) {
                    mToMemberNameIv.setVisibility(View.VISIBLE);
                    mToMemberLogoIv.setVisibility(View.GONE);
                    mToMemberNameIv.setText(item.getName());
                } else {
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
     * 转移 消费宝
     */
    final void commitTransferApply() {
        // Builds the transfer request: id is the source, id2 the target, v the amount without
        // separators, txt the trimmed remark.
        String s = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setId2(mToCustomerId);
        req.setV(s);
        req.setTxt(mTransferRemarkEt.getText().toString().trim());
        List<String> list = new ArrayList<>();
        // Sends only entries whose fileName is non-empty, which after upImage are the uploaded
        // object keys; imgs stays unset when none qualify.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                list.add(mediaList.get(i).getFileName());
            }
        }
        if (list.size() > 0) {
            req.setImgs(list);
        }
        // Tag 2 brings the reply back into loadData's success branch.
        mPresenter.executePostBody(mActivity, UrlConstants.transfer_treasure(), req, 2);
    }

    @Override
    public void loadNoData(Object data) {

    }

    @Override
    public void loadData(Object data) {
        // Only BaseEntity replies are handled; type 2 is the transfer result and type 102 the
        // upload credentials, matching the tags used when posting.
        if (data instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 2) {
                // On success it shows the server message, posts two refresh events for the balance
                // board and the record details, then pops back to the previous screen.
                ToastUtil.success(baseEntity.getMsg());
                // 刷新余额变动顶部
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                // 刷新记录中详情
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (baseEntity.getType() == 102) {
                OssStsConfigEntity ossStsConfigBean = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                // Without credential data nothing happens, so no loading state is shown and no
                // transfer is sent.
                if (ossStsConfigBean.getData() != null) {
                    ossStsConfig = ossStsConfigBean.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Loading is shown here and ended either by the transfer request or by the
                    // upload failure handler.
                    stateView.showLoading();
                    // Uploads start at index 0; each step moves on to the next index only after
                    // the current one finishes.
                    upImage(0);
                }
            }
        }
    }


    /**
     * Recursive, one image per call. With two local images: upImage(0) uploads, success calls
     * upImage(1), success finds size 2 not above 2 and commits. An index past the end returns
     * without committing.
     */
    private void upImage(final int pt) {
        if (mediaList == null || mediaList.size() <= pt)
            return;
        String cutPath = mediaList.get(pt).getCutPath();
        // Images that are already remote need no upload and are skipped to the next index, or to
        // the commit when they are the last.
        if (!TextUtils.isEmpty(cutPath) && CommonUtils.isNetImage(cutPath)) {
            //联网图
            if (mediaList.size() > pt + 1) {
                upImage(pt + 1);
            } else {
                commitTransferApply();
            }
        } else if (!TextUtils.isEmpty(cutPath)) {
            //本地图
            ossManager.uploadMdoRemarkImage(cutPath);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String objectKey, String url) {
                    KLog.i("success objectKey= " + objectKey);
                    // Records the object key on the entry so commitTransferApply can include it.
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
                    // Switches to the UI thread before showing the toast and ending the loading
                    // state. The chain stops here and no transfer is posted.
                    mActivity.runOnUiThread(() -> {
                        ToastUtil.error("上传图片失败");
                        mPresenter.mView.onRequestEnd();
                    });
                }
            });
        } else {
            // An entry with no local path ends the chain and commits immediately with whatever
            // keys have been recorded so far.
            commitTransferApply();
        }
    }

}
