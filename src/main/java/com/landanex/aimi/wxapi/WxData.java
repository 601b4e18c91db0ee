/*
 * Constants for the WeChat login flow: the extra keys and type value used in the login broadcast,
 * app credentials, auth state and scope.
 */
package com.landanex.aimi.wxapi;

public class WxData {
    /**
     * The value matches the "type" extra key used by WXEntryActivity's login broadcast.
     */
    public static final String TYPE_KEY = "type";

    /**
     * 微信登陆回调中code值的键
     */
    public static final String CODE_KEY = "code";

    /**
     * 登陆成功的类型值
     */
    public static final int LOGIN_SUCCESS = 10;

    /**
     * 微信的应用APPID和APPSecret
     */
    public static final String WEIXIN_APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "";

    /**
     * 自定义的授权状态值
     */
    public static final String STATE = "wechat_sdk_demo_test_neng";

    public static final String SCOPE = "snsapi_userinfo";

}
