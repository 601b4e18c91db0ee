/*
 * Screen for adding a brand. The user picks one image and enters a name and a description;
 * submitting validates the input, asks the presenter for storage credentials, uploads the image,
 * and saves the brand with the uploaded object key. The flow crosses several callbacks: tv_commit
 * calls ali_sts_get, loadData gets the credentials and calls upImage, the upload listener calls
 * commitData, brand_save_post follows, and loadData then sees the save response and finishes.
 * Images are chosen through a grid screen and a preview screen, both started for a result.
 * onActivityResult copies each returned list into selImageList, the list shared with the adapter.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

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
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.AddBrandsReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.setting.goods_setting.adapter.ImagePickerAdapter;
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

/**
 * Description 添加品牌
 */
public class SettingGoodsAddBrandsActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_des)
    EditText et_des;
    private ImagePickerAdapter imagePickerAdapter;
    /**
     * Request codes passed to startActivityForResult; onActivityResult checks them to tell the
     * grid's result from the preview's.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private Context mContext;
    /**
     * Passed to the adapter as its image limit; upImage uploads only the first entry in any case.
     */
    private int maxImgCount = 1;
    /**
     * Last list returned by the grid or preview screen; null until one of them returns. A delete
     * click removes from this list and then copies it into selImageList.
     */
    ArrayList<ImageItem> images = null;
    private ArrayList<ImageItem> selImageList; // 当前选择的所有图片
    /**
     * Set in loadData from the credentials response. upImage depends on loadData having set it
     * first.
     */
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Position value that onItemClick treats as the add tile rather than an image.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_add_brands);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // initWidget creates selImageList, so it must run before any click or activity result
        // reads that list.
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
    public void loadData(Object resultObj) {
        Gson gson = new Gson();
        if (resultObj instanceof OssStsConfigEntity) {
            OssStsConfigEntity entity = (OssStsConfigEntity) resultObj;
            // A credentials response without data is ignored: no upload starts and no toast is
            // shown.
            if (entity.getData() != null) {
                ossStsConfig = entity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                Log.i("ali_sts_get", "ali_sts_get-ossStsConfig=" + gson.toJson(ossStsConfig));  // 打印json串
                //开始上传图片
                upImage();
            }
        } else if (resultObj instanceof BaseEntity) {
            ToastUtil.success("保存成功");
            // Result code 200 tells the calling screen that the brand was saved.
            setResult(200);
            finish();
        }
    }


    @Override
    public void loadNoData(Object resultObj) {

    }

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // Name and description are read as typed, with no trimming, before the emptiness
                // checks.
                String name = et_name.getText().toString();
                String des = et_des.getText().toString();

                // initWidget always creates selImageList, so with no image chosen its size is 0
                // and submit stops here.
                if (selImageList != null) {
                    if (selImageList.size() == 0) {
                        ToastUtil.error("请选择图片");
                        return;
                    }
                }

                if (CommonUtils.isEmpty(name)) {
                    ToastUtil.error("请输入品牌名称");
                    return;
                }

                if (CommonUtils.isEmpty(des)) {
                    ToastUtil.error("请输入品牌说明");
                    return;
                }

                // This only requests credentials. The upload and the save happen later, starting
                // from loadData.
                mPresenter.ali_sts_get("oss");
                break;
        }
    }

    /**
     * Uploads only the first selected image. It relies on loadData having set ossManager and on
     * onViewClicked having confirmed that selImageList is not empty.
     */
    private void upImage() {
        String path = selImageList.get(0).path;

        // falls back to the original file if compressing fails
        try {
            Bitmap compressBitmap = ImageUtils.getCompressBitmap(path);
            path = ImageUtils.saveToLocal(compressBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The listener is registered right after the upload is started. Its success path passes
        // the object key on to commitData.
        ossManager.uploadOther(path);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String objKey, String result) {
                // objKey, not result, becomes the brand's logo value.
                commitData(objKey);
            }

            @Override
            public void onFailure(String requestId, String message) {
                System.out.println("============2=========:\n"+message);
                // Hops to the main thread before showing the toast and calling onRequestEnd,
                // because both touch the UI.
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
     * Reads the fields again when the upload completes, so edits made during the upload end up in
     * the request. The id is always sent as "0".
     */
    private void commitData(String url) {
        String name = et_name.getText().toString();
        String des = et_des.getText().toString();

        AddBrandsReqEntity addBrandsReqEntity = new AddBrandsReqEntity();
        addBrandsReqEntity.setId("0");
        addBrandsReqEntity.setLogo(url);
        addBrandsReqEntity.setTitle(name);
        addBrandsReqEntity.setTxt(des);
        // A successful save comes back through the BaseEntity branch of loadData.
        mPresenter.brand_save_post(addBrandsReqEntity);
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        imagePickerAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        // Shows the picker as a grid with 4 columns.
        RecyclerViewHelper.initRecyclerViewG(this, recyclerView, imagePickerAdapter, 4);
        imagePickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            //删除图片的点击事件
            LogUtil.e("iv_delete", "iv_delete" + position);
            // Removes from images and then rebuilds selImageList from it, which keeps the two
            // lists in step before the adapter is refreshed.
            images.remove(position);
            selImageList.clear();
            selImageList.addAll(images);
            imagePickerAdapter.setImages(selImageList);
        } else {
            switch (position) {
                case IMAGE_ITEM_ADD:
                    //打开选择,本次允许选择的数量
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    // Passes the current images list, which may still be null, to the grid.
                    intent.putExtra("IMAGES", images);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                    break;
                default:
                    //打开预览
                    Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                    // The preview gets the adapter's list and the tapped position, and its result
                    // is handled under REQUEST_CODE_PREVIEW.
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                    break;
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: images picked, 1005: back from preview
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images!=null){
                    selImageList.clear();
                    selImageList.addAll(images);
                    imagePickerAdapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview returns its list under a different extra key than the grid does.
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
