/*
 * Edits the photo set of one goods item: it loads the item's current images, lets the user delete
 * them or add pictures to a grid, and saves the result. The list photos holds three kinds of
 * entries: uploaded ones (imgBase set), newly cropped local ones (path set) and, while the list is
 * below maxNum, one empty trailing entry that serves as the add slot. Adding a picture goes
 * through a picker (request 103) and then a 1:1 crop (request 69), and the cropped path fills the
 * add slot. Deleting saves at once and reloads the item. Commit first fetches upload credentials,
 * uploads every local path one at a time, then saves and closes the screen.
 */
package com.landanex.aimi.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PhotoEntity;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsEditResEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.goods.adapter.ChangePhotoAdapter;
import com.landanex.aimi.module.user.activity.SelectPersonPicActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CropUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 修改照片
 **/

@SuppressWarnings("unchecked")
public class ChangeGoodsPhotoActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {
    private String goodsId;
    /**
     * Prefix of the crop file name, which is followed by the timestamp in currentT and ".jpg".
     */
    private static final String SN_NAME = "edit_photo";
    private Context mContext;
    private List<PhotoEntity> photos = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView rv;
    private ChangePhotoAdapter mAdapter;
    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Millisecond timestamp taken when the add slot is tapped. It is kept across the picker and
     * crop round trip so it can name the crop file.
     */
    private String currentT;
    /**
     * maxNum limits how far adding can grow the list, at 4 entries. myPosition is the index of the
     * photo being uploaded and is shared by the commit click, upImage and its listener.
     */
    private int maxNum = 4, myPosition;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_goods_photo_activity_layout);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        tv_title.setText("修改照片");
        mAdapter = new ChangePhotoAdapter(R.layout.chanage_photo_adapter_layout, photos, 0);

        RecyclerViewHelper.initRecyclerViewG(this, rv, mAdapter, 3);
    }

    @Override
    public void initListener() {
        super.initListener();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete: {
                        // 删除图片
                        showDelShow(position);
                    }
                    break;
                    case R.id.iv_add: {
                        // The timestamp is taken here, before the picker opens, so the crop
                        // started later in onActivityResult reuses it.
                        Date date = new Date();
                        currentT = date.getTime() + "";
                        Intent i = new Intent(mContext, SelectPersonPicActivity.class);
                        startActivityForResult(i, 103);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 103) {
                // Request 103 returns the picked picture's uri as a string extra. The picture is
                // cropped to a 1:1 square, and the crop result comes back under request 69.
                String uri = data.getStringExtra("uri");
                LogUtil.i("picpath", "headPicPath 1uri:" + uri);
                CropUtils.startCrop(this, Uri.parse(uri), true, 1, 1, SN_NAME + currentT + ".jpg", 69);
                return;
            } else if (requestCode == 69) {
                Uri resultUri = UCrop.getOutput(data);
                String headPicPath = resultUri.getPath();
                LogUtil.i("picpath", "headPicPath 2uri:" + headPicPath);
                // The cropped path goes into the last entry, which is the empty add slot. A new
                // slot is appended only while the list is still below maxNum. For example, 2
                // photos plus the slot become 3 photos plus a slot, while 3 photos plus the slot
                // become 4 photos and no slot.
                photos.get(photos.size() - 1).setPath(headPicPath);
                if (photos != null && photos.size() < maxNum) {
                    PhotoEntity mPhotoEntity = new PhotoEntity();
                    photos.add(mPhotoEntity);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void back(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadData(Object resultBean) {
        if (resultBean instanceof GoodsEditResEntity) {
            GoodsEditResEntity entity = (GoodsEditResEntity) resultBean;
            if (entity.getData() != null) {
                GoodsEditResEntity.DataBean.GoodsInfoBean mInfoBean = entity.getData().getGoodsInfo();
                if (mInfoBean != null) {
                    photos.clear();
                    List<String> imgs = mInfoBean.getImgs();
                    List<String> imgs_base = mInfoBean.getImgs_base();

                    // With no image list, or an empty one, the grid shows only the add slot.
                    if (imgs == null) {
                        PhotoEntity mPhotoEntity = new PhotoEntity();
                        photos.add(mPhotoEntity);
                    } else if (imgs != null && imgs.size() == 0) {
                        PhotoEntity mPhotoEntity = new PhotoEntity();
                        photos.add(mPhotoEntity);
                    } else if (imgs != null && imgs.size() > 0) {
                        for (int i = 0; i < imgs.size(); i++) {
                            PhotoEntity mPhotoEntity = new PhotoEntity();
                            mPhotoEntity.setImg(imgs.get(i));
                            // imgs_base is read at the same index as imgs, so it needs at least as
                            // many entries as imgs.
                            mPhotoEntity.setImgBase(imgs_base.get(i));
                            photos.add(mPhotoEntity);
                        }

                        // The add slot is appended only below maxNum. For example, 4 server images
                        // are shown with no slot.
                        if (imgs.size() < maxNum) {
                            PhotoEntity mPhotoEntity = new PhotoEntity();
                            photos.add(mPhotoEntity);
                        }
                    }

                    mAdapter.setNewData(photos);

                }
            }

        } else if (resultBean instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) resultBean;
            // Types 1 and 2 are the values that removeDdata and commitData pass to
            // update_goods_post. Type 1 posts both refresh events and reloads the item, which
            // rebuilds photos from the server and drops any picture not yet uploaded. Type 2 posts
            // the same events and closes the screen.
            if (mBaseEntity.getType() == 1) {
                mPresenter.mRxManager.post("sale_goods_add", "");
                mPresenter.mRxManager.post("refresh_goods_add", "");
                mPresenter.goods_edit_goods_get(goodsId);
            } else if (mBaseEntity.getType() == 2) {
                mPresenter.mRxManager.post("sale_goods_add", "");
                mPresenter.mRxManager.post("refresh_goods_add", "");

                finish();
            }
        } else if (resultBean instanceof OssStsConfigEntity) {
            OssStsConfigEntity ossStsEntity = (OssStsConfigEntity) resultBean;
            if (ossStsEntity.getData() != null) {
                // Credentials arrive here only after Commit has asked for them, so the upload
                // chain starts with myPosition already set.
                ossStsConfig = ossStsEntity.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        goodsId = getIntent().getStringExtra("goodsId");
        mPresenter.goods_edit_goods_get(goodsId);
    }

    @Override
    public void loadNoData(Object resultBean) {

    }


    @Override
    public void onRequestStart(String action) {
    }

    @Override
    public void onRequestEnd() {
    }

    /**
     * 显示删除图片
     */
    private void showDelShow(final int position) {
        new AskOkAndCancelDialog(ChangeGoodsPhotoActivity.this, " 提示", "确定删除?", new AskOkAndCancelDialog.DialogListenter() {
            @Override
            public void OnClick(View view, String flag) {
                if ("2".equals(flag)) {
                    // Only flag "2" deletes. The bounds check skips a position that lies beyond
                    // the list.
                    if (photos != null && photos.size() - 1 >= position) {
                        photos.remove(position);
                        removeDdata();
                    }
                }
            }
        }).show();
    }

    private void removeDdata() {
        // Only entries with an imgBase, meaning already uploaded, are sent, so local picks and the
        // add slot are left out. The type "1" tag goes only to the entry at list index 0, and only
        // if that entry has an imgBase.
        List<GoodsSaveReqEntity.ImageDataBean> imageDataBeans = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getImgBase() != null) {
                GoodsSaveReqEntity.ImageDataBean mDataBean = new GoodsSaveReqEntity.ImageDataBean();
                mDataBean.setImage(photos.get(i).getImgBase());
                if (i == 0) {
                    mDataBean.setType("1");
                }
                imageDataBeans.add(mDataBean);
            }
        }
        Gson gson = new Gson();
        final GoodsSaveReqEntity myEntity = new GoodsSaveReqEntity();
        myEntity.setImgs(imageDataBeans);
        myEntity.setGoods_id(goodsId);
        LogUtil.D("update_goods_post", "update_goods_post=Entity" + gson.toJson(myEntity));
        mPresenter.update_goods_post(myEntity, 1);
    }
    private void commitData() {
        // This is built the same way as in removeDdata, but it runs only after every local path
        // has been uploaded, so each picture now carries an imgBase.
        List<GoodsSaveReqEntity.ImageDataBean> imageDataBeans = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getImgBase() != null) {
                GoodsSaveReqEntity.ImageDataBean mDataBean = new GoodsSaveReqEntity.ImageDataBean();
                mDataBean.setImage(photos.get(i).getImgBase());
                if (i == 0) {
                    mDataBean.setType("1");
                }
                imageDataBeans.add(mDataBean);
            }
        }
        Gson gson = new Gson();
        final GoodsSaveReqEntity myEntity = new GoodsSaveReqEntity();
        myEntity.setImgs(imageDataBeans);
        myEntity.setGoods_id(goodsId);
        LogUtil.D("update_goods_post", "update_goods_post=Entity" + gson.toJson(myEntity));
        mPresenter.update_goods_post(myEntity, 2);
    }


    private void upImage() {
        String imagePath = photos.get(myPosition).getPath();
        // Each call uploads one picture. The success listener then moves on to the next entry that
        // has a path, so uploads run one after another rather than at the same time.
        ossManager.uploadGoods(imagePath);
        ossManager.setOssManagerListener(new OssManagerListener() {
            @Override
            public void onSuccess(String ossUrl, String objectKey) {
                // Clearing path marks this entry as done. The search below then finds the next
                // pending entry, and once none is left it ends in commitData.
                photos.get(myPosition).setImgBase(ossUrl);
                photos.get(myPosition).setPath(null);
                // 查找下一张待上传的图片
                boolean isNext = false;
                for (int i = 0; i < photos.size(); i++) {
                    if (photos.get(i).getPath() != null) {
                        isNext = true;
                        myPosition = i;
                        break;
                    }
                }
                if (isNext) {
                    upImage();
                } else {
                    commitData();
                }
            }

            @Override
            public void onFailure(String path, String errorMsg) {
                System.out.println("============2=========:\n" + errorMsg);
                // The toast and onRequestEnd are posted through runOnUiThread. The chain stops
                // here: uploaded entries keep their imgBase and the rest keep their path, so a
                // later Commit resumes with the first remaining path.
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

    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv: {//返回
                finish();
            }
            break;
            case R.id.tv_commit: {//提交
                // Commit looks for the first entry with a local path. If there is none, nothing is
                // uploaded and nothing is saved.
                boolean isNext = false;
                for (int i = 0; i < photos.size(); i++) {
                    if (photos.get(i).getPath() != null) {
                        isNext = true;
                        myPosition = i;
                        break;
                    }
                }
                if (isNext) {
                    // Credentials are fetched before each upload run, and loadData's
                    // OssStsConfigEntity branch then calls upImage.
                    mPresenter.ali_sts_get("oss");
                    return;
                }
            }
            break;
        }
    }
}
