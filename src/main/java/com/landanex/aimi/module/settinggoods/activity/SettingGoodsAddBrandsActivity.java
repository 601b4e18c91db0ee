/*
 * Creates a new goods brand from one picked image, a name and a description. Commit checks the
 * inputs and asks the presenter for an OSS STS config. loadData receives that config, builds the
 * OSS manager and calls upImage. upImage compresses and uploads the first selected image, and on
 * success commitData posts the brand with the upload result as its logo. A later BaseEntity
 * response in loadData closes the screen with result 200. selImageList is the list shown by
 * ImagePickerAdapter, and images holds the last list returned by the picker or preview screen.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.AddBrandsReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.settinggoods.adapter.ImagePickerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ImageUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.IOException;
import java.util.ArrayList;

public class SettingGoodsAddBrandsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    private Context mContext;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_des)
    EditText et_des;
    /**
     * Passed to the adapter as the selection limit; upImage only ever reads index 0.
     */
    private int maxImgCount = 1;               //允许选择图片最大数
    /**
     * onItemClick treats position -1 as the "add" cell and any other position as an image to
     * preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * These request codes are matched against the result codes in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private OssStsConfig ossStsConfig;
    /**
     * Stays null until loadData receives a config, and upImage is only called after it is set.
     */
    private LandanexOssManager ossManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_add_brands);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // initWidget creates selImageList, which the commit check and upImage read later.
        initWidget();
    }

    @Override
    public void initData() {
        super.initData();
    }


    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object o) {
        // The same callback carries both the STS config reply and the brand-save reply, and the
        // runtime type decides which step comes next.
        if (o instanceof OssStsConfigEntity){
            OssStsConfigEntity bean = (OssStsConfigEntity) o;
            // A config reply with null data does nothing here, so no upload starts and this method
            // shows no message.
            if(bean.getData()!=null){
                ossStsConfig = bean.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                Log.i("ali_sts_get", "ali_sts_get-ossStsConfig received");
                upImage();
            }
        }else if(o instanceof BaseEntity){
            ToastUtil.success("保存成功");
            setResult(200);
            finish();
        }

    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                String name = et_name.getText().toString();
                String des = et_des.getText().toString();
                // Checks run in order (image, name, description) and only the first failure is
                // shown. For example, with one image and an empty name the toast is "请输入品牌名称". A
                // null list skips the image check.
                if (selImageList!=null&&selImageList.size() == 0) {
                    ToastUtil.error("请选择图片");
                }else if (CommonUtils.isEmpty(name)) {
                    ToastUtil.error("请输入品牌名称");
                } else if (CommonUtils.isEmpty(des)) {
                    ToastUtil.error("请输入品牌说明");
                } else {
                    // Only the config is requested here; the upload and the save continue from
                    // loadData.
                    mPresenter.ali_sts_get("oss");
                }
                break;
        }
    }

    private void upImage(){
        // Reads the first image, which the commit check has already required to exist.
        String url = selImageList.get(0).path;
        // If compression or saving throws IOException, url still holds the original path, so the
        // uncompressed file is uploaded.
        try {
            //压缩图片
            Bitmap bp = ImageUtils.getCompressBitmap(url);
            url = ImageUtils.saveToLocal(bp);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ossManager.uploadOther(url);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String putObjectFromLocalFileResult, String objectNameKey) {
                commitData(putObjectFromLocalFileResult);
            }

            @Override
            public void onFailure(String request, String result) {
                System.out.println("============2=========:\n" + result);
                // The failure message and onRequestEnd are posted to the UI thread.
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

    /**
     *
     * @param url 图片路径
     */
    private void commitData(String url) {
        String name = et_name.getText().toString();
        String des = et_des.getText().toString();
        AddBrandsReqEntity mReqEntity = new AddBrandsReqEntity();
        // A fixed id of "0" is sent here, whereas the brand-info screen sends the existing brand's
        // id.
        mReqEntity.setId("0");
        mReqEntity.setLogo(url);
        mReqEntity.setTitle(name);
        mReqEntity.setTxt(des);
        mPresenter.brand_save_post(mReqEntity);
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * Its contents are replaced in place with clear and addAll rather than by reassignment, so the
     * adapter keeps the same list object.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ImagePickerAdapter imagePickerAdapter;

    private void initWidget() {
        selImageList = new ArrayList<>();
        imagePickerAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        RecyclerViewHelper.initRecyclerViewG(this, recyclerView, imagePickerAdapter, 4);
        imagePickerAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(View view, int position) {
        // A delete removes the item from images and then mirrors images into selImageList. For
        // example, images [a, b] with position 0 leaves [b] shown.
        if (view.getId() == R.id.iv_delete) {
            LogUtil.e("iv_delete", "iv_delete" + position);
            images.remove(position);
            selImageList.clear();
            selImageList.addAll(images);
            imagePickerAdapter.setImages(selImageList);
        } else {
            switch (position) {
                case IMAGE_ITEM_ADD:

                    /* 去选择图片 */
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    // Passes the last returned list, which is null before any pick.
                    intent.putExtra("IMAGES", images);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);

                    break;
                default:
                    //打开预览
                    Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                    // The preview receives the adapter's current list and the tapped position, and
                    // returns its list under extra_image_items.
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                    break;
            }
        }
    }

    /**
     * Holds the last list from the picker or the preview. It stays separate from selImageList,
     * which is rebuilt from it after every change.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 paired with REQUEST_CODE_SELECT reads extra_result_items, and 1005 paired with
        // REQUEST_CODE_PREVIEW reads extra_image_items. Any other pairing, null data or a null
        // list leaves the selection unchanged.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    imagePickerAdapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    imagePickerAdapter.setImages(selImageList);
                }
            }
        }
    }
}
