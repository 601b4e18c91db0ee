/*
 * Adds a new project brand or edits an existing one, with a required name, a description and at
 * most one logo image. initData picks the mode from the "data" argument: null means a new brand
 * with id "0", otherwise the fields and the existing logo are pre-filled. On confirm, checkData
 * validates the name, then either saves at once (no image, or the image is already a network
 * address) or requests storage credentials as request type 1. loadData receives them and starts
 * uploadImg, whose success saves as request type 2. A type-2 response pops this fragment and
 * reports result code 200.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectBrand_dataEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * description 模版设置 品牌 新增编辑
 */
public class ProjectTplSettingEditBrandFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    /**
     * 图片列表
     */
    private static List<LocalMedia> imgList = new ArrayList<>();
    /**
     * Built in initData for this instance's image grid.
     */
    private GridImageAdapter imgAdapter;
    /**
     * 最多1张图
     */
    private int imgMaxNum = 1;
    @BindView(R.id.rv_img_project_setting_brand_edit)
    RecyclerView rvImg;

    @BindView(R.id.edt_name_project_setting_brand_edit)
    FormattedEditText edtName;
    @BindView(R.id.edt_desc_project_setting_brand_edit)
    FormattedEditText edtDesc;
    @BindView(R.id.tv_return_project_setting_brand_edit)
    TextView tvReturn;

    /**
     * The brand passed through newInstance; null selects add mode, anything else edit mode.
     */
    private ProjectBrand_dataEntity dataEntity;
    private boolean isEdit;//编辑或新增
    private String brandId;//新增时id为0
    /**
     * Pre-filled in initData but read again from the name field in checkData, so whatever is on
     * screen at submit is what gets saved.
     */
    private String brandName;
    private String brandDesc;
    /**
     * Built only when a type-1 response arrives; uploadImg depends on it already being set.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;


    /**
     * The argument must be Serializable or this cast throws; initData later casts it back to
     * ProjectBrand_dataEntity, and passing null is how a caller asks for add mode.
     */
    public static ProjectTplSettingEditBrandFragment newInstance(Object object) {
        Bundle args = new Bundle();
        ProjectTplSettingEditBrandFragment fragment = new ProjectTplSettingEditBrandFragment();
        args.putSerializable("data", (Serializable) object);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_project_tpl_setting_brand_edit;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void initData() {
        // With no "data" entry or a null one this yields null, which takes the add branch below.
        dataEntity = (ProjectBrand_dataEntity) getArguments().getSerializable("data");
        imgAdapter = new GridImageAdapter(mActivity);
        // Limits the grid to imgMaxNum, which is 1, selectable images.
        imgAdapter.setSelectMax(imgMaxNum);
        RecyclerViewHelper.initRecyclerViewH(mActivity, rvImg, imgAdapter);

        if (dataEntity == null) {
            KLog.e("new add");
            isEdit = false;
            tvReturn.setText("新增品牌");
            brandId = "0";
            // imgList is static, so it is emptied here so that an image left from an earlier use
            // of this screen is not submitted with a new brand.
            imgList.clear();
        } else {
            KLog.e("edit");
            isEdit = true;
            tvReturn.setText("编辑品牌");

            brandId = CommonUtils.setEmptyStr(dataEntity.getId());
            brandName = CommonUtils.setEmptyStr(dataEntity.getTitle());//标题
            brandDesc = CommonUtils.setEmptyStr(dataEntity.getTxt());//描述

            edtName.setText(CommonUtils.setEmptyStr(dataEntity.getTitle()));
            edtDesc.setText(CommonUtils.setEmptyStr(dataEntity.getTxt()));

            //图片 原路径，裁剪后的地址，文件名
            imgList.clear();
            // Only a non-empty logo address produces an entry; otherwise the list stays empty and
            // a save sends an empty file name.
            if (CommonUtils.isNotEmptyStr(dataEntity.getLogo_big())) {
                LocalMedia media = new LocalMedia();
                // Both paths are set to the remote address and the file name to logo_rel, so an
                // untouched logo makes checkData see a network image and resave logo_rel without
                // uploading anything.
                media.setCutPath(dataEntity.getLogo_big());
                media.setPath(dataEntity.getLogo_big());
                media.setFileName(dataEntity.getLogo_rel());
                imgList.add(media);
                imgAdapter.setList(imgList);
                imgAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initListener() {
        imgAdapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // A picked result replaces the whole list rather than adding to it, keeping one
                // image at most in practice.
                CommonUtils.addOneImage(mActivity, new OnTakePictureListener() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        imgList.clear();
                        imgList.addAll(list);
                        imgAdapter.setList(list);
                        imgAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling leaves the list unchanged and only redraws the grid.
                        imgAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the whole list for preview regardless of which position was tapped.
                CommonUtils.lookBigImage(mActivity, imgList);
            }
        });
    }


    @Override
    public void loadData(Object object) {
        // Responses that are not a BaseEntity are ignored; the type is the request code passed to
        // executePostUrl.
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 1) {//OSS
                // A null conversion means no usable credentials, so the user is told and nothing
                // is uploaded or saved.
                OssStsConfigEntity entity = (OssStsConfigEntity) mPresenter.toBean(OssStsConfigEntity.class, baseEntity);
                if (entity != null) {
                    ossStsConfig = entity.getData();
                    // The manager is obtained with the fresh credentials before each upload, then
                    // uploadImg sends the pending image.
                    ossManager = LandanexOssManager.getInstance(ossStsConfig);
                    //oss上传
                    uploadImg();
                } else {
                    ToastUtil.error("oss信息为空");
                }
            }
            // Type 2 is only issued by commitData, so this marks a finished save in either mode.
            if (baseEntity.getType() == 2) {//保存品牌
                ToastUtil.error(isEdit ? "编辑品牌成功" : "新增品牌成功");
                back();
                // Passes result code 200 with no data to whoever opened this fragment.
                setFragmentResult(200, null);
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press so the same pop as the return label is used.
        back();
        return true;
    }

    @OnClick({R.id.tv_return_project_setting_brand_edit, R.id.tv_sure_project_setting_brand_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return_project_setting_brand_edit:
                back();
                break;
            case R.id.tv_sure_project_setting_brand_edit:
                checkData();
                break;
        }
    }


    private void checkData() {
        // Text is read at submit time, so edits made after initData are included.
        brandName = edtName.getText().toString();
        brandDesc = edtDesc.getText().toString();
        // Only the name is checked; an empty description is sent as is.
        if (CommonUtils.isEmpty(brandName)) {
            ToastUtil.error("请输入品牌名称");
            return;
        }

        //图片上传
        if (imgList != null && imgList.size() > 0) {
            // Only the first entry is considered, matching the one-image limit.
            String imgCutPath = imgList.get(0).getCutPath();//裁剪后的地址
            String imgFileName = imgList.get(0).getFileName();
            // A network image is already stored remotely, so its existing file name is saved
            // directly; a local file must be uploaded first via the type-1 credential request.
            if (CommonUtils.isNetImage(imgCutPath)) {//网络图
                //执行提交保存
                commitData(imgFileName);
            } else {
                //oss上传
                mPresenter.executePostUrl(mActivity, UrlConstants.get_ali_sts(), 1);
            }
        } else {
            // With no image the save goes out with an empty file name.
            commitData("");
        }
    }

    private void uploadImg() {
        // Uploads the cropped local path of the first entry; this runs only after checkData found
        // a non-network image.
        ossManager.uploadOther(imgList.get(0).getCutPath());//裁剪后的地址
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String fileName, String path) {
                KLog.i("上传图片成功");
                //执行提交保存
                commitData(fileName);
            }

            @Override
            public void onFailure(String fileName, String path) {
                // The toast and request-end hook are posted to the UI thread because this callback
                // comes from the upload manager.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        // Ends the loading state opened by the type-1 request, since no save
                        // request will follow a failed upload.
                        mPresenter.mView.onRequestEnd();
                    }
                });
            }
        });
    }

    private void commitData(String fileName) {
        // Add and edit use the same save request; brandId "0" from initData is what marks a new
        // brand, e.g. a new brand named "A" with no image sends id "0", name "A" and an empty file
        // name.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_project_brand(brandId, brandName, brandDesc, fileName), 2);
    }


    /**
     * Shared by the return label, the back key and a successful save, so all three leave the
     * screen the same way.
     */
    public void back() {
        pop();
    }

}
