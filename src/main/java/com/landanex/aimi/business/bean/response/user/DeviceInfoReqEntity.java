/*
 * Carries four device settings as plain Strings; the accessors turn nothing into "", so an unset
 * field reads as null.
 */
package com.landanex.aimi.business.bean.response.user;

public class DeviceInfoReqEntity {

    /**
     * 设置cpid
     */
    private String set_cp;
    /**
     * 0设置唯一登录  1 不设置
     */
    private String set_type;
    /**
     * 1 android  2 iphone
     */
    private String set_os;
    /**
     * 设备像素宽
     */
    private String set_pixel;

    public String getSet_cp() {
        return set_cp;
    }

    /**
     * Stored as given, with no check against the values listed in the field comments, so any
     * String, or null, is kept.
     */
    public void setSet_cp(String set_cp) {
        this.set_cp = set_cp;
    }

    public String getSet_type() {
        return set_type;
    }

    public void setSet_type(String set_type) {
        this.set_type = set_type;
    }

    public String getSet_os() {
        return set_os;
    }

    public void setSet_os(String set_os) {
        this.set_os = set_os;
    }

    public String getSet_pixel() {
        return set_pixel;
    }

    public void setSet_pixel(String set_pixel) {
        this.set_pixel = set_pixel;
    }
}
