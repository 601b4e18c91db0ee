// Stand-in for OnResultCallbackListener (library PictureSelector v3, LuckSiege), not served by any
// registry: only the members this app calls.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
