/*
 * Shows and edits the signed-in user's profile and uploads a new avatar. On create it requests
 * "/myinfo/uinfo". loadData receives each presenter response and picks a branch by its api path.
 * The profile response fills the name, phone, role and avatar views. The "/comm/ali_sts" response
 * builds an upload manager that sends the picked image, and on success commitData saves the
 * profile with the returned object key; the save response then triggers a fresh profile fetch.
 * Leaving through close posts a refresh event before finishing.
 */
package com.landanex.aimi.module.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.user.UserInfoResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.user.activity.LogoutPageActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserActivity extends NaviBarActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {
    /**
     * Clear-top plus single-top reuses an instance already in the task instead of stacking a new
     * copy, and removes the activities above it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UserActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    /**
     * Uses the same flags as start, but the caller gets onActivityResult with the given code when
     * this screen finishes.
     */
    public static void startResult(Activity activity, int code) {
        Intent starter = new Intent(activity, UserActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(starter, code);
    }


    /**
     * Request code passed by crop; onActivityResult reaches its branch only after the earlier
     * checks fail.
     */
    public static final int PHOTO_REQUEST_CUT = 3;// 剪切图片结果
    /**
     * Request code whose result branch reads a "uri" string extra.
     */
    public static final int TO_SELECT_PHOTO = 2;// 选择图片结果
    private Context mContext;
    /**
     * File path of the latest crop, set by crop and by the UCrop result branch, and read back in
     * the PHOTO_REQUEST_CUT branch.
     */
    private String headPicPath;// 头像地址
    /**
     * Replaced by each picker result; upImage uploads only the crop path of the first entry.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private LandanexOssManager ossManager;
    /**
     * Object key from the last successful upload; commitData sends it as the avatar field.
     */
    private String mAvatarUrl;
    private OssStsConfig ossStsConfig;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_head_content)
    ImageView iv_head_content;

    @BindView(R.id.tv_head_right)
    TextView tv_head_right;
    @BindView(R.id.tv_name_right)
    TextView tv_name_right;

    @BindView(R.id.tv_account_right)
    TextView tv_account_right;

    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.rl_role)
    RelativeLayout rl_role;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_account)
    EditText tv_account;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;


    /**
     * Filled by the "/myinfo/uinfo" response; commitData reads its id, so it must be loaded before
     * an upload completes.
     */
    private UserInfoResEntity.DataBean userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Binding comes after setContentView so the annotated views exist in the inflated layout
        // before initViews and loadData use them.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        setTitle("个人中心");
        // The reply comes back through loadData with the api "/myinfo/uinfo".
        mPresenter.execGet(getApplication(), "/myinfo/uinfo");
    }

    @Override
    public void initView() {
        super.initView();
    }


    private void initViews() {
        // The parent's right-hand title button is hidden but keeps the text set next.
        tvRight.setVisibility(View.GONE);
        tvRight.setText("编辑");
    }

    @Override
    public void loadData(Object obj) {
        // The api path echoed in BaseEntity chooses the branch, compared without regard to case;
        // paths not listed are ignored.
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            if (baseEntity.getApi().equalsIgnoreCase("/comm/ali_sts")) {
                // The credentials must arrive first so the manager exists before upImage uses it;
                // getInstance receives the new config on each response.
                ossStsConfig = mPresenter.toBean(OssStsConfig.class, baseEntity.getData());
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage();
            } else if (baseEntity.getApi().equalsIgnoreCase("/myinfo/uinfo")) {
                userInfo = mPresenter.toBean(UserInfoResEntity.DataBean.class, baseEntity.getData());
                et_name.setText(CommonUtils.setEmptyStr(userInfo.getName()));
                tv_account.setText(CommonUtils.setEmptyStr(userInfo.getCellphone()));
                GlideUtil.loadCircleImage(mContext, userInfo.getAvatar(), iv_head);
                tv_role.setText(CommonUtils.setEmptyStr(userInfo.getPosition_title()));
                // Posts the fresh profile on the shared event bus under this tag so listeners
                // elsewhere can update the avatar.
                mPresenter.mRxManager.post("account_center_update_head_image_success", userInfo);
            } else if (baseEntity.getApi().equalsIgnoreCase("/myinfo/uinfo_save")) {// 编辑
                // A finished save is followed by a refetch, so the fields show what the server
                // stored.
                mPresenter.execGet(getApplication(), "/myinfo/uinfo");
            }
        }
    }

    /**
     * 上传头像
     */
    private void upImage() {
        KLog.i("上传图片");
        // Does nothing when the list is null or empty; an entry whose crop path is empty shows an
        // error toast instead of uploading.
        if (localMediaList != null && localMediaList.size() > 0) {
            String tempPath = localMediaList.get(0).getCutPath();
            KLog.i("tempPath= " + tempPath);
            if (CommonUtils.isNotEmptyStr(tempPath)) {
                ossManager.uploadGoods(tempPath);
                ossManager.setOssManagerListener(new OssManagerListener() {
                    @Override
                    public void onSuccess(String objectKey, String accessUrl) {
                        // The object key, not the access URL, is what gets saved as the avatar.
                        mAvatarUrl = objectKey;
                        commitData();
                        KLog.i("上传图片成功");
                    }

                    @Override
                    public void onFailure(String objectKey, final String errorMsg) {
                        KLog.i("上传图片失败= " + errorMsg);
                        // runOnUiThread puts the toast and the presenter's end-of-request call on
                        // the main thread, whichever thread delivers this callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.error("上传图片失败");
                                mPresenter.mView.onRequestEnd();
                            }
                        });
                    }
                });
            } else {
                ToastUtil.error("图片不存在");
            }
        }
    }

    private void commitData() {
        // Name and phone are read from the edit fields at upload time, so any typed changes are
        // saved together with the new avatar.
        Map<String, Object> map = new HashMap<>();
        map.put("id", userInfo.getId());
        map.put("name", et_name.getText().toString());
        map.put("cellphone", tv_account.getText().toString());
        map.put("avatar", mAvatarUrl);
        mPresenter.execGet(getApplication(), "/myinfo/uinfo_save", 5, map);
    }


    @Override
    public void loadNoData(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back and the title tap both go through close, so the refresh event is posted either way.
        super.onBackPressed();
        close();
    }

    @OnClick({R.id.logout_ll, R.id.rl_exit_login, R.id.iv_head, R.id.tv_toke_photo, R.id.tv_select_img, R.id.head_rl, R.id.tvTitle, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logout_ll:
                LogoutPageActivity.start(this);
                break;
            case R.id.rl_exit_login: //退出登录
                // The login screen opens only on confirm; cancel just dismisses the dialog.
                DialogUtils.showDialog2("退出", "确定退出登录吗?", new DialogUtils.DialogClickListenter() {
                    @Override
                    public void OnSureClick() {
                        MyApplication.toLogin(mContext);
                    }

                    @Override
                    public void OnCancelClick() {

                    }
                });

                break;
            case R.id.head_rl:
            // The head row and the head image share one case and start the same pick flow.
            case R.id.iv_head:
                CommonUtils.addOneImage(mContext, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        localMediaList.clear();
                        localMediaList = result;
                        // Credentials are requested only when the picker returned an image; the
                        // upload itself starts in loadData when the "/comm/ali_sts" response
                        // arrives.
                        if (localMediaList != null && localMediaList.size() > 0) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("act", "oss");
                            mPresenter.execPost(UserActivity.this, "/comm/ali_sts", map);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tvTitle:
                close();
                break;

        }
    }

    private void close() {
        // Posts this tag with an empty payload before finishing so listeners can reload.
        mPresenter.mRxManager.post("refresh_card_nav_data", "");
        finish();
    }

    /**
     * Asks the system crop activity for a square crop (aspect 4 by 4), written as JPEG to one
     * fixed file, so each crop overwrites the last. The result returns under PHOTO_REQUEST_CUT.
     */
    private void crop(Uri uri) {
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 4);

        intent.putExtra("scale", true);// 支持缩放
        intent.putExtra("scaleUpIfNeeded", true);

        // With return-data false the image is delivered through the output file, not in the result
        // intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());

        headPicPath = CommonUtils.getExternalPath2() + "/aimi/user/"
                + "small_s.jpg";
        intent.putExtra("output", Uri.parse("file://" + headPicPath));
        intent.putExtra("noFaceDetection", true); // no face detection
        // Checks that some activity handles the crop action, since starting it with none would
        // throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, PHOTO_REQUEST_CUT);
        } else {
            ToastUtil.error("您的系统没有剪裁功能");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.w("PersonSetActivity", "requestCode  PersonSetActivity:"
                + requestCode);
        // Branch order matters: the crop-error and PHOTO_REQUEST_CUT branches are tried only after
        // both success checks fail.
        if (resultCode == RESULT_OK && requestCode == TO_SELECT_PHOTO) {
            if (data != null) {
                String picPath = data.getStringExtra("uri");
                Uri uri = Uri.parse(picPath);
                LogUtil.i("picpath", "headPicPath uri:" + picPath);

            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            MyApplication.random = (int) (Math.random() * 1000000);
            headPicPath = resultUri.getPath();
            LogUtil.i("picpath", "headPicPath:" + headPicPath);
            // Loads the cropped uri into the head content image, with the default head image as
            // both placeholder and error image.
            GlideUtil.loadImageViewLodingCropNoCache(mContext, resultUri, iv_head_content, R.mipmap.personal_head_male, R.mipmap.personal_head_male);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            ToastUtil.error("遇到点小错误，剪裁失败了~");


        } else if (requestCode == PHOTO_REQUEST_CUT) {
            try {
                LogUtil.w("PersonSetActivity", "requestCode  mHeadImageView:"
                        + headPicPath);
                File headFile = new File(headPicPath);
                MyApplication.random = (int) (Math.random() * 1000000);
                GlideUtil.loadImageViewLodingCropNoCache(mContext, headFile, iv_head_content, R.mipmap.personal_head_male, R.mipmap.personal_head_male);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.w("PersonSetActivity", "requestCode  Exception:"
                        + e.toString());
            }

        }
        // Passing the result on lets the parent handle request codes this screen does not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
