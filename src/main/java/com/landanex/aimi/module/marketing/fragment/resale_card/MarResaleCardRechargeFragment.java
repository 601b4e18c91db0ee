/*
 * Lets the user pick a customer, enter a count with an optional remark and one image, and then
 * either add to or take from that customer's resale-card balance, depending on the tag argument (1
 * or 2). The chosen customer arrives through the presenter's RxManager "data" event, which fills
 * selectCustomerInfo, mCustomerId and the shown current amount. Submitting first checks the input
 * and shows a confirmation dialog. On confirm, the request is sent at once, or, when an image is
 * attached, OSS STS credentials are fetched (request code 102), the images are uploaded in order,
 * and then the request is sent (code 2). loadData routes each response by those codes.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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
import com.landanex.aimi.shared.util.NumberTextWatcherForThousand;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import per.goweii.anylayer.AnyLayer;

/**
 * 转卖卡 充值
 */


public class MarResaleCardRechargeFragment
        extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    /**
     * Title view that also works as the back button through initLeftTopMenuBtn; its text is set
     * per tag in onBindView.
     */
    @BindView(R.id.tv_return)
    TextView mTvReturn;

    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    @BindView(R.id.tv_recharge_count_title)
    TextView mTvRechargeCountTitle;
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    /**
     * Images picked for the remark; each pick replaces the whole list. After an upload succeeds,
     * the entry's fileName holds the OSS object key, which commitRechargeApply sends as imgs.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    private List<ScreenEntity> myBeans = new ArrayList<>();

    /**
     * Credentials taken from the code-102 response; used only to build ossManager.
     */
    private OssStsConfig ossStsConfig;
    /**
     * Obtained again for each STS response; upload results come back through the listener set in
     * upImage.
     */
    private LandanexOssManager ossManager;
    /**
     * Kept as a field so that sureDialog, the dialog and commitRechargeApply can pass the typed
     * count through trimCommaOfString before parsing or sending it.
     */
    private NumberTextWatcherForThousand mNumberTextWatcherForThousand;
    /**
     * Last customer received on the "data" event; the confirmation dialog fills its content only
     * while this is non-null.
     */
    private CustomerInfoBean selectCustomerInfo;
    /**
     * Set from the selected customer's id; sureDialog refuses to go on while it is empty.
     */
    private String mCustomerId;
    /**
     * Copy of the tag argument: 1 sends to the recharge endpoint, 2 to the reduce endpoint and
     * also enables the upper-limit check. Any other value keeps the layout's default texts and
     * sends nothing.
     */
    private int index;


    /**
     * 1充值  2减少
     */
    public static MarResaleCardRechargeFragment newInstance(int tag) {
        // The tag is stored in the arguments under "tag" and read back in onBindView, so the
        // fragment must be created through this method.
        MarResaleCardRechargeFragment treasureRechargeFragment = new MarResaleCardRechargeFragment();
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        treasureRechargeFragment.setArguments(args);
        return treasureRechargeFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_resale_card_recharge;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTvReturn);
        // getArguments() is dereferenced directly, so a fragment built without newInstance would
        // fail here.
        int tag = getArguments().getInt("tag");
        index = tag;
        if (tag == 1) {
            mTvReturn.setText("充值转卖卡");
            mTvRechargeCountTitle.setText("充值数量");
            mRechargeCountsTv.setHint("请输入充值数量");
        } else if (tag == 2) {
            mTvReturn.setText("减少转卖卡");
            mTvRechargeCountTitle.setText("减少数量");
            mRechargeCountsTv.setHint("请输入减少数量");
        }
        // The add-image button starts hidden; it shows again only after the delete button is
        // pressed.
        mAddImageIv.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        //千分间隔
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        // Adds the watcher to the count field; the same instance later strips the separators it
        // inserts.
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);
        //注册广播
        aboutBroadcastListener();

        //选择客户
        mSelectLl.setOnClickListener(v -> {
            // Opens customer selection with mode 4; the chosen customer comes back through the
            // "data" event registered just above.
            start(MarMdoSelectCustomerFragment.newInstance(4));
        });

        //充值确认
        mRechargeCommitBtn.setOnClickListener(v -> {
            // All input checks run in sureDialog before any dialog appears.
            sureDialog();
        });


        mAddImageIv.setOnClickListener(v -> {
            // 图片选择
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    // Clearing first means a new pick replaces the earlier one. An empty result
                    // leaves the list empty but does not change which views are visible.
                    mediaList.clear();
                    if (list.size() > 0) {
                        mediaList.addAll(list);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        // 加载图片
                        GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });

        mRemarkIv.setOnClickListener(v -> {
            // Full-size preview of the current media list.
            CommonUtils.lookBigImage(mActivity, mediaList);
        });

        mDelImageIv.setOnClickListener(v -> {
            // Clearing the list makes the confirm action skip the STS fetch and upload.
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }


    /**
     * Checks, in order: a customer is chosen; the count is not empty; the count is above zero; in
     * reduce mode, the count does not exceed the shown current amount. For example, with a current
     * amount of 5, entering 6 in reduce mode shows a toast and returns, and entering 0 is rejected
     * in either mode.
     */
    private void sureDialog() {
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }
        String charge_count = mNumberTextWatcherForThousand.trimCommaOfString(
                mRechargeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(charge_count)) {
            if (index == 1) {
                ToastUtil.success("请输入金额");
            } else {
                ToastUtil.success("请输入数量");
            }
            return;
        }


        if (!TextUtils.isEmpty(charge_count) && Double.parseDouble(charge_count) <= 0) {
            ToastUtil.success("数量不能为0");
            return;
        }

        if (index == 2) {
            // The limit is read back from mMdoAmountTv, which the "data" handler filled from getSk
            // through Global.subZeroAndDot.
            if (Double.parseDouble(charge_count) > Double.parseDouble(mMdoAmountTv.getText().toString())) {
                ToastUtil.success("减少数量不能大于客户的当前数量");
                return;
            }
        }

        AnyLayer.dialog()
                .contentView(R.layout.dialog_treasure_recharge_sure)
                .backgroundDimDefault()
                .bindData(layer -> {
                        // The avatar, name, phone and button bindings below are all inside this
                        // check.
                        if (selectCustomerInfo != null
                        ) {
                            TextView tvTitle = (TextView) layer.getView(R.id.tv_title);
                            TextView tvMoneyTitle = (TextView) layer.getView(R.id.tv_money_title);
                            if (index == 1) {
                                tvTitle.setText("充值确认");
                                tvMoneyTitle.setText("充值数量");
                            } else if (index == 2) {
                                tvTitle.setText("减少确认");
                                tvMoneyTitle.setText("减少数量");
                            }

                            ImageView iv_logo = (ImageView) layer.getView(R.id.iv_logo);
                            CharAvatarRectView iv_logo_txt = (CharAvatarRectView) layer.getView(R.id.iv_logo_txt);
                            // Same fallback as the page header: the avatar image when there is
                            // one, else a text avatar with the name, else an empty text avatar.
                            if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                                iv_logo_txt.setVisibility(View.GONE);
                                iv_logo.setVisibility(View.VISIBLE);
                                GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), iv_logo);
                            } else if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                                iv_logo_txt.setVisibility(View.VISIBLE);
                                iv_logo.setVisibility(View.GONE);
                                iv_logo_txt.setText(selectCustomerInfo.getName());
                            } else {
                                iv_logo_txt.setVisibility(View.VISIBLE);
                                iv_logo.setVisibility(View.GONE);
                                iv_logo_txt.setText(null);
                            }
                            TextView tv_name = (TextView) layer.getView(R.id.tv_name);
                            tv_name.setText(selectCustomerInfo.getName());

                            TextView tv_phone = (TextView) layer.getView(R.id.tv_phone);
                            tv_phone.setText(selectCustomerInfo.getCellphone());
                            TextView tv_money = (TextView) layer.getView(R.id.tv_money);
                            // Shows the count with separators stripped, the same string
                            // commitRechargeApply sends.
                            tv_money.setText(mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim()));


                            TextView tv_sure = (TextView) layer.getView(R.id.tv_sure);
                            tv_sure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closes the dialog first. With an image attached, it requests
                                    // STS credentials (code 102) so the upload finishes before the
                                    // request is sent; otherwise it sends the request now.
                                    layer.dismiss();
                                    if (mediaList.size() > 0) {
                                        mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                                    } else {
                                        commitRechargeApply();
                                    }
                                }
                            });

                            TextView tv_cancel = (TextView) layer
                                    .getView(R.id.tv_cancel);
                            tv_cancel.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    layer.dismiss();
                                }
                            });
                        }
                })
                .show();
    }


    private void aboutBroadcastListener() {
        // Subscribes to the "data" event; the payload is cast to CustomerInfoBean, and null
        // switches the page back to the select state.
        mPresenter.mRxManager.on("data", o -> {
            selectCustomerInfo = (CustomerInfoBean) o;
            if (selectCustomerInfo != null) {
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                mMdoAmountLl.setVisibility(View.VISIBLE);

                mCustomerId = selectCustomerInfo.getId();
                // The shown current amount is later parsed with Double.parseDouble in the reduce
                // check.
                mMdoAmountTv.setText(Global.subZeroAndDot(selectCustomerInfo.getSk()));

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
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);
                mMdoAmountLl.setVisibility(View.GONE);
            }
        });
    }


    // 充值申请
    private void commitRechargeApply() {
        // Builds a MarMdoReq with type "sk", the customer id, the count without separators and the
        // trimmed remark, then posts it with code 2 so that loadData can recognise the reply.
        String charge_count = mNumberTextWatcherForThousand.trimCommaOfString(
                mRechargeCountsTv.getText().toString().trim());

        MarMdoReq args = new MarMdoReq();
        args.setType("sk");
        args.setId(mCustomerId);
        args.setV(charge_count);
        args.setTxt(mRechargeRemarkEt.getText().toString().trim());
        List<String> fileNameList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            // Only entries whose fileName was set by a successful upload are included; imgs is
            // left unset when there are none.
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                fileNameList.add(mediaList.get(i).getFileName());
            }
        }
        if (fileNameList.size() > 0) {
            args.setImgs(fileNameList);
        }

        // index chooses the endpoint; both use the same request body and code.
        if (index == 1) {
            mPresenter.executePostBody(mActivity, UrlConstants.marHelpVouchersRecharge()
                    , args, 2);
        } else if (index == 2) {
            mPresenter.executePostBody(mActivity, UrlConstants.marHelpVouchersReduce()
                    , args, 2);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                // Posts two refresh events so that other screens can reload, then closes this
                // fragment.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (entity.getType() == 102) {
                OssStsConfigEntity configEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                // When data is null, nothing further happens: no upload and no request.
                if (configEntity.getData() != null) {
                    ossStsConfig = configEntity.getData();
                    //配置OSS存储
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    //显示加载中
                    stateView.showLoading();

                    // Starts the chain of uploads at the first image.
                    upImage(0);

                }
            }

        }
    }


    /**
     * Walks mediaList recursively from index pt. An entry whose cut path is already a network
     * image is skipped. A local path is uploaded, and on success its object key is stored and the
     * walk moves to pt+1 or sends the request. An empty path sends the request at once without
     * visiting later entries. Example: with two entries, a URL and then a local file, upImage(0)
     * moves to upImage(1), which uploads; on success, size 2 is not greater than 2, so
     * commitRechargeApply runs.
     */
    private void upImage(final int pt) {
        if (mediaList != null) {
            if (mediaList.size() > pt) {
                String imgPath = mediaList.get(pt).getCutPath();
                if (!TextUtils.isEmpty(imgPath) && CommonUtils.isNetImage(imgPath)) {
                    if (mediaList.size() > pt + 1) {
                        upImage(pt + 1);
                    } else {
                        commitRechargeApply();
                    }
                } else if (!TextUtils.isEmpty(imgPath)) {
                    // The listener is set again on each call, so each callback refers to the pt of
                    // the current step.
                    ossManager.uploadMdoRemarkImage(imgPath);
                    ossManager.setOssManagerListener(new OssManagerListener() {
                        @Override
                        public void onSuccess(String objectKey, String url) {
                            KLog.i("success objectKey= " + objectKey);
                            mediaList.get(pt).setFileName(objectKey);
                            if (mediaList != null) {
                                if (mediaList.size() > pt + 1) {
                                    upImage(pt + 1);
                                    return;
                                }
                            }
                            commitRechargeApply();
                        }

                        @Override
                        public void onFailure(String objectKey, String msg) {
                            KLog.i("fail msg= " + msg);
                            // Failure is handled on the UI thread: a toast and the end of the
                            // loading state; the request is not sent.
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
    }


    @Override
    public void loadNoData(Object o) {

    }

}
