/*
 * Shows the current image selection in a grid through ImagePickerAdapter, with the selection
 * capped at maxImgCount. A tap on the add cell opens ImageGridActivity. A tap on an image opens
 * ImagePreviewDelActivity, and a tap on a delete icon removes that image. onActivityResult takes
 * the list that either screen returns, stores it in images and copies it into selImageList, which
 * the adapter is then reset to. The two lists are kept equal: images is the one that deletion
 * edits and the picker receives, and selImageList is the one the grid shows.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.setting.goods_setting.adapter.ImagePickerAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.LogUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;

public class SettingGoodsAddGoodsActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;



    private Context mContext;
    private ImagePickerAdapter imagePickerAdapter;
    /**
     * The same list object is kept for the activity's lifetime; every update clears and refills it
     * rather than replacing it.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Handed to the adapter as its limit when the adapter is built.
     */
    private int maxImgCount = 9;               //允许选择图片最大数
    /**
     * onItemClick compares the reported position with this value to tell the add cell from an
     * image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes let onActivityResult check which screen a result came from.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Stays null until a picker or preview screen returns a list.
     */
    ArrayList<ImageItem> images = null;     //当前选中的所有图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_goods_add_goods);
        mContext = this;
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public void initView() {
        super.initView();
        // The grid is set up here, after super.initView(), so the bound recyclerView is used only
        // once the base setup has run.
        initWidget();
    }
    public void back(View view) {
        finish();
    }

    @OnClick({R.id.returnTv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.returnTv) {
            finish();
        }
    }
    private void initWidget() {
        selImageList = new ArrayList<>();


        imagePickerAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        // Lays the adapter out in the recycler view through the helper, with a count of 4.
        RecyclerViewHelper.initRecyclerViewG(this,recyclerView,imagePickerAdapter,4);
        imagePickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The delete icon is matched by view id; every other click view falls through to the
        // open-picker or preview branch.
        switch (view.getId()){
            case R.id.iv_delete:
                LogUtil.e("iv_delete","iv_delete"+position);
                // position indexes images, and the refreshed images is copied into selImageList so
                // the grid and images stay the same; for example, removing position 1 of three
                // images leaves two in both lists.
                images.remove(position);
                selImageList.clear();
                selImageList.addAll(images);
                imagePickerAdapter.setImages(selImageList);
                break;
            default:
                //打开选择
                if (position == IMAGE_ITEM_ADD) {
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    // The picker receives the current selection under "IMAGES", which is null if
                    // nothing has been returned yet.
                    intent.putExtra("IMAGES", images);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else {
                    //打开预览
                    Intent intentPreview = new Intent(mContext, ImagePreviewDelActivity.class);
                    // The preview gets the adapter's current list and the tapped index, so it
                    // opens on the image that was touched.
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                }

                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked first and the request code second; for example, result 1004
        // with request REQUEST_CODE_PREVIEW does nothing, and any other result code is ignored.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // A null list leaves images null for this branch and leaves the grid unchanged,
                // because the refresh below runs only on a non-null list.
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
