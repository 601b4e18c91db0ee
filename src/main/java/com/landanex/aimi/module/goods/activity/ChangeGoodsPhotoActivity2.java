/*
 * Lets the user reorder, view, add and replace a goods item's photos, then saves the new set.
 * Image URLs from the intent become LocalMedia items in a four-column grid with long-press drag;
 * tapping an item opens a large-image viewer, and the add tile opens a picture picker whose result
 * replaces the list. On commit, checkData turns each remote image into a stored path and reserves
 * a null slot for each local file. If there are local files, an OSS STS config is requested;
 * loadData receives it, and upImage uploads the files one by one into their slots before
 * commitData posts the list. A BaseEntity response then posts two refresh events, requests the
 * goods edit data and closes the screen.
 */
package com.landanex.aimi.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.oss.OssStsConfig;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.OssStsConfigEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.common.LandanexOssManager;
import com.landanex.aimi.business.common.OnTakePictureBackListener;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.oss.OssManagerListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChangeGoodsPhotoActivity2 extends BaseOptimizeFrameActivity<SalePresenter,SaleModel> implements SaleContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    private GridImageAdapter mAdapter;
    private Context mContext;
    /**
     * Backing list of the grid. Dragging reorders it in place and the picker replaces it.
     * checkData reads it front to back, so its order is the order that gets saved.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private ArrayList<String> imgs;
    private String goodsId;

    /**
     * The list is cast to ArrayList, so a caller passing any other List implementation gets a
     * ClassCastException.
     */
    protected static void startA(Context c, String goodsId,List<String> imgs){
        Intent intent = new Intent(c,ChangeGoodsPhotoActivity2.class);
        intent.putExtra("goodsId",goodsId);
        intent.putStringArrayListExtra("goods_imgs", (ArrayList<String>) imgs);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_goods_photo_activity_layout);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();
        // onAddPicClickListener is a field initializer, so it is already set when the constructor
        // runs. The adapter has to exist before dragRecyclerView and initRecyclerViewG use rv.
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        dragRecyclerView();
        RecyclerViewHelper.initRecyclerViewG(mContext, rv, mAdapter, 4);
    }

    private void dragRecyclerView() {
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
                // Drag is allowed in all four directions because the grid has several columns.
                // Swipe flags are 0, so onSwiped is never triggered.
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = holder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // The item is moved by adjacent swaps so the items in between shift by one. Moving
                // from 1 to 3 in [A,B,C,D] swaps (1,2) and then (2,3), which gives [A,C,D,B].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(localMediaList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(localMediaList, i, i - 1);
                    }
                }
                // The list has already changed, so only the move animation is needed here, not a
                // full refresh.
                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {

            }

            @Override
            public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
                return true;
            }
        });
        helper.attachToRecyclerView(rv);
    }

    @Override
    public void initData() {
        super.initData();
        // initData uses mAdapter, so it depends on initView having run first.
        goodsId = getIntent().getStringExtra("goodsId");
        imgs = getIntent().getStringArrayListExtra("goods_imgs");
        // Each incoming URL becomes a LocalMedia with both path and cut path set, because
        // checkData reads the cut path. Position keeps the index from the intent.
        if (imgs != null && imgs.size() > 0){
            for (int i = 0; i < imgs.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(CommonUtils.setEmptyStr(imgs.get(i)));
                media.setCutPath(CommonUtils.setEmptyStr(imgs.get(i)));
                media.setPosition(i);
                localMediaList.add(media);
                mAdapter.setList(localMediaList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The viewer receives the whole list and the tapped index, so it can page through
                // every photo.
                CommonUtils.lookBigPicture3(ChangeGoodsPhotoActivity2.this, position, localMediaList);
            }
        });
    }



    @Override
    public void onRequestStart(String reqesutCode) {
        // Every request shows the same loading state, whether it fetches the STS config or saves
        // the photos.
        stateView.showLoading();
    }

    @Override
    public void loadData(Object obj) {
        // The OSS manager can only be built once the STS config has arrived, so the upload chain
        // starts here at index 0. If the config data is null, no upload starts and nothing is
        // committed.
        if (obj instanceof OssStsConfigEntity) {
            OssStsConfigEntity c = (OssStsConfigEntity) obj;
            if (c.getData() != null){
                ossStsConfig = c.getData();
                ossManager = LandanexOssManager.getInstance(ossStsConfig);
                upImage(0);
            }
        }
        // This branch handles the save response. It notifies listeners of the two event keys,
        // refreshes the goods edit data, and then closes the screen.
        if (obj instanceof BaseEntity) {
            mPresenter.mRxManager.post("sale_goods_add", "");
            mPresenter.mRxManager.post("refresh_goods_add", "");
            mPresenter.goods_edit_goods_get(goodsId);
            finish();
        }
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @Override
    public void onRequestEnd() {

    }

    private LandanexOssManager ossManager;
    private OssStsConfig ossStsConfig;
    /**
     * Has one entry per non-empty photo, in list order. Each slot for a local file stays null
     * until its upload succeeds.
     */
    private List<GoodsSaveReqEntity.ImageDataBean> saveImages = new ArrayList<>();
    /**
     * Local file paths that need uploading, in list order.
     */
    private List<String> upImages = new ArrayList<>();
    /**
     * Parallel to upImages. The entry at index k is the saveImages slot for upImages.get(k).
     */
    private List<Integer> upIndexes = new ArrayList<>();

    public void back(View view) {
        finish();
    }


    @OnClick({R.id.returnTv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                checkData();
                break;
        }
    }

    private void checkData() {
        // The three lists are rebuilt on every commit so a second tap does not append duplicates.
        saveImages.clear();
        upImages.clear();
        upIndexes.clear();
        // An empty list sends no request at all. Media with an empty cut path are skipped and get
        // no slot.
        if (localMediaList != null && localMediaList.size() > 0) {
            for (LocalMedia media : localMediaList) {
                String tempPath = media.getCutPath();
                if (CommonUtils.isNotEmptyStr(tempPath)) {//选取的图片
                    if (tempPath.contains("https://") || tempPath.contains("http://")) {//网图
                        // The query string after "?" is dropped, then everything up to and
                        // including ".com/" is removed, leaving only the storage path.
                        String temp1 = tempPath.indexOf("?") >= 0 ? tempPath.substring(0, tempPath.indexOf("?")) : tempPath;
                        String imgPath = temp1.substring(temp1.indexOf(".com/") + 5);
                        GoodsSaveReqEntity.ImageDataBean goodsSaveImageEntity = new GoodsSaveReqEntity.ImageDataBean();
                        // The first entry in saveImages gets type "1" and every later entry gets
                        // "0". Null placeholders count as entries, so a remote image after a local
                        // file gets "0".
                        if (saveImages.isEmpty()) {
                            goodsSaveImageEntity.setType("1");
                        } else {
                            goodsSaveImageEntity.setType("0");
                        }
                        goodsSaveImageEntity.setImage(imgPath);
                        saveImages.add(goodsSaveImageEntity);
                    } else {
                        // For [remote A, local B, local C] this gives saveImages [A, null, null],
                        // upIndexes [1, 2] and upImages [B, C].
                        upIndexes.add(saveImages.size());
                        saveImages.add(null);
                        upImages.add(tempPath);//需要上传的图片
                    }
                }
            }
            if (upImages != null && upImages.size() > 0) {
                // The upload continues in loadData once the STS config arrives.
                mPresenter.ali_sts_get("oss");
            } else {//表示不需要上传图片
                commitData();
            }
        }
    }

    /**
     * Uploads upImages one at a time. Each success puts the returned path in its slot and starts the next
     * upload, and the last success commits. An index past the end does nothing.
     */
    private void upImage(int position) {
        KLog.i("上传图片");
        if (upImages == null || upImages.size() <= position) {
            return;
        }
        String tempPath = upImages.get(position);
        KLog.i("tempPath= " + tempPath);
        if (CommonUtils.isNotEmptyStr(tempPath)) {
            ossManager.uploadGoods(tempPath);
            ossManager.setOssManagerListener(new OssManagerListener() {
                @Override
                public void onSuccess(String imagePath, String tempImgPath) {
                    GoodsSaveReqEntity.ImageDataBean goodsSaveImageEntity = new GoodsSaveReqEntity.ImageDataBean();
                    // An upload gets type "1" only when it holds the first slot in the list.
                    if (upIndexes.get(position) == 0) {
                        goodsSaveImageEntity.setType("1");
                    } else {
                        goodsSaveImageEntity.setType("0");
                    }
                    goodsSaveImageEntity.setImage(imagePath);
                    // Replaces the null placeholder, so the uploaded image keeps its position in
                    // the list.
                    saveImages.set(upIndexes.get(position), goodsSaveImageEntity);

                    // Uploads are chained, not run in parallel. Each success starts the next one,
                    // and the last success commits.
                    if (upImages != null && upImages.size() > position + 1) {
                        upImage(position + 1);
                    } else {
                        commitData();
                    }
                    KLog.i("上传图片成功");
                }

                @Override
                public void onFailure(String imagePath, String tempImgPath) {
                    KLog.i("上传图片失败= " + tempImgPath);
                    // The result is posted to the UI thread before showing the toast and ending
                    // the request. The chain stops here, so saveImages keeps its nulls and nothing
                    // is committed.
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
            // An empty path ends the chain without committing.
            ToastUtil.error("图片不存在");
        }
    }

    /**
     * Sends saveImages in list order, with each upload in the slot of its photo.
     */
    private void commitData() {
        GoodsSaveReqEntity mGoodsSaveEntity = new GoodsSaveReqEntity();
        mGoodsSaveEntity.setGoods_id(goodsId);
        mGoodsSaveEntity.setImgs(saveImages);
        KLog.i("save img data= " + new Gson().toJson(saveImages));
        mPresenter.update_goods_post(mGoodsSaveEntity, 1);
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The current list is passed as the preselection, and the picker is capped at
            // MyConstants.maxPictureNum.
            CommonUtils.takePicture2(ChangeGoodsPhotoActivity2.this, MyConstants.maxPictureNum, localMediaList, new OnTakePictureBackListener() {
                @Override
                public void onResult(List<LocalMedia> selectList) {
                    // 图片选择结果回调
                    localMediaList.clear();
                    // The field now points to the picker's list. The drag callback, the viewer and
                    // checkData all read the field each time, so they follow the new list.
                    localMediaList = selectList;
                    mAdapter.setList(localMediaList);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    // Cancelling keeps the old list and just redraws the grid.
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };
}
