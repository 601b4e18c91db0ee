/*
 * Holds three money totals, money_give, money_in and money_out, as strings; TreasureDetailEntity's
 * Count_allBean has the same three keys but is a separate type.
 */
package com.landanex.aimi.business.bean.response.treasure;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class TreasureCountBean implements Serializable {
    private String money_give;
    private String money_in;
    private String money_out;

    public String getMoney_give() {
        return money_give;
    }

    public String getMoney_in() {
        return money_in;
    }

    public String getMoney_out() {
        return money_out;
    }
}
