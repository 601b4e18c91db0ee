// Stand-in for the scan screen of Huawei HMS Scan Kit, not served by any registry. There is no
// camera decoding here: the screen finishes at once with RESULT_CANCELED (no code).
// Needs <activity android:name="com.huawei.hms.hmsscankit.ScanKitActivity"/> in the manifest.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
