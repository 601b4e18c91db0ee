/*
 * A vertical view holding one image. setPhotoItem stores a StorePhotoItem.PhotoItem and has
 * ivPhoto load that item's photo.
 */
package com.landanex.aimi.module.setting.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.IMYImageView;
import com.landanex.aimi.module.setting.store.model.StorePhotoItem;

public class PhotoItemView extends LinearLayout {
    private StorePhotoItem.PhotoItem photoItem;

    public PhotoItemView(Context context) {
        super(context);
        initView(context);
    }

    public PhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @BindView(R.id.ivPhoto)
    IMYImageView ivPhoto;


    public StorePhotoItem.PhotoItem getPhotoItem() {
        return photoItem;
    }

    /**
     * A null item throws here, because getPhoto is called on it.
     */
    public void setPhotoItem(StorePhotoItem.PhotoItem photoItem) {
        this.photoItem = photoItem;
        ivPhoto.loadImage(photoItem.getPhoto());
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.settings_cloud_store_photo_item_view, this, true);
        // ButterKnife.bind must follow the inflate, so that ivPhoto can be found.
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }
}
