/*
 * Reads the three keys of a payment result map into fields once, at construction. Only
 * `resultStatus` has a getter; `result` and `memo` appear only in `toString`.
 */
package com.landanex.aimi.module.setting.activity.sysbuy;

import java.util.Map;

/**
 * The result map of PayTask.payV2, read into its three keys. resultStatus "9000" means paid; a
 * null map or a missing key reads as null.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        // For logging only.
        return "PayResult[" + resultStatus + ", " + memo + ", " + result + "]";
    }
}
