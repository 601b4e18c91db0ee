/*
 * Once storage and camera permission is granted, starts the HMS scan screen from the fragment's
 * activity with request code 1000 and analyzer options built with no settings.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;

class ScanPermissionListener implements xxPermissionListener {
    final ScanClickListener clickListener;

    ScanPermissionListener(ScanClickListener listener) {
        this.clickListener=listener;
    }

    @Override
    public void onPermissionGranted() {
        ScanUtil.startScan(this.clickListener.binder.fragment.mActivity, 1000, new HmsScanAnalyzerOptions.Creator().create());
    }
}
