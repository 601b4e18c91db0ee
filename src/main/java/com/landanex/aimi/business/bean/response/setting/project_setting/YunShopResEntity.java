/*
 * Holds a shop record of three Strings and one int with plain accessors, and can pass through
 * default Java serialization.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;

public class YunShopResEntity implements Serializable {

    private String idyun;
    private String name;
    /**
     * An int here but a String in GdInfoBean, so values moving between them need converting, and
     * an unset value reads as 0.
     */
    private int onsale_yd;
    private String status;

    public String getIdyun() {
        return idyun;
    }

    public void setIdyun(String idyun) {
        this.idyun = idyun;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnsale_yd() {
        return onsale_yd;
    }

    public void setOnsale_yd(int onsale_yd) {
        this.onsale_yd = onsale_yd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
