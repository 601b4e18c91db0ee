/*
 * Holds an id and name pair as strings. Both setters store "" for null and both getters repeat the
 * check, so neither getter returns null.
 */
package com.landanex.aimi.business.bean.response.income;

public class VouchersChLsBean {

    //    id  id
//name  名称
    private String id;
    private String name;

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getId() {
        return null == this.id ? "" : this.id;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getName() {
        return null == this.name ? "" : this.name;
    }
}
