/*
 * Lets a user convert a customer's amount of one of two kinds, with an optional remark and one
 * optional image. onCreate reads the customer and operation type from the intent and shows the
 * matching balance. The commit button validates the amount, then either posts the request directly
 * or first asks for OSS STS credentials. The STS reply (tag 102) in loadData creates the OSS
 * manager and starts upImage. upImage walks mediaList, uploads local images one after another and
 * calls commitRechargeApply at the end. The convert reply (tag 2) toasts, posts two refresh events
 * and closes the screen.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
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
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.FitTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * Description: 蜜豆转换
 */
public class SaleMdoConvertActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.recharge_counts_edt)
    EditText mRechargeCountsEdt;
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
     * Customer from the intent extra "data"; when it is null, no balance is shown and mCustomerId
     * stays null in the request.
     */
    private CustomerInfoResEntity.DataBean mCustomerInfo;
    /**
     * 1 selects the getDd balance and request type "dd", and 2 selects getDd2 and "dd2". Any other
     * value shows no balance and sends no type.
     */
    private int mOperationType;
    private String mCustomerId;
    /**
     * Images picked for the remark. The list is replaced on each pick and emptied by the delete
     * button. upImage overwrites each uploaded entry's file name with the returned object key.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Created from the STS reply in loadData; upImage depends on it, so uploads can only start
     * after that reply arrives.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    /**
     * @param mContext
     * @param customerInfo 用户数据
     * @param operatonType 操作类型  1-dd  2-dd2
     */
    public static void start(Context mContext, CustomerInfoResEntity.DataBean customerInfo, int operatonType) {

        // The keys "data" and "type" must match what onCreate reads; the flags reuse an existing
        // instance of this screen instead of stacking another.
        Intent intent = new Intent(mContext, SaleMdoConvertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", customerInfo);
        intent.putExtra("type", operatonType);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdo_convert_page_layout);
        ButterKnife.bind(this);

        mTitleContentTv.setText("转换蜜豆");

        mCustomerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        mOperationType = getIntent().getIntExtra("type", 0);
        if (mCustomerInfo != null) {
            mCustomerId = mCustomerInfo.getId();

            if (mOperationType == 1) {
                mMdoAmountTv.setText(Global.subZeroAndDot(mCustomerInfo.getDd()));
            } else if (mOperationType == 2) {
                mMdoAmountTv.setText(Global.subZeroAndDot(mCustomerInfo.getDd2()));
            }
        }
    }

    @Override
    public void initListener() {
        mTitleReturnIv.setOnClickListener(v -> finish());
        mTitleContentTv.setOnClickListener(v -> finish());
        // Validation runs here so an invalid amount never triggers the STS request.
        // commitRechargeApply repeats it because it is also reached from the upload chain.
        mRechargeCommitBtn.setOnClickListener(v -> {
            String rechargeAmountStr = mRechargeCountsEdt.getText().toString().trim();
            if (TextUtils.isEmpty(rechargeAmountStr)) {
                ToastUtil.success("请输入转换金额");
                return;
            }
            // Example: "1000" passes both remaining checks since 1000 % 500 is 0. "750" leaves 250
            // and "500.5" leaves 0.5, so the multiple-of-500 check rejects both. "0" stops at this
            // check first.
            if (!TextUtils.isEmpty(rechargeAmountStr) && Double.parseDouble(rechargeAmountStr) <= 0) {
                ToastUtil.success("转换金额不能为0");
                return;
            }
            // 转换额度需要为500的倍数
            if (Double.parseDouble(rechargeAmountStr) % 500 != 0) {
                ToastUtil.success("转换金额要为500的倍数，请重新输入");
                return;
            }
            // A selected image must be uploaded before submitting, so the request waits for STS
            // credentials; with no image it goes out at once.
            if (mediaList.size() > 0) {
                getSts();
            } else {
                commitRechargeApply();
            }
        });
        mAddImageIv.setOnClickListener(v -> {
            CommonUtils.addOneImage(this, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> selectList) {
                    // Clearing first keeps only the latest selection; the first item's cropped
                    // path is shown as the preview.
                    mediaList.clear();
                    if (selectList.size() > 0) {
                        mediaList.addAll(selectList);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        GlideUtil.loadImage(SaleMdoConvertActivity.this, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });
        mRemarkIv.setOnClickListener(v -> CommonUtils.lookBigImage(SaleMdoConvertActivity.this, mediaList));

        // Removing the image restores the add button and empties mediaList, so the next commit
        // skips the upload step.
        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            // Tag 2 is the convert request sent by commitRechargeApply.
            if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                finish();
            } else if (baseEntity.getType() == 102) { // oss sts获取
                // toBean re-reads the generic reply as an OssStsConfigEntity. If it carries no
                // data, nothing further happens and the convert request is not sent.
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);

                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Shows the loading state, then starts the upload chain at index 0.
                    stateView.showLoading(); // 显示上传中
                    upImage(0);
                }
            }

        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public void initData() {

    }

    /**
     * Description:  提交转换申请
     */
    private void commitRechargeApply() {
        String rechargeAmountStr = mRechargeCountsEdt.getText().toString().trim();
        if (TextUtils.isEmpty(rechargeAmountStr)) {
            ToastUtil.success("请输入转换金额");
            return;
        }
        if (!TextUtils.isEmpty(rechargeAmountStr) && Double.parseDouble(rechargeAmountStr) <= 0) {
            ToastUtil.success("转换金额不能为0");
            return;
        }
        // 转换额度需要为500的倍数
        if (Double.parseDouble(rechargeAmountStr) % 500 != 0) {
            ToastUtil.success("转换金额要为500的倍数，请重新输入");
            return;
        }

        MarMdoReq marMdoReq = new MarMdoReq();
        marMdoReq.setId(mCustomerId);
        marMdoReq.setV(rechargeAmountStr);
        marMdoReq.setTxt(mRechargeRemarkEt.getText().toString().trim());
        // Collects the names set on each entry, which upImage fills with uploaded object keys.
        // Entries without a name are left out, and imgs is set only when at least one name
        // remains.
        List<String> remarkImageNameList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) { // 备注图片
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                remarkImageNameList.add(mediaList.get(i).getFileName());
            }
        }
        if (remarkImageNameList.size() > 0) {
            marMdoReq.setImgs(remarkImageNameList);
        }
        // 1-dd  2-dd2
        if (mOperationType == 1) {
            marMdoReq.setType("dd");
        } else if (mOperationType == 2) {
            marMdoReq.setType("dd2");
        }
        // Tag 2 routes the reply to the success branch in loadData.
        mPresenter.executePostBody(this, UrlConstants.mar_mdo_convert(), marMdoReq,2);
    }

    /**
     * sts 获取
     */
    private void getSts() {
        // The reply returns to loadData with tag 102, which creates the OSS manager and starts the
        // uploads.
        mPresenter.executePostUrl(this, UrlConstants.aliStsGet("oss"), 102);
    }

    /**
     * Processes mediaList from index pt, one image at a time. The next index starts only after the
     * current one is skipped or its upload succeeds, and commitRechargeApply runs once the last
     * index is done. Example with two local images: upImage(0) uploads the first, its success
     * calls upImage(1), and that success submits. An index past the end does nothing.
     */
    private void upImage(final int pt) {
        // 上传图片
        if (mediaList != null && mediaList.size() > pt) {
            String filePath = mediaList.get(pt).getCutPath();

            // Paths that CommonUtils.isNetImage accepts are not uploaded; the chain moves straight
            // to the next index or submits.
            if (!TextUtils.isEmpty(filePath) && CommonUtils.isNetImage(filePath)) {//    网络图片,无需上传
                if (mediaList.size() > pt + 1) {//    选择下一条
                    int newpt = pt + 1;
                    upImage(newpt);
                } else {//    全部选择完毕了
                    commitRechargeApply();//    图片全部上传后提交任务
                }
            } else {//    图片需要上传
                if (!TextUtils.isEmpty(filePath)) {
                    // The listener set next receives this upload's result. On success the returned
                    // object key becomes the entry's file name, which commitRechargeApply later
                    // sends.
                    ossManager.uploadMdoRemarkImage(filePath);
                    ossManager.setOssManagerListener(new OssManagerListener() {
                        @Override
                        public void onSuccess(String objectKey, String url) {
                            KLog.i("success objectKey= " + objectKey);
                            mediaList.get(pt).setFileName(objectKey);
                            if (mediaList != null && mediaList.size() > pt + 1) {//    选择下一条
                                int newpt = pt + 1;
                                upImage(newpt);
                            } else {//    全部选择完毕了
                                commitRechargeApply();//    图片全部上传后提交任务
                            }
                        }

                        @Override
                        public void onFailure(String clientExcepion, String serviceException) {
                            KLog.i("fail msg= " + serviceException);
                            runOnUiThread(() -> {
                                ToastUtil.error("上传图片失败");
                                mPresenter.mView.onRequestEnd();
                            });

                        }
                    });
                } else {
                    // An empty path ends the chain here and submits with whatever names have been
                    // collected so far.
                    commitRechargeApply();
                }
            }
        }
    }
}
