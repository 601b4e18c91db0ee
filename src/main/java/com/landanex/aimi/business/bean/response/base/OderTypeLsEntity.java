/*
 * Pairs an order string with a name, but only order is null-normalized, so getOrder returns ""
 * where getName may return null.
 */
package com.landanex.aimi.business.bean.response.base;

public class OderTypeLsEntity {
    private String order;
    private String name;

    public void setOrder(String order) {
        this.order = order == null ? "" : order;
    }

    public String getOrder() {
        return order == null ? "" : order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
