/*
 * Adds or edits a cloud shop's marketing entry: its name, description, optional icon and a jump
 * target. Passing an existing entry fills the form for editing. Confirm runs checkData, which
 * validates the form. When an icon is set, it requests an upload config (reply type 1), and
 * loadData builds the OSS manager for upImage. upImage uploads a local image or reuses the stored
 * path, then saveData posts the entry (reply type 2). On that reply the screen returns result 200
 * and finishes.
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
import com.landanex.aimi.business.bean.response.cloud.YunshopLinkerResEntity;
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

public class YunshopAddMarketingActivityActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {

  @BindView(R.id.tv_return)
  TextView tvReturn;
  @BindView(R.id.iv_icon)
  ImageView ivIcon;
  @BindView(R.id.edt_name)
  FormattedEditText edtName;
  @BindView(R.id.edt_desc)
  FormattedEditText edtDesc;
  @BindView(R.id.tv_jump_path)
  TextView tvJumpPath;

  private Context context;
  private OssStsConfig ossStsConfig;
  private LandanexOssManager ossManager;

  private String iconPath = "";
  /**
   * Set from the existing entry or from a select_image_url event; checkData requires the id before
   * saving.
   */
  private String jumpPathId = "";
  private String jumpPathType = "";

  private String yunshopId = "";

  /**
   * Null when adding a new entry; saveData then sends id "0" instead of this entry's id.
   */
  private YunshopLinkerResEntity.LinkerLsBean bean;

  /**
   * The "data" and "id" extras set here are read back in initData. The caller receives result code
   * 200 after a successful save.
   */
  public static void startResult(Activity context, YunshopLinkerResEntity.LinkerLsBean bean, String yunshopId, int requestCode) {
    Intent intent = new Intent(context, YunshopAddMarketingActivityActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("data", bean);
    intent.putExtra("id", yunshopId);
    context.startActivityForResult(intent, requestCode);

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_yunshop_set_add_marketing_activity);
    ButterKnife.bind(this);
    context = this;

  }

  @Override
  public void initData() {
    super.initData();
    tvReturn.setText("营销活动");
    yunshopId = getIntent().getStringExtra("id");
    bean = (YunshopLinkerResEntity.LinkerLsBean) getIntent().getSerializableExtra("data");
    // With no entry passed, the form stays blank and saving creates a new record.
    if (CommonUtils.isNotEmptyObj(bean)) {
      setActivityData();
    }
  }

  private void setActivityData() {
    // iconPath starts as the stored network image, so upImage can skip re-uploading it.
    iconPath = CommonUtils.setEmptyStr(bean.getGd_img());
    GlideUtil.loadImage(context, iconPath, ivIcon);
    edtName.setText(CommonUtils.setEmptyStr(bean.getGd_name()));
    edtDesc.setText(CommonUtils.setEmptyStr(bean.getGd_txt()));
    tvJumpPath.setText(CommonUtils.setEmptyStr(bean.getGd_txt2()));

    jumpPathId = bean.getGd_id();
    jumpPathType = bean.getGd_type();
  }

  @Override
  public void initListener() {
    super.initListener();
    // The event payload is cast to CloudShopAddBannerEntity, so another payload type would throw
    // here. The name is only shown; saveData later sends the label text as gd_txt2.
    mPresenter.mRxManager.on("select_image_url", new Action1<Object>() {
      @Override
      public void call(Object o) {
        CloudShopAddBannerEntity bean = (CloudShopAddBannerEntity) o;
        jumpPathId = bean.getGd_id();
        jumpPathType = bean.getGd_type();
        tvJumpPath.setText(bean.getGd_name());
      }
    });
  }

  @Override
  public void loadData(Object object) {
    if (object instanceof BaseEntity) {
      BaseEntity bean = (BaseEntity) object;
      // Type 1 answers the config request from checkData. If the config carries no data, neither
      // the upload nor the save follows.
      if (bean.getType() == 1) {
        OssStsConfigEntity configEntity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, bean);
        if (configEntity.getData() != null) {
          ossStsConfig = configEntity.getData();
          ossManager = LandanexOssManager.getInstance(ossStsConfig);
          upImage();
        }
      }
      // Type 2 answers the request from saveData.
      if (bean.getType() == 2) {
        ToastUtil.success(bean.getMsg());
        setResult(200, null);
        finish();
      }
    }
  }

  private void upImage() {
    // iconPath is either the existing entry's network image or a cropped local file from the
    // picker. A network image is saved by the existing entry's stored relative path instead of
    // being uploaded again.
    if (CommonUtils.isNetImage(iconPath)) {
      saveData(bean.getGd_img_rel());
    } else {
      ossManager.uploadOther(iconPath);
      ossManager.setOssManagerListener(new OssManagerListener() {
        @Override
        public void onSuccess(String currentImageUrl, String objectKey) {
          KLog.e("上传图片成功");
          saveData(currentImageUrl);
        }

        @Override
        public void onFailure(String clientExcepion, String serviceException) {
          KLog.e("上传图片失败= " + serviceException);
          // The failure callback is switched to the UI thread before it shows the toast and ends
          // the request state.
          YunshopAddMarketingActivityActivity.this.runOnUiThread(new Runnable() {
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
  public void loadNoData(Object object) {

  }

  @OnClick({R.id.tv_return, R.id.iv_icon, R.id.rl_jump_path, R.id.tv_sure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_return:
        finish();
        break;
      case R.id.iv_icon:
        CommonUtils.addOneImage(context, new OnTakePictureListener() {
          @Override
          public void onResult(List<LocalMedia> result) {
            // Only the first picked item is used, and its cropped path replaces the previous icon.
            iconPath = result.get(0).getCutPath();
            GlideUtil.loadImage(context, iconPath, ivIcon);
          }

          @Override
          public void onCancel() {

          }
        });
        break;
      case R.id.rl_jump_path:
        // The chosen target arrives through the select_image_url listener set in initListener, not
        // as an activity result.
        CloudShopSelectBannerUrlOfGoodActivity.start2(context, yunshopId, 1);
        break;
      case R.id.tv_sure:
        checkData();
        break;
    }
  }

  /**
   * Checks run in order: name, then jump target, and the first failure stops with a toast. The
   * icon is optional. Without one the entry is saved directly with an empty image URL, skipping
   * the config request and the upload.
   */
  private void checkData() {
    if (CommonUtils.isEmpty(edtName.getRealText())) {
      ToastUtil.error("请输入活动名称");
      return;
    }

    if (CommonUtils.isEmpty(jumpPathId)) {
      ToastUtil.error("请输入选择跳转路径");
      return;
    }

    if (CommonUtils.isEmpty(iconPath)) {
      saveData("");
    } else {
      //上传阿里云
      mPresenter.executePostUrl(context, UrlConstants.get_ali_sts(), 1);
    }
  }

  /**
   * url is an uploaded image URL, the stored relative path, or an empty string. Request code 2
   * sends the reply to loadData's type 2 branch.
   */
  private void saveData(String url) {
    CloudLinkerSaveReq req = new CloudLinkerSaveReq();
    if (bean != null) {
      req.setId(bean.getId());
    } else
      req.setId("0");
    req.setIdyun(yunshopId);
    // The type is fixed to "mar_info" for every save from this screen.
    req.setType("mar_info");
    req.setGd_type(jumpPathType);
    req.setGd_id(jumpPathId);
    req.setGd_txt2(tvJumpPath.getText().toString());
    req.setGd_img(url);
    req.setGd_name(edtName.getRealText());
    req.setGd_txt(edtDesc.getRealText());
    mPresenter.executePostBody(this, UrlConstants.cloudLinkerSave(), req, 2);
  }
}
