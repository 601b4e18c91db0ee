/*
 * Holds the Alipay and WeChat Pay channel tags and the app ID for each payment channel.
 */
package com.landanex.aimi.constants;

public class PayConstants {
    public static final String zfb_pay = "zfb_pay"; //支付宝支付
    public static final String wx_pay = "wx_pay";   //微信支付

    /**
     * 微信支付key
     */
    public static final String wx_app_id = "YOUR_WX_APP_ID";//微信支付的APPID
    public static final String zfb_app_id = "YOUR_ALIPAY_APP_ID";  //支付宝支付的APPID
}
