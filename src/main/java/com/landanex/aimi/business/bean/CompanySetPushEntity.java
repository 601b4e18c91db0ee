/*
 * Carries a company id together with its push settings object. The id getter and setter map null
 * to an empty string, while push is stored and returned unchanged and may be null.
 */
package com.landanex.aimi.business.bean;

import com.landanex.aimi.business.bean.response.CloudPushSetEntity;

public class CompanySetPushEntity {

    /**
     * id :
     * push : {"user":"","id":"","ali_push_id":"","mi_push_id":"","hw_push_id":""}
     */

    private String id;// 公司id
    private CloudPushSetEntity push;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setPush(CloudPushSetEntity push) {
        this.push = push;
    }

    public CloudPushSetEntity getPush() {
        return push;
    }


}
