// Stand-in for CloudPushService (Aliyun EMAS Push SDK), not served by any registry: only the
// members this app calls, plus register for the app's start-up.
package com.alibaba.sdk.android.push;

import android.content.Context;

import com.alibaba.sdk.android.push.callback.CommonCallback;

/**
 * The library's interface has many more methods than these two.
 */
public interface CloudPushService {
    /** Id of this installation; empty before PushServiceFactory.init. */
    String getDeviceId();

    /** There is no push server to register with here, so the callback is told it failed. */
    void register(Context context, CommonCallback callback);
}
