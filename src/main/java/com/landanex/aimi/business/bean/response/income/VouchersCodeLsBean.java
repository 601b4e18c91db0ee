/*
 * Holds a code and title pair as strings. Setters store "" for null and getters repeat the check,
 * so a fresh instance reads "" for both.
 */
package com.landanex.aimi.business.bean.response.income;

public class VouchersCodeLsBean {

    /**
     * //   code  CODE
     * //title  名称
     */
    private String code;
    private String title;

    public void setCode(String code) {
        this.code = null == code ? "" : code;
    }

    public String getCode() {
        return null == this.code ? "" : this.code;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    public String getTitle() {
        return null == this.title ? "" : this.title;
    }
}
