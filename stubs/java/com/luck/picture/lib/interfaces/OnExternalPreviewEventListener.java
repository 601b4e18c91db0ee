// Stand-in for OnExternalPreviewEventListener (library PictureSelector v3, LuckSiege), not served
// by any registry: only the members this app calls.
package com.luck.picture.lib.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnExternalPreviewEventListener {
    void onPreviewDelete(int position);

    boolean onLongPressDownload(Context context, LocalMedia media);
}
