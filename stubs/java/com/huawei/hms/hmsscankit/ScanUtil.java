// Stand-in for ScanUtil (Huawei HMS Scan Kit), not served by any registry: only the members this
// app calls. startScan opens ScanKitActivity for a result.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {
    public static final int SUCCESS = 0;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        // The options argument is ignored here, while in Scan Kit it limits which code formats are
        // read.
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return SUCCESS;
    }
}
