// Stand-in for the scan screen of Huawei HMS Scan Kit, not served by any registry. There is no
// camera decoding here: the screen finishes at once with RESULT_CANCELED (no code), unless a test
// has handed a code in with handInForTest, which it then returns once with RESULT_OK as an
// HmsScan under "SCAN_RESULT".
// Needs <activity android:name="com.huawei.hms.hmsscankit.ScanKitActivity"/> in the manifest.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    private static String handedIn;

    /** For tests: the next scan returns this code. */
    public static synchronized void handInForTest(String code) {
        handedIn = code;
    }

    private static synchronized String take() {
        String code = handedIn;
        handedIn = null;
        return code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = take();
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
        }
        finish();
    }
}
