/*
 * Lets a user move beans from one customer, passed in when the screen opens, to another customer
 * picked on a separate screen, with an optional remark and one optional image. Pressing commit
 * goes straight to `commitTransferApply` when no image is attached. With an image it first asks
 * for upload credentials; `loadData` then starts `upImage`, which uploads the images one at a time
 * and calls `commitTransferApply` after the last one. Every server reply arrives in `loadData`,
 * which routes it by the tag given with the request: 1 for payment methods, 2 for the transfer
 * itself and 102 for upload credentials.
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
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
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

public class SaleMdoTransferActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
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
    @BindView(R.id.member_mdo_counts_tv)
    TextView mMemberMdoCountsTv;
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.to_member_logo_iv)
    ImageView mToMemberLogoIv;
    @BindView(R.id.to_member_name_iv)
    CharAvatarRectView mToMemberNameIv;
    @BindView(R.id.to_member_name_phone_tv)
    TextView mToMemberNamePhoneTv;
    @BindView(R.id.to_cus_info_ll)
    LinearLayout mToCusInfoLl;
    @BindView(R.id.select_to_tv)
    TextView mSelectToTv;
    @BindView(R.id.select_to_rl)
    RelativeLayout mSelectToRl;
    @BindView(R.id.select_to_ll)
    LinearLayout mSelectToLl;
    @BindView(R.id.transfer_remark_et)
    FormattedEditText mTransferRemarkEt;
    @BindView(R.id.transfer_commit_btn)
    TextView mTransferCommitBtn;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;

    /**
     * Source customer read from the launching intent; while it is null, `mCustomerId` and
     * `mMdoAmounts` keep their defaults.
     */
    private CustomerInfoResEntity.DataBean mCustomerInfo;
    private String mCustomerId;
    /**
     * Upper bound for the amount entered; it stays 0.0 when the source customer has no balance
     * string, so any positive amount is then rejected.
     */
    private double mMdoAmounts;
    /**
     * Set only by the customer-picked event; commit is refused while it is empty.
     */
    private String mToCustomerId;
    private NumberTextWatcherForThousand mNumberTextWatcherForThousand;
    private List<ScreenEntity> myBeans = new ArrayList<>();
    private String mPayId;
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Images picked for the remark; after an upload succeeds, each entry's file name holds the
     * stored object key that goes into the request.
     */
    List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * The customer travels as a serializable extra under the key "data", which `onCreate` reads
     * back. The flags reuse an instance already on top of the task instead of stacking a second
     * one.
     */
    public static void start(Context context, CustomerInfoResEntity.DataBean info) {
        Intent intent = new Intent(context, SaleMdoTransferActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mdo_transfer_page_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("转移蜜豆");
        // Read here, before `initData` uses it to fill the source-customer block.
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initData() {
        // Tag 1 makes the reply land in the payment-method branch of `loadData`.
        mPresenter.executePostUrl(this, UrlConstants.get_gathering_way(2), 1);
        if (mCustomerInfo != null) {
            mSelectRl.setVisibility(View.GONE);
            mCusInfoLl.setVisibility(View.VISIBLE);
            mCustomerId = mCustomerInfo.getId();
            // An empty balance shows "0" but leaves `mMdoAmounts` at 0.0. Otherwise the parsed
            // value becomes the limit, and the label shows it with trailing zeros trimmed by
            // `Global.subZeroAndDot`.
            if (TextUtils.isEmpty(mCustomerInfo.getMoney_d())) {
                mMemberMdoCountsTv.setText("0");
            } else {
                mMdoAmounts = Double.parseDouble(mCustomerInfo.getMoney_d());
                mMemberMdoCountsTv.setText("可用蜜豆 " + Global.subZeroAndDot(mCustomerInfo.getMoney_d()));
            }
            mMemberNamePhoneTv.setText(mCustomerInfo.getName() + " " + mCustomerInfo.getCellphone());
            // An avatar URL wins. Failing that, the name goes to the character avatar; with
            // neither, the character avatar is shown with null text.
            if (CommonUtils.isNotEmptyStr(mCustomerInfo.getAvatar())) {
                mMemberNameIv.setVisibility(View.GONE);
                mMemberLogoIv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, mCustomerInfo.getAvatar(), mMemberLogoIv);
            } else if (!TextUtils.isEmpty(mCustomerInfo.getName())) {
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

    @Override
    public void initListener() {
        // The watcher formats the amount as it is typed; `commitTransferApply` uses the same
        // instance to strip commas before parsing.
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);
        mTitleReturnIv.setOnClickListener(v -> finish());
        mTitleContentTv.setOnClickListener(v -> finish());
        // The source customer comes fixed from the intent, so its row is not clickable; only the
        // target row opens the picker.
        mSelectLl.setClickable(false);
        mSelectToLl.setOnClickListener(v -> {
            SaleMdoSelectCustomerActivity.start(this);
        });
        mTransferCommitBtn.setOnClickListener(view -> {
            // With an image attached, the request with tag 102 fetches upload credentials first,
            // and the commit happens only after the upload chain ends.
            if (mediaList.size() > 0) {
                mPresenter.executePostUrl(this, UrlConstants.aliStsGet("oss"), 102);
            } else {
                commitTransferApply();
            }
        });
        mAddImageIv.setOnClickListener(view -> {
            CommonUtils.addOneImage(this, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    // A new pick replaces any earlier image rather than adding to it. An empty
                    // result still clears the list but leaves the preview as it was.
                    mediaList.clear();
                    if (list.size() > 0) {
                        mediaList.addAll(list);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        GlideUtil.loadImage(SaleMdoTransferActivity.this, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });
        mRemarkIv.setOnClickListener(view -> {
            CommonUtils.lookBigImage(this, mediaList);
        });
        // Deleting clears the list, so the next commit skips the credential request and the
        // upload.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
        //  订阅事件
        mPresenter.mRxManager.on("data", (msg) -> {
            // Handles the "data" event from the customer picker. A non-null customer becomes the
            // transfer target and is shown with the same avatar rules as the source; null brings
            // back the select prompt without clearing `mToCustomerId`.
            CustomerInfoBean cusInfo = (CustomerInfoBean) msg;
            if (cusInfo != null) {
                mSelectToRl.setVisibility(View.GONE);
                mToCusInfoLl.setVisibility(View.VISIBLE);
                mToCustomerId = cusInfo.getId();
                mToMemberNamePhoneTv.setText(cusInfo.getName() + " " + cusInfo.getCellphone());
                if (CommonUtils.isNotEmptyStr(cusInfo.getAvatar())) {
                    mToMemberNameIv.setVisibility(View.GONE);
                    mToMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(this, cusInfo.getAvatar(), mToMemberLogoIv);
                } else if (!TextUtils.isEmpty(cusInfo.getName())) {
                    mToMemberNameIv.setVisibility(View.VISIBLE);
                    mToMemberLogoIv.setVisibility(View.GONE);
                    mToMemberNameIv.setText(cusInfo.getName());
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
     * Checks run in this order: target chosen, amount present, amount above 0, amount not above
     * the source balance; the first failure shows a toast and sends nothing. For example, with a
     * balance of 50, "60" is rejected and "50" passes, because the check is strictly greater than.
     * Only images that have a stored object key are sent, and the request uses tag 2.
     */
    private void commitTransferApply() {
        // Ends the loading that an image upload started: a failed check below sends nothing,
        // and the request sent at the end shows its own.
        runOnUiThread(() -> mPresenter.mView.onRequestEnd());
        if (TextUtils.isEmpty(mToCustomerId)) {
            ToastUtil.success("请选择转入客户");
            return;
        }

        String mdoCount = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(mdoCount)) {
            ToastUtil.success("请输入金额");
            return;
        }
        // The empty check just above has already returned, so only the value test matters here.
        if (!TextUtils.isEmpty(mdoCount) && Double.parseDouble(mdoCount) <= 0) {
            ToastUtil.success("金额不能为0");
            return;
        }
        if (Double.parseDouble(mdoCount) > mMdoAmounts) {
            ToastUtil.success("转出金额不能大于转出客户的可用蜜豆");
            return;
        }
        MarMdoReq marMdoReq = new MarMdoReq();
        marMdoReq.setId(mCustomerId);
        marMdoReq.setId2(mToCustomerId);
        marMdoReq.setV(mdoCount);
        marMdoReq.setTxt(mTransferRemarkEt.getText().toString().trim());
        List<String> images = new ArrayList<>();
        // Entries whose upload never set a file name are left out, so an empty list means no
        // `imgs` field is set at all.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                images.add(mediaList.get(i).getFileName());
            }
        }
        if (images.size() > 0) {
            marMdoReq.setImgs(images);
        }
        mPresenter.executePostBody(this, UrlConstants.mDoTransferApply(), marMdoReq, 2);
    }

    @Override
    public void loadData(Object object) {
        // The reply's type echoes the tag passed when the request was made, which decides the
        // branch.
        if (object instanceof BaseEntity) {
            BaseEntity result = (BaseEntity) object;
            if (result.getType() == 1) {
                //  获取收款方式
                GatheringWayList_resEntity info = Global.toBean(GatheringWayList_resEntity.class, result);
                myBeans.clear();
                for (int i = 0; i < info.getData().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(info.getData().get(i).getId());
                    screenEntity.setName(info.getData().get(i).getTitle());
                    myBeans.add(screenEntity);
                }
            } else if (result.getType() == 2) {
                ToastUtil.success(result.getMsg());
                finish();
            } else if (result.getType() == 102) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, result);
                // When the credentials come back without data, nothing is uploaded and no commit
                // follows.
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // The loading shown here is ended by `commitTransferApply` or by the
                    // upload-failure callback.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    /**
     * Walks `mediaList` from index `pt`. A path that `CommonUtils.isNetImage` accepts is skipped
     * without uploading. A non-empty local path is uploaded, and the callback moves on to the next
     * index or commits after the last. An empty path commits at once, without looking at later
     * entries. With a local and then a network image, index 0 is uploaded, index 1 is skipped and
     * the transfer is then committed.
     */
    private void upImage(int pt) {
        if (mediaList != null) {
            if (mediaList.size() > pt) {
                String image = mediaList.get(pt).getCutPath();
                if (!TextUtils.isEmpty(image) && CommonUtils.isNetImage(image)) {
                    if (mediaList.size() > pt + 1) {
                        upImage(pt + 1);
                    } else {
                        commitTransferApply();
                    }
                } else if (!TextUtils.isEmpty(image)) {
                    // The listener is set on the shared manager for each image, so each callback
                    // refers to the current index `pt`.
                    ossManager.uploadMdoRemarkImage(image);
                    ossManager.setOssManagerListener(new OssManagerListener() {
                        @Override
                        public void onSuccess(String objectKey1, String objectKey2) {
                            KLog.i("success objectKey= " + objectKey1);
                            // The returned object key is stored as the file name;
                            // `commitTransferApply` collects these names into the request.
                            mediaList.get(pt).setFileName(objectKey1);
                            if (mediaList != null && mediaList.size() > pt + 1) {
                                upImage(pt + 1);
                            } else {
                                commitTransferApply();
                            }
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            KLog.i("fail msg= " + msg);
                            // A failure stops the chain without committing and ends the loading on
                            // the UI thread, so the user can press commit again.
                            runOnUiThread(() -> {
                                ToastUtil.error("上传图片失败");
                                mPresenter.mView.onRequestEnd();
                            });
                        }
                    });
                } else {
                    commitTransferApply();
                }
            }
        }
    }

    /**
     * No handling is needed for empty replies on this screen.
     */
    @Override
    public void loadNoData(Object object) {

    }
}
