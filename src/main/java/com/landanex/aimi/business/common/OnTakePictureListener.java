/*
 * Callback that receives the list of LocalMedia selected, or a cancellation.
 */
package com.landanex.aimi.business.common;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnTakePictureListener {

    void onResult(List<LocalMedia> selectList);

    void onCancel();
}
