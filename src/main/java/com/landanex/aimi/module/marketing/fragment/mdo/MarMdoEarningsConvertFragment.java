/*
 * Converts a chosen customer's balance into beans: the user picks a customer, enters an amount and
 * a fee rate, chooses a fee-rate type, may attach a picture, confirms, and a conversion request is
 * posted. The from argument (2 or 3) decides the title, whether the rate can be edited, the
 * 500-multiple rule, which balance is shown and the request type. The customer arrives through the
 * RxManager "data" event, the rate type through a fragment result with request code 100, and
 * server replies through loadData keyed by request type. With a picture attached, confirming first
 * fetches an STS config (type 102), which starts a sequential OSS upload chain in upImage that
 * ends in commitRechargeApply posting the request (type 2).
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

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
import com.landanex.aimi.module.common.fragment.CommonListSingleSelectFragment2;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.FitTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.tj24.keyboad.Arith;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 收益待转蜜豆
 */

public class MarMdoEarningsConvertFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    FitTextView mTitleContentTv;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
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
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    @BindView(R.id.recharge_counts_edt)
    EditText mRechargeCountsEdt;
    @BindView(R.id.recharge_remark_et)
    FormattedEditText mRechargeRemarkEt;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.recharge_commit_btn)
    TextView mRechargeCommitBtn;
    int from;//2 收益待转蜜豆转换  3 团队分润蜜豆转换
    @BindView(R.id.edt_rate)
    EditText edtRate;
    @BindView(R.id.tv_rate_type)
    TextView tvRateType;
    @BindView(R.id.ll_rate_type)
    LinearLayout llRateType;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    /**
     * Id of the chosen fee-rate type, set only in onFragmentResult; submitting is refused while it
     * is empty.
     */
    private String rateTypeId;

    /**
     * Picked pictures; upImage writes each uploaded object key into its entry's file name, and
     * commitRechargeApply sends only those names.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Created in loadData once the STS config reply arrives, so it is null until a picture upload
     * has started.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Set or cleared by the "data" event; null or empty blocks both submit paths.
     */
    private String mCustomerId;
    /**
     * Optional rate passed through newInstance2 under "data"; read only when from is 2.
     */
    private String rateVal;

    /**
     * Leaves "data" unset, so rateVal is null and, for from 2, the rate field falls back to 20.
     */
    public static MarMdoEarningsConvertFragment newInstance(int from) {
        MarMdoEarningsConvertFragment fragment = new MarMdoEarningsConvertFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    public static MarMdoEarningsConvertFragment newInstance2(int from, String rate) {
        MarMdoEarningsConvertFragment fragment = new MarMdoEarningsConvertFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        args.putString("data", rate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_convert_earnings_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        // Assumes arguments were set by one of the factory methods; any from other than 2 or 3
        // leaves the title and hints untouched.
        rateVal = getArguments().getString("data");
        from = getArguments().getInt("from");
        if (from == 2) {
            mTitleContentTv.setText("收益待转蜜豆转换");
            // For from 2 the rate is fixed: either 20 or the passed rate after subZeroAndDot, and
            // the field is then disabled so the user cannot change it.
            if (CommonUtils.isEmpty(rateVal)) edtRate.setText("20");
            else edtRate.setText(Global.subZeroAndDot(rateVal));
            edtRate.setEnabled(false);
            mRechargeCountsEdt.setHint("请输入金额 (500的倍数)");
        } else if (from == 3) {
            mTitleContentTv.setText("团队分润蜜豆转换");
            // For from 3 the rate starts empty and the user must type it.
            edtRate.setEnabled(true);
            mRechargeCountsEdt.setHint("请输入金额");
        }
        // Draws the summary once so it reads as zeros before anything is typed.
        setBottomTxt();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Subscribes to the customer event before any click handler can open the picker.
        aboutBroadcastListener();
        /***  转换 */
        mRechargeCountsEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the amount redraws the summary, so it always matches the current
                // field text.
                setBottomTxt();
            }
        });
        edtRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The rate field is watched too, because the fee and the received amount depend on
                // both fields.
                setBottomTxt();
            }
        });

        /*** 选择客户 */
        mSelectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cases open the picker with 4; from 3 also passes 1 through newInstance2.
                // aboutBroadcastListener is where a customer reaching this screen is applied.
                if (from == 3) {
                    start(MarMdoSelectCustomerFragment.newInstance2(4, 1));
                } else if (from == 2) {
                    start(MarMdoSelectCustomerFragment.newInstance(4));
                }
            }
        });

        /*** 提交申请 */
        mRechargeCommitBtn.setOnClickListener(view -> {
            // Checks run in a fixed order and the first failure shows a toast and stops;
            // commitRechargeApply repeats the same checks.
            if (TextUtils.isEmpty(mCustomerId)) {
                ToastUtil.success("请选择客户");
                return;
            }
            String amount = mRechargeCountsEdt.getText().toString().trim();
            if (TextUtils.isEmpty(Global.subZeroAndDot(amount))) {
                ToastUtil.success("请输入转换金额");
                return;
            }
            // Example: "0" or "-5" stops here after passing the emptiness check.
            if (!TextUtils.isEmpty(amount) && Double.parseDouble(amount) <= 0) {
                ToastUtil.success("转换金额不能为0");
                return;
            }
            if (from == 2) {
                // Only from 2 requires multiples of 500: 1000 leaves remainder 0 and passes, 750
                // leaves 250 and is rejected.
                if (Double.parseDouble(amount) % 500 != 0) {
                    ToastUtil.success("转换金额要为500的倍数，请重新输入");
                    return;
                }
            }
            String rateStr = edtRate.getText().toString().trim();
            if (TextUtils.isEmpty(Global.subZeroAndDot(rateStr))) {
                ToastUtil.success("请填写费率");
                return;
            }
            // A rate above 99, such as "100", is rejected before the rate-type check.
            if (Integer.parseInt(rateStr) > 99) {
                ToastUtil.success("费率 0~99，请重新填写");
                return;
            }
            if (TextUtils.isEmpty(rateTypeId)) {
                ToastUtil.success("请选择费率类型");
                return;
            }
            // The confirm dialog shows the current summary text, so the user sees the computed
            // figures before anything is sent.
            againSureDailog();
        });

        mAddImageIv.setOnClickListener(view -> CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Clearing first makes a new pick replace the old one; an empty result still
                // empties the list but leaves the preview and add button as they were.
                mediaList.clear();
                if (result.size() > 0) {
                    mediaList.addAll(result);
                    mImageRl.setVisibility(View.VISIBLE);
                    mAddImageIv.setVisibility(View.GONE);
                    // The preview shows the cut path of the first picked item.
                    GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                }
            }

            @Override
            public void onCancel() {
            }
        }));
        mRemarkIv.setOnClickListener(view -> {
            CommonUtils.lookBigImage(mActivity, mediaList);
        });
        // Removing the picture empties the list, so confirming then skips the STS request and
        // posts directly.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
        llRateType.setOnClickListener(view -> {
            // Passes 6 and the current rateTypeId to the picker; request code 100 is what
            // onFragmentResult matches on.
            startForResult(CommonListSingleSelectFragment2.newInstance1(6, rateTypeId), 100);
        });
    }

    /**
     * Confirming with pictures first requests an STS config (reply type 102) and leaves submission
     * to the upload chain; without pictures it submits at once.
     */
    private void againSureDailog() {
        DialogUtils.showDialog2("确定转换", tvTxt.getText().toString(), new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                if (mediaList.size() > 0) {
                    mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                } else {
                    commitRechargeApply();
                }
            }

            @Override
            public void OnCancelClick() {

            }
        });
    }

    /**
     * Reached directly from the dialog or at the end of the asynchronous upload chain, so it
     * re-runs every check against the fields as they are at that moment.
     */
    private void commitRechargeApply() {
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }
        String amount = mRechargeCountsEdt.getText().toString().trim();
        if (TextUtils.isEmpty(Global.subZeroAndDot(amount))) {
            ToastUtil.success("请输入转换金额");
            return;
        }
        if (!TextUtils.isEmpty(amount) && Double.parseDouble(amount) <= 0) {
            ToastUtil.success("转换金额不能为0");
            return;
        }
        if (from == 2) {
            if (Double.parseDouble(amount) % 500 != 0) {
                ToastUtil.success("转换金额要为500的倍数，请重新输入");
                return;
            }
        }
        String rateStr = edtRate.getText().toString().trim();
        if (TextUtils.isEmpty(Global.subZeroAndDot(rateStr))) {
            ToastUtil.success("请填写费率");
            return;
        }
        if (Integer.parseInt(rateStr) > 99) {
            ToastUtil.success("费率 0~99，请重新填写");
            return;
        }
        if (TextUtils.isEmpty(rateTypeId)) {
            ToastUtil.success("请选择费率类型");
            return;
        }
        MarMdoReq marDcsGetItemReq = new MarMdoReq();
        marDcsGetItemReq.setId(mCustomerId);
        marDcsGetItemReq.setV(amount);
        marDcsGetItemReq.setTxt(mRechargeRemarkEt.getText().toString().trim());

        // Only entries with a non-empty file name are sent; upImage sets that name to the OSS
        // object key on a successful upload.
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                imageList.add(mediaList.get(i).getFileName());
            }
        }
        // imgs stays unset when no names were collected.
        if (imageList.size() > 0) {
            marDcsGetItemReq.setImgs(imageList);
        }
        // The request type is "dd2" for from 2 and "ddt" for from 3; any other from leaves it
        // unset.
        if (from == 2) marDcsGetItemReq.setType("dd2");
        else if (from == 3) marDcsGetItemReq.setType("ddt");
        // The rate goes as typed, and fee_txt carries the display name of the chosen rate type
        // rather than its id.
        marDcsGetItemReq.setFee_r(rateStr);
        marDcsGetItemReq.setFee_txt(tvRateType.getText().toString().trim());
        // Reply type 2 is handled in loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.mar_mdo_convert(), marDcsGetItemReq, 2);
    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) data;
            // Replies are told apart by the type number given when each request was made: 2 for
            // the conversion, 102 for the STS config.
            if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // Both refresh events are posted before pop so other screens can reload their
                // figures after the conversion.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (baseEntity.getType() == 102) {
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                // A reply without data is ignored: no loading view is shown and nothing is
                // uploaded.
                if (ossStsConfigEntity.getData() != null) {
                    ossStsConfig = ossStsConfigEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    stateView.showLoading();
                    // Starts the upload chain at the first picture.
                    upImage(0);
                }
            }
        }
    }

    /**
     * Walks mediaList from index pt: a network path is skipped, a local path is uploaded, and
     * after the last item commitRechargeApply runs. Example with two local pictures: upImage(0)
     * uploads, its onSuccess stores the key and calls upImage(1), whose onSuccess finds no item 2
     * and submits. A pt at or beyond the list size does nothing.
     */
    private void upImage(int pt) {
        if (mediaList != null && mediaList.size() > pt) {
            String cutPath = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(cutPath) && CommonUtils.isNetImage(cutPath)) {//判断是网络还是本地更新之后的。  如果已经是网络的不做处理，直接上传下一个
                if (mediaList.size() > pt + 1) {
                    upImage(pt + 1);
                } else {
                    commitRechargeApply();
                }
            } else if (!TextUtils.isEmpty(cutPath)) {
                ossManager.uploadMdoRemarkImage(cutPath);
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
                        // Failure ends the chain without posting; the toast and onRequestEnd run
                        // on the UI thread because the callback may arrive on another thread.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });
            } else {
                // An item with no cut path ends the walk here and submits.
                commitRechargeApply();
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    private void aboutBroadcastListener() {
        // A non-null bean fills the customer card and stores its id; null resets to the picker
        // state and clears the id, which blocks submission.
        mPresenter.mRxManager.on("data", object -> {
            CustomerInfoBean customerInfoBean = (CustomerInfoBean) object;
            if (customerInfoBean != null) {
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                mMdoAmountLl.setVisibility(View.VISIBLE);
                mCustomerId = customerInfoBean.getId();
                // The balance shown matches the mode: dd2 for from 2, ddt for from 3, each passed
                // through subZeroAndDot.
                if (from == 2) {
                    mMdoAmountTv.setText(Global.subZeroAndDot(customerInfoBean.getDd2()));
                } else if (from == 3) {
                    mMdoAmountTv.setText(Global.subZeroAndDot(customerInfoBean.getDdt()));
                }
                mMemberNamePhoneTv.setText(customerInfoBean.getName() + " " + customerInfoBean.getCellphone());
                //设置会员头像或昵称
                if (CommonUtils.isNotEmptyStr(customerInfoBean.getAvatar())) {
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, customerInfoBean.getAvatar(), mMemberLogoIv);
                } else {
                    if (!TextUtils.isEmpty(customerInfoBean.getName())) {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(customerInfoBean.getName());
                    } else {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(null);
                    }
                }
            } else {
                mCustomerId = null;
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);
                mMdoAmountLl.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // requestCode 可以确定是哪个Fragment返回来的数据
        if (requestCode == 100) {
            if (resultCode == 200) {
                rateTypeId = data.getString("id");
                tvRateType.setText(data.getString("name"));
                // Redraws the summary so the new rate type is reflected right away.
                setBottomTxt();
            }
        }
    }

    /**
     * Builds the summary line from the two fields: fee s = amount × rate / 100 and ret = amount −
     * s, both through Arith. Example: amount 1000, rate 20 gives s = 1000 × 0.2 = 200 and ret =
     * 800. If either field is empty, s stays 0 and ret stays "0".
     */
    private void setBottomTxt() {
        String amount = mRechargeCountsEdt.getText().toString().trim();
        String rateStr = edtRate.getText().toString().trim();
        StringBuffer stringBuffer = new StringBuffer();
        String ret = "0";
        double s = 0;
        if (CommonUtils.isNotEmptyStr(amount) && CommonUtils.isNotEmptyStr(rateStr)) {
            try {
                s = Arith.mul(Double.parseDouble(amount), Double.parseDouble(rateStr) / 100);
                ret = Arith.sub(Double.parseDouble(amount), s) + "";
            } catch (NumberFormatException e) {
                // A partly typed number such as a lone "." is shown as 0 until it parses.
                s = 0;
                ret = "0";
            }
        }
        stringBuffer.append("到账金额: " + Global.subZeroAndDot(ret) + ",");
        // The amount is appended exactly as typed, not passed through subZeroAndDot.
        if (CommonUtils.isNotEmptyStr(amount)) stringBuffer.append(" 共转换" + amount + ",");
        else stringBuffer.append(" 共转换0,");
        if (CommonUtils.isNotEmptyStr(rateStr)) stringBuffer.append(" 扣除" + rateStr + "%");
        else stringBuffer.append(" 扣除0%");
        // The fee is shown only when it is positive; otherwise the text ends in ",0".
        if (s > 0) stringBuffer.append(" ," + Global.subZeroAndDot(s + ""));
        else stringBuffer.append(" ,0");
        tvTxt.setText(stringBuffer.toString());

        SpannableStringBuilder style = new SpannableStringBuilder(tvTxt.getText().toString());
        final ForegroundColorSpan purpleSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_fa4848));
        // The red span starts at index 5, just before the received amount. With ret "0" it covers
        // indices 5 and 6, the space after the colon and the digit; otherwise its end is set from
        // the length of the raw ret string.
        if (ret.length() == 1) style.setSpan(purpleSpan, 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        else style.setSpan(purpleSpan, 5, ret.length() + 5 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTxt.setText(style);
    }
}
