// Stand-in for CropFileEngine (library PictureSelector v3, LuckSiege), not served by any registry:
// only the members this app calls.
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Crop step that a gallery may run on a picked picture.
 */
public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
