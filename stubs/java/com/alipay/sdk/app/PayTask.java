// Stand-in for PayTask (Alipay SDK), not served by any registry: only the members this app calls.
// No payment can be made here, so every payment answers "not paid" (resultStatus 6001, the user
// left without paying). Nothing else may set it otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * orderInfo and isShowPayLoading are ignored here and no Alipay page ever opens, unlike the
     * real payV2.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "not paid: payment is not available");
        return result;
    }
}
