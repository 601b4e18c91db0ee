// Stand-in for CommonCallback (Aliyun EMAS Push SDK), not served by any registry: the register
// callback of CloudPushService.
package com.alibaba.sdk.android.push.callback;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
