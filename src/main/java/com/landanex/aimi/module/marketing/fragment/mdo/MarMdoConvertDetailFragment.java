/*
 * Shows one conversion application in detail and lets a reviewer approve or reject it, with a note
 * and an optional picture. initData reads the event bean passed in through newInstance, picks the
 * rows that fit its dd_dd2 value and asks for the detail with request code 5. loadData fills the
 * view from that reply and works out the amount that arrives, which setBottomTxt turns into a
 * highlighted summary line. Approving or rejecting opens an input dialog that stores its choices
 * in fields. With a picture attached, an STS config is fetched first (code 102) and upImage
 * uploads the pictures before commitApply sends the review. Replies typed 1 to 4 post two refresh
 * events and close the page.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.mdo.MarMdoReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoApplyDetailEntity;
import com.landanex.aimi.business.bean.response.mdo.MdoRechargeAndTakeEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.InputDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.tj24.keyboad.Arith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request passes an integer code to the presenter, and loadData branches on the same number
 * from BaseEntity.getType(). Code 5 is the detail, 102 the upload config, 1 an approval and 3 a
 * rejection.
 */
public class MarMdoConvertDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.apply_status_tv)
    TextView mApplyStatusTv;
    @BindView(R.id.apply_no_tv)
    TextView mApplyNoTv;
    @BindView(R.id.apply_no_ll)
    LinearLayout mApplyNoLl;
    @BindView(R.id.apply_name_tv)
    TextView mApplyNameTv;
    @BindView(R.id.apply_type_tv)
    TextView mApplyTypeTv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.apply_txt_tv)
    TextView mApplyTxtTv;
    @BindView(R.id.apply_man_date_tv)
    TextView mApplyManDateTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.money_type_tv)
    TextView mMoneyTypeTv;
    @BindView(R.id.service_charge_tv)
    TextView mServiceChargeTv;
    @BindView(R.id.bank_name_tv)
    TextView mBankNameTv;
    @BindView(R.id.bank_info_ll)
    LinearLayout mBankInfoLl;
    @BindView(R.id.account_name_tv)
    TextView mAccountNameTv;
    @BindView(R.id.bank_card_num_tv)
    TextView mBankCardNumTv;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.agree_btn)
    TextView mAgreeBtn;
    @BindView(R.id.reject_btn)
    TextView mRejectBtn;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.wait_mdo_ll)
    LinearLayout mWaitMdoLl;
    @BindView(R.id.tv_box_count)
    TextView tvBoxCount;
    @BindView(R.id.pay_type_tv)
    TextView mPayTypeTv;
    @BindView(R.id.pay_type_ll)
    LinearLayout mPayTypeLl;
    @BindView(R.id.mdo_rate_ll)
    LinearLayout mMdoRateLl;
    @BindView(R.id.rate_tv)
    TextView mRateTv;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.rate_type_tv)
    TextView mRateTypeTv;
    @BindView(R.id.operation_after_ll)
    LinearLayout mOperationAfterLl;


    /**
     * Event row this page was opened for. Its dd_dd2 value chooses the layout, the ch value sent
     * on review, and the way the arriving amount is computed.
     */
    private MdoRechargeAndTakeEntity.DataBean.EventLsBean mEventBean;
    /**
     * Holds either the single picture the reviewer picked or the large server images of an earlier
     * review. upImage walks it by index, and commitApply collects the file names that uploads
     * wrote into it.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Set from the dialog's OK button and read later by commitApply, because with a picture
     * attached the submit only happens after asynchronous uploads.
     */
    private String mCh, mStatus;//status  状态：1通过2驳回
    /**
     * Request code for the review call: 1 for approve and 3 for reject, as passed by the two
     * button listeners.
     */
    private int mReqapiType;
    private String mReqTxt;

    /**
     * Arriving amount computed in loadData. It stays null when dd_dd2 is none of 1, 2 or 3, or
     * when it is 1 and the reply has no info_m; setBottomTxt is then skipped.
     */
    private String onAccount;
    private String convertMoney;
    private String rateVal;
    /**
     * Built from the STS config of the code 102 reply, so it is only non-null once that reply has
     * arrived and upImage has started.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    /**
     * Stores the bean as a Serializable under the "data" key, which initData reads back.
     */
    public static MarMdoConvertDetailFragment newInstance(MdoRechargeAndTakeEntity.DataBean.EventLsBean mEventBean) {
        MarMdoConvertDetailFragment fragment = new MarMdoConvertDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", mEventBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_convert_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("转换详情");
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    @Override
    public void initData() {
        mEventBean = (MdoRechargeAndTakeEntity.DataBean.EventLsBean) getArguments().getSerializable("data");
        if (mEventBean != null) {
            // Type 1 shows the box-count rows and hides the rate row; types 2 and 3 do the
            // reverse. Any other value leaves both rows in their layout default.
            if (Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("1")) {//转y为m：dd_dd2：1
                mWaitMdoLl.setVisibility(View.VISIBLE);
                mMdoRateLl.setVisibility(View.GONE);
            } else if (Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("2") || Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("3")) {//转y为m 单客户：|dd_dd2：2|，  | 转y为m 多客户：|dd_dd2：3
                mMdoRateLl.setVisibility(View.VISIBLE);
                mWaitMdoLl.setVisibility(View.GONE);
            }


            // The bean id goes out as odid with the fixed md value, and the reply comes back to
            // loadData as type 5.
            Map<String, Object> params = new HashMap<>();
            params.put("md", "9");
            params.put("odid", mEventBean.getId());
            mPresenter.executePostMap(mActivity, UrlConstants.mDoGetBillInfo(), params, 5);
        }
    }

    @Override
    public void initListener() {
        //   | convert：转y为m：dd_dd2：1 |
        //   convert2：转y为m 单客户：|dd_dd2：2 convert3：转y为m 多客户：|dd_dd2：3
        mAgreeBtn.setOnClickListener(v -> {
            // The ch value maps dd_dd2 1, 2 and 3 to convert, convert2 and convert3. Any other
            // non-empty value still opens the dialog, but with an empty ch.
            if (!TextUtils.isEmpty(mEventBean.getDd_dd2())) {
                showActDialog("您是否已经确信收款成功，请确认收款后再进行操作。", Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("1") ? "convert" : Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("2") ? "convert2" : Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("3") ? "convert3" : "", "1", 1);
            } else {
                ToastUtil.success("转换类型错误");
            }
        });
        // Same mapping as approve, but with status "2" and request code 3, so a rejection also
        // lands in the success branch of loadData.
        mRejectBtn.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mEventBean.getDd_dd2())) {
                showActDialog("您是否确认驳回申请。", Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("1") ? "convert" : Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("2") ? "convert2" : Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("3") ? "convert3" : "", "2", 3);
            } else {
                ToastUtil.success("转换类型错误");
            }
        });
        // A new pick replaces any earlier picture, because mediaList is cleared before the result
        // is added. An empty result leaves the list empty and the image area unchanged.
        mAddImageIv.setOnClickListener(v -> CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> list) {
                mediaList.clear();
                if (list.size() > 0) {
                    mediaList.addAll(list);
                    mImageRl.setVisibility(View.VISIBLE);
                    mAddImageIv.setVisibility(View.GONE);
                    GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                }
            }

            @Override
            public void onCancel() {

            }
        }));
        // The preview opens whatever mediaList holds, whether that is the local pick or the server
        // images that loadData placed there.
        mRemarkIv.setOnClickListener(v -> CommonUtils.lookBigImage(mActivity, mediaList));
        // Clearing mediaList is what keeps the picture out of the submit, since showActDialog only
        // starts the upload path when the list is non-empty.
        mDelImageIv.setOnClickListener(v -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    /**
     * Parameters are copied into fields rather than passed on, because the upload path reaches
     * commitApply from asynchronous callbacks long after this call returns.
     */
    private void showActDialog(String msg, String ch, String status, int apiType) {
        InputDialog.build((AppCompatActivity) mActivity)
                .setTitle("审核确认")
                .setMessage(msg)
                .setOkButton("确认", (baseDialog, v, inputStr) -> {
                    mCh = ch;
                    mStatus = status;
                    mReqapiType = apiType;
                    mReqTxt = inputStr;
                    // images are uploaded first, the request is sent once they are done
                    if (mediaList.size() > 0) {
                        // The STS reply arrives as type 102 in loadData, which then calls
                        // upImage(0). Without a picture, the review goes out straight away.
                        mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
                    } else {
                        commitApply();
                    }
                    return false;
                })
                .setCancelButton("取消")
                .setHintText("请输入备注信息")
                .setCancelable(false)
                .show();
    }

    /**
     * Only items with a file name are sent as imgs, and upImage sets that name to the OSS object
     * key after an upload succeeds. A blank note is left unset rather than sent empty.
     */
    private void commitApply() {
        MarMdoReq req = new MarMdoReq();
        req.setId(mEventBean.getId());
        req.setCh(mCh);
        req.setStatus(mStatus);
        if (!TextUtils.isEmpty(mReqTxt)) {
            req.setTxt(mReqTxt);
        }
        List<String> images = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName()))
                images.add(mediaList.get(i).getFileName());
        }
        if (images.size() > 0) req.setImgs(images);
        mPresenter.executePostBody(mActivity, UrlConstants.mDoActCk(), req, mReqapiType);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Types 1 to 4 count as a finished review: the board and recharge lists are told to
            // refresh, then the fragment pops itself.
            if (baseEntity.getType() == 1 || baseEntity.getType() == 2 || baseEntity.getType() == 3 || baseEntity.getType() == 4) {
                ToastUtil.success(baseEntity.getMsg());
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (baseEntity.getType() == 5) {
                MdoApplyDetailEntity mdoApplyDetailEntity = mPresenter.toBean(MdoApplyDetailEntity.class, baseEntity);
                if (mdoApplyDetailEntity.getData() != null && mdoApplyDetailEntity.getData().getInfo() != null) {


                    MdoApplyDetailEntity.DataBean.InfoBean info = mdoApplyDetailEntity.getData().getInfo();

                    mApplyNameTv.setText(info.getCu_name());
                    mApplyTypeTv.setText(info.getType());
                    // The applicant's second value is appended after a space only when it is
                    // present, so the handler line never ends in a trailing space.
                    if (!TextUtils.isEmpty(info.getOdno_r())) {
                        mHandlerTv.setText(info.getUname_cp() + " " + info.getOdno_r());
                    } else {
                        mHandlerTv.setText(info.getUname_cp());
                    }
                    // The reviewer block appears only once a reviewer name exists.
                    // TextUtils.isDigitsOnly is true for an empty string as well as for a purely
                    // numeric one, and either case shows the "no opinion" text.
                    if (!TextUtils.isEmpty(info.getUnameck_cp())) {
                        mOperationAfterLl.setVisibility(View.VISIBLE);
                        mApplyTxtTv.setText(TextUtils.isDigitsOnly(info.getTxt_ck()) ? "意见：无" : info.getTxt_ck());
                        mApplyManDateTv.setText(info.getUnameck_cp() + " " + info.getCktime_txt());
                    } else {
                        mOperationAfterLl.setVisibility(View.GONE);
                    }
                    mApplyStatusTv.setText(info.getStatus_txt());


                    mDateTv.setText(info.getAtime_txt());
                    // The number text is still filled in, but both branches leave its row hidden.
                    if (!TextUtils.isEmpty(info.getNo())) {
                        mApplyNoLl.setVisibility(View.GONE);//暂时隐藏
                        mApplyNoTv.setText(info.getNo());
                    } else {
                        mApplyNoLl.setVisibility(View.GONE);//暂时隐藏
                    }

                    // For type 1 the arriving amount is money minus boxes times price. For
                    // example, money 1000, 3 boxes at 100 gives 1000 − 300 = 700, shown as "1000,
                    // 到账700". It relies on the box and price TextViews already holding num_mh and
                    // price_mh, which setBottomTxt reads back later.
                    convertMoney = Global.subZeroAndDot(info.getMoney());
                    if (info.getInfo_m() != null) {
                        String eventNum = Global.subZeroAndDot(info.getInfo_m().getNum_mh());
                        String eventPayType = Global.subZeroAndDot(info.getInfo_m().getPrice_mh());
                        tvBoxCount.setText(eventNum);
                        mPayTypeTv.setText(eventPayType);
                        if (Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("1")) {
                            onAccount = Global.subZeroAndDot((Arith.sub(Double.parseDouble(convertMoney), Double.parseDouble(eventNum) * Double.parseDouble(eventPayType))) + "");
                            mMoneyTv.setText(convertMoney + ", 到账" + onAccount);
                        }
                    }
                    // rateVal is kept for setBottomTxt, which prints it and multiplies it against
                    // the money.
                    mRateTv.setText(info.getFee_r() + "%");
                    mRateTypeTv.setText(info.getFee_txt());
                    rateVal = info.getFee_r();

                    // For types 2 and 3 the rate is a percentage of the money. With money 1000 and
                    // fee_r 5, the amount is 1000 − 1000 × 5 / 100 = 950. This replaces any amount
                    // from the type 1 branch only when the type differs.
                    if (Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("2") || Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("3")) {
                        onAccount = Global.subZeroAndDot((Arith.sub(Double.parseDouble(convertMoney), Double.parseDouble(convertMoney) * Double.parseDouble(rateVal) / 100) + ""));
                        mMoneyTv.setText(convertMoney + ", 到账" + onAccount);
                    }

                    // Runs after every TextView it reads has been filled above, so the summary
                    // uses this reply's numbers.
                    if (onAccount != null) {
                        setBottomTxt();
                    }


                    // An empty sxf_money shows a fee of 0 instead of a bare currency sign.
                    if (!TextUtils.isEmpty(info.getSxf_money())) {
                        mServiceChargeTv.setText("额外扣除￥" + Global.subZeroAndDot(info.getSxf_money()) + "手续费");
                    } else {
                        mServiceChargeTv.setText("额外扣除￥0手续费");
                    }
                    mBankNameTv.setText(info.getBank_title());
                    mAccountNameTv.setText(info.getBank_name());
                    mBankCardNumTv.setText(info.getBank_no());
                    mRemarkTv.setText(info.getTxt());
                    // The small imgs[0] is shown as the thumbnail, while the full-size imgs_big
                    // paths go into mediaList so the preview shows them. These entries get path
                    // and cut path but no file name here.
                    if (info.getImgs() != null && info.getImgs().size() > 0) {
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        GlideUtil.loadImage(mActivity, info.getImgs().get(0), mRemarkIv);

                        mediaList.clear();
                        for (int i = 0; info.getImgs_big() != null && i < info.getImgs_big().size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(info.getImgs_big().get(i));
                            localMedia.setCutPath(info.getImgs_big().get(i));
                            mediaList.add(localMedia);
                        }
                    } else {
                        mImageRl.setVisibility(View.GONE);
                        mAddImageIv.setVisibility(View.VISIBLE);

                    }

                    // Two or more actions mean the application can still be reviewed, and their
                    // first two titles become the button texts. Otherwise the bottom bar and both
                    // image controls are hidden, leaving the page read-only.
                    if (info.getActs() != null && info.getActs().size() > 1) {
                        mBottomLl.setVisibility(View.VISIBLE);
                        mAgreeBtn.setText(info.getActs().get(0).getTitle());
                        mRejectBtn.setText(info.getActs().get(1).getTitle());
                        mDelImageIv.setVisibility(View.VISIBLE);
                    } else {
                        mBottomLl.setVisibility(View.GONE);
                        mDelImageIv.setVisibility(View.GONE);
                        mAddImageIv.setVisibility(View.GONE);
                    }

                }
            } else if (baseEntity.getType() == 102) {
                // Getting the manager here, after the config arrives, is what lets upImage use
                // ossManager. The loading state covers the whole upload chain until a request
                // ends.
                OssStsConfigEntity entity = mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (entity.getData() != null) {
                    ossStsConfig = entity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    // uploads the images one after another, skipping ones already on the network, then submits
    private void upImage(int pt) {
        if (mediaList != null && mediaList.size() > pt) {
            String url = mediaList.get(pt).getCutPath();
            if (!TextUtils.isEmpty(url) && CommonUtils.isNetImage(url)) {
                if (mediaList.size() > pt + 1) {
                    upImage(pt + 1);
                } else {
                    commitApply();
                }
            } else if (!TextUtils.isEmpty(url)) {
                ossManager.uploadMdoRemarkImage(url);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        KLog.i("success" + " objectKey= " + objectKey);
                        // The object key becomes the item's file name, which commitApply sends as
                        // one of the imgs.
                        mediaList.get(pt).setFileName(objectKey);

                        if (mediaList != null && mediaList.size() > pt + 1) {
                            upImage(pt + 1);
                        } else {
                            commitApply();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.i("fail msg= " + msg);
                        // The callback is switched to the UI thread for the toast and for ending
                        // the loading state. No review is submitted after a failure.
                        mActivity.runOnUiThread(() -> {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        });
                    }
                });

            } else {
                commitApply();
            }
        }
    }

    /**
     * Builds the summary line from the values loadData stored and then colours the amount red.
     * Negative arriving amounts are shown as 0.
     */
    private void setBottomTxt() {
        if (Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("1")) {
            // Box count and price are read back from the TextViews that loadData filled, not from
            // the reply itself.
            String countNum = tvBoxCount.getText().toString().trim();//累计箱数
            String startNum = mPayTypeTv.getText().toString();
            // With amount 700, money 1000, 3 boxes and price 100, the result is "到账金额: 700,
            // 共转换1000, 扣除3个 ,￥100蜜盒". Each empty part is printed as 0.
            StringBuffer sbf = new StringBuffer();
            sbf.append("到账金额: ");
            sbf.append(Global.subZeroAndDot(Double.parseDouble(onAccount) > 0 ? "" + onAccount : "0"));
            sbf.append(",");
            if (CommonUtils.isNotEmptyStr(convertMoney)) {
                sbf.append(" 共转换");
                sbf.append(convertMoney);
                sbf.append(",");
            } else {
                sbf.append(" 共转换");
                sbf.append("0");
                sbf.append(",");
            }

            if (CommonUtils.isNotEmptyStr(countNum)) {
                sbf.append(" 扣除");
                sbf.append(countNum);
                sbf.append("个");
            } else {
                sbf.append(" 扣除");
                sbf.append("0");
                sbf.append("个");
            }


            if (CommonUtils.isNotEmptyStr(startNum)) {
                sbf.append(" ");
                sbf.append(",￥");
                sbf.append(startNum);
                sbf.append("蜜盒");
            } else {
                sbf.append(" ");
                sbf.append(",￥");
                sbf.append("0");
                sbf.append("蜜盒");
            }


            tvTxt.setText(sbf.toString());
            // "到账金额: " is six characters, so the amount starts at index 6. The span starts at 5
            // and runs to 6 plus the amount's length, covering the space and the amount. For "700"
            // that is 5 to 9, and a one-character amount gives 5 to 7, which the first branch
            // hard-codes.
            SpannableStringBuilder style = new SpannableStringBuilder(tvTxt.getText().toString());
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_fa4848));
            if (Global.subZeroAndDot(Double.parseDouble(onAccount) > 0 ? "" + onAccount : "0").length() == 1) {
                style.setSpan(blackSpan, 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(blackSpan, 5, 5 + Global.subZeroAndDot(Double.parseDouble(onAccount) > 0 ? "" + onAccount : "0").length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //将含有新样式的文本框给 TextView
            tvTxt.setText(style);
        } else if (Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("2") || Global.subZeroAndDot(mEventBean.getDd_dd2()).equals("3")) {
            // Same shape as type 1, but the deduction is shown as a percentage and then as money.
            // With money 1000 and rate 5 this gives "到账金额: 950, 共转换1000, 扣除5% ," followed by 50.0
            // passed through Global.subZeroAndDot.
            StringBuffer sbf = new StringBuffer();
            sbf.append("到账金额: ");
            sbf.append(Global.subZeroAndDot(Double.parseDouble(onAccount) > 0 ? "" + onAccount : "0"));
            sbf.append(",");
            if (CommonUtils.isNotEmptyStr(convertMoney)) {
                sbf.append(" 共转换");
                sbf.append(convertMoney);
                sbf.append(",");
            } else {
                sbf.append(" 共转换");
                sbf.append("0");
                sbf.append(",");
            }

            if (CommonUtils.isNotEmptyStr(rateVal)) {
                sbf.append(" 扣除");
                sbf.append(rateVal);
                sbf.append("%");
            } else {
                sbf.append(" 扣除");
                sbf.append("0");
                sbf.append("%");
            }

            // Arith.mul computes the deducted money. A zero or negative result is printed as ",0"
            // with a leading space, which keeps the separator the same as in the positive case.
            Double d = Arith.mul(Double.parseDouble(convertMoney), Double.parseDouble(rateVal) / 100);
            if (d > 0) {
                sbf.append(" ,");
                sbf.append(Global.subZeroAndDot(d + ""));
            } else {
                sbf.append(" ");
                sbf.append(",0");
            }

            tvTxt.setText(sbf.toString());
            // Uses the same red span rule as type 1, since both summaries begin with the same
            // six-character label.
            SpannableStringBuilder style = new SpannableStringBuilder(tvTxt.getText().toString());
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_fa4848));
            if (Global.subZeroAndDot(Double.parseDouble(onAccount) > 0 ? "" + onAccount : "0").length() == 1) {
                style.setSpan(blackSpan, 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                style.setSpan(blackSpan, 5, 5 + Global.subZeroAndDot(Double.parseDouble(onAccount) > 0 ? "" + onAccount : "0").length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //将含有新样式的文本框给 TextView
            tvTxt.setText(style);
        }
    }


    /**
     * Left empty, so an empty reply changes nothing on this page.
     */
    @Override
    public void loadNoData(Object o) {

    }

}
