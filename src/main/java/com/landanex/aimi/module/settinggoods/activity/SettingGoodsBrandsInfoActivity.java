/*
 * Edits an existing goods brand that the caller passes as the intent extra "bean". initView shows
 * its logo, title and description. Commit requires a name and a description. With no newly picked
 * image, commitData posts the brand without a logo. Otherwise it follows the same path as the add
 * screen: the STS config arrives in loadData, upImage compresses and uploads the image, and
 * commitData posts the uploaded logo. A BaseEntity reply finishes the screen with result 201.
 * iv_head previews the newly picked image and falls back to the stored logo after a delete.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.AddBrandsReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.settinggoods.adapter.ImagePickerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;
import com.landanex.aimi.shared.util.ImageUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.IOException;
import java.util.ArrayList;

public class SettingGoodsBrandsInfoActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    private Context mContext;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_des)
    EditText et_des;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    private int maxImgCount = 1;               //允许选择图片最大数
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private OssStsConfig ossStsConfig;
    private LandanexOssManager ossManager;
    /**
     * Set in initView and read again by commitData for the id and by onItemClick to restore the
     * logo.
     */
    private GoodsBrandsEntity.DataBean myBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_brands_info);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        initWidget();
        // The caller must supply a GoodsBrandsEntity.DataBean under "bean", because the next lines
        // read it straight away.
        myBean = (GoodsBrandsEntity.DataBean) getIntent().getSerializableExtra("bean");
        GlideUtil.loadImageViewLoding(iv_head.getContext(), myBean.getLogo(),
                iv_head, R.mipmap.default_image, R.mipmap.default_image);
        et_name.setText(myBean.getTitle());
        et_des.setText(myBean.getTxt());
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
        // The runtime type of o decides the step: a config reply starts the upload, and a save
        // reply closes the screen.
        if (o instanceof OssStsConfigEntity){
            OssStsConfigEntity bean = (OssStsConfigEntity) o;
            // A config reply with null data starts no upload.
            if(bean.getData()!=null){
                ossStsConfig = bean.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                Log.i("ali_sts_get", "ali_sts_get-ossStsConfig received");
                upImage();
            }
        }else if(o instanceof BaseEntity){
            ToastUtil.success("保存成功");
            setResult(201);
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
                // Unlike the add screen, an image is not required here.
                if (CommonUtils.isEmpty(name)) {
                    ToastUtil.error("请输入品牌名称");
                } else if (CommonUtils.isEmpty(des)) {
                    ToastUtil.error("请输入品牌说明");
                } else {
                    //没有修改图片
                    if(selImageList == null) {
                        commitData("");
                    }else if(selImageList!=null&&selImageList.size()==0){
                        commitData("");
                    }
                    else {
                        //修改了图片
                        mPresenter.ali_sts_get("oss");
                    }
                }
                break;
        }
    }

    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ImagePickerAdapter imagePickerAdapter;

    private void initWidget() {
        selImageList = new ArrayList<>();
        imagePickerAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        // Built like the add screen's grid, but with 1 passed instead of 4.
        RecyclerViewHelper.initRecyclerViewG(this, recyclerView, imagePickerAdapter, 1);
        imagePickerAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            LogUtil.e("iv_delete", "iv_delete" + position);
            // Removes the item from images, then rebuilds selImageList from it.
            images.remove(position);
            selImageList.clear();
            selImageList.addAll(images);
            imagePickerAdapter.setImages(selImageList);

            // After a delete, the header shows the stored logo again in place of the removed pick.
            GlideUtil.loadImageViewLoding(iv_head.getContext(), myBean.getLogo(),
                    iv_head, R.mipmap.default_image, R.mipmap.default_image);
        } else {
            switch (position) {
                case IMAGE_ITEM_ADD:

                    /* 去选择图片 */
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    intent.putExtra("IMAGES", images);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);

                    break;
                default:
                    //打开预览
                    Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                    // The preview receives the adapter's current list and the tapped position.
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                    break;
            }
        }
    }

    /**
     * Holds the last list from the picker or the preview, and is null until one of them returns.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 paired with REQUEST_CODE_SELECT reads extra_result_items, and 1005 paired with
        // REQUEST_CODE_PREVIEW reads extra_image_items. Any other pairing or null data changes
        // nothing.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    imagePickerAdapter.setImages(selImageList);
                    // Only a picker result updates iv_head with the first picked image; a preview
                    // return updates the list but leaves iv_head unchanged.
                    GlideUtil.loadImageView_2(mContext, images.get(0).path
                            , iv_head
                            , R.mipmap.default_image, R.mipmap.default_image);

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

    /**
     *
     * @param url 图片路径，如果没有url则不修改
     */
    private void commitData(String url) {
        String name = et_name.getText().toString();
        String des = et_des.getText().toString();
        AddBrandsReqEntity mReqEntity = new AddBrandsReqEntity();
        // Sends the existing id rather than "0", so the same save call updates this brand.
        mReqEntity.setId(myBean.getId());
        // An empty url leaves the logo unset.
        if(!CommonUtils.isEmpty(url))mReqEntity.setLogo(url);
        mReqEntity.setTitle(name);
        mReqEntity.setTxt(des);
        mPresenter.brand_save_post(mReqEntity);
    }

    private void upImage(){
        // Reads the first image, which the commit branch only reaches when the list is not empty.
        String url = selImageList.get(0).path;
        // If compression or saving throws IOException, url keeps the original path, so the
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

    @Override
    public void loadNoData(Object o) {

    }
}
