/*
 * Lets the user edit a store's list of carousel entries, where each entry has an image and a
 * linked goods item, and then save the list. initData requests the store settings, and loadData
 * copies the returned ad list into mEntityList, which backs the adapter. A row click records
 * mCurrentEntity and mCurrentIndex. The image picker result and the select_image_url event then
 * write into that recorded row. Saving first requests an OSS STS config; its reply starts upImage
 * at index 0, which uploads local images one at a time and puts each returned object key into
 * gd_img, then commitData sends the whole list as JSON.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.module.setting.goods_setting.adapter.GlideImageLoader;
import com.landanex.aimi.module.setting.store.adapter.CloudShopBannerAdapter;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * desc 云店轮播图
 */
public class CloudShopBannerActivity extends NaviBarActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.add_banner_rv)
    RecyclerView mAddBannerRv;

    @BindView(R.id.cloud_shop_save_btn)
    TextView mCloudShopSaveBtn;

    /**
     * Built on mEntityList itself, so the list edits below show after a notify call without
     * handing the adapter a new list.
     */
    private CloudShopBannerAdapter mAdapter;

    /**
     * Working list that is both shown and saved; its order is the saved order, and it is kept at
     * five or fewer only by hiding the add row.
     */
    private List<CloudShopAddBannerEntity> mEntityList = new ArrayList<>();

    @BindView(R.id.no_have_img_ll)
    LinearLayout mNoHaveImgLl;

    /**
     * Raw ad list from the settings reply, used only as the source that loadData copies from.
     */
    private List<CloudShopAddBannerEntity> mBannerEntities = new ArrayList<>();

    /**
     * Replaced on each STS reply; upImage relies on it being set before the first local upload.
     */
    private LandanexOssManager ossManager;

    private OssStsConfig ossStsConfig;

    private String mCloudShopId;

    /**
     * Row last clicked, together with its adapter position; mCurrentIndex stays -1 until the first
     * row click.
     */
    private CloudShopAddBannerEntity mCurrentEntity;

    private int mCurrentIndex = -1;

    /**
     * The store id travels as the "id" extra; the flags bring an existing instance back on top
     * instead of stacking a new one.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, CloudShopBannerActivity.class);
        starter.putExtra("id", id);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cloud_shop_banner_img_layout);
        ButterKnife.bind(this);
        setTitle("店铺轮播图");
        mCloudShopId = getIntent().getStringExtra("id");
        initAdapter();
        initImagePicker();
    }

    @Override
    public void initData() {
        super.initData();
        // Tag 6 matches the branch in loadData that handles a reply as the store settings.
        mPresenter.getCloudShopInfo(mCloudShopId, 6);
    }

    private void initAdapter() {
        mAdapter = new CloudShopBannerAdapter(mEntityList);
        RecyclerViewHelper.initRecyclerViewV(this, mAddBannerRv, false, mAdapter);
        // With no item animator, the partial notifyItemChanged calls below redraw a row in place
        // without a change animation.
        mAddBannerRv.setItemAnimator(null);
    }

    /**
     * ImagePicker is a shared instance, so these settings limit every later pick to one uncropped
     * image, with a camera option.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(1);    //最多选择1张
        imagePicker.setCrop(false);        //不进行裁剪
    }

    @Override
    public void initListener() {
        super.initListener();
        // The position is recorded for every child click, including delete, so a later picker or
        // goods result goes to whatever row was clicked last.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentEntity = (CloudShopAddBannerEntity) adapter.getData().get(position);
            mCurrentIndex = position;
            switch (view.getId()) {
                case R.id.add_icon_path:
                case R.id.add_icon_btn:
                    Intent addIcon = new Intent(CloudShopBannerActivity.this, ImageGridActivity.class);
                    // Request code 100 is the one onActivityResult checks for.
                    startActivityForResult(addIcon, 100);
                    break;
                case R.id.del_url_btn:
                    // A removal shifts every later position, so the whole list is refreshed, and
                    // the add row reappears once the count drops below five.
                    mEntityList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    checkIsShowAddBanner();
                    break;
                case R.id.add_jump_url:
                case R.id.update_url_btn:
                    // The select_image_url handler below writes whatever goods entry arrives into
                    // the row recorded above.
                    CloudShopSelectBannerUrlOfGoodActivity.start(CloudShopBannerActivity.this, mCloudShopId);
                    break;
            }
        });

        mPresenter.mRxManager.on("select_image_url", (obj) -> {
            CloudShopAddBannerEntity entity = (CloudShopAddBannerEntity) obj;
            if (entity != null) {
                mCurrentEntity.setGd_id(entity.getGd_id());
                mCurrentEntity.setGd_name(entity.getGd_name());
                mCurrentEntity.setGd_type(Global.subZeroAndDot(entity.getGd_type()));
                // Passes the entity as a payload so only that row is rebound.
                mAdapter.notifyItemChanged(mCurrentIndex, mCurrentEntity);
            }
        });

        // Appends a blank row; its empty gd_img makes commitData refuse to save until an image is
        // picked for it.
        mNoHaveImgLl.setOnClickListener(v -> {
            CloudShopAddBannerEntity entity = new CloudShopAddBannerEntity();
            entity.setGd_id("");
            entity.setGd_img("");
            entity.setGd_name("");
            entity.setGd_type("");
            entity.setGd_img_show("");
            mEntityList.add(entity);
            mAdapter.notifyDataSetChanged();
            checkIsShowAddBanner();
        });

        // There are three outcomes: an empty list goes straight to commitData and is saved as an
        // empty list; a list with at least one image path starts the STS request and then the
        // upload chain; a list with no image paths only shows a toast.
        mCloudShopSaveBtn.setOnClickListener(v -> {
            if (mEntityList != null && mEntityList.size() > 0) {
                if (checkImageIsExist()) {
                    mPresenter.ali_sts_get("oss");
                } else {
                    ToastUtil.success("未选择轮播图");
                }
            } else {
                commitData();
            }
        });
    }

    /**
     * Five is the cap. For example, four rows keep the add row visible, and adding a fifth hides
     * it.
     */
    private void checkIsShowAddBanner() {
        if (mEntityList.size() < 5) {
            mNoHaveImgLl.setVisibility(View.VISIBLE);
        } else {
            mNoHaveImgLl.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否有需要上传的图片
     *
     * @return false是没有图片 true是有图片
     */
    private boolean checkImageIsExist() {
        // Returns true at the first row that has a display path; rows without one can remain, and
        // commitData catches them through gd_img.
        boolean isExist = false;
        for (int i = 0; i < mEntityList.size(); i++) {
            if (!TextUtils.isEmpty(mEntityList.get(i).getGd_img_show())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    @Override
    public void loadData(Object datas) {
        Gson gson = new Gson();
        // An STS reply, which exists only because save was pressed, builds the OSS manager and
        // starts the upload chain at the first row.
        if (datas instanceof OssStsConfigEntity) {
            OssStsConfigEntity entity = (OssStsConfigEntity) datas;
            if (entity.getData() != null) {
                ossStsConfig = entity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                KLog.i("ali_sts_get-ossStsConfig=" + gson.toJson(ossStsConfig));
                upImage(0);
            }
        } else if (datas instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) datas;
            if (entity.getType() == 6) {//获取店铺设置
                CloudStoreSettingResEntity storeSettingResEntity = (CloudStoreSettingResEntity) mPresenter.toBean(CloudStoreSettingResEntity.class, entity);
                // If the ad list is missing or empty, neither list is touched and the screen keeps
                // its current rows.
                if (storeSettingResEntity.getData() != null && storeSettingResEntity.getData().getShopset_info() != null && storeSettingResEntity.getData().getShopset_info().getAd() != null &&
                        storeSettingResEntity.getData().getShopset_info().getAd().size() > 0) {
                    // Both lists are cleared first so that a repeated settings reply does not
                    // duplicate rows.
                    mBannerEntities.clear();
                    mEntityList.clear();
                    mBannerEntities.addAll(storeSettingResEntity.getData().getShopset_info().getAd());
                    if (mBannerEntities != null && mBannerEntities.size() > 0) {
                        for (int i = 0; i < mBannerEntities.size(); i++) {
                            CloudShopAddBannerEntity cloudShopAddBannerEntity = mBannerEntities.get(i);
                            // A fresh entity is built for each ad. gd_img takes gd_img_rel, the
                            // value that is sent back, and gd_img_show takes gd_img_big, the shown
                            // image, so a loaded row already passes commitData's gd_img check.
                            CloudShopAddBannerEntity cloudShopAddBannerEntity1 = new CloudShopAddBannerEntity();
                            cloudShopAddBannerEntity1.setGd_id(Global.subZeroAndDot(cloudShopAddBannerEntity.getGd_id()));
                            cloudShopAddBannerEntity1.setGd_img(cloudShopAddBannerEntity.getGd_img_rel());
                            cloudShopAddBannerEntity1.setGd_img_show(cloudShopAddBannerEntity.getGd_img_big());
                            cloudShopAddBannerEntity1.setGd_img_big(cloudShopAddBannerEntity.getGd_img_big());
                            cloudShopAddBannerEntity1.setGd_img_rel(cloudShopAddBannerEntity.getGd_img_rel());
                            cloudShopAddBannerEntity1.setGd_name(cloudShopAddBannerEntity.getGd_name());
                            cloudShopAddBannerEntity1.setGd_txt(cloudShopAddBannerEntity.getGd_txt());
                            cloudShopAddBannerEntity1.setGd_type(Global.subZeroAndDot(cloudShopAddBannerEntity.getGd_type()));
                            mEntityList.add(cloudShopAddBannerEntity1);
                        }

                    }
                    mAdapter.setNewData(mEntityList);
                    mAdapter.notifyDataSetChanged();
                    checkIsShowAddBanner();
                }
            } else if (entity.getType() == 7) {//保存轮播图
                ToastUtil.success("保存成功");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object datas) {

    }

    /**
     * 上传轮播图图片
     */
    private void upImage(final int position) {
        // Recurses one row at a time. For example, with rows [network, local, network], row 0 is
        // skipped, then upImage(1) uploads row 1 and its success calls upImage(2), which skips row
        // 2; since size 3 is not greater than 3, commitData runs.
        if (mEntityList != null && mEntityList.size() > position) {
            final String goodImgPath = mEntityList.get(position).getGd_img_show();
            // A path accepted by CommonUtils.isNetImage counts as already uploaded; its gd_img is
            // left as loaded.
            if (!TextUtils.isEmpty(goodImgPath) && CommonUtils.isNetImage(goodImgPath)) {//网络连接地址
                if (mEntityList.size() > position + 1) {
                    upImage(position + 1);
                } else {
                    commitData();
                }
            } else {//本地
                if (!TextUtils.isEmpty(goodImgPath)) {
                    // The listener is replaced at each step, so only the current row's callbacks
                    // act on the list.
                    ossManager.uploadGoods(goodImgPath);
                    ossManager.setOssManagerListener(new OssManagerListener() {
                        @Override
                        public void onSuccess(String objectKey, String filePath) {
                            KLog.i("success objectKey= " + objectKey);
                            // The callback posts back to the UI thread before it touches the list,
                            // the adapter or the views.
                            runOnUiThread(() -> {
                                mEntityList.get(position).setGd_img(objectKey);
                                if (mEntityList != null && mEntityList.size() > position + 1) {
                                    upImage(position + 1);
                                } else {
                                    commitData();
                                }
                            });
                        }

                        @Override
                        public void onFailure(String code, String message) {
                            KLog.i("fail msg= " + message);
                            // On failure the chain stops and nothing is sent; pressing save again
                            // starts over from row 0.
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
                    // An empty display path ends the chain here, so later rows are not visited
                    // before commitData checks gd_img.
                    commitData();
                }
            }
        } else {
            ToastUtil.success("未选择轮播图");
        }
    }

    private void commitData() {
        Gson gson = new Gson();
        // A non-empty list is sent only if every gd_img is non-empty. An empty list is sent as
        // "[]", which saves the store with no banners.
        if (mEntityList != null && mEntityList.size() > 0) {
            boolean isHavaEmpty = false;
            for (CloudShopAddBannerEntity cloudShopAddBannerEntity : mEntityList) {
                if (TextUtils.isEmpty(cloudShopAddBannerEntity.getGd_img())) {
                    isHavaEmpty = true;
                    break;
                }
            }
            if (!isHavaEmpty) {
                String jsonPath = gson.toJson(mEntityList);
                mPresenter.editCloudShopBanner(jsonPath, mCloudShopId, 7);
            } else {
                ToastUtil.success("请添加轮播图图片");
                // Clears the loading state that the upload request showed, because no save request
                // follows.
                stateView.showContent();
            }
        } else {
            String jsonPath = gson.toJson(mEntityList);
            mPresenter.editCloudShopBanner(jsonPath, mCloudShopId, 7);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker's result code and request code 100 must match before the recorded row is
        // changed.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    String icon = images.get(0).path;
                    // gd_img holds the local path until upImage replaces it with the uploaded
                    // object key.
                    mCurrentEntity.setGd_img(icon);
                    mCurrentEntity.setGd_img_show(icon);
                    mAdapter.notifyItemChanged(mCurrentIndex, mCurrentEntity);
                }
            }
        }
    }

    @Override
    public void onRequestStart(String action) {
        stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        stateView.showContent();
    }
}
