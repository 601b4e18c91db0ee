/*
 * Carries one cellphone value for a request; its accessors store and return it unchanged, null
 * included.
 */
package com.landanex.aimi.business.bean.request;

public class PhcodeReqEntity {
    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    /**
     * 手机号
     */
    private String cellphone;
}
