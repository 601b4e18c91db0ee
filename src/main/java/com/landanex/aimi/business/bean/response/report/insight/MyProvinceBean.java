/*
 * Pairs a code with a name, both stored as text with null turned into "" on write and read. The
 * code stays a String even when it looks numeric, such as the sample's 1.
 */
package com.landanex.aimi.business.bean.response.report.insight;

public class MyProvinceBean {
    /**
     * code : 1
     * name : 深圳市
     */

    private String code;
    private String name;

    public void setCode(String code) {
        this.code = null == code ? "" : code;
    }

    public String getCode() {
        return null == this.code ? "" : code;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getName() {
        return null == this.name ? "" : name;
    }
}
