/*
 * Runs the screen for moving a customer's available balance to another customer, with an amount, a
 * remark and at most one image. Two events on the presenter's RxManager fill the two customer
 * cards: "name" sets the source customer and its balance, and "data" sets the target customer. On
 * commit, a picked image first needs storage credentials (request code 102), which loadData turns
 * into an upload manager. upImage then walks mediaList and writes each uploaded object key back
 * into its entry. Both paths end in commitTransferApply, which validates the input and posts the
 * transfer with request code 2. loadData shows the result and leaves the screen.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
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
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.tj24.keyboad.NumberTextWatcherForThousand;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * The presenter reports request results back through loadData, with the request code as the
 * BaseEntity type.
 */
public class MarMdoTransferFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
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
    @BindView(R.id.member_mdo_counts_tv)
    TextView mMemberMdoCountsTv;
    @BindView(R.id.cus_info_ll)
    LinearLayout mCusInfoLl;
    @BindView(R.id.select_ll)
    LinearLayout mSelectLl;
    @BindView(R.id.select_to_tv)
    TextView mSelectToTv;
    @BindView(R.id.select_to_rl)
    RelativeLayout mSelectToRl;
    @BindView(R.id.to_member_logo_iv)
    ImageView mToMemberLogoIv;
    @BindView(R.id.to_member_name_iv)
    CharAvatarRectView mToMemberNameIv;
    @BindView(R.id.to_member_name_phone_tv)
    TextView mToMemberNamePhoneTv;
    @BindView(R.id.to_cus_info_ll)
    LinearLayout mToCusInfoLl;
    @BindView(R.id.select_to_ll)
    LinearLayout mSelectToLl;
    @BindView(R.id.recharge_counts_tv)
    FormattedEditText mRechargeCountsTv;
    @BindView(R.id.transfer_remark_et)
    FormattedEditText mTransferRemarkEt;
    @BindView(R.id.add_image_iv)
    ImageView mAddImageIv;
    @BindView(R.id.remark_iv)
    ImageView mRemarkIv;
    @BindView(R.id.del_image_iv)
    ImageView mDelImageIv;
    @BindView(R.id.image_rl)
    RelativeLayout mImageRl;
    @BindView(R.id.transfer_commit_btn)
    TextView mTransferCommitBtn;
    /**
     * Shared by initListener and commitTransferApply: the field's text is passed through this
     * watcher's trimCommaOfString before it is parsed and sent.
     */
    private NumberTextWatcherForThousand mNumberTextWatcherForThousand;
    private List<ScreenEntity> myBeans = new ArrayList<>();
    /**
     * Holds the latest pick only, because each pick clears the list first. Whether it is empty
     * decides if commit uploads before sending. After an upload, each entry's file name holds the
     * object key that goes into the request.
     */
    List<LocalMedia> mediaList=new ArrayList<>();
    /**
     * Source customer id from the "name" event; null after a null event, which makes commit stop
     * with a prompt.
     */
    private String mCustomerId;
    private String mToCustomerId;
    /**
     * Source customer's available balance, the upper limit for the amount; it keeps its old value
     * when the event's money_d is empty.
     */
    private double mMdoAmounts;


    public static MarMdoTransferFragment newInstance() {
        Bundle args = new Bundle();
        MarMdoTransferFragment fragment = new MarMdoTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mdo_transfer_page_layout;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("转移蜜豆");
    }

    @Override
    public void initListener() {
        mNumberTextWatcherForThousand = new NumberTextWatcherForThousand(mRechargeCountsTv);
        mRechargeCountsTv.addTextChangedListener(mNumberTextWatcherForThousand);
        aboutBroadcastListener();
        // Mode 1 picks the source customer and mode 2 the target, matching the "name" and "data"
        // events handled below.
        mSelectLl.setOnClickListener(view -> {
            start(MarMdoSelectCustomerFragment.newInstance(1));
        });
        mSelectToLl.setOnClickListener(view -> {
            start(MarMdoSelectCustomerFragment.newInstance(2));
        });
        mTransferCommitBtn.setOnClickListener(view -> {
            // With an image, credentials are fetched first and loadData continues with the upload;
            // without one, the transfer is sent directly.
            if (mediaList.size() > 0) {
                mPresenter.executePostUrl(mActivity, UrlConstants.aliStsGet("oss"), 102);
            }else{
                commitTransferApply();
            }
        });
        mAddImageIv.setOnClickListener(view -> {
            CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    mediaList.clear();
                    // An empty result leaves the list empty but does not change which image views
                    // are visible.
                    if (result.size() > 0) {
                        mediaList.addAll(result);
                        mImageRl.setVisibility(View.VISIBLE); //显示第一张图片
                        mAddImageIv.setVisibility(View.GONE);
                        GlideUtil.loadImage(mActivity, mediaList.get(0).getCutPath(), mRemarkIv);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        });
        mRemarkIv.setOnClickListener(view -> {
            CommonUtils.lookBigImage(mActivity, mediaList);
        });
        // Returns to the add-image state; because the list is now empty, the next commit skips the
        // upload.
        mDelImageIv.setOnClickListener(view -> {
            mImageRl.setVisibility(View.GONE);
            mAddImageIv.setVisibility(View.VISIBLE);
            mediaList.clear();
        });
    }

    private void aboutBroadcastListener() {
        // A null payload resets the source card to its select prompt and clears the id and the
        // balance.
        mPresenter.mRxManager.on("name", to -> {
            CustomerInfoBean data = (CustomerInfoBean) to;
            if (data != null) {
                mSelectRl.setVisibility(View.GONE);
                mCusInfoLl.setVisibility(View.VISIBLE);
                mCustomerId = data.getId();
                if (!TextUtils.isEmpty(data.getMoney_d())) {
                    // For example, money_d "1200.50" gives a limit of 1200.5, while the label
                    // shows the text after Global.subZeroAndDot.
                    mMdoAmounts = Double.parseDouble(data.getMoney_d());
                }
                mMemberMdoCountsTv.setText("可用蜜豆 " + Global.subZeroAndDot(data.getMoney_d()));
                mMemberNamePhoneTv.setText(data.getName() + " " + data.getCellphone());
                // With an avatar URL the image view is shown; otherwise the character avatar shows
                // the name, or no text when the name is empty.
                if (CommonUtils.isNotEmptyStr(data.getAvatar())) { //有网络头像显示头像
                    mMemberNameIv.setVisibility(View.GONE);
                    mMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, data.getAvatar(), mMemberLogoIv);
                } else {//没有网络头像显示名字
                    if (!TextUtils.isEmpty(data.getName())) {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(data.getName());
                    } else {
                        mMemberNameIv.setVisibility(View.VISIBLE);
                        mMemberLogoIv.setVisibility(View.GONE);
                        mMemberNameIv.setText(null);
                    }
                }
            } else {
                mSelectRl.setVisibility(View.VISIBLE);
                mCusInfoLl.setVisibility(View.GONE);
                mCustomerId = null;
                mMdoAmounts = 0;
            }
        });
        // Mirrors the source handler for the target card, but stores no balance.
        mPresenter.mRxManager.on("data", to -> {
            CustomerInfoBean data = (CustomerInfoBean) to;
            if (data != null) {
                mSelectToRl.setVisibility(View.GONE);
                mToCusInfoLl.setVisibility(View.VISIBLE);
                mToCustomerId = data.getId();
                mToMemberNamePhoneTv.setText(data.getName() + " " + data.getCellphone());
                if (CommonUtils.isNotEmptyStr(data.getAvatar())) { //有网络头像显示头像
                    mToMemberNameIv.setVisibility(View.GONE);
                    mToMemberLogoIv.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mActivity, data.getAvatar(), mToMemberLogoIv);
                } else {//没有网络头像显示名字
                    if (!TextUtils.isEmpty(data.getName())) {
                        mToMemberNameIv.setVisibility(View.VISIBLE);
                        mToMemberLogoIv.setVisibility(View.GONE);
                        mToMemberNameIv.setText(data.getName());
                    } else {
                        mToMemberNameIv.setVisibility(View.VISIBLE);
                        mToMemberLogoIv.setVisibility(View.GONE);
                        mToMemberNameIv.setText(null);
                    }
                }
            } else {
                mSelectToRl.setVisibility(View.VISIBLE);
                mToCusInfoLl.setVisibility(View.GONE);
                mToCustomerId = null;
            }
        });
    }

    private void commitTransferApply() {
        // Ends the loading that an image upload started: a failed check below sends nothing,
        // and the request sent at the end shows its own.
        mActivity.runOnUiThread(() -> mPresenter.mView.onRequestEnd());
        // Checks run in order (source, target, amount present, amount above zero, amount within
        // balance), and the first failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(mCustomerId)) {
            ToastUtil.success("请选择转出客户");
            return;
        }
        if (TextUtils.isEmpty(mToCustomerId)) {
            ToastUtil.success("请选择转入客户");
            return;
        }
        // Comma separators are removed before parsing, so a grouped entry is checked as a plain
        // number.
        String trim = mNumberTextWatcherForThousand.trimCommaOfString(mRechargeCountsTv.getText().toString().trim());
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.success("请输入金额");
            return;
        }
        if (!TextUtils.isEmpty(trim)) {
            try {
                if (Double.parseDouble(trim) <= 0) {
                    ToastUtil.success("金额不能为0");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtil.success("请输入金额");
                return;
            }
        }
        // The limit is inclusive: with a balance of 100, 100 passes and 100.01 is rejected.
        if (Double.parseDouble(trim) > mMdoAmounts) {
            ToastUtil.success("转出金额不能大于转出客户的可用蜜豆");
            return;
        }
        MarMdoReq req = new MarMdoReq();
        req.setId(mCustomerId);
        req.setId2(mToCustomerId);
        // The request carries the comma-stripped text itself, not the parsed double.
        req.setV(trim);
        req.setTxt(mTransferRemarkEt.getText().toString().trim());
        List<String> imgList = new ArrayList<>();
        // Only entries with a non-empty file name (set from the object key on upload) are sent;
        // imgs stays unset when none qualify.
        for (int i = 0; i < mediaList.size(); i++) {
            if (!TextUtils.isEmpty(mediaList.get(i).getFileName())) {
                imgList.add(mediaList.get(i).getFileName());
            }
        }
        if (imgList.size() > 0) {
            req.setImgs(imgList);
        }
        // Code 2 is the type that loadData treats as a finished transfer.
        mPresenter.executePostBody(mActivity, UrlConstants.mDoTransferApply(), req, 2);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadNoData(Object what) {

    }

    @Override
    public void loadData(Object what) {
        // Dispatches on the type, which echoes the request code passed to the presenter.
        if (what instanceof BaseEntity) {
            BaseEntity to = (BaseEntity) what;
            if (to.getType() == 2) {
                ToastUtil.success(to.getMsg());
                // Posts two refresh events so listeners of those keys can reload, then pops this
                // fragment.
                mPresenter.mRxManager.post("mdo_notify_board_refresh", "");
                mPresenter.mRxManager.post("mdo_notify_recharge_refresh", "");
                pop();
            } else if (to.getType() == 102) {
                // When the response carries no data, nothing is uploaded and the transfer is not
                // sent.
                OssStsConfigEntity bean = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, to);
                if (bean.getData() != null) {
                    ossStsConfig = bean.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    // 上传图片
                    stateView.showLoading();
                    upImage(0);
                }
            }
        }
    }

    /**
     * Both are set from each code-102 response before upImage runs.
     */
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    /**
     * Handles one index and recurses to the next, so uploads run one after another. For example,
     * with two local images: upload 0, store its key, upload 1, store its key, and then since 2 >
     * 2 is false, commit. A path that is a network image is skipped without uploading. An empty
     * path commits at once, and an index past the end does nothing.
     */
    private void upImage(int index) {
        if (mediaList != null && mediaList.size() > index) {
            String image = mediaList.get(index).getCutPath();
            if (!TextUtils.isEmpty(image) && CommonUtils.isNetImage(image)) {//网络图片跳过OSS上传图片
                if (mediaList.size() > index + 1) {
                    upImage(index + 1);
                } else {//全部图片上传完毕，就提交数据到服务端
                    commitTransferApply();
                }
            } else if (!TextUtils.isEmpty(image)) {
                ossManager.uploadMdoRemarkImage(image);
                // 设置监听
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String url) {
                        KLog.i("success objectKey= " + objectKey);
                        mediaList.get(index).setFileName(objectKey);
                        if (mediaList != null && mediaList.size() > index + 1) {
                            upImage(index + 1);
                        } else {//全部图片上传完毕，就提交数据到服务端
                            commitTransferApply();
                        }
                    }

                    @Override
                    public void onFailure(String objectKey, String msg) {
                        KLog.i("fail msg= " + msg);
                        mActivity.runOnUiThread(MarMdoTransferFragment.this::toErrorUpImage);
                    }
                });
            }else{
                commitTransferApply();
            }
        }
    }

    /**
     * Ends the loading from showLoading. mediaList is kept, so pressing commit again fetches
     * credentials again and restarts from the first image.
     */
    private void toErrorUpImage(){
        ToastUtil.error("上传图片失败");
        mPresenter.mView.onRequestEnd();
    }
}
