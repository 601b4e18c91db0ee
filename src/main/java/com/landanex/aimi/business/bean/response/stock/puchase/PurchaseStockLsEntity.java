/*
 * Maps a response whose data is declared as a String beside status and message. It also declares
 * nested DataBean and CkDataBean types, the latter holding an address and a name.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseStockLsEntity implements Serializable {
    /**
     * A String field, so Gson accepts only a JSON primitive here; an object or array under data
     * makes parsing fail.
     */
    private String data;
    private String msg;
    private int status;

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {

        public static class CkDataBean implements Serializable {
            private String address;
            private String name;

            public String getAddress() {
                return address;
            }

            public String getName() {
                return name;
            }
        }
    }
}
