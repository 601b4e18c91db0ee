/*
 * Holds one row of id, num and title strings, matching GlobalPubSearchCustomerCatLsEntity field
 * for field; num arrives as text even when sent as a number.
 */
package com.landanex.aimi.business.bean.response.search;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SearchGoodsClassifyResEntity implements Serializable {
    private String id;
    private String num;
    private String title;

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
