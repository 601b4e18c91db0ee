/*
 * Runs a form that converts an amount from a customer's balance, in mode 2 (fixed rate, amounts in
 * multiples of 500) or mode 3 (editable rate). The customer record, mode and preset rate come from
 * the launching Intent. setBottomTxt rebuilds the summary line in tvTxt after each change to the
 * amount, the rate or the rate type. Submitting validates the input and asks for confirmation.
 * With an image attached, it first fetches storage credentials (tag 102), uploads through upImage
 * and then calls commitRechargeApply (tag 2). loadData handles both replies, and a successful
 * conversion posts two refresh events and closes the screen.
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
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectActivity2;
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

public class SaleMdoEarningsConvertActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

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
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.edt_rate)
    EditText edtRate;
    @BindView(R.id.tv_rate_type)
    TextView tvRateType;
    @BindView(R.id.ll_rate_type)
    LinearLayout llRateType;

    /**
     * Puts the customer record, mode and preset rate string under the extras "data", "type" and
     * "bean", which onCreate reads back. With CLEAR_TOP, if an instance already sits in the task,
     * the activities above it are cleared instead of a second copy being stacked on top.
     */
    public static void start(Context context, CustomerInfoResEntity.DataBean data, int type,String bean) {
        Intent newIntent = new Intent(context, SaleMdoEarningsConvertActivity.class);
        newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        newIntent.putExtra("data", data);
        newIntent.putExtra("type", type);
        newIntent.putExtra("bean", bean);
        context.startActivity(newIntent);
    }

    /**
     * Shared by the picker, the preview, the delete button and the upload chain. upImage writes
     * each uploaded object key into an item's fileName, and commitRechargeApply reads those keys
     * back as the request images.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    private CustomerInfoResEntity.DataBean mCustomerInfo;
    /**
     * Only 2 and 3 are handled. Any other value leaves the title, hint and balance text untouched,
     * and submission then sends no type.
     */
    private int mOperationType = 0;
    private String mCustomerId;
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    /**
     * rateTypeId stays null until onActivityResult receives a pick, and both validation passes
     * refuse to submit while it is empty. rateVal is the preset rate string taken from the Intent.
     */
    private String rateTypeId,rateVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdo_convert_page_layout);
        ButterKnife.bind(this);
        mCustomerInfo = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        mOperationType = getIntent().getIntExtra("type", 0);
        rateVal = getIntent().getStringExtra("bean");
        // Without a customer record nothing is filled in, and the summary line is not built until
        // the first text change.
        if (mCustomerInfo != null) {
            mCustomerId = mCustomerInfo.getId();
            if (mOperationType == 2) {
                mTitleContentTv.setText("收益待转蜜豆转换");
                // An empty preset falls back to a rate of 20. Because the field is then disabled,
                // mode 2 always submits that preset or the fallback.
                if (CommonUtils.isEmpty(rateVal)){
                    edtRate.setText("20");
                }else{
                    edtRate.setText(Global.subZeroAndDot(rateVal));
                }
                edtRate.setEnabled(false);
                mRechargeCountsEdt.setHint("请输入金额 (500的倍数)");
                // Mode 2 shows the record's dd2 value and mode 3 shows its ddt value, which
                // matches the type code sent in commitRechargeApply.
                mMdoAmountTv.setText(Global.subZeroAndDot(mCustomerInfo.getDd2()));
            } else if (mOperationType == 3) {
                mTitleContentTv.setText("团队分润蜜豆转换");
                edtRate.setEnabled(true);
                mRechargeCountsEdt.setHint("请输入金额");
                mMdoAmountTv.setText(Global.subZeroAndDot(mCustomerInfo.getDdt()));
            }
            // Runs after the rate is filled in, so the first summary already reflects the preset
            // rate.
            setBottomTxt();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mTitleReturnIv.setOnClickListener(view -> finish());
        mTitleContentTv.setOnClickListener(view -> finish());

        // Every edit to the amount recomputes the summary, so the confirmation dialog always shows
        // the latest figures.
        mRechargeCountsEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBottomTxt();
            }

        });

        edtRate.addTextChangedListener(new TextWatcher() {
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

        // These checks run before the dialog opens and run again inside commitRechargeApply,
        // because that method is reached later, after the asynchronous upload.
        mRechargeCommitBtn.setOnClickListener(view -> {
            String price = mRechargeCountsEdt.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ToastUtil.success("请输入转换金额");
                return;
            }

            if (!TextUtils.isEmpty(price) && Double.parseDouble(price) <= 0) {
                ToastUtil.success("转换金额不能为0");
                return;
            }

            if (mOperationType == 2) {
                // Example: 1250 % 500 = 250, so it is rejected, while 1500 % 500 = 0 passes. Mode
                // 3 skips this check.
                if (Double.parseDouble(price) % 500 != 0) {
                    ToastUtil.success("转换金额要为500的倍数，请重新输入");
                    return;
                }
            }

            String rate = edtRate.getText().toString().trim();
            if (TextUtils.isEmpty(rate)) {
                ToastUtil.success("请填写费率");
                return;
            }

            // Only values above 99 are rejected, so a rate of exactly 99 passes.
            if (Double.parseDouble(rate)>99){
                ToastUtil.success("费率 0~99，请重新填写");
                return;
            }

            if (TextUtils.isEmpty(rateTypeId)) {
                ToastUtil.success("请选择费率类型");
                return;
            }

            againSureDailog();
        });

        // A new pick replaces the list rather than adding to it. An empty result still clears any
        // earlier pick.
        mAddImageIv.setOnClickListener(view -> {
            CommonUtils.addOneImage(this, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    mediaList.clear();
                    if (result.size() > 0) {
                        mediaList.addAll(result);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        // Previews the cut path, which is the same path upImage later uploads.
                        GlideUtil.loadImage(SaleMdoEarningsConvertActivity.this, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });
        mRemarkIv.setOnClickListener(view -> CommonUtils.lookBigImage(this, mediaList));
        // Emptying the list makes the confirm step skip the credential request and submit
        // directly.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });

        // Request code 100 is the one onActivityResult matches. The current rateTypeId is passed
        // so the selector can show the existing choice.
        llRateType.setOnClickListener(view -> CommonListSingleSelectActivity2.newInstance(this,1,rateTypeId,100));
    }

    /**
     * 是否确定提交
     */
    private void againSureDailog() {
        DialogUtils.showDialog2("确定转换", tvTxt.getText().toString(), new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                if (mediaList.size() > 0) {
                    mPresenter.executePostUrl(SaleMdoEarningsConvertActivity.this, UrlConstants.aliStsGet("oss"), 102);
                } else {
                    commitRechargeApply();
                }
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /*** 提交转换申请 */
    private void commitRechargeApply() {
        String price = mRechargeCountsEdt.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.success("请输入转换金额");
            return;
        }

        if (!TextUtils.isEmpty(price) && Double.parseDouble(price) <= 0) {
            ToastUtil.success("转换金额不能为0");
            return;
        }

        if (mOperationType == 2) {
            if (Double.parseDouble(price) % 500 != 0) {
                ToastUtil.success("转换金额要为500的倍数，请重新输入");
                return;
            }
        }

        String rate = edtRate.getText().toString().trim();
        if (TextUtils.isEmpty(rate)) {
            ToastUtil.success("请填写费率");
            return;
        }

        if (Double.parseDouble(rate)>99){
            ToastUtil.success("费率 0~99，请重新填写");
            return;
        }

        if (TextUtils.isEmpty(rateTypeId)) {
            ToastUtil.success("请选择费率类型");
            return;
        }

        MarMdoReq marMdoReq = new MarMdoReq();
        marMdoReq.setId(mCustomerId);
        marMdoReq.setV(price);
        marMdoReq.setTxt(mRechargeRemarkEt.getText().toString().trim());

        // Only items whose fileName was set by a successful upload are sent. imgs stays unset when
        // there are none.
        List<String> imgList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName()))
                imgList.add(mediaList.get(i).getFileName());
        }
        if (imgList.size() > 0) {
            marMdoReq.setImgs(imgList);
        }

        if (mOperationType == 2) {
            marMdoReq.setType("dd2");
        } else if (mOperationType == 3) {
            marMdoReq.setType("ddt");
        }

        marMdoReq.setFee_r(rate);
        marMdoReq.setFee_txt(tvRateType.getText().toString().trim());

        mPresenter.executePostBody(this, UrlConstants.mar_mdo_convert(), marMdoReq, 2);
    }

    /**
     * Dispatches on the tag given to the presenter: 2 is the conversion result and 102 is the
     * credential reply. If the credential data is null, nothing further happens: no loading view
     * and no submission.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                finish();
            } else if (baseEntity.getType() == 102) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);

                    // Shows loading before the upload chain. The failure callback ends the request
                    // state again.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    /**
     * Walks mediaList by index, recursing to pt + 1 until the last item and then submitting. Items
     * whose path is already a network image are skipped without uploading. An empty path submits
     * immediately. A pt past the end does nothing. Trace with one local image: pt = 0 is uploaded,
     * onSuccess stores the key, 1 > 1 is false, and commitRechargeApply runs.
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
                // The listener is attached after the upload call and is replaced on each
                // recursion, so only the current item's callback is active.
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String msg) {
                        KLog.i("success objectKey= " + objectKey);
                        // Stores the object key in fileName so that commitRechargeApply collects
                        // it into imgs.
                        mediaList.get(pt).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > pt + 1) {
                            upImage(pt + 1);
                        } else {
                            commitRechargeApply();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        KLog.i("fail msg= " + msg);
                        // Moves to the UI thread to toast and end the loading state. No request is
                        // sent after a failure.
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
        // 200 is the result code the selector returns. The id gates submission, and the name feeds
        // both the display and fee_txt.
        if(requestCode == 100 && resultCode == 200) {
            rateTypeId = data.getStringExtra("id");
            tvRateType.setText(data.getStringExtra("name"));
            setBottomTxt();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    //设置底部文字
    private void setBottomTxt(){

        String shouru = mRechargeCountsEdt.getText().toString().trim();
        String rate = edtRate.getText().toString().trim();

        StringBuffer stringBuffer = new StringBuffer();
        Double zhichu = 0.0;
        String daozhang;

        if (CommonUtils.isNotEmptyStr(shouru)&&CommonUtils.isNotEmptyStr(rate)){
            // The rate is entered as a percentage, hence the division by 100. Example: amount 1000
            // and rate 20 give zhichu 200, and daozhang becomes the string "800.0".
            zhichu = Arith.mul(Double.parseDouble(shouru), Double.parseDouble(rate) / 100.0);
            daozhang = "" + Arith.sub(Double.parseDouble(shouru), zhichu);
        }else {
            daozhang = "0";
        }
        stringBuffer.append("到账金额: "+ Global.subZeroAndDot(daozhang)+",");

        if(CommonUtils.isNotEmptyStr(shouru)){
            stringBuffer.append(" 共转换"+shouru+",");
        }else {
            stringBuffer.append(" 共转换0,");
        }

        if (CommonUtils.isNotEmptyStr(rate)){
            stringBuffer.append(" 扣除"+rate+"%");
        }else {
            stringBuffer.append(" 扣除0%");
        }

        // Only a positive deduction is printed. Zero, or an unset value, prints 0.
        if (zhichu > 0.0){
            stringBuffer.append(" ,"+Global.subZeroAndDot("" + zhichu));
        }else {
            stringBuffer.append(" ,0");
        }

        tvTxt.setText(stringBuffer.toString());

        SpannableStringBuilder builder = new SpannableStringBuilder(tvTxt.getText().toString());
        ForegroundColorSpan purpleSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_fa4848));

        // "到账金额:" fills indices 0–4, so offset 5 is the space before the figure. For "0" the span
        // is 5 to 7. For "800.0" it is 5 to 5 + 5 + 1 = 11, measured from the unformatted daozhang
        // string.
        if(daozhang.length() == 1){
            builder.setSpan(purpleSpan, 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            builder.setSpan(purpleSpan, 5, daozhang.length() + 5+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvTxt.setText(builder);

    }


}
