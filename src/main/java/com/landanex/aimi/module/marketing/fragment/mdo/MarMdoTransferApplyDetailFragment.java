/*
 * Shows one transfer application in detail and lets the reviewer approve or reject it, with an
 * optional remark image. initData asks for the detail with request tag 5, and loadData fills both
 * customer panels, the review history, the image and the action buttons from the reply. Agree and
 * reject open an input dialog whose OK handler stores the decision in fields. If images are
 * listed, it first asks for OSS credentials (tag 102), upImage uploads local images one after
 * another, and commitApply then posts the review. loadData treats reply types 1 to 4 as success:
 * it shows the message, posts two refresh events and pops the fragment.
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
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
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
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.InputDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc 转移申请详情
 */
public class MarMdoTransferApplyDetailFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.member_logo_iv)
    ImageView mMemberLogoIv;
    @BindView(R.id.member_name_iv)
    CharAvatarRectView mMemberNameIv;
    @BindView(R.id.member_name_phone_tv)
    TextView mMemberNamePhoneTv;
    @BindView(R.id.member_mdo_counts_tv)
    TextView mMemberMdoCountsTv;
    @BindView(R.id.to_member_logo_iv)
    ImageView mToMemberLogoIv;
    @BindView(R.id.to_member_name_iv)
    CharAvatarRectView mToMemberNameIv;
    @BindView(R.id.to_member_name_phone_tv)
    TextView mToMemberNamePhoneTv;
    @BindView(R.id.to_member_mdo_counts_tv)
    TextView mToMemberMdoCountsTv;
    @BindView(R.id.apply_type_tv)
    TextView mApplyTypeTv;
    @BindView(R.id.handler_tv)
    TextView mHandlerTv;
    @BindView(R.id.apply_status_tv)
    TextView mApplyStatusTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.apply_txt_tv)
    TextView mApplyTxtTv;
    @BindView(R.id.apply_man_date_tv)
    TextView mApplyManDateTv;
    @BindView(R.id.operation_after_ll)
    LinearLayout mOperationAfterLl;
    @BindView(R.id.money_type_tv)
    TextView mMoneyTypeTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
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


    /**
     * Event passed in through newInstance; its id is the odid of the detail request and the id of
     * the submitted review.
     */
    private MdoRechargeAndTakeEntity.DataBean.EventLsBean mEventBean;

    /**
     * These four fields hold the dialog's choice until commitApply runs, which may only happen
     * after the asynchronous OSS upload chain, so locals would not survive.
     */
    private String mStatus;
    private String mCh;
    private String mReqTxt;
    private int mReqapiType;

    /**
     * Created only when credentials arrive in the type 102 branch of loadData; upImage uploads
     * through it.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;

    /**
     * Holds either the image just picked or the large-image URLs from the server. upImage skips
     * network URLs, and commitApply sends the fileName of each entry that got one from an upload.
     */
    List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Stores the event as a Serializable under the key "data", which initData reads back.
     */
    public static MarMdoTransferApplyDetailFragment newInstance(MdoRechargeAndTakeEntity.DataBean.EventLsBean data) {
        MarMdoTransferApplyDetailFragment fragment = new MarMdoTransferApplyDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_transfer_detail_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        // DialogSettings.style is a static field, so this sets the style for every later dialog,
        // including the InputDialog in showActDialog.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
    }

    @Override
    public void initData() {
        mEventBean = (MdoRechargeAndTakeEntity.DataBean.EventLsBean) getArguments().getSerializable("data");
        mTitleContentTv.setText("转移详情");
        mMoneyTypeTv.setText("转移金额");
        if (mEventBean != null) {
            Map<String, Object> map = new HashMap<>();
            // The request carries the fixed md value "8" and the event id as odid; tag 5 routes
            // the reply to the detail branch of loadData.
            map.put("md", "8");
            map.put("odid", mEventBean.getId());
            mPresenter.executePostMap(mActivity, UrlConstants.mDoGetBillInfo(), map, 5);
        }
    }

    @Override
    public void initListener() {
        // Agree and reject differ only in status ("1" vs "2") and request tag (1 vs 3); both send
        // ch "give".
        mAgreeBtn.setOnClickListener(view -> {
            showActDialog("您是否已经确认转移信息无误？", "give", "1", 1);
        });

        mRejectBtn.setOnClickListener(view -> {
            showActDialog("您是否确认驳回申请。", "give", "2", 3);
        });

        mAddImageIv.setOnClickListener(view -> {
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> resultImages) {
                    // The new pick replaces the old list, and only the first image is previewed,
                    // by its cut path, which upImage later reads for upload.
                    mediaList.clear();
                    if (resultImages.size() > 0) {
                        mediaList.addAll(resultImages);
                        mImageRl.setVisibility(View.VISIBLE);
                        mAddImageIv.setVisibility(View.GONE);
                        GlideUtil.loadImage(mActivity,mediaList.get(0).getCutPath(),mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        });

        mRemarkIv.setOnClickListener(view -> {
            // Passes the whole list, so after loading the zoom view shows the server's large
            // images rather than the thumbnail.
            CommonUtils.lookBigImage(mActivity, mediaList);
        });

        // Emptying the list means the OK handler skips the credential request and commitApply
        // sends no imgs.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    /**
     * Builds a confirm dialog with a remark field; the remark prompt, status, ch and response tag
     * are fixed by the calling button.
     */
    private void showActDialog(String remark, String ch, String status, int reqapiType) {
        InputDialog.build((AppCompatActivity) mActivity)
                .setTitle("审核确认")
                .setMessage(remark)
                .setOkButton("确认", (baseDialog, v, inputStr) -> {
                    mCh = ch;
                    mStatus = status;
                    mReqapiType = reqapiType;
                    mReqTxt = inputStr;
                    // Any entry triggers the credential round trip, even URLs loaded from the
                    // server; upImage skips those later.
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

    private void commitApply() {
        // txt is set only when the remark is non-empty, and imgs only when some entry carries a
        // fileName, which onSuccess in upImage sets after an upload. Example: list [server URL,
        // uploaded local image] sends imgs with one key.
        MarMdoReq req = new MarMdoReq();
        req.setId(mEventBean.getId());
        req.setCh(mCh);
        req.setStatus(mStatus);
        if (!TextUtils.isEmpty(mReqTxt)) {
            req.setTxt(mReqTxt);
        }
        List<String> imageFileNameList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                imageFileNameList.add(mediaList.get(i).getFileName());
            }
        }
        if (imageFileNameList.size() > 0){
            req.setImgs(imageFileNameList);
        }
        // The request tag becomes the reply type: 1 for agree, 3 for reject. Both are handled by
        // the success branch of loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.mDoActCk(), req, mReqapiType);
    }

    @Override
    public void loadData(Object data) {
        // Dispatches on the type, which is the tag that was passed to the presenter with each
        // request.
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 1 || baseEntity.getType() == 2 || baseEntity.getType() == 3 || baseEntity.getType() == 4) {
                ToastUtil.success(baseEntity.getMsg());
                // The two refresh events let other screens reload before this one is popped.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            }else if (baseEntity.getType() == 5) {
                MdoApplyDetailEntity entity = (MdoApplyDetailEntity) mPresenter.toBean(MdoApplyDetailEntity.class, baseEntity);
                // If data or info is missing, the screen stays as laid out.
                if (entity.getData() == null || entity.getData().getInfo() == null) return;
                MdoApplyDetailEntity.DataBean.InfoBean info = entity.getData().getInfo();

                // An avatar URL wins; otherwise the letter-avatar view is shown with the name, or
                // with null text when the name is empty. The "to" panel below repeats this for
                // cu2_info.
                if (info.getCu_info() != null){
                    CustomerInfoBean cu_info = info.getCu_info();
                    if (CommonUtils.isNotEmptyStr(cu_info.getAvatar())) {
                        mMemberNameIv.setVisibility(View.GONE);
                        mMemberLogoIv.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, cu_info.getAvatar(), mMemberLogoIv);
                    } else {
                        if (!TextUtils.isEmpty(cu_info.getName())){
                            mMemberNameIv.setVisibility(View.VISIBLE);
                            mMemberLogoIv.setVisibility(View.GONE);
                            mMemberNameIv.setText(cu_info.getName());
                        }else {
                            mMemberNameIv.setVisibility(View.VISIBLE);
                            mMemberLogoIv.setVisibility(View.GONE);
                            mMemberNameIv.setText(null);
                        }
                    }
                    mMemberNamePhoneTv.setText(cu_info.getName());
                    mMemberMdoCountsTv.setText(cu_info.getCellphone());
                }

                if (info.getCu2_info() != null){
                    CustomerInfoBean cu2_info = info.getCu2_info();
                    if (CommonUtils.isNotEmptyStr(cu2_info.getAvatar())) {
                        mToMemberNameIv.setVisibility(View.GONE);
                        mToMemberLogoIv.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(mActivity, cu2_info.getAvatar(), mToMemberLogoIv);
                    } else {
                        if (!TextUtils.isEmpty(cu2_info.getName())){
                            mToMemberNameIv.setVisibility(View.VISIBLE);
                            mToMemberLogoIv.setVisibility(View.GONE);
                            mToMemberNameIv.setText(cu2_info.getName());
                        }else {
                            mToMemberNameIv.setVisibility(View.VISIBLE);
                            mToMemberLogoIv.setVisibility(View.GONE);
                            mToMemberNameIv.setText(null);
                        }
                    }
                    mToMemberNamePhoneTv.setText(cu2_info.getName());
                    mToMemberMdoCountsTv.setText(cu2_info.getCellphone());
                }

                mApplyTypeTv.setText(info.getType());
                // The handler line is uname_cp, followed by odno_r when that is present: uname_cp
                // "X" and odno_r "12" give "X 12".
                if (!TextUtils.isEmpty(info.getOdno_r())){
                    mHandlerTv.setText(info.getUname_cp() + " " + info.getOdno_r());
                }else {
                    mHandlerTv.setText(info.getUname_cp());
                }
                // The review section appears only when unameck_cp is set, and an empty txt_ck is
                // shown as "意见：无".
                if (!TextUtils.isEmpty(info.getUnameck_cp())){
                    mOperationAfterLl.setVisibility(View.VISIBLE);
                    mApplyTxtTv.setText(TextUtils.isEmpty(info.getTxt_ck()) ? "意见：无" : info.getTxt_ck());
                    mApplyManDateTv.setText(info.getUnameck_cp() + " " + info.getCktime_txt());
                }else {
                    mOperationAfterLl.setVisibility(View.GONE);
                }
                mApplyStatusTv.setText(info.getStatus_txt());
                mDateTv.setText(info.getAtime_txt());
                mMoneyTv.setText(info.getMoney());
                mRemarkTv.setText(info.getTxt());
                // The preview uses the first thumbnail in imgs, but mediaList is rebuilt from
                // imgs_big, so zoom and upload work on the large URLs; if imgs_big is null the
                // list stays empty.
                if (info.getImgs() != null && info.getImgs().size() > 0){
                    mImageRl.setVisibility(View.VISIBLE);
                    mAddImageIv.setVisibility(View.GONE);
                    GlideUtil.loadImage(mActivity,info.getImgs().get(0),mRemarkIv);
                    mediaList.clear();
                    for (int i = 0; info.getImgs_big() != null && i < info.getImgs_big().size(); i++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(info.getImgs_big().get(i));
                        media.setCutPath(info.getImgs_big().get(i));
                        mediaList.add(media);
                    }
                }else {
                    mImageRl.setVisibility(View.GONE);
                    mAddImageIv.setVisibility(View.VISIBLE);
                }

                // Buttons need at least two acts, whose first two titles label agree and reject.
                // Otherwise the bottom bar and both add and delete icons are hidden, so the image
                // can no longer be changed.
                if (info.getActs() != null && info.getActs().size() > 1){
                    mBottomLl.setVisibility(View.VISIBLE);
                    mAgreeBtn.setText(info.getActs().get(0).getTitle());
                    mRejectBtn.setText(info.getActs().get(1).getTitle());
                    mDelImageIv.setVisibility(View.VISIBLE);
                }else {
                    mBottomLl.setVisibility(View.GONE);
                    mAddImageIv.setVisibility(View.GONE);
                    mDelImageIv.setVisibility(View.GONE);
                }


            } else if (baseEntity.getType() == 102) {
                // With credentials present, builds the OSS manager, shows loading and starts the
                // upload chain at index 0; null data leaves nothing running.
                OssStsConfigEntity result = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (result.getData() != null) {
                    ossStsConfig = result.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {

    }

    /**
     * Walks mediaList recursively from index pt. Network URLs are skipped. A local path is
     * uploaded, its object key is stored as fileName, and the walk moves to the next index. After
     * the last entry commitApply runs once. An empty cut path commits straight away. Example:
     * [URL, local] skips 0, uploads 1, then commits.
     */
    private void upImage(int pt) {
        if (mediaList == null || mediaList.size() <= pt) return;
        String path = mediaList.get(pt).getCutPath();

        if (!TextUtils.isEmpty(path) && CommonUtils.isNetImage(path)) {//已经是网络地址了
            if (mediaList.size() > pt + 1) {
                upImage(pt + 1);
            } else {
                commitApply();
            }
            return;
        }
        if (!TextUtils.isEmpty(path)) {//本地图片地址，上传到OSS
            ossManager.uploadMdoRemarkImage(path);
            // Each call installs a fresh listener that captures its own pt, so the object key
            // lands on the entry that was uploaded.
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String objectKey, String url) {
                    KLog.i("success objectKey= " + objectKey);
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
                    // On failure the error and the end of the request state are shown on the UI
                    // thread; the chain stops and no review is submitted.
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
