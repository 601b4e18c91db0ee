/*
 * Holds an id and name pair; a null passed in, or a field never set, reads back as an empty
 * string.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

public class ProviderOrderLsEntity {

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
