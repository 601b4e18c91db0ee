// Stand-in for HmsScanAnalyzerOptions (Huawei HMS Scan Kit), not served by any registry: only the
// members this app calls. There is nothing to choose: every kind of code is accepted.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
