// Stand-in for Tencent (Tencent QQ Open SDK), not served by any registry: only the members this app
// calls. The QQ app cannot be reached here, so sharing reports an error to the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

public class Tencent {
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            // Called before shareToQQ returns; the library reports the outcome later, through the
            // activity result.
            listener.onError(new UiError(-1, "QQ is not available", null));
        }
    }
}
