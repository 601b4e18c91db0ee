/*
 * Binds rows of a photo list whose items may be PhotoEntity or LocalMedia objects. A PhotoEntity
 * row shows either its picture or an add button. A LocalMedia row shows only its picture. Taps on
 * the image, delete and add views reach the host through the base adapter's child click listener.
 */
package com.landanex.aimi.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.PhotoEntity;
import com.landanex.aimi.shared.util.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ChangePhotoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int select;
    public ChangePhotoAdapter(int layoutResId, List<T> data,int select) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item,int position) {
        if (item instanceof PhotoEntity) {
            holder.addOnClickListener(R.id.iv_image)
                    .addOnClickListener(R.id.iv_delete)
                    .addOnClickListener(R.id.iv_add);
            PhotoEntity entity = (PhotoEntity) item;
            ImageView iv = holder.getView(R.id.iv_image);
            RelativeLayout rl_data = holder.getView(R.id.rl_data);
            ImageView iv_add = holder.getView(R.id.iv_add);

            // A PhotoEntity with neither an image URL nor a local path is the empty slot, so only
            // the add button shows.
            if (entity.getImg()==null && entity.getPath()==null){
                rl_data.setVisibility(View.GONE);
                iv_add.setVisibility(View.VISIBLE);
            }else {
                rl_data.setVisibility(View.VISIBLE);
                iv_add.setVisibility(View.GONE);

                // The remote image wins when both are set and the local path is the fallback, with
                // R.mipmap.default_image passed for both placeholder arguments.
                if (entity.getImg()!=null){
                    GlideUtil.loadImageViewLoding2(mContext,entity.getImg(),iv,R.mipmap.default_image,R.mipmap.default_image);
                }else {
                    GlideUtil.loadImageViewLoding2(mContext,entity.getPath(),iv,R.mipmap.default_image,R.mipmap.default_image);
                }
            }
        }
        // A LocalMedia with a null path leaves the image view showing whatever the recycled row
        // last loaded.
        if (item instanceof LocalMedia) {
            LocalMedia entity = (LocalMedia) item;
            ImageView iv = holder.getView(R.id.iv_image);
            if (entity.getPath()!=null){
                GlideUtil.loadImageViewLoding2(mContext,entity.getPath(),iv,R.mipmap.default_image,R.mipmap.default_image);
            }

        }
    }
    public void setSelect(int select){
        this.select=select;
        // Rebinds every row by handing the adapter its current data list again.
        setNewData(mData);
    }
}
