/*
 * Withdraws an amount from the balance of a customer handed in through start(). The screen shows
 * that customer, prefills their first bank account, formats the typed amount with thousands commas
 * and shows a fee based on a rate fetched at creation. Every request goes through mPresenter and
 * every reply comes back to loadData, which dispatches on the entity type: 1 for the fee config,
 * 102 for upload credentials, 2 for the finished withdrawal. With a picture attached, submitting
 * first fetches credentials; upImage then uploads pictures one at a time and calls
 * commitTakeCashData after the last one. Without a picture, the button calls commitTakeCashData
 * directly.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.content.Context;
import android.content.Intent;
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
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.mdo.MarMdoReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoResEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoServiceChargeEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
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

public class SaleMdoTakeCashActivity extends BaseOptimizeFrameActivity2<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.select_rl)
    RelativeLayout mSelectRl;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.mdo_amount_ll)
    LinearLayout mMdoAmountLl;
    @BindView(R.id.mdo_amount_tv)
    TextView mMdoAmountTv;
    @BindView(R.id.bank_name_et)
    FormattedEditText mBankNameEt;
    @BindView(R.id.bank_ll)
    LinearLayout mBankLl;
    @BindView(R.id.bank_belong_et)
    FormattedEditText mBankBelongEt;
    @BindView(R.id.bank_belong_ll)
    LinearLayout mBankBelongLl;
    @BindView(R.id.bank_card_et)
    FormattedEditText mBankCardEt;
    @BindView(R.id.bank_card_ll)
    LinearLayout mBankCardLl;
    @BindView(R.id.take_counts_tv)
    FormattedEditText mTakeCountsTv;//提现金额
    @BindView(R.id.take_cash_service_charge_tv)
    TextView mTakeCashServiceChargeTv;//提现手续费
    @BindView(R.id.take_remark_et)
    FormattedEditText mTakeRemarkEt;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    //提交
    @BindView(R.id.take_commit_btn)
    TextView mTakeCommitBtn;
    /**
     * Only set from the intent's customer in initData; while it is empty, commitTakeCashData stops
     * at its first check, so nothing is sent.
     */
    private String mCustomerId;//客户ID
    /**
     * Picked pictures; after upImage uploads one, its file name holds the returned object key, and
     * only entries with a non-empty file name are sent with the request.
     */
    List<LocalMedia> mediaList = new ArrayList<>();//提现截图
    /**
     * Created only when the type 102 reply arrives, just before upImage(0), which needs it for
     * every upload.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Filled by the type 1 reply; the amount watcher reads its cash_r1 rate on every edit to
     * recompute the fee text.
     */
    private MdoServiceChargeEntity.DataBean.ChRBean mChargeBean;//服务费配置


    /**
     * @param data 提现客户
     */
    public static void start(Context context, CustomerInfoResEntity.DataBean data) {
        // The customer bean is read back with getSerializableExtra in initData, so it travels as a
        // Serializable extra under the key "data".
        Intent intent = new Intent(context, SaleMdoTakeCashActivity.class);
        // CLEAR_TOP together with SINGLE_TOP makes Android reuse an instance already in the task
        // instead of stacking a second withdrawal screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", data);//对象
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mdo_take_cash_page_layout);
        ButterKnife.bind(this);
        mTitleContentTv.setText("提现蜜豆");
        // Asks for the fee configuration as request type 1; loadData stores it in mChargeBean and
        // writes the initial zero-fee text.
        mPresenter.executePostUrl(this, UrlConstants.mDoGetServiceCharge(), 1);
    }

    @Override
    public void loadNoData(Object result) {

    }

    @Override
    public void initData() {
        // Everything below depends on this bean; when it is absent the fields stay as the layout
        // defines them and mCustomerId stays null.
        CustomerInfoResEntity.DataBean dataBean = (CustomerInfoResEntity.DataBean) getIntent().getSerializableExtra("data");
        if (dataBean != null) {
            mSelectRl.setVisibility(View.GONE);
            mCusInfoLl.setVisibility(View.VISIBLE);
            mMdoAmountLl.setVisibility(View.VISIBLE);
            mCustomerId = dataBean.getId();//id
            // An empty balance shows "0", which later makes commitTakeCashData reject the
            // withdrawal at its last check.
            if (TextUtils.isEmpty(dataBean.getMoney_d())) {
                mMdoAmountTv.setText("0");
            } else {
                mMdoAmountTv.setText(Global.subZeroAndDot(dataBean.getMoney_d()));
            }

            mMemberNamePhoneTv.setText(dataBean.getName() + " " + dataBean.getCellphone());//成员姓名+电话
            //头像  图片为空用字母代替
            if (CommonUtils.isNotEmptyStr(dataBean.getAvatar())) {
                mMemberNameIv.setVisibility(View.GONE);
                mMemberLogoIv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this, dataBean.getAvatar(), mMemberLogoIv);
            } else if (!TextUtils.isEmpty(dataBean.getName())) {
                mMemberNameIv.setVisibility(View.VISIBLE);
                mMemberLogoIv.setVisibility(View.GONE);
                mMemberNameIv.setText(dataBean.getName());
            } else {
                mMemberNameIv.setVisibility(View.VISIBLE);
                mMemberLogoIv.setVisibility(View.GONE);
                mMemberNameIv.setText(null);
            }
            // Only the first bank account in the list prefills the three bank fields; the user can
            // still edit them.
            if (dataBean.getBank_ls() != null && dataBean.getBank_ls().size() > 0) {
                CustomerInfoBean.BankInfoBean bankInfoBean = dataBean.getBank_ls().get(0);
                mBankNameEt.setText(bankInfoBean.getBank_title());
                mBankBelongEt.setText(bankInfoBean.getBank_name());
                mBankCardEt.setText(bankInfoBean.getBank_no());
            }
        }
    }

    @Override
    public void initListener() {
        // The watcher reformats the amount with commas and updates the fee text on every edit.
        mTakeCountsTv.addTextChangedListener(mMdoTextWatcher);
        // 返回
        mTitleReturnIv.setOnClickListener(v -> finish());
        mTitleContentTv.setOnClickListener(v -> finish());
        //选择提现客户
        mSelectLl.setClickable(false);
        //提交
        mTakeCommitBtn.setOnClickListener(v -> {
            // A picture must be uploaded before submission, so this asks for upload credentials
            // (type 102) and lets loadData start upImage; otherwise the form is validated and sent
            // at once.
            if (mediaList.size() > 0) {
                mPresenter.executePostUrl(this, UrlConstants.aliStsGet("oss"), 102);
            } else {
                commitTakeCashData();
            }
        });
        //添加图片照片
        mAddImageIv.setOnClickListener(view -> CommonUtils.addOneImage(SaleMdoTakeCashActivity.this, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // The list is replaced, not appended to; the first picture's cut path is shown as
                // the preview.
                mediaList.clear();
                if (result.size() > 0) {
                    mediaList.addAll(result);
                    mImageRl.setVisibility(View.VISIBLE);
                    mAddImageIv.setVisibility(View.GONE);
                    //加载图片
                    GlideUtil.loadImage(SaleMdoTakeCashActivity.this, mediaList.get(0).getCutPath(), mRemarkIv);
                }
            }

            @Override
            public void onCancel() {

            }
        }));
        mRemarkIv.setOnClickListener(v -> CommonUtils.lookBigImage(SaleMdoTakeCashActivity.this, mediaList));
        // Clearing the list also drops any object key stored by an earlier upload, so the next
        // submission sends no picture.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    private void commitTakeCashData() {
        // Ends the loading that an image upload started: a failed check below sends nothing,
        // and the request sent at the end shows its own.
        mPresenter.mView.onRequestEnd();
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
        // Commas added by the watcher are removed so the amount parses as a number, e.g. "1,250.5"
        // becomes "1250.5".
        String takeCounts = trimCommaOfString(mTakeCountsTv.getText().toString().trim());
        // Checks run in order and stop at the first failure: empty amount, amount of zero or
        // below, amount above the shown balance, then balance of zero or below. For example, 150
        // against a balance of 100 fails the third check.
        if (TextUtils.isEmpty(takeCounts)) {
            ToastUtil.success("请输入金额");
            return;
        } else if (!TextUtils.isEmpty(takeCounts) && Double.parseDouble(takeCounts) <= 0) {
            ToastUtil.success("金额不能为0");
            return;
        } else if (Double.parseDouble(takeCounts) > Double.parseDouble(mMdoAmountTv.getText().toString())) {
            ToastUtil.success("提现金额不能大于客户的可用蜜豆");
            return;
        } else if (Double.parseDouble(mMdoAmountTv.getText().toString()) <= 0) {
            ToastUtil.success("当前蜜豆不可提现");
            return;
        }
        MarMdoReq marMdoReq = new MarMdoReq();
        marMdoReq.setId(mCustomerId);
        marMdoReq.setV(takeCounts);
        marMdoReq.setBank_title(mBankNameEt.getText().toString());
        marMdoReq.setBank_name(mBankBelongEt.getText().toString());
        marMdoReq.setBank_no(mBankCardEt.getText().toString().trim());
        marMdoReq.setTxt(mTakeRemarkEt.getText().toString().trim());
        List<String> imageDataList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            //只提交已上传图片的文件名
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                imageDataList.add(mediaList.get(i).getFileName());
            }
        }
        //没有提交图片 不设置图片
        if (imageDataList.size() > 0) {
            marMdoReq.setImgs(imageDataList);
        }
        // Sent as request type 2; loadData shows the server message, posts two refresh events and
        // closes the screen.
        mPresenter.executePostBody(this, UrlConstants.mDoTakeCash(), marMdoReq, 2);
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            if (baseEntity.getType() == 1) {//提现配置
                // Both a missing data object and a missing ch_r leave mChargeBean and the fee text
                // unchanged.
                MdoServiceChargeEntity mdoServiceChargeEntity = (MdoServiceChargeEntity) mPresenter.toBean(MdoServiceChargeEntity.class, (BaseEntity) result);
                if (mdoServiceChargeEntity.getData() != null && mdoServiceChargeEntity.getData().getCh_r() != null) {
                    mChargeBean = mdoServiceChargeEntity.getData().getCh_r();
                    // The rate is multiplied by 100 to show a percent; for example, a cash_r1 of
                    // 0.01 becomes 1.0 before Global.subZeroAndDot.
                    mTakeCashServiceChargeTv.setText("额外扣除￥0手续费（费率"
                            + Global.subZeroAndDot(mChargeBean.getCash_r1() * 100.0 + "") + "%）");
                }
            } else if (baseEntity.getType() == 2) {//提现
                ToastUtil.success(baseEntity.getMsg());
                // Two events are posted on the presenter's RxManager so that listening pages
                // refresh after the withdrawal.
                mPresenter.mRxManager.post("notify_pre_page_refresh", "");
                mPresenter.mRxManager.post("notify_sale_customer_detail_page_refresh", "");
                finish();
            } else if (baseEntity.getType() == 102) {//sts
                OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, (BaseEntity) result);
                if (ossStsConfigEntity.getData() != null) {
                    this.ossStsConfig = ossStsConfigEntity.getData();
                    // The manager comes from getInstance with the fresh credentials; the loading
                    // view shown next stays up until commitTakeCashData or an upload failure ends
                    // it.
                    this.ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    //  先上传图片
    private void upImage(final int pt) {
        // Recursion over mediaList by index pt: a path that is already a network image is skipped,
        // a local path is uploaded, and only after the last index does commitTakeCashData run.
        if (mediaList != null && mediaList.size() > pt) {
            String path = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {
                // The next index is checked first, so commitTakeCashData runs exactly once, when
                // pt is the last picture.
                if (mediaList != null && mediaList.size() > pt + 1) {//顺序不能反了
                    upImage(pt + 1);
                } else {
                    commitTakeCashData();
                }
            } else {
                if (!TextUtils.isEmpty(path)) {
                    ossManager.uploadMdoRemarkImage(path);
                    // The success and failure callbacks switch to the UI thread before touching
                    // mediaList and the views.
                    ossManager.setOssManagerListener(new OssManagerListener() {
                        @Override
                        public void onSuccess(String objectKey, String filePath) {
                            KLog.i("success objectKey= " + objectKey);
                            runOnUiThread(() -> {
                                // The object key becomes the entry's file name, which is what
                                // commitTakeCashData puts into the request's image list.
                                mediaList.get(pt).setFileName(objectKey);
                                if (mediaList != null && mediaList.size() > pt + 1) {//顺序不能反了
                                    upImage(pt + 1);
                                } else {
                                    commitTakeCashData();
                                }
                            });
                        }

                        @Override
                        public void onFailure(String filePath, String msg) {
                            KLog.i("fail msg= " + msg);
                            runOnUiThread(() -> {
                                ToastUtil.error("上传图片失败");
                                // On failure the chain stops here: the loading ends and no
                                // withdrawal is sent.
                                mPresenter.mView.onRequestEnd();
                            });
                        }
                    });
                } else {
                    // An entry with an empty path ends the chain and submits straight away.
                    commitTakeCashData();
                }

            }

        }
    }

    /**
     * Inserts a comma before every three integer digits counted from the right and keeps the
     * fraction. For example, "1234567.89" splits into "1234567" and "89" and returns
     * "1,234,567.89".
     */
    private String getDecimalFormattedString(String value) {
        StringTokenizer lst = new StringTokenizer(value, ".");

        String str1 = value;
        String str2 = "";
        // StringTokenizer drops a trailing dot, so "12." yields a single token and stays whole in
        // str1.
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }
        String str3 = "";
        int i = 0;
        int j = -1 + str1.length();
        // A trailing dot is kept while the user is typing. For example, "12." sets j to 1, starts
        // str3 as "." and returns "12.".
        if (str1.charAt(-1 + str1.length()) == '.') {
            j--;
            str3 = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (str2.length() > 0)
                    str3 = str3 + "." + str2;
                return str3;
            }
            // The comma goes in before the fourth, seventh and later digits, so "123" gets no
            // leading comma.
            if (i == 3) {
                str3 = "," + str3;
                i = 0;
            }
            str3 = str1.charAt(k) + str3;
            i++;
        }
    }

    private TextWatcher mMdoTextWatcher = new TextWatcher() {//文本监听
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // The listener is removed because the setText calls below would otherwise re-enter
                // this method.
                mTakeCountsTv.removeTextChangedListener(this);
                String cursText = mTakeCountsTv.getText().toString();
                // An empty amount resets the fee text to zero and re-attaches the listener before
                // returning.
                if (cursText == null || cursText.equals("")) {
                    mTakeCashServiceChargeTv.setText("额外扣除￥0手续费（费率"
                            + Global.subZeroAndDot(mChargeBean.getCash_r1() * 100.0 + "") + "%）");
                    mTakeCountsTv.addTextChangedListener(this);
                    return;
                }

                // A leading dot becomes "0."; cursText still holds the old text, but replaceable
                // is read again from the field.
                if (cursText.startsWith(".")) {
                    mTakeCountsTv.setText("0.");
                }

                // Old commas are stripped first so getDecimalFormattedString regroups the digits
                // from scratch.
                String replaceable = mTakeCountsTv.getText().toString().replaceAll(",", "");

                if (!cursText.equals("")) {
                    mTakeCountsTv.setText(getDecimalFormattedString(replaceable));
                }
                //设置光标位置为文本末端
                mTakeCountsTv.setSelection(mTakeCountsTv.getText().toString()
                        .length());

                //手续费
                double takeCashCharge = ArithUtils.mul(ArithUtils.str2Double(trimCommaOfString(cursText), 2.0), mChargeBean.getCash_r1());
                // The fee text uses the ArithUtils.mul result of the comma-free typed amount and
                // the configured rate.
                mTakeCashServiceChargeTv.setText("额外扣除￥" + takeCashCharge + "手续费（费率"
                        + Global.subZeroAndDot(mChargeBean.getCash_r1() * 100.0 + "") + "%）");

                mTakeCountsTv.addTextChangedListener(this);

            } catch (Exception ex) {
                ex.printStackTrace();
                mTakeCountsTv.addTextChangedListener(this);
            }

        }
    };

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
