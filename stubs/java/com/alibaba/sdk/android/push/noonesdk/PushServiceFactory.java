// Stand-in for PushServiceFactory (Aliyun EMAS Push SDK), not served by any registry: only the
// members this app calls, plus init for the app's start-up. No push server can be reached here:
// the device id is a random id made once per installation and kept in SharedPreferences, and
// registering reports failure.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.callback.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static final Service SERVICE = new Service();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("push_service", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        SERVICE.deviceId = id;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class Service implements CloudPushService {
        private volatile String deviceId = "";

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void register(Context context, final CommonCallback callback) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() ->
                        callback.onFailed("-1", "push service not available"));
            }
        }
    }
}
