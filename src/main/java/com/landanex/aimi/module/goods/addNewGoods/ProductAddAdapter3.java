/*
 * A list adapter for product detail rows, each with a grid of child images and a description
 * field. convert builds a fresh image grid adapter for the row on every bind and wires picture
 * selection, picture preview and text changes to ShowChildListener. Selected images and typed text
 * go to that listener, not into the row, so the owner applies them to its list. The listener must
 * be set before the user touches a row. moreTag 1000 makes rows read-only.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.AddProductEntity;
import com.landanex.aimi.business.common.OnTakePictureBackListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.pictureSelector.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.util.List;

/**
 * description：添加商品页面3  适配器
 */
public class ProductAddAdapter3<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private Context context;
    /**
     * Reassigned on every convert call, so it refers to the grid of the row bound most recently.
     */
    private GridImageAdapter itemAdapter = null;
    /**
     * The same list as the adapter's data, cast element-wise to AddProductEntity. convert reads
     * child images from it by position, so it must be the list the rows are built from.
     */
    private List<AddProductEntity> myData;

   /**
    * Every callback in convert calls this without a null check, so it has to be set before any row
    * is interacted with.
    */
   public ShowChildListener mShowChildListener;
    public void setShowChildListener(ShowChildListener mShowChildListener) {
        this.mShowChildListener = mShowChildListener;
    }

    public interface ShowChildListener {
        //添加图片回调
        void showChildPictures(int position, List<LocalMedia> picList);
        //图片放大查看回调
        void showChildLookPictures(int parPosi, int position, List<LocalMedia> picList);
        //文字输入回调
        void showChildTxt(int position, String txt);
    }

    /**
     * 1000 means view-only mode: no editing, and empty descriptions are hidden. Any other value
     * means add or edit.
     */
    private int moreTag;

    public ProductAddAdapter3(Context context, int layoutResId, List<T> data, int tag2, int moreTag) {
        super(layoutResId, data);
        this.moreTag = moreTag;
        this.context = context;
        myData = (List<AddProductEntity>) data;
        KLog.i("init adapter moreTag= " + moreTag);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, final int position) {
        // Items of any other type get no binding, so a recycled row would keep whatever it showed
        // before.
        if (item instanceof AddProductEntity) {
            final AddProductEntity imgBean = (AddProductEntity) item;


            RecyclerView recAddDetailsImg = helper.getView(R.id.recAddDetailsImg);

            itemAdapter = new GridImageAdapter(context, new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    // Starts selection from the row's current child images. The result goes to the
                    // listener with the row position and does not change the row here.
                    CommonUtils.takePicture2((Activity) context, 9, myData.get(position).getChildImgs(), new OnTakePictureBackListener() {
                        @Override
                        public void onResult(List<LocalMedia> selectList) {
                            mShowChildListener.showChildPictures(position,selectList);
                        }

                        @Override
                        public void onCancel() {
                            // Redraws the grid held in itemAdapter when selection is cancelled.
                            itemAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
            RecyclerViewHelper.initRecyclerViewG(context, recAddDetailsImg, itemAdapter, 4);
            itemAdapter.setList(myData.get(position).getChildImgs());
            itemAdapter.notifyDataSetChanged();
            itemAdapter.setOnItemClickListener(new com.luck.picture.lib.listener.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int mPosition) {
                    // Passes null for the list; the receiver reads the images from its own data
                    // using the row and image positions.
                    mShowChildListener.showChildLookPictures(position, mPosition, null);

                }
            });
            final EditText etTitle = helper.getView(R.id.etTitle);

            // Example: moreTag 1000 with an empty description makes the field disabled and hidden.
            // With moreTag 0, the field is always enabled and visible.
            if (moreTag == 1000) {
                // 查看详情，不可编辑
                etTitle.setEnabled(false);
                if (CommonUtils.isEmpty(imgBean.getDesc())) {
                    etTitle.setVisibility(View.GONE);
                } else {
                    etTitle.setVisibility(View.VISIBLE);
                }
            } else {
                // 添加编辑，可编辑
                etTitle.setEnabled(true);
                etTitle.setVisibility(View.VISIBLE);
            }

            //监听文字输入框
            if (etTitle.getTag() != null && etTitle.getTag() instanceof TextWatcher) {
                etTitle.removeTextChangedListener((TextWatcher) etTitle.getTag());
                etTitle.clearFocus();
            }
            etTitle.setText(CommonUtils.setEmptyStr(imgBean.getDesc()));
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text is sent trimmed, so "  ab " is reported as "ab", and
                    // whitespace-only input is reported as "".
                    if (s.toString().trim().length() > 0) {
                        mShowChildListener.showChildTxt(position, s.toString().trim());
                    } else {
                        mShowChildListener.showChildTxt(position, "");
                    }
                }
            };
            // Added after setText, so filling in the stored description does not trigger a
            // callback.
            etTitle.addTextChangedListener(textWatcher);
            etTitle.setTag(textWatcher);

        }
    }

    /**
     * Rebinds every row, so the new mode's enabled and visibility rules take effect at once.
     */
    public void setMoreTag(int moreTag) {
        this.moreTag = moreTag;
        notifyDataSetChanged();
        KLog.i("change adapter moreTag= " + moreTag);
    }

    public void setAddPicture() {
        KLog.i("AddPicture");
    }
}
