/*
 * Binds list rows that each hold a text box and a horizontal image grid, taking them from
 * PreProjectMoreDetail_dataBean.ItemBean items and skipping any other item type. Edits are not
 * written back into the item here. Text changes, added or deleted images and image taps go to
 * ShowChildListener with the row's position, and the caller updates the data. A look flag set at
 * construction makes every row read-only. Each bind rebuilds the row's LocalMedia list and
 * GridImageAdapter from the item.
 */
package com.landanex.aimi.module.appointment.adapter.project;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PreProjectMoreDetailChildAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private String tag;
    /**
     * Receives every change made in a row. It must be set before rows are edited or tapped,
     * because the callbacks call it directly.
     */
    public ShowChildListener showChildListener;

    /**
     * Holds the grid adapter of the row bound most recently; each bind replaces it.
     */
    private GridImageAdapter imgAdapter;
    /**
     * When true, the text box is disabled, the grid is put in mode 2 instead of 1, and an empty
     * grid is hidden.
     */
    private boolean isLook;

    public void setShowChildListener(ShowChildListener showChildListener) {
        this.showChildListener = showChildListener;
    }
    public PreProjectMoreDetailChildAdapter(int layoutResId, List<T> data,String tag,boolean isLook) {
        super(layoutResId, data);
        this.tag = tag;
        this.isLook = isLook;
    }

    /**
     * The callbacks below capture position when the row is bound, so every report carries the row
     * index from that bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item, final int position) {
        if (item instanceof PreProjectMoreDetail_dataBean.ItemBean) {
            final PreProjectMoreDetail_dataBean.ItemBean childItem = (PreProjectMoreDetail_dataBean.ItemBean) item;
            final EditText edtContent = helper.getView(R.id.edt_content);
            if (isLook){
                edtContent.setEnabled(false);
            }else {
                edtContent.setEnabled(true);
            }
            // Rows are recycled, so the EditText may still carry the previous row's watcher in its
            // tag. Removing it before setText keeps the new text from being reported under the old
            // position and stops watchers piling up on one view.
            if (edtContent.getTag() != null && edtContent.getTag() instanceof TextWatcher) {
                edtContent.removeTextChangedListener(((TextWatcher) edtContent.getTag()));
                edtContent.clearFocus();
            }
            edtContent.setText(CommonUtils.setEmptyStr(childItem.getTxt()));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reports the trimmed text, so "  abc " becomes "abc" and text made only of
                    // spaces is reported as an empty string.
                    if (editable.toString().trim().length() > 0) {
                        showChildListener.showChildTxt(position, editable.toString().trim());
                    } else {
                        showChildListener.showChildTxt(position, "");
                    }
                }
            };
            edtContent.addTextChangedListener(textWatcher);
            // The next bind of this view finds the watcher through this tag so it can remove it.
            edtContent.setTag(textWatcher);
            // A null image list leaves this empty. Each entry keeps its index, path_s as the cut
            // path, path as the path, and path_base as the file name.
            List<LocalMedia> mediaList = new ArrayList<>();
            if (childItem.getImg_ls() != null) {
                mediaList.clear();
                for (int i = 0; i < childItem.getImg_ls().size(); i++) {
                    LocalMedia media =new LocalMedia();
                    media.setPosition(i);
                    media.setCutPath(childItem.getImg_ls().get(i).getPath_s());
                    media.setPath(childItem.getImg_ls().get(i).getPath());
                    media.setFileName(childItem.getImg_ls().get(i).getPath_base());
                    mediaList.add(media);
                }
            }
            RecyclerView rvImg = helper.getView(R.id.rv);
            imgAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    // The picker gets the current list. Chosen images are appended to that same
                    // list, and the whole list goes to the listener with the row position.
                    CommonUtils.addMultiImages(mContext, mediaList, new OnTakePictureListener() {
                        @Override
                        public void onResult(List<LocalMedia> selectedImages) {
                            mediaList.addAll(selectedImages);
                            showChildListener.showChildPictures(position, mediaList);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only refreshes the grid adapter held in the field.
                            imgAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
            RecyclerViewHelper.initRecyclerViewH(mContext, rvImg, imgAdapter);
            // In look mode the grid is hidden when the item has no images. In edit mode this code
            // leaves visibility as the view already has it.
            if (isLook){
                imgAdapter.setIsShowDel(2);
                if (mediaList.size()>0){
                    rvImg.setVisibility(View.VISIBLE);
                }else {
                    rvImg.setVisibility(View.GONE);
                }
            }else {
                imgAdapter.setIsShowDel(1);
            }
            imgAdapter.setList(mediaList);
            imgAdapter.notifyDataSetChanged();

            imgAdapter.setOnItemClickListener(new com.luck.picture.lib.interfaces.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position2) {
                    // Reports the row position, the index of the tapped image within the grid, and
                    // the row's image list.
                    showChildListener.showChildLookPictures(position,position2,mediaList);
                }
            });
            imgAdapter.setOnDeletePicClickListener(new GridImageAdapter.onDeletePicClickListener() {
                @Override
                public void onDeletePicClick(List<LocalMedia> data) {
                    // Passes on the list the grid adapter supplies with the delete, along with the
                    // row position.
                    showChildListener.showChildPictures(position, data);
                }
            });
        }
    }

    /**
     * Each method takes, as its first argument, the row position its callback was bound with.
     */
    public interface ShowChildListener {
        void showChildTxt(int position, String txt);

        void showChildPictures(int position, List<LocalMedia> data);
        void showChildLookPictures(int position, int childPosition, List<LocalMedia> data);
    }
}
