/*
 * Starts WeChat authorisation through MyApplication.iwxapi and gets the result back as a broadcast
 * with one fixed action. Call start() before requestWeChatCode() so the receiver is registered
 * when the result arrives. Call stop() when done, which unregisters it. The singleton keeps the
 * Context from the first getInstance call and registers on it. A received success code goes to the
 * WeChatManagerListener that is currently set.
 */
package com.landanex.aimi.business.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.landanex.aimi.MyApplication;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 微信授权管理器
 */
public class WeChatManager {
    /** Suffix to the package name of the signature permission that guards the login broadcast. */
    private static final String WX_LOGIN_PERMISSION = ".permission.WX_LOGIN";
    /**
     * Created once with the first Context given. Contexts passed to later getInstance calls are
     * ignored.
     */
    private static WeChatManager _instance;

    private Context context;
    private BroadcastReceiver broadcastReceiver;//微信登录广播接收
    private WeChatManagerListener weChatManagerListener;//微信管理器回调

    public static synchronized WeChatManager getInstance(Context context) {
        if (null == _instance) {
            _instance = new WeChatManager(context);
        }
        return _instance;
    }

    public void setWeChatManagerListener(WeChatManagerListener weChatManagerListener) {
        this.weChatManagerListener = weChatManagerListener;
    }

    private WeChatManager(Context context) {
        this.context = context;
    }

    /**
     * 微信请求授权
     */
    public void requestWeChatCode() {
        // MyApplication.iwxapi must be initialised before this is called. Without the WeChat app
        // installed, an error toast is shown and nothing is sent.
        if (!MyApplication.iwxapi.isWXAppInstalled()) {
            ToastUtil.error("您还未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for user-info authorisation. The state string is sent
        // with the request as it stands.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test_neng";
        MyApplication.iwxapi.sendReq(req);
    }

    /**
     * 启动
     */
    public void start() {
        IntentFilter filter = new IntentFilter("android.intent.action.aimi_wx_login_SUCCESS");
        // This guard makes repeated start() calls do nothing, so the same receiver is never
        // registered twice.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    //微信登录返回，未带type时按成功处理
                    if (10 == intent.getIntExtra("type", 10)) {
                        KLog.e("weixin login success== " + intent.getStringExtra("code")+",,== "+ intent.getStringExtra("wechat_sdk_demo_test_neng"));

                        // The listener may not be set yet. The code is null if the broadcast
                        // carried no "code" extra.
                        if (null != weChatManagerListener) {
                            weChatManagerListener.onLoginSuccess(intent.getStringExtra("code"));
                        }
                    } else {
                        KLog.e("weixin login fail== " + intent.getStringExtra("code")+",,== "+ intent.getStringExtra("wechat_sdk_demo_test_neng"));
                    }
                }
            };
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app; before 33 the
            // app's signature permission does.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(broadcastReceiver, filter, context.getPackageName() + WX_LOGIN_PERMISSION, null);
            }
        }
    }

    /**
     * 停止
     */
    public void stop() {
        // Calling stop() without start() does nothing. Setting the receiver back to null lets a
        // later start() register again.
        if (broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }

    }
}
