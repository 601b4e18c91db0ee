/*
 * Callback that receives the list of LocalMedia selected, or is told the user cancelled.
 */
package com.landanex.aimi.business.common;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnTakePictureBackListener {

    void onResult(List<LocalMedia> selectList);

    void onCancel();
}
