/*
 * Lets the user pick a customer and either recharge points (tag 1) or exchange points (tag 2),
 * with a remark and optional image. The tag given to newInstance sets the labels in onBindView and
 * the endpoint in commitRechargeApply. The chosen customer arrives through the presenter's "data"
 * event, which fills the customer card and the balance used for validation. Commit validates the
 * input and shows a confirm dialog. Confirming either requests OSS credentials (code 102), uploads
 * images one by one in upImage and then posts, or posts at once. A code 2 reply toasts, posts two
 * refresh events and pops.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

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
 * 宝箱充值
 */
public class MarBoxjfRechargeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView mTvReturn;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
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
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    /**
     * The count field gets thousand separators from the watcher set up in initListener. Its text
     * must pass through trimCommaOfString before parsing or sending.
     */
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    @BindView(R.id.tv_recharge_count_title)
    TextView mTvRechargeCountTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Mode taken from the "tag" argument: 1 is recharge and 2 is exchange. Any other value keeps
     * the layout's default labels, and commitRechargeApply then sends nothing.
     */
    private int index;
    /**
     * Holds the picked image, if any. After an upload, each entry's fileName carries the OSS
     * object key that commitRechargeApply sends.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Stays empty until a non-null customer arrives on the "data" event. sureDialog refuses to go
     * on while it is empty.
     */
    private String mCustomerId;
    private CustomerInfoBean selectCustomerInfo;
    private List<ScreenEntity> myBeans = new ArrayList<>();//筛选的集合
    /**
     * Both of these are filled from the code 102 reply in loadData, and upImage uses the manager.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    private NumberTextWatcherForThousand mNumberTextWatcherForThousand;

    /**
     * The position is stored under "tag". onBindView reads it through getArguments(), which is
     * null unless the fragment is created here, so building it any other way makes that read
     * throw.
     */
    public static MarBoxjfRechargeFragment newInstance(int position) {
        MarBoxjfRechargeFragment fragment = new MarBoxjfRechargeFragment();
        Bundle args = new Bundle();
        args.putInt("tag", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_boxjf_recharge;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTvReturn);
        int tag = getArguments().getInt("tag");
        index = tag;
        // Recharge hides the points unit and tip, and exchange shows them. Both modes use the same
        // form and dialog layout.
        if (tag == 1) {
            mTvReturn.setText("充值积分");
            mTvRechargeCountTitle.setText("充值数量");
            mRechargeCountsTv.setHint("请输入充值数量");
            tvJf.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);

        } else if (tag == 2) {
            mTvReturn.setText("兑换积分");
            mTvRechargeCountTitle.setText("兑换数量");
            mRechargeCountsTv.setHint("请输入兑换数量");
            tvJf.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.VISIBLE);
        }
        // The add-image button starts hidden in both modes.
        mAddImageIv.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        // Created here and used later by sureDialog and commitRechargeApply, so initListener must
        // run before the commit button can be used.
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);

        aboutBroadcastListener();

        // Opens the customer selector with argument 4. This screen learns the chosen customer only
        // from the "data" event subscribed in aboutBroadcastListener.
        mSelectLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(4)));
        mRechargeCommitBtn.setOnClickListener(v -> sureDialog());
        mAddImageIv.setOnClickListener(v -> {
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // Clearing first means the list holds only the latest pick. An empty result
                    // leaves the list empty and the image row as it was.
                    mediaList.clear();
                    if (result.size() > 0) {
                        mediaList.addAll(result);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        // The preview loads from the cut path, the same path upImage later
                        // uploads.
                        GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        });
        mRemarkIv.setOnClickListener(v -> {
            CommonUtils.lookBigImage(mActivity, mediaList);
        });
        // Removing the image hides its row, shows the add button again, and empties the list, so
        // nothing is uploaded on commit.
        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    /**
     * Checks run in this order: customer chosen, amount present, amount above zero, and in
     * exchange mode amount within balance. For example, typing "1,500" yields "1500", parsed as
     * 1500.0. With a balance showing "1200", exchange mode stops at the balance toast and no
     * dialog opens.
     */
    private void sureDialog() {
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }
        String amount = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(amount)) {
            if (index == 1) {
                ToastUtil.success("请输入充值数量");
            } else {
                ToastUtil.success("请输入兑换数量");
            }
            return;
        }
        if (!TextUtils.isEmpty(amount)) {
            double number = Double.parseDouble(amount);
            if (number <= 0) {
                if (index == 1) {
                    ToastUtil.success("金额不能为0");
                } else {
                    ToastUtil.success("数量不能为0");
                }
                return;
            }
        }
        if (index == 2) {
            // The balance is read back from the text set by the "data" handler, not from the
            // customer object.
            if (Double.parseDouble(amount) > Double.parseDouble(mMdoAmountTv.getText().toString())) {
                ToastUtil.success("兑换数量不能大于客户的当前余额");
                return;
            }
        }
        AnyLayer.dialog()
                .contentView(R.layout.dialog_treasure_recharge_sure)
                .backgroundDimDefault()
                .bindData(layer -> {
                    // Everything else in the dialog, including both button listeners, needs the
                    // selected customer object.
                    if (selectCustomerInfo == null) return;
                    TextView tvTitle = (TextView) layer.getView(R.id.tv_title);
                    TextView tvMoneyTitle = (TextView) layer.getView(R.id.tv_money_title);

                    if (index == 1) {
                        tvTitle.setText("充值确认");
                        tvMoneyTitle.setText("充值数量");
                    } else if (index == 2) {
                        tvTitle.setText("兑换确认");
                        tvMoneyTitle.setText("兑换积分");
                        layer.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
                    }

                    ImageView logoIv = (ImageView) layer.getView(R.id.iv_logo);
                    CharAvatarRectView logoTxtIv = (CharAvatarRectView) layer.getView(R.id.iv_logo_txt);
                    // Shows the avatar image when one exists. Otherwise the text avatar shows the
                    // name, or no text when the name is empty as well.
                    if (CommonUtils.isNotEmptyStr(selectCustomerInfo.getAvatar())) {
                        logoTxtIv.setVisibility(View.GONE);
                        logoIv.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, selectCustomerInfo.getAvatar(), logoIv);
                    } else if (!TextUtils.isEmpty(selectCustomerInfo.getName())) {
                        logoTxtIv.setVisibility(View.VISIBLE);
                        logoIv.setVisibility(View.GONE);
                        logoTxtIv.setText(selectCustomerInfo.getName());
                    } else {
                        logoTxtIv.setVisibility(View.VISIBLE);
                        logoIv.setVisibility(View.GONE);
                        logoTxtIv.setText(null);
                    }

                    ((TextView) layer.getView(R.id.tv_name)).setText(selectCustomerInfo.getName());
                    ((TextView) layer.getView(R.id.tv_phone)).setText(selectCustomerInfo.getCellphone());
                    ((TextView) layer.getView(R.id.tv_money)).setText(mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim()));

                    ((TextView) layer.getView(R.id.tv_sure)).setOnClickListener(v -> {
                        layer.dismiss();
                        // With an image, the code first asks for STS credentials under code 102,
                        // and loadData continues the upload. Without one, it submits immediately.
                        if (mediaList.size() > 0) {//先上传图片
                            mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                        } else {//直接提交申请
                            commitRechargeApply();
                        }
                    });
                    ((TextView) layer.getView(R.id.tv_cancel)).setOnClickListener(v -> {
                        layer.dismiss();
                    });
                })
                .show();
    }

    /**
     * Subscribes to the "data" event and casts the payload to CustomerInfoBean. A non-null
     * customer shows the card and balance and sets mCustomerId. A null one brings back the select
     * prompt but leaves mCustomerId and the balance text unchanged.
     */
    private void aboutBroadcastListener() {
        mPresenter.mRxManager.on("data", object -> {
            selectCustomerInfo = (CustomerInfoBean) object;
            if (selectCustomerInfo != null) {
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                mMdoAmountLl.setVisibility(View.VISIBLE);
                mCustomerId = selectCustomerInfo.getId();
                // This formatted balance text is what the exchange check in sureDialog parses.
                mMdoAmountTv.setText(Global.subZeroAndDot(selectCustomerInfo.getJf()));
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

    /**
     * Builds the request with type "jf", the customer id, the amount without commas and the
     * remark. Images are sent as the object keys stored in fileName, and the list is left out when
     * there are none. Both endpoints use code 2, so loadData handles either reply the same way.
     */
    private void commitRechargeApply() {
        String amount = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        MarMdoReq params = new MarMdoReq();
        params.setType("jf");
        params.setId(mCustomerId);
        params.setV(amount);
        params.setTxt(mRechargeRemarkEt.getText().toString().trim());
        List<String> imgList = new ArrayList<>();
        // Only entries whose fileName is set count, meaning those given a key by upImage's success
        // callback.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                imgList.add(mediaList.get(i).getFileName());
            }
        }
        if (imgList.size() > 0) {
            params.setImgs(imgList);
        }
        if (index == 1) {
            mPresenter.executePostBody(mActivity, UrlConstants.marHelpVouchersRecharge(), params, 2);
        } else if (index == 2) {
            mPresenter.executePostBody(mActivity, UrlConstants.marHelpVouchersReduce(), params, 2);
        }
    }

    /**
     * Branches on the entity type, which matches the codes passed with each request here. Code 2
     * is the submit reply and code 102 is the OSS credentials reply.
     */
    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) object;
            if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                // Both refresh events are posted before pop(), while this fragment's presenter
                // still exists.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (entity.getType() == 102) {//oss上传图片 两步走
                OssStsConfigEntity config = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, entity);
                // When the credentials carry no data, nothing is uploaded or submitted, and the
                // user must confirm again.
                if (config.getData() != null) {
                    ossStsConfig = config.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);

                    // The loading view stays up across the upload chain. onFailure ends it through
                    // onRequestEnd, and on success the submit request follows.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    /**
     * Walks mediaList from index pt, one item per call. A network path needs no upload and moves
     * on. A local path uploads, and onSuccess moves on. An empty path submits at once and skips
     * the rest. For example, with two local images: upImage(0) uploads, its success calls
     * upImage(1), and that success finds size 2 not above 2 and submits. If pt is past the end,
     * nothing happens.
     */
    private void upImage(int pt) {
        if (mediaList != null && mediaList.size() > pt) {
            final String imgPath = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(imgPath) && CommonUtils.isNetImage(imgPath)) {//不用上传
                if (mediaList.size() > pt + 1) {
                    upImage(pt + 1);
                } else {
                    commitRechargeApply();
                }
            } else if (!TextUtils.isEmpty(imgPath)) {
                ossManager.uploadMdoRemarkImage(imgPath);
                // A new listener is set for each image, so its callbacks refer to this call's pt.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(final String objectKey, String url) {
                        KLog.i("success objectKey= " + objectKey);
                        // Stores the object key in fileName, which is what commitRechargeApply
                        // collects into the image list.
                        mediaList.get(pt).setFileName(objectKey);

                        if (mediaList != null && mediaList.size() > pt + 1) {
                            upImage(pt + 1);
                        } else {
                            commitRechargeApply();
                        }
                    }

                    @Override
                    public void onFailure(String fileName, String msg) {
                        KLog.i("fail msg= " + msg);
                        // The toast and the end of the request state are posted to the UI thread,
                        // and no submit follows a failed upload.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else {
                // An entry with no path stops the walk and submits with whatever keys are already
                // stored.
                commitRechargeApply();
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void initData() {

    }
}
