/*
 * Holds an id and name pair; setters and getters both swap null for an empty string, so reads
 * never return null.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

public class ProviderGroupLsEntity {

    private String id;
    private String name;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }
}
