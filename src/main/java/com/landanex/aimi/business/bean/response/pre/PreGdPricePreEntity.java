/*
 * Carries three read-only strings: atime_txt, number and price. Because number and price are text,
 * a caller must parse them before doing any arithmetic.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreGdPricePreEntity implements Serializable {
    private String atime_txt;
    private String number;
    private String price;

    public String getAtime_txt() {
        return atime_txt;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }
}
