/*
 * Edits an existing brand passed in as the "bean" extra and saves the name, description and logo.
 * A commit with no newly picked image saves straight away, reusing the bean's logo_rel. A commit
 * with a picked image first requests an STS config from the presenter. loadData receives that
 * config and calls upImage, which compresses the image and uploads it. On success the uploaded url
 * goes to commitData, which posts the save. When loadData receives the save response, it sets
 * result 201 and finishes. The picker and preview screens share the images and selImageList lists
 * through onActivityResult and onItemClick.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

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
import com.landanex.aimi.module.setting.goods_setting.adapter.ImagePickerAdapter;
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

/**
 *   品牌详情
 */
public class SettingGoodsBrandsInfoActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View,  ImagePickerAdapter.OnRecyclerViewItemClickListener{

    /**
     * Set in onCreate and used as the Context for the picker and preview intents.
     */
    private Context mContext;
    @BindView(R.id.iv_head) ImageView iv_head;
    @BindView(R.id.et_name) EditText et_name;
    @BindView(R.id.et_des) EditText et_des;

    /**
     * The brand being edited; its id goes into every save request, and its logo and logo_rel serve
     * as the fallback when no new image is picked.
     */
    private GoodsBrandsEntity.DataBean myBean;

    /**
     * The adapter reports this position for the add tile, and onItemClick opens the picker for it.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.recyclerView)  RecyclerView recyclerView;
    private ImagePickerAdapter imagePickerAdapter;
    /**
     * Only one image is allowed; upImage reads only index 0.
     */
    private int maxImgCount = 1;               //允许选择图片最大数
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片

    private LandanexOssManager ossManager ;
    private OssStsConfig ossStsConfig ;
    /**
     * Holds the latest list returned by the picker or preview; it stays null until the first such
     * result.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_brands_info);
        mContext = this;
    }
    @Override
    public void initView() {
        super.initView();
        // The adapter is built before the bean's fields are shown, so the picker grid exists as
        // soon as the screen appears.
        initWidget();
        
        //数据
        myBean = (GoodsBrandsEntity.DataBean) getIntent().getSerializableExtra("bean");
        GlideUtil.loadImageViewLoding(iv_head.getContext(),myBean.getLogo(),iv_head, R.mipmap.default_image,R.mipmap.default_image);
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
    public void loadData(Object object) {
        // The OSS check comes first, so a config response goes to the upload even if it is also a
        // BaseEntity; any other BaseEntity is taken as the save result.
        if (object instanceof OssStsConfigEntity) {
            OssStsConfigEntity entity = (OssStsConfigEntity) object;
            if (entity.getData() != null) {
                ossStsConfig = entity.getData();
                // The manager is created from the fresh config before upImage uses it.
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                // the STS config carries credentials, so only its arrival is logged
                Log.i("ali_sts_get", "ali_sts_get-ossStsConfig received");
                upImage();
            }
        }else if(object instanceof BaseEntity) {
            ToastUtil.success("保存成功");
            // Result 201 tells the calling screen that the brand was saved.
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
                String str_name = et_name.getText().toString();
                String str_des = et_des.getText().toString();
                // An empty name stops the commit before any request is sent; an empty description
                // is allowed.
                if (CommonUtils.isEmpty(str_name)) {
                    ToastUtil.error("请输入品牌名称");
                    return;
                }
                // With a picked image the save waits for STS, then the upload; without one it goes
                // out at once. For example, no picked image sends myBean.getLogo_rel() as the
                // logo.
                if (selImageList != null && selImageList.size() > 0){
                    mPresenter.ali_sts_get("oss");
                }else{
                    commitData(myBean.getLogo_rel());
                }
                break;
            default:
                break;
        }
    }


    private void initWidget(){
        selImageList = new ArrayList<>();
        imagePickerAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        // The picker grid is set up with a span of 1, matching the single-image limit.
        RecyclerViewHelper.initRecyclerViewG(this, recyclerView, imagePickerAdapter,1);
        imagePickerAdapter.setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(View view, int position) {
        // The delete tap removes the entry from images, rebuilds selImageList from it, and resets
        // the header to the brand's original logo.
        if(view.getId() == R.id.iv_delete){
            LogUtil.e("iv_delete","iv_delete"+position);
            images.remove(position);
            selImageList.clear();
            selImageList.addAll(images);
            imagePickerAdapter.setImages(selImageList);
            GlideUtil.loadImageViewLoding(iv_head.getContext(),myBean.getLogo(),iv_head, R.mipmap.default_image,R.mipmap.default_image);
        }else{
            switch (position) {
                // The add tile passes the current images to the picker so it opens with them
                // already selected.
                case IMAGE_ITEM_ADD:
                    //打开选择
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    intent.putExtra("IMAGES", images);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                    break;
                default:
                    //打开预览
                    Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                    // Preview gets the adapter's list and the tapped position so it can show and
                    // delete that image.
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
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    imagePickerAdapter.setImages(selImageList);
                    // The first picked image is shown in the header right away, before any upload.
                    GlideUtil.loadImageView_2(mContext,images.get(0).path,iv_head, R.mipmap.default_image,R.mipmap.default_image);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview result replaces the selection but leaves the header image as it was.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    imagePickerAdapter.setImages(selImageList);
                }
            }
        }
    }

    private void commitData(String path){
        //提交
        String str_name = et_name.getText().toString();
        String str_des = et_des.getText().toString();
        AddBrandsReqEntity entity = new AddBrandsReqEntity();
        // Sending the bean's id makes this a save of the existing brand.
        entity.setId(myBean.getId());
        entity.setLogo(path);
        entity.setTitle(str_name);
        entity.setTxt(str_des);
        mPresenter.brand_save_post(entity);
    }

    private void upImage(){
        //上传图片
        final String path = selImageList.get(0).path;
        String uploadImgurl;
        // The image is compressed and written locally; if that throws IOException, the original
        // path is uploaded instead.
        try {
            Bitmap compressBitmap = ImageUtils.getCompressBitmap(path);
            uploadImgurl = ImageUtils.saveToLocal(compressBitmap);
        } catch (IOException e) {
            e.printStackTrace();
            uploadImgurl = path;
        }
        ossManager.uploadOther(uploadImgurl);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String urls, String identify) {
                // The uploaded url becomes the logo in the save request.
                commitData(urls);
            }

            @Override
            public void onFailure(String identify, String msg) {
                System.out.println("============2=========:\n" + msg);
                // The toast and onRequestEnd are posted to the main thread, so this failure path
                // works whichever thread the upload callback uses.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.error("上传图片失败");
                        // No save follows a failed upload, so the view is told here that the
                        // request has ended.
                        mPresenter.mView.onRequestEnd();
                    }
                });
            }
        });
    }

    @Override
    public void loadNoData(Object baseEntity) {

    }




}
