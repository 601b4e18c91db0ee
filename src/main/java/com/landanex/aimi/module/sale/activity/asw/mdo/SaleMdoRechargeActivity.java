/*
 * Lets staff submit an Mdo recharge for the customer passed in the start intent. initData asks for
 * the payment ways (tag 1), and loadData turns the reply into the choices that getPayType's dialog
 * offers. It also fills the customer card and balance. On commit, any picked image first needs
 * upload credentials (tag 102). loadData then hands off to upImage, which uploads each local image
 * in turn and stores its object key. The last step calls commitRechargeApply, which validates the
 * form and posts the request (tag 2). loadData tells the three replies apart by the tag each
 * request was sent with.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.mdo.MarMdoReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.GatheringWayList_resEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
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

/**
 * 充值蜜豆
 */
public class SaleMdoRechargeActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View {


    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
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
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.recharge_type_tv)
    TextView mRechargeTypeTv;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    /**
     * Payment ways as id/title pairs, rebuilt from each tag 1 reply; until that reply arrives the
     * pay-type dialog has no choices.
     */
    private List<ScreenEntity> myBeans = new ArrayList<>();

    /**
     * Set only when a customer came in the intent, and sent as the request id.
     */
    private String mCustomerId;
    private CustomerInfoResEntity.DataBean mCustomerInfo;

    /**
     * Empty string means no payment way is chosen yet, and commitRechargeApply refuses to submit
     * while it stays empty.
     */
    private String mPayId = "";

    /**
     * Kept as a field because commitRechargeApply calls its trimCommaOfString on the amount text
     * before checking and sending it.
     */
    private NumberTextWatcherForThousand mNumberTextWatcherForThousand;

    /**
     * The customer travels as a Serializable extra under "data", which onCreate reads back. With
     * these flags, an instance already on top of the task is reused rather than created again.
     */
    public static void start(Context context, CustomerInfoResEntity.DataBean customerInfo) {
        Intent starter = new Intent(context, SaleMdoRechargeActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("data", customerInfo);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mdo_recharge_page_layout);
        ButterKnife.bind(this);

        mTitleContentTv.setText("充值蜜豆");
        // Null when the screen is started without the extra; initData then leaves the customer
        // views as the layout defines them.
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("data");

    }

    @Override
    public void initData() {
        // Tag 1 routes the reply to the payment-way branch of loadData.
        mPresenter.executePostUrl(this, UrlConstants.get_gathering_way(2), 1);

        // With a customer known, the select row is hidden and the customer card and Mdo balance
        // are shown instead; an empty balance is shown as "0".
        if (mCustomerInfo != null) {
            mSelectRl.setVisibility(View.GONE);
            mCusInfoLl.setVisibility(View.VISIBLE);
            mMdoAmountLl.setVisibility(View.VISIBLE);
            mCustomerId = mCustomerInfo.getId();
            if (TextUtils.isEmpty(mCustomerInfo.getMoney_d())) {
                mMdoAmountTv.setText("0");
            } else {
                mMdoAmountTv.setText(Global.subZeroAndDot(mCustomerInfo.getMoney_d()));
            }

            mMemberNamePhoneTv.setText(mCustomerInfo.getName() + " " + mCustomerInfo.getCellphone());
            // An avatar URL takes priority. Otherwise the text avatar shows the name, or nothing
            // when the name is empty.
            if (CommonUtils.isNotEmptyStr(mCustomerInfo.getAvatar())) {
                mMemberNameIv.setVisibility(View.GONE);
                mMemberLogoIv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, mCustomerInfo.getAvatar(), mMemberLogoIv);
            } else {
                if (!TextUtils.isEmpty(mCustomerInfo.getName())) {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(mCustomerInfo.getName());
                } else {
                    mMemberNameIv.setVisibility(View.VISIBLE);
                    mMemberLogoIv.setVisibility(View.GONE);
                    mMemberNameIv.setText(null);
                }
            }
        }
    }

    @Override
    public void initListener() {
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);

        mTitleReturnIv.setOnClickListener(v -> finish());
        mTitleContentTv.setOnClickListener(v -> finish());
        mSelectLl.setClickable(false);
        mRechargeTypeTv.setOnClickListener(v -> {
            getPayType();
        });
        // With an image picked, the commit first fetches upload credentials, and loadData
        // continues into upImage; without one, the form is submitted at once.
        mRechargeCommitBtn.setOnClickListener(v -> {
            if (mediaList.size() > 0) {
                mPresenter.executePostUrl(SaleMdoRechargeActivity.this, UrlConstants.aliStsGet("oss"), 102);
            } else {
                commitRechargeApply();
            }

        });
        // Each pick replaces the list, and the first result's cut path becomes the preview
        // thumbnail. An empty result clears the list but leaves the add and preview views as they
        // were.
        mAddImageIv.setOnClickListener(v -> CommonUtils.addOneImage(SaleMdoRechargeActivity.this, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> images) {
                mediaList.clear();
                if (images.size() > 0) {
                    mediaList.addAll(images);
                    mImageRl.setVisibility(View.VISIBLE);
                    mAddImageIv.setVisibility(View.GONE);
                    GlideUtil.loadImage(SaleMdoRechargeActivity.this, mediaList.get(0).getCutPath(), mRemarkIv);
                }
            }

            @Override
            public void onCancel() {

            }
        }));

        mRemarkIv.setOnClickListener(v -> CommonUtils.lookBigImage(SaleMdoRechargeActivity.this, mediaList));
        // Clearing the list means the next commit skips the credential request and the upload.
        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    /**
     * Checks run in order: payment way, then a non-empty amount, then an amount above zero. The
     * first failure shows a toast and sends nothing. For example, "0.00" parses to 0.0 and stops
     * at the third check.
     */
    private void commitRechargeApply() {
        // Ends the loading that an image upload started: a failed check below sends nothing,
        // and the request sent at the end shows its own.
        runOnUiThread(() -> mPresenter.mView.onRequestEnd());
        if (TextUtils.isEmpty(mPayId)) {
            ToastUtil.success("请选择收款方式");
            return;
        }
        final String trim = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.success("请输入金额");
            return;
        }
        if (!TextUtils.isEmpty(trim) && Double.parseDouble(trim) <= 0) {
            ToastUtil.success("金额不能为0");
            return;
        }
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setV(trim);
        req.setPayid(mPayId);
        req.setTxt(mRechargeRemarkEt.getText().toString().trim());

        // Only entries with a non-empty fileName are sent; upImage writes each uploaded image's
        // object key there. When none qualify, imgs is left unset on the request.
        final List<String> mList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                mList.add(mediaList.get(i).getFileName());
            }
        }
        if (mList.size() > 0) {
            req.setImgs(mList);
        }
        mPresenter.executePostBody(SaleMdoRechargeActivity.this, UrlConstants.mDoRecharge(), req, 2);
    }


    private void getPayType() {
        // The dialog is opened with the current id and label so it can preselect them. Confirming
        // stores the chosen label and id, and cancelling keeps the previous choice.
        DialogUtils.showListSingleChoiceDialog(this, "选择收款方式", mPayId, mRechargeTypeTv.getText().toString(), myBeans, new DialogUtils.DialogListSingleChoiceListenter() {
            @Override
            public void OnSureClick(String content, String id) {//支付方式
                mRechargeTypeTv.setText(content);
                mPayId = id;
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    @Override
    public void loadData(Object o) {
        // The tag given when each request was sent comes back as the type: 1 for payment ways, 2
        // for the submit result, 102 for upload credentials.
        if (o instanceof BaseEntity) {
            BaseEntity cb = (BaseEntity) o;
            if (cb.getType() == 1) {//收款方式
                GatheringWayList_resEntity resBean = Global.toBean(GatheringWayList_resEntity.class, cb);
                // Clearing first means a repeated tag 1 reply replaces the choices instead of
                // adding duplicates.
                myBeans.clear();
                for (int i = 0; i < resBean.getData().size(); i++) {
                    ScreenEntity entity = new ScreenEntity();
                    entity.setId(resBean.getData().get(i).getId());
                    entity.setName(resBean.getData().get(i).getTitle());
                    myBeans.add(entity);
                }

            } else if (cb.getType() == 2) {//充值申请
                ToastUtil.success(cb.getMsg());
                finish();
            } else if (cb.getType() == 102) {
                OssStsConfigEntity resBean = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, cb);
                // With no credentials in the reply, nothing else happens: no loading view and no
                // upload.
                if (resBean.getData() != null) {
                    ossStsConfig = resBean.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }


    /**
     * Both are set from the tag 102 reply and then used by upImage.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    /**
     * 上传图片
     */
    private void upImage(final int pt) {
        // Walks mediaList from index pt. Network paths are skipped, local paths are uploaded, and
        // after the last entry the form is submitted. For two local images, upImage(0) uploads,
        // onSuccess stores the key and calls upImage(1), and that success calls
        // commitRechargeApply. An index past the end does nothing, and an entry with an empty path
        // submits at once.
        if (mediaList != null && mediaList.size() > pt) {
            String path = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {
                if (mediaList.size() > pt + 1) {
                    upImage(pt + 1);
                } else {
                    commitRechargeApply();
                }
            } else if (!TextUtils.isEmpty(path)) {
                ossManager.uploadMdoRemarkImage(path);
                // Each upload installs a listener that captures its own pt, so the returned key is
                // written to the matching entry.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String objectValue) {
                        KLog.i("success objectKey= " + objectKey);
                        mediaList.get(pt).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > pt + 1) {
                            upImage(pt + 1);
                        } else {
                            commitRechargeApply();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String info) {
                        KLog.i("fail msg= " + info);
                        runOnUiThread(() -> {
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

    /**
     * Picked images, read by the commit button, upImage and commitRechargeApply, and replaced or
     * cleared by the add and delete handlers.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
}
