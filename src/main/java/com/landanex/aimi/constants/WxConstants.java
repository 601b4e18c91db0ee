/*
 * Holds WeChat mini-program original IDs and the sharing app ID, whose text matches
 * PayConstants.wx_app_id.
 */
package com.landanex.aimi.constants;

public class WxConstants {
    public static final String wx_original_id = "YOUR_WX_ORIGINAL_ID";//微信登陆小程序原始ID
    public static final String wx_original_id_asw = "YOUR_WX_ORIGINAL_ID_ASW";//申请售后小程序原始ID
    public static final String wx_app_id = "YOUR_WX_APP_ID";  //微信分享的APPID
}
