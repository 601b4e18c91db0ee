/*
 * Screen for adding to or taking from a customer's pending amount: the launching intent supplies
 * the customer bean and an operation type, and the screen shows the current amount, takes an
 * amount, a remark and an optional picked image, then posts the request. Submitting with no image
 * posts at once. With an image, an OSS STS config is fetched first, loadData passes it to upImage,
 * which uploads the images one after another and stores each returned object key as the item's
 * file name, and commitRechargeApply posts last. mediaList is the shared state that links picking,
 * preview, upload and the request body.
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
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.NumberTextWatcherForThousand;
import com.landanex.aimi.shared.util.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 待转蜜豆操作
 */

public class SaleMdoOperationWaitActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView mTitleContentTv;
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    @BindView(R.id.tv_count_title)
    TextView mTvCountTitle;
    @BindView(R.id.operation_counts_tv)
    FormattedEditText mOperationCountsEt;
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
    @BindView(R.id.operation_commit_btn)
    TextView mOperationCommitBtn;

    private int mOperationType; //1、3:减少待转蜜豆 2、4:添加待转蜜豆
    private CustomerInfoResEntity.DataBean mCustomerInfo;
    private NumberTextWatcherForThousand mNumberTextWatcherForThousand;

    private String mCustomerId;
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    private List<ScreenEntity> myBeans = new ArrayList<>();
    /**
     * Picked images; onResult replaces its contents, the delete button empties it, and upImage
     * writes object keys into its items.
     */
    List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * The bean travels as the "data" extra and is read back with getSerializableExtra, so it must
     * be Serializable; the type goes in the "type" extra.
     */
    public static void start(Context mContext, CustomerInfoResEntity.DataBean dataBean, int operationType) {
        Intent intent = new Intent(mContext, SaleMdoOperationWaitActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already at the top of the task is reused
        // instead of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", dataBean);
        intent.putExtra("type", operationType);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view.
        setContentView(R.layout.activity_mdo_add_or_reduce_layout);
        ButterKnife.bind(this);
        // A missing extra reads as 0 and falls to the default title below.
        mOperationType = getIntent().getIntExtra("type", 0);
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        switch (mOperationType) {
            case 2:
            case 4:
                mTitleContentTv.setText("添加待转蜜豆");
                break;
            case 1:
            case 3:
                mTitleContentTv.setText("减少待转蜜豆");
                break;
            // Any type other than 1 to 4 gets the neutral title.
            default:
                mTitleContentTv.setText("待转蜜豆");
                break;

        }
    }

    @Override
    public void initData() {
        // With no bean, mCustomerId stays null and the amount view keeps its layout text.
        if (mCustomerInfo != null) {
            mCustomerId = mCustomerInfo.getId();
            // TextUtils.isEmpty covers both null and "", so either shows "0".
            if (TextUtils.isEmpty(mCustomerInfo.getMoney_d())) {
                mMdoAmountTv.setText("0");
            } else {
                mMdoAmountTv.setText(Global.subZeroAndDot(mCustomerInfo.getMoney_d()));
            }

        }
    }

    @Override
    public void initListener() {
        // The watcher formats the amount field as it is typed; the same instance is used later to
        // strip that formatting before parsing.
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mOperationCountsEt);
        mOperationCountsEt.addTextChangedListener(mNumberTextWatcherForThousand);
        mTitleContentTv.setOnClickListener(v -> {
            finish();
        });
        mTitleContentTv.setOnClickListener(v -> {
            finish();
        });
        mOperationCommitBtn.setOnClickListener(v -> {
            String remainMoney = mNumberTextWatcherForThousand.trimCommaOfString(mOperationCountsEt.getText().toString().trim());
            if (TextUtils.isEmpty(remainMoney)) {
                ToastUtil.success("请输入金额");
                return;
            }
            // Rejects zero and negatives, e.g. "0" parses to 0.0, which is <= 0, so a toast is
            // shown and nothing is posted.
            if (!TextUtils.isEmpty(remainMoney) && Double.parseDouble(remainMoney) <= 0) {
                ToastUtil.success("金额不能为0");
                return;
            }
            // Images force a round trip for STS credentials (code 102) before upload; without them
            // the request goes straight out.
            if (mediaList.size() > 0) {
                mPresenter.executePostUrl(this, UrlConstants.aliStsGet("oss"), 102);
            } else {
                commitRechargeApply();
            }
        });
        mAddImageIv.setOnClickListener(v -> {
            CommonUtils.addOneImage(this, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // Clearing first makes a new pick replace the old one instead of adding to it.
                    mediaList.clear();
                    //结果回调
                    if (result.size() > 0) {
                        mediaList.addAll(result);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        // The preview shows the first item's cut path, which is also the path
                        // upImage uploads.
                        GlideUtil.loadImage(SaleMdoOperationWaitActivity.this, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }


                @Override
                public void onCancel() {
                    //结果回调 - 取消
                }
            });
        });
        mRemarkIv.setOnClickListener(v -> {
            CommonUtils.lookBigImage(this, mediaList);
        });
        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            // Once cleared, the next submit skips the STS fetch and upload.
            mediaList.clear();
        });
    }

    /**
     * Validates again because this is also reached at the end of upImage, after the click
     * handler's checks; then builds the request from the current field values.
     */
    private void commitRechargeApply() {
        String remainMoney = mNumberTextWatcherForThousand.trimCommaOfString(mOperationCountsEt.getText().toString().trim());
        if (TextUtils.isEmpty(remainMoney)) {
            ToastUtil.success("请输入金额");
            return;
        }
        if (!TextUtils.isEmpty(remainMoney) && Double.parseDouble(remainMoney) <= 0) {
            ToastUtil.success("金额不能为0");
            return;
        }
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setV(remainMoney);  //金额
        req.setTxt(mRechargeRemarkEt.getText().toString().trim()); //备注

        // Only items with a non-empty file name are sent; after upload that name holds the OSS
        // object key set in onSuccess.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                imgList.add(mediaList.get(i).getFileName());
            }
        }
        // With no names the imgs field is left unset instead of being sent as an empty list.
        if (imgList.size() > 0) {
            req.setImgs(imgList);
        }
        // Request code 2 is what loadData matches to handle this response.
        mPresenter.executePostBody(this, UrlConstants.mDoRecharge(), req, 2);
    }

    @Override
    public void loadData(Object bean) {
        // Responses are told apart by getType(), which matches the codes 2 and 102 used when
        // posting.
        if (bean instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) bean;
            if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // Posts a refresh event on the presenter's RxManager before finishing, so
                // listeners of that key can reload.
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                finish();
            } else if (baseEntity.getType() == 102) { //阿里云图片
                OssStsConfigEntity configEntity = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                // With null config data nothing happens: no loading view, no upload, no request.
                if (configEntity.getData() != null) {
                    ossStsConfig = configEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // The loading view stays up while uploads run; onFailure ends it through
                    // onRequestEnd.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object bean) {

    }

    /**
     * Walks mediaList from index onward, one image per call; each step moves to index + 1 or,
     * after the last image, calls commitRechargeApply. Example with two items, the first a network
     * image and the second a local file: index 0 is skipped, index 1 is uploaded, onSuccess sees
     * size 2 is not > 2 and submits.
     */
    private void upImage(final int index) {
        if (mediaList != null && mediaList.size() > index) {
            final String path = mediaList.get(index).getCutPath();
            // A path that is already a network image needs no upload and is passed over.
            if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {
                if (mediaList.size() > index + 1) {
                    upImage(index + 1);
                } else {
                    commitRechargeApply();
                }
            } else if (!TextUtils.isEmpty(path)) {
                ossManager.uploadMdoRemarkImage(path);
                // The listener is set on the shared manager for each upload, and its callbacks
                // capture this call's index.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String msg) {
                        KLog.i("success objectKey= " + objectKey);
                        // Storing the key in the file name is what lets commitRechargeApply add it
                        // to imgs.
                        mediaList.get(index).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > index + 1) {
                            upImage(index + 1);
                        } else {
                            commitRechargeApply();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, final String msg) {
                        KLog.i("fail msg= " + msg);
                        // The toast and the end of the loading state run on the UI thread; after a
                        // failure no request is posted.
                        SaleMdoOperationWaitActivity.this.runOnUiThread(() -> {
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
