/*
 * Form for creating or editing a quick-navigation entry of a cloud shop, made of an icon, a name
 * and a jump target. A bean from the "data" extra fills the form for editing; without one, the
 * save request uses id "0". On submit, checkData validates the input and then either saves right
 * away or first requests storage credentials (type 1). When those arrive, upImage uploads a local
 * icon before saveData posts the entry (type 2). A type 2 reply shows the message, sets result
 * code 200 and finishes. The jump target comes from CloudShopSelectBannerUrlOfGoodActivity through
 * the "select_image_url" RxManager event.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.request.cloud.CloudLinkerSaveReq;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopFastNaviEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

import rx.functions.Action1;

/**
 * <pre>
 *     @desc 新增导航
 * </pre>
 */
public class YunshopAddFastNaviActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_jump_path)
    TextView tvJumpPath;
    @BindView(R.id.edt_name)
    FormattedEditText edtName;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    /**
     * An empty value means no icon, and the entry is saved with an empty image; otherwise it holds
     * the edited bean's address or a picked cropped local file.
     */
    private String iconPath = "";
    private Context context;
    /**
     * Null when creating an entry; when editing, it supplies the id and, for a network icon, the
     * stored relative path.
     */
    private YunshopFastNaviEntity.LsBean bean;
    /**
     * Set from the bean or from the path picker; an empty id blocks submission.
     */
    private String jumpPathId = "";
    private String jumpPathType = "";

    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * The "id" extra, passed on to the path picker and saved as idyun.
     */
    private String yunshopId = "";

    public static void startResult(Activity context, YunshopFastNaviEntity.LsBean data, String id, int requestCode) {
        Intent intent = new Intent(context, YunshopAddFastNaviActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", data);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunshop_set_add_fast_navi);
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    public void initData() {
        super.initData();
        tvReturn.setText("快速导航");
        yunshopId = getIntent().getStringExtra("id");
        // Only a non-empty bean switches the form into edit mode.
        bean = (YunshopFastNaviEntity.LsBean) getIntent().getSerializableExtra("data");

        if (CommonUtils.isNotEmptyObj(bean)) {
            setNaviData();
        }
    }

    private void setNaviData() {
        iconPath = CommonUtils.setEmptyStr(bean.getGd_img());
        GlideUtil.loadImage(context, iconPath, ivIcon);
        edtName.setText(CommonUtils.setEmptyStr(bean.getGd_name()));
        tvJumpPath.setText(CommonUtils.setEmptyStr(bean.getGd_txt2()));
        jumpPathId = bean.getGd_id();
        jumpPathType = bean.getGd_type();
    }

    @Override
    public void initListener() {
        super.initListener();
        //接收选择跳转路径
        mPresenter.mRxManager.on("select_image_url", new Action1<Object>() {
            @Override
            public void call(Object jumpObj) {
                CloudShopAddBannerEntity jumpPathEntity = (CloudShopAddBannerEntity) jumpObj;
                jumpPathId = jumpPathEntity.getGd_id();
                jumpPathType = jumpPathEntity.getGd_type();
                tvJumpPath.setText(jumpPathEntity.getGd_name());
            }
        });
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) result;
            // Type 1 is the credential reply: it builds the OSS manager and then starts the icon
            // upload.
            if (entity.getType() == 1) {
                OssStsConfigEntity ossStsEntity = mPresenter.toBean(OssStsConfigEntity.class, (BaseEntity) result);
                if (ossStsEntity.getData() != null) {
                    ossStsConfig = ossStsEntity.getData();
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    upImage();
                }
            }

            // Type 2 is the save reply; result code 200 tells the caller that the entry was
            // stored.
            if (entity.getType() == 2) {
                ToastUtil.success(entity.getMsg());
                setResult(200, null);
                finish();
            }
        }
    }

    private void upImage() {
        // A network address in iconPath comes from the edited bean and was not replaced by a
        // picked image, so its stored relative path is saved without uploading.
        if (CommonUtils.isNetImage(iconPath)) {
            saveData(bean.getGd_img_rel());
        } else {
            ossManager.uploadOther(iconPath);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String info, String object_key) {
                    KLog.e("上传图片成功");
                    saveData(info);
                }

                @Override
                public void onFailure(String code, String message) {
                    KLog.e("上传图片失败= " + message);
                    // The toast and onRequestEnd are run on the main thread through runOnUiThread;
                    // onRequestEnd ends the pending request state.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.error("上传图片失败");
                            mPresenter.mView.onRequestEnd();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    @OnClick({R.id.tv_sure, R.id.tv_return, R.id.rl_jump_path, R.id.iv_icon})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                checkData();//提交
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.rl_jump_path:
                CloudShopSelectBannerUrlOfGoodActivity.start(context, yunshopId);
                break;
            case R.id.iv_icon:
                // Only the first picked item is used, and its cropped path becomes the icon shown
                // in the form.
                CommonUtils.addOneImage(context, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        iconPath = list.get(0).getCutPath();
                        GlideUtil.loadImage(context, iconPath, ivIcon);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    /**
     * Checks the name first, then the jump path; the first missing one shows its error and stops
     * submission.
     */
    private void checkData() {
        if (CommonUtils.isEmpty(edtName.getRealText())) {
            ToastUtil.error("请输入导航名称");
            return;
        }

        if (CommonUtils.isEmpty(jumpPathId)) {
            ToastUtil.error("请选择跳转路径");
            return;
        }

        // Without an icon, the credential request and the upload are skipped entirely.
        if (CommonUtils.isEmpty(iconPath)) {
            saveData("");
        } else {
            mPresenter.executePostUrl(context, UrlConstants.get_ali_sts(), 1);
        }
    }

    private void saveData(String imgUrlStr) {
        CloudLinkerSaveReq req = new CloudLinkerSaveReq();
        // Id "0" marks a new entry; an edit sends the bean's own id.
        if (bean != null) {
            req.setId(bean.getId());
        } else {
            req.setId("0");
        }
        req.setIdyun(yunshopId);
        req.setType("nav_info");

        req.setGd_type(jumpPathType);
        req.setGd_id(jumpPathId);
        // Saves the label currently shown in the path text view as gd_txt2.
        req.setGd_txt2(tvJumpPath.getText().toString());
        req.setGd_img(imgUrlStr);
        req.setGd_name(edtName.getRealText());

        // The reply comes back to loadData with type 2.
        mPresenter.executePostBody(this, UrlConstants.cloudLinkerSave(), req, 2);
    }
}
