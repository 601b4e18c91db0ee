/*
 * Receives the authorisation code from a successful WeChat login.
 */
package com.landanex.aimi.business.common;

public interface WeChatManagerListener {
    void onLoginSuccess(String code);
}
