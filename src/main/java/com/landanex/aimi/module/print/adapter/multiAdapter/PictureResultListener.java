/*
 * Applies the result of the image pick started by ImageClickListener to the tapped footer row. The
 * first entry's cropped path is loaded into the row's iv_img1 and saved as the bean's val, which
 * the foot adapter then uses for the preview. A null result or a cancel leaves both unchanged.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import android.widget.ImageView;

import com.landanex.aimi.R;
import com.landanex.aimi.business.common.OnTakePictureListener;
import com.landanex.aimi.shared.util.GlideUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

class PictureResultListener implements OnTakePictureListener {

    final ImageClickListener listener;

    PictureResultListener(ImageClickListener imageClickListener) {
        this.listener = imageClickListener;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        if (result != null) {
            String cutPath = result.get(0).getCutPath();
            //单图
            GlideUtil.loadImage(listener.adapter.getAdapterContext(), cutPath, (ImageView) listener.holder.getView(R.id.iv_img1));
            listener.bean.setVal(cutPath);
        }
    }

    @Override
    public void onCancel() {

    }
}
