/*
 * Lets the user withdraw a chosen customer's balance to a bank account. On start it fetches the
 * withdrawal fee rate, and as the amount is typed a TextWatcher regroups its digits with commas
 * and recomputes the fee shown from the amount and that rate. A customer picked on another screen
 * arrives through the "data" event and fills the balance, contact and bank fields. On submit, any
 * attached images are first uploaded one at a time to OSS with an STS config fetched on demand,
 * each item's file name being set to its object key, and only then is the withdrawal request
 * posted; loadData routes each response by the request number this class sent.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.landanex.aimi.business.bean.response.mdo.MdoServiceChargeEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 提现蜜豆
 */
public class MarMdoTakeCashFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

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
    @BindView(R.id.take_counts_tv)
    FormattedEditText mTakeCountsTv;
    @BindView(R.id.bank_name_et)
    FormattedEditText mBankNameEt;
    @BindView(R.id.bank_ll)
    LinearLayout mBankLl;
    @BindView(R.id.bank_card_ll)
    LinearLayout mBankCardLl;
    @BindView(R.id.take_remark_et)
    FormattedEditText mTakeRemarkEt;
    @BindView(R.id.take_commit_btn)
    TextView mTakeCommitBtn;
    @BindView(R.id.bank_card_et)
    FormattedEditText mBankCardEt;
    @BindView(R.id.bank_belong_et)
    FormattedEditText mBankBelongEt;
    @BindView(R.id.bank_belong_ll)
    LinearLayout mBankBelongLl;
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
    @BindView(R.id.take_cash_service_charge_tv)
    TextView mTakeCashServiceChargeTv;
    /**
     * Id of the selected customer; it is set or cleared only by the "data" event, and
     * commitTakeCashData refuses to send while it is empty.
     */
    private String mCustomerId;
    /**
     * Set from the type-1 response; getCash_r1() is the rate used for the fee and is shown
     * multiplied by 100 as a percentage.
     */
    private MdoServiceChargeEntity.DataBean.ChRBean mChargeBean;

    /**
     * Created from the STS config in the type-102 branch of loadData, which is also the only place
     * that starts upImage, so it is set before any upload.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Picked remark images. upImage overwrites each uploaded item's file name with its object key,
     * and commitTakeCashData sends the non-empty file names as imgs.
     */
    List<LocalMedia> mediaList = new ArrayList<>();


    /**
     * Passes an empty Bundle; this class reads no arguments.
     */
    public static MarMdoTakeCashFragment newInstance() {
        MarMdoTakeCashFragment fragment = new MarMdoTakeCashFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_take_cash_page_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("提现蜜豆");
    }

    @Override
    public void initData() {
        // Request number 1; its response sets mChargeBean and the fee label in loadData.
        mPresenter.executePostUrl(mActivity, UrlConstants.mDoGetServiceCharge(), 1);
    }

    @Override
    public void initListener() {
        mTakeCountsTv.addTextChangedListener(mMdoTextWatcher);
        aboutBroadcastListener();
        // The picker is opened with 3; selections are handled by the "data" subscription set up
        // just above, not by a fragment result.
        mSelectLl.setOnClickListener(v -> start(MarMdoSelectCustomerFragment.newInstance(3)));
        mTakeCommitBtn.setOnClickListener(v -> {
            // With images attached, request 102 fetches the STS config first, and loadData then
            // uploads and submits; without images, validation and submit run at once.
            if (mediaList.size() > 0) {
                mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
            } else {
                commitTakeCashData();
            }
        });
        mAddImageIv.setOnClickListener(v -> CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // The list is cleared before adding, so a new pick replaces the earlier one; an
                // empty result leaves the list empty and the preview views unchanged.
                mediaList.clear();
                if (result.size() > 0) {
                    mediaList.addAll(result);
                    mImageRl.setVisibility(View.VISIBLE);
                    mAddImageIv.setVisibility(View.GONE);
                    GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                }
            }

            @Override
            public void onCancel() {
            }
        }));
        mRemarkIv.setOnClickListener(v -> CommonUtils.lookBigImage(mActivity, mediaList));
        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            // With the list empty, the next submit skips the upload step entirely.
            mediaList.clear();
        });
    }

    private void aboutBroadcastListener() {
        // Each "data" event carries a CustomerInfoBean or null; null resets the screen to the
        // pick-customer state and clears mCustomerId, which blocks submitting.
        mPresenter.mRxManager.on("data", object -> {
            CustomerInfoBean infoBean = (CustomerInfoBean) object;
            if (infoBean != null) {
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                mMdoAmountLl.setVisibility(View.VISIBLE);
                mCustomerId = infoBean.getId();
                // This text is later parsed with Double.parseDouble as the upper limit for the
                // amount.
                mMdoAmountTv.setText(Global.subZeroAndDot(infoBean.getMoney_d()));
                mMemberNamePhoneTv.setText(infoBean.getName() + " " + infoBean.getCellphone());
                // Shows the avatar image when present, otherwise a letter avatar from the name, or
                // an empty letter avatar when the name is empty too.
                if (CommonUtils.isNotEmptyStr(infoBean.getAvatar())) {
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, infoBean.getAvatar(), mMemberLogoIv);
                } else {
                    if (!TextUtils.isEmpty(infoBean.getName())) {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(infoBean.getName());
                    } else {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(null);
                    }
                }
                // Bank fields are prefilled only when the customer has bank info; otherwise the
                // previous values stay in the fields.
                if (infoBean.getBank_info() != null) {
                    mBankNameEt.setText(infoBean.getBank_info().getBank_title());
                    mBankBelongEt.setText(infoBean.getBank_info().getBank_name());
                    mBankCardEt.setText(infoBean.getBank_info().getBank_no());
                }
            } else {
                mCustomerId = null;
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);
                mMdoAmountLl.setVisibility(View.GONE);
            }
        });
    }

    private void commitTakeCashData() {
        // Ends the loading that an image upload started: a failed check below sends nothing,
        // and the request sent at the end shows its own.
        mActivity.runOnUiThread(() -> mPresenter.mView.onRequestEnd());
        // Checks run in this order and stop at the first failure with a toast: customer, bank,
        // account name, account number, then the amount checks.
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(mBankNameEt.getText().toString())) {
            ToastUtil.success("请输入提现银行");
            return;
        }
        if (TextUtils.isEmpty(mBankBelongEt.getText().toString())) {
            ToastUtil.success("请输入提现账户");
            return;
        }
        if (TextUtils.isEmpty(mBankCardEt.getText().toString())) {
            ToastUtil.success("请输入提现账号");
            return;
        }
        // Commas inserted by the watcher's grouping are stripped before parsing, e.g. "1,234.5"
        // becomes "1234.5".
        String money = trimCommaOfString(mTakeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(money)) {
            ToastUtil.success("请输入金额");
            return;
        }
        if (!TextUtils.isEmpty(money) && Double.parseDouble(money) <= 0) {
            ToastUtil.success("金额不能为0");
            return;
        }
        // The amount must not exceed the balance shown for the customer; e.g. 150 against a
        // balance of 100 stops here.
        if (Double.parseDouble(money) > Double.parseDouble(mMdoAmountTv.getText().toString())) {
            ToastUtil.success("提现金额不能大于客户的可用蜜豆");
            return;
        }
        if (Double.parseDouble(mMdoAmountTv.getText().toString()) <= 0) {
            ToastUtil.success("当前蜜豆不可提现");
            return;
        }
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        // The amount is sent as the comma-free string, not as a parsed number.
        req.setV(money);
        req.setBank_title(mBankNameEt.getText().toString());
        req.setBank_name(mBankBelongEt.getText().toString());
        req.setBank_no(mBankCardEt.getText().toString().trim());
        req.setTxt(mTakeRemarkEt.getText().toString().trim());
        List<String> imgs = new ArrayList<>();
        // Only items with a file name are sent; for uploaded items upImage set it to the OSS
        // object key.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                imgs.add(mediaList.get(i).getFileName());
            }
        }
        // imgs stays unset when no item has a file name.
        if (imgs.size() > 0) {
            req.setImgs(imgs);
        }
        // Request number 2; its success is handled in loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.mDoTakeCash(), req, 2);
    }

    @Override
    public void loadData(Object object) {
        // Branches on the request numbers this class sends: 1 for the fee rate, 2 for the
        // withdrawal, 102 for the STS config.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 1) {
                MdoServiceChargeEntity entity = mPresenter.toBean(MdoServiceChargeEntity.class, baseEntity);
                // If data or ch_r is missing, mChargeBean stays null and the label keeps its
                // layout text.
                if (entity.getData() != null && entity.getData().getCh_r() != null) {
                    mChargeBean = entity.getData().getCh_r();
                    // Before any amount is typed the fee shows as 0; the percentage is cash_r1
                    // times 100, turned into text and passed through Global.subZeroAndDot.
                    mTakeCashServiceChargeTv.setText("额外扣除￥0手续费（费率" + Global.subZeroAndDot(mChargeBean.getCash_r1() * 100 + "") + "%）");
                }
            } else if (baseEntity.getType() == 2) {
                ToastUtil.success(baseEntity.getMsg());
                // Tells screens listening on these two events to refresh before this page closes.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (baseEntity.getType() == 102) {
                OssStsConfigEntity configEntity = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (configEntity.getData() != null) {
                    ossStsConfig = configEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // The loading view stays up through all uploads; commitTakeCashData or an
                    // upload failure ends it.
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }


    @Override
    public void loadNoData(Object object) {
    }

    /**
     * Uploads mediaList items from index pt onward, one at a time: the next step starts only after
     * the previous upload succeeds, and after the last item the withdrawal is submitted. An index
     * past the end just returns.
     */
    private void upImage(int pt) {
        if (mediaList == null || mediaList.size() <= pt) {
            return;
        }
        String imageUrl = mediaList.get(pt).getCutPath();
        // Items whose path already points to a network image need no upload and are passed over.
        if (!TextUtils.isEmpty(imageUrl) && CommonUtils.isNetImage(imageUrl)) {
            if (mediaList.size() > pt + 1) {
                upImage(pt + 1);
            } else {
                commitTakeCashData();
            }
        } else if (!TextUtils.isEmpty(imageUrl)) {
            // The listener captures pt, so a success records the key on the right item and
            // continues with pt + 1.
            ossManager.uploadMdoRemarkImage(imageUrl);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String object, String url) {
                    KLog.i("success objectKey= " + object);
                    mediaList.get(pt).setFileName(object);
                    if (mediaList != null && mediaList.size() > pt + 1) {
                        upImage(pt + 1);
                    } else {
                        commitTakeCashData();
                    }
                }

                @Override
                public void onFailure(String objectKey, String info) {
                    // A failed upload ends the loading on the UI thread and stops the chain;
                    // nothing is submitted.
                    KLog.i("fail msg= " + info);
                    mActivity.runOnUiThread(() -> {
                        ToastUtil.error("上传图片失败");
                        mPresenter.mView.onRequestEnd();
                    });
                }
            });
        } else {
            // An item with an empty path ends the chain and submits right away.
            commitTakeCashData();
        }
    }

    /**
     * Keeps the amount field grouped with commas and the fee label in step with it.
     */
    private TextWatcher mMdoTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Removed while the text is rewritten so setText does not re-enter this method; it
                // is added back on both the normal path and the exception path.
                mTakeCountsTv.removeTextChangedListener(this);
                String givChangeStr = mTakeCountsTv.getText().toString();
                if (givChangeStr == null || givChangeStr.equals("")) {
                    mTakeCashServiceChargeTv.setText("额外扣除￥0手续费（费率" + Global.subZeroAndDot(mChargeBean.getCash_r1() * 100 + "") + "%）");
                } else {
                    if (givChangeStr.startsWith(".")) {
                        // Text starting with a dot is replaced by "0."; e.g. ".5" becomes "0." and
                        // then formats to "0.".
                        mTakeCountsTv.setText("0.");
                    }
                    // Existing commas are stripped so grouping is recomputed from plain digits,
                    // e.g. "12,3456" gives "123456" and then "123,456".
                    String plainStr = mTakeCountsTv.getText().toString().replaceAll(",", "");
                    if (!givChangeStr.equals("")) {
                        mTakeCountsTv.setText(getDecimalFormattedString(plainStr));
                    }
                    // Keeps the cursor at the end after the rewrite.
                    mTakeCountsTv.setSelection(mTakeCountsTv.getText().toString().length());
                    // The fee uses the text as it was before reformatting, with commas removed:
                    // "1,000" is read as 1000 and passed with the rate to ArithUtils.mul.
                    double charge = ArithUtils.mul(ArithUtils.str2Double(trimCommaOfString(givChangeStr), 2.0), mChargeBean.getCash_r1());
                    mTakeCashServiceChargeTv.setText("额外扣除￥" + charge + "手续费（费率" + Global.subZeroAndDot(mChargeBean.getCash_r1() * 100 + "") + "%）");
                }
                mTakeCountsTv.addTextChangedListener(this);
            } catch (Exception e) {
                // Any failure here, such as a parse error, leaves the text as it is and re-adds
                // the watcher.
                e.printStackTrace();
                mTakeCountsTv.addTextChangedListener(this);
            }
        }
    };

    /**
     * Groups the integer part in threes from the right and reattaches the fraction. Trace for
     * "1234567.89": the tokens are "1234567" and "89", reading digits from the end gives
     * "1,234,567", then ".89" is appended. value must be non-empty, since an empty string makes
     * charAt(-1) throw; with more than one dot only the first two tokens are used.
     */
    private String getDecimalFormattedString(String value) {
        StringTokenizer lst = new StringTokenizer(value, ".");
        String intPart = value;
        String fraction = "";
        if (lst.countTokens() > 1) {
            intPart = lst.nextToken();
            fraction = lst.nextToken();
        }
        String formatted = "";
        int i = 0;
        int j = -1 + intPart.length();
        // With a single token, intPart may still end in "." (e.g. "1234."). That dot is skipped in
        // the digit loop and re-appended.
        if (intPart.charAt(-1 + intPart.length()) == '.') {
            j--;
            formatted = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (fraction.length() > 0)
                    formatted = formatted + "." + fraction;
                return formatted;
            }
            // A comma goes in before every fourth digit counted from the right, so "1234" becomes
            // "1,234" and "123" gets none.
            if (i == 3) {
                formatted = "," + formatted;
                i = 0;
            }
            formatted = intPart.charAt(k) + formatted;
            i++;
        }
    }

    /**
     * Removes every comma; a string without commas is returned unchanged.
     */
    private String trimCommaOfString(String string) {
        if (string.contains(",")) {
            return string.replace(",", "");
        } else {
            return string;
        }
    }
}
