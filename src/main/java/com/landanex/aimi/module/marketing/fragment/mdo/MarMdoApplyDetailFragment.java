/*
 * Shows one recharge or withdrawal application and lets the reviewer approve or reject it, with an
 * optional remark and one remark image. initData picks the mode from the "type" argument and
 * requests the bill detail with code 5. loadData fills the views from that reply and takes the two
 * button labels from the server's action list. Confirming the dialog stores channel, status,
 * request code and remark in fields. It then either commits at once or fetches OSS credentials
 * (code 102) and uploads the local images in mediaList in order through upImage before committing.
 * loadData branches on the reply's type, which matches the integer passed with each request.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields below are assigned by the ButterKnife binding that bindView sets up in
 * onBindView.
 */
public class MarMdoApplyDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.agree_btn)
    TextView mAgreeBtn;
    @BindView(R.id.reject_btn)
    TextView mRejectBtn;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.apply_name_tv)
    TextView mApplyNameTv;
    @BindView(R.id.apply_type_tv)
    TextView mApplyTypeTv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.apply_status_tv)
    TextView mApplyStatusTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.money_type_tv)
    TextView mMoneyTypeTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.bank_name_tv)
    TextView mBankNameTv;
    @BindView(R.id.account_name_tv)
    TextView mAccountNameTv;
    @BindView(R.id.bank_card_num_tv)
    TextView mBankCardNumTv;
    @BindView(R.id.bank_info_ll)
    LinearLayout mBankInfoLl;
    @BindView(R.id.pay_type_tv)
    TextView mPayTypeTv;
    @BindView(R.id.pay_type_ll)
    LinearLayout mPayTypeLl;
    @BindView(R.id.remark_tv)
    TextView mRemarkTv;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.apply_no_tv)
    TextView mApplyNoTv;
    @BindView(R.id.apply_no_ll)
    LinearLayout mApplyNoLl;
    @BindView(R.id.apply_txt_tv)
    TextView mApplyTxtTv;
    @BindView(R.id.apply_man_date_tv)
    TextView mApplyManDateTv;
    @BindView(R.id.operation_after_ll)
    LinearLayout mOperationAfterLl;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.service_charge_tv)
    TextView mServiceChargeTv;

    /**
     * Set only when the credentials reply (code 102) arrives, and upImage relies on it being set
     * before it runs.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    /**
     * Written by the dialog's confirm handler and read later by commitApply, which may run only
     * after an asynchronous upload chain; mReqapiType is the review request code, 1 to 4.
     */
    private String mApplyType, mCh, mStatus, mReqTxt;
    private int mReqapiType;
    /**
     * List row passed in through the arguments; its id keys both the detail request and the review
     * submission.
     */
    private MdoRechargeAndTakeEntity.DataBean.EventLsBean mEventBean;
    /**
     * Holds either the freshly picked image or, after the detail loads, entries built from the
     * server's large-image URLs; upImage and commitApply both walk it.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * The md value sent with the detail request: "6" for type "1" and "5" for type "2"; any other
     * type leaves it null, which skips the request.
     */
    private String mdType;

    /**
     * Packs the mode string and the serializable list row into the arguments that initData reads
     * back.
     */
    public static MarMdoApplyDetailFragment newInstance(String type, MdoRechargeAndTakeEntity.DataBean.EventLsBean eventLsBean) {
        MarMdoApplyDetailFragment fragment = new MarMdoApplyDetailFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("data", eventLsBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_recharge_or_take_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // DialogSettings.style is a static setting, so this changes the style of every kongzue
        // dialog shown afterwards, not only the ones on this screen.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    @Override
    public void initData() {
        mApplyType = getArguments().getString("type");
        mEventBean = (MdoRechargeAndTakeEntity.DataBean.EventLsBean) getArguments().getSerializable("data");
        // A type other than "1" or "2" leaves the layout's default texts and visibilities in
        // place.
        if (mApplyType.equals("1")) {
            mdType = "6";
            mTitleContentTv.setText("充值详情");
            mApplyTypeTv.setText("充值申请");
            mMoneyTypeTv.setText("充值金额");
            mServiceChargeTv.setVisibility(View.GONE);
            mBankInfoLl.setVisibility(View.GONE);
            mPayTypeLl.setVisibility(View.VISIBLE);
        } else if (mApplyType.equals("2")) {
            mdType = "5";
            mTitleContentTv.setText("提现详情");
            mApplyTypeTv.setText("提现申请");
            mMoneyTypeTv.setText("提现金额");
            mServiceChargeTv.setVisibility(View.VISIBLE);
            mBankInfoLl.setVisibility(View.VISIBLE);
            mPayTypeLl.setVisibility(View.GONE);
        }
        // With no row or no known mode, no detail is requested and the screen keeps its defaults.
        if (mEventBean != null && !TextUtils.isEmpty(mdType)) {
            Map<String, Object> map = new HashMap<>();
            map.put("md", mdType);
            map.put("odid", mEventBean.getId());
            mPresenter.executePostMap(mActivity, UrlConstants.mDoGetBillInfo(), map, 5);
        }
    }

    @Override
    public void initListener() {
        // Agree sends status "1" and reject sends status "2", with channel "recharge" or "cash" by
        // mode; the codes 1 to 4 tell the four combinations apart, e.g. rejecting a withdrawal
        // passes "cash", "2", 4.
        mAgreeBtn.setOnClickListener(v -> {
            if (mApplyType.equals("1")) {
                showActDialog("您是否已经确信收款成功，请确认收款后再进行操作。", "recharge", "1", 1);
            } else if (mApplyType.equals("2")) {
                showActDialog("您是否已经转账成功，请确定转账后再进行操作。", "cash", "1", 2);
            }
        });
        mRejectBtn.setOnClickListener(v -> {
            if (mApplyType.equals("1")) {
                showActDialog("您是否确认驳回申请。", "recharge", "2", 3);
            } else if (mApplyType.equals("2")) {
                showActDialog("您是否确认驳回申请。", "cash", "2", 4);
            }
        });
        mAddImageIv.setOnClickListener((v) -> CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // A new pick replaces the previous one, and an empty result still clears the list.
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
        // Opens whatever mediaList holds: the local pick, or the server's large images after the
        // detail has loaded.
        mRemarkIv.setOnClickListener(view -> CommonUtils.lookBigImage(mActivity, mediaList));
        // Clearing the list here means the next submission carries no images.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    /**
     * Channel, status and request code are copied into fields only on confirm, so cancelling
     * leaves the earlier values untouched.
     */
    private void showActDialog(String txt, String ch, String status, int reqapiType) {
        InputDialog.build((AppCompatActivity) mActivity)
                .setTitle("审核确认")
                .setMessage(txt)
                .setOkButton("确认", (baseDialog, v, inputStr) -> {
                    mCh = ch;
                    mStatus = status;
                    mReqapiType = reqapiType;
                    mReqTxt = inputStr;

                    // Any entry in mediaList, even one built from a server URL, first triggers the
                    // credentials request; the upload chain then starts from the code 102 reply.
                    if (mediaList.size() > 0) {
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
     * Builds the review body from the fields stored by the dialog. Only entries whose fileName is
     * non-empty contribute to imgs, and upImage sets fileName to the OSS object key after an
     * upload. For example, one uploaded local image gives imgs = [its object key]; with no such
     * entry, imgs is left unset.
     */
    private void commitApply() {
        MarMdoReq marMdoReq = new MarMdoReq();
        marMdoReq.setId(mEventBean.getId());
        marMdoReq.setCh(mCh);
        marMdoReq.setStatus(mStatus);
        // A blank remark is left out of the body rather than sent as an empty string.
        if (!TextUtils.isEmpty(mReqTxt)) marMdoReq.setTxt(mReqTxt);
        List<String> imgs_file = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                imgs_file.add(mediaList.get(i).getFileName());
            }
        }
        if (imgs_file.size() > 0) marMdoReq.setImgs(imgs_file);
        mPresenter.executePostBody(mActivity, UrlConstants.mDoActCk(), marMdoReq, mReqapiType);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            switch (baseEntity.getType()) {
                // Codes 1 to 4 are the four review submissions and all succeed the same way: show
                // the server message, post the two refresh events for other screens, then leave
                // this one.
                case 1:
                case 2:
                case 3:
                case 4:
                    ToastUtil.success(baseEntity.getMsg());
                    mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                    mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                    pop();
                    break;
                case 5:
                    // Code 5 is the detail reply; nothing is shown unless both data and info are
                    // present.
                    MdoApplyDetailEntity mdoApplyDetailEntity = (MdoApplyDetailEntity) mPresenter.toBean(MdoApplyDetailEntity.class, baseEntity);
                    if (mdoApplyDetailEntity.getData() != null && mdoApplyDetailEntity.getData().getInfo() != null) {
                        MdoApplyDetailEntity.DataBean.InfoBean infoBean = mdoApplyDetailEntity.getData().getInfo();
                        mApplyNameTv.setText(infoBean.getCu_name());
                        // The handler line appends odno_r after a space only when it is present.
                        if (!TextUtils.isEmpty(infoBean.getOdno_r())) {
                            mHandlerTv.setText(infoBean.getUname_cp() + " " + infoBean.getOdno_r());
                        } else {
                            mHandlerTv.setText(infoBean.getUname_cp());
                        }

                        // The reviewer block appears only once a reviewer name exists.
                        // TextUtils.isDigitsOnly also returns true for an empty string, so both an
                        // empty opinion and an all-digit opinion show the placeholder text.
                        if (!TextUtils.isEmpty(infoBean.getUnameck_cp())) {
                            mOperationAfterLl.setVisibility(View.VISIBLE);
                            mApplyTxtTv.setText(TextUtils.isDigitsOnly(infoBean.getTxt_ck()) ? "意见：无" : infoBean.getTxt_ck());
                            mApplyManDateTv.setText(infoBean.getUnameck_cp() + " " + infoBean.getCktime_txt());
                        } else {
                            mOperationAfterLl.setVisibility(View.GONE);
                        }

                        mApplyStatusTv.setText(infoBean.getStatus_txt());
                        mDateTv.setText(infoBean.getAtime_txt());
                        if (!TextUtils.isEmpty(infoBean.getNo())) {
                            mApplyNoLl.setVisibility(View.GONE);
                            mApplyNoTv.setText(infoBean.getNo());
                        } else {
                            mApplyNoLl.setVisibility(View.GONE);
                        }
                        mMoneyTv.setText(infoBean.getMoney());
                        // The fee is passed through Global.subZeroAndDot, and a missing fee is
                        // shown as 0.
                        if (!TextUtils.isEmpty(infoBean.getSxf_money())) {
                            mServiceChargeTv.setText("额外扣除￥" + Global.subZeroAndDot(infoBean.getSxf_money()) + "手续费");
                        } else {
                            mServiceChargeTv.setText("额外扣除￥0手续费");
                        }
                        mBankNameTv.setText(infoBean.getBank_title());
                        mAccountNameTv.setText(infoBean.getBank_name());
                        mBankCardNumTv.setText(infoBean.getBank_no());
                        mPayTypeTv.setText(infoBean.getPaytitle());
                        mRemarkTv.setText(infoBean.getTxt());

                        // The thumbnail comes from imgs[0], while mediaList is rebuilt from
                        // imgs_big with path and cutPath both set to the URL, so the big-image
                        // viewer and upImage both read those URLs.
                        if (infoBean.getImgs() != null && infoBean.getImgs().size() > 0) {
                            mImageRl.setVisibility(View.VISIBLE);
                            mAddImageIv.setVisibility(View.GONE);
                            GlideUtil.loadImage(mActivity, infoBean.getImgs().get(0), mRemarkIv);

                            mediaList.clear();
                            for (int i = 0; infoBean.getImgs_big() != null && i < infoBean.getImgs_big().size(); i++) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(infoBean.getImgs_big().get(i));
                                localMedia.setCutPath(infoBean.getImgs_big().get(i));
                                mediaList.add(localMedia);
                            }
                        } else {
                            mImageRl.setVisibility(View.GONE);
                            mAddImageIv.setVisibility(View.VISIBLE);
                        }

                        // The action bar shows only when the server offers at least two actions.
                        // The labels come from acts[0] and acts[1], but the click handlers still
                        // pick the status by which button was tapped. With fewer actions, the add
                        // and delete image controls hide too, so the screen becomes read-only.
                        if (infoBean.getActs() != null && infoBean.getActs().size() > 1) {
                            mBottomLl.setVisibility(View.VISIBLE);

                            mAgreeBtn.setText(infoBean.getActs().get(0).getTitle());
                            mRejectBtn.setText(infoBean.getActs().get(1).getTitle());
                            mDelImageIv.setVisibility(View.VISIBLE);
                        } else {
                            mBottomLl.setVisibility(View.GONE);
                            mDelImageIv.setVisibility(View.GONE);
                            mAddImageIv.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Credentials are requested only when the dialog found images; the loading view is
                // shown and the upload starts at index 0.
                case 102:
                    OssStsConfigEntity ossStsConfigEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                    if (ossStsConfigEntity.getData() != null) {
                        this.ossStsConfig = ossStsConfigEntity.getData();
                        ossManager = LandanexOssManager.getInstance(this.ossStsConfig);
                        stateView.showLoading();

                        upImage(0);
                    }
                    break;

            }
        }
    }

    /**
     * 依次上传备注图片，全部处理后提交审核
     */
    private void upImage(final int index) {
        // Walks mediaList by index, calling itself for the next one. A remote cutPath is skipped,
        // a local one is uploaded and the next index continues from the success callback, and an
        // empty cutPath commits at once. E.g. with [remote, local], index 0 moves to 1, index 1
        // uploads, and its success calls commitApply. An index past the end does nothing.
        if (mediaList != null && mediaList.size() > index) {

            String cutPath = mediaList.get(index).getCutPath();
            boolean isNetImage = TextUtils.isEmpty(cutPath) ? false : CommonUtils.isNetImage(cutPath);//是否为网络图片
            if (!TextUtils.isEmpty(cutPath) && isNetImage) {
                if (mediaList.size() > index + 1) {
                    upImage(index + 1);
                } else {//上传完成
                    commitApply();
                }

            } else if (!TextUtils.isEmpty(cutPath)) {
                ossManager.uploadMdoRemarkImage(cutPath);//本地图片
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String netPath) {
                        KLog.i("success objectKey= " + objectKey);
                        // Storing the object key on the entry is what makes commitApply include it
                        // in imgs.
                        mediaList.get(index).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > index + 1)
                            upImage(index + 1);
                        else {//上传完成
                            commitApply();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.i("fail msg= " + msg);
                        // A failure stops the chain without committing; the toast and onRequestEnd
                        // are posted to the UI thread.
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
     * Empty-data replies are ignored, so the screen keeps its current state.
     */
    @Override
    public void loadNoData(Object o) {

    }
}
