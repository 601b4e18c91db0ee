/*
 * Runs a conversion screen for one customer, whose record arrives in the "data" intent extra and
 * supplies the id sent and the balance shown. The user enters an amount and a count, picks a price
 * on SaleMdoSelectBoxPriceActivity and may attach one image, while setBottomTxt rebuilds the
 * summary line after every change. Submitting shows a confirmation dialog. With an image, the code
 * first requests an OSS STS config (tag 102), then upImage uploads the images one by one and calls
 * commitRechargeApply. Without an image it calls commitRechargeApply directly, which validates the
 * input and posts the request (tag 2). loadData routes both responses by tag, and tag 2 ends the
 * screen.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.FitTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.tj24.keyboad.Arith;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 描述:分润待转 蜜豆转换
 */
public class SaleMdoWaitConvertActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.recharge_counts_edt)
    EditText mRechargeCountsEdt;//转换金额
    @BindView(R.id.edt_box_count)
    EditText mEdtBoxCount;// 生成蜜盒的数量
    @BindView(R.id.tv_box_price)
    TextView mTvBoxPrice;// 蜜盒金额
    @BindView(R.id.ll_box_price)
    LinearLayout mLlBoxPrice;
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
    @BindView(R.id.tv_txt)
    TextView mTvTxt;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;

    /**
     * Read once in onCreate; if the extra is absent, mCustomerId stays null and
     * commitRechargeApply refuses to send.
     */
    private CustomerInfoResEntity.DataBean mCustomerInfo;
    /**
     * Set only from the picker result in onActivityResult. It is sent as price_mh and also parsed
     * as a number in setBottomTxt, so the summary needs it to be numeric.
     */
    private String mPriceId;
    private String mCustomerId;
    /**
     * Holds only the latest pick, because each new pick and the delete button clear it first.
     * upImage writes each uploaded object key into an entry's file name, and commitRechargeApply
     * reads those names back.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Built in loadData from the STS config returned for tag 102; upImage uses it and must not run
     * before then.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    /**
     * With CLEAR_TOP | SINGLE_TOP, an instance already on top receives the new intent through
     * onNewIntent and does not run onCreate.
     */
    public static void start(Context context, CustomerInfoResEntity.DataBean dataBean) {
        Intent intent = new Intent(context, SaleMdoWaitConvertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdo_wait_convert_page_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("分润待转蜜豆转换");

        // Without this extra, the balance text stays as the layout sets it and no customer id is
        // available.
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        if (mCustomerInfo != null) {
            mCustomerId = mCustomerInfo.getId();
            mMdoAmountTv.setText(Global.subZeroAndDot(mCustomerInfo.getDd()));
        }
        // Called once here so the summary shows zero values before anything is typed or picked.
        setBottomTxt();
    }

    @Override
    public void initListener() {
        mTitleReturnIv.setOnClickListener(view -> finish());
        mTitleContentTv.setOnClickListener(view -> finish());
        // 底部显示
        mRechargeCountsEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBottomTxt();
            }
        });
        mEdtBoxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBottomTxt();
            }
        });
        // Opens the price picker with request code 100; onActivityResult accepts only that code
        // with result code 200.
        mLlBoxPrice.setOnClickListener(view -> {
            Intent intent = new Intent(this, SaleMdoSelectBoxPriceActivity.class);
            intent.putExtra("id", mPriceId);
            intent.putExtra("tag", "1");
            intent.putExtra("from", 2);
            startActivityForResult(intent, 100);
        });
        // Nothing is sent here; the confirmation dialog decides between uploading first and
        // committing.
        mRechargeCommitBtn.setOnClickListener(view -> {
            againSureDailog();
        });
        mAddImageIv.setOnClickListener(view -> {
            CommonUtils.addOneImage(SaleMdoWaitConvertActivity.this, new OnTakePictureListener() {

                @Override
                public void onResult(List<LocalMedia> media) {
                    // Clearing before adding keeps at most one pick's media, and index 0 is the
                    // one previewed.
                    mediaList.clear();
                    if (media.size() > 0) {
                        mediaList.addAll(media);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        // Previews the cut path, the same path upImage checks and uploads.
                        GlideUtil.loadImage(SaleMdoWaitConvertActivity.this, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });
        mRemarkIv.setOnClickListener(view -> {
            CommonUtils.lookBigImage(SaleMdoWaitConvertActivity.this, mediaList);
        });
        // Emptying the list makes the next confirmation skip the STS request and commit directly.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    @Override
    public void initData() {

    }

    private void againSureDailog() {
        // The dialog body is the current summary text from mTvTxt. Confirming with media requests
        // the STS config under tag 102, which loadData picks up.
        DialogUtils.showDialog2("确定转换", mTvTxt.getText().toString(), new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // 有图片要先上传
                if (mediaList.size() > 0) {
                    mPresenter.executePostUrl(SaleMdoWaitConvertActivity.this, UrlConstants.aliStsGet("oss"), 102);
                } else
                    commitRechargeApply();
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    private void commitRechargeApply() {
        // Ends the loading that an image upload started: a failed check below sends nothing,
        // and the request sent at the end shows its own.
        runOnUiThread(() -> mPresenter.mView.onRequestEnd());
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }
        String convertPrice = mRechargeCountsEdt.getText().toString().trim();
        if (TextUtils.isEmpty(convertPrice)) {
            ToastUtil.success("请输入转换金额");
            return;
        }
        // Zero and negative amounts stop here. The isEmpty test repeats the check just above.
        if (!TextUtils.isEmpty(convertPrice) && Double.parseDouble(convertPrice) <= 0) {
            ToastUtil.success("转换金额不能为0");
            return;
        }

        // Works on the parsed double: 1500 % 500 is 0 and passes, 1200 % 500 is 200 and is
        // rejected.
        if (Double.parseDouble(convertPrice) % 500 != 0) {//是否为500的倍数
            ToastUtil.success("转换金额要为500的倍数，请重新输入");
            return;
        }
        String convertBox = mEdtBoxCount.getText().toString().trim();
        if (TextUtils.isEmpty(convertBox)) {
            ToastUtil.success("请输入生成蜜盒的数量");
            return;
        }
        if (TextUtils.isEmpty(mPriceId)) {
            ToastUtil.success("请选择蜜盒金额");
            return;
        }
        // The amount and count go out as the trimmed strings typed; the price is the picker's id.
        MarMdoReq marMdoReq = new MarMdoReq();
        marMdoReq.setId(mCustomerId);
        marMdoReq.setV(convertPrice);
        marMdoReq.setNum_mh(convertBox);
        marMdoReq.setPrice_mh(mPriceId);
        marMdoReq.setTxt(mRechargeRemarkEt.getText().toString().trim());
        // Only entries with a file name, which upImage sets on a successful upload, are sent. If
        // none has one, imgs is left unset.
        List<String> objectKeys = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                objectKeys.add(mediaList.get(i).getFileName());
            }
        }
        if (objectKeys.size() > 0) {
            marMdoReq.setImgs(objectKeys);
        }
        marMdoReq.setType("dd");
        // Tag 2 is how loadData recognises this response.
        mPresenter.executePostBody(this, UrlConstants.mar_mdo_convert(), marMdoReq, 2);
    }

    @Override
    public void loadData(Object result) {
        // Dispatches on the tag given when the request was made. If the tag-102 response has no
        // data, nothing further happens and no commit is made.
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                finish();
            } else if (entity.getType() == 102) {//oss获取返回结果
                OssStsConfigEntity ossStsConfigEntity = mPresenter.toBean(OssStsConfigEntity.class, entity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // Shows loading for the whole upload chain; commitRechargeApply ends it before
                    // validating, and onFailure ends it on error.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    /**
     * Walks mediaList recursively from index pt. A network path is skipped, a local path is
     * uploaded and its success moves to pt + 1, and after the last entry it commits. An empty path
     * commits at once. An index past the end does nothing.
     */
    private void upImage(int pt) {
        if (mediaList != null && mediaList.size() > pt) {
            String path = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {
                if (mediaList.size() > (pt + 1)) {
                    upImage(pt + 1);
                } else {
                    commitRechargeApply();
                }
            } else if (!TextUtils.isEmpty(path)) {
                ossManager.uploadMdoRemarkImage(path);
                // Attached after the upload call, and it replaces any listener left by an earlier
                // step.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        KLog.i("success objectKey= " + objectKey);
                        // Writing the key into the entry is the only way commitRechargeApply
                        // learns which images were uploaded.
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
                        // The toast and the end of loading are posted to the UI thread, and the
                        // chain stops without committing.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            // Stores the chosen id for the request and summary, shows the returned name, then
            // recomputes the summary.
            String priceId = data.getStringExtra("id");
            mPriceId = priceId;
            String name = data.getStringExtra("name");
            mTvBoxPrice.setText(name);
            setBottomTxt();
        }
    }

    private void setBottomTxt() {
        String charge = mRechargeCountsEdt.getText().toString().trim();// 输入数字
        String cWXCnt = mEdtBoxCount.getText().toString().trim();// 蜜盒数量
        StringBuffer buffer = new StringBuffer();
        // 金额
        String money;
        // Needs all three inputs; otherwise money is "0". Example: amount 1000, count 2, price 100
        // gives Arith.sub(1000, 200), which is 800.
        if (CommonUtils.isNotEmptyStr(charge) && CommonUtils.isNotEmptyStr(cWXCnt) && CommonUtils.isNotEmptyStr(mPriceId))
            money = Arith.sub(Double.parseDouble(charge), Double.parseDouble(cWXCnt) * Double.parseDouble(mPriceId)) + "";
        else
            money = "0";
        buffer.append("到账金额: " + Global.subZeroAndDot(money) + ",");
        // 转换数
        if (CommonUtils.isNotEmptyStr(charge))
            buffer.append(" 共转换" + charge + ",");
        else
            buffer.append(" 共转换0,");
        // 扣除数
        if (CommonUtils.isNotEmptyStr(cWXCnt))
            buffer.append(" 扣除" + cWXCnt + "个");
        else
            buffer.append(" 扣除0个");
        // 蜜盒金额 mPriceId
        if (CommonUtils.isNotEmptyStr(mPriceId)) {
            // The price id is shown directly as the yuan amount.
            buffer.append(" ,￥" + mPriceId + "蜜盒");
        } else {
            buffer.append(" ,￥0蜜盒");
        }
        mTvTxt.setText(buffer.toString());
        SpannableStringBuilder builder = new SpannableStringBuilder(mTvTxt.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_fa4848));
        // The red span starts at index 5, the space after the colon, and its length follows the
        // raw money string. "0" gives 5 to 7, and a five-character value such as "800.0" gives 5
        // to 11.
        if (money.length() == 1)
            builder.setSpan(foregroundColorSpan, 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else
            builder.setSpan(foregroundColorSpan, 5, money.length() + 5 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTxt.setText(builder);
    }
}
